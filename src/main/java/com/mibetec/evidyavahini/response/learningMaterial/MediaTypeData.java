package com.mibetec.evidyavahini.response.learningMaterial;

import com.google.gson.annotations.SerializedName;

/**
 * A media type of learning material (kept as JSON in the learning master table).
 */
public class MediaTypeData {

    @SerializedName("mediaTypeId")
    public String mediaTypeId;
    @SerializedName("mediaTypeName")
    public String mediaTypeName;

    public String getMediaTypeId() {
        return mediaTypeId;
    }

    public void setMediaTypeId(String mediaTypeId) {
        this.mediaTypeId = mediaTypeId;
    }

    public String getMediaTypeName() {
        return mediaTypeName;
    }

    public void setMediaTypeName(String mediaTypeName) {
        this.mediaTypeName = mediaTypeName;
    }

}
