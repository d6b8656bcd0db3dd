/*
 * Shows a RecyclerView of students due for progression and lets the user record or update each
 * student's progression in a form dialog. Each row is coloured by its saved progression type and
 * by whether the saved class fits that type. The constructor loads the status, section, facility
 * and uniform lookups as JSON from CustomPreference; status, section and uniform each get a "0"
 * placeholder first. A row click goes through checkTime when the row has an update timestamp, then
 * openProgressionDialog builds the spinners, derives the offered classes from the chosen status
 * via StudentProgressionRepository, and validates on Submit. submitStudentProgressionNew posts the
 * record with Retrofit; on success it replaces the local record and asks
 * StudentProgressionActivity to reload the list.
 */
package com.mibetec.evidyavahini.adapters;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.StudentProgressionActivity;
import com.mibetec.evidyavahini.localDB.entities.ProgressionStudentList;
import com.mibetec.evidyavahini.localDB.repositories.StudentProgressionRepository;
import com.mibetec.evidyavahini.models.Facility;
import com.mibetec.evidyavahini.request.student_progression.ProgressionRecord;
import com.mibetec.evidyavahini.request.student_progression.StudentData;
import com.mibetec.evidyavahini.request.student_progression.SubmitProgressionReq;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.student_progression.AddProgressionRes;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.LinkedHashMapAdapter;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.mibetec.evidyavahini.widgets.MultiSelectionSpinner;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.datepicker.MaterialStyledDatePickerDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists students for progression and opens an edit form for a row. The form's selections live in
 * adapter fields shared by every dialog this adapter opens. openProgressionDialog clears section
 * and textbook and overwrites only some of the others (uniform and status only for saved
 * students), so the rest carry over from the previous dialog.
 */
public class StudentProgressionAdapter extends RecyclerView.Adapter<StudentProgressionAdapter.StudentProgressionViewHolder> {
    /**
     * Passed to the StudentProgressionRepository created in onBindViewHolder and in the submit
     * success handler; the dialog code builds its repositories from the activity's own
     * getApplication() instead.
     */
    Application application;
    /**
     * Cast to StudentProgressionActivity in openProgressionDialog and in the submit success
     * handler, so the adapter must be created with that activity as its context; it is also the
     * context for dialogs, toasts and preference reads.
     */
    private Context context;
    /**
     * Backs the rows. The caller's list object is kept as given, and positions captured at bind
     * time index into it when a button is clicked, so a list that shrinks meanwhile can leave a
     * captured position out of range.
     */
    private List<ProgressionStudentList> classTableList = new ArrayList<>();
    /**
     * Rebuilt on every dialog from progressionStatusMap.
     */
    private LinkedHashMapAdapter<String, String> progressionStatusAdapter; //student promoted dropdown
    /**
     * Maps status id to label. After the constructor the key "0" with "Select status" comes first,
     * so a spinner position equals the key's index in keySet(); the dialog relies on this when it
     * looks up a saved status with indexOf.
     */
    private LinkedHashMap<String, String> progressionStatusMap = new LinkedHashMap<String, String>();
    /**
     * Maps section id to name, with "Select section" under "0" first. getSectionName does not use
     * this map; it reparses the preference, which has no placeholder.
     */
    private LinkedHashMap<String, String> sectionDetailMap = new LinkedHashMap<String, String>();
    /**
     * Maps facility id to name, with no placeholder; it feeds the multi-selection facility
     * spinner.
     */
    private LinkedHashMap<String, String> facilityDetailMap = new LinkedHashMap<String, String>();
    /**
     * Maps uniform id to label, with "Select uniform" under "0" first.
     */
    private LinkedHashMap<String, String> uniformDetailMap = new LinkedHashMap<String, String>();
    /**
     * Target classes for the open dialog, keyed by class id with the label as value; every status
     * branch clears and refills it before binding the class spinner.
     */
    private LinkedHashMap<String, String> classMap = new LinkedHashMap<String, String>();
    /**
     * Copies of the loaded maps, used only in the constructor to re-add the loaded entries after
     * the placeholder.
     */
    private LinkedHashMap<String,String> newprogressionStatusMap,newsectionDetailMap,newfacilityDetailMap,newuniformDetailMap;
    /**
     * Key of the chosen status. It decides which class list is offered, and submit rejects "" and
     * "0".
     */
    private String progressionStartUId = "";
    /**
     * Key of the chosen section, cleared when each dialog opens; the section listener ignores the
     * placeholder, so it stays "" until a real section is picked or a saved one is loaded.
     */
    private String sectionId = "";
    /**
     * Comma-separated facility ids as the multi-selection spinner reports them; the dialog presets
     * it to "1" or to the student's saved ids.
     */
    private String facilityid = "";
    /**
     * Key of the chosen uniform; submit rejects "" and "0".
     */
    private String uniformid = "";
    /**
     * Holds "1", "2" or "3" for the textbook answers Yes, No and NA, set by the textbook listener
     * or from the saved row.
     */
    private String textbookId = "";
    /**
     * Class id sent as the target class. Depending on the status it is the previous class, the
     * previous class plus one, or the key picked in the class spinner.
     */
    private String classProgressid = "";
    /**
     * Becomes false when promotion finds no target class, and true on any status selection or when
     * a target is found; the submit handler checks it right after the status.
     */
    private boolean submitAllowed = false;
    /**
     * Point at views inside the most recently built dialog; openProgressionDialog reassigns them
     * on every call.
     */
    private AppCompatSpinner statusSpinner, sectionSpinner, uniformSpinner, textbooksSpinner;
    private LinkedHashMapAdapter<String, String> sectionMapAdapter;
    private LinkedHashMapAdapter<String, String> facilityListAdapter;
    private LinkedHashMapAdapter<String, String> uniformListAdapter;
    private LinkedHashMapAdapter<String, String> classListAdapter;

    /**
     * The code enables this only for an unsaved row that falls into the general status branch;
     * every other branch locks it.
     */
    private AppCompatSpinner classSpinner;
    /**
     * Multi-select facility picker; its selection reaches facilityid through the
     * SelectedFacilities callback.
     */
    private MultiSelectionSpinner transportSpinner;
    /**
     * Facility models rebuilt on each dialog from facilityDetailMap, in its key order.
     */
    ArrayList<Facility> facilities;
    /**
     * Facility ids that transportSpinner shows as preselected.
     */
    String[] splittedfacilityId = new String[0];
    /**
     * Parsed from the "userData" preference on every submit to supply the school id.
     */
    UserData userDetails;
    /**
     * Attendance field; its watcher clears values above 250 once three or more characters are
     * typed.
     */
    private TextInputEditText inputAttendance;
    /**
     * Marks field; its watcher clears all-digit values above 100.
     */
    private TextInputEditText percentageMarks;

    /**
     * Shows the progression date as dd-MM-yyyy; submit reverses it to yyyy-MM-dd.
     */
    private AppCompatTextView progression_date_editTxt;

    /**
     * Stores the context, list and application and loads the lookup maps from preferences. The
     * classMap and sectionDetailMap arguments are not read, so the maps in use come from
     * preferences or keep their empty defaults.
     */
    public StudentProgressionAdapter(Context ctx, List<ProgressionStudentList> classTableList, Application _application, LinkedHashMap<String, String> classMap, LinkedHashMap<String, String> sectionDetailMap) {
        this.context = ctx;
        this.classTableList = classTableList;
        this.application = _application;

        // getHashMap is called once to test the size and again to load, so each map is parsed
        // twice. If a preference is missing or holds no JSON map, the call throws and the catch
        // below skips every map after it.
        try {
            if (getHashMap(ctx, "progression_status").size() > 0) {
                progressionStatusMap = getHashMap(ctx, "progression_status");
                // Cloning, clearing and re-adding puts the placeholder first, because
                // LinkedHashMap keeps insertion order. Stored {"1":"A","2":"B"} becomes
                // {"0":"Select status","1":"A","2":"B"}; a stored "0" key would keep the first
                // place and take the stored label.
                newprogressionStatusMap = (LinkedHashMap<String, String>) progressionStatusMap.clone();
                progressionStatusMap.clear();
                progressionStatusMap.put("0", "Select status");
                progressionStatusMap.putAll(newprogressionStatusMap);
            }
            if (getHashMap(ctx, "section_list").size() > 0) {
                // Same placeholder insertion for sections; the field is replaced only when the
                // preference holds entries.
                this.sectionDetailMap = getHashMap(ctx, "section_list");
                newsectionDetailMap = (LinkedHashMap<String, String>) this.sectionDetailMap.clone();
                this.sectionDetailMap.clear();
                this.sectionDetailMap.put("0", "Select section");
                this.sectionDetailMap.putAll(newsectionDetailMap);
            }
            if (getHashMap(ctx, "facilities").size() > 0) {
                // Facilities get no placeholder, so every loaded id is a choice in the
                // multi-selection spinner; the clone and re-add leave the contents as loaded.
                facilityDetailMap = getHashMap(ctx, "facilities");
                newfacilityDetailMap = (LinkedHashMap<String, String>) facilityDetailMap.clone();
                facilityDetailMap.clear();
                facilityDetailMap.putAll(newfacilityDetailMap);
            }
            if (getHashMap(ctx, "uniform_status").size() > 0) {
                // Same placeholder insertion for uniforms, so uniform key "0" is the placeholder
                // that submit rejects.
                uniformDetailMap = getHashMap(ctx, "uniform_status");
                newuniformDetailMap = (LinkedHashMap<String, String>) uniformDetailMap.clone();
                uniformDetailMap.clear();
                uniformDetailMap.put("0", "Select uniform");
                uniformDetailMap.putAll(newuniformDetailMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public StudentProgressionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.student_progression_row, parent, false);
        return new StudentProgressionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StudentProgressionViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        try {
            // Rows with an empty name are hidden rather than removed, so getItemCount still counts
            // them. A null name throws here and is caught below, which skips the rest of this
            // block.
            if (classTableList.get(position).getVchStudentName().equalsIgnoreCase("")) {
                holder.parent.setVisibility(View.GONE);

            } else
                holder.parent.setVisibility(View.VISIBLE);

            holder.stud_name.setText(classTableList.get(position).getVchStudentName());
            // Builds "<class name> | Section <section name>" from the previous class and section
            // ids. getSectionName returns null for an unknown id, which prints as "null". A new
            // repository and a fresh parse of the section preference happen on every bind.
            holder.stud_details.setText(new StudentProgressionRepository(application).getClassName(classTableList.get(position).getIntClassIdPrev()) + " | Section " + getSectionName(classTableList.get(position).getIntSectionIdPrev()));
            // The label names the saved progression type: "1" Promoted, "2" Repeater, "4" moved to
            // other school, "5" Dropout. The tests are separate ifs, and at most one can match
            // since the values differ.
            if (classTableList.get(position).getIntProgressionType().equalsIgnoreCase("1")) {
                holder.status.setText("Promoted");
                holder.status.setTextColor(ContextCompat.getColor(context, R.color.green));
            }
            if (classTableList.get(position).getIntProgressionType().equalsIgnoreCase("2")) {
                holder.status.setText("Repeater");
                holder.status.setTextColor(ContextCompat.getColor(context, R.color.red));
            }
            if (classTableList.get(position).getIntProgressionType().equalsIgnoreCase("4")) {
                holder.status.setText("Promoted, moved to other school");
                holder.status.setTextColor(ContextCompat.getColor(context, R.color.main_orange_color));
            }
            if (classTableList.get(position).getIntProgressionType().equalsIgnoreCase("5")) {
                holder.status.setText("Dropout");
                holder.status.setTextColor(ContextCompat.getColor(context, R.color.red));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This test sits outside the try, so a null type is handled here. A type that is null,
        // "0", empty or the text "null" counts as not yet recorded: the button reads Proceed and
        // the label is hidden. The same four-way test recurs throughout openProgressionDialog.
        if (classTableList.get(position).getIntProgressionType() == null || classTableList.get(position).getIntProgressionType().equals("0") || classTableList.get(position).getIntProgressionType().equals("") || classTableList.get(position).getIntProgressionType().equals("null")) {
            holder.btnUpdate.setText("Proceed");
            holder.parent.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
            holder.status.setVisibility(View.GONE);
        } else {
            holder.btnUpdate.setText("Update");
            holder.status.setVisibility(View.VISIBLE);
            // Repeater and dropout keep the student in the same class, so the card turns carderror
            // when the saved class differs from the previous one.
            if (classTableList.get(position).getIntProgressionType().equalsIgnoreCase("2") || classTableList.get(position).getIntProgressionType().equalsIgnoreCase("5")) {
                if (!classTableList.get(position).getIntClassIdPrev().equalsIgnoreCase(classTableList.get(position).getIntClassId())) {
                    holder.parent.setCardBackgroundColor(ContextCompat.getColor(context, R.color.carderror));

                } else {
                    holder.parent.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
                }
            } else if (classTableList.get(position).getIntProgressionType().equalsIgnoreCase("1") || classTableList.get(position).getIntProgressionType().equalsIgnoreCase("4")) {
                // Promoted types expect the class to rise by exactly one: previous "5" with class
                // "6" stays white, while class "5" or "7" turns carderror. Both ids must parse as
                // integers here.
                if (Integer.parseInt(classTableList.get(position).getIntClassId()) != (Integer.parseInt(classTableList.get(position).getIntClassIdPrev()) + 1)) {
                    holder.parent.setCardBackgroundColor(ContextCompat.getColor(context, R.color.carderror));

                } else {
                    holder.parent.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
                }
            } else {
                // Any other saved type, such as "3", gets a white card.
                holder.parent.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }

        }

        // position is captured at bind time; the click uses it both to read the row and to open
        // the dialog.
        holder.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A row with an update timestamp goes through checkTime, which enforces the wait
                // between updates. Otherwise the dialog opens at once, but only while the
                // freezeStatus preference equals "0"; any other value, or a missing one, makes the
                // click do nothing and show no message.
                if (classTableList.get(position).getDtmUpdatedOn() != null && !classTableList.get(position).getDtmUpdatedOn().equalsIgnoreCase("")) {
                    checkTime(holder.parent, classTableList.get(position).getDtmUpdatedOn(), classTableList.get(position).getVchStudentName(), position, holder.parent);
                } else {

                    // CustomPreference.with is called before each preference read in this class.
                    CustomPreference.with(context);
                    if (CustomPreference.getString("freezeStatus", "").equals("0")) {

                        openProgressionDialog(position, holder.parent);

                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return classTableList.size();
    }

    /**
     * Caches the row's views; onBindViewHolder sets the click listener and colours on each bind.
     */
    public class StudentProgressionViewHolder extends RecyclerView.ViewHolder {
        private MaterialButton btnUpdate;
        private AppCompatTextView status, stud_name, stud_details;
        private MaterialCardView parent;


        public StudentProgressionViewHolder(@NonNull View itemView) {
            super(itemView);
            btnUpdate = itemView.findViewById(R.id.btnUpdate);
            status = itemView.findViewById(R.id.status);
            stud_name = itemView.findViewById(R.id.stud_name);
            stud_details = itemView.findViewById(R.id.stud_details);
            parent = itemView.findViewById(R.id.parent);
        }
    }

    /**
     * Reads the JSON text stored under key and parses it with Gson into a LinkedHashMap. This
     * keeps the JSON object's key order, which becomes the spinner order. A new map is returned on
     * every call.
     */
    private LinkedHashMap<String, String> getHashMap(Context context, String key) {
        Gson gson = new Gson();
        String LinkedhasmapConvert;
        CustomPreference.with(context);
        LinkedhasmapConvert = CustomPreference.getString(key, "");
        java.lang.reflect.Type type1 = new TypeToken<LinkedHashMap<String, String>>() {
        }.getType();
        return gson.fromJson(LinkedhasmapConvert, type1);
    }

    /**
     * The listener writes the chosen day into txtDate as dd-MM-yyyy. Calendar months are
     * zero-based on both sides, so monthOfYear 2 prints as "03". The minimum date is set to the
     * moment the picker opens, so earlier days cannot be picked.
     */
    private void showDate(AppCompatTextView txtDate, Context context) {
        SimpleDateFormat dF = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        final Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new MaterialStyledDatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, monthOfYear);
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                txtDate.setText(dF.format(c.getTime()));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
        datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
    }

    /**
     * Builds the request from the validated form values, posts it with Retrofit and handles the
     * reply. dt must be in dd-MM-yyyy form, facility must be a comma-separated id list, and dialog
     * is the form to close on an HTTP 200 reply.
     */
    private void submitStudentProgressionNew(String progressStatusid, String sectionid, String marksPercentage, String attendance, String noofUniform, String textbook, String facility, String dt, ProgressionStudentList classTable, String classId, AlertDialog dialog) {
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.US);
        SimpleDateFormat sortyearFormat = new SimpleDateFormat("yy", Locale.US);
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.US);
        Date date = Calendar.getInstance().getTime();
        String startYear, endYear, currenctDate, currentMonth;
        currentMonth = monthFormat.format(date);
        int month = Integer.parseInt(currentMonth);
        String acedmicYear = "";
        // Academic year text. From month 04 onward it is this year's four digits, a dash, and next
        // year's last two digits. In months 01 to 03 it is last year's four digits and this year's
        // last two, so both halves of a school year give the same text.
        if (month >= 4) {
            startYear = yearFormat.format(date);
            Calendar c = Calendar.getInstance();
            c.add(Calendar.YEAR, +1);
            Date date1 = c.getTime();
            endYear = sortyearFormat.format(date1);
            currenctDate = startYear + "-" + endYear;
            acedmicYear = currenctDate;

        } else {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.YEAR, -1);
            Date date1 = c.getTime();
            startYear = yearFormat.format(date1);

            date = Calendar.getInstance().getTime();
            endYear = sortyearFormat.format(date);

            currenctDate = startYear + "-" + endYear;
            acedmicYear = currenctDate;
        }
        Gson gson = new Gson();
        String schoolId = "";
        // If userData is missing or cannot be read, the exception is caught and schoolId stays "";
        // the request is still sent.
        try {
            Gson gson1 = new Gson();
            CustomPreference.with(context);
            userDetails = gson1.fromJson(CustomPreference.getString("userData", ""), UserData.class);
            schoolId = userDetails.UserSchoolId;
        } catch (Exception e) {
            e.printStackTrace();
        }

        ArrayList<ProgressionRecord> progressionRecords = new ArrayList<>();

        ProgressionRecord prgRec = new ProgressionRecord(classTable.getIntStudentId(), classTable.getVchStudentId(), schoolId, classTable.getIntClassIdPrev(), progressStatusid, classId, marksPercentage, sectionid, attendance, facility, noofUniform, textbook);
        progressionRecords.add(prgRec);

        classTable.getIntProgressionType();
        String[] arrOfStr = {};
        // dt is split on "-" into day, month and year; indexing needs all three parts, which the
        // dd-MM-yyyy text from the form or showDate provides.
        arrOfStr = dt.split("-");

        // dd-MM-yyyy to yyyy-MM-dd
        String date1 = arrOfStr[2] + "-" + arrOfStr[1] + "-" + arrOfStr[0];
        Log.i("aaaa", facility);

        // facility is split on commas into an array, so "1,3" is sent as ["1","3"]. The session
        // values come from the progressionNextSession and schoolFreezeSession preferences.
        StudentData studentData = new StudentData(classId, sectionid, progressStatusid, classTable.getIntClassIdPrev(), attendance, marksPercentage, noofUniform, facility.split(","), textbook, CustomPreference.getString("progressionNextSession", ""), CustomPreference.getString("schoolFreezeSession", ""), classTable.getIntStudentId(), schoolId, date1);

        SubmitProgressionReq submitProgressionReq = new SubmitProgressionReq(studentData, "submitStudentProgression");
        Log.i("dev_user", "=================" + gson.toJson(submitProgressionReq));
        // Offline, only a toast is shown and the form stays open, so the user can submit again
        // later.
        if (ConnectionDetector.isConnectingToInternet(context)) {
            // The loader is dismissed in both onResponse and onFailure.
            SweetAlertDialog pDialog = AppCommon.showLoader(context, "Uploading progression report");

            // enqueue runs the call off the main thread, and Retrofit on Android delivers the
            // callbacks on the main thread, so the dialogs below can be shown directly.
            AppCommon.apiInterface.addProgresstionRecordnew(AppCommon.returnHeader(context), submitProgressionReq).enqueue(new Callback<AddProgressionRes>() {
                @Override
                public void onResponse(Call<AddProgressionRes> call, Response<AddProgressionRes> response) {

                    pDialog.dismissWithAnimation();

                    // Only an HTTP 200 closes the form. The body's status is then compared,
                    // ignoring case, with AppCommon.success to choose between the success and
                    // warning messages.
                    if (response.code() == 200) {
                        dialog.dismiss();
                        AddProgressionRes addProgressionRes = response.body();
                        if (addProgressionRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            // The local database changes only after the user confirms this success
                            // message.
                            AppCommon.showSuccessMessage(context, "Student data updated succesfully", " Progression Done.").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {


                                    // The student's old local row is deleted and the record
                                    // returned by the server is stored in its place; populateData
                                    // on the activity then reloads the list so the row shows its
                                    // new state.
                                    new StudentProgressionRepository(application).deleteRecord(addProgressionRes.getStudentdata().getIntStudentId());
                                    new StudentProgressionRepository(application).updateStudentRecord(addProgressionRes.getStudentdata());
                                    sweetAlertDialog.dismissWithAnimation();
                                    ((StudentProgressionActivity) context).populateData();
                                }
                            });
                        } else {
                            // A 200 reply with a non-success status shows the server's msg; the
                            // form was already dismissed above at this point.
                            AppCommon.showWarningMessage(context, addProgressionRes.getMsg()).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                }
                            });
                        }

                    } else {
                        // Non-200 replies show the HTTP status message and leave the form open for
                        // another try.
                        AppCommon.showWarningMessage(context, response.message()).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        });
                    }
                }

                @Override
                public void onFailure(Call<AddProgressionRes> call, Throwable t) {
                    // Network or conversion failures show the throwable's message and also leave
                    // the form open.
                    pDialog.dismissWithAnimation();
                    AppCommon.showErrorMessage(context, t.getLocalizedMessage()).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    });
                }
            });
        } else {
            Toast.makeText(context, "No internet connectivity found.Please check", Toast.LENGTH_SHORT).show();
        }
    }

    // Allows one update per 24 hours after the last recorded update
    private void checkTime(View mainLayout, String timeUpdated, String vchStudentName, int position, MaterialCardView parent) {
        // Parses timeUpdated as yyyy-MM-dd HH:mm:ss in the device's default time zone and compares
        // it with now. mainLayout anchors the messages; position and parent are passed on to
        // openProgressionDialog.
        try {
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            System.out.println(new Date().toString());
            Date date = formatter.parse(timeUpdated);


            // diff is in milliseconds. A negative diff means the stored time lies ahead of the
            // device clock, and it is blocked like a recent update.
            long diff = new Date().getTime() - date.getTime();

            if (diff < 0) {
                AppCommon.showValidMessage(mainLayout, context, "You have updated " + vchStudentName + " once for today." + "For next update visit after 24 hours");

            } else {
                // Converts to hours since the update. An update 10 hours ago gives 10.0 and the
                // message "try after 14 hours"; 23.6 hours rounds to 24 and reads "after 0 hours".
                // At 24 hours or more the dialog opens if freezeStatus is "0".
                double datediff = diff / (60 * 60 * 1000.0);
                if (datediff < 24) {
                    AppCommon.showValidMessage(mainLayout, context, "You have updated " + vchStudentName + " once for today." + "For next update try after " + ((24) - Math.round(datediff)) + " hours");
                } else {
                    CustomPreference.with(context);
                    if (CustomPreference.getString("freezeStatus", "").equals("0")) {

                        openProgressionDialog(position, parent);

                    }
                }

            }
        } catch (ParseException e) {
            // An unparsable timestamp imposes no wait: the dialog opens under the same
            // freezeStatus rule.
            e.printStackTrace();
            CustomPreference.with(context);
            if (CustomPreference.getString("freezeStatus", "").equals("0")) {

                openProgressionDialog(position, parent);

            }
        }

    }

    /**
     * Reparses the section_list preference on each call and returns the name for the id, or null
     * when the id is absent. Any exception here reaches the try in onBindViewHolder.
     */
    private String getSectionName(String intSectionIdPrev) {
        LinkedHashMap<String, String> sectionMap1 = new LinkedHashMap<>();
        Gson gson = new Gson();
        String LinkedhasmapConvert;
        CustomPreference.with(context);
        LinkedhasmapConvert = CustomPreference.getString("section_list", "");

        java.lang.reflect.Type type1 = new TypeToken<LinkedHashMap<String, String>>() {
        }.getType();
        sectionMap1 = gson.fromJson(LinkedhasmapConvert, type1);

        return sectionMap1.get(intSectionIdPrev);
    }

    /**
     * Builds the edit form for the row at position and shows it. The order matters: spinners get
     * adapters and presets first, then listeners, then saved values, and the submit handler is
     * attached only after show(). Status "4" with no class found and a previous class id above 13
     * returns early, so no form appears.
     */
    private void openProgressionDialog(int position, MaterialCardView parent) {
        sectionId = "";
        textbookId = "";
        List<String> classes = new ArrayList<>();

        // Each repository string is split on commas: part 1 becomes the key and part 0 the label,
        // so "A,7" adds key "7" shown as "A". Every status branch below clears classMap and
        // refills it, so this first fill lasts only until that block reaches its clear call.
        classes = new StudentProgressionRepository(((StudentProgressionActivity) context).getApplication()).getClasses(classTableList.get(position).getIntClassIdPrev());

        classMap.put("0", "Select class");
        if (classes.size() > 0) {
            for (String result : classes) {
                String[] arrOfStr = {};
                arrOfStr = result.split(",");
                classMap.put(arrOfStr[1], arrOfStr[0]);
            }
        }

        MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(context);

        LayoutInflater inflater = ((StudentProgressionActivity) context).getLayoutInflater();
        // Not cancelable, so only the two buttons close the form.
        alertDialog.setCancelable(false);

        // Inflated with a null parent because the dialog supplies the container.
        View dialogView = inflater.inflate(R.layout.student_progression_update_form, null);
        alertDialog.setView(dialogView);
        classSpinner = dialogView.findViewById(R.id.classSpinner);
        statusSpinner = dialogView.findViewById(R.id.statusSpinner);
        sectionSpinner = dialogView.findViewById(R.id.sectionSpinner);
        percentageMarks = dialogView.findViewById(R.id.markspercentage);
        inputAttendance = dialogView.findViewById(R.id.inputAttendance);
        uniformSpinner = dialogView.findViewById(R.id.uniformSpinner);
        textbooksSpinner = dialogView.findViewById(R.id.textbooksSpinner);
        transportSpinner = dialogView.findViewById(R.id.transportSpinner);
        progression_date_editTxt = dialogView.findViewById(R.id.progression_date_editTxt);

        // Only values of three or more characters are checked, so "99" passes unchecked and "251"
        // is cleared with a toast. Clearing the text calls the watcher again with an empty value,
        // which the first test skips.
        inputAttendance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String value = inputAttendance.getText().toString();
                if (!value.equals("") && value.length() > 2) {
                    if (Integer.parseInt(value) > 250) {
                        inputAttendance.setText("");
                        Toast.makeText(context, "Input value for attendance cannot be more than 250", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only all-digit text is tested, so "101" is cleared but "100.5" is not checked at all.
        percentageMarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String value = percentageMarks.getText().toString();
                if (!value.equals("") && value.length() > 0) {
                    if (TextUtils.isDigitsOnly(value)) {
                        if (Double.parseDouble(value) > 100) {
                            percentageMarks.setText("");
                            Toast.makeText(context, "Percentage of marks cannot be more than 100", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        //set status value------------------------------------------------------------------------
        try {
            // A spinner position equals the key's index in keySet(), because the adapter is built
            // from this ordered map. The selection is made before the listener below is attached;
            // Android's Spinner reports the current selection to its listener after layout, so the
            // status listener also runs once when the form appears.
            progressionStatusAdapter = new LinkedHashMapAdapter<>(context, android.R.layout.simple_spinner_item, progressionStatusMap);
            progressionStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            statusSpinner.setAdapter(progressionStatusAdapter);

            // An unsaved row starts on the placeholder and leaves progressionStartUId as it was; a
            // saved row selects its saved status by key.
            if (classTableList.get(position).getIntProgressionType() == null || classTableList.get(position).getIntProgressionType().equals("0") || classTableList.get(position).getIntProgressionType().equals("") || classTableList.get(position).getIntProgressionType().equals("null")) {
                statusSpinner.setSelection(0, false);
            } else {
                List<String> spinnerArray = new ArrayList<String>(progressionStatusMap.keySet());
                Log.i("dev_user", "==" + spinnerArray.indexOf(classTableList.get(position).getIntProgressionType()));
                statusSpinner.setSelection(spinnerArray.indexOf(classTableList.get(position).getIntProgressionType()), false);
                progressionStartUId = classTableList.get(position).getIntProgressionType();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // set class value------------------------------------------------------------------------
        try {
            // Status "2" or "5" keeps the previous class: the full list from getClasses is
            // offered, and the previous class is selected, locked and used as classProgressid.
            if (progressionStartUId.equalsIgnoreCase("2") || progressionStartUId.equalsIgnoreCase("5")) {
                classMap.clear();
                List<String> classes1 = new ArrayList<>();
                if (classTableList.get(position).getIntProgressionType() != null && !classTableList.get(position).getIntProgressionType().equals("0") && !classTableList.get(position).getIntProgressionType().equals("") && !classTableList.get(position).getIntProgressionType().equals("null")) {
                    classes1 = new StudentProgressionRepository(((StudentProgressionActivity) context).getApplication()).getClasses(classTableList.get(position).getIntClassIdPrev());

                } else {
                    classes1 = new StudentProgressionRepository(((StudentProgressionActivity) context).getApplication()).getClasses(classTableList.get(position).getIntClassIdPrev());

                }
                classMap.put("0", "Select class");
                if (classes1.size() > 0) {
                    for (String result : classes1) {
                        String[] arrOfStr = {};
                        arrOfStr = result.split(",");
                        classMap.put(arrOfStr[1], arrOfStr[0]);
                    }
                }
                classListAdapter = new LinkedHashMapAdapter<>(context, android.R.layout.simple_spinner_item, classMap);
                classListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                classSpinner.setAdapter(classListAdapter);
                if (classTableList.get(position).getIntProgressionType() != null && !classTableList.get(position).getIntProgressionType().equals("0") && !classTableList.get(position).getIntProgressionType().equals("") && !classTableList.get(position).getIntProgressionType().equals("null")) {
                    classSpinner.setSelection(new ArrayList<String>(classMap.keySet()).indexOf(classTableList.get(position).getIntClassIdPrev()));
                    classProgressid = classTableList.get(position).getIntClassIdPrev();
                } else {
                    classSpinner.setSelection(new ArrayList<String>(classMap.keySet()).indexOf(classTableList.get(position).getIntClassIdPrev()));
                    classProgressid = classTableList.get(position).getIntClassIdPrev();
                }
                classSpinner.setEnabled(false);
            } else if (progressionStartUId.equalsIgnoreCase("1")) {
                // Status "1" offers only the classes from getClassesForProgress. With none, the
                // placeholder stays selected and submitAllowed is false. Otherwise index 1, the
                // first returned class, is selected, and classProgressid is computed as previous
                // plus one, so previous "5" gives "6" whatever that entry's key is.
                classMap.clear();
                List<String> classes1 = new ArrayList<>();
                if (classTableList.get(position).getIntProgressionType() != null && !classTableList.get(position).getIntProgressionType().equals("0") && !classTableList.get(position).getIntProgressionType().equals("") && !classTableList.get(position).getIntProgressionType().equals("null")) {
                    classes1 = new StudentProgressionRepository(((StudentProgressionActivity) context).getApplication()).getClassesForProgress(classTableList.get(position).getIntClassIdPrev());

                } else {
                    classes1 = new StudentProgressionRepository(((StudentProgressionActivity) context).getApplication()).getClassesForProgress(classTableList.get(position).getIntClassIdPrev());

                }
                classMap.put("0", "Select class");
                if (classes1.size() > 0) {
                    for (String result : classes1) {
                        String[] arrOfStr = {};
                        arrOfStr = result.split(",");
                        classMap.put(arrOfStr[1], arrOfStr[0]);
                    }
                }
                classListAdapter = new LinkedHashMapAdapter<>(context, android.R.layout.simple_spinner_item, classMap);
                classListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                classSpinner.setAdapter(classListAdapter);

                if (classes1.size() == 0) {
                    classSpinner.setSelection(0, false);
                    classSpinner.setEnabled(false);
                    classSpinner.setClickable(false);

                    submitAllowed = false;
                } else {
                    classSpinner.setSelection(1, false);
                    classSpinner.setEnabled(false);
                    classSpinner.setClickable(false);
                    classProgressid = String.valueOf((Integer.parseInt(classTableList.get(position).getIntClassIdPrev()) + 1));
                    submitAllowed = true;
                }

            } else if (progressionStartUId.equalsIgnoreCase("4")) {

                // When no class is returned for status "4", a single fallback entry is added,
                // keyed previous plus one and labelled "Class " with previous minus one: previous
                // "8" gives key "9" shown as "Class 7". A previous class id above 13 shows a
                // warning and returns before the dialog is built; otherwise index 1 is selected.
                classMap.clear();
                List<String> classes1 = new ArrayList<>();
                if (classTableList.get(position).getIntProgressionType() != null && !classTableList.get(position).getIntProgressionType().equals("0") && !classTableList.get(position).getIntProgressionType().equals("") && !classTableList.get(position).getIntProgressionType().equals("null")) {
                    classes1 = new StudentProgressionRepository(((StudentProgressionActivity) context).getApplication()).getClassesForProgress(classTableList.get(position).getIntClassIdPrev());

                } else {
                    classes1 = new StudentProgressionRepository(((StudentProgressionActivity) context).getApplication()).getClassesForProgress(classTableList.get(position).getIntClassIdPrev());

                }
                classMap.put("0", "Select class");
                if (classes1.size() > 0) {
                    for (String result : classes1) {
                        String[] arrOfStr = {};
                        arrOfStr = result.split(",");
                        classMap.put(arrOfStr[1], arrOfStr[0]);
                    }
                } else {

                    try {
                        classMap.put(String.valueOf(Integer.parseInt(classTableList.get(position).getIntClassIdPrev()) + 1), "Class " + String.valueOf((Integer.parseInt(classTableList.get(position).getIntClassIdPrev()) - 1)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                classListAdapter = new LinkedHashMapAdapter<>(context, android.R.layout.simple_spinner_item, classMap);
                classListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                classSpinner.setAdapter(classListAdapter);
                if (classes1.size() == 0) {
                    if (Integer.parseInt(classTableList.get(position).getIntClassIdPrev()) > 13) {
                        AppCommon.showWarningMessage(context, "No class found to promote").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        });
                        submitAllowed = false;
                        return;
                    } else {

                        classSpinner.setSelection(1, false);
                        classSpinner.setEnabled(false);
                        classSpinner.setClickable(false);
                        classProgressid = String.valueOf((Integer.parseInt(classTableList.get(position).getIntClassIdPrev()) + 1));
                        submitAllowed = true;
                    }

                } else {
                    classSpinner.setSelection(1, false);
                    classSpinner.setEnabled(false);
                    classSpinner.setClickable(false);
                    classProgressid = String.valueOf((Integer.parseInt(classTableList.get(position).getIntClassIdPrev()) + 1));
                    submitAllowed = true;
                }
            } else {


                // Any other status, including the empty or "0" status of an unsaved row, offers
                // getClasses. An unsaved row starts on the placeholder with the spinner enabled,
                // so the user must pick a class; a saved row is locked to the previous class.
                classMap.clear();
                List<String> classes1 = new ArrayList<>();
                classes1 = new StudentProgressionRepository(((StudentProgressionActivity) context).getApplication()).getClasses(classTableList.get(position).getIntClassIdPrev());
                classMap.put("0", "Select class");
                if (classes1.size() > 0) {
                    for (String result : classes1) {
                        String[] arrOfStr = {};
                        arrOfStr = result.split(",");
                        classMap.put(arrOfStr[1], arrOfStr[0]);
                    }
                }
                classListAdapter = new LinkedHashMapAdapter<>(context, android.R.layout.simple_spinner_item, classMap);
                classListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                classSpinner.setAdapter(classListAdapter);
                if (classTableList.get(position).getIntProgressionType() == null || classTableList.get(position).getIntProgressionType().equals("0") || classTableList.get(position).getIntProgressionType().equals("") || classTableList.get(position).getIntProgressionType().equals("null")) {

                    classSpinner.setSelection(0, false);
                    classSpinner.setEnabled(true);
                } else {
                    classSpinner.setEnabled(false);
                    classSpinner.setClickable(false);
                    classProgressid = classTableList.get(position).getIntClassIdPrev();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //set section spinner value

        try {
            // Saved rows select and keep the current section from getIntSectionId, while the row
            // subtitle shows the previous section.
            sectionMapAdapter = new LinkedHashMapAdapter<>(context, android.R.layout.simple_spinner_item, sectionDetailMap);
            sectionMapAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sectionSpinner.setAdapter(sectionMapAdapter);
            if (classTableList.get(position).getIntProgressionType() == null || classTableList.get(position).getIntProgressionType().equals("0") || classTableList.get(position).getIntProgressionType().equals("") || classTableList.get(position).getIntProgressionType().equals("null")) {
                sectionSpinner.setSelection(0, false);
            } else {
                List<String> spinnerArray = new ArrayList<String>(sectionDetailMap.keySet());
                sectionSpinner.setSelection(spinnerArray.indexOf(classTableList.get(position).getIntSectionId()), false);
                sectionId = classTableList.get(position).getIntSectionId();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        //set uniform status value

        try {
            // Saved rows preselect and keep their saved uniform key; unsaved rows start on the
            // placeholder.
            uniformListAdapter = new LinkedHashMapAdapter<>(context, android.R.layout.simple_spinner_item, uniformDetailMap);
            uniformListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            uniformSpinner.setAdapter(uniformListAdapter);
            if (classTableList.get(position).getIntProgressionType() == null || classTableList.get(position).getIntProgressionType().equals("0") || classTableList.get(position).getIntProgressionType().equals("") || classTableList.get(position).getIntProgressionType().equals("null")) {
                uniformSpinner.setSelection(0, false);
            } else {
                List<String> spinnerArray = new ArrayList<String>(uniformDetailMap.keySet());
                uniformSpinner.setSelection(spinnerArray.indexOf(classTableList.get(position).getSelNoofUniform()), false);
                uniformid = classTableList.get(position).getSelNoofUniform();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        //set progression date
        SimpleDateFormat dfDate = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        // Defaults the date to today in the dd-MM-yyyy form that submit expects; tapping the field
        // opens showDate.
        progression_date_editTxt.setText(dfDate.format(Calendar.getInstance().getTime()));
        progression_date_editTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDate(progression_date_editTxt, context);
            }
        });
        //Text Book Part ----- set spinner value
        textbooksSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Maps the selected item's shown text to textbookId: Yes gives "1", No "2", NA
                // "3". Any other entry leaves textbookId unchanged, and since the dialog cleared
                // it, submit asks for a choice.
                if (textbooksSpinner.getSelectedItem().toString().equalsIgnoreCase("Yes")) {
                    textbookId = "1";
                } else if (textbooksSpinner.getSelectedItem().toString().equalsIgnoreCase("No")) {
                    textbookId = "2";
                } else if (textbooksSpinner.getSelectedItem().toString().equalsIgnoreCase("NA")) {
                    textbookId = "3";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Re-runs the class setup whenever the status changes, including the first report after
        // layout. submitAllowed is set true first, and the branches may turn it false. Unlike the
        // setup above, the "1" and "4" branches here do not compute classProgressid; the class
        // listener sets it when it reports the entry selected at index 1.
        statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                submitAllowed = true;
                statusSpinner.setSelection(i, true);
                // The adapter's items are Map.Entry objects, so the key is the status id.
                Map.Entry selectedMap = (Map.Entry) statusSpinner.getSelectedItem();
                progressionStartUId = (String) selectedMap.getKey();

                // Same handling as the initial setup for "2" and "5": the previous class is
                // selected, locked and used.
                if (progressionStartUId.equalsIgnoreCase("2") || progressionStartUId.equalsIgnoreCase("5")) {
                    classMap.clear();
                    List<String> classes1 = new ArrayList<>();
                    if (classTableList.get(position).getIntProgressionType() != null && !classTableList.get(position).getIntProgressionType().equals("0") && !classTableList.get(position).getIntProgressionType().equals("") && !classTableList.get(position).getIntProgressionType().equals("null")) {
                        classes1 = new StudentProgressionRepository(((StudentProgressionActivity) context).getApplication()).getClasses(classTableList.get(position).getIntClassIdPrev());

                    } else {
                        classes1 = new StudentProgressionRepository(((StudentProgressionActivity) context).getApplication()).getClasses(classTableList.get(position).getIntClassIdPrev());

                    }
                    classMap.put("0", "Select class");
                    if (classes1.size() > 0) {
                        for (String result : classes1) {
                            String[] arrOfStr = {};
                            arrOfStr = result.split(",");
                            classMap.put(arrOfStr[1], arrOfStr[0]);
                        }
                    }
                    classListAdapter = new LinkedHashMapAdapter<>(context, android.R.layout.simple_spinner_item, classMap);
                    classListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    classSpinner.setAdapter(classListAdapter);
                    if (classTableList.get(position).getIntProgressionType() != null && !classTableList.get(position).getIntProgressionType().equals("0") && !classTableList.get(position).getIntProgressionType().equals("") && !classTableList.get(position).getIntProgressionType().equals("null")) {
                        classSpinner.setSelection(new ArrayList<String>(classMap.keySet()).indexOf(classTableList.get(position).getIntClassIdPrev()));
                        classProgressid = classTableList.get(position).getIntClassIdPrev();
                    } else {
                        classSpinner.setSelection(new ArrayList<String>(classMap.keySet()).indexOf(classTableList.get(position).getIntClassIdPrev()));
                        classProgressid = classTableList.get(position).getIntClassIdPrev();
                    }
                    classSpinner.setEnabled(false);
                } else if (progressionStartUId.equalsIgnoreCase("1")) {
                    classMap.clear();
                    List<String> classes1 = new ArrayList<>();
                    if (classTableList.get(position).getIntProgressionType() != null && !classTableList.get(position).getIntProgressionType().equals("0") && !classTableList.get(position).getIntProgressionType().equals("") && !classTableList.get(position).getIntProgressionType().equals("null")) {
                        classes1 = new StudentProgressionRepository(((StudentProgressionActivity) context).getApplication()).getClassesForProgress(classTableList.get(position).getIntClassIdPrev());

                    } else {
                        classes1 = new StudentProgressionRepository(((StudentProgressionActivity) context).getApplication()).getClassesForProgress(classTableList.get(position).getIntClassIdPrev());

                    }
                    classMap.put("0", "Select class");
                    if (classes1.size() > 0) {
                        for (String result : classes1) {
                            String[] arrOfStr = {};
                            arrOfStr = result.split(",");
                            classMap.put(arrOfStr[1], arrOfStr[0]);
                        }
                    }
                    classListAdapter = new LinkedHashMapAdapter<>(context, android.R.layout.simple_spinner_item, classMap);
                    classListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    classSpinner.setAdapter(classListAdapter);
                    // With no class for status "1", the warning shows at once, not only at submit.
                    if (classes1.size() == 0) {
                        AppCommon.showWarningMessage(context, "No class found to promote").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        });
                        submitAllowed = false;
                    } else {
                        classSpinner.setSelection(1, false);
                        classSpinner.setEnabled(false);
                        classSpinner.setClickable(false);
                        submitAllowed = true;
                    }

                } else if (progressionStartUId.equalsIgnoreCase("4")) {

                    classMap.clear();
                    List<String> classes1 = new ArrayList<>();
                    if (classTableList.get(position).getIntProgressionType() != null && !classTableList.get(position).getIntProgressionType().equals("0") && !classTableList.get(position).getIntProgressionType().equals("") && !classTableList.get(position).getIntProgressionType().equals("null")) {
                        classes1 = new StudentProgressionRepository(((StudentProgressionActivity) context).getApplication()).getClassesForProgress(classTableList.get(position).getIntClassIdPrev());

                    } else {
                        classes1 = new StudentProgressionRepository(((StudentProgressionActivity) context).getApplication()).getClassesForProgress(classTableList.get(position).getIntClassIdPrev());

                    }
                    classMap.put("0", "Select class");
                    if (classes1.size() > 0) {
                        for (String result : classes1) {
                            String[] arrOfStr = {};
                            arrOfStr = result.split(",");
                            classMap.put(arrOfStr[1], arrOfStr[0]);
                        }
                    } else {

                        try {
                            classMap.put(String.valueOf(Integer.parseInt(classTableList.get(position).getIntClassIdPrev()) + 1), "Class " + String.valueOf((Integer.parseInt(classTableList.get(position).getIntClassIdPrev()) - 1)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    classListAdapter = new LinkedHashMapAdapter<>(context, android.R.layout.simple_spinner_item, classMap);
                    classListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    classSpinner.setAdapter(classListAdapter);
                    if (classes1.size() == 0) {
                        // Above 13 with no class found, this only warns and blocks submit; the
                        // form stays open, unlike the early return during setup.
                        if (Integer.parseInt(classTableList.get(position).getIntClassIdPrev()) > 13) {
                            AppCommon.showWarningMessage(context, "No class found to promote").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                }
                            });
                            submitAllowed = false;
                        } else {

                            classSpinner.setSelection(1, false);
                            classSpinner.setEnabled(false);
                            classSpinner.setClickable(false);
                            submitAllowed = true;
                        }

                    } else {
                        classSpinner.setSelection(1, false);
                        classSpinner.setEnabled(false);
                        classSpinner.setClickable(false);
                        submitAllowed = true;
                    }
                } else {


                    // An unsaved row gets the enabled class picker back at the placeholder; a
                    // saved row is locked to the previous class.
                    classMap.clear();
                    List<String> classes1 = new ArrayList<>();
                    classes1 = new StudentProgressionRepository(((StudentProgressionActivity) context).getApplication()).getClasses(classTableList.get(position).getIntClassIdPrev());
                    classMap.put("0", "Select class");
                    if (classes1.size() > 0) {
                        for (String result : classes1) {
                            String[] arrOfStr = {};
                            arrOfStr = result.split(",");
                            classMap.put(arrOfStr[1], arrOfStr[0]);
                        }
                    }
                    classListAdapter = new LinkedHashMapAdapter<>(context, android.R.layout.simple_spinner_item, classMap);
                    classListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    classSpinner.setAdapter(classListAdapter);
                    if (classTableList.get(position).getIntProgressionType() == null || classTableList.get(position).getIntProgressionType().equals("0") || classTableList.get(position).getIntProgressionType().equals("") || classTableList.get(position).getIntProgressionType().equals("null")) {

                        classSpinner.setSelection(0, false);
                        classSpinner.setEnabled(true);
                    } else {
                        classSpinner.setEnabled(false);
                        classSpinner.setClickable(false);
                        classProgressid = classTableList.get(position).getIntClassIdPrev();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Runs for selections made in code as well, once the spinner reports them, so
        // classProgressid ends up as the key of whichever entry is selected last.
        classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.i("dev_user", "22222222" + classProgressid);
                classSpinner.setSelection(i, true);

                Map.Entry selectedMap = (Map.Entry) classSpinner.getSelectedItem();
                // The placeholder is not skipped here, so choosing it sets classProgressid to "0",
                // which the submit check rejects.
                classProgressid = (String) selectedMap.getKey();
                Log.i("dev_user", "lllllllll" + classProgressid);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Index 0 is ignored, so picking the placeholder keeps the earlier section; a new row's
        // sectionId stays "" until a real section is chosen.
        sectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    sectionSpinner.setSelection(i, true);
                    Map.Entry selectedMap = (Map.Entry) sectionSpinner.getSelectedItem();
                    sectionId = (String) selectedMap.getKey();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        uniformSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // There is no placeholder guard here. Choosing index 0 sets uniformid to "0",
                // which the submit check rejects.
                uniformSpinner.setSelection(i, true);
                Map.Entry selectedMap = (Map.Entry) uniformSpinner.getSelectedItem();
                uniformid = (String) selectedMap.getKey();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //Facility Multi Spinner

        try {

            // The facility models follow facilityDetailMap's order.
            facilities = new ArrayList<Facility>();
            for (Map.Entry<String, String> entry : facilityDetailMap.entrySet()) {
                Facility model = new Facility(entry.getKey(), entry.getValue());
                facilities.add(model);
            }

            List<String> facilityValues = new ArrayList<String>(facilityDetailMap.values());

            // With no saved facility, or "0", id "1" is preselected and facilityid is set to "1".
            // Otherwise the saved comma list, say "1,3", is split into ["1","3"] for preselection
            // and kept whole in facilityid.
            if (classTableList.get(position).getIntFacilityId() == null || classTableList.get(position).getIntFacilityId().equalsIgnoreCase("0")) {
                String facIds = "1";
                splittedfacilityId = facIds.split(",");
                transportSpinner.setItems(facilities, splittedfacilityId);
                facilityid = "1";

            } else {
                String facIds = classTableList.get(position).getIntFacilityId();
                splittedfacilityId = facIds.split(",");
                transportSpinner.setItems(facilities, splittedfacilityId);
                facilityid = classTableList.get(position).getIntFacilityId();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The spinner reports the chosen ids as one comma-separated string, which replaces
        // facilityid and is split again in submitStudentProgressionNew.
        transportSpinner.setSelectedFacilities(new MultiSelectionSpinner.SelectedFacilities() {
            @Override
            public void list(String facilityListIds) {
                Log.i("dfbdb", facilityListIds);
                facilityid = facilityListIds;

            }
        });
        // Fill in the saved marks, attendance, textbook status and class of an already processed student

        if (classTableList.get(position).getIntProgressionType() != null && !classTableList.get(position).getIntProgressionType().equals("0") && !classTableList.get(position).getIntProgressionType().equals("") && !classTableList.get(position).getIntProgressionType().equals("null")) {
            // Saved rows only: the saved marks and attendance fill the fields, which also passes
            // them through the range watchers above. The remaining presets run only when a saved
            // textbook answer exists.
            percentageMarks.setText(classTableList.get(position).getVchMarksLastExam());
            inputAttendance.setText(classTableList.get(position).getVchAttendancePrevYear());

            try {

                if (classTableList.get(position).getSelTextBookSet() != null) {
                    // Saved answers "1", "2" and "3" select positions 1 to 3. The class spinner is
                    // then reselected at the previous class's key and locked, and textbookId takes
                    // the saved answer.
                    if (classTableList.get(position).getSelTextBookSet().equalsIgnoreCase("1")) {
                        textbooksSpinner.setSelection(1);
                    } else if (classTableList.get(position).getSelTextBookSet().equalsIgnoreCase("2")) {
                        textbooksSpinner.setSelection(2);
                    } else if (classTableList.get(position).getSelTextBookSet().equalsIgnoreCase("3")) {
                        textbooksSpinner.setSelection(3);
                    }
                    List<String> spinnerArray = new ArrayList<String>(classMap.keySet());
                    classSpinner.setSelection(spinnerArray.indexOf(classTableList.get(position).getIntClassIdPrev()), false);

                    classSpinner.setClickable(false);
                    classSpinner.setEnabled(false);
                    textbookId = classTableList.get(position).getSelTextBookSet();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
        // Left empty because the real handler is attached after show(). With the default button
        // handling, the dialog would close even when validation fails.
        alertDialog.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // Cancel keeps the default behaviour and only closes the form; no adapter field is reset
        // here.
        alertDialog.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


            }
        });
        final AlertDialog dialog = alertDialog.create();
        // Colours Cancel red once the buttons exist.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);

            }
        });
        // show() must come first, because getButton returns the button only after the dialog has
        // been created.
        dialog.show();
        // Setting the button's own listener replaces the dialog's dismissing handler, so a failed
        // check leaves the form open with its entries.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order, and only the first failure is reported. Values taken
                // from a placeholder entry are "0", and status, uniform and class reject them.
                if (progressionStartUId.equalsIgnoreCase("") || progressionStartUId.equals("0")) {
                    AppCommon.showWarningMessage(context, "Select status").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    });

                } else if (!submitAllowed) {
                    // submitAllowed is set false only in the "1" and "4" branches when no target
                    // class exists, and it starts false before any status has been reported.
                    AppCommon.showWarningMessage(context, "No class found to promote").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    });

                } else if (sectionId.equalsIgnoreCase("")) {
                    // Only emptiness is checked for sectionId, because the section listener never
                    // stores the placeholder key.
                    AppCommon.showWarningMessage(context, "Select Section").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    });

                } else if (percentageMarks.getText().toString().equalsIgnoreCase("")) {
                    AppCommon.showWarningMessage(context, "Enter percentage of marks").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    });

                } else if (inputAttendance.getText().toString().equalsIgnoreCase("")) {
                    AppCommon.showWarningMessage(context, "Enter attendance of the year").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    });

                } else if (uniformid.equalsIgnoreCase("") || uniformid.equals("0")) {
                    AppCommon.showWarningMessage(context, "Select uniform").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    });

                } else if (textbookId.equalsIgnoreCase("")) {
                    AppCommon.showWarningMessage(context, "Select textbook taken status").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    });

                } else if (facilityid.equalsIgnoreCase("")) {
                    AppCommon.showWarningMessage(context, "Select facility").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    });

                } else if (progression_date_editTxt.getText().toString().equalsIgnoreCase("")) {
                    AppCommon.showWarningMessage(context, "Enter date of progression").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    });

                } else if (classProgressid.equalsIgnoreCase("") || classProgressid.equals("0")) {
                    // A class of "0" comes from picking the placeholder in the enabled class
                    // spinner of an unsaved row.
                    AppCommon.showWarningMessage(context, "Select class for respective progression status").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    });

                } else if (!progressionStartUId.equalsIgnoreCase("") && !sectionId.equalsIgnoreCase("") && !percentageMarks.getText().toString().equalsIgnoreCase("") && !inputAttendance.getText().toString().equalsIgnoreCase("") && !uniformid.equalsIgnoreCase("") && !textbookId.equalsIgnoreCase("") && !facilityid.equalsIgnoreCase("") && !progression_date_editTxt.getText().toString().equalsIgnoreCase("") && !classProgressid.equalsIgnoreCase("")) {

                    //New update call

                    submitStudentProgressionNew(progressionStartUId, sectionId, percentageMarks.getText().toString(), inputAttendance.getText().toString(), uniformid, textbookId, facilityid, progression_date_editTxt.getText().toString(), classTableList.get(position), classProgressid, dialog);

                }
            }
        });

    }
}
