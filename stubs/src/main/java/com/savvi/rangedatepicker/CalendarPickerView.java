/*
 * STAND-IN: this file stands in for the range calendar library com.savvi.rangedatepicker
 * (CalendarPickerView), which no package registry serves. It is a small working view with only
 * the members the app calls: init(min, max, monthFormat) followed by inMode, withSelectedDate and
 * withHighlightedDates; scrollToDate; getSelectedDates. It shows one month at a time with arrows
 * to page between months; a tap picks a day, and in RANGE mode a second, later tap closes the
 * range. Days outside [min, max) cannot be picked.
 */
package com.savvi.rangedatepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A view that shows one month as a grid of day cells and rebuilds the grid through render after
 * every change. init sets the bounds to day starts and resets mode, selection and highlights. The
 * FluentInitializer calls then set those again, and a tap on a day inside [min, max) goes through
 * pick. Days are compared as midnight Dates, so the selection, the highlights and the range walk
 * in getSelectedDates all depend on dayStart.
 */
public class CalendarPickerView extends LinearLayout {

    public enum SelectionMode { SINGLE, MULTIPLE, RANGE }

    private final TextView title;
    private final LinearLayout weeks;
    private final Calendar shown = Calendar.getInstance();
    private final List<Date> selected = new ArrayList<>();
    private final List<Date> highlighted = new ArrayList<>();
    private Date minDate, maxDate;
    private DateFormat monthFormat = new SimpleDateFormat("MMMM-yyyy", Locale.getDefault());
    private SelectionMode mode = SelectionMode.SINGLE;

    public CalendarPickerView(Context context) {
        this(context, null);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        Button prev = new Button(context);
        prev.setText("<");
        prev.setOnClickListener(v -> page(-1));
        Button next = new Button(context);
        next.setText(">");
        next.setOnClickListener(v -> page(1));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        header.addView(prev);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next);
        addView(header);
        weeks = new LinearLayout(context);
        weeks.setOrientation(VERTICAL);
        addView(weeks);
        minDate = dayStart(new Date());
        maxDate = addDays(minDate, 1);
        render();
    }

    public FluentInitializer init(Date minDate, Date maxDate, DateFormat monthNameFormat) {
        if (minDate == null || maxDate == null || !minDate.before(maxDate)) {
            throw new IllegalArgumentException("minDate must be before maxDate: " + minDate + " " + maxDate);
        }
        this.minDate = dayStart(minDate);
        this.maxDate = dayStart(maxDate);
        this.monthFormat = monthNameFormat;
        this.mode = SelectionMode.SINGLE;
        selected.clear();
        highlighted.clear();
        Date today = dayStart(new Date());
        scrollToDate(selectable(today) ? today : this.minDate);
        return new FluentInitializer();
    }

    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode mode) {
            CalendarPickerView.this.mode = mode;
            render();
            return this;
        }

        /**
         * A date outside [min, max) is ignored here without a word, whereas the library throws
         * IllegalArgumentException.
         */
        public FluentInitializer withSelectedDate(Date date) {
            if (date != null && selectable(dayStart(date))) {
                selected.clear();
                selected.add(dayStart(date));
                scrollToDate(date);
            }
            return this;
        }

        public FluentInitializer withHighlightedDates(Collection<Date> dates) {
            for (Date d : dates) {
                if (d != null) highlighted.add(dayStart(d));
            }
            render();
            return this;
        }
    }

    /**
     * This stub pages to any month, even one outside the bounds, and always returns true; the
     * library returns false for a date it cannot show.
     */
    public boolean scrollToDate(Date date) {
        shown.setTime(dayStart(date));
        shown.set(Calendar.DAY_OF_MONTH, 1);
        render();
        return true;
    }

    /** The picked days in order; in RANGE mode every day from the first to the last. */
    public List<Date> getSelectedDates() {
        List<Date> out = new ArrayList<>();
        if (mode == SelectionMode.RANGE && selected.size() == 2) {
            for (Date d = selected.get(0); !d.after(selected.get(1)); d = addDays(d, 1)) out.add(d);
        } else {
            out.addAll(selected);
        }
        return out;
    }

    private void pick(Date day) {
        if (mode == SelectionMode.RANGE && selected.size() == 1 && day.after(selected.get(0))) {
            selected.add(day);
        } else if (mode == SelectionMode.MULTIPLE) {
            if (!selected.remove(day)) selected.add(day);
            java.util.Collections.sort(selected);
        } else {
            selected.clear();
            selected.add(day);
        }
        render();
    }

    private void page(int months) {
        shown.add(Calendar.MONTH, months);
        render();
    }

    private void render() {
        title.setText(monthFormat.format(shown.getTime()));
        weeks.removeAllViews();
        List<Date> chosen = getSelectedDates();
        Calendar c = (Calendar) shown.clone();
        int month = c.get(Calendar.MONTH);
        int lead = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        LinearLayout row = newRow();
        for (String w : new String[]{"S", "M", "T", "W", "T", "F", "S"}) row.addView(cell(w, Color.DKGRAY, Color.TRANSPARENT));
        row = newRow();
        for (int i = 0; i < lead; i++) row.addView(cell("", Color.BLACK, Color.TRANSPARENT));
        while (c.get(Calendar.MONTH) == month) {
            final Date day = c.getTime();
            boolean ok = selectable(day);
            int bg = chosen.contains(day) ? Color.rgb(25, 118, 210)
                    : highlighted.contains(day) ? Color.rgb(255, 224, 130) : Color.TRANSPARENT;
            int fg = chosen.contains(day) ? Color.WHITE : ok ? Color.BLACK : Color.LTGRAY;
            TextView t = cell(String.valueOf(c.get(Calendar.DAY_OF_MONTH)), fg, bg);
            if (ok) t.setOnClickListener(v -> pick(day));
            row.addView(t);
            if (row.getChildCount() == 7) row = newRow();
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        while (row.getChildCount() > 0 && row.getChildCount() < 7) row.addView(cell("", Color.BLACK, Color.TRANSPARENT));
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        weeks.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text, int fg, int bg) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setTextColor(fg);
        t.setBackgroundColor(bg);
        t.setGravity(Gravity.CENTER);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        t.setPadding(0, pad, 0, pad);
        t.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return t;
    }

    private boolean selectable(Date day) {
        return !day.before(minDate) && day.before(maxDate);
    }

    private static Date dayStart(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private static Date addDays(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }
}
