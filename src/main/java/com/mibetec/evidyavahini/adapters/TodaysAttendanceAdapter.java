/*
 * Shows one card per class and section with its total and present counts, and lets the user
 * correct the present count through a dialog for rows whose status is false. onBindViewHolder
 * fills each row from the AttendanceData list, turning class and section ids into names through
 * the two maps, and taps on the present count reach openPopup. openPopup checks the typed value
 * against the total and, on success, hands every field to the hosting TotalStudentsActivity's
 * updateAttendance, so this adapter must be built with that activity as its context.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.TotalStudentsActivity;
import com.mibetec.evidyavahini.response.attendance.AttendanceData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class TodaysAttendanceAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList<AttendanceData> data;
    /**
     * Id-to-name lookups shared by row binding and the popup labels; an id with no entry gives
     * null, which shows as empty text.
     */
    LinkedHashMap<String, String> classMap;
    LinkedHashMap<String, String> sectionMap;

    public TodaysAttendanceAdapter(Context context, ArrayList<AttendanceData> data, LinkedHashMap<String, String> classMap, LinkedHashMap<String, String> sectionMap) {
        this.context = context;
        this.data = data;
        this.classMap = classMap;
        this.sectionMap = sectionMap;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.today_attendance_item, parent, false);
        return new TodayAttendanceViewHolder(view);
    }

    /**
     * Fills the four text views straight from the item at this position, then styles and wires the
     * present count according to the row's status flag.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TodayAttendanceViewHolder) holder).textview_class.setText(classMap.get(data.get(position).getIntClassId()));
        ((TodayAttendanceViewHolder) holder).textview_studate.setText(sectionMap.get(data.get(position).getIntSectionId()));
        ((TodayAttendanceViewHolder) holder).textview_expense.setText(String.valueOf(data.get(position).getIntTotalStudent()));
        ((TodayAttendanceViewHolder) holder).textview_present.setText(String.valueOf(data.get(position).getIntTotalPresent()));

        // A true status paints the count in the approved colour and clears any icon a recycled
        // view may still carry; false paints it in the rejected colour and adds the edit icon.
        try {
            if (data.get(position).isStatus()) {
                ((TodayAttendanceViewHolder) holder).textview_present.setTextColor(context.getColor(R.color.approved));
                ((TodayAttendanceViewHolder) holder).textview_present.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                ((TodayAttendanceViewHolder) holder).textview_present.setTextColor(context.getColor(R.color.rejected));

                // The edit icon is tinted and set as the end (right) drawable, 5 px from the text,
                // to mark the count as tappable.
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_edit);
                drawable.setTint(context.getColor(R.color.colorPrimaryDark));

                ((TodayAttendanceViewHolder) holder).textview_present.setCompoundDrawablePadding(5);
                ((TodayAttendanceViewHolder) holder).textview_present.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

            }
        } catch (Exception ignored) {
        }
        // The listener is set on every row, but it only opens the popup while the status is false,
        // so approved rows ignore taps.
        try {
            ((TodayAttendanceViewHolder) holder).textview_present.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!data.get(position).isStatus()) {
                        // Ids are sent as strings alongside the display names, because
                        // updateAttendance takes both.
                        openPopup(data.get(position).getAttendance_date(), classMap.get(data.get(position).getIntClassId()), sectionMap.get(data.get(position).getIntSectionId()), String.valueOf(data.get(position).getIntTotalStudent()), String.valueOf(data.get(position).getIntTotalPresent()), data.get(position).getIntClassId() + "", data.get(position).getIntSectionId() + "");
                    }
                }
            });
        } catch (Exception ignored) {

        }
    }

    /**
     * Builds a Material dialog from the attendance layout, prefilled with the class name, section
     * and date, total students and the current present count, which the user may edit.
     */
    private void openPopup(String date, String className, String sectionName, String totalStudent, String totalPresent, String intClassId, String intSectionId) {
        final MaterialAlertDialogBuilder alertDialogBuilder;
        alertDialogBuilder = new MaterialAlertDialogBuilder(this.context);
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = layoutInflater.inflate(R.layout.attendance_alert_dialog, null);
        alertDialogBuilder.setView(v);

        AppCompatTextView labelClassView = v.findViewById(R.id.labelClass);
        AppCompatTextView labelSectionView = v.findViewById(R.id.labelSection);
        AppCompatTextView textTotalStudent = v.findViewById(R.id.textTotalStudent);
        TextInputEditText textTotalPresent = v.findViewById(R.id.textTotalPresent);
        TextInputLayout layout = v.findViewById(R.id.tv_total_present);

        labelClassView.setText(className);
        labelSectionView.setText("Section :- " + sectionName + date);
        textTotalStudent.setText(totalStudent);
        textTotalPresent.setText(totalPresent);

        // Validates the typed count: empty shows a toast, more than the total shows a warning,
        // otherwise updateAttendance is called. With a total of 40, typing 45 triggers the warning
        // and typing 38 sends "38".
        final DialogInterface.OnClickListener submitListener =
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (textTotalPresent.getText().length() == 0) {
                            Toast.makeText(context, "Total present student Required", Toast.LENGTH_SHORT).show();
                        } else if (Integer.parseInt(textTotalStudent.getText().toString()) < Integer.parseInt(textTotalPresent.getText().toString())) {
                            // Confirming the warning closes it and restores the original present
                            // count in the field, so the user starts again from the last saved
                            // value.
                            AppCommon.showWarningMessage(context, "Total present cannot be more than total students").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                    textTotalPresent.setText(totalPresent);
                                }
                            });

                        } else {
                            ((TotalStudentsActivity) context).updateAttendance(date, className, sectionName, totalStudent, textTotalPresent.getText().toString(), intClassId, intSectionId);
                            // The dialog is dismissed only on this success path; the two failure
                            // branches leave it open for another try.
                            dialog.dismiss();
                        }
                    }
                };
        alertDialogBuilder.setPositiveButton("Submit", submitListener);

        alertDialogBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });


        final AlertDialog alertDialog = alertDialogBuilder.create();
        // A default dialog button always closes the dialog after its click, so in onShow the
        // positive button's view listener is replaced to run submitListener directly and keep the
        // dialog up when validation fails.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // getButton returns the buttons only after the dialog is shown, which is why the
                // red Cancel text is set here too.
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submitListener.onClick(alertDialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
        });
        alertDialog.show();
    }

    @Override
    public int getItemCount() {
        // One row per AttendanceData entry in the list given to the constructor.
        return data.size();
    }

    /**
     * Caches the row's four text views, so binding does not search the layout again.
     */
    public class TodayAttendanceViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView textview_class;
        AppCompatTextView textview_studate;
        AppCompatTextView textview_expense;
        AppCompatTextView textview_present;

        public TodayAttendanceViewHolder(@NonNull View itemView) {
            super(itemView);
            textview_class = itemView.findViewById(R.id.textview_class);
            textview_studate = itemView.findViewById(R.id.textview_studate);
            textview_expense = itemView.findViewById(R.id.textview_expense);
            textview_present = itemView.findViewById(R.id.textview_present);

        }
    }
}
