/*
 * Drives a RecyclerView list of master-data downloads. Each row shows an item's name and icon,
 * plus a button labelled "Download" or "Sync" according to its stored status. A tap checks
 * connectivity and asks for confirmation if the item is already marked "Y". It then branches on
 * the item id to one private method, which shows a progress dialog, posts a Retrofit request and
 * writes the reply into Room repositories and CustomPreference keys. Items depend on each other
 * through that shared state: several branches wait for another item's "Y" status or a preference
 * another download writes, offering a snackbar whose OK starts the missing download.
 */
package com.mibetec.evidyavahini.adapters;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.DownloadSchoolData;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.DAO.LanguageDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.FaqTable;
import com.mibetec.evidyavahini.localDB.entities.LanguageEntity;
import com.mibetec.evidyavahini.localDB.entities.LearningMaster;
import com.mibetec.evidyavahini.localDB.entities.MDMEntity;
import com.mibetec.evidyavahini.localDB.entities.ManualAttendanceEntryEntity;
import com.mibetec.evidyavahini.localDB.entities.Master;
import com.mibetec.evidyavahini.localDB.entities.MasterDataDownload;
import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;
import com.mibetec.evidyavahini.localDB.entities.SchoolData;
import com.mibetec.evidyavahini.localDB.entities.SchoolwiseSession;
import com.mibetec.evidyavahini.localDB.entities.TeacherAttendanceMaster;
import com.mibetec.evidyavahini.localDB.entities.TeacherList;
import com.mibetec.evidyavahini.localDB.entities.TeacherMaster;
import com.mibetec.evidyavahini.localDB.entities.TeacherProfile;
import com.mibetec.evidyavahini.localDB.repositories.FaqRepository;
import com.mibetec.evidyavahini.localDB.repositories.LearningMaterialMaster;
import com.mibetec.evidyavahini.localDB.repositories.MDMRepository;
import com.mibetec.evidyavahini.localDB.repositories.ManualEntryRepository;
import com.mibetec.evidyavahini.localDB.repositories.MasterDataRepositories;
import com.mibetec.evidyavahini.localDB.repositories.MasterRepository;
import com.mibetec.evidyavahini.localDB.repositories.SchoolInfoRepository;
import com.mibetec.evidyavahini.localDB.repositories.StudentProgressionRepository;
import com.mibetec.evidyavahini.localDB.repositories.TeacherAttendanceMasterRepository;
import com.mibetec.evidyavahini.localDB.repositories.TeacherListRepository;
import com.mibetec.evidyavahini.localDB.repositories.TeacherMasterRepository;
import com.mibetec.evidyavahini.localDB.repositories.TeacherProfileRepository;
import com.mibetec.evidyavahini.request.Faq.FaqRequest;
import com.mibetec.evidyavahini.request.MDM.MDMMasterDataReq;
import com.mibetec.evidyavahini.request.SchoolDetailsByUserIdReq;
import com.mibetec.evidyavahini.request.TeacherListBySchoolIdReq;
import com.mibetec.evidyavahini.request.ViewTeacherDetails;
import com.mibetec.evidyavahini.request.attendance_upload.GetSchoolInOutTimeReq;
import com.mibetec.evidyavahini.request.non_teaching.NonTeacherBiometricMasterRequest;
import com.mibetec.evidyavahini.request.non_teaching.NonTeacherDetailsByUdiseCodeRequest;
import com.mibetec.evidyavahini.request.student_progression.ProgressionStudentsReq;
import com.mibetec.evidyavahini.request.student_progression.SchoolSessionInfoReq;
import com.mibetec.evidyavahini.request.teacher_attendance.GetAttendanceByDate;
import com.mibetec.evidyavahini.request.teachermaster.TeacherBioData;
import com.mibetec.evidyavahini.request.teachermaster.TeacherBiometricDataReq;
import com.mibetec.evidyavahini.request.teachermaster.TeacherBiometricDataRes;
import com.mibetec.evidyavahini.response.Faq.FaqResponse;
import com.mibetec.evidyavahini.response.MDM.MDMRes;
import com.mibetec.evidyavahini.response.SchoolDetailsByUserIdRes;
import com.mibetec.evidyavahini.response.TeacherListBySchoolIdRes;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.attendance.GeofencingResponse;
import com.mibetec.evidyavahini.response.attendance.GetSchoolInOutTimeResponse;
import com.mibetec.evidyavahini.response.language.Language;
import com.mibetec.evidyavahini.response.learningMaterial.LearningMaterialMasterRes;
import com.mibetec.evidyavahini.response.masterData.MasterDataResponse;
import com.mibetec.evidyavahini.response.masterData.ViewTeacherDetailsResponse;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.response.non_teaching.NonTeacherBiometricMasterResponse;
import com.mibetec.evidyavahini.response.non_teaching.NonTeacherDetailsByUdiseCodeResponse;
import com.mibetec.evidyavahini.response.non_teaching.NonTeacherInfo;
import com.mibetec.evidyavahini.response.non_teaching.NonTeacherInfoById;
import com.mibetec.evidyavahini.response.student_progression.ClassesBySchoolId;
import com.mibetec.evidyavahini.response.student_progression.FacilityDetails;
import com.mibetec.evidyavahini.response.student_progression.ProgressionStatus;
import com.mibetec.evidyavahini.response.student_progression.ProgressionStudentsRes;
import com.mibetec.evidyavahini.response.student_progression.SchoolClass;
import com.mibetec.evidyavahini.response.student_progression.SchoolSessionInfoRes;
import com.mibetec.evidyavahini.response.student_progression.SectionDetails;
import com.mibetec.evidyavahini.response.student_progression.UniformDetails;
import com.mibetec.evidyavahini.response.student_teacher_detail.TeacherInfo;
import com.mibetec.evidyavahini.response.teacher_attendance.GetAttendanceByDateReponse;
import com.mibetec.evidyavahini.response.teacher_attendance.Teacher_Attendance_master;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Download status is shown and tested at click time from the MasterDataDownload objects held in
 * this list, not read back from the database. So after updateDownloadStatus a row changes its
 * label, or starts asking for confirmation, only once the caller rebinds with fresh objects. The
 * teacher_type preference picks the user object each request reads: "2" reads userDetailsTeacher,
 * other values read userDetails.
 */
public class DownloadMasterDataAdapter extends RecyclerView.Adapter<DownloadMasterDataAdapter.MasterDataViewHolder> {
    /**
     * Passed to each repository constructor. Every download builds new repository instances from
     * it instead of keeping one, so no repository state is shared between calls.
     */
    Application application;
    List<MasterDataDownload> masterDataDownloads;
    /**
     * Must be an Activity. openProgressDialog and the isFinishing checks cast it, so any other
     * Context throws ClassCastException on the first download attempt.
     */
    Context context;
    /**
     * Shared serializer for the school, profile and master payloads. Other methods create their
     * own new Gson, which has the same default settings, so the stored JSON has the same form
     * either way.
     */
    Gson gson = new Gson();
    /**
     * Host view for every snackbar and for the messages passed to AppCommon. Snackbars from
     * _displaySnackBar stay on it until the user acts or another snackbar replaces them.
     */
    CoordinatorLayout coordinator_layout;
    /**
     * Read whenever teacher_type is not "2": designation, ids, UDISE, management and school id.
     * getInOutTime also reads its sub-category whatever the type, so it is used even in teacher
     * mode.
     */
    UserData userDetails;
    /**
     * Read when teacher_type is "2", for school id, UDISE, district and management. Item "4" reads
     * its record number regardless of the type.
     */
    TeacherUserData userDetailsTeacher;
    /**
     * Fixed section table: ids "1" to "8" mapped to letters "A" to "H", filled once in the
     * constructor. getSchoolClasses writes it to the section_list preference, overwriting any
     * server-sent section list.
     */
    ArrayList<SectionDetails> sectionDetailsArrayList = new ArrayList<>();

    /**
     * Stores the collaborators as given and fills the section table. No request, database or
     * preference call happens here, so building the adapter never touches the network.
     */
    public DownloadMasterDataAdapter(List<MasterDataDownload> masterDataDownloads,
                                     Context context, Application application,
                                     CoordinatorLayout coordinator_layout, UserData userDetails, TeacherUserData userDetailsTeacher) {
        this.context = context;
        this.masterDataDownloads = masterDataDownloads;
        this.application = application;
        this.coordinator_layout = coordinator_layout;
        this.userDetails = userDetails;
        this.userDetailsTeacher = userDetailsTeacher;
        // ArrayList order is kept through to the LinkedHashMap in getSchoolClasses, so the saved
        // JSON lists "1":"A" first and "8":"H" last.
        sectionDetailsArrayList.add(new SectionDetails("1", "A"));
        sectionDetailsArrayList.add(new SectionDetails("2", "B"));
        sectionDetailsArrayList.add(new SectionDetails("3", "C"));
        sectionDetailsArrayList.add(new SectionDetails("4", "D"));
        sectionDetailsArrayList.add(new SectionDetails("5", "E"));
        sectionDetailsArrayList.add(new SectionDetails("6", "F"));
        sectionDetailsArrayList.add(new SectionDetails("7", "G"));
        sectionDetailsArrayList.add(new SectionDetails("8", "H"));
    }

    @NonNull
    @Override
    public MasterDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows reuse the draft_list_row_item layout. attachToRoot is false because RecyclerView
        // attaches the returned view itself; passing true would attach it twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.draft_list_row_item, parent, false);
        return new MasterDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MasterDataViewHolder holder, final int position) {
        // Any status other than "N" labels the button "Sync", while the click handler tests for
        // "Y". A status that is neither shows "Sync" yet starts the download directly, without the
        // confirmation dialog.
        if (masterDataDownloads.get(position).getDownload_status().equalsIgnoreCase("N")) {
            holder.btnUpload.setText("Download");
        } else {
            holder.btnUpload.setText("Sync");
        }
        holder.draft_item_name.setText(masterDataDownloads.get(position).getName());
        // getIcon() must return a drawable resource id. ContextCompat resolves it against the
        // adapter's context, and an invalid id throws while binding.
        holder.draft_item_image.setImageDrawable(ContextCompat.getDrawable(context, masterDataDownloads.get(position).getIcon()));
        // The listener captures the bind-time position and re-reads the item on each use. It
        // therefore acts on whatever object sits at that index when tapped or when the dialog
        // callback runs.
        holder.btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked once, at tap time. The requests below are sent without
                // checking again, and when offline no status is read or written; only the toast at
                // the end appears.
                if (ConnectionDetector.isConnectingToInternet(context)) {
                    // An item already marked "Y" goes through the confirmation dialog. The same
                    // dispatch as the first-time path then runs inside the dialog callback instead
                    // of directly from the click.
                    if (masterDataDownloads.get(position).getDownload_status().equalsIgnoreCase("Y")) {
                        // The dispatch is registered with setCancelClickListener, so it runs only
                        // when that listener of the confirmation dialog fires. The dialog is
                        // dismissed at the end of the callback, after whichever request was
                        // started has opened its own progress dialog.
                        AppCommon.showConfirmationMessage(context, "Already Downloaded", "Download again?", "Yes", "No").setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // Ids "16", "15", "1" and "13" are tested with separate ifs, ahead
                                // of the else-if chain for the rest. An item has a single id, so
                                // at most one branch matches overall.
                                if (masterDataDownloads.get(position).getItemId().equalsIgnoreCase("16")) {
                                    getGeofencingData(masterDataDownloads.get(position).getItemId());
                                }
                                if (masterDataDownloads.get(position).getItemId().equalsIgnoreCase("15")) {
                                    getLearningMaterialMaster(masterDataDownloads.get(position).getItemId());
                                }
                                // Item "1" needs two things. First, the canDownloadTeacherBio
                                // flag, which TeacherListBySchoolId or getSchoolClasses set to
                                // "1". Second, item "11" marked "Y". A missing flag offers item
                                // "3" through the snackbar; a missing status offers item "11".
                                if (masterDataDownloads.get(position).getItemId().equalsIgnoreCase("1")) {
                                    CustomPreference.with(context);
                                    if (!CustomPreference.getString("canDownloadTeacherBio", "").equalsIgnoreCase("")) {
                                        if (new MasterDataRepositories(application).getBiometricStatus("11").equalsIgnoreCase("Y")) {
                                            // Type "2" sends its own teacher_id with an empty
                                            // school id. Type "3" sends an empty teacher id with a
                                            // school id. Any other type starts nothing and shows
                                            // no message.
                                            if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                                                fetchBioMetricData(masterDataDownloads.get(position).getItemId(), CustomPreference.getString("teacher_id", ""), "");
                                            } else if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("3")) {
                                                // With teacher_type "3" this ternary is false, so
                                                // the school id always comes from
                                                // userDetails.getUserSchoolId().
                                                fetchBioMetricData(masterDataDownloads.get(position).getItemId(), "", CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntSchoolId() : userDetails.getUserSchoolId());
                                            }
                                        } else {
                                            _displaySnackBar("Please download \"Attendance Data\" first.", "11");
                                        }
                                    } else {
                                        _displaySnackBar("Please download \"School Data\" first.", "3");
                                    }
                                }
                                // Item "13" mirrors item "1" for non-teaching staff. Its flag is
                                // canDownloadNonTeacherBio, set by getNonTeacherDetailsByUDISE,
                                // and on this re-download path item "12" must also be marked "Y".
                                if (masterDataDownloads.get(position).getItemId().equalsIgnoreCase("13")) {
                                    CustomPreference.with(context);
                                    if (!CustomPreference.getString("canDownloadNonTeacherBio", "").equalsIgnoreCase("")) {
                                        if (new MasterDataRepositories(application).getBiometricStatus("12").equalsIgnoreCase("Y")) {
                                            if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                                                fetchNonTeacherBioMetricData(masterDataDownloads.get(position).getItemId(), CustomPreference.getString("teacher_id", ""), "");
                                            } else if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("3")) {
                                                fetchNonTeacherBioMetricData(masterDataDownloads.get(position).getItemId(), "", CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntSchoolId() : userDetails.getUserSchoolId());
                                            }
                                        } else {
                                            // _displaySnackBar has no action for code "12", so OK
                                            // on this snackbar only closes it; no download starts.
                                            _displaySnackBar("Please download \"Non-Teacher Staff Attendance Data\" first.", "12");
                                        }
                                    } else {
                                        // Code "14" likewise has no action in _displaySnackBar.
                                        // The user has to start the non-teaching staff download
                                        // from its own row.
                                        _displaySnackBar("Please download \"Non-Teacher Staff Data\" first.", "14");
                                    }
                                }
                                // The remaining ids form one else-if chain from here. The separate
                                // ifs above have already run for ids "16", "15", "1" and "13".
                                if (masterDataDownloads.get(position).getItemId().equalsIgnoreCase("10")) {
                                    getMDMMasterData(masterDataDownloads.get(position).getItemId());
                                } else if (masterDataDownloads.get(position).getItemId().equalsIgnoreCase("11")) {
                                    // getTeacherAttendanceMasterBydate writes server values over
                                    // today's local rows. This check stops it from starting while
                                    // getNotSyncedTeacherAttendance returns any row, and shows a
                                    // message instead.
                                    if (new TeacherAttendanceMasterRepository(application).getNotSyncedTeacherAttendance().size() > 0) {
                                        AppCommon.showValidMessage(coordinator_layout, context, "Please sync your offline attendance record first");
                                    } else
                                        getTeacherAttendanceMasterBydate(masterDataDownloads.get(position).getItemId());
                                } else if (masterDataDownloads.get(position).getItemId().equalsIgnoreCase("2")) {
                                    getMasterData(masterDataDownloads.get(position).getItemId());
                                } else if (masterDataDownloads.get(position).getItemId().equalsIgnoreCase("3")) {

                                    CustomPreference.with(context);
                                    // teacher_type "1" downloads the schools for the user's
                                    // district, block and cluster. BRT and BRTH designations use
                                    // the CWSN endpoint with cluster "0". Any exception while
                                    // reading userDetails is swallowed, so nothing starts and no
                                    // message appears.
                                    if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("1")) {
                                        try {
                                            if (userDetails.getUserDesignation().equalsIgnoreCase("BRT") || userDetails.getUserDesignation().equalsIgnoreCase("BRTH"))
                                                cswnschoolDetailsByUserId(userDetails.getUserId(), userDetails.getUserDistId(), userDetails.getUserBlockId(), "0", masterDataDownloads.get(position).getItemId());
                                            else
                                                schoolDetailsByUserId(userDetails.getUserId(), userDetails.getUserDistId(), userDetails.getUserBlockId(), userDetails.getUserClusterId(), masterDataDownloads.get(position).getItemId());
                                        } catch (Exception e) {

                                        }
                                    } else {
                                        // Other types first need item "2" marked "Y". The three
                                        // TeacherListBySchoolId calls below are identical: the
                                        // school id comes from userDetailsTeacher for type "2" and
                                        // from userDetails otherwise.
                                        if (new MasterDataRepositories(application).getBiometricStatus("2").equalsIgnoreCase("Y")) {
                                            CustomPreference.with(context);
                                            if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                                                TeacherListBySchoolId(CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntSchoolId() : userDetails.getUserSchoolId(), masterDataDownloads.get(position).getItemId());
                                            } else {
                                                CustomPreference.with(context);
                                                if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("3")) {
                                                    TeacherListBySchoolId(CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntSchoolId() : userDetails.getUserSchoolId(), masterDataDownloads.get(position).getItemId());
                                                } else {
                                                    TeacherListBySchoolId(CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntSchoolId() : userDetails.getUserSchoolId(), masterDataDownloads.get(position).getItemId());
                                                }
                                            }
                                        } else {
                                            _displaySnackBar("Please download \"Demographic Data\" first.", "2");
                                        }
                                    }
                                } else if (masterDataDownloads.get(position).getItemId().equalsIgnoreCase("14")) {
                                    CustomPreference.with(context);
                                    if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                                        // schooludisecode is the preference getMasterData copies
                                        // from the stored userData JSON. Type "2" also narrows the
                                        // request to its own teacher_id, while type "3" sends an
                                        // empty one.
                                        getNonTeacherDetailsByUDISE(CustomPreference.with(context).getString("schooludisecode", ""), CustomPreference.getString("teacher_id", ""), masterDataDownloads.get(position).getItemId());
                                    } else CustomPreference.with(context);
                                    if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("3")) {
                                        getNonTeacherDetailsByUDISE(CustomPreference.with(context).getString("schooludisecode", ""), "", masterDataDownloads.get(position).getItemId());
                                    }
                                } else if (masterDataDownloads.get(position).getItemId().equalsIgnoreCase("4")) {
                                    // Item "4" reads userDetailsTeacher for the record number
                                    // whatever the teacher type, and the teacher_id preference for
                                    // the id. Item "2" must be downloaded first.
                                    if (new MasterDataRepositories(application).getBiometricStatus("2").equalsIgnoreCase("Y")) {
                                        getProfileData(userDetailsTeacher.getIntTeacherRecordNo(), CustomPreference.getString("teacher_id", ""), masterDataDownloads.get(position).getItemId());
                                    } else {
                                        _displaySnackBar("Please download \"Demographic Data\" first.", "2");
                                    }
                                } else if (masterDataDownloads.get(position).getItemId().equalsIgnoreCase("5")) {
                                    // Item "5" needs items "2" and "3" both marked "Y", tested in
                                    // that order, so the snackbar names the first one missing. BRT
                                    // and BRTH designations use the CWSN student endpoint.
                                    if (new MasterDataRepositories(application).getBiometricStatus("2").equalsIgnoreCase("Y")) {
                                        if (new MasterDataRepositories(application).getBiometricStatus("3").equalsIgnoreCase("Y")) {
                                            try {
                                                if (userDetails.getUserDesignation().equalsIgnoreCase("BRT") || userDetails.getUserDesignation().equalsIgnoreCase("BRTH"))
                                                    cwsnProgressionStudents(masterDataDownloads.get(position).getItemId());
                                                else
                                                    progressionStudents(masterDataDownloads.get(position).getItemId());
                                            } catch (Exception e) {
                                                // Reached when reading the designation throws, for
                                                // example when userDetails or its designation is
                                                // null. The plain progression download then runs
                                                // instead.
                                                progressionStudents(masterDataDownloads.get(position).getItemId());
                                            }
                                        } else {
                                            _displaySnackBar("Please download \"School Data\" first.", "3");
                                        }
                                    } else {
                                        _displaySnackBar("Please download \"Demographic Data\" first.", "2");
                                    }
                                } else if (masterDataDownloads.get(position).getItemId().equalsIgnoreCase("7")) {
                                    // Item "7" has no prerequisites and needs no user data, only
                                    // the auth header.
                                    getFaqData(masterDataDownloads.get(position).getItemId());
                                } else if (masterDataDownloads.get(position).getItemId().equalsIgnoreCase("8")) {

                                    CustomPreference.with(context);
                                    // Items "8" and "9" open DownloadSchoolData, with pgFrom "2"
                                    // or "1", only for teacher_type "1" with item "3" downloaded.
                                    // Every other case, including a different type, gets the
                                    // School Data snackbar.
                                    if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("1") && new MasterDataRepositories(application).getBiometricStatus("3").equalsIgnoreCase("Y")) {
                                        context.startActivity(new Intent(context, DownloadSchoolData.class).putExtra("pgFrom", "2"));
                                    } else {
                                        _displaySnackBar("Please download \"School Data\" first.", "3");
                                    }
                                } else if (masterDataDownloads.get(position).getItemId().equalsIgnoreCase("9")) {
                                    CustomPreference.with(context);
                                    if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("1") && new MasterDataRepositories(application).getBiometricStatus("3").equalsIgnoreCase("Y")) {
                                        context.startActivity(new Intent(context, DownloadSchoolData.class).putExtra("pgFrom", "1"));
                                    } else {
                                        _displaySnackBar("Please download \"School Data\" first.", "3");
                                    }
                                }
                                // Dismissal comes after the dispatch. A started request has
                                // already shown its own progress dialog, so nothing is left
                                // without feedback.
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        });

                    } else {
                        // First-time path: the same dispatch as the confirmation callback, run
                        // straight from the click with no dialog in between.
                        if (masterDataDownloads.get(position).getItemId().equalsIgnoreCase("16")) {
                            getGeofencingData(masterDataDownloads.get(position).getItemId());
                        }
                        if (masterDataDownloads.get(position).getItemId().equalsIgnoreCase("15")) {
                            getLearningMaterialMaster(masterDataDownloads.get(position).getItemId());
                        }
                        if (masterDataDownloads.get(position).getItemId().equalsIgnoreCase("1")) {
                            CustomPreference.with(context);
                            if (!CustomPreference.getString("canDownloadTeacherBio", "").equalsIgnoreCase("")) {
                                if (new MasterDataRepositories(application).getBiometricStatus("11").equalsIgnoreCase("Y")) {
                                    if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                                        fetchBioMetricData(masterDataDownloads.get(position).getItemId(), CustomPreference.getString("teacher_id", ""), "");
                                    } else if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("3")) {
                                        fetchBioMetricData(masterDataDownloads.get(position).getItemId(), "", CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntSchoolId() : userDetails.getUserSchoolId());
                                    }
                                } else {
                                    _displaySnackBar("Please download \"Attendance Data\" first.", "11");
                                }
                            } else {
                                _displaySnackBar("Please download \"School Data\" first.", "3");
                            }
                        }
                        // Unlike the re-download path, this first-time branch for item "13" does
                        // not check item "12". Only the canDownloadNonTeacherBio flag gates it.
                        if (masterDataDownloads.get(position).getItemId().equalsIgnoreCase("13")) {
                            CustomPreference.with(context);
                            if (!CustomPreference.getString("canDownloadNonTeacherBio", "").equalsIgnoreCase("")) {
                                if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                                    fetchNonTeacherBioMetricData(masterDataDownloads.get(position).getItemId(), CustomPreference.getString("teacher_id", ""), "");
                                } else if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("3")) {
                                    fetchNonTeacherBioMetricData(masterDataDownloads.get(position).getItemId(), "", CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntSchoolId() : userDetails.getUserSchoolId());
                                }
                            } else {
                                _displaySnackBar("Please download \"Non-Teacher Staff Data\" first.", "14");
                            }
                        }
                        if (masterDataDownloads.get(position).getItemId().equalsIgnoreCase("10")) {
                            getMDMMasterData(masterDataDownloads.get(position).getItemId());
                        } else if (masterDataDownloads.get(position).getItemId().equalsIgnoreCase("11")) {
                            if (new TeacherAttendanceMasterRepository(application).getNotSyncedTeacherAttendance().size() > 0) {
                                AppCommon.showValidMessage(coordinator_layout, context, "Please sync your offline attendance record first");
                            } else
                                getTeacherAttendanceMasterBydate(masterDataDownloads.get(position).getItemId());
                        } else if (masterDataDownloads.get(position).getItemId().equalsIgnoreCase("14")) {
                            // This chain tests "14" before "2", while the dialog path tests it
                            // after "3". The ids are distinct, so the order changes which test
                            // runs first but not which download starts.
                            CustomPreference.with(context);
                            if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                                getNonTeacherDetailsByUDISE(CustomPreference.with(context).getString("schooludisecode", ""), CustomPreference.getString("teacher_id", ""), masterDataDownloads.get(position).getItemId());
                            } else CustomPreference.with(context);
                            if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("3")) {
                                getNonTeacherDetailsByUDISE(CustomPreference.with(context).getString("schooludisecode", ""), "", masterDataDownloads.get(position).getItemId());
                            }
                        } else if (masterDataDownloads.get(position).getItemId().equalsIgnoreCase("2")) {
                            getMasterData(masterDataDownloads.get(position).getItemId());
                        } else if (masterDataDownloads.get(position).getItemId().equalsIgnoreCase("3")) {
                            CustomPreference.with(context);
                            if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("1")) {
                                try {
                                    if (userDetails.getUserDesignation().equalsIgnoreCase("BRT") || userDetails.getUserDesignation().equalsIgnoreCase("BRTH"))
                                        cswnschoolDetailsByUserId(userDetails.getUserId(), userDetails.getUserDistId(), userDetails.getUserBlockId(), "0", masterDataDownloads.get(position).getItemId());
                                    else
                                        schoolDetailsByUserId(userDetails.getUserId(), userDetails.getUserDistId(), userDetails.getUserBlockId(), userDetails.getUserClusterId(), masterDataDownloads.get(position).getItemId());
                                } catch (Exception e) {

                                }

                            } else {
                                if (new MasterDataRepositories(application).getBiometricStatus("2").equalsIgnoreCase("Y")) {
                                    CustomPreference.with(context);
                                    if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                                        TeacherListBySchoolId(CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntSchoolId() : userDetails.getUserSchoolId(), masterDataDownloads.get(position).getItemId());
                                    } else {
                                        CustomPreference.with(context);
                                        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("3")) {
                                            TeacherListBySchoolId(CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntSchoolId() : userDetails.getUserSchoolId(), masterDataDownloads.get(position).getItemId());
                                        } else {
                                            TeacherListBySchoolId(CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntSchoolId() : userDetails.getUserSchoolId(), masterDataDownloads.get(position).getItemId());
                                        }

                                    }
                                } else {
                                    _displaySnackBar("Please download \"Demographic Data\" first.", "2");
                                }
                            }
                        } else if (masterDataDownloads.get(position).getItemId().equalsIgnoreCase("4")) {
                            if (new MasterDataRepositories(application).getBiometricStatus("2").equalsIgnoreCase("Y")) {
                                getProfileData(userDetailsTeacher.getIntTeacherRecordNo(), CustomPreference.getString("teacher_id", ""), masterDataDownloads.get(position).getItemId());
                            } else {
                                _displaySnackBar("Please download \"Demographic Data\" first.", "2");
                            }
                        } else if (masterDataDownloads.get(position).getItemId().equalsIgnoreCase("5")) {
                            if (new MasterDataRepositories(application).getBiometricStatus("2").equalsIgnoreCase("Y")) {
                                if (new MasterDataRepositories(application).getBiometricStatus("3").equalsIgnoreCase("Y")) {
                                    try {
                                        if (userDetails.getUserDesignation().equalsIgnoreCase("BRT") || userDetails.getUserDesignation().equalsIgnoreCase("BRTH"))
                                            cwsnProgressionStudents(masterDataDownloads.get(position).getItemId());
                                        else
                                            progressionStudents(masterDataDownloads.get(position).getItemId());
                                    } catch (Exception e) {
                                        progressionStudents(masterDataDownloads.get(position).getItemId());
                                    }

                                } else {
                                    _displaySnackBar("Please download \"School Data\" first.", "3");
                                }
                            } else {
                                _displaySnackBar("Please download \"Demographic Data\" first.", "2");
                            }
                        } else if (masterDataDownloads.get(position).getItemId().equalsIgnoreCase("7")) {
                            getFaqData(masterDataDownloads.get(position).getItemId());
                        } else if (masterDataDownloads.get(position).getItemId().equalsIgnoreCase("8")) {

                            CustomPreference.with(context);
                            if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("1") && new MasterDataRepositories(application).getBiometricStatus("3").equalsIgnoreCase("Y")) {
                                context.startActivity(new Intent(context, DownloadSchoolData.class).putExtra("pgFrom", "2"));
                            } else {
                                _displaySnackBar("Please download \"School Data\" first.", "3");
                            }
                        } else if (masterDataDownloads.get(position).getItemId().equalsIgnoreCase("9")) {
                            CustomPreference.with(context);
                            if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("1") && new MasterDataRepositories(application).getBiometricStatus("3").equalsIgnoreCase("Y")) {
                                context.startActivity(new Intent(context, DownloadSchoolData.class).putExtra("pgFrom", "1"));
                            } else {
                                _displaySnackBar("Please download \"School Data\" first.", "3");
                            }
                        }
                    }
                } else {
                    // Offline taps leave every status and preference untouched; only this short
                    // toast is shown.
                    Toast.makeText(context, "No internet connection found. Please try again later", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Replaces all local progression students and stores four option lists as JSON maps in
     * preferences. The session sent is the temporary one from getSchoolSession when serviceCalled
     * is "1", otherwise the stored schoolFreezeSession.
     */
    private void progressionStudents(String itemId) {
        // Each call builds its own non-cancellable dialog. It is not shown while the Activity is
        // finishing, but every exit path still calls dismiss on it.
        AlertDialog progressDialog = openProgressDialog("Downloading Student Data").create();
        progressDialog.setCancelable(false);
        if (!((Activity) context).isFinishing())
            progressDialog.show();

        // LinkedHashMaps keep the server order. A repeated id keeps its first position but takes
        // the last name sent for it.
        Map<String, String> progressionStatusMap = new LinkedHashMap<>();
        Map<String, String> sectionDetailMap = new LinkedHashMap<>();
        Map<String, String> facilityDetailMap = new LinkedHashMap<>();
        Map<String, String> uniformDetailMap = new LinkedHashMap<>();
        // Example: with serviceCalled "1", tempschoolFreezeSession "S2" and schoolFreezeSession
        // "S1", the request carries "S2". The school id follows the usual teacher_type rule.
        ProgressionStudentsReq request = new ProgressionStudentsReq(CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntSchoolId() : userDetails.getUserSchoolId(), "progressionStudents", CustomPreference.getString("serviceCalled", "").equalsIgnoreCase("1") ? CustomPreference.getString("tempschoolFreezeSession", "") : CustomPreference.getString("schoolFreezeSession", ""));
        Log.d("asha", "chk" + new Gson().toJson(request));
        AppCommon.apiInterface.progressionStudents(AppCommon.returnHeader(context), request).enqueue(new Callback<ProgressionStudentsRes>() {
            @Override
            public void onResponse(@NotNull Call<ProgressionStudentsRes> call, @NotNull Response<ProgressionStudentsRes> response) {
                // Only HTTP 200 reads the body. The app-level status inside it then chooses
                // between success, token expiry and showing the server's message.
                if (response.code() == 200) {
                    ProgressionStudentsRes response1 = response.body();

                    if (response1.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        // deleteAllRecord runs before insertAll, so afterwards the table holds
                        // only this response's students.
                        new StudentProgressionRepository(application).deleteAllRecord();
                        new StudentProgressionRepository(application).insertAll(response1.getResult().getData());
                        // The temporary session values become permanent only after the students
                        // for that session are stored. Clearing serviceCalled makes later
                        // downloads send schoolFreezeSession again.
                        if (CustomPreference.getString("serviceCalled", "").equalsIgnoreCase("1")) {
                            CustomPreference.save("schoolFreezeSession", CustomPreference.getString("tempschoolFreezeSession", ""));
                            CustomPreference.save("currentAcademicSession", CustomPreference.getString("tempcurrentAcademicSession", ""));
                            CustomPreference.save("progressionNextSession", CustomPreference.getString("tempprogressionNextSession", ""));
                            CustomPreference.save("serviceCalled", "");
                        }

                        // Each options list becomes an id-to-name map saved as JSON. Example:
                        // progression entries (1, X) and (2, Y) are saved as {"1":"X","2":"Y"}.
                        for (ProgressionStatus list : response1.getResult().getOptions().getProgressionStatusArrayList()) {
                            progressionStatusMap.put(list.getProgressionId(), list.getProgressionName());
                        }
                        CustomPreference.with(context);
                        CustomPreference.save("progression_status", new Gson().toJson(progressionStatusMap));

                        // This overwrites the section_list that getSchoolClasses writes from the
                        // fixed A to H table. Whichever of the two downloads finishes later
                        // decides the stored sections.
                        for (SectionDetails list : response1.getResult().getOptions().getSectionDetailsArrayList()) {
                            sectionDetailMap.put(list.getSectionId(), list.getSectionName());
                        }
                        CustomPreference.with(context);
                        CustomPreference.save("section_list", new Gson().toJson(sectionDetailMap));

                        for (FacilityDetails list : response1.getResult().getOptions().getFacilityDetailsArrayList()) {
                            facilityDetailMap.put(list.getFacilityId(), list.getFacilityName());
                        }
                        CustomPreference.with(context);
                        CustomPreference.save("facilities", new Gson().toJson(facilityDetailMap));

                        for (UniformDetails list : response1.getResult().getOptions().getUniformDetailsArrayList()) {
                            uniformDetailMap.put(list.getUniformId(), list.getUniformName());
                        }
                        CustomPreference.with(context);
                        CustomPreference.save("uniform_status", new Gson().toJson(uniformDetailMap));

                        // The item is marked "Y" only after every preference write above has been
                        // made.
                        new MasterDataRepositories(application).updateDownloadStatus("Y", itemId);

                        Toast.makeText(context, "Downloaded succesfully", Toast.LENGTH_SHORT).show();

                    } else if (response1 != null && response1.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinator_layout, context, response1.getMsg());

                    } else {

                        Toast.makeText(context, response1.getMsg(), Toast.LENGTH_SHORT).show();

                    }
                    progressDialog.dismiss();
                } else if (response.code() == 403) {
                    // HTTP 403 is treated as an expired session and passed to showAuthokenMessage
                    // with the HTTP reason text.
                    AppCommon.showAuthokenMessage(coordinator_layout, context, response.message());
                    progressDialog.dismiss();
                } else if (response.code() == 401) {
                    // HTTP 401 counts as a finished download with no students. The item is marked
                    // "Y" and the no-student message is shown, without touching the local table.
                    progressDialog.dismiss();
                    new MasterDataRepositories(application).updateDownloadStatus("Y", itemId);
                    AppCommon.showValidMessage(coordinator_layout, context, "No student present for current session");
                } else {
                    progressDialog.dismiss();
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                }
            }

            @Override
            public void onFailure(@NotNull Call<ProgressionStudentsRes> call, @NotNull Throwable t) {
                // Network or conversion failures dismiss the dialog and show the generic message.
                // The item's status and the local data stay as they were.
                progressDialog.dismiss();
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                call.cancel();
            }
        });

    }

    /**
     * Same flow and preference writes as progressionStudents, with the request going to the
     * cwsnProgressionStudents endpoint. Chosen by the dispatcher for BRT and BRTH designations.
     */
    private void cwsnProgressionStudents(String itemId) {
        AlertDialog progressDialog = openProgressDialog("Downloading Student Data").create();
        progressDialog.setCancelable(false);
        if (!((Activity) context).isFinishing())
            progressDialog.show();

        Map<String, String> progressionStatusMap = new LinkedHashMap<>();
        Map<String, String> sectionDetailMap = new LinkedHashMap<>();
        Map<String, String> facilityDetailMap = new LinkedHashMap<>();
        Map<String, String> uniformDetailMap = new LinkedHashMap<>();
        ProgressionStudentsReq request = new ProgressionStudentsReq(CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntSchoolId() : userDetails.getUserSchoolId(), "progressionStudents", CustomPreference.getString("serviceCalled", "").equalsIgnoreCase("1") ? CustomPreference.getString("tempschoolFreezeSession", "") : CustomPreference.getString("schoolFreezeSession", ""));
        Log.d("Ravi", "chk" + new Gson().toJson(request));
        // Only the endpoint differs. The request object still carries the action name
        // "progressionStudents" and the same school id and session.
        AppCommon.apiInterface.cwsnProgressionStudents(AppCommon.returnHeader(context), request).enqueue(new Callback<ProgressionStudentsRes>() {
            @Override
            public void onResponse(@NotNull Call<ProgressionStudentsRes> call, @NotNull Response<ProgressionStudentsRes> response) {
                if (response.code() == 200) {
                    ProgressionStudentsRes response1 = response.body();

                    if (response1.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        new StudentProgressionRepository(application).deleteAllRecord();
                        new StudentProgressionRepository(application).insertAll(response1.getResult().getData());
                        if (CustomPreference.getString("serviceCalled", "").equalsIgnoreCase("1")) {
                            CustomPreference.save("schoolFreezeSession", CustomPreference.getString("tempschoolFreezeSession", ""));
                            CustomPreference.save("currentAcademicSession", CustomPreference.getString("tempcurrentAcademicSession", ""));
                            CustomPreference.save("progressionNextSession", CustomPreference.getString("tempprogressionNextSession", ""));
                            CustomPreference.save("serviceCalled", "");
                        }

                        for (ProgressionStatus list : response1.getResult().getOptions().getProgressionStatusArrayList()) {
                            progressionStatusMap.put(list.getProgressionId(), list.getProgressionName());
                        }
                        CustomPreference.with(context);
                        CustomPreference.save("progression_status", new Gson().toJson(progressionStatusMap));

                        for (SectionDetails list : response1.getResult().getOptions().getSectionDetailsArrayList()) {
                            sectionDetailMap.put(list.getSectionId(), list.getSectionName());
                        }
                        CustomPreference.with(context);
                        CustomPreference.save("section_list", new Gson().toJson(sectionDetailMap));

                        for (FacilityDetails list : response1.getResult().getOptions().getFacilityDetailsArrayList()) {
                            facilityDetailMap.put(list.getFacilityId(), list.getFacilityName());
                        }
                        CustomPreference.with(context);
                        CustomPreference.save("facilities", new Gson().toJson(facilityDetailMap));

                        for (UniformDetails list : response1.getResult().getOptions().getUniformDetailsArrayList()) {
                            uniformDetailMap.put(list.getUniformId(), list.getUniformName());
                        }
                        CustomPreference.with(context);
                        CustomPreference.save("uniform_status", new Gson().toJson(uniformDetailMap));

                        new MasterDataRepositories(application).updateDownloadStatus("Y", itemId);

                        Toast.makeText(context, "Downloaded succesfully", Toast.LENGTH_SHORT).show();

                    } else if (response1 != null && response1.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinator_layout, context, response1.getMsg());

                    } else {

                        Toast.makeText(context, response1.getMsg(), Toast.LENGTH_SHORT).show();

                    }
                    progressDialog.dismiss();
                } else if (response.code() == 403) {
                    AppCommon.showAuthokenMessage(coordinator_layout, context, response.message());
                    progressDialog.dismiss();
                } else if (response.code() == 401) {
                    progressDialog.dismiss();
                    new MasterDataRepositories(application).updateDownloadStatus("Y", itemId);
                    AppCommon.showValidMessage(coordinator_layout, context, "No student present for current session");
                } else {
                    progressDialog.dismiss();
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                }
            }

            @Override
            public void onFailure(@NotNull Call<ProgressionStudentsRes> call, @NotNull Throwable t) {
                progressDialog.dismiss();
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                call.cancel();
            }
        });

    }

    /**
     * Downloads the schools under the user's district, block and cluster for teacher_type "1", and
     * replaces both local school tables with them.
     */
    private void schoolDetailsByUserId(String userId, String userDistId, String userBlockId, String userClusterId, String itemId) {
        AlertDialog progressDialog = openProgressDialog("Downloading School Data").create();
        progressDialog.setCancelable(false);
        if (!((Activity) context).isFinishing())
            progressDialog.show();
        SchoolDetailsByUserIdReq request = new SchoolDetailsByUserIdReq("schoolDetailsByUserId", userId,
                userDistId, userBlockId, userClusterId);
        AppCommon.apiInterface.getSchoolDetailsByUserId(AppCommon.returnHeader(context), request).enqueue(new Callback<SchoolDetailsByUserIdRes>() {
            @Override
            public void onResponse(@NotNull Call<SchoolDetailsByUserIdRes> call, @NotNull Response<SchoolDetailsByUserIdRes> response) {
                if (response.code() == 200) {
                    SchoolDetailsByUserIdRes response1 = response.body();
                    if (response1 != null && response1.getStatus().equalsIgnoreCase(AppCommon.success)) {

                        // Both school tables are cleared before inserting, so schools missing from
                        // this response disappear locally.
                        new SchoolInfoRepository(application).deleteAllRecords();
                        new SchoolInfoRepository(application).deleteAllSchoolData();
                        // The whole list is kept as one JSON string in a single SchoolInfo row,
                        // besides the per-school SchoolData rows built below.
                        new SchoolInfoRepository(application).insert(new com.mibetec.evidyavahini.localDB.entities.SchoolInfo(gson.toJson(response1.getSchoolInfo())));
                        for (int i = 0; i < response1.getSchoolInfo().size(); i++) {
                            // Each SchoolData row gets two "N" flags, the freeze status (or "0"
                            // when the server sends null), all coordinate fields as received, and
                            // the current time as a Date.
                            new SchoolInfoRepository(application).insert(new SchoolData(response1.getSchoolInfo().get(i).getDistrict_Id(),
                                    response1.getSchoolInfo().get(i).getBlock_Id(),
                                    response1.getSchoolInfo().get(i).getCluster_Id(),
                                    response1.getSchoolInfo().get(i).getSchool_Id(),
                                    response1.getSchoolInfo().get(i).getSchool_Name(),
                                    response1.getSchoolInfo().get(i).getUdise_Code(),
                                    response1.getSchoolInfo().get(i).getUschcd_Code(),
                                    response1.getSchoolInfo().get(i).getAcademic_Year(),
                                    response1.getSchoolInfo().get(i).getManagement_Name(),
                                    response1.getSchoolInfo().get(i).getCategory_Name(),
                                    "N",
                                    "N",
                                    response1.getSchoolInfo().get(i).getSchoolFreezeStatus() != null ? response1.getSchoolInfo().get(i).getSchoolFreezeStatus() : "0",
                                    response1.getSchoolInfo().get(i).getLat(),
                                    response1.getSchoolInfo().get(i).getLng(),
                                    response1.getSchoolInfo().get(i).getLatitude(),
                                    response1.getSchoolInfo().get(i).getLongitude(),
                                    response1.getSchoolInfo().get(i).getLatitude2(),
                                    response1.getSchoolInfo().get(i).getLongitude2(),
                                    response1.getSchoolInfo().get(i).getHaveMultiLocation(), new Date()));
                        }

                        // Items "9" and "8", the per-school downloads opened through
                        // DownloadSchoolData, are reset to "N", so their rows read "Download"
                        // again once the school list has been replaced.
                        new MasterDataRepositories(application).updateDownloadStatus("Y", itemId);
                        new MasterDataRepositories(application).updateDownloadStatus("N", "9");
                        new MasterDataRepositories(application).updateDownloadStatus("N", "8");

                        Toast.makeText(context, "Downloaded successfully", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    } else if (response1 != null && response1.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinator_layout, context, response1.getError_msg());
                        progressDialog.dismiss();
                    } else if (response1 != null && response1.getStatus().equalsIgnoreCase(AppCommon.norecordfound)) {
                        // A no-record status still marks the item "Y", so its row later reads
                        // "Sync" and a re-tap asks for confirmation. The local tables are not
                        // cleared on this branch.
                        new MasterDataRepositories(application).updateDownloadStatus("Y", itemId);
                        AppCommon.showValidMessage(coordinator_layout, context, response1.getError_msg());
                        progressDialog.dismiss();
                    } else {
                        AppCommon.showValidMessage(coordinator_layout, context, response1.getError_msg());
                        progressDialog.dismiss();
                    }
                } else if (response.code() == 403) {
                    AppCommon.showAuthokenMessage(coordinator_layout, context, response.message());
                    progressDialog.dismiss();
                } else {
                    // Any HTTP code other than 200 and 403 shows this fixed message and leaves the
                    // data untouched.
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                    progressDialog.dismiss();

                }
            }

            @Override
            public void onFailure(@NotNull Call<SchoolDetailsByUserIdRes> call, @NotNull Throwable t) {
                progressDialog.dismiss();
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                call.cancel();
            }
        });
    }

    /**
     * CWSN variant of schoolDetailsByUserId: a different action name and endpoint, with the same
     * table replacement and status updates. Its callers pass cluster "0".
     */
    private void cswnschoolDetailsByUserId(String userId, String userDistId, String userBlockId, String userClusterId, String itemId) {
        AlertDialog progressDialog = openProgressDialog("Downloading School Data").create();
        progressDialog.setCancelable(false);
        if (!((Activity) context).isFinishing())
            progressDialog.show();
        // The action name sent here is "cwsnSchooDetailsByUserId", spelled exactly as the server
        // call expects it in this code.
        SchoolDetailsByUserIdReq request = new SchoolDetailsByUserIdReq("cwsnSchooDetailsByUserId", userId, userDistId, userBlockId, userClusterId);
        AppCommon.apiInterface.getCWSNSchoolDetailsByUserId(AppCommon.returnHeader(context), request).enqueue(new Callback<SchoolDetailsByUserIdRes>() {
            @Override
            public void onResponse(@NotNull Call<SchoolDetailsByUserIdRes> call, @NotNull Response<SchoolDetailsByUserIdRes> response) {
                if (response.code() == 200) {
                    SchoolDetailsByUserIdRes response1 = response.body();
                    if (response1 != null && response1.getStatus().equalsIgnoreCase(AppCommon.success)) {

                        new SchoolInfoRepository(application).deleteAllRecords();
                        new SchoolInfoRepository(application).deleteAllSchoolData();
                        new SchoolInfoRepository(application).insert(new com.mibetec.evidyavahini.localDB.entities.SchoolInfo(gson.toJson(response1.getSchoolInfo())));
                        for (int i = 0; i < response1.getSchoolInfo().size(); i++) {
                            new SchoolInfoRepository(application).insert(new SchoolData(response1.getSchoolInfo().get(i).getDistrict_Id(),
                                    response1.getSchoolInfo().get(i).getBlock_Id(),
                                    response1.getSchoolInfo().get(i).getCluster_Id(),
                                    response1.getSchoolInfo().get(i).getSchool_Id(),
                                    response1.getSchoolInfo().get(i).getSchool_Name(),
                                    response1.getSchoolInfo().get(i).getUdise_Code(),
                                    response1.getSchoolInfo().get(i).getUschcd_Code(),
                                    response1.getSchoolInfo().get(i).getAcademic_Year(),
                                    response1.getSchoolInfo().get(i).getManagement_Name(),
                                    response1.getSchoolInfo().get(i).getCategory_Name(),
                                    "N",
                                    "N",
                                    response1.getSchoolInfo().get(i).getSchoolFreezeStatus() != null ? response1.getSchoolInfo().get(i).getSchoolFreezeStatus() : "0",
                                    response1.getSchoolInfo().get(i).getLat(),
                                    response1.getSchoolInfo().get(i).getLng(),
                                    response1.getSchoolInfo().get(i).getLatitude(),
                                    response1.getSchoolInfo().get(i).getLongitude(),
                                    response1.getSchoolInfo().get(i).getLatitude2(),
                                    response1.getSchoolInfo().get(i).getLongitude2(),
                                    response1.getSchoolInfo().get(i).getHaveMultiLocation(), new Date()));
                        }

                        // Like the non-CWSN path, this marks the item and resets items "9" and "8"
                        // to "N".
                        new MasterDataRepositories(application).updateDownloadStatus("Y", itemId);
                        new MasterDataRepositories(application).updateDownloadStatus("N", "9");
                        new MasterDataRepositories(application).updateDownloadStatus("N", "8");

                        Toast.makeText(context, "Downloaded successfully", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    } else if (response1 != null && response1.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinator_layout, context, response1.getError_msg());
                        progressDialog.dismiss();
                    } else if (response1 != null && response1.getStatus().equalsIgnoreCase(AppCommon.norecordfound)) {
                        new MasterDataRepositories(application).updateDownloadStatus("Y", itemId);
                        AppCommon.showValidMessage(coordinator_layout, context, response1.getError_msg());
                        progressDialog.dismiss();
                    } else {
                        AppCommon.showValidMessage(coordinator_layout, context, response1.getError_msg());
                        progressDialog.dismiss();
                    }
                } else if (response.code() == 403) {
                    AppCommon.showAuthokenMessage(coordinator_layout, context, response.message());
                    progressDialog.dismiss();
                } else {
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NotNull Call<SchoolDetailsByUserIdRes> call, @NotNull Throwable t) {
                progressDialog.dismiss();
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                call.cancel();
            }
        });
    }

    /**
     * Replaces the FAQ table with every entry in the response.
     */
    private void getFaqData(String itemId) {
        AlertDialog progressDialog = openProgressDialog("Downloading FAQ Data").create();
        progressDialog.setCancelable(false);
        if (!((Activity) context).isFinishing())
            progressDialog.show();
        // Apart from the action name, the request sends an empty string and two "0" values;
        // nothing from the user objects or preferences goes into it.
        FaqRequest request = new FaqRequest("getFaqData", "", "0", "0");
        AppCommon.apiInterface.getFaqData(AppCommon.returnHeader(context), request).enqueue(new Callback<FaqResponse>() {
            @Override
            public void onResponse(@NotNull Call<FaqResponse> call, @NotNull Response<FaqResponse> response) {
                if (response.code() == 200) {
                    FaqResponse response1 = response.body();

                    if (response1 != null && response1.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        // The table is cleared first, so it matches the response. An empty list
                        // leaves it empty and still marks the item "Y".
                        new FaqRepository(application).deleteAllRecords();
                        for (int i = 0; i < response1.getFaqData().size(); i++) {
                            new FaqRepository(application).insert(new FaqTable(response1.getFaqData().get(i).getQuestion(),
                                    response1.getFaqData().get(i).getAnswer(),
                                    response1.getFaqData().get(i).getFaqCatName(),
                                    response1.getFaqData().get(i).getFaqSubCatName(),
                                    response1.getFaqData().get(i).getFaqId(),
                                    response1.getFaqData().get(i).getFaqCatId(),
                                    response1.getFaqData().get(i).getFaqSubCatId(),
                                    response1.getFaqData().get(i).getFaqCreatedOn()));
                        }
                        new MasterDataRepositories(application).updateDownloadStatus("Y", itemId);
                        Toast.makeText(context, "Downloaded successfully", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    } else if (response1 != null && response1.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        // This branch reads the public errorMessage field, not an error getter as
                        // the other downloads do.
                        AppCommon.showAuthokenMessage(coordinator_layout, context, response1.errorMessage);
                        progressDialog.dismiss();
                    } else {
                        // Any other app status shows a fixed message rather than the server's
                        // text.
                        AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                        progressDialog.dismiss();
                    }
                } else if (response.code() == 403) {
                    AppCommon.showAuthokenMessage(coordinator_layout, context, response.message());
                    progressDialog.dismiss();
                } else {
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NotNull Call<FaqResponse> call, @NotNull Throwable t) {
                progressDialog.dismiss();
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                call.cancel();
            }
        });
    }

    /**
     * Downloads the teacher's profile and its lookup lists (item "4"). Success here is body status
     * "200", not AppCommon.success. Any exception in the handler is caught, logged and reported.
     */
    private void getProfileData(String TeacherRecId, String TeacherId, String itemId) {
        // The dialog stays up until one of the branches below dismisses it, including the catch.
        AlertDialog progressDialog = openProgressDialog("Downloading Profile Data").create();
        progressDialog.setCancelable(false);
        if (!((Activity) context).isFinishing())
            progressDialog.show();
        // The request carries the teacher record number and teacher id handed over by the
        // dispatcher.
        Call<ViewTeacherDetailsResponse> viewTeacherDetailsResponseCall = AppCommon.apiInterface.ViewTeacherDetails(AppCommon.returnHeader(context), new ViewTeacherDetails("ViewTeacherDetails", TeacherRecId, TeacherId));
        viewTeacherDetailsResponseCall.enqueue(new Callback<ViewTeacherDetailsResponse>() {
            @Override
            public void onResponse(@NotNull Call<ViewTeacherDetailsResponse> call, @NotNull Response<ViewTeacherDetailsResponse> response) {
                try {
                    if (response.code() == 200) {
                        if (response.body().getStatus().equalsIgnoreCase("200")) {
                            // Profile sections are stored as JSON strings keyed by TeacherId. No
                            // delete comes before this insert.
                            new TeacherProfileRepository(application).insert(new TeacherProfile(TeacherId,
                                    gson.toJson(response.body().getTeacherInfData()),
                                    gson.toJson(response.body().getSalaryData()),
                                    gson.toJson(response.body().getTeacherInfArrResE()),
                                    gson.toJson(response.body().getTeacherInfArrResP()),
                                    response.body().getCompletePer(),
                                    gson.toJson(response.body().getOptions().getStatusRegionalLang()),
                                    gson.toJson(response.body().getOptions().getStatusAppointment())));

                            // Languages go straight through the DAO: all rows are cleared, then a
                            // "0"/"--Select--" placeholder is inserted ahead of each server
                            // language, so it comes first in insertion order.
                            LanguageDao languageDao = EvvDatabase.getInstance(context).languageDao();
                            languageDao.deleteAllData();
                            languageDao.insert(new LanguageEntity("0", "--Select--"));

                            for (Language list : response.body().getOptions().getLanguages()) {
                                languageDao.insert(new LanguageEntity(list.getIntLanguageId(), list.getVchLanguageName()));
                            }

                            // Thirteen option lists become the JSON columns of one TeacherMaster
                            // row.
                            new TeacherMasterRepository(application).insert(new TeacherMaster(gson.toJson(response.body().getOptions().getStatusTakeActionBldGrp()),
                                    gson.toJson(response.body().getOptions().getStatusTakeActionTchDisability()),
                                    gson.toJson(response.body().getOptions().getStatusTakeActionTchCat()),
                                    gson.toJson(response.body().getOptions().getStatusTakeActionSchCat()),
                                    gson.toJson(response.body().getOptions().getStatusTakeActionApntAuth()),
                                    gson.toJson(response.body().getOptions().getStatusTakeActionSchType()),
                                    gson.toJson(response.body().getOptions().getStatusTakeActionTchAsso()),
                                    gson.toJson(response.body().getOptions().getStatusTakeActionSubject()),
                                    gson.toJson(response.body().getOptions().getStatusTakeActionTchExam()),
                                    gson.toJson(response.body().getOptions().getGetSubjectEdu()),
                                    gson.toJson(response.body().getOptions().getGetSubjectProf()),
                                    gson.toJson(response.body().getOptions().getStatusTakeActionGrade()),
                                    gson.toJson(response.body().getOptions().getStatusRegionalEduQfn())));
                            // The item is marked "Y" here, before the preference writes that
                            // follow.
                            new MasterDataRepositories(application).updateDownloadStatus("Y", itemId);
                            CustomPreference.with(context);
                            CustomPreference.save("BankData", String.valueOf(gson.toJson(response.body().getOptions().getBANKDETAILS())));
                            CustomPreference.with(context);
                            CustomPreference.save("CompletePer", response.body().getCompletePer());
                            CustomPreference.with(context);
                            // iswebViewEnabled stores the server's teacher edit flag exactly as
                            // returned.
                            CustomPreference.save("iswebViewEnabled", response.body().getTeacherEditFlag());
                            // isVerified comes from the first teacher info entry. An empty list
                            // makes get(0) throw, and that exception goes to the catch.
                            CustomPreference.with(context).save("isVerified", response.body().getTeacherInfData().get(0).getIntVerificationStatus());
                            Toast.makeText(context, "Downloaded successfully", Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                        } else if (response.body() != null && response.body().getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            AppCommon.showAuthokenMessage(coordinator_layout, context, response.body().getError_msg());
                            progressDialog.dismiss();
                        } else {
                            AppCommon.showValidMessage(coordinator_layout, context, response.body().getError_msg());
                            progressDialog.dismiss();
                        }
                    } else if (response.code() == 403) {
                        AppCommon.showAuthokenMessage(coordinator_layout, context, response.message());
                        progressDialog.dismiss();
                    } else {
                        AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    progressDialog.dismiss();
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ViewTeacherDetailsResponse> call, @NotNull Throwable t) {
                progressDialog.dismiss();
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                call.cancel();
            }
        });
    }

    /**
     * Shows an indefinite snackbar whose OK action starts the prerequisite download named by
     * downloadstring. Only "3", "11" and "2" have an action.
     */
    private void _displaySnackBar(String message, String downloadstring) {
        // LENGTH_INDEFINITE keeps the prompt visible until the user acts or another snackbar
        // replaces it.
        final Snackbar mSnackBar = Snackbar.make(coordinator_layout, message, Snackbar.LENGTH_INDEFINITE);

        mSnackBar.setAction("OK", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // downloadstring doubles as the item id, so a successful download marks the
                // prerequisite item itself "Y".
                if (downloadstring.equalsIgnoreCase("3")) {
                    CustomPreference.with(context);
                    if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("1")) {
                        try {
                            if (userDetails.getUserDesignation().equalsIgnoreCase("BRT") || userDetails.getUserDesignation().equalsIgnoreCase("BRTH"))
                                cswnschoolDetailsByUserId(userDetails.getUserId(), userDetails.getUserDistId(), userDetails.getUserBlockId(), "0", downloadstring);
                            else
                                schoolDetailsByUserId(userDetails.getUserId(), userDetails.getUserDistId(), userDetails.getUserBlockId(), userDetails.getUserClusterId(), downloadstring);
                        } catch (Exception e) {

                        }
                    } else {
                        CustomPreference.with(context);
                        // Types other than "1" need schooludisecode, written by getMasterData,
                        // instead of item "2" status. An empty value starts nothing. Only types
                        // "2" and "3" start the teacher list.
                        if (!CustomPreference.getString("schooludisecode", "").equalsIgnoreCase("")) {
                            CustomPreference.with(context);
                            if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                                TeacherListBySchoolId(CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntSchoolId() : userDetails.getUserSchoolId(), downloadstring);
                            } else {
                                CustomPreference.with(context);
                                if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("3")) {
                                    TeacherListBySchoolId(CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntSchoolId() : userDetails.getUserSchoolId(), downloadstring);
                                }
                            }
                        }
                    }
                } else if (downloadstring.equalsIgnoreCase("11")) {
                    // The same unsynced-attendance guard as the item "11" button, marking item
                    // "11" on success.
                    if (new TeacherAttendanceMasterRepository(application).getNotSyncedTeacherAttendance().size() > 0) {
                        AppCommon.showValidMessage(coordinator_layout, context, "Please sync your offline attendance record first");
                    } else
                        getTeacherAttendanceMasterBydate("11");
                } else if (downloadstring.equalsIgnoreCase("2")) {
                    getMasterData(downloadstring);
                }

            }
        });
        mSnackBar.setActionTextColor(Color.YELLOW);
        mSnackBar.show();
    }

    /**
     * Downloads the school's teacher list into TeacherList. For teacher_type "2" and "3" the same
     * dialog passes on to getSchoolSession and then getSchoolClasses, which finish the item; for
     * other types this method finishes it.
     */
    private void TeacherListBySchoolId(String schoolId, String itemId) {
        AlertDialog progressDialog = openProgressDialog("Downloading School Data").create();
        progressDialog.setCancelable(false);
        if (!((Activity) context).isFinishing())
            progressDialog.show();
        // getSchoolClasses reuses this request class with the "getClassesBySchoolId" action.
        TeacherListBySchoolIdReq request = new TeacherListBySchoolIdReq("TeacherListBySchoolId", schoolId);

        AppCommon.apiInterface.TeacherListBySchoolId(AppCommon.returnHeader(context), request).enqueue(new Callback<TeacherListBySchoolIdRes>() {
            @Override
            public void onResponse(@NotNull Call<TeacherListBySchoolIdRes> call, @NotNull Response<TeacherListBySchoolIdRes> response) {
                if (response.code() == 200) {
                    TeacherListBySchoolIdRes response1 = response.body();
                    if (response1.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        CustomPreference.with(context);
                        // freezeStatus is saved before the list check, so it changes even when no
                        // teachers are returned.
                        CustomPreference.save("freezeStatus", response1.getSchoolFreezeStatus());
                        // Teacher rows are cleared only when the reply has at least one teacher.
                        // An empty list keeps the old rows.
                        if (response1.getTeacherInfosList().size() > 0) {
                            new TeacherListRepository(application).deleteAllRecords();

                            for (TeacherInfo list : response1.getTeacherInfosList()) {
                                // Teacher rows are typed "teacher", with biometric data as JSON
                                // and the seven location fields empty. Rows from
                                // getNonTeacherDetailsByUDISE are typed "non-teacher" and fill
                                // those fields.
                                new TeacherListRepository(application).insert(new TeacherList(
                                        list.getTeacher_id(),
                                        list.getTeacher_name(),
                                        list.getTeacher_mobile(),
                                        list.getTeacher_email(),
                                        new Gson().toJson(list.getBiometric_data()),
                                        list.getTeacher_Deg(),
                                        list.getBitBiomatrixStatus(),
                                        list.getIntTeacherType(),
                                        "teacher",
                                        list.getBitManualAttendPermission(),
                                        list.getBitExecuseBioAttendance(),
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        ""
                                ));
                            }
                        }
                        // Types "2" and "3" do not dismiss here. The dialog stays up through the
                        // session and class requests.
                        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                            getSchoolSession(schoolId, progressDialog, itemId);
                        } else if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("3")) {
                            getSchoolSession(schoolId, progressDialog, itemId);
                        } else {
                            // Other types finish now and set canDownloadTeacherBio to "1", which
                            // unlocks item "1".
                            new MasterDataRepositories(application).updateDownloadStatus("Y", itemId);
                            CustomPreference.with(context);
                            CustomPreference.save("canDownloadTeacherBio", "1");
                            progressDialog.dismiss();
                            Toast.makeText(context, "Downloaded successfully", Toast.LENGTH_SHORT).show();
                        }

                    } else if (response1 != null && response1.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        progressDialog.dismiss();
                        AppCommon.showAuthokenMessage(coordinator_layout, context, response1.getError_msg());
                    } else {
                        Toast.makeText(context, response1.getError_msg(), Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                } else if (response.code() == 403) {
                    AppCommon.showAuthokenMessage(coordinator_layout, context, response.message());
                    progressDialog.dismiss();
                } else {
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NotNull Call<TeacherListBySchoolIdRes> call, @NotNull Throwable t) {
                progressDialog.dismiss();
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                call.cancel();
            }
        });

    }

    /**
     * Second link of the type "2"/"3" chain. It shows no dialog of its own, so each exit either
     * passes progressDialog on to getSchoolClasses or dismisses it.
     */
    private void getSchoolSession(String schoolId, AlertDialog progressDialog, String itemId) {
        SchoolSessionInfoReq req = new SchoolSessionInfoReq("schoolSessionInfo", schoolId);

        AppCommon.apiInterface.schoolSessionInfo(AppCommon.returnHeader(context), req).enqueue(new Callback<SchoolSessionInfoRes>() {
            @Override
            public void onResponse(@NotNull Call<SchoolSessionInfoRes> call, @NotNull final Response<SchoolSessionInfoRes> response) {
                // The body is read before the code check but used only in the 200 branch.
                final SchoolSessionInfoRes response1 = response.body();
                if (response.code() == 200) {
                    if (response1.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        // Only the first session entry is stored, together with the school id.
                        new com.mibetec.evidyavahini.localDB.repositories.SchoolSessionInfo(application).insertSessionData(new SchoolwiseSession(
                                response1.getSchoolSessionInfo().get(0).getCurrentAcademicSession(),
                                response1.getSchoolSessionInfo().get(0).getSchoolFreezeSession(),
                                schoolId
                        ));
                        // The values go to temp keys with serviceCalled "1". progressionStudents
                        // then sends the temp freeze session and promotes all three once its
                        // students are stored.
                        CustomPreference.save("tempschoolFreezeSession", response1.getSchoolSessionInfo().get(0).getSchoolFreezeSession());
                        CustomPreference.save("tempcurrentAcademicSession", response1.getSchoolSessionInfo().get(0).getCurrentAcademicSession());
                        CustomPreference.save("tempprogressionNextSession", response1.getSchoolSessionInfo().get(0).getProgressionNextSession());
                        CustomPreference.save("serviceCalled", "1");
                        // The item is not marked here; getSchoolClasses does that on success.
                        getSchoolClasses(schoolId, progressDialog, itemId);
                    } else if (response1.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        progressDialog.dismiss();
                        AppCommon.showAuthokenMessage(coordinator_layout, context, response1.getError_msg());
                    } else {
                        progressDialog.dismiss();
                        AppCommon.showValidMessage(coordinator_layout, context, response1.getError_msg());
                    }
                } else if (response.code() == 403) {
                    progressDialog.dismiss();
                    AppCommon.showAuthokenMessage(coordinator_layout, context, response.message());
                } else {
                    progressDialog.dismiss();
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                }
            }

            @Override
            public void onFailure(@NotNull Call<SchoolSessionInfoRes> call, @NotNull Throwable t) {
                progressDialog.dismiss();
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                call.cancel();
            }
        });

    }

    /**
     * Fetches the learning material lookups with no request body, replacing the stored
     * LearningMaster row with one holding four JSON lists.
     */
    private void getLearningMaterialMaster(String itemId) {
        AlertDialog progressDialog = openProgressDialog("Downloading Learning Material Data").create();
        progressDialog.setCancelable(false);
        if (!((Activity) context).isFinishing())
            progressDialog.show();

        // Only the auth header is sent; the result does not depend on the user or teacher type.
        AppCommon.apiInterface.getLearningMaterialMaster(AppCommon.returnHeader(context)).enqueue(new Callback<LearningMaterialMasterRes>() {
            @Override
            public void onResponse(@NotNull Call<LearningMaterialMasterRes> call, @NotNull final Response<LearningMaterialMasterRes> response) {
                final LearningMaterialMasterRes response1 = response.body();
                if (response.code() == 200) {
                    if (response1.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        // The table is cleared before the single new row is inserted.
                        new LearningMaterialMaster(application).deleteAllRecords();
                        new LearningMaterialMaster(application).insert(new LearningMaster(
                                new Gson().toJson(response1.getContentForData()),
                                new Gson().toJson(response1.getContentTypeData()),
                                new Gson().toJson(response1.getMediaTypeData()),
                                new Gson().toJson(response1.getSubjectData())
                        ));
                        new MasterDataRepositories(application).updateDownloadStatus("Y", itemId);
                        Toast.makeText(context, "Downloaded successfully", Toast.LENGTH_SHORT).show();
                    } else if (response1.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinator_layout, context, response1.getError_msg());
                    } else {

                        AppCommon.showValidMessage(coordinator_layout, context, response1.getError_msg());
                    }
                    progressDialog.dismiss();
                } else if (response.code() == 403) {
                    progressDialog.dismiss();
                    AppCommon.showAuthokenMessage(coordinator_layout, context, response.message());
                } else {
                    progressDialog.dismiss();
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                }
            }

            @Override
            public void onFailure(@NotNull Call<LearningMaterialMasterRes> call, @NotNull Throwable t) {
                progressDialog.dismiss();
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                call.cancel();
            }
        });


    }

    /**
     * Last link of the teacher list chain. It stores the school's classes, writes the fixed
     * section map, and finishes the item started in TeacherListBySchoolId.
     */
    private void getSchoolClasses(String schoolId, AlertDialog progressDialog, String itemId) {
        // Reuses the teacher list request class with a different action name and the same school
        // id.
        TeacherListBySchoolIdReq request = new TeacherListBySchoolIdReq("getClassesBySchoolId", schoolId);
        Map<String, String> sectionDetailMap = new LinkedHashMap<>();

        AppCommon.apiInterface.getClassesBySchoolId(AppCommon.returnHeader(context), request).enqueue(new Callback<ClassesBySchoolId>() {
            @Override
            public void onResponse(@NotNull Call<ClassesBySchoolId> call, @NotNull final Response<ClassesBySchoolId> response) {
                ClassesBySchoolId response1 = response.body();
                if (response.code() == 200) {
                    if (response1.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        // Classes are removed only for this school, and only when the reply has
                        // classes. An empty list keeps the old ones.
                        if (response1.getData().size() > 0) {
                            new StudentProgressionRepository(application).deletebySchoolId(schoolId);
                            for (SchoolClass list : response1.getData()) {
                                new StudentProgressionRepository(application).insertClass(new SchoolClasses(list.getIntClassId(), list.getVchClassName(), schoolId));
                            }
                        }

                        // Sections come from the constructor's table, not the reply, so
                        // section_list becomes {"1":"A", … ,"8":"H"}.
                        for (SectionDetails list : sectionDetailsArrayList) {
                            sectionDetailMap.put(list.getSectionId(), list.getSectionName());
                        }
                        CustomPreference.with(context);
                        CustomPreference.save("section_list", new Gson().toJson(sectionDetailMap));
                        // The status and canDownloadTeacherBio are set together, so item "1"
                        // becomes available once this finishes.
                        new MasterDataRepositories(application).updateDownloadStatus("Y", itemId);
                        CustomPreference.with(context);
                        CustomPreference.save("canDownloadTeacherBio", "1");
                        Toast.makeText(context, "Downloaded successfully", Toast.LENGTH_SHORT).show();
                    } else if (response1.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinator_layout, context, response1.getError_msg());
                    } else {

                        AppCommon.showValidMessage(coordinator_layout, context, response1.getError_msg());
                    }
                    // This one dismiss covers all three app-status branches of a 200 reply.
                    progressDialog.dismiss();
                } else if (response.code() == 403) {
                    progressDialog.dismiss();
                    AppCommon.showAuthokenMessage(coordinator_layout, context, response.message());
                } else {
                    progressDialog.dismiss();
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                }
            }

            @Override
            public void onFailure(@NotNull Call<ClassesBySchoolId> call, @NotNull Throwable t) {
                progressDialog.dismiss();
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                call.cancel();
            }
        });
    }

    /**
     * Downloads non-teaching staff for a UDISE code into TeacherList as "non-teacher" rows, and
     * sets the flag that unlocks item "13".
     */
    private void getNonTeacherDetailsByUDISE(String strUDISE, String teacherid, String itemId) {
        AlertDialog progressDialog = openProgressDialog("Downloading Non-Teaching Staff Data").create();
        progressDialog.setCancelable(false);
        if (!((Activity) context).isFinishing())
            progressDialog.show();

        // The remaining three fields of the request are sent empty.
        NonTeacherDetailsByUdiseCodeRequest request = new NonTeacherDetailsByUdiseCodeRequest("NonTeacherDetailsByUdiseCode", strUDISE, "", teacherid, "", "");

        AppCommon.apiInterface.NonTeacherDetailsByUdiseCode(AppCommon.returnHeader(context), request).enqueue(new Callback<NonTeacherDetailsByUdiseCodeResponse>() {
            @Override
            public void onResponse(@NotNull Call<NonTeacherDetailsByUdiseCodeResponse> call, @NotNull Response<NonTeacherDetailsByUdiseCodeResponse> response) {
                if (response.code() == 200) {
                    NonTeacherDetailsByUdiseCodeResponse response1 = response.body();
                    if (response1.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        if (response1.getNonTeacherInfo().size() > 0) {
                            // Only non-teacher rows are cleared, so teacher rows from
                            // TeacherListBySchoolId remain. An empty list clears nothing.
                            new TeacherListRepository(application).deleteAllNonTeachRecords();

                            for (NonTeacherInfo list : response1.getNonTeacherInfo()) {
                                // Biometric data is left empty here; fetchNonTeacherBioMetricData
                                // later writes templates through updateBioDate.
                                new TeacherListRepository(application).insert(new TeacherList(
                                        list.getVchNonTeacherId(),
                                        list.getVchNonTeacherName(),
                                        list.getVchMobile(),
                                        list.getVchEmail(),
                                        "",
                                        list.getVchDesignation(),
                                        list.getBitBiomatrixStatus(),
                                        list.getIntDesignation(),
                                        "non-teacher",
                                        "",
                                        "",
                                        list.getIntDistId(),
                                        list.getIntBlockId(),
                                        list.getIntClusterId(),
                                        list.getIntSchoolId(),
                                        list.getIntDIETId(),
                                        list.getVchDIETCode(),
                                        list.getVchUdiseCode()
                                ));
                            }
                        }
                        // The item is marked "Y" and the flag set even when the staff list is
                        // empty.
                        new MasterDataRepositories(application).updateDownloadStatus("Y", itemId);
                        CustomPreference.with(context);
                        CustomPreference.save("canDownloadNonTeacherBio", "1");
                        progressDialog.dismiss();
                        Toast.makeText(context, "Downloaded successfully", Toast.LENGTH_SHORT).show();
                    } else if (response1 != null && response1.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        progressDialog.dismiss();
                        AppCommon.showAuthokenMessage(coordinator_layout, context, response1.getError_msg());
                    } else {
                        Toast.makeText(context, response1.getError_msg(), Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                } else if (response.code() == 403) {
                    AppCommon.showAuthokenMessage(coordinator_layout, context, response.message());
                    progressDialog.dismiss();
                } else {
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NotNull Call<NonTeacherDetailsByUdiseCodeResponse> call, @NotNull Throwable t) {
                progressDialog.dismiss();
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                call.cancel();
            }
        });
    }

    /**
     * Merges today's server attendance into local TeacherAttendanceMaster rows and this month's
     * manual-entry counters. It is public, and is also called from the snackbar.
     */
    public void getTeacherAttendanceMasterBydate(String itemId) {
        AlertDialog progressDialog = openProgressDialog("Downloading Attendance Data").create();
        // Unlike the other downloads, this dialog stays cancellable and is shown without checking
        // isFinishing.
        progressDialog.show();
        CustomPreference.with(context);
        // UDISE comes from userDetailsTeacher for type "2", otherwise from
        // userDetails.getSchoolUDISE().
        String strUDISE = CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getVchUdiseCode() : userDetails.getSchoolUDISE();
        // Locale.US keeps ASCII digits in the date, which is both sent in the request and used as
        // the local lookup key.
        String requestedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        final GetAttendanceByDate getRequest = new GetAttendanceByDate("getattendancedata", requestedDate, strUDISE);
        Log.d("TAG", "uploadNotSynced: " + new Gson().toJson(getRequest));
        AppCommon.apiInterface.getTeacherAttendanceBydate(AppCommon.returnHeader(context), getRequest).enqueue(new Callback<GetAttendanceByDateReponse>() {
            @Override
            public void onResponse(@NotNull Call<GetAttendanceByDateReponse> call, @NotNull Response<GetAttendanceByDateReponse> response) {
                if (response.code() == 200) {
                    GetAttendanceByDateReponse response1 = response.body();
                    if (response1.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        Log.d("TAG", "uploadNotSynced: " + new Gson().toJson(response1));

                        // With no rows, the item is still marked done and local data is left
                        // alone.
                        if (response1.getTeacher_attendance_masters().size() > 0) {
                            for (Teacher_Attendance_master list : response1.getTeacher_attendance_masters()) {

                                // Local rows are found by today's date and the server row id.
                                TeacherAttendanceMaster taMaster = new TeacherAttendanceMasterRepository(application).getTeacherAttendanceMasterById(requestedDate, list.getId());
                                if (taMaster != null) {
                                    // If both times are present, the pair may be replaced under
                                    // the rule below. If only an in time is present, that is
                                    // written. If there is no in time, the local row is left
                                    // alone.
                                    if (!list.getIn_time().equalsIgnoreCase("") && !list.getOut_time().equalsIgnoreCase("")) {
                                        // Example: server out "05:30 PM" against local "04:00 PM"
                                        // overwrites the local pair; "03:00 PM" against "04:00 PM"
                                        // keeps it. An unparsable time raises ParseException and
                                        // leaves the row unchanged.
                                        try {
                                            // Overwrite when the local row has no out time or the server's out time is not earlier than the local one
                                            if (taMaster.getOut_time().equalsIgnoreCase("") || !new SimpleDateFormat("hh:mm a", Locale.US).parse(list.getOut_time()).before(new SimpleDateFormat("hh:mm a", Locale.US).parse(taMaster.getOut_time())))
                                                new TeacherAttendanceMasterRepository(application).updateInOutTimeOfTeacherBydate(requestedDate, list.getId(), list.getIn_time(), list.getOut_time(), "Y", list.getAttendance_taken_medium(), context, true, list.getAttendance_status(), "", "", "", "", "", "", "");
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else if (!list.getIn_time().equalsIgnoreCase("") && list.getOut_time().equalsIgnoreCase("")) {
                                        new TeacherAttendanceMasterRepository(application).updateInTimeByTeacherId(requestedDate, list.getId(), list.getIn_time(), "Y", list.getAttendance_taken_medium(), context, true, list.getAttendance_status(), "", "", "", "", "", "", "");
                                    }

                                } else {
                                    // With no local row, one is inserted from the server fields,
                                    // taking the school management from the user object chosen by
                                    // teacher_type.
                                    TeacherAttendanceMaster master;
                                    master = new TeacherAttendanceMaster(requestedDate, list.getId(), list.getTeacher_name(), list.getAttendance_status(), list.getIn_time(), list.getOut_time(), list.getAttendance_taken_medium(), "", "Y", "", "", "", "", "", "", CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntSchoolManagement() : userDetails.getIntSchoolManagement(), "", "", "", "", "", "", "", "", "");
                                    new TeacherAttendanceMasterRepository(application).insert(master, context);
                                }
                                // A missing or empty manual count inserts a "0" counter for the
                                // current month and year without looking for an existing one.
                                if (list.getManual_count() == null || list.getManual_count().equalsIgnoreCase("")) {
                                    new ManualEntryRepository(application).insertManualEntry(new ManualAttendanceEntryEntity(list.getId(), new SimpleDateFormat("MM", Locale.US).format(Calendar.getInstance().getTime()), "0", new SimpleDateFormat("yyyy", Locale.US).format(Calendar.getInstance().getTime())));
                                } else {
                                    // When a local row exists for this month, the stored counter
                                    // is set from the server's count. Otherwise a row with the
                                    // server's count is inserted.
                                    // Example: local "2" with server "5" gives "5".
                                    ManualAttendanceEntryEntity manualAttendanceEntryEntity = new ManualEntryRepository(application).getManualCountByDateAndID(list.getId(), new SimpleDateFormat("MM", Locale.US).format(Calendar.getInstance().getTime()), new SimpleDateFormat("yyyy", Locale.US).format(Calendar.getInstance().getTime()));
                                    if (manualAttendanceEntryEntity != null) {
                                        new ManualEntryRepository(application).updateManualCount(list.getId(), new SimpleDateFormat("MM", Locale.US).format(Calendar.getInstance().getTime()), list.getManual_count(), new SimpleDateFormat("yyyy", Locale.US).format(Calendar.getInstance().getTime()));
                                    } else {
                                        new ManualEntryRepository(application).insertManualEntry(new ManualAttendanceEntryEntity(list.getId(), new SimpleDateFormat("MM", Locale.US).format(Calendar.getInstance().getTime()), list.getManual_count(), new SimpleDateFormat("yyyy", Locale.US).format(Calendar.getInstance().getTime())));

                                    }
                                }
                            }
                            // removeSyncedRecord runs once, with today's date, after every server
                            // row has been merged.
                            new TeacherAttendanceMasterRepository(application).removeSyncedRecord(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime()));
                            progressDialog.dismiss();
                            new MasterDataRepositories(application).updateDownloadStatus("Y", itemId);
                            Toast.makeText(context, "Downloaded successfully", Toast.LENGTH_SHORT).show();
                        } else {
                            progressDialog.dismiss();
                            new MasterDataRepositories(application).updateDownloadStatus("Y", itemId);
                            Toast.makeText(context, "Downloaded successfully", Toast.LENGTH_SHORT).show();

                        }
                    } else if (response1.getStatus().equalsIgnoreCase("400")) {
                        // App status "400" is treated as a success with nothing to merge, and the
                        // item is marked "Y".
                        progressDialog.dismiss();
                        new MasterDataRepositories(application).updateDownloadStatus("Y", itemId);
                        Toast.makeText(context, "Downloaded successfully", Toast.LENGTH_SHORT).show();
                    } else if (response1 != null && response1.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        progressDialog.dismiss();
                        AppCommon.showAuthokenMessage(coordinator_layout, context, response1.getError_msg());
                    } else {
                        progressDialog.dismiss();
                        AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                    }
                } else {
                    // There is no 403 branch here; every non-200 reply gets the generic message.
                    progressDialog.dismiss();
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                }
            }

            @Override
            public void onFailure(@NotNull Call<GetAttendanceByDateReponse> call, @NotNull Throwable t) {
                progressDialog.dismiss();
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                call.cancel();
            }
        });
    }

    /**
     * Downloads teacher biometric data through apiInterfaceBio. Only updateBioDate is called and
     * no rows are inserted, so the data lands on rows keyed by teacher id from the earlier list
     * download.
     */
    private void fetchBioMetricData(String itemId, String teacherid, String strschool_id) {
        AlertDialog progressDialog = openProgressDialog("Downloading Biometric information").create();
        progressDialog.setCancelable(false);
        if (!((Activity) context).isFinishing())
            progressDialog.show();

        // The dispatcher fills only one of the two ids: teacher id for type "2", school id for
        // type "3".
        TeacherBiometricDataReq request = new TeacherBiometricDataReq("BiometricMasterData", strschool_id, teacherid);
        AppCommon.apiInterfaceBio.teacherBiometricData(AppCommon.returnHeader(context), request).enqueue(new Callback<TeacherBiometricDataRes>() {
            @Override
            public void onResponse(@NotNull Call<TeacherBiometricDataRes> call, @NotNull Response<TeacherBiometricDataRes> response) {
                if (response.code() == 200) {
                    TeacherBiometricDataRes response1 = response.body();

                    if (response1.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        if (response1.getTeacherBiometricInfo().size() > 0) {
                            for (TeacherBioData list : response1.getTeacherBiometricInfo()) {
                                // Each entry's detail list is stored as JSON against its
                                // vchTeacherId.
                                new TeacherListRepository(application).updateBioDate(new Gson().toJson(list.getTeacherBiometricInfoDetails()), list.getVchTeacherId());
                            }
                        }
                        new MasterDataRepositories(application).updateDownloadStatus("Y", itemId);
                        Toast.makeText(context, "Downloaded Successfully", Toast.LENGTH_SHORT).show();
                    } else if (response1 != null && response1.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinator_layout, context, response1.getError_msg());
                    } else {
                        AppCommon.showValidMessage(coordinator_layout, context, response1.getError_msg());

                    }
                    progressDialog.dismiss();
                } else if (response.code() == 403) {
                    AppCommon.showAuthokenMessage(coordinator_layout, context, response.message());
                    progressDialog.dismiss();
                } else {
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(@NotNull Call<TeacherBiometricDataRes> call, @NotNull Throwable t) {
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                progressDialog.dismiss();
                call.cancel();
            }
        });
    }

    /**
     * Same as fetchBioMetricData, but for non-teaching staff.
     */
    private void fetchNonTeacherBioMetricData(String itemId, String teacherid, String strschool_id) {
        AlertDialog progressDialog = openProgressDialog("Downloading Biometric information").create();
        progressDialog.setCancelable(false);
        if (!((Activity) context).isFinishing())
            progressDialog.show();

        // Sends one more field than the teacher request, and that field is empty.
        NonTeacherBiometricMasterRequest request = new NonTeacherBiometricMasterRequest("nonTeacherBiometricMasterData", strschool_id, "", teacherid);
        AppCommon.apiInterfaceBio.nonTeacherBiometricMasterData(AppCommon.returnHeader(context), request).enqueue(new Callback<NonTeacherBiometricMasterResponse>() {
            @Override
            public void onResponse(@NotNull Call<NonTeacherBiometricMasterResponse> call, @NotNull Response<NonTeacherBiometricMasterResponse> response) {
                if (response.code() == 200) {
                    NonTeacherBiometricMasterResponse response1 = response.body();

                    if (response1.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        if (response1.getTeacherData().size() > 0) {
                            for (NonTeacherInfoById list : response1.getTeacherData()) {
                                // Each entry's templates are stored as JSON against its teacher
                                // id.
                                new TeacherListRepository(application).updateBioDate(new Gson().toJson(list.getTemplates()), list.getTeacherId());
                            }
                        }
                        new MasterDataRepositories(application).updateDownloadStatus("Y", itemId);
                        Toast.makeText(context, "Downloaded Successfully", Toast.LENGTH_SHORT).show();
                    } else if (response1 != null && response1.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinator_layout, context, response1.getError_msg());
                    } else {
                        AppCommon.showValidMessage(coordinator_layout, context, response1.getError_msg());

                    }
                    progressDialog.dismiss();
                } else if (response.code() == 403) {
                    AppCommon.showAuthokenMessage(coordinator_layout, context, response.message());
                    progressDialog.dismiss();
                } else {
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(@NotNull Call<NonTeacherBiometricMasterResponse> call, @NotNull Throwable t) {
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                progressDialog.dismiss();
                call.cancel();
            }
        });
    }

    /**
     * Downloads district, block and cluster lists into one Master row. It then copies school_UDISE
     * from the stored userData JSON into schooludisecode, used by item "14" and the snackbar.
     */
    private void getMasterData(String itemId) {
        AlertDialog progressDialog = openProgressDialog("Downloading Demographic Data").create();
        progressDialog.setCancelable(false);
        if (!((Activity) context).isFinishing())
            progressDialog.show();

        com.mibetec.evidyavahini.request.MasterDataRequest request = new com.mibetec.evidyavahini.request.MasterDataRequest("getMasterData");
        AppCommon.apiInterface.getMasterData(AppCommon.returnHeader(context), request).enqueue(new Callback<MasterDataResponse>() {
            @Override
            public void onResponse(@NotNull Call<MasterDataResponse> call, @NotNull Response<MasterDataResponse> response) {
                if (response.code() == 200) {
                    MasterDataResponse response1 = response.body();
                    if (response1 != null && response1.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        // No delete comes before this insert.
                        new MasterRepository(application).insert(new Master(gson.toJson(response1.getDistrictData()), gson.toJson(response1.getBlockData()), gson.toJson(response1.getClusterData())));
                        try {
                            // If userData is missing, or has no school_UDISE, the JSONException is
                            // only logged. schooludisecode keeps its old value and the item is
                            // still marked "Y".
                            JSONObject jsonObject = new JSONObject(CustomPreference.getString("userData", ""));
                            Log.d("datamasha", jsonObject.getString("school_UDISE"));
                            CustomPreference.with(context);
                            CustomPreference.save("schooludisecode", jsonObject.getString("school_UDISE"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        new MasterDataRepositories(application).updateDownloadStatus("Y", itemId);
                        Toast.makeText(context, "Downloaded successfully", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    } else if (response1 != null && response1.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        progressDialog.dismiss();
                        AppCommon.showAuthokenMessage(coordinator_layout, context, response1.getError_msg());
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(context, response1.getError_msg(), Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == 403) {
                    AppCommon.showAuthokenMessage(coordinator_layout, context, response.message());
                    progressDialog.dismiss();
                } else {
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NotNull Call<MasterDataResponse> call, @NotNull Throwable t) {
                progressDialog.dismiss();
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                call.cancel();
            }
        });
    }

    /**
     * Replaces the MDM table with one entity of menus, stock, counters and kitchen data for the
     * user's school, and copies the stock status into the stockStatus preference.
     */
    private void getMDMMasterData(String itemId) {
        AlertDialog progressDialog = openProgressDialog("Downloading MDM Data").create();
        progressDialog.setCancelable(false);
        if (!((Activity) context).isFinishing())
            progressDialog.show();

        // The school id follows the teacher_type rule: userDetailsTeacher for "2", otherwise
        // userDetails.
        MDMMasterDataReq req = new MDMMasterDataReq("MdmMasterData", CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntSchoolId() : userDetails.getUserSchoolId());

        AppCommon.apiInterface.getMDMMasterData(AppCommon.returnHeader(context), req).enqueue(new Callback<MDMRes>() {
            @Override
            public void onResponse(@NotNull Call<MDMRes> call, @NotNull Response<MDMRes> response) {
                try {
                    if (response.code() == 200) {
                        MDMRes response1 = response.body();
                        if (response1 != null && response1.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            // The table is cleared before the single entity is inserted.
                            new MDMRepository(application).deleteAllRecords();
                            new MDMRepository(application).insert(new MDMEntity(new Gson().toJson(response1.getMenuList()),
                                    new Gson().toJson(response1.getPerdayMenulist()),
                                    new Gson().toJson(response1.getSupplimentaryFoodList()),
                                    new Gson().toJson(response1.getRiceConsumptionpermeal()),
                                    new Gson().toJson(response1.getStockList()),
                                    new Gson().toJson(response1.getDashboardCounter()),
                                    response1.getPrimarystudentCount(),
                                    response1.getUpperPrimarystudentCount(),
                                    response1.getGeStockStatus(),
                                    new Gson().toJson(response1.getCentralizedKitchen())));
                            CustomPreference.with(context);
                            // stockStatus repeats the value saved in the entity so it can be read
                            // without a query.
                            CustomPreference.save("stockStatus", response1.getGeStockStatus());
                            new MasterDataRepositories(application).updateDownloadStatus("Y", itemId);
                            Toast.makeText(context, "Downloaded successfully", Toast.LENGTH_SHORT).show();
                        } else if (response1 != null && response1.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            AppCommon.showAuthokenMessage(coordinator_layout, context, response1.getError_msg());
                        } else {
                            AppCommon.showValidMessage(coordinator_layout, context, response1.getError_msg());
                        }
                        progressDialog.dismiss();
                    } else if (response.code() == 403) {
                        AppCommon.showAuthokenMessage(coordinator_layout, context, response.message());
                        progressDialog.dismiss();
                    } else {
                        AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    progressDialog.dismiss();
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NotNull Call<MDMRes> call, @NotNull Throwable t) {
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                progressDialog.dismiss();
                call.cancel();
            }
        });

    }

    /**
     * First of two chained requests. It saves the fence distance, then hands the still-open dialog
     * to getInOutTime.
     */
    private void getGeofencingData(String itemId) {
        AlertDialog progressDialog = openProgressDialog("Downloading Geo-fencing Data").create();
        progressDialog.setCancelable(false);
        if (!((Activity) context).isFinishing())
            progressDialog.show();

        // There is no request body and no app status check; any 200 reply is read straight away.
        AppCommon.apiInterface.getGeofencing(AppCommon.returnHeader(context)).enqueue(new Callback<GeofencingResponse>() {
            @Override
            public void onResponse(@NotNull Call<GeofencingResponse> call, @NotNull Response<GeofencingResponse> response) {
                try {
                    if (response.code() == 200) {
                        GeofencingResponse response1 = response.body();
                        CustomPreference.with(context);
                        // geodistance is written before the second request, so it is kept even if
                        // getInOutTime fails.
                        CustomPreference.save("geodistance", response1.getFence_distance());
                        getInOutTime(itemId, progressDialog);
                        // getInOutTime marks the item downloaded and shows the toast once it
                        // succeeds.
                    } else if (response.code() == 403) {
                        AppCommon.showAuthokenMessage(coordinator_layout, context, response.message());
                        progressDialog.dismiss();
                    } else {
                        AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    progressDialog.dismiss();
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NotNull Call<GeofencingResponse> call, @NotNull Throwable t) {
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                progressDialog.dismiss();
                call.cancel();
            }
        });
    }

    /**
     * Fetches the school's in and out times by district, management and category, saves them as
     * intime and outtime, and dismisses the dialog passed from getGeofencingData on every path.
     */
    private void getInOutTime(String itemId, AlertDialog progressDialog) {
        // For type "2" the district, management and category come from userDetailsTeacher;
        // otherwise from userDetails and the schoolcategoryid preference. The sub-category is
        // always read from userDetails.
        GetSchoolInOutTimeReq request = new GetSchoolInOutTimeReq("getSchoolInOutTime", CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntDistId() : userDetails.getUserDistId(), CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntSchoolManagement() : userDetails.getIntSchoolManagement(), CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getSelCategory() : CustomPreference.getString("schoolcategoryid", ""), userDetails.getSelMgmtSubCategory());
        AppCommon.apiInterface.getSchoolInOutTime(AppCommon.returnHeader(context), request).enqueue(new Callback<GetSchoolInOutTimeResponse>() {
            @Override
            public void onResponse(@NotNull Call<GetSchoolInOutTimeResponse> call, @NotNull Response<GetSchoolInOutTimeResponse> response) {
                try {
                    if (response.code() == 200) {
                        GetSchoolInOutTimeResponse response1 = response.body();

                        CustomPreference.with(context);
                        CustomPreference.save("intime", response1.getIn_time());
                        CustomPreference.with(context);
                        CustomPreference.save("outtime", response1.getOut_time());
                        // The item is marked after both time preferences are saved.
                        new MasterDataRepositories(application).updateDownloadStatus("Y", itemId);
                        Toast.makeText(context, "Downloaded successfully", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    } else if (response.code() == 403) {
                        AppCommon.showAuthokenMessage(coordinator_layout, context, response.message());
                        progressDialog.dismiss();
                    } else {
                        AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    progressDialog.dismiss();
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request.Please try after sometime.");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NotNull Call<GetSchoolInOutTimeResponse> call, @NotNull Throwable t) {
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                progressDialog.dismiss();
                call.cancel();
            }
        });
    }

    /**
     * Returns an unbuilt builder with the title and the progress_dialog view. Callers create the
     * dialog and set it non-cancellable themselves.
     */
    private MaterialAlertDialogBuilder openProgressDialog(String title) {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog);
        // The inflater comes from the Activity, so the adapter must hold an Activity context.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        materialAlertDialogBuilder.setTitle(title);
        // Passing a null parent means the layout's root layout params are not applied.
        materialAlertDialogBuilder.setView(inflater.inflate(R.layout.progress_dialog, null));
        return materialAlertDialogBuilder;
    }

    /**
     * One row per MasterDataDownload in the list passed to the constructor.
     */
    @Override
    public int getItemCount() {
        return masterDataDownloads.size();
    }

    /**
     * Caches the row's name, icon and action button so binding reuses them without further
     * lookups.
     */
    public class MasterDataViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView draft_item_name;
        AppCompatImageView draft_item_image;
        MaterialButton btnUpload;

        public MasterDataViewHolder(@NonNull View itemView) {
            super(itemView);
            draft_item_name = itemView.findViewById(R.id.draft_item_name);
            draft_item_image = itemView.findViewById(R.id.draft_item_image);
            btnUpload = itemView.findViewById(R.id.btnUpload);
        }
    }
}
