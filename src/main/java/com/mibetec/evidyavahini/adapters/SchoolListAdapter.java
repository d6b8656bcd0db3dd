/*
 * Lists schools in a RecyclerView and gives each row two toggle buttons: one for monitoring
 * (survey) data and one for LTF data. A button deletes that school's local data when some exists;
 * otherwise it downloads the data through a chain of Retrofit calls, where each success callback
 * starts the next call. The monitoring chain runs survey questions, then the teacher list, then
 * student groups. The LTF chain runs school session, then an optional student download, then LTF
 * or BRT questions, then student groups, then school classes. Each chain keeps its loader in a
 * shared field (dialog1 for monitoring, dialog for LTF), which the callback that ends the chain
 * dismisses, whether on success or on error.
 */
package com.mibetec.evidyavahini.adapters;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.DAO.SchoolDataDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.FrequencyTable;
import com.mibetec.evidyavahini.localDB.entities.LTFQuestionTable;
import com.mibetec.evidyavahini.localDB.entities.LTFTable;
import com.mibetec.evidyavahini.localDB.entities.LtfStudentAnswersNew;
import com.mibetec.evidyavahini.localDB.entities.ResourceCenterTable;
import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;
import com.mibetec.evidyavahini.localDB.entities.SchoolData;
import com.mibetec.evidyavahini.localDB.entities.SchoolwiseSession;
import com.mibetec.evidyavahini.localDB.entities.StudentGroupEntity;
import com.mibetec.evidyavahini.localDB.entities.SubjectEntity;
import com.mibetec.evidyavahini.localDB.entities.SurveyQuestions;
import com.mibetec.evidyavahini.localDB.entities.TeacherListSchoolWise;
import com.mibetec.evidyavahini.localDB.repositories.ClassInfoRepository;
import com.mibetec.evidyavahini.localDB.repositories.FrequencyRepository;
import com.mibetec.evidyavahini.localDB.repositories.LTFStudentAnswersRepo;
import com.mibetec.evidyavahini.localDB.repositories.LTF_Question_Repository;
import com.mibetec.evidyavahini.localDB.repositories.LTF_ReportRepositories;
import com.mibetec.evidyavahini.localDB.repositories.MasterDataRepositories;
import com.mibetec.evidyavahini.localDB.repositories.ResourceCenterRepository;
import com.mibetec.evidyavahini.localDB.repositories.SchoolInfoRepository;
import com.mibetec.evidyavahini.localDB.repositories.SchoolSessionInfo;
import com.mibetec.evidyavahini.localDB.repositories.StudentGroupRepository;
import com.mibetec.evidyavahini.localDB.repositories.StudentProgressionRepository;
import com.mibetec.evidyavahini.localDB.repositories.SubjectListRepository;
import com.mibetec.evidyavahini.localDB.repositories.SurevyQuestionsRepository;
import com.mibetec.evidyavahini.localDB.repositories.TeacherListRepository;
import com.mibetec.evidyavahini.models.LTFModelCalss;
import com.mibetec.evidyavahini.models.StudentListAttendance;
import com.mibetec.evidyavahini.request.LTF.LTFQuestionDataReq;
import com.mibetec.evidyavahini.request.LTF.StudentGroupRequest;
import com.mibetec.evidyavahini.request.ResourceCenterReq;
import com.mibetec.evidyavahini.request.TeacherListBySchoolIdReq;
import com.mibetec.evidyavahini.request.schoolinspection.BRTSurveyQuestionsRequest;
import com.mibetec.evidyavahini.request.schoolinspection.SurveyQuestionsRequest;
import com.mibetec.evidyavahini.request.student_progression.ProgressionStudentsReq;
import com.mibetec.evidyavahini.request.student_progression.SchoolSessionInfoReq;
import com.mibetec.evidyavahini.response.LTF.Groups;
import com.mibetec.evidyavahini.response.LTF.LTFQuestionDataRes;
import com.mibetec.evidyavahini.response.LTF.StudentGroupRes;
import com.mibetec.evidyavahini.response.ResourceCenterResponse;
import com.mibetec.evidyavahini.response.TeacherListBySchoolIdRes;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.schoolinspection.Modules;
import com.mibetec.evidyavahini.response.schoolinspection.SubjectList;
import com.mibetec.evidyavahini.response.schoolinspection.SurveyQuestionRes;
import com.mibetec.evidyavahini.response.student_progression.ClassesBySchoolId;
import com.mibetec.evidyavahini.response.student_progression.FacilityDetails;
import com.mibetec.evidyavahini.response.student_progression.ProgressionStatus;
import com.mibetec.evidyavahini.response.student_progression.ProgressionStudentsRes;
import com.mibetec.evidyavahini.response.student_progression.SchoolClass;
import com.mibetec.evidyavahini.response.student_progression.SchoolSessionInfoRes;
import com.mibetec.evidyavahini.response.student_progression.SectionDetails;
import com.mibetec.evidyavahini.response.student_progression.UniformDetails;
import com.mibetec.evidyavahini.response.student_teacher_detail.TeacherInfo;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Row adapter and download coordinator in one class. It declares the two repository callback
 * interfaces, but the downloads below report through Retrofit callbacks, not through them.
 */
public class SchoolListAdapter extends RecyclerView.Adapter<SchoolListAdapter.SchoolListViewModel> implements LTF_ReportRepositories.TaskCompleted, LTFStudentAnswersRepo.TaskLTFStudentCompleted {

    Context context;
    List<SchoolData> schoolDatas;
    /**
     * Parsed once in the constructor from the "userData" preference. Its user id goes into the
     * survey and resource center requests, and its designation ("BRT"/"BRTH" or anything else)
     * picks which student and question calls the LTF chain makes.
     */
    UserData userDetails;
    Application application;
    LottieAnimationView loader;
    /**
     * Screen mode that decides which buttons a row shows: "1" shows only the survey button, "2"
     * only the LTF button, and any other value shows both.
     */
    String pgFrom;
    CoordinatorLayout coordinator_layout;
    /**
     * dialog is the loader for the LTF chain, set in getLTFStudentQuestions. dialog1 is the loader
     * for the monitoring chain, set in downloadSchoolData. Callbacks read these fields when the
     * response arrives, so each field must hold the loader of the chain that is running.
     */
    SweetAlertDialog dialog, dialog1;
    Gson gson = new Gson();
    /**
     * Fixed section table with ids 1 to 8 mapped to names A to H. getLtfQuestionData and
     * getBRTQuestionData turn it into an id-to-name map and save it as "section_list".
     */
    String sectionDetails = "[{\"sectionId\":1,\"sectionName\":\"A\"},{\"sectionId\":2,\"sectionName\":\"B\"},{\"sectionId\":3,\"sectionName\":\"C\"},{\"sectionId\":4,\"sectionName\":\"D\"},{\"sectionId\":5,\"sectionName\":\"E\"},{\"sectionId\":6,\"sectionName\":\"F\"},{\"sectionId\":7,\"sectionName\":\"G\"},{\"sectionId\":8,\"sectionName\":\"H\"}]";

    /**
     * Stores the collaborators and loads the logged-in user from preferences. No network or
     * database work happens here; that starts only from the row buttons.
     */
    public SchoolListAdapter(List<SchoolData> schoolList, Context context, Application application, LottieAnimationView loader, String pgFrom, CoordinatorLayout coordinator_layout) {
        this.context = context;
        this.schoolDatas = schoolList;
        this.application = application;
        this.loader = loader;
        this.pgFrom = pgFrom;
        this.coordinator_layout = coordinator_layout;
        Gson gson = new Gson();
        // CustomPreference is bound to a context before it is read, and the same with(context)
        // call comes before the saves further down.
        CustomPreference.with(context);
        userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        Log.e("from User", "" + pgFrom);
    }

    @NonNull
    @Override
    public SchoolListViewModel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.school_list_item, parent, false);
        return new SchoolListViewModel(view);
    }


    @Override
    public void onBindViewHolder(@NonNull SchoolListViewModel holder, @SuppressLint("RecyclerView") final int position) {
        // Each bind sets the name, the button visibility, the icons and fresh click listeners. The
        // listeners look up schoolDatas at the position captured here, so they act on whatever
        // school sits at that index when clicked.
        holder.school_name.setText(schoolDatas.get(position).getSchool_Name());
        try {
            // Example: pgFrom "2" hides the survey button and shows the LTF button; pgFrom "5"
            // falls to the last branch and shows both.
            if (pgFrom.equalsIgnoreCase("1")) {
                holder.btnSurvey.setVisibility(View.VISIBLE);
                holder.btnLTF.setVisibility(View.GONE);
            } else if (pgFrom.equalsIgnoreCase("2")) {
                // INVISIBLE rather than GONE, so the survey button still takes its space in the
                // row layout.
                holder.btnSurvey.setVisibility(View.INVISIBLE);
                holder.btnLTF.setVisibility(View.VISIBLE);
            } else {
                holder.btnSurvey.setVisibility(View.VISIBLE);
                holder.btnLTF.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.btnSurvey.setVisibility(View.VISIBLE);
            holder.btnLTF.setVisibility(View.VISIBLE);
        }

        // A flag of "N" means not downloaded and gets the blue download icon. Any other value gets
        // the red delete icon, which the click listener below treats as a delete.
        if (schoolDatas.get(position).getDownloaded().equalsIgnoreCase("N")) {
            holder.btnSurvey.setIcon(ContextCompat.getDrawable(context, R.drawable.outline_cloud_download_white_18));
            holder.btnSurvey.setIconTint(ColorStateList.valueOf(Color.BLUE));
        } else {
            holder.btnSurvey.setIcon(ContextCompat.getDrawable(context, R.drawable.outline_delete_outline_black_18));
            holder.btnSurvey.setIconTint(ColorStateList.valueOf(Color.RED));
        }

        // Same icon rule as above, but driven by the separate LTF download flag.
        if (schoolDatas.get(position).getLtf_downloaded().equalsIgnoreCase("N")) {
            holder.btnLTF.setIcon(ContextCompat.getDrawable(context, R.drawable.outline_cloud_download_white_18));
            holder.btnLTF.setIconTint(ColorStateList.valueOf(Color.BLUE));
        } else {
            holder.btnLTF.setIcon(ContextCompat.getDrawable(context, R.drawable.outline_delete_outline_black_18));
            holder.btnLTF.setIconTint(ColorStateList.valueOf(Color.RED));
        }

        // Fetched once per bind and used by both listeners to count schools already downloaded,
        // for the five-school limit.
        SchoolDataDao schoolDataDao = EvvDatabase.getInstance(context).schoolDataDao();


        // Toggles the monitoring data: deletes it when present, downloads it otherwise
        holder.btnSurvey.setOnClickListener(view -> {
            // Whether survey data is present is judged from the survey question rows stored for
            // the UDISE code, not from the row's download flag.
            List<SurveyQuestions> localSurveyQuestions = new SurevyQuestionsRepository(application).getAllSurveyQuestionsList(schoolDatas.get(position).getUdise_Code());
            if (localSurveyQuestions != null && localSurveyQuestions.size() > 0) {

                // The delete removes the survey questions and teacher rows keyed by UDISE code,
                // then sets the school's monitoring flag back to "N" using its numeric id.
                new SurevyQuestionsRepository(application).deleteSchoolById(schoolDatas.get(position).getUdise_Code());
                new TeacherListRepository(application).deleteAllSchoolTeacherRecords(schoolDatas.get(position).getUdise_Code());
                new SchoolInfoRepository(application).updateDownloadStatus("N", schoolDatas.get(position).getId());

                holder.btnSurvey.setIcon(ContextCompat.getDrawable(context, R.drawable.outline_cloud_download_white_18));
                holder.btnSurvey.setIconTint(ColorStateList.valueOf(Color.BLUE));
                // After this school is cleared, the code counts schools still flagged "Y" for
                // monitoring. Only when that count reaches zero is master status "9" set back to
                // "N".
                int downloaded = new SchoolInfoRepository(application).getAllDownloadedSchoolDataMon("Y");
                if (downloaded == 0) {
                    new MasterDataRepositories(application).updateDownloadStatus("N", "9");
                }

            } else {
                // More than 4 already downloaded means 5 or more, so the click is refused. With 4
                // downloaded the fifth download is still allowed.
                if (schoolDataDao.getAllDownloadedSchoolData("Y").size() > 4) {
                    AppCommon.showWarningMessage(context, "Only 5 school can be inspected at time");
                } else {
                    if (ConnectionDetector.isConnectingToInternet(context)) {
                        // Makes sure a frequency row exists before the download. The survey
                        // response later updates this row through updateFrequencySubmission and
                        // updateFrequencyTable.
                        int frequencyCount = new FrequencyRepository((Application) context.getApplicationContext()).getFrequencyOfSchoolDataCount(schoolDatas.get(position).getUdise_Code());
                        if (frequencyCount == 0) {
                            // Locale.US keeps the yyyy-MM-dd date and the two-digit "MM" month in
                            // ASCII digits whatever the device locale. The new row is stored with
                            // submission flag "N" and count "0".
                            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
                            new FrequencyRepository((Application) context.getApplicationContext()).insertFrequencyData(new FrequencyTable(schoolDatas.get(position).getUdise_Code(), "", "N", date, "0", new SimpleDateFormat("MM", Locale.US).format(Calendar.getInstance().getTime())));
                        }
                        // Starts the monitoring chain. The row icon is not changed here; the
                        // database flag is set to "Y" at the end of getStudentGroupsForSurvey.
                        downloadSchoolData("Downloading", schoolDatas.get(position).getId(), schoolDatas.get(position).getUdise_Code(), schoolDatas.get(position).getSchool_Id());

                    } else {
                        AppCommon.showWarningMessage(context, "No internet connection found");
                    }
                }
            }
        });

        // Toggles the LTF data: deletes it when present, downloads it otherwise
        holder.btnLTF.setOnClickListener(view -> {
            int size_ltf = new LTFStudentAnswersRepo(application).getAllLTFDATA(schoolDatas.get(position).getSchool_Id()).size();

            // LTF data is keyed by school id, unlike survey data, which is keyed by UDISE code.
            List<LtfStudentAnswersNew> localQuestions = new LTFStudentAnswersRepo(application).getAllLTFDATA(schoolDatas.get(position).getSchool_Id());

            if (localQuestions != null && localQuestions.size() > 0) {
                // The delete removes this school's LTF student answer rows and sets its LTF flag
                // to "N". The question, group and class tables filled by the download are left as
                // they are.
                new LTFStudentAnswersRepo(application).deleteRecord(schoolDatas.get(position).getSchool_Id());
                new SchoolInfoRepository(application).updateLTFStatus("N", schoolDatas.get(position).getId());
                holder.btnLTF.setIcon(ContextCompat.getDrawable(context, R.drawable.outline_cloud_download_white_18));
                holder.btnLTF.setIconTint(ColorStateList.valueOf(Color.BLUE));
                // Same rule as the monitoring delete: master status "8" goes back to "N" only once
                // no school is flagged "Y" for LTF.
                int downloaded = new SchoolInfoRepository(application).getAllDownloadedSchoolDataLTF("Y");
                if (downloaded == 0) {
                    new MasterDataRepositories(application).updateDownloadStatus("N", "8");
                }
            } else {

                if (schoolDataDao.getAllLTFDownloadedSchoolData("Y").size() > 4) {
                    AppCommon.showWarningMessage(context, "Only 5 school can be inspected at time");
                } else {
                    if (ConnectionDetector.isConnectingToInternet(context)) {
                        // Both calls start here without waiting for each other. The resource
                        // center list downloads alongside the LTF chain and does not touch the LTF
                        // loader on success.
                        getLTFStudentQuestions("Downloading", schoolDatas.get(position).getSchool_Id(), schoolDatas.get(position).getUdise_Code(), schoolDatas.get(position).getId());
                        getResourceCenterList(userDetails.getUserId());

                    } else {
                        AppCommon.showWarningMessage(context, "No internet connection found");
                    }
                }
            }
        });
    }

    /**
     * Opens the LTF loader, stores it in the dialog field for the later callbacks, and hands it to
     * getSchoolSession, the first call of the LTF chain.
     */
    private void getLTFStudentQuestions(String download, String schoolId, String udise_code, Integer id) {
        dialog = AppCommon.showLoader(context, download + " LTF information");
        getSchoolSession(schoolId, dialog, udise_code, id);
    }

    /**
     * Non-BRT step of the LTF chain. It replaces the school's LTF questions, saves the fixed
     * section map, and passes control to getStudentGroups. Every error path dismisses the LTF
     * loader and ends the chain.
     */
    private void getLtfQuestionData(String schoolId, String udise_code, Integer id) {
        LTFQuestionDataReq request = new LTFQuestionDataReq("getLtfQuestion", schoolId);
        LinkedHashMap<String, String> sectionDetailMap = new LinkedHashMap<>();
        AppCommon.apiInterface.getLtfQuestionnew(AppCommon.returnHeader(context), request).enqueue(new Callback<LTFQuestionDataRes>() {
            @Override
            public void onResponse(Call<LTFQuestionDataRes> call, Response<LTFQuestionDataRes> response) {
                // The body is read only under HTTP 200. A 403 is treated as an expired session,
                // and any other code shows a generic retry message.
                if (response.code() == HttpURLConnection.HTTP_OK) {

                    LTFQuestionDataRes res = response.body();
                    if (res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        List<LTFQuestionTable> ltfQuestion = res.getData().getQuestions();
                        // Existing questions for the school are deleted only when the response has
                        // at least one question, so an empty list keeps whatever was stored
                        // before.
                        if (ltfQuestion.size() > 0) {
                            new LTF_Question_Repository(application).deleteRecord(schoolId);
                            new LTF_Question_Repository(application).insertAll(ltfQuestion);
                        }

                    } else {
                        if (res != null && res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            AppCommon.showAuthokenMessage(coordinator_layout, context, res.getError_msg());
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            AppCommon.showValidMessage(coordinator_layout, context, res.getError_msg());
                        }
                        // Ends the chain on a non-success status, so the section list is not saved
                        // and student groups are not fetched.
                        return;
                    }
                    // Builds an ordered map such as {1=A, 2=B, …, 8=H} from the fixed JSON.
                    // LinkedHashMap keeps the ids in the same order when the map is saved as JSON.
                    for (SectionDetails sectionDetails1 : (ArrayList<SectionDetails>) new Gson().fromJson(sectionDetails, new TypeToken<ArrayList<SectionDetails>>() {
                    }.getType())) {
                        sectionDetailMap.put(sectionDetails1.getSectionId(), sectionDetails1.getSectionName());
                    }
                    CustomPreference.with(context);
                    // This overwrites any "section_list" saved earlier in the chain by the student
                    // download.
                    CustomPreference.save("section_list", new Gson().toJson(sectionDetailMap));

                    getStudentGroups(schoolId, id);

                } else if (response.code() == 403) {
                    dialog.dismiss();
                    AppCommon.showAuthokenMessage(coordinator_layout, context, response.message());
                } else {
                    dialog.dismiss();
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");

                }
            }

            @Override
            public void onFailure(Call<LTFQuestionDataRes> call, Throwable t) {
                dialog.dismiss();
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                call.cancel();
            }
        });
    }

    /**
     * BRT step of the LTF chain. It stores survey questions for the UDISE code the same way the
     * monitoring download does, records frequency data, saves the fixed section map, and continues
     * with getStudentGroups.
     */
    private void getBRTQuestionData(String udise_code, String school_id, int id) {
        // The request carries the UDISE code, the user id and the school id. The monitoring
        // request in downloadSchoolData sends no school id.
        BRTSurveyQuestionsRequest request = new BRTSurveyQuestionsRequest("getBrtSurvey", udise_code, userDetails.UserId, school_id);
        LinkedHashMap<String, String> sectionDetailMap = new LinkedHashMap<>();

        AppCommon.apiInterface.getBRTSurveyQuestions(AppCommon.returnHeader(context), request).enqueue(new Callback<SurveyQuestionRes>() {
            @Override
            public void onResponse(Call<SurveyQuestionRes> call, Response<SurveyQuestionRes> response) {
                if (response.code() == 200) {
                    SurveyQuestionRes res = response.body();
                    if (res != null && res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        Log.e("mata", "" + res.getFrequency());

                        ArrayList<Modules> fitems = new ArrayList<>();
                        // The school's stored survey questions are cleared before the loop, so
                        // re-downloading replaces them rather than adding duplicates.
                        new SurevyQuestionsRepository(application).deleteSchoolById(udise_code);

                        for (int i = 0; i < res.getSurveyQuestion().size(); i++) {
                            Modules fModulesi = new Modules();
                            String qHeader = "yes";
                            // An entry is added to the module list only at the first question and
                            // wherever the module name differs, case-insensitively, from the
                            // previous question's. Example: modules A, A, B, A give the entries A,
                            // B, A.
                            if (i > 0) {
                                if (!res.getSurveyQuestion().get(i).getModule().equalsIgnoreCase(res.getSurveyQuestion().get(i - 1).getModule())) {
                                    fModulesi.setName(res.getSurveyQuestion().get(i).getModule());
                                    fModulesi.setModuleid(res.getSurveyQuestion().get(i).getModuleid());
                                } else {
                                    qHeader = "";
                                }
                            } else {
                                fModulesi.setName(res.getSurveyQuestion().get(i).getModule());
                                fModulesi.setModuleid(res.getSurveyQuestion().get(i).getModuleid());
                            }
                            fModulesi.setCompleteStatus("N");
                            if (!qHeader.equalsIgnoreCase("")) {
                                fitems.add(fModulesi);
                            }

                            // When the response has a class array, every question row stores it as
                            // JSON; otherwise that column is an empty string.
                            if (res.getClassarray().size() > 0) {
                                new SurevyQuestionsRepository(application).insertSurveyQuestions(new SurveyQuestions(udise_code, res.getSurveyQuestion().get(i).getModuleid(), res.getSurveyQuestion().get(i).getModule(), new Gson().toJson(res.getSurveyQuestion().get(i)), res.getSurveyQuestion().get(i).getQuestionFreq(), res.getSurveyQuestion().get(i).getInspectionChecklistId(), "", "N", new Gson().toJson(res.getClassarray()), "", res.getSchooltyp()));
                            } else
                                new SurevyQuestionsRepository(application).insertSurveyQuestions(new SurveyQuestions(udise_code, res.getSurveyQuestion().get(i).getModuleid(), res.getSurveyQuestion().get(i).getModule(), new Gson().toJson(res.getSurveyQuestion().get(i)), res.getSurveyQuestion().get(i).getQuestionFreq(), res.getSurveyQuestion().get(i).getInspectionChecklistId(), "", "N", "", "", res.getSchooltyp()));

                            // This block sits inside the question loop, so the subject list is
                            // inserted once for each question. Any exception here is logged and
                            // the loop carries on with the next question.
                            try {
                                if (res.getSubjects().size() > 0) {
                                    for (SubjectList subjectList1 : res.getSubjects()) {
                                        new SubjectListRepository(application).insert(new SubjectEntity(subjectList1.getSubId(), subjectList1.getSubName()));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        // Move the module with id "1" to the front
                        Modules temp = new Modules();
                        // pos and temp keep the last module whose id is "1". If no module matches,
                        // pos stays -1 and the list is left unchanged.
                        int pos = -1;
                        for (Modules module : fitems) {
                            if (module.getModuleid().equalsIgnoreCase("1")) {
                                pos = fitems.indexOf(module);
                                temp = module;
                            }
                        }
                        if (pos != -1) {
                            fitems.remove(pos);
                            fitems.add(0, temp);
                        }

                        // Only status entries whose UDISE code matches this school update the
                        // frequency row, marking it submitted with count "1".
                        for (int i1 = 0; i1 < res.getSurveyStatus().size(); i1++) {
                            if (res.getSurveyStatus().get(i1).getVchschoolUdise().equalsIgnoreCase(udise_code)) {
                                // The last argument is the second part of the server's inspection
                                // date split on "-". For a date laid out like the local yyyy-MM-dd
                                // format, that part is the month.
                                new FrequencyRepository(application).updateFrequencySubmission(res.getSurveyStatus().get(i1).getVchschoolUdise(), "Y", res.getSurveyStatus().get(i1).getStmInspectionDate(), "1", res.getSurveyStatus().get(i1).getStmInspectionDate().split("-")[1]);
                            }
                        }

                        for (SectionDetails sectionDetails1 : (ArrayList<SectionDetails>) new Gson().fromJson(sectionDetails, new TypeToken<ArrayList<SectionDetails>>() {
                        }.getType())) {
                            sectionDetailMap.put(sectionDetails1.getSectionId(), sectionDetails1.getSectionName());
                        }
                        CustomPreference.with(context);
                        CustomPreference.save("section_list", new Gson().toJson(sectionDetailMap));
                        // Stores the server's frequency value on this school's frequency row. This
                        // runs after the submission updates above.
                        new FrequencyRepository(application).updateFrequencyTable(udise_code, res.getFrequency());

                        getStudentGroups(school_id, id);

                    } else if (res != null && res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinator_layout, context, res.getError_msg());
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                    }
                } else {
                    dialog.dismiss();
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                }
            }

            @Override
            public void onFailure(Call<SurveyQuestionRes> call, Throwable t) {
                dialog.dismiss();
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                call.cancel();
            }
        });
    }

    /**
     * Replaces the locally stored student groups and then calls getSchoolClasses with the dialog
     * field. It is part of the LTF chain; the monitoring chain uses getStudentGroupsForSurvey.
     */
    public void getStudentGroups(String schoolId, Integer id) {
        StudentGroupRequest request = new StudentGroupRequest("getSchoolGroups");
        AppCommon.apiInterface.studentGrpResponse(AppCommon.returnHeader(context), request).enqueue(new Callback<StudentGroupRes>() {
            @Override
            public void onResponse(Call<StudentGroupRes> call, Response<StudentGroupRes> response) {
                if (response.code() == 200) {
                    StudentGroupRes res = response.body();

                    // The group table is cleared before the status is checked, so a non-success
                    // response still leaves it empty.
                    new StudentGroupRepository(application).deleteStudentGrpData();
                    if (res.getStatus().equalsIgnoreCase(AppCommon.success)) {

                        for (com.mibetec.evidyavahini.response.LTF.StudentGroup studentGroup : res.getStudentGroups()) {
                            // A class with no groups is still stored once, with an empty group id
                            // and name, so the class still has a row. Example: a class with groups
                            // g1 and g2 gives two rows; a class with none gives one.
                            if (studentGroup.getGroupsArrayList().size() > 0) {
                                for (Groups groups : studentGroup.getGroupsArrayList()) {
                                    new StudentGroupRepository(application).insertStudentGrpData(new StudentGroupEntity(studentGroup.getClassid(), studentGroup.getClassname(), groups.getGrpid(), groups.getGnm()));
                                }
                            } else
                                new StudentGroupRepository(application).insertStudentGrpData(new StudentGroupEntity(studentGroup.getClassid(), studentGroup.getClassname(), "", ""));


                        }
                        // Moves to the last LTF step. Error paths here dismiss the loader and end
                        // the chain.
                        getSchoolClasses(schoolId, dialog, id);
                    } else if (res != null && res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinator_layout, context, res.getError_msg());
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        AppCommon.showWarningMessage(context, res.getError_msg());
                    }
                } else if (response.code() == 403) {
                    dialog.dismiss();
                    AppCommon.showAuthokenMessage(coordinator_layout, context, response.message());
                } else {
                    dialog.dismiss();
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");

                }
            }

            @Override
            public void onFailure(Call<StudentGroupRes> call, Throwable t) {
                dialog.dismiss();
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                call.cancel();
            }
        });
    }

    /**
     * Last step of the monitoring chain. It stores student groups the same way getStudentGroups
     * does, then marks the download complete instead of fetching classes.
     */
    public void getStudentGroupsForSurvey(Integer id) {
        StudentGroupRequest request = new StudentGroupRequest("getSchoolGroups");
        AppCommon.apiInterface.studentGrpResponse(AppCommon.returnHeader(context), request).enqueue(new Callback<StudentGroupRes>() {
            @Override
            public void onResponse(Call<StudentGroupRes> call, Response<StudentGroupRes> response) {
                if (response.code() == 200) {
                    StudentGroupRes res = response.body();

                    new StudentGroupRepository(application).deleteStudentGrpData();
                    if (res.getStatus().equalsIgnoreCase(AppCommon.success)) {

                        for (com.mibetec.evidyavahini.response.LTF.StudentGroup studentGroup : res.getStudentGroups()) {
                            if (studentGroup.getGroupsArrayList().size() > 0) {
                                for (Groups groups : studentGroup.getGroupsArrayList()) {
                                    new StudentGroupRepository(application).insertStudentGrpData(new StudentGroupEntity(studentGroup.getClassid(), studentGroup.getClassname(), groups.getGrpid(), groups.getGnm()));
                                }
                            } else
                                new StudentGroupRepository(application).insertStudentGrpData(new StudentGroupEntity(studentGroup.getClassid(), studentGroup.getClassname(), "", ""));
                        }

                        // The loader is dismissed with its animation before the completion work is
                        // posted.
                        dialog1.dismissWithAnimation();

                        // Runs 300 ms later on the thread that created the Handler. It sets master
                        // status "9" and the school's monitoring flag to "Y", stamps the time and
                        // shows the success dialog. If any earlier step fails, this never runs and
                        // the flags stay unchanged.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                new MasterDataRepositories(application).updateDownloadStatus("Y", "9");
                                new SchoolInfoRepository(application).updateDownloadStatus("Y", id);
                                new SchoolInfoRepository(application).updateTime(new Date(), id);
                                AppCommon.showSuccessMessage(context, "Monitoring information updated sucessfully", "Monitoring Information");
                            }
                        }, 300);
                    } else if (res != null && res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinator_layout, context, res.getError_msg());
                        dialog1.dismissWithAnimation();
                    } else {
                        dialog1.dismissWithAnimation();
                        AppCommon.showWarningMessage(context, res.getError_msg());
                    }
                } else if (response.code() == 403) {
                    dialog1.dismissWithAnimation();
                    AppCommon.showAuthokenMessage(coordinator_layout, context, response.message());
                } else {
                    dialog1.dismissWithAnimation();
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");

                }
            }

            @Override
            public void onFailure(Call<StudentGroupRes> call, Throwable t) {
                call.cancel();
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                dialog1.dismissWithAnimation();
            }
        });
    }

    /**
     * First step of the monitoring chain. It fetches survey questions for the UDISE code, stores
     * them and their frequency data, then passes dialog1 to TeacherListBySchoolId.
     */
    private void downloadSchoolData(String download, Integer id, String udise_code, String school_id) {

        // The loader text joins the action word with a fixed phrase; the listener passes
        // "Downloading".
        dialog1 = AppCommon.showLoader(context, download + " Monitoring informations");

        SurveyQuestionsRequest request = new SurveyQuestionsRequest("getSurvey", udise_code, userDetails.UserId);
        AppCommon.apiInterface.getSurveyQuestions(AppCommon.returnHeader(context), request).enqueue(new Callback<SurveyQuestionRes>() {
            @Override
            public void onResponse(Call<SurveyQuestionRes> call, Response<SurveyQuestionRes> response) {
                if (response.code() == 200) {
                    SurveyQuestionRes res = response.body();
                    if (res != null && res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        ArrayList<Modules> fitems = new ArrayList<>();
                        // Same replace-then-insert pattern as getBRTQuestionData: the old
                        // questions for the UDISE code are deleted before each question is
                        // inserted with completion flag "N".
                        new SurevyQuestionsRepository(application).deleteSchoolById(udise_code);
                        for (int i = 0; i < res.getSurveyQuestion().size(); i++) {
                            Modules fModulesi = new Modules();
                            String qHeader = "yes";
                            if (i > 0) {
                                if (!res.getSurveyQuestion().get(i).getModule().equalsIgnoreCase(res.getSurveyQuestion().get(i - 1).getModule())) {
                                    fModulesi.setName(res.getSurveyQuestion().get(i).getModule());
                                    fModulesi.setModuleid(res.getSurveyQuestion().get(i).getModuleid());
                                } else {
                                    qHeader = "";
                                }
                            } else {
                                fModulesi.setName(res.getSurveyQuestion().get(i).getModule());
                                fModulesi.setModuleid(res.getSurveyQuestion().get(i).getModuleid());
                            }
                            fModulesi.setCompleteStatus("N");
                            if (!qHeader.equalsIgnoreCase(""))
                                fitems.add(fModulesi);

                            if (res.getClassarray().size() > 0) {
                                new SurevyQuestionsRepository(application).insertSurveyQuestions(new SurveyQuestions(udise_code, res.getSurveyQuestion().get(i).getModuleid(), res.getSurveyQuestion().get(i).getModule(), new Gson().toJson(res.getSurveyQuestion().get(i)), res.getSurveyQuestion().get(i).getQuestionFreq(), res.getSurveyQuestion().get(i).getInspectionChecklistId(), "", "N", new Gson().toJson(res.getClassarray()), "", res.getSchooltyp()));
                            } else
                                new SurevyQuestionsRepository(application).insertSurveyQuestions(new SurveyQuestions(udise_code, res.getSurveyQuestion().get(i).getModuleid(), res.getSurveyQuestion().get(i).getModule(), new Gson().toJson(res.getSurveyQuestion().get(i)), res.getSurveyQuestion().get(i).getQuestionFreq(), res.getSurveyQuestion().get(i).getInspectionChecklistId(), "", "N", "", "", res.getSchooltyp()));

                            try {
                                if (res.getSubjects().size() > 0) {
                                    for (SubjectList subjectList1 : res.getSubjects()) {
                                        new SubjectListRepository(application).insert(new SubjectEntity(subjectList1.getSubId(), subjectList1.getSubName()));
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                        // Move the module with id "1" to the front
                        Modules temp = new Modules();
                        int pos = -1;
                        for (Modules module : fitems) {
                            if (module.getModuleid().equalsIgnoreCase("1")) {
                                pos = fitems.indexOf(module);
                                temp = module;
                            }
                        }
                        if (pos != -1) {
                            fitems.remove(pos);
                            fitems.add(0, temp);
                        }

                        // Marks the local frequency row as submitted for each server status entry
                        // that matches this UDISE code. The month comes from the second
                        // dash-separated part of the inspection date.
                        for (int i1 = 0; i1 < res.getSurveyStatus().size(); i1++) {
                            if (res.getSurveyStatus().get(i1).getVchschoolUdise().equalsIgnoreCase(udise_code)) {
                                new FrequencyRepository(application).updateFrequencySubmission(res.getSurveyStatus().get(i1).getVchschoolUdise(), "Y", res.getSurveyStatus().get(i1).getStmInspectionDate(), "1", res.getSurveyStatus().get(i1).getStmInspectionDate().split("-")[1]);
                            }
                        }

                        new FrequencyRepository(application).updateFrequencyTable(udise_code, res.getFrequency());
                        // The teacher list request is keyed by school id, while the teacher rows
                        // are stored under the UDISE code.
                        TeacherListBySchoolId(school_id, id, udise_code, dialog1);

                    } else if (res != null && res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinator_layout, context, res.getError_msg());
                        dialog1.dismissWithAnimation();
                    } else if (res != null && res.getStatus().equalsIgnoreCase(AppCommon.norecordfound)) {
                        AppCommon.showWarningMessage(context, res.getError_msg());
                        dialog1.dismissWithAnimation();
                    } else {
                        dialog1.dismissWithAnimation();
                        AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                    }
                } else if (response.code() == 403) {
                    // The dismiss is wrapped so that an exception from the dialog cannot stop the
                    // message below from being shown.
                    try {
                        dialog1.dismissWithAnimation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AppCommon.showAuthokenMessage(coordinator_layout, context, response.message());
                } else {
                    try {
                        dialog1.dismissWithAnimation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                }
            }

            @Override
            public void onFailure(Call<SurveyQuestionRes> call, Throwable t) {
                try {
                    dialog1.dismissWithAnimation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                call.cancel();
            }
        });
    }


    /**
     * Replaces the resource center table with the server's list. Only a 403 produces a message;
     * other codes and network failures do nothing visible, and the LTF chain is not affected.
     */
    private void getResourceCenterList(String user_id) {
        ResourceCenterReq resourceCenterReq = new ResourceCenterReq(user_id);
        AppCommon.apiInterface.getResourceCenterList(AppCommon.returnHeader(context), resourceCenterReq).enqueue(new Callback<ResourceCenterResponse>() {
            @Override
            public void onResponse(Call<ResourceCenterResponse> call, Response<ResourceCenterResponse> response) {
                if (response.code() == 200) {
                    ResourceCenterResponse mas_res = response.body();
                    // All rows are cleared before inserting, so the table ends up holding exactly
                    // the entries from this response.
                    new ResourceCenterRepository(application).deleteAllRecords();
                    Log.e("Resour Size", "a" + mas_res.getData().size());
                    List<ResourceCenterResponse.ResourceCenterList> resource_data = mas_res.getData();
                    for (int i = 0; i < resource_data.size(); i++) {
                        ResourceCenterResponse.ResourceCenterList resource = resource_data.get(i);
                        Log.e("Inserting", " " + resource.getDistrict());
                        new ResourceCenterRepository(application).insert(new ResourceCenterTable(resource.getResourceCenterId(), resource.getDistrict(), resource.getBlock(), resource.getCluster(), resource.getVchCenterName(),
                                resource.getVchAddress(), resource.getLatitude(), resource.getLongitude()));
                    }
                } else if (response.code() == 403) {
                    try {
                        dialog1.dismissWithAnimation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AppCommon.showAuthokenMessage(coordinator_layout, context, response.message());
                }
            }

            @Override
            public void onFailure(Call<ResourceCenterResponse> call, Throwable t) {
                call.cancel();
            }
        });
    }


    @Override
    public int getItemCount() {
        return schoolDatas.size();
    }

    @Override
    public void onTaskComplete(List<LTFTable> masterList, String download) {

    }

    @Override
    public void onTaskLTFStudentComplete(List<LTFModelCalss> masterList, String download) {

    }

    /**
     * Holds the school name view and the two toggle buttons for one row, looked up once when the
     * row is inflated.
     */
    public class SchoolListViewModel extends RecyclerView.ViewHolder {
        AppCompatTextView school_name;
        MaterialButton btnLTF, btnSurvey;

        public SchoolListViewModel(@NonNull View itemView) {
            super(itemView);

            school_name = itemView.findViewById(R.id.school_name);
            btnLTF = itemView.findViewById(R.id.btnLTF);
            btnSurvey = itemView.findViewById(R.id.btnSurvey);
        }
    }

    /**
     * Middle step of the monitoring chain. It saves the school's freeze status, replaces the
     * teacher rows for the UDISE code and moves on to getStudentGroupsForSurvey. The dialog
     * parameter is the monitoring loader passed in from downloadSchoolData.
     */
    private void TeacherListBySchoolId(String schoolId, Integer id, String udiseCode, SweetAlertDialog dialog) {
        TeacherListBySchoolIdReq request = new TeacherListBySchoolIdReq("TeacherListBySchoolId", schoolId);
        Log.e("request", new Gson().toJson(request));

        AppCommon.apiInterface.TeacherListBySchoolId(AppCommon.returnHeader(context), request).enqueue(new Callback<TeacherListBySchoolIdRes>() {
            @Override
            public void onResponse(Call<TeacherListBySchoolIdRes> call, Response<TeacherListBySchoolIdRes> response) {
                if (response.code() == 200) {
                    TeacherListBySchoolIdRes res = response.body();
                    if (res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        CustomPreference.with(context);
                        // Saved before the teacher list is checked, so it is stored even when the
                        // school has no teachers.
                        CustomPreference.save("freezeStatus", res.getSchoolFreezeStatus());
                        // Old teacher rows are deleted only when the response has teachers, so an
                        // empty list keeps the rows already stored. Each teacher's biometric data
                        // is stored as JSON.
                        if (res.getTeacherInfosList().size() > 0) {
                            new TeacherListRepository(application).deleteAllSchoolTeacherRecords(udiseCode);
                            for (TeacherInfo teacherInfo : res.getTeacherInfosList()) {
                                new TeacherListRepository(application).insertSchoolTeacher(new TeacherListSchoolWise(teacherInfo.getTeacher_id(), teacherInfo.getTeacher_name(), teacherInfo.getTeacher_mobile(), teacherInfo.getTeacher_email(), new Gson().toJson(teacherInfo.getBiometric_data()), teacherInfo.getTeacher_Deg(), teacherInfo.getBitBiomatrixStatus(), udiseCode));
                            }
                        }
                        // getStudentGroupsForSurvey dismisses the loader through the dialog1
                        // field, not through this method's parameter.
                        getStudentGroupsForSurvey(id);

                    } else if (res != null && res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        dialog.dismiss();
                        AppCommon.showAuthokenMessage(coordinator_layout, context, res.getError_msg());
                    } else {
                        Toast.makeText(context, res.getError_msg(), Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }

                } else if (response.code() == 403) {

                    AppCommon.showAuthokenMessage(coordinator_layout, context, response.message());
                    dialog.dismiss();
                } else {
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<TeacherListBySchoolIdRes> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                call.cancel();
            }
        });
    }

    /**
     * Last step of the LTF chain. It replaces the class rows for the school, sets the LTF flag to
     * "Y" and, after 300 ms, sets master status "8" to "Y" and shows the success dialog.
     */
    private void getSchoolClasses(String school_id, SweetAlertDialog dialog, int id) {
        TeacherListBySchoolIdReq request = new TeacherListBySchoolIdReq("getClassesBySchoolId", school_id);
        AppCommon.apiInterface.getClassesBySchoolId(AppCommon.returnHeader(context), request).enqueue(new Callback<ClassesBySchoolId>() {
            @Override
            public void onResponse(Call<ClassesBySchoolId> call, final Response<ClassesBySchoolId> response) {
                ClassesBySchoolId res = response.body();
                if (response.code() == 200) {
                    if (res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        // Classes are replaced only when the response has at least one class; an
                        // empty list keeps the existing rows for the school.
                        if (res.getData().size() > 0) {
                            new StudentProgressionRepository(application).deletebySchoolId(school_id);
                            for (SchoolClass sc : res.getData()) {
                                new StudentProgressionRepository(application).insertClass(new SchoolClasses(sc.getIntClassId(), sc.getVchClassName(), school_id));
                            }
                        }
                        dialog.dismiss();


                        // Flags the school as LTF-downloaded, so the row shows the delete icon the
                        // next time it is bound.
                        new SchoolInfoRepository(application).updateLTFStatus("Y", id);

                        // Posted 300 ms after the loader is dismissed, so the success dialog opens
                        // once the loader has closed.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                new MasterDataRepositories(application).updateDownloadStatus("Y", "8");
                                AppCommon.showSuccessMessage(context, "LTF information updated sucessfully", "LTF Information");
                            }
                        }, 300);
                    } else if (res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinator_layout, context, res.getError_msg());

                    } else {
                        AppCommon.showValidMessage(coordinator_layout, context, res.getError_msg());
                    }
                    dialog.dismiss();
                } else if (response.code() == 403) {
                    dialog.dismiss();
                    AppCommon.showAuthokenMessage(coordinator_layout, context, response.message());
                } else {
                    dialog.dismiss();
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                }

            }

            @Override
            public void onFailure(Call<ClassesBySchoolId> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                call.cancel();
            }

        });

    }


    /**
     * First step of the LTF chain. It saves the school's session values, then either downloads
     * students or goes straight to the questions. Only the first entry of the session list in the
     * response is used.
     */
    private void getSchoolSession(String schoolId, Dialog dialog, String udise_code, Integer id) {
        SchoolSessionInfoReq request = new SchoolSessionInfoReq("schoolSessionInfo", schoolId);
        AppCommon.apiInterface.schoolSessionInfo(AppCommon.returnHeader(context), request).enqueue(new Callback<SchoolSessionInfoRes>() {
            @Override
            public void onResponse(Call<SchoolSessionInfoRes> call, final Response<SchoolSessionInfoRes> response) {
                SchoolSessionInfoRes res = response.body();
                if (response.code() == 200) {
                    if (res.getStatus().equalsIgnoreCase(AppCommon.success)) {

                        new SchoolSessionInfo(application).deleteSessionData(schoolId);
                        // The school's session row is deleted and re-inserted, so there is one
                        // session row per school id.
                        new SchoolSessionInfo(application).insertSessionData(new SchoolwiseSession(res.getSchoolSessionInfo().get(0).getCurrentAcademicSession(), res.getSchoolSessionInfo().get(0).getSchoolFreezeSession(), schoolId));
                        // StudentDataDownload and cwsnStudentDataDownload read
                        // "schoolFreezeSession" back from preferences, so it must be saved before
                        // either of them is called.
                        CustomPreference.save("schoolFreezeSession", res.getSchoolSessionInfo().get(0).getSchoolFreezeSession());
                        CustomPreference.save("currentAcademicSession", res.getSchoolSessionInfo().get(0).getCurrentAcademicSession());
                        CustomPreference.save("tempprogressionNextSession", res.getSchoolSessionInfo().get(0).getProgressionNextSession());
                        CustomPreference.save("serviceCalled", "1");
                        // Student data is only downloaded when the freeze session equals the current academic session
                        if (res.getSchoolSessionInfo().get(0).getSchoolFreezeSession().equalsIgnoreCase(res.getSchoolSessionInfo().get(0).getCurrentAcademicSession())) {
                            // Designations other than "BRT" and "BRTH" take the progression
                            // student download; those two take the CWSN student download.
                            if (!userDetails.getUserDesignation().equalsIgnoreCase("BRT") && !userDetails.getUserDesignation().equalsIgnoreCase("BRTH")) {
                                StudentDataDownload(schoolId, dialog, udise_code, id);
                            } else {
                                cwsnStudentDataDownload(schoolId, dialog, udise_code, id);
                            }
                        } else {
                            // When the sessions differ, no students are downloaded. The school is
                            // flagged LTF-downloaded at once, and the chain continues with the
                            // questions.
                            new SchoolInfoRepository(application).updateLTFStatus("Y", id);
                            new SchoolInfoRepository(application).updateTime(new Date(), id);
                            if (!userDetails.getUserDesignation().equalsIgnoreCase("BRT") && !userDetails.getUserDesignation().equalsIgnoreCase("BRTH")) {
                                getLtfQuestionData(schoolId, udise_code, id);
                            } else {
                                getBRTQuestionData(udise_code, schoolId, id);
                            }
                        }


                    } else if (res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinator_layout, context, res.getError_msg());
                        dialog.dismiss();
                    } else {
                        AppCommon.showValidMessage(coordinator_layout, context, res.getError_msg());
                        dialog.dismiss();
                    }
                } else if (response.code() == 403) {
                    dialog.dismiss();
                    AppCommon.showAuthokenMessage(coordinator_layout, context, response.message());
                } else {
                    dialog.dismiss();
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                }

            }

            @Override
            public void onFailure(Call<SchoolSessionInfoRes> call, Throwable t) {
                dialog.dismiss();
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                call.cancel();
            }

        });
    }


    /**
     * Downloads progression students for the saved freeze session and stores them and their option
     * lists. It then builds one empty LTF answer row per student and continues with the question
     * step for the user's designation.
     */
    private void StudentDataDownload(String schoolId, Dialog dialog, String udise_code, Integer id) {
        LinkedHashMap<String, String> pStatusMap = new LinkedHashMap<>();
        LinkedHashMap<String, String> sectionDetailMap = new LinkedHashMap<>();
        LinkedHashMap<String, String> facilityDetailMap = new LinkedHashMap<>();
        LinkedHashMap<String, String> uniformDetailMap = new LinkedHashMap<>();
        // The session comes from the preference saved just before in getSchoolSession.
        ProgressionStudentsReq req = new ProgressionStudentsReq(schoolId, "progressionStudents", CustomPreference.getString("schoolFreezeSession", ""));
        Log.d("jordan", "chk" + new Gson().toJson(req));
        AppCommon.apiInterface.progressionStudents(AppCommon.returnHeader(context), req).enqueue(new Callback<ProgressionStudentsRes>() {
            @Override
            public void onResponse(Call<ProgressionStudentsRes> call, Response<ProgressionStudentsRes> response) {
                if (response.code() == 200) {
                    ProgressionStudentsRes res = response.body();
                    if (res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        // The progression table is cleared and refilled from this response.
                        new StudentProgressionRepository(application).deleteAllRecord();
                        new StudentProgressionRepository(application).insertAll(res.getResult().getData());
                        // Each option list becomes an ordered id-to-name map saved as JSON under
                        // its own key: "progression_status", "section_list", "facilities" and
                        // "uniform_status".
                        for (ProgressionStatus progressionStatus : res.getResult().getOptions().getProgressionStatusArrayList()) {
                            pStatusMap.put(progressionStatus.getProgressionId(), progressionStatus.getProgressionName());
                        }
                        CustomPreference.with(context);
                        CustomPreference.save("progression_status", new Gson().toJson(pStatusMap));

                        for (SectionDetails sectionDetails : res.getResult().getOptions().getSectionDetailsArrayList()) {
                            sectionDetailMap.put(sectionDetails.getSectionId(), sectionDetails.getSectionName());
                        }
                        CustomPreference.with(context);
                        CustomPreference.save("section_list", new Gson().toJson(sectionDetailMap));

                        for (FacilityDetails facilityDetails : res.getResult().getOptions().getFacilityDetailsArrayList()) {
                            facilityDetailMap.put(facilityDetails.getFacilityId(), facilityDetails.getFacilityName());
                        }
                        CustomPreference.with(context);
                        CustomPreference.save("facilities", new Gson().toJson(facilityDetailMap));

                        for (UniformDetails uniformDetails : res.getResult().getOptions().getUniformDetailsArrayList()) {
                            uniformDetailMap.put(uniformDetails.getUniformId(), uniformDetails.getUniformName());
                        }
                        CustomPreference.with(context);
                        CustomPreference.save("uniform_status", new Gson().toJson(uniformDetailMap));

                        // Reads the progression student list back from the local store. Each
                        // student gets a placeholder answer row with the previous class and
                        // section, "0" in the fifth field, the student id and name, and this
                        // school's id.
                        List<StudentListAttendance> studentListAttendances = new ClassInfoRepository(application).getall_ProgressionStudentList();
                        List<LtfStudentAnswersNew> ltfStudentAnswersNewList = new ArrayList<>();

                        for (StudentListAttendance studentListAttendance : studentListAttendances) {
                            ltfStudentAnswersNewList.add(new LtfStudentAnswersNew(studentListAttendance.getIntClassIdPrev(), "", studentListAttendance.getIntSectionIdPrev(), "", "0", studentListAttendance.getIntStudentId(), studentListAttendance.getVchStudentName(), "", schoolId, "", "", ""));
                        }

                        // The school's answer rows are deleted before the new list is inserted, so
                        // a re-download replaces them. This is the data the LTF button checks to
                        // decide between delete and download.
                        new LTFStudentAnswersRepo(application).deleteRecord(schoolId);
                        new LTFStudentAnswersRepo(application).insertAll(ltfStudentAnswersNewList);

                        // The LTF flag and timestamp are set here, before the question and group
                        // steps run, so the school already counts as downloaded even if a later
                        // step fails.
                        new SchoolInfoRepository(application).updateLTFStatus("Y", id);
                        new SchoolInfoRepository(application).updateTime(new Date(), id);
                        if (!userDetails.getUserDesignation().equalsIgnoreCase("BRT") && !userDetails.getUserDesignation().equalsIgnoreCase("BRTH")) {
                            getLtfQuestionData(schoolId, udise_code, id);
                        } else {
                            getBRTQuestionData(udise_code, schoolId, id);
                        }


                    } else if (res != null && res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinator_layout, context, res.getMsg());
                        dialog.dismiss();
                    } else {
                        Toast.makeText(context, res.getMsg(), Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }


                } else if (response.code() == 403) {

                    AppCommon.showAuthokenMessage(coordinator_layout, context, response.message());
                    dialog.dismiss();
                } else if (response.code() == 401) {
                    dialog.dismiss();
                    AppCommon.showValidMessage(coordinator_layout, context, "No student present for current session");
                } else {
                    dialog.dismiss();
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                }
            }

            @Override
            public void onFailure(Call<ProgressionStudentsRes> call, Throwable t) {
                dialog.dismiss();
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                call.cancel();
            }
        });
    }


    /**
     * Same steps as StudentDataDownload, but it calls the CWSN progression endpoint with the
     * "cwsnStudentProgression" action. getSchoolSession picks it for users with the designation
     * "BRT" or "BRTH".
     */
    private void cwsnStudentDataDownload(String schoolId, Dialog dialog, String udise_code, Integer id) {
        LinkedHashMap<String, String> pStatusMap = new LinkedHashMap<>();
        LinkedHashMap<String, String> sectionDetailMap = new LinkedHashMap<>();
        LinkedHashMap<String, String> facilityDetailMap = new LinkedHashMap<>();
        LinkedHashMap<String, String> uniformDetailMap = new LinkedHashMap<>();
        // Uses the same saved freeze session as the non-BRT download.
        ProgressionStudentsReq req = new ProgressionStudentsReq(schoolId, "cwsnStudentProgression", CustomPreference.getString("schoolFreezeSession", ""));
        Log.d("casey", "chk" + new Gson().toJson(req));
        AppCommon.apiInterface.cwsnProgressionStudents(AppCommon.returnHeader(context), req).enqueue(new Callback<ProgressionStudentsRes>() {
            @Override
            public void onResponse(Call<ProgressionStudentsRes> call, Response<ProgressionStudentsRes> response) {
                if (response.code() == 200) {
                    ProgressionStudentsRes res = response.body();
                    if (res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        // The tables and preference keys are the same ones StudentDataDownload
                        // writes, so whichever download ran last decides their contents.
                        new StudentProgressionRepository(application).deleteAllRecord();
                        new StudentProgressionRepository(application).insertAll(res.getResult().getData());
                        for (ProgressionStatus progressionStatus : res.getResult().getOptions().getProgressionStatusArrayList()) {
                            pStatusMap.put(progressionStatus.getProgressionId(), progressionStatus.getProgressionName());
                        }
                        CustomPreference.with(context);
                        CustomPreference.save("progression_status", new Gson().toJson(pStatusMap));

                        for (SectionDetails sectionDetails : res.getResult().getOptions().getSectionDetailsArrayList()) {
                            sectionDetailMap.put(sectionDetails.getSectionId(), sectionDetails.getSectionName());
                        }
                        CustomPreference.with(context);
                        CustomPreference.save("section_list", new Gson().toJson(sectionDetailMap));

                        for (FacilityDetails facilityDetails : res.getResult().getOptions().getFacilityDetailsArrayList()) {
                            facilityDetailMap.put(facilityDetails.getFacilityId(), facilityDetails.getFacilityName());
                        }
                        CustomPreference.with(context);
                        CustomPreference.save("facilities", new Gson().toJson(facilityDetailMap));

                        for (UniformDetails uniformDetails : res.getResult().getOptions().getUniformDetailsArrayList()) {
                            uniformDetailMap.put(uniformDetails.getUniformId(), uniformDetails.getUniformName());
                        }
                        CustomPreference.with(context);
                        CustomPreference.save("uniform_status", new Gson().toJson(uniformDetailMap));

                        List<StudentListAttendance> studentListAttendances = new ClassInfoRepository(application).getall_ProgressionStudentList();
                        List<LtfStudentAnswersNew> ltfStudentAnswersNewList = new ArrayList<>();

                        for (StudentListAttendance studentListAttendance : studentListAttendances) {
                            ltfStudentAnswersNewList.add(new LtfStudentAnswersNew(studentListAttendance.getIntClassIdPrev(), "", studentListAttendance.getIntSectionIdPrev(), "", "0", studentListAttendance.getIntStudentId(), studentListAttendance.getVchStudentName(), "", schoolId, "", "", ""));
                        }

                        // Answer placeholders are rebuilt for this school exactly as in
                        // StudentDataDownload.
                        new LTFStudentAnswersRepo(application).deleteRecord(schoolId);
                        new LTFStudentAnswersRepo(application).insertAll(ltfStudentAnswersNewList);

                        new SchoolInfoRepository(application).updateLTFStatus("Y", id);
                        new SchoolInfoRepository(application).updateTime(new Date(), id);
                        // The check repeats the designation test from getSchoolSession. Since this
                        // method is reached only for "BRT" or "BRTH", that check chooses
                        // getBRTQuestionData on this path.
                        if (!userDetails.getUserDesignation().equalsIgnoreCase("BRT") && !userDetails.getUserDesignation().equalsIgnoreCase("BRTH")) {
                            getLtfQuestionData(schoolId, udise_code, id);
                        } else {
                            getBRTQuestionData(udise_code, schoolId, id);
                        }


                    } else if (res != null && res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinator_layout, context, res.getMsg());
                        dialog.dismiss();
                    } else {
                        Toast.makeText(context, res.getMsg(), Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }


                } else if (response.code() == 403) {

                    AppCommon.showAuthokenMessage(coordinator_layout, context, response.message());
                    dialog.dismiss();
                } else if (response.code() == 401) {
                    dialog.dismiss();
                    AppCommon.showValidMessage(coordinator_layout, context, "No student present for current session");
                } else {
                    dialog.dismiss();
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                }
            }

            @Override
            public void onFailure(Call<ProgressionStudentsRes> call, Throwable t) {
                dialog.dismiss();
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                call.cancel();
            }
        });
    }

}
