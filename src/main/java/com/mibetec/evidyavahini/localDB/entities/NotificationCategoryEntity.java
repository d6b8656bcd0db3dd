/*
 * Maps a notification category to a row that pairs categoryId with categoryName under a separate
 * generated key.
 */
package com.mibetec.evidyavahini.localDB.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A notification category.
 */
@Entity(tableName = "notification_category_entity")
public class NotificationCategoryEntity {

    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * NotificationComponentEntity.categoryId has the same name and type as this field. Neither
     * entity declares a foreign key, so Room enforces no link, and deleting a category leaves its
     * components in place.
     */
    private String categoryId;
    private String categoryName;

    public NotificationCategoryEntity(String categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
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

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
