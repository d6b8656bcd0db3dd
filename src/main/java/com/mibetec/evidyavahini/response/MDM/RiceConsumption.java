/*
 * Gson model for one element of the "riceConsumptionpermeal" array; every value, the amounts and
 * the effective date alike, is kept as a String exactly as the server sends it. Callers that
 * compute with these figures must parse them themselves and handle null for absent keys and a
 * parse failure for non-numeric text.
 */
package com.mibetec.evidyavahini.response.MDM;

import com.google.gson.annotations.SerializedName;

public class RiceConsumption {



    @SerializedName("decRiceConsumption")
    public String decRiceConsumption;

    @SerializedName("decFundConsumption")
    public String decFundConsumption;

    /**
     * selSchoolType and schooltype are separate keys decoded independently; nothing here ties one
     * to the other.
     */
    @SerializedName("selSchoolType")
    public String selSchoolType;

    @SerializedName("schooltype")
    public String schooltype;

    /**
     * A plain string in whatever format the server sends; no date parsing happens here.
     */
    @SerializedName("dtmEffectiveDate")
    public String dtmEffectiveDate;

    @SerializedName("decSupplimentaryFoodcost")
    public String decSupplimentaryFoodcost;

    public String getDecRiceConsumption() {
        return decRiceConsumption;
    }

    public void setDecRiceConsumption(String decRiceConsumption) {
        this.decRiceConsumption = decRiceConsumption;
    }

    public String getDecFundConsumption() {
        return decFundConsumption;
    }

    public void setDecFundConsumption(String decFundConsumption) {
        this.decFundConsumption = decFundConsumption;
    }

    public String getSelSchoolType() {
        return selSchoolType;
    }

    public void setSelSchoolType(String selSchoolType) {
        this.selSchoolType = selSchoolType;
    }

    public String getSchooltype() {
        return schooltype;
    }

    public void setSchooltype(String schooltype) {
        this.schooltype = schooltype;
    }

    public String getDtmEffectiveDate() {
        return dtmEffectiveDate;
    }

    public void setDtmEffectiveDate(String dtmEffectiveDate) {
        this.dtmEffectiveDate = dtmEffectiveDate;
    }

    public String getDecSupplimentaryFoodcost() {
        return decSupplimentaryFoodcost;
    }

    public void setDecSupplimentaryFoodcost(String decSupplimentaryFoodcost) {
        this.decSupplimentaryFoodcost = decSupplimentaryFoodcost;
    }


    /**
     * Annotated like the other fields, so it is filled from "decRagiCost" even though it is
     * declared after the accessors.
     */
    @SerializedName("decRagiCost")
    public String decRagiCost;

    public String getDecRagiCost() {
        return decRagiCost;
    }

    public void setDecRagiCost(String decRagiCost) {
        this.decRagiCost = decRagiCost;
    }


}
