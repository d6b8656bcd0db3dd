/*
 * Pairs a date string with a qids string; StdntRecord and StudentStudentData each hold a list of
 * these as beforeQuestions.
 */
package com.mibetec.evidyavahini.response.LTF;

public class PreviousAnswers {

    private String date;

    private String qids;

    public String getDate ()
    {
        return date;
    }

    public void setDate (String date)
    {
        this.date = date;
    }

    public String getQids ()
    {
        return qids;
    }

    public void setQids (String qids)
    {
        this.qids = qids;
    }
}
