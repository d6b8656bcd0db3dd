package com.mibetec.evidyavahini.models;

/**
 * One row of the teacher information menu: its title and the drawable shown beside it.
 */
public class TeacherProfileData {
    String name;
    int icon;

    public TeacherProfileData(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
