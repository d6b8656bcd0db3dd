package com.mibetec.evidyavahini.response.non_teaching;

import com.mibetec.evidyavahini.response.attendance.AttendanceResponse;

/**
 * The non-teacher upload answers in the same shape as AddAttendanceV2 (status, msg, error_msg,
 * wrongdates, ManualentryRecord).
 */
public class AddAttendanceNonTeacherResponse extends AttendanceResponse {
}
