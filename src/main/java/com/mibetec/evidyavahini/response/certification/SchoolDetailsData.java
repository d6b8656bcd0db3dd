/*
 * Holds one school's certification details as decoded from JSON by Gson, which matches each key
 * named in @SerializedName to the field beneath it. Every value except the approval id is a
 * String, so counts and stage numbers must be parsed by whoever reads them. The fields are public
 * and also have getter/setter pairs, and both routes read and write the same storage.
 */
package com.mibetec.evidyavahini.response.certification;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills this class through reflection using the implicit no-argument constructor, so any
 * field whose key is missing from the reply keeps its Java default.
 */
public class SchoolDetailsData {

    /**
     * Each annotation string must match the server's key exactly. Renaming the Java field does not
     * affect decoding, but changing the string leaves the field null.
     */
    @SerializedName("vchAllClassesIds")
    public String vchAllClassesIds;
    /**
     * Kept as text even though it holds a count. An absent key gives null rather than zero, so
     * check for null before parsing.
     */
    @SerializedName("studEnrollCount")
    public String studEnrollCount;
    @SerializedName("studAttWholeSchToday")
    public String studAttWholeSchToday;
    /**
     * The part/question fields come in numbered groups. Parts one to four have four questions each
     * and parts five and six have one each, which gives eighteen answer fields in all.
     */
    @SerializedName("part1Qus1")
    public String part1Qus1;
    @SerializedName("part1Qus2")
    public String part1Qus2;
    @SerializedName("part1Qus3")
    public String part1Qus3;
    @SerializedName("part1Qus4")
    public String part1Qus4;
    @SerializedName("part2Qus1")
    public String part2Qus1;
    @SerializedName("part2Qus2")
    public String part2Qus2;
    @SerializedName("part2Qus3")
    public String part2Qus3;
    @SerializedName("part2Qus4")
    public String part2Qus4;
    @SerializedName("part3Qus1")
    public String part3Qus1;
    @SerializedName("part3Qus2")
    public String part3Qus2;
    @SerializedName("part3Qus3")
    public String part3Qus3;
    @SerializedName("part3Qus4")
    public String part3Qus4;
    @SerializedName("part4Qus1")
    public String part4Qus1;
    @SerializedName("part4Qus2")
    public String part4Qus2;
    @SerializedName("part4Qus3")
    public String part4Qus3;
    @SerializedName("part4Qus4")
    public String part4Qus4;
    @SerializedName("part5Qus1")
    public String part5Qus1;
    @SerializedName("part6Qus1")
    public String part6Qus1;
    /**
     * This is the only primitive field. When its key is absent Gson leaves it at 0, so a zero id
     * cannot be told apart from a missing one.
     */
    @SerializedName("intCertApprovalId")
    public int intCertApprovalId;
    /**
     * Despite the int prefix in its name, this field is declared as a String, so callers receive
     * text and must convert it themselves.
     */
    @SerializedName("intStageNo")
    public String intStageNo;

    /**
     * Each accessor pair below only reads or replaces the matching public field, with no
     * validation. Code that assigns the field directly bypasses these methods entirely.
     */
    public String getVchAllClassesIds() {
        return vchAllClassesIds;
    }

    public void setVchAllClassesIds(String vchAllClassesIds) {
        this.vchAllClassesIds = vchAllClassesIds;
    }

    public String getStudEnrollCount() {
        return studEnrollCount;
    }

    public void setStudEnrollCount(String studEnrollCount) {
        this.studEnrollCount = studEnrollCount;
    }

    public String getStudAttWholeSchToday() {
        return studAttWholeSchToday;
    }

    public void setStudAttWholeSchToday(String studAttWholeSchToday) {
        this.studAttWholeSchToday = studAttWholeSchToday;
    }

    public String getPart1Qus1() {
        return part1Qus1;
    }

    public void setPart1Qus1(String part1Qus1) {
        this.part1Qus1 = part1Qus1;
    }

    public String getPart1Qus2() {
        return part1Qus2;
    }

    public void setPart1Qus2(String part1Qus2) {
        this.part1Qus2 = part1Qus2;
    }

    public String getPart1Qus3() {
        return part1Qus3;
    }

    public void setPart1Qus3(String part1Qus3) {
        this.part1Qus3 = part1Qus3;
    }

    public String getPart2Qus1() {
        return part2Qus1;
    }

    public void setPart2Qus1(String part2Qus1) {
        this.part2Qus1 = part2Qus1;
    }

    public String getPart2Qus2() {
        return part2Qus2;
    }

    public void setPart2Qus2(String part2Qus2) {
        this.part2Qus2 = part2Qus2;
    }

    public String getPart2Qus3() {
        return part2Qus3;
    }

    public void setPart2Qus3(String part2Qus3) {
        this.part2Qus3 = part2Qus3;
    }

    public String getPart3Qus1() {
        return part3Qus1;
    }

    public void setPart3Qus1(String part3Qus1) {
        this.part3Qus1 = part3Qus1;
    }

    public String getPart3Qus2() {
        return part3Qus2;
    }

    public void setPart3Qus2(String part3Qus2) {
        this.part3Qus2 = part3Qus2;
    }

    public String getPart3Qus3() {
        return part3Qus3;
    }

    public void setPart3Qus3(String part3Qus3) {
        this.part3Qus3 = part3Qus3;
    }

    public String getPart4Qus1() {
        return part4Qus1;
    }

    public void setPart4Qus1(String part4Qus1) {
        this.part4Qus1 = part4Qus1;
    }

    public String getPart4Qus2() {
        return part4Qus2;
    }

    public void setPart4Qus2(String part4Qus2) {
        this.part4Qus2 = part4Qus2;
    }

    public String getPart4Qus3() {
        return part4Qus3;
    }

    public void setPart4Qus3(String part4Qus3) {
        this.part4Qus3 = part4Qus3;
    }

    public String getPart4Qus4() {
        return part4Qus4;
    }

    public void setPart4Qus4(String part4Qus4) {
        this.part4Qus4 = part4Qus4;
    }

    public String getPart5Qus1() {
        return part5Qus1;
    }

    public void setPart5Qus1(String part5Qus1) {
        this.part5Qus1 = part5Qus1;
    }

    public String getPart6Qus1() {
        return part6Qus1;
    }

    public void setPart6Qus1(String part6Qus1) {
        this.part6Qus1 = part6Qus1;
    }

    /**
     * Returns the primitive value, so a key missing from the reply reads as 0 rather than null.
     */
    public int getIntCertApprovalId() {
        return intCertApprovalId;
    }

    public void setIntCertApprovalId(int intCertApprovalId) {
        this.intCertApprovalId = intCertApprovalId;
    }

    public String getIntStageNo() {
        return intStageNo;
    }

    public void setIntStageNo(String intStageNo) {
        this.intStageNo = intStageNo;
    }

    /**
     * The fourth-question accessors for parts one to three sit here, apart from their siblings.
     * Gson maps fields, not methods, so the order of the methods has no effect on decoding.
     */
    public String getPart1Qus4() {
        return part1Qus4;
    }

    public void setPart1Qus4(String part1Qus4) {
        this.part1Qus4 = part1Qus4;
    }

    public String getPart2Qus4() {
        return part2Qus4;
    }

    public void setPart2Qus4(String part2Qus4) {
        this.part2Qus4 = part2Qus4;
    }

    public String getPart3Qus4() {
        return part3Qus4;
    }

    public void setPart3Qus4(String part3Qus4) {
        this.part3Qus4 = part3Qus4;
    }
}
