/*
 * Models a status code plus a nested block of health-checkup and facility counts. Gson's
 * SerializedName binds each field to its JSON key. Expose marks every field, which only matters
 * when the Gson instance excludes unexposed fields, and then all of them are kept. Callers read
 * getStatus, then getData, then the individual counts. Every value is a boxed Integer, so missing
 * keys show up as null rather than 0.
 */
package com.mibetec.evidyavahini.response.MDM;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HealthCheckupResponse {

    /**
     * The status is a boxed Integer, so it is null if the key is missing. Comparing it with ==
     * against an int unboxes it and throws NullPointerException when null.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * This is null when the data key is absent, so check getData before calling any count getter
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
     * Data is a non-static inner class. Code that builds one directly needs an enclosing instance,
     * written as outer.new Data(). Its accessors simply store and return the boxed values.
     */
    public class Data {

        /**
         * Holds a single count of conducted checkups. Unlike the student counts, it has no male
         * and female pair.
         */
        @SerializedName("intConductedCheckup")
        @Expose
        private Integer intConductedCheckup;
        /**
         * Most student counts come as male and female pairs. For a total, both must be non-null
         * before adding: 12 male plus 15 female gives 27, but a null on either side throws when
         * unboxed.
         */
        @SerializedName("noOfStudentsCoveredMale")
        @Expose
        private Integer noOfStudentsCoveredMale;
        @SerializedName("noOfStudentsCoveredFemale")
        @Expose
        private Integer noOfStudentsCoveredFemale;
        /**
         * The IFA, albendazole, specs and dimensions counts follow the same male and female
         * pattern, each independently nullable.
         */
        @SerializedName("noOfStudentsIfaMale")
        @Expose
        private Integer noOfStudentsIfaMale;
        @SerializedName("noOfStudentsIfaFemale")
        @Expose
        private Integer noOfStudentsIfaFemale;
        @SerializedName("noOfStudentAlbendazoleMale")
        @Expose
        private Integer noOfStudentAlbendazoleMale;
        @SerializedName("noOfStudentAlbendazoleFemale")
        @Expose
        private Integer noOfStudentAlbendazoleFemale;
        @SerializedName("noOfStudentsSpecsMale")
        @Expose
        private Integer noOfStudentsSpecsMale;
        @SerializedName("noOfStudentsSpecsFemale")
        @Expose
        private Integer noOfStudentsSpecsFemale;
        @SerializedName("noOfStudentsDimensionsMale")
        @Expose
        private Integer noOfStudentsDimensionsMale;
        @SerializedName("noOfStudentsDimensionsFemale")
        @Expose
        private Integer noOfStudentsDimensionsFemale;
        /**
         * The facility counts are school-level Integers. They carry no male or female split.
         */
        @SerializedName("noOfDrinkingFacility")
        @Expose
        private Integer noOfDrinkingFacility;
        @SerializedName("noOfToilet")
        @Expose
        private Integer noOfToilet;
        @SerializedName("noOfKitchenGarden")
        @Expose
        private Integer noOfKitchenGarden;
        @SerializedName("noOfStoreroom")
        @Expose
        private Integer noOfStoreroom;
        /**
         * This is an Integer like every other field here, not a boolean. Nothing restricts it to 0
         * or 1.
         */
        @SerializedName("lpgGasConnection")
        @Expose
        private Integer lpgGasConnection;

        public Integer getIntConductedCheckup() {
            return intConductedCheckup;
        }

        public void setIntConductedCheckup(Integer intConductedCheckup) {
            this.intConductedCheckup = intConductedCheckup;
        }

        /**
         * The getters return the stored Integer as is, so callers receive null whenever the key
         * was missing.
         */
        public Integer getNoOfStudentsCoveredMale() {
            return noOfStudentsCoveredMale;
        }

        public void setNoOfStudentsCoveredMale(Integer noOfStudentsCoveredMale) {
            this.noOfStudentsCoveredMale = noOfStudentsCoveredMale;
        }

        public Integer getNoOfStudentsCoveredFemale() {
            return noOfStudentsCoveredFemale;
        }

        public void setNoOfStudentsCoveredFemale(Integer noOfStudentsCoveredFemale) {
            this.noOfStudentsCoveredFemale = noOfStudentsCoveredFemale;
        }

        public Integer getNoOfStudentsIfaMale() {
            return noOfStudentsIfaMale;
        }

        public void setNoOfStudentsIfaMale(Integer noOfStudentsIfaMale) {
            this.noOfStudentsIfaMale = noOfStudentsIfaMale;
        }

        public Integer getNoOfStudentsIfaFemale() {
            return noOfStudentsIfaFemale;
        }

        public void setNoOfStudentsIfaFemale(Integer noOfStudentsIfaFemale) {
            this.noOfStudentsIfaFemale = noOfStudentsIfaFemale;
        }

        public Integer getNoOfStudentAlbendazoleMale() {
            return noOfStudentAlbendazoleMale;
        }

        public void setNoOfStudentAlbendazoleMale(Integer noOfStudentAlbendazoleMale) {
            this.noOfStudentAlbendazoleMale = noOfStudentAlbendazoleMale;
        }

        public Integer getNoOfStudentAlbendazoleFemale() {
            return noOfStudentAlbendazoleFemale;
        }

        public void setNoOfStudentAlbendazoleFemale(Integer noOfStudentAlbendazoleFemale) {
            this.noOfStudentAlbendazoleFemale = noOfStudentAlbendazoleFemale;
        }

        public Integer getNoOfStudentsSpecsMale() {
            return noOfStudentsSpecsMale;
        }

        public void setNoOfStudentsSpecsMale(Integer noOfStudentsSpecsMale) {
            this.noOfStudentsSpecsMale = noOfStudentsSpecsMale;
        }

        public Integer getNoOfStudentsSpecsFemale() {
            return noOfStudentsSpecsFemale;
        }

        public void setNoOfStudentsSpecsFemale(Integer noOfStudentsSpecsFemale) {
            this.noOfStudentsSpecsFemale = noOfStudentsSpecsFemale;
        }

        public Integer getNoOfStudentsDimensionsMale() {
            return noOfStudentsDimensionsMale;
        }

        public void setNoOfStudentsDimensionsMale(Integer noOfStudentsDimensionsMale) {
            this.noOfStudentsDimensionsMale = noOfStudentsDimensionsMale;
        }

        public Integer getNoOfStudentsDimensionsFemale() {
            return noOfStudentsDimensionsFemale;
        }

        public void setNoOfStudentsDimensionsFemale(Integer noOfStudentsDimensionsFemale) {
            this.noOfStudentsDimensionsFemale = noOfStudentsDimensionsFemale;
        }

        public Integer getNoOfDrinkingFacility() {
            return noOfDrinkingFacility;
        }

        public void setNoOfDrinkingFacility(Integer noOfDrinkingFacility) {
            this.noOfDrinkingFacility = noOfDrinkingFacility;
        }

        public Integer getNoOfToilet() {
            return noOfToilet;
        }

        public void setNoOfToilet(Integer noOfToilet) {
            this.noOfToilet = noOfToilet;
        }

        public Integer getNoOfKitchenGarden() {
            return noOfKitchenGarden;
        }

        public void setNoOfKitchenGarden(Integer noOfKitchenGarden) {
            this.noOfKitchenGarden = noOfKitchenGarden;
        }

        public Integer getNoOfStoreroom() {
            return noOfStoreroom;
        }

        public void setNoOfStoreroom(Integer noOfStoreroom) {
            this.noOfStoreroom = noOfStoreroom;
        }

        public Integer getLpgGasConnection() {
            return lpgGasConnection;
        }

        public void setLpgGasConnection(Integer lpgGasConnection) {
            this.lpgGasConnection = lpgGasConnection;
        }

    }
}
