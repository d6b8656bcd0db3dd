/*
 * Maps one support-type option from JSON, pairing a numeric typeOfSupportId with its display name
 * typeOfSupportName; if a key is missing, the id stays 0 and the name stays null.
 */
package com.mibetec.evidyavahini.response.SupportResponae;

import com.google.gson.annotations.SerializedName;

public class SupportType {

    @SerializedName("typeOfSupportId")
    public int typeOfSupportId;
    @SerializedName("typeOfSupportName")
    public String typeOfSupportName;

    public int getTypeOfSupportId() {
        return typeOfSupportId;
    }

    public void setTypeOfSupportId(int typeOfSupportId) {
        this.typeOfSupportId = typeOfSupportId;
    }

    public String getTypeOfSupportName() {
        return typeOfSupportName;
    }

    public void setTypeOfSupportName(String typeOfSupportName) {
        this.typeOfSupportName = typeOfSupportName;
    }

}
