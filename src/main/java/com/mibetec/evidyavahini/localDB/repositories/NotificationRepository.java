/*
 * Wraps the notification DAO from the shared EvvDatabase. Inserts run on an AsyncTask background
 * thread, while deletes and reads call the DAO directly on the caller's thread.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;
import android.os.AsyncTask;

import com.mibetec.evidyavahini.localDB.DAO.NotificationDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.NotificationTable;
import com.mibetec.evidyavahini.response.Notification.NotificationData;

import java.util.List;

public class NotificationRepository {

    NotificationDao notificationDao;

    public NotificationRepository(Application application) {
        EvvDatabase database =  EvvDatabase.getInstance(application);
        notificationDao = database.notificationDao();

    }

    public void insert(NotificationTable table){
        // The record is kept in a field of the task, so execute is called with no arguments.
        new InsertNotificationInfoAsyncTask(table).execute();
    }

    public void deleteAllRecords(){
        // Runs at once on the caller's thread. An insert queued just before may not have run yet
        // when this returns.
        notificationDao.deleteNotification();
    }
    public List<NotificationData> getNotification(){

        // Returns rows as NotificationData rather than NotificationTable entities, and reads on
        // the calling thread.
        return notificationDao.getNotification();

    }

    private class InsertNotificationInfoAsyncTask extends AsyncTask<Void,Void,Void> {
        private NotificationTable table;

        public InsertNotificationInfoAsyncTask(NotificationTable table){
            this.table = table;
        }

        @Override
        protected Void doInBackground(Void... voids) {

            notificationDao.insert(table);
            return null;
        }
    }

}
