/*
 * Lets a user record which students of a class and section received rice, cooking cost and
 * egg/fruit cost over a set of chosen dates, and uploads that record to the server. When the
 * intent carries an "onlycost" extra, the same screen handles cooking cost alone. The class
 * spinner loads classes from the local database, and the section spinner then loads the students
 * into an adapter that reports each checkbox change back through onCheckboxClick. Those reports
 * are rebuilt into a JSON array that checkValid tests against the stored rice stock and cooking
 * fund, using per-day rates read in onCreate. On confirmation the array, the dates and the school
 * identifiers go to the server in one request.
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
import android.widget.Button;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.adapters.DateListAdapter;
import com.mibetec.evidyavahini.adapters.RiceCookingCostDistributedstudentWiseAdapter;
import com.mibetec.evidyavahini.localDB.entities.ProgressionStudentList;
import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;
import com.mibetec.evidyavahini.localDB.repositories.ClassInfoRepository;
import com.mibetec.evidyavahini.localDB.repositories.MDMRepository;
import com.mibetec.evidyavahini.localDB.repositories.StudentProgressionRepository;
import com.mibetec.evidyavahini.models.StudentRiceCookCost;
import com.mibetec.evidyavahini.request.MDM.RiceDistributionStudentWiseOnlyCost;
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
 * Acts as the listener for date removal from DateListAdapter and for checkbox changes from the
 * student adapter, so both adapters receive this activity as their callback.
 */
public class RiceCookingCostDistributedstudentWise extends AppCompatActivity implements DateListAdapter.RemoveItem, RiceCookingCostDistributedstudentWiseAdapter.OnCheckBoxChangeListener {

    Toolbar toolbar;
    private AppCompatSpinner classSpinner, sectionSpinner;
    MaterialButton submit;
    AppCompatTextView studentRecevied;
    LottieAnimationView loader;
    /**
     * Class id to class name; the first entry is the "0" placeholder, and insertion order is the
     * order shown in the spinner.
     */
    LinkedHashMap<String, String> classMap = new LinkedHashMap<>();
    /**
     * Section id to section name, read from the stored "section_list" JSON, with the "0"
     * placeholder moved to the front.
     */
    LinkedHashMap<String, String> sectionDetailMap = new LinkedHashMap<>();
    private LinkedHashMapAdapter<String, String> classMapAdapter;
    private LinkedHashMapAdapter<String, String> sectionMapAdapter;
    /**
     * A sectionId of "0" means no section is chosen yet, which makes populateData query by class
     * only.
     */
    String classId = "",sectionId = "0", clasName = "", sectionName = "";
    /**
     * Only one of userDetails and teacherUserData is filled, chosen by whether the stored
     * teacher_type is "2"; every later read of school, block, cluster, district or management ids
     * repeats that same check.
     */
    UserData userDetails;
    TeacherUserData teacherUserData ;
    /**
     * The LiveData currently observed; kept so its observers can be removed before a new query
     * replaces it.
     */
    LiveData progressionData;
    List<ProgressionStudentList> classTableList = new ArrayList<>();
    /**
     * True while the list comes from the class alone, false once a section is picked; setDataList
     * uses it to decide whether to disable the section spinner when no students are found.
     */
    boolean studentsFromClass = true;
    AppCompatTextView stud_attendance_hint;
    private RecyclerView studentList;
    RelativeLayout appt_fromdate_layout;
    RecyclerView recyclerView, recyclerView1,studentListrecyclerview;
    DateListAdapter dateListAdapter;
    ConstraintLayout coordinatorLayout;
    /**
     * Dates as shown on screen in dd-MMM-yyyy; kept parallel to sendDateList, with the same length
     * and order, because both are added together and removed by the same index.
     */
    ArrayList<String> showDateList = new ArrayList<>();
    /**
     * The same dates in yyyy-MM-dd, which is the form sent to the server.
     */
    ArrayList<String> sendDateList = new ArrayList<>();
    String showDate, sendDate;
    /**
     * Before the first calendar open nothing has been picked, so the calendar shows no highlighted
     * dates; later opens highlight the dates already in showDateList.
     */
    Boolean firstTimeClickCalender = true;
    ArrayList<RiceConsumption> riceConsumption=new ArrayList<>();

    /**
     * The latest snapshot of every student's choices, rebuilt whole by onCheckboxClick; validation
     * and the upload both read it.
     */
    JsonArray studentlists;
    TextView noOfDays, remove_days;

    RiceCookingCostDistributedstudentWiseAdapter riceCookingCostDistributedstudentWiseAdapter;
    /**
     * Per-day rice and fund rates, taken from consumption records of school type "2" (first pair)
     * and "3" (second pair); the second pair applies to classes 8, 9 and 10.
     */
    float serverRiceConsumed, serverexpense,serverRiceConsumed1, serverexpense1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rice_cooking_cost_distributedstudent_wise);

        toolbar = findViewById(R.id.toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        // With no "onlycost" extra the screen covers rice and cooking cost together; any value of
        // the extra switches to cooking cost alone, and the same null test is repeated throughout.
        if(getIntent().getStringExtra("onlycost")==null){
            getSupportActionBar().setTitle("Rice and Cooking Cost Simultaneously");
        }
        else{
            getSupportActionBar().setTitle("Cooking Cost Alone");
        }
        toolbar.setNavigationOnClickListener(view -> finish());

        loader = findViewById(R.id.loader);
        classSpinner = findViewById(R.id.classSpinner);
        sectionSpinner = findViewById(R.id.sectionSpinner);
        submit = findViewById(R.id.submit);

        stud_attendance_hint = findViewById(R.id.stud_attendance_hint);
        appt_fromdate_layout = findViewById(R.id.appt_fromdate_layout);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView1 = findViewById(R.id.recyclerView1);

        coordinatorLayout = findViewById(R.id.coordinatorLayout);

        studentListrecyclerview = findViewById(R.id.studentList);
        studentRecevied = findViewById(R.id.studentRecevied);
        noOfDays = findViewById(R.id.tv_no_days1);
        remove_days = findViewById(R.id.remove_days);

       if(getIntent().getStringExtra("onlycost")==null) {
           studentRecevied.setText("Enter number of students received rice,cooking cost and egg/fruit cost");
       }
       else{
           studentRecevied.setText("Enter number of students received cooking cost ");
       }

        // The teacher_type test picks which JSON model the stored "userData" string is parsed
        // into; accumulateProgressionMaster needs that model immediately, so this must run before
        // it.
        CustomPreference.with(this);
        if(CustomPreference.getString("teacher_type","").equalsIgnoreCase("2")){
            Gson gson = new Gson();
            CustomPreference.with(this);
            teacherUserData = gson.fromJson(CustomPreference.getString("userData",""), TeacherUserData.class);
        }
        else {
            Gson gson = new Gson();
            CustomPreference.with(this);
            userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        }

        // Fills both spinners; the class spinner's listener is attached after this.
        accumulateProgressionMaster();

        classSpinner.setSelection(0, false);
        classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Choosing a class resets the section to its placeholder, clears the student list
                // and hides submit. populateData then runs a class-only query, which fills
                // classTableList and enables the section spinner if students exist. This also
                // happens for the "Select class" entry, whose key is "0".
                sectionSpinner.setSelection(0, false);
                Map.Entry<String, String> stringEntry = (Map.Entry<String, String>) classSpinner.getSelectedItem();
                classId = stringEntry.getKey();
                clasName = stringEntry.getValue();
                sectionId = "0";
                studentListrecyclerview.setAdapter(null);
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
                // Position 0 is the "Select section" placeholder and is ignored. Any real section
                // triggers the query that actually shows the students.
                if (i > 0) {
                    Map.Entry<String, String> stringEntry = (Map.Entry<String, String>) sectionSpinner.getSelectedItem();
                    sectionId = stringEntry.getKey();
                    sectionName = stringEntry.getValue();
                    studentsFromClass = false;
                    populateData();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        /*Date Section start for From Date selection*/
        appt_fromdate_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The calendar opens while up to 31 dates are held. The dialog's own OK handler
                // then rejects any selection that would push the total past 31.
                if (showDateList.size() <= 31) {
                    showDate();
                } else {
                    Toast.makeText(RiceCookingCostDistributedstudentWise.this, "You can not choose more than 31 days", Toast.LENGTH_SHORT).show();
                }

            }
        });

        submit.setOnClickListener(view -> {
            // Submission goes through checkValid first, then a confirmation dialog whose text
            // depends on the mode; only the confirm button builds and sends the request.
            if (checkValid()) {
                if(getIntent().getStringExtra("onlycost")==null){
                AppCommon.showConfirmationMessage(this, "Rice and cooking cost Distribution", "Are you sure want to submit rice and cooking costs distribution.", "Cancel", "Ok").setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    createJsonObject();
                });
            }
           else{
                    AppCommon.showConfirmationMessage(this, "Cooking cost Distribution", "Are you sure want to submit cooking costs distribution.", "Cancel", "Ok").setConfirmClickListener(sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        createJsonObject();
                    });
                }
            }
        });
        // The rates come from locally stored JSON. If several records share a school type, the
        // last one in the list sets the rate.
        riceConsumption = new Gson().fromJson(new MDMRepository(getApplication()).getriceConsumption(),new TypeToken<List<RiceConsumption>>() {
        }.getType());

        for (int i = 0; i < riceConsumption.size(); i++) {
            if (riceConsumption.get(i).getSelSchoolType().equals("2")) {
                // The decimal strings are parsed with Float.parseFloat, so a non-numeric value
                // stops onCreate with a NumberFormatException.
                serverRiceConsumed = Float.parseFloat(riceConsumption.get(i).getDecRiceConsumption());
                serverexpense = Float.parseFloat(riceConsumption.get(i).getDecFundConsumption());
            }
            if (riceConsumption.get(i).getSelSchoolType().equals("3")) {
                serverRiceConsumed1 = Float.parseFloat(riceConsumption.get(i).getDecRiceConsumption());
                serverexpense1 = Float.parseFloat(riceConsumption.get(i).getDecFundConsumption());
            }
        }


    }

    private void accumulateProgressionMaster() {
        // Inserted before the real classes so that the placeholder takes spinner position 0.
        classMap.put("0", "Select class");
        StudentProgressionRepository studentProgressionRepository = new StudentProgressionRepository(this.getApplication());
        CustomPreference.with(this);
        // The school id comes from whichever user model onCreate parsed, chosen by the same
        // teacher_type test.
        List<SchoolClasses> schoolClasses =  studentProgressionRepository.getAllClassess(CustomPreference.getString("teacher_type","").equalsIgnoreCase("2")?teacherUserData.getIntSchoolId():userDetails.getUserSchoolId());
        for (SchoolClasses schoolClass : schoolClasses) {
            // Classes with ids 1, 2, 11, 12, 13 and 14 are left out of the spinner; every other
            // class returned for the school is listed under its id.
            if(!(schoolClass.getIntClassId().equalsIgnoreCase("1")||schoolClass.getIntClassId().equalsIgnoreCase("2")||schoolClass.getIntClassId().equalsIgnoreCase("13")||schoolClass.getIntClassId().equalsIgnoreCase("12")||schoolClass.getIntClassId().equalsIgnoreCase("11")||
                    schoolClass.getIntClassId().equalsIgnoreCase("14"))) {
                classMap.put(schoolClass.getIntClassId(), schoolClass.getVchClassName());
            }
        }

        // Gson returns null for an empty stored string. In that case the clone below throws, the
        // exception is caught and printed, and the size check further down fails in the same way.
        sectionDetailMap = getHashMap("section_list");

        try {
            // Copying, clearing and re-adding puts the "0" placeholder ahead of the stored
            // sections in the LinkedHashMap's insertion order.
            LinkedHashMap<String, String> clone = (LinkedHashMap<String, String>) sectionDetailMap.clone();
            sectionDetailMap.clear();
            sectionDetailMap.put("0", "Select section");
            sectionDetailMap.putAll(clone);
        } catch (Exception e) {
            e.printStackTrace();

        }

        try {
            if (classMap.size() > 0) {
                classMapAdapter = new LinkedHashMapAdapter<String, String>(RiceCookingCostDistributedstudentWise.this, android.R.layout.simple_spinner_item, classMap);
                classMapAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                classSpinner.setAdapter(classMapAdapter);
                classSpinner.setSelection(0, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (sectionDetailMap.size() > 0) {
                sectionMapAdapter = new LinkedHashMapAdapter<String, String>(RiceCookingCostDistributedstudentWise.this, android.R.layout.simple_spinner_item, sectionDetailMap);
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
     * Reads a stored JSON object and turns it into an ordered string map; the order in the JSON
     * becomes the spinner order.
     */
    private LinkedHashMap<String, String> getHashMap(String key) {

        Gson gson = new Gson();
        CustomPreference.with(this);
        return gson.fromJson(CustomPreference.getString(key, ""), new TypeToken<LinkedHashMap<String, String>>() {
        }.getType());
    }

    public void populateData() {
        classTableList.clear();
        // Detaching the earlier query first stops a previous class or section from pushing results
        // into this screen.
        if (progressionData != null)
            progressionData.removeObservers(this);
        // A chosen section loads students into the list. A class-only query just records the
        // students so setDataList can enable or disable the section spinner, and nothing is shown
        // in the list yet.
        if (!sectionId.equalsIgnoreCase("0")) {
            progressionData = new ClassInfoRepository(getApplication()).getToatal_ProgressionStudent(classId, sectionId);
            progressionData.observe(this, new Observer<List<ProgressionStudentList>>() {
                @Override
                public void onChanged(List<ProgressionStudentList> studentList) {
                    if (studentList != null) {
                        // setDataList shows the warning and toggles the spinner before the adapter
                        // is built from the same list.
                        setDataList(studentList);
                        runOnUiThread(() -> {
                            loadStudents(studentList);
                            stud_attendance_hint.setText("");
                        });
                    }
                }
            });
        } else {
            progressionData = new ClassInfoRepository(getApplication()).getToatal_ProgressionStudentByClassId(classId);
            progressionData.observe(this, new Observer<List<ProgressionStudentList>>() {
                @Override
                public void onChanged(List<ProgressionStudentList> studentList) {
                    if (studentList != null) {
                        setDataList(studentList);
                    }
                }
            });
        }
    }

    /**
     * Replaces classTableList with the query result. An empty result warns the user in both modes,
     * but only a class-only query also disables the section spinner. Any non-empty result enables
     * it.
     */
    private void setDataList(List<ProgressionStudentList> studentList) {
        if (classTableList == null)
            classTableList = new ArrayList<>();
        classTableList.clear();
        classTableList.addAll(studentList);
        if (classTableList.size() == 0) {
            if (studentsFromClass) {
                AppCommon.showWarningMessage(this, "No students are available").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
                sectionSpinner.setEnabled(false);
            } else {
                AppCommon.showWarningMessage(this, "No students are available").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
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

    private void loadStudents(List<ProgressionStudentList> studentList) {
        // A new adapter is built on every load, so earlier checkbox state is discarded. The
        // "onlycost" extra is passed on so the adapter can adjust to the mode.
        riceCookingCostDistributedstudentWiseAdapter = new RiceCookingCostDistributedstudentWiseAdapter(this, this,getIntent().getStringExtra("onlycost"));
        List<StudentRiceCookCost> studentReportList = new ArrayList<>();
        for (ProgressionStudentList reportList : studentList) {
            StudentRiceCookCost studentRiceCookCost = new StudentRiceCookCost();
            studentRiceCookCost.setName(reportList.getVchStudentName());
            studentRiceCookCost.setId(reportList.getIntStudentId());
            studentRiceCookCost.setsFatherName(reportList.getVchFatherName());
            // Each student starts with rice marked received ("1"), cooking and egg cost not marked
            // ("0"), and allowance type "1". These defaults reach studentlists only after the
            // adapter reports a checkbox change.
            studentRiceCookCost.setRiceCost("1");
            studentRiceCookCost.setCookCost("0");
            studentRiceCookCost.setEggCost("0");
            studentRiceCookCost.setAllowencetype("1");
            studentReportList.add(studentRiceCookCost);
        }
        // Submit appears only when there is at least one student to submit.
        if (studentReportList.size() > 0) {
            studentListrecyclerview.setVisibility(View.VISIBLE);
            submit.setVisibility(View.VISIBLE);
            riceCookingCostDistributedstudentWiseAdapter.putData(studentReportList);
            studentListrecyclerview.setAdapter(riceCookingCostDistributedstudentWiseAdapter);
        } else {
            studentListrecyclerview.setVisibility(View.GONE);
            submit.setVisibility(View.GONE);

        }


    }

    private void showDate() {

        View promptsView = LayoutInflater.from(this).inflate(R.layout.layout_calendar, null);

        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog);
        alertDialogBuilder.setView(promptsView);

        final CalendarPickerView rangecalender = promptsView.findViewById(R.id.calendar);

        // The calendar allows dates from six months before to six months after today.
        Calendar minCal = Calendar.getInstance();
        minCal.add(Calendar.MONTH, -6);

        Calendar maxCal = Calendar.getInstance();
        maxCal.add(Calendar.MONTH, 6);

        ArrayList<Date> dates = new ArrayList<Date>();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
            // On the first open nothing is collected. On later opens each shown date is parsed
            // back from dd-MMM-yyyy so it can be highlighted. A parse failure stops the loop, and
            // the dates parsed before it are still used.
            if (firstTimeClickCalender) {
                dates.add(null);
            } else {
                for (int i = 0; i < showDateList.size(); i++) {
                    dates.add(sdf.parse(showDateList.get(i)));

                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Either way today is preselected in range mode. Only the later opens pass the highlighted
        // dates.
        if (firstTimeClickCalender) {
            rangecalender.init(minCal.getTime(), maxCal.getTime(), new SimpleDateFormat("MMMM-yyyy", Locale.getDefault())).inMode(CalendarPickerView.SelectionMode.RANGE)
                    .withSelectedDate(new Date());
            firstTimeClickCalender = false;
        } else {
            rangecalender.init(minCal.getTime(), maxCal.getTime(), new SimpleDateFormat("MMMM-yyyy", Locale.getDefault())).inMode(CalendarPickerView.SelectionMode.RANGE)
                    .withSelectedDate(new Date()).withHighlightedDates(dates);

        }
        // This handler is replaced after show() by the button listener below; only the Cancel
        // handler stays in use.
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        // create alert dialog
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);


            }
        });
        // show it
        alertDialog.show();

        // AlertDialog.getButton returns the button only after show(), so the real OK handling is
        // attached here.
        Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("Kabita", "onClick: " + rangecalender.getSelectedDates().size());
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // The cap counts every newly selected date, including ones already held. For
                // example, with 25 dates held, choosing a 7-day range is rejected even if some of
                // those days overlap.
                if ((rangecalender.getSelectedDates().size() + showDateList.size()) <= 31) {
                    for (int i = 0; i < rangecalender.getSelectedDates().size(); i++) {
                        showDate = sdf.format(rangecalender.getSelectedDates().get(i).getTime());
                        sendDate = sdf2.format(rangecalender.getSelectedDates().get(i).getTime());

                        // A date already in showDateList is skipped, which keeps the two date
                        // lists free of duplicates and aligned by index.
                        if (!showDateList.contains(showDate)) {
                            showDateList.add(showDate);
                            sendDateList.add(sendDate);
                        }
                        // Runs once per selected date, so with an empty selection the date grid is
                        // not rebuilt.
                        setAdapter(showDateList);
                    }
                } else {
                    Toast.makeText(RiceCookingCostDistributedstudentWise.this, "You can not choose more than 31 days", Toast.LENGTH_SHORT).show();
                }

                alertDialog.dismiss();
            }
        });
    }

    /**
     * Rebuilds the date grid with three columns over the shared showDateList and shows the day
     * count and the remove control.
     */
    private void setAdapter(ArrayList<String> showDateList) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        dateListAdapter = new DateListAdapter(this, showDateList, this);
        recyclerView.setAdapter(dateListAdapter);
        int number = dateListAdapter.getItemCount();
        remove_days.setVisibility(View.VISIBLE);
        noOfDays.setText("" + number);

    }


    @Override
    public void deleteDate(int pos) {
        // Removing the same index from both lists keeps each displayed date paired with its send
        // format.
        showDateList.remove(pos);
        sendDateList.remove(pos);
        dateListAdapter.notifyDataSetChanged();
        dateListAdapter.notifyItemRemoved(pos);
        int number = dateListAdapter.getItemCount();
        noOfDays.setText("" + number);
        // The remove control hides once no dates remain; setAdapter shows it again when dates are
        // added.
        if (number==0){
            remove_days.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckboxClick(List<StudentRiceCookCost> currentList, int position) {
        try {
            studentlists = new JsonArray();
            for (StudentRiceCookCost data : currentList) {
                JsonObject studentObject = new JsonObject();
                studentObject.addProperty("intStudentId", data.getId());
                studentObject.addProperty("intRiceReceived", data.getRiceCost());
                studentObject.addProperty("intCookingCost", data.getCookCost());
                studentObject.addProperty("intFruitEggReceived", data.getEggCost());
                // A student whose cooking cost is "0" is sent with allowance type "0" whatever the
                // adapter holds. Otherwise the adapter's allowance type is sent.
                if(data.getCookCost().equalsIgnoreCase("0"))
                    studentObject.addProperty("allowencetype", "0");
                else
                    studentObject.addProperty("allowencetype", data.getAllowencetype());

                studentlists.add(studentObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Checks run in order: at least one date, then at least one student, then stock and fund
     * limits. The first failure shows a toast and returns false. In cooking-cost-only mode the
     * rice checks are skipped, and only cooking cost counts when deciding whether a student is
     * selected.
     */
    private boolean checkValid() {
        if (showDateList.size() == 0) {
            Toast.makeText(this, "Select date", Toast.LENGTH_SHORT).show();
            return false;
        }
        if(getIntent().getStringExtra("onlycost")==null) {
            // This check returns true when no student is marked for rice, and that true is what
            // blocks submission.
            if (checkAtleastOneStudent()) {
                Toast.makeText(this, "Select at least one student", Toast.LENGTH_SHORT).show();
                return false;

            }
            // The stored "riceStock" string is split on spaces and its first token parsed, so a
            // value of "40.5 x" is compared as 40.5.
            if (calculateRiceCost() > Float.parseFloat(CustomPreference.getString("riceStock", "").split(" ")[0])) {
                Toast.makeText(this, "You don't have enough Rice stock.", Toast.LENGTH_SHORT).show();
                return false;

            }


            // For "cookFund" the second space-separated token is parsed, so a value of "x 300"
            // gives 300. A value with no space throws ArrayIndexOutOfBoundsException.
            if (calculateCookCost() > Float.parseFloat(CustomPreference.getString("cookFund", "").split(" ")[1])) {
                Toast.makeText(this, "You don't have enough cooking fund.", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        else{
            if (checkAtleastOneStudentcookcost()) {
                Toast.makeText(this, "Select at least one student", Toast.LENGTH_SHORT).show();
                return false;

            }
            if (calculateCookCost() > Float.parseFloat(CustomPreference.getString("cookFund", "").split(" ")[1])) {
                Toast.makeText(this, "You don't have enough cooking fund.", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }
    /**
     * Returns false as soon as any entry has intRiceReceived equal to 1. It returns true when none
     * does, including when the array is empty.
     */
    private boolean checkAtleastOneStudent() {
        JsonParser jp = new JsonParser(); //from gson

        // Serialises studentlists and parses it back as an array. Each entry's value is then read
        // as an int, so the string "1" set by the adapter compares as 1.
        JsonArray jsonArray = jp.parse(String.valueOf(studentlists)).getAsJsonArray();


        boolean studentSelected = true;
        for (JsonElement j :jsonArray) {
            int riceCost = j.getAsJsonObject().getAsJsonPrimitive("intRiceReceived").getAsInt();
            if (riceCost == 1) {
                studentSelected = false;
                break;
            }
        }
        return studentSelected;
    }
    /**
     * Same test as checkAtleastOneStudent, but it reads intCookingCost instead of intRiceReceived.
     */
    private boolean checkAtleastOneStudentcookcost() {
        JsonParser jp = new JsonParser(); //from gson

        JsonArray jsonArray = jp.parse(String.valueOf(studentlists)).getAsJsonArray();


        boolean studentSelected = true;

        for (JsonElement j :jsonArray) {
            int cookingCost = j.getAsJsonObject().getAsJsonPrimitive("intCookingCost").getAsInt();
            if (cookingCost == 1) {
                studentSelected = false;
                break;
            }
        }

        return studentSelected;
    }
    /**
     * Adds one rate times the number of dates, divided by 1000, for every student marked for rice.
     * The rate comes from the school type "3" records for classes 8, 9 and 10 and from type "2"
     * otherwise. For example, a rate of 100 and 5 dates give 0.5 per student, so three marked
     * students total 1.5.
     */
    private float calculateRiceCost() {
        float cost = 0f;


        JsonParser jp = new JsonParser(); //from gson

        JsonArray jsonArray = jp.parse(String.valueOf(studentlists)).getAsJsonArray();


        for (JsonElement j :jsonArray) {
            int riceCost = j.getAsJsonObject().getAsJsonPrimitive("intRiceReceived").getAsInt();
            if (riceCost== 1) {
                float cost1;
                if(classId.equals("8")||classId.equals("9")||classId.equals("10")){
                     cost1 = (serverRiceConsumed1 * showDateList.size())/1000;
                    // Each of these fields holds only the last per-student amount computed, not a
                    // running total.
                    totalriceUpPrimaryStud= cost1;
                }
                else{
                     cost1 = (serverRiceConsumed * showDateList.size())/1000;
                    totalricePrimaryStud= cost1;
                }

                cost =cost+ cost1;
            }
        }
        return cost;
    }

    /**
     * Adds one rate times the number of dates for every student marked for cooking cost, with no
     * division. For example, a rate of 6.5 over 4 dates gives 26 per student, so two students
     * total 52.
     */
    private float calculateCookCost() {
        float cost = 0f;


        JsonParser jp = new JsonParser(); //from gson

        JsonArray jsonArray = jp.parse(String.valueOf(studentlists)).getAsJsonArray();


        for (JsonElement j :jsonArray) {
            int cookCost = j.getAsJsonObject().getAsJsonPrimitive("intCookingCost").getAsInt();
            if (cookCost== 1) {
                float cost1;
                if(classId.equals("8")||classId.equals("9")||classId.equals("10")){
                    cost1 = serverexpense1 * showDateList.size();
                    totalExpUpPrimaryStud =cost1;
                }
                else{
                    cost1 = serverexpense * showDateList.size();
                    totalExpPrimaryStud = cost1;
                }
                cost =cost+ cost1;
            }
        }
        return cost;
    }
    /**
     * Last per-student rice and cooking amounts for each rate group, written by calculateRiceCost
     * and calculateCookCost during validation.
     */
    float totalricePrimaryStud,totalriceUpPrimaryStud,totalExpPrimaryStud,totalExpUpPrimaryStud;
    /**
     * The "type" value sent is "4" in cooking-cost-only mode and "2" otherwise.
     */
    private void createJsonObject() {
        String type="";
        if(getIntent().getStringExtra("onlycost")!=null) {
            type="4";
        }
        else{
            type="2";
        }
        CustomPreference.with(this);
        // Each location id is read from the model chosen by teacher_type, matching the model
        // parsed in onCreate.
        String schoolId = CustomPreference.getString("teacher_type","").equalsIgnoreCase("2")?teacherUserData.getIntSchoolId():userDetails.getUserSchoolId();
        CustomPreference.with(this);
        String blockId = CustomPreference.getString("teacher_type","").equalsIgnoreCase("2")?teacherUserData.getIntBlockId():userDetails.getUserBlockId();
        CustomPreference.with(this);
        String clusterId = CustomPreference.getString("teacher_type","").equalsIgnoreCase("2")?teacherUserData.getIntClusterId():userDetails.getUserClusterId();
        CustomPreference.with(this);
        String distId = CustomPreference.getString("teacher_type","").equalsIgnoreCase("2")?teacherUserData.getIntDistId():userDetails.getUserDistId();
        CustomPreference.with(this);
        String schoolManagement = CustomPreference.getString("teacher_type","").equalsIgnoreCase("2")?teacherUserData.getIntSchoolManagement():userDetails.getIntSchoolManagement();
        // The request carries the location ids, the class and section (the section stays "0" if
        // none was picked), the mode type, the yyyy-MM-dd dates and the latest studentlists
        // snapshot.
        RiceDistributionStudentWiseOnlyCost riceDistributionStudentWiseOnlyCost = new RiceDistributionStudentWiseOnlyCost(schoolId, blockId, clusterId, distId, schoolManagement, classId, sectionId,type,sendDateList,studentlists);
        Gson gson = new Gson();
        Log.d("kabita", "sendDataToServer: " + gson.toJson(riceDistributionStudentWiseOnlyCost));

        sendDataToServer(riceDistributionStudentWiseOnlyCost);
    }
    /**
     * Shows a mode-specific loader, then posts the request asynchronously through Retrofit. Each
     * outcome below dismisses the loader.
     */
    private void sendDataToServer(RiceDistributionStudentWiseOnlyCost riceDistribution) {
        SweetAlertDialog dialog;
        if ((getIntent().getStringExtra("onlycost") == null)) {
            dialog = AppCommon.showLoader(RiceCookingCostDistributedstudentWise.this, "Uploading of rice and cooking cost data");
        } else {
            dialog = AppCommon.showLoader(RiceCookingCostDistributedstudentWise.this, "Uploading of cooking cost data");
        }
        AppCommon.apiInterface.mdmRiceCCDistributionstudentwise(AppCommon.returnHeader(this), riceDistribution).enqueue(new Callback<RiceDistributionRes>() {
            @Override
            public void onResponse(Call<RiceDistributionRes> call, final Response<RiceDistributionRes> response) {
                RiceDistributionRes riceDistributionRes = response.body();
                // A 200 response is further split on the body's status: success, token expiry, or
                // any other status, which shows the server's own message.
                if (response.code() == 200) {
                    if (riceDistributionRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        dialog.dismissWithAnimation();
                        SweetAlertDialog dialog1 = new SweetAlertDialog(RiceCookingCostDistributedstudentWise.this, SweetAlertDialog.SUCCESS_TYPE);
                        dialog1.setTitleText(riceDistributionRes.getMsg());
                        // The success dialog cannot be dismissed by back or an outside touch, so
                        // the only way on is its confirm button, which closes this screen.
                        dialog1.setCancelable(false);
                        dialog1.setCanceledOnTouchOutside(false);
                        dialog1.show();
                        dialog1.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {

                                sDialog.dismissWithAnimation();
                                finish();
                            }
                        });
                    } else if (riceDistributionRes.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinatorLayout, RiceCookingCostDistributedstudentWise.this, response.message());
                        dialog.dismissWithAnimation();
                    } else {
                        AppCommon.showValidMessage(coordinatorLayout, RiceCookingCostDistributedstudentWise.this, riceDistributionRes.getMsg());
                        dialog.dismissWithAnimation();
                    }
                } else if (response.code() == 403) {
                    dialog.dismissWithAnimation();
                    AppCommon.showAuthokenMessage(coordinatorLayout, RiceCookingCostDistributedstudentWise.this, response.message());
                } else if (response.code() == 401) {
                    dialog.dismissWithAnimation();
                    AppCommon.showValidMessage(coordinatorLayout, RiceCookingCostDistributedstudentWise.this, "Already submitted for these days");
                } else {
                    dialog.dismissWithAnimation();
                    AppCommon.showValidMessage(coordinatorLayout, RiceCookingCostDistributedstudentWise.this, "Unable to process your request! Please try again later.");
                }

            }

            @Override
            public void onFailure(Call<RiceDistributionRes> call, Throwable t) {
                dialog.dismissWithAnimation();
                AppCommon.showValidMessage(coordinatorLayout, RiceCookingCostDistributedstudentWise.this, "Unable to process your request! Please try again later.");
                // Cancelling the failed call ensures this callback does not act on it again.
                call.cancel();
            }
        });
    }


}
