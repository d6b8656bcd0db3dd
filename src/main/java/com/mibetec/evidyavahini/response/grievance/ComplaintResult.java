package com.mibetec.evidyavahini.response.grievance;

import com.google.gson.annotations.SerializedName;

/**
 * One dashboard count: the status id used to list the grievances and their count as text.
 */
public class ComplaintResult {

    @SerializedName("id")
    public String id;
    @SerializedName("count")
    public String count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

}
