/*
 * Maps the nutrition garden lookup: an Integer status and a Data object that holds three Integer
 * answers.
 */
package com.mibetec.evidyavahini.response.MDM;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getNutritionGardenData: "data" is null when the month has no record yet.
 */
public class NutritionGardenResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Both a missing and a JSON null "data" leave this null, so check it before calling any getter
     * on it.
     */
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
     * A non-static inner class, so code that builds one by hand must write reply.new Data().
     */
    public class Data {

        /**
         * Each answer is an Integer, so a key missing from "data" gives null, and unboxing that
         * null to int throws NullPointerException.
         */
        @SerializedName("intGardenPresent")
        @Expose
        private Integer intGardenPresent;
        @SerializedName("intProduceUsed")
        @Expose
        private Integer intProduceUsed;
        @SerializedName("intTrainingDone")
        @Expose
        private Integer intTrainingDone;

        public Integer getIntGardenPresent() {
            return intGardenPresent;
        }

        public void setIntGardenPresent(Integer intGardenPresent) {
            this.intGardenPresent = intGardenPresent;
        }

        public Integer getIntProduceUsed() {
            return intProduceUsed;
        }

        public void setIntProduceUsed(Integer intProduceUsed) {
            this.intProduceUsed = intProduceUsed;
        }

        public Integer getIntTrainingDone() {
            return intTrainingDone;
        }

        public void setIntTrainingDone(Integer intTrainingDone) {
            this.intTrainingDone = intTrainingDone;
        }
    }
}
