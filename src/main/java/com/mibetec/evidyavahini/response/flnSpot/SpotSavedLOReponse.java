/*
 * Holds a reply with an integer code and a list of Datum entries, each carrying only an intLoId.
 * Gson fills both through the annotated keys.
 */
package com.mibetec.evidyavahini.response.flnSpot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Learning outcomes already answered for a school and class; each entry carries its intLoId.
 */
public class SpotSavedLOReponse {

    /**
     * A boxed Integer, so a missing code stays null, and unboxing it without a check throws a
     * NullPointerException.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * The explicit null is already the default, so a reply without data keeps this field null.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public static class Datum {

        /**
         * Also boxed, so an entry without intLoId yields null.
         */
        @SerializedName("intLoId")
        @Expose
        private Integer intLoId;

        public Integer getIntLoId() {
            return intLoId;
        }

        public void setIntLoId(Integer intLoId) {
            this.intLoId = intLoId;
        }
    }
}
