/*
 * Declares the Room operations on notification_category_entity: inserting one entity, deleting
 * one, clearing the table and reading all rows.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.mibetec.evidyavahini.localDB.entities.NotificationCategoryEntity;

import java.util.List;

/**
 * Room DAO over notification_category_entity.
 */
@Dao
public interface NotificationCategoryDao {

    @Insert
    void insert(NotificationCategoryEntity notificationCategoryEntity);

    /**
     * Room matches the row to delete by the entity's primary key; an entity with no matching row
     * deletes nothing.
     */
    @Delete
    void delete(NotificationCategoryEntity notificationCategoryEntity);

    @Query("delete from notification_category_entity")
    void deleteNotificationCatTable();

    @Query("select * from notification_category_entity")
    List<NotificationCategoryEntity> getAllNotificationCatList();
}
