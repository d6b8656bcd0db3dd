package com.mibetec.evidyavahini.widgets;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/** An input filter that lets through only letters, digits and spaces. */
public class RegexInputFilter implements InputFilter {
    private static final Pattern ALLOWED = Pattern.compile("[a-zA-Z0-9 ]*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence part = source.subSequence(start, end);
        if (ALLOWED.matcher(part).matches()) {
            return null;
        }
        StringBuilder kept = new StringBuilder();
        for (int i = 0; i < part.length(); i++) {
            char c = part.charAt(i);
            if (ALLOWED.matcher(String.valueOf(c)).matches()) {
                kept.append(c);
            }
        }
        return kept.toString();
    }
}
