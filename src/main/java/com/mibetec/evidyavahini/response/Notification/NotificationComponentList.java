/*
 * Plain holder of a category id, component id and component name, all strings; it has no
 * @SerializedName annotations, so any Gson mapping uses the field names directly as keys.
 */
package com.mibetec.evidyavahini.response.Notification;

public class NotificationComponentList {

    /**
     * Package-private fields, so code outside this package goes through the accessors.
     */
    String categoryId;

    String componentId;



    String componentName;

    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }
}
