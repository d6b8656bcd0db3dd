/*
 * Holds the values for a user's password change as one object: a method value, the user type, the
 * old, new and confirmation passwords, and the user id.
 */
package com.mibetec.evidyavahini.request.changepassword;

public class ChangePasword {
    String method;
    String userType;
    String old_password;
    String new_password;
    String confirm_password;
    String user_id;

    public ChangePasword(String method, String userType, String old_password, String new_password, String confirm_password, String user_id) {
        this.method = method;
        this.userType = userType;
        this.old_password = old_password;
        this.new_password = new_password;
        this.confirm_password = confirm_password;
        this.user_id = user_id;
    }
}
