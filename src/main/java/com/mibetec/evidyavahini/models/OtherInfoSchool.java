/*
 * Mutable holder of a school's extra details: city, PIN, education, year, category, academic year,
 * website, habitation, contact and email. All are strings with getters and setters. No constructor
 * is declared, so every field is null until its setter runs.
 */
package com.mibetec.evidyavahini.models;

public class OtherInfoSchool {

    String vchCity;
    String vchPin;
    String vchEducation;
    String vchYear;
    String Category;
    String selAcademicYear;

    public String getVchContact() {
        return vchContact;
    }

    public void setVchContact(String vchContact) {
        this.vchContact = vchContact;
    }

    public String getVchEmail() {
        return vchEmail;
    }

    public void setVchEmail(String vchEmail) {
        this.vchEmail = vchEmail;
    }

    public String getVchHabitation() {
        return vchHabitation;
    }

    public void setVchHabitation(String vchHabitation) {
        this.vchHabitation = vchHabitation;
    }

    public String getVchWebsite() {
        return vchWebsite;
    }

    public void setVchWebsite(String vchWebsite) {
        this.vchWebsite = vchWebsite;
    }

    /**
     * These four fields are declared after the accessors that use them; Java allows that inside a
     * class, so declaration order has no effect.
     */
    String vchWebsite;
    String vchHabitation;
    String vchContact;
    String vchEmail;

    public String getVchCity() {
        return vchCity;
    }

    public void setVchCity(String vchCity) {
        this.vchCity = vchCity;
    }

    public String getVchPin() {
        return vchPin;
    }

    public void setVchPin(String vchPin) {
        this.vchPin = vchPin;
    }

    public String getVchEducation() {
        return vchEducation;
    }

    public void setVchEducation(String vchEducation) {
        this.vchEducation = vchEducation;
    }

    public String getVchYear() {
        return vchYear;
    }

    public void setVchYear(String vchYear) {
        this.vchYear = vchYear;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        // Assigns to the capitalized field Category, which differs from the parameter category
        // only in case, so no this. is needed.
        Category = category;
    }

    public String getSelAcademicYear() {
        return selAcademicYear;
    }

    public void setSelAcademicYear(String selAcademicYear) {
        this.selAcademicYear = selAcademicYear;
    }
}
