/*
 * Request carrying a single method string, keyed by its field name.
 */
package com.mibetec.evidyavahini.request.version;

public class VersionAlert {
    String method;

    public VersionAlert(String method) {
        this.method = method;
    }
}
