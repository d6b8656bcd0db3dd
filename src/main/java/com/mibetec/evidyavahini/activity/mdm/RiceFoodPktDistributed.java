/*
 * Records on which days a school handed out rice and food packets, or food packets alone, and how
 * many students in each class received them, then uploads the record. The mode is fixed by whether
 * the launching intent carries an "onlycost" extra; it sets the title, the prompts, the class
 * adapter, the stock checks and the request type. Chosen days sit in two parallel lists, one for
 * display and one for the request. Per-class counts arrive from the adapter into a map. On submit
 * the map is checked against the food packet fund and, in the combined mode, the rice stock, then
 * turned into JSON rows, confirmed by the user and posted.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.adapters.DateListAdapter;
import com.mibetec.evidyavahini.adapters.FoodPacketAdpter;
import com.mibetec.evidyavahini.adapters.OnlyFoodPacketAdpter;
import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;
import com.mibetec.evidyavahini.localDB.repositories.MDMRepository;
import com.mibetec.evidyavahini.localDB.repositories.StudentProgressionRepository;
import com.mibetec.evidyavahini.models.FoodPacketCost;
import com.mibetec.evidyavahini.request.MDM.RiceFoodPacket;
import com.mibetec.evidyavahini.response.MDM.RiceConsumption;
import com.mibetec.evidyavahini.response.MDM.RiceDistributionRes;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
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
 * Serves as the date list's delete callback and as the class list's text-change callback, so both
 * adapters call straight back into this activity's state.
 */
public class RiceFoodPktDistributed extends AppCompatActivity implements DateListAdapter.RemoveItem, FoodPacketAdpter.OnEditTextChanged {
    RelativeLayout appt_fromdate_layout;
    RecyclerView recyclerView, recyclerView1;
    Toolbar toolbar;
    Button btn_submit;
    NestedScrollView coordinatorLayout;
    /**
     * Kept index-aligned with sendDateList: the same day sits at the same position, as
     * "dd-MMM-yyyy" here and "yyyy-MM-dd" in sendDateList, so every add and remove must touch both
     * lists.
     */
    ArrayList<String> showDateList = new ArrayList<>();
    ArrayList<String> sendDateList = new ArrayList<>();
    TextView noOfDays;
    TextView textview_studate;
    TextView studentRecevied;
    TextView remove_days;
    DateListAdapter dateListAdapter;
    String showDate, sendDate;
    FoodPacketAdpter classListAdpter;
    OnlyFoodPacketAdpter onlyFoodPacketAdpter;
    /**
     * A LinkedHashMap keeps classes in the order the repository returned them, so keylists and the
     * adapters show them in that order.
     */
    LinkedHashMap<String, String> classMap = new LinkedHashMap<>();
    /**
     * Class ids that must each have an entry in hassmap before submitting; it is classMap's keys
     * minus the excluded ids.
     */
    List<String> keylists;
    /**
     * Holds one entry per class id, each a single-element list with the latest rice and food
     * packet counts typed for that class; a later edit replaces the earlier one.
     */
    HashMap<String, ArrayList<FoodPacketCost>> hassmap = new HashMap<>();
    /**
     * Rebuilt from hassmap on every submit attempt and handed to the upload request.
     */
    ArrayList<JsonObject> riceList = new ArrayList<>();
    /**
     * True until the calendar is first opened; after that, dates already chosen are highlighted
     * instead of only today being preselected.
     */
    Boolean firstTimeClickCalender = true;
    /**
     * Per-student rice amounts for school types "2" and "3" from the stored consumption table;
     * each stays 0 if its type is missing.
     */
    float serverRiceConsumed;
    float serverRiceConsumed1;
    TeacherUserData teacherUserData;
    UserData userDetails;
    float totalricePrimaryStud;
    float totalriceUpPrimaryStud;
    ArrayList<RiceConsumption> riceConsumption = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rice_food_pkt_distributed);
        toolbar = findViewById(R.id.toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(RiceFoodPktDistributed.this, R.color.colorPrimaryDark));

        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        // A null "onlycost" extra means the combined rice and food packet mode; any value, even
        // empty, selects food packet only.
        if (getIntent().getStringExtra("onlycost") == null)
            getSupportActionBar().setTitle("Rice and Food Packet Simultaneously");
        else
            getSupportActionBar().setTitle("Food Packet Only");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        appt_fromdate_layout = findViewById(R.id.appt_fromdate_layout);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView1 = findViewById(R.id.recyclerView1);
        btn_submit = findViewById(R.id.btn_submit);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        noOfDays = findViewById(R.id.tv_no_days1);
        textview_studate = findViewById(R.id.textview_studate);
        studentRecevied = findViewById(R.id.studentRecevied);
        remove_days = findViewById(R.id.remove_days);

        //date field and prompt depend on whether only food packets are distributed//
        if (getIntent().getStringExtra("onlycost") == null) {
            textview_studate.setVisibility(View.VISIBLE);
            studentRecevied.setText("Enter number of students received rice and food packet ");
        } else {
            textview_studate.setVisibility(View.GONE);
            studentRecevied.setText("Enter number of students received food packet ");
        }
        appt_fromdate_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks only the days already chosen; the picker's OK handler checks the new
                // range plus these days against the same limit of 31.
                if (showDateList.size() <= 31) {
                    showDate();
                } else {
                    Toast.makeText(RiceFoodPktDistributed.this, "You can not choose more than 31 days", Toast.LENGTH_SHORT).show();
                }
            }
        });


        CustomPreference.with(RiceFoodPktDistributed.this);
        // A teacher_type of "2" means the stored userData JSON is read as TeacherUserData, and
        // each later school or region lookup must read the same object, because the other one
        // stays null.
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            CustomPreference.with(RiceFoodPktDistributed.this);
            teacherUserData = new Gson().fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);
        } else {
            CustomPreference.with(RiceFoodPktDistributed.this);
            userDetails = new Gson().fromJson(CustomPreference.getString("userData", ""), UserData.class);
        }

        //creating map for class key and class value

        StudentProgressionRepository studentProgressionRepository = new StudentProgressionRepository(getApplication());
        CustomPreference.with(RiceFoodPktDistributed.this);
        // Loads this school's classes from the local database, using the school id from whichever
        // user object was filled above.
        List<SchoolClasses> schoolClassesList = studentProgressionRepository.getAllClassess(CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntSchoolId() : userDetails.getUserSchoolId());
        for (SchoolClasses schoolClasses : schoolClassesList) {
            classMap.put(schoolClasses.getIntClassId(), schoolClasses.getVchClassName());
        }

        //keylist is used for list of classes
        List<String> mapKeyList = new ArrayList<String>(classMap.keySet());
        keylists = new ArrayList<>();
        for (int i = 0; i < mapKeyList.size(); i++) {
            // Classes with these ids stay in classMap but are left out of keylists, so checkValid
            // does not require counts for them.
            if (!mapKeyList.get(i).equalsIgnoreCase("1") && !mapKeyList.get(i).equalsIgnoreCase("2") && !mapKeyList.get(i).equalsIgnoreCase("13")
                    && !mapKeyList.get(i).equalsIgnoreCase("11") && !mapKeyList.get(i).equalsIgnoreCase("12") && !mapKeyList.get(i).equalsIgnoreCase("14")) {
                keylists.add(mapKeyList.get(i));
            }
        }
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        // The same class map and key list feed either adapter; only the combined-mode adapter
        // collects rice counts.
        if (getIntent().getStringExtra("onlycost") == null) {
            classListAdpter = new FoodPacketAdpter(this, classMap, keylists, RiceFoodPktDistributed.this);
            recyclerView1.setAdapter(classListAdpter);
        } else {
            onlyFoodPacketAdpter = new OnlyFoodPacketAdpter(this, classMap, keylists, RiceFoodPktDistributed.this);
            recyclerView1.setAdapter(onlyFoodPacketAdpter);
        }
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent here: a valid form only builds the rows and opens the
                // confirmation dialog, and the upload starts from that dialog.
                if (checkValid())
                    createJsonArray();
            }
        });

        //rice consumption per student for primary and upper primary//
        MDMRepository mdmRepository = new MDMRepository(getApplication());
        Gson gson = new Gson();
        // The consumption table is stored as a JSON string and is parsed into a list here; if that
        // string is absent or invalid, the loop below cannot run.
        riceConsumption = gson.fromJson(mdmRepository.getriceConsumption(), new TypeToken<List<RiceConsumption>>() {
        }.getType());
        // If several entries share a school type, the last one wins, because each match overwrites
        // the field.
        for (int i = 0; i < riceConsumption.size(); i++) {
            if (riceConsumption.get(i).getSelSchoolType().equals("2"))
                serverRiceConsumed = Float.parseFloat(riceConsumption.get(i).getDecRiceConsumption());
            if (riceConsumption.get(i).getSelSchoolType().equals("3"))
                serverRiceConsumed1 = Float.parseFloat(riceConsumption.get(i).getDecRiceConsumption());

        }
    }

    /**
     * Opens a range calendar in a dialog and adds the chosen range to the day lists when OK is
     * pressed.
     */
    private void showDate() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_calendar, null);
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog);
        dialogBuilder.setView(view);
        CalendarPickerView rangecalender = view.findViewById(R.id.calendar);

        // The picker allows days from six months before today to six months after it.
        Calendar minCal = Calendar.getInstance();
        minCal.add(Calendar.MONTH,-6);

        Calendar maxCal = Calendar.getInstance();
        maxCal.add(Calendar.MONTH,+6);
        ArrayList<Date> dateList = new ArrayList<Date>();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
            // On the first open a single null is added and never used, because the first-time init
            // below does not pass dateList; on later opens the shown dates are parsed back with
            // the same US "dd-MMM-yyyy" pattern used to create them.
            if(firstTimeClickCalender){
                dateList.add(null);
            }else {
                for (int i = 0; i < showDateList.size(); i++) {
                    dateList.add(sdf.parse(showDateList.get(i)));
                }

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Both branches preselect today; later opens also highlight every day already chosen so
        // the user can see them.
        if(firstTimeClickCalender) {
            rangecalender.init(minCal.getTime(), maxCal.getTime(), new SimpleDateFormat("MMMM-yyyy", Locale.getDefault()))
                    .inMode(CalendarPickerView.SelectionMode.RANGE)
                    .withSelectedDate(new Date());
            firstTimeClickCalender = false;
        }else{
            rangecalender.init(minCal.getTime(), maxCal.getTime(), new SimpleDateFormat("MMMM-yyyy", Locale.getDefault()))
                    .inMode(CalendarPickerView.SelectionMode.RANGE)
                    .withSelectedDate(new Date())
                    .withHighlightedDates(dateList);
        }

        // A placeholder: the real OK behaviour is attached after show(), replacing this listener
        // so the range can be checked first.
        dialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = dialogBuilder.create();
        // The buttons exist only once the dialog is shown, so the Cancel colour is set in the show
        // listener.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
            }
        });
        alertDialog.show();
        // Setting a View click listener on the shown button replaces the dialog's automatic
        // dismiss, so this handler checks the limit, adds the days and then dismisses the dialog
        // itself.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.d("Anjali","onClick: "+rangecalender.getSelectedDates().size());
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // Example: 25 dates already chosen plus a 7-day range makes 32, so the whole range
                // is rejected and nothing is added. Dates already chosen are skipped, and every
                // entry counts as one day in the rice and food packet totals.
                if (rangecalender.getSelectedDates().size()+showDateList.size() <= 31) {
                    for(int i=0; i<rangecalender.getSelectedDates().size(); i++){
                        showDate = dateFormat.format(rangecalender.getSelectedDates().get(i).getTime());
                        sendDate = format1.format(rangecalender.getSelectedDates().get(i).getTime());
                        // A day is counted once: with "03-Jan-2024" already listed, picking 02 to
                        // 04 January adds only the 2nd and the 4th.
                        if (showDateList.contains(showDate))
                            continue;
                        showDateList.add(showDate);
                        // Appended together with showDateList so deleteDate can remove the same
                        // position from both lists.
                        sendDateList.add(sendDate);
                        // Runs once for each newly added day, so the list and the day count on
                        // screen match the lists after every addition.
                        setAdapter(showDateList);
                    }

                } else {
                    Toast.makeText(RiceFoodPktDistributed.this, "You can not choose more than 31 days", Toast.LENGTH_SHORT).show();
                }
                alertDialog.dismiss();


            }
        });

    }

    /**
     * Builds a new DateListAdapter over the shared showDateList and shows the list size as the
     * number of days.
     */
    private void setAdapter(ArrayList<String> showDateList) {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The grid manager replaces the linear one set just above, so dates appear three to a row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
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
        int totalItemCount = dateListAdapter.getItemCount();
        noOfDays.setText(totalItemCount + "");
        // The remove hint is shown again by setAdapter the next time a day is added.
        if(totalItemCount == 0){
            remove_days.setVisibility(View.GONE);
        }
    }

    /**
     * Turns each class entry in hassmap into a row holding the class id, the students who received
     * rice and the students who received food packets, then asks the user to confirm before
     * uploading.
     */
    private void createJsonArray() {
        try {
            riceList.clear();
            // HashMap key order is not defined, so the rows may not follow class order.
            List<String> mapKeyList = new ArrayList<String>(hassmap.keySet());
            for (int i = 0; i < mapKeyList.size(); i++) {
                JsonObject studentDetailJson = new JsonObject();
                studentDetailJson.addProperty("intClassId", mapKeyList.get(i));
                // Only element 0 is read, because onTextChanged always stores a list with exactly
                // one entry.
                studentDetailJson.addProperty("intRiceReceived", hassmap.get(mapKeyList.get(i)).get(0).getIntRiceReceived());
                studentDetailJson.addProperty("intFoodPacket", hassmap.get(mapKeyList.get(i)).get(0).getIntFoodPacket());
                riceList.add(studentDetailJson);
            }
            Log.d("anjali", String.valueOf(riceList));

            final SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            pDialog.setCanceledOnTouchOutside(false);
            pDialog.setTitleText("Are you sure?");
            pDialog.setContentText("You want to save the data!");
            pDialog.setConfirmText("Yes!");
            // Confirming uploads the rows just built; the request also carries sendDateList as it
            // stands.
            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    sDialog.dismissWithAnimation();
                    sendDataToServer(riceList);
                }
            });
            pDialog.setCancelButton("No", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    sDialog.dismissWithAnimation();
                    // Declining clears the rows; hassmap keeps the typed counts, so the next
                    // submit rebuilds the same rows.
                    riceList.clear();
                }
            });
            pDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onTextChanged(String key, String riceReceived, String foodPacket) {
        FoodPacketCost foodPacketCost = new FoodPacketCost(riceReceived, foodPacket);
        ArrayList<FoodPacketCost> foodPacketCosts = new ArrayList<>();
        foodPacketCosts.add(foodPacketCost);
        hassmap.put(key, foodPacketCosts);
    }

    ////***Checking valid data or not***///
    private boolean checkValid() {
        // Checks run in order and stop at the first failure: days chosen, any class entered, every
        // listed class entered, food packet fund, then rice stock in the combined mode.
        if (showDateList.size() == 0) {
            Toast.makeText(this, "Select date", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!(hassmap.size() != 0)) {
            if (getIntent().getStringExtra("onlycost") == null)
                Toast.makeText(this, "Enter number of students rice and food packets received", Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(this, "Enter number of students food packets received", Toast.LENGTH_SHORT).show();
            return false;
        } else if (hassmap.size() < keylists.size()) {
            Toast.makeText(this, "Enter all class", Toast.LENGTH_SHORT).show();
            return false;
        }else if (calculateFoodPkt() > Float.parseFloat(CustomPreference.getString("foodPktFund", "0"))) {
            Toast.makeText(this, "You don't have enough food packet fund.", Toast.LENGTH_SHORT).show();
            return false;
        } else if (getIntent().getStringExtra("onlycost") == null) {
            // Only the text before the first space in the stored stock is parsed, so a value such
            // as "12.5 kg" is compared as 12.5.
            if (calculateRice() > Float.parseFloat(CustomPreference.getString("riceStock", "0").split(" ")[0])) {
                Toast.makeText(this, "You don't have enough Rice stock.", Toast.LENGTH_SHORT).show();
                return false;
            }
        }


        return true;
    }

    ///***Calculating rice for Primary and UPPrimary***///
    private float calculateRice() {
        // Adds up the rice needed for every class entry: students times days times the per-student
        // amount for the class's level, divided by 1000.
        float calculatedRice = 0;
        float primaryRice = 0;
        float upPrimaryRice = 0;
        List<String> mapKeyList = new ArrayList<String>(hassmap.keySet());
        for (int i = 0; i < mapKeyList.size(); i++) {
            // Example: 40 students over 5 chosen days gives 200 servings; for a primary class at
            // an amount of 100 that becomes 200 × 100 / 1000 = 20.
            float toatlRice = Float.parseFloat(hassmap.get(mapKeyList.get(i)).get(0).getIntRiceReceived()) * showDateList.size();
            // Classes "8", "9" and "10" use the amount loaded for school type "3"; every other
            // class uses the amount for type "2".
            if (mapKeyList.get(i).equals("8") || mapKeyList.get(i).equals("9") || mapKeyList.get(i).equals("10")) {
                upPrimaryRice = (toatlRice * (serverRiceConsumed1)) / 1000;
                totalriceUpPrimaryStud = upPrimaryRice;
                calculatedRice = calculatedRice + upPrimaryRice;
            } else {
                primaryRice = (toatlRice * (serverRiceConsumed)) / 1000;
                totalricePrimaryStud = primaryRice;
                calculatedRice = calculatedRice + primaryRice;
            }

        }
        return calculatedRice;
    }

    ///***Calculating total food packets***///
    private float calculateFoodPkt() {
        // Totals food packets as students times chosen days for each class; the result is compared
        // with the stored food packet fund.
        float calculatedFoodPkt = 0;
        List<String> mapKeyList = new ArrayList<String>(hassmap.keySet());
        for (int i = 0; i < mapKeyList.size(); i++) {
            // A class with an empty food packet field adds nothing instead of failing on
            // parseFloat.
            if (hassmap.get(mapKeyList.get(i)).get(0).getIntFoodPacket().length() == 0)
                continue;
            float toatlFoodPkt = Float.parseFloat(hassmap.get(mapKeyList.get(i)).get(0).getIntFoodPacket()) * showDateList.size();
            calculatedFoodPkt = calculatedFoodPkt + toatlFoodPkt;
        }

        return calculatedFoodPkt;
    }


    //***Sending data to server***///
    private void sendDataToServer(ArrayList<JsonObject> riceList) {
        // Posts the school's location ids, the mode type, the request-format dates and the class
        // rows, and handles the reply on Retrofit's callback.
        String schoolManagementId;
        String schoolId;
        String blockId;
        String clusterId;
        String distId;
        String type;
        SweetAlertDialog pDialog1;
        // The request type is "3" in the combined mode and "5" in food packet only mode, matching
        // the title chosen in onCreate.
        if (getIntent().getStringExtra("onlycost") == null) {
            pDialog1 = AppCommon.showLoader(RiceFoodPktDistributed.this, "Uploading of rice and food packet data");
            type = "3";
        } else {
            pDialog1 = AppCommon.showLoader(RiceFoodPktDistributed.this, "Uploading of food packet data");
            type = "5";
        }
        CustomPreference.with(RiceFoodPktDistributed.this);
        // Each id comes from the same user object that onCreate filled, chosen again by
        // teacher_type.
        schoolId = CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntSchoolId() : userDetails.getUserSchoolId();
        CustomPreference.with(RiceFoodPktDistributed.this);
        blockId = CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntBlockId() : userDetails.getUserBlockId();
        CustomPreference.with(RiceFoodPktDistributed.this);
        clusterId = CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntClusterId() : userDetails.getUserClusterId();
        CustomPreference.with(RiceFoodPktDistributed.this);
        distId = CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntDistId() : userDetails.getUserDistId();
        CustomPreference.with(RiceFoodPktDistributed.this);
        schoolManagementId = CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? teacherUserData.getIntSchoolManagement() : userDetails.getIntSchoolManagement();

        // sendDateList, not showDateList, goes into the request, so the server gets "yyyy-MM-dd"
        // days.
        RiceFoodPacket riceFoodPacket = new RiceFoodPacket(schoolId, blockId, clusterId, distId, schoolManagementId, type, sendDateList, riceList);
        Log.d("anjali", "sendDataToServer: " + new Gson().toJson(riceFoodPacket));

        // enqueue runs the call in the background; the loader stays up until one of the callback
        // branches dismisses it.
        Call<RiceDistributionRes> call = AppCommon.apiInterface.sendRiceFoodPacketDistributionData(AppCommon.returnHeader(this), riceFoodPacket);
        SweetAlertDialog finalPDialog = pDialog1;
        call.enqueue(new Callback<RiceDistributionRes>() {
            @Override
            public void onResponse(Call<RiceDistributionRes> call, final Response<RiceDistributionRes> response) {
                RiceDistributionRes res = response.body();
                // On HTTP 200 the body's status decides the outcome: success shows a dialog that
                // closes the screen, token expiry shows the auth message, and any other status
                // shows the server's own message.
                if (response.code() == 200) {

                    if (res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        finalPDialog.dismissWithAnimation();
                        new SweetAlertDialog(RiceFoodPktDistributed.this, SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText("Saved Succesfully")
                                .setConfirmText("OK")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        // Pressing OK updates the dialog and then finishes the
                                        // activity, so the user goes back to the previous screen.
                                        sDialog.setTitleText("Saved!")
                                                .setConfirmText("OK")
                                                .setConfirmClickListener(null)
                                                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                        finish();
                                    }
                                })
                                .show();
                    }else if (res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinatorLayout, RiceFoodPktDistributed.this, response.message());
                        finalPDialog.dismissWithAnimation();
                    } else {
                        AppCommon.showValidMessage(coordinatorLayout, RiceFoodPktDistributed.this, res.getMsg());
                        finalPDialog.dismissWithAnimation();
                    }
                } else if (response.code() == 403) {
                    finalPDialog.dismissWithAnimation();
                    AppCommon.showAuthokenMessage(coordinatorLayout, RiceFoodPktDistributed.this, response.message());

                }else if (response.code() == 401) {
                    finalPDialog.dismissWithAnimation();
                    AppCommon.showValidMessage(coordinatorLayout, RiceFoodPktDistributed.this, "Already submitted for these days");

                } else {
                    finalPDialog.dismissWithAnimation();
                    AppCommon.showValidMessage(coordinatorLayout, RiceFoodPktDistributed.this, "Unable to process your request! Please try again later.");
                }
            }

            @Override
            public void onFailure(Call<RiceDistributionRes> call, Throwable t) {
                // Any failure, a timeout or another error, dismisses the loader and shows the same
                // network message, and the call is then cancelled.
                finalPDialog.dismissWithAnimation();
                if ("timeout".equalsIgnoreCase(t.getLocalizedMessage())) {
                    AppCommon.showValidMessage(coordinatorLayout, RiceFoodPktDistributed.this, "Poor network or no Internet. Try after sometime.");
                } else {
                    AppCommon.showValidMessage(coordinatorLayout, RiceFoodPktDistributed.this, "Poor network or no Internet. Try after sometime.");
                }
                call.cancel();
            }
        });
    }
}
