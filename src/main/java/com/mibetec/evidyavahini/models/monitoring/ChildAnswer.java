/*
 * Holds one child's answer to one question as three strings, tying the answer text to a question
 * id and an answer id; every field has a plain getter and setter.
 */
package com.mibetec.evidyavahini.models.monitoring;

public class ChildAnswer {
    String questionid, childanswer, childanswerid;

    /**
     * Arguments are stored exactly as given with no checks, so null or empty ids pass straight
     * through.
     */
    public ChildAnswer(String questionid, String childanswer, String childanswerid) {
        this.questionid = questionid;
        this.childanswer = childanswer;
        this.childanswerid = childanswerid;
    }

    public String getQuestionid() {
        return questionid;
    }

    public void setQuestionid(String questionid) {
        this.questionid = questionid;
    }

    public String getChildanswer() {
        return childanswer;
    }

    public void setChildanswer(String childanswer) {
        this.childanswer = childanswer;
    }

    public String getChildanswerid() {
        return childanswerid;
    }

    public void setChildanswerid(String childanswerid) {
        this.childanswerid = childanswerid;
    }
}
