/*
 * Records the rice, cooking cost and egg/fruit cost given to each class over a set of chosen days,
 * checks the entries and uploads them. The "onlycost" intent extra picks the mode. When it is
 * absent the screen covers rice and cooking cost and sends type "2"; when present it covers
 * cooking cost only and sends type "4". Dates are picked in a range calendar and kept in two
 * parallel lists. Per-class values arrive through adapter callbacks into a map. On submit,
 * checkValid runs first, then createJsonArray builds the payload, and a confirmation dialog leads
 * to sendDataToServer.
 */
package com.mibetec.evidyavahini.activity.mdm;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.adapters.DateListAdapter;
import com.mibetec.evidyavahini.adapters.OnlyCookCostAdapter;
import com.mibetec.evidyavahini.adapters.RiceCookingClassListAdpter;
import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;
import com.mibetec.evidyavahini.localDB.repositories.MDMRepository;
import com.mibetec.evidyavahini.localDB.repositories.StudentProgressionRepository;
import com.mibetec.evidyavahini.models.RiceCookingCost;
import com.mibetec.evidyavahini.request.MDM.RiceCookingDistribution;
import com.mibetec.evidyavahini.response.MDM.RiceConsumption;
import com.mibetec.evidyavahini.response.MDM.RiceDistributionRes;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.savvi.rangedatepicker.CalendarPickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the callback target for three adapters. DateListAdapter reports date removals, and
 * whichever class-list adapter is active reports each class's typed values, so all shared state
 * lives in this activity's fields.
 */
public class RiceCookingCostDistributed extends AppCompatActivity implements DateListAdapter.RemoveItem, RiceCookingClassListAdpter.OnEditTextChanged, OnlyCookCostAdapter.OnlyOnEditTextChanged {

    String showDate, sendDate;

    Toolbar toolbar;
    RelativeLayout appt_fromdate_layout;
    RecyclerView recyclerView, recyclerView1;
    Button btn_submit;
    /**
     * Holds dates in dd-MMM-yyyy for display, while sendDateList holds the same dates in
     * yyyy-MM-dd for the request. The two lists are added to and removed from together, so index i
     * refers to the same day in both.
     */
    ArrayList<String> showDateList = new ArrayList<>();
    ArrayList<String> sendDateList = new ArrayList<>();
    /**
     * Maps class id to class name in the order the repository returned them, since a LinkedHashMap
     * keeps insertion order, and that order is what the class adapters are given.
     */
    LinkedHashMap<String, String> classMap = new LinkedHashMap<>();
    NestedScrollView coordinatorLayout;
    UserData userDetails;
    DateListAdapter dateListAdapter;
    RiceCookingClassListAdpter classListAdpter;
    OnlyCookCostAdapter onlycookcostadpter;
    TeacherUserData teacherUserData;
    TextInputEditText textview_cooking_fund, textview_cooking_fund1;
    TextView remove_days, noOfDays;
    AppCompatTextView textview_studate;
    AppCompatTextView textview_expense1;
    AppCompatTextView studentRecevied;

    /**
     * Keyed by class id, each value is a one-element list holding that class's latest entry,
     * replaced on every text change. Only classes the adapter has reported appear here, so its
     * size is the number of classes touched so far.
     */
    HashMap<String, ArrayList<RiceCookingCost>> hassmap = new HashMap<String, ArrayList<RiceCookingCost>>();
    /**
     * Holds the request rows built by createJsonArray; it is cleared at the start of each build
     * and when the user declines the confirmation.
     */
    ArrayList<JsonObject> riceList = new ArrayList<>();
    /**
     * Sum of the raw cooking-cost entries across classes, not multiplied by days, recomputed at
     * the start of every checkValid and compared against cash plus bank.
     */
    int totalcost = 0;
    /**
     * While true, the next calendar opening preselects only today; after the first opening the
     * already-chosen dates are highlighted instead.
     */
    Boolean firstTimeClickCalender = true;
    List<String> keylists;
    /**
     * Per-school-type consumption rates read from the local MDM store in onCreate. The unsuffixed
     * pair comes from type "2" and the pair ending in 1 comes from type "3"; each stays 0 if no
     * matching row exists.
     */
    float serverRiceConsumed;
    float serverexpense;
    float serverRiceConsumed1;
    float serverexpense1;
    ArrayList<RiceConsumption> riceConsumption = new ArrayList<>();
    /**
     * Written by calculateRice and calculateCookCost on each matching class, so each holds the
     * amount for the last such class visited rather than a running total.
     */
    float totalricePrimaryStud;
    float totalriceUpPrimaryStud;
    float totalExpPrimaryStud;
    float totalExpUpPrimaryStud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rice_cooking_cost_distributed);

        toolbar = findViewById(R.id.toolbar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        // A null "onlycost" extra means the combined rice-and-cooking mode; the same test repeats
        // below to choose title, labels, adapter, validation and request type.
        if (getIntent().getStringExtra("onlycost") == null) {
            getSupportActionBar().setTitle("Rice and Cooking Cost Simultaneously");
        } else {
            getSupportActionBar().setTitle("Cooking Cost Only");
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        appt_fromdate_layout = findViewById(R.id.appt_fromdate_layout);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView1 = findViewById(R.id.recyclerView1);

        btn_submit = findViewById(R.id.btn_submit);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        textview_cooking_fund = findViewById(R.id.textview_cooking_fund);
        textview_cooking_fund1 = findViewById(R.id.textview_cooking_fund1);
        textview_studate = findViewById(R.id.textview_studate);
        textview_expense1 = findViewById(R.id.textview_expense1);
        studentRecevied = findViewById(R.id.studentRecevied);
        noOfDays = findViewById(R.id.tv_no_days1);
        remove_days = findViewById(R.id.remove_days);
        if (getIntent().getStringExtra("onlycost") == null) {
            textview_expense1.setVisibility(View.VISIBLE);
            textview_studate.setVisibility(View.VISIBLE);
            studentRecevied.setText("Enter number of students received rice,cooking cost and egg/fruit cost");
        } else {
            textview_expense1.setVisibility(View.GONE);
            textview_studate.setVisibility(View.GONE);
            studentRecevied.setText("Enter number of students received cooking cost ");
        }

        appt_fromdate_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the picker is allowed while 31 or fewer dates are stored; the tighter
                // limit on how many may be added is enforced in the dialog's OK handler.
                if (showDateList.size() <= 31) {
                    showDate();
                } else {
                    Toast.makeText(RiceCookingCostDistributed.this, "You can not choose more than 31 days", Toast.LENGTH_SHORT).show();
                }


            }
        });

        // A teacher_type of "2" means the stored user JSON is read as TeacherUserData, otherwise
        // as UserData; later school, block, cluster and district lookups make the same choice so
        // that the populated object is used.
        if (CustomPreference.with(this).getString("teacher_type", "").equalsIgnoreCase("2")) {

            teacherUserData = new Gson().fromJson(CustomPreference.with(this).getString("userData", ""), TeacherUserData.class);

        } else {
            userDetails = new Gson().fromJson(CustomPreference.with(this).getString("userData", ""), UserData.class);

        }

        StudentProgressionRepository studentProgressionRepository = new StudentProgressionRepository(this.getApplication());
        // Loads the school's classes from the local database into classMap, which drives both the
        // class list shown and the keys used for validation.
        List<SchoolClasses> schoolClassesList = studentProgressionRepository.getAllClassess(CustomPreference.with(this).getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntSchoolId() : userDetails.getUserSchoolId());
        for (SchoolClasses schoolClasses : schoolClassesList) {
            classMap.put(schoolClasses.getIntClassId(), schoolClasses.getVchClassName());
        }

        // Only these class ids have to be filled in before submitting
        List<String> keys = new ArrayList<>(classMap.keySet());
        // Collects every class id except the six listed ones; checkValid requires at least this
        // many entries in hassmap before it will submit.
        keylists = new ArrayList<String>();
        for (int i = 0; i < keys.size(); i++) {
            if (!keys.get(i).equalsIgnoreCase("1") && !keys.get(i).equalsIgnoreCase("2") && !keys.get(i).equalsIgnoreCase("13") && !keys.get(i).equalsIgnoreCase("11") && !keys.get(i).equalsIgnoreCase("12") && !keys.get(i).equalsIgnoreCase("14"))
                keylists.add(keys.get(i));
        }

        recyclerView1.setLayoutManager(new LinearLayoutManager(this));

        // Only one of the two adapters is created, so only one of onTextChanged or
        // onlyonTextChanged is ever called for a given screen.
        if (getIntent().getStringExtra("onlycost") == null) {
            classListAdpter = new RiceCookingClassListAdpter(this, classMap, keylists, this);
            recyclerView1.setAdapter(classListAdpter);

        } else {
            onlycookcostadpter = new OnlyCookCostAdapter(this, classMap, keylists, this);
            recyclerView1.setAdapter(onlycookcostadpter);
        }

        btn_submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (checkValid()) {
                    createJsonArray();
                }

            }
        });

        // Parses the cached consumption JSON into a list and takes the rice and fund rates for
        // school types "2" and "3". If a type appears more than once, the later row wins.
        MDMRepository mdmRepository = new MDMRepository(this.getApplication());
        riceConsumption = new Gson().fromJson(mdmRepository.getriceConsumption(), new TypeToken<List<RiceConsumption>>() {
        }.getType());
        for (int i = 0; i < riceConsumption.size(); i++) {
            if ((riceConsumption.get(i).getSelSchoolType()).equals("2")) {
                serverRiceConsumed = Float.parseFloat(riceConsumption.get(i).getDecRiceConsumption());
                serverexpense = Float.parseFloat(riceConsumption.get(i).getDecFundConsumption());
            }
            if ((riceConsumption.get(i).getSelSchoolType()).equals("3")) {
                serverRiceConsumed1 = Float.parseFloat(riceConsumption.get(i).getDecRiceConsumption());
                serverexpense1 = Float.parseFloat(riceConsumption.get(i).getDecFundConsumption());
            }
        }


    }

    /**
     * Shows a range calendar spanning six months either side of today in a dialog, and on OK
     * merges the picked days into the two date lists without duplicates.
     */
    private void showDate() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_calendar, null);
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog);
        builder.setView(view);
        final CalendarPickerView rangecalender = view.findViewById(R.id.calendar);

        Calendar minCal = Calendar.getInstance();

        minCal.add(Calendar.MONTH, -6);

        Calendar maxCal = Calendar.getInstance();

        maxCal.add(Calendar.MONTH, 6);

        ArrayList<Date> dates1 = new ArrayList();
        try {

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
            // On the first opening, dates1 only receives a placeholder and is not passed to the
            // calendar. Later openings parse each stored display date back with the same
            // dd-MMM-yyyy US-locale format used when it was added, so every string round-trips.
            if (firstTimeClickCalender) {

                dates1.add(null);
            } else {

                for (int i = 0; i < showDateList.size(); i++) {
                    dates1.add(sdf.parse(showDateList.get(i)));
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Both branches preselect today; only later openings also highlight the days already
        // chosen.
        if (firstTimeClickCalender) {
            rangecalender.init(minCal.getTime(), maxCal.getTime(), new SimpleDateFormat("MMMM-yyyy", Locale.getDefault()))
                    .inMode(CalendarPickerView.SelectionMode.RANGE)
                    .withSelectedDate(new Date());
            firstTimeClickCalender = false;
        } else {
            rangecalender.init(minCal.getTime(), maxCal.getTime(), new SimpleDateFormat("MMMM-yyyy", Locale.getDefault()))
                    .inMode(CalendarPickerView.SelectionMode.RANGE)
                    .withSelectedDate(new Date())
                    .withHighlightedDates(dates1);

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
            @Override
            public void onShow(DialogInterface dialog) {
                Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                negativeButton.setTextColor(Color.RED);

            }
        });
        alertDialog.show();
        // Replacing the positive button's listener after show() means a tap runs this handler
        // instead of the builder's plain dismiss, so the selection can be read from the calendar
        // before the dialog closes.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.d("RiceCost", "onClick: " + rangecalender.getSelectedDates().size());
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                SimpleDateFormat dateFormatSendData = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // The limit counts every selected day plus every stored day, including selected
                // days already stored. For example, 28 stored and 5 selected of which 3 are
                // repeats gives 33, so nothing is added even though only 2 are new.
                if ((rangecalender.getSelectedDates().size() + showDateList.size()) <= 31) {
                    for (int i = 0; i < rangecalender.getSelectedDates().size(); i++) {

                        showDate = dateFormat.format((rangecalender.getSelectedDates().get(i)).getTime());
                        sendDate = dateFormatSendData.format((rangecalender.getSelectedDates().get(i)).getTime());
                        // Duplicates are detected by the display string, and the send string is
                        // added only alongside it, which keeps the two lists the same length and
                        // order.
                        if (!showDateList.contains(showDate)) {
                            showDateList.add(showDate);
                            sendDateList.add(sendDate);
                        }
                        // Runs once per selected day and rebuilds the date grid each time, so
                        // after the loop the grid, the day count and the remove label reflect the
                        // full list.
                        setAdapter(showDateList);
                    }
                } else {
                    Toast.makeText(RiceCookingCostDistributed.this, "You can not choose more than 31 days", Toast.LENGTH_SHORT).show();
                }

                alertDialog.dismiss();

            }
        });


    }

    /**
     * Creates a fresh three-column grid adapter over the shared showDateList. Because the adapter
     * sees the same list object, later removals in deleteDate show up through notify calls alone.
     */
    private void setAdapter(ArrayList<String> showDateList) {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        dateListAdapter = new DateListAdapter(this, showDateList, this);
        recyclerView.setAdapter(dateListAdapter);
        noOfDays.setText("" + dateListAdapter.getItemCount());
        remove_days.setVisibility(View.VISIBLE);


    }

    /**
     * Called by DateListAdapter with the tapped index. It removes that index from both lists, so a
     * removal at position 2 drops the same day from display and send data, then updates the count
     * and hides the remove label when none are left.
     */
    @Override
    public void deleteDate(int position) {
        showDateList.remove(position);
        sendDateList.remove(position);
        dateListAdapter.notifyDataSetChanged();
        dateListAdapter.notifyItemRemoved(position);
        int itemCount = dateListAdapter.getItemCount();
        noOfDays.setText("" + itemCount);
        if (itemCount == 0) {
            remove_days.setVisibility(View.GONE);
        }

    }

    /**
     * Turns each class entry into a JSON row carrying the class id, rice received, fruit/egg
     * received and cooking cost. It then asks for confirmation before uploading.
     */
    private void createJsonArray() {

        try {
            riceList.clear();
            // Rows follow HashMap key order, not the class list order on screen.
            List<String> keys = new ArrayList<>(hassmap.keySet());
            for (int i = 0; i < keys.size(); i++) {
                JsonObject jsonObjContainer = new JsonObject();
                jsonObjContainer.addProperty("intClassId", keys.get(i));
                jsonObjContainer.addProperty("intRiceReceived", hassmap.get(keys.get(i)).get(0).getIntRiceReceived());
                jsonObjContainer.addProperty("intFruitEggReceived", hassmap.get(keys.get(i)).get(0).getIntFruitEggReceived());
                jsonObjContainer.addProperty("intCookingCost", hassmap.get(keys.get(i)).get(0).getIntCookingCost());
                riceList.add(jsonObjContainer);
            }

            Log.d("RiceCost", String.valueOf(riceList));

            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            sweetAlertDialog.setCanceledOnTouchOutside(false);
            sweetAlertDialog.setTitleText("Are you sure?");
            sweetAlertDialog.setContentText("You want to save the data!");

            sweetAlertDialog.setConfirmText("Yes!");
            // Confirming passes the rows just built to sendDataToServer; the dialog cannot be
            // closed by touching outside it, so one of the two buttons must be chosen.
            sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    sDialog.dismissWithAnimation();
                    sendDataToServer(riceList);

                }
            });
            // Declining clears the built rows so a later submit starts from an empty list.
            sweetAlertDialog.setCancelButton("No",
                    new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismissWithAnimation();
                            riceList.clear();

                        }
                    })
                    .show();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Stores the latest values for one class from the combined-mode adapter, replacing any earlier
     * entry for that key, so typing several times leaves only the last state.
     */
    @Override
    public void onTextChanged(String key, String riceCountValue, String cookingCost, String vegetabbleCost, String eggCost) {
        RiceCookingCost rice = new RiceCookingCost(riceCountValue, cookingCost, vegetabbleCost, eggCost);
        ArrayList<RiceCookingCost> arrayList = new ArrayList<>();
        arrayList.add(rice);
        hassmap.put(key, arrayList);

    }

    /**
     * Same storage as onTextChanged, used by the cooking-cost-only adapter so that both modes feed
     * the same map.
     */
    @Override
    public void onlyonTextChanged(String key, String riceCountValue, String cookingCost, String vegetabbleCost, String eggCost) {
        RiceCookingCost rice = new RiceCookingCost(riceCountValue, cookingCost, vegetabbleCost, eggCost);
        ArrayList<RiceCookingCost> arrayList = new ArrayList<>();
        arrayList.add(rice);
        hassmap.put(key, arrayList);

    }

    /**
     * Runs the submit checks in a fixed order and stops at the first failure with a toast. The
     * order is: dates, any class entry, a cash or bank amount, enough class entries, cash plus
     * bank equal to total cost, cost within fund, then rice within stock (combined mode only).
     */
    private boolean checkValid() {
        totalcost = 0;

        // Empty cooking-cost strings are skipped. For example, entries "150", "" and "100" give
        // totalcost 250.
        List<String> keys = new ArrayList<>(hassmap.keySet());
        for (int i = 0; i < keys.size(); i++) {
            if ((hassmap.get(keys.get(i)).get(0).getIntCookingCost()).length() > 0) {
                totalcost += Integer.parseInt(hassmap.get(keys.get(i)).get(0).getIntCookingCost());
            }
        }

        if (showDateList.size() == 0) {
            Toast.makeText(this, "Select date", Toast.LENGTH_SHORT).show();
            return false;
        } else if (hassmap.size() == 0) {
            if (getIntent().getStringExtra("onlycost") == null) {
                Toast.makeText(this, "Enter number of students rice received", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Enter number of students cooking cost received", Toast.LENGTH_SHORT).show();
            }

            return false;
        } else if (textview_cooking_fund.getText().toString().trim().equalsIgnoreCase("") && textview_cooking_fund1.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(this, "Enter mode of cooking cost", Toast.LENGTH_SHORT).show();

            return false;

        } else if (hassmap.size() < keylists.size()) {
            Toast.makeText(this, "Enter all class", Toast.LENGTH_SHORT).show();

            return false;

        } else if (checkTotalcshAndBank()) {
            Toast.makeText(this, "Total bank transfer and cash sholud  be same as total cooking cost.", Toast.LENGTH_SHORT).show();
            return false;
        } else if (calculateCookCost() > Float.parseFloat(CustomPreference.getString("cookFund", "").split(" ")[1])) {
            Toast.makeText(this, "You don't have enough cooking fund.", Toast.LENGTH_SHORT).show();
            return false;
        } else if (getIntent().getStringExtra("onlycost") == null && calculateRice() > Float.parseFloat(CustomPreference.getString("riceStock", "").split(" ")[0])) {
            Toast.makeText(this, "You don't have enough Rice stock.", Toast.LENGTH_SHORT).show();
            return false;
        }  else {
            return true;
        }

    }

    /**
     * Projects the rice needed as the sum over classes of students times chosen days times the
     * type rate, divided by 1000, skipping classes with no rice entry.
     */
    private float calculateRice() {

        List<String> keys = new ArrayList<>(hassmap.keySet());
        float totalRice = 0;
        for (int i = 0; i < keys.size(); i++) {
            if ((hassmap.get(keys.get(i)).get(0).getIntRiceReceived()).length() == 0) {
                continue;
            }
            // The entered count is multiplied by the number of chosen days. For example, 20
            // students over 5 days gives 100, and with a rate of 100 that class adds 100 × 100 /
            // 1000 = 10.
            float riceStud = Float.parseFloat(hassmap.get(keys.get(i)).get(0).getIntRiceReceived()) * showDateList.size();
            float ricePerDay;
            // Classes 8 to 10 use the consumption rate of school type 3
            if (keys.get(i).equals("8") || keys.get(i).equals("9") || keys.get(i).equals("10")) {
                ricePerDay = (serverRiceConsumed1 * riceStud) / 1000;
                totalriceUpPrimaryStud = ricePerDay;
            } else {
                ricePerDay = (serverRiceConsumed * riceStud) / 1000;
                totalricePrimaryStud = ricePerDay;
            }

            totalRice += ricePerDay;
        }
        return totalRice;

    }

    /**
     * Projects the cooking spend the same way as calculateRice, but without dividing by 1000. For
     * example, 20 students over 5 days at a rate of 4.5 adds 450.
     */
    private float calculateCookCost() {

        List<String> keys = new ArrayList<>(hassmap.keySet());
        float totalMoney = 0;
        for (int i = 0; i < keys.size(); i++) {
            if ((hassmap.get(keys.get(i)).get(0).getIntCookingCost()).length() == 0) {
                continue;
            }
            // Uses the cooking-cost entry as the per-day count, so classes without one add
            // nothing.
            float expenseStud = Float.parseFloat(hassmap.get(keys.get(i)).get(0).getIntCookingCost()) * showDateList.size();
            float ExpenseDay;
            // Classes "8", "9" and "10" take the type "3" fund rate; every other class takes the
            // type "2" rate.
            if (keys.get(i).equals("8") || keys.get(i).equals("9") || keys.get(i).equals("10")) {
                ExpenseDay = (serverexpense1 * expenseStud);
                totalExpUpPrimaryStud = ExpenseDay;
            } else {
                ExpenseDay = (serverexpense * expenseStud);
                totalExpPrimaryStud = ExpenseDay;
            }

            totalMoney += ExpenseDay;
        }
        return totalMoney;

    }

    /**
     * Fields left empty count as zero. For example, cash "200" and bank "100" match a totalcost of
     * 300 and return false, while bank "" with cash "250" against 300 returns true. Both empty
     * returns false, though checkValid rejects that case earlier.
     */
    private boolean checkTotalcshAndBank() {

        if (!textview_cooking_fund.getText().toString().trim().equalsIgnoreCase("") && !textview_cooking_fund1.getText().toString().trim().equalsIgnoreCase("")) {
            if (totalcost != (Integer.parseInt(textview_cooking_fund.getText().toString().trim()) + Integer.parseInt(textview_cooking_fund1.getText().toString().trim()))) {
                return true;
            }
        } else if (textview_cooking_fund1.getText().toString().trim().equalsIgnoreCase("") && !textview_cooking_fund.getText().toString().trim().equalsIgnoreCase("")) {
            if (totalcost != (Integer.parseInt(textview_cooking_fund.getText().toString().trim()) + 0)) {
                return true;
            }
        } else if (textview_cooking_fund.getText().toString().trim().equalsIgnoreCase("") && !textview_cooking_fund1.getText().toString().trim().equalsIgnoreCase("")) {
            if (totalcost != (Integer.parseInt(textview_cooking_fund1.getText().toString().trim()) + 0)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows a loader, builds the request from the user's school, block, cluster, district and
     * management ids, the cash and bank text, the mode type, the send-format dates and the class
     * rows, then posts it asynchronously.
     */
    private void sendDataToServer(ArrayList<JsonObject> riceList) {
        final SweetAlertDialog swipeLoader;
        if (getIntent().getStringExtra("onlycost") == null) {
            swipeLoader = AppCommon.showLoader(this, "Uploading of rice and cooking cost data");
        } else {
            swipeLoader = AppCommon.showLoader(this, "Uploading of cooking cost data");
        }

        // The type value tells the server which mode the data belongs to, matching the mode chosen
        // from the "onlycost" extra.
        String type;
        if (getIntent().getStringExtra("onlycost") != null) {
            type = "4";
        } else {
            type = "2";
        }

        // Each id is read from whichever user object onCreate filled, based on the same
        // teacher_type test.
        String schoolId = CustomPreference.with(this).getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntSchoolId() : userDetails.getUserSchoolId();
        String blockId = CustomPreference.with(this).getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntBlockId() : userDetails.getUserBlockId();
        String clusterId = CustomPreference.with(this).getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntClusterId() : userDetails.getUserClusterId();
        String distId = CustomPreference.with(this).getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntDistId() : userDetails.getUserDistId();
        String schoolManagement = CustomPreference.with(this).getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntSchoolManagement() : userDetails.getIntSchoolManagement();
        String onlyCashAmount = textview_cooking_fund.getText().toString().trim();
        String onlyBankAmount = textview_cooking_fund1.getText().toString().trim();

        RiceCookingDistribution riceCookingDistribution = new RiceCookingDistribution(schoolId, blockId, clusterId, distId, schoolManagement, onlyCashAmount, onlyBankAmount, type, sendDateList, riceList);
        Log.d("RiceCost", "sendDataToServer: " + new Gson().toJson(riceCookingDistribution));
        // Retrofit delivers the callback later, so the loader is dismissed inside every response
        // and failure branch rather than here.
        AppCommon.apiInterface.sendRiceCookingDistributionData(AppCommon.returnHeader(this), riceCookingDistribution).enqueue(new Callback<RiceDistributionRes>() {
            @Override
            public void onResponse(Call<RiceDistributionRes> call, final Response<RiceDistributionRes> response) {
                RiceDistributionRes mdmDbResponse = response.body();
                // The body is read only on HTTP 200. Within that branch its status picks success,
                // token expiry or a server message; only success leads to finish(), once the user
                // taps OK on the saved dialog.
                if (response.code() == 200) {

                    if (mdmDbResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        swipeLoader.dismissWithAnimation();
                        new SweetAlertDialog(RiceCookingCostDistributed.this, SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText("Saved Succesfully")
                                .setConfirmText("OK")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.setTitleText("Saved!")
                                                .setConfirmText("OK")
                                                .setConfirmClickListener(null)
                                                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                        finish();
                                    }
                                })

                                .show();

                    } else if (mdmDbResponse.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinatorLayout, RiceCookingCostDistributed.this, response.message());
                        swipeLoader.dismissWithAnimation();

                    } else {
                        AppCommon.showValidMessage(coordinatorLayout, RiceCookingCostDistributed.this, mdmDbResponse.getMsg());
                        swipeLoader.dismissWithAnimation();
                    }

                } else if (response.code() == 403) {
                    swipeLoader.dismissWithAnimation();
                    AppCommon.showAuthokenMessage(coordinatorLayout, RiceCookingCostDistributed.this, response.message());
                } else if (response.code() == 401) {
                    swipeLoader.dismissWithAnimation();
                    AppCommon.showValidMessage(coordinatorLayout, RiceCookingCostDistributed.this, "Already submitted for these days");
                } else {
                    swipeLoader.dismissWithAnimation();
                    AppCommon.showValidMessage(coordinatorLayout, RiceCookingCostDistributed.this, "Unable to process your request! Please try again later.");
                }

            }

            // Every transport failure, timeout or not, shows the same network message after
            // dismissing the loader.
            @Override
            public void onFailure(Call<RiceDistributionRes> call, Throwable t) {
                swipeLoader.dismissWithAnimation();
                if ("timeout".equalsIgnoreCase(t.getLocalizedMessage())) {
                    AppCommon.showValidMessage(coordinatorLayout, RiceCookingCostDistributed.this, "Poor network or no Internet. Try after sometime.");
                } else {
                    AppCommon.showValidMessage(coordinatorLayout, RiceCookingCostDistributed.this, "Poor network or no Internet. Try after sometime.");
                }

                // Cancels the failed call so the request is not left active.
                call.cancel();
            }
        });
    }

}
