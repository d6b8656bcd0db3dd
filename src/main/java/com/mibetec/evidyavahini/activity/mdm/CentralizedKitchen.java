/*
 * Records one day's midday-meal entry for a school. The entry is saved as a local draft, and a
 * direct multipart upload path is also available. onCreate binds the form and reads the signed-in
 * user from preferences. It then starts loading today's attendance and parses the cached menu,
 * supplementary food, dashboard counter and per-school-type rate lists from MDMRepository. It also
 * works out today's fixed menu from the weekday and builds a per-class list whose entries report
 * back through onTextChanged into hassmap. Radio buttons and checkboxes switch sections on and off
 * and recompute the raagi and egg totals through setTotalValue. Submitting runs valid(), then
 * createJsonArray(), which turns hassmap into per-class JSON and hands off to
 * storeOfflineDailyData().
 */
package com.mibetec.evidyavahini.activity.mdm;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.adapters.ClassListAdpter;
import com.mibetec.evidyavahini.adapters.DailyConsumptionClassListAdpter;
import com.mibetec.evidyavahini.adapters.FoodMenuAdapter;
import com.mibetec.evidyavahini.localDB.entities.OfflineDailyData;
import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;
import com.mibetec.evidyavahini.localDB.entities.StudentAttendance;
import com.mibetec.evidyavahini.localDB.repositories.MDMRepository;
import com.mibetec.evidyavahini.localDB.repositories.OfflineDailyConsumptionData;
import com.mibetec.evidyavahini.localDB.repositories.StudentAttendanceRepository;
import com.mibetec.evidyavahini.localDB.repositories.StudentProgressionRepository;
import com.mibetec.evidyavahini.request.MDM.DailyConsumptionReq;
import com.mibetec.evidyavahini.request.attendance_upload.TodayStudentAttendanceReq;
import com.mibetec.evidyavahini.response.MDM.DailyConsumptionRes;
import com.mibetec.evidyavahini.response.MDM.DashboardCount;
import com.mibetec.evidyavahini.response.MDM.MenuLists;
import com.mibetec.evidyavahini.response.MDM.PerDayMenu;
import com.mibetec.evidyavahini.response.MDM.RiceConsumption;
import com.mibetec.evidyavahini.response.MDM.SupplimentaryFood;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.attendance.AttendanceData;
import com.mibetec.evidyavahini.response.attendance.TodayStudentAttendanceRes;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.FilePath;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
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
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CentralizedKitchen extends AppCompatActivity implements ClassListAdpter.OnEditTextChanged {
    /**
     * Typed lists parsed from the JSON text that MDMRepository returns; riceConsumption is parsed
     * again inside several methods before use.
     */
    ArrayList<MenuLists> menuLists = new ArrayList<>();
    ArrayList<PerDayMenu> PerDaymenuLists = new ArrayList<>();
    ArrayList<RiceConsumption> riceConsumption = new ArrayList<>();
    ArrayList<SupplimentaryFood> supplimentary = new ArrayList<>();
    MaterialRadioButton milk, egg;
    /**
     * Menu IDs for today, split from the matching per-day menu row; it stays empty on Sunday or
     * when no row matches, so the matching loop in onCreate then adds nothing.
     */
    String[] splittedValue = new String[0];
    /**
     * Display text of today's fixed menu, each name followed by " ,"; the final comma is removed
     * when it is shown.
     */
    StringBuffer sb = new StringBuffer();
    TextInputEditText inputDesc;
    /**
     * Request code passed to startActivityForResult for the gallery pick; it shares the value 2
     * with WRITE_REQUEST_CODE, which is only passed to requestPermissions.
     */
    private static int RESULT_LOAD_IMG = 2;
    /**
     * Request code for the camera capture; onActivityResult uses it to read photoFile.
     */
    private static int REQUEST_CAMERA = 1;
    MaterialButton upload;
    AppCompatImageView image, closeimage;
    MaterialButton btn_submit;
    /**
     * Permission asked for at startup on Android 6 and later.
     */
    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int WRITE_REQUEST_CODE = 2;
    /**
     * selectedFilePath is set by a camera or gallery result and stays null until then; userData
     * holds the raw user JSON read from preferences.
     */
    String selectedFilePath, userData;
    /**
     * Temporary file that takePhoto creates for the camera to write into; onActivityResult reads
     * its path when REQUEST_CAMERA returns.
     */
    File photoFile = null;
    /**
     * Last path segment of selectedFilePath, reset to "" when a picked image is over the size
     * limit.
     */
    String selectedFileName = "";
    /**
     * Per-student rice and fund rates, and the resulting totals, taken from the rice-consumption
     * row whose school type is "2".
     */
    float serverRiceConsumed, serverexpense, totalricePrimaryStud, totalFundPrimaryStud;
    /**
     * String form of totalFundPrimaryStud; setTotalExpense parses it with Float.parseFloat.
     */
    String totalexpense;
    TextInputEditText totalPresent, totalPresent1;
    /**
     * One JsonObject per class in hassmap, rebuilt by createJsonArray and sent as the class-wise
     * list.
     */
    ArrayList<JsonObject> mdmConsumptionList = new ArrayList<>();
    ArrayList<DashboardCount> dahboardCounterList = new ArrayList<>();
    /**
     * Same rates and totals as above, taken from the row whose school type is "3"; createJsonArray
     * puts these rates into every class object.
     */
    float serverRiceConsumed1, serverexpense1, totalriceUpPrimaryStud, totalFundUpPrimaryStud;
    /**
     * Sum of raagiValue times each class count, computed in setTotalValue and stored in the draft.
     */
    float totalRaagiValue;
    public static SchoolClasses schoolClasses;

    /**
     * IDs of today's fixed menu, each followed by a comma, for example "3,7,"; the submit paths
     * strip the trailing comma in place with deleteCharAt.
     */
    StringBuffer mdmMenuIDs = new StringBuffer();

    NestedScrollView root;
    LottieAnimationView loader;
    /**
     * eggValue is the per-student cost for class keys "8", "9" and "10", eggValueprimary the cost
     * for every other class key, and raagiValue the per-student raagi cost.
     */
    float milkValue, eggValue, eggValueprimary, raagiValue;
    float totaleggValue;
    /**
     * Supplementary food ID sent with the entry; "0" until the milk or egg box is checked.
     */
    String intsupplimentaryFoodID = "0";
    AppCompatTextView raagiTotalExpense, raagitotalexpenseValue, supplimentryTotalExpense, supplimentryTotalexpenseValue;
    MaterialRadioButton raagi_yes, raagi_no, S4_Q1_yes, S4_Q1_no;
    RecyclerView rv_pr_Up;
    AppCompatCheckBox chk_supplementary;
    AppCompatImageView s4_direction_icon;

    View menuView;
    AppCompatTextView textview_menu, textview_raagi, s4_q1;
    AppCompatTextView textview_menu_value;
    RecyclerView recyclerView;
    AppCompatTextView tv_primary;

    String foodPreparedBy = "0";
    AppCompatTextView textview_hindi, tv_studate1;
    TextInputLayout edit_cmplt_desc;
    /**
     * Combined fund total chosen by setTotalExpense according to which header layouts are visible.
     */
    String textview_totalexpenses_value;
    AppCompatTextView textview_totalstudprimary, textview_totalstudprimary1, supptotalexpense, textview_totalexpenses;
    ConstraintLayout header2, header, header1;
    AppCompatTextView supptotalexpenseValue;
    LinearLayoutManager linearLayoutManager;
    RadioGroup radioGrp4, radioGrpSuppl;
    MaterialRadioButton yes, no;
    /**
     * Calendar.DAY_OF_WEEK value, 1 for Sunday through 7 for Saturday; compared with each per-day
     * row's getDayWise and used by valid().
     */
    int dayOfWeek;
    FoodMenuAdapter foodMenuAdapter;
    DailyConsumptionClassListAdpter classListAdpter;
    /**
     * Class ID to class name, in the order the repository returned the classes.
     */
    LinkedHashMap<String, String> classMap = new LinkedHashMap<>();
    /**
     * Class IDs shown in the per-class list, that is every key of classMap except "11", "12", "13"
     * and "14"; valid() compares its size with hassmap.
     */
    List<String> keylists;
    /**
     * Class ID to the count entered for it, filled only through onTextChanged. A class that was
     * edited and then cleared keeps its key with an empty value, and iteration order is not entry
     * order.
     */
    HashMap<String, String> hassmap = new HashMap<>();
    /**
     * Today's class-wise attendance, filled from local records or the server. The same list object
     * is given to the class list adapter, and createJsonArray reads it for total strength.
     */
    ArrayList<AttendanceData> attendanceData = new ArrayList<>();
    /**
     * Date pattern used to query local attendance by day; it must be set before
     * getTodaysAttendance runs.
     */
    SimpleDateFormat formatter;
    TeacherUserData teacherUserData;
    UserData userDetails;


    /**
     * The order of steps matters: formatter and userDetails must exist before getTodaysAttendance,
     * which uses both. The cached lists must be parsed before the menu is derived and the
     * listeners that read them are wired. The class list adapter is created last, once classMap,
     * keylists and attendanceData are ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_centralized_kitchen);
        // Status and navigation bar colours can only be set from API 21, where these Window
        // setters were added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar's navigation click finishes the activity instead of using the default up
        // handling.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getSupportActionBar().setTitle("Daily Consumption");
        formatter = new SimpleDateFormat("dd-MM-yyyy");
        // Write-storage is a dangerous permission, so on API 23 and later it must be requested at
        // runtime.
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
        textview_menu = findViewById(R.id.textview_menu);
        textview_menu_value = findViewById(R.id.textview_menu_value);
        recyclerView = findViewById(R.id.recyclerView);
        rv_pr_Up = findViewById(R.id.rv_pr_Up);
        textview_hindi = findViewById(R.id.textview_hindi);
        textview_totalstudprimary = findViewById(R.id.textview_totalstudprimary);
        textview_totalstudprimary1 = findViewById(R.id.textview_totalstudprimary1);
        milk = findViewById(R.id.milk);
        egg = findViewById(R.id.egg);
        inputDesc = findViewById(R.id.inputDesc);
        upload = findViewById(R.id.upload);
        image = findViewById(R.id.image);
        closeimage = findViewById(R.id.closeimage);
        btn_submit = findViewById(R.id.btn_submit);
        totalPresent = findViewById(R.id.totalPresent);
        totalPresent1 = findViewById(R.id.totalPresent1);
        root = findViewById(R.id.root);
        loader = findViewById(R.id.loader);
        no = findViewById(R.id.no);
        yes = findViewById(R.id.yes);
        edit_cmplt_desc = findViewById(R.id.edit_cmplt_desc);
        supptotalexpense = findViewById(R.id.supptotalexpense);
        s4_direction_icon = findViewById(R.id.s4_direction_icon);
        radioGrp4 = findViewById(R.id.radioGrp4);
        s4_q1 = findViewById(R.id.s4_q1);
        textview_totalexpenses = findViewById(R.id.textview_totalexpenses);
        header2 = findViewById(R.id.header2);
        header1 = findViewById(R.id.header1);
        header = findViewById(R.id.header);
        supptotalexpenseValue = findViewById(R.id.supptotalexpenseValue);
        tv_studate1 = findViewById(R.id.tv_studate1);
        tv_primary = findViewById(R.id.tv_primary);
        linearLayoutManager = new LinearLayoutManager(CentralizedKitchen.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        CustomPreference.with(CentralizedKitchen.this);
        userData = CustomPreference.getString("userData", "");
        // Parses the stored user JSON into UserData; its school, district, block, cluster and
        // UDISE values are copied into every saved or sent entry.
        userDetails = new Gson().fromJson(userData, UserData.class);

        // Starts the attendance load before the cached lists are parsed. On the network path it
        // returns at once, and attendanceData is filled later by the callback.
        getTodaysAttendance();

        // Each repository getter returns JSON text, which Gson turns into a typed list through an
        // anonymous TypeToken subclass that keeps the generic type.
        menuLists = new Gson().fromJson(new MDMRepository(getApplication()).getMDMData(), new TypeToken<List<MenuLists>>() {
        }.getType());
        PerDaymenuLists = new Gson().fromJson(new MDMRepository(getApplication()).getCentralizedMenu(), new TypeToken<List<PerDayMenu>>() {
        }.getType());
        supplimentary = new Gson().fromJson(new MDMRepository(getApplication()).getSupplymentaryFood(), new TypeToken<List<SupplimentaryFood>>() {
        }.getType());
        dahboardCounterList = new Gson().fromJson(new MDMRepository(getApplication()).getDashboardCOunter(), new TypeToken<List<DashboardCount>>() {
        }.getType());
        riceConsumption = new Gson().fromJson(new MDMRepository(getApplication()).getriceConsumption(), new TypeToken<List<RiceConsumption>>() {
        }.getType());
        // Each count getter returns comma-separated class IDs, for example "1,2,3"; they are split
        // into arrays so the enrolled count can be summed for those classes.
        String idString = new MDMRepository(getApplication()).getTotalPrimaryCOunt();
        String upIdString = new MDMRepository(getApplication()).getTotalUpPrimaryCOunt();
        String[] idArray = idString.split(",");
        String[] upIdArray = upIdString.split(",");

        Log.d("kabita", "chk" + new StudentProgressionRepository(getApplication()).getToatal_PrimaryStudentCount(idArray));

        // The enrolled count is shown as "/N". The count watchers later take split("/")[1] to get
        // N back for comparison.
        textview_totalstudprimary.setText("/" + new StudentProgressionRepository(getApplication()).getToatal_PrimaryStudentCount(idArray));
        textview_totalstudprimary1.setText("/" + new StudentProgressionRepository(getApplication()).getToatal_UpperPrimaryStudentCount(upIdArray));
        // Elements returned by split are never null, so each test takes its else branch. Both
        // header2 and header1 end up GONE here, which the watchers and setTotalExpense read when
        // choosing which totals apply.
        if (textview_totalstudprimary1.getText().toString().trim().split("/")[1] == null) {

            header2.setVisibility(View.GONE);
        } else
            header2.setVisibility(View.GONE);

        if (textview_totalstudprimary.getText().toString().trim().split("/")[1] == null) {
            header1.setVisibility(View.GONE);

        } else {
            header1.setVisibility(View.GONE);
        }
        // Full menu list for picking items by hand; its getMenuId() gives the chosen IDs when the
        // fixed menu is not used.
        foodMenuAdapter = new FoodMenuAdapter(CentralizedKitchen.this, menuLists);
        recyclerView.setAdapter(foodMenuAdapter);

        Calendar c = Calendar.getInstance();
        dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        // For each per-day row whose day matches today, the menu string is split by comma, for
        // example "3,7" becomes ["3","7"]. A later matching row replaces an earlier one. On Sunday
        // no row is taken and the menu text is set to the no-menu message instead.
        for (int i = 0; i < PerDaymenuLists.size(); i++) {
            if (dayOfWeek != Calendar.SUNDAY) {
                if (dayOfWeek == PerDaymenuLists.get(i).getDayWise()){
                    // A value of length 0 or 1 is kept as a single element rather than split.
                    if(PerDaymenuLists.get(i).getVchMenuName().length()>1) {
                        splittedValue = PerDaymenuLists.get(i).getVchMenuName().split(",");
                    }else{
                        splittedValue = new String[1];
                        splittedValue[0] = PerDaymenuLists.get(i).getVchMenuName();
                    }
                }
            } else {
                textview_menu_value.setText("No menu for today");
            }


        }
        // Compares every menu's numeric ID, as a string, with every split ID, so the output
        // follows menuLists order. Example: menus 3 "Rice" and 7 "Dal" give sb "Rice ,Dal ," and
        // mdmMenuIDs "3,7,".
        for (int i = 0; i < menuLists.size(); i++) {
            for (int j = 0; j < splittedValue.length; j++) {
                if (String.valueOf(menuLists.get(i).getIntMdmMenuId()).equals(splittedValue[j])) {
                    sb.append(menuLists.get(i).getVchMenuName()).append(" ").append(",");
                    mdmMenuIDs.append(String.valueOf(menuLists.get(i).getIntMdmMenuId())).append(",");
                }

            }
        }
        Log.d("TAG", "onCreate: " + sb);


        try {
            if (dayOfWeek != Calendar.SUNDAY) {
                // Drops the last comma, giving "Rice ,Dal ". If nothing matched, sb is empty,
                // deleteCharAt(-1) throws StringIndexOutOfBoundsException, and the catch below
                // also skips setting the weekday subtitle.
                textview_menu_value.setText(sb.deleteCharAt(sb.length() - 1).toString());

            } else {
                textview_menu_value.setText("No menu for today");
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


        // Checks the primary count against the enrolled N after every keystroke. Too high a value
        // shows a warning whose confirm clears the field; otherwise the primary rates and totals
        // are recomputed.
        totalPresent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The "/N" label is never empty, so this guard only depends on the typed text
                // being present.
                if (!totalPresent.getText().toString().trim().equals("") && !textview_totalstudprimary.getText().toString().trim().equals("")) {
                    if (Integer.parseInt(totalPresent.getText().toString().trim()) > Integer.parseInt(textview_totalstudprimary.getText().toString().trim().split("/")[1]))
                        AppCommon.showLongTextWarningAlert(CentralizedKitchen.this, "Number of students ate MDM cannot be more than total enrolled \n").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                // Clearing the text fires this watcher again with an empty string,
                                // which both guards then skip.
                                totalexpense = "";
                                totalPresent.setText("");

                            }
                        });
                    else
                        setexpenseAndRiceConsumed();
                }
                // While header2 is hidden this repeats the same check, so a valid keystroke runs
                // setexpenseAndRiceConsumed twice.
                if (!totalPresent.getText().toString().trim().equals("") && header2.getVisibility() == View.GONE)
                    if (Integer.parseInt(totalPresent.getText().toString().trim()) > Integer.parseInt(textview_totalstudprimary.getText().toString().trim().split("/")[1]))
                        AppCommon.showLongTextWarningAlert(CentralizedKitchen.this, "Number of students ate MDM cannot be more than total enrolled \n").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                totalexpense = "";
                                totalPresent.setText("");

                            }
                        });
                    else
                        setexpenseAndRiceConsumed();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Mirror of the primary watcher for the upper-primary count and its enrolled total, gated
        // on header1 instead of header2.
        totalPresent1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!totalPresent1.getText().toString().trim().equals("") && !textview_totalstudprimary1.getText().toString().trim().equals("")) {
                    if (Integer.parseInt(totalPresent1.getText().toString().trim()) > Integer.parseInt(textview_totalstudprimary1.getText().toString().trim().split("/")[1]))
                        AppCommon.showLongTextWarningAlert(CentralizedKitchen.this, "Number of students ate MDM cannot be more than total enrolled \n").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                totalPresent1.setText("");

                            }
                        });

                    else
                        setexpenseAndRiceConsumed1();
                }
                if (!totalPresent1.getText().toString().trim().equals("") && header1.getVisibility() == View.GONE)
                    if (Integer.parseInt(totalPresent1.getText().toString().trim()) > Integer.parseInt(textview_totalstudprimary1.getText().toString().trim().split("/")[1]))
                        AppCommon.showLongTextWarningAlert(CentralizedKitchen.this, "Number of students ate MDM cannot be more than total enrolled \n").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                totalPresent1.setText("");

                            }
                        });
                    else
                        setexpenseAndRiceConsumed1();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Choosing not to use the fixed menu hides it and shows the full menu list to pick from;
        // valid() then requires at least one picked item.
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

        // Choosing the fixed menu shows today's menu and hides the pick list; the submit paths
        // then take IDs from mdmMenuIDs.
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

        // When the meal was not served, only the remark field and submit button stay visible. Any
        // remark already typed is cleared, and valid() then only checks the remark.
        no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    edit_cmplt_desc.setVisibility(View.VISIBLE);
                    btn_submit.setVisibility(View.VISIBLE);
                    inputDesc.getText().clear();
                    closeimage.setVisibility(View.GONE);
                    image.setVisibility(View.GONE);
                    upload.setVisibility(View.GONE);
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
                    header2.setVisibility(View.GONE);
                    header1.setVisibility(View.GONE);
                    header.setVisibility(View.GONE);
                    rv_pr_Up.setVisibility(View.GONE);
                    tv_primary.setVisibility(View.GONE);
                    tv_studate1.setVisibility(View.GONE);
                    supptotalexpenseValue.setVisibility(View.GONE);
                    radioGrpSuppl.setVisibility(View.GONE);
                    raagiTotalExpense.setVisibility(View.GONE);
                    raagitotalexpenseValue.setVisibility(View.GONE);
                    supplimentryTotalExpense.setVisibility(View.GONE);
                    supplimentryTotalexpenseValue.setVisibility(View.GONE);
                    raagi_no.setVisibility(View.GONE);
                    raagi_yes.setVisibility(View.GONE);
                    textview_raagi.setVisibility(View.GONE);

                }
            }
        });
        // When the meal was served, the consumption sections are shown again. upload, image,
        // closeimage and the three header layouts are not made visible here.
        yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    edit_cmplt_desc.setVisibility(View.VISIBLE);
                    btn_submit.setVisibility(View.VISIBLE);
                    upload.setVisibility(View.GONE);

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
                    tv_primary.setVisibility(View.VISIBLE);
                    tv_studate1.setVisibility(View.VISIBLE);
                    supptotalexpenseValue.setVisibility(View.VISIBLE);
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
        });

        // Runs on both checking and unchecking. It takes the raagi cost from the last
        // rice-consumption row, since each pass overwrites it, and setTotalValue decides from
        // raagi_yes.isChecked() whether to use it.
        raagi_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                for (int i = 0; i < riceConsumption.size(); i++) {
                    raagiValue = Float.parseFloat(riceConsumption.get(i).getDecRagiCost());

                }
                setTotalValue();
            }
        });
        // Unlike the milk and egg listeners, this does not test b, so it zeroes raagiValue and
        // recomputes whenever raagi_no changes state in either direction.
        raagi_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                raagiValue = 0;
                setTotalValue();
            }
        });
        textview_hindi.setText("छात्र उपस्थिति के बाद दैनिक खपत  प्रविष्टि की जा सकती है");
        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialogForUploadFile();
            }
        });
        // Hides the preview and puts the placeholder back; the upload button stays hidden.
        closeimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upload.setVisibility(View.GONE);
                image.setImageResource(R.drawable.placeholder);
                image.setVisibility(View.GONE);
                closeimage.setVisibility(View.GONE);
            }
        });


        // valid() gates saving. The keyboard is hidden before createJsonArray, which saves the
        // draft and closes the screen.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (valid()) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                    createJsonArray();
                }
            }
        });

        // Checking takes the supplementary ID of the row named "Milk" (any case); the last such
        // row wins. setTotalValue is called before milkValue changes, and the totals only depend
        // on the raagi and egg state.
        milk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    for (int i = 0; i < supplimentary.size(); i++) {
                        if (supplimentary.get(i).getVchAnnexureName().equalsIgnoreCase("Milk")) {
                            intsupplimentaryFoodID = String.valueOf(supplimentary.get(i).getIntPortAnnId());
                        }

                    }
                    setTotalValue();
                    milkValue = 1;
                } else {
                    milkValue = 0;
                    setTotalValue();
                }
            }
        });

        // Checking loads the egg cost from each rice-consumption row: school type "2" sets
        // eggValueprimary, any other type sets eggValue. It then recomputes the totals and finally
        // picks the "Fruits/Egg" supplementary ID.
        egg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    for (int i = 0; i < riceConsumption.size(); i++) {
                        if (riceConsumption.get(i).getSelSchoolType().equals("2")) {
                            eggValueprimary = Float.parseFloat(riceConsumption.get(i).getDecSupplimentaryFoodcost());

                        } else {
                            eggValue = Float.parseFloat(riceConsumption.get(i).getDecSupplimentaryFoodcost());

                        }

                    }
                    milkValue = 1;
                    setTotalValue();
                    for (int i = 0; i < supplimentary.size(); i++) {
                        if (supplimentary.get(i).getVchAnnexureName().equalsIgnoreCase("Fruits/Egg")) {
                            intsupplimentaryFoodID = String.valueOf(supplimentary.get(i).getIntPortAnnId());
                        }
                    }

                } else {
                    // Only eggValue is reset; setTotalValue ignores both egg rates while the box
                    // is unchecked.
                    eggValue = 0;
                    setTotalValue();
                }
            }
        });

        supptotalexpenseValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // School ID comes from the teacher profile when teacher_type is "2", otherwise from the
        // user profile.
        StudentProgressionRepository studentProgressionRepository1 = new StudentProgressionRepository(getApplication());
        String schoolId;
        CustomPreference.with(CentralizedKitchen.this);
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2"))
            schoolId = teacherUserData.getIntSchoolId();
        else
            schoolId = userDetails.getUserSchoolId();

        List<SchoolClasses> schoolClasses1 = studentProgressionRepository1.getAllClassess(schoolId);
        for (SchoolClasses schoolClass : schoolClasses1) {
            classMap.put(schoolClass.getIntClassId(), schoolClass.getVchClassName());
        }

        // Keeps every class ID except "11" to "14" in classMap order; the repeated "13" and "14"
        // tests do not change the result.
        List keyList = new ArrayList<>(classMap.keySet());
        keylists = new ArrayList<>();
        for (int i = 0; i < keyList.size(); i++) {
            if (!(keyList.get(i).toString().equalsIgnoreCase("13") || keyList.get(i).toString().equalsIgnoreCase("14") || keyList.get(i).toString().equalsIgnoreCase("12") || keyList.get(i).toString().equalsIgnoreCase("13") || keyList.get(i).toString().equalsIgnoreCase("14") || keyList.get(i).toString().equalsIgnoreCase("11"))) {
                keylists.add(keyList.get(i).toString());
            }
        }

        rv_pr_Up.setLayoutManager(new LinearLayoutManager(CentralizedKitchen.this));
        // The adapter gets the class names, the shown IDs, this activity as the OnEditTextChanged
        // callback for counts, and the shared attendance list.
        classListAdpter = new DailyConsumptionClassListAdpter(CentralizedKitchen.this, classMap, keylists, this, attendanceData);
        rv_pr_Up.setAdapter(classListAdpter);
    }

    /**
     * Uses the server only when online and no local attendance row exists for today (dd-MM-yyyy).
     * Otherwise it builds the list from local records. Records with a null present or total count
     * are skipped, and a toast shows when there are none.
     */
    private void getTodaysAttendance() {
        //Attendance Data
        attendanceData.clear();

        if (ConnectionDetector.isConnectingToInternet(this) && new StudentAttendanceRepository(getApplication()).getTodayAttendance(formatter.format(Calendar.getInstance().getTime())) == 0) {
            Log.d("kabita", "getTodaysAttendance: " + new StudentAttendanceRepository(getApplication()).getTodayAttendance(formatter.format(Calendar.getInstance().getTime())));
            callService();
        } else {
            List<StudentAttendance> listAttendances = new StudentAttendanceRepository(getApplication()).getTodayAttendanceList(formatter.format(Calendar.getInstance().getTime()));
            if (listAttendances.size() == 0) {
                Toast.makeText(this, "No attendance record for today", Toast.LENGTH_SHORT).show();
            } else {
                for (int i = 0; i < listAttendances.size(); i++) {
                    if (listAttendances.get(i).getTotal_present() != null && listAttendances.get(i).getTotal_student() != null)
                        attendanceData.add(new AttendanceData(listAttendances.get(i).getClassId(), listAttendances.get(i).getSectionId(), Integer.parseInt(listAttendances.get(i).getTotal_present()), Integer.parseInt(listAttendances.get(i).getTotal_student()), listAttendances.get(i).getDate(), false));
                }


            }
        }
    }

    /**
     * Posts the school ID and today's date (yyyy-MM-dd, the format this request uses rather than
     * the local one) and appends the returned class-wise rows to attendanceData. Every response
     * path hides the loader; on failure it is hidden only if currently shown.
     */
    private void callService() {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        loader.setVisibility(View.VISIBLE);
        String schoolId;
        CustomPreference.with(this);

        // Same school-ID choice as in onCreate, based on the stored teacher_type.
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2"))
            schoolId = teacherUserData.getIntSchoolId();
        else
            schoolId = userDetails.getUserSchoolId();

        String date = simpleDateFormat.format(Calendar.getInstance().getTime());
        TodayStudentAttendanceReq todayStudentAttendanceReq = new TodayStudentAttendanceReq("getClasswiseStudentAttendance", schoolId, date);
        Log.d("kabita", new Gson().toJson(todayStudentAttendanceReq));
        AppCommon.apiInterface.getTodaysAttendance(AppCommon.returnHeader(CentralizedKitchen.this), todayStudentAttendanceReq).enqueue(new Callback<TodayStudentAttendanceRes>() {
            @Override
            public void onResponse(Call<TodayStudentAttendanceRes> call, Response<TodayStudentAttendanceRes> response) {
                try {
                    if (response.code() == 200) {
                        TodayStudentAttendanceRes response1 = response.body();
                        // A 200 response can still carry a non-success status, which is treated as
                        // no attendance for today.
                        if (response1.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            loader.setVisibility(View.GONE);
                            attendanceData.addAll(response1.getData());
                        } else {
                            Toast.makeText(CentralizedKitchen.this, "No attendance record for today", Toast.LENGTH_SHORT).show();
                            loader.setVisibility(View.GONE);

                        }
                    } else {
                        Toast.makeText(CentralizedKitchen.this, response.message(), Toast.LENGTH_SHORT).show();
                        loader.setVisibility(View.GONE);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    loader.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<TodayStudentAttendanceRes> call, Throwable t) {

                // Logs the request body before showing the failure message.
                Log.d("datatat", call.request().body().toString());
                Toast.makeText(CentralizedKitchen.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                if (loader.isShown())
                    loader.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Under "yes", every listed class must be entered, and a menu selection is required when the
     * fixed menu is not chosen or on Sunday. A remark is required in every case.
     */
    private boolean valid() {
        if (yes.isChecked()) {


            // Compares how many classes have an entry with how many are listed, so a class edited
            // and then cleared still counts as entered.
            if (rv_pr_Up.getVisibility() == View.VISIBLE) {
                if (hassmap.size() < keylists.size()) {
                    Toast.makeText(this, "Enter all class", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            if (!S4_Q1_yes.isChecked()) {
                if (foodMenuAdapter.getMenuId().length() == 0) {
                    Toast.makeText(this, "Select menu items for today", Toast.LENGTH_SHORT).show();
                    return false;
                }

            }
            // On Sunday there is no fixed menu, so picked items are required even when the
            // fixed-menu option is selected.
            if (dayOfWeek == Calendar.SUNDAY) {
                if (foodMenuAdapter.getMenuId().length() == 0) {
                    Toast.makeText(this, "Select menu items for today", Toast.LENGTH_SHORT).show();
                    return false;
                }

            }
        }
        // The remark is required whether or not the meal was served.
        if (inputDesc.getText().toString().trim().equals("")) {
            Toast.makeText(CentralizedKitchen.this, "Enter remark", Toast.LENGTH_SHORT).show();
            return false;
        }


        return true;
    }

    /**
     * Under "yes", one JSON object is built per class in hassmap and the draft is then saved. Any
     * exception, such as a count that is not a number, leaves the screen open with a toast and
     * saves nothing.
     */
    private void createJsonArray() {
        riceConsumption = new Gson().fromJson(new MDMRepository(getApplication()).getriceConsumption(), new TypeToken<List<RiceConsumption>>() {
        }.getType());
        try {

            if (yes.isChecked()) {
                mdmConsumptionList.clear();
                List<String> ListKeys = new ArrayList<>(hassmap.keySet());
                // Total strength comes from the first attendance row whose class ID matches
                // (ignoring case), and falls back to the count entered. Example: entered "40" with
                // attendance total 45 gives totStudent "45".
                for (int i = 0; i < hassmap.size(); i++) {
                    String classId = ListKeys.get(i);
                    AttendanceData dataFiltered = attendanceData.stream().filter(data -> data.getIntClassId().equalsIgnoreCase(classId)).findFirst().orElse(null);

                    String totalStudent = dataFiltered == null ? hassmap.get(ListKeys.get(i)) : dataFiltered.getIntTotalStudent() + "";

                    JsonObject stepObject = new JsonObject();
                    stepObject.addProperty("classId", ListKeys.get(i));
                    stepObject.addProperty("totStudent", totalStudent);
                    // Both per-student rates come from the upper-primary fields, which stay 0
                    // unless setexpenseAndRiceConsumed1 has run.
                    stepObject.addProperty("decExpensesPerStudent", serverexpense1);// fund consumption per student
                    stepObject.addProperty("decRiceAmtPerStudent", serverRiceConsumed1);// rice consumption per student
                    stepObject.addProperty("schoolUdiseCode", userDetails.getSchoolUDISE());
                    stepObject.addProperty("intTotalStudentsAte", hassmap.get(ListKeys.get(i)));// total student Present
                    stepObject.addProperty("decExpenses", "0.0");// total expense of fund consumed per class
                    stepObject.addProperty("suplimentUnitCost", "0");
                    stepObject.addProperty("subTotSuplimentCost", "0");
                    stepObject.addProperty("decRiceConsumption", "0");// total consumption of rice per class
                    stepObject.addProperty("ragiUnitCost", String.valueOf(raagiValue));
                    // Raagi total per class is the unit cost times that class's count; for example
                    // 2.5 × "40" gives "100.0". An empty count makes parseFloat throw, and the
                    // catch below handles it.
                    stepObject.addProperty("ragiTotalCost", String.valueOf(raagiValue * Float.parseFloat(hassmap.get(ListKeys.get(i)))));
                    mdmConsumptionList.add(stepObject);
                }
                Log.d("kabita", String.valueOf(mdmConsumptionList));
            }

            // The loader is hidden before the draft is written, since saving finishes the
            // activity.
            loader.setVisibility(View.INVISIBLE);


            storeOfflineDailyData();


        } catch (Exception e) {
            e.printStackTrace();
            loader.setVisibility(View.INVISIBLE);
            btn_submit.setVisibility(View.VISIBLE);
            Toast.makeText(CentralizedKitchen.this, "Unable to save. Please check the entered values.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Recomputes the raagi and egg totals from hassmap. onTextChanged only stores counts, so the
     * totals change only when a checkbox or count watcher calls this. Example: raagiValue 2,
     * counts {"6":"30","9":"20"}, eggValueprimary 5, eggValue 6 give raagi 100.00, egg 30×5 + 20×6
     * = 270.00 and a combined 370.00.
     */
    private void setTotalValue() {

        supptotalexpenseValue.setText("0.0");
        if (raagi_yes.isChecked()) {
            totalRaagiValue = 0;
            List<String> listValue = new ArrayList<>(hassmap.keySet());


            for (int i = 0; i < listValue.size(); i++) {

                // Null or empty counts are skipped so parseFloat is never given them.
                if (hassmap.get(listValue.get(i)) != null && !hassmap.get(listValue.get(i)).isEmpty()) {
                    totalRaagiValue = totalRaagiValue + (raagiValue * Float.parseFloat(hassmap.get(listValue.get(i))));
                }
            }
            supptotalexpenseValue.setText(String.format("%.2f", totalRaagiValue));
        } else {
            totalRaagiValue = 0;
            supptotalexpenseValue.setText(String.format("%.2f", totalRaagiValue));

        }

        raagitotalexpenseValue.setText(String.format("%.2f", totalRaagiValue));


        if (egg.isChecked()) {
            totaleggValue = 0;
            List<String> listValue = new ArrayList<>(hassmap.keySet());


            for (int i = 0; i < listValue.size(); i++) {
                Log.e("Clas", "m" + listValue.get(i));
                // Class keys "8", "9" and "10" use eggValue; every other key uses eggValueprimary.
                if (listValue.get(i).equalsIgnoreCase("8") || listValue.get(i).equalsIgnoreCase("9") || listValue.get(i).equalsIgnoreCase("10")) {
                    if (hassmap.get(listValue.get(i)) != null && !hassmap.get(listValue.get(i)).isEmpty()) {
                        totaleggValue = totaleggValue + (eggValue * Float.parseFloat(hassmap.get(listValue.get(i))));
                    }
                } else {
                    if (hassmap.get(listValue.get(i)) != null && !hassmap.get(listValue.get(i)).isEmpty()) {
                        totaleggValue = totaleggValue + (eggValueprimary * Float.parseFloat(hassmap.get(listValue.get(i))));
                    }
                }
            }
            // The combined field holds raagi plus egg when egg is checked, and only raagi
            // otherwise.
            supptotalexpenseValue.setText(String.format("%.2f", (totalRaagiValue + totaleggValue)));
            supplimentryTotalexpenseValue.setText(String.format("%.2f", totaleggValue));
        } else {
            totaleggValue = 0;
            supplimentryTotalexpenseValue.setText(String.format("%.2f", totaleggValue));
            supptotalexpenseValue.setText(String.format("%.2f", totalRaagiValue));
        }

    }

    /**
     * Item index 1 ("SD Card") opens the gallery and any other index opens the camera. The dialog
     * cannot be dismissed by tapping outside, only by an item or Cancel.
     */
    private void openDialogForUploadFile() {
        CharSequence[] items = {"Camera", "SD Card"};

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(false);
        alertDialog.setTitle("Choose file from");

        alertDialog.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                if (which == 1) {
                    pickPhoto();
                } else {
                    takePhoto();
                }

            }

        });


        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        alertDialog.show();
    }

    /**
     * Opens an image picker over external media in a chooser; the result comes back with
     * RESULT_LOAD_IMG.
     */
    public void pickPhoto() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoPickerIntent.setType("image/*");
        startActivityForResult(Intent.createChooser(photoPickerIntent, "Select File"), RESULT_LOAD_IMG);
    }

    /**
     * Without camera permission it only requests CAMERA and write storage (request code 0) and
     * returns, so the user has to tap again once permission is granted. With permission, the
     * camera writes the full image to photoFile through a FileProvider URI whose authority must
     * match the provider declared for the app.
     */
    public void takePhoto() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // Only launches when some app can handle the capture intent.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {

                }
                if (photoFile != null) {

                    Uri photoURI = FileProvider.getUriForFile(this, "com.evidyavahini.app.provider", photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, REQUEST_CAMERA);
                }
            }
        }
    }

    /**
     * Creates a unique JPEG in the app's own Pictures directory; createTempFile adds random digits
     * after the "IMG_<timestamp>_" prefix.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * String form of totalFundUpPrimaryStud; null until an upper-primary count has been computed.
     */
    String totalexpense1;

    /**
     * Uses the school type "2" row: rice = rate × present ÷ 1000 and fund = rate × present.
     * Example: rice rate 100, fund rate 5.5 and 40 present give 4.0 and 220.0. If header2 is
     * visible, the combined total waits until an upper-primary count exists.
     */
    private void setexpenseAndRiceConsumed() {
        riceConsumption = new Gson().fromJson(new MDMRepository(getApplication()).getriceConsumption(), new TypeToken<List<RiceConsumption>>() {
        }.getType());
        for (int i = 0; i < riceConsumption.size(); i++) {
            if (riceConsumption.get(i).getSelSchoolType().equals("2")) {
                serverRiceConsumed = Float.parseFloat(riceConsumption.get(i).getDecRiceConsumption());
                serverexpense = Float.parseFloat(riceConsumption.get(i).getDecFundConsumption());

                totalricePrimaryStud =
                        Float.parseFloat(riceConsumption.get(i).getDecRiceConsumption())
                                * Float.parseFloat(totalPresent.getText().toString().trim())
                                / 1000;
                totalFundPrimaryStud =
                        Float.parseFloat(riceConsumption.get(i).getDecFundConsumption())
                                * Float.parseFloat(totalPresent.getText().toString().trim());

                totalexpense = String.valueOf(totalFundPrimaryStud);

            }
        }

        if (header2.getVisibility() == View.VISIBLE) {
            if (!totalPresent1.getText().toString().trim().equals("")) {
                setTotalExpense();
            }
        } else
            setTotalExpense();
    }

    /**
     * If header1 is hidden, only the upper-primary total is used. Otherwise, if header2 is hidden,
     * only the primary total is used, and with both shown the two are added. Each string is parsed
     * here, so the one selected must already be set.
     */
    private void setTotalExpense() {
        if (header1.getVisibility() == View.GONE)
            textview_totalexpenses_value = String.valueOf(Float.parseFloat(totalexpense1));
        else if (header2.getVisibility() == View.GONE)
            textview_totalexpenses_value = String.valueOf(Float.parseFloat(totalexpense));
        else
            textview_totalexpenses_value = String.valueOf(Float.parseFloat(totalexpense1) + Float.parseFloat(totalexpense));
        setTotalValue();
    }

    /**
     * Mirror of setexpenseAndRiceConsumed for the school type "3" row and the upper-primary count;
     * it waits for a primary count only while header1 is visible.
     */
    private void setexpenseAndRiceConsumed1() {
        riceConsumption = new Gson().fromJson(new MDMRepository(getApplication()).getriceConsumption(), new TypeToken<List<RiceConsumption>>() {
        }.getType());
        for (int i = 0; i < riceConsumption.size(); i++) {
            if (riceConsumption.get(i).getSelSchoolType().equals("3")) {
                serverRiceConsumed1 = Float.parseFloat(riceConsumption.get(i).getDecRiceConsumption());
                serverexpense1 = Float.parseFloat(riceConsumption.get(i).getDecFundConsumption());

                totalriceUpPrimaryStud =
                        Float.parseFloat(riceConsumption.get(i).getDecRiceConsumption())
                                * Float.parseFloat(totalPresent1.getText().toString().trim())
                                / 1000;
                totalFundUpPrimaryStud =
                        Float.parseFloat(riceConsumption.get(i).getDecFundConsumption())
                                * Float.parseFloat(totalPresent1.getText().toString().trim());


                totalexpense1 = String.valueOf(totalFundUpPrimaryStud);

            }
        }
        if (header1.getVisibility() == View.VISIBLE) {
            if (!totalPresent.getText().toString().trim().equals(""))
                setTotalExpense();
        } else
            setTotalExpense();
    }


    /**
     * Handles both image sources only when the result is RESULT_OK, so a cancelled pick leaves the
     * current selection unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (REQUEST_CAMERA == requestCode) {
                selectedFilePath = photoFile.getAbsolutePath();
                // Size in KB by integer division; anything over 2048 KB is rejected. For example,
                // 3,000,000 bytes gives 2929 KB, so the path and name are cleared.
                if (Integer.parseInt(String.valueOf(new File(selectedFilePath).length() / 1024)) > 2048) {
                    Toast.makeText(CentralizedKitchen.this, "Please select file less than 2MB.", Toast.LENGTH_SHORT).show();
                    selectedFilePath = "";
                    selectedFileName = "";
                } else {
                    Picasso.get()
                            .load(new File(selectedFilePath)).placeholder(R.drawable.placeholder)
                            .resize(150, 150)
                            .error(R.drawable.placeholder).into(image);
                    image.setVisibility(View.VISIBLE);
                    closeimage.setVisibility(View.VISIBLE);
                    // File name is the text after the last "/", for example "IMG_x_123.jpg".
                    selectedFileName = selectedFilePath.split("/")[selectedFilePath.split("/").length - 1];
                    upload.setVisibility(View.GONE);
                }
            } else if (requestCode == RESULT_LOAD_IMG) {
                // Gallery URIs are resolved off the main thread by the task below.
                setImageFromGallery setImageFromGallery = new setImageFromGallery(data);
                setImageFromGallery.execute();
            }
        }
    }

    /**
     * doInBackground runs on a worker thread and resolves the picked URI to a file path and name;
     * onPostExecute runs on the main thread and applies the same 2048 KB limit before previewing.
     * bm is only assigned here.
     */
    public class setImageFromGallery extends AsyncTask<Void, Void, Void> {
        Intent data;
        Bitmap bm;

        public setImageFromGallery(Intent data) {
            this.data = data;
        }

        @Override
        protected Void doInBackground(Void... voids) {

            try {

                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
                selectedFilePath = FilePath.getPath(CentralizedKitchen.this, data.getData());
                // When FilePath cannot resolve a path, the name becomes "" and the null path makes
                // the size check below throw, which the catch there absorbs.
                selectedFileName = selectedFilePath == null ? "" : selectedFilePath.split("/")[selectedFilePath.split("/").length - 1];
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            try {
                // Over the limit, it returns before the image is shown. Any exception, such as a
                // null path, falls through so the image view is still made visible.
                if (Integer.parseInt(String.valueOf(new File(selectedFilePath).length() / 1024)) > 2048) {
                    Toast.makeText(CentralizedKitchen.this, "Please select file less than 2MB.", Toast.LENGTH_SHORT).show();
                    selectedFilePath = "";
                    selectedFileName = "";
                    return;
                } else {
                    Picasso.get()
                            .load(new File(selectedFilePath)).placeholder(R.drawable.placeholder)
                            .resize(150, 150)
                            .error(R.drawable.placeholder).into(image);
                    closeimage.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            image.setVisibility(View.VISIBLE);
            upload.setVisibility(View.GONE);

        }
    }

    /**
     * Builds every field as a text/plain part plus an optional image part, and posts them in one
     * multipart call. The button is hidden and the loader shown while the call runs, and both are
     * restored on every outcome.
     */
    private void sendDataToServer() {
        btn_submit.setVisibility(View.INVISIBLE);
        loader.setVisibility(View.VISIBLE);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date = new Date();

        RequestBody mdmStatus;
        RequestBody kitchenType;
        RequestBody schoolUdiseCode;
        RequestBody supTotalExpenses;
        RequestBody totExpense;
        RequestBody totalRiceConsumed;
        RequestBody vchmenuChoice;
        RequestBody vchmenuId;
        RequestBody vchmenuSuppl;
        RequestBody vchSupply;
        RequestBody vchTransactionDate;
        RequestBody vchFileName;
        RequestBody vchRemark;
        RequestBody foodPrepaired;
        RequestBody intClasswiseFood;
        RequestBody vchSchoolID, vchDistrictId, vchBlockId, vchClusterId, intSchoolManagement, type;


        // "Not served" sends status "2" with zero amounts, empty menu fields and "[]" as the
        // class-wise list.
        if (no.isChecked()) {
            mdmStatus = RequestBody.create(MediaType.parse("text/plain"), "2");
            kitchenType = RequestBody.create(MediaType.parse("text/plain"), "2");
            schoolUdiseCode = RequestBody.create(MediaType.parse("text/plain"), userDetails.getSchoolUDISE());
            supTotalExpenses = RequestBody.create(MediaType.parse("text/plain"), "0");
            totExpense = RequestBody.create(MediaType.parse("text/plain"), "0");
            totalRiceConsumed = RequestBody.create(MediaType.parse("text/plain"), "0");
            vchmenuChoice = RequestBody.create(MediaType.parse("text/plain"), "");
            vchmenuId = RequestBody.create(MediaType.parse("text/plain"), "0");
            vchmenuSuppl = RequestBody.create(MediaType.parse("text/plain"), "");
            vchSupply = RequestBody.create(MediaType.parse("text/plain"), "");
            vchTransactionDate = RequestBody.create(MediaType.parse("text/plain"), simpleDateFormat.format(date));
            vchFileName = RequestBody.create(MediaType.parse("text/plain"), "");
            vchRemark = RequestBody.create(MediaType.parse("text/plain"), inputDesc.getText().toString().trim());
            foodPrepaired = RequestBody.create(MediaType.parse("text/plain"), "0");
            intClasswiseFood = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(new ArrayList<>()));
            vchSchoolID = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserSchoolId());
            vchDistrictId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserDistId());
            vchBlockId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserBlockId());
            vchClusterId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserClusterId());
            intSchoolManagement = RequestBody.create(MediaType.parse("text/plain"), userDetails.getIntSchoolManagement());
            type = RequestBody.create(MediaType.parse("text/plain"), "1");
        } else {
            String vchmenuChoice1,vchmenuId1;

            if (S4_Q1_yes.isChecked()) {
                vchmenuChoice1 = String.valueOf(1);
                // deleteCharAt changes mdmMenuIDs in place, so every call strips one more
                // character; "3,7," becomes "3,7" here.
                vchmenuId1 = String.valueOf(mdmMenuIDs.deleteCharAt(mdmMenuIDs.length() - 1));
            } else {
                vchmenuChoice1 = String.valueOf(2);
                vchmenuId1 = String.valueOf(foodMenuAdapter.getMenuId().deleteCharAt(foodMenuAdapter.getMenuId().length() - 1));
            }


            // Served entries send status "1". The expense, rice and raagi amounts go as "0" here,
            // and the per-class detail travels in intClasswiseFood.
            mdmStatus = RequestBody.create(MediaType.parse("text/plain"), "1");
            kitchenType = RequestBody.create(MediaType.parse("text/plain"), "2");
            schoolUdiseCode = RequestBody.create(MediaType.parse("text/plain"), userDetails.getSchoolUDISE());
            supTotalExpenses = RequestBody.create(MediaType.parse("text/plain"), "0");
            totExpense = RequestBody.create(MediaType.parse("text/plain"), "0");
            totalRiceConsumed = RequestBody.create(MediaType.parse("text/plain"), "0");
            vchmenuChoice = RequestBody.create(MediaType.parse("text/plain"), vchmenuChoice1);
            vchmenuId = RequestBody.create(MediaType.parse("text/plain"), vchmenuId1);
            vchmenuSuppl = RequestBody.create(MediaType.parse("text/plain"), intsupplimentaryFoodID);
            vchSupply = RequestBody.create(MediaType.parse("text/plain"), "0");
            vchTransactionDate = RequestBody.create(MediaType.parse("text/plain"), simpleDateFormat.format(date));
            vchFileName = RequestBody.create(MediaType.parse("text/plain"), selectedFileName);
            vchRemark = RequestBody.create(MediaType.parse("text/plain"), inputDesc.getText().toString().trim());
            foodPrepaired = RequestBody.create(MediaType.parse("text/plain"), "0");
            // ArrayList.toString joins each JsonObject's JSON text, which gives a JSON array such
            // as [{"classId":"6",...}].
            intClasswiseFood = RequestBody.create(MediaType.parse("text/plain"), mdmConsumptionList.toString());
            vchSchoolID = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserSchoolId());
            vchDistrictId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserDistId());
            vchBlockId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserBlockId());
            vchClusterId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserClusterId());
            intSchoolManagement = RequestBody.create(MediaType.parse("text/plain"), userDetails.getIntSchoolManagement());
            type = RequestBody.create(MediaType.parse("text/plain"), "1");
        }

        Log.d("TAG", "sendDataToServer: " + simpleDateFormat.format(date) + ":::::::::");
        Log.d("TAG", "sendDataToServer: " + totalRiceConsumed + "=============>");
        Log.d("TAG", "sendDataToServer: " + totExpense + "========>");
        Log.d("TAG", "sendDataToServer: " + vchSupply + "========>");

        MultipartBody.Part vchImage;

        // The picked image is decoded, recompressed as JPEG at quality 70 into the cache directory
        // under its original name, and attached as the "vchImage" part. With no path, an empty
        // form field is sent instead.
        if (selectedFilePath != null) {
            File photoFile = new File(getApplicationContext().getCacheDir(), selectedFileName);
            try {
                photoFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap bitmap = BitmapFactory.decodeFile(selectedFilePath);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bos);
            byte[] bitmapdata = bos.toByteArray();
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(photoFile);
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
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), photoFile);
            vchImage = MultipartBody.Part.createFormData("vchImage", selectedFileName, requestFile);

        } else {
            vchImage = MultipartBody.Part.createFormData("vchImage", "");
        }

        RequestBody ragiUnitCost = RequestBody.create(MediaType.parse("text/plain"), "0");
        RequestBody ragiTotalCost = RequestBody.create(MediaType.parse("text/plain"), "0");
        RequestBody ragiExpense = RequestBody.create(MediaType.parse("text/plain"), "0");

        AppCommon.apiInterface.DailyConsumptionMDMClassWise(
                AppCommon.returnHeader(CentralizedKitchen.this),
                vchImage, mdmStatus, kitchenType, schoolUdiseCode, supTotalExpenses,
                totExpense, totalRiceConsumed, vchmenuChoice, vchmenuId, vchmenuSuppl, vchSupply,
                vchTransactionDate, vchRemark, foodPrepaired, intClasswiseFood, vchSchoolID,
                vchDistrictId, vchBlockId, vchClusterId, intSchoolManagement, type, vchFileName,
                ragiUnitCost, ragiTotalCost, ragiExpense).
                enqueue(new Callback<DailyConsumptionRes>() {
                @Override
                public void onResponse(Call<DailyConsumptionRes> call, Response<DailyConsumptionRes> response) {
                    // On 200 with a success status, the returned dashboard counters are saved back
                    // into MDMRepository and the screen closes. A token-expiry status shows the
                    // auth message and anything else shows the server's error_msg.
                    if (response.code() == 200) {
                        DailyConsumptionRes response1 = response.body();
                        Log.d("TAG", "sendDataToServer: " + response.body());
                        if (response1 != null && response1.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            String updateDashbordCounter = new Gson().toJson(response1.getDashboardCounter());

                            new MDMRepository(getApplication()).update(updateDashbordCounter);
                            Toast.makeText(CentralizedKitchen.this, String.valueOf(response1.getError_msg()), Toast.LENGTH_SHORT).show();
                            finish();
                        } else if (response1 != null && response1.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            AppCommon.showAuthokenMessage(root, CentralizedKitchen.this, response1.getError_msg());
                        } else {
                            AppCommon.showValidMessage(root, CentralizedKitchen.this, response1.error_msg);
                        }
                        loader.setVisibility(View.INVISIBLE);
                        btn_submit.setVisibility(View.VISIBLE);
                    } else if (response.code() == 401) {
                        btn_submit.setVisibility(View.VISIBLE);
                        loader.setVisibility(View.INVISIBLE);

                        try {
                            String errorString = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(errorString);
                            AppCommon.showValidMessage(root, CentralizedKitchen.this, jsonObject.getString("error_msg"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (response.code() == 403) {
                        loader.setVisibility(View.INVISIBLE);
                        btn_submit.setVisibility(View.VISIBLE);
                        AppCommon.showAuthokenMessage(root, CentralizedKitchen.this,
                                response.message());
                    } else {
                        AppCommon.showValidMessage(root, CentralizedKitchen.this, "Unable to process your request! Please try again later.");
                        loader.setVisibility(View.INVISIBLE);
                        btn_submit.setVisibility(View.VISIBLE);
                    }

                    // Repeats the loader and button reset so that every branch ends in the same
                    // state.
                    loader.setVisibility(View.INVISIBLE);
                    btn_submit.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(Call<DailyConsumptionRes> call, Throwable t) {
                    loader.setVisibility(View.INVISIBLE);
                    btn_submit.setVisibility(View.VISIBLE);
                    // A "timeout" message gets a network hint; any other failure shows its own
                    // text.
                    if (t.getLocalizedMessage().equalsIgnoreCase("timeout"))
                        AppCommon.showValidMessage(root, CentralizedKitchen.this, "Poor network connection. Try after sometime.");
                    else
                        AppCommon.showValidMessage(root, CentralizedKitchen.this, t.getLocalizedMessage());
                }

            });

    }

    /**
     * Builds a DailyConsumptionReq and stores it as JSON in the offline table, then shows a toast
     * and closes. The constructor arguments are positional, so their order must match it exactly.
     * Status "2" with empty values is used when the meal was not served, and status "1" with menu,
     * supplementary, image, class-wise and raagi values when it was.
     */
    private void storeOfflineDailyData() {
        String vchmenuChoice;
        String vchmenuId;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date = new Date();
        DailyConsumptionReq dailyConsumptionReq;
        Log.d("TAG", "storeOfflineDailyData: " + simpleDateFormat.format(date));
        if (no.isChecked()) {
            dailyConsumptionReq = new DailyConsumptionReq(
                    "", userDetails.getSchoolUDISE(), "0", "0", "0", "0", "", "", "0", "",
                    inputDesc.getText().toString().trim(),
                    "", simpleDateFormat.format(date), userDetails.getUserSchoolId(), "2", "2", "0",
                    new ArrayList<JsonObject>(), userDetails.getUserSchoolId(), userDetails.getUserDistId(),
                    userDetails.getUserBlockId(), userDetails.getUserClusterId(), userDetails.getIntSchoolManagement(),"","");
        } else {
            if (S4_Q1_yes.isChecked()) {
                vchmenuChoice = String.valueOf(1);
                // Strips the trailing comma in place. If the builder is empty, deleteCharAt(-1)
                // throws; because this runs inside createJsonArray's try block, the user then sees
                // the save-failed toast.
                vchmenuId = String.valueOf(mdmMenuIDs.deleteCharAt(mdmMenuIDs.length() - 1));
            } else {
                vchmenuChoice = String.valueOf(2);
                vchmenuId = String.valueOf(foodMenuAdapter.getMenuId().deleteCharAt(foodMenuAdapter.getMenuId().length() - 1));
            }
            dailyConsumptionReq = new DailyConsumptionReq(
                    "", userDetails.getSchoolUDISE(), "0", "0", "0", vchmenuChoice, vchmenuId,
                    intsupplimentaryFoodID, String.valueOf(totaleggValue), selectedFilePath,
                    inputDesc.getText().toString().trim(),
                    selectedFileName, simpleDateFormat.format(date), userDetails.getUserSchoolId(),
                    "1", "2", "0", mdmConsumptionList,
                    userDetails.getUserSchoolId(), userDetails.getUserDistId(),
                    userDetails.getUserBlockId(), userDetails.getUserClusterId(), userDetails.getIntSchoolManagement(), String.valueOf(raagiValue),String.valueOf(totalRaagiValue));
        }
        // Nothing reaches the server here; the entry is kept as a draft row holding the serialized
        // request.
        new OfflineDailyConsumptionData(CentralizedKitchen.this).insert(new OfflineDailyData(new Gson().toJson(dailyConsumptionReq)));
        Toast.makeText(CentralizedKitchen.this, "Your data has been saved into your draft.", Toast.LENGTH_SHORT).show();
        finish();
    }


    /**
     * Called by the class list adapter for each count change. A repeat key overwrites the earlier
     * value and an empty string is stored as is; totals are not recomputed here.
     */
    @Override
    public void onTextChanged(String key, String amount) {
        hassmap.put(key, amount);

    }
}
