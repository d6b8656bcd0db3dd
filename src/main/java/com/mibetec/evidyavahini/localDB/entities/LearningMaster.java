/*
 * Holds four text values for content-for, content-type, media-type and subject data, plus an int
 * id. The only constructor takes all four strings and leaves id at 0 until setId. Each setter
 * later replaces one field without touching the others.
 */
package com.mibetec.evidyavahini.localDB.entities;

public class LearningMaster {

    int id;

    String contentForData;

    String contentTypeData;

    String mediaTypeData;

    String subjectData;

    /**
     * There is no empty constructor, so every instance starts with these four values, which are
     * null if null is passed.
     */
    public LearningMaster(String contentForData, String contentTypeData, String mediaTypeData, String subjectData) {
        this.contentForData = contentForData;
        this.contentTypeData = contentTypeData;
        this.mediaTypeData = mediaTypeData;
        this.subjectData = subjectData;
    }

    //Get the id
    public int getId() {
        return id;
    }

    //Set the id
    public void setId(int id) {
        this.id = id;
    }

    public String getContentForData() {
        return contentForData;
    }

    public void setContentForData(String contentForData) {
        this.contentForData = contentForData;
    }

    public String getContentTypeData() {
        return contentTypeData;
    }

    public void setContentTypeData(String contentTypeData) {
        this.contentTypeData = contentTypeData;
    }

    public String getMediaTypeData() {
        return mediaTypeData;
    }

    public void setMediaTypeData(String mediaTypeData) {
        this.mediaTypeData = mediaTypeData;
    }

    public String getSubjectData() {
        return subjectData;
    }

    public void setSubjectData(String subjectData) {
        this.subjectData = subjectData;
    }
}
