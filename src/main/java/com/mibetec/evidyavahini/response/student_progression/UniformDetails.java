/*
 * One uniform option as an id and a name, held as Strings and changed through plain setters.
 */
package com.mibetec.evidyavahini.response.student_progression;

public class UniformDetails {
    String uniformId;
    String uniformName;

    public String getUniformId() {
        return uniformId;
    }

    public void setUniformId(String uniformId) {
        this.uniformId = uniformId;
    }

    public String getUniformName() {
        return uniformName;
    }

    public void setUniformName(String uniformName) {
        this.uniformName = uniformName;
    }
}
