/*
 * Wraps a list of LtfStudentAnswersNew entities from the local database under the name questions.
 */
package com.mibetec.evidyavahini.response.LTF;

import com.mibetec.evidyavahini.localDB.entities.LtfStudentAnswersNew;

import java.util.List;

public class LTFStudentData {

    /**
     * Null until setQuestions is called; the setter keeps the caller's list instance.
     */
    private List<LtfStudentAnswersNew> questions;

    public List<LtfStudentAnswersNew> getQuestions() {
        return questions;
    }

    public void setQuestions(List<LtfStudentAnswersNew> questions) {
        this.questions = questions;
    }

}
