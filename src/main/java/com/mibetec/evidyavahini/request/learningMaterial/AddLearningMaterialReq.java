/*
 * Carries nineteen strings that describe one material to add, each assigned by the constructor
 * without validation. Several categories appear twice, once as an id and once as a name, and a few
 * free-form values sit alongside them.
 */
package com.mibetec.evidyavahini.request.learningMaterial;

public class AddLearningMaterialReq {
    String  method	 ;
    String  userId	 ;
    String  contentTitle	 ;
    String  contentDesc	 ;
    /**
     * Each category comes as an id and a name pair, and nothing here checks that the two agree.
     */
    String  contentForId	 ;
    String  contentForName	 ;
    String  contentTypeId	 ;
    String  contentTypeName	 ;
    String  schoolTypeId	 ;
    String  schoolTypeName	 ;
    /**
     * classIds and classNames are single strings despite their plural names, so any list has to be
     * combined into one string by the caller.
     */
    String  classIds	 ;
    String  classNames	 ;
    String  subjectId	 ;
    String  subjectName	 ;
    String  mediaTypeId	 ;
    String  mediaTypeName	 ;
    String  videoLinkType	 ;
    String  embeddedCode	 ;
    String  uploadFiles	 ;

    /**
     * All nineteen parameters are Strings, so the compiler cannot catch two arguments passed in
     * the wrong order. Each argument is stored in the field of the same name.
     */
    public AddLearningMaterialReq(String method, String userId, String contentTitle, String contentDesc, String contentForId, String contentForName, String contentTypeId, String contentTypeName, String schoolTypeId, String schoolTypeName, String classIds, String classNames, String subjectId, String subjectName, String mediaTypeId, String mediaTypeName, String videoLinkType, String embeddedCode, String uploadFiles) {
        this.method = method;
        this.userId = userId;
        this.contentTitle = contentTitle;
        this.contentDesc = contentDesc;
        this.contentForId = contentForId;
        this.contentForName = contentForName;
        this.contentTypeId = contentTypeId;
        this.contentTypeName = contentTypeName;
        this.schoolTypeId = schoolTypeId;
        this.schoolTypeName = schoolTypeName;
        this.classIds = classIds;
        this.classNames = classNames;
        this.subjectId = subjectId;
        this.subjectName = subjectName;
        this.mediaTypeId = mediaTypeId;
        this.mediaTypeName = mediaTypeName;
        this.videoLinkType = videoLinkType;
        this.embeddedCode = embeddedCode;
        this.uploadFiles = uploadFiles;
    }
}
