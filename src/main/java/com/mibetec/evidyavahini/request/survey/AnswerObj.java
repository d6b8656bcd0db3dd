/*
 * Carries one answer entry whose four strings go out under fixed keys. There are no getters or
 * setters, so the values set at construction are reached only through serialization.
 */
package com.mibetec.evidyavahini.request.survey;

import com.google.gson.annotations.SerializedName;

public class AnswerObj {
    @SerializedName("inspectionChecklistIds")
    String inspectionChecklistIds;

    @SerializedName("answers")
    String answers;

    @SerializedName("inputType")
    String inputType;

    /**
     * The key starts with a capital T, unlike the field tagType.
     */
    @SerializedName("TagType")
    String tagType;

    public AnswerObj(String inspectionChecklistIds, String answers, String inputType, String tagType) {
        this.inspectionChecklistIds = inspectionChecklistIds;
        this.answers = answers;
        this.inputType = inputType;
        this.tagType = tagType;
    }
}
