package com.mibetec.evidyavahini.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A number with a minus and a plus button. Each press changes the number by one within the range,
 * and the listener hears every change made by the buttons.
 */
public class ElegantNumberButton extends LinearLayout {

    public interface OnValueChangeListener {
        void onValueChange(ElegantNumberButton view, int oldValue, int newValue);
    }

    private final TextView numberText;
    private int number = 0;
    private int min = Integer.MIN_VALUE;
    private int max = Integer.MAX_VALUE;
    private OnValueChangeListener listener;

    public ElegantNumberButton(Context context) {
        this(context, null);
    }

    public ElegantNumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button minus = new Button(context);
        minus.setText("-");
        numberText = new TextView(context);
        numberText.setGravity(Gravity.CENTER);
        numberText.setMinEms(3);
        Button plus = new Button(context);
        plus.setText("+");
        addView(minus);
        addView(numberText);
        addView(plus);
        minus.setOnClickListener(v -> change(number - 1));
        plus.setOnClickListener(v -> change(number + 1));
        numberText.setText(String.valueOf(number));
    }

    private void change(int newValue) {
        if (newValue < min || newValue > max) {
            return;
        }
        int old = number;
        number = newValue;
        numberText.setText(String.valueOf(number));
        if (listener != null) {
            listener.onValueChange(this, old, newValue);
        }
    }

    public void setRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Shows the given number; with notify true the listener hears the change too.
     */
    public void setNumber(String value, boolean notify) {
        int old = number;
        number = Integer.parseInt(value);
        numberText.setText(String.valueOf(number));
        if (notify && listener != null) {
            listener.onValueChange(this, old, number);
        }
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }
}
