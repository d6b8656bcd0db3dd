package com.mibetec.evidyavahini.localDB.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.mibetec.evidyavahini.localDB.entities.OfflineComplaintInfo;

import java.util.List;

@Dao
public interface OfflineComplaintDao {
 // allowing to insert the data to database
 //  and we are using @insert annotation
 //  to perform our insert operation.
 @Insert
 void insert(OfflineComplaintInfo offlineComplaintInfo);

 // allowing to delete a specific
 // complaint record from our database.
 // using @delete annotation for this.
 @Delete
 void delete(OfflineComplaintInfo offlineComplaintInfo);

 // on below line we are making query to
 // update a specific item from database.
 @Update
 void updateInfos(OfflineComplaintInfo offlineComplaintInfo);

 // on below line we are making query to delete all data
 // present in our database
  @Query("DELETE FROM OfflineComplaintInfo")
  void deleteAllOfflineInfo();

 /**
  * Deletes at most the one row whose primary key equals offlineID.
  */
 @Query("DELETE  FROM OfflineComplaintInfo WHERE id = :offlineID")
 void deleteSyncedOfflineInfo(String offlineID);



 @Query("SELECT * FROM OfflineComplaintInfo WHERE id =:offlineID")
 List<OfflineComplaintInfo> getOfflineDataForSync(String offlineID);

 @Query("SELECT * FROM OfflineComplaintInfo")
 List<OfflineComplaintInfo> getOfflineInfodata();

 /**
  * count(*) always yields one row, so an empty table gives 0.
  */
 @Query("SELECT count(*)  FROM OfflineComplaintInfo")
 int getofflineCount();

 /**
  * Each list element becomes its own placeholder in the SET clause, and the id is bound after
  * them.
  */
 @Query("UPDATE  OfflineComplaintInfo SET offlineInfo = :offlineInfo  WHERE id = :offlineID")
 void  updateOfflineInfo(String offlineID, List<String> offlineInfo);
}
