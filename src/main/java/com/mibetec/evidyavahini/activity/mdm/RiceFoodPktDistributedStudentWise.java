/*
 * Records which students of one class section got rice and food packets over a set of dates, and
 * uploads that record. The user first picks a class, whose students are loaded from the local
 * database only to decide whether the section spinner is enabled. Picking a section then fills the
 * checkbox list, and up to 31 dates are chosen from a range calendar. Checkbox changes come back
 * through onCheckboxClick and are kept as a JSON array. checkValid reads that array with the date
 * list, then compares the rice and food packet totals with stored stock and fund values. After
 * confirmation, createJsonObject adds school location ids from the stored user data, and
 * sendDataToServer posts the request with Retrofit, closing the screen on success.
 */
package com.mibetec.evidyavahini.activity.mdm;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.adapters.DateListAdapter;
import com.mibetec.evidyavahini.adapters.RiceFoodPktDistributedStudentWiseAdapter;
import com.mibetec.evidyavahini.localDB.entities.ProgressionStudentList;
import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;
import com.mibetec.evidyavahini.localDB.repositories.ClassInfoRepository;
import com.mibetec.evidyavahini.localDB.repositories.MDMRepository;
import com.mibetec.evidyavahini.localDB.repositories.StudentProgressionRepository;
import com.mibetec.evidyavahini.models.FoodPacketStudentWise;
import com.mibetec.evidyavahini.models.StudentRiceCookCost;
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

import java.lang.reflect.Type;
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
 * Acts as the listener for both the student adapter (checkbox changes) and the date adapter (date
 * removal), so both adapters call back into this activity's shared lists.
 */
public class RiceFoodPktDistributedStudentWise extends AppCompatActivity implements RiceFoodPktDistributedStudentWiseAdapter.OnCheckBoxChangeListener, DateListAdapter.RemoveItem{
    Toolbar toolbar;
    LottieAnimationView loader;
    private AppCompatSpinner classSpinner;
    private AppCompatSpinner sectionSpinner;
    private LinkedHashMapAdapter<String, String> classMapAdapter;
    private LinkedHashMapAdapter<String, String> sectionMapAdapter;
    private RecyclerView studentList;
    MaterialButton submit;
    /**
     * Keys are class ids and values are class names, kept in insertion order, so the "0"
     * placeholder added first stays at spinner position 0.
     */
    LinkedHashMap<String, String> classMap = new LinkedHashMap<>();
    LinkedHashMap<String, String> sectionDetailMap = new LinkedHashMap<>();
    String classId = "";
    /**
     * "0" means no section is chosen; populateData then queries the whole class instead of one
     * section.
     */
    String sectionId = "0";
    String clasName = "";
    String sectionName = "";
    /**
     * True while the last query was for a whole class; setDataList uses it to decide whether an
     * empty result also disables the section spinner.
     */
    boolean studentsFromClass = true;
    AppCompatTextView stud_attendance_hint;
    List<ProgressionStudentList> classTableList = new ArrayList<>();
    /**
     * The current LiveData query, kept so its observers can be removed before a new class or
     * section query replaces it.
     */
    LiveData progressionData;
    /**
     * Only one of these two is filled in onCreate, chosen by the "teacher_type" preference; every
     * later school id lookup repeats that same check to pick the filled one.
     */
    TeacherUserData teacherUserData;
    UserData userDetails;
    RiceFoodPktDistributedStudentWiseAdapter riceFoodPktDistributedStudentWiseAdapter;
    RelativeLayout appt_fromdate_layout;
    RecyclerView recyclerView;
    TextView noOfDays;
    String showDate, sendDate;
    /**
     * Two parallel lists that hold the same dates at the same indexes: dd-MMM-yyyy text for
     * display and yyyy-MM-dd text for the upload. Every addition and removal touches both at one
     * position so they stay paired.
     */
    ArrayList<String> showDateList = new ArrayList<>();
    ArrayList<String> sendDateList = new ArrayList<>();
    DateListAdapter dateListAdapter;
    /**
     * Decides whether the calendar opens fresh or with the held dates highlighted; it is cleared
     * after the first opening.
     */
    Boolean firstTimeClickCalender=true;
    ConstraintLayout coordinatorLayout;
    TextView studentRecevied;
    ArrayList<RiceConsumption> riceConsumption = new ArrayList<>();
    /**
     * The first two are per-day consumption values read in onCreate for school types "2" and "3".
     * The last two hold the per-student amount that calculateRiceCost last computed for each class
     * group.
     */
    float serverRiceConsumed, serverRiceConsumed1, totalricePrimaryStud, totalriceUpPrimaryStud;
    TextView remove_days;
    /**
     * Rebuilt from the adapter's full list on every checkbox change; the validation methods parse
     * this array rather than the adapter's records.
     */
    JsonArray studentLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rice_food_pkt_distributed_student_wise);
        toolbar = findViewById(R.id.toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(RiceFoodPktDistributedStudentWise.this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(RiceFoodPktDistributedStudentWise.this, R.color.colorPrimaryDark));
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        // A missing "onlycost" extra selects the combined rice and food packet wording, and any
        // value selects the food-packet-only wording, here and for the hint text below.
        if(getIntent().getStringExtra("onlycost")==null){
            getSupportActionBar().setTitle("Rice and Food Packet Simultaneously");
        }else getSupportActionBar().setTitle("Food Packet Only");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        loader = findViewById(R.id.loader);
        classSpinner = findViewById(R.id.classSpinner);
        sectionSpinner = findViewById(R.id.sectionSpinner);
        studentList = findViewById(R.id.studentList);
        submit = findViewById(R.id.submit);
        stud_attendance_hint = findViewById(R.id.stud_attendance_hint);
        appt_fromdate_layout = findViewById(R.id.appt_fromdate_layout);
        recyclerView = findViewById(R.id.recyclerView);
        noOfDays = findViewById(R.id.tv_no_days1);
        studentRecevied = findViewById(R.id.studentRecevied);
        remove_days = findViewById(R.id.remove_days);
        if(getIntent().getStringExtra("onlycost")==null){
            studentRecevied.setText("Check students received rice and food packet");
        }else {
            studentRecevied.setText("Check students received food packet");
        }
        coordinatorLayout = findViewById(R.id.coordinatorLayout);

        // User data must be parsed before accumulateProgressionMaster runs, because that method
        // reads the school id from whichever object matches this same teacher_type check.
        String userType = CustomPreference.with(RiceFoodPktDistributedStudentWise.this).getString("teacher_type", "");
        if (userType.equalsIgnoreCase("2")) {
            teacherUserData = new Gson().fromJson(CustomPreference.with(RiceFoodPktDistributedStudentWise.this).getString("userData", ""), TeacherUserData.class);
        } else {
            userDetails = new Gson().fromJson(CustomPreference.with(RiceFoodPktDistributedStudentWise.this).getString("userData", ""), UserData.class);
        }
        accumulateProgressionMaster();
        classSpinner.setSelection(0, false);
        // Picking a class resets the section to its placeholder and sectionId to "0", clears the
        // student list and hint, and hides submit. It then queries the whole class so setDataList
        // can enable or disable the section spinner.
        classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                sectionSpinner.setSelection(0, false);
                Map.Entry<String, String> entry = (Map.Entry<String, String>) classSpinner.getSelectedItem();
                classId = entry.getKey();
                clasName = entry.getValue();
                sectionId = "0";
                studentList.setAdapter(null);
                submit.setVisibility(View.GONE);
                stud_attendance_hint.setText("");
                studentsFromClass = true;
                populateData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                sectionSpinner.setEnabled(false);
            }
        });

        sectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder that the class listener selects on each class
                // change, so it is ignored here and only a real section loads students.
                if (i > 0) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) sectionSpinner.getSelectedItem();
                    sectionId = entry.getKey();
                    sectionName = entry.getValue();
                    studentsFromClass = false;
                    populateData();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // This check uses the count already held before the calendar opens; the limit is checked
        // again, including the new picks, when dates are confirmed.
        appt_fromdate_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(showDateList.size()<=31){
                    showDate();
                }else Toast.makeText(RiceFoodPktDistributedStudentWise.this, "You can not choose more than 31 days", Toast.LENGTH_SHORT).show();
            }
        });
        // The upload happens only after checkValid passes and the user confirms the dialog;
        // createJsonObject then builds and sends the request.
        submit.setOnClickListener(v -> {
            if (checkValid()) {
                SweetAlertDialog dialog = AppCommon.showConfirmationMessage(this, "Rice and food packets Distribution", "Are you sure want to submit rice and food packets distribution.", "Cancel", "Ok");
                dialog.setConfirmClickListener(sDialog -> {
                    sDialog.dismiss();
                    createJsonObject();
                });
            }
        });

        // Consumption rates come from a JSON string cached in the local database. The entry with
        // school type "2" sets serverRiceConsumed and the entry with "3" sets serverRiceConsumed1.
        // A later duplicate overwrites an earlier one, and a missing type leaves its value at 0.
        riceConsumption = new Gson().fromJson(new MDMRepository(getApplication()).getriceConsumption(),
                new TypeToken<List<RiceConsumption>>() {
                }.getType());

        for (int i = 0; i < riceConsumption.size(); i++) {
            if (riceConsumption.get(i).getSelSchoolType().equals("2")) {
                serverRiceConsumed = Float.parseFloat(riceConsumption.get(i).getDecRiceConsumption());
            }
            if (riceConsumption.get(i).getSelSchoolType().equals("3")) {
                serverRiceConsumed1 = Float.parseFloat(riceConsumption.get(i).getDecRiceConsumption());
            }
        }
    }

    /*****accumulate Progression Master********************/
    private void accumulateProgressionMaster() {
        // The placeholder is inserted first so it becomes spinner position 0 and maps to classId
        // "0".
        classMap.put("0", "Select class");
        StudentProgressionRepository studentClassSectionRepository = new StudentProgressionRepository(getApplication());
        List<SchoolClasses> classesList = studentClassSectionRepository.getAllClassess(CustomPreference.with(RiceFoodPktDistributedStudentWise.this).getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntSchoolId() : userDetails.getUserSchoolId());
        for (SchoolClasses classes : classesList) {
            // Classes with ids 1, 2, 11, 12, 13 and 14 are left out of the spinner; every other
            // class returned for the user's school is listed.
            if (!classes.getIntClassId().equalsIgnoreCase("1") && !classes.getIntClassId().equalsIgnoreCase("2") && !classes.getIntClassId().equalsIgnoreCase("13") && !classes.getIntClassId().equalsIgnoreCase("11") && !classes.getIntClassId().equalsIgnoreCase("12") && !classes.getIntClassId().equalsIgnoreCase("14"))
                classMap.put(classes.getIntClassId(), classes.getVchClassName());
        }
        // Sections come from a stored map that is not tied to a class, so the same section list is
        // offered for every class.
        sectionDetailMap = getHashMap("section_list");
        try {
            // The map is cloned, cleared and refilled so the "Select section" placeholder comes
            // before the stored entries in LinkedHashMap order. If no section list is stored, Gson
            // returns null, and the exceptions here and in the adapter setup below are caught,
            // leaving the section spinner without an adapter.
            LinkedHashMap<String, String> newMap = (LinkedHashMap<String, String>) sectionDetailMap.clone();
            sectionDetailMap.clear();
            sectionDetailMap.put("0", "Select section");
            sectionDetailMap.putAll(newMap);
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
                // Stays disabled until setDataList finds students for the chosen class.
                sectionSpinner.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /******** get value from preferences getHashMap *************/
    private LinkedHashMap<String, String> getHashMap(String key) {
        // Deserialises the JSON object stored under the given preference key into an ordered
        // string map; an empty stored string gives null.
        Gson gson = new Gson();
        String json = CustomPreference.with(RiceFoodPktDistributedStudentWise.this).getString(key, "");
        Type type = new TypeToken<LinkedHashMap<String, String>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /*****************
     * Populate data to recyclerview
     ***********************/
    public void populateData() {
        // Observers of the previous query are removed first, so a late update from that query
        // cannot overwrite the list for the new selection.
        classTableList.clear();
        if (progressionData != null) progressionData.removeObservers(this);
        // With a section chosen, each database update both checks the list and rebuilds the
        // checkbox adapter.
        if (!sectionId.equalsIgnoreCase("0")) {
            progressionData = new ClassInfoRepository(getApplication()).getToatal_ProgressionStudent(classId, sectionId);
            progressionData.observe(this, new Observer<List<ProgressionStudentList>>() {
                @Override
                public void onChanged(@Nullable List<ProgressionStudentList> progressionStudentLists) {
                    if (progressionStudentLists != null) {
                        setDataList(progressionStudentLists);
                        runOnUiThread(() -> {
                            loadStudents(progressionStudentLists);
                            stud_attendance_hint.setText("");
                        });
                    }
                }
            });
        } else {
            // For a whole class only setDataList runs. The result decides whether sections can be
            // picked, but no students are shown until a section is selected.
            progressionData = new ClassInfoRepository(getApplication()).getToatal_ProgressionStudentByClassId(classId);
            progressionData.observe(this, new Observer<List<ProgressionStudentList>>() {
                @Override
                public void onChanged(@Nullable List<ProgressionStudentList> progressionStudentLists) {
                    if (progressionStudentLists != null) {
                        setDataList(progressionStudentLists);
                    }
                }
            });
        }

    }

    /***********set data List************/
    private void setDataList(List<ProgressionStudentList> progressionStudentLists) {
        // Copies the latest query result into classTableList and drives the section spinner. A
        // non-empty result enables it, an empty whole-class result warns and disables it, and an
        // empty section result only warns.
        if (classTableList == null) {
            classTableList = new ArrayList<>();
        }
        classTableList.clear();
        classTableList.addAll(progressionStudentLists);

        if (classTableList.size() == 0) {
            if (studentsFromClass) {
                SweetAlertDialog dialog = AppCommon.showWarningMessage(this, "No students are available");
                dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                });
                sectionSpinner.setEnabled(false);
            } else {
                SweetAlertDialog dialog = AppCommon.showWarningMessage(this, "No students are available");
                dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                });
            }
        } else {
            sectionSpinner.setEnabled(true);
        }
    }

    /***************Load List of students*************/
    private void loadStudents(List<ProgressionStudentList> studentLists) {
        // A new adapter is built on every update, so checkbox states set before a database change
        // are replaced by the defaults below.
        riceFoodPktDistributedStudentWiseAdapter = new RiceFoodPktDistributedStudentWiseAdapter(RiceFoodPktDistributedStudentWise.this, this);
        List<StudentRiceCookCost> studentRecordList = new ArrayList<>();
        for (ProgressionStudentList record : studentLists) {
            StudentRiceCookCost objStudent = new StudentRiceCookCost();
            objStudent.setName(record.getVchStudentName());
            objStudent.setId(record.getIntStudentId());
            objStudent.setsFatherName(record.getVchFatherName());
            // Every student starts with rice marked as received ("1") and no food packet ("0").
            // These strings become intRiceReceived and intFoodPacket when onCheckboxClick
            // serialises the list.
            objStudent.setRiceCost("1");
            objStudent.setEggCost("0");
            studentRecordList.add(objStudent);
        }

        // Submit is shown only when the section has at least one student.
        if (studentRecordList.size() > 0) {
            studentList.setVisibility(View.VISIBLE);
            submit.setVisibility(View.VISIBLE);
            riceFoodPktDistributedStudentWiseAdapter.putData(studentRecordList);
            studentList.setAdapter(riceFoodPktDistributedStudentWiseAdapter);
        } else {
            studentList.setVisibility(View.GONE);
            submit.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a range calendar in a dialog. On OK it adds the picked days to both date lists and
     * rebuilds the date chips.
     */
    private void showDate() {
        View view = LayoutInflater.from(RiceFoodPktDistributedStudentWise.this).inflate(R.layout.layout_calendar, null);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(RiceFoodPktDistributedStudentWise.this, R.style.MaterialAlertDialog);
        builder.setView(view);
        CalendarPickerView rangecalender = view.findViewById(R.id.calendar);

        // The selectable window runs from six months before today to six months after.
        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.MONTH, -6);
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.MONTH, 6);
        ArrayList<Date> highlightedDates = new ArrayList<>();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
            // On the first opening a null entry is added, but that list is not passed to the
            // calendar. Later openings parse each held display date back with the same US-locale
            // pattern so the calendar can highlight them.
            if(firstTimeClickCalender){
                highlightedDates.add(null);
            }else {
                for (int i=0; i<showDateList.size(); i++){
                    highlightedDates.add(sdf.parse(showDateList.get(i)));
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if(firstTimeClickCalender){
            rangecalender.init(minDate.getTime(), maxDate.getTime(), new SimpleDateFormat("MMMM-yyyy", Locale.getDefault())).inMode(CalendarPickerView.SelectionMode.RANGE).withSelectedDate(new Date());
            firstTimeClickCalender = false;
        }else {
            rangecalender.init(minDate.getTime(), maxDate.getTime(), new SimpleDateFormat("MMMM-yyyy", Locale.getDefault())).inMode(CalendarPickerView.SelectionMode.RANGE).withSelectedDate(new Date()).withHighlightedDates(highlightedDates);
        }

        // These default handlers only dismiss; the OK button's real handler is attached after
        // show().
        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
            }
        });
        alertDialog.show();

        // getButton returns the button only once the dialog is shown, so this override must follow
        // show(). It replaces the default dismiss, which is why it closes the dialog itself at the
        // end.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Ramesh", "onClick: " + rangecalender.getSelectedDates().size());
                SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                SimpleDateFormat sendFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // Picked dates plus already held dates may not exceed 31; otherwise nothing is
                // added. Held dates are skipped, so picking a day again does not add it again,
                // though it still counts towards the limit.
                if(rangecalender.getSelectedDates().size() + showDateList.size() <= 31 ){
                    for (int i = 0; i < rangecalender.getSelectedDates().size(); i++) {
                        // The same day is formatted as display text and as upload text. Duplicates
                        // are detected by the display text only, and a duplicate is skipped in
                        // both lists.
                        showDate = formatter.format(rangecalender.getSelectedDates().get(i).getTime());
                        sendDate = sendFormatter.format(rangecalender.getSelectedDates().get(i).getTime());

                        if (!showDateList.contains(showDate)) {
                            showDateList.add(showDate);
                            sendDateList.add(sendDate);
                        }
                        // Runs once per picked day and rebuilds the date adapter each time; the
                        // last pass leaves it showing the full list.
                        setAdapter(showDateList);
                    }
                }else Toast.makeText(RiceFoodPktDistributedStudentWise.this, "You can not choose more than 31 days", Toast.LENGTH_SHORT).show();
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Creates a fresh date adapter over the display list in three columns; the grid manager
     * replaces the linear one set just before it. The day count label shows the adapter's item
     * count, and the remove hint is made visible.
     */
    private void setAdapter(ArrayList<String> showDateList) {
        recyclerView.setLayoutManager(new LinearLayoutManager(RiceFoodPktDistributedStudentWise.this));
        recyclerView.setLayoutManager(new GridLayoutManager(RiceFoodPktDistributedStudentWise.this, 3));
        dateListAdapter = new DateListAdapter(this, showDateList, this);
        recyclerView.setAdapter(dateListAdapter);
        noOfDays.setText(dateListAdapter.getItemCount() + "");
        remove_days.setVisibility(View.VISIBLE);
    }

    @Override
    public void deleteDate(int position) {
        showDateList.remove(position);
        sendDateList.remove(position);
        dateListAdapter.notifyDataSetChanged();
        dateListAdapter.notifyItemRemoved(position);
        // When the last date is removed, the remove hint is hidden again; setAdapter shows it on
        // the next addition.
        int daylist = dateListAdapter.getItemCount();
        noOfDays.setText(daylist + "");
        if (daylist == 0) {
            remove_days.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckboxClick(List<StudentRiceCookCost> reportList) {
        try {
            studentLists = new JsonArray();
            for (StudentRiceCookCost item : reportList) {
                JsonObject jobj = new JsonObject();
                jobj.addProperty("intStudentId", item.getId());
                jobj.addProperty("intRiceReceived", item.getRiceCost());
                jobj.addProperty("intFoodPacket", item.getEggCost());
                studentLists.add(jobj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The refresh is posted to the RecyclerView's message queue, so it runs after the current
        // checkbox callback rather than while the list is handling it.
        studentList.post(() -> {
            riceFoodPktDistributedStudentWiseAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Checks run in order and stop at the first failure: no dates, no student marked for rice,
     * rice needed above stock, then food packets above fund. Example: 3 students marked for rice
     * over 5 days, with a consumption of 100, need 3 × 100 × 5 / 1000 = 1.5, which must not exceed
     * the stored rice stock.
     */
    private boolean checkValid() {
        if (showDateList.size() == 0) {
            Toast.makeText(RiceFoodPktDistributedStudentWise.this, "Select date", Toast.LENGTH_SHORT).show();
            return false;
        } else if (checkAtleastOneStudent()) {
            Toast.makeText(RiceFoodPktDistributedStudentWise.this, "Select at least one student", Toast.LENGTH_SHORT).show();
            return false;
        } else if (calculateRiceCost() > Float.parseFloat(CustomPreference.with(RiceFoodPktDistributedStudentWise.this).getString("riceStock", "").split(" ")[0])) {
            Toast.makeText(RiceFoodPktDistributedStudentWise.this, "You don't have enough Rice stock.", Toast.LENGTH_SHORT).show();
            return false;
        } else if (calculateFoodPkt() > Float.parseFloat(CustomPreference.with(RiceFoodPktDistributedStudentWise.this).getString("foodPktFund",""))) {
            Toast.makeText(RiceFoodPktDistributedStudentWise.this, "You don't have enough food packet fund.", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * The array is serialised and reparsed, then scanned. It returns false as soon as any student
     * has intRiceReceived equal to 1, so true means nobody is marked for rice and checkValid
     * rejects the form. Food packet flags play no part here.
     */
    private boolean checkAtleastOneStudent() {
        for (JsonElement elem : new JsonParser().parse(String.valueOf(studentLists)).getAsJsonArray()) {
            JsonObject obj = elem.getAsJsonObject();
            if(obj.getAsJsonPrimitive("intRiceReceived").getAsInt() == 1){
                return false;
            }
        }
        return true;
    }

    /**
     * For each student marked for rice, adds that class group's per-day consumption times the
     * number of selected days, divided by 1000. Classes 8, 9 and 10 use serverRiceConsumed1
     * (school type "3"); all others use serverRiceConsumed (type "2"). Example: consumption 150
     * over 4 days gives 0.6 per student, so 5 marked students need 3.0.
     */
    private float calculateRiceCost(){
        float riceReq = 0;
        for (JsonElement elem : new JsonParser().parse(String.valueOf(studentLists)).getAsJsonArray()) {
            JsonObject obj = elem.getAsJsonObject();
            if(obj.getAsJsonPrimitive("intRiceReceived").getAsInt() == 1){
                float riceCost;
                if(classId.equals("8") || classId.equals("9") || classId.equals("10")){
                    riceCost = ((serverRiceConsumed1*showDateList.size())/1000);
                    totalriceUpPrimaryStud = riceCost;
                }else {
                    riceCost = ((serverRiceConsumed*showDateList.size())/1000);
                    totalricePrimaryStud = riceCost;
                }
                riceReq += riceCost;
            }
        }
        return riceReq;
    }

    /**
     * Each student with intFoodPacket equal to 1 counts one packet per selected day. For example,
     * 4 such students over 5 days give 20, which checkValid compares with the stored "foodPktFund"
     * value.
     */
    private float calculateFoodPkt(){
        float totalFoodPkt = 0;
        for (JsonElement elem : new JsonParser().parse(String.valueOf(studentLists)).getAsJsonArray()) {
            JsonObject obj = elem.getAsJsonObject();
            if(obj.getAsJsonPrimitive("intFoodPacket").getAsInt() == 1){
                totalFoodPkt += showDateList.size();
            }
        }
        return totalFoodPkt;
    }

    private void createJsonObject(){
        // School, block, cluster, district and management ids come from the user object parsed in
        // onCreate, chosen by the same teacher_type check. The request type is fixed at "3".
        String sch_id = CustomPreference.with(RiceFoodPktDistributedStudentWise.this).getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntSchoolId() : userDetails.getUserSchoolId();
        String blockId = CustomPreference.with(RiceFoodPktDistributedStudentWise.this).getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntBlockId() : userDetails.getUserBlockId();
        String clusterId = CustomPreference.with(RiceFoodPktDistributedStudentWise.this).getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntClusterId() : userDetails.getUserClusterId();
        String distId = CustomPreference.with(RiceFoodPktDistributedStudentWise.this).getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntDistId() : userDetails.getUserDistId();
        String schoolManagement = CustomPreference.with(RiceFoodPktDistributedStudentWise.this).getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntSchoolManagement() : userDetails.getIntSchoolManagement();
        String type = "3";

        // Dates go out in yyyy-MM-dd form from sendDateList, together with the student array last
        // built by onCheckboxClick.
        FoodPacketStudentWise riceDistribution = new FoodPacketStudentWise(sch_id, blockId,clusterId, distId, schoolManagement, classId, sectionId, type, sendDateList, studentLists);
        Log.d("ramesh", "sendDataToServer: "+new Gson().toJson(riceDistribution));
        sendDataToServer(riceDistribution);
    }

    private void sendDataToServer(FoodPacketStudentWise riceDistribution) {
        // A loader dialog covers the asynchronous call, and every branch below dismisses it around
        // showing its own message.
        SweetAlertDialog dialog = AppCommon.showLoader(RiceFoodPktDistributedStudentWise.this, "Uploading of rice and food packet distribution data");
        Call<RiceDistributionRes> call = AppCommon.apiInterface.mdmRiceFPDistributionstudentwise(AppCommon.returnHeader(RiceFoodPktDistributedStudentWise.this), riceDistribution);
        call.enqueue(new Callback<RiceDistributionRes>() {
            @Override
            public void onResponse(Call<RiceDistributionRes> call, Response<RiceDistributionRes> response) {
                RiceDistributionRes resource = response.body();
                if (response.code() == 200) {
                    // HTTP 200 alone does not mean success: the status in the body decides between
                    // success, an expired token and a server message.
                    if (resource.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        dialog.dismissWithAnimation();
                        // The loader is dismissed before this local dialog is declared; from here
                        // on the name refers to the success dialog, whose confirm button closes
                        // the activity.
                        SweetAlertDialog dialog = new SweetAlertDialog(RiceFoodPktDistributedStudentWise.this, SweetAlertDialog.SUCCESS_TYPE);
                        dialog.setTitleText(resource.getMsg());
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();

                        dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                finish();
                            }
                        });

                    } else if (resource.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinatorLayout, RiceFoodPktDistributedStudentWise.this, response.message());
                        dialog.dismissWithAnimation();
                    } else {
                        AppCommon.showValidMessage(coordinatorLayout, RiceFoodPktDistributedStudentWise.this, resource.getMsg());
                        dialog.dismissWithAnimation();
                    }
                } else if (response.code() == 403) {
                    dialog.dismissWithAnimation();
                    AppCommon.showAuthokenMessage(coordinatorLayout, RiceFoodPktDistributedStudentWise.this, response.message());
                } else if (response.code() == 401) {
                    dialog.dismissWithAnimation();
                    AppCommon.showValidMessage(coordinatorLayout, RiceFoodPktDistributedStudentWise.this, "Already submitted for these days");
                } else {
                    dialog.dismissWithAnimation();
                    AppCommon.showValidMessage(coordinatorLayout, RiceFoodPktDistributedStudentWise.this, "Unable to process your request! Please try again later.");
                }
            }

            @Override
            public void onFailure(Call<RiceDistributionRes> call, Throwable t) {
                dialog.dismissWithAnimation();
                AppCommon.showValidMessage(coordinatorLayout, RiceFoodPktDistributedStudentWise.this, "Unable to process your request! Please try again later.");
                call.cancel();
            }
        });
    }
}
