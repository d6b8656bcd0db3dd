/*
 * Carries five strings for one entry: GroupId, attendance, schooldays, intMonth and qids. A direct
 * accessor reads and writes each one, with no parsing. StudentAnswersNew holds a list of these as
 * its CurrentQuestions.
 */
package com.mibetec.evidyavahini.response.LTF;

public class MonthDataNew {
    private String GroupId;

    /**
     * attendance and schooldays are both text, so any arithmetic on them needs parsing by the
     * caller; a null or non-numeric value is not caught here.
     */
    private String attendance;

    private String schooldays;

    private String intMonth;

    private String qids;

    public String getQids() {
        return qids;
    }

    public void setQids(String qids) {
        this.qids = qids;
    }

    public String getIntMonth() {
        return intMonth;
    }

    public void setIntMonth(String intMonth) {
        this.intMonth = intMonth;
    }

    public String getGroupId ()
    {
        return GroupId;
    }

    public void setGroupId (String GroupId)
    {
        this.GroupId = GroupId;
    }

    public String getAttendance ()
    {
        return attendance;
    }

    public void setAttendance (String attendance)
    {
        this.attendance = attendance;
    }

    public String getSchooldays ()
    {
        return schooldays;
    }

    public void setSchooldays (String schooldays)
    {
        this.schooldays = schooldays;
    }

}
