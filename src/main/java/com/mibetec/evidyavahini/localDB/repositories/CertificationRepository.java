/*
 * Wraps the certification DAO taken from the EvvDatabase instance. Writes go through a background
 * AsyncTask, while reads run synchronously on the calling thread.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;
import android.os.AsyncTask;

import com.mibetec.evidyavahini.localDB.DAO.CertificationInfoDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.CertificationTable;

import java.util.List;

public class CertificationRepository {

    private CertificationInfoDao certificationInfoDao;

    public CertificationRepository(Application application) {

        this.certificationInfoDao = EvvDatabase.getInstance(application).certificationInfoDao();


    }

    public void insertCertificationData(CertificationTable certificationTable) {

        // Returns before the write finishes, so a read issued right after may still see the old
        // row.
        new InsertCertificationDataAsync(certificationInfoDao).execute(certificationTable);
    }

    public List<CertificationTable> getAllcertificationData() {

        // Runs on the caller's thread; nothing here moves the query off it.
        return certificationInfoDao.getAllCertificationData();
    }

    // Replaces all stored certification data with the given row
    private class InsertCertificationDataAsync extends AsyncTask<CertificationTable, Void, Void> {

        CertificationInfoDao certificationInfoDao;

        public InsertCertificationDataAsync(CertificationInfoDao certificationInfoDao) {
            this.certificationInfoDao = certificationInfoDao;
        }

        @Override
        protected Void doInBackground(CertificationTable... certificationTables) {

            // Clearing first means the table holds just this row once the insert completes. Only
            // the first varargs element is written, and the call in insertCertificationData always
            // passes exactly one.
            certificationInfoDao.deleteAllCertificationData();
            certificationInfoDao.insert(certificationTables[0]);
            return null;
        }
    }
}
