/*
 * Stand-in for the month picker com.whiteelephant.monthpicker, which no registry serves.
 * Only the members the app calls. A plain dialog with a month wheel and a year wheel
 * (either can be shown alone); each turn of a wheel is reported to its listener, OK reports
 * both values to the OnDateSetListener. Months are zero-based, like Calendar.MONTH.
 */
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;

/** A dialog to pick a month and/or a year. */
public class MonthPickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    public interface OnMonthChangedListener {
        void onMonthChanged(int selectedMonth);
    }

    public interface OnYearChangedListener {
        void onYearChanged(int year);
    }

    private final Builder builder;
    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;
    private final String[] monthNames = Arrays.copyOf(new DateFormatSymbols().getMonths(), 12);

    private MonthPickerDialog(final Builder b) {
        super(b.context);
        this.builder = b;
        LinearLayout layout = new LinearLayout(b.context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        monthPicker = new NumberPicker(b.context);
        yearPicker = new NumberPicker(b.context);
        layout.addView(monthPicker);
        layout.addView(yearPicker);
        setView(layout);

        yearPicker.setMinValue(b.minYear);
        yearPicker.setMaxValue(Math.max(b.minYear, b.maxYear));
        yearPicker.setValue(clamp(b.year, b.minYear, Math.max(b.minYear, b.maxYear)));
        yearPicker.setWrapSelectorWheel(false);
        updateMonthRange(b.month);

        monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (builder.monthChangedListener != null) {
                    builder.monthChangedListener.onMonthChanged(newVal);
                }
            }
        });
        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateMonthRange(monthPicker.getValue());
                if (builder.yearChangedListener != null) {
                    builder.yearChangedListener.onYearChanged(newVal);
                }
            }
        });
        monthPicker.setVisibility(b.yearOnly ? View.GONE : View.VISIBLE);
        yearPicker.setVisibility(b.monthOnly ? View.GONE : View.VISIBLE);

        setButton(BUTTON_POSITIVE, b.context.getString(android.R.string.ok), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (builder.dateSetListener != null) {
                    builder.dateSetListener.onDateSet(monthPicker.getValue(), yearPicker.getValue());
                }
            }
        });
        setButton(BUTTON_NEGATIVE, b.context.getString(android.R.string.cancel), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
    }

    /** Months allowed for the shown year: minMonth in the first year, maxMonth in the last. */
    private void updateMonthRange(int wanted) {
        int year = yearPicker.getValue();
        int min = (builder.monthOnly || year == builder.minYear) ? builder.minMonth : 0;
        int max = (builder.monthOnly || year == builder.maxYear) ? builder.maxMonth : 11;
        if (max < min) {
            max = min;
        }
        monthPicker.setDisplayedValues(null);
        monthPicker.setMinValue(min);
        monthPicker.setMaxValue(max);
        monthPicker.setDisplayedValues(Arrays.copyOfRange(monthNames, min, max + 1));
        monthPicker.setValue(clamp(wanted, min, max));
        monthPicker.setWrapSelectorWheel(false);
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    /** Month picker wheel, for reading the shown value. */
    public NumberPicker getMonthPicker() {
        return monthPicker;
    }

    /** Year picker wheel, for reading the shown value. */
    public NumberPicker getYearPicker() {
        return yearPicker;
    }

    public static class Builder {
        private final Context context;
        private final OnDateSetListener dateSetListener;
        private final int year;
        private final int month;
        private int minMonth = 0;
        private int maxMonth = 11;
        private int minYear;
        private int maxYear;
        private boolean monthOnly;
        private boolean yearOnly;
        private OnMonthChangedListener monthChangedListener;
        private OnYearChangedListener yearChangedListener;

        public Builder(Context context, OnDateSetListener listener, int activatedYear, int activatedMonth) {
            this.context = context;
            this.dateSetListener = listener;
            this.year = activatedYear;
            this.month = activatedMonth;
            this.minYear = activatedYear;
            this.maxYear = activatedYear;
        }

        public Builder setMinMonth(int minMonth) {
            this.minMonth = minMonth;
            return this;
        }

        public Builder setMaxMonth(int maxMonth) {
            this.maxMonth = maxMonth;
            return this;
        }

        public Builder setMinYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public Builder showMonthOnly() {
            this.monthOnly = true;
            this.yearOnly = false;
            return this;
        }

        public Builder showYearOnly() {
            this.yearOnly = true;
            this.monthOnly = false;
            return this;
        }

        public Builder setOnMonthChangedListener(OnMonthChangedListener listener) {
            this.monthChangedListener = listener;
            return this;
        }

        public Builder setOnYearChangedListener(OnYearChangedListener listener) {
            this.yearChangedListener = listener;
            return this;
        }

        public MonthPickerDialog build() {
            return new MonthPickerDialog(this);
        }
    }
}
