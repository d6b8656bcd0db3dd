/*
 * Exposes the frequency table's DAO calls: an insert, several updates keyed by schoolId, a full
 * delete, and counts and lookups by school, date or month. Every method runs on the calling thread
 * with no AsyncTask or other dispatch. Each passes its String arguments through unchanged, so any
 * date or month format must be the one the DAO query expects.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;
import android.util.Log;

import com.mibetec.evidyavahini.localDB.DAO.FrequencyDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.FrequencyTable;

import java.util.List;

public class FrequencyRepository {

    private FrequencyDao frequencyDao;

    public FrequencyRepository(Application application) {
        frequencyDao = EvvDatabase.getInstance(application).frequencyDao();
    }

    public void insertFrequencyData(FrequencyTable frequencyTable) {
        frequencyDao.insert(frequencyTable);
    }

    public void updateFrequencyTableDate(String schoolId, String dt) {
        frequencyDao.updateFrequencyTableDate(schoolId, dt);
    }

    public void updateFrequency_dayCount(String schoolId) {
        frequencyDao.updateFrequency_dayCount(schoolId);
    }

    public void updateFrequencyTable(String schoolId, String freq) {
        frequencyDao.updateFrequencyTable(schoolId, freq);
    }

    public void deleteFrequencyTable() {

        // No schoolId is passed, so this method does not limit the delete to one school.
        frequencyDao.deleteAllCertificationData();
    }

    public void updateFrequencyTableStatus(String schoolId, String dt) {

        frequencyDao.updateFrequencyStatus(schoolId, dt);
    }



    /**
     * Writes the completed status, date, day count, month count and frequency in one call;
     * updateFrequencySubmission below takes the same arguments except frequency.
     */
    public void updateFrequency(String schoolId,String completedStatus,String date,String dayCount,String monthCount, String frequency) {
        frequencyDao.updateFrequency(schoolId,completedStatus,date,dayCount,monthCount,frequency);

    }

    public void updateFrequencySubmission(String schoolId,String completedStatus,String date,String dayCount,String monthCount) {

        frequencyDao.updateFrequencySubmission(schoolId,completedStatus,date,dayCount,monthCount);
    }



    public FrequencyTable getFrequencyOfSchool(String schoolid) {
        return frequencyDao.getFrequencyOfSchool(schoolid);
    }

    public int getFrequencyOfSchoolDataCount(String schoolid) {
        return frequencyDao.getFrequencyOfSchoolDataCount(schoolid);
    }

    public List<FrequencyTable> getFrequencyOfSchoolByDate(String schoolid, String dt) {
        return frequencyDao.getFrequencyOfSchoolByDate(schoolid, dt);
    }

    public int getCurrentDateCount(String dt) {

        return frequencyDao.getCurrentDateCount(dt);
    }

    public int getCurrentMonthCount(String month) {
        return frequencyDao.getCurrentMonthCount(month);
    }

    public int getCurrentMonthCountBySchoolId(String schoolid,String month) {
        return frequencyDao.getCurrentMonthCountBySchoolId(schoolid,month);
    }

    public int checkCurrentMonth(String schoolid,String month) {
        // Logs both arguments to Logcat under the tag freqlog1 on every call, before the query
        // runs.
        Log.d("freqlog1", "checkCurrentMonth: "+schoolid+"n"+month);
        return frequencyDao.checkCurrentMonth(schoolid,month);
    }

    /**
     * Takes no schoolId, unlike getCurrentMonthCountBySchoolId.
     */
    public int getCompletedSchool(String month) {
        return frequencyDao.getCompletedSchool(month);
    }
}
