/*
 * Records one day's meal consumption for a single class section, one student at a time, and saves
 * it as an offline draft. onCreate parses the cached menu, per-day menu, supplementary food,
 * dashboard and rate lists that MDMRepository holds as JSON, and uses today's weekday to build the
 * fixed menu text and its ID list. Picking a class and then a section runs a LiveData query
 * through populateData; loadStudents turns each row into a StudentMDMReport and marks it eaten
 * from unsynced attendance. The adapter reports checkbox changes through onCheckboxClick, which
 * rebuilds the student JSON and calls setTotalValue to recount the ragi and egg costs. Submit runs
 * valid() and then storeOfflineDailyData; the camera and gallery handlers fill selectedFilePath
 * and selectedFileName, which sendDataToServer reads for its multipart image part.
 */
package com.mibetec.evidyavahini.activity.mdm;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.adapters.CentralizedStudAdpater;
import com.mibetec.evidyavahini.adapters.DailyConsOwnClassListAdapter;
import com.mibetec.evidyavahini.adapters.FoodMenuAdapter;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.OfflineDailyData;
import com.mibetec.evidyavahini.localDB.entities.ProgressionStudentList;
import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;
import com.mibetec.evidyavahini.localDB.entities.StudentAttendanceTable;
import com.mibetec.evidyavahini.localDB.repositories.ClassInfoRepository;
import com.mibetec.evidyavahini.localDB.repositories.MDMRepository;
import com.mibetec.evidyavahini.localDB.repositories.OfflineDailyConsumptionData;
import com.mibetec.evidyavahini.localDB.repositories.StudentProgressionRepository;
import com.mibetec.evidyavahini.models.RiceCookingCost;
import com.mibetec.evidyavahini.models.StudentMDMReport;
import com.mibetec.evidyavahini.models.mdm.MDMAttendaceStudent;
import com.mibetec.evidyavahini.request.MDM.DailyConsumptionReqStud;
import com.mibetec.evidyavahini.response.MDM.DailyConsumptionRes;
import com.mibetec.evidyavahini.response.MDM.DashboardCount;
import com.mibetec.evidyavahini.response.MDM.MenuLists;
import com.mibetec.evidyavahini.response.MDM.PerDayMenu;
import com.mibetec.evidyavahini.response.MDM.RiceConsumption;
import com.mibetec.evidyavahini.response.MDM.SupplimentaryFood;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.FilePath;
import com.mibetec.evidyavahini.utils.LinkedHashMapAdapter;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also serves as the CentralizedStudAdpater listener: loadStudents passes this activity to the
 * adapter, and each checkbox change comes back through onCheckboxClick with the whole list.
 */
public class CentralizedKitchenStudWise extends AppCompatActivity implements CentralizedStudAdpater.OnCheckBoxChangeMDMListener {
    MaterialButton btn_submit;
    LinearLayoutManager linearLayoutManager;
    FoodMenuAdapter foodMenuAdapter;
    DailyConsOwnClassListAdapter classListAdpter;
    AppCompatTextView studentRecevied, textview_menu, textview_menu_value, textview_hindi, supplimentryTotalexpenseValue, supplimentryTotalExpense, supptotalexpenseValue, supptotalexpense, raagitotalexpenseValue, raagiTotalExpense, textview_raagi, s4_q1, textview_totalstudprimary, textview_totalstudprimary1;
    MaterialRadioButton milk, yes, no, egg, S4_Q1_yes, S4_Q1_no, raagi_yes, raagi_no;
    TextInputEditText inputDesc, totalPresent, totalPresent1, totalexpense, totalexpense1, totalrice, totalrice1;
    TextInputLayout edit_cmplt_desc;
    View menuView;
    ConstraintLayout header, header1, header2, hidePart;
    RecyclerView recyclerView, rv_pr_Up;
    AppCompatImageView image, closeimage, s4_direction_icon;
    /**
     * serverRiceConsumed and serverexpense come from the rice-consumption row with school type
     * "2", and the ...1 pair from type "3". eggValueprimary, eggValue and raagiValue are reread on
     * every setTotalValue call, and totalRaagiValue, toteggValue and toteggValueprimary keep its
     * latest results for the submit code.
     */
    float eggValueprimary, totalFundPrimaryStud, totalcost, eggValuePrimary, eggValueUpPrimary, toteggValueprimary, serverRiceConsumed, serverexpense, totalricePrimaryStud, totalriceUpPrimaryStud, serverRiceConsumed1, serverexpense1, totalFundUpPrimaryStud, eggValue, raagiValue, totalRaagiValue, milkValue, totalRice, toteggValue;
    /**
     * The empty string means no class is chosen; valid() tests for it before anything else on the
     * "yes" path.
     */
    String selectedclassId = "";
    /**
     * "0" means no section is chosen. populateData treats "0" as a class-only query, and valid()
     * rejects it.
     */
    String selectedsectionId = "0";
    AppCompatSpinner classSpinner;
    AppCompatSpinner sectionSpinner;
    int dayOfWeek = 0;
    CentralizedStudAdpater centralizedStudAdpater;
    ArrayList<MenuLists> menuLists = new ArrayList<>();
    ArrayList<PerDayMenu> PerDaymenuLists = new ArrayList<>();
    List<String> keylists;

    /**
     * Request codes passed to startActivityForResult and told apart again in onActivityResult.
     */
    private static int REQUEST_CAMERA = 1;
    private static int RESULT_LOAD_IMG = 2;
    /**
     * Today's menu IDs as strings, split from the per-day menu. It starts empty, so the matching
     * loop in onCreate adds nothing when no weekday row matched.
     */
    String[] splittedValue = {},idArray,upIdArray;
    /**
     * Collects the display names of today's menu items, each followed by " ,"; the last comma is
     * removed before display.
     */
    StringBuffer sb = new StringBuffer();

    /**
     * Request code for the storage permission asked for in onCreate. It shares the value 2 with
     * RESULT_LOAD_IMG, but permission results and activity results arrive through different
     * callbacks.
     */
    private static final int WRITE_REQUEST_CODE = 2;
    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Set by takePhoto just before the camera starts, then read in onActivityResult for
     * REQUEST_CAMERA to find the saved picture.
     */
    File photoFile = null;
    String selectedFileName = "";
    NestedScrollView root;
    LottieAnimationView loader;

    ArrayList<JsonObject> mdmConsumptionList = new ArrayList<>();
    ArrayList<DashboardCount> dahboardCounterList = new ArrayList<>();
    /**
     * Comma-terminated IDs of today's fixed menu, for example "3,7,". The submit code deletes the
     * final character to get "3,7"; an empty buffer means there is no fixed menu today.
     */
    StringBuffer mdmMenuIDs = new StringBuffer();
    AppCompatCheckBox chk_supplementary;
    /**
     * Ends up as the portion ID of the supplementary food row named "Milk" (case ignored); if
     * several rows match, the last one wins.
     */
    String intsupplimentaryFoodID = "";
    RadioGroup radioGrp4, radioGrpSuppl;
    String foodPreparedBy = "";

    /**
     * Class ID to class name for the class spinner. Key "0" with "Select class" is inserted first,
     * so position 0 is always the placeholder.
     */
    LinkedHashMap<String, String> classMap = new LinkedHashMap<>();
    HashMap<String, ArrayList<RiceCookingCost>> hassmap = new HashMap<>();
    /**
     * Section ID to section name for the section spinner, read from the "section_list" preference
     * and reordered so "0" comes first.
     */
    LinkedHashMap<String, String> sectionDetailMap = new LinkedHashMap<>();
    private LinkedHashMapAdapter<String, String> classMapAdapter, sectionMapAdapter;
    AppCompatTextView labelClass, labelSection;
    TeacherUserData teacherUserData;
    UserData userDetails;
    List<ProgressionStudentList> classTableList = new ArrayList<>();
    /**
     * The LiveData of the current student query, kept so populateData can detach its observers
     * before it starts a new query.
     */
    LiveData progressionData;
    /**
     * Absolute path of the chosen photo. It stays null until a camera or gallery result arrives,
     * and is set to "" when the file is over the size limit.
     */
    String selectedFilePath;
    String clasName = "";
    String sectionName = "";
    /**
     * True after a class-only load, false after a section load. setDataList uses it to decide
     * whether an empty result also disables the section spinner.
     */
    boolean studentsFromClass = true;
    float riceValue = 0, updatedexpenseValue = 0, expenseValue = 0, upDatedriceValue = 0;
    /**
     * The list most recently passed to onCheckboxClick; calculateTotalStudentAteMDM counts its "1"
     * entries.
     */
    List<StudentMDMReport> studDetails = new ArrayList<>();
    List<StudentAttendanceTable> studentAttendanceList;

    /**
     * Number of students marked as having eaten. It is recomputed from studDetails on every
     * setTotalValue call and is the multiplier for the ragi and egg totals.
     */
    int totStudAteMDM = 0;
    /**
     * JSON array of {studentId, mdmAte} objects. It is null until onCheckboxClick first runs with
     * a non-empty list, and the submit code sends it as the student details.
     */
    JsonArray studentlists;
    String userData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_centralized_kitchen_stud_wise);
        // On Lollipop and later, the status and navigation bars are tinted with the primary dark
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        getSupportActionBar().setTitle("Daily Consumption");


        // On API 23 and later, permission to write to external storage is requested as soon as the
        // screen opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, WRITE_REQUEST_CODE);
        }
        textview_raagi = findViewById(R.id.textview_raagi);
        raagitotalexpenseValue = findViewById(R.id.raagi_total_expense_value);
        raagiTotalExpense = findViewById(R.id.raagi_total_expense);
        supplimentryTotalexpenseValue = findViewById(R.id.supplimentry_totalexpense_value);
        supplimentryTotalExpense = findViewById(R.id.supplimentry_totalexpense);
        radioGrpSuppl = findViewById(R.id.radioGrpSuppl);
        raagi_yes = findViewById(R.id.raagi_yes);
        raagi_no = findViewById(R.id.raagi_no);
        S4_Q1_yes = findViewById(R.id.S4_Q1_yes);
        S4_Q1_no = findViewById(R.id.S4_Q1_no);
        menuView = findViewById(R.id.menuView);
        textview_menu = findViewById(R.id.textview_menu);
        textview_menu_value = findViewById(R.id.textview_menu_value);
        recyclerView = findViewById(R.id.recyclerView);
        rv_pr_Up = findViewById(R.id.rv_pr_Up);
        textview_hindi = findViewById(R.id.textview_hindi);

        milk = findViewById(R.id.milk);
        egg = findViewById(R.id.egg);
        inputDesc = findViewById(R.id.inputDesc);
        totalrice = findViewById(R.id.totalrice);
        inputDesc = findViewById(R.id.inputDesc);
        totalPresent = findViewById(R.id.totalPresent);
        totalexpense = findViewById(R.id.totalexpense);
         totalPresent1 = findViewById(R.id.totalPresent1);
        totalexpense1 = findViewById(R.id.totalexpense1);
        totalrice1 = findViewById(R.id.totalrice1);
        image = findViewById(R.id.image);
        closeimage = findViewById(R.id.closeimage);

        btn_submit = findViewById(R.id.btn_submit);
        supptotalexpenseValue = findViewById(R.id.supptotalexpenseValue);
        totalPresent = findViewById(R.id.totalPresent);
        totalexpense = findViewById(R.id.totalexpense);
        totalrice= findViewById(R.id.totalrice);
        totalPresent1 = findViewById(R.id.totalPresent1);
        totalexpense1 = findViewById(R.id.totalexpense1);
        root = findViewById(R.id.root);
        loader = findViewById(R.id.loader);
        no = findViewById(R.id.no);
        yes = findViewById(R.id.yes);
        edit_cmplt_desc = findViewById(R.id.edit_cmplt_desc);
        supptotalexpense = findViewById(R.id.supptotalexpense);
        s4_direction_icon = findViewById(R.id.s4_direction_icon);
        chk_supplementary = findViewById(R.id.chk_supplementary);
        radioGrp4 = findViewById(R.id.radioGrp4);
        s4_q1 = findViewById(R.id.s4_q1);
        sectionSpinner = findViewById(R.id.sectionSpinner);
        classSpinner = findViewById(R.id.classSpinner);
        hidePart = findViewById(R.id.hidePart);
        studentRecevied = findViewById(R.id.studentRecevied);
        labelClass = findViewById(R.id.labelClass);
        labelSection = findViewById(R.id.labelSection);

        textview_hindi.setText("छात्र उपस्थिति के बाद दैनिक खपत  प्रविष्टि की जा सकती है");
        // Both branches recompute, because setTotalValue reads raagi_yes directly, so unchecking
        // "no" needs no special handling.
        raagi_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setTotalValue();

                } else {
                    setTotalValue();
                }
            }
        });
        // Any change to the ragi answer redoes the ragi share of the supplementary total.
        raagi_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setTotalValue();
            }
        });
        CustomPreference.with(this);
        // Teacher type "2" stores its login JSON as TeacherUserData; any other type uses UserData.
        // Only the matching field is filled here, and accumulateProgressionMaster picks its school
        // ID on the same test.
        String teacherType = CustomPreference.getString("teacher_type", "");

        if (teacherType.equalsIgnoreCase("2")) {
            Gson gson = new Gson();
            CustomPreference.with(this);
            teacherUserData = gson.fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);
        } else {
            Gson gson = new Gson();
            CustomPreference.with(this);
            userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        }
        rv_pr_Up.setLayoutManager(new LinearLayoutManager(this));
        Gson gson = new Gson();
        Type type = new TypeToken<List<MenuLists>>() {
        }.getType();
        // MDMRepository returns each cached list as a JSON string, which Gson turns into a typed
        // list through a TypeToken, because generic types need the full Type and not just the
        // class.
        MDMRepository mdmRepository = new MDMRepository(getApplication());
        menuLists = gson.fromJson(mdmRepository.getMDMData(), type);
        Gson gson1 = new Gson();
        Type type1 = new TypeToken<List<PerDayMenu>>() {
        }.getType();
        PerDaymenuLists = gson1.fromJson(mdmRepository.getPerDayMenu(), type1);
        // supplimentary food
        Gson gson2 = new Gson();
        Type type2 = new TypeToken<List<SupplimentaryFood>>() {
        }.getType();
        supplimentary = gson2.fromJson(mdmRepository.getSupplymentaryFood(), type2);
        Gson gson3 = new Gson();
        Type type3 = new TypeToken<List<DashboardCount>>() {
        }.getType();
        dahboardCounterList = gson3.fromJson(mdmRepository.getDashboardCOunter(), type3);
        // This adapter lists every menu item for manual choice; it is shown when the fixed-menu
        // answer is "no", and its getMenuId() supplies the IDs in that case.
        foodMenuAdapter = new FoodMenuAdapter(this, menuLists);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(foodMenuAdapter);
        Calendar c = Calendar.getInstance();
        // Calendar numbers weekdays from SUNDAY = 1 to SATURDAY = 7. The per-day menu's getDayWise
        // is compared against this number directly.
        dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        for (int i = 0; i < PerDaymenuLists.size(); i++) {
            if (dayOfWeek != Calendar.SUNDAY) {
                if (dayOfWeek == PerDaymenuLists.get(i).getDayWise()) {
                    // A menu string longer than one character is split on commas, so "3,7" gives
                    // ["3","7"]. A one-character value such as "5" is kept as a single element.
                    if (PerDaymenuLists.get(i).getVchMenuName().length() > 1) {
                        splittedValue = PerDaymenuLists.get(i).getVchMenuName().split(",");
                    } else {
                        splittedValue = new String[1];
                        splittedValue[0] = PerDaymenuLists.get(i).getVchMenuName();
                    }
                }
            } else {
                // On Sunday every row takes this branch, so the label reads "No menu for today" no
                // matter what the per-day list holds.
                textview_menu_value.setText("No menu for today");
            }
        }
        // Each menu whose numeric ID equals one of today's IDs adds its name to sb and its ID to
        // mdmMenuIDs. With IDs ["3","7"] naming Rice and Dal, sb becomes "Rice ,Dal ," and
        // mdmMenuIDs becomes "3,7,".
        for (int i = 0; i < menuLists.size(); i++) {
            for (int j = 0; j < splittedValue.length; j++) {
                if (String.valueOf(menuLists.get(i).getIntMdmMenuId()).equals(splittedValue[j])) {

                    sb.append(menuLists.get(i).getVchMenuName() + " " + ",");
                    mdmMenuIDs.append(String.valueOf(menuLists.get(i).getIntMdmMenuId()) + ",");

                }
            }
        }
        try {
            if (dayOfWeek != Calendar.SUNDAY) {
                // Deletes the trailing comma from sb before display. When nothing matched, sb is
                // empty and deleteCharAt(-1) throws, so the catch below runs and neither the menu
                // text nor the subtitle is set.
                textview_menu_value.setText(sb.deleteCharAt(sb.length() - 1).toString());
            } else {
                textview_menu_value.setText("No menu for today");
            }
            // Shows the weekday name as the toolbar subtitle, taken from the same dayOfWeek number
            // used to pick the menu.
            if (dayOfWeek == Calendar.MONDAY) {
                getSupportActionBar().setSubtitle("MONDAY");
            } else if (dayOfWeek == Calendar.TUESDAY) {
                getSupportActionBar().setSubtitle("TUESDAY");
            } else if (dayOfWeek == Calendar.WEDNESDAY) {
                getSupportActionBar().setSubtitle("WEDNESDAY");
            } else if (dayOfWeek == Calendar.THURSDAY) {
                getSupportActionBar().setSubtitle("THURSDAY");
            } else if (dayOfWeek == Calendar.FRIDAY) {
                getSupportActionBar().setSubtitle("FRIDAY");
            } else if (dayOfWeek == Calendar.SATURDAY) {
                getSupportActionBar().setSubtitle("SATURDAY");
            } else if (dayOfWeek == Calendar.SUNDAY) {
                getSupportActionBar().setSubtitle("SUNDAY");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Must run after the user data above is parsed, because it reads the school ID from
        // teacherUserData or userDetails.
        accumulateProgressionMaster();
        // Passing false selects the placeholder without animating the spinner.
        classSpinner.setSelection(0, false);

        // The supplementary checkbox enables or disables the egg and milk choices and clears their
        // radio group either way. Zeroing eggValue and milkValue here is followed by
        // setTotalValue, which reloads eggValue from the rice-consumption rows.
        chk_supplementary.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    egg.setEnabled(true);
                    milk.setEnabled(true);
                    radioGrpSuppl.clearCheck();
                    eggValue = 0;
                    milkValue = 0;

                    setTotalValue();

                } else {
                    egg.setEnabled(false);
                    milk.setEnabled(false);
                    eggValue = 0;
                    milkValue = 0;
                    setTotalValue();
                    radioGrpSuppl.clearCheck();
                }
            }
        });
        classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The section is reset first, so a class change never keeps the section of the
                // class chosen before.
                sectionSpinner.setSelection(0, false);
                if (position > 0) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) classSpinner.getSelectedItem();
                    selectedclassId = entry.getKey();
                    clasName = entry.getValue();
                    selectedsectionId = "0";
                    // Clearing the adapter removes the previous class's students until a section
                    // is chosen and loadStudents attaches a new list.
                    rv_pr_Up.setAdapter(null);
                    studentsFromClass = true;
                    // With selectedsectionId at "0", populateData runs the class-only query, which
                    // decides through setDataList whether the section spinner is enabled.
                    populateData();
                } else {
                    // Position 0 is the "Select class" placeholder. Both IDs are cleared, so
                    // valid() reports "Select class".
                    selectedclassId = "";
                    selectedsectionId = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                sectionSpinner.setEnabled(false);
            }
        });

        sectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only a real section (position > 0) starts the per-section query that fills the
                // student list; the placeholder just restores "0".
                if (position > 0) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) sectionSpinner.getSelectedItem();
                    selectedsectionId = entry.getKey();
                    sectionName = entry.getValue();
                    // False tells setDataList that an empty result came from a section query, so
                    // it keeps the section spinner enabled and switches the flag back to true.
                    studentsFromClass = false;
                    populateData();
                } else {
                    selectedsectionId = "0";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        Gson gson5 = new Gson();
        Type type5 = new TypeToken<List<RiceConsumption>>() {
        }.getType();
        MDMRepository mdmRepository1 = new MDMRepository(getApplication());

        // The rate list is parsed here, after the spinner listeners are set, and before
        // setTotalValue reads it for ragi and egg costs.
        riceConsumption = gson5.fromJson(mdmRepository1.getriceConsumption(), type5);
        for (int i = 0; i < riceConsumption.size(); i++) {
            // The row with school type "2" gives the default per-student rice and fund rates, and
            // type "3" the rates used for class IDs "8", "9" and "10". If several rows share a
            // type, the last one wins.
            if (riceConsumption.get(i).getSelSchoolType().equals("2")) {
                serverRiceConsumed = Float.parseFloat(riceConsumption.get(i).getDecRiceConsumption());
                serverexpense = Float.parseFloat(riceConsumption.get(i).getDecFundConsumption());
            }
            if (riceConsumption.get(i).getSelSchoolType().equals("3")) {
                serverRiceConsumed1 = Float.parseFloat(riceConsumption.get(i).getDecRiceConsumption());
                serverexpense1 = Float.parseFloat(riceConsumption.get(i).getDecFundConsumption());
            }
        }
        // "Yes" to the fixed-menu question shows today's menu text and hides the manual picker.
        // valid() then requires mdmMenuIDs to be non-empty.
        S4_Q1_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    menuView.setVisibility(View.VISIBLE);
                    textview_menu.setVisibility(View.VISIBLE);
                    textview_menu_value.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
        // "No" shows the manual menu list, and valid() requires at least one item to be picked in
        // foodMenuAdapter.
        S4_Q1_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    menuView.setVisibility(View.GONE);
                    textview_menu.setVisibility(View.GONE);
                    textview_menu_value.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                }
            }
        });
        // Unchecking egg zeroes eggValue before recomputing, though setTotalValue reloads it from
        // the rate rows and only adds egg cost while egg is checked.
        egg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setTotalValue();


                } else {

                    eggValue = 0;
                    setTotalValue();
                }
            }
        });

        // milkValue is only a 0/1 flag set after the totals are recomputed; setTotalValue does not
        // read it.
        milk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setTotalValue();
                    milkValue = 1;

                } else {
                    milkValue = 0;
                    setTotalValue();


                }
            }
        });


        // Resets the preview to the placeholder and hides both the image and its close button.
        closeimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                image.setImageResource(R.drawable.placeholder);
                image.setVisibility(View.GONE);
                closeimage.setVisibility(View.GONE);

            }
        });
        // Submission goes through valid() first and then saves the form as a local draft in
        // storeOfflineDailyData. If an exception occurs, the button comes back and the loader is
        // hidden so the user can try again.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (valid()) {
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        loader.setVisibility(View.INVISIBLE);
                        storeOfflineDailyData();
                    } catch (Exception e) {
                        e.printStackTrace();
                        btn_submit.setVisibility(View.VISIBLE);
                        loader.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // "Meal not served": only the remark, submit button and hidePart stay visible, and the
        // class, section, menu, student and supplementary views are hidden, so valid() checks only
        // the remark.
        no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    edit_cmplt_desc.setVisibility(View.VISIBLE);
                    btn_submit.setVisibility(View.VISIBLE);
                    hidePart.setVisibility(View.VISIBLE);
                    rv_pr_Up.setVisibility(View.GONE);
                    studentRecevied.setVisibility(View.GONE);
                    sectionSpinner.setVisibility(View.GONE);
                    classSpinner.setVisibility(View.GONE);
                    labelSection.setVisibility(View.GONE);
                    labelClass.setVisibility(View.GONE);
                    radioGrpSuppl.setVisibility(View.GONE);
                    raagiTotalExpense.setVisibility(View.GONE);
                    raagitotalexpenseValue.setVisibility(View.GONE);
                    supplimentryTotalExpense.setVisibility(View.GONE);
                    supplimentryTotalexpenseValue.setVisibility(View.GONE);
                    raagi_no.setVisibility(View.GONE);
                    raagi_yes.setVisibility(View.GONE);
                    textview_raagi.setVisibility(View.GONE);
                    closeimage.setVisibility(View.GONE);
                    image.setVisibility(View.GONE);
                    supptotalexpenseValue.setVisibility(View.GONE);
                    supptotalexpense.setVisibility(View.GONE);
                    milk.setVisibility(View.GONE);
                    egg.setVisibility(View.GONE);
                    chk_supplementary.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    textview_menu_value.setVisibility(View.GONE);
                    textview_menu.setVisibility(View.GONE);
                    menuView.setVisibility(View.GONE);
                    radioGrp4.setVisibility(View.GONE);
                    s4_q1.setVisibility(View.GONE);
                    s4_direction_icon.setVisibility(View.GONE);
                }
            }
        });
        // "Meal served": before a section is chosen, only the spinners and the student label are
        // shown. Once a section is set, the whole student, menu and supplementary form comes back.
        yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {

                    edit_cmplt_desc.setVisibility(View.VISIBLE);
                    btn_submit.setVisibility(View.VISIBLE);
                    if (selectedsectionId.equalsIgnoreCase("0")) {
                        hidePart.setVisibility(View.GONE);
                        sectionSpinner.setVisibility(View.VISIBLE);
                        classSpinner.setVisibility(View.VISIBLE);
                        labelSection.setVisibility(View.VISIBLE);
                        labelClass.setVisibility(View.VISIBLE);
                        studentRecevied.setVisibility(View.VISIBLE);
                    } else {

                        rv_pr_Up.setVisibility(View.VISIBLE);
                        studentRecevied.setVisibility(View.VISIBLE);
                        sectionSpinner.setVisibility(View.VISIBLE);
                        classSpinner.setVisibility(View.VISIBLE);
                        labelSection.setVisibility(View.VISIBLE);
                        labelClass.setVisibility(View.VISIBLE);
                        supptotalexpenseValue.setVisibility(View.VISIBLE);
                        supptotalexpense.setVisibility(View.VISIBLE);
                        milk.setVisibility(View.VISIBLE);
                        egg.setVisibility(View.VISIBLE);
                        chk_supplementary.setVisibility(View.VISIBLE);
                        textview_menu_value.setVisibility(View.VISIBLE);
                        textview_menu.setVisibility(View.VISIBLE);
                        menuView.setVisibility(View.VISIBLE);
                        radioGrp4.setVisibility(View.VISIBLE);
                        s4_q1.setVisibility(View.VISIBLE);
                        s4_direction_icon.setVisibility(View.VISIBLE);
                        rv_pr_Up.setVisibility(View.VISIBLE);
                        radioGrpSuppl.setVisibility(View.VISIBLE);
                        raagiTotalExpense.setVisibility(View.VISIBLE);
                        raagitotalexpenseValue.setVisibility(View.VISIBLE);
                        supplimentryTotalExpense.setVisibility(View.VISIBLE);
                        supplimentryTotalexpenseValue.setVisibility(View.VISIBLE);
                        raagi_no.setVisibility(View.VISIBLE);
                        raagi_yes.setVisibility(View.VISIBLE);
                        textview_raagi.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }

    /**
     * Fills classMap from the local class table and sectionDetailMap from preferences, then
     * attaches both to their spinners. The section spinner stays disabled until setDataList finds
     * students.
     */
    private void accumulateProgressionMaster() {
        classMap.put("0", "Select class");
        StudentProgressionRepository studentProgressionRepository = new StudentProgressionRepository(getApplication());
        CustomPreference.with(CentralizedKitchenStudWise.this);
        String teacherType = CustomPreference.getString("teacher_type", "");
        // The school ID comes from the same object that onCreate filled for this teacher type.
        List<SchoolClasses> schoolClasses = studentProgressionRepository.getAllClassess(teacherType.equalsIgnoreCase("2") ? teacherUserData.getIntSchoolId() : userDetails.getUserSchoolId());
        for (SchoolClasses sClasses : schoolClasses) {
            // Class IDs "11", "12", "13" and "14" are left out of the spinner; all other classes
            // keep the order returned by the repository.
            if (!sClasses.getIntClassId().equalsIgnoreCase("13") && !sClasses.getIntClassId().equalsIgnoreCase("11") && !sClasses.getIntClassId().equalsIgnoreCase("12") && !sClasses.getIntClassId().equalsIgnoreCase("14")) {
                classMap.put(sClasses.getIntClassId(), sClasses.getVchClassName());
            }
        }
        sectionDetailMap = getHashMap("section_list");
        LinkedHashMap<String, String> temp = null;
        try {
            // The stored map is cloned and cleared, and its entries put back after "0", so the
            // placeholder is first in the LinkedHashMap's order. If the preference was empty, the
            // map is null and this block and the adapter block below both end in their catch.
            temp = (LinkedHashMap<String, String>) sectionDetailMap.clone();
            sectionDetailMap.clear();
            sectionDetailMap.put("0", "Select section");
            sectionDetailMap.putAll(temp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (classMap.size() > 0) {
                // LinkedHashMapAdapter shows the map entries in insertion order. The spinner
                // listeners cast getSelectedItem() to Map.Entry to read the ID key and the name.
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
                sectionSpinner.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the preference stored under the key and lets Gson rebuild it as a LinkedHashMap in
     * stored order. For an empty string Gson returns null.
     */
    private LinkedHashMap<String, String> getHashMap(String key) {
        Gson gson = new Gson();
        CustomPreference.with(this);
        String json = CustomPreference.getString(key, "");
        return gson.fromJson(json, new TypeToken<LinkedHashMap<String, String>>() {
        }.getType());
    }

    /**
     * Starts the student query for the selected class, or for the class and section. It removes
     * the old LiveData's observers first, so a previous query cannot deliver rows after the
     * selection has changed.
     */
    public void populateData() {
        classTableList.clear();
        if (progressionData != null) {
            progressionData.removeObservers(this);
        }
        // With a section chosen, each update sets the data list and also builds the visible
        // student list. A class-only query only checks for students, which enables the section
        // spinner.
        if (!selectedsectionId.equalsIgnoreCase("0")) {
            progressionData = new ClassInfoRepository(getApplication()).getToatal_ProgressionStudent(selectedclassId, selectedsectionId);
            progressionData.observe(this, new Observer<List<ProgressionStudentList>>() {
                @Override
                public void onChanged(List<ProgressionStudentList> progressionStudentLists) {
                    if (progressionStudentLists != null) {
                        setDataList(progressionStudentLists);
                        // loadStudents receives the same rows that setDataList copied, so the
                        // adapter and classTableList always hold the same students.
                        runOnUiThread(() -> loadStudents(progressionStudentLists));
                    }
                }
            });
        } else {
            progressionData = new ClassInfoRepository(getApplication()).getToatal_ProgressionStudentByClassId(selectedclassId);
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
     * Copies the query result into classTableList and drives the spinners: an empty result shows a
     * warning and hides the form part, and a non-empty one enables the section spinner.
     */
    private void setDataList(List<ProgressionStudentList> progressionStudentLists) {
        if (classTableList == null)
            classTableList = new ArrayList<>();
        classTableList.clear();
        this.classTableList.addAll(progressionStudentLists);
        if (classTableList.size() == 0) {
            // After an empty class-only query, the section spinner is disabled, because no section
            // of that class can have students.
            if (studentsFromClass) {
                AppCommon.showWarningMessage(CentralizedKitchenStudWise.this, "No students are available").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
                sectionSpinner.setEnabled(false);
                hidePart.setVisibility(View.GONE);
            } else {
                AppCommon.showWarningMessage(CentralizedKitchenStudWise.this, "No students are available").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
                hidePart.setVisibility(View.GONE);
                // Resets to true so the next class change is treated as a class-only load again.
                studentsFromClass = true;
            }
        } else {
            sectionSpinner.setEnabled(true);
        }
    }

    /**
     * Reads the unsynced attendance records for the current class and section. The result is also
     * kept in studentAttendanceList, which loadStudents indexes right after calling this; a null
     * result gives an empty list.
     */
    private List<StudentAttendanceTable> getStudentAttendanceList() {
        studentAttendanceList = EvvDatabase.getInstance(this).getStudentAttendanceTableDao().getAllNonSyncReportsBySection(selectedclassId, selectedsectionId);
        if (studentAttendanceList != null) {
            return studentAttendanceList;
        }
        return Collections.emptyList();
    }

    /**
     * Builds one StudentMDMReport per progression row, pre-ticks students marked present in the
     * first unsynced attendance record, attaches the rates for the class, and shows the list only
     * when "yes" is checked.
     */
    private void loadStudents(List<ProgressionStudentList> progressionStudentLists) {

        centralizedStudAdpater = new CentralizedStudAdpater(CentralizedKitchenStudWise.this, this);
        List<StudentMDMReport> studentMDMReportList = new ArrayList<>();
        for (ProgressionStudentList progressionStudentList : progressionStudentLists) {
            StudentMDMReport studentMDMReport = new StudentMDMReport();
            studentMDMReport.setsName(progressionStudentList.getVchStudentName());
            studentMDMReport.setId(progressionStudentList.getIntStudentId());
            studentMDMReport.setsFatherName(progressionStudentList.getVchFatherName());
            // Every student starts as not eaten. It becomes "1" only when the attendance JSON has
            // the same student ID with tnPresentStatus "1".
            studentMDMReport.setAteMDM("0");
            // The attendance table is queried again for every student, and only the first record's
            // student list is read. For example, a present status of "1" for ID "42" marks the
            // report for ID "42" as eaten.
            if (getStudentAttendanceList().size() > 0) {
                Gson gson = new Gson();
                MDMAttendaceStudent mdmAttendaceStudent = gson.fromJson(studentAttendanceList.get(0).getStudentList(), MDMAttendaceStudent.class);
                Log.e("Student Size", "" + mdmAttendaceStudent.getStudentList().size());
                for (int j = 0; j < mdmAttendaceStudent.getStudentList().size(); j++) {
                    if (mdmAttendaceStudent.getStudentList().get(j).getIntStudentId().equalsIgnoreCase(progressionStudentList.getIntStudentId())) {
                        if (mdmAttendaceStudent.getStudentList().get(j).getTnPresentStatus().equalsIgnoreCase("1")) {
                            studentMDMReport.setAteMDM("1");
                            break;
                        }
                    }
                }
            } else {
                studentMDMReport.setAteMDM("0");
            }
            // Class IDs "8", "9" and "10" take the type "3" rates (serverexpense1,
            // serverRiceConsumed1); every other class takes the type "2" rates.
            if (selectedclassId.equalsIgnoreCase("8") || selectedclassId.equalsIgnoreCase("9") || selectedclassId.equalsIgnoreCase("10")) {
                studentMDMReport.setServerExpense(String.valueOf(serverexpense1));
                studentMDMReport.setServerRice(String.valueOf(serverRiceConsumed1));
            } else {
                studentMDMReport.setServerExpense(String.valueOf(serverexpense));
                studentMDMReport.setServerRice(String.valueOf(serverRiceConsumed));
            }
            studentMDMReportList.add(studentMDMReport);
        }
        // Calling the listener directly sets studDetails, studentlists and the totals for the
        // initial ticks before the adapter is attached, so the counts are right even if no
        // checkbox is touched.
        onCheckboxClick(studentMDMReportList);
        if (studentMDMReportList.size() > 0) {
            // The list is attached only when "meal served" is selected. With "no" checked, the
            // student views stay hidden even though the data has been built.
            if (yes.isChecked()) {
                hidePart.setVisibility(View.VISIBLE);
                rv_pr_Up.setVisibility(View.VISIBLE);
                btn_submit.setVisibility(View.VISIBLE);
                centralizedStudAdpater.putData(studentMDMReportList);
                rv_pr_Up.setAdapter(centralizedStudAdpater);
                supptotalexpenseValue.setText("");
                supptotalexpenseValue.setVisibility(View.VISIBLE);
                supptotalexpense.setVisibility(View.VISIBLE);
                milk.setVisibility(View.VISIBLE);
                egg.setVisibility(View.VISIBLE);
                chk_supplementary.setVisibility(View.VISIBLE);
                textview_menu_value.setVisibility(View.VISIBLE);
                textview_menu.setVisibility(View.VISIBLE);
                menuView.setVisibility(View.VISIBLE);
                radioGrp4.setVisibility(View.VISIBLE);
                s4_q1.setVisibility(View.VISIBLE);
                s4_direction_icon.setVisibility(View.VISIBLE);
            } else {
                rv_pr_Up.setVisibility(View.GONE);
                studentRecevied.setVisibility(View.GONE);
            }
        } else {
            rv_pr_Up.setVisibility(View.GONE);
            btn_submit.setVisibility(View.GONE);
            hidePart.setVisibility(View.GONE);
            supptotalexpenseValue.setVisibility(View.GONE);
            supptotalexpense.setVisibility(View.GONE);
            milk.setVisibility(View.GONE);
            egg.setVisibility(View.GONE);
            chk_supplementary.setVisibility(View.GONE);
            textview_menu_value.setVisibility(View.GONE);
            textview_menu.setVisibility(View.GONE);
            menuView.setVisibility(View.GONE);
            radioGrp4.setVisibility(View.GONE);
            s4_q1.setVisibility(View.GONE);
            s4_direction_icon.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the adapter when a checkbox changes, and by loadStudents for each new list.
     * studDetails keeps the adapter's list, which calculateTotalStudentAteMDM counts.
     * studentlists ends up with one object per student, e.g. {"studentId": id, "mdmAte": "1"}.
     */
    @Override
    public void onCheckboxClick(List<StudentMDMReport> studentMDMReportList) {
        studDetails = studentMDMReportList;
        // The array is rebuilt from scratch on every pass, so after the loop it holds exactly one
        // object per report, in list order. For an empty list the body never runs and studentlists
        // keeps its previous value.
        for (int i = 0; i < studentMDMReportList.size(); i++) {
            try {
                studentlists = new JsonArray();
                for (StudentMDMReport entry : studentMDMReportList) {
                    JsonObject stuDetails = new JsonObject();
                    stuDetails.addProperty("studentId", entry.getId());
                    stuDetails.addProperty("mdmAte", entry.getAteMDM());
                    studentlists.add(stuDetails);
                }
                Log.d("jdoe", String.valueOf(studentlists));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The totals are recomputed after every checkbox change, so the ragi and egg totals follow
        // the number of ticked students.
        setTotalValue();
    }

    /**
     * Recomputes the number of students who ate, reloads the per-student ragi and supplementary
     * costs, and writes the ragi, egg and combined totals into their text views. It is called from
     * each toggle and each checkbox change.
     */
    private void setTotalValue() {
        calculateTotalStudentAteMDM();
        // A type "2" row sets eggValueprimary, and any other row sets eggValue. raagiValue is
        // overwritten by every row, so it ends with the ragi cost of the last row in the list.
        for (int i = 0; i < riceConsumption.size(); i++) {
            if (riceConsumption.get(i).getSelSchoolType().equals("2")) {
                eggValueprimary = Float.parseFloat(riceConsumption.get(i).getDecSupplimentaryFoodcost());
                raagiValue = Float.parseFloat(riceConsumption.get(i).getDecRagiCost());
            } else {
                eggValue = Float.parseFloat(riceConsumption.get(i).getDecSupplimentaryFoodcost());
                raagiValue = Float.parseFloat(riceConsumption.get(i).getDecRagiCost());
            }
        }
        for (int i = 0; i < supplimentary.size(); i++) {
            if (supplimentary.get(i).getVchAnnexureName().equalsIgnoreCase("Milk")) {
                intsupplimentaryFoodID = String.valueOf(supplimentary.get(i).getIntPortAnnId());
            }
        }
        // The count is never negative, so the combined total is always reset to "0.0" first. The
        // ragi step below parses this text and adds to it.
        if (totStudAteMDM >= 0) {
            supptotalexpenseValue.setText("0.0");
        }
        if (raagi_yes.isChecked()) {
            // Ragi cost is the per-student cost times the number who ate. With raagiValue 5.0 and
            // 10 ticked students, totalRaagiValue is 50.0 and the combined total shows "50.00".
            totalRaagiValue = raagiValue*totStudAteMDM;
            Log.e("Click ", "Total Value" + supptotalexpenseValue.getText().toString());
            supptotalexpenseValue.setText(String.format("%.2f", (Float.parseFloat(supptotalexpenseValue.getText().toString().trim()) + totalRaagiValue)));
            Log.e("Click ", "Raagi Total Value" + totalRaagiValue);
        } else {
            totalRaagiValue = 0;
            // With ragi off, the total stays 0 and the combined text becomes "0.00", reformatted
            // from the "0.0" reset above.
            supptotalexpenseValue.setText(String.format("%.2f", (Float.parseFloat(supptotalexpenseValue.getText().toString().trim()) + totalRaagiValue)));
        }
        raagitotalexpenseValue.setText(String.format("%.2f", totalRaagiValue));
        // This text was just set, so the test always passes, and the egg step runs on every call.
        if (!supptotalexpenseValue.getText().toString().equals("")) {
            if (egg.isChecked()) {
                if (selectedclassId.equalsIgnoreCase("8") || selectedclassId.equalsIgnoreCase("9") || selectedclassId.equalsIgnoreCase("10")) {
                    // For class IDs "8", "9" and "10", egg cost uses eggValue. With eggValue 6.0
                    // and 10 students the supplementary text is "60.00", and with the 50.0 of ragi
                    // the combined text is "110.00".
                    toteggValue = eggValue * totStudAteMDM;
                    supptotalexpenseValue.setText("0.0");
                    supplimentryTotalexpenseValue.setText(String.format("%.2f", toteggValue));
                    supptotalexpenseValue.setText(String.format("%.2f", (toteggValue + totalRaagiValue)));
                } else {
                    supptotalexpenseValue.setText("0.0");
                    // Other classes use the type "2" rate. With eggValueprimary 4.0 and 10
                    // students the supplementary text is "40.00", and the combined text adds
                    // totalRaagiValue.
                    toteggValueprimary = eggValueprimary * totStudAteMDM;
                    supplimentryTotalexpenseValue.setText(String.format("%.2f", toteggValueprimary));
                    supptotalexpenseValue.setText(String.format("%.2f", (toteggValueprimary + totalRaagiValue)));

                }
            } else {
                // Without egg, the supplementary text is "0.00" and the combined total is the ragi
                // total alone.
                supplimentryTotalexpenseValue.setText(String.format("%.2f", 0.00));
                supptotalexpenseValue.setText("0.0");
                supptotalexpenseValue.setText(String.format("%.2f", totalRaagiValue));
            }
        }
    }

    /**
     * Counts the entries of studDetails whose ateMDM is "1" (case ignored); any other value,
     * including "0", does not count.
     */
    private void calculateTotalStudentAteMDM() {
        totStudAteMDM = 0;
        for (int i = 0; i < studDetails.size(); i++) {
            if (studDetails.get(i).getAteMDM().equalsIgnoreCase("1")) {
                totStudAteMDM++;
            }
        }
    }

    /**
     * Offers two sources: the item at index 1 ("SD Card") opens the gallery picker, and any other
     * index starts the camera. Cancel only closes the dialog.
     */
    private void openDialogForUploadFile() {
        CharSequence[] items = {"Camera", "SD Card"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Choose file from");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 1) {
                    pickPhoto();
                } else {
                    takePhoto();
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * The result comes back in onActivityResult under RESULT_LOAD_IMG and is processed off the
     * main thread by setImageFromGallery.
     */
    public void pickPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Select File"),
                RESULT_LOAD_IMG);
    }

    public void takePhoto() {
        // Without camera permission, this only asks for camera and storage permissions with
        // request code 0 and returns. The camera starts only on a later call once the permission
        // is held.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            String[] cameraPermissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(this, cameraPermissions, 0);
        } else {
            //use intent to start the camera
            Intent callCameraApplicationIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //we will handle the returned data in onActivityResult
            if (callCameraApplicationIntent.resolveActivity(getPackageManager()) != null) {
                // The intent starts only if some app can handle image capture and the target file
                // could be created. An IOException leaves photoFile null, and the camera is not
                // launched.
                photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File
                }
                if (photoFile != null) {
                    // The camera app writes the full-size picture into photoFile through a content
                    // URI. FileProvider requires this authority to match a provider declared in
                    // the app manifest.
                    callCameraApplicationIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(this,
                                    "com.evidyavahini.app.provider",
                                    photoFile));
                    startActivityForResult(callCameraApplicationIntent, REQUEST_CAMERA);
                }
            }
        }
    }

    /**
     * Creates an empty .jpg in the app-specific Pictures directory. createTempFile adds unique
     * characters between the "IMG_<timestamp>_" prefix and the suffix, so two shots in the same
     * second do not clash.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks leave the current image and path unchanged.
        if (resultCode == RESULT_OK) {
            int file_size = 0;
            if (REQUEST_CAMERA == requestCode) {
                selectedFilePath = photoFile.getAbsolutePath();
                // The size is converted to whole kilobytes. A 3,145,728-byte photo is 3072 KB,
                // which is over 2048, so it is rejected and the path and name are cleared.
                long length = new File(selectedFilePath).length() / 1024;
                file_size = Integer.parseInt(String.valueOf(length));
                if (file_size > 2048) {
                    Toast.makeText(this, "Please select file less than 2MB.", Toast.LENGTH_SHORT).show();
                    selectedFilePath = "";
                    selectedFileName = "";
                } else {
                    Picasso.get().load(new File(selectedFilePath)).placeholder(R.drawable.placeholder).resize(150, 150).error(R.drawable.placeholder).into(image);
                    image.setVisibility(View.VISIBLE);
                    closeimage.setVisibility(View.VISIBLE);
                    // The file name is the last path segment: "/a/b/IMG_x.jpg" gives "IMG_x.jpg".
                    // sendDataToServer uses it for the cache copy and the multipart name.
                    selectedFileName = selectedFilePath.split("/")[selectedFilePath.split("/").length - 1];
                }
            } else if (requestCode == RESULT_LOAD_IMG) {
                new setImageFromGallery(data).execute();
            }
        }
    }


    /**
     * Loads a gallery pick off the main thread. doInBackground resolves the URI to a file path and
     * name, and onPostExecute checks the size and shows the preview.
     */
    public class setImageFromGallery extends AsyncTask<Void, Void, Void> {
        Bitmap bm;
        Intent data;

        public setImageFromGallery(Intent data) {
            this.data = data;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // The bitmap is decoded from the content URI. FilePath.getPath turns the URI into
                // a file path, and a null path leaves the file name empty.
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
                selectedFilePath = FilePath.getPath(CentralizedKitchenStudWise.this, data.getData());
                selectedFileName = selectedFilePath == null ? "" : selectedFilePath.split("/")[selectedFilePath.split("/").length - 1];
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Applies the same 2048 KB limit as the camera branch. A null path makes new File
            // throw, which the catch absorbs, and the image view is still made visible afterwards.
            try {
                long length = new File(selectedFilePath).length() / 1024;
                int file_size = Integer.parseInt(String.valueOf(length));
                if (file_size > 2048) {
                    Toast.makeText(CentralizedKitchenStudWise.this, "Please select file less than 2MB.", Toast.LENGTH_SHORT).show();
                    selectedFilePath = "";
                    selectedFileName = "";
                } else {
                    Picasso.get().load(new File(selectedFilePath)).placeholder(R.drawable.placeholder).resize(150, 150).error(R.drawable.placeholder).into(image);
                    closeimage.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            image.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Checks run in order and stop at the first failure, each with its own toast. The "yes" path
     * needs a class, a section, at least one student who ate and a menu; every path needs a
     * non-empty remark.
     */
    private boolean valid() {
        if (yes.isChecked()) {

            if (selectedclassId.equalsIgnoreCase("")) {
                Toast.makeText(this, "Select class", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (selectedsectionId.equalsIgnoreCase("0")) {
                Toast.makeText(this, "Select section", Toast.LENGTH_SHORT).show();
                return false;
            }

            // totStudAteMDM is greater than zero only when onCheckboxClick has run with a
            // non-empty list, which also guarantees that studentlists is non-null for
            // storeOfflineDailyData.
            if (totStudAteMDM == 0) {
                Toast.makeText(this, "Please select at least one student", Toast.LENGTH_SHORT).show();
                return false;
            }

            // The fixed menu counts only if today's per-day menu matched at least one item, so
            // mdmMenuIDs is non-empty.
            if (S4_Q1_yes.isChecked() && mdmMenuIDs.length() == 0) {
                Toast.makeText(this, "No menu for today", Toast.LENGTH_SHORT).show();
                return false;
            }

            // When the fixed menu is not chosen, at least one manual item must be picked. The
            // submit code removes the last character of getMenuId(), so it must not be empty.
            if (!S4_Q1_yes.isChecked()) {
                if (foodMenuAdapter.getMenuId().length() == 0) {
                    Toast.makeText(this, "Select menu items for today", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            // On Sunday, a manual menu selection is required whatever the fixed-menu answer,
            // because no fixed menu exists for that day.
            if (dayOfWeek == Calendar.SUNDAY) {
                if (foodMenuAdapter.getMenuId().length() == 0) {
                    Toast.makeText(this, "Select menu items for today", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }


        // The remark is trimmed first, so text made only of spaces is rejected.
        if (inputDesc.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Enter remark", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Builds a multipart request for the student-wise daily consumption endpoint from the form
     * state, sends it asynchronously, and on success writes the returned dashboard counter into
     * MDMRepository and closes the screen.
     */
    private void sendDataToServer() throws IOException {
        // The button is hidden and the loader shown while the request is in flight; every response
        // and failure branch shows the button again.
        btn_submit.setVisibility(View.INVISIBLE);
        loader.setVisibility(View.VISIBLE);
        MultipartBody.Part part = null;

        // The chosen image is re-encoded as JPEG at quality 70 into a cache file with the same
        // name and sent as the "vchImage" part. With no path, an empty "vchImage" form field is
        // sent.
        if (selectedFilePath != null) {
            File file = new File(getApplicationContext().getCacheDir(), selectedFileName);
            file.createNewFile();
            Bitmap bitmap = BitmapFactory.decodeFile(selectedFilePath);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bos);
            byte[] bitmapdata = bos.toByteArray();

            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            try {
                fos.write(bitmapdata);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            part = MultipartBody.Part.createFormData("vchImage", selectedFileName, reqFile);
        } else {
            part = MultipartBody.Part.createFormData("vchImage", "");
        }

        String selectedOption = "";
        String menuID = "", served = "1";
        String expensePerStudent = "", kSupplimentryFunds = "", ricePerStudent = "";
        // For "not served", mdmServed is "0" and the menu type, menu, rice and fund fields stay
        // "".
        if (no.isChecked()) {
            // With "no", mdmServed is "0" and the menu, rice and fund fields stay "".
            served = "0";
        } else {
            if (S4_Q1_yes.isChecked()) {
                // deleteCharAt removes the trailing comma in the buffer itself, so "3,7," becomes
                // "3,7", and the buffer keeps that shorter value afterwards.
                menuID = String.valueOf(mdmMenuIDs.deleteCharAt(mdmMenuIDs.length() - 1));
                selectedOption = String.valueOf(1);
            } else {
                selectedOption = String.valueOf(2);
                menuID = String.valueOf(foodMenuAdapter.getMenuId().deleteCharAt(foodMenuAdapter.getMenuId().length() - 1));
            }
            // The same class-ID split as in loadStudents chooses the type "3" or type "2" rice,
            // fund and supplementary rates.
            if (selectedclassId.equalsIgnoreCase("8") || selectedclassId.equalsIgnoreCase("9") || selectedclassId.equalsIgnoreCase("10")) {
                ricePerStudent = String.valueOf(serverRiceConsumed1);
                expensePerStudent = String.valueOf(serverexpense1);
                kSupplimentryFunds = String.valueOf(eggValue);
            } else {
                ricePerStudent = String.valueOf(serverRiceConsumed);
                expensePerStudent = String.valueOf(serverexpense);
                kSupplimentryFunds = String.valueOf(eggValueprimary);
            }
            served = "1";
        }
        // The report date is the device's current date, formatted as day-month-year with dashes.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date currentDate = new Date();
        RequestBody kitchenType = RequestBody.create(MediaType.parse("text/plain"), "2");
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), "2");
        RequestBody mdmServed = RequestBody.create(MediaType.parse("text/plain"), served);
        RequestBody menuType = RequestBody.create(MediaType.parse("text/plain"), selectedOption);
        RequestBody reportDate = RequestBody.create(MediaType.parse("text/plain"), sdf.format(currentDate));
        RequestBody remark = RequestBody.create(MediaType.parse("text/plain"), inputDesc.getText().toString().trim());
        RequestBody foodPrepaired = RequestBody.create(MediaType.parse("text/plain"), "0");
        RequestBody kClassId = RequestBody.create(MediaType.parse("text/plain"), selectedclassId);
        RequestBody kSectionId = RequestBody.create(MediaType.parse("text/plain"), selectedsectionId);
        RequestBody kTotalStudentsAte = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(totStudAteMDM));
        RequestBody expensePerStudentBody = RequestBody.create(MediaType.parse("text/plain"), expensePerStudent);
        RequestBody supplimentary = RequestBody.create(MediaType.parse("text/plain"), "0");
        RequestBody supplimentryFundSpent = RequestBody.create(MediaType.parse("text/plain"), kSupplimentryFunds);
        RequestBody totalSuppimentryexpense = RequestBody.create(MediaType.parse("text/plain"), supptotalexpenseValue.getText().toString().trim());
        RequestBody ricePerStudentBody = RequestBody.create(MediaType.parse("text/plain"), ricePerStudent);
        RequestBody decRiceConsumption = RequestBody.create(MediaType.parse("text/plain"), "0");
        RequestBody userSchool = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserSchoolId());
        RequestBody userDist = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserDistId());
        RequestBody userBlock = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserBlockId());
        RequestBody userCluster = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserClusterId());
        RequestBody mdmStatus, menuIds, studentDetails;
        // A built student array marks the report as status "1" with menu IDs and student details.
        // Without one, status "2" is sent with menu "0" and empty details.
        if (studentlists != null) {
            mdmStatus = RequestBody.create(MediaType.parse("text/plain"), "1");
            menuIds = RequestBody.create(MediaType.parse("text/plain"), menuID);
            studentDetails = RequestBody.create(MediaType.parse("text/plain"), studentlists.toString());
        } else {
            mdmStatus = RequestBody.create(MediaType.parse("text/plain"), "2");
            menuIds = RequestBody.create(MediaType.parse("text/plain"), "0");
            studentDetails = RequestBody.create(MediaType.parse("text/plain"), "");
        }
        RequestBody imagePath = RequestBody.create(MediaType.parse("text/plain"), "");
        RequestBody kRagicost = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(raagiValue));
        RequestBody kTotalragicost = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(totalRaagiValue));
        // The parts are passed in the order the API interface method declares them, and the header
        // comes from AppCommon.returnHeader.
        AppCommon.apiInterface.DailyConsumptionMDMStudentWise(AppCommon.returnHeader(CentralizedKitchenStudWise.this), part, mdmStatus, kitchenType, type, mdmServed, menuType, reportDate, remark, foodPrepaired,
                kClassId, kSectionId, kTotalStudentsAte, expensePerStudentBody, supplimentary, supplimentryFundSpent, totalSuppimentryexpense, ricePerStudentBody, decRiceConsumption,
                userSchool, userDist, userBlock, userCluster,menuIds,studentDetails,imagePath,kRagicost,kTotalragicost).enqueue(new Callback<DailyConsumptionRes>() {
            @Override
            public void onResponse(Call<DailyConsumptionRes> call, Response<DailyConsumptionRes> response) {
                // Only HTTP 200 reads the body. A success status stores the returned dashboard
                // counter, shows the server message and finishes; a token-expiry status and other
                // statuses show their messages and keep the screen open.
                if (response.code() == 200) {
                    DailyConsumptionRes successResponse = response.body();
                    if (successResponse != null && successResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        new MDMRepository(getApplication()).update(new Gson().toJson(successResponse.getDashboardCounter()));
                        Toast.makeText(CentralizedKitchenStudWise.this, String.valueOf(successResponse.getError_msg()), Toast.LENGTH_SHORT).show();
                        finish();
                    } else if (successResponse != null && successResponse.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(root, CentralizedKitchenStudWise.this, successResponse.getError_msg());
                    } else {
                        AppCommon.showValidMessage(root, CentralizedKitchenStudWise.this, successResponse.getError_msg());
                    }
                    loader.setVisibility(View.INVISIBLE);
                    btn_submit.setVisibility(View.VISIBLE);
                } else if (response.code() == 401) {
                    btn_submit.setVisibility(View.VISIBLE);
                    loader.setVisibility(View.INVISIBLE);
                    try {
                        String errorResponse = response.errorBody().string();
                        JSONObject jObjError = null;
                        try {
                            jObjError = new JSONObject(errorResponse);
                            AppCommon.showValidMessage(root, CentralizedKitchenStudWise.this, jObjError.getString("error_msg"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 403) {
                    btn_submit.setVisibility(View.VISIBLE);
                    loader.setVisibility(View.INVISIBLE);
                    AppCommon.showAuthokenMessage(root, CentralizedKitchenStudWise.this, response.message());
                } else {
                    AppCommon.showValidMessage(root, CentralizedKitchenStudWise.this, "Unable to process your request! Please try again later.");
                    loader.setVisibility(View.INVISIBLE);
                    btn_submit.setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void onFailure(Call<DailyConsumptionRes> call, Throwable t) {
                loader.setVisibility(View.INVISIBLE);
                // A failure whose message is "timeout" (case ignored) gets the poor-network text;
                // any other failure gets the generic retry text.
                if (t.getLocalizedMessage().equalsIgnoreCase("timeout")) {
                    AppCommon.showValidMessage(root, CentralizedKitchenStudWise.this, "Poor network connection. Try after sometime.");
                    btn_submit.setVisibility(View.VISIBLE);
                } else {
                    btn_submit.setVisibility(View.VISIBLE);
                    AppCommon.showValidMessage(root, CentralizedKitchenStudWise.this, "Unable to process your request! Please try again later.");
                }
            }
        });
    }

    /**
     * Packs the current form into a DailyConsumptionReqStud, stores it as JSON in the offline
     * daily-data table, and closes the screen. Both branches use today's date and the remark.
     */
    private void storeOfflineDailyData() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date currentDate = new Date();
        Log.d("TAG", "storeOfflineDailyData: " + sdf.format(currentDate));
        DailyConsumptionReqStud dailyConsumptionReqStud;
        String selectedOption, menuID, expensePerStudent = "", kSupplimentryFunds = "", ricePerStudent = "";

        // The "not served" draft carries the class and section IDs but zero or empty counts,
        // rates, menu and student list, and reads the school and area IDs from userDetails.
        if (no.isChecked()) {
            dailyConsumptionReqStud = new DailyConsumptionReqStud("2", "1", "2", "0", "", sdf.format(currentDate), inputDesc.getText().toString().trim(), "0",
                    selectedclassId, selectedsectionId, "0", "", "", "", "",
                    "", "", userDetails.getUserSchoolId()
                    , userDetails.getUserDistId(), userDetails.getUserBlockId(), userDetails.getUserClusterId(), "0", "", "0", "0");

        } else {
            if (S4_Q1_yes.isChecked()) {
                selectedOption = String.valueOf(1);
                // Same trailing-comma removal as in sendDataToServer; valid() has already made
                // sure the chosen buffer is not empty.
                menuID = String.valueOf(mdmMenuIDs.deleteCharAt(mdmMenuIDs.length() - 1));
            } else {
                selectedOption = String.valueOf(2);
                menuID = String.valueOf(foodMenuAdapter.getMenuId().deleteCharAt(foodMenuAdapter.getMenuId().length() - 1));
            }
            if (selectedclassId.equalsIgnoreCase("8") || selectedclassId.equalsIgnoreCase("9") || selectedclassId.equalsIgnoreCase("10")) {
                ricePerStudent = String.valueOf(serverRiceConsumed1);
                expensePerStudent = String.valueOf(serverexpense1);
                kSupplimentryFunds = String.valueOf(eggValue);
            } else {
                ricePerStudent = String.valueOf(serverRiceConsumed);
                expensePerStudent = String.valueOf(serverexpense);
                kSupplimentryFunds = String.valueOf(eggValueprimary);
            }

            // The "served" draft stores the count of students who ate, the per-student rates for
            // the class, the egg-only supplementary total (supplimentryTotalexpenseValue), the
            // menu IDs, the student JSON, and the ragi cost with its total.
            dailyConsumptionReqStud = new DailyConsumptionReqStud("1", "1", "2", "1", selectedOption, sdf.format(currentDate), inputDesc.getText().toString().trim(), "0",
                    selectedclassId, selectedsectionId, String.valueOf(totStudAteMDM), expensePerStudent, "0", kSupplimentryFunds, "" + supplimentryTotalexpenseValue.getText().toString().trim(),
                    ricePerStudent, "0", userDetails.getUserSchoolId(), userDetails.getUserDistId(), userDetails.getUserBlockId(), userDetails.getUserClusterId(), /*menu id*/menuID,
                    /*students list*/studentlists.toString(), String.valueOf(raagiValue), String.valueOf(totalRaagiValue));
        }
        //Storing to draft
        OfflineDailyConsumptionData repository = new OfflineDailyConsumptionData(this);
        // The whole request is kept as one JSON string, so the draft stores the request object's
        // fields exactly as built here.
        repository.insert(new OfflineDailyData(new Gson().toJson(dailyConsumptionReqStud)));
        Toast.makeText(this, "Due to no internet connection, your data has been saved into your draft.", Toast.LENGTH_SHORT).show();
        finish();
    }
    /**
     * Rate rows parsed in onCreate. setTotalValue scans them again on each call and expects this
     * list to be filled before any toggle fires.
     */
    ArrayList<RiceConsumption> riceConsumption = new ArrayList<RiceConsumption>();
    /**
     * Supplementary food rows parsed in onCreate; setTotalValue searches them for the "Milk"
     * portion ID.
     */
    ArrayList<SupplimentaryFood> supplimentary = new ArrayList<SupplimentaryFood>();
}
