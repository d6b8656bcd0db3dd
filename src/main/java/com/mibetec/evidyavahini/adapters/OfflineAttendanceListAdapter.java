/*
 * Lists attendance records stored on the device and lets the user upload each one to the server
 * separately. Each row shows the name and id, the stored date with its dash-separated fields
 * reversed, the in-time and out-time, and a sync button. A tap checks connectivity first.
 * uploadNotSyncedAttendanceRecord then builds a single Attendance entry, picks the non-teaching or
 * teaching endpoint from the record's user type, and shows a loader. The Retrofit callback marks
 * the record synced or deletes it through TeacherAttendanceMasterRepository. On success it sets
 * the button to a disabled "Uploaded"; in every other outcome it sets it back to an enabled
 * "sync".
 */
package com.mibetec.evidyavahini.adapters;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.entities.TeacherAttendanceMaster;
import com.mibetec.evidyavahini.localDB.repositories.TeacherAttendanceMasterRepository;
import com.mibetec.evidyavahini.request.attendance_upload.AddAttendance;
import com.mibetec.evidyavahini.request.attendance_upload.Attendance;
import com.mibetec.evidyavahini.request.non_teaching.AddAttendanceNonTeacherRequest;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.attendance.AttendanceResponse;
import com.mibetec.evidyavahini.response.attendance.Wrongdates;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.response.non_teaching.AddAttendanceNonTeacherResponse;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rows come straight from the list passed in. The adapter keeps that reference without copying or
 * reordering it, so the row count and binding follow whatever that list holds.
 */
public class OfflineAttendanceListAdapter extends RecyclerView.Adapter<OfflineAttendanceListAdapter.OfflineAttendacneViewHolder> {

    List<TeacherAttendanceMaster> teacherAttendanceMasterList;
    /**
     * Used for preference reads, connectivity checks, loaders and alert dialogs.
     */
    Context context;
    /**
     * Only the 403 auth-token message and the generic "Unable to process" messages are shown on
     * this layout.
     */
    CoordinatorLayout coordinatorLayout;
    /**
     * Handed to each TeacherAttendanceMasterRepository created in the upload callbacks.
     */
    Application application;
    /**
     * Filled by the constructor only when teacher_type is not "2"; otherwise it stays null.
     */
    UserData userDetails;
    /**
     * Filled by the constructor only when teacher_type equals "2", ignoring case; otherwise it
     * stays null.
     */
    TeacherUserData teacherUserData;


    /**
     * Besides storing its arguments, the constructor reads the saved profile once. The JSON under
     * "userData" is parsed into exactly one of the two profile fields, chosen by teacher_type.
     */
    public OfflineAttendanceListAdapter(List<TeacherAttendanceMaster> teacherAttendanceMasterList, Context context, Application application, CoordinatorLayout coordinatorLayout) {
        this.teacherAttendanceMasterList = teacherAttendanceMasterList;
        this.context = context;
        this.application = application;
        this.coordinatorLayout = coordinatorLayout;

        CustomPreference.with(context);

        // A missing teacher_type falls back to "", so it takes the UserData branch.
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            Gson gson = new Gson();
            CustomPreference.with(context);
            teacherUserData = gson.fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);

        } else {

            Gson gson = new Gson();
            CustomPreference.with(context);
            userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);

        }

    }

    @Override
    public OfflineAttendacneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the row get the parent's layout
        // params, while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.attendance_offline_list, parent, false);
        return new OfflineAttendacneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OfflineAttendacneViewHolder holder, int position) {
        // The row title is the teacher name followed by the record id in brackets, such as "Name
        // (17)".
        holder.name.setText(teacherAttendanceMasterList.get(position).getTeacher_name() + " (" + teacherAttendanceMasterList.get(position).getStrid() + ")");
        // The stored date must have at least three dash-separated parts, or indexing [2] throws
        // ArrayIndexOutOfBoundsException. For example, "A-B-C" is shown as "Attendance Dt: C-B-A".
        holder.date.setText("Attendance Dt: " + teacherAttendanceMasterList.get(position).getStrDate().split("-")[2] + "-" + teacherAttendanceMasterList.get(position).getStrDate().split("-")[1] + "-" + teacherAttendanceMasterList.get(position).getStrDate().split("-")[0]);
        holder.intime.setText("In: " + teacherAttendanceMasterList.get(position).getIn_time());
        // An empty out time is shown as "--:--" instead of a blank value.
        if (teacherAttendanceMasterList.get(position).getOut_time().equalsIgnoreCase("")) {
            holder.outime.setText("Out: --:--");
        } else {
            holder.outime.setText("Out: " + teacherAttendanceMasterList.get(position).getOut_time());
        }

        // Each bind replaces the button's single click listener. The new listener captures this
        // position and this holder's button, so the upload callbacks update the button of the row
        // that was tapped.
        holder.btnSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a connection only a warning is shown, and no request or loader is
                // created.
                if (ConnectionDetector.isConnectingToInternet(context)) {
                    uploadNotSyncedAttendanceRecord(teacherAttendanceMasterList.get(position), holder.btnSync);
                } else {
                    AppCommon.showWarningMessage(context, AppCommon.internet_connection_error);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return teacherAttendanceMasterList.size();
    }

    /**
     * Builds a one-element request from a single stored record and uploads it. The date is sent
     * with its fields reversed, as in the row display.
     */
    private void uploadNotSyncedAttendanceRecord(TeacherAttendanceMaster teacherAttendanceMaster, MaterialButton btnSync) {
        // The app's version code and name are sent with every record.
        String versionCode = String.valueOf(61);

        // The list gets one entry for this record, because both request types take a list of
        // Attendance.
        ArrayList<Attendance> list = new ArrayList<>();

        // When both coordinate strings are null, "0" fills all four latitude and longitude slots.
        if (teacherAttendanceMaster.getStrLatLng() == null && teacherAttendanceMaster.getStrOutLatLng() == null) {
            // Argument order matters to the Attendance constructor. In-latitude and in-longitude
            // come before the "offline" marker. Out-latitude and out-longitude come after the
            // online status, followed by the version code and name.
            list.add(new Attendance(
                    teacherAttendanceMaster.getStrid(),
                    teacherAttendanceMaster.getStrDate().split("-")[2] + "-" + teacherAttendanceMaster.getStrDate().split("-")[1] + "-" + teacherAttendanceMaster.getStrDate().split("-")[0],
                    teacherAttendanceMaster.getIn_time(),
                    teacherAttendanceMaster.getOut_time(),
                    teacherAttendanceMaster.getAttendance_status(),
                    teacherAttendanceMaster.getAttendance_taken_medium(), "0",
                    "0", "offline",
                    teacherAttendanceMaster.getDevice_model(),
                    teacherAttendanceMaster.getOs_version(),
                    teacherAttendanceMaster.getDevice_name(),
                    teacherAttendanceMaster.getRemark(),
                    teacherAttendanceMaster.getAccuracy(),
                    teacherAttendanceMaster.getOnline_status(), "0", "0", versionCode, "2.3.7"));
        } else {
            // The try catches only ArrayIndexOutOfBoundsException, which split throws when a
            // coordinate string has no comma, as in "12.5".
            try {
                // With both strings present, each is split on the comma. For example, "12.5,77.25"
                // gives "12.5" as latitude and "77.25" as longitude, for the in pair and the out
                // pair.
                if (!teacherAttendanceMaster.getStrLatLng().equalsIgnoreCase("") && !teacherAttendanceMaster.getStrOutLatLng().equalsIgnoreCase("")) {
                    list.add(new Attendance(
                            teacherAttendanceMaster.getStrid(),
                            teacherAttendanceMaster.getStrDate().split("-")[2] + "-" + teacherAttendanceMaster.getStrDate().split("-")[1] + "-" + teacherAttendanceMaster.getStrDate().split("-")[0],
                            teacherAttendanceMaster.getIn_time(),
                            teacherAttendanceMaster.getOut_time(),
                            teacherAttendanceMaster.getAttendance_status(),
                            teacherAttendanceMaster.getAttendance_taken_medium(),
                            teacherAttendanceMaster.getStrLatLng().split(",")[0],
                            teacherAttendanceMaster.getStrLatLng().split(",")[1], "offline",
                            teacherAttendanceMaster.getDevice_model(),
                            teacherAttendanceMaster.getOs_version(),
                            teacherAttendanceMaster.getDevice_name(),
                            teacherAttendanceMaster.getRemark(),
                            teacherAttendanceMaster.getAccuracy(),
                            teacherAttendanceMaster.getOnline_status(),
                            teacherAttendanceMaster.getStrOutLatLng().split(",")[0],
                            teacherAttendanceMaster.getStrOutLatLng().split(",")[1], versionCode, "2.3.7"));
                } else if (!teacherAttendanceMaster.getStrLatLng().equalsIgnoreCase("") && teacherAttendanceMaster.getStrOutLatLng().equalsIgnoreCase("")) {
                    // Only the in-coordinates are known, so the out slots are sent as "0".
                    list.add(new Attendance(
                            teacherAttendanceMaster.getStrid(),
                            teacherAttendanceMaster.getStrDate().split("-")[2] + "-" + teacherAttendanceMaster.getStrDate().split("-")[1] + "-" + teacherAttendanceMaster.getStrDate().split("-")[0],
                            teacherAttendanceMaster.getIn_time(),
                            teacherAttendanceMaster.getOut_time(),
                            teacherAttendanceMaster.getAttendance_status(),
                            teacherAttendanceMaster.getAttendance_taken_medium(),
                            teacherAttendanceMaster.getStrLatLng().split(",")[0],
                            teacherAttendanceMaster.getStrLatLng().split(",")[1], "offline",
                            teacherAttendanceMaster.getDevice_model(),
                            teacherAttendanceMaster.getOs_version(),
                            teacherAttendanceMaster.getDevice_name(),
                            teacherAttendanceMaster.getRemark(),
                            teacherAttendanceMaster.getAccuracy(),
                            teacherAttendanceMaster.getOnline_status(), "0",
                            "0", versionCode, "2.3.7"));
                } else if (teacherAttendanceMaster.getStrLatLng().equalsIgnoreCase("") && !teacherAttendanceMaster.getStrOutLatLng().equalsIgnoreCase("")) {
                    // Only the out-coordinates are known, so the in slots are sent as "0".
                    list.add(new Attendance(
                            teacherAttendanceMaster.getStrid(),
                            teacherAttendanceMaster.getStrDate().split("-")[2] + "-" + teacherAttendanceMaster.getStrDate().split("-")[1] + "-" + teacherAttendanceMaster.getStrDate().split("-")[0],
                            teacherAttendanceMaster.getIn_time(),
                            teacherAttendanceMaster.getOut_time(),
                            teacherAttendanceMaster.getAttendance_status(),
                            teacherAttendanceMaster.getAttendance_taken_medium(), "0",
                            "0", "offline",
                            teacherAttendanceMaster.getDevice_model(),
                            teacherAttendanceMaster.getOs_version(),
                            teacherAttendanceMaster.getDevice_name(),
                            teacherAttendanceMaster.getRemark(),
                            teacherAttendanceMaster.getAccuracy(),
                            teacherAttendanceMaster.getOnline_status(),
                            teacherAttendanceMaster.getStrOutLatLng().split(",")[0],
                            teacherAttendanceMaster.getStrOutLatLng().split(",")[1], versionCode, "2.3.7"));
                } else {
                    // Both strings are empty, so every coordinate slot is "0".
                    list.add(new Attendance(
                            teacherAttendanceMaster.getStrid(),
                            teacherAttendanceMaster.getStrDate().split("-")[2] + "-" + teacherAttendanceMaster.getStrDate().split("-")[1] + "-" + teacherAttendanceMaster.getStrDate().split("-")[0],
                            teacherAttendanceMaster.getIn_time(),
                            teacherAttendanceMaster.getOut_time(),
                            teacherAttendanceMaster.getAttendance_status(),
                            teacherAttendanceMaster.getAttendance_taken_medium(), "0",
                            "0", "offline",
                            teacherAttendanceMaster.getDevice_model(),
                            teacherAttendanceMaster.getOs_version(),
                            teacherAttendanceMaster.getDevice_name(),
                            teacherAttendanceMaster.getRemark(),
                            teacherAttendanceMaster.getAccuracy(),
                            teacherAttendanceMaster.getOnline_status(), "0",
                            "0", versionCode, "2.3.7"));
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                // malformed lat/lng: send the record without coordinates
                list.add(new Attendance(
                        teacherAttendanceMaster.getStrid(),
                        teacherAttendanceMaster.getStrDate().split("-")[2] + "-" + teacherAttendanceMaster.getStrDate().split("-")[1] + "-" + teacherAttendanceMaster.getStrDate().split("-")[0],
                        teacherAttendanceMaster.getIn_time(),
                        teacherAttendanceMaster.getOut_time(),
                        teacherAttendanceMaster.getAttendance_status(),
                        teacherAttendanceMaster.getAttendance_taken_medium(), "0",
                        "0", "offline",
                        teacherAttendanceMaster.getDevice_model(),
                        teacherAttendanceMaster.getOs_version(),
                        teacherAttendanceMaster.getDevice_name(),
                        teacherAttendanceMaster.getRemark(),
                        teacherAttendanceMaster.getAccuracy(),
                        teacherAttendanceMaster.getOnline_status(), "0",
                        "0", versionCode, "2.3.7"));
            }

        }



        if (list.size() > 0) {

            // The loader is shown before the call is enqueued, and every callback path dismisses
            // it.
            SweetAlertDialog pDialog = AppCommon.showLoader(context, "Uploading attendance..");
            pDialog.show();

            // A user type of "non-teacher", compared ignoring case, selects the non-teaching
            // endpoint. Every other value, including an empty one, goes to the teaching endpoint
            // below.
            if (teacherAttendanceMaster.getUser_type().equalsIgnoreCase("non-teacher")) {
                // The request carries the action name "AddAttendanceNonTeacher" and the one-entry
                // list, with headers built by AppCommon.returnHeader.
                AppCommon.apiInterfaceBio.AddAttendanceNonTeacher(AppCommon.returnHeader(context),
                        new AddAttendanceNonTeacherRequest("AddAttendanceNonTeacher", list)).enqueue(new Callback<AddAttendanceNonTeacherResponse>() {
                    @Override
                    public void onResponse(Call<AddAttendanceNonTeacherResponse> call, Response<AddAttendanceNonTeacherResponse> response) {

                        try {
                            // Only HTTP 200 is parsed. A null body or null field throws into the
                            // outer catch, which resets the button and shows the generic message.
                            if (response.code() == 200) {
                                AddAttendanceNonTeacherResponse addAttendanceResponse = response.body();
                                // The status is compared ignoring case with AppCommon.success. Any
                                // other status shows the server's error_msg and makes the button
                                // available again.
                                if (addAttendanceResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {

                                    // A non-empty wrongdates list means the server rejected some
                                    // dates. Each entry is checked against this record's date.
                                    if (addAttendanceResponse.getWrongdates().size() > 0) {

                                        StringBuffer stringBuffer = new StringBuffer();
                                        stringBuffer.append("Following dates:");

                                        for (Wrongdates wro : addAttendanceResponse.getWrongdates()) {
                                            // Each entry has its own try, so a malformed date
                                            // skips only that entry and the loop goes on.
                                            try {

                                                // The server date is reversed back into stored
                                                // order, so "C-B-A" becomes "A-B-C" and can be
                                                // compared with getStrDate.
                                                String date = wro.getDate().split("-")[2] + "-" + wro.getDate().split("-")[1] + "-" + wro.getDate().split("-")[0];

                                                // On a match, the server's form of the date goes
                                                // into the message, and deleteInvalidDates removes
                                                // the stored records with that date.
                                                if (teacherAttendanceMaster.getStrDate().equalsIgnoreCase(date)) {
                                                    stringBuffer.append(wro.getDate() + ", ");
                                                    TeacherAttendanceMasterRepository teacherAttendanceMasterRepository = new TeacherAttendanceMasterRepository(application);
                                                    teacherAttendanceMasterRepository.deleteInvalidDates(date);
                                                } else {
                                                    // A wrong date that is not this record's date marks
                                                    // the record synced. This runs once for every
                                                    // non-matching entry.
                                                    TeacherAttendanceMasterRepository teacherAttendanceMasterRepository = new TeacherAttendanceMasterRepository(application);
                                                    teacherAttendanceMasterRepository.updateSyncStatus(teacherAttendanceMaster.getStrid(), teacherAttendanceMaster.getId());
                                                }

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        // With one matching date D, the message reads "Following
                                        // dates:D,  is/are invalid". With no match it reads
                                        // "Following dates: is/are invalid".
                                        stringBuffer.append(" is/are invalid");

                                        AppCommon.showLongTextWarningAlert(context, stringBuffer.toString());
                                    } else {
                                        // With no wrong dates, the record is marked synced by its
                                        // strid and row id.
                                        TeacherAttendanceMasterRepository teacherAttendanceMasterRepository = new TeacherAttendanceMasterRepository(application);
                                        teacherAttendanceMasterRepository.updateSyncStatus(teacherAttendanceMaster.getStrid(), teacherAttendanceMaster.getId());
                                    }

                                    // Disabling the button stops the same record from being sent
                                    // again from this row.
                                    btnSync.setText("Uploaded");
                                    btnSync.setEnabled(false);
                                    pDialog.dismiss();
                                    AppCommon.showSuccessMessage(context, addAttendanceResponse.getMsg(), "Attendance").show();


                                } else {
                                    pDialog.dismiss();
                                    btnSync.setText("sync");
                                    btnSync.setEnabled(true);
                                    AppCommon.showWarningMessage(context, addAttendanceResponse.getError_msg()).show();
                                }
                            } else if (response.code() == 403) {
                                pDialog.dismiss();
                                btnSync.setText("sync");
                                btnSync.setEnabled(true);
                                AppCommon.showAuthokenMessage(coordinatorLayout, context, response.message());
                            } else {
                                pDialog.dismiss();
                                btnSync.setText("sync");
                                btnSync.setEnabled(true);
                                AppCommon.showValidMessage(coordinatorLayout, context, "Unable to process your request! Please try again later.");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            pDialog.dismiss();
                            btnSync.setText("sync");
                            btnSync.setEnabled(true);
                            AppCommon.showValidMessage(coordinatorLayout, context, "Unable to process your request! Please try again later.");
                        }
                    }

                    // onFailure handles network or conversion failures with the same reset, and
                    // then cancels the call.
                    @Override
                    public void onFailure(Call<AddAttendanceNonTeacherResponse> call, Throwable t) {
                        AppCommon.showValidMessage(coordinatorLayout, context, "Unable to process your request! Please try again later.");
                        btnSync.setText("sync");
                        btnSync.setEnabled(true);
                        pDialog.dismiss();
                        call.cancel();
                    }
                });
            } else {
                // Teaching users go to registerAttendance with the action name "AddAttendanceV2".
                // The response handling mirrors the non-teaching branch above.
                AppCommon.apiInterfaceBio.registerAttendance(AppCommon.returnHeader(context),
                        new AddAttendance("AddAttendanceV2", list)).enqueue(new Callback<AttendanceResponse>() {
                    @Override
                    public void onResponse(Call<AttendanceResponse> call, Response<AttendanceResponse> response) {
                        try {
                            if (response.code() == 200) {
                                AttendanceResponse addTeacherResponse = response.body();
                                // The parsed body is logged at error level under the tag "TAG"
                                // before its status is read.
                                Log.e("TAG", addTeacherResponse.toString());

                                if (addTeacherResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {

                                    // Rejected dates are handled as in the non-teaching branch:
                                    // matching dates are deleted locally and listed, and other
                                    // entries mark the record synced.
                                    if (addTeacherResponse.getWrongdates().size() > 0) {

                                        StringBuffer stringBuffer = new StringBuffer();
                                        stringBuffer.append("Following dates:");

                                        for (Wrongdates wro : addTeacherResponse.getWrongdates()) {
                                            try {

                                                // The date is reversed back into stored order for
                                                // comparison, for example "C-B-A" becomes "A-B-C".
                                                String date = wro.getDate().split("-")[2] + "-" + wro.getDate().split("-")[1] + "-" + wro.getDate().split("-")[0];

                                                if (teacherAttendanceMaster.getStrDate().equalsIgnoreCase(date)) {
                                                    stringBuffer.append(wro.getDate() + ", ");
                                                    TeacherAttendanceMasterRepository teacherAttendanceMasterRepository = new TeacherAttendanceMasterRepository(application);
                                                    teacherAttendanceMasterRepository.deleteInvalidDates(date);
                                                } else {
                                                    TeacherAttendanceMasterRepository teacherAttendanceMasterRepository = new TeacherAttendanceMasterRepository(application);
                                                    teacherAttendanceMasterRepository.updateSyncStatus(teacherAttendanceMaster.getStrid(), teacherAttendanceMaster.getId());
                                                }

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        stringBuffer.append(" is/are invalid");

                                        AppCommon.showLongTextWarningAlert(context, stringBuffer.toString());
                                    } else {
                                        // With no wrong dates, the record is marked synced.
                                        TeacherAttendanceMasterRepository teacherAttendanceMasterRepository = new TeacherAttendanceMasterRepository(application);
                                        teacherAttendanceMasterRepository.updateSyncStatus(teacherAttendanceMaster.getStrid(), teacherAttendanceMaster.getId());
                                    }

                                    // Disabling the button keeps this record from being uploaded
                                    // twice from this row.
                                    btnSync.setText("Uploaded");
                                    btnSync.setEnabled(false);
                                    pDialog.dismiss();
                                    AppCommon.showSuccessMessage(context, addTeacherResponse.getMsg(), "Attendance").show();


                                } else {
                                    pDialog.dismiss();
                                    btnSync.setText("sync");
                                    btnSync.setEnabled(true);
                                    AppCommon.showWarningMessage(context, addTeacherResponse.getError_msg()).show();
                                }
                            } else if (response.code() == 403) {
                                pDialog.dismiss();
                                btnSync.setText("sync");
                                btnSync.setEnabled(true);
                                AppCommon.showAuthokenMessage(coordinatorLayout, context, response.message());
                            } else {
                                pDialog.dismiss();
                                btnSync.setText("sync");
                                btnSync.setEnabled(true);
                                AppCommon.showValidMessage(coordinatorLayout, context, "Unable to process your request! Please try again later.");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            pDialog.dismiss();
                            btnSync.setText("sync");
                            btnSync.setEnabled(true);
                            AppCommon.showValidMessage(coordinatorLayout, context, "Unable to process your request! Please try again later.");
                        }
                    }

                    // On a network failure the button is reset, the loader is dismissed and the
                    // call is cancelled.
                    @Override
                    public void onFailure(Call<AttendanceResponse> call, Throwable t) {
                        AppCommon.showValidMessage(coordinatorLayout, context, "Unable to process your request! Please try again later.");
                        btnSync.setText("sync");
                        btnSync.setEnabled(true);
                        pDialog.dismiss();
                        call.cancel();
                    }
                });
            }


        } else {
            AppCommon.showWarningMessage(context, "All records has been synced with server");
        }
    }

    /**
     * Looks up each row view once per inflated layout, so onBindViewHolder can fill the fields
     * directly.
     */
    public class OfflineAttendacneViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView date, intime, outime, name;
        MaterialButton btnSync;

        public OfflineAttendacneViewHolder(@NonNull View itemView) {
            super(itemView);

            date = itemView.findViewById(R.id.attendance_date);
            intime = itemView.findViewById(R.id.intime);
            outime = itemView.findViewById(R.id.outtime);
            btnSync = itemView.findViewById(R.id.btnUpload);
            name = itemView.findViewById(R.id.name);
        }
    }
}
