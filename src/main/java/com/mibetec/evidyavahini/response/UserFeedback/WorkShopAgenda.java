/*
 * Describes one workshop agenda item: an id, a content title, a description and an array of media
 * strings, all set through the full constructor or the setters.
 */
package com.mibetec.evidyavahini.response.UserFeedback;

public class WorkShopAgenda {
    String intAgendaId;
    String vchContentTitle;
    String vchDescription;
    String vchMedia[];

    /**
     * The media array is stored by reference and not copied, so later changes to the caller's
     * array show through getVchMedia, and the getter hands out that same array.
     */
    public WorkShopAgenda(String intAgendaId, String vchContentTitle, String vchDescription, String[] vchMedia) {
        this.intAgendaId = intAgendaId;
        this.vchContentTitle = vchContentTitle;
        this.vchDescription = vchDescription;
        this.vchMedia = vchMedia;
    }

    public String getIntAgendaId() {
        return intAgendaId;
    }

    public void setIntAgendaId(String intAgendaId) {
        this.intAgendaId = intAgendaId;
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

    public String[] getVchMedia() {
        return vchMedia;
    }

    public void setVchMedia(String[] vchMedia) {
        this.vchMedia = vchMedia;
    }
}
