/*
 * Carries a user id and user type together with a list of teacher ids.
 */
package com.mibetec.evidyavahini.request;

import java.util.List;

public class TeacherStatus {
    String userId, userType;
    List<String> offlineteacherId;

    public TeacherStatus(String userId, String userType, List<String> offlineteacherId) {
        this.userId = userId;
        this.userType = userType;
        // The list reference is kept rather than copied, so later changes the caller makes to that
        // list show through here.
        this.offlineteacherId = offlineteacherId;
    }
}
