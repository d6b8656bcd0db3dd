package com.mibetec.evidyavahini.models;

import android.graphics.drawable.Drawable;

/** One dashboard (or MDM) tile: its icon, title, the screen it opens and the "from" extra it passes. */
public class DashBoardItem {
    private Drawable icon;
    private String title;
    private Class<?> activityName;
    private String from;

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Class<?> getActivityName() {
        return activityName;
    }

    public void setActivityName(Class<?> activityName) {
        this.activityName = activityName;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
