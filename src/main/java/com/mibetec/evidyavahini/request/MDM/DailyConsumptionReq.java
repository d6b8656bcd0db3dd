/*
 * Holds one dated consumption entry for a school: expense, rice, served and menu totals,
 * supplementary food and expense, an image with its name, a remark, creator, status, kitchen and
 * preparation codes, location ids, a management value, two raagi values and a list of Gson
 * JsonObject rows. Each scalar is a String, so nothing here parses or checks numbers or dates. It
 * can be filled in one positional call, or created empty and filled through setters. Five location
 * and management fields have no accessor and are set only by the full constructor or same-package
 * code.
 */
package com.mibetec.evidyavahini.request.MDM;

import com.google.gson.JsonObject;

import java.util.ArrayList;

public class DailyConsumptionReq {
    String method;
    String schoolUdiseCode;
    /**
     * decSupTotalExpenses and intTotExpense are separate texts, and nothing here keeps either in
     * step with intSupplimentaryExpense or with the rows in mdmConsumption.
     */
    String decSupTotalExpenses;
    String intTotExpense;
    String intTotalRiceConsumed;
    String intMdmServed;
    String intMdmMenu;
    String intSupplimentaryFood;
    String intSupplimentaryExpense;
    String vchImage;
    String vchRemark;
    /**
     * ImageName starts with a capital and stays that way. Its accessors are getImageName and
     * setImageName, and the constructor maps the parameter imageName to it.
     */
    String ImageName;
    String dtmDate;
    String createdBy;
    String intMDMstatus;
    String intKitchenType;
    String intFoodPrepaired;
    /**
     * The list is held by reference: the constructor, getter and setter neither copy nor wrap it,
     * so later edits by a caller show up in this request.
     */
    ArrayList<JsonObject > mdmConsumption;
    /**
     * intSchoolId, intDistId, intBlockId, intClusterId and selManagement have no getter or setter.
     * After the no-argument constructor they stay null unless same-package code assigns them.
     */
    String intSchoolId;
    String intDistId;
    String intBlockId;
    String intClusterId;
    String selManagement;
    /**
     * RaagiUnitCost and totalRaagiValue are independent Strings, and no product or sum linking
     * them is computed here.
     */
    String RaagiUnitCost;
    String totalRaagiValue;

    public String getTotalRaagiValue() {
        return totalRaagiValue;
    }

    /**
     * There are twenty-five positional parameters, all String except mdmConsumption. A call that
     * swaps two adjacent Strings still compiles, so the argument order must match this list
     * exactly.
     */
    public DailyConsumptionReq(String method, String schoolUdiseCode, String decSupTotalExpenses, String intTotExpense, String intTotalRiceConsumed, String intMdmServed, String intMdmMenu, String intSupplimentaryFood, String intSupplimentaryExpense, String vchImage, String vchRemark, String imageName, String dtmDate, String createdBy, String intMDMstatus, String intKitchenType, String intFoodPrepaired, ArrayList<JsonObject> mdmConsumption, String intSchoolId, String intDistId, String intBlockId, String intClusterId, String selManagement, String raagiUnitCost, String totalRaagiValue) {
        this.method = method;
        this.schoolUdiseCode = schoolUdiseCode;
        this.decSupTotalExpenses = decSupTotalExpenses;
        this.intTotExpense = intTotExpense;
        this.intTotalRiceConsumed = intTotalRiceConsumed;
        this.intMdmServed = intMdmServed;
        this.intMdmMenu = intMdmMenu;
        this.intSupplimentaryFood = intSupplimentaryFood;
        this.intSupplimentaryExpense = intSupplimentaryExpense;
        this.vchImage = vchImage;
        this.vchRemark = vchRemark;
        // A plain assignment works because the parameter is lowercase and the field is
        // capitalized, so no this qualifier is needed.
        ImageName = imageName;
        this.dtmDate = dtmDate;
        this.createdBy = createdBy;
        this.intMDMstatus = intMDMstatus;
        this.intKitchenType = intKitchenType;
        this.intFoodPrepaired = intFoodPrepaired;
        this.mdmConsumption = mdmConsumption;
        this.intSchoolId = intSchoolId;
        this.intDistId = intDistId;
        this.intBlockId = intBlockId;
        this.intClusterId = intClusterId;
        this.selManagement = selManagement;
        RaagiUnitCost = raagiUnitCost;
        this.totalRaagiValue = totalRaagiValue;
    }

    public void setTotalRaagiValue(String totalRaagiValue) {
        this.totalRaagiValue = totalRaagiValue;
    }

    public String getRaagiUnitCost() {
        return RaagiUnitCost;
    }

    public void setRaagiUnitCost(String raagiUnitCost) {
        RaagiUnitCost = raagiUnitCost;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getSchoolUdiseCode() {
        return schoolUdiseCode;
    }

    public void setSchoolUdiseCode(String schoolUdiseCode) {
        this.schoolUdiseCode = schoolUdiseCode;
    }

    public String getDecSupTotalExpenses() {
        return decSupTotalExpenses;
    }

    public void setDecSupTotalExpenses(String decSupTotalExpenses) {
        this.decSupTotalExpenses = decSupTotalExpenses;
    }

    public String getIntTotExpense() {
        return intTotExpense;
    }

    public void setIntTotExpense(String intTotExpense) {
        this.intTotExpense = intTotExpense;
    }

    public String getIntTotalRiceConsumed() {
        return intTotalRiceConsumed;
    }

    public void setIntTotalRiceConsumed(String intTotalRiceConsumed) {
        this.intTotalRiceConsumed = intTotalRiceConsumed;
    }

    public String getIntMdmServed() {
        return intMdmServed;
    }

    public void setIntMdmServed(String intMdmServed) {
        this.intMdmServed = intMdmServed;
    }

    public String getIntMdmMenu() {
        return intMdmMenu;
    }

    public void setIntMdmMenu(String intMdmMenu) {
        this.intMdmMenu = intMdmMenu;
    }

    public String getIntSupplimentaryFood() {
        return intSupplimentaryFood;
    }

    public void setIntSupplimentaryFood(String intSupplimentaryFood) {
        this.intSupplimentaryFood = intSupplimentaryFood;
    }

    public String getIntSupplimentaryExpense() {
        return intSupplimentaryExpense;
    }

    public void setIntSupplimentaryExpense(String intSupplimentaryExpense) {
        this.intSupplimentaryExpense = intSupplimentaryExpense;
    }

    public String getVchImage() {
        return vchImage;
    }

    public void setVchImage(String vchImage) {
        this.vchImage = vchImage;
    }

    public String getVchRemark() {
        return vchRemark;
    }

    public void setVchRemark(String vchRemark) {
        this.vchRemark = vchRemark;
    }

    public String getImageName() {
        return ImageName;
    }

    public void setImageName(String imageName) {
        ImageName = imageName;
    }

    public String getDtmDate() {
        return dtmDate;
    }

    public void setDtmDate(String dtmDate) {
        this.dtmDate = dtmDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public ArrayList<JsonObject> getMdmConsumption() {
        return mdmConsumption;
    }

    public void setMdmConsumption(ArrayList<JsonObject> mdmConsumption) {
        this.mdmConsumption = mdmConsumption;
    }

    /**
     * Leaves every field null, including the list. Callers that read mdmConsumption after this
     * constructor must set it first or handle null.
     */
    public DailyConsumptionReq() {
    }

    public String getIntMDMstatus() {
        return intMDMstatus;
    }

    public void setIntMDMstatus(String intMDMstatus) {
        this.intMDMstatus = intMDMstatus;
    }

    public String getIntKitchenType() {
        return intKitchenType;
    }

    public void setIntKitchenType(String intKitchenType) {
        this.intKitchenType = intKitchenType;
    }

    public String getIntFoodPrepaired() {
        return intFoodPrepaired;
    }

    public void setIntFoodPrepaired(String intFoodPrepaired) {
        this.intFoodPrepaired = intFoodPrepaired;
    }
}
