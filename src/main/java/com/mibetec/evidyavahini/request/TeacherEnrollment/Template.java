/*
 * Pairs an index string with a bio_data string, which Gson writes under the keys "index" and
 * "bio_data".
 */
package com.mibetec.evidyavahini.request.TeacherEnrollment;

import com.google.gson.annotations.SerializedName;

public class Template {

    /**
     * Both values are stored exactly as given; nothing here checks that index holds a number or
     * that bio_data is non-empty.
     */
    public Template(String index, String bio_data) {
        this.index = index;
        this.bio_data = bio_data;
    }

    @SerializedName("index")
    String index; //"index": "0",

    @SerializedName("bio_data")
    String bio_data;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getBio_data() {
        return bio_data;
    }

    public void setBio_data(String bio_data) {
        this.bio_data = bio_data;
    }
}
