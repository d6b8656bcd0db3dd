/*
 * Forwards FAQ storage calls to the FaqDao taken from EvvDatabase. Insert runs in a background
 * AsyncTask and returns at once, while the delete and every query run on the calling thread.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;
import android.os.AsyncTask;

import com.mibetec.evidyavahini.localDB.DAO.FaqDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.FaqTable;

import java.util.List;

public class FaqRepository {

    FaqDao faqDao;

    public FaqRepository(Application application) {
        faqDao = EvvDatabase.getInstance(application).faqDao();
    }

    public void insert(FaqTable faqTable){
        new InsertFaqInfoAsyncTask(faqTable).execute();
    }

    public void deleteAllRecords(){
        // Runs synchronously, so an insert still queued in the background can complete after this
        // delete and leave its row in place.
        faqDao.deleteAllFAQdata();
    }

    public List<FaqTable> fetchFaqInfo(){
        return faqDao.getAllFaqInfodata();
    }

    public List<FaqTable> searchFaq(String keyword){
        // The keyword reaches the DAO unchanged; no trimming or wildcard handling happens here.
        return faqDao.searchFaqData(keyword);
    }

    public List<FaqTable> getfaqDataBy_CatId_subCatId(String catId,String subCatId){
        return faqDao.getfaqDataBy_CatId_subCatId(catId,subCatId);
    }

    public List<FaqTable> getfaqDataBy_CatId(String catId){
        return faqDao.getfaqDataBy_CatId(catId);
    }


    /**
     * Inner class that reads the outer faqDao field, so each task holds a reference to its
     * repository.
     */
    private class InsertFaqInfoAsyncTask extends AsyncTask<Void, Void, Void> {

        private FaqTable faqTable;

        public InsertFaqInfoAsyncTask(FaqTable faqTable) {
            this.faqTable = faqTable;
        }

        @Override
        protected Void doInBackground(Void... voids) {

            faqDao.insert(faqTable);
            return null;
        }
    }
}
