/*
 * Bundles ten String values with an int id, each exposed through a getter and setter, and has no
 * behaviour beyond storing and returning them. The fields have package-private access, so other
 * classes in the same package can read or write them directly, bypassing the accessors. Every
 * value is kept as text, including those whose names end in Count or Counter. Parsing and
 * validation are left to callers.
 */
package com.mibetec.evidyavahini.localDB.entities;

public class MDMEntity {

    /**
     * Leaves all ten Strings null and id at 0.
     */
    public MDMEntity() {
    }

    /**
     * Not set by the ten-argument constructor; it remains 0 until setId runs.
     */
    int id;

    String MenuList;

    String PerdayMenulist;

    String SupplimentaryFoodList;

    String riceConsumptionpermeal;

    String StockList;

    String dashboardCounter;

    /**
     * Kept as a String, so a value such as "42" must be parsed by the caller before any
     * arithmetic.
     */
    String PrimarystudentCount;

    String UpperPrimarystudentCount;

    String geStockStatus;

    String centralizedKitchen;


    /**
     * The parameter order differs from the order of the accessors below, and every parameter is a
     * String. Swapping two arguments therefore compiles cleanly but stores data in the wrong
     * field.
     */
    public MDMEntity(String menuList, String perdayMenulist, String supplimentaryFoodList, String riceConsumptionpermeal,
                     String stockList, String dashboardCounter, String primarystudentCount, String upperPrimarystudentCount, String geStockStatus, String centralizedKitchen) {
        this.MenuList = menuList;
        this.PerdayMenulist = perdayMenulist;
        this.SupplimentaryFoodList = supplimentaryFoodList;
        this.riceConsumptionpermeal = riceConsumptionpermeal;
        // Capitalised fields are assigned without this, which works because each parameter differs
        // from its field in the case of its first letter, so nothing is shadowed.
        StockList = stockList;
        this.dashboardCounter = dashboardCounter;
        PrimarystudentCount = primarystudentCount;
        UpperPrimarystudentCount = upperPrimarystudentCount;
        this.geStockStatus = geStockStatus;
        this.centralizedKitchen = centralizedKitchen;
    }

    public String getCentralizedKitchen() {
        return centralizedKitchen;
    }

    public void setCentralizedKitchen(String centralizedKitchen) {
        this.centralizedKitchen = centralizedKitchen;
    }

    public String getGeStockStatus() {
        return geStockStatus;
    }

    public void setGeStockStatus(String geStockStatus) {
        this.geStockStatus = geStockStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMenuList() {
        return MenuList;
    }

    public void setMenuList(String menuList) {
        MenuList = menuList;
    }

    public String getPerdayMenulist() {
        return PerdayMenulist;
    }

    public void setPerdayMenulist(String perdayMenulist) {
        PerdayMenulist = perdayMenulist;
    }

    public String getSupplimentaryFoodList() {
        return SupplimentaryFoodList;
    }

    public void setSupplimentaryFoodList(String supplimentaryFoodList) {
        SupplimentaryFoodList = supplimentaryFoodList;
    }

    public String getRiceConsumptionpermeal() {
        return riceConsumptionpermeal;
    }

    public void setRiceConsumptionpermeal(String riceConsumptionpermeal) {
        this.riceConsumptionpermeal = riceConsumptionpermeal;
    }

    public String getStockList() {
        return StockList;
    }

    public void setStockList(String stockList) {
        StockList = stockList;
    }

    public String getDashboardCounter() {
        return dashboardCounter;
    }

    public void setDashboardCounter(String dashboardCounter) {
        this.dashboardCounter = dashboardCounter;
    }

    public String getPrimarystudentCount() {
        return PrimarystudentCount;
    }

    public void setPrimarystudentCount(String primarystudentCount) {
        PrimarystudentCount = primarystudentCount;
    }

    public String getUpperPrimarystudentCount() {
        return UpperPrimarystudentCount;
    }

    public void setUpperPrimarystudentCount(String upperPrimarystudentCount) {
        UpperPrimarystudentCount = upperPrimarystudentCount;
    }
}
