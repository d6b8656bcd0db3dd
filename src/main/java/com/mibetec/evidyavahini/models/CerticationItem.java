package com.mibetec.evidyavahini.models;

import android.graphics.drawable.Drawable;
import android.text.Spanned;

/**
 * One certification card: its icon, its title and the level ("Bronze", "Silver", "Gold") it
 * stands for.
 */
public class CerticationItem {
    private Drawable icon;
    private Spanned title;
    private String from;

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public Spanned getTitle() {
        return title;
    }

    public void setTitle(Spanned title) {
        this.title = title;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
