/*
 * Carries one learning-material record: title, description, media, embedded code, class and
 * subject details, vote and download counts, and display names for its content-for, content-type,
 * subject and media type. It is a flat set of package-private fields with one getter and one
 * setter each. No method reads more than its own field, so no value is derived from another. The
 * int fields start at 0 and the String fields at null until a setter runs, so a caller cannot tell
 * an unset id from an id of 0.
 */
package com.mibetec.evidyavahini.response.learningMaterial;

public class LearningData {

    /**
     * The upper-case names hold display text. likeVoteCt and disLikeVoteCt are counts kept as
     * strings, so callers must parse them before doing arithmetic.
     */
    String MEDIA_TYPE, CONTENT_FOR, CONTENT_TYPE, SUBJECT_NAME, likeVoteCt, disLikeVoteCt, className, appliedBy, vchClassName, supportingDoc;
    /**
     * intSchoolType is a String despite its prefix, so compare it with equals rather than as a
     * number.
     */
    String intSchoolType, vchClassIds;
    /**
     * No method here keeps an id in step with its display string, so setting intSubjectId leaves
     * SUBJECT_NAME unchanged, and the same goes for the other id and name pairs.
     */
    int intContentForId, intContentTypeId, intSubjectId, intMediaType, tinLinkType, intMaterialId, getDownlaodDocCt, likeDislikeStaus;
    String vchContentTitle, vchDescription, vchEmbededCode, vchMedia;


    public int getIntMaterialId() {
        return intMaterialId;
    }

    public void setIntMaterialId(int intMaterialId) {
        this.intMaterialId = intMaterialId;
    }

    public String getVchContentTitle() {
        return vchContentTitle;
    }

    public void setVchContentTitle(String vchContentTitle) {
        this.vchContentTitle = vchContentTitle;
    }

    public String getVchDescription() {
        return vchDescription;
    }

    public void setVchDescription(String vchDescription) {
        this.vchDescription = vchDescription;
    }

    public int getIntContentForId() {
        return intContentForId;
    }

    public void setIntContentForId(int intContentForId) {
        this.intContentForId = intContentForId;
    }

    public int getIntContentTypeId() {
        return intContentTypeId;
    }

    public void setIntContentTypeId(int intContentTypeId) {
        this.intContentTypeId = intContentTypeId;
    }

    public String getIntSchoolType() {
        return intSchoolType;
    }

    public void setIntSchoolType(String intSchoolType) {
        this.intSchoolType = intSchoolType;
    }

    public String getVchClassIds() {
        return vchClassIds;
    }

    public void setVchClassIds(String vchClassIds) {
        this.vchClassIds = vchClassIds;
    }

    public int getIntSubjectId() {
        return intSubjectId;
    }

    public void setIntSubjectId(int intSubjectId) {
        this.intSubjectId = intSubjectId;
    }

    public int getIntMediaType() {
        return intMediaType;
    }

    public void setIntMediaType(int intMediaType) {
        this.intMediaType = intMediaType;
    }

    public int getTinLinkType() {
        return tinLinkType;
    }

    public void setTinLinkType(int tinLinkType) {
        this.tinLinkType = tinLinkType;
    }

    public String getVchMedia() {
        return vchMedia;
    }

    public void setVchMedia(String vchMedia) {
        this.vchMedia = vchMedia;
    }

    public String getVchEmbededCode() {
        return vchEmbededCode;
    }

    public void setVchEmbededCode(String vchEmbededCode) {
        this.vchEmbededCode = vchEmbededCode;
    }

    public String getCONTENT_FOR() {
        return CONTENT_FOR;
    }

    public void setCONTENT_FOR(String CONTENT_FOR) {
        this.CONTENT_FOR = CONTENT_FOR;
    }

    public String getCONTENT_TYPE() {
        return CONTENT_TYPE;
    }

    public void setCONTENT_TYPE(String CONTENT_TYPE) {
        this.CONTENT_TYPE = CONTENT_TYPE;
    }

    public String getSUBJECT_NAME() {
        return SUBJECT_NAME;
    }

    public void setSUBJECT_NAME(String SUBJECT_NAME) {
        this.SUBJECT_NAME = SUBJECT_NAME;
    }

    public String getMEDIA_TYPE() {
        return MEDIA_TYPE;
    }

    public void setMEDIA_TYPE(String MEDIA_TYPE) {
        this.MEDIA_TYPE = MEDIA_TYPE;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * The field itself is named getDownlaodDocCt, so its getter and setter carry a doubled get
     * prefix. Rename the field and both accessors together.
     */
    public int getGetDownlaodDocCt() {
        return getDownlaodDocCt;
    }

    public void setGetDownlaodDocCt(int getDownlaodDocCt) {
        this.getDownlaodDocCt = getDownlaodDocCt;
    }

    /**
     * Returns the stored int as is. No range is checked, so any value a setter stored comes back
     * unchanged.
     */
    public int getLikeDislikeStaus() {
        return likeDislikeStaus;
    }

    public void setLikeDislikeStaus(int likeDislikeStaus) {
        this.likeDislikeStaus = likeDislikeStaus;
    }

    /**
     * Returns the count as text. It is null until set, so check for null before parsing.
     */
    public String getLikeVoteCt() {
        return likeVoteCt;
    }

    public void setLikeVoteCt(String likeVoteCt) {
        this.likeVoteCt = likeVoteCt;
    }

    public String getDisLikeVoteCt() {
        return disLikeVoteCt;
    }

    public void setDisLikeVoteCt(String disLikeVoteCt) {
        this.disLikeVoteCt = disLikeVoteCt;
    }

    public String getAppliedBy() {
        return appliedBy;
    }

    public void setAppliedBy(String appliedBy) {
        this.appliedBy = appliedBy;
    }

    public String getVchClassName() {
        return vchClassName;
    }

    public void setVchClassName(String vchClassName) {
        this.vchClassName = vchClassName;
    }

    public String getSupportingDoc() {
        return supportingDoc;
    }

    public void setSupportingDoc(String supportingDoc) {
        this.supportingDoc = supportingDoc;
    }
}
