/*
 * Holds one dated consumption entry tied to a class and section. It covers status, kitchen, type
 * and preparation codes, meals served, menu, remark and the count of students who ate. It also
 * covers per-student and total expense and rice values, supplementary food with its unit and
 * subtotal costs, location ids, raagi values, and student details as a single String. Unlike
 * DailyConsumptionReq it has no method field and no JsonObject list. All twenty-five fields are
 * Strings with a getter and a setter each, and the object can be built empty or through one
 * positional constructor.
 */
package com.mibetec.evidyavahini.request.MDM;

public class DailyConsumptionReqStud {

    String intMDMstatus;
    String intKitchenType;
    String intType;
    String intMdmServed;
    String intMdmMenu;
    String dtmDate;
    String vchRemark;
    String intFoodPrepaired;
    /**
     * classId and sectionId are the only keys below school level here. Together with intSchoolId,
     * intDistId, intBlockId and intClusterId they place the entry, and none are checked against
     * each other.
     */
    String classId;
    String sectionId;
    String intTotalStudentsAte;
    /**
     * decExpensesPerStudent and decExpenses are both stored as given. Nothing here multiplies the
     * per-student value by intTotalStudentsAte or checks that the total matches.
     */
    String decExpensesPerStudent;
    String decExpenses;
    /**
     * suplimentUnitCost and subTotSuplimentCost are likewise independent texts, and their getters
     * and setters keep the same spelling as the field names.
     */
    String suplimentUnitCost;
    String subTotSuplimentCost;
    /**
     * The rice pair follows the same rule: decRiceAmtPerStudent and decRiceConsumption are kept as
     * separate Strings with no derived link between them.
     */
    String decRiceAmtPerStudent;
    String decRiceConsumption;
    String intSchoolId;
    String intDistId;
    String intBlockId;
    String intClusterId;
    String intSupplimentaryFood;
    /**
     * Student details are one String rather than a list or object, so callers must build and read
     * any structure inside it.
     */
    String studentDetails;
    /**
     * RaagiUnitCost alone is capitalized. Its accessors are getRaagiUnitCost and setRaagiUnitCost,
     * and the constructor fills it from raagiUnitCost.
     */
    String RaagiUnitCost;
    String totalRaagiValue;

    /**
     * The raagi accessors sit apart from the other accessors but read and write the same
     * totalRaagiValue field. Nothing here recomputes it from RaagiUnitCost.
     */
    public String getTotalRaagiValue() {
        return totalRaagiValue;
    }

    /**
     * After this constructor all fields are null, so a caller building the object step by step
     * must call each needed setter before the values are read.
     */
    public DailyConsumptionReqStud() {
    }

    /**
     * Takes twenty-five String parameters in a fixed order, starting with status and kitchen type
     * rather than a method value. Swapping two of them compiles silently and stores each value in
     * the other field.
     */
    public DailyConsumptionReqStud(String intMDMstatus, String intKitchenType, String intType, String intMdmServed, String intMdmMenu, String dtmDate, String vchRemark, String intFoodPrepaired, String classId, String sectionId, String intTotalStudentsAte, String decExpensesPerStudent, String decExpenses, String suplimentUnitCost, String subTotSuplimentCost, String decRiceAmtPerStudent, String decRiceConsumption, String intSchoolId, String intDistId, String intBlockId, String intClusterId, String intSupplimentaryFood, String studentDetails, String raagiUnitCost, String totalRaagiValue) {
        this.intMDMstatus = intMDMstatus;
        this.intKitchenType = intKitchenType;
        this.intType = intType;
        this.intMdmServed = intMdmServed;
        this.intMdmMenu = intMdmMenu;
        this.dtmDate = dtmDate;
        this.vchRemark = vchRemark;
        this.intFoodPrepaired = intFoodPrepaired;
        this.classId = classId;
        this.sectionId = sectionId;
        this.intTotalStudentsAte = intTotalStudentsAte;
        this.decExpensesPerStudent = decExpensesPerStudent;
        this.decExpenses = decExpenses;
        this.suplimentUnitCost = suplimentUnitCost;
        this.subTotSuplimentCost = subTotSuplimentCost;
        this.decRiceAmtPerStudent = decRiceAmtPerStudent;
        this.decRiceConsumption = decRiceConsumption;
        this.intSchoolId = intSchoolId;
        this.intDistId = intDistId;
        this.intBlockId = intBlockId;
        this.intClusterId = intClusterId;
        this.intSupplimentaryFood = intSupplimentaryFood;
        this.studentDetails = studentDetails;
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

    public String getIntType() {
        return intType;
    }

    public void setIntType(String intType) {
        this.intType = intType;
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

    public String getDtmDate() {
        return dtmDate;
    }

    public void setDtmDate(String dtmDate) {
        this.dtmDate = dtmDate;
    }

    public String getVchRemark() {
        return vchRemark;
    }

    public void setVchRemark(String vchRemark) {
        this.vchRemark = vchRemark;
    }

    public String getIntFoodPrepaired() {
        return intFoodPrepaired;
    }

    public void setIntFoodPrepaired(String intFoodPrepaired) {
        this.intFoodPrepaired = intFoodPrepaired;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getIntTotalStudentsAte() {
        return intTotalStudentsAte;
    }

    public void setIntTotalStudentsAte(String intTotalStudentsAte) {
        this.intTotalStudentsAte = intTotalStudentsAte;
    }

    public String getDecExpensesPerStudent() {
        return decExpensesPerStudent;
    }

    public void setDecExpensesPerStudent(String decExpensesPerStudent) {
        this.decExpensesPerStudent = decExpensesPerStudent;
    }

    public String getDecExpenses() {
        return decExpenses;
    }

    public void setDecExpenses(String decExpenses) {
        this.decExpenses = decExpenses;
    }

    public String getSuplimentUnitCost() {
        return suplimentUnitCost;
    }

    public void setSuplimentUnitCost(String suplimentUnitCost) {
        this.suplimentUnitCost = suplimentUnitCost;
    }

    public String getSubTotSuplimentCost() {
        return subTotSuplimentCost;
    }

    public void setSubTotSuplimentCost(String subTotSuplimentCost) {
        this.subTotSuplimentCost = subTotSuplimentCost;
    }

    public String getDecRiceAmtPerStudent() {
        return decRiceAmtPerStudent;
    }

    public void setDecRiceAmtPerStudent(String decRiceAmtPerStudent) {
        this.decRiceAmtPerStudent = decRiceAmtPerStudent;
    }

    public String getDecRiceConsumption() {
        return decRiceConsumption;
    }

    public void setDecRiceConsumption(String decRiceConsumption) {
        this.decRiceConsumption = decRiceConsumption;
    }

    public String getIntSchoolId() {
        return intSchoolId;
    }

    public void setIntSchoolId(String intSchoolId) {
        this.intSchoolId = intSchoolId;
    }

    public String getIntDistId() {
        return intDistId;
    }

    public void setIntDistId(String intDistId) {
        this.intDistId = intDistId;
    }

    public String getIntBlockId() {
        return intBlockId;
    }

    public void setIntBlockId(String intBlockId) {
        this.intBlockId = intBlockId;
    }

    public String getIntClusterId() {
        return intClusterId;
    }

    public void setIntClusterId(String intClusterId) {
        this.intClusterId = intClusterId;
    }

    public String getIntSupplimentaryFood() {
        return intSupplimentaryFood;
    }

    public void setIntSupplimentaryFood(String intSupplimentaryFood) {
        this.intSupplimentaryFood = intSupplimentaryFood;
    }

    public String getStudentDetails() {
        return studentDetails;
    }

    public void setStudentDetails(String studentDetails) {
        this.studentDetails = studentDetails;
    }
}
