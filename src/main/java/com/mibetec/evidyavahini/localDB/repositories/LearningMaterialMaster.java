/*
 * Stores, reads and clears LearningMaster rows through the DAO from EvvDatabase.getInstance; every
 * method runs on the calling thread. getAllMaster returns one object, not a list, taken from the
 * DAO's getAllFaqInfodata query.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;

import com.mibetec.evidyavahini.localDB.DAO.LearningDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.LearningMaster;

public class LearningMaterialMaster {

    LearningDao learningDao;

    public  LearningMaterialMaster(Application application){
        EvvDatabase database = EvvDatabase.getInstance(application);
        learningDao=database.learningDao();

    }

    public void insert(LearningMaster learningMaster){
        learningDao.insert(learningMaster);
    }

    public LearningMaster getAllMaster(){
        return learningDao.getAllFaqInfodata();
    }

    public void deleteAllRecords(){
        learningDao.deleteAlldata();
    }
}
