package com.mibetec.evidyavahini.utils;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

/**
 * A date picker dialog whose bounds are given as year, 1-based month and day.
 */
public class CustomDatePicker extends DatePickerDialog {

    public CustomDatePicker(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, listener, year, month, dayOfMonth);
    }

    /**
     * The earliest day that can be picked; month runs 1 to 12.
     */
    public void setMinDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        getDatePicker().setMinDate(calendar.getTimeInMillis());
    }

    /**
     * The latest day that can be picked; month runs 1 to 12.
     */
    public void setMaxDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day, 23, 59, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        getDatePicker().setMaxDate(calendar.getTimeInMillis());
    }
}
