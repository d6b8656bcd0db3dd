/*
 * One progression option as an id and a name, both held as Strings with plain getters and setters
 * and no validation.
 */
package com.mibetec.evidyavahini.response.student_progression;

public class ProgressionStatus {
    String progressionId;
    String progressionName;

    public String getProgressionId() {
        return progressionId;
    }

    public void setProgressionId(String progressionId) {
        this.progressionId = progressionId;
    }

    public String getProgressionName() {
        return progressionName;
    }

    public void setProgressionName(String progressionName) {
        this.progressionName = progressionName;
    }
}
