/*
 * Combines a list of ProgressionStudentList entities from the local database package with a
 * ProgressionOptions object; both are null until set, and the getters return the stored
 * references.
 */
package com.mibetec.evidyavahini.response.student_progression;

import com.mibetec.evidyavahini.localDB.entities.ProgressionStudentList;

import java.util.List;

public class ProgressionResult {
    List<ProgressionStudentList> data;
    ProgressionOptions options;

    public List<ProgressionStudentList> getData() {
        return data;
    }

    public void setData(List<ProgressionStudentList> data) {
        this.data = data;
    }

    public ProgressionOptions getOptions() {
        return options;
    }

    public void setOptions(ProgressionOptions options) {
        this.options = options;
    }
}
