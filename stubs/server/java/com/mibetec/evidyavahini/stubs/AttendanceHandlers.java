/* Stand-in server (tests only): the paths of this part of the app, answered from StubState. */
package com.mibetec.evidyavahini.stubs;

final class AttendanceHandlers {
    private AttendanceHandlers() {
    }

    static void register(StubServer s) {
    }
}
