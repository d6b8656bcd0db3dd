/*
 * Holds the values for a school's password change: a method value, the old, new and confirmation
 * passwords, and the school id, all set only through the constructor.
 */
package com.mibetec.evidyavahini.request.changepassword;

public class ChangeSchoolPaswordReq {
    String method;
    String oldPassword;
    String newPassword;
    String confirmPwd;
    String SchoolId;

    public ChangeSchoolPaswordReq(String method, String oldPassword, String newPassword, String confirmPwd, String schoolId) {
        this.method = method;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.confirmPwd = confirmPwd;
        // The field is named SchoolId with a capital S, so it differs from the parameter and needs
        // no this prefix.
        SchoolId = schoolId;
    }
}
