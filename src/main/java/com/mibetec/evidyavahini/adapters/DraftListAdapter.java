/*
 * Shows one row per draft category (name, count and icon) on the drafts screen. Each row's button
 * is labelled and enabled from the row name and stored preferences, and the label then decides
 * what a tap does: open a per-school or attendance list, or upload unsynced local records. Student
 * attendance is sent one section per call through upLoadStudentAttendance. LTF and Spot test
 * reports go as one batch through insertLTFDrafts, insertLTFData and then
 * getLTFStudentQuestionsnew. Survey drafts go one record per call through submitSurvey. The
 * Retrofit callbacks mark local rows synced and show dialogs, and several of them cast the context
 * to DraftActivity and finish it, so the adapter must be created with that activity as its
 * context.
 */
package com.mibetec.evidyavahini.adapters;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.DownloadMasterData;
import com.mibetec.evidyavahini.DraftActivity;
import com.mibetec.evidyavahini.DraftComplaintList;
import com.mibetec.evidyavahini.DraftSchoolList;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.StudentAttendanceListDraft;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.LTFTestReport;
import com.mibetec.evidyavahini.localDB.entities.SpotTestReport;
import com.mibetec.evidyavahini.localDB.entities.StudentAttendance;
import com.mibetec.evidyavahini.localDB.entities.SurveyDraftEntity;
import com.mibetec.evidyavahini.localDB.repositories.FrequencyRepository;
import com.mibetec.evidyavahini.localDB.repositories.LTFStudentAnswersRepo;
import com.mibetec.evidyavahini.localDB.repositories.LTF_ReportRepositories;
import com.mibetec.evidyavahini.localDB.repositories.MasterDataRepositories;
import com.mibetec.evidyavahini.localDB.repositories.StudentAttendanceRepository;
import com.mibetec.evidyavahini.localDB.repositories.SurevyQuestionsRepository;
import com.mibetec.evidyavahini.localDB.repositories.SurveyDraftRepository;
import com.mibetec.evidyavahini.models.DraftType;
import com.mibetec.evidyavahini.request.LTF.InsertLTFDataRequest;
import com.mibetec.evidyavahini.request.LTF.LTFDATA;
import com.mibetec.evidyavahini.request.LTF.LTFStudentAnswersReq;
import com.mibetec.evidyavahini.request.student.StudentAttdnce;
import com.mibetec.evidyavahini.request.student.StudentAttendanceReq;
import com.mibetec.evidyavahini.response.LTF.InsertLTFDataRes;
import com.mibetec.evidyavahini.response.LTF.LTFStudentAnswersRes;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.response.student.StudentAttendanceRes;
import com.mibetec.evidyavahini.response.survey.SurveyResponse;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DraftListAdapter extends RecyclerView.Adapter<DraftListAdapter.DarftViewHolder>{

    /**
     * The caller's own list, not a copy. The constructor may remove rows from it, so the caller
     * sees those removals too, and getItemCount reports the size left afterwards.
     */
    ArrayList<DraftType> draftTypes;
    Context context;
    Application application;
    /**
     * Stored report rows whose getLtfreport() JSON is parsed when syncing. The LTF Test row and
     * the Spot Test row both read this same list.
     */
    List<LTFTestReport> ltfTestReports;
    CoordinatorLayout coordinatorLayout;
    /**
     * Only one of userDetails and teacherUserData is filled in, depending on teacher_type.
     * userDetails is read by the survey submission and by getLTFStudentQuestionsnew, so those
     * paths rely on teacher_type not being "2".
     */
    UserData userDetails;
    TeacherUserData teacherUserData;
    /**
     * Loader created by insertLTFData. Its callbacks either dismiss it or pass it on to
     * getLTFStudentQuestionsnew. Starting a second LTF or Spot sync replaces this reference.
     */
    SweetAlertDialog alertDialog;
    /**
     * Shared database instance, used directly by submitSurvey to mark survey history rows.
     */
    EvvDatabase evvDatabase;



    /**
     * Filters the rows for the teacher type and parses the logged-in user's stored JSON once, so
     * the click handlers can read the ids without parsing again.
     */
    public DraftListAdapter(Context context, ArrayList<DraftType> draftTypes, Application application, List<LTFTestReport> ltfTestReports, CoordinatorLayout activity_draft) {
        this.context=context;
        this.draftTypes=draftTypes;
        // With teacher_type "1", the "Student Attendance" row is removed, matched ignoring case.
        // Rows with a null name are kept. Removing through the iterator avoids a
        // ConcurrentModificationException during the loop.
        if(CustomPreference.with(context).getString("teacher_type","").equalsIgnoreCase("1")){
            if(draftTypes!=null&&!draftTypes.isEmpty()){
                Iterator<DraftType> iterator=this.draftTypes.iterator();
                while(iterator.hasNext()){
                    DraftType draftType=iterator.next();
                    if(draftType.getName()!=null&&draftType.getName().equalsIgnoreCase("Student Attendance")){
                        iterator.remove();
                    }
                }

            }

        }

        this.application=application;
        this.ltfTestReports=ltfTestReports;
        this.coordinatorLayout=activity_draft;
        evvDatabase = EvvDatabase.getInstance(application);
        // teacher_type "2" stores the user JSON in the TeacherUserData shape. Every other value,
        // including an empty one, is parsed as UserData.
        if(CustomPreference.with(context).getString("teacher_type","").equalsIgnoreCase("2")){
            teacherUserData=new Gson().fromJson(CustomPreference.with(context).getString("userData",""),TeacherUserData.class);
        }
        else {
            userDetails=new Gson().fromJson(CustomPreference.with(context).getString("userData",""),UserData.class);
        }



    }

    @NonNull
    @Override
    public DarftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates without attaching to the parent, because RecyclerView attaches the row view
        // itself.
        View v= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.draft_list_row_item,parent,false);
        return new DarftViewHolder(v);

    }

    /**
     * The button first shows the row's count. Known row names then replace that text with an
     * action label and enable the button. Any other row, complaints included, keeps its count on a
     * disabled button. The click handler below compares this same label text, so the label set
     * here decides which branch a tap takes.
     */
    @Override
    public void onBindViewHolder(@NonNull DarftViewHolder holder, int position) {
        holder.draft_item_name.setText(draftTypes.get(position).getName());
        holder.btnUpload.setText(draftTypes.get(position).getCount());
        holder.draft_item_image.setImageDrawable(draftTypes.get(position).getIcon());
        if(holder.draft_item_name.getText().toString().equalsIgnoreCase("Student Attendance")){
            holder.btnUpload.setEnabled(true);

            // When the stored school freeze session equals the current academic session, the label
            // becomes "View & Sync", which opens the attendance list. Otherwise it becomes "SYNC",
            // which uploads directly.
            if(CustomPreference.with(context).getString("schoolFreezeSession","").equalsIgnoreCase(CustomPreference.with(context).getString("currentAcademicSession",""))){
                holder.btnUpload.setText("View & Sync");
            }
            else {
                holder.btnUpload.setText("SYNC");
            }
        }
        else if(holder.draft_item_name.getText().toString().equalsIgnoreCase("Student Progression")){
            holder.btnUpload.setEnabled(true);
            holder.btnUpload.setText("SYNC");
        }
       else  if(holder.draft_item_name.getText().toString().equalsIgnoreCase("LTF Test")||
                holder.draft_item_name.getText().toString().equalsIgnoreCase("Spot Test")){
            holder.btnUpload.setEnabled(true);
            // Only teacher_type "3" uploads test reports straight from this screen. Other types
            // get "View List", which opens the drafts grouped per school.
            if(CustomPreference.with(context).getString("teacher_type","").equalsIgnoreCase("3")) {
                holder.btnUpload.setText("SYNC");
            }
            else {
                holder.btnUpload.setText("View List");
            }
        }
       else  if(holder.draft_item_name.getText().toString().equalsIgnoreCase("Monitoring")){
            holder.btnUpload.setEnabled(true);
           holder.btnUpload.setText("View List");
        }

        else {
            holder.btnUpload.setEnabled(false);
        }

        // Row taps act only on the complaints row, and only when its count string is not "0".
        holder.draft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(holder.draft_item_name.getText().toString().equalsIgnoreCase("complaints")) {
                    if (!draftTypes.get(position).getCount().equals("0")) {
                        context.startActivity(new Intent(context, DraftComplaintList.class));
                    } else {
                        Toast.makeText(context, "No draft complaints to display ", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Dispatches on the row name and then on the button's current label. "SYNC" uploads; any
        // other label opens a list screen.
        holder.btnUpload.setOnClickListener(view -> {

            if(holder.draft_item_name.getText().toString().equalsIgnoreCase("Student Attendance")){
                if(!holder.btnUpload.getText().toString().equalsIgnoreCase("SYNC")) {
                    // Before opening the attendance list, the master data status stored under key
                    // "5" must read "Y". Otherwise the user is offered a shortcut to the master
                    // data download screen.
                    MasterDataRepositories masterDataRepositories = new MasterDataRepositories(application);
                    if(masterDataRepositories.getBiometricStatus("5").equalsIgnoreCase("Y"))
                        context.startActivity(new Intent(context, StudentAttendanceListDraft.class));
                    else {
                       SweetAlertDialog sweetAlertDialog= AppCommon.showConfirmationMessage(context,"Downloading required", "Please download \"Student Data\" to proceed.", "Later","Download");
                    sweetAlertDialog.setConfirmClickListener(sweetAlertDialog1 -> {
                        context.startActivity(new Intent(context, DownloadMasterData.class));
                        sweetAlertDialog1.dismissWithAnimation();
                    });
                    }
                }
                else {
                    // The cast requires the adapter's context to be a DraftActivity; another
                    // Context type would throw a ClassCastException here.
                    StudentAttendanceRepository studentAttendanceRepository = new StudentAttendanceRepository(((DraftActivity) context).getApplication());
                    // The size check uses one repository query, while the records actually sent
                    // come from a second query filtered with "N".
                    if (studentAttendanceRepository.getAllNotSyncedStudentAttendanceList().size() > 0) {
                        // Each unsynced record is sent as its own request. A new list is built
                        // every pass, so each upload carries exactly one section.
                        // Connectivity is checked per record, so being offline shows one toast per
                        // record.
                        List<StudentAttendance> studentAttendances = studentAttendanceRepository.getAllNotSyncedAttendanceRecord("N");
                        for (StudentAttendance studentAttendance : studentAttendances) {
                            StudentAttdnce attdnce = new StudentAttdnce(studentAttendance.getSectionId(), studentAttendance.getTotal_present(), studentAttendance.getTotal_student());
                            List<StudentAttdnce> attdnces = new ArrayList<>();
                            attdnces.add(attdnce);
                            if (ConnectionDetector.isConnectingToInternet(context)) {
                                // Each call opens its own loader and, on success, its own dialog.
                                // With three unsynced sections, three requests run at the same
                                // time.
                                upLoadStudentAttendance(context, studentAttendance.getClassId(),attdnces);
                            }
                            else {
                                Toast.makeText(context, "No internet connection available", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else
                        Toast.makeText(context, "All records has been synced already", Toast.LENGTH_SHORT).show();

                }

            } else if (holder.draft_item_name.getText().toString().equalsIgnoreCase("LTF Test")) {
                if(holder.btnUpload.getText().toString().equalsIgnoreCase("SYNC")) {
                    if(ConnectionDetector.isConnectingToInternet(context)) {
                        // The reports are sent only when online. Otherwise a warning is shown and
                        // nothing is parsed.
                        ArrayList<LTFDATA> ltfdataList = new ArrayList<>();
                        // Every report row is parsed into an LTFDATA and they are all sent in one
                        // request. The school id and school info come from the first element; an
                        // empty list only shows a toast.
                        for (LTFTestReport ltfTestReport : ltfTestReports) {
                            // The TypeToken resolves to plain LTFDATA, so each report's stored
                            // JSON string becomes one LTFDATA object.
                            LTFDATA ltfdata = new Gson().fromJson(ltfTestReport.getLtfreport(), new TypeToken<LTFDATA>() {
                            }.getType());
                            ltfdataList.add(ltfdata);
                        }
                        // The row name is passed on: "Spot Test" adds a local spot-report update
                        // after upload, and the name also forms the success dialog's title.
                        insertLTFDrafts(ltfdataList, holder.draft_item_name.getText().toString());
                    }
                    else {
                        AppCommon.showWarningMessage(((DraftActivity) context), "You are offline!");

                    }
                }
                else {
                    // The "from" extra tells DraftSchoolList which draft type to list.
                    context.startActivity(new Intent(context,DraftSchoolList.class).putExtra("from","LTF"));
                }
            }
            else if (holder.draft_item_name.getText().toString().equalsIgnoreCase("Spot Test")) {
                // This mirrors the LTF branch, using the same ltfTestReports list. Only the name
                // passed to insertLTFDrafts and the list extra "Spot" differ.
                if(holder.btnUpload.getText().toString().equalsIgnoreCase("SYNC")){
                    if(ConnectionDetector.isConnectingToInternet(context)) {
                        ArrayList<LTFDATA> ltfdataList = new ArrayList<>();
                        for (LTFTestReport ltfTestReport : ltfTestReports) {
                            LTFDATA ltfdata = new Gson().fromJson(ltfTestReport.getLtfreport(), new TypeToken<LTFDATA>() {
                            }.getType());
                            ltfdataList.add(ltfdata);
                        }
                        insertLTFDrafts(ltfdataList, holder.draft_item_name.getText().toString());
                    }
                    else {
                        AppCommon.showWarningMessage(((DraftActivity) context), "You are offline!");

                    }
                }
                else {
                    context.startActivity(new Intent(context,DraftSchoolList.class).putExtra("from","Spot"));
                }
            }
            else if (holder.draft_item_name.getText().toString().equalsIgnoreCase("Monitoring")) {
                if(holder.btnUpload.getText().toString().equalsIgnoreCase("SYNC")) {

                    // Each unsynced survey draft is submitted as its own request while online.
                    if(ConnectionDetector.isConnectingToInternet(context)) {
                        SurveyDraftRepository surveyDraftRepository=new SurveyDraftRepository(((DraftActivity) context).getApplication());
                        List<SurveyDraftEntity> surveyDraftEntities=surveyDraftRepository.getAllNotSyncedSurveyDraftRecord();
                        // One loader is shared by every record's request, and each response or
                        // failure callback dismisses it.
                        SweetAlertDialog pDialog = AppCommon.showLoader(context,"Submitting survey report");
                        for(SurveyDraftEntity allNotSyncedSurveyRecord: surveyDraftEntities) {
                            try {
                                Gson gson = new Gson();
                                // The request body is built by hand. survey_result is parsed from
                                // the stored answer string into a JsonElement, so it is nested as
                                // JSON rather than sent as a quoted string. survey_flag is fixed
                                // at "d", and the location and user ids come from userDetails.
                                JsonObject jsonObject = new JsonObject();

                                jsonObject.addProperty("block_id", userDetails.getUserBlockId());
                                jsonObject.addProperty("cluster_id", userDetails.getUserClusterId());
                                jsonObject.addProperty("district_id", userDetails.getUserDistId());
                                jsonObject.addProperty("method", "submitSurvey");
                                jsonObject.add("survey_result", gson.fromJson(allNotSyncedSurveyRecord.getAnswer(),JsonElement.class));
                                jsonObject.addProperty("survey_flag", "d");
                                jsonObject.addProperty("user_nm", userDetails.getUserName());
                                jsonObject.addProperty("user_id", userDetails.getUserId());
                                submitSurvey(jsonObject, allNotSyncedSurveyRecord, holder.btnUpload, pDialog);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                    else {
                        AppCommon.showWarningMessage(((DraftActivity) context), "You are offline!");

                    }
                }
                else {
                    // Opens the per-school draft list with the extra "Monitoring".
                    context.startActivity(new Intent(context,DraftSchoolList.class).putExtra("from","Monitoring"));
                }
            }



        });
    }

    @Override
    public int getItemCount() {
        // The count after the constructor has taken out any filtered rows.
        return draftTypes.size();
    }




    /**
     * Looks up the row's views once, so each bind reuses the same references.
     */
    public class DarftViewHolder extends RecyclerView.ViewHolder{
        AppCompatTextView draft_item_name;
        AppCompatImageView draft_item_image;
        MaterialButton btnUpload;

        /**
         * Row container that receives the row-level click listener.
         */
        ConstraintLayout draft;

        public DarftViewHolder(@NonNull View itemView) {
            super(itemView);
            draft_item_name= itemView.findViewById(R.id.draft_item_name);
            draft_item_image= itemView.findViewById(R.id.draft_item_image);
            btnUpload=itemView.findViewById(R.id.btnUpload);
            draft=itemView.findViewById(R.id.draft);

        }
    }

    /**
     * Sends the parsed drafts with the school id of the first one; an empty list only shows a
     * toast.
     */
    private void insertLTFDrafts(ArrayList<LTFDATA> ltfdataList, String from) {
        if (ltfdataList.isEmpty()) {
            Toast.makeText(context, "No drafts to sync", Toast.LENGTH_SHORT).show();
        } else {
            // Besides the request, this school id later selects which local spot reports are
            // marked synced and which draft records are deleted. Reports belonging to other
            // schools are not selected by it.
            insertLTFData(ltfdataList, ltfdataList.get(0).getSchoolId(), from);
        }
    }

    /**
     * The first element's school info decides the endpoint. A freeze status of "1" posts to
     * insertLtfDatanew; any other value posts to spotTestUnknown. In both cases the whole list is
     * sent along with that first school info.
     */
    private void insertLTFData(ArrayList<LTFDATA> ltfdata, String schoolId, String from) {
        alertDialog = AppCommon.showLoader(context, "Please wait uploading test report");
        InsertLTFDataRequest insertDataRequest;
        Call<InsertLTFDataRes> call=null;
        if(ltfdata.get(0).getSchoolInfo().getSchoolFreezeStatus().equalsIgnoreCase("1")) {
            insertDataRequest = new InsertLTFDataRequest("insertLtfDatanew", ltfdata, ltfdata.get(0).getSchoolInfo());
            call = AppCommon.apiInterface.insertLtfDatanew(AppCommon.returnHeader(context), insertDataRequest);
        }
        else {
             insertDataRequest = new InsertLTFDataRequest("spotTestUnknown", ltfdata, ltfdata.get(0).getSchoolInfo());
            call = AppCommon.apiInterface.spotTestUnknown(AppCommon.returnHeader(context), insertDataRequest);

        }
            Log.d("DraftListAdapter",  "insertLTFData: "+ new Gson().toJson(insertDataRequest));



        // On HTTP 200 with a success status, the loader is not dismissed here but handed to the
        // follow-up fetch. Every other path dismisses it and shows a message: token expiry or HTTP
        // 403 shows the auth message, any other status shows the server's error text, and any
        // other HTTP code or a network failure shows the generic retry text.
        call.enqueue(new Callback<InsertLTFDataRes>() {
            @Override
            public void onResponse(Call<InsertLTFDataRes> call, Response<InsertLTFDataRes> response) {
                if (response.code() == 200) {
                    InsertLTFDataRes ltfRes = response.body();
                    if (ltfRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        // For Spot Test uploads, each unsynced spot report of this school is
                        // written back with all its fields unchanged and both flags set to "Y".
                        if(from.equalsIgnoreCase("Spot Test")){
                            LTF_ReportRepositories ltf_reportRepositories=new LTF_ReportRepositories(application);
                            List<SpotTestReport> spotTestReports = ltf_reportRepositories.getAllUnsyncedData(schoolId);
                            for(SpotTestReport spotTestReport:spotTestReports){
                                ltf_reportRepositories.updateteSpotTestReport(spotTestReport.getClass_id(),spotTestReport.getClass_name(),spotTestReport.getSection_id(),spotTestReport.getSection_name(),spotTestReport.getStudentid(),spotTestReport.getStudentnm(),spotTestReport.getLastUpdated(),
                                        spotTestReport.getCurrentQuestions(),spotTestReport.getSchool_id(),"Y",
                                        "Y", spotTestReport.getId());
                            }

                        }
                        // The stored answers are fetched again, so the LTF list and report show what was
                        // uploaded; that call shows the success dialog and clears the drafts.
                        getLTFStudentQuestionsnew(alertDialog, schoolId, ltfRes.getSuccess_msg(), from);

                    } else if (ltfRes != null && (ltfRes.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry))) {
                        alertDialog.dismiss();
                        AppCommon.showAuthokenMessage(coordinatorLayout, context, ltfRes.getError_msg());
                    } else {
                        alertDialog.dismiss();
                        AppCommon.showErrorMessage(context, ltfRes.getError_msg());
                    }
                } else if (response.code() == 403) {
                    alertDialog.dismiss();
                    AppCommon.showAuthokenMessage(coordinatorLayout, context, response.message());
                } else {
                    alertDialog.dismiss();
                    AppCommon.showValidMessage(coordinatorLayout, context, "Unable to process your request! Please try again later.");
                }
            }

            @Override
            public void onFailure(Call<InsertLTFDataRes> call, Throwable t) {
                alertDialog.dismiss();
                AppCommon.showValidMessage(coordinatorLayout, context, "Unable to process your request! Please try again later.");

                // Cancels the failed call object after the user has been told.
                call.cancel();
            }
        });
    }

    /**
     * Refetches the stored answers for the school, using teacher_type and the userDetails user id.
     * When the status is success and the list is non-null, the local answer table is replaced: it
     * is cleared first, then filled. An empty list leaves the old rows in place but still shows
     * success. Confirming the dialog deletes the school's drafts and finishes the activity.
     */
    private void getLTFStudentQuestionsnew(SweetAlertDialog dialog, String SCHOOLID, String success_msg, String from) {
        String teacher_type=CustomPreference.with(context).getString("teacher_type","");
        String userId=userDetails.getUserId();
        LTFStudentAnswersReq ltfStudentAnswersReq=new LTFStudentAnswersReq("getLtfStudentQuestion",SCHOOLID,teacher_type,userId);
        Call<LTFStudentAnswersRes> call= AppCommon.apiInterface.getLTFStudentQuestionsnew(AppCommon.returnHeader(context),ltfStudentAnswersReq);
        call.enqueue(new Callback<LTFStudentAnswersRes>() {
            @Override
            public void onResponse(Call<LTFStudentAnswersRes> call, Response<LTFStudentAnswersRes> response) {
                try {
                    if (response.code() == 200) {
                        LTFStudentAnswersRes ltfStudentAnswersRes = response.body();
                        // The null check on questions runs before the status check. A null body or
                        // data object throws, and the catch below turns that into the generic
                        // message.
                        if (ltfStudentAnswersRes.getData().getQuestions() != null && ltfStudentAnswersRes.getStatus().equalsIgnoreCase(AppCommon.success)) {

                            if (ltfStudentAnswersRes.getData().getQuestions().size() > 0) {
                                LTFStudentAnswersRepo ltfStudentAnswersRepo = new LTFStudentAnswersRepo(application);
                                ltfStudentAnswersRepo.deleteAllRecords();
                                ltfStudentAnswersRepo.insertAll(ltfStudentAnswersRes.getData().getQuestions());
                            }
                            dialog.dismissWithAnimation();
                            // The success dialog opens 300 ms after the loader starts its dismiss
                            // animation. The handler posts on the thread running this callback.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    // The title is the row name plus " Report", for example "LTF
                                    // Test Report".
                                    AppCommon.showSuccessMessage(context, success_msg, from+" Report").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            LTF_ReportRepositories ltf_reportRepositories = new LTF_ReportRepositories(application);
                                            // Deletes the school's report records, then sets the
                                            // draft sync status to "Y" for the same school id. The
                                            // activity is closed only after both steps.
                                            ltf_reportRepositories.deleteRecord(SCHOOLID);
                                            ltf_reportRepositories.updateDraftSyncStatus("Y", SCHOOLID);
                                            ((DraftActivity) context).finish();
                                        }
                                    });
                                }
                            }, 300);

                        } else if (ltfStudentAnswersRes != null && (ltfStudentAnswersRes.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry))) {
                            dialog.dismiss();
                            AppCommon.showAuthokenMessage(coordinatorLayout, context, ltfStudentAnswersRes.getError_msg());
                        } else {
                            dialog.dismiss();
                            AppCommon.showErrorMessage(context, ltfStudentAnswersRes.getError_msg());
                        }
                    } else if (response.code() == 403) {
                        dialog.dismiss();
                        AppCommon.showAuthokenMessage(coordinatorLayout, context, response.message());
                    } else {
                        dialog.dismiss();
                        AppCommon.showValidMessage(coordinatorLayout, context, "Unable to process your request! Please try again later.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.dismiss();
                    AppCommon.showValidMessage(coordinatorLayout, context, "Unable to process your request! Please try again later.");
                }
            }

            @Override
            public void onFailure(Call<LTFStudentAnswersRes> call, Throwable t) {
                dialog.dismiss();
                AppCommon.showValidMessage(coordinatorLayout, context, "Unable to process your request! Please try again later.");

                call.cancel();
            }
        });

    }


    /**
     * Uploads one class's section counts. School, teacher, block, district and cluster ids come
     * from teacherUserData when teacher_type is "2"; otherwise they come from UserData parsed
     * again from preferences. The timestamp uses the pattern dd-MM-yyyy HH:mm:ss in the US locale,
     * so its digits do not depend on the device language.
     */
    private void upLoadStudentAttendance(Context context, String classid, List<StudentAttdnce> attendance_record) {
        SweetAlertDialog alertDialog = AppCommon.showLoader(context, "Uploading student attendance report");

        String userData=CustomPreference.with(context).getString("userData","");
        UserData userData1=new Gson().fromJson(userData,UserData.class);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
        SimpleDateFormat format = new SimpleDateFormat(
                "dd-MM-yyyy", Locale.US);
        String school_id=CustomPreference.with(context).getString("teacher_type","").equalsIgnoreCase("2")?teacherUserData.getIntSchoolId():userData1.getUserSchoolId();
        String teacher_id=CustomPreference.with(context).getString("teacher_type","").equalsIgnoreCase("2")?teacherUserData.getIntTeacherRecordNo():userData1.getUserId();
        String dateTime = simpleDateFormat.format(Calendar.getInstance().getTime());

        String teacherType=CustomPreference.with(context).getString("teacher_type","");
        String blockid=CustomPreference.with(context).getString("teacher_type","").equalsIgnoreCase("2")?teacherUserData.getIntBlockId():userData1.getUserBlockId();
        String distId=CustomPreference.with(context).getString("teacher_type","").equalsIgnoreCase("2")?teacherUserData.getIntDistId():userData1.getUserDistId();
        String clusterId=CustomPreference.with(context).getString("teacher_type","").equalsIgnoreCase("2")?teacherUserData.getIntClusterId():userData1.getUserClusterId();
        StudentAttendanceReq studentAttendanceReq = new StudentAttendanceReq("addStudentAttendance",school_id,classid, teacher_id, dateTime, attendance_record, teacherType,blockid,distId,clusterId);
        Call<StudentAttendanceRes> addStudentAttendanceCall
                = AppCommon.apiInterface.addStudentAttendance(AppCommon.returnHeader(context), studentAttendanceReq);
        Log.d("DraftListAdapter", new Gson().toJson(studentAttendanceReq));
        addStudentAttendanceCall.enqueue(new Callback<StudentAttendanceRes>() {
            @Override
            public void onResponse(Call<StudentAttendanceRes> call, Response<StudentAttendanceRes> response) {

                // HTTP 400 is reported as already submitted. In that case, and for every other
                // non-200 code, the local records keep their unsynced flags.
                if (response.code() != 200) {
                    if (response.code() == 403) {
                        alertDialog.dismiss();
                        AppCommon.showAuthokenMessage(coordinatorLayout, context, response.message());

                    } else if (response.code() == 400) {
                        Toast.makeText(context, "Attendance already submitted.", Toast.LENGTH_SHORT).show();
                        alertDialog.dismiss();
                    } else {
                        AppCommon.showValidMessage(coordinatorLayout, context, "Unable to process your request! Please try again later.");
                        alertDialog.dismissWithAnimation();

                    }
                } else {


                    StudentAttendanceRes studentAttendanceRes = response.body();
                    // Records are flagged "Y" as soon as the server accepts them, since confirming
                    // one success dialog closes the screen and the others with it.
                    // Each section is stamped with today's date in dd-MM-yyyy form.
                    if (studentAttendanceRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        for(StudentAttdnce studentAttdnce:attendance_record) {
                            // A new repository is created for each section. The class id passed in
                            // selects the rows, together with each section id.
                            new StudentAttendanceRepository(((DraftActivity) context).getApplication()).updateStudentAttendanceRecord(format.format(Calendar.getInstance().getTime()), studentAttdnce.getSection_id(), studentAttdnce.getTotal_enrolled(), studentAttdnce.getTotal_present(), "Y", "Y", classid);
                        }
                        AppCommon.showSuccessMessage(context, "", "Attendance Uploaded!").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                ((DraftActivity) context).finish();

                            }
                        });
                    } else if (studentAttendanceRes != null && (studentAttendanceRes.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry))) {
                        AppCommon.showAuthokenMessage(coordinatorLayout, context, studentAttendanceRes.getError_msg());
                    }
                    alertDialog.dismissWithAnimation();

                }
            }

            @Override
            public void onFailure(Call<StudentAttendanceRes> call, Throwable t) {
                AppCommon.showValidMessage(coordinatorLayout, context, "Unable to process your request! Please try again later.");
                alertDialog.dismissWithAnimation();

                call.cancel();
            }
        });
    }




    /**
     * Posts one survey draft. The shared loader is dismissed as soon as any response arrives. On
     * success it marks the draft synced by id, stamps the school's question completion with
     * today's date in dd-MM-yyyy form, sets the frequency table date from the draft's own date,
     * and sets the school's survey history to "Synced".
     */
    private void submitSurvey(JsonObject jsonObject, SurveyDraftEntity allNotSyncedSurveyRecord, MaterialButton materialButton, SweetAlertDialog pDialog) {

        retrofit2.Call<SurveyResponse> call = AppCommon.apiInterface.SURVEY_RESPONSE_CALL_DRAFT(AppCommon.returnHeader(context), jsonObject);
        call.enqueue(new Callback<SurveyResponse>() {
            @Override
            public void onResponse(Call<SurveyResponse> call, Response<SurveyResponse> response) {
                pDialog.dismissWithAnimation();
                if (response.code() == 200) {

                    SurveyResponse surveyRes = response.body();
                    if (surveyRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        SurveyDraftRepository surveyDraftRepository = new SurveyDraftRepository(((DraftActivity) context).getApplication());
                        surveyDraftRepository.updateSurveyDraftSyncStatus(allNotSyncedSurveyRecord.getId());

                        SurevyQuestionsRepository surevyQuestionsRepository = new SurevyQuestionsRepository(((DraftActivity) context).getApplication());
                        surevyQuestionsRepository.updateCompletionstatus(allNotSyncedSurveyRecord.getSchoolid(), new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()));

                        FrequencyRepository frequencyRepository = new FrequencyRepository(((DraftActivity) context).getApplication());
                        frequencyRepository.updateFrequencyTableDate(allNotSyncedSurveyRecord.getSchoolid(), allNotSyncedSurveyRecord.getDate());



                        evvDatabase.getSurveyHistoryDao().updateStatus(allNotSyncedSurveyRecord.getSchoolid(),"Synced");



                        // The completion dialog appears only when the repository reports no
                        // unsynced drafts left. Confirming it disables the row button and relabels
                        // it "Synced".
                        if (surveyDraftRepository.getAllNotSyncedSurveyDraftRecord().size() == 0) {
                            try {
                                pDialog.dismissWithAnimation();
                                AppCommon.showSuccessMessage(context, surveyRes.getError_msg(), "Survey Completed").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                        materialButton.setEnabled(false);
                                        materialButton.setText("Synced");


                                    }
                                });
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    } else if (surveyRes != null && (surveyRes.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry))) {
                        AppCommon.showAuthokenMessage(coordinatorLayout, context, surveyRes.getError_msg());
                    } else {
                        // A non-success status other than token expiry is shown as a warning with
                        // the server's error text, and the draft stays unsynced.
                        AppCommon.showWarningMessage(context, surveyRes.getError_msg());
                    }
                } else if (response.code() == 403) {
                    pDialog.dismiss();
                    AppCommon.showAuthokenMessage(coordinatorLayout, context, response.message());
                } else {
                    pDialog.dismiss();
                    AppCommon.showValidMessage(coordinatorLayout, context, "Unable to process your request! Please try again later.");
                }
            }

            // The loader is shared by every record's request, so its dismiss is wrapped and any
            // exception from it is only printed.
            @Override
            public void onFailure(Call<SurveyResponse> call, Throwable t) {

                call.cancel();
                AppCommon.showValidMessage(coordinatorLayout, context, "Unable to process your request! Please try again later.");
                try {
                    pDialog.dismissWithAnimation();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

}
