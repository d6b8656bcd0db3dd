/*
 * Pairs a grievance type id with its name, both as public strings, which Gson reads from and
 * writes to JSON under the keys typeOfGrvId and typeOfGrvName.
 */
package com.mibetec.evidyavahini.response.grievance;

import com.google.gson.annotations.SerializedName;

public class Typeofgrievance {

    @SerializedName("typeOfGrvId")
    public String typeOfGrvId;
    @SerializedName("typeOfGrvName")
    public String typeOfGrvName;


    public String getTypeOfGrvId() {
        return typeOfGrvId;
    }

    public void setTypeOfGrvId(String typeOfGrvId) {
        this.typeOfGrvId = typeOfGrvId;
    }

    public String getTypeOfGrvName() {
        return typeOfGrvName;
    }

    public void setTypeOfGrvName(String typeOfGrvName) {
        this.typeOfGrvName = typeOfGrvName;
    }

    /**
     * This is the only constructor. Gson can build instances without running it, so parsed objects
     * get their fields from the JSON, not from here.
     */
    public Typeofgrievance(String typeOfGrvId, String typeOfGrvName) {
        this.typeOfGrvId = typeOfGrvId;
        this.typeOfGrvName = typeOfGrvName;
    }


}
