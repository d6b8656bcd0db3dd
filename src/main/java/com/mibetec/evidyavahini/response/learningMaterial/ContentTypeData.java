/*
 * Holds one content-type option as an id and a name, reusing the contentForId and contentForName
 * field and accessor names of ContentForData, so both read alike.
 */
package com.mibetec.evidyavahini.response.learningMaterial;

public class ContentTypeData {

    String contentForId, contentForName;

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
