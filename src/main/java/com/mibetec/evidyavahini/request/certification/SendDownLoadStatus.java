/*
 * Reports one question download: the question id, who downloaded it, the date and time as text,
 * and a read status, with a method name.
 */
package com.mibetec.evidyavahini.request.certification;

public class SendDownLoadStatus {

    String method;
    String questionId;
    String downloadedBy;
    String downloadDateTime;
    /**
     * readStatus is a string, not a boolean, so its accepted values are set by the caller.
     */
    String readStatus ;

    public SendDownLoadStatus(String method, String questionId, String downloadedBy, String downloadDateTime, String readStatus) {
        this.method = method;
        this.questionId = questionId;
        this.downloadedBy = downloadedBy;
        this.downloadDateTime = downloadDateTime;
        this.readStatus = readStatus;
    }
}
