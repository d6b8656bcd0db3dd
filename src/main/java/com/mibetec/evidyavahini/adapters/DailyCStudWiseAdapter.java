/*
 * Shows one row per student with a tick box, the father's name and editable rice and expense
 * fields, backed by a list of StudentMDMReport that putData sorts by name. Binding a row copies
 * the report's ateMDM flag onto the box. A ticked report gets rice = server rice / 1000 and
 * expense = server expense, written into both the report and the fields; an unticked one shows
 * zeros and stores empty strings. Ticking, unticking and typing all write back into the same
 * report objects, and after each tick change the listener receives "add" or "remove" subtotal
 * amounts plus the whole list.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.models.StudentMDMReport;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class DailyCStudWiseAdapter extends RecyclerView.Adapter<DailyCStudWiseAdapter.ViewHolder> {
    Context context;
    boolean unTouched = true;
    private OnCheckBoxChangeMDMListener listener;
    private List<StudentMDMReport> reportList;
    /**
     * Reports already sent as "add" by onBindViewHolder, keyed by object identity rather than
     * equals(), so two distinct reports with equal fields are tracked separately; ticking adds a
     * report and unticking removes it.
     */
    private final Set<StudentMDMReport> addedReports = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * Scratch values shared by every row: each bind, tick change and text edit overwrites them, so
     * they hold only the most recent row's figures.
     */
    float totalriceRice;
    float totalFund;
    float totalprevRice;
    float totalprevFund;

    /**
     * The list starts empty, so getItemCount is 0 until putData supplies reports.
     */
    public DailyCStudWiseAdapter(Context context, OnCheckBoxChangeMDMListener onCheckBoxChangeMDMListener) {
        this.context = context;
        this.reportList = new ArrayList<>();
        listener = onCheckBoxChangeMDMListener;
    }


    /**
     * Holds one row's views; riceWatcher and expenseWatcher are kept here so the next bind of this
     * recycled holder can detach them before it writes new text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatCheckBox studCheck;
        TextInputLayout textview_enpense1, textview_enpense;
        TextInputEditText rice, totalexpense;
        AppCompatTextView textview_rice, textview_expenses, fatherName;
        TextWatcher riceWatcher, expenseWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            studCheck = itemView.findViewById(R.id.studCheck);
            textview_enpense1 = itemView.findViewById(R.id.textview_enpense1);
            textview_enpense = itemView.findViewById(R.id.textview_enpense);
            rice = itemView.findViewById(R.id.rice);
            totalexpense = itemView.findViewById(R.id.totalexpense);
            textview_rice = itemView.findViewById(R.id.textview_rice);
            textview_expenses = itemView.findViewById(R.id.textview_expenses);
            fatherName = itemView.findViewById(R.id.stFatherName);




        }
    }

    @NonNull
    @Override
    public DailyCStudWiseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.dc_student_listing_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DailyCStudWiseAdapter.ViewHolder viewHolder, int i) {
        StudentMDMReport studentMDMReport = reportList.get(i);
        viewHolder.studCheck.setText(studentMDMReport.getsName());

        viewHolder.fatherName.setText(studentMDMReport.getsFatherName());
        // The old tick listener and text watchers are detached first, so setChecked and setText
        // below, which belong to this new row, do not fire callbacks tied to whatever report the
        // holder showed before.
        viewHolder.studCheck.setOnCheckedChangeListener(null);
        viewHolder.rice.removeTextChangedListener(viewHolder.riceWatcher);
        viewHolder.totalexpense.removeTextChangedListener(viewHolder.expenseWatcher);
        if (studentMDMReport.getAteMDM().equals("1")) {

            viewHolder.studCheck.setChecked(true);
            studentMDMReport.setAteMDM("1");
            // For example, a server rice of "150" gives 150 / 1000 = 0.15 and a server expense of
            // "5.5" gives 5.5; they are stored in the report as "0.15" and "5.5" and shown in the
            // fields.
            totalriceRice = Float.parseFloat(studentMDMReport.getServerRice()) * 1.0f / 1000;
            totalFund = Float.parseFloat(studentMDMReport.getServerExpense()) * 1.0f;
            studentMDMReport.setRice(String.valueOf(totalriceRice));
            studentMDMReport.setExpense(String.valueOf(totalFund));
            viewHolder.rice.setText(String.valueOf(totalriceRice));
            viewHolder.totalexpense.setText(String.valueOf(totalFund));
            // A ticked row reports to the listener only once until it is unticked, so scrolling it
            // back into view does not send "add" again.
            if (addedReports.add(studentMDMReport)) {
                listener.setSubTotalValue("add", String.valueOf(totalriceRice), String.valueOf(totalFund));
            }


        } else {
            // Any ateMDM other than "1" lands here and is rewritten to "0"; the fields show 0, the
            // report's rice and expense become blank, and nothing is sent to the listener.
            viewHolder.studCheck.setChecked(false);

            studentMDMReport.setAteMDM("0");
            viewHolder.rice.setText("0");
            viewHolder.totalexpense.setText("0");
            studentMDMReport.setRice("");
            studentMDMReport.setExpense("");

        }
        // Created on each bind, so it closes over this row's report and the position i it was
        // bound at.
        viewHolder.studCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.e("boolean", String.valueOf(b));
                if (b) {
                    studentMDMReport.setAteMDM("1");
                    // Ticking recomputes from the server values and overwrites anything typed into
                    // the fields.
                    totalriceRice = Float.parseFloat(studentMDMReport.getServerRice()) * 1.0f / 1000;
                    totalFund = Float.parseFloat(studentMDMReport.getServerExpense()) * 1.0f;
                    studentMDMReport.setRice(String.valueOf(totalriceRice));
                    studentMDMReport.setExpense(String.valueOf(totalFund));
                    // These setText calls fire the row's watchers, which parse the same strings
                    // back into the report, so the report keeps the values just set.
                    viewHolder.rice.setText(String.valueOf(totalriceRice));
                    viewHolder.totalexpense.setText(String.valueOf(totalFund));
                    addedReports.add(studentMDMReport);
                    listener.setSubTotalValue("add", String.valueOf(totalriceRice), String.valueOf(totalFund));

                } else {
                    studentMDMReport.setAteMDM("0");
                    // Setting "0" fires the watchers, which store "0.0" in the report; the empty
                    // strings written next must come after them so the unticked report ends up
                    // blank.
                    viewHolder.rice.setText("0");
                    viewHolder.totalexpense.setText("0");
                    studentMDMReport.setRice("");
                    studentMDMReport.setExpense("");
                    // "remove" sends the server-derived amounts, the same ones sent with "add", so
                    // a listener keeping a running subtotal takes back exactly what it added even
                    // if the fields were edited in between.
                    totalriceRice = Float.parseFloat(studentMDMReport.getServerRice()) * 1.0f / 1000;
                    totalFund = Float.parseFloat(studentMDMReport.getServerExpense()) * 1.0f;
                    addedReports.remove(studentMDMReport);
                    listener.setSubTotalValue("remove", String.valueOf(totalriceRice), String.valueOf(totalFund));


                }
                // The report is written back at the bound position i, and the whole list then goes
                // to onCheckboxClick.
                reportList.set(i, studentMDMReport);
                listener.onCheckboxClick(reportList);

            }
        });


        viewHolder.riceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An empty or all-space field stores "0" in the report; a typed number is stored
                // in its float form, so "2" becomes "2.0".
                if (viewHolder.rice.getText().toString().trim().length() > 0) {
                    // Only this parse is applied to the typed value; text that is not a number
                    // is ignored.
                    try {
                        totalriceRice = Float.parseFloat(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    studentMDMReport.setRice(String.valueOf(totalriceRice));
                    reportList.set(i, studentMDMReport);
                } else {
                    studentMDMReport.setRice(String.valueOf("0"));
                    reportList.set(i, studentMDMReport);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        };
        viewHolder.rice.addTextChangedListener(viewHolder.riceWatcher);


        // Same rules as riceWatcher, applied to the expense field and the report's expense.
        viewHolder.expenseWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (viewHolder.totalexpense.getText().toString().trim().length() > 0) {
                    try {
                        totalFund = Float.parseFloat(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    studentMDMReport.setExpense(String.valueOf(totalFund));
                    reportList.set(i, studentMDMReport);
                } else {
                    studentMDMReport.setExpense(String.valueOf("0"));
                    reportList.set(i, studentMDMReport);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        viewHolder.totalexpense.addTextChangedListener(viewHolder.expenseWatcher);


    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }

    /**
     * Replaces the rows with the given list sorted by name; it does not notify the RecyclerView,
     * so redrawing is left to the caller.
     */
    public void putData(List<StudentMDMReport> reportList) {
        this.reportList = getSortedList(reportList);
    }

    private List<StudentMDMReport> getSortedList(List<StudentMDMReport> reportList) {
        Log.e("reportList", "" + reportList.size());
        for (StudentMDMReport item : reportList) {
        }
        // Collections.sort reorders the caller's list in place and that same list object is
        // returned, so the caller and the adapter share one list; names compare case-sensitively.
        Collections.sort(reportList, (i1, i2) -> i1.getsName().compareTo(i2.getsName()));

        return reportList;
    }


    /**
     * setSubTotalValue receives "add" or "remove" with rice already divided by 1000 and the
     * expense as stored; onCheckboxClick receives the adapter's whole current list.
     */
    public interface OnCheckBoxChangeMDMListener {
        void onCheckboxClick(List<StudentMDMReport> reportList);

        void setSubTotalValue(String checked, String rice, String expense);
    }
}
