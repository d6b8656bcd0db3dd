/* Stand-in server (tests only): the paths of this part of the app, answered from StubState. */
package com.mibetec.evidyavahini.stubs;

final class StartHandlers {
    private StartHandlers() {
    }

    static void register(StubServer s) {
    }
}
