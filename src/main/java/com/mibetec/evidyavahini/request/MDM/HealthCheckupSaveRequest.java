/*
 * Holds one school's monthly health-checkup and facility figures as a Gson-mapped request body.
 * The constructor fills every field at once, and the getter/setter pairs read or replace single
 * values afterwards. Each field's @SerializedName key equals the field's own name, so renaming a
 * Java field leaves its JSON key unchanged, while editing the annotation string changes it. Every
 * value is a String, counts included, so Gson writes them as quoted JSON strings. Under Gson's
 * default settings a null field is left out of the output.
 */
package com.mibetec.evidyavahini.request.MDM;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HealthCheckupSaveRequest {

    @SerializedName("method")
    @Expose
    private String method;
    @SerializedName("vchSession")
    @Expose
    private String vchSession;
    @SerializedName("intSchoolId")
    @Expose
    private String intSchoolId;
    @SerializedName("intMonthId")
    @Expose
    private String intMonthId;
    @SerializedName("intConductedCheckup")
    @Expose
    private String intConductedCheckup;

    /**
     * The ten student counts form five male/female pairs. Their declaration order here does not
     * match the constructor's parameter order, and callers must follow the constructor's order.
     */
    @SerializedName("noOfStudentsCoveredMale")
    @Expose
    private String noOfStudentsCoveredMale;

    @SerializedName("noOfStudentsCoveredFemale")
    @Expose
    private String noOfStudentsCoveredFemale;

    @SerializedName("noOfStudentAlbendazoleMale")
    @Expose
    private String noOfStudentAlbendazoleMale;

    @SerializedName("noOfStudentAlbendazoleFemale")
    @Expose
    private String noOfStudentAlbendazoleFemale;

    @SerializedName("noOfStudentsIfaFemale")
    @Expose
    private String noOfStudentsIfaFemale;

    @SerializedName("noOfStudentsIfaMale")
    @Expose
    private String noOfStudentsIfaMale;

    @SerializedName("noOfStudentsSpecsFemale")
    @Expose
    private String noOfStudentsSpecsFemale;

    @SerializedName("noOfStudentsSpecsMale")
    @Expose
    private String noOfStudentsSpecsMale;

    @SerializedName("noOfStudentsDimensionsMale")
    @Expose
    private String noOfStudentsDimensionsMale;

    @SerializedName("noOfStudentsDimensionsFemale")
    @Expose
    private String noOfStudentsDimensionsFemale;

    /**
     * From here on the fields are single school-level values rather than male/female pairs.
     */
    @SerializedName("noOfDrinkingFacility")
    @Expose
    private String noOfDrinkingFacility;

    @SerializedName("noOfToilet")
    @Expose
    private String noOfToilet;

    @SerializedName("noOfStoreroom")
    @Expose
    private String noOfStoreroom;

    @SerializedName("noOfKitchenGarden")
    @Expose
    private String noOfKitchenGarden;

    @SerializedName("lpgGasConnection")
    @Expose
    private String lpgGasConnection;


    /**
     * Each parameter is assigned to the field of the same name, so the order callers must follow
     * is this parameter list, not the declarations above. It takes male before female in every
     * pair, IFA before albendazole, and kitchen garden before storeroom. Because all twenty
     * parameters are Strings, two values passed in swapped positions still compile and are sent
     * under each other's keys.
     */
    public HealthCheckupSaveRequest(String method, String vchSession, String intSchoolId, String intMonthId, String intConductedCheckup, String noOfStudentsCoveredMale, String noOfStudentsCoveredFemale, String noOfStudentsIfaMale, String noOfStudentsIfaFemale, String noOfStudentAlbendazoleMale, String noOfStudentAlbendazoleFemale, String noOfStudentsSpecsMale, String noOfStudentsSpecsFemale, String noOfStudentsDimensionsMale, String noOfStudentsDimensionsFemale, String noOfDrinkingFacility, String noOfToilet, String noOfKitchenGarden, String noOfStoreroom, String lpgGasConnection) {
        this.method = method;
        this.vchSession = vchSession;
        this.intSchoolId = intSchoolId;
        this.intMonthId = intMonthId;
        this.intConductedCheckup = intConductedCheckup;
        this.noOfStudentsCoveredMale = noOfStudentsCoveredMale;

        this.noOfStudentsCoveredFemale = noOfStudentsCoveredFemale;
        this.noOfStudentAlbendazoleMale = noOfStudentAlbendazoleMale;

        this.noOfStudentAlbendazoleFemale = noOfStudentAlbendazoleFemale;
        this.noOfStudentsIfaFemale = noOfStudentsIfaFemale;

        this.noOfStudentsIfaMale = noOfStudentsIfaMale;
        this.noOfStudentsSpecsFemale = noOfStudentsSpecsFemale;

        this.noOfStudentsSpecsMale = noOfStudentsSpecsMale;
        this.noOfStudentsDimensionsMale = noOfStudentsDimensionsMale;

        this.noOfStudentsDimensionsFemale = noOfStudentsDimensionsFemale;
        this.noOfDrinkingFacility = noOfDrinkingFacility;

        this.noOfToilet = noOfToilet;
        this.noOfKitchenGarden = noOfKitchenGarden;

        this.noOfStoreroom = noOfStoreroom;
        // No field is left unassigned, so an instance built here sets all twenty keys, though any
        // of them may still be null.
        this.lpgGasConnection = lpgGasConnection;

    }

    /**
     * The accessors below only read or replace a field, with no parsing or validation. Any String
     * a caller sets, or null, is sent as it is, and null is omitted under Gson's defaults.
     */
    public String getIntConductedCheckup() {
        return intConductedCheckup;
    }

    public void setIntConductedCheckup(String intConductedCheckup) {
        this.intConductedCheckup = intConductedCheckup;
    }

    public String getIntSchoolId() {
        return intSchoolId;
    }

    public void setIntSchoolId(String intSchoolId) {
        this.intSchoolId = intSchoolId;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getIntMonthId() {
        return intMonthId;
    }

    public void setIntMonthId(String intMonthId) {
        this.intMonthId = intMonthId;
    }

    public String getVchSession() {
        return vchSession;
    }

    public void setVchSession(String vchSession) {
        this.vchSession = vchSession;
    }


    public String getNoOfStudentsCoveredMale() {
        return noOfStudentsCoveredMale;
    }

    public void setNoOfStudentsCoveredMale(String noOfStudentsCoveredMale) {
        this.noOfStudentsCoveredMale = noOfStudentsCoveredMale;
    }

    public String getNoOfStudentsCoveredFemale() {
        return noOfStudentsCoveredFemale;
    }

    public void setNoOfStudentsCoveredFemale(String noOfStudentsCoveredFemale) {
        this.noOfStudentsCoveredFemale = noOfStudentsCoveredFemale;
    }

    public String getNoOfStudentsIfaMale() {
        return noOfStudentsIfaMale;
    }

    public void setNoOfStudentsIfaMale(String noOfStudentsIfaMale) {
        this.noOfStudentsIfaMale = noOfStudentsIfaMale;
    }

    public String getNoOfStudentsIfaFemale() {
        return noOfStudentsIfaFemale;
    }

    public void setNoOfStudentsIfaFemale(String noOfStudentsIfaFemale) {
        this.noOfStudentsIfaFemale = noOfStudentsIfaFemale;
    }

    public String getNoOfStudentAlbendazoleMale() {
        return noOfStudentAlbendazoleMale;
    }

    public void setNoOfStudentAlbendazoleMale(String noOfStudentAlbendazoleMale) {
        this.noOfStudentAlbendazoleMale = noOfStudentAlbendazoleMale;
    }

    public String getNoOfStudentAlbendazoleFemale() {
        return noOfStudentAlbendazoleFemale;
    }

    public void setNoOfStudentAlbendazoleFemale(String noOfStudentAlbendazoleFemale) {
        this.noOfStudentAlbendazoleFemale = noOfStudentAlbendazoleFemale;
    }


    public String getNoOfStudentsSpecsMale() {
        return noOfStudentsSpecsMale;
    }

    public void setNoOfStudentsSpecsMale(String noOfStudentsSpecsMale) {
        this.noOfStudentsSpecsMale = noOfStudentsSpecsMale;
    }

    public String getNoOfStudentsSpecsFemale() {
        return noOfStudentsSpecsFemale;
    }

    public void setNoOfStudentsSpecsFemale(String noOfStudentsSpecsFemale) {
        this.noOfStudentsSpecsFemale = noOfStudentsSpecsFemale;
    }

    public String getNoOfStudentsDimensionsMale() {
        return noOfStudentsDimensionsMale;
    }

    public void setNoOfStudentsDimensionsMale(String noOfStudentsDimensionsMale) {
        this.noOfStudentsDimensionsMale = noOfStudentsDimensionsMale;
    }

    public String getNoOfStudentsDimensionsFemale() {
        return noOfStudentsDimensionsFemale;
    }

    public void setNoOfStudentsDimensionsFemale(String noOfStudentsDimensionsFemale) {
        this.noOfStudentsDimensionsFemale = noOfStudentsDimensionsFemale;
    }

    public String getNoOfDrinkingFacility() {
        return noOfDrinkingFacility;
    }

    public void setNoOfDrinkingFacility(String noOfDrinkingFacility) {
        this.noOfDrinkingFacility = noOfDrinkingFacility;
    }

    public String getNoOfToilet() {
        return noOfToilet;
    }

    public void setNoOfToilet(String noOfToilet) {
        this.noOfToilet = noOfToilet;
    }

    public String getNoOfKitchenGarden() {
        return noOfKitchenGarden;
    }

    public void setNoOfKitchenGarden(String noOfKitchenGarden) {
        this.noOfKitchenGarden = noOfKitchenGarden;
    }

    public String getNoOfStoreroom() {
        return noOfStoreroom;
    }

    public void setNoOfStoreroom(String noOfStoreroom) {
        this.noOfStoreroom = noOfStoreroom;
    }

    /**
     * Adding a field means an annotated declaration, a constructor parameter with its assignment,
     * and, to match the rest, a getter and setter like this pair.
     */
    public String getLpgGasConnection() {
        return lpgGasConnection;
    }

    public void setLpgGasConnection(String lpgGasConnection) {
        this.lpgGasConnection = lpgGasConnection;
    }


}
