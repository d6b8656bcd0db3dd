/*
 * Holds one salary record that Gson fills from a JSON object and can write back out, with each
 * field tied to a JSON key by its @SerializedName string. It has 44 fields: two ints and two
 * Strings keyed to the appointment, ten numbered groups of three Strings (dtReceiveGN,
 * decBasicPayBfGN and decBasicPayAfGN, for N from 1 to 10), and ten Strings gradeNA1 to gradeNA10.
 * Nothing is computed or checked here. The constructor and each setter store the value they are
 * given, and each getter hands back the stored value, so the meaning of the values lies with the
 * code that reads them. The numbered groups are separate fields rather than an array or list, so
 * any code that walks them has to name each field.
 */
package com.mibetec.evidyavahini.response.masterData;

import com.google.gson.annotations.SerializedName;

/**
 * The class has no no-argument constructor, so Gson creates instances without running the
 * 44-argument one. Fields whose keys are missing from the JSON keep Java defaults: null for every
 * String field and 0 for the two int fields.
 */
public class TeacherSalaryData {
    /**
     * Each annotation string here matches its field name, but the annotation, not the field name,
     * fixes the JSON key. A field can be renamed safely as long as its annotation stays; changing
     * an annotation string breaks the match with the JSON being read. As an int, this field
     * accepts a JSON number or a numeric string such as "3". Other text, or a decimal such as 3.5,
     * makes Gson throw JsonSyntaxException, and a JSON null leaves the field at 0.
     */
    @SerializedName("intAppointmntInGradeScale")
    int intAppointmntInGradeScale;
    /**
     * This field is a String even though its name starts with dec. Gson's String handling keeps a
     * JSON number as its literal text, so 25000.50 arrives as "25000.50" with no rounding, and any
     * arithmetic must parse it first.
     */
    @SerializedName("decBasicPayAtAppointmntGS")
    String decBasicPayAtAppointmntGS;
    @SerializedName("decGrossSalAtAppointmntGS")
    String decGrossSalAtAppointmntGS;
    /**
     * Like intAppointmntInGradeScale, this field reads 0 both when the key is absent and when the
     * JSON holds 0. Nothing in this class lets a caller tell those two cases apart.
     */
    @SerializedName("intCurrGradeScale")
    int intCurrGradeScale;
    /**
     * This starts the first of ten numbered groups. Group N is dtReceiveGN, decBasicPayBfGN and
     * decBasicPayAfGN, and the same three-field pattern repeats through G10. Each value is held as
     * the text that arrived and is never parsed or compared here.
     */
    @SerializedName("dtReceiveG1")
    String dtReceiveG1;
    @SerializedName("decBasicPayBfG1")
    String decBasicPayBfG1;
    @SerializedName("decBasicPayAfG1")
    String decBasicPayAfG1;
    @SerializedName("dtReceiveG2")
    String dtReceiveG2;
    @SerializedName("decBasicPayBfG2")
    String decBasicPayBfG2;
    @SerializedName("decBasicPayAfG2")
    String decBasicPayAfG2;
    @SerializedName("dtReceiveG3")
    String dtReceiveG3;
    @SerializedName("decBasicPayBfG3")
    String decBasicPayBfG3;
    @SerializedName("decBasicPayAfG3")
    String decBasicPayAfG3;
    @SerializedName("dtReceiveG4")
    String dtReceiveG4;
    @SerializedName("decBasicPayBfG4")
    String decBasicPayBfG4;
    @SerializedName("decBasicPayAfG4")
    String decBasicPayAfG4;
    @SerializedName("dtReceiveG5")
    String dtReceiveG5;
    @SerializedName("decBasicPayBfG5")
    String decBasicPayBfG5;
    @SerializedName("decBasicPayAfG5")
    String decBasicPayAfG5;
    @SerializedName("dtReceiveG6")
    String dtReceiveG6;
    @SerializedName("decBasicPayBfG6")
    String decBasicPayBfG6;
    @SerializedName("decBasicPayAfG6")
    String decBasicPayAfG6;
    @SerializedName("dtReceiveG7")
    String dtReceiveG7;
    @SerializedName("decBasicPayBfG7")
    String decBasicPayBfG7;
    @SerializedName("decBasicPayAfG7")
    String decBasicPayAfG7;
    @SerializedName("dtReceiveG8")
    String dtReceiveG8;
    @SerializedName("decBasicPayBfG8")
    String decBasicPayBfG8;
    @SerializedName("decBasicPayAfG8")
    String decBasicPayAfG8;
    @SerializedName("dtReceiveG9")
    String dtReceiveG9;
    @SerializedName("decBasicPayBfG9")
    String decBasicPayBfG9;
    @SerializedName("decBasicPayAfG9")
    String decBasicPayAfG9;
    /**
     * This starts the last numbered group. An eleventh group would need new fields, constructor
     * parameters, getters and setters, because nothing in the class is indexed.
     */
    @SerializedName("dtReceiveG10")
    String dtReceiveG10;
    @SerializedName("decBasicPayBfG10")
    String decBasicPayBfG10;
    @SerializedName("decBasicPayAfG10")
    String decBasicPayAfG10;
    /**
     * These ten Strings are numbered 1 to 10 like the groups above, but no code in this class
     * links gradeNA N to group N. Each one is null when its key is absent.
     */
    @SerializedName("gradeNA1")
    String gradeNA1;
    @SerializedName("gradeNA2")
    String gradeNA2;
    @SerializedName("gradeNA3")
    String gradeNA3;
    @SerializedName("gradeNA4")
    String gradeNA4;
    @SerializedName("gradeNA5")
    String gradeNA5;
    @SerializedName("gradeNA6")
    String gradeNA6;
    @SerializedName("gradeNA7")
    String gradeNA7;
    @SerializedName("gradeNA8")
    String gradeNA8;
    @SerializedName("gradeNA9")
    String gradeNA9;
    @SerializedName("gradeNA10")
    String gradeNA10;

    /**
     * The constructor copies its 44 arguments straight into the fields of the same names with no
     * checks, so null or malformed text is stored as given. Almost all parameters are Strings in
     * one long positional list, so two swapped arguments still compile and silently fill the wrong
     * fields. Callers must follow the exact parameter order: the four appointment values, then
     * groups 1 to 10 (each as dtReceive, Bf, Af), then gradeNA1 to gradeNA10.
     */
    public TeacherSalaryData(int intAppointmntInGradeScale, String decBasicPayAtAppointmntGS, String decGrossSalAtAppointmntGS, int intCurrGradeScale, String dtReceiveG1, String decBasicPayBfG1, String decBasicPayAfG1, String dtReceiveG2, String decBasicPayBfG2, String decBasicPayAfG2, String dtReceiveG3, String decBasicPayBfG3, String decBasicPayAfG3, String dtReceiveG4, String decBasicPayBfG4, String decBasicPayAfG4, String dtReceiveG5, String decBasicPayBfG5, String decBasicPayAfG5, String dtReceiveG6, String decBasicPayBfG6, String decBasicPayAfG6, String dtReceiveG7, String decBasicPayBfG7, String decBasicPayAfG7, String dtReceiveG8, String decBasicPayBfG8, String decBasicPayAfG8, String dtReceiveG9, String decBasicPayBfG9, String decBasicPayAfG9, String dtReceiveG10, String decBasicPayBfG10, String decBasicPayAfG10, String gradeNA1, String gradeNA2, String gradeNA3, String gradeNA4, String gradeNA5, String gradeNA6, String gradeNA7, String gradeNA8, String gradeNA9, String gradeNA10) {
        this.intAppointmntInGradeScale = intAppointmntInGradeScale;
        this.decBasicPayAtAppointmntGS = decBasicPayAtAppointmntGS;
        this.decGrossSalAtAppointmntGS = decGrossSalAtAppointmntGS;
        this.intCurrGradeScale = intCurrGradeScale;
        this.dtReceiveG1 = dtReceiveG1;
        this.decBasicPayBfG1 = decBasicPayBfG1;
        this.decBasicPayAfG1 = decBasicPayAfG1;
        this.dtReceiveG2 = dtReceiveG2;
        this.decBasicPayBfG2 = decBasicPayBfG2;
        this.decBasicPayAfG2 = decBasicPayAfG2;
        this.dtReceiveG3 = dtReceiveG3;
        this.decBasicPayBfG3 = decBasicPayBfG3;
        this.decBasicPayAfG3 = decBasicPayAfG3;
        this.dtReceiveG4 = dtReceiveG4;
        this.decBasicPayBfG4 = decBasicPayBfG4;
        this.decBasicPayAfG4 = decBasicPayAfG4;
        this.dtReceiveG5 = dtReceiveG5;
        this.decBasicPayBfG5 = decBasicPayBfG5;
        this.decBasicPayAfG5 = decBasicPayAfG5;
        this.dtReceiveG6 = dtReceiveG6;
        this.decBasicPayBfG6 = decBasicPayBfG6;
        this.decBasicPayAfG6 = decBasicPayAfG6;
        this.dtReceiveG7 = dtReceiveG7;
        this.decBasicPayBfG7 = decBasicPayBfG7;
        this.decBasicPayAfG7 = decBasicPayAfG7;
        this.dtReceiveG8 = dtReceiveG8;
        this.decBasicPayBfG8 = decBasicPayBfG8;
        this.decBasicPayAfG8 = decBasicPayAfG8;
        this.dtReceiveG9 = dtReceiveG9;
        this.decBasicPayBfG9 = decBasicPayBfG9;
        this.decBasicPayAfG9 = decBasicPayAfG9;
        this.dtReceiveG10 = dtReceiveG10;
        this.decBasicPayBfG10 = decBasicPayBfG10;
        this.decBasicPayAfG10 = decBasicPayAfG10;
        this.gradeNA1 = gradeNA1;
        this.gradeNA2 = gradeNA2;
        this.gradeNA3 = gradeNA3;
        this.gradeNA4 = gradeNA4;
        this.gradeNA5 = gradeNA5;
        this.gradeNA6 = gradeNA6;
        this.gradeNA7 = gradeNA7;
        this.gradeNA8 = gradeNA8;
        this.gradeNA9 = gradeNA9;
        this.gradeNA10 = gradeNA10;
    }

    /**
     * The gradeNA accessors come first here, ahead of those for the fields declared before them.
     * Each getter only returns the stored reference, which is null when the key was absent.
     */
    public String getGradeNA1() {
        return gradeNA1;
    }

    /**
     * This setter does no null or format check. A call after parsing overwrites what Gson read,
     * and a later toJson writes the new value. A null value makes Gson's default toJson leave the
     * key out.
     */
    public void setGradeNA1(String gradeNA1) {
        this.gradeNA1 = gradeNA1;
    }

    public String getGradeNA2() {
        return gradeNA2;
    }

    public void setGradeNA2(String gradeNA2) {
        this.gradeNA2 = gradeNA2;
    }

    public String getGradeNA3() {
        return gradeNA3;
    }

    public void setGradeNA3(String gradeNA3) {
        this.gradeNA3 = gradeNA3;
    }

    public String getGradeNA4() {
        return gradeNA4;
    }

    public void setGradeNA4(String gradeNA4) {
        this.gradeNA4 = gradeNA4;
    }

    public String getGradeNA5() {
        return gradeNA5;
    }

    public void setGradeNA5(String gradeNA5) {
        this.gradeNA5 = gradeNA5;
    }

    public String getGradeNA6() {
        return gradeNA6;
    }

    public void setGradeNA6(String gradeNA6) {
        this.gradeNA6 = gradeNA6;
    }

    public String getGradeNA7() {
        return gradeNA7;
    }

    public void setGradeNA7(String gradeNA7) {
        this.gradeNA7 = gradeNA7;
    }

    public String getGradeNA8() {
        return gradeNA8;
    }

    public void setGradeNA8(String gradeNA8) {
        this.gradeNA8 = gradeNA8;
    }    public String getGradeNA9() {
        return gradeNA9;
    }

    public void setGradeNA9(String gradeNA9) {
        this.gradeNA9 = gradeNA9;
    }
    public String getGradeNA10() {
        return gradeNA10;
    }

    public void setGradeNA10(String gradeNA10) {
        this.gradeNA10 = gradeNA10;
    }

    /**
     * The int getters return 0 for an absent key and never return null, so a check against null
     * cannot detect missing data here.
     */
    public int getIntAppointmntInGradeScale() {
        return intAppointmntInGradeScale;
    }

    public void setIntAppointmntInGradeScale(int intAppointmntInGradeScale) {
        this.intAppointmntInGradeScale = intAppointmntInGradeScale;
    }

    public String getDecBasicPayAtAppointmntGS() {
        return decBasicPayAtAppointmntGS;
    }

    public void setDecBasicPayAtAppointmntGS(String decBasicPayAtAppointmntGS) {
        this.decBasicPayAtAppointmntGS = decBasicPayAtAppointmntGS;
    }

    /**
     * This returns the stored text unchanged. Callers that need a number must handle null and
     * unparsable text themselves.
     */
    public String getDecGrossSalAtAppointmntGS() {
        return decGrossSalAtAppointmntGS;
    }

    public void setDecGrossSalAtAppointmntGS(String decGrossSalAtAppointmntGS) {
        this.decGrossSalAtAppointmntGS = decGrossSalAtAppointmntGS;
    }

    public int getIntCurrGradeScale() {
        return intCurrGradeScale;
    }

    public void setIntCurrGradeScale(int intCurrGradeScale) {
        this.intCurrGradeScale = intCurrGradeScale;
    }

    /**
     * The group accessors follow in field order, with three getter-setter pairs for each group
     * from G1 to G10.
     */
    public String getDtReceiveG1() {
        return dtReceiveG1;
    }

    public void setDtReceiveG1(String dtReceiveG1) {
        this.dtReceiveG1 = dtReceiveG1;
    }

    /**
     * This returns the text exactly as parsed, which may be null, empty or non-numeric. Callers
     * must parse it and handle those cases before doing any calculation.
     */
    public String getDecBasicPayBfG1() {
        return decBasicPayBfG1;
    }

    public void setDecBasicPayBfG1(String decBasicPayBfG1) {
        this.decBasicPayBfG1 = decBasicPayBfG1;
    }

    public String getDecBasicPayAfG1() {
        return decBasicPayAfG1;
    }

    public void setDecBasicPayAfG1(String decBasicPayAfG1) {
        this.decBasicPayAfG1 = decBasicPayAfG1;
    }

    public String getDtReceiveG2() {
        return dtReceiveG2;
    }

    public void setDtReceiveG2(String dtReceiveG2) {
        this.dtReceiveG2 = dtReceiveG2;
    }

    public String getDecBasicPayBfG2() {
        return decBasicPayBfG2;
    }

    public void setDecBasicPayBfG2(String decBasicPayBfG2) {
        this.decBasicPayBfG2 = decBasicPayBfG2;
    }

    public String getDecBasicPayAfG2() {
        return decBasicPayAfG2;
    }

    public void setDecBasicPayAfG2(String decBasicPayAfG2) {
        this.decBasicPayAfG2 = decBasicPayAfG2;
    }

    public String getDtReceiveG3() {
        return dtReceiveG3;
    }

    public void setDtReceiveG3(String dtReceiveG3) {
        this.dtReceiveG3 = dtReceiveG3;
    }

    public String getDecBasicPayBfG3() {
        return decBasicPayBfG3;
    }

    public void setDecBasicPayBfG3(String decBasicPayBfG3) {
        this.decBasicPayBfG3 = decBasicPayBfG3;
    }

    public String getDecBasicPayAfG3() {
        return decBasicPayAfG3;
    }

    public void setDecBasicPayAfG3(String decBasicPayAfG3) {
        this.decBasicPayAfG3 = decBasicPayAfG3;
    }

    public String getDtReceiveG4() {
        return dtReceiveG4;
    }

    public void setDtReceiveG4(String dtReceiveG4) {
        this.dtReceiveG4 = dtReceiveG4;
    }

    public String getDecBasicPayBfG4() {
        return decBasicPayBfG4;
    }

    public void setDecBasicPayBfG4(String decBasicPayBfG4) {
        this.decBasicPayBfG4 = decBasicPayBfG4;
    }

    public String getDecBasicPayAfG4() {
        return decBasicPayAfG4;
    }

    public void setDecBasicPayAfG4(String decBasicPayAfG4) {
        this.decBasicPayAfG4 = decBasicPayAfG4;
    }

    public String getDtReceiveG5() {
        return dtReceiveG5;
    }

    public void setDtReceiveG5(String dtReceiveG5) {
        this.dtReceiveG5 = dtReceiveG5;
    }

    public String getDecBasicPayBfG5() {
        return decBasicPayBfG5;
    }

    public void setDecBasicPayBfG5(String decBasicPayBfG5) {
        this.decBasicPayBfG5 = decBasicPayBfG5;
    }

    public String getDecBasicPayAfG5() {
        return decBasicPayAfG5;
    }

    public void setDecBasicPayAfG5(String decBasicPayAfG5) {
        this.decBasicPayAfG5 = decBasicPayAfG5;
    }

    public String getDtReceiveG6() {
        return dtReceiveG6;
    }

    public void setDtReceiveG6(String dtReceiveG6) {
        this.dtReceiveG6 = dtReceiveG6;
    }

    public String getDecBasicPayBfG6() {
        return decBasicPayBfG6;
    }

    public void setDecBasicPayBfG6(String decBasicPayBfG6) {
        this.decBasicPayBfG6 = decBasicPayBfG6;
    }

    public String getDecBasicPayAfG6() {
        return decBasicPayAfG6;
    }

    public void setDecBasicPayAfG6(String decBasicPayAfG6) {
        this.decBasicPayAfG6 = decBasicPayAfG6;
    }

    public String getDtReceiveG7() {
        return dtReceiveG7;
    }

    public void setDtReceiveG7(String dtReceiveG7) {
        this.dtReceiveG7 = dtReceiveG7;
    }

    public String getDecBasicPayBfG7() {
        return decBasicPayBfG7;
    }

    public void setDecBasicPayBfG7(String decBasicPayBfG7) {
        this.decBasicPayBfG7 = decBasicPayBfG7;
    }

    public String getDecBasicPayAfG7() {
        return decBasicPayAfG7;
    }

    public void setDecBasicPayAfG7(String decBasicPayAfG7) {
        this.decBasicPayAfG7 = decBasicPayAfG7;
    }

    public String getDtReceiveG8() {
        return dtReceiveG8;
    }

    public void setDtReceiveG8(String dtReceiveG8) {
        this.dtReceiveG8 = dtReceiveG8;
    }

    public String getDecBasicPayBfG8() {
        return decBasicPayBfG8;
    }

    public void setDecBasicPayBfG8(String decBasicPayBfG8) {
        this.decBasicPayBfG8 = decBasicPayBfG8;
    }

    public String getDecBasicPayAfG8() {
        return decBasicPayAfG8;
    }

    public void setDecBasicPayAfG8(String decBasicPayAfG8) {
        this.decBasicPayAfG8 = decBasicPayAfG8;
    }

    public String getDtReceiveG9() {
        return dtReceiveG9;
    }

    public void setDtReceiveG9(String dtReceiveG9) {
        this.dtReceiveG9 = dtReceiveG9;
    }

    public String getDecBasicPayBfG9() {
        return decBasicPayBfG9;
    }

    public void setDecBasicPayBfG9(String decBasicPayBfG9) {
        this.decBasicPayBfG9 = decBasicPayBfG9;
    }

    public String getDecBasicPayAfG9() {
        return decBasicPayAfG9;
    }

    public void setDecBasicPayAfG9(String decBasicPayAfG9) {
        this.decBasicPayAfG9 = decBasicPayAfG9;
    }

    /**
     * These accessors read and write the last numbered group, and they work just like those for G1
     * to G9.
     */
    public String getDtReceiveG10() {
        return dtReceiveG10;
    }

    public void setDtReceiveG10(String dtReceiveG10) {
        this.dtReceiveG10 = dtReceiveG10;
    }

    public String getDecBasicPayBfG10() {
        return decBasicPayBfG10;
    }

    public void setDecBasicPayBfG10(String decBasicPayBfG10) {
        this.decBasicPayBfG10 = decBasicPayBfG10;
    }

    public String getDecBasicPayAfG10() {
        return decBasicPayAfG10;
    }

    /**
     * This setter ends the class. No equals, hashCode or toString is defined, so two instances
     * with the same values still compare unequal by identity.
     */
    public void setDecBasicPayAfG10(String decBasicPayAfG10) {
        this.decBasicPayAfG10 = decBasicPayAfG10;
    }
}
