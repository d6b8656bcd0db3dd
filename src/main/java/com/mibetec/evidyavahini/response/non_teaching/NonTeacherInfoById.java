/*
 * Pairs a teacherId string with a list of Template objects, a type imported from the request
 * package.
 */
package com.mibetec.evidyavahini.response.non_teaching;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mibetec.evidyavahini.request.TeacherEnrollment.Template;
import java.util.ArrayList;

/** One staff member of nonTeacherBiometricMasterData with the fingerprint templates kept for them. */
public class NonTeacherInfoById {
    @SerializedName("teacherId")
    @Expose
    private String teacherId;
    /**
     * The list reference is stored and returned directly. It is null when "templates" is missing
     * and an empty list when the reply sends an empty array.
     */
    @SerializedName("templates")
    @Expose
    private ArrayList<Template> templates;

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public ArrayList<Template> getTemplates() {
        return templates;
    }

    public void setTemplates(ArrayList<Template> templates) {
        this.templates = templates;
    }
}
