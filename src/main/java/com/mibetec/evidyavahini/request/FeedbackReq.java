/*
 * Bundles the ten values of one feedback submission. The fields are package-private and have no
 * accessors, so after the constructor they can be reached only from this package or by reflection,
 * as a JSON serializer does, and each field name is then the key sent.
 */
package com.mibetec.evidyavahini.request;

/**
 * Feedback sent from the feedback screen. source and countryCode are the fixed values the screen
 * passes ("3" and "91").
 */
public class FeedbackReq {
    String method;
    String name;
    String email;
    String mobile;
    String subject;
    String description;
    String user_id;
    String source;
    String feedbackCategoryId;
    String countryCode;

    /**
     * The arguments go to the fields in declaration order, and all ten are Strings, so swapping
     * two arguments still compiles but sends the wrong values.
     */
    public FeedbackReq(String method, String name, String email, String mobile, String subject, String description,
                       String user_id, String source, String feedbackCategoryId, String countryCode) {
        this.method = method;
        this.name = name;
        this.email = email;
        this.mobile = mobile;
        this.subject = subject;
        this.description = description;
        this.user_id = user_id;
        this.source = source;
        this.feedbackCategoryId = feedbackCategoryId;
        this.countryCode = countryCode;
    }
}
