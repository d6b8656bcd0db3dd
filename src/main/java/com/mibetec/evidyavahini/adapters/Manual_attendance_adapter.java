/*
 * Lists teachers in rows where an in time and an out time for today are recorded by hand, and runs
 * the dialog chain that gets a location fix before each record is saved. Each bind reads today's
 * TeacherAttendanceMaster row for the teacher to fill the times, the status badge and the medium
 * icon. A tap on the in-time field checks automatic device time, manual permission flags and a
 * monthly counter. A tap on the out-time field checks that today's row exists and that the clock
 * is not before the in time. Both taps end in showDialogForfetchingLocation, which either saves
 * through showLocationDetails with coordinates or loops through the retry and skip dialogs to
 * openFeedBackPopup, which saves a typed remark with "0,0". The fields teacherAttendanceMaster,
 * userDetails, userDetailsTeacher, distance, retryCount and defaultLocation are shared by all rows
 * and dialogs, so a dialog sees whatever the latest tap or callback wrote.
 */
package com.mibetec.evidyavahini.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.TeacherManualAttendanceActivity;
import com.mibetec.evidyavahini.localDB.entities.ManualAttendanceEntryEntity;
import com.mibetec.evidyavahini.localDB.entities.TeacherAttendanceMaster;
import com.mibetec.evidyavahini.localDB.entities.TeacherList;
import com.mibetec.evidyavahini.localDB.repositories.ManualEntryRepository;
import com.mibetec.evidyavahini.localDB.repositories.TeacherAttendanceMasterRepository;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CircularImageView;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.transerve.locationservices.manager.CoordinateManager;
import com.transerve.locationservices.manager.models.TTNewLocation;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Row data comes from teacherLists by adapter position, and every save goes straight to the local
 * repositories through TeacherManualAttendanceActivity.appCompatActivity's Application. That
 * static reference must therefore be set before any row is bound or tapped.
 */
public class Manual_attendance_adapter extends RecyclerView.Adapter<Manual_attendance_adapter.ManualAttendanceViewHolder> {

    /**
     * df1 builds the yyyy-MM-dd key that every handler uses to look up today's attendance row.
     * Locale.US keeps the digits ASCII whatever the device language. The out-time handler declares
     * its own local df2 with a different pattern, which hides this field inside that handler.
     */
    SimpleDateFormat df1, df2;
    Context context;
    Activity activity;
    /**
     * Holds the latest fix written by locationObserver.onNext. It is set to null at the start of
     * each fetch so that a fix from an earlier tap is not reused, and it is read once by the
     * delayed check 15 seconds later.
     */
    Location defaultLocation;

    /**
     * Meters from the current fix to the nearer stored reference point, computed when Ok is
     * pressed in the location dialog. It keeps its previous value when no fix is available at that
     * moment.
     */
    float distance;
    /**
     * Shown in the Retry button label and incremented on each Retry tap. It starts at 1 and
     * nothing in this class resets it, so the count builds up across teachers and taps for as long
     * as the adapter lives.
     */
    int retryCount = 1;
    List<TeacherList> teacherLists;
    /**
     * Shared by all rows and overwritten on every bind and every tap, so it holds the row most
     * recently bound or tapped. That is not necessarily the row a later dialog is handling, which
     * is why the save paths look the row up again.
     */
    TeacherAttendanceMaster teacherAttendanceMaster;
    /**
     * Raw profile JSON read once at construction. Only the teacher_type "2" branches parse this
     * cached copy; the other branch reads the preference again each time.
     */
    String userData;
    /**
     * Only one of these two is filled by a tap handler, depending on teacher_type.
     * showLocationDetails and openFeedBackPopup dereference the one that matches the current
     * teacher_type, so a tap handler must have run before those dialogs open.
     */
    TeacherUserData userDetailsTeacher;
    UserData userDetails;


    /**
     * context is cast to Activity later for dialogs and for the layout inflater, so it must be an
     * Activity. activity is what the location manager attaches to. CustomPreference.with(context)
     * is called before each preference read throughout the class.
     */
    public Manual_attendance_adapter(Context context, List<TeacherList> teacherLists,Activity activity) {
        this.context = context;
        this.activity=activity;
        this.teacherLists = teacherLists;
        df1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        df2 = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

        CustomPreference.with(context);
        userData = CustomPreference.getString("userData", "");
    }

    /**
     * Returns true only when the AUTO_TIME setting reads 1. Because the default is 0, a setting
     * that is absent counts as manual time. Both tap handlers refuse to record when this returns
     * false. The SDK check chooses Settings.Global from API 17 on and Settings.System below that.
     */
    public static boolean isTimeAutomatic(Context c) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return Settings.Global.getInt(c.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
        } else {
            return Settings.System.getInt(c.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
        }
    }

    @NonNull
    @Override
    public ManualAttendanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.manual_attendance_row_list, parent, false);
        return new ManualAttendanceViewHolder(view);
    }

    /**
     * Fills one row from teacherLists and from today's stored attendance row, then installs click
     * handlers that capture position and holder. Every field is set on both branches because a
     * recycled holder may still show another teacher's values.
     */
    @SuppressLint({"NewApi", "SetTextI18n", "SimpleDateFormat"})
    @Override
    public void onBindViewHolder(@NonNull final ManualAttendanceViewHolder holder, final int position) {
        holder.teacher_name.setText(teacherLists.get(position).get_Name());
        holder.teacher_uniqueId.setText("Teacher ID : " + teacherLists.get(position).getTeacherId());

        try {
            // A null designation makes equalsIgnoreCase throw inside the try; the catch then hides
            // the field the same way an empty one is hidden. INVISIBLE keeps the row height steady
            // where GONE would not.
            if (!teacherLists.get(position).getTeacher_Deg().equalsIgnoreCase("")) {
                holder.teacher_designation.setVisibility(View.VISIBLE);
                holder.teacher_designation.setText(teacherLists.get(position).getTeacher_Deg());
            } else {
                holder.teacher_designation.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.teacher_designation.setVisibility(View.INVISIBLE);
        }

        // Time inputs appear only when the bio data is non-empty after its square brackets are
        // removed and is not the literal "null". For example, "[]" becomes "", so the inputs are
        // hidden and enrollStatus is shown instead.
        if (!teacherLists.get(position).getBio_data().replace("[", "").replace("]", "").equalsIgnoreCase("") &&
                !teacherLists.get(position).getBio_data().equalsIgnoreCase("null")) {
            holder.intime_input_layout.setVisibility(View.VISIBLE);
            holder.outtime_input_layout.setVisibility(View.VISIBLE);
            holder.enrollStatus.setVisibility(View.GONE);
        } else {
            holder.intime_input_layout.setVisibility(View.GONE);
            holder.outtime_input_layout.setVisibility(View.GONE);
            holder.enrollStatus.setVisibility(View.VISIBLE);
        }


        // Loads today's row for this teacher, keyed by the yyyy-MM-dd date and the teacher id.
        // This lookup runs on every bind, including rebinds caused by notifyDataSetChanged.
        teacherAttendanceMaster = new TeacherAttendanceMasterRepository(TeacherManualAttendanceActivity.appCompatActivity.getApplication()).getTeacherAttendanceMasterById(df1.format(Calendar.getInstance().getTime()), teacherLists.get(position).getTeacherId());


        if (teacherAttendanceMaster != null) {

            // An in time counts as unset when it is null, empty, "00:00:00" or "00:00". A set in
            // time disables the field so it is recorded only once. Otherwise the field shows the
            // R.string.time placeholder, which the out-time handler compares against to decide
            // whether an in time was taken.
            if (teacherAttendanceMaster.getIn_time() != null && !teacherAttendanceMaster.getIn_time().equalsIgnoreCase("") && !teacherAttendanceMaster.getIn_time().equalsIgnoreCase("00:00:00") &&
                    !teacherAttendanceMaster.getIn_time().equalsIgnoreCase("00:00")) {
                holder.editInTime.setText(teacherAttendanceMaster.getIn_time());
                holder.editInTime.setEnabled(false);
            } else {
                holder.editInTime.setText(context.getResources().getString(R.string.time));
                holder.editInTime.setEnabled(true);
            }

            // The out-time field is never disabled here, so the out time can be taken again and
            // each later save overwrites the earlier one.
            if (teacherAttendanceMaster.getOut_time() != null && !teacherAttendanceMaster.getOut_time().equalsIgnoreCase("") && !teacherAttendanceMaster.getOut_time().equalsIgnoreCase("00:00:00") &&
                    !teacherAttendanceMaster.getOut_time().equalsIgnoreCase("00:00")) {
                holder.editOutTime.setText(teacherAttendanceMaster.getOut_time());
            } else {
                holder.editOutTime.setText(context.getResources().getString(R.string.time));
            }

            // A null or empty status displays Absent. Any status other than "Present", compared
            // without case, gets the absent badge.
            if (teacherAttendanceMaster.getAttendance_status() != null && !teacherAttendanceMaster.getAttendance_status().equalsIgnoreCase("")) {
                holder.attendanceStatus.setText(teacherAttendanceMaster.getAttendance_status());
                if (teacherAttendanceMaster.getAttendance_status().equalsIgnoreCase("Present"))
                    holder.attendance_status.setBackgroundResource(R.drawable.badge_present);
                else
                    holder.attendance_status.setBackgroundResource(R.drawable.badge_absent);
            } else {
                holder.attendanceStatus.setText("Absent");
                holder.attendance_status.setBackgroundResource(R.drawable.badge_absent);
            }
            // "Bio", compared without case, gets the biometric icon; any other medium gets the
            // manual icon.
            if (teacherAttendanceMaster.getAttendance_taken_medium().equalsIgnoreCase("Bio")) {
                holder.attendance_medium.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_biometric));
            } else {
                holder.attendance_medium.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_manual));
            }

        } else {
            // No row exists for today, so the in-time field is re-enabled and everything goes back
            // to the placeholder and Absent. The medium icon is cleared so a recycled holder shows
            // nothing from its previous teacher.
            holder.editInTime.setText(context.getResources().getString(R.string.time));
            holder.editInTime.setEnabled(true);

            holder.editOutTime.setText(context.getResources().getString(R.string.time));
            holder.attendanceStatus.setText("Absent");

            holder.attendance_status.setBackgroundResource(R.drawable.badge_absent);
            holder.attendance_medium.setBackground(null);
        }

        // A one-element array, so the click lambdas can write to it while the reference stays
        // effectively final. It holds the moment the in time was tapped, and the out-time handler
        // falls back to it when no usable stored in time exists. Each bind creates a new array, so
        // a rebind clears it.
        Date[] dates = new Date[1];

        // The in-time tap runs only with automatic device time. It then either goes straight to
        // the location fetch or asks about the five-per-month manual limit first.
        holder.editInTime.setOnClickListener(view -> {

            if (isTimeAutomatic(context)) {
                // Reads this teacher's manual-entry counter for the current month, keyed by MM and
                // yyyy. With no row, remaining stays 5; a counter of "3" gives 5 - 3 = 2. A
                // counter that is not numeric throws NumberFormatException before the try.
                ManualAttendanceEntryEntity manualAttendMaster = new ManualEntryRepository(TeacherManualAttendanceActivity.appCompatActivity.getApplication()).getManualCountByDateAndID(teacherLists.get(position).getTeacherId(), new SimpleDateFormat("MM", Locale.US).format(Calendar.getInstance().getTime()), new SimpleDateFormat("yyyy", Locale.US).format(Calendar.getInstance().getTime()));
                int remaining = 5;

                if (manualAttendMaster != null) {
                    remaining = 5 - Integer.parseInt(manualAttendMaster.getManualCounter());
                }


                try {

                    // A teacher with either flag set to "1" skips the limit prompt and goes
                    // straight to the location fetch. The counter is still incremented in this
                    // branch.
                    if (teacherLists.get(position).getBitManualAttendPermission().equalsIgnoreCase("1") || teacherLists.get(position).getBitExecuseBioAttendance().equalsIgnoreCase("1")) {

                        Date c = Calendar.getInstance().getTime();
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        // Formats the tap time as, for example, "09:05 am" with am and pm in
                        // lowercase. This is the same "hh:mm a" form the out-time handler later
                        // parses back.
                        String formattedDate = new SimpleDateFormat("hh:mm a", Locale.US).format(c);
                        formattedDate = formattedDate.replace("AM", "am").replace("PM", "pm");
                        dates[0] = c;

                        // Parses the profile that the later dialogs need: TeacherUserData from the
                        // cached JSON when teacher_type is "2", otherwise UserData from a fresh
                        // preference read.
                        CustomPreference.with(context);
                        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                            userDetailsTeacher = new Gson().fromJson(userData, TeacherUserData.class);
                        } else {
                            Gson gson = new Gson();
                            CustomPreference.with(context);
                            userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
                        }


                        // The counter is raised by one, or a row is created with "1", before the
                        // location step starts. The tap is therefore counted even if the location
                        // dialogs are later abandoned.
                        if (manualAttendMaster != null) {
                            int x = Integer.parseInt(manualAttendMaster.getManualCounter());
                            x = x + 1;

                            new ManualEntryRepository(TeacherManualAttendanceActivity.appCompatActivity.getApplication()).updateManualCount(teacherLists.get(position).getTeacherId(), new SimpleDateFormat("MM", Locale.US).format(Calendar.getInstance().getTime()), String.valueOf(x), new SimpleDateFormat("yyyy", Locale.US).format(Calendar.getInstance().getTime()));

                        } else {
                            new ManualEntryRepository(TeacherManualAttendanceActivity.appCompatActivity.getApplication()).insertManualEntry(new ManualAttendanceEntryEntity(teacherLists.get(position).getTeacherId(), new SimpleDateFormat("MM", Locale.US).format(Calendar.getInstance().getTime()), "1", new SimpleDateFormat("yyyy", Locale.US).format(Calendar.getInstance().getTime())));
                        }


                        // Refreshes the shared row for this teacher. The medium icon switches to
                        // manual at once, before anything is saved.
                        teacherAttendanceMaster = new TeacherAttendanceMasterRepository(TeacherManualAttendanceActivity.appCompatActivity.getApplication()).getTeacherAttendanceMasterById(df1.format(Calendar.getInstance().getTime()), teacherLists.get(position).getTeacherId());
                        holder.attendance_medium.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_manual));
                        showDialogForfetchingLocation(position, c, formattedDate, holder.editInTime, holder.attendance_status, holder.attendanceStatus, holder.editOutTime, true, holder.intime_input_layout);
                    } else {



                        // The prompt appears only while remaining > 0. A counter of 4 leaves 1 and
                        // allows one more tap; a counter of 5 leaves 0 and shows the exceeded
                        // alert instead.
                        if (remaining > 0) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setCancelable(false);
                            builder.setMessage("Manual attendance count can be taken 5 times in a month and you have " + remaining + " remaining times left. Are your sure to continue?");
                            // Yes repeats the steps of the permitted branch above at the moment it
                            // is pressed, so the time captured is the confirmation time, not the
                            // tap time.
                            builder.setPositiveButton("Yes", (dialogInterface, i) -> {
                                Date c = Calendar.getInstance().getTime();
                                @SuppressLint("SimpleDateFormat") SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                                String formattedDate = new SimpleDateFormat("hh:mm a", Locale.US).format(c);
                                formattedDate = formattedDate.replace("AM", "am").replace("PM", "pm");
                                dates[0] = c;

                                CustomPreference.with(context);
                                if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                                    userDetailsTeacher = new Gson().fromJson(userData, TeacherUserData.class);
                                } else {
                                    Gson gson = new Gson();
                                    CustomPreference.with(context);
                                    userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
                                }


                                if (manualAttendMaster != null) {
                                    int x = Integer.parseInt(manualAttendMaster.getManualCounter());
                                    x = x + 1;

                                    new ManualEntryRepository(TeacherManualAttendanceActivity.appCompatActivity.getApplication()).updateManualCount(teacherLists.get(position).getTeacherId(), new SimpleDateFormat("MM", Locale.US).format(Calendar.getInstance().getTime()), String.valueOf(x), new SimpleDateFormat("yyyy", Locale.US).format(Calendar.getInstance().getTime()));

                                } else {
                                    new ManualEntryRepository(TeacherManualAttendanceActivity.appCompatActivity.getApplication()).insertManualEntry(new ManualAttendanceEntryEntity(teacherLists.get(position).getTeacherId(), new SimpleDateFormat("MM", Locale.US).format(Calendar.getInstance().getTime()), "1", new SimpleDateFormat("yyyy", Locale.US).format(Calendar.getInstance().getTime())));
                                }


                                teacherAttendanceMaster = new TeacherAttendanceMasterRepository(TeacherManualAttendanceActivity.appCompatActivity.getApplication()).getTeacherAttendanceMasterById(df1.format(Calendar.getInstance().getTime()), teacherLists.get(position).getTeacherId());
                                holder.attendance_medium.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_manual));

                                // This is a late-entry check against the "intime" preference,
                                // stored as HH:mm:ss. Both sides are formatted to HH:mm and parsed
                                // back, so only the clock minutes are compared, on the same base
                                // day. With "09:30:00" stored and a tap at 09:45, the warning
                                // shows. An empty or malformed preference throws ParseException,
                                // the warning is skipped and the flow goes on.
                                SimpleDateFormat simpleTimeformat24 = new SimpleDateFormat("HH:mm:ss");
                                SimpleDateFormat simpleTimeformat = new SimpleDateFormat("HH:mm");

                                try {
                                    CustomPreference.with(context);
                                    Date d01 = simpleTimeformat24.parse(CustomPreference.getString("intime", ""));
                                    if (simpleTimeformat.parse(simpleTimeformat.format(Calendar.getInstance().getTime())).after(simpleTimeformat.parse(simpleTimeformat.format(d01)))) {
                                        AppCommon.showWarningMessageAttendance(context, "You are late entry for today .");
                                    }
                                } catch (ParseException e) {
                                }

                                // The prompt is closed before the location loader opens, so the
                                // two dialogs never stack.
                                dialogInterface.dismiss();
                                showDialogForfetchingLocation(position, c, formattedDate, holder.editInTime, holder.attendance_status, holder.attendanceStatus, holder.editOutTime, true, holder.intime_input_layout);


                            });
                            builder.setNegativeButton("no", (dialogInterface, i) -> dialogInterface.dismiss());
                            AlertDialog dialog = builder.create();
                            dialog.setOnShowListener(dialogInterface -> {
                                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.RED);

                            });

                            dialog.show();

                            new Handler().postDelayed(() -> {
                            }, 15000);
                        } else {
                            // Shown when the month's counter has reached 5 or more, which gives
                            // remaining <= 0. Nothing is recorded in that case.
                            AppCommon.showLongTextWarningAlert(context, "Attendance in manual mode for this month has exceeded.").setConfirmClickListener(sweetAlertDialog -> {
                                sweetAlertDialog.dismissWithAnimation();
                            });
                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {

                AppCommon.showWarningMessage(context, "Your device Date Time setting is in “Manual” mode. Please change it to “Automatic” mode to record attendance.\n");
            }


        });

        // The out-time tap needs automatic device time, a recorded in time, and today's stored row
        // dated today. It then warns about early exit and starts the location fetch with isInTime
        // false.
        holder.editOutTime.setOnClickListener(view -> {

            if (isTimeAutomatic(context)) {

                // Fills the same profile field the in-time path fills, because the Ok and remark
                // handlers read it to pick the reference points.
                CustomPreference.with(context);
                if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                    userDetailsTeacher = new Gson().fromJson(userData, TeacherUserData.class);
                } else {
                    Gson gson = new Gson();
                    CustomPreference.with(context);
                    userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
                }

                // The in-time field still showing the placeholder means no in time was taken, so
                // the out time is refused.
                if (!holder.editInTime.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.time))) {
                    teacherAttendanceMaster = new TeacherAttendanceMasterRepository(TeacherManualAttendanceActivity.appCompatActivity.getApplication()).getTeacherAttendanceMasterById(df1.format(Calendar.getInstance().getTime()), teacherLists.get(position).getTeacherId());
                    String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());

                    // The row must exist and its stored date must equal today's yyyy-MM-dd;
                    // otherwise a different message is shown for each case.
                    if (teacherAttendanceMaster != null && teacherAttendanceMaster.getStrDate() != null) {
                        if (teacherAttendanceMaster.getStrDate().equalsIgnoreCase(currentDate)) {
                            Date c = Calendar.getInstance().getTime();
                            @SuppressLint("SimpleDateFormat") SimpleDateFormat df2 = new SimpleDateFormat("hh:mm a", Locale.US);
                            String formattedDate = df2.format(c);
                            formattedDate = formattedDate.replace("AM", "am").replace("PM", "pm");

                            // A stored in time of "-- : --" or null counts as absent, and the
                            // check falls back to the tap moment held in dates[0].
                            if (teacherAttendanceMaster != null && teacherAttendanceMaster.getIn_time() != null && !teacherAttendanceMaster.getIn_time().equalsIgnoreCase("-- : --")) {
                                try {

                                    // The stored in time is parsed as "hh:mm a", and the current
                                    // time is formatted and parsed the same way, so both are clock
                                    // times on the same base day. For example, an in time of
                                    // "10:15 am" and a tap at 09:50 am gives the warning. A stored
                                    // value that does not fit the pattern throws ParseException
                                    // and shows the invalid in-time message.
                                    Date d = new SimpleDateFormat("hh:mm a", Locale.US).parse(teacherAttendanceMaster.getIn_time());
                                    if (df2.parse(df2.format(Calendar.getInstance().getTime())).before(d)) {
                                        AppCommon.showWarningMessage(context, "OutTime cannot be less to inTime");
                                    } else {

                                        // The early-exit check mirrors the late-entry one, using
                                        // the "outtime" preference. It only warns; the fetch still
                                        // starts afterwards.
                                        SimpleDateFormat simpleTimeformat24 = new SimpleDateFormat("HH:mm:ss");
                                        SimpleDateFormat simpleTimeformat = new SimpleDateFormat("HH:mm");

                                        try {
                                            CustomPreference.with(context);
                                            Date d01 = simpleTimeformat24.parse(CustomPreference.getString("outtime", ""));
                                            if (simpleTimeformat.parse(simpleTimeformat.format(Calendar.getInstance().getTime())).before(simpleTimeformat.parse(simpleTimeformat.format(d01)))) {
                                                AppCommon.showWarningMessageAttendance(context, "You are early out for today .");

                                            }
                                        } catch (ParseException e) {
                                        }
                                        // The Date passed here is the current time. The out-time
                                        // save paths do not use it; they take a fresh time when Ok
                                        // or Submit is pressed.
                                        showDialogForfetchingLocation(position, Calendar.getInstance().getTime(), formattedDate, holder.editInTime, holder.attendance_status, holder.attendanceStatus, holder.editOutTime, false, holder.intime_input_layout);
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    AppCommon.showWarningMessage(context, "Invalid inTime/Future inTime");

                                }
                            } else {
                                // This fallback compares full Date values against the in-time tap
                                // moment from this bind. It throws if no in-time tap happened
                                // since the row was bound, which leaves dates[0] null.
                                if (Calendar.getInstance().getTime().before(dates[0])) {
                                    AppCommon.showWarningMessage(context, "OutTime cannot be less to inTime");
                                } else {

                                    SimpleDateFormat simpleTimeformat24 = new SimpleDateFormat("HH:mm:ss");
                                    SimpleDateFormat simpleTimeformat = new SimpleDateFormat("HH:mm");

                                    try {
                                        CustomPreference.with(context);
                                        Date d01 = simpleTimeformat24.parse(CustomPreference.getString("outtime", ""));
                                        if (simpleTimeformat.parse(simpleTimeformat.format(Calendar.getInstance().getTime())).before(simpleTimeformat.parse(simpleTimeformat.format(d01)))) {
                                            AppCommon.showWarningMessageAttendance(context, "You are early out for today .");

                                        }
                                    } catch (ParseException e) {
                                    }

                                    showDialogForfetchingLocation(position, Calendar.getInstance().getTime(), formattedDate, holder.editInTime, holder.attendance_status, holder.attendanceStatus, holder.editOutTime, false, holder.intime_input_layout);
                                }
                            }
                            // The icon is set after the checks whatever their outcome, including
                            // after the not-before-in-time warning.
                            holder.attendance_medium.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_manual));
                        } else {
                            AppCommon.showWarningMessage(context, "Attendance can only be taken on current date");
                        }
                    } else {
                        AppCommon.showLongTextWarningAlert(context, "Attendance cannot be taken at this time. please come back again to this page to continue");
                    }
                } else {
                    AppCommon.showWarningMessage(context, "In time cannot be left blank");
                }
            } else {

                AppCommon.showWarningMessage(context, "Your device Date Time setting is in “Manual” mode. Please change it to “Automatic” mode to record attendance.\n");


            }
        });

    }

    /**
     * Shows a loader, clears defaultLocation, starts location updates, then checks once after a
     * fixed 15000 ms. With a fix it shows the details dialog; without one it shows the retry
     * dialog. Every Retry and every No comes back here with the same arguments.
     */
    private void showDialogForfetchingLocation(int position, Date c, String formattedDate, TextInputEditText editInTime, View attendance_status, AppCompatTextView attendanceStatus, TextInputEditText editOutTime, boolean isInTime, TextInputLayout intime_input_layout) {

        SweetAlertDialog loader = AppCommon.showLoader(context, "Please wait. Fetching your location details.");

        defaultLocation = null;
        getCurrentLocation();

        // Connectivity is sampled when the fetch starts, not when the record is saved, and the
        // result is stored as "Online" or "Offline".
        String status = "Offline";
        if (ConnectionDetector.isConnectingToInternet(context)) {
            status = "Online";
        }
        String finalStatus = status;
        // The decision is made only at the 15-second mark. A fix that arrives later is not used
        // for this attempt, and the next attempt sets the field back to null.
        new Handler().postDelayed(() -> {
            loader.dismissWithAnimation();
            if (defaultLocation == null) {
                // The Retry label carries the running count, for example "Retry (1)" on the first
                // failure.
                show1stConfirmationMessage(context, "Location Tracking", "Unable to fetch your location Please change your position & try again.", "Retry (" + (retryCount) + ")", "Skip", position, c, formattedDate, editInTime, attendance_status, attendanceStatus, editOutTime, isInTime, intime_input_layout);
            } else {
                showLocationDetails(defaultLocation, position, editInTime, attendance_status, attendanceStatus, editOutTime, isInTime, finalStatus, intime_input_layout);
            }
        }, 15000);


    }

    /**
     * Shows the fix and its reverse-geocoded address. Pressing Ok measures the distance to the
     * stored reference points and then saves the in time or out time with the coordinates, the
     * device model, the OS release, the brand, the accuracy and the connectivity status.
     */
    private void showLocationDetails(Location defaultLocation, int position, TextInputEditText editInTime,
                                     View attendance_status, AppCompatTextView attendanceStatus,
                                     TextInputEditText editOutTime, boolean isInTime,
                                     String finalStatus, TextInputLayout intime_input_layout) {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.location_details, null, false);
        materialAlertDialogBuilder.setView(view);

        AppCompatTextView tvLatt = view.findViewById(R.id.tvLatt);
        AppCompatTextView tvLong = view.findViewById(R.id.tvLong);
        AppCompatTextView tvAccuracy = view.findViewById(R.id.tvAccuracy);
        AppCompatTextView tvCountry = view.findViewById(R.id.tvCountry);
        AppCompatTextView tvCity = view.findViewById(R.id.tvCity);
        AppCompatTextView tvNeibhaor = view.findViewById(R.id.tvNeibhaor);

        Geocoder gcd;
        gcd = new Geocoder(context, Locale.getDefault());
        String address = null;
        String countryName = null;
        String city = null;
        try {
            // Asks the Geocoder for one match. An IOException or an empty result leaves address,
            // countryName and city all null.
            List<Address> addresses = gcd.getFromLocation(defaultLocation.getLatitude(),
                    defaultLocation.getLongitude(), 1);
            if (addresses != null && addresses.size() > 0) {
                Address result = addresses.get(0);

                StringBuilder sb = new StringBuilder();
                // getMaxAddressLineIndex is inclusive, so the loop uses <=. It is -1 when the
                // address has no lines, and the loop then adds nothing before the locality, postal
                // code and country.
                for (int i = 0; i <= result.getMaxAddressLineIndex(); i++) {
                    sb.append(result.getAddressLine(i)).append("\n");
                }
                sb.append(result.getLocality()).append("\n");
                sb.append(result.getPostalCode()).append("\n");
                sb.append(result.getCountryName());
                address = sb.toString();


                countryName = result.getCountryName();
                city = result.getLocality();
            }

        } catch (IOException e) {
        }
        tvNeibhaor.setText(address);


        tvLatt.setText(String.valueOf(defaultLocation.getLatitude()));
        tvLong.setText(String.valueOf(defaultLocation.getLongitude()));
        tvAccuracy.setText(defaultLocation.getAccuracy() + " meter");
        tvCountry.setText(countryName);
        tvCity.setText(city);
        // All three are null only when geocoding failed or found nothing. The dashes then replace
        // the null text.
        if (address == null && countryName == null && city == null) {
            tvNeibhaor.setText("----");
            tvCountry.setText("----");
            tvCity.setText("----");
        }
        // The saved time is taken when Ok is pressed, not when the field was tapped, so the wait
        // and the dialogs push it later.
        materialAlertDialogBuilder.setPositiveButton("Ok", (dialog, which) -> {
            Date c = Calendar.getInstance().getTime();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String formattedDate1 = new SimpleDateFormat("hh:mm a", Locale.US).format(c);
            formattedDate1 = formattedDate1.replace("AM", "am").replace("PM", "pm");

            Location loc1 = new Location("savedLoc");
            Location loc2 = new Location("savedLoc");

            // Reference points come from TeacherUserData when teacher_type is "2" and from
            // UserData otherwise. With the multi-location flag set to 1, distance is the smaller
            // of the two Location.distanceTo results in meters. Coordinates are parsed with
            // Double.valueOf, which throws outside the try if they are missing or not numeric.
            if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {

                if (userDetailsTeacher.getHaveMultiLocation() == 1) {
                    loc1.setLatitude(Double.valueOf(userDetailsTeacher.getVchLatitude()));
                    loc1.setLongitude(Double.valueOf(userDetailsTeacher.getVchLongitude()));
                    loc2.setLatitude(Double.valueOf(userDetailsTeacher.getVchLatitude2()));
                    loc2.setLongitude(Double.valueOf(userDetailsTeacher.getVchLongitude2()));

                    if (defaultLocation != null) {
                        if (defaultLocation.distanceTo(loc1) < defaultLocation.distanceTo(loc2)) {
                            distance = defaultLocation.distanceTo(loc1);
                        } else {
                            distance = defaultLocation.distanceTo(loc2);
                        }
                    }

                } else {
                    loc1.setLatitude(Double.valueOf(userDetailsTeacher.getVchLatitude()));
                    loc1.setLongitude(Double.valueOf(userDetailsTeacher.getVchLongitude()));

                    if (defaultLocation != null) {
                        distance = defaultLocation.distanceTo(loc1);
                    }
                }

            } else {

                if (userDetails.getHaveMultiLocation() == 1) {
                    loc1.setLatitude(Double.valueOf(userDetails.getLattitude()));
                    loc1.setLongitude(Double.valueOf(userDetails.getLongitude()));
                    loc2.setLatitude(Double.valueOf(userDetails.getLat2()));
                    loc2.setLongitude(Double.valueOf(userDetails.getLon2()));

                    if (defaultLocation != null) {
                        if (defaultLocation.distanceTo(loc1) < defaultLocation.distanceTo(loc2)) {
                            distance = defaultLocation.distanceTo(loc1);
                        } else {
                            distance = defaultLocation.distanceTo(loc2);
                        }
                    }

                } else {
                    loc1.setLatitude(Double.valueOf(userDetails.getLattitude()));
                    loc1.setLongitude(Double.valueOf(userDetails.getLongitude()));

                    if (defaultLocation != null) {
                        distance = defaultLocation.distanceTo(loc1);
                    }
                }

            }
            Log.e("Distance", String.valueOf(distance));
            Log.e("Location", String.valueOf(defaultLocation));
            Log.e("getLatitude", String.valueOf(loc1.getLatitude()));
            Log.e("getLongitude", String.valueOf(loc1.getLongitude()));
            Toast.makeText(context, "Distance = " + distance + "\ngetLatitude = " + loc1.getLatitude() + "\ngetLongitude = " + loc1.getLongitude(), Toast.LENGTH_SHORT).show();
            CustomPreference.with(context);
            // The limit comes from the "geodistance" preference and defaults to "0.0". Going over
            // it only warns: with a limit of "200" and a distance of 350.5, the warning appears
            // and the record is still saved below.
            if (distance > Float.parseFloat(CustomPreference.getString("geodistance", "0.0"))) {
                CustomPreference.with(context);
                AppCommon.showWarningMessageAttendance(context, +distance + " => Your current distance is more than  " + CustomPreference.getString("geodistance", "") + " meter");

            }

            // The row is looked up again by the Ok-time date, because the shared field may belong
            // to another teacher by now.
            TeacherAttendanceMaster teacherAttendanceMaster = new TeacherAttendanceMasterRepository(TeacherManualAttendanceActivity.appCompatActivity.getApplication()).getTeacherAttendanceMasterById(df.format(c), teacherLists.get(position).getTeacherId());
            try {

                if (defaultLocation != null) {
                    if (teacherAttendanceMaster != null) {

                        // With an existing row, the in-time path updates the in time and status
                        // and locks the row's in-time controls, while the out-time path updates
                        // only the out time. Coordinates are stored as "lat,lng" text.
                        if (isInTime) {
                            intime_input_layout.setClickable(false);

                            editInTime.setEnabled(false);
                            editInTime.setText(formattedDate1);
                            attendance_status.setBackgroundResource(R.drawable.badge_present);
                            attendanceStatus.setText("Present");
                            editOutTime.setEnabled(true);
                            notifyDataSetChanged();

                            new TeacherAttendanceMasterRepository(TeacherManualAttendanceActivity.appCompatActivity.getApplication()).updateInTimeByTeacherId(df.format(c), teacherLists.get(position).getTeacherId(), formattedDate1, "N", "Manual", context, true, "Present", defaultLocation.getLatitude() + "," + defaultLocation.getLongitude(), android.os.Build.MODEL, android.os.Build.VERSION.RELEASE, android.os.Build.BRAND, "", String.valueOf(defaultLocation.getAccuracy()), finalStatus);
                        } else {
                            new TeacherAttendanceMasterRepository(TeacherManualAttendanceActivity.appCompatActivity.getApplication()).updateOutTimeByTeacherId(df.format(Calendar.getInstance().getTime()), teacherLists.get(position).getTeacherId(), formattedDate1, "N", "Manual", context, true, defaultLocation.getLatitude() + "," + defaultLocation.getLongitude(), android.os.Build.MODEL, android.os.Build.VERSION.RELEASE, android.os.Build.BRAND, "", String.valueOf(defaultLocation.getAccuracy()), finalStatus);

                            editOutTime.setText(formattedDate1);
                        }
                    } else {

                        // With no row, only an in-time save inserts one, with an empty out time.
                        // The in-time controls are then marked Present whatever isInTime is.
                        if (isInTime) {
                            new TeacherAttendanceMasterRepository(TeacherManualAttendanceActivity.appCompatActivity.getApplication()).insert(new TeacherAttendanceMaster(df.format(c), teacherLists.get(position).getTeacherId(), teacherLists.get(position).get_Name(), "Present", formattedDate1, "", "Manual", defaultLocation.getLatitude() + "," + defaultLocation.getLongitude(), "N", "", teacherLists.get(position).getEmployee_id(), teacherLists.get(position).getIntSchoolId(), teacherLists.get(position).getIntDistId(), teacherLists.get(position).getIntBlockId(), teacherLists.get(position).getIntClusterId(), CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntSchoolManagement() : (userDetails.intSchoolManagement), teacherLists.get(position).getVchUdiseCode(), teacherLists.get(position).getIntDIETId(), teacherLists.get(position).getVchDIETCode(), android.os.Build.MODEL, android.os.Build.VERSION.RELEASE, android.os.Build.BRAND, "", String.valueOf(defaultLocation.getAccuracy()), finalStatus), context);
                        }
                        intime_input_layout.setClickable(false);

                        editInTime.setEnabled(false);
                        editInTime.setText(formattedDate1);
                        attendance_status.setBackgroundResource(R.drawable.badge_present);
                        attendanceStatus.setText("Present");
                        editOutTime.setEnabled(true);
                        notifyDataSetChanged();
                    }
                } else {
                    // With no fix, the out time is saved with "0,0" coordinates and an empty
                    // accuracy.
                    new TeacherAttendanceMasterRepository(TeacherManualAttendanceActivity.appCompatActivity.getApplication()).updateOutTimeByTeacherId(df.format(Calendar.getInstance().getTime()), teacherLists.get(position).getTeacherId(), formattedDate1, "N", "Manual", context, true, "0,0", android.os.Build.MODEL, android.os.Build.VERSION.RELEASE, android.os.Build.BRAND, "", "", finalStatus);

                    editOutTime.setText(formattedDate1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            dialog.dismiss();
            // The success message is shown after the try whether or not the save threw, because
            // the catch only prints the stack trace.
            AppCommon.showLongTextSuccessMessage(context, "Attendance saved in \"OFFLINE RECORD\".", "Attendance");

        });

        materialAlertDialogBuilder.show();


    }


    /**
     * Each call creates a new CoordinateManager attached to the activity and adds the same
     * locationObserver instance to it.
     */
    private void getCurrentLocation() {
        CoordinateManager coordinateManager = new CoordinateManager(activity.getApplication());
        coordinateManager.activityAttached(activity);

        coordinateManager.addObserver(locationObserver);

    }

    /**
     * Turns each TTNewLocation into an android.location.Location stamped with the device clock at
     * receipt. Each update overwrites defaultLocation, so the delayed check reads the latest one.
     */
    private DisposableObserver<TTNewLocation> locationObserver = new DisposableObserver<TTNewLocation>() {

        @Override
        public void onNext(TTNewLocation newLoc) {
            android.location.Location androidLocation = new android.location.Location("provider");
            androidLocation.setLatitude(newLoc.getLat());
            androidLocation.setLongitude(newLoc.getLng());
            androidLocation.setAltitude(newLoc.getAltitude());
            androidLocation.setAccuracy(newLoc.getAccuracy());
            androidLocation.setTime(System.currentTimeMillis());
            defaultLocation = androidLocation;

        }

        @Override
        public void onError(Throwable e) {
           AppCommon.showLongTextWarningAlert(context,"There seem to some problem in your device location. You can't take attendance without current location. Check device location settings and try again!").setConfirmClickListener(sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
            });
        }

        @Override
        public void onComplete() {

        }
    };

    @Override
    public int getItemCount() {
        return teacherLists.size();
    }

    /**
     * The remark popup used when saving without GPS. A trimmed remark must be non-empty and at
     * least 20 characters, so "late due to rain", at 16 characters, is rejected. The record is
     * saved with "0,0" coordinates and an empty accuracy, and the remark goes in the remark
     * argument.
     */
    private void openFeedBackPopup(int position, TextInputEditText editInTime,
                                   View attendance_status, AppCompatTextView attendanceStatus,
                                   TextInputEditText editOutTime, boolean isInTime,
                                   TextInputLayout intime_input_layout) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.remark_popup);
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        if (window != null) {
            lp.copyFrom(window.getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setAttributes(lp);
        }

        MaterialButton submit = dialog.findViewById(R.id.submit);
        TextInputEditText inputDesc = dialog.findViewById(R.id.inputDesc);

        // Connectivity is sampled when the popup opens and reused on submit.
        String status = "Offline";
        if (ConnectionDetector.isConnectingToInternet(context)) {
            status = "Online";
        }

        String finalStatus = status;
        submit.setOnClickListener(view -> {
            Date c = Calendar.getInstance().getTime();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String formattedDate = new SimpleDateFormat("hh:mm a", Locale.US).format(c);
            formattedDate = formattedDate.replace("AM", "am").replace("PM", "pm");

            if (inputDesc.getText().toString().trim().equals("")) {
                Toast.makeText(context, "Remark Cannot be left blank", Toast.LENGTH_SHORT).show();
            } else if (inputDesc.getText().toString().trim().length() < 20) {
                Toast.makeText(context, "Remark Cannot be less than 20 charachter.", Toast.LENGTH_SHORT).show();
            } else {
                // Submit is disabled before saving so that a second tap cannot write the record
                // twice.
                submit.setClickable(false);
                submit.setEnabled(false);
                AlertDialog.Builder progressDialog;


                progressDialog = openProgressDialog("Please wait...");


                AlertDialog progressAlert = progressDialog.create();
                progressAlert.setCancelable(false);
                // The in time updates an existing row or inserts a new one, then the in-time
                // controls are locked and the row shows Present. The out time only updates, with
                // no insert when the row is missing.
                if (isInTime) {
                    TeacherAttendanceMaster teacherAttendanceMaster = new TeacherAttendanceMasterRepository(TeacherManualAttendanceActivity.appCompatActivity.getApplication()).getTeacherAttendanceMasterById(df.format(c), teacherLists.get(position).getTeacherId());
                    if (teacherAttendanceMaster != null) {
                        new TeacherAttendanceMasterRepository(TeacherManualAttendanceActivity.appCompatActivity.getApplication()).updateInTimeByTeacherId(df.format(c), teacherLists.get(position).getTeacherId(), formattedDate, "N", "Manual", context, true, "Present", "0,0", android.os.Build.MODEL, android.os.Build.VERSION.RELEASE, android.os.Build.BRAND, inputDesc.getText().toString().trim(), "", finalStatus);

                    } else {
                        new TeacherAttendanceMasterRepository(TeacherManualAttendanceActivity.appCompatActivity.getApplication()).insert(new TeacherAttendanceMaster(df.format(c), teacherLists.get(position).getTeacherId(), teacherLists.get(position).get_Name(), "Present", formattedDate, "", "Manual", "0,0", "N", "", teacherLists.get(position).getEmployee_id(), teacherLists.get(position).getIntSchoolId(), teacherLists.get(position).getIntDistId(), teacherLists.get(position).getIntBlockId(), teacherLists.get(position).getIntClusterId(), CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntSchoolManagement() : (userDetails.intSchoolManagement), teacherLists.get(position).getVchUdiseCode(), teacherLists.get(position).getIntDIETId(), teacherLists.get(position).getVchDIETCode(), android.os.Build.MODEL, android.os.Build.VERSION.RELEASE, android.os.Build.BRAND, inputDesc.getText().toString().trim(), "", finalStatus), context);
                    }
                    intime_input_layout.setClickable(false);

                    editInTime.setEnabled(false);
                    editInTime.setText(formattedDate);
                    attendance_status.setBackgroundResource(R.drawable.badge_present);
                    attendanceStatus.setText("Present");
                    editOutTime.setEnabled(true);
                    notifyDataSetChanged();
                } else {
                    new TeacherAttendanceMasterRepository(TeacherManualAttendanceActivity.appCompatActivity.getApplication()).updateOutTimeByTeacherId(df.format(Calendar.getInstance().getTime()), teacherLists.get(position).getTeacherId(), formattedDate, "N", "Manual", context, true, "0,0", android.os.Build.MODEL, android.os.Build.VERSION.RELEASE, android.os.Build.BRAND, inputDesc.getText().toString().trim(), "", finalStatus);
                    editOutTime.setText(formattedDate);
                }
                dialog.dismiss();
                AppCommon.showLongTextSuccessMessage(context, "Attendance saved in \"OFFLINE RECORD\".", "Attendance");

                progressAlert.dismiss();
            }
        });


    }

    /**
     * Builds a titled Material dialog around the progress_dialog layout. It casts context to
     * Activity to get the inflater, so context must be an Activity.
     */
    private MaterialAlertDialogBuilder openProgressDialog(String message) {
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        builder.setTitle(message);
        builder.setView(inflater.inflate(R.layout.progress_dialog, null));

        return (MaterialAlertDialogBuilder) builder;
    }


    /**
     * Caches the row's views once, so binding does not repeat the findViewById lookups.
     */
    public class ManualAttendanceViewHolder extends RecyclerView.ViewHolder {
        private final CircularImageView user_pic;
        private final AppCompatTextView teacher_name;
        private final AppCompatTextView teacher_designation, enrollStatus;
        private final AppCompatTextView attendanceStatus;
        private final TextInputEditText editInTime, editOutTime;
        private final AppCompatImageView attendance_medium;
        private final AppCompatTextView teacher_uniqueId;
        private final TextInputLayout intime_input_layout, outtime_input_layout;
        View attendance_status;

        public ManualAttendanceViewHolder(@NonNull View itemView) {
            super(itemView);
            attendance_status = itemView.findViewById(R.id.attendance_status);
            user_pic = itemView.findViewById(R.id.user_pic);
            teacher_name = itemView.findViewById(R.id.teacher_name);
            teacher_designation = itemView.findViewById(R.id.teacher_designation);
            attendanceStatus = itemView.findViewById(R.id.attendanceStatus);
            editInTime = itemView.findViewById(R.id.editInTime);
            editOutTime = itemView.findViewById(R.id.editOutTime);
            attendance_medium = itemView.findViewById(R.id.attendance_medium);
            enrollStatus = itemView.findViewById(R.id.enrollStatus);
            intime_input_layout = itemView.findViewById(R.id.intime_input_layout);
            outtime_input_layout = itemView.findViewById(R.id.outtime_input_layout);
            teacher_uniqueId = itemView.findViewById(R.id.teacher_id);
        }
    }


    /**
     * The second step of the no-fix flow. Its cancel button ("No") runs the location fetch again
     * without raising retryCount, and its confirm button ("Yes") opens the remark popup. If the
     * Activity is finishing, the dialog is returned without being shown.
     */
    public SweetAlertDialog showConfirmationMessage(Context context, String title, String msg, String cbText, String ctext, int position, Date c, String formattedDate, TextInputEditText editInTime, View attendance_status, AppCompatTextView attendanceStatus, TextInputEditText editOutTime, boolean isInTime, TextInputLayout intime_input_layout) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitleText(title);
        sweetAlertDialog.setContentText(msg + " \n");

        sweetAlertDialog.setCancelText(cbText);
        sweetAlertDialog.setConfirmText(ctext);
        sweetAlertDialog.showCancelButton(true);
        sweetAlertDialog.setOnShowListener(dialog -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                sweetAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundTintList(context.getResources().getColorStateList(R.color.colorPrimary));
                sweetAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundTintList(context.getResources().getColorStateList(R.color.red));
            }
        });
        sweetAlertDialog.setCancelClickListener(sweetAlertDialog1 -> {
            sweetAlertDialog1.dismissWithAnimation();
            showDialogForfetchingLocation(position, c, formattedDate, editInTime, attendance_status, attendanceStatus, editOutTime, isInTime, intime_input_layout);
        });
        sweetAlertDialog.setConfirmClickListener(sweetAlertDialog1 -> {
            sweetAlertDialog1.dismissWithAnimation();
            openFeedBackPopup(position, editInTime, attendance_status, attendanceStatus, editOutTime, isInTime, intime_input_layout);

        });
        if (((Activity) context).isFinishing())
            return sweetAlertDialog;
        sweetAlertDialog.show();
        return sweetAlertDialog;
    }

    /**
     * Skip is enabled only when retryCount > 9. Since retryCount starts at 1, that takes at least
     * nine Retry taps: the tenth failure, labelled "Retry (10)", is the first one with Skip
     * usable.
     */
    int retryValue = 9;

    /**
     * The first dialog after a failed fetch. Its cancel button is Retry, which raises retryCount
     * and fetches again; its confirm button is Skip, which moves to showConfirmationMessage. The
     * Skip gating runs only on API 21 and above, inside the SDK check, so Skip stays enabled below
     * that level.
     */
    public SweetAlertDialog show1stConfirmationMessage(Context context, String title, String msg, String cbText, String ctext, int position, Date c, String formattedDate, TextInputEditText editInTime, View attendance_status, AppCompatTextView attendanceStatus, TextInputEditText editOutTime, boolean isInTime, TextInputLayout intime_input_layout) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitleText(title);
        sweetAlertDialog.setContentText(msg + " \n");

        sweetAlertDialog.setCancelText(cbText);
        sweetAlertDialog.setConfirmText(ctext);
        sweetAlertDialog.showCancelButton(true);

        sweetAlertDialog.setOnShowListener(dialog -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                sweetAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundTintList(context.getResources().getColorStateList(R.color.red));
                // "Skip" only becomes usable after several retries
                if (retryCount > retryValue) {
                    sweetAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                    sweetAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setClickable(true);
                    sweetAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundTintList(context.getResources().getColorStateList(R.color.colorPrimary));
                } else {
                    sweetAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                    sweetAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setClickable(false);
                    sweetAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundTintList(context.getResources().getColorStateList(R.color.gray_light));
                }

            }
        });
        sweetAlertDialog.setCancelClickListener(sweetAlertDialog1 -> {
            sweetAlertDialog1.dismissWithAnimation();
            retryCount++;
            showDialogForfetchingLocation(position, c, formattedDate, editInTime, attendance_status, attendanceStatus, editOutTime, isInTime, intime_input_layout);
        });
        sweetAlertDialog.setConfirmClickListener(sweetAlertDialog1 -> {
            sweetAlertDialog1.dismissWithAnimation();
            showConfirmationMessage(context, "Location Tracking", "Do you want to proceed without gps data?", "No", "Yes", position, c, formattedDate, editInTime, attendance_status, attendanceStatus, editOutTime, isInTime, intime_input_layout);

        });
        if (((Activity) context).isFinishing())
            return sweetAlertDialog;
        sweetAlertDialog.show();
        return sweetAlertDialog;
    }
}
