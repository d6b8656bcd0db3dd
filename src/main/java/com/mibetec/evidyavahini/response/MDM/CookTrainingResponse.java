/*
 * Holds the decoded reply that says whether a cook's training is done: an Integer status and a
 * nested Data object with one Integer flag.
 */
package com.mibetec.evidyavahini.response.MDM;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getCookTrainingData: "data" is null when the cook's training is not recorded yet.
 */
public class CookTrainingResponse {

    /**
     * An Integer, so a reply without "status" leaves it null, and unboxing it to int would then
     * throw NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so code that builds one by hand needs an enclosing reply, as
     * reply.new Data().
     */
    public class Data {

        @SerializedName("intTrainingDone")
        @Expose
        private Integer intTrainingDone;

        public Integer getIntTrainingDone() {
            return intTrainingDone;
        }

        public void setIntTrainingDone(Integer intTrainingDone) {
            this.intTrainingDone = intTrainingDone;
        }
    }
}
