/*
 * Holds one content-for option as an id and a name, both strings that stay null until set, each
 * read and replaced through its own getter and setter.
 */
package com.mibetec.evidyavahini.response.learningMaterial;

public class ContentForData {

    String contentForId;
    String contentForName;

    public String getContentForName() {
        return contentForName;
    }

    public void setContentForName(String contentForName) {
        this.contentForName = contentForName;
    }

    public String getContentForId() {
        return contentForId;
    }

    public void setContentForId(String contentForId) {
        this.contentForId = contentForId;
    }
}
