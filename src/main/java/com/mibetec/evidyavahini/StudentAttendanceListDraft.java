/*
 * Lists the current teacher's locally stored attendance records that the DAO returns as not yet
 * synced, and lets the user discard, edit or sync each one. Database reads and writes run on the
 * disk executor, and their results are posted back to the UI thread to fill the adapter or show
 * the empty message. Adapter button callbacks drive each action. Sync posts the record's saved
 * JSON through Retrofit, sets the row's sync status to "Y" on success or "Already Submitted",
 * stores a summary record, and reloads the list.
 */
package com.mibetec.evidyavahini;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.adapters.AttendanceListAdapter;
import com.mibetec.evidyavahini.localDB.AppExecutors;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.StudentAttendance;
import com.mibetec.evidyavahini.localDB.entities.StudentAttendanceTable;
import com.mibetec.evidyavahini.localDB.repositories.StudentAttendanceRepository;
import com.mibetec.evidyavahini.response.StudentAttendanceResponse;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passed to the adapter as its button listener, so discard, edit and sync clicks on each row land
 * in the three callback methods below.
 */
public class StudentAttendanceListDraft extends AppCompatActivity implements AttendanceListAdapter.OnButtonClicklistener {

    RecyclerView reportList;
    AppCompatTextView tv_msg;
    AttendanceListAdapter adapter;
    EvvDatabase database;
    /**
     * Lets other code reach the live instance; it holds this activity from onCreate until
     * onDestroy.
     */
    public static  AppCompatActivity appCompatActivity;
    ConstraintLayout parent;
    LottieAnimationView loader;

    /**
     * Built in submitAttendanceReport with the pattern dd-MM-yyyy and read later on the disk
     * thread to stamp the summary record with the current date.
     */
    SimpleDateFormat formatter;
    /**
     * Cached by onSyncClick because the asynchronous server callback needs them to build the
     * summary record after the request returns.
     */
    String class_name,sec_name,total_present;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_attendance_list_draft);
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setNavigationOnClickListener(v -> onBackPressed());

        }
        /*set navigation and status bar colors*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        database=EvvDatabase.getInstance(this);

        reportList=findViewById(R.id.reportList);
        parent=findViewById(R.id.parent);
        loader=findViewById(R.id.loader);
        tv_msg=findViewById(R.id.tv_msg);

        // The activity is passed as both context and listener, and the adapter gets the same
        // database instance.
        adapter=new AttendanceListAdapter(this,getApplication(),this,database);

        // Static reference to the current instance; cleared in onDestroy.
        appCompatActivity=this;


        loadReports();
    }

    /**
     * Resolves which user id to query, loads that user's unsynced rows off the main thread, then
     * updates the views on the UI thread.
     */
    private void loadReports() {


        AppExecutors.getInstance().diskIO().execute(() -> {

            Gson gson=new Gson();
            CustomPreference.with(this);
            // Gson returns null for an empty string, so userData is null when no "userData"
            // preference was saved.
            UserData userData = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);

            String user_id_user;

            CustomPreference.with(this);
            String teacherType=CustomPreference.getString("teacher_type","");

            // Teacher type "2" uses the separately stored teacher_id. Everyone else uses the
            // logged-in user's id, or "" when no user data exists.
            if(teacherType.equalsIgnoreCase("2")){
                CustomPreference.with(this);
                user_id_user= CustomPreference.getString("teacher_id","");
            }else {
                if(userData!=null)
                    user_id_user=userData.getUserId();
                else
                    user_id_user="";
            }


            // Runs on the disk executor, so the query never blocks the UI thread.
            List<StudentAttendanceTable> list=database.getStudentAttendanceTableDao().getAllNonSyncReports(user_id_user);

            if(list!=null && !list.isEmpty()){
               // Views may only be touched on the main thread, so both branches post their changes
               // with runOnUiThread.
               runOnUiThread(()-> {
                   adapter.putData(list);
                   // The adapter is attached only in the non-empty branch; the empty branch just
                   // clears and notifies it and shows tv_msg.
                   reportList.setAdapter(adapter);
                   tv_msg.setVisibility(View.GONE);
               });

            }else {
                runOnUiThread(()->{
                    adapter.putData(new ArrayList<>());
                    adapter.notifyDataSetChanged();
                    tv_msg.setVisibility(View.VISIBLE);
                });

            }





        });

    }

    @Override
    public void onDiscardClick(StudentAttendanceTable data) {
        SweetAlertDialog sweetAlertDialog=AppCommon.showConfirmationMessage(this,"Are You Sure?"
                ,"The attendance record will be removed and you have to again take it.","Cancel","Do It");
        sweetAlertDialog.setConfirmClickListener(sweetAlertDialog1 -> {
            sweetAlertDialog1.dismiss();

            AppExecutors.getInstance().diskIO().execute(()->{
                database.getStudentAttendanceTableDao().deleteReport(data.getId());

                runOnUiThread(()->{
                    Toast.makeText(StudentAttendanceListDraft.this, "Record deleted", Toast.LENGTH_SHORT).show();
                });
            });

            // The reload is submitted to the same disk executor after the delete task has been
            // queued.
            loadReports();


        });

    }

    @Override
    public void onSyncClick(StudentAttendanceTable data, String section_name, String class_name, String total_present) {

        this.class_name=class_name;
        this.sec_name=section_name;
        this.total_present=total_present;

        try{

            SweetAlertDialog sweetAlertDialog=AppCommon.showConfirmationMessage(this,"Sync Confirmation!"
                    ,"The attendance record will be synced with server and you will be no longer able to edit it.","Cancel","Sync");
            sweetAlertDialog.setConfirmClickListener(sweetAlertDialog1 -> {
                sweetAlertDialog1.dismiss();

                // The stored student list string is the full request body. It carries intClassId,
                // intSectionId and the studentList array that the submit step reads.
                JsonObject jsonAttendance=new JsonParser().parse(data.getStudentList()).getAsJsonObject();
                submitAttendanceReport(jsonAttendance,data.getId());
            });


        }catch (Exception e){
            e.printStackTrace();
        }




    }

    @Override
    public void onEditClick(StudentAttendanceTable data, String section_name, String class_name) {
        try {
            JSONObject jsonObject=new JSONObject(data.getStudentList());

            Log.e("jsonLoc",jsonObject.getString("vchLat")+" "+jsonObject.getString("vchLang"));

            startActivity(new Intent(this, NewStudentAttendance.class)
                    .putExtra("section_name",section_name)
                    .putExtra("class_name",class_name)
                    .putExtra("lat",jsonObject.getString("vchLat"))
                    .putExtra("lng",jsonObject.getString("vchLang"))
                    .putExtra("table_id",data.getId()));

        }catch (JSONException e){
            Toast.makeText(this, "Something wrong!", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }


    /**
     * Hides the list and shows the loader while the request is in flight. Retrofit's enqueue
     * delivers both callbacks on the main thread, so they touch views directly.
     */
    private void submitAttendanceReport(JsonObject jsonAttendance, final int id) {

        Log.e("jsonParam",jsonAttendance.toString());


        formatter = new SimpleDateFormat("dd-MM-yyyy");

        reportList.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);

        AppCommon.apiInterface.getAttendanceSubmitResponse(AppCommon.returnHeader(this), jsonAttendance)
                .enqueue(new Callback<StudentAttendanceResponse>() {

                    @Override
                    public void onResponse(Call<StudentAttendanceResponse> call, final Response<StudentAttendanceResponse> response) {
                        loader.setVisibility(View.GONE);
                        reportList.setVisibility(View.VISIBLE);
                        // Success needs three checks: HTTP 200, a non-null body, and a body status
                        // of "200".
                        if (response.code() == 200) {
                            if(response.body()!=null) {
                                if (response.body().getStatus().equalsIgnoreCase("200")) {
                                    AppExecutors.getInstance().diskIO().execute(() -> {

                                        database.getStudentAttendanceTableDao().updateSyncStatusById("Y",id);

                                        runOnUiThread(()->{
                                            Toast.makeText(StudentAttendanceListDraft.this, response.body().getMsg(), Toast.LENGTH_LONG).show();
                                        });

                                        // Saves a summary row: today's date, class and section
                                        // ids, their names, the student count and the present
                                        // count. JsonElement.toString keeps the quotes of a string
                                        // value, so "12" with quotes becomes 12 after replaceAll.
                                        // The count is the size of the studentList array.
                                        new StudentAttendanceRepository(getApplication()).insert(new StudentAttendance(formatter.format(Calendar.getInstance().getTime()),jsonAttendance.get("intClassId").toString().replaceAll("\"", ""),class_name,jsonAttendance.get("intSectionId").toString().replaceAll("\"", ""),sec_name,String.valueOf(jsonAttendance.getAsJsonArray("studentList").size()),total_present,"Y","Y"));

                                    });

                                } else {
                                    AppExecutors.getInstance().diskIO().execute(() -> {

                                        // An "Already Submitted" error updates local state the
                                        // same way success does; other errors leave the row
                                        // unsynced so it can be sent again.
                                        if(response.body().getError_msg().equalsIgnoreCase("Already Submitted")){
                                            database.getStudentAttendanceTableDao().updateSyncStatusById("Y",id);
                                        }


                                        runOnUiThread(()->{
                                            Toast.makeText(StudentAttendanceListDraft.this, response.body().getError_msg(), Toast.LENGTH_LONG).show();
                                        });

                                    });

                                }

                                // Queued after the status-update task, for both the success and
                                // the error branch.
                                loadReports();
                            }

                        } else if (response.code() == 403) {
                            Toast.makeText(StudentAttendanceListDraft.this, response.message(), Toast.LENGTH_SHORT).show();
                            AppCommon.showAuthokenMessage(parent, StudentAttendanceListDraft.this, response.message());
                        } else {
                            Toast.makeText(StudentAttendanceListDraft.this, "Unable to process your request! Please try again later.", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(Call<StudentAttendanceResponse> call, Throwable t) {
                        Toast.makeText(StudentAttendanceListDraft.this, "Unable to process your request! Please try again later.", Toast.LENGTH_SHORT).show();
                        loader.setVisibility(View.GONE);
                        reportList.setVisibility(View.VISIBLE);
                        call.cancel();
                    }
                });


    }

    @Override
    protected void onResume() {
        super.onResume();
        if(database!=null)
            loadReports();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points at this instance, so a newer
        // instance's reference is kept.
        if(appCompatActivity==this)
            appCompatActivity=null;
    }
}
