/*
 * Gson reads a numeric status and a list of Data rows, each holding one cook's details and day and
 * salary figures. Data is a static nested type, so Gson can build rows without an outer instance.
 * Callers reach a row through getData() and then read it with the row's getters.
 */
package com.mibetec.evidyavahini.response.MDM;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of console/v2/getCookSalaryData: the school's active cooks of a month, each with the
 * month's days and salary.
 */
public class CookListResponse {

    /**
     * status is an Integer here, not text as in the other replies, so compare it with a number. It
     * is null when absent, and unboxing it to int would then throw.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private ArrayList<Data> data;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    /**
     * Static nested row type; getData() returns the rows in reply order.
     */
    public static class Data {

        /**
         * Fields are primitives, so a key missing from a row leaves 0 or 0.0f rather than null,
         * and an absent value cannot be told apart from a real zero.
         */
        @SerializedName("cookId")
        @Expose
        private int cookId;
        @SerializedName("cookName")
        @Expose
        private String cookName;
        @SerializedName("cookMobile")
        @Expose
        private String cookMobile;
        /**
         * Gender arrives as an int code, not as text.
         */
        @SerializedName("cookGender")
        @Expose
        private int cookGender;
        /**
         * Both dates stay as the strings sent; nothing here parses them or checks their format.
         */
        @SerializedName("cookDob")
        @Expose
        private String cookDob;
        @SerializedName("cookAppdate")
        @Expose
        private String cookAppdate;
        /**
         * presentDays, totalDays and workingDays arrive ready-made in the reply. Nothing here
         * derives one from another or checks that presentDays stays within workingDays.
         */
        @SerializedName("presentDays")
        @Expose
        private int presentDays;
        @SerializedName("totalDays")
        @Expose
        private int totalDays;
        @SerializedName("workingDays")
        @Expose
        private int workingDays;
        /**
         * A float holds about seven significant digits, so a salary such as 12345.67 is stored as
         * about 12345.669921875. Round or format it before display.
         */
        @SerializedName("monthlySalary")
        @Expose
        private float monthlySalary;

        public int getCookId() {
            return cookId;
        }

        public void setCookId(int cookId) {
            this.cookId = cookId;
        }

        public String getCookName() {
            return cookName;
        }

        public void setCookName(String cookName) {
            this.cookName = cookName;
        }

        public String getCookMobile() {
            return cookMobile;
        }

        public void setCookMobile(String cookMobile) {
            this.cookMobile = cookMobile;
        }

        public int getCookGender() {
            return cookGender;
        }

        public void setCookGender(int cookGender) {
            this.cookGender = cookGender;
        }

        public String getCookDob() {
            return cookDob;
        }

        public void setCookDob(String cookDob) {
            this.cookDob = cookDob;
        }

        public String getCookAppdate() {
            return cookAppdate;
        }

        public void setCookAppdate(String cookAppdate) {
            this.cookAppdate = cookAppdate;
        }

        public int getPresentDays() {
            return presentDays;
        }

        public void setPresentDays(int presentDays) {
            this.presentDays = presentDays;
        }

        public int getTotalDays() {
            return totalDays;
        }

        public void setTotalDays(int totalDays) {
            this.totalDays = totalDays;
        }

        public int getWorkingDays() {
            return workingDays;
        }

        public void setWorkingDays(int workingDays) {
            this.workingDays = workingDays;
        }

        public float getMonthlySalary() {
            return monthlySalary;
        }

        public void setMonthlySalary(float monthlySalary) {
            this.monthlySalary = monthlySalary;
        }
    }
}
