package com.mibetec.evidyavahini.models;

import android.graphics.drawable.Drawable;

/**
 * One kind of draft on the drafts screen: its name, the count shown on its upload button and its
 * icon.
 */
public class DraftType {
    private String name;
    private String count;
    private Drawable icon;

    public DraftType(String name, String count, Drawable icon) {
        this.name = name;
        this.count = count;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
