/*
 * Gson maps status, error_msg and faqData into this reply. Here only errorMessage is public; the
 * other two are reached through accessors.
 */
package com.mibetec.evidyavahini.response.Faq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/** Reply of getFaqData. */
public class FaqResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_msg")
    @Expose
    public String errorMessage;
    /**
     * Null, not empty, when the reply leaves out faqData; otherwise it holds one FaqResponseArr
     * per array element, in reply order.
     */
    @SerializedName("faqData")
    @Expose
    private ArrayList<FaqResponseArr> faqData;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public ArrayList<FaqResponseArr> getFaqData() {
        return faqData;
    }

    public void setFaqData(ArrayList<FaqResponseArr> faqData) {
        this.faqData = faqData;
    }
}
