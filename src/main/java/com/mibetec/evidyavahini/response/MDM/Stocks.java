/*
 * Gson model for one element of the "StockList" array: an int stock id and a name, plus
 * CurrentStock and UpdatedBy strings.
 */
package com.mibetec.evidyavahini.response.MDM;

import com.google.gson.annotations.SerializedName;

public class Stocks {

    public String getCurrentStock() {
        return CurrentStock;
    }

    public void setCurrentStock(String currentStock) {
        CurrentStock = currentStock;
    }

    public String CurrentStock;

    public String getUpdatedBy() {
        return UpdatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        UpdatedBy = updatedBy;
    }

    public String UpdatedBy;


    @SerializedName("intStockId")
    public int intStockId;

    @SerializedName("vchStockName")
    public String vchStockName;

    public int getIntStockId() {
        return intStockId;
    }

    public void setIntStockId(int intStockId) {
        this.intStockId = intStockId;
    }

    public String getVchStockName() {
        return vchStockName;
    }

    public void setVchStockName(String vchStockName) {
        this.vchStockName = vchStockName;
    }


}
