/*
 * Holds three session labels: the next session for progression, the school's freeze session and
 * the current academic session. All are strings with no ordering or format enforced, so comparing
 * sessions is left to callers.
 */
package com.mibetec.evidyavahini.response.student_progression;

public class SchoolSessionInfo {
    /**
     * Each field starts null and is changed only by its setter or by code in this package.
     */
    String progressionNextSession;
    String schoolFreezeSession;
    String currentAcademicSession;

    public String getSchoolFreezeSession() {
        return schoolFreezeSession;
    }

    public void setSchoolFreezeSession(String schoolFreezeSession) {
        this.schoolFreezeSession = schoolFreezeSession;
    }

    public String getProgressionNextSession() {
        return progressionNextSession;
    }

    public void setProgressionNextSession(String progressionNextSession) {
        this.progressionNextSession = progressionNextSession;
    }

    public String getCurrentAcademicSession() {
        return currentAcademicSession;
    }

    public void setCurrentAcademicSession(String currentAcademicSession) {
        this.currentAcademicSession = currentAcademicSession;
    }
}
