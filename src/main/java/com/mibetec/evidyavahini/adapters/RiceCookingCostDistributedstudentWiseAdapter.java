/*
 * Shows one row per student with rice, egg and cooking-cost checkboxes plus a cash/bank choice,
 * and writes each toggle back into the shared list as "1"/"0" flags. putData sorts the incoming
 * list by name and installs it. onBindViewHolder restores each row from its record, then attaches
 * listeners that change the record and pass the whole list and the row position to the
 * OnCheckBoxChangeListener. When onlycost is non-null, the rice and egg boxes are hidden and
 * cooking cost no longer needs rice to be checked first.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.models.StudentRiceCookCost;
import com.mibetec.evidyavahini.utils.AppCommon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RiceCookingCostDistributedstudentWiseAdapter extends RecyclerView.Adapter<RiceCookingCostDistributedstudentWiseAdapter.ViewHolder> {

    private List<StudentRiceCookCost> reportList;
    Context context;
    private OnCheckBoxChangeListener listener;
    /**
     * True until the first bind or the first checkbox change; it lets the listener get one report
     * of the initial list before any tap.
     */
    boolean unTouched = true;
    /**
     * Only its null-ness is read: any non-null value, even an empty string, switches the rows to
     * cost-only mode.
     */
    String onlycost;

    public RiceCookingCostDistributedstudentWiseAdapter(Context context, OnCheckBoxChangeListener onCheckBoxChangeListener,String onlycost) {
        this.context = context;
        this.listener = onCheckBoxChangeListener;
        this.reportList = new ArrayList<>();
        this.onlycost = onlycost;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.student_listing__cookingcost_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final StudentRiceCookCost report = reportList.get(position);
        holder.studCheck.setText(report.getName());
        holder.stFatherName.setText(report.getsFatherName());


        if (onlycost !=null) {
            holder.eggcheck.setVisibility(View.GONE);
            holder.ricecheck.setVisibility(View.GONE);
        }else {
            holder.eggcheck.setVisibility(View.VISIBLE);
            holder.ricecheck.setVisibility(View.VISIBLE);

        }

        // Listeners are cleared before the checked state is restored, because a recycled holder
        // still carries listeners bound to an earlier row, and setChecked would fire them and
        // overwrite that row's record.
        holder.eggcheck.setOnCheckedChangeListener(null);
        if (report.getEggCost().equals("1")) {
            holder.eggcheck.setChecked(true);
        } else {
            holder.eggcheck.setChecked(false);
        }

        holder.ricecheck.setOnCheckedChangeListener(null);
        if (report.getRiceCost().equals("1")) {
            holder.ricecheck.setChecked(true);
        } else {
            holder.ricecheck.setChecked(false);
        }

        holder.cookcheck.setOnCheckedChangeListener(null);
        // The cash/bank group is visible only while cooking cost is marked "1".
        if (report.getCookCost().equals("1")) {
            holder.cookcheck.setChecked(true);
            holder.cashtransfer.setVisibility(View.VISIBLE);
        } else {
            holder.cookcheck.setChecked(false);
            holder.cashtransfer.setVisibility(View.GONE);
        }

        holder.cash.setOnCheckedChangeListener(null);
        holder.bank.setOnCheckedChangeListener(null);
        // Only "2" selects bank; any other value, such as "1", "0" or empty, shows cash checked,
        // and the record itself is not changed here.
        if (report.getAllowencetype().equals("2")) {
            holder.cash.setChecked(false);
            holder.bank.setChecked(true);
        } else {
            holder.bank.setChecked(false);
            holder.cash.setChecked(true);
        }

        // Fires once, on whichever row binds first, so the caller receives the full list before
        // any user change.
        if (unTouched) {
            listener.onCheckboxClick(reportList,position);
            unTouched = false;
        }

        holder.ricecheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                unTouched = false;
                Log.e("boolean", String.valueOf(isChecked));
                if (isChecked) {
                    report.setRiceCost("1");
                } else {
                    report.setRiceCost("0");

                    // Clearing rice also unchecks cook and egg, which fires their listeners, so
                    // both costs become "0" and the payment group is hidden.
                    holder.cookcheck.setChecked(false);
                    holder.eggcheck.setChecked(false);
                }
                reportList.set(position, report);
                listener.onCheckboxClick(reportList, position);
            }
        });

        holder.cookcheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                unTouched = false;
                Log.e("boolean", String.valueOf(isChecked));
                if (isChecked) {
                    if(onlycost==null) {
                        // Rice is read from the list record, not the widget. With rice "0" the
                        // warning is shown and the cook cost stays unchanged; confirming it
                        // unchecks the box, which re-enters this listener with false and stores
                        // "0".
                        if (reportList.get(position).getRiceCost().equalsIgnoreCase("0")) {
                            AppCommon.showWarningMessage(context, "First check rice distribution").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                    holder.cookcheck.setChecked(false);
                                }
                            });
                        } else {
                            report.setCookCost("1");
                            holder.cashtransfer.setVisibility(View.VISIBLE);


                        }
                    }else {
                        // In cost-only mode the rice box is hidden, so cooking cost is accepted
                        // without the rice check.
                        report.setCookCost("1");
                        holder.cashtransfer.setVisibility(View.VISIBLE);

                    }
                } else {
                    report.setCookCost("0");
                    holder.cashtransfer.setVisibility(View.GONE);

                }
                // Runs on every branch, including the warning path, so the listener is notified
                // even when the record did not change.
                reportList.set(position, report);
                listener.onCheckboxClick(reportList, position);
            }
        });

        holder.eggcheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                unTouched = false;
                Log.e("boolean", String.valueOf(isChecked));
                if (isChecked) {
                    // The same rice-first rule as for cooking cost: the egg cost stays unchanged
                    // until the dialog's confirm unchecks the box and records "0".
                    if (reportList.get(position).getRiceCost().equalsIgnoreCase("0")) {

                        AppCommon.showWarningMessage(context, "First check rice distribution").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                holder.eggcheck.setChecked(false);
                            }
                        });
                    } else {
                        report.setEggCost("1");


                    }
                } else {
                    report.setEggCost("0");
                }
                reportList.set(position, report);
                listener.onCheckboxClick(reportList, position);
            }
        });

        // cash and bank share the cashtransfer group, so one tap fires both listeners, one
        // unchecking and one checking. In either order they write the same value; tapping bank
        // gives "2" from cash's else branch and from bank's if branch.
        holder.cash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    report.setAllowencetype("1");

                } else {
                    report.setAllowencetype("2");

                }
                reportList.set(position, report);
                listener.onCheckboxClick(reportList, position);
            }
        });
        holder.bank.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    report.setAllowencetype("2");

                } else {
                    report.setAllowencetype("1");

                }
                reportList.set(position, report);
                listener.onCheckboxClick(reportList, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }

    /**
     * Here studCheck is a text view that only shows the student name.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView studCheck;
        AppCompatTextView stFatherName;
        AppCompatCheckBox eggcheck,ricecheck,cookcheck;
        RadioGroup cashtransfer;
        RadioButton cash,bank;


        public ViewHolder(View itemView) {
            super(itemView);
            studCheck = itemView.findViewById(R.id.textview);
            eggcheck = itemView.findViewById(R.id.eggcheck);
            cookcheck = itemView.findViewById(R.id.cookcheck);
            ricecheck = itemView.findViewById(R.id.ricecheck);
            cashtransfer = itemView.findViewById(R.id.cashtransfer);
            cash = itemView.findViewById(R.id.cash);
            bank = itemView.findViewById(R.id.bank);
            stFatherName = itemView.findViewById(R.id.stFatherName);
        }

    }

    /**
     * Replaces the list by reference after sorting it in place and does not notify the
     * RecyclerView, so the caller has to refresh the list afterwards.
     */
    public void putData(List<StudentRiceCookCost> data) {
        this.reportList = getSortedList(data);
    }

    private List<StudentRiceCookCost> getSortedList(List<StudentRiceCookCost> data) {
        Log.e("reportList", "" + data.size());
        for (StudentRiceCookCost s : data) {

        }
        // String.compareTo is case-sensitive, so "Zara" sorts before "amit" because uppercase
        // letters have lower code points; a null name throws.
        Collections.sort(data, (s1, s2) -> s1.getName().compareTo(s2.getName()));
        return data;
    }

    /**
     * Receives the whole list plus the index of the row that changed, or the first bound row on
     * the initial report.
     */
    public interface OnCheckBoxChangeListener {
        void onCheckboxClick(List<StudentRiceCookCost> data, int position);

    }
}
