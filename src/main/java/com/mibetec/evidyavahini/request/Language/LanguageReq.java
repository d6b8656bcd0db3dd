/*
 * Holds just a method name, stored unchanged, for a language request.
 */
package com.mibetec.evidyavahini.request.Language;

public class LanguageReq {
    String method;

    public LanguageReq(String method) {
        this.method = method;
    }
}
