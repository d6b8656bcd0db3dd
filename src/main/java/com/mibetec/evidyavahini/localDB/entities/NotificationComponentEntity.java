/*
 * Stores one notification component row with its own generated key. The row is tied to a category
 * only by the text categoryId it carries.
 */
package com.mibetec.evidyavahini.localDB.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A notification component of a category.
 */
@Entity(tableName = "notification_component_entity")
public class NotificationComponentEntity {

    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * This matches NotificationCategoryEntity only by equal string value. No foreign key or index
     * is declared, so a categoryId with no category row is accepted, and lookups by it scan the
     * whole table.
     */
    private String categoryId;
    private String componentId;
    private String componentName;

    public NotificationComponentEntity(String categoryId, String componentId, String componentName) {
        this.categoryId = categoryId;
        this.componentId = componentId;
        this.componentName = componentName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }
}
