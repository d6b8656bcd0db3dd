package com.mibetec.evidyavahini.models.monitoring;

/**
 * Holds one teacher row of the presence question. Every value is a String; isPresent holds the
 * label of the picked option ("Yes"/"No").
 */
public class TeacherPresentModel {
    String teachername, teacherid, isPresent, text;

    public TeacherPresentModel(String teachername, String teacherid, String isPresent, String text) {
        this.teachername = teachername;
        this.teacherid = teacherid;
        this.isPresent = isPresent;
        this.text = text;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }

    public String getIsPresent() {
        return isPresent;
    }

    public void setIsPresent(String isPresent) {
        this.isPresent = isPresent;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
