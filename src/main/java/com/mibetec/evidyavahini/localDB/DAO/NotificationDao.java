/*
 * Declares Room reads and writes for notificationTable: writes take NotificationTable entities,
 * while every read maps the selected columns onto NotificationData objects.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.mibetec.evidyavahini.localDB.entities.NotificationTable;
import com.mibetec.evidyavahini.response.Notification.NotificationData;

import java.util.List;

@Dao
public interface NotificationDao {
    @Query("Select * from notificationTable")
    public List<NotificationData> getNotification();

    @Insert
    public void insert(NotificationTable notificationData);

    @Delete
    public void delete(NotificationTable notificationData);

    @Update
    public void update(NotificationTable notificationData);

    @Query("Delete from notificationTable")
    public void deleteNotification();

    /**
     * Both values must match exactly, and a null argument matches no row.
     */
    @Query("select * from notificationTable where categoryId = :catId and componentId = :compId")
    public List<NotificationData> getNotificationByFilterByCatCmp(String catId, String compId);

    /**
     * Keeps only rows whose createdDate equals createdDt exactly; the next method runs the same
     * query.
     */
    @Query("select * from notificationTable where categoryId = :catId and componentId = :compId and createdDate == :createdDt")
    public List<NotificationData> getNotificationByFilterByFromDt(String catId, String compId, String createdDt);

    @Query("select * from notificationTable where categoryId = :catId and componentId = :compId and createdDate == :createdDt")
    public List<NotificationData> getNotificationByFilterByToDt(String catId, String compId, String createdDt);

    /**
     * Both bounds are inclusive; if createdDate holds text, the comparison follows string order,
     * so both bounds and the stored values need one sortable format.
     */
    @Query("select * from notificationTable where categoryId = :catId and componentId = :compId and createdDate >= :fromDate and createdDate <= :toDate")
    public List<NotificationData> getNotificationByFilterByToFromDate(String catId, String compId, String fromDate, String toDate);
}
