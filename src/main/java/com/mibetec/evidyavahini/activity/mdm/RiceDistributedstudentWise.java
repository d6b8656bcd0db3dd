/*
 * Runs a screen where a user picks a class and optionally a section, sees that class's students
 * from the local database, picks up to 31 dates and marks which students received rice, then posts
 * one rice distribution request to the server. Selecting a class or section calls populateData,
 * which observes a LiveData query; its results go to setDataList and, when a section is chosen, to
 * loadStudents, which fills the student adapter. The adapter reports checkbox changes through
 * onCheckboxClick, which rebuilds the studentList JSON array that checkValid, calculateRiceCost
 * and the request read. The date picker fills two parallel date lists, one for display and one for
 * sending, and deleteDate trims both at the same index. Submitting runs checkValid, asks for
 * confirmation, then builds the request in createJsonObject and sends it with Retrofit in
 * sendDataToServer.
 */
package com.mibetec.evidyavahini.activity.mdm;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.adapters.DateListAdapter;
import com.mibetec.evidyavahini.adapters.RiceDistributedStudentWiseAdapter;
import com.mibetec.evidyavahini.localDB.entities.ProgressionStudentList;
import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;
import com.mibetec.evidyavahini.localDB.repositories.ClassInfoRepository;
import com.mibetec.evidyavahini.localDB.repositories.MDMRepository;
import com.mibetec.evidyavahini.localDB.repositories.StudentProgressionRepository;
import com.mibetec.evidyavahini.models.StudentAttendanceReport;
import com.mibetec.evidyavahini.request.MDM.RiceDistributionStudentWise;
import com.mibetec.evidyavahini.response.MDM.RiceConsumption;
import com.mibetec.evidyavahini.response.MDM.RiceDistributionRes;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.LinkedHashMapAdapter;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.savvi.rangedatepicker.CalendarPickerView;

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
 * Acts as the callback target for both adapters: DateListAdapter calls deleteDate to drop a date,
 * and RiceDistributedStudentWiseAdapter calls onCheckboxClick with the full student list after a
 * change.
 */
public class RiceDistributedstudentWise extends AppCompatActivity implements DateListAdapter.RemoveItem, RiceDistributedStudentWiseAdapter.OnCheckBoxChangeListener {

    ConstraintLayout coordinatorLayout;
    AppCompatTextView stud_attendance_hint;
    Toolbar toolbar;
    LottieAnimationView loader;
    private AppCompatSpinner classSpinner, sectionSpinner;
    LinkedHashMap<String, String> classMap = new LinkedHashMap<>();
    LinkedHashMap<String, String> sectionDetailMap = new LinkedHashMap<>();
    UserData userDetails;
    /**
     * The current selection; sectionId "0" means no section is chosen, and populateData then
     * queries by class alone.
     */
    String classId = "", sectionId = "0";
    /**
     * Holds the LiveData of the query last started, so populateData can detach its observers
     * before starting a new one.
     */
    LiveData progressionData;
    List<ProgressionStudentList> classTableList = new ArrayList<>();
    String clasName = "", sectionName = "";
    private RecyclerView studentListrecyclerview;
    RiceDistributedStudentWiseAdapter riceDistributedStudentWiseAdapter;
    /**
     * True while the list comes from a class-only query; setDataList then disables the section
     * spinner when the class has no students.
     */
    boolean studentsFromClass = true;
    private LinkedHashMapAdapter<String, String> classMapAdapter;
    private LinkedHashMapAdapter<String, String> sectionMapAdapter;
    RelativeLayout appt_fromdate_layout;
    RecyclerView recyclerView;
    DateListAdapter dateListAdapter;
    String showDate, sendDate;
    /**
     * Selected dates as dd-MMM-yyyy strings for display; index-aligned with sendDateList, which
     * holds the same dates as yyyy-MM-dd for the request.
     */
    ArrayList<String> showDateList = new ArrayList<>();
    ArrayList<String> sendDateList = new ArrayList<>();
    /**
     * Makes the first opening of the calendar preselect today only; later openings highlight the
     * dates already chosen.
     */
    Boolean firstTimeClickCalender = true;
    TextView noOfDays, remove_days;
    MaterialButton submit;
    /**
     * Rebuilt by onCheckboxClick with one object per student (intStudentId, intRiceReceived); the
     * stock check and the request both use it.
     */
    JsonArray studentList;
    ArrayList<RiceConsumption> riceConsumption = new ArrayList<>();
    /**
     * Per-day consumption figures read from the stored rice consumption list; serverRiceConsumed
     * applies to most classes and serverRiceConsumed1 to classes 8, 9 and 10 in calculateRiceCost.
     */
    float serverRiceConsumed, serverRiceConsumed1, totalricePrimaryStud, totalriceUpPrimaryStud;
    TeacherUserData teacherUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rice_distributedstudent_wise);
        toolbar = findViewById(R.id.toolbar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        getSupportActionBar().setTitle("Rice Alone");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        loader = findViewById(R.id.loader);
        classSpinner = findViewById(R.id.classSpinner);
        sectionSpinner = findViewById(R.id.sectionSpinner);
        studentListrecyclerview = findViewById(R.id.studentList);
        submit = findViewById(R.id.submit);
        stud_attendance_hint = findViewById(R.id.stud_attendance_hint);
        appt_fromdate_layout = findViewById(R.id.appt_fromdate_layout);
        recyclerView = findViewById(R.id.recyclerView);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        noOfDays = findViewById(R.id.tv_no_days1);
        remove_days = findViewById(R.id.remove_days);

        // Which user object is filled depends on teacher_type: "2" loads teacherUserData, anything
        // else loads userDetails. The one left unset stays null, so every later read must test
        // teacher_type the same way.
        CustomPreference.with(this);
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            CustomPreference.with(this);
            teacherUserData = new Gson().fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);
        } else {
            CustomPreference.with(this);
            userDetails = new Gson().fromJson(CustomPreference.getString("userData", ""), UserData.class);
        }

        // Must run after the user object is loaded, because it reads the school id from it to list
        // the classes.
        accumulateProgressionMaster();

        classSpinner.setSelection(0, false);
        classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Resets the section choice whenever a class is picked, so the next query covers
                // the whole class and the old student list and submit button are cleared.
                sectionSpinner.setSelection(0, false);
                Map.Entry<String, String> classData = (Map.Entry<String, String>) classSpinner.getSelectedItem();
                classId = classData.getKey();
                clasName = classData.getValue();
                sectionId = "0";
                studentListrecyclerview.setAdapter(null);
                submit.setVisibility(View.GONE);
                stud_attendance_hint.setText("");
                studentsFromClass = true;
                populateData();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                sectionSpinner.setEnabled(false);
            }
        });

        sectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Select section" placeholder, so picking it does nothing.
                if (position > 0) {
                    Map.Entry<String, String> sectionData = (Map.Entry<String, String>) sectionSpinner.getSelectedItem();
                    sectionId = sectionData.getKey();
                    sectionName = sectionData.getValue();
                    studentsFromClass = false;
                    populateData();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        appt_fromdate_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only opens the calendar while 31 or fewer dates are chosen; the finer limit that
                // counts the new picks is enforced in the dialog's OK handler.
                if (!((showDateList.size() <= 31)))
                    Toast.makeText(RiceDistributedstudentWise.this, "You can not choose more than 31 days", Toast.LENGTH_SHORT).show();
                else
                    showDate();
            }
        });

        submit.setOnClickListener(view -> {
            if (checkValid()) {
                SweetAlertDialog sDialog = AppCommon.showConfirmationMessage(this, "Rice Distributed", "Are you sure want to submit rice distribution.", "Cancel", "Ok");
                sDialog.setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    createJsonObject();
                });
            }
        });

        // The consumption list is stored as JSON text and parsed into RiceConsumption entries; if
        // several entries share a school type, the last one wins.
        riceConsumption = new Gson().fromJson(new MDMRepository(getApplication()).getriceConsumption(), new TypeToken<List<RiceConsumption>>() {
        }.getType());
        for (int i = 0; i < riceConsumption.size(); i++) {
            if (riceConsumption.get(i).getSelSchoolType().equals("2")) {
                // The consumption value arrives as a decimal string and is parsed here, so a
                // non-numeric value would throw during onCreate.
                serverRiceConsumed = Float.parseFloat(riceConsumption.get(i).getDecRiceConsumption());
            }
            if (riceConsumption.get(i).getSelSchoolType().equals("3")) {
                serverRiceConsumed1 = Float.parseFloat(riceConsumption.get(i).getDecRiceConsumption());
            }
        }
    }

    private void accumulateProgressionMaster() {
        // Added first so the placeholder sits at spinner position 0, since LinkedHashMap keeps
        // insertion order.
        classMap.put("0", "Select class");
        StudentProgressionRepository repository = new StudentProgressionRepository(getApplication());
        CustomPreference.with(this);
        List<SchoolClasses> schoolClasses = repository.getAllClassess(CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntSchoolId() : userDetails.getUserSchoolId());
        for (SchoolClasses schClass : schoolClasses) {
            // Only classes whose id is not 1, 2, 11, 12, 13 or 14 are offered in the spinner.
            if (!schClass.getIntClassId().equalsIgnoreCase("1") && !schClass.getIntClassId().equalsIgnoreCase("2") && !schClass.getIntClassId().equalsIgnoreCase("13") && !schClass.getIntClassId().equalsIgnoreCase("11") && !schClass.getIntClassId().equalsIgnoreCase("12") && !schClass.getIntClassId().equalsIgnoreCase("14")) {
                classMap.put(schClass.getIntClassId(), schClass.getVchClassName());
            }
        }

        // The section list comes from a JSON map stored in preferences under "section_list", not
        // from the database.
        sectionDetailMap = getHashMap("section_list");
        try {
            // Copies, clears and refills the map so "Select section" comes before the stored
            // sections in iteration order, and so at position 0.
            LinkedHashMap<String, String> tempList = (LinkedHashMap<String, String>) sectionDetailMap.clone();
            sectionDetailMap.clear();
            sectionDetailMap.put("0", "Select section");
            sectionDetailMap.putAll(tempList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (classMap.size() > 0) {
                classMapAdapter = new LinkedHashMapAdapter<String, String>(this, android.R.layout.simple_spinner_item, classMap);
                classMapAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                classSpinner.setAdapter(classMapAdapter);
                classSpinner.setSelection(0, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (sectionDetailMap.size() > 0) {
                sectionMapAdapter = new LinkedHashMapAdapter<String, String>(this, android.R.layout.simple_spinner_item, sectionDetailMap);
                sectionMapAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sectionSpinner.setAdapter(sectionMapAdapter);
                sectionSpinner.setSelection(0, false);
                // The section spinner stays disabled until setDataList finds students for the
                // chosen class.
                sectionSpinner.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Parses the JSON object stored under the key into a string-to-string map, keeping the stored
     * key order.
     */
    private LinkedHashMap<String, String> getHashMap(String key) {
        CustomPreference.with(this);
        return new Gson().fromJson(CustomPreference.getString(key, ""), new TypeToken<LinkedHashMap<String, String>>() {
        }.getType());
    }

    public void populateData() {
        // Detaches the previous query's observer first, so results from an earlier class or
        // section cannot arrive after the new selection.
        classTableList.clear();
        if (progressionData != null)
            progressionData.removeObservers(this);
        if (!sectionId.equalsIgnoreCase("0")) {
            // With a section chosen, students are loaded into the list for marking; the class-only
            // branch below only updates classTableList and the section spinner.
            progressionData = new ClassInfoRepository(getApplication()).getToatal_ProgressionStudent(classId, sectionId);
            progressionData.observe(this, new Observer<List<ProgressionStudentList>>() {
                @Override
                public void onChanged(List<ProgressionStudentList> progressionStudentLists) {

                    if (progressionStudentLists != null) {
                        setDataList(progressionStudentLists);
                        // The list is built and the hint cleared on the UI thread.
                        runOnUiThread(() -> {
                            loadStudents(progressionStudentLists);
                            stud_attendance_hint.setText("");
                        });
                    }
                }
            });
        } else {
            progressionData = new ClassInfoRepository(getApplication()).getToatal_ProgressionStudentByClassId(classId);
            progressionData.observe(this, new Observer<List<ProgressionStudentList>>() {
                @Override
                public void onChanged(List<ProgressionStudentList> progressionStudentLists) {

                    if (progressionStudentLists != null)
                        setDataList(progressionStudentLists);

                }
            });
        }

    }

    /**
     * Copies the query result into classTableList; an empty result shows a warning, and after a
     * class-only query also keeps the section spinner disabled. Any non-empty result enables it.
     */
    private void setDataList(List<ProgressionStudentList> progressionStudentLists) {
        if (classTableList == null)
            classTableList = new ArrayList<>();
        classTableList.clear();
        classTableList.addAll(progressionStudentLists);
        if (classTableList.size() == 0) {
            if (studentsFromClass) {
                SweetAlertDialog sDialog = AppCommon.showWarningMessage(RiceDistributedstudentWise.this, "No students are available");
                sDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
                sectionSpinner.setEnabled(false);
            } else {
                SweetAlertDialog sDialog = AppCommon.showWarningMessage(RiceDistributedstudentWise.this, "No students are available");
                sDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
            }
        } else {
            sectionSpinner.setEnabled(true);
        }
    }

    private void loadStudents(List<ProgressionStudentList> progressionStudentLists) {

        // A new adapter is made on each load, so earlier checkbox states are dropped when the
        // section changes.
        riceDistributedStudentWiseAdapter = new RiceDistributedStudentWiseAdapter(RiceDistributedstudentWise.this, this);
        List<StudentAttendanceReport> attendanceReports = new ArrayList<>();
        for (ProgressionStudentList progressionStudent : progressionStudentLists) {
            StudentAttendanceReport studentAttendanceReport = new StudentAttendanceReport();
            studentAttendanceReport.setsName(progressionStudent.getVchStudentName());
            studentAttendanceReport.setsId(progressionStudent.getIntStudentId());
            studentAttendanceReport.setsFatherName(progressionStudent.getVchFatherName());
            // Every student starts marked as having received rice ("1").
            studentAttendanceReport.setTnPresentStatus("1");

            attendanceReports.add(studentAttendanceReport);

        }
        // The submit button is shown only when at least one student is listed.
        if (attendanceReports.size() > 0) {
            studentListrecyclerview.setVisibility(View.VISIBLE);
            submit.setVisibility(View.VISIBLE);
            riceDistributedStudentWiseAdapter.putData(attendanceReports);
            studentListrecyclerview.setAdapter(riceDistributedStudentWiseAdapter);
        } else {
            studentListrecyclerview.setVisibility(View.GONE);
            submit.setVisibility(View.GONE);
        }
    }

    private void showDate() {
        View picker_view = LayoutInflater.from(RiceDistributedstudentWise.this).inflate(R.layout.layout_calendar, null);
        MaterialAlertDialogBuilder builder;
        // Builds a dialog around a range calendar that covers six months on each side of today.
        builder = new MaterialAlertDialogBuilder(RiceDistributedstudentWise.this, R.style.MaterialAlertDialog);
        builder.setView(picker_view);
        final CalendarPickerView rangecalender = picker_view.findViewById(R.id.calendar);

        //Range Calender
        final Calendar minCal = Calendar.getInstance();
        // The selectable window runs from six months before today to six months after.
        minCal.add(Calendar.MONTH, -6);
        Calendar maxCal = Calendar.getInstance();
        maxCal.add(Calendar.MONTH, 6);

        ArrayList<Date> selectedDates = new ArrayList<>();
        try {
            SimpleDateFormat curFormater = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
            // The list built here is only passed to the calendar on later openings, as highlighted
            // dates; each stored dd-MMM-yyyy string is parsed back with the US locale it was
            // written with.
            if (firstTimeClickCalender) {
                selectedDates.add(null);
            } else {
                for (int i = 0; i < showDateList.size(); i++) {
                    selectedDates.add(curFormater.parse(showDateList.get(i)));
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (firstTimeClickCalender) {
            rangecalender.init(minCal.getTime(), maxCal.getTime(), new SimpleDateFormat("MMMM-yyyy", Locale.getDefault())).inMode(CalendarPickerView.SelectionMode.RANGE).withSelectedDate(new Date());

            firstTimeClickCalender = false;
        } else {
            rangecalender.init(minCal.getTime(), maxCal.getTime(), new SimpleDateFormat("MMMM-yyyy", Locale.getDefault())).inMode(CalendarPickerView.SelectionMode.RANGE).withSelectedDate(new Date()).withHighlightedDates(selectedDates);
        }
        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        final AlertDialog alertDialog = builder.create();

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            public void onShow(DialogInterface arg0) {
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
            }
        });
        alertDialog.show();

        // Set after show(), because getButton returns the button only once the dialog exists; this
        // listener replaces the default dismiss-only one.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("RiceLog", "onClick: " + rangecalender.getSelectedDates().size());
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                SimpleDateFormat sendDateFormate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // Counts every date in the new range plus those already chosen, before duplicates
                // are skipped. With 25 dates chosen, a 7-day range gives 32 and adds nothing, even
                // if some of the 7 are already in the list.
                if (!(rangecalender.getSelectedDates().size() + showDateList.size() <= 31)) {
                    Toast.makeText(RiceDistributedstudentWise.this, "You can not choose more than 31 days", Toast.LENGTH_SHORT).show();
                } else {
                    // Dates are appended as they are picked. A day already in the list is skipped,
                    // so it is not counted twice in the rice total.
                    for (int i = 0; i < rangecalender.getSelectedDates().size(); i++) {
                        showDate = sdf.format(rangecalender.getSelectedDates().get(i).getTime());
                        // Both formats come from the same Date, which keeps the two lists aligned
                        // at each index.
                        sendDate = sendDateFormate.format(rangecalender.getSelectedDates().get(i).getTime());

                        if (!showDateList.contains(showDate)) {
                            showDateList.add(showDate);
                            sendDateList.add(sendDate);
                        }

                        setAdapter(showDateList);
                    }
                }
                alertDialog.dismiss();


            }
        });


    }

    /**
     * Lays the chosen dates out three per row, shows their count and reveals the removal hint.
     */
    private void setAdapter(ArrayList<String> showDateList) {
        recyclerView.setLayoutManager(new GridLayoutManager(RiceDistributedstudentWise.this, 3));
        dateListAdapter = new DateListAdapter(RiceDistributedstudentWise.this, showDateList, this);
        recyclerView.setAdapter(dateListAdapter);
        noOfDays.setText("" + dateListAdapter.getItemCount());
        remove_days.setVisibility(View.VISIBLE);
    }

    @Override
    public void deleteDate(int position) {
        // Removes the same index from both lists to keep the display and sent dates aligned.
        showDateList.remove(position);
        sendDateList.remove(position);
        dateListAdapter.notifyDataSetChanged();
        dateListAdapter.notifyItemRemoved(position);
        int no_of_days = dateListAdapter.getItemCount();
        noOfDays.setText("" + no_of_days);
        // Hides the removal hint once no dates remain.
        if (no_of_days == 0) {
            remove_days.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckboxClick(List<StudentAttendanceReport> studentAttendanceReports) {
        try {
            // Replaces the whole array on each call from the list the adapter passes, so it always
            // mirrors the latest checkbox state.
            studentList = new JsonArray();
            for (StudentAttendanceReport studentAttendance : studentAttendanceReports) {
                JsonObject jStudent = new JsonObject();
                jStudent.addProperty("intStudentId", studentAttendance.getsId());
                // intRiceReceived holds the student's present status string, "1" when rice was
                // received.
                jStudent.addProperty("intRiceReceived", studentAttendance.getTnPresentStatus());
                studentList.add(jStudent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted so the refresh runs after the current RecyclerView pass; notifying the adapter in
        // the middle of a layout or scroll pass makes RecyclerView throw.
        studentListrecyclerview.post(() -> riceDistributedStudentWiseAdapter.notifyDataSetChanged());
    }

    /**
     * Checks in order: at least one date, at least one student marked "1", and the computed rice
     * not above stock. The first failure shows a toast and stops the submit.
     */
    private boolean checkValid() {
        if (showDateList.size() == 0) {
            Toast.makeText(this, "Select date", Toast.LENGTH_SHORT).show();
            return false;
        } else if (checkAtleastOneStudent()) {
            Toast.makeText(this, "Select at least one student", Toast.LENGTH_SHORT).show();
            return false;
        }else if (calculateRiceCost()>Float.parseFloat(CustomPreference.getString("riceStock", "").split(" ")[0])){
            Toast.makeText(this, "You don't have enough Rice stock.", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    // Sums, for every student who received rice, the daily consumption times the selected days, converted to kg
    private float calculateRiceCost() {
        // For a class other than 8, 9 or 10 with a consumption of 100, 5 chosen dates and 3
        // students marked "1", each student adds 100 × 5 / 1000 = 0.5, giving a total of 1.5.
        float totalRiceCost = 0;
        JsonParser parser = new JsonParser();
        // Re-parses the array from its JSON text before reading each student's intRiceReceived as
        // an int.
        JsonArray gsonArr = parser.parse(String.valueOf(studentList)).getAsJsonArray();
        for (JsonElement obj : gsonArr) {
            JsonObject gsonObj = obj.getAsJsonObject();
            int status = gsonObj.getAsJsonPrimitive("intRiceReceived").getAsInt();
            if (status == 1) {
                float calculationRiceCostPerStud;
                if (classId.equals("8") || classId.equals("9") || classId.equals("10")) {
                    calculationRiceCostPerStud = (serverRiceConsumed1 * showDateList.size()) / 1000;
                    // These fields keep only the last single-student amount, not a running total;
                    // the sum is in totalRiceCost.
                    totalriceUpPrimaryStud = calculationRiceCostPerStud;
                } else {
                    calculationRiceCostPerStud = (serverRiceConsumed * showDateList.size()) / 1000;
                    totalricePrimaryStud = calculationRiceCostPerStud;
                }
                totalRiceCost = totalRiceCost + calculationRiceCostPerStud;
            }

        }

        return totalRiceCost;
    }

    /**
     * Returns true when no student has intRiceReceived 1; checkValid treats true as the failure
     * case.
     */
    private boolean checkAtleastOneStudent() {
        JsonParser parser = new JsonParser();
        JsonArray gsonArr = parser.parse(String.valueOf(studentList)).getAsJsonArray();
        for (JsonElement obj : gsonArr) {
            JsonObject gsonObj = obj.getAsJsonObject();
            int status = gsonObj.getAsJsonPrimitive("intRiceReceived").getAsInt();
            // Stops at the first student marked "1".
            if (status == 1) {
                return false;
            }

        }
        return true;
    }

    private void createJsonObject() {

        CustomPreference.with(this);
        // Each location id comes from teacherUserData when teacher_type is "2", otherwise from
        // userDetails. The arguments go in this order: school, block, cluster, district,
        // management, then class, section ("0" when none), the yyyy-MM-dd dates and the student
        // array.
        RiceDistributionStudentWise riceDistributionRequest = new RiceDistributionStudentWise(CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntSchoolId() : userDetails.getUserSchoolId(), CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntBlockId() : userDetails.getUserBlockId(),
                CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntClusterId() : userDetails.getUserClusterId(), CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntDistId() : userDetails.getUserDistId(),
                CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntSchoolManagement() : userDetails.getIntSchoolManagement(), classId, sectionId, sendDateList, studentList);

        Log.d("riceLog", "sendDataToServer: " + new Gson().toJson(riceDistributionRequest));
        sendDataToServer(riceDistributionRequest);
    }

    private void sendDataToServer(RiceDistributionStudentWise riceDistributionRequest) {
        // The loader stays up until the callback dismisses it in every branch below.
        SweetAlertDialog sweetAlertDialog = AppCommon.showLoader(RiceDistributedstudentWise.this, "Uploading of rice distribution data");
        Call<RiceDistributionRes> send = AppCommon.apiInterface.mdmRiceDistributionStudentwise(AppCommon.returnHeader(RiceDistributedstudentWise.this), riceDistributionRequest);
        send.enqueue(new Callback<RiceDistributionRes>() {
            @Override
            public void onResponse(Call<RiceDistributionRes> call, final Response<RiceDistributionRes> response) {
                RiceDistributionRes body = response.body();
                // A 200 response is split further by the status string in the body; on success the
                // confirm button closes the screen.
                if (response.code() == 200) {
                    if (body.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        sweetAlertDialog.dismissWithAnimation();
                        SweetAlertDialog sweetAlertDialog1 = new SweetAlertDialog(RiceDistributedstudentWise.this, SweetAlertDialog.SUCCESS_TYPE);
                        sweetAlertDialog1.setTitleText(body.getMsg());
                        // The success dialog cannot be cancelled, so the screen closes only
                        // through its confirm button.
                        sweetAlertDialog1.setCancelable(false);
                        sweetAlertDialog1.setCanceledOnTouchOutside(false);
                        sweetAlertDialog1.show();
                        sweetAlertDialog1.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                finish();
                            }
                        });
                    } else if (body.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinatorLayout, RiceDistributedstudentWise.this, response.message());
                        sweetAlertDialog.dismissWithAnimation();
                    } else {
                        AppCommon.showValidMessage(coordinatorLayout, RiceDistributedstudentWise.this, body.getMsg());
                        sweetAlertDialog.dismissWithAnimation();
                    }
                } else if (response.code() == 403) {
                    sweetAlertDialog.dismissWithAnimation();
                    AppCommon.showAuthokenMessage(coordinatorLayout, RiceDistributedstudentWise.this, response.message());
                } else if (response.code() == 401) {
                    sweetAlertDialog.dismissWithAnimation();
                    AppCommon.showValidMessage(coordinatorLayout, RiceDistributedstudentWise.this, "Already submitted for these days");
                } else {
                    sweetAlertDialog.dismissWithAnimation();
                    AppCommon.showValidMessage(coordinatorLayout, RiceDistributedstudentWise.this, "Unable to process your request! Please try again later.");
                }
            }

            @Override
            public void onFailure(Call<RiceDistributionRes> call, Throwable t) {
                sweetAlertDialog.dismissWithAnimation();
                // A timeout and any other failure show the same network message.
                if ("timeout".equalsIgnoreCase(t.getLocalizedMessage())) {
                    AppCommon.showValidMessage(coordinatorLayout, RiceDistributedstudentWise.this, "Poor network connection. Try after sometime.");
                } else {
                    AppCommon.showValidMessage(coordinatorLayout, RiceDistributedstudentWise.this, "Poor network connection. Try after sometime.");
                }
                call.cancel();
            }
        });
    }
}
