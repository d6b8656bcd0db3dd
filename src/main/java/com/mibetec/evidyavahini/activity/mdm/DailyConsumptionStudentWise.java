/*
 * Records one day's MDM consumption for a chosen class and section. onCreate parses the menu, rate
 * and supplementary-food lists from MDMRepository, works out today's fixed menu, and fills the
 * class and section spinners. Picking a section loads its students, with ate marks prefilled from
 * stored attendance. DailyCStudWiseAdapter reports ticks through onCheckboxClick and row amounts
 * through setSubTotalValue; both lead to setTotalValue, which adds ragi and supplementary costs to
 * the entered expense. userData must be parsed before accumulateProgressionMaster runs. Submitting
 * runs valid() and then storeOfflineDailyData, which saves a draft; sendDataToServer builds the
 * matching multipart request.
 */
package com.mibetec.evidyavahini.activity.mdm;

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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.mibetec.evidyavahini.adapters.DailyCStudWiseAdapter;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter's listener, so every row change in the student list calls back into
 * onCheckboxClick and setSubTotalValue on this activity.
 */
public class DailyConsumptionStudentWise extends AppCompatActivity implements DailyCStudWiseAdapter.OnCheckBoxChangeMDMListener {
    AppCompatTextView textview_hindi;
    MaterialRadioButton milk;
    MaterialRadioButton egg;
    RadioGroup radioGrpRaagi;
    RadioGroup radioGrpSuppl;
    MaterialRadioButton raagi_yes, raagi_no;
    AppCompatTextView textview_raagi;
    /**
     * Today's menu ids as strings, taken from the PerDayMenu entry whose getDayWise equals
     * dayOfWeek and split on commas. It stays the empty array set in onCreate when no entry
     * matches or the day is Sunday.
     */
    String[] splittedValue;
    /**
     * Display text for today's menu: each matched name is followed by a space and a comma, and
     * onCreate drops the final comma before showing it.
     */
    StringBuffer sb;
    ArrayList<MenuLists> menuLists = new ArrayList<>();
    RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    RadioGroup radioGrp4;
    ArrayList<PerDayMenu> PerDaymenuLists = new ArrayList<>();
    /**
     * Calendar.DAY_OF_WEEK read once in onCreate (SUNDAY is 1 through SATURDAY 7). It is compared
     * with PerDayMenu.getDayWise and checked again in valid() for the Sunday rule.
     */
    int dayOfWeek;
    AppCompatTextView textview_menu_value;
    AppCompatTextView textview_menu;
    AppCompatTextView s4_q1;
    AppCompatTextView textview_totalriceconsumed;
    AppCompatTextView subTotatExpense;
    AppCompatTextView subTotatExpenseValue;
    TextInputEditText textview_totalriceconsumed_value;
    AppCompatTextView textview_totalexpenses;
    TextInputEditText textview_totalexpenses_value;
    MaterialRadioButton S4_Q1_yes, S4_Q1_no;
    /**
     * Per-student supplementary and ragi rates. setTotalValue re-reads both from riceConsumption
     * on every call, so a value assigned elsewhere lasts only until the next recompute.
     */
    float eggValue, raagiValue;
    /**
     * Supplementary rate from the riceConsumption entry whose school type is "2", used for classes
     * other than 8, 9 and 10.
     */
    float eggValueprimary;
    View menuView;
    MaterialButton upload;
    TextInputEditText inputDesc;
    AppCompatImageView image;
    AppCompatImageView closeimage;
    /**
     * Number of rows whose ateMDM is "1", recounted at the start of each setTotalValue; valid()
     * refuses a "yes" submission while it is 0.
     */
    int totStudAteMDM;
    MaterialButton btn_submit;
    AppCompatImageView s4_direction_icon;
    TextInputEditText totalrice, totalexpense;
    TextInputEditText totalexpense1, totalPresent, totalrice1;
    TextInputEditText totalPresent1;
    RecyclerView rv_pr_Up;
    FoodMenuAdapter foodMenuAdapter;
    ArrayList<RiceConsumption> riceConsumption = new ArrayList<>();
    ArrayList<SupplimentaryFood> supplimentary = new ArrayList<>();
    /**
     * Per-student rice and fund from the riceConsumption entry with school type "2"; the two
     * fields on the next line hold the same values from the type "3" entry, which classes 8, 9 and
     * 10 use.
     */
    float serverRiceConsumed, serverexpense;
    float serverRiceConsumed1, serverexpense1;
    String[] upIdArray, idArray;
    ConstraintLayout header1, header2, header;
    ConstraintLayout hidePart;
    AppCompatSpinner classSpinner, sectionSpinner;
    AppCompatTextView labelSection, labelClass;

    TextInputLayout edit_cmplt_desc;
    LottieAnimationView loader;
    DailyConsOwnClassListAdapter classListAdpter;
    /**
     * JSON array of {studentId, mdmAte} for the current list, rebuilt by onCheckboxClick. It stays
     * null until a non-empty list has been reported, and sendDataToServer switches its status
     * fields on that.
     */
    JsonArray studentlists;
    String userData;
    NestedScrollView root;
    MaterialRadioButton yes, no;
    String[] permissions = new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * onActivityResult tells the two pickers apart by these codes: camera results return with 1
     * and gallery results with 2. WRITE_REQUEST_CODE only tags the storage permission request made
     * in onCreate.
     */
    private static final int WRITE_REQUEST_CODE = 2;
    private static int RESULT_LOAD_IMG = 2;
    private static int REQUEST_CAMERA = 1;
    /**
     * File created by createImageFile for the camera to write into; onActivityResult reads its
     * path when the capture returns RESULT_OK.
     */
    File photoFile = null;
    AppCompatTextView raagitotalexpenseValue, raagiTotalExpense;
    AppCompatTextView supplimentryTotalExpense, supplimentryTotalexpenseValue;
    AppCompatTextView supptotalexpense;
    /**
     * Absolute path of the chosen image, set by the camera result or by setImageFromGallery. It is
     * null until a picture is chosen and becomes "" when the file is over 2 MB.
     */
    String selectedFilePath;
    /**
     * Last path segment of selectedFilePath; sendDataToServer uses it as both the cache file name
     * and the upload file name.
     */
    String selectedFileName = "";
    TeacherUserData teacherUserData;
    UserData userDetails;
    AppCompatTextView supptotalexpenseValue;
    ArrayList<JsonObject> mdmConsumptionList = new ArrayList<>();
    ArrayList<DashboardCount> dahboardCounterList = new ArrayList<>();
    List<StudentAttendanceTable> studentAttendanceList;
    /**
     * Ids of today's fixed menu, each followed by a comma, built once in onCreate; the submit
     * methods remove the trailing comma with deleteCharAt, which edits this buffer itself.
     */
    StringBuffer mdmMenuIDs = new StringBuffer();
    /**
     * Set by setTotalValue to the port id of the supplementary entry whose annexure name is
     * "Milk", matched without regard to case.
     */
    String intsupplimentaryFoodID = "";
    /**
     * "2" when the launching intent's mdmOwn extra equals "Others" ignoring case, otherwise "1";
     * both submit paths recompute it.
     */
    String foodPreparedBy = "";
    TextInputLayout textview_rice;
    TextInputLayout textview_expense;
    float totalricePrimaryStud;
    float totalFundPrimaryStud;
    float totalriceUpPrimaryStud;
    float totalFundUpPrimaryStud;
    AppCompatCheckBox chk_supplementary;
    /**
     * Class id to class name, in insertion order, for the class spinner. The "0" placeholder is
     * put first, so position 0 is always "Select class".
     */
    LinkedHashMap<String, String> classMap = new LinkedHashMap<String, String>();
    private LinkedHashMapAdapter<String, String> classMapAdapter;
    HashMap<String, ArrayList<RiceCookingCost>> hassmap = new HashMap<>();
    /**
     * Section id to name for the section spinner, with a "0" placeholder first;
     * accumulateProgressionMaster fills it from the "section_list" preference.
     */
    LinkedHashMap<String, String> sectionDetailMap = new LinkedHashMap<>();
    private LinkedHashMapAdapter<String, String> sectionMapAdapter;
    /**
     * "" means no class is chosen; valid() checks for that value.
     */
    String selectedclassId = "";
    /**
     * "0" means no section is chosen. yes's listener, populateData and valid() all test for "0",
     * so a class change resets it to "0".
     */
    String selectedsectionId = "0";
    String clasName = "";
    String sectionName = "";
    DailyCStudWiseAdapter dailyCStudWiseAdapter;
    /**
     * LiveData of the current student query; populateData removes its observers before replacing
     * it so that only one query feeds the list.
     */
    LiveData progressionData;
    List<ProgressionStudentList> classTableList = new ArrayList<>();
    /**
     * True while the most recent query was class-level; setDataList uses it to decide whether an
     * empty result should keep the section spinner disabled.
     */
    boolean studentsFromClass = true;
    AppCompatTextView studentRecevied;
    /**
     * riceValue and expenseValue (two lines down) are running totals for ticked rows. Only
     * setSubTotalValue changes them, and loadStudents resets both to zero when it shows a new
     * list.
     */
    float riceValue = 0;
    float updatedexpenseValue = 0;
    float expenseValue = 0;
    float upDatedriceValue = 0;
    /**
     * 1 while the milk option is ticked and 0 otherwise; the chk_supplementary listener also
     * zeroes it.
     */
    float milkValue;
    /**
     * Eater count times the matching rate, computed in setTotalValue: toteggValue for classes 8 to
     * 10, toteggValueprimary for the rest, and totalRaagiValue for ragi.
     */
    float toteggValue, toteggValueprimary, totalRaagiValue;
    /**
     * Latest full row list from the adapter; calculateTotalStudentAteMDM counts eaters from it.
     */
    List<StudentMDMReport> studDetails = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_consumption_student_wise);
        // Status and navigation bar colours are set only on API 21 and above, where these Window
        // setters exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        // The toolbar's up arrow closes the screen without saving anything.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setTitle("Daily Consumption");
        // Storage write permission is requested at runtime only on API 23 and above; the camera
        // path asks for its own permissions in takePhoto.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, WRITE_REQUEST_CODE);
        }

        raagitotalexpenseValue = findViewById(R.id.raagi_total_expense_value);
        raagiTotalExpense = findViewById(R.id.raagi_total_expense);
        supplimentryTotalexpenseValue = findViewById(R.id.supplimentry_totalexpense_value);
        supplimentryTotalExpense = findViewById(R.id.supplimentry_totalexpense);
        radioGrpSuppl = findViewById(R.id.radioGrpSuppl);
        raagi_yes = findViewById(R.id.raagi_yes);
        raagi_no = findViewById(R.id.raagi_no);
        chk_supplementary = findViewById(R.id.chk_supplementary);
        textview_raagi = findViewById(R.id.textview_raagi);
        S4_Q1_yes = findViewById(R.id.S4_Q1_yes);
        S4_Q1_no = findViewById(R.id.S4_Q1_no);
        menuView = findViewById(R.id.menuView);
        subTotatExpenseValue = findViewById(R.id.sub_total_expense_value);
        subTotatExpense = findViewById(R.id.sub_total_expense);
        textview_totalexpenses_value = findViewById(R.id.textview_totalexpenses_value);
        textview_totalriceconsumed_value = findViewById(R.id.textview_totalriceconsumed_value);
        textview_menu = findViewById(R.id.textview_menu);
        textview_menu_value = findViewById(R.id.textview_menu_value);
        recyclerView = findViewById(R.id.recyclerView);
        rv_pr_Up = findViewById(R.id.rv_pr_Up);
        textview_hindi = findViewById(R.id.textview_hindi);
        milk = findViewById(R.id.milk);
        egg = findViewById(R.id.egg);
        radioGrpRaagi = findViewById(R.id.radioGrpRaagi);
        inputDesc = findViewById(R.id.inputDesc);
        upload = findViewById(R.id.upload);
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
        totalrice = findViewById(R.id.totalrice);
        totalPresent1 = findViewById(R.id.totalPresent1);
        totalexpense1 = findViewById(R.id.totalexpense1);
        root = findViewById(R.id.root);
        loader = findViewById(R.id.loader);
        no = findViewById(R.id.no);
        yes = findViewById(R.id.yes);
        edit_cmplt_desc = findViewById(R.id.edit_cmplt_desc);
        supptotalexpense = findViewById(R.id.supptotalexpense);
        s4_direction_icon = findViewById(R.id.s4_direction_icon);
        radioGrp4 = findViewById(R.id.radioGrp4);
        s4_q1 = findViewById(R.id.s4_q1);
        textview_totalriceconsumed = findViewById(R.id.textview_totalriceconsumed);
        textview_totalexpenses = findViewById(R.id.textview_totalexpenses);
        sectionSpinner = findViewById(R.id.sectionSpinner);
        classSpinner = findViewById(R.id.classSpinner);
        hidePart = findViewById(R.id.hidePart);
        studentRecevied = findViewById(R.id.studentRecevied);
        labelClass = findViewById(R.id.labelClass);
        labelSection = findViewById(R.id.labelSection);
        textview_rice = findViewById(R.id.textview_rice);
        textview_expense = findViewById(R.id.textview_expense);
        textview_hindi.setText("\u091b\u093e\u0924\u094d\u0930 \u0909\u092a\u0938\u094d\u0925\u093f\u0924\u093f \u0915\u0947 \u092c\u093e\u0926 \u0926\u0948\u0928\u093f\u0915 \u0916\u092a\u0924  \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f\u093f \u0915\u0940 \u091c\u093e \u0938\u0915\u0924\u0940 \u0939\u0948");
        // The teacher_type preference decides which user model is parsed: "2" fills
        // teacherUserData and any other value fills userDetails, so only one of them is set for a
        // session.
        CustomPreference.with(this);
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            Gson gson = new Gson();
            CustomPreference.with(this);
            String userData = CustomPreference.getString("userData", "");
            teacherUserData = gson.fromJson(userData, TeacherUserData.class);
        } else {
            Gson gson = new Gson();
            CustomPreference.with(this);
            String userData = CustomPreference.getString("userData", "");
            userDetails = gson.fromJson(userData, UserData.class);
        }

        rv_pr_Up.setLayoutManager(new LinearLayoutManager(this));
        // Each stored JSON string is parsed into its list and replaces the initial empty list; the
        // loops below call size() on menuLists, PerDaymenuLists and, later, supplimentary and
        // riceConsumption.
        String data = new MDMRepository(getApplication()).getMDMData();
        menuLists = new Gson().fromJson(data, new TypeToken<List<MenuLists>>() {
        }.getType());
        String perDayMenu = new MDMRepository(getApplication()).getPerDayMenu();
        PerDaymenuLists = new Gson().fromJson(perDayMenu, new TypeToken<List<PerDayMenu>>() {
        }.getType());
        String suppli = new MDMRepository(getApplication()).getSupplymentaryFood();
        supplimentary = new Gson().fromJson(suppli, new TypeToken<List<SupplimentaryFood>>() {
        }.getType());
        String dashCount = new MDMRepository(getApplication()).getDashboardCOunter();
        dahboardCounterList = new Gson().fromJson(dashCount, new TypeToken<List<DashboardCount>>() {
        }.getType());

        foodMenuAdapter = new FoodMenuAdapter(DailyConsumptionStudentWise.this, menuLists);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(foodMenuAdapter);

        // Starts empty so the matching loop below adds nothing when no weekday entry fits.
        splittedValue = new String[0];
        sb = new StringBuffer();

        Calendar c = Calendar.getInstance();
        dayOfWeek = c.get(Calendar.DAY_OF_WEEK);

        // Scans every per-day entry; if several share today's day number, the last one wins. On
        // Sunday each pass only sets the "no menu" text.
        for (int i = 0; i < PerDaymenuLists.size(); i++) {
            if (dayOfWeek == Calendar.SUNDAY) {
                textview_menu_value.setText("No menu for today");
            } else {
                if (dayOfWeek == PerDaymenuLists.get(i).getDayWise()) {
                    // A name longer than one character is split on commas, so "3,7" gives
                    // {"3","7"} and "12" gives {"12"}; a one-character name becomes a single id.
                    if (PerDaymenuLists.get(i).getVchMenuName().length() > 1) {
                        splittedValue = PerDaymenuLists.get(i).getVchMenuName().split(",");
                    } else {
                        splittedValue = new String[1];
                        splittedValue[0] = PerDaymenuLists.get(i).getVchMenuName();
                    }
                }
            }
        }

        // Goes in menuLists order rather than splittedValue order. With ids 3 "Rice" and 7 "Dal"
        // both matching, sb becomes "Rice ,Dal ," and mdmMenuIDs becomes "3,7,".
        for (int j = 0; j < menuLists.size(); j++) {
            for (int k = 0; k < splittedValue.length; k++) {
                if (String.valueOf(menuLists.get(j).getIntMdmMenuId()).equals(splittedValue[k])) {
                    sb.append(menuLists.get(j).getVchMenuName()).append(" ").append(",");
                    mdmMenuIDs.append(String.valueOf(menuLists.get(j).getIntMdmMenuId())).append(",");
                }
            }
        }

        Log.d("TAG", "onCreate: " + sb);
        try {
            if (dayOfWeek == Calendar.SUNDAY) {
                textview_menu_value.setText("No menu for today");
            } else {
                // Removes the trailing comma, turning "Rice ,Dal ," into "Rice ,Dal ". When
                // nothing matched, sb is empty and deleteCharAt(-1) throws; the catch below
                // absorbs it, and the weekday subtitle is then not set.
                textview_menu_value.setText(sb.deleteCharAt(sb.length() - 1).toString());
            }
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


        // Must run after the user model is parsed above, because the school id for the class query
        // comes from teacherUserData or userDetails.
        accumulateProgressionMaster();


        // Position 0 is the placeholder; the listener treats it as no class and clears both ids.
        classSpinner.setSelection(0, false);
        classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The section spinner is put back on its placeholder on every class change, so a
                // section picked under the previous class never carries over.
                sectionSpinner.setSelection(0, false);

                // For a real class the id and name are stored, the section resets to "0", the list
                // is emptied, and a class-level query runs. Its only effect is to enable the
                // section spinner when the class has students.
                if (position > 0) {
                    Map.Entry<String, String> classInfoEntry = (Map.Entry<String, String>) classSpinner.getSelectedItem();
                    selectedclassId = classInfoEntry.getKey();
                    clasName = classInfoEntry.getValue();
                    selectedsectionId = "0";
                    rv_pr_Up.setAdapter(null);
                    studentsFromClass = true;
                    populateData();
                } else {
                    // After this, valid() stops at the "Select class" check, because the class id
                    // is "".
                    selectedclassId = "";
                    selectedsectionId = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With nothing selected, the section spinner is disabled so no section can be
                // chosen without a class.
                sectionSpinner.setEnabled(false);
            }
        });

        sectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A real section triggers the section-level query, whose results build the student
                // rows through loadStudents; studentsFromClass is set to false so setDataList can
                // tell the two queries apart.
                if (position > 0) {
                    Map.Entry<String, String> sectionInfoEntry = (Map.Entry<String, String>) sectionSpinner.getSelectedItem();
                    selectedsectionId = sectionInfoEntry.getKey();
                    sectionName = sectionInfoEntry.getValue();
                    studentsFromClass = false;
                    populateData();
                } else {
                    // The placeholder sets the section back to "0", which valid() rejects with
                    // "Select section".
                    selectedsectionId = "0";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Rates come from the stored consumption list. Only school types "2" and "3" are read, a
        // later entry of the same type overwrites an earlier one, and Float.parseFloat throws
        // NumberFormatException on text that is not a number.
        String ricedata = new MDMRepository(getApplication()).getriceConsumption();
        riceConsumption = new Gson().fromJson(ricedata, new TypeToken<List<RiceConsumption>>() {
        }.getType());

        for (int i = 0; i < riceConsumption.size(); i++) {
            if (riceConsumption.get(i).getSelSchoolType().equals("2")) {
                serverRiceConsumed = Float.parseFloat(riceConsumption.get(i).getDecRiceConsumption());
                serverexpense = Float.parseFloat(riceConsumption.get(i).getDecFundConsumption());
            }
            if (riceConsumption.get(i).getSelSchoolType().equals("3")) {
                serverRiceConsumed1 = Float.parseFloat(riceConsumption.get(i).getDecRiceConsumption());
                serverexpense1 = Float.parseFloat(riceConsumption.get(i).getDecFundConsumption());
            }
        }

        // "Yes" shows today's fixed menu and hides the selectable list. The "no" listener below
        // does the reverse, and valid() then requires at least one item picked in foodMenuAdapter.
        S4_Q1_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    menuView.setVisibility(View.VISIBLE);
                    textview_menu.setVisibility(View.VISIBLE);
                    textview_menu_value.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });

        S4_Q1_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    menuView.setVisibility(View.GONE);
                    textview_menu.setVisibility(View.GONE);
                    textview_menu_value.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Ticking or unticking egg always recomputes totals; setTotalValue adds the supplementary
        // cost only while egg.isChecked().
        egg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    setTotalValue();
                } else {
                    eggValue = 0;
                    setTotalValue();
                }
            }
        });

        // milkValue records the tick, and totals are recomputed either way.
        milk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    setTotalValue();
                    milkValue = 1;
                } else {
                    milkValue = 0;
                    setTotalValue();
                }
            }
        });

        // Either change of the ragi "no" option recomputes totals, so the ragi cost is removed or
        // restored at once.
        raagi_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    setTotalValue();
                } else {
                    setTotalValue();
                }
            }
        });

        // Fires on both check and uncheck; setTotalValue reads raagi_yes.isChecked() to decide
        // whether the ragi cost is counted.
        raagi_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setTotalValue();
            }
        });

        // setSubTotalValue writes this field with setText, which fires the watcher, so every row
        // change also refreshes the ragi, supplementary and grand totals.
        textview_totalexpenses_value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setTotalValue();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Opens the camera or gallery chooser for the attachment photo.
        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialogForUploadFile();
            }
        });

        // Clears the preview and hides both the image and the upload button.
        closeimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upload.setVisibility(View.GONE);
                image.setImageResource(R.drawable.placeholder);
                image.setVisibility(View.GONE);
                closeimage.setVisibility(View.GONE);
            }
        });

        // Submit validates first, then hides the keyboard and saves the draft;
        // storeOfflineDailyData finishes the activity on success.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (valid()) {
                    try {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        loader.setVisibility(View.INVISIBLE);
                        storeOfflineDailyData();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(DailyConsumptionStudentWise.this, "Unable to save. Please check the menu details.", Toast.LENGTH_SHORT).show();
                        btn_submit.setVisibility(View.VISIBLE);
                        loader.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // Choosing "no" leaves only the remark box, the submit button and hidePart visible;
        // valid() then checks the remark alone.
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
                    closeimage.setVisibility(View.GONE);
                    image.setVisibility(View.GONE);
                    upload.setVisibility(View.GONE);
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
                    radioGrpRaagi.setVisibility(View.GONE);
                    s4_q1.setVisibility(View.GONE);
                    s4_direction_icon.setVisibility(View.GONE);
                    textview_totalriceconsumed_value.setVisibility(View.GONE);
                    textview_totalriceconsumed.setVisibility(View.GONE);
                    textview_totalexpenses_value.setVisibility(View.GONE);
                    textview_totalexpenses.setVisibility(View.GONE);
                    textview_expense.setVisibility(View.GONE);
                    textview_rice.setVisibility(View.GONE);
                    radioGrpSuppl.setVisibility(View.GONE);
                    raagiTotalExpense.setVisibility(View.GONE);
                    raagitotalexpenseValue.setVisibility(View.GONE);
                    supplimentryTotalExpense.setVisibility(View.GONE);
                    supplimentryTotalexpenseValue.setVisibility(View.GONE);
                    raagi_no.setVisibility(View.GONE);
                    raagi_yes.setVisibility(View.GONE);
                    subTotatExpense.setVisibility(View.GONE);
                    textview_raagi.setVisibility(View.GONE);
                }

            }
        });


        // Choosing "yes" reveals the full form only when a section is already chosen. Otherwise
        // hidePart stays hidden and only the class and section pickers show, until loadStudents
        // shows the form after a section pick.
        yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    edit_cmplt_desc.setVisibility(View.VISIBLE);
                    btn_submit.setVisibility(View.VISIBLE);
                    hidePart.setVisibility(View.VISIBLE);
                    if (!selectedsectionId.equalsIgnoreCase("0")) {
                        rv_pr_Up.setVisibility(View.VISIBLE);
                        studentRecevied.setVisibility(View.VISIBLE);
                        sectionSpinner.setVisibility(View.VISIBLE);
                        classSpinner.setVisibility(View.VISIBLE);
                        labelSection.setVisibility(View.VISIBLE);
                        labelClass.setVisibility(View.VISIBLE);
                        upload.setVisibility(View.GONE);
                        supptotalexpenseValue.setVisibility(View.VISIBLE);
                        supptotalexpense.setVisibility(View.VISIBLE);
                        milk.setVisibility(View.VISIBLE);
                        egg.setVisibility(View.VISIBLE);
                        chk_supplementary.setVisibility(View.VISIBLE);
                        textview_menu_value.setVisibility(View.VISIBLE);
                        textview_menu.setVisibility(View.VISIBLE);
                        menuView.setVisibility(View.VISIBLE);
                        radioGrp4.setVisibility(View.VISIBLE);
                        radioGrpRaagi.setVisibility(View.VISIBLE);
                        s4_q1.setVisibility(View.VISIBLE);
                        s4_direction_icon.setVisibility(View.VISIBLE);
                        textview_totalriceconsumed_value.setVisibility(View.VISIBLE);
                        textview_totalriceconsumed.setVisibility(View.VISIBLE);
                        textview_totalexpenses_value.setVisibility(View.VISIBLE);
                        textview_totalexpenses.setVisibility(View.VISIBLE);
                        rv_pr_Up.setVisibility(View.VISIBLE);
                        textview_expense.setVisibility(View.VISIBLE);
                        textview_rice.setVisibility(View.VISIBLE);
                        radioGrpSuppl.setVisibility(View.VISIBLE);
                        raagiTotalExpense.setVisibility(View.VISIBLE);
                        raagitotalexpenseValue.setVisibility(View.VISIBLE);
                        supplimentryTotalExpense.setVisibility(View.VISIBLE);
                        supplimentryTotalexpenseValue.setVisibility(View.VISIBLE);
                        raagi_no.setVisibility(View.VISIBLE);
                        raagi_yes.setVisibility(View.VISIBLE);
                        subTotatExpense.setVisibility(View.GONE);
                        textview_raagi.setVisibility(View.GONE);
                    } else {
                        hidePart.setVisibility(View.GONE);
                        sectionSpinner.setVisibility(View.VISIBLE);
                        classSpinner.setVisibility(View.VISIBLE);
                        labelSection.setVisibility(View.VISIBLE);
                        labelClass.setVisibility(View.VISIBLE);
                        studentRecevied.setVisibility(View.VISIBLE);
                    }

                }
            }
        });

        // The supplementary tick enables or disables the egg and milk options. Both branches zero
        // the egg and milk values, recompute totals and clear whichever option in radioGrpSuppl
        // was ticked.
        chk_supplementary.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    egg.setEnabled(true);
                    milk.setEnabled(true);
                    radioGrpSuppl.clearCheck();
                    eggValue = 0.0F;
                    milkValue = 0.0F;
                    setTotalValue();
                } else {
                    egg.setEnabled(false);
                    milk.setEnabled(false);
                    eggValue = 0.0F;
                    milkValue = 0.0F;
                    setTotalValue();
                    radioGrpSuppl.clearCheck();
                }
            }
        });
    }

    /**
     * Builds the class and section spinner data. Class ids 11, 12, 13 and 14 are left out of the
     * class list.
     */
    private void accumulateProgressionMaster() {
        LinkedHashMap<String, String> sectionMap;
        classMap.put("0", "Select class");
        StudentProgressionRepository progressionMasterRepository = new StudentProgressionRepository(getApplication());
        CustomPreference.with(this);
        // The school id follows the same teacher_type rule as onCreate, so the matching user model
        // must already be parsed.
        String schoolId = CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntSchoolId() : userDetails.getUserSchoolId();
        List<SchoolClasses> classes = progressionMasterRepository.getAllClassess(schoolId);
        for (SchoolClasses classEntry : classes) {
            if (!classEntry.getIntClassId().equalsIgnoreCase("13") && !classEntry.getIntClassId().equalsIgnoreCase("14") && !classEntry.getIntClassId().equalsIgnoreCase("11") && !classEntry.getIntClassId().equalsIgnoreCase("12"))
                classMap.put(classEntry.getIntClassId(), classEntry.getVchClassName());
        }
        // sectionDetailMap ends up as the same object as sectionMap. The clone is taken first
        // because clear() would otherwise also wipe the entries that putAll adds back.
        sectionMap = getHashMap("section_list");
        sectionDetailMap = sectionMap;
        try {
            // Example: a stored {"1":"A","2":"B"} becomes {"0":"Select section","1":"A","2":"B"},
            // with the placeholder first.
            LinkedHashMap<String, String> sectionMapCopy = (LinkedHashMap<String, String>) sectionMap.clone();
            sectionDetailMap.clear();
            sectionDetailMap.put("0", "Select section");
            sectionDetailMap.putAll(sectionMapCopy);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The class placeholder is always present, so this size check always passes and the
            // adapter is always set.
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
                // The section spinner starts disabled; setDataList enables it once the class-level
                // query returns students.
                sectionSpinner.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a preference string and parses it as an ordered map, so the spinner shows entries in
     * the order they were stored.
     */
    private LinkedHashMap<String, String> getHashMap(String key) {
        Gson gson = new Gson();
        CustomPreference.with(this);
        String getkey = CustomPreference.getString(key, "");
        return gson.fromJson(getkey, new TypeToken<LinkedHashMap<String, String>>() {
        }.getType());
    }

    /**
     * Starts a student query for the current selection, dropping the previous observer first so an
     * older query cannot keep overwriting the list.
     */
    public void populateData() {
        classTableList.clear();
        if (progressionData != null) {
            progressionData.removeObservers(this);
        }
        // With a section chosen, the section query both updates classTableList and builds the
        // visible rows.
        if (!selectedsectionId.equalsIgnoreCase("0")) {
            progressionData = new ClassInfoRepository(getApplication()).getToatal_ProgressionStudent(selectedclassId, selectedsectionId);

            progressionData.observe(this, new Observer<List<ProgressionStudentList>>() {

                @Override
                public void onChanged(List<ProgressionStudentList> progressionStudentLists) {
                    if (progressionStudentLists != null) {
                        setDataList(progressionStudentLists);
                        runOnUiThread(() -> {
                            loadStudents(progressionStudentLists);
                        });
                    }
                }
            });

        } else {
            // The class-level query only goes through setDataList, to enable or disable the
            // section spinner; it builds no rows.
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
     * Copies the query result into classTableList and handles an empty result with a warning
     * dialog.
     */
    private void setDataList(List<ProgressionStudentList> progressionStudentLists) {
        if (classTableList == null) {
            classTableList = new ArrayList<>();
        }
        classTableList.clear();
        classTableList.addAll(progressionStudentLists);
        if (classTableList.size() == 0) {
            // An empty class-level result keeps the section spinner disabled, so no section can be
            // picked for a class without students.
            if (studentsFromClass) {
                AppCommon.showWarningMessage(DailyConsumptionStudentWise.this, "No students are available").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
                sectionSpinner.setEnabled(false);
                hidePart.setVisibility(View.GONE);
            } else {
                AppCommon.showWarningMessage(DailyConsumptionStudentWise.this, "No students are available").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
                // After an empty section-level result, studentsFromClass goes back to true; the
                // section spinner stays enabled so another section can be tried.
                hidePart.setVisibility(View.GONE);
                studentsFromClass = true;
            }
        } else {
            // Any non-empty result enables the section spinner, whether it came from the class
            // query or the section query.
            sectionSpinner.setEnabled(true);
        }
    }

    /**
     * Reads the non-synced attendance records for the current class and section and caches them in
     * studentAttendanceList; returns an empty list when the DAO gives null.
     */
    private List<StudentAttendanceTable> getStudentAttendanceList() {
        studentAttendanceList = EvvDatabase.getInstance(this).getStudentAttendanceTableDao().getAllNonSyncReportsBySection(selectedclassId, selectedsectionId);
        if (studentAttendanceList != null) {
            return studentAttendanceList;
        }
        return Collections.emptyList();
    }

    /**
     * Turns query rows into StudentMDMReport rows, with ateMDM prefilled from stored attendance,
     * and shows or hides the form depending on whether any rows exist and whether "yes" is ticked.
     */
    private void loadStudents(List<ProgressionStudentList> progressionStudentLists) {
        // A new adapter is created on each load, so rows and ticks from the previous section are
        // not reused.
        dailyCStudWiseAdapter = new DailyCStudWiseAdapter(DailyConsumptionStudentWise.this, DailyConsumptionStudentWise.this);

        List<StudentMDMReport> list = new ArrayList<>();
        for (ProgressionStudentList progressionStudentList : progressionStudentLists) {
            StudentMDMReport obj = new StudentMDMReport();
            obj.setsName(progressionStudentList.getVchStudentName());
            obj.setsFatherName(progressionStudentList.getVchFatherName());
            obj.setAteMDM("0");
            // The attendance query runs again for every student, and only the first record's
            // student list is read.
            if (getStudentAttendanceList().size() > 0) {
                MDMAttendaceStudent mdmAttendaceStudent = new Gson().fromJson(studentAttendanceList.get(0).getStudentList(), MDMAttendaceStudent.class);
                for (int i = 0; i < mdmAttendaceStudent.getStudentList().size(); i++) {
                    if (mdmAttendaceStudent.getStudentList().get(i).getIntStudentId().equalsIgnoreCase(progressionStudentList.getIntStudentId())) {
                        // A student is marked as having eaten only when the attendance JSON lists
                        // that id with present status "1". Example: S1 with "1" gives "1", S2 with
                        // "0" gives "0", and a student missing from the JSON stays "0".
                        if (mdmAttendaceStudent.getStudentList().get(i).getTnPresentStatus().equalsIgnoreCase("1")) {
                            obj.setAteMDM("1");
                            break;
                        }
                    }
                }
            } else {
                obj.setAteMDM("0");
            }

            obj.setId(progressionStudentList.getIntStudentId());
            // Per-row rice and expense start at "0"; the server rates below are what the adapter
            // has available per row.
            obj.setRice("0");
            obj.setExpense("0");
            // Classes 8, 9 and 10 get the type "3" rates; every other class gets the type "2"
            // rates.
            if (selectedclassId.equalsIgnoreCase("8") || selectedclassId.equalsIgnoreCase("9") || selectedclassId.equalsIgnoreCase("10")) {
                obj.setServerExpense(String.valueOf(serverexpense1));
                obj.setServerRice(String.valueOf(serverRiceConsumed1));
            } else {
                obj.setServerExpense(String.valueOf(serverexpense));
                obj.setServerRice(String.valueOf(serverRiceConsumed));
            }
            list.add(obj);
        }
        // Seeds studDetails and studentlists from the prefilled marks before the adapter is shown,
        // so the eater count is right even before any tick.
        onCheckboxClick(list);
        if (list.size() > 0) {
            if (yes.isChecked()) {
                // Totals restart at zero for the new list. Clearing textview_totalexpenses_value
                // fires its watcher, and setTotalValue leaves the grand total alone while that
                // field is empty.
                riceValue = 0;
                expenseValue = 0;
                textview_totalexpenses_value.setText("");
                textview_totalriceconsumed_value.setText("");
                supptotalexpenseValue.setText("");
                hidePart.setVisibility(View.VISIBLE);
                rv_pr_Up.setVisibility(View.VISIBLE);
                btn_submit.setVisibility(View.VISIBLE);
                dailyCStudWiseAdapter.putData(list);
                rv_pr_Up.setAdapter(dailyCStudWiseAdapter);
                upload.setVisibility(View.GONE);
                supptotalexpenseValue.setVisibility(View.VISIBLE);
                supptotalexpense.setVisibility(View.VISIBLE);
                milk.setVisibility(View.VISIBLE);
                egg.setVisibility(View.VISIBLE);
                chk_supplementary.setVisibility(View.VISIBLE);
                textview_menu_value.setVisibility(View.VISIBLE);
                textview_menu.setVisibility(View.VISIBLE);
                menuView.setVisibility(View.VISIBLE);
                radioGrp4.setVisibility(View.VISIBLE);
                radioGrpRaagi.setVisibility(View.VISIBLE);
                s4_q1.setVisibility(View.VISIBLE);
                s4_direction_icon.setVisibility(View.VISIBLE);
                textview_totalriceconsumed_value.setVisibility(View.VISIBLE);
                textview_totalriceconsumed.setVisibility(View.VISIBLE);
                textview_totalexpenses_value.setVisibility(View.VISIBLE);
                textview_totalexpenses.setVisibility(View.VISIBLE);
                textview_expense.setVisibility(View.VISIBLE);
                textview_rice.setVisibility(View.VISIBLE);
            } else {
                rv_pr_Up.setVisibility(View.GONE);
                studentRecevied.setVisibility(View.GONE);
            }
        } else {
            rv_pr_Up.setVisibility(View.GONE);
            btn_submit.setVisibility(View.GONE);
            hidePart.setVisibility(View.GONE);
            upload.setVisibility(View.GONE);
            supptotalexpenseValue.setVisibility(View.GONE);
            supptotalexpense.setVisibility(View.GONE);
            milk.setVisibility(View.GONE);
            egg.setVisibility(View.GONE);
            chk_supplementary.setVisibility(View.GONE);
            textview_menu_value.setVisibility(View.GONE);
            textview_menu.setVisibility(View.GONE);
            menuView.setVisibility(View.GONE);
            radioGrp4.setVisibility(View.GONE);
            radioGrpRaagi.setVisibility(View.GONE);
            s4_q1.setVisibility(View.GONE);
            s4_direction_icon.setVisibility(View.GONE);
            textview_totalriceconsumed_value.setVisibility(View.GONE);
            textview_totalriceconsumed.setVisibility(View.GONE);
            textview_totalexpenses_value.setVisibility(View.GONE);
            textview_totalexpenses.setVisibility(View.GONE);
            textview_expense.setVisibility(View.GONE);
            textview_rice.setVisibility(View.GONE);
        }
    }

    /**
     * Adapter callback with the full row list after a tick changes; loadStudents also calls it
     * for each new list. studDetails keeps the list for the eater count. studentlists is rebuilt
     * as [{"studentId":..., "mdmAte":"0" or "1"}, ...] covering every row, eaters and non-eaters
     * alike. With an empty list the loop body never runs and studentlists keeps its previous
     * value.
     */
    @Override
    public void onCheckboxClick(List<StudentMDMReport> mdmDataList) {
        studDetails = mdmDataList;
        for (int i = 0; i < mdmDataList.size(); i++) {
            try {
                studentlists = new JsonArray();
                for (StudentMDMReport item : mdmDataList) {
                    JsonObject studentlistsObj = new JsonObject();
                    studentlistsObj.addProperty("studentId", item.getId());
                    studentlistsObj.addProperty("mdmAte", item.getAteMDM());

                    studentlists.add(studentlistsObj);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Recomputes totals so the ragi and supplementary costs follow the new eater count.
        setTotalValue();
    }

    /**
     * Adapter callback for one row. "add" (in any letter case) adds that row's rice and expense;
     * any other status subtracts them.
     */
    @Override
    public void setSubTotalValue(String status, String rice, String expense) {
        if (status.equalsIgnoreCase("add")) {
            riceValue = riceValue + Float.parseFloat(rice);
            expenseValue = expenseValue + Float.parseFloat(expense);
        } else {
            riceValue = riceValue - Float.parseFloat(rice);
            expenseValue = expenseValue - Float.parseFloat(expense);
        }
        // Example: two rows added at 0.100 rice and 5.45 expense show "10.90" and "0.200". Writing
        // the expense field fires its watcher, which runs setTotalValue.
        textview_totalexpenses_value.setText(String.format("%.2f", expenseValue));
        subTotatExpenseValue.setText(String.format("%.2f", expenseValue));
        textview_totalriceconsumed_value.setText(String.format("%.3f", riceValue));
    }


    /**
     * Recomputes the ragi, supplementary and grand totals from the eater count, the stored rates
     * and the entered total expense.
     */
    private void setTotalValue() {
        calculateTotalStudentAteMDM();
        // Every pass assigns raagiValue, so it ends up with the last entry's ragi cost. Type "2"
        // fills eggValueprimary and any other type fills eggValue.
        for (int i = 0; i < riceConsumption.size(); i++) {
            if (riceConsumption.get(i).getSelSchoolType().equals("2")) {
                eggValueprimary = Float.parseFloat(riceConsumption.get(i).getDecSupplimentaryFoodcost());
                raagiValue = Float.parseFloat(riceConsumption.get(i).getDecRagiCost());

                Log.e("Click ", "Raagi Value" + raagiValue);

            } else {
                eggValue = Float.parseFloat(riceConsumption.get(i).getDecSupplimentaryFoodcost());
                raagiValue = Float.parseFloat(riceConsumption.get(i).getDecRagiCost());

                Log.e("Click ", "Raagi 1 Value" + raagiValue);
            }

        }
        // Keeps the id of the entry named "Milk"; if more than one matches, the last one wins.
        for (int i = 0; i < supplimentary.size(); i++) {
            if (supplimentary.get(i).getVchAnnexureName().equalsIgnoreCase("Milk")) {
                intsupplimentaryFoodID = String.valueOf(supplimentary.get(i).getIntPortAnnId());
            }
        }
        // Ragi cost is eaters times rate; for example 40 eaters at 1.50 gives 60.00. The grand
        // total is set only when the expense field has text.
        if (raagi_yes.isChecked()) {
            totalRaagiValue = totStudAteMDM * raagiValue;
            if (!textview_totalexpenses_value.getText().toString().equals("")) {
                float totwprice = totalRaagiValue + Float.parseFloat(textview_totalexpenses_value.getText().toString().trim());
                supptotalexpenseValue.setText(String.format("%.2f", totwprice));
            }
            Log.e("Click ", "Raagi Total Value" + totalRaagiValue);
        } else {
            // Without ragi, the grand total is the entered expense alone, unless the egg branch
            // below overrides it.
            totalRaagiValue = 0f;
            if (!textview_totalexpenses_value.getText().toString().equals("")) {
                float totwprice = totalRaagiValue + Float.parseFloat(textview_totalexpenses_value.getText().toString().trim());
                supptotalexpenseValue.setText(String.format("%.2f", totwprice));
            }
        }

        raagitotalexpenseValue.setText(String.format("%.2f", totalRaagiValue));
        // The supplementary and grand totals are left unchanged while the expense field is empty.
        if (!textview_totalexpenses_value.getText().toString().equals("")) {
            if (egg.isChecked()) {
                // Example for class 8: 40 eaters at 4.00 gives 160.00; with 60.00 ragi and 218.00
                // expense, the grand total shows 438.00.
                if (selectedclassId.equalsIgnoreCase("8") || selectedclassId.equalsIgnoreCase("9") || selectedclassId.equalsIgnoreCase("10")) {
                    toteggValue = eggValue * totStudAteMDM;
                    supplimentryTotalexpenseValue.setText(String.format("%.2f", toteggValue));
                    float totwprice = toteggValue + totalRaagiValue + Float.parseFloat(textview_totalexpenses_value.getText().toString().trim());
                    supptotalexpenseValue.setText(String.format("%.2f", totwprice));
                } else {
                    toteggValueprimary = eggValueprimary * totStudAteMDM;
                    supplimentryTotalexpenseValue.setText(String.format("%.2f", toteggValueprimary));
                    float totwprice = toteggValueprimary + totalRaagiValue + Float.parseFloat(textview_totalexpenses_value.getText().toString().trim());
                    supptotalexpenseValue.setText(String.format("%.2f", totwprice));
                }
            } else {
                supplimentryTotalexpenseValue.setText(String.format("%.2f", 0.0d));
                float totwprice = totalRaagiValue + Float.parseFloat(textview_totalexpenses_value.getText().toString().trim());
                supptotalexpenseValue.setText(String.format("%.2f", totwprice));
            }
        }
    }

    /**
     * Counts rows with ateMDM "1". studDetails is empty until the first student list loads, so the
     * count is 0 before that.
     */
    private void calculateTotalStudentAteMDM() {
        totStudAteMDM = 0;
        for (int i = 0; i < studDetails.size(); i++) {
            if (studDetails.get(i).getAteMDM().equalsIgnoreCase("1")) {
                ++totStudAteMDM;
            }
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Item 1 opens the gallery, item 0 opens
     * the camera, and Cancel only closes the dialog.
     */
    private void openDialogForUploadFile() {
        final CharSequence[] sequences = {"Camera", "SD Card"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Choose file from");
        builder.setItems(sequences, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                if (item == 1) {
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
     * Opens an image picker over external media; the result returns with RESULT_LOAD_IMG and goes
     * to setImageFromGallery.
     */
    public void pickPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Select File"), RESULT_LOAD_IMG);
    }

    /**
     * Without camera permission this call only asks for camera and storage permissions and starts
     * no capture; the user has to tap again after granting.
     */
    public void takePhoto() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            // Create implicit intent to trigger camera event
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // Only continue if a camera app can handle the intent
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // Reset before each attempt, so a failed createImageFile cannot leave an older
                // file in use.
                photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File
                }
                // Continue if file was successfully created
                if (photoFile != null) {
                    // The capture is written to a FileProvider URI for the app-private file; the
                    // authority string must match the provider declared for the app.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(DailyConsumptionStudentWise.this, "com.evidyavahini.app.provider", photoFile));
                    startActivityForResult(takePictureIntent, REQUEST_CAMERA);
                }
            }

        }
    }

    /**
     * Makes a uniquely named JPEG in the app's external pictures directory. createTempFile adds a
     * random part between the IMG_ timestamp prefix and the .jpg suffix.
     */
    private @NonNull
    File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir      /* directory */
        );
    }

    /**
     * Returns false at the first failed check and shows that check's toast. Under "yes" it
     * requires class, section, at least one eater, non-zero totals and menu items; a remark is
     * always required.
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
            if (totStudAteMDM == 0) {
                Toast.makeText(this, "Select student", Toast.LENGTH_SHORT).show();
                return false;
            }
            // The literal strings cannot catch the formatted "0.00", so the parse check below
            // catches any value that reads as zero.
            if (supptotalexpenseValue.getText().toString().trim().equals("") || supptotalexpenseValue.getText().toString().trim().equals("0.0") || supptotalexpenseValue.getText().toString().trim().equals("0")) {
                Toast.makeText(this, "Enter expense value", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (!supptotalexpenseValue.getText().toString().trim().equals("")) {
                if (Float.parseFloat(supptotalexpenseValue.getText().toString().trim()) == 0) {
                    Toast.makeText(this, "Enter expense value", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            // Rice is formatted with three decimals, so "0.000" passes these string checks and is
            // caught by the parse check below.
            if (textview_totalriceconsumed_value.getText().toString().trim().equals("") || textview_totalriceconsumed_value.getText().toString().trim().equals("0.0") || textview_totalriceconsumed_value.getText().toString().trim().equals("0")) {
                Toast.makeText(this, "Enter rice value", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (!textview_totalriceconsumed_value.getText().toString().trim().equals("")) {
                if (Float.parseFloat(textview_totalriceconsumed_value.getText().toString().trim()) == 0) {
                    Toast.makeText(this, "Enter rice value", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            // When the fixed menu is declined, at least one menu item must be picked in
            // foodMenuAdapter.
            if (S4_Q1_no.isChecked()) {
                if (foodMenuAdapter.getMenuId().length() == 0) {
                    Toast.makeText(this, "Select menu items for today", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            // Sunday has no fixed menu, so a menu selection is required then even if the
            // fixed-menu "yes" is ticked.
            if (dayOfWeek == Calendar.SUNDAY) {
                if (foodMenuAdapter.getMenuId().length() == 0) {
                    Toast.makeText(this, "Select menu items for today", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }
        if (inputDesc.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Enter remark", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private boolean checkExpensePercentage() {
        // The margin is (20 / expenseValue) × 100, which is 2000 / expenseValue; for example, an
        // expenseValue of 100 gives a margin of 20.
        double percentage = (20f / expenseValue) * 100;
        return !(expenseValue - percentage < (Float.parseFloat(textview_totalexpenses_value.getText().toString().trim())))
                && !(Float.parseFloat(textview_totalexpenses_value.getText().toString().trim()) < expenseValue + percentage);
    }

    private boolean checkRicePercentage() {
        double percentage = (20f / riceValue) * 100;
        return !(riceValue - percentage < (Float.parseFloat(textview_totalriceconsumed_value.getText().toString().trim())))
                && !(Float.parseFloat(textview_totalriceconsumed_value.getText().toString().trim()) < riceValue + percentage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks leave the current selection as it is.
        if (resultCode == RESULT_OK) {
            if (REQUEST_CAMERA == requestCode) {
                selectedFilePath = photoFile.getAbsolutePath();
                // Size in whole KB by integer division; for example, 3,500,000 bytes gives 3417
                // KB, which is over the 2048 KB limit and is rejected.
                long length = new File(selectedFilePath).length() / 1024;
                String length_in_kb = String.valueOf(length);
                int length_in_kb1 = Integer.parseInt(length_in_kb);
                if (length_in_kb1 > 2 * 1024) {
                    Toast.makeText(this, "Please select file less than 2MB.", Toast.LENGTH_SHORT).show();
                    selectedFilePath = "";
                    selectedFileName = "";
                } else {
                    Picasso.get().load(new File(selectedFilePath)).placeholder(R.drawable.placeholder).resize(150, 150).error(R.drawable.placeholder).into(image);
                    image.setVisibility(View.VISIBLE);
                    closeimage.setVisibility(View.VISIBLE);
                    // Keeps the last path segment as the file name used for the upload.
                    selectedFileName = selectedFilePath.split("/")[selectedFilePath.split("/").length - 1];
                    upload.setVisibility(View.GONE);
                }
            } else if (requestCode == RESULT_LOAD_IMG) {
                // Gallery decoding and path lookup run off the main thread in setImageFromGallery.
                new setImageFromGallery(data).execute();
            }
        }
    }

    /**
     * Builds and sends the multipart request. The submit button is hidden and the upload button
     * disabled while the call runs, and the callbacks restore the button where the screen stays
     * open.
     */
    private void sendDataToServer() throws IOException {
        btn_submit.setVisibility(View.INVISIBLE);
        loader.setVisibility(View.VISIBLE);

        upload.setClickable(false);
        upload.setEnabled(false);
        MultipartBody.Part body;

        String mdmYN = "", menuName = "", strMenuIds = "", expensePerStudent = "", expDietOthers = "", ricePerStudent = "";

        // Any non-null path is decoded and re-encoded as JPEG at quality 70 into a cache file of
        // the same name, then sent as the vchImage part.
        if (selectedFilePath != null) {
            File file = new File(this.getApplicationContext().getCacheDir(), selectedFileName);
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
            body = MultipartBody.Part.createFormData("vchImage", selectedFileName, reqFile);

        } else {
            // With no picture chosen, vchImage is still sent as an empty form field.
            body = MultipartBody.Part.createFormData("vchImage", "");
        }

        // A "no" day sends mdmYN "0" and blank menu, rate and supplementary fields.
        if (no.isChecked()) {
            mdmYN = "0";
            menuName = "";
            strMenuIds = "";
            expensePerStudent = "";
            expDietOthers = "";
            ricePerStudent = "";
        } else {
            // Menu type "1" sends today's fixed menu ids and "2" sends the ids picked in the
            // adapter; in both cases the trailing comma is removed first.
            if (S4_Q1_yes.isChecked()) {
                mdmYN = "1";
                menuName = String.valueOf(1);
                strMenuIds = String.valueOf(mdmMenuIDs.deleteCharAt(mdmMenuIDs.length() - 1));
            } else {
                mdmYN = "1";
                menuName = String.valueOf(2);
                strMenuIds = String.valueOf(foodMenuAdapter.getMenuId().deleteCharAt(foodMenuAdapter.getMenuId().length() - 1));
            }

            // Classes 8 to 10 send the type "3" rates and toteggValue; the others send the type
            // "2" rates and toteggValueprimary.
            if (selectedclassId.equalsIgnoreCase("8") || selectedclassId.equalsIgnoreCase("9") || selectedclassId.equalsIgnoreCase("10")) {
                expensePerStudent = String.valueOf(serverexpense1);
                ricePerStudent = String.valueOf(serverRiceConsumed1);
                expDietOthers = String.valueOf(toteggValue);
            } else {
                expensePerStudent = String.valueOf(serverexpense);
                ricePerStudent = String.valueOf(serverRiceConsumed);
                expDietOthers = String.valueOf(toteggValueprimary);
            }
        }


        // The date is the device's current date as dd-MM-yyyy.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date date = new Date();

        if (getIntent().getStringExtra("mdmOwn").equalsIgnoreCase("Others")) {
            foodPreparedBy = "2";
        } else {
            foodPreparedBy = "1";
        }

        // Fixed values "1" and "2" go into the kitchen type and int type fields on every
        // submission.
        RequestBody kitchenTypeBody = RequestBody.create(MediaType.parse("text/plain"), "1");
        RequestBody intTypeBody = RequestBody.create(MediaType.parse("text/plain"), "2");
        RequestBody txtMdmYNBody = RequestBody.create(MediaType.parse("text/plain"), mdmYN);
        RequestBody txtMDMMenuBody = RequestBody.create(MediaType.parse("text/plain"), menuName);
        RequestBody txtDatefromBody = RequestBody.create(MediaType.parse("text/plain"), sdf.format(date));
        RequestBody txtRemarksByHMBody = RequestBody.create(MediaType.parse("text/plain"), inputDesc.getText().toString().trim());
        RequestBody txtFoodPreparedbyBody = RequestBody.create(MediaType.parse("text/plain"), foodPreparedBy);
        RequestBody selClassIdBody = RequestBody.create(MediaType.parse("text/plain"), selectedclassId);
        RequestBody selSectionIdBody = RequestBody.create(MediaType.parse("text/plain"), selectedsectionId);
        RequestBody totStudAteMDMBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(totStudAteMDM));
        RequestBody expensePerStudentBody = RequestBody.create(MediaType.parse("text/plain"), expensePerStudent);
        RequestBody expTotalBody = RequestBody.create(MediaType.parse("text/plain"), textview_totalexpenses_value.getText().toString().trim());
        RequestBody expDietOthersBody = RequestBody.create(MediaType.parse("text/plain"), expDietOthers);
        RequestBody totDailyExpBody = RequestBody.create(MediaType.parse("text/plain"), supptotalexpenseValue.getText().toString().trim());
        RequestBody ricePerStudentBody = RequestBody.create(MediaType.parse("text/plain"), ricePerStudent);
        RequestBody totRiceConsBody = RequestBody.create(MediaType.parse("text/plain"), textview_totalriceconsumed_value.getText().toString().trim());
        // The school, district, block and cluster ids are always read from userDetails.
        RequestBody intSchoolIDBody = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserSchoolId());
        RequestBody intDistIdBody = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserDistId());
        RequestBody intBlockIdBody = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserBlockId());
        RequestBody intClusterIdBody = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserClusterId());
        RequestBody mdmStatusBody;
        RequestBody menuIdsBody;
        RequestBody studentListBody;

        // studentlists is null until the adapter has reported at least once. In that case mdmStatusBody is
        // "2", the menu ids are "0" and the student list is empty.
        if (studentlists != null) {
            mdmStatusBody = RequestBody.create(MediaType.parse("text/plain"), "1");
            menuIdsBody = RequestBody.create(MediaType.parse("text/plain"), strMenuIds);
            studentListBody = RequestBody.create(MediaType.parse("text/plain"), studentlists.toString());
        } else {
            mdmStatusBody = RequestBody.create(MediaType.parse("text/plain"), "2");
            menuIdsBody = RequestBody.create(MediaType.parse("text/plain"), "0");
            studentListBody = RequestBody.create(MediaType.parse("text/plain"), "");
        }

        RequestBody blankBody = RequestBody.create(MediaType.parse("text/plain"), "");
        RequestBody raagiRateBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(raagiValue));
        RequestBody ragiTotalCostBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(totalRaagiValue));
        // The part order must match the parameter order of DailyConsumptionMDMStudentWise on the
        // API interface; the header comes from AppCommon.returnHeader.
        AppCommon.apiInterface.DailyConsumptionMDMStudentWise(AppCommon.returnHeader(this), body, mdmStatusBody, kitchenTypeBody, intTypeBody,
                txtMdmYNBody, txtMDMMenuBody, txtDatefromBody, txtRemarksByHMBody, txtFoodPreparedbyBody,
                selClassIdBody, selSectionIdBody, totStudAteMDMBody, expensePerStudentBody, expTotalBody,
                expDietOthersBody, totDailyExpBody, ricePerStudentBody, totRiceConsBody,
                intSchoolIDBody, intDistIdBody, intBlockIdBody, intClusterIdBody, menuIdsBody, studentListBody,
                blankBody, raagiRateBody, ragiTotalCostBody).enqueue(new Callback<DailyConsumptionRes>() {
            @Override
            public void onResponse(@NonNull Call<DailyConsumptionRes> call, @NonNull Response<DailyConsumptionRes> response) {

                if (response.code() == 200) {
                    DailyConsumptionRes dailyConsumptionRes = response.body();
                    // On success, the dashboard counters from the response replace the stored
                    // ones, the server message is shown and the screen closes.
                    if (dailyConsumptionRes != null && dailyConsumptionRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        new MDMRepository(getApplication()).update(new Gson().toJson(dailyConsumptionRes.getDashboardCounter()));
                        Toast.makeText(DailyConsumptionStudentWise.this, String.valueOf(dailyConsumptionRes.getError_msg()), Toast.LENGTH_SHORT).show();
                        finish();
                    } else if (dailyConsumptionRes != null && dailyConsumptionRes.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(root, DailyConsumptionStudentWise.this, dailyConsumptionRes.getError_msg());
                    } else {
                        AppCommon.showValidMessage(root, DailyConsumptionStudentWise.this, dailyConsumptionRes.getError_msg());
                    }
                    // Runs after every 200 outcome, including after finish(), so the loader and
                    // button are reset whichever message was shown.
                    loader.setVisibility(View.INVISIBLE);
                    btn_submit.setVisibility(View.VISIBLE);
                } else if (response.code() == 401) {
                    Toast.makeText(DailyConsumptionStudentWise.this, "MDM already submitted for today.", Toast.LENGTH_SHORT).show();
                    finish();
                } else if (response.code() == 403) {
                    btn_submit.setVisibility(View.VISIBLE);
                    loader.setVisibility(View.INVISIBLE);
                    AppCommon.showAuthokenMessage(root, DailyConsumptionStudentWise.this, response.message());
                } else {
                    AppCommon.showValidMessage(root, DailyConsumptionStudentWise.this, "Unable to process your request! Please try again later.");
                    loader.setVisibility(View.INVISIBLE);
                    btn_submit.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<DailyConsumptionRes> call, @NonNull Throwable t) {
                loader.setVisibility(View.INVISIBLE);
                // A "timeout" message, in any letter case, gets the poor-network text; every other
                // failure gets the generic text, and both restore the submit button.
                if (t.getLocalizedMessage().equalsIgnoreCase("timeout")) {
                    AppCommon.showValidMessage(root, DailyConsumptionStudentWise.this, "Poor network connection. Try after sometime.");
                    btn_submit.setVisibility(View.VISIBLE);
                } else {
                    btn_submit.setVisibility(View.VISIBLE);
                    AppCommon.showValidMessage(root, DailyConsumptionStudentWise.this, "Unable to process your request! Please try again later.");
                }
            }
        });
    }

    /**
     * Saves the submission locally as a draft: the request object is serialised to JSON inside
     * OfflineDailyData, a toast is shown and the activity finishes.
     */
    private void storeOfflineDailyData() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date date = new Date();
        Log.d("TAG", "storeOfflineDailyData: " + sdf.format(date));
        DailyConsumptionReqStud dailyConsumptionReq = null;
        if (getIntent().getStringExtra("mdmOwn").equalsIgnoreCase("Others")) {
            foodPreparedBy = "2";
        } else {
            foodPreparedBy = "1";
        }

        if (no.isChecked()) {
            // The 25 positional values follow the order of sendDataToServer's fields from the MDM
            // status to the ragi total, without the image and the blank field. A "no" day uses
            // status "2", mdmYN "0", menu ids "0" and zero counts.
            dailyConsumptionReq = new DailyConsumptionReqStud("2",
                    "1",
                    "2",
                    "0",
                    "",
                    sdf.format(date),
                    inputDesc.getText().toString().trim(),
                    foodPreparedBy,
                    selectedclassId,
                    selectedsectionId,
                    "0",
                    "",
                    "",
                    "", "", "", "",
                    userDetails.getUserSchoolId(),
                    userDetails.getUserDistId(),
                    userDetails.getUserBlockId(),
                    userDetails.getUserClusterId(),
                    "0",
                    "",
                    "0",
                    "0");
        } else {
            String menuName, strMenuIds;
            String expensePerStudent, ricePerStudent, expDietOthers;

            // The fixed menu gives type "1" with mdmMenuIDs, and otherwise type "2" with the
            // adapter's ids; deleteCharAt removes the trailing comma in place.
            if (S4_Q1_yes.isChecked()) {
                menuName = String.valueOf(1);
                strMenuIds = String.valueOf(mdmMenuIDs.deleteCharAt(mdmMenuIDs.length() - 1));
            } else {
                menuName = String.valueOf(2);
                strMenuIds = String.valueOf(foodMenuAdapter.getMenuId().deleteCharAt(foodMenuAdapter.getMenuId().length() - 1));
            }

            // Here expDietOthers is the per-student supplementary rate for the class group, read
            // from eggValue or eggValueprimary.
            if (selectedclassId.equalsIgnoreCase("8") || selectedclassId.equalsIgnoreCase("9") || selectedclassId.equalsIgnoreCase("10")) {
                expensePerStudent = String.valueOf(serverexpense1);
                ricePerStudent = String.valueOf(serverRiceConsumed1);
                expDietOthers = String.valueOf(eggValue);
            } else {
                expensePerStudent = String.valueOf(serverexpense);
                ricePerStudent = String.valueOf(serverRiceConsumed);
                expDietOthers = String.valueOf(eggValueprimary);
            }
            // A "yes" day uses status "1" and mdmYN "1", with the eater count, the on-screen
            // totals and studentlists as JSON text.
            dailyConsumptionReq = new DailyConsumptionReqStud(
                    "1",
                    "1",
                    "2",
                    "1",
                    menuName,
                    sdf.format(date),
                    inputDesc.getText().toString().trim(),
                    foodPreparedBy,
                    selectedclassId,
                    selectedsectionId,
                    String.valueOf(totStudAteMDM),
                    expensePerStudent,
                    textview_totalexpenses_value.getText().toString().trim(),
                    expDietOthers,
                    supptotalexpenseValue.getText().toString().trim(),
                    ricePerStudent,
                    textview_totalriceconsumed_value.getText().toString().trim(),
                    userDetails.getUserSchoolId(),
                    userDetails.getUserDistId(),
                    userDetails.getUserBlockId(),
                    userDetails.getUserClusterId(),
                    strMenuIds,
                    studentlists.toString(),
                    String.valueOf(raagiValue),
                    String.valueOf(totalRaagiValue));
        }

        // OfflineDailyConsumptionData stores the JSON draft.
        OfflineDailyData offlineDailyData = new OfflineDailyData(new Gson().toJson(dailyConsumptionReq));
        new OfflineDailyConsumptionData(this).insert(offlineDailyData);
        Toast.makeText(this, "Your data has been saved into your draft.", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Loads a gallery pick: the background step resolves the file path and name, and the post step
     * checks the 2 MB limit and shows the preview.
     */
    public class setImageFromGallery extends AsyncTask<Void, Void, Void> {
        Intent data;
        Bitmap bm;

        public setImageFromGallery(Intent data) {
            this.data = data;
        }

        /**
         * Runs off the main thread. It decodes the bitmap through the content resolver and turns
         * the content URI into a file path with FilePath.getPath.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
                selectedFilePath = FilePath.getPath(DailyConsumptionStudentWise.this, data.getData());
                // A null path gives an empty file name; otherwise the name is the last path
                // segment.
                selectedFileName = selectedFilePath == null ? "" : selectedFilePath.split("/")[selectedFilePath.split("/").length - 1];
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the main thread after the lookup. The size check uses the same integer-KB rule
         * as the camera path, for example 2100 KB is over 2048 and is rejected.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                long length = new File(selectedFilePath).length() / 1024;
                String length_in_kb = String.valueOf(length);
                int length_in_kb1 = Integer.parseInt(length_in_kb);
                if (length_in_kb1 > 2 * 1024) {
                    Toast.makeText(DailyConsumptionStudentWise.this, "Please select file less than 2MB.", Toast.LENGTH_SHORT).show();
                    selectedFilePath = "";
                    selectedFileName = "";
                    // Returning here skips the lines after the try, so a rejected file leaves the
                    // image hidden.
                    return;
                } else {
                    Picasso.get().load(new File(selectedFilePath)).placeholder(R.drawable.placeholder).resize(150, 150).error(R.drawable.placeholder).into(image);
                    closeimage.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reached after a successful preview or after a caught exception; the upload button is
            // hidden in both cases.
            image.setVisibility(View.VISIBLE);
            upload.setVisibility(View.GONE);
        }
    }
}
