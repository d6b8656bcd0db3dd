/* Stand-in server (tests only): the paths of this part of the app, answered from StubState. */
package com.mibetec.evidyavahini.stubs;

final class LtfHandlers {
    private LtfHandlers() {
    }

    static void register(StubServer s) {
    }
}
