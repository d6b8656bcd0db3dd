/*
 * Lets a user pick a class and section from locally stored school data, choose up to 31
 * distribution dates on a range calendar, and mark which students receive food packets, then
 * uploads that record to the server. onCreate reads the logged-in profile from preferences and
 * fills both spinners. Picking a class runs a class-wide student query that only enables the
 * section spinner. Picking a section loads those students into the list adapter. Checkbox
 * callbacks rebuild the per-student payload array, and submit validates dates, selection and the
 * stored fund, asks for confirmation, builds the request and posts it through Retrofit.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.adapters.DateListAdapter;
import com.mibetec.evidyavahini.adapters.OnlyFoodPktAdapter;
import com.mibetec.evidyavahini.localDB.entities.ProgressionStudentList;
import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;
import com.mibetec.evidyavahini.localDB.repositories.ClassInfoRepository;
import com.mibetec.evidyavahini.localDB.repositories.StudentProgressionRepository;
import com.mibetec.evidyavahini.models.FoodPacketStudentWise;
import com.mibetec.evidyavahini.models.StudentRiceCookCost;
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
 * Acts as the listener for the student adapter's checkbox changes and for the date adapter's
 * remove action, so both adapters report back into the shared payload and date lists held here.
 */
public class OnlyFoodPktStudentWise extends AppCompatActivity implements OnlyFoodPktAdapter.OnCheckBoxChangeListener, DateListAdapter.RemoveItem {
    private AppCompatSpinner classSpinner;
    private AppCompatSpinner sectionSpinner;
    private RecyclerView studentList;
    Toolbar toolbar;
    MaterialButton submit;
    /**
     * The query currently being observed; populateData removes its observers before replacing it,
     * so a stale class or section query cannot overwrite the list for the newest selection.
     */
    LiveData progressionData;
    /**
     * Payload entries, one JSON object per student in the shape toStudentJson builds; loadStudents
     * seeds it and onCheckboxClick rebuilds it, and checkValid and createJsonObject read it.
     */
    JsonArray studentLists;
    OnlyFoodPktAdapter onlyFoodPktAdapter;
    TeacherUserData teacherUserData;
    UserData userDetails;
    LottieAnimationView loader;
    LinkedHashMap<String, String> classMap = new LinkedHashMap<>();
    LinkedHashMap<String, String> sectionDetailMap = new LinkedHashMap<>();
    /**
     * classId stays empty until a class entry is picked. sectionId "0" is the sentinel that makes
     * populateData run the class-wide query instead of the class-and-section one.
     */
    String classId = "";
    String sectionId = "0";
    String clasName = "";
    String sectionName = "";
    ConstraintLayout coordinatorLayout;
    TextView noOfDays;
    DateListAdapter dateListAdapter;

    AppCompatTextView stud_attendance_hint;
    RelativeLayout appt_fromdate_layout;
    RecyclerView recyclerView;
    TextView remove_days;
    TextView studentRecevied;


    private LinkedHashMapAdapter<String, String> classMapAdapter;
    private LinkedHashMapAdapter<String, String> sectionMapAdapter;

    /**
     * True while the last query was class-wide; setDataList uses it to decide whether an empty
     * result should also disable the section spinner.
     */
    boolean studentsFromClass = true;
    List<ProgressionStudentList> classTableList = new ArrayList<>();
    String showDate;
    String sendDate;
    /**
     * showDateList holds dd-MMM-yyyy labels for display and sendDateList holds yyyy-MM-dd values
     * for upload; they are always appended and removed at the same index, so position i in one
     * matches position i in the other.
     */
    ArrayList<String> showDateList = new ArrayList<>();
    ArrayList<String> sendDateList = new ArrayList<>();
    /**
     * Decides whether the calendar opens with no prior highlights or highlights the dates chosen
     * earlier; showDate clears it after the first opening.
     */
    Boolean firstTimeClickCalender = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_food_pkt_student_wise);

        toolbar = findViewById(R.id.toolbar);
        // Window.setNavigationBarColor and setStatusBarColor exist only from API 21, hence the
        // version check before tinting the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        getSupportActionBar().setTitle("Food Packet Only");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        remove_days = findViewById(R.id.remove_days);


        // A teacher_type of "2" stores the profile as TeacherUserData, and anything else stores it
        // as UserData, so only one of the two fields is set. Every later school, block, cluster,
        // district or management lookup repeats this same test to choose which one to read.
        if (CustomPreference.with(this).getString("teacher_type", "").equalsIgnoreCase("2")) {
            Gson gson = new Gson();
            teacherUserData = gson.fromJson(CustomPreference.with(this).getString("userData", ""), TeacherUserData.class);
        } else {
            Gson gson = new Gson();
            userDetails = gson.fromJson(CustomPreference.with(this).getString("userData", ""), UserData.class);
        }

        // Must run after the profile is parsed above, because it reads the school id from
        // whichever profile object was filled.
        accumulateProgressionMaster();

        classSpinner.setSelection(0, false);

        classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // A new class invalidates everything below it: the section goes back to its
                // placeholder, the student list and submit button are cleared, and the next query
                // is class-wide.
                sectionSpinner.setSelection(0, false);
                Map.Entry<String, String> entry = (Map.Entry<String, String>) classSpinner.getSelectedItem();
                classId = entry.getKey();
                clasName = entry.getValue();
                sectionId = "0";
                studentList.setAdapter(null);
                submit.setVisibility(View.GONE);
                stud_attendance_hint.setText("");
                studentsFromClass = true;
                // With sectionId reset to "0", this call only checks whether the class has
                // students and enables or disables the section spinner; it does not fill the
                // student list.
                populateData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                sectionSpinner.setEnabled(false);
            }
        });

        sectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // Position 0 is the "Select section" placeholder, so choosing it leaves the
                // current list and section untouched.
                if (pos > 0) {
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

        appt_fromdate_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening is allowed while up to 31 dates are held; the combined count of old and
                // new dates is checked again when the picker's OK button is pressed.
                if (showDateList.size() <= 31) {
                    showDate();
                } else {
                    Toast.makeText(OnlyFoodPktStudentWise.this, "You can not choose more than 31 days", Toast.LENGTH_SHORT).show();
                }
            }
        });



        // Nothing is built or sent unless checkValid passes and the user confirms;
        // createJsonObject runs only from the confirm button.
        submit.setOnClickListener(v -> {
            if (checkValid()) {
                SweetAlertDialog dialog = AppCommon.showConfirmationMessage(OnlyFoodPktStudentWise.this, "Food packets Distribution", "Are you sure want to submit food packets distribution.", "Cancel", "Ok");
                dialog.setConfirmClickListener(sDialog -> {
                    sDialog.dismiss();
                    createJsonObject();
                });

            }
        });
    }



    /**
     * Builds both spinner maps with a "0" placeholder first, using LinkedHashMap insertion order
     * so the placeholder is the top row. Classes come from the local repository for the profile's
     * school, and sections come from a JSON map cached in preferences under "section_list".
     */
    private void accumulateProgressionMaster() {
        classMap.put("0", "Select class");
        StudentProgressionRepository studentProgressionRepository = new StudentProgressionRepository(getApplication());
        List<SchoolClasses> schoolClasses = studentProgressionRepository.getAllClassess(CustomPreference.with(this).getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntSchoolId() :
                userDetails.getUserSchoolId());
        for (SchoolClasses c : schoolClasses) {
            // Classes whose ids are 1, 2, 11, 12, 13 or 14 are never offered in the spinner; every
            // other class in the school is listed.
            if (!c.getIntClassId().equalsIgnoreCase("1") && !c.getIntClassId().equalsIgnoreCase("2") && !c.getIntClassId().equalsIgnoreCase("13")
                    && !c.getIntClassId().equalsIgnoreCase("11") && !c.getIntClassId().equalsIgnoreCase("12") && !c.getIntClassId().equalsIgnoreCase("14")) {
                classMap.put(c.getIntClassId(), c.getVchClassName());
            }
        }

        sectionDetailMap = getHashMap("section_list");
        try {
            // The stored map is copied, cleared and refilled so that the "Select section" entry is
            // inserted before the stored sections and therefore appears first.
            LinkedHashMap<String, String> sectionDetail = (LinkedHashMap<String, String>) sectionDetailMap.clone();
            sectionDetailMap.clear();
            sectionDetailMap.put("0", "Select section");
            sectionDetailMap.putAll(sectionDetail);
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
                // The section spinner starts disabled and is enabled only by setDataList once a
                // class query returns at least one student.
                sectionSpinner.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Reads a JSON object stored as a string preference and turns it into an ordered
     * string-to-string map through Gson with a TypeToken, so entries keep the order they had in
     * the stored JSON.
     */
    private LinkedHashMap<String, String> getHashMap(String key) {
        Gson gson = new Gson();
        String json = CustomPreference.with(this).getString(key, "");
        Type type = new TypeToken<LinkedHashMap<String, String>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Starts the student query for the current classId and sectionId. It clears the cached list
     * and detaches the previous LiveData first, so only one query's observer is live at a time.
     */
    public void populateData() {
        classTableList.clear();
        if (progressionData != null)
            progressionData.removeObservers(this);


        // With a real section chosen, the results both refresh the cached list and rebuild the
        // visible student list; with sectionId "0" only the cached list and the section spinner
        // state are updated.
        if (!sectionId.equalsIgnoreCase("0")) {
            ClassInfoRepository classInfoRepository = new ClassInfoRepository(getApplication());
            progressionData = classInfoRepository.getToatal_ProgressionStudent(classId, sectionId);
            progressionData.observe(this, new Observer<List<ProgressionStudentList>>() {
                @Override
                public void onChanged(List<ProgressionStudentList> progressionStudentLists) {
                    if (progressionStudentLists != null) {
                        setDataList(progressionStudentLists);
                        // Adapter creation and view changes are posted to the UI thread before the
                        // student rows are built.
                        runOnUiThread(() -> {
                            loadStudents(progressionStudentLists);
                            stud_attendance_hint.setText("");

                        });
                    }
                }
            });
        } else {
            ClassInfoRepository classInfoRepository = new ClassInfoRepository(getApplication());
            progressionData = classInfoRepository.getToatal_ProgressionStudentByClassId(classId);
            // Class-only results are kept in classTableList and used to enable the section
            // spinner, but no rows are shown until a section is picked.
            progressionData.observe(this, new Observer<List<ProgressionStudentList>>() {
                @Override
                public void onChanged(List<ProgressionStudentList> progressionStudentLists) {
                    if (progressionStudentLists != null) {
                        setDataList(progressionStudentLists);
                    }
                }
            });
        }
    }

    /**
     * Replaces the cached student list with a query result. An empty result shows a warning
     * dialog, and a non-empty one enables section selection.
     */
    private void setDataList(List<ProgressionStudentList> progressionStudentLists) {
        if (classTableList == null)
            classTableList = new ArrayList<>();
        classTableList.clear();
        classTableList.addAll(progressionStudentLists);
        if (classTableList.size() == 0) {
            if (studentsFromClass) {
                AppCommon.showWarningMessage(OnlyFoodPktStudentWise.this, "No students are available").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
                ;
                // An empty class means there are no sections worth choosing, so the section
                // spinner is locked again; an empty section result leaves it enabled so another
                // section can be tried.
                sectionSpinner.setEnabled(false);
            } else {
                AppCommon.showWarningMessage(OnlyFoodPktStudentWise.this, "No students are available").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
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

    /**
     * Turns each student row into an adapter item with rice "0" and egg cost "1", so every student
     * starts out marked as receiving a packet. The same items are mirrored into studentLists at
     * once, which means submitting without touching any checkbox sends the whole section. Submit
     * appears only when at least one student was loaded.
     */
    private void loadStudents(List<ProgressionStudentList> studentLists) {
        onlyFoodPktAdapter = new OnlyFoodPktAdapter(this, this);
        this.studentLists = new JsonArray();
        List<StudentRiceCookCost> studentRiceCookCostList = new ArrayList<>();
        for (ProgressionStudentList p : studentLists) {
            StudentRiceCookCost studentRiceCookCost = new StudentRiceCookCost();
            studentRiceCookCost.setName(p.getVchStudentName());
            studentRiceCookCost.setId(p.getIntStudentId());
            studentRiceCookCost.setsFatherName(p.getVchFatherName());
            studentRiceCookCost.setRiceCost("0");
            studentRiceCookCost.setEggCost("1");
            studentRiceCookCostList.add(studentRiceCookCost);
            this.studentLists.add(toStudentJson(studentRiceCookCost));
        }
        if (studentRiceCookCostList.size() > 0) {
            studentList.setVisibility(View.VISIBLE);
            submit.setVisibility(View.VISIBLE);
            onlyFoodPktAdapter.putData(studentRiceCookCostList);
            studentList.setAdapter(onlyFoodPktAdapter);
        } else {
            studentList.setVisibility(View.GONE);
            submit.setVisibility(View.GONE);
        }
    }


    /**
     * Shows a range calendar limited to six months either side of today inside a dialog. Confirmed
     * picks are appended to both date lists. The calendar always opens with today selected, and
     * after the first opening the dates already chosen are highlighted.
     */
    private void showDate() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view1 = layoutInflater.inflate(R.layout.layout_calendar, null);

        final MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog);
        dialogBuilder.setView(view1);

        final CalendarPickerView rangecalender = view1.findViewById(R.id.calendar);
        // minCal holds six months before today and maxCal six months after, and together they
        // bound the calendar.
        Calendar minCal = Calendar.getInstance();
        minCal.add(Calendar.MONTH, -6);

        Calendar maxCal = Calendar.getInstance();
        maxCal.add(Calendar.MONTH, 6);
        ArrayList<Date> dates = new ArrayList<>();

        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
            // On the first opening the highlight list holds a single null and is not passed to the
            // calendar; later openings parse each displayed label back into a Date so it can be
            // highlighted.
            if (firstTimeClickCalender) {
                dates.add(null);
            } else {
                for (int i = 0; i < showDateList.size(); i++) {
                    dates.add(sdf1.parse(showDateList.get(i)));
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        if (firstTimeClickCalender) {
            rangecalender.init(minCal.getTime(), maxCal.getTime(), new SimpleDateFormat("MMMM-yyyy", Locale.getDefault())).inMode(CalendarPickerView.SelectionMode.RANGE).withSelectedDate(new Date());
            firstTimeClickCalender = false;
        } else {
            rangecalender.init(minCal.getTime(), maxCal.getTime(), new SimpleDateFormat("MMMM-yyyy", Locale.getDefault())).inMode(CalendarPickerView.SelectionMode.RANGE).withSelectedDate(new Date()).withHighlightedDates(dates);
        }


        dialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                dialog.dismiss();
            }
        });

        dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        final androidx.appcompat.app.AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface arg0) {
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
            }
        });
        alertDialog.show();
        // Replacing the positive button's click listener after show() stops the dialog from
        // closing on its own, so this handler does the 31-day check, copies the dates and then
        // dismisses the dialog itself.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.d("Zorvan", "onClick: " + rangecalender.getSelectedDates().size());
                SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                SimpleDateFormat sendDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // New picks are accepted only if they keep the total at or below 31. For example,
                // 25 dates already held plus a 7-day range gives 32, which is rejected with a
                // toast and nothing is added; a 6-day range gives 31 and is accepted.
                if (rangecalender.getSelectedDates().size() + showDateList.size() <= 31) {
                    for (int i = 0; i < rangecalender.getSelectedDates().size(); i++) {
                        // Each selected Date is formatted twice, once for display and once for the
                        // server, so both lists grow in step at the same index.
                        showDate = formatter.format(rangecalender.getSelectedDates().get(i).getTime());
                        sendDate = sendDateFormat.format(rangecalender.getSelectedDates().get(i).getTime());

                        showDateList.add(showDate);
                        sendDateList.add(sendDate);
                        setAdapter(showDateList);

                    }
                } else {
                    Toast.makeText(OnlyFoodPktStudentWise.this, "You can not choose more than 31 days", Toast.LENGTH_SHORT).show();
                }
                alertDialog.dismiss();

            }
        });

    }

    /**
     * Rebuilds the date grid in three columns over the shared showDateList, shows the count of
     * held dates and reveals the remove-days label.
     */
    private void setAdapter(ArrayList<String> showDateList) {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        dateListAdapter = new DateListAdapter(this, showDateList, this);
        recyclerView.setAdapter(dateListAdapter);

        noOfDays.setText(dateListAdapter.getItemCount() + "");
        remove_days.setVisibility(View.VISIBLE);


    }

    @Override
    public void deleteDate(int pos) {

        showDateList.remove(pos);
        sendDateList.remove(pos);
        dateListAdapter.notifyDataSetChanged();
        dateListAdapter.notifyItemRemoved(pos);
        int dayCount = dateListAdapter.getItemCount();
        noOfDays.setText(dayCount + "");
        if (dayCount == 0) {
            remove_days.setVisibility(View.GONE);
        }

    }

    @Override
    public void onCheckboxClick(List<StudentRiceCookCost> studentsList) {
        try {
            studentLists = new JsonArray();
            for (StudentRiceCookCost f : studentsList) {
                studentLists.add(toStudentJson(f));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The refresh is posted to the RecyclerView's queue rather than run directly, so it
        // happens after the checkbox event that triggered this callback has been handled.
        studentList.post(() ->
                onlyFoodPktAdapter.notifyDataSetChanged());
    }

    /**
     * One entry of studentLists: the student's id, rice "0", and eggCost as intFoodPacket.
     */
    private JsonObject toStudentJson(StudentRiceCookCost student) {
        JsonObject studObj = new JsonObject();
        studObj.addProperty("intStudentId", student.getId());
        studObj.addProperty("intRiceReceived", "0");
        // checkAtleastOneStudent and calculateFoodPkt read this value back with getAsInt, so the
        // egg cost must be an integer string; a value of 1 counts as receiving a packet.
        studObj.addProperty("intFoodPacket", student.getEggCost());
        return studObj;
    }


    /**
     * Checks run in order and the first failure shows its toast: at least one date, then at least
     * one student flagged with a packet, then total packets within the foodPktFund preference,
     * which counts as 0 when unset.
     */
    private boolean checkValid() {
        if (showDateList.size() == 0) {
            Toast.makeText(this, "Select date", Toast.LENGTH_SHORT).show();
            return false;
        } else if (checkAtleastOneStudent()) {
            Toast.makeText(this, "Select at least one student", Toast.LENGTH_SHORT).show();
            return false;
        } else if (calculateFoodPkt() > Float.parseFloat(CustomPreference.with(this).getString("foodPktFund", "0"))) {
            Toast.makeText(this, "You don't have enough food packet fund.", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns true when no entry in studentLists has intFoodPacket equal to 1, and false as soon
     * as one is found, so checkValid's "Select at least one student" branch fires only when nobody
     * is flagged.
     */
    private boolean checkAtleastOneStudent() {
        boolean check = true;
        Gson gson = new Gson();
        String json = gson.toJson(studentLists);
        JsonParser parser = new JsonParser();
        JsonArray array = parser.parse(json).getAsJsonArray();
        for (JsonElement obj : array) {
            JsonObject jsonObject = obj.getAsJsonObject();
            int egg = jsonObject.getAsJsonPrimitive("intFoodPacket").getAsInt();
            if (egg == 1) {
                check = false;
                break;
            }
        }
        return check;
    }

    /**
     * Counts one packet per flagged student per chosen date by adding the number of held dates for
     * each entry whose flag is 1. With 4 flagged students and 5 dates the result is 20, and with
     * no flagged students it is 0.
     */
    private float calculateFoodPkt() {
        float valOfCost = 0;
        Gson gson = new Gson();
        String json = gson.toJson(studentLists);
        JsonParser parser = new JsonParser();
        JsonArray array = parser.parse(json).getAsJsonArray();
        for (JsonElement obj : array) {
            JsonObject jsonObject = obj.getAsJsonObject();
            float f = jsonObject.getAsJsonPrimitive("intFoodPacket").getAsInt();
            if (f == 1) {
                valOfCost = valOfCost + (showDateList.size() );
            }
        }
        return valOfCost;
    }

    /**
     * Reads the location ids and school management value from whichever profile object
     * teacher_type selects. It then bundles them with the chosen class and section, the yyyy-MM-dd
     * date list and the per-student payload into the request body.
     */
    private void createJsonObject() {
        String schoolId=CustomPreference.with(this).getString("teacher_type", "").equalsIgnoreCase("2")?teacherUserData.getIntSchoolId():userDetails.getUserSchoolId();
        String blockId=CustomPreference.with(this).getString("teacher_type", "").equalsIgnoreCase("2")?teacherUserData.getIntBlockId():userDetails.getUserBlockId();
        String clusterId=CustomPreference.with(this).getString("teacher_type", "").equalsIgnoreCase("2")?teacherUserData.getIntClusterId():userDetails.getUserClusterId();
        String distId=CustomPreference.with(this).getString("teacher_type", "").equalsIgnoreCase("2")?teacherUserData.getIntDistId():userDetails.getUserDistId();
        String schoolManagement=CustomPreference.with(this).getString("teacher_type", "").equalsIgnoreCase("2")?teacherUserData.getIntSchoolManagement():userDetails.getIntSchoolManagement();

        FoodPacketStudentWise riceDistribution=new FoodPacketStudentWise(schoolId,blockId,clusterId,distId,schoolManagement,classId,sectionId,"5",sendDateList,studentLists);

        Log.d("zorvan", "sendDataToServer: "+new Gson().toJson(riceDistribution));
        sendDataToServer(riceDistribution);
    }

    /**
     * Shows a blocking loader and posts the distribution asynchronously; every response and
     * failure branch dismisses that loader before showing its own message.
     */
    private void sendDataToServer(FoodPacketStudentWise riceDistribution) {
        SweetAlertDialog uploadDialog=AppCommon.showLoader(this,"Uploading of food packet data");
        AppCommon.apiInterface.mdmRiceFPDistributionstudentwise(AppCommon.returnHeader(this),riceDistribution).enqueue(new Callback<RiceDistributionRes>() {
            @Override
            public void onResponse(Call<RiceDistributionRes> call, final Response<RiceDistributionRes> response) {
                RiceDistributionRes resp= response.body();
                // Only an HTTP 200 with a status matching AppCommon.success shows the success
                // dialog. That dialog cannot be cancelled, and its confirm button closes the
                // screen; any other status in a 200 body is reported without leaving the screen.
                if (response.code() == 200) {
                    if (resp.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        uploadDialog.dismissWithAnimation();
                        final SweetAlertDialog alertDialog = new SweetAlertDialog(OnlyFoodPktStudentWise.this, SweetAlertDialog.SUCCESS_TYPE);
                        alertDialog.setTitleText(resp.getMsg());
                        alertDialog.setCancelable(false);
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.show();
                        alertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                finish();

                            }
                        });
                    } else {
                        // An expired-token status is routed to the auth-token message handler, and
                        // any other status shows the server's own message text.
                        if (resp.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            AppCommon.showAuthokenMessage(coordinatorLayout, OnlyFoodPktStudentWise.this, response.message());
                            uploadDialog.dismissWithAnimation();
                        } else {
                            AppCommon.showValidMessage(coordinatorLayout, OnlyFoodPktStudentWise.this, resp.getMsg());
                            uploadDialog.dismissWithAnimation();
                        }

                    }
                } else if (response.code() == 403){
                    // HTTP 403 goes to the same auth-token handler as an expired-token status
                    // inside a 200 body.
                    uploadDialog.dismissWithAnimation();
                    AppCommon.showAuthokenMessage(coordinatorLayout, OnlyFoodPktStudentWise.this, response.message());

                }
                else if (response.code() == 401){
                    // HTTP 401 is shown to the user as a duplicate submission for the chosen days,
                    // not as a login problem.
                    uploadDialog.dismissWithAnimation();
                    AppCommon.showValidMessage(coordinatorLayout, OnlyFoodPktStudentWise.this,"Already submitted for these days");
                }
                else {
                    uploadDialog.dismissWithAnimation();
                    AppCommon.showValidMessage(coordinatorLayout, OnlyFoodPktStudentWise.this,"Unable to process your request! Please try again later.");
                }
            }

            @Override
            public void onFailure(Call<RiceDistributionRes> call, Throwable t) {
                uploadDialog.dismissWithAnimation();
                AppCommon.showValidMessage(coordinatorLayout, OnlyFoodPktStudentWise.this,"Unable to process your request! Please try again later.");
                call.cancel();
            }
        });
    }


}
