/*
 * Pairs a stock id with that stock's current amount, with Gson's SerializedName tying each field
 * to its JSON key. The fields are public and also exposed through accessors.
 */
package com.mibetec.evidyavahini.response.MDM;

import com.google.gson.annotations.SerializedName;

public class DashboardCount {

    @SerializedName("intStockId") public int intStockId;
    /**
     * The current stock stays text, so a caller must parse it before doing any sums.
     */
    @SerializedName("decCurrentStock") public String decCurrentStock;

    public int getIntStockId() {
        return intStockId;
    }

    public void setIntStockId(int intStockId) {
        this.intStockId = intStockId;
    }

    public String getDecCurrentStock() {
        return decCurrentStock;
    }

    public void setDecCurrentStock(String decCurrentStock) {
        this.decCurrentStock = decCurrentStock;
    }


}
