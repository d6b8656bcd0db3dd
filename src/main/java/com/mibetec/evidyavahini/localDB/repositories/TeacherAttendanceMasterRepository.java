/*
 * Keeps the local table of teacher attendance rows, keyed by date and teacher id, in step with
 * what the app records and what the server returns. Inserts, time updates, GPS updates and the
 * full delete each run on their own AsyncTask and return before the row is written. The id lookup,
 * sync-status update, unsynced query and date-based deletes call the DAO directly on the caller's
 * thread. getTeacherAttendanceMasterBydate asks the server for today's attendance of the school,
 * merges each teacher into the local table, rebuilds per-month manual counts through
 * ManualEntryRepository, and finally passes today's date to removeSyncedRecord.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.mibetec.evidyavahini.localDB.DAO.TeacherAttendanceMasterDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.ManualAttendanceEntryEntity;
import com.mibetec.evidyavahini.localDB.entities.TeacherAttendanceMaster;
import com.mibetec.evidyavahini.request.teacher_attendance.GetAttendanceByDate;
import com.mibetec.evidyavahini.response.teacher_attendance.GetAttendanceByDateReponse;
import com.mibetec.evidyavahini.response.teacher_attendance.Teacher_Attendance_master;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeacherAttendanceMasterRepository {
    /**
     * Kept so the server callback can build ManualEntryRepository instances with the same
     * Application.
     */
    Application application;
    private TeacherAttendanceMasterDao teacherAttendanceMasterDao;

    /**
     * Both the database and the DAO come from the EvvDatabase instance for this Application, so
     * every repository built on the same Application shares them.
     */
    public TeacherAttendanceMasterRepository(Application application) {
        this.application=application;
        EvvDatabase evvDatabase = EvvDatabase.getInstance(application);
        teacherAttendanceMasterDao = evvDatabase.attendanceMasterDao();
    }
    /**
     * Runs synchronously on the calling thread and returns whatever the DAO query yields.
     */
    public List<TeacherAttendanceMaster> getNotSyncedTeacherAttendance(){
        return teacherAttendanceMasterDao.getNotSyncedTeacherAttendance();
    }

    /**
     * Returns as soon as the task is queued, so a lookup made straight afterwards on the same date
     * and id may not yet find the new row.
     */
    public void insert(TeacherAttendanceMaster teacherAttendanceMaster,Context context){
        new InsertTeachermasterAsync(teacherAttendanceMaster,teacherAttendanceMasterDao,context).execute();
    }
    /**
     * Times are lower-cased in their AM/PM marker before writing, so "04:30 PM" is stored as
     * "04:30 pm". UpdateAttendanceTable then picks the DAO update by which of the two times is
     * empty. A null time throws here, before any task starts.
     */
    public void updateInOutTimeOfTeacherBydate(final String strDt,final String teahcerId,final String strInTime,final String strOutTime,final String strSyncStatus,
                                               final String medium,Context context,boolean willSyncAgain,String attendanceStatus,String strLatLng,String device_model,String os_version,
                                               String device_name,String remark,String accuracy,String online_status){
        new UpdateAttendanceTable(strDt,strInTime.replace("AM","am").replace("PM","pm"),strOutTime.replace("AM","am").replace("PM","pm"),
                teahcerId,strSyncStatus,medium,context,willSyncAgain,attendanceStatus,strLatLng,device_model,os_version,device_name,remark,accuracy,online_status).execute();
    }
    public List<TeacherAttendanceMaster> getAllAttendanceRecords(){
        return teacherAttendanceMasterDao.getTeacherAttendanceMasters();
    }
    public void delete(){
        new DeleteTeacherAttendanceMasterAsync(teacherAttendanceMasterDao).execute();
    }
    /**
     * Sets the sync status of the row with this teacher id and row id to "Y", synchronously.
     */
    public void updateSyncStatus(String teahcerId,int id){
        teacherAttendanceMasterDao.updateSyncStatusAfterSyncedToServer("Y",teahcerId,id);
    }
    /**
     * Synchronous; the date string is handed to the DAO unchanged.
     */
    public void removeSyncedRecord(String dt){
        teacherAttendanceMasterDao.removeAllSyncedDataExceptCurrentDate(dt);
    }

    /**
     * Writes the position into the in-time GPS field through UpdateTableWithServer with mode "in".
     */
    public void updateGPSIn(Context context,String dt,String teacherId,String latlng,boolean willSyncAgain){
        new UpdateTableWithServer(context,dt,teacherId,latlng,willSyncAgain,"in").execute();
    }

    /**
     * Same as updateGPSIn but with mode "out", which writes the out-time GPS field.
     */
    public void updateGPSOut(Context context,String dt,String teacherId,String latlng,boolean willSyncAgain){
        new UpdateTableWithServer(context,dt,teacherId,latlng,willSyncAgain,"out").execute();
    }

    /**
     * Synchronous lookup by date string and teacher id; callers treat a null result as no row for
     * that day.
     */
    public TeacherAttendanceMaster getTeacherAttendanceMasterById(String dt,String id){
      return  teacherAttendanceMasterDao.getTeacherAttendanceMasterById(dt,id);
    }
    /**
     * The out time is passed as "", so UpdateAttendanceTable runs the in-time-only update when the
     * in time is non-empty. When the in time is empty too, nothing is written.
     */
    public void updateInTimeByTeacherId(final String strDt, final String teahcerId, final String strInTime, final String strSyncStatus,
                                        final String medium, Context context, boolean willSyncAgain,String attendanceStatus,
                                        String strLatLng,String device_model,String os_version, String device_name,String remark,String accuracy,String online_status){
        new UpdateAttendanceTable(strDt,strInTime.replace("AM","am").replace("PM","pm"),"",
                teahcerId,strSyncStatus,medium,context,willSyncAgain, attendanceStatus,strLatLng,device_model,os_version,device_name, remark,accuracy,online_status).execute();
    }
    public void deleteInvalidDates(String dt){
        teacherAttendanceMasterDao.deleteInvalidRecordFromTableByDate(dt);
    }
    /**
     * The in time is passed as "", so only the out-time update runs. The status "Present" is
     * carried along, but the out-time DAO call does not take a status.
     */
    public void updateOutTimeByTeacherId(final String strDt, final String teahcerId, final String strOutTime, final String strSyncStatus,
                                         final String medium, Context context, boolean willSyncAgain,String strLatLng,String device_model,String os_version,
                                         String device_name,String remark,String accuracy,String online_status){
        new UpdateAttendanceTable(strDt,"",strOutTime.replace("AM","am").replace("PM","pm"),
                teahcerId,strSyncStatus,medium,context,willSyncAgain,"Present",strLatLng,
                device_model,os_version,device_name,remark,accuracy,online_status).execute();
    }

    /**
     * If the stored userData JSON is missing or has no school_UDISE, the exception is printed, and
     * the request is still sent with an empty school code. The date is today's in the pattern
     * yyyy-MM-dd, and the same string is used for every local lookup and write below.
     */
    public void getTeacherAttendanceMasterBydate(final Context context){
        String strUdiseSchool="";
        try {
            // With no stored userData, the default "" is not valid JSON, so the constructor throws
            // and the catch below handles it.
            JSONObject jsonObject = new JSONObject(CustomPreference.getString("userData", ""));
            strUdiseSchool = jsonObject.getString("school_UDISE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Calendar calendar =Calendar.getInstance();
        Date currentTime = calendar.getTime();
        System.out.println("Current time => " + currentTime);

        // Locale.US keeps the formatted digits ASCII whatever the device locale is.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        final String formattedDate = df.format(currentTime);
        GetAttendanceByDate getAttendanceByDate = new GetAttendanceByDate("getattendancedata",formattedDate,strUdiseSchool);

           // The call is asynchronous; this method returns at once, and each outcome is handled in
           // one of the callbacks below.
           AppCommon.apiInterface.getTeacherAttendanceBydate(AppCommon.returnHeader(context),getAttendanceByDate).enqueue(new Callback<GetAttendanceByDateReponse>() {
            @Override
            public void onResponse(Call<GetAttendanceByDateReponse> call, Response<GetAttendanceByDateReponse> response) {
                // Any status other than 200 shows response.message() as a toast, and nothing local
                // changes.
                if(response.code()==200){
                    GetAttendanceByDateReponse getAttendanceByDateReponse = response.body();
                    // The status comparison ignores case; any other status shows the server's
                    // error message instead.
                    if(getAttendanceByDateReponse.getStatus().equalsIgnoreCase(AppCommon.success)){

                        // Runs once, before the loop writes each teacher's manual count.
                        new ManualEntryRepository(application).deleteAllRecord();
                        // For each teacher the server lists: when a local row exists for today,
                        // server times are merged into it; otherwise a new row is inserted with
                        // sync status "Y". The else covers only that insert, so the manual-count
                        // block after it runs for every teacher.
                        for(Teacher_Attendance_master teacher_attendance_master : getAttendanceByDateReponse.getTeacher_attendance_masters()){
                        TeacherAttendanceMaster teacherAttendanceMaster=  getTeacherAttendanceMasterById(formattedDate,teacher_attendance_master.getId());
                        // When the server has no in time, an existing local row is left unchanged.
                        if(teacherAttendanceMaster!=null){
                            //if In_time and out_time of current date is already inserted in your local db
                            //check for latest time stamp of the out_time .If already  insert the latest.
                                if(!teacher_attendance_master.getIn_time().equalsIgnoreCase("") && !teacher_attendance_master.getOut_time().equalsIgnoreCase("")){
                                    // Both server times are set. Times parse as "hh:mm a", e.g.
                                    // "04:30 PM". An empty local out-time is not parsed, and the
                                    // server values are written. If either time fails to parse, the
                                    // exception is logged and the local row is left as it is.
                                    try {
                                        Date current_out_time=new SimpleDateFormat("hh:mm a",Locale.US).parse(teacher_attendance_master.getOut_time());
                                        Date previous_out_time=teacherAttendanceMaster.getOut_time().equalsIgnoreCase("")?null:new SimpleDateFormat("hh:mm a",Locale.US).parse(teacherAttendanceMaster.getOut_time());
                                        // A server out time earlier than the local one is skipped,
                                        // so the later local time stays. For example, server
                                        // "04:30 PM" against local "05:00 PM" writes nothing,
                                        // while server "05:15 PM" overwrites both times with sync
                                        // status "Y".
                                        if(previous_out_time!=null && current_out_time.before(previous_out_time)){

                                        }
                                        else{
                                            // willSyncAgain is false and the device, GPS and
                                            // remark fields are empty, because these values come
                                            // from the server and not from this device.
                                            updateInOutTimeOfTeacherBydate(formattedDate,teacher_attendance_master.getId(),teacher_attendance_master.getIn_time(),
                                                    teacher_attendance_master.getOut_time(),"Y",teacher_attendance_master.getAttendance_taken_medium(),context,false,teacher_attendance_master.getAttendance_status(),
                                                    "","","","","","","");
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                else if(!teacher_attendance_master.getIn_time().equalsIgnoreCase("") && teacher_attendance_master.getOut_time().equalsIgnoreCase("")){
                                    // Server has an in time but no out time, so only the in time
                                    // and status are written, marked as synced.
                                    updateInTimeByTeacherId(formattedDate,teacher_attendance_master.getId(),
                                                teacher_attendance_master.getIn_time(),"Y",teacher_attendance_master.getAttendance_taken_medium(),context,
                                                false,teacher_attendance_master.getAttendance_status(),"","","","","","","");
                                }
                            }
                        else
                            insert(new TeacherAttendanceMaster(formattedDate,teacher_attendance_master.getId(),teacher_attendance_master.getTeacher_name(),
                                    teacher_attendance_master.getAttendance_status(),teacher_attendance_master.getIn_time(),teacher_attendance_master.getOut_time(),
                                    teacher_attendance_master.getAttendance_taken_medium(),teacher_attendance_master.getLatlng(),"Y",
                                    teacher_attendance_master.getLatlng(),"","","","","","","","",
                                    "","","","","","","" ),context);

                            // The month key is "MM" and the year key is "yyyy" of the current
                            // clock. When a row exists for this teacher, month and year, its
                            // stored counter is raised by one, for example "3" to "4", and the
                            // server's count is not used. Otherwise a row is inserted holding the
                            // server's count as given.
                            if(teacher_attendance_master.getManual_count()!=null && !teacher_attendance_master.getManual_count().equalsIgnoreCase("")){
                                ManualAttendanceEntryEntity manualAttendanceEntryEntity=new ManualEntryRepository(application).getManualCountByDateAndID(teacher_attendance_master.getId(),new SimpleDateFormat("MM", Locale.US).format(Calendar.getInstance().getTime()),
                                        new SimpleDateFormat("yyyy", Locale.US).format(Calendar.getInstance().getTime()));
                                if(manualAttendanceEntryEntity!=null) {
                                    // Integer.parseInt throws NumberFormatException if the stored
                                    // counter is not a whole number, and nothing here catches it.
                                    int counter = Integer.parseInt(manualAttendanceEntryEntity.getManualCounter()) + 1;
                                    new ManualEntryRepository(application).updateManualCount(teacher_attendance_master.getId(), new SimpleDateFormat("MM", Locale.US).format(Calendar.getInstance().getTime()), String.valueOf(counter),
                                            new SimpleDateFormat("yyyy", Locale.US).format(Calendar.getInstance().getTime()));
                                }
                                else{
                                    new ManualEntryRepository(application).insertManualEntry(new ManualAttendanceEntryEntity(teacher_attendance_master.getId(),
                                            new SimpleDateFormat("MM", Locale.US).format(Calendar.getInstance().getTime()), teacher_attendance_master.getManual_count(),
                                            new SimpleDateFormat("yyyy", Locale.US).format(Calendar.getInstance().getTime())));
                                }
                            }
                            else{
                                // An absent or empty server count inserts a row with counter "0",
                                // without checking for an existing row first.
                                new ManualEntryRepository(application).insertManualEntry(new ManualAttendanceEntryEntity(teacher_attendance_master.getId(),
                                        new SimpleDateFormat("MM", Locale.US).format(Calendar.getInstance().getTime()), "0",
                                        new SimpleDateFormat("yyyy", Locale.US).format(Calendar.getInstance().getTime())));
                            }
                    }
                    // The date is formatted again from the clock, so it can differ from
                    // formattedDate if the day changed while the response was being handled.
                    removeSyncedRecord(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime()));
                    }
                    else{
                        // A response body whose status is not success leaves the local data as it
                        // is and only shows the server's message.
                        Toast.makeText(context,getAttendanceByDateReponse.getError_msg(),Toast.LENGTH_SHORT).show();
                    }
                }
                else{
                    Toast.makeText(context,response.message(),Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<GetAttendanceByDateReponse> call, Throwable t) {
                // Network or conversion failure: only the throwable's message is shown, and no
                // local data changes.
                Toast.makeText(context,t.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Writes a lat/lng string into the GPS in or GPS out field of one teacher's row for a date.
     * Any mode other than "in" (case ignored) goes to the out field.
     */
    private class UpdateTableWithServer extends AsyncTask<Void,Void,Void> {

        Context context;
        String dt;
        String teacherId,latlng;
        boolean willSyncAgain;
        String inout;
        public UpdateTableWithServer(Context context, String dt, String teacherId,String latlng,boolean willSyncAgain,
        String inout){

            this.context=context;
            this.dt=dt;
            this.teacherId=teacherId;
            this.latlng=latlng;
            this.willSyncAgain=willSyncAgain;
            this.inout=inout;

        }
        @Override
        protected Void doInBackground(Void... voids) {
            if(inout.equalsIgnoreCase("in")){
                teacherAttendanceMasterDao.updateGPSIn(dt,teacherId,latlng);
            }
            else{
                teacherAttendanceMasterDao.updateGPSOut(dt,teacherId,latlng);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread after the DAO write, and only when the caller asked to sync
            // again.
            if(willSyncAgain){
                ConnectionDetector.isConnectingToInternet(context);
            }
        }
    }


    /**
     * Carries one attendance update off the main thread. The fields hold the caller's values
     * unchanged, with times already lower-cased by the public methods.
     */
    private class UpdateAttendanceTable extends AsyncTask<Void,Void,Void>{

        String strDt,intime,outTime,teacherId;
        String strSyncStatus;
        String medium;
        Context context;
        boolean willSyncAgain;
        String attendanceStatus,strLatLng,device_model,os_version,device_name,remark,accuracy,online_status;
        public UpdateAttendanceTable(String strDt, String intime, String outTime, String teacherId, String strSyncStatus,
                                     String medium,Context context,boolean willSyncAgain,
                                     String attendanceStatus,String strLatLng,String device_model,String os_version,
                                     String device_name,String remark,String accuracy,String online_status){
            this.intime=intime;
            this.outTime=outTime;
            this.teacherId=teacherId;
            this.strDt=strDt;
            this.strSyncStatus=strSyncStatus;
            this.medium=medium;
            this.context=context;
            this.willSyncAgain=willSyncAgain;
            this.attendanceStatus=attendanceStatus;
            this.strLatLng=strLatLng;
            this.device_model=device_model;
            this.os_version=os_version;
            this.device_name=device_name;
            this.remark=remark;
            this.accuracy=accuracy;
            this.online_status=online_status;
        }
        @Override
        protected Void doInBackground(Void... voids) {
            // The empty-string pattern picks the DAO call: in "09:00 am" with out "" updates the
            // in time, in "" with out "04:30 pm" updates the out time, and both set updates both.
            // Both empty matches no branch, and nothing is written.
            if(outTime.equalsIgnoreCase("") && !intime.equalsIgnoreCase(""))
               teacherAttendanceMasterDao.updateInTimeOfAttendanceMaster(strDt,teacherId,intime,strSyncStatus,medium,attendanceStatus,strLatLng,device_model,os_version,device_name,remark,accuracy,online_status);
            else if(intime.equalsIgnoreCase("") && !outTime.equalsIgnoreCase(""))
                teacherAttendanceMasterDao.updateOutTimeOfAttendanceMaster(strDt,teacherId,outTime,strSyncStatus,medium,strLatLng,device_model,os_version,device_name,remark,accuracy,online_status);
            else if(!intime.equalsIgnoreCase("") && !outTime.equalsIgnoreCase(""))
                teacherAttendanceMasterDao.updateInOutTimeOfAttendanceMaster(strDt,teacherId,intime,outTime,strSyncStatus,medium,attendanceStatus,strLatLng,device_model,os_version,device_name,remark,accuracy,online_status);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Uses the DAO reference passed in rather than the repository's field; both come from the same
     * repository.
     */
    private class InsertTeachermasterAsync extends AsyncTask<Void,Void,Void>{
        TeacherAttendanceMaster teacherAttendanceMaster;
        TeacherAttendanceMasterDao teacherAttendanceMasterDao;
        Context context;

        public InsertTeachermasterAsync(TeacherAttendanceMaster teacherAttendanceMaster,TeacherAttendanceMasterDao teacherAttendanceMasterDao,Context context) {
            this.teacherAttendanceMaster = teacherAttendanceMaster;
            this.teacherAttendanceMasterDao=teacherAttendanceMasterDao;
            this.context=context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
           // Conflict handling for an existing date and teacher row is decided by the DAO's
           // insert.
           teacherAttendanceMasterDao.insert(teacherAttendanceMaster);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Clears the attendance table through deleteTeacherAttendanceMasters on a background thread;
     * the caller gets no signal when it finishes.
     */
    private class DeleteTeacherAttendanceMasterAsync extends AsyncTask<Void,Void,Void>{
        TeacherAttendanceMasterDao teacherAttendanceMasterDao;

        public DeleteTeacherAttendanceMasterAsync( TeacherAttendanceMasterDao teacherAttendanceMasterDao){
            this.teacherAttendanceMasterDao=teacherAttendanceMasterDao;
        }
        @Override
        protected Void doInBackground(Void... voids) {
            teacherAttendanceMasterDao.deleteTeacherAttendanceMasters();
            return null;
        }
    }
}
