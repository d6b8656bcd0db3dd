/*
 * Shows saved school records in a RecyclerView and lets the user delete or upload each one, with
 * behaviour chosen by the case-insensitive `from` mode string. In "Monitoring" and
 * "ViewMonitoring" modes the rows come from survey drafts; in every other mode they come from LTF
 * test reports. A Monitoring upload builds a JSON survey submission from locally stored answers.
 * It then either hands that JSON to the hosting DraftSchoolList for a file-attach step (BRT/BRTH
 * users) or posts it itself through submitSurvey. Other modes parse the stored reports into
 * LTFDATA and post them through insertLTFData. On success both network paths update local
 * repositories and finish the host, so the context must be a DraftSchoolList.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.DraftSchoolList;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.SurveyPreviewActivity;
import com.mibetec.evidyavahini.localDB.DAO.SurveyHistoryDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.LTFTestReport;
import com.mibetec.evidyavahini.localDB.entities.SpotTestReport;
import com.mibetec.evidyavahini.localDB.entities.SurveyDraftEntity;
import com.mibetec.evidyavahini.localDB.repositories.FrequencyRepository;
import com.mibetec.evidyavahini.localDB.repositories.LTF_ReportRepositories;
import com.mibetec.evidyavahini.localDB.repositories.SurevyQuestionsRepository;
import com.mibetec.evidyavahini.localDB.repositories.SurveyDraftRepository;
import com.mibetec.evidyavahini.localDB.repositories.SurveyMonotoredRepository;
import com.mibetec.evidyavahini.request.LTF.InsertLTFDataRequest;
import com.mibetec.evidyavahini.request.LTF.LTFDATA;
import com.mibetec.evidyavahini.response.LTF.InsertLTFDataRes;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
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
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapter whose binding, item count and click handlers all branch on the same mode string, so one
 * row position always indexes the same backing list.
 */
public class LtfSchooDataAdapter extends RecyclerView.Adapter< LtfSchooDataAdapter.LTF_SchoolViewModel> {

    /**
     * Test reports that back the rows in non-Monitoring modes; the ltfreport field of each one
     * holds a JSON string that is parsed into LTFDATA on upload.
     */
    List<LTFTestReport> ltfTestReportList = new ArrayList<>();
    /**
     * Survey drafts that back the rows in Monitoring modes; a Monitoring delete removes entries
     * from this list in place.
     */
    List<SurveyDraftEntity> draftEntitiesList;
    Context context;
    Application application;
    TeacherUserData userDetailsTeacher;
    UserData userDetails;
    EvvDatabase evvDatabase;
    SurveyHistoryDao surveyHistoryDao;
    /**
     * Loader opened by insertLTFData and closed inside its asynchronous callbacks, which is why it
     * is held as a field.
     */
    SweetAlertDialog alertDialog;
    LottieAnimationView loader;
    /**
     * Mode key compared case-insensitively; the code checks for "Monitoring", "ViewMonitoring" and
     * "Spot", and any other value takes the LTF report path.
     */
    String from;
    CoordinatorLayout coordinatorLayout;
    String selectedFilePath, selectedFileName;

    /**
     * Reads the logged-in user from preferences as JSON. When teacher_type is "2" it is parsed
     * into userDetailsTeacher; otherwise it is parsed into userDetails, which is the object the
     * Monitoring upload reads.
     */
    public LtfSchooDataAdapter(List<LTFTestReport> ltfTestReportList, List<SurveyDraftEntity> draftEntitiesList, Context context, Application application, LottieAnimationView loader, String from, CoordinatorLayout coordinatorLayout) {
        this.ltfTestReportList = ltfTestReportList;
        this.draftEntitiesList = draftEntitiesList;
        this.context = context;
        this.application = application;
        this.loader = loader;
        this.from = from;
        this.coordinatorLayout = coordinatorLayout;

        // Binds preferences to this context before the getString calls below.
        CustomPreference.with(context);
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            Gson gson = new Gson();
            CustomPreference.with(context);
            userDetailsTeacher = gson.fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);

        } else {
            Gson gson = new Gson();
            CustomPreference.with(context);
            userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        }

        // The database instance comes from the application; its history DAO is kept so
        // submitSurvey can mark history rows as Synced.
        evvDatabase = EvvDatabase.getInstance(application);
        surveyHistoryDao = evvDatabase.getSurveyHistoryDao();
    }

    @Override
    public LTF_SchoolViewModel onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the school_list row without attaching it, because the RecyclerView attaches the
        // view itself.
        return new LTF_SchoolViewModel(LayoutInflater.from(parent.getContext()).inflate(R.layout.school_list, parent, false));
    }

    @Override
    public void onBindViewHolder(LTF_SchoolViewModel holder, final int position) {

        // Takes the name from the same list that getItemCount counts, so position stays in range.
        // btnView is hidden in both branches.
        if (from.equalsIgnoreCase("Monitoring") || from.equalsIgnoreCase("ViewMonitoring")) {
            holder.draft_item_name.setText(draftEntitiesList.get(position).getSchoolName());
            holder.btnView.setVisibility(View.GONE);
        } else {
            holder.draft_item_name.setText(ltfTestReportList.get(position).getSchool_name());
            holder.btnView.setVisibility(View.GONE);
        }
        // Read-only mode hides all three action buttons.
        if (from.equalsIgnoreCase("ViewMonitoring")) {
            holder.btnView.setVisibility(View.GONE);
            holder.btndELETE.setVisibility(View.GONE);
            holder.btnUpload.setVisibility(View.GONE);
        }
        // Preview reads the school id and name from draftEntitiesList, so it only matches the row
        // when drafts back the list.
        holder.btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, SurveyPreviewActivity.class)
                        .putExtra("schoolId", draftEntitiesList.get(position).getSchoolid())
                        .putExtra("schoolname", draftEntitiesList.get(position).getSchoolName()));
            }
        });

        holder.btndELETE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete runs only after the user confirms the dialog; Cancel leaves all data
                // untouched.
                AppCommon.showConfirmationMessage(context, "Are you sure?", "You want to delete record", "Cancel", "Delete").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        // A Monitoring delete removes the draft by school id, adjusts the
                        // frequency day count by UDISE, and drops "Unsynced" history rows for that
                        // UDISE. It then removes the item at getAdapterPosition, the row's current
                        // index after any earlier removals. notifyItemRangeChanged rebinds the
                        // rows that follow so their click handlers capture updated positions. For
                        // example, deleting index 1 of 4 removes it and rebinds from index 1 for a
                        // count of 3.
                        if(from.equalsIgnoreCase("Monitoring")) {
                            new SurveyDraftRepository(application).deleteRecordIndividualDraft(draftEntitiesList.get(position).getSchoolid());
                            new FrequencyRepository(application).updateFrequency_dayCount(draftEntitiesList.get(position).getSchoolUdise());
                            evvDatabase.getSurveyHistoryDao().deleteDiscardedData(draftEntitiesList.get(position).getSchoolUdise(),"Unsynced");
                            int current_position = holder.getAdapterPosition();
                            draftEntitiesList.remove(current_position);
                            notifyItemRemoved(current_position);
                            notifyItemRangeChanged(current_position, draftEntitiesList.size());
                            Toast.makeText(context, "Record deleted!", Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            // Reports whose ltfreport string contains "LTFNEW_" are deleted by
                            // that string; all others are deleted by school id. The adapter list
                            // is not changed in this branch.
                            if(ltfTestReportList.get(position).getLtfreport().contains("LTFNEW_")) {
                                new LTF_ReportRepositories(application).deleteRecordNEWLTFIndividual(ltfTestReportList.get(position).getLtfreport());
                            }
                            else {
                                new LTF_ReportRepositories(application).deleteRecordIndividualDraft(ltfTestReportList.get(position).getSchool_id());
                                // In Spot mode, each unsynced spot report for the school is reset.
                                // Class, section, student and question fields are blanked,
                                // lastUpdated, school id and row id are kept, and both flags are
                                // set to "N". The host activity then finishes.
                                if(from.equalsIgnoreCase("Spot")){
                                    List<SpotTestReport> listLatest=new LTF_ReportRepositories(application).getAllUnsyncedData(ltfTestReportList.get(position).getSchool_id());
                                    for(SpotTestReport report : listLatest){
                                        new LTF_ReportRepositories(application).updateteSpotTestReport(
                                                "", "", "", "","",
                                                "", report.getLastUpdated(), "", report.getSchool_id(), "N", "N",
                                                report.getId());
                                    }
                                    ((DraftSchoolList) context).finish();
                                }
                            }

                        }
                    }
                });

            }
        });

        holder.btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no connection only a warning is shown and no request is built.
                if (ConnectionDetector.isConnectingToInternet(context)) {
                    if(from.equalsIgnoreCase("Monitoring")) {
                        JsonObject object = new JsonObject();
                        JsonObject jsonObject;

                        try {
                            Gson gson = new Gson();
                            String value;
                            // Chooses how answers are loaded. "Other" and "Home Visit" query by
                            // module using the UDISE value itself, "Resource Center" queries by
                            // module using the school id, and any other UDISE queries by school
                            // with the UDISE. The result is serialized as a JSON array string of
                            // SurveyDraftEntity.
                            if (draftEntitiesList.get(position).getSchoolUdise().equalsIgnoreCase("Other"))
                                value = new Gson().toJson(new SurveyMonotoredRepository(application).getAllAnswersByModule(draftEntitiesList.get(position).getSchoolUdise()), new TypeToken<List<SurveyDraftEntity>>() {
                                }.getType());
                            else if(draftEntitiesList.get(position).getSchoolUdise().equalsIgnoreCase("Resource Center"))
                                value = new Gson().toJson(new SurveyMonotoredRepository(application).getAllAnswersByModule(draftEntitiesList.get(position).getSchoolid()), new TypeToken<List<SurveyDraftEntity>>() {
                                }.getType());
                            else if(draftEntitiesList.get(position).getSchoolUdise().equalsIgnoreCase("Home Visit"))
                                value = new Gson().toJson(new SurveyMonotoredRepository(application).getAllAnswersByModule(draftEntitiesList.get(position).getSchoolUdise()), new TypeToken<List<SurveyDraftEntity>>() {
                                }.getType());
                            else
                                 value = new Gson().toJson(new SurveyMonotoredRepository(application).getAllAnswersBySchoolId(draftEntitiesList.get(position).getSchoolUdise()), new TypeToken<List<SurveyDraftEntity>>() {
                                }.getType());

                            // Home Visit drafts send their school id in schoolUdise, because their
                            // UDISE field holds the label "Home Visit".
                            if (draftEntitiesList.get(position).getSchoolUdise().equalsIgnoreCase("Home Visit"))
                                object.addProperty("schoolUdise", draftEntitiesList.get(position).getSchoolid());
                            else
                                object.addProperty("schoolUdise", draftEntitiesList.get(position).getSchoolUdise());
                            object.addProperty("lang", draftEntitiesList.get(position).getLang());
                            object.addProperty("lat", draftEntitiesList.get(position).getLat());

                            object.addProperty("remotevisit", draftEntitiesList.get(position).getRemotevisit());

                            object.addProperty("isSchoolOpen", draftEntitiesList.get(position).getIsSchoolOpen());
                            object.addProperty("inspection_date", draftEntitiesList.get(position).getInspection_date());
                            object.addProperty("reason",
                                    draftEntitiesList.get(position).getReason());
                            // The answers are added as a string property, so answerObj travels as
                            // a JSON string nested inside survey_result rather than as an array.
                            object.addProperty("answerObj", value);

                            // Builds the request envelope from the user's district, block and
                            // cluster ids, with method "submitSurvey" and survey_flag "d".
                            // survey_result is re-parsed from object's text so it is nested as a
                            // JSON element.
                            jsonObject = new JsonObject();
                            jsonObject.addProperty("block_id", userDetails.UserBlockId);
                            jsonObject.addProperty("cluster_id", userDetails.UserClusterId);
                            jsonObject.addProperty("district_id", userDetails.UserDistId);
                            jsonObject.addProperty("method", "submitSurvey");
                            jsonObject.add("survey_result", gson.fromJson(object.toString(), JsonElement.class));
                            jsonObject.addProperty("survey_flag", "d");
                            jsonObject.addProperty("user_nm", userDetails.getUserName());
                            jsonObject.addProperty("user_id", userDetails.UserId);

                            // Only BRT and BRTH designations also send a type field, which carries
                            // the draft's UDISE label.
                            if (userDetails.getUserDesignation().equalsIgnoreCase("BRT") || userDetails.getUserDesignation().equalsIgnoreCase("BRTH")) {
                                jsonObject.addProperty("type", draftEntitiesList.get(position).getSchoolUdise());
                            }

                            Log.i("ddaa", "mira" + jsonObject);
                        } catch (Exception e) {
                            // Any failure while building the request prints the stack trace and
                            // stops the upload with no message to the user.
                            e.printStackTrace();
                            return;
                        }

                        try {
                            // BRT/BRTH users pass the payload, the draft and the row position to
                            // the host's openDialogForUploadFile for the file step. Other users
                            // get a loader and an immediate submit. Exceptions thrown here are
                            // swallowed.
                            if (userDetails.getUserDesignation().equalsIgnoreCase("BRT") || userDetails.getUserDesignation().equalsIgnoreCase("BRTH")) {
                                ((DraftSchoolList) context).openDialogForUploadFile(jsonObject, draftEntitiesList.get(position), position);
                            } else {
                                SweetAlertDialog pDialog = AppCommon.showLoader(context, "Submitting survey report");
                                submitSurvey(jsonObject, draftEntitiesList.get(position), holder.btnUpload, pDialog);
                            }
                        } catch (Exception e) {

                        }
                    }
                    else {
                        // Parses every report in ltfTestReportList, not only the tapped row, and
                        // uploads them together under the first report's school id. The list holds
                        // at least the tapped row, so get(0) exists.
                        ArrayList<LTFDATA> ltfdata = new ArrayList<>();

                        for (LTFTestReport report : ltfTestReportList) {
                            ltfdata.add(new Gson().fromJson(report.getLtfreport(), new TypeToken<LTFDATA>() {
                            }.getType()));
                        }
                        insertLTFData(ltfdata, ltfdata.get(0).getSchoolId());

                    }
                }
                else {
                    AppCommon.showWarningMessage(context, "You are offline!");
                }
            }
        });


    }

    /**
     * Posts the survey JSON with the app header. On a success status it marks the draft synced,
     * the question completion status, the frequency date and the history row, then shows a success
     * dialog whose confirm button finishes the host.
     */
    private void submitSurvey(JsonObject surveyRequest, SurveyDraftEntity surveyDraftEntity, MaterialButton materialButton, SweetAlertDialog pDialog) {
        AppCommon.apiInterface.SURVEY_RESPONSE_CALL_DRAFT(AppCommon.returnHeader(context), surveyRequest).enqueue(new Callback<SurveyResponse>() {
            @Override
            public void onResponse(Call<SurveyResponse> call, Response<SurveyResponse> response) {
                // The loader is dismissed on every HTTP response before any status checks.
                pDialog.dismissWithAnimation();
                if (response.code() == 200) {
                    SurveyResponse surveyResponse = response.body();
                    // Completion time is formatted with the pattern yyyy-MM-dd'T'HH:mm in
                    // Locale.US, which keeps the digits ASCII whatever the device locale. The
                    // frequency table receives the draft's own date.
                    if (surveyResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        new SurveyDraftRepository(((DraftSchoolList)context).getApplication()).updateSurveyDraftSyncStatus(surveyDraftEntity.getId());
                        new SurevyQuestionsRepository(((DraftSchoolList)context).getApplication()).updateCompletionstatus(surveyDraftEntity.getSchoolid(), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm",
                                Locale.US).format(new Date()));
                        new FrequencyRepository(((DraftSchoolList)context).getApplication()).updateFrequencyTableDate(surveyDraftEntity.getSchoolid(), surveyDraftEntity.getDate());

                        //Update App db
                        surveyHistoryDao.updateStatus(surveyDraftEntity.getSchoolUdise(), "Synced");

                        try {
                            pDialog.dismissWithAnimation();
                            // Confirming disables the upload button, relabels it "Synced", and
                            // finishes DraftSchoolList.
                            AppCommon.showSuccessMessage(context, surveyResponse.getError_msg(), "Survey Completed").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                    materialButton.setEnabled(false);
                                    materialButton.setText("Synced");
                                    ((DraftSchoolList)context).finish();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    } else if (surveyResponse != null && surveyResponse.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinatorLayout, context, surveyResponse.getError_msg());
                    } else {
                        AppCommon.showWarningMessage(context, surveyResponse.getError_msg());
                    }
                } else if (response.code() == 403) {
                    pDialog.dismiss();
                    AppCommon.showAuthokenMessage(coordinatorLayout, context, response.message());
                } else {
                    pDialog.dismiss();
                    AppCommon.showValidMessage(coordinatorLayout, context, "Unable to process your request! Please try again later.");
                }
            }

            @Override
            public void onFailure(Call<SurveyResponse> call, Throwable t) {
                // On a transport failure the call is cancelled and a generic message is shown. The
                // dismiss is wrapped in a try so an exception there is caught and only logged.
                call.cancel();
                AppCommon.showValidMessage(coordinatorLayout, context, "Unable to process your request! Please try again later.");
                try {
                    pDialog.dismissWithAnimation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens the loader first and then picks an endpoint from the first report's school freeze
     * status. A status of "1" uses insertLtfDatanew and anything else uses spotTestUnknown. Both
     * send the full list, with the method name and the first report's school info.
     */
    private void insertLTFData(ArrayList<LTFDATA> ltfdata, String schoolId) {
        alertDialog = AppCommon.showLoader(context, "Please wait uploading test report");
        Call<InsertLTFDataRes> ltfDataResCall = null;
        if (ltfdata.get(0).getSchoolInfo().getSchoolFreezeStatus().equalsIgnoreCase("1")) {
            InsertLTFDataRequest insertLTFDataRequest = new InsertLTFDataRequest("insertLtfDatanew", ltfdata, ltfdata.get(0).getSchoolInfo());
            ltfDataResCall = AppCommon.apiInterface.insertLtfDatanew(AppCommon.returnHeader(context), insertLTFDataRequest);
        } else {
            InsertLTFDataRequest insertLTFDataRequest = new InsertLTFDataRequest("spotTestUnknown", ltfdata, ltfdata.get(0).getSchoolInfo());
            ltfDataResCall = AppCommon.apiInterface.spotTestUnknown(AppCommon.returnHeader(context), insertLTFDataRequest);
        }
        if (ltfDataResCall != null) {
            ltfDataResCall.enqueue(new Callback<InsertLTFDataRes>() {
                @Override
                public void onResponse(Call<InsertLTFDataRes> call, Response<InsertLTFDataRes> response) {
                    if (response.code() == 200) {
                        InsertLTFDataRes ltfRes = response.body();
                        if (ltfRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            // After a successful Spot upload, each unsynced spot report for the
                            // school is rewritten with its own field values and both flags set to
                            // "Y".
                            if(from.equalsIgnoreCase("Spot")){
                                List<SpotTestReport> listLatest=new LTF_ReportRepositories(application).getAllUnsyncedData(schoolId);
                                for(SpotTestReport report : listLatest){
                                    new LTF_ReportRepositories(application).updateteSpotTestReport(
                                            report.getClass_id(), report.getClass_name(), report.getSection_id(), report.getSection_name(),
                                            report.getStudentid(), report.getStudentnm(), report.getLastUpdated(), report.getCurrentQuestions(),
                                            report.getSchool_id(), "Y", "Y", report.getId());
                                }
                            }
                            alertDialog.dismissWithAnimation();
                            // The success dialog appears 300 ms after the loader starts its
                            // dismiss animation. Its title is the mode plus " Report", for example
                            // "Spot Report". Confirming deletes the local reports for the school,
                            // sets the draft sync status to "Y", and finishes the host.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    AppCommon.showSuccessMessage(context, ltfRes.getSuccess_msg(), from+" Report").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            new LTF_ReportRepositories(application).deleteRecord(schoolId);
                                            new LTF_ReportRepositories(application).updateDraftSyncStatus("Y",schoolId);
                                            ((DraftSchoolList)context).finish();
                                        }
                                    });


                                }
                            }, 300);
                        } else if (ltfRes.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            // An auth-expiry status closes the loader and shows the server's error
                            // through the auth message handler.
                            alertDialog.dismiss();
                            AppCommon.showAuthokenMessage(coordinatorLayout, context, ltfRes.getError_msg());
                        } else {
                            // Any other non-success status closes the loader and shows the
                            // server's error_msg.
                            alertDialog.dismiss();
                            AppCommon.showValidMessage(coordinatorLayout, context, ltfRes.getError_msg());
                        }
                    } else if (response.code() == 403) {
                        // HTTP 403 closes the loader and is treated as an authentication failure.
                        alertDialog.dismiss();
                        AppCommon.showAuthokenMessage(coordinatorLayout, context, response.message());
                    } else {
                        alertDialog.dismiss();
                        AppCommon.showValidMessage(coordinatorLayout, context, "Unable to process your request! Please try again later.");
                    }
                }

                @Override
                public void onFailure(Call<InsertLTFDataRes> call, Throwable t) {
                    // A transport failure closes the loader, shows the generic retry message and
                    // cancels the call.
                    alertDialog.dismiss();
                    AppCommon.showValidMessage(coordinatorLayout, context, "Unable to process your request! Please try again later.");
                    call.cancel();
                }
            });
        }
    }


    /**
     * Holds the row's name label and its three action buttons, looked up once per inflated view.
     */
    public class LTF_SchoolViewModel extends RecyclerView.ViewHolder {

        AppCompatTextView draft_item_name;
        MaterialButton btnView, btndELETE, btnUpload;


        public LTF_SchoolViewModel(View itemView) {
            super(itemView);
            draft_item_name = itemView.findViewById(R.id.draft_item_name);
            btndELETE = itemView.findViewById(R.id.btndELETE);
            btnUpload = itemView.findViewById(R.id.btnUpload);
            btnView = itemView.findViewById(R.id.btnView);
        }
    }

    @Override
    public int getItemCount() {
        // Must pick the same list as onBindViewHolder for the current mode; otherwise position
        // could go past the end of the list being read.
        return from.equalsIgnoreCase("Monitoring") || from.equalsIgnoreCase("ViewMonitoring") ? draftEntitiesList.size() : ltfTestReportList.size();
    }


}
