/*
 * Holds a section id and name, both Strings. The only constructor takes both values, so Java
 * supplies no no-argument constructor, and callers must pass an id and a name to create one.
 */
package com.mibetec.evidyavahini.response.student_progression;

public class SectionDetails {
    String sectionId;
    String sectionName;

    public SectionDetails(String sectionId, String sectionName) {
        this.sectionId = sectionId;
        this.sectionName = sectionName;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }
}
