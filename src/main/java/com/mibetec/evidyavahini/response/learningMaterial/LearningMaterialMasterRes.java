/*
 * Bundles a status and an error message with four option lists (content-for, content-type,
 * media-type and subject), so one object carries all four lists together. Each getter hands back
 * the stored list itself and each setter keeps the caller's list, so a change made through either
 * side shows in the other.
 */
package com.mibetec.evidyavahini.response.learningMaterial;

import java.util.ArrayList;

public class LearningMaterialMasterRes {

    /**
     * Both are plain strings, and nothing here checks one against the other.
     */
    String status, error_msg;
    /**
     * Each list stays null until set, so check for null before iterating.
     */
    ArrayList<ContentForData> contentForData;
    ArrayList<ContentTypeData> contentTypeData;
    ArrayList<MediaTypeData> mediaTypeData;
    ArrayList<SubjectDataNew> subjectData;


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public ArrayList<ContentForData> getContentForData() {
        return contentForData;
    }

    public void setContentForData(ArrayList<ContentForData> contentForData) {
        this.contentForData = contentForData;
    }

    public ArrayList<ContentTypeData> getContentTypeData() {
        return contentTypeData;
    }

    public void setContentTypeData(ArrayList<ContentTypeData> contentTypeData) {
        this.contentTypeData = contentTypeData;
    }

    public ArrayList<MediaTypeData> getMediaTypeData() {
        return mediaTypeData;
    }

    public void setMediaTypeData(ArrayList<MediaTypeData> mediaTypeData) {
        this.mediaTypeData = mediaTypeData;
    }

    public ArrayList<SubjectDataNew> getSubjectData() {
        return subjectData;
    }

    public void setSubjectData(ArrayList<SubjectDataNew> subjectData) {
        this.subjectData = subjectData;
    }

}
