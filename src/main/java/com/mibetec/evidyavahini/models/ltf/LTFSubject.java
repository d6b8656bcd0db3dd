/*
 * Pairs a subject name with its chapter list, stored by reference as passed in; unlike the
 * chapters it holds, it is not Parcelable.
 */
package com.mibetec.evidyavahini.models.ltf;

import java.util.List;

public class LTFSubject {
    private String subjectName;
    private List<LTFChapter> chapters;

    public LTFSubject(String subjectName, List<LTFChapter> chapters) {
        this.subjectName = subjectName;
        this.chapters = chapters;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public List<LTFChapter> getChapters() {
        return chapters;
    }
}
