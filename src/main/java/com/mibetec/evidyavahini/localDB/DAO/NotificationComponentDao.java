/*
 * Declares the Room operations on notification components: insert or delete one entity, clear the
 * whole table, and list the components whose categoryId equals a given value.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.mibetec.evidyavahini.localDB.entities.NotificationComponentEntity;

import java.util.List;

@Dao
public interface NotificationComponentDao {

    @Insert
    public void insert(NotificationComponentEntity notificationComponentEntity);

    @Delete
    public void delete(NotificationComponentEntity notificationComponentEntity);

    @Query("delete from notification_component_entity")
    public void deleteNotificationCompTable();

    /**
     * A null catId matches no row, since SQL equality with NULL is never true.
     */
    @Query("select * from notification_component_entity where categoryId = :catId")
    public List<NotificationComponentEntity> getNotificationComponetByCatId(String catId);
}
