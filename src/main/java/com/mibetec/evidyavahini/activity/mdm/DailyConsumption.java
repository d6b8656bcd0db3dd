package com.mibetec.evidyavahini.activity.mdm;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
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
import com.mibetec.evidyavahini.adapters.DailyConsOwnClassListAdapter;
import com.mibetec.evidyavahini.adapters.FoodMenuAdapter;
import com.mibetec.evidyavahini.localDB.entities.OfflineDailyData;
import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;
import com.mibetec.evidyavahini.localDB.entities.StudentAttendance;
import com.mibetec.evidyavahini.localDB.repositories.MDMRepository;
import com.mibetec.evidyavahini.localDB.repositories.OfflineDailyConsumptionData;
import com.mibetec.evidyavahini.localDB.repositories.StudentAttendanceRepository;
import com.mibetec.evidyavahini.localDB.repositories.StudentProgressionRepository;
import com.mibetec.evidyavahini.models.RiceCookingCost;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter's OnEditTextChanged so that each per-class row edit reaches onTextChanged
 * below, which is the only place hassmap is written.
 */
public class DailyConsumption extends AppCompatActivity implements DailyConsOwnClassListAdapter.OnEditTextChanged {
    TeacherUserData teacherUserData;
    UserData userDetails;
    AppCompatTextView textview_menu_value, textview_menu, textview_totalriceconsumed, textview_totalexpenses,
            textview_hindi, s4_q1, textview_totalexpenses_value, textview_totalriceconsumed_value, supptotalexpense, sub_total_expense_bottom, sub_total_expense_value_bottom;

    TextInputEditText inputDesc, totalrice, totalexpense, totalPresent, totalrice1, totalexpense1, totalPresent1;
    MaterialButton btn_submit, upload;
    MaterialRadioButton no, yes, milk, egg, S4_Q1_yes, S4_Q1_no;
    RadioGroup radioGrp4;
    View menuView;
    TextInputLayout edit_cmplt_desc;
    AppCompatImageView s4_direction_icon, closeimage, image;
    ConstraintLayout header, header1, header2;

    NestedScrollView root;
    LottieAnimationView loader;

    RecyclerView recyclerView;
    /**
     * Menu catalogue, day-wise menu rows, per-school-type rate rows and supplement foods, each
     * parsed with Gson from JSON strings held by MDMRepository; riceConsumption is parsed again
     * before most calculations.
     */
    ArrayList<MenuLists> menuLists = new ArrayList<>();
    ArrayList<PerDayMenu> PerDaymenuLists = new ArrayList<>();
    ArrayList<RiceConsumption> riceConsumption = new ArrayList<>();
    ArrayList<SupplimentaryFood> supplimentary = new ArrayList<>();
    LinearLayoutManager linearLayoutManager;
    FoodMenuAdapter foodMenuAdapter;
    String userData, selectedFilePath;
    String selectedFileName = "";
    /**
     * splittedValue holds today's menu ids taken from PerDaymenuLists; it starts empty, so on
     * Sunday or when no row matches the day the menu matching loop adds nothing. idArray and
     * upIdArray are the comma-split class id lists used for the enrolment counts.
     */
    String[] splittedValue = {}, idArray, upIdArray;
    /**
     * Accumulates today's menu names as "name ," pairs; the trailing comma is removed before the
     * text is shown.
     */
    StringBuffer sb = new StringBuffer();
    int dayOfWeek;
    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera capture.
     */
    private static int RESULT_LOAD_IMG = 2;
    private static int REQUEST_CAMERA = 1;
    /**
     * Temporary file the camera writes into; set by takePhoto and read back when the
     * REQUEST_CAMERA result arrives.
     */
    File photoFile = null;
    private static final int WRITE_REQUEST_CODE = 2;
    MaterialRadioButton raagi_yes, raagi_no;
    AppCompatCheckBox chk_supplementary;
    /**
     * eggRate and eggRateUpper are filled from the rate rows only when the egg box is checked;
     * eggValue is reset to 0 when it is unchecked, and eggValuePrimary is recomputed by
     * setSuppExpense.
     */
    float eggValuePrimary, eggValueUpPrimary, milkValue, eggValue, raagiValue, suppValue, eggValuePrimary1;
    /**
     * totalcost and totalRice are the sums last shown on screen; raagiExpense is the per-student
     * ragi rate from the rate rows, and totalRaagiValue is the summed class ragi cost.
     */
    float totalcost, totalRice, eggRateUpper, eggRate, totalRaagiValue, raagiExpense;
    RadioGroup radioGrpSuppl;
    /**
     * One JsonObject per class, cleared and rebuilt on every createJsonArray call and then stored
     * as the class list of the draft.
     */
    ArrayList<JsonObject> mdmConsumptionList = new ArrayList<>();
    AppCompatTextView textview_totalstudprimary, textview_totalstudprimary1, supplimentryTotalExpense, raagiTotalExpense,
            supptotalexpenseValue, supplimentryTotalexpenseValue, raagitotalexpenseValue;
    ArrayList<DashboardCount> dahboardCounterList = new ArrayList<>();
    float totalricePrimaryStud, totalriceUpPrimaryStud, eggValueprimary;
    /**
     * Per-student rice and fund rates: the unsuffixed fields come from the type "2" rate row, the
     * fields ending in 1 from the type "3" row.
     */
    float totalFundPrimaryStud, totalFundUpPrimaryStud, serverRiceConsumed1, serverexpense1, serverRiceConsumed, serverexpense;
    /**
     * Ids of today's preset menu items, each followed by a comma; the last comma is trimmed when
     * the request is built.
     */
    StringBuffer mdmMenuIDs = new StringBuffer();
    /**
     * Set by the milk and egg listeners to the id of the matching supplement entry, so the box
     * checked last decides the value sent.
     */
    String intsupplimentaryFoodID = "";
    RecyclerView rv_pr_Up;
    DailyConsOwnClassListAdapter classListAdpter;
    /**
     * Class ids shown in the class list; valid() and onTextChanged compare hassmap's size to this
     * list's size to know every class has been entered.
     */
    List<String> keylists;
    String foodPreparedBy = "";
    /**
     * LinkedHashMap keeps the repository's class order, which the adapter receives along with
     * keylists.
     */
    LinkedHashMap<String, String> classMap = new LinkedHashMap<>();
    /**
     * Per-class entries keyed by class id, each a single-element list whose RiceCookingCost
     * carries students who ate, cooking cost, rice consumed and ragi cost as read back by the
     * getters below.
     */
    HashMap<String, ArrayList<RiceCookingCost>> hassmap = new HashMap<>();
    /**
     * dd-MM-yyyy date format used as the key for today's rows in the local attendance table.
     */
    SimpleDateFormat formatter;
    /**
     * Today's class-wise attendance, filled from local rows or from the service; createJsonArray
     * reads it at submit time to find each class's total students.
     */
    ArrayList<AttendanceData> attendanceData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_consumption);
        // Status and navigation bar colours can only be set from API 21 onwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        // Must be created before getTodaysAttendance runs below, because that method formats
        // today's date with it.
        formatter = new SimpleDateFormat("dd-MM-yyyy");
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        // The toolbar's up arrow simply closes the screen without saving anything.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setTitle("Daily Consumption");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime permission requests exist only from API 23; the call asks for external
            // storage write access at start-up.
            requestPermissions(permissions, WRITE_REQUEST_CODE);
        }
        sub_total_expense_bottom = findViewById(R.id.sub_total_expense);
        sub_total_expense_value_bottom = findViewById(R.id.sub_total_expense_value);
        raagitotalexpenseValue = findViewById(R.id.raagi_total_expense_value);
        raagiTotalExpense = findViewById(R.id.raagi_total_expense);
        supplimentryTotalexpenseValue = findViewById(R.id.supplimentry_totalexpense_value);
        supplimentryTotalExpense = findViewById(R.id.supplimentry_totalexpense);
        radioGrpSuppl = findViewById(R.id.radioGrpSuppl);
        chk_supplementary = findViewById(R.id.chk_supplementary);
        raagi_yes = findViewById(R.id.raagi_yes);
        raagi_no = findViewById(R.id.raagi_no);
        S4_Q1_yes = findViewById(R.id.S4_Q1_yes);
        S4_Q1_no = findViewById(R.id.S4_Q1_no);

        menuView = findViewById(R.id.menuView);
        textview_totalexpenses_value = findViewById(R.id.textview_totalexpenses_value);
        textview_totalriceconsumed_value = findViewById(R.id.textview_totalriceconsumed_value);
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
        header2 = findViewById(R.id.header2);
        header1 = findViewById(R.id.header1);
        header = findViewById(R.id.header);


        linearLayoutManager = new LinearLayoutManager(DailyConsumption.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // CustomPreference.with is called before each group of getString reads in this class, so
        // the preference store is bound to the current context first.
        CustomPreference.with(this);
        userData = CustomPreference.getString("userData", "");
        userDetails = new Gson().fromJson(userData, UserData.class);
        // Each repository getter returns a JSON string that Gson turns into a typed list through
        // an anonymous TypeToken; a new MDMRepository is created for every read.
        menuLists = new Gson().fromJson(new MDMRepository(getApplication()).getMDMData(), new TypeToken<List<MenuLists>>() {
        }.getType());
        PerDaymenuLists = new Gson().fromJson(new MDMRepository(getApplication()).getPerDayMenu(), new TypeToken<List<PerDayMenu>>() {
        }.getType());
        supplimentary = new Gson().fromJson(new MDMRepository(getApplication()).getSupplymentaryFood(), new TypeToken<List<SupplimentaryFood>>() {
        }.getType());
        dahboardCounterList = new Gson().fromJson(new MDMRepository(getApplication()).getDashboardCOunter(), new TypeToken<List<DashboardCount>>() {
        }.getType());
        // The repository returns comma-joined class ids, e.g. "1,2,3" becomes {"1","2","3"}, which
        // the enrolment counts below take as their filter.
        String idString = new MDMRepository(getApplication()).getTotalPrimaryCOunt();
        idArray = idString.split(",");
        String upIdString = new MDMRepository(getApplication()).getTotalUpPrimaryCOunt();
        upIdArray = upIdString.split(",");

        // Runs before the class adapter exists; when the service path is taken, attendanceData is
        // filled later by the network callback.
        getTodaysAttendance();

        CustomPreference.with(DailyConsumption.this);
        // With the "schoolfreemdm" flag at "1" the enrolled totals are shown as "/N", e.g. "/45",
        // and the present-count watchers parse the number after the slash as the cap; otherwise
        // the labels are blank.
        if (CustomPreference.getString("schoolfreemdm", "").equalsIgnoreCase("1")) {
            textview_totalstudprimary.setText("/" + new StudentProgressionRepository(getApplication()).getToatal_PrimaryStudentCount(idArray));
            textview_totalstudprimary1.setText("/" + new StudentProgressionRepository(getApplication()).getToatal_UpperPrimaryStudentCount(upIdArray));
        } else {
            textview_totalstudprimary.setText("");
            textview_totalstudprimary1.setText("");
        }

//Hide the class headers
        if (new StudentProgressionRepository(getApplication()).getToatal_PrimaryStudentCount(upIdArray) == 0) {
            header2.setVisibility(View.GONE);
        } else {
            header2.setVisibility(View.GONE);
        }

        if (new StudentProgressionRepository(getApplication()).getToatal_PrimaryStudentCount(idArray) == 0) {
            header1.setVisibility(View.GONE);
        } else {
            header1.setVisibility(View.GONE);
        }

        // This adapter lists the whole menu catalogue and is shown only when the custom-menu
        // option S4_Q1_no is chosen; its getMenuId() collects the picked ids.
        foodMenuAdapter = new FoodMenuAdapter(this, menuLists);
        recyclerView.setAdapter(foodMenuAdapter);
        // Calendar numbers the days SUNDAY = 1 through SATURDAY = 7, and that value is compared
        // directly with each row's getDayWise().
        dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        // Picks today's menu row: names longer than one character are split on commas, e.g. "3,5"
        // becomes {"3","5"}, and a one-character value such as "4" becomes {"4"}. On Sunday the
        // label is set to "No menu for today" and splittedValue stays empty.
        for (int j = 0; j < PerDaymenuLists.size(); j++) {
            if (dayOfWeek != Calendar.SUNDAY) {
                if (dayOfWeek == PerDaymenuLists.get(j).getDayWise()) {
                    if (PerDaymenuLists.get(j).getVchMenuName().length() > 1) {
                        splittedValue = PerDaymenuLists.get(j).getVchMenuName().split(",");
                    } else {
                        splittedValue = new String[]{PerDaymenuLists.get(j).getVchMenuName()};
                    }
                }
            } else {
                textview_menu_value.setText("No menu for today");
            }
        }

        // Matches catalogue ids to today's ids; for names "Rice" and "Dal" sb becomes "Rice ,Dal
        // ," and mdmMenuIDs becomes "3,5,".
        for (int j = 0; j < menuLists.size(); j++) {
            for (int k = 0; k < splittedValue.length; k++) {
                if (String.valueOf(menuLists.get(j).getIntMdmMenuId()).equals(splittedValue[k])) {
                    sb.append(menuLists.get(j).getVchMenuName()).append(" ").append(",");
                    mdmMenuIDs.append(String.valueOf(menuLists.get(j).getIntMdmMenuId())).append(",");
                }
            }
        }
        Log.d("TAG", "onCreate: " + sb);

        // Removing the last character drops the trailing comma, giving "Rice ,Dal ". If nothing
        // matched, sb is empty, deleteCharAt(-1) throws, and the catch also skips setting the day
        // subtitle.
        try {
            if (dayOfWeek != Calendar.SUNDAY) {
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

        // Toggling ragi either way recomputes the ragi total and the grand total.
        raagi_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setTotalValue();
            }
        });

        raagi_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setTotalValue();

            }
        });

        // Caps the count entered in totalPresent at the enrolled number: with "/45" shown,
        // entering 50 raises an alert whose confirm clears the count, rice and expense fields,
        // while 40 recomputes the totals. Clearing totalPresent fires this watcher again with
        // empty text, which matches no branch.
        totalPresent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CustomPreference.with(DailyConsumption.this);
                if (CustomPreference.getString("schoolfreemdm", "").equalsIgnoreCase("1")) {
                    if (!totalPresent.getText().toString().trim().equals("") && !textview_totalstudprimary.getText().toString().trim().equals("")) {
                        if (Integer.parseInt(totalPresent.getText().toString().trim()) > Integer.parseInt(textview_totalstudprimary.getText().toString().trim().split("/")[1])) {
                            AppCommon.showLongTextWarningAlert(DailyConsumption.this, "Number of students ate MDM cannot be more than total enrolled").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismissWithAnimation();
                                    totalexpense.setText("");
                                    totalrice.setText("");
                                    totalPresent.setText("");
                                }
                            });
                        } else {
                            setexpenseAndRiceConsumed();
                        }
                    } else if (!totalPresent.getText().toString().trim().equals("") && header2.getVisibility() == View.GONE) {
                        if (Integer.parseInt(totalPresent.getText().toString().trim()) > Integer.parseInt(textview_totalstudprimary.getText().toString().trim().split("/")[1])) {
                            AppCommon.showLongTextWarningAlert(DailyConsumption.this, "Number of students ate MDM cannot be more than total enrolled").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismissWithAnimation();
                                    totalexpense.setText("");
                                    totalrice.setText("");
                                    totalPresent.setText("");
                                }
                            });
                        } else {
                            setexpenseAndRiceConsumed();
                        }
                    }
                } else {
                    // Without the "schoolfreemdm" flag there is no enrolment cap, so any non-empty
                    // count just recomputes the totals.
                    if (!totalPresent.getText().toString().trim().equals("")) {
                        setexpenseAndRiceConsumed();
                    } else if (!totalPresent.getText().toString().trim().equals("") && header2.getVisibility() == View.GONE) {
                        setexpenseAndRiceConsumed();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same check for the upper-primary count, against the enrolled upper-primary total shown
        // in textview_totalstudprimary1.
        totalPresent1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CustomPreference.with(DailyConsumption.this);
                if (CustomPreference.getString("schoolfreemdm", "").equalsIgnoreCase("1")) {
                    if (!totalPresent1.getText().toString().trim().equals("") && !textview_totalstudprimary1.getText().toString().trim().equals("")) {
                        if (Integer.parseInt(totalPresent1.getText().toString().trim()) > Integer.parseInt(textview_totalstudprimary1.getText().toString().trim().split("/")[1])) {
                            AppCommon.showLongTextWarningAlert(DailyConsumption.this, "Number of students ate MDM cannot be more than total enrolled").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismissWithAnimation();
                                    totalexpense1.setText("");
                                    totalrice1.setText("");
                                    totalPresent1.setText("");
                                }
                            });

                        } else {
                            setexpenseAndRiceConsumed1();
                        }
                    } else if (!totalPresent1.getText().toString().trim().equals("") && header1.getVisibility() == View.GONE) {
                        if (Integer.parseInt(totalPresent1.getText().toString().trim()) > Integer.parseInt(textview_totalstudprimary1.getText().toString().trim().split("/")[1])) {
                            AppCommon.showLongTextWarningAlert(DailyConsumption.this, "Number of students ate MDM cannot be more than total enrolled").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismissWithAnimation();
                                    totalexpense1.setText("");
                                    totalrice1.setText("");
                                    totalPresent1.setText("");
                                }
                            });

                        } else {
                            setexpenseAndRiceConsumed1();
                        }
                    }
                } else {
                    if (!totalPresent1.getText().toString().trim().equals("")) {
                        setexpenseAndRiceConsumed1();
                    } else if (!totalPresent1.getText().toString().trim().equals("") && header1.getVisibility() == View.GONE) {
                        setexpenseAndRiceConsumed1();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Choosing a custom menu hides today's preset menu and shows the full catalogue list;
        // valid() then requires at least one item to be selected there.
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

        // Choosing today's preset menu shows its names and hides the catalogue list, so the ids in
        // mdmMenuIDs are the ones used later.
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

        // When MDM was not served, every consumption widget is hidden and the remark is cleared;
        // valid() then only asks for a remark, and storeOfflineDailyData saves a draft with blank
        // amounts and an empty class list.
        no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edit_cmplt_desc.setVisibility(View.VISIBLE);
                    btn_submit.setVisibility(View.VISIBLE);
                    inputDesc.getText().clear();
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
                    s4_q1.setVisibility(View.GONE);
                    s4_direction_icon.setVisibility(View.GONE);
                    textview_totalriceconsumed_value.setVisibility(View.GONE);
                    textview_totalriceconsumed.setVisibility(View.GONE);
                    textview_totalexpenses_value.setVisibility(View.GONE);
                    textview_totalexpenses.setVisibility(View.GONE);
                    header2.setVisibility(View.GONE);
                    header1.setVisibility(View.GONE);
                    header.setVisibility(View.GONE);
                    rv_pr_Up.setVisibility(View.GONE);
                    radioGrpSuppl.setVisibility(View.GONE);
                    raagiTotalExpense.setVisibility(View.GONE);
                    raagitotalexpenseValue.setVisibility(View.GONE);
                    supplimentryTotalExpense.setVisibility(View.GONE);
                    supplimentryTotalexpenseValue.setVisibility(View.GONE);
                    raagi_no.setVisibility(View.GONE);
                    raagi_yes.setVisibility(View.GONE);

                }
            }
        });

        // Reveals the consumption widgets again; the headers are then hidden once more by the
        // checks just below.
        yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edit_cmplt_desc.setVisibility(View.VISIBLE);
                    btn_submit.setVisibility(View.VISIBLE);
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
                    s4_q1.setVisibility(View.VISIBLE);
                    s4_direction_icon.setVisibility(View.VISIBLE);
                    textview_totalriceconsumed_value.setVisibility(View.VISIBLE);
                    textview_totalriceconsumed.setVisibility(View.VISIBLE);

                    textview_totalexpenses_value.setVisibility(View.VISIBLE);
                    textview_totalexpenses.setVisibility(View.VISIBLE);
                    rv_pr_Up.setVisibility(View.VISIBLE);
                    header1.setVisibility(View.VISIBLE);
                    header2.setVisibility(View.VISIBLE);
                    header.setVisibility(View.VISIBLE);
                    radioGrpSuppl.setVisibility(View.VISIBLE);
                    raagiTotalExpense.setVisibility(View.VISIBLE);
                    raagitotalexpenseValue.setVisibility(View.VISIBLE);
                    supplimentryTotalExpense.setVisibility(View.VISIBLE);
                    supplimentryTotalexpenseValue.setVisibility(View.VISIBLE);
                    raagi_no.setVisibility(View.VISIBLE);
                    raagi_yes.setVisibility(View.VISIBLE);

//Hide the class headers
                    if (new StudentProgressionRepository(getApplication()).getToatal_PrimaryStudentCount(upIdArray) == 0) {
                        header2.setVisibility(View.GONE);
                    } else {
                        header2.setVisibility(View.GONE);
                    }

                    if (new StudentProgressionRepository(getApplication()).getToatal_PrimaryStudentCount(idArray) == 0) {
                        header1.setVisibility(View.GONE);
                    } else {
                        header1.setVisibility(View.GONE);
                    }
                }
            }
        });


        textview_hindi.setText("छात्र उपस्थिति के बाद दैनिक खपत  प्रविष्टि की जा सकती है");
        // Both rice fields must be non-empty before the total is rebuilt; setTotalriceConsumed
        // itself sums the per-class values in hassmap, not these two fields.
        totalrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (!totalrice.getText().toString().equals("") && !totalrice1.getText().toString().equals("")) {
                    setTotalriceConsumed();
                }
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
            }
        });
        totalrice1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!totalrice.getText().toString().equals("") && !totalrice1.getText().toString().equals("")) {
                    setTotalriceConsumed();
                }
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
            }
        });

        // Same gating for the two expense fields; setTotalExpense sums the per-class cooking costs
        // in hassmap and then refreshes the grand total.
        totalexpense.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!totalexpense.getText().toString().equals("") && !totalexpense1.getText().toString().equals("")) {
                    setTotalExpense();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        totalexpense1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!totalexpense.getText().toString().equals("") && !totalexpense1.getText().toString().equals("")) {
                    setTotalExpense();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialogForUploadFile();
            }
        });

        // Only the preview views are reset; selectedFilePath and selectedFileName keep their
        // values.
        closeimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload.setVisibility(View.GONE);
                image.setImageResource(R.drawable.placeholder);
                image.setVisibility(View.GONE);
                closeimage.setVisibility(View.GONE);
            }
        });

        // The keyboard is hidden only after valid() passes; createJsonArray then builds the class
        // list and stores the draft, which closes the screen.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean validation = valid();
                if (validation) {
                    //Hide keyboard after submit is done
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    createJsonArray();
                }
            }
        });

        // Checking milk sets the supplement id to the entry named "Milk"; the totals shown depend
        // only on the egg box, so setTotalValue leaves the supplement amount out here.
        milk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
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

        // Checking egg reads the supplement unit cost from each rate row, type "2" into eggRate
        // and every other type into eggRateUpper and eggValue, then recomputes totals and sets the
        // supplement id to the "Fruits/Egg" entry. Unchecking zeroes eggValue, and setTotalValue
        // clears the supplement total.
        egg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    for (int j = 0; j < riceConsumption.size(); j++) {
                        if (riceConsumption.get(j).getSelSchoolType().equals("2")) {
                            eggValueprimary = Float.parseFloat(riceConsumption.get(j).getDecSupplimentaryFoodcost());
                            eggRate = Float.parseFloat(riceConsumption.get(j).getDecSupplimentaryFoodcost());
                        } else {
                            eggValue = Float.parseFloat(riceConsumption.get(j).getDecSupplimentaryFoodcost());
                            eggRateUpper = Float.parseFloat(riceConsumption.get(j).getDecSupplimentaryFoodcost());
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
                    eggValue = 0;
                    setTotalValue();
                }
            }
        });

        supptotalexpenseValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        textview_totalriceconsumed_value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        textview_totalexpenses_value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The school id comes from teacherUserData when the "teacher_type" preference is "2",
        // otherwise from the logged-in user's details.
        StudentProgressionRepository repository = new StudentProgressionRepository(getApplication());
        CustomPreference.with(this);
        List<SchoolClasses> classesList = repository.getAllClassess(CustomPreference.getString("teacher_type","").equalsIgnoreCase("2") ?
                teacherUserData.getIntSchoolId() : userDetails.getUserSchoolId());
        for (SchoolClasses s : classesList) {
            classMap.put(s.getIntClassId(), s.getVchClassName());
        }

        // Copying the keys into a list lets them be filtered by index below.
        List<String> keys = new ArrayList<>(classMap.keySet());

        // Classes 11 to 14 are left out of the class-wise entry
        keylists = new ArrayList<>();
        for (int j = 0; j < keys.size(); j++) {
            if (!keys.get(j).equalsIgnoreCase("13") && !keys.get(j).equalsIgnoreCase("14") && !keys.get(j).equalsIgnoreCase("11") && !keys.get(j).equalsIgnoreCase("12")) {
                keylists.add(keys.get(j));
            }
        }

        rv_pr_Up.setLayoutManager(new LinearLayoutManager(DailyConsumption.this));
        // Reads the per-student rice, fund and ragi rates from the type "2" and type "3" rows;
        // raagiExpense takes the value of whichever of those rows comes last in the list.
        riceConsumption = new Gson().fromJson(new MDMRepository(getApplication()).getriceConsumption(), new TypeToken<List<RiceConsumption>>() {
        }.getType());
        for (int i = 0; i < riceConsumption.size(); i++) {
            if (riceConsumption.get(i).getSelSchoolType().equals("2")) {
                serverRiceConsumed = Float.parseFloat(riceConsumption.get(i).getDecRiceConsumption());
                serverexpense = Float.parseFloat(riceConsumption.get(i).getDecFundConsumption());
                raagiExpense = Float.parseFloat(riceConsumption.get(i).getDecRagiCost());
            }
            if (riceConsumption.get(i).getSelSchoolType().equals("3")) {
                serverRiceConsumed1 = Float.parseFloat(riceConsumption.get(i).getDecRiceConsumption());
                serverexpense1 = Float.parseFloat(riceConsumption.get(i).getDecFundConsumption());
                raagiExpense = Float.parseFloat(riceConsumption.get(i).getDecRagiCost());

            }
        }

        // The adapter receives both sets of rates, the ragi rate and the attendance list, and
        // reports each class row back through onTextChanged with this activity as listener.
        classListAdpter = new DailyConsOwnClassListAdapter(DailyConsumption.this, classMap, keylists, this, serverRiceConsumed, serverRiceConsumed1, serverexpense, serverexpense1, raagiExpense, attendanceData);
        rv_pr_Up.setAdapter(classListAdpter);


    }

    /**
     * Chooses the attendance source: when online and the local table has no rows for today's
     * dd-MM-yyyy date, it asks the service; otherwise, and always when offline, it converts
     * today's local rows. Rows missing the present or total count are skipped, and the remaining
     * string counts are parsed with Integer.parseInt.
     */
    private void getTodaysAttendance() {
        attendanceData.clear();
        if (ConnectionDetector.isConnectingToInternet(this)) {
            if (new StudentAttendanceRepository(getApplication()).getTodayAttendance(formatter.format(Calendar.getInstance().getTime())) == 0) {
                Log.d("devtag", "getTodaysAttendance: " + new StudentAttendanceRepository(getApplication()).getTodayAttendance(formatter.format(Calendar.getInstance().getTime())));
                callService();
            } else {
                ArrayList<StudentAttendance> attndlist = (ArrayList<StudentAttendance>) new StudentAttendanceRepository(getApplication()).getTodayAttendanceList(formatter.format(Calendar.getInstance().getTime()));
                if (attndlist.size() == 0) {
                    Toast.makeText(this, "No attendance record for today", Toast.LENGTH_SHORT).show();
                } else {
                    for (int i = 0; i < attndlist.size(); i++) {
                        if (attndlist.get(i).getTotal_present() == null || attndlist.get(i).getTotal_student() == null) {
                            continue;
                        } else {
                            attendanceData.add(new AttendanceData(attndlist.get(i).getClassId(), attndlist.get(i).getSectionId(),
                                    Integer.parseInt(attndlist.get(i).getTotal_present()), Integer.parseInt(attndlist.get(i).getTotal_student()),
                                    attndlist.get(i).getDate(), false));
                        }
                    }

                }

            }
        } else {
            ArrayList<StudentAttendance> attndlist = (ArrayList<StudentAttendance>) new StudentAttendanceRepository(getApplication()).getTodayAttendanceList(formatter.format(Calendar.getInstance().getTime()));
            if (attndlist.size() == 0) {
                Toast.makeText(this, "No attendance record for today", Toast.LENGTH_SHORT).show();
            } else {
                for (int i = 0; i < attndlist.size(); i++) {
                    if (attndlist.get(i).getTotal_present() == null || attndlist.get(i).getTotal_student() == null) {
                        continue;
                    } else {
                        attendanceData.add(new AttendanceData(attndlist.get(i).getClassId(), attndlist.get(i).getSectionId(),
                                Integer.parseInt(attndlist.get(i).getTotal_present()), Integer.parseInt(attndlist.get(i).getTotal_student()),
                                attndlist.get(i).getDate(), false));
                    }
                }
            }
        }

    }

    private void callService() {
        // The service takes today's date as yyyy-MM-dd in the US locale, unlike the dd-MM-yyyy key
        // of the local table.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        loader.setVisibility(View.VISIBLE);
        CustomPreference.with(this);
        TodayStudentAttendanceReq todayStudentAttendanceReq = new TodayStudentAttendanceReq("getClasswiseStudentAttendance",
                (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ?
                teacherUserData.getIntSchoolId() : userDetails.getUserSchoolId())
                , formatter.format(Calendar.getInstance().getTime()));
        Log.d("devtag", new Gson().toJson(todayStudentAttendanceReq));
        Call<TodayStudentAttendanceRes> call = AppCommon.apiInterface.getTodaysAttendance(AppCommon.returnHeader(this), todayStudentAttendanceReq);
        // Retrofit runs enqueue callbacks on the main thread, so the loader and toasts can be
        // touched here; on a success status the returned class rows are appended to
        // attendanceData.
        call.enqueue(new Callback<TodayStudentAttendanceRes>() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onResponse(Call<TodayStudentAttendanceRes> call, Response<TodayStudentAttendanceRes> response) {
                try {
                    if (response.code() == 200) {
                        TodayStudentAttendanceRes res = response.body();
                        if (res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            loader.setVisibility(View.GONE);
                            attendanceData.addAll(res.getData());
                        } else {
                            Toast.makeText(DailyConsumption.this, "No attendance record for today", Toast.LENGTH_SHORT).show();
                            loader.setVisibility(View.GONE);
                        }
                    } else {
                        Toast.makeText(DailyConsumption.this, response.message(), Toast.LENGTH_SHORT).show();
                        loader.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    loader.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<TodayStudentAttendanceRes> call, Throwable t) {
                // Logs the request body and shows the failure text, leaving attendanceData empty.
                Log.d("datatat", call.request().body().toString());
                Toast.makeText(DailyConsumption.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                if (loader.isShown()) {
                    loader.setVisibility(View.INVISIBLE);
                }

            }
        });
    }

    /**
     * When MDM was served and the class list is visible, checks in order: every class in keylists
     * has an entry (e.g. 7 of 8 fails with "Enter all class"), the grand total is not blank, "0"
     * or "0.0", and a menu item is selected for a custom menu or on Sunday. A non-empty remark is
     * required in every case.
     */
    private boolean valid() {
        if (yes.isChecked()) {
            if (rv_pr_Up.getVisibility() == View.VISIBLE) {
                if (hassmap.size() < keylists.size()) {
                    Toast.makeText(this, "Enter all class", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (supptotalexpenseValue.getText().toString().trim().equals("") || supptotalexpenseValue.getText().toString().trim().equals("0.0") || supptotalexpenseValue.getText().toString().trim().equals("0")) {
                    Toast.makeText(DailyConsumption.this, "Enter student", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (S4_Q1_no.isChecked() && foodMenuAdapter.getMenuId().length() == 0) {
                    Toast.makeText(this, "Select menu items for today", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (dayOfWeek == Calendar.SUNDAY && foodMenuAdapter.getMenuId().length() == 0) {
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

    private void createJsonArray() {
        // Rate rows are reloaded from the repository at submit time rather than taken from the
        // copy parsed in onCreate.
        riceConsumption = new Gson().fromJson(new MDMRepository(getApplication()).getriceConsumption(), new TypeToken<List<RiceConsumption>>() {
        }.getType());
        try {
            mdmConsumptionList.clear();
            // The ragi unit cost sent for each class is raagiExpense when ragi is chosen,
            // otherwise 0.
            raagiValue = raagi_yes.isChecked() ? raagiExpense : 0f;
            if (yes.isChecked()) {
                // HashMap key order is unspecified, so the classes in the stored list can appear
                // in any order.
                List<String> keys = new ArrayList<>(hassmap.keySet());
                for (int i = 0; i < hassmap.size(); i++) {

                    if (!keys.get(i).equalsIgnoreCase("8") && !keys.get(i).equalsIgnoreCase("9") && !keys.get(i).equalsIgnoreCase("10")) {
                        String finalClassattnd = keys.get(i);
                        // totStudent is the class's enrolled total from today's attendance when a
                        // row for that class exists; otherwise it falls back to the number of
                        // students who ate.
                        AttendanceData data = attendanceData.stream().filter(a -> a.getIntClassId().equalsIgnoreCase(finalClassattnd))
                                .findFirst().orElse(null);
                        String totalStudent = (data != null ? "" + data.getIntTotalStudent() : hassmap.get(keys.get(i)).get(0).getIntRiceReceived());
                        JsonObject param = new JsonObject();
                        param.addProperty("classId", keys.get(i));
                        param.addProperty("totStudent", totalStudent);
                        param.addProperty("decExpensesPerStudent", serverexpense);
                        param.addProperty("decRiceAmtPerStudent", serverRiceConsumed);
                        param.addProperty("schoolUdiseCode", userDetails.getSchoolUDISE());
                        param.addProperty("intTotalStudentsAte", hassmap.get(keys.get(i)).get(0).getIntRiceReceived());
                        param.addProperty("decExpenses", hassmap.get(keys.get(i)).get(0).getIntCookingCost());
                        float primaryEggRate = egg.isChecked() ? eggRate : 0f;
                        param.addProperty("suplimentUnitCost", primaryEggRate);
                        // The supplement subtotal is the unit cost times the students who ate,
                        // e.g. 6.0 × 30 = 180.0. These classes use the primary rate eggRate,
                        // as the displayed total does.
                        param.addProperty("subTotSuplimentCost", primaryEggRate * Float.parseFloat(hassmap.get(keys.get(i)).get(0).getIntRiceReceived()));
                        param.addProperty("decRiceConsumption", hassmap.get(keys.get(i)).get(0).getIntFruitEggReceived());
                        param.addProperty("ragiUnitCost", String.valueOf(raagiValue));
                        // A class's ragi total is its own entered ragi cost only when a ragi rate
                        // applies and the entry is not empty; otherwise 0 is sent.
                        param.addProperty("ragiTotalCost", String.valueOf(raagiValue > 0f && !hassmap.get(keys.get(i)).get(0).getRaagiCost().isEmpty() ? Float.parseFloat(hassmap.get(keys.get(i)).get(0).getRaagiCost()) : 0f));

                        mdmConsumptionList.add(param);
                    } else {
                        // Classes 8, 9 and 10 take the type "3" per-student rates and eggValue as
                        // their supplement unit cost; e.g. eggValue 7.0 with 20 students gives a
                        // subtotal of 140.0.
                        String finalClassattnd1 = keys.get(i);
                        AttendanceData data1 = attendanceData.stream().filter(a -> a.getIntClassId().equalsIgnoreCase(finalClassattnd1))
                                .findFirst().orElse(null);
                        String totalStudent = (data1 != null ? "" + data1.getIntTotalStudent() : hassmap.get(keys.get(i)).get(0).getIntRiceReceived());

                        JsonObject param = new JsonObject();
                        param.addProperty("classId", keys.get(i));
                        param.addProperty("totStudent", totalStudent);
                        param.addProperty("decExpensesPerStudent", serverexpense1);
                        param.addProperty("decRiceAmtPerStudent", serverRiceConsumed1);
                        param.addProperty("schoolUdiseCode", userDetails.getSchoolUDISE());
                        param.addProperty("intTotalStudentsAte", hassmap.get(keys.get(i)).get(0).getIntRiceReceived());
                        param.addProperty("decExpenses", hassmap.get(keys.get(i)).get(0).getIntCookingCost());
                        param.addProperty("suplimentUnitCost", eggValue);
                        param.addProperty("subTotSuplimentCost", eggValue * Float.parseFloat(hassmap.get(keys.get(i)).get(0).getIntRiceReceived()));
                        param.addProperty("decRiceConsumption", hassmap.get(keys.get(i)).get(0).getIntFruitEggReceived());
                        param.addProperty("ragiUnitCost", String.valueOf(raagiValue));
                        param.addProperty("ragiTotalCost", String.valueOf(raagiValue > 0f && !hassmap.get(keys.get(i)).get(0).getRaagiCost().isEmpty() ? Float.parseFloat(hassmap.get(keys.get(i)).get(0).getRaagiCost()) : 0f));
                        mdmConsumptionList.add(param);
                    }

                }
            }
            Log.d("devtag", String.valueOf(mdmConsumptionList));
            loader.setVisibility(View.INVISIBLE);
            // The assembled list is read by storeOfflineDailyData through the mdmConsumptionList
            // field, so it must be filled first.
            storeOfflineDailyData();
        } catch (Exception e) {
            e.printStackTrace();
            btn_submit.setVisibility(View.VISIBLE);
            loader.setVisibility(View.INVISIBLE);
            Toast.makeText(DailyConsumption.this, "Unable to save. Please check the entered values.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds the ragi, supplement and grand totals from hassmap and the expense label, so
     * setTotalExpense must have written that label first. Example: expenses 500.00, ragi 40.00,
     * class "1" with 30 students at eggRate 6 and class "8" with 20 at eggRateUpper 7 give
     * supplement 320.00 and a grand total of 860.00.
     */
    private void setTotalValue() {

        if (raagi_yes.isChecked()) {
            totalRaagiValue = 0f;
            List<String> keys = new ArrayList<>(hassmap.keySet());
            Log.e("Raagi Size", keys.size() + "");
            for (int i = 0; i < keys.size(); i++) {
                // Blank or null ragi entries are skipped so a partly filled class does not stop
                // the sum.
                if (hassmap.get(keys.get(i)).get(0).getRaagiCost() != null && !hassmap.get(keys.get(i)).get(0).getRaagiCost().isEmpty())
                    totalRaagiValue = totalRaagiValue + Float.parseFloat(hassmap.get(keys.get(i)).get(0).getRaagiCost());
            }

            if (!textview_totalexpenses_value.getText().toString().equals("")) {
                supptotalexpenseValue.setText(String.format("%.2f", (totalRaagiValue + (Float.parseFloat(textview_totalexpenses_value.getText().toString().trim())))));
            }
            Log.e("Click ", "Raagi Total Value" + totalRaagiValue);
        } else {
            totalRaagiValue = 0f;
            if (!textview_totalexpenses_value.getText().toString().equals("")) {
                supptotalexpenseValue.setText(String.format("%.2f", (totalRaagiValue + (Float.parseFloat(textview_totalexpenses_value.getText().toString().trim())))));
            }

        }
        raagitotalexpenseValue.setText(String.format("%.2f", totalRaagiValue));
        // With the expense label still empty, only the ragi total is refreshed and the supplement
        // and grand totals keep their old text.
        if (!textview_totalexpenses_value.getText().toString().equals("")) {
            if (egg.isChecked()) {
                suppValue = 0f;
                List<String> keys = new ArrayList<>(hassmap.keySet());

                for (int i = 0; i < keys.size(); i++) {

                    // Classes 8 to 10 use the upper egg rate; every other class uses eggRate, and
                    // for each such class setSuppExpense also recomputes eggValuePrimary.
                    if (keys.get(i).equalsIgnoreCase("8") || keys.get(i).equalsIgnoreCase("9") || keys.get(i).equalsIgnoreCase("10")) {
                        if (hassmap.get(keys.get(i)).get(0).getIntRiceReceived().length() > 0) {
                            suppValue = suppValue + (eggRateUpper * Float.parseFloat(hassmap.get(keys.get(i)).get(0).getIntRiceReceived()));
                        }

                    } else {
                        if (hassmap.get(keys.get(i)).get(0).getIntRiceReceived().length() > 0) {
                            suppValue = suppValue + (eggRate * Float.parseFloat(hassmap.get(keys.get(i)).get(0).getIntRiceReceived()));
                        }
                        setSuppExpense();
                    }
                }
                Log.e("eggValuePrimary", "eggValuePrimary" + suppValue);
                supplimentryTotalexpenseValue.setText(String.format("%.2f", suppValue));

                supptotalexpenseValue.setText(String.format("%.2f", (totalRaagiValue + (suppValue) + (Float.parseFloat(textview_totalexpenses_value.getText().toString().trim())))));


            } else {
                // With egg unchecked every egg amount is zeroed, so the grand total is just ragi
                // plus expenses.
                eggValuePrimary1 = 0f;
                eggValuePrimary = 0f;
                eggValueUpPrimary = 0f;
                suppValue = 0f;
                supplimentryTotalexpenseValue.setText(String.format("%.2f", 0.00f));

                supptotalexpenseValue.setText(String.format("%.2f", totalRaagiValue + (Float.parseFloat(textview_totalexpenses_value.getText().toString().trim()))));
            }
        }
    }

    private void openDialogForUploadFile() {
        // Item index 1 ("SD Card") opens the gallery and index 0 the camera; the dialog cannot be
        // dismissed by tapping outside, and Cancel simply closes it.
        final CharSequence[] items = {"Camera", "SD Card"};
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Choose file from");
        builder.setItems(items, new DialogInterface.OnClickListener() {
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
     * Opens a chooser for any image app; the result comes back to onActivityResult under
     * RESULT_LOAD_IMG.
     */
    public void pickPhoto() {
        Intent gallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        gallery.setType("image/*");
        startActivityForResult(Intent.createChooser(gallery, "Select File"), RESULT_LOAD_IMG);
    }

    /**
     * Without camera permission it only asks for camera and storage access, so the user has to tap
     * again once it is granted. With permission, it passes a FileProvider URI for a new temporary
     * file as EXTRA_OUTPUT so the camera app writes the full image there; if the file cannot be
     * created, no camera is launched.
     */
    public void takePhoto() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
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
     * Creates an empty file in the app's external pictures folder named "IMG_" plus a
     * yyyyMMdd_HHmmss timestamp, an underscore and the random suffix File.createTempFile adds,
     * ending in ".jpg".
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * When header2 is visible the totals wait until the other count field is filled; otherwise
     * they are rebuilt straight away from hassmap.
     */
    public void setexpenseAndRiceConsumed() {
        riceConsumption = new Gson().fromJson(new MDMRepository(getApplication()).getriceConsumption(), new TypeToken<List<RiceConsumption>>() {
        }.getType());
        if (header2.getVisibility() == View.VISIBLE) {
            if (!totalPresent1.getText().toString().trim().equals("")) {
                setTotalExpense();
                setTotalriceConsumed();
            }
        } else {
            setTotalExpense();
            setTotalriceConsumed();
        }

    }

    /**
     * eggValuePrimary becomes eggValue times the number of students who ate across all classes,
     * e.g. 30 + 20 = 50 students at 7.0 gives 350.0; classes with a blank count are skipped.
     */
    private void setSuppExpense() {
        eggValuePrimary1 = 0f;
        eggValuePrimary = 0f;
        List<String> keys = new ArrayList<>(hassmap.keySet());
        for (int i = 0; i < keys.size(); i++) {
            if (hassmap.get(keys.get(i)).get(0).getIntRiceReceived().length() > 0) {
                eggValuePrimary1 = eggValuePrimary1 + Float.parseFloat(hassmap.get(keys.get(i)).get(0).getIntRiceReceived());
                eggValuePrimary = eggValue * eggValuePrimary1;
            }
        }
    }

    /**
     * Sums each class's rice figure, skipping blanks, and shows three decimals, e.g. 1.5 and 2.25
     * give "3.750".
     */
    private void setTotalriceConsumed() {
        totalRice = 0;
        List<String> keys = new ArrayList<>(hassmap.keySet());
        for (int i = 0; i < keys.size(); i++) {
            if (hassmap.get(keys.get(i)).get(0).getIntFruitEggReceived().length() > 0) {
                totalRice = totalRice + Float.parseFloat(hassmap.get(keys.get(i)).get(0).getIntFruitEggReceived());
            }
        }
        textview_totalriceconsumed_value.setText(String.format("%.3f", totalRice));
    }

    /**
     * Sums each class's cooking cost, skipping blanks, into both expense labels with two decimals,
     * then calls setTotalValue so the grand total reads the fresh label.
     */
    private void setTotalExpense() {
        totalcost = 0;
        List<String> keys = new ArrayList<>(hassmap.keySet());
        for (int i = 0; i < keys.size(); i++) {
            if (hassmap.get(keys.get(i)).get(0).getIntCookingCost().length() > 0) {
                totalcost = totalcost + Float.parseFloat(hassmap.get(keys.get(i)).get(0).getIntCookingCost());
            }
        }
        textview_totalexpenses_value.setText(String.format("%.2f", totalcost));
        sub_total_expense_value_bottom.setText(String.format("%.2f", totalcost));
        setTotalValue();
    }

    /**
     * From the type "3" row, rice is rate times present divided by 1000 and fund is rate times
     * present; e.g. rate 150 with 40 present gives 6.0 and fund rate 8 gives 320.00. Writing
     * totalrice1 and totalexpense1 fires their watchers, which recompute totals when both fields
     * of a pair are filled.
     */
    private void setexpenseAndRiceConsumed1() {
        riceConsumption = new Gson().fromJson(new MDMRepository(getApplication()).getriceConsumption(), new TypeToken<List<RiceConsumption>>() {
        }.getType());
        for (int i = 0; i < riceConsumption.size(); i++) {
            if (riceConsumption.get(i).getSelSchoolType().equals("3")) {
                serverRiceConsumed1 = Float.parseFloat(riceConsumption.get(i).getDecRiceConsumption());
                serverexpense1 = Float.parseFloat(riceConsumption.get(i).getDecFundConsumption());
                totalriceUpPrimaryStud = ((Float.parseFloat(riceConsumption.get(i).getDecRiceConsumption()) * Float.parseFloat(totalPresent1.getText().toString().trim())) / 1000);
                totalFundUpPrimaryStud = (Float.parseFloat(riceConsumption.get(i).getDecFundConsumption()) * Float.parseFloat(totalPresent1.getText().toString().trim()));
                totalrice1.setText(String.valueOf(totalriceUpPrimaryStud));
                totalexpense1.setText(String.format("%.2f", totalFundUpPrimaryStud));
            }

        }
        if (header1.getVisibility() == View.VISIBLE) {
            if (!totalPresent.getText().toString().trim().equals("")) {
                setTotalExpense();
                setTotalriceConsumed();
            }
        } else {
            setTotalExpense();
            setTotalriceConsumed();
        }

    }

    @SuppressLint({"WrongConstant", "InlinedApi"})
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or captures are ignored, leaving any earlier selection in place.
        if (resultCode == RESULT_OK) {
            if (REQUEST_CAMERA == requestCode) {
                selectedFilePath = photoFile.getAbsolutePath();
                // The size is taken in kilobytes, so anything above 2048 KB is rejected and the
                // stored path and name are cleared; otherwise a 150 by 150 preview is shown and
                // the file name is the last path segment.
                long directorySize = new File(selectedFilePath).length() / 1024;
                if (Integer.parseInt(String.valueOf(directorySize)) > 2048) {
                    Toast.makeText(DailyConsumption.this, "Please select file less than 2MB.", Toast.LENGTH_SHORT).show();
                    selectedFilePath = "";
                    selectedFileName = "";
                    return;
                } else {
                    Picasso.get().load(new File(selectedFilePath)).placeholder(R.drawable.placeholder).resize(150, 150).error(R.drawable.placeholder).into(image);
                    image.setVisibility(View.VISIBLE);
                    closeimage.setVisibility(View.VISIBLE);
                    selectedFileName = selectedFilePath.split("/")[selectedFilePath.split("/").length - 1];
                    upload.setVisibility(View.GONE);
                }
            } else if (requestCode == RESULT_LOAD_IMG) {
                // Loading a gallery image and resolving its path happen off the main thread in
                // setImageFromGallery.
                setImageFromGallery galleryTask = new setImageFromGallery(data);
                galleryTask.execute();
            }
        }
    }

    private void sendDataToServer() throws IOException {
        // Submit is hidden while the request is in flight and shown again by every callback path.
        btn_submit.setVisibility(View.INVISIBLE);
        loader.setVisibility(View.VISIBLE);

        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date date = new Date();

        // foodPreparedBy is "2" when the launching intent's "mdmOwn" extra equals "Others", in any
        // case, and "1" otherwise.
        if (getIntent().getStringExtra("mdmOwn").equalsIgnoreCase("Others")) {
            foodPreparedBy = "2";
        } else {
            foodPreparedBy = "1";
        }
        String mdmType = "";
        String mdmClasssApiType = "";
        String textview_menu_value1 = "";
        String eggValuePrimaryupPrimary = "0";
        // A not-served day sends mdmServed "0" with empty menu and supplement values; a served day
        // sends menu type "1" for today's preset menu or "2" for a custom one.
        if (no.isChecked()) {
            mdmType = "";
            mdmClasssApiType = "0";
            eggValuePrimaryupPrimary = "";

        } else {
            if (S4_Q1_yes.isChecked()) {
                mdmType = String.valueOf(1);
                // deleteCharAt trims the trailing comma in place, turning "3,5," into "3,5".
                textview_menu_value1 = String.valueOf(mdmMenuIDs.deleteCharAt(mdmMenuIDs.length() - 1));
            } else {
                mdmType = String.valueOf(2);
                textview_menu_value1 = String.valueOf(foodMenuAdapter.getMenuId().deleteCharAt(foodMenuAdapter.getMenuId().length() - 1));
            }
            if (egg.isChecked()) {
                // The supplement expense is the sum of the two egg amounts, eggValueUpPrimary and
                // the eggValuePrimary that setSuppExpense computed.
                eggValuePrimaryupPrimary = String.valueOf(eggValueUpPrimary + eggValuePrimary);

            } else {
                eggValuePrimaryupPrimary = "0";
            }

            mdmClasssApiType = "1";
        }

        MultipartBody.Part imagePart;
        // The chosen image is decoded and re-encoded as JPEG at quality 70 into a cache file with
        // the same name, and that file is uploaded as "vchImage"; without a selection an empty
        // "vchImage" part is sent.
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
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            imagePart = MultipartBody.Part.createFormData("vchImage", selectedFileName, requestFile);
        } else {
            imagePart = MultipartBody.Part.createFormData("vchImage", "");
        }

        RequestBody requestType = RequestBody.create(MediaType.parse("text/plain"), "DailyConsumptionMDM");
        RequestBody mdmStatus = RequestBody.create(MediaType.parse("text/plain"), "1");
        RequestBody kitchenType = RequestBody.create(MediaType.parse("text/plain"), "1");
        RequestBody schoolUdiseCode = RequestBody.create(MediaType.parse("text/plain"), userDetails.getSchoolUDISE());
        RequestBody supTotalExpenses = RequestBody.create(MediaType.parse("text/plain"), supptotalexpenseValue.getText().toString().trim());
        RequestBody totExpenses = RequestBody.create(MediaType.parse("text/plain"), textview_totalexpenses_value.getText().toString().trim());
        RequestBody totalRiceConsumed = RequestBody.create(MediaType.parse("text/plain"), textview_totalriceconsumed_value.getText().toString().trim());
        RequestBody mdmServed = RequestBody.create(MediaType.parse("text/plain"), mdmClasssApiType);
        RequestBody mdmMenu = RequestBody.create(MediaType.parse("text/plain"), mdmType);
        RequestBody supplimentaryFood = RequestBody.create(MediaType.parse("text/plain"), intsupplimentaryFoodID);
        RequestBody supplimentaryExpense = RequestBody.create(MediaType.parse("text/plain"), eggValuePrimaryupPrimary);
        RequestBody dietDate = RequestBody.create(MediaType.parse("text/plain"), formatter.format(date));
        RequestBody imageName = RequestBody.create(MediaType.parse("text/plain"), selectedFileName);
        RequestBody remark = RequestBody.create(MediaType.parse("text/plain"), inputDesc.getText().toString().trim());
        RequestBody foodPrepaired = RequestBody.create(MediaType.parse("text/plain"), foodPreparedBy);
        // ArrayList.toString joins each JsonObject's JSON text, so the class list is sent as a
        // JSON array such as [{"classId":"1",...}, {"classId":"8",...}].
        RequestBody mdmConsumption = RequestBody.create(MediaType.parse("text/plain"), mdmConsumptionList.toString());
        RequestBody schoolId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserSchoolId());
        RequestBody distId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserDistId());
        RequestBody blockId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserBlockId());
        RequestBody clusterId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserClusterId());
        RequestBody schoolManagement = RequestBody.create(MediaType.parse("text/plain"), userDetails.getIntSchoolManagement());
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), "1");
        // The three ragi parts of this request are fixed at "0".
        RequestBody ragiUnitCost = RequestBody.create(MediaType.parse("text/plain"), "0");
        RequestBody ragiTotalCost = RequestBody.create(MediaType.parse("text/plain"), "0");
        RequestBody ragiExpense = RequestBody.create(MediaType.parse("text/plain"), "0");

        Call<DailyConsumptionRes> call = AppCommon.apiInterface.DailyConsumptionMDMClassWise(AppCommon.returnHeader(this), imagePart, mdmStatus, kitchenType, schoolUdiseCode, supTotalExpenses, totExpenses, totalRiceConsumed, mdmServed, mdmMenu, supplimentaryFood,
                supplimentaryExpense, dietDate, remark, foodPrepaired, mdmConsumption, schoolId, distId, blockId, clusterId, schoolManagement, type, requestType, ragiUnitCost, ragiTotalCost, ragiExpense);
        call.enqueue(new Callback<DailyConsumptionRes>() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onResponse(Call<DailyConsumptionRes> call, Response<DailyConsumptionRes> response) {
                // On a success status the dashboard counters returned by the server replace those
                // held in MDMRepository before the screen closes; an auth-expiry status gets the
                // token message, and any other status shows the server's message.
                if (response.code() == 200) {
                    DailyConsumptionRes res = response.body();

                    if (res != null && res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        new MDMRepository(getApplication()).update(new Gson().toJson(res.getDashboardCounter()));
                        Toast.makeText(DailyConsumption.this, String.valueOf(res.getError_msg()), Toast.LENGTH_SHORT).show();
                        finish();
                    } else if (res != null && res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(root, DailyConsumption.this, res.getError_msg());
                    } else {
                        AppCommon.showValidMessage(root, DailyConsumption.this, res.getError_msg());
                    }
                    loader.setVisibility(View.INVISIBLE);
                    btn_submit.setVisibility(View.VISIBLE);
                } else if (response.code() == 401) {
                    btn_submit.setVisibility(View.VISIBLE);
                    loader.setVisibility(View.INVISIBLE);
                    AppCommon.showValidMessage(root, DailyConsumption.this, "MDM already reported for today.");
                } else if (response.code() == 403) {
                    btn_submit.setVisibility(View.VISIBLE);
                    loader.setVisibility(View.INVISIBLE);
                    AppCommon.showAuthokenMessage(root, DailyConsumption.this, response.message());
                } else {
                    AppCommon.showValidMessage(root, DailyConsumption.this, "Unable to process your request! Please try again later.");
                    loader.setVisibility(View.INVISIBLE);
                    btn_submit.setVisibility(View.VISIBLE);
                }
                // Restores the loader and button whatever the outcome, including the branches
                // above that already did so.
                loader.setVisibility(View.INVISIBLE);
                btn_submit.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<DailyConsumptionRes> call, Throwable t) {
                loader.setVisibility(View.INVISIBLE);
                // A failure whose message is "timeout" gets a poor-network message; every other
                // failure gets the generic retry message.
                if (t.getLocalizedMessage().equalsIgnoreCase("timeout")) {
                    AppCommon.showValidMessage(root, DailyConsumption.this, "Poor network connection. Try after sometime.");
                    btn_submit.setVisibility(View.VISIBLE);
                } else {
                    btn_submit.setVisibility(View.VISIBLE);
                    AppCommon.showValidMessage(root, DailyConsumption.this, "Unable to process your request! Please try again later.");
                }
            }
        });
    }

    /**
     * Builds a DailyConsumptionReq for today, serializes it with Gson into an OfflineDailyData row
     * and inserts it through OfflineDailyConsumptionData, then closes the screen; nothing goes
     * over the network here.
     */
    private void storeOfflineDailyData() {
        SimpleDateFormat formatter;
        formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date date = new Date();
        Log.d("TAG", "storeOfflineDailyData: " + formatter.format(date));

        DailyConsumptionReq dailyConsumptionReq;
        if (getIntent().getStringExtra("mdmOwn").equalsIgnoreCase("Others")) {
            foodPreparedBy = "2";
        } else {
            foodPreparedBy = "1";
        }
        String mdmType = "";
        String textview_menu_value1 = "";
        String eggValuePrimaryupPrimary = "0";
        if (no.isChecked()) {
            // A not-served draft carries the UDISE code, remark, date, school and area ids,
            // foodPreparedBy and an empty class list, with every amount and menu field blank.
            dailyConsumptionReq = new DailyConsumptionReq("",
                    userDetails.getSchoolUDISE(),
                    "",
                    "",
                    "",
                    "0",
                    "",
                    "",
                    "",
                    "",
                    inputDesc.getText().toString().trim(),
                    "",
                    formatter.format(date),
                    userDetails.getUserSchoolId(),
                    "2",
                    "1",
                    foodPreparedBy, new ArrayList<JsonObject>(),
                    userDetails.getUserSchoolId(),
                    userDetails.getUserDistId(),
                    userDetails.getUserBlockId(),
                    userDetails.getUserClusterId(),
                    userDetails.getIntSchoolManagement(),
                    "",
                    "");
        } else {

            // Menu ids are trimmed exactly as in the request above: "3,5," becomes "3,5" for the
            // preset menu, and the custom adapter's ids are trimmed the same way.
            if (S4_Q1_yes.isChecked()) {
                mdmType = String.valueOf(1);
                textview_menu_value1 = String.valueOf(mdmMenuIDs.deleteCharAt(mdmMenuIDs.length() - 1));
            } else {
                mdmType = String.valueOf(2);
                textview_menu_value1 = String.valueOf(foodMenuAdapter.getMenuId().deleteCharAt(foodMenuAdapter.getMenuId().length() - 1));
            }
            if (egg.isChecked()) {
                eggValuePrimaryupPrimary = String.valueOf(eggValueUpPrimary + eggValuePrimary);
            } else {
                eggValuePrimaryupPrimary = "0";
            }
            // A served draft stores the displayed expense, grand total and rice totals, menu type
            // and ids, supplement id, suppValue, photo path and name, the class list from
            // createJsonArray, the ragi rate and the summed ragi cost.
            dailyConsumptionReq = new DailyConsumptionReq("",
                    userDetails.getSchoolUDISE(),
                    textview_totalexpenses_value.getText().toString().trim(),
                    supptotalexpenseValue.getText().toString().trim(),
                    textview_totalriceconsumed_value.getText().toString().trim(),
                    mdmType,
                    textview_menu_value1,
                    intsupplimentaryFoodID,
                    String.valueOf(suppValue),
                    selectedFilePath, inputDesc.getText().toString().trim(),
                    selectedFileName,
                    formatter.format(date),
                    userDetails.getUserSchoolId(),
                    "1",
                    "1",
                    foodPreparedBy,
                    mdmConsumptionList,
                    userDetails.getUserSchoolId(),
                    userDetails.getUserDistId(),
                    userDetails.getUserBlockId(),
                    userDetails.getUserClusterId(),
                    userDetails.getIntSchoolManagement(),
                    String.valueOf(raagiExpense),
                    String.valueOf(totalRaagiValue));

        }
        OfflineDailyData offlineDailyData = new OfflineDailyData(new Gson().toJson(dailyConsumptionReq));
        OfflineDailyConsumptionData offlineDailyConsumptionData = new OfflineDailyConsumptionData(this);
        offlineDailyConsumptionData.insert(offlineDailyData);
        Toast.makeText(this, "Your data has been saved into your draft.", Toast.LENGTH_SHORT).show();
        finish();
    }


    /**
     * Each class row edit replaces that class's entry, so repeated edits never add duplicates;
     * totals are only rebuilt once every class in keylists has an entry, e.g. from the eighth of
     * eight classes onwards, after which each edit refreshes them.
     */
    @Override
    public void onTextChanged(String classNumber, String totalStudent, String cookingCost, String eggCost, String raagiCost) {
        RiceCookingCost riceCookingCost = new RiceCookingCost(totalStudent, cookingCost, eggCost, raagiCost);
        ArrayList<RiceCookingCost> arrayList = new ArrayList<>();
        arrayList.add(riceCookingCost);
        hassmap.put(classNumber, arrayList);
        if (hassmap.size() == keylists.size()) {
            setTotalExpense();
            setTotalriceConsumed();
        }

    }

    /**
     * Decodes the picked image and resolves its file path in the background, then checks size and
     * shows the preview on the main thread.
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
                // FilePath.getPath turns the content URI into a file path; when it gives null, the
                // file name is set to "".
                selectedFilePath = FilePath.getPath(DailyConsumption.this, data.getData());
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
            // A null path makes new File throw, and the catch then skips the size check and
            // preview load; a file over 2048 KB returns early with the path and name cleared,
            // leaving the image view hidden.
            try {
                long directorySize = new File(selectedFilePath).length() / 1024;
                if (Integer.parseInt(String.valueOf(directorySize)) > 2048) {
                    Toast.makeText(DailyConsumption.this, "Please select file less than 2MB.", Toast.LENGTH_SHORT).show();
                    selectedFilePath = "";
                    selectedFileName = "";
                    return;
                } else {
                    Picasso.get().load(new File(selectedFilePath)).placeholder(R.drawable.placeholder).resize(150, 150).error(R.drawable.placeholder).into(image);
                    closeimage.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached on success and after a caught exception, so the image view is shown and the
            // upload button hidden in both cases.
            image.setVisibility(View.VISIBLE);
            upload.setVisibility(View.GONE);
        }
    }
}
