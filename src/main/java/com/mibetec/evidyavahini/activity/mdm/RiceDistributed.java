/*
 * Records rice distribution for a school: the user picks up to 31 days on a range calendar and
 * types a value for each class, and the screen uploads these with the school's location ids.
 * onCreate decides which stored user object to read, loads the school's classes from the local
 * database, filters them, and reads the per-school-type rice rates. Picked days go into two
 * parallel lists, one for display and one for sending. The class adapter fills hassmap through
 * onTextChanged. On submit, checkValid runs before createJsonArray, which asks for confirmation
 * and then hands the built list to sendDataToServer for the Retrofit upload.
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
import com.mibetec.evidyavahini.adapters.ClassListAdpter;
import com.mibetec.evidyavahini.adapters.DateListAdapter;
import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;
import com.mibetec.evidyavahini.localDB.repositories.MDMRepository;
import com.mibetec.evidyavahini.localDB.repositories.StudentProgressionRepository;
import com.mibetec.evidyavahini.request.MDM.RiceDistribution;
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
 * The two adapter callbacks drive the screen's state: DateListAdapter calls deleteDate when a day
 * is removed, and ClassListAdpter calls onTextChanged for each edit in a class row.
 */
public class RiceDistributed extends AppCompatActivity implements DateListAdapter.RemoveItem, ClassListAdpter.OnEditTextChanged {

    RelativeLayout appt_fromdate_layout;
    RecyclerView recyclerView,recyclerView1;
    Button btn_submit;
    NestedScrollView coordinatorLayout;
    String showDate,sendDate;
    AppCompatTextView remove_days;
    TextView noOfDays;
    UserData userDetails;
    TeacherUserData teacherUserData;
    Toolbar toolbar;
    DateListAdapter dateListAdapter;
    ClassListAdpter classListAdpter;
    /**
     * showDateList and sendDateList hold the same day at the same index, in "dd-MMM-yyyy" and
     * "yyyy-MM-dd" form. Adding and deleting always touch both, so they must stay the same length.
     */
    ArrayList<String> showDateList = new ArrayList<>();
    ArrayList<String> sendDateList = new ArrayList<>();
    /**
     * Maps class id to class name in the order the repository returned them; the adapter gets the
     * full map.
     */
    LinkedHashMap<String, String> classMap = new LinkedHashMap<>();
    /**
     * Maps class id to the latest text typed for that class. Keys are only ever added or
     * overwritten, so a field that is typed into and then cleared stays as an empty string.
     */
    HashMap<String, String> hassmap = new HashMap<>();
    /**
     * The class ids actually offered for entry after filtering; checkValid compares hassmap's size
     * against this list's size.
     */
    List<String> keylists;
    ArrayList<JsonObject> riceList =  new ArrayList<>();
    /**
     * serverRiceConsumed is the rate for school type "2" and serverRiceConsumed1 for type "3";
     * each stays 0 if no record of that type exists. The two totals hold only the last class
     * computed in calculateRice, not a sum.
     */
    float serverRiceConsumed,serverRiceConsumed1,totalricePrimaryStud,totalriceUpPrimaryStud;
    /**
     * While true, showDate preselects today only; after the first opening, the days already listed
     * are highlighted instead.
     */
    Boolean firstTimeClickCalender=true;
    ArrayList<RiceConsumption> riceConsumption = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rice_distributed);
        toolbar = findViewById(R.id.toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        (getSupportActionBar()).setTitle("Rice Alone");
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
        remove_days = findViewById(R.id.remove_days);

        appt_fromdate_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At exactly 31 days the calendar still opens; the combined check on the OK button
                // then refuses any further selection.
                if (showDateList.size() <= 31){
                    showDate ();
                }else {
                    Toast.makeText(RiceDistributed.this,"You can not choose more than 31 days",Toast.LENGTH_SHORT).show();
                }
            }
        });
        Gson gson;
        CustomPreference.with(this);
        // A teacher_type of "2" means the stored userData JSON is read as TeacherUserData, and
        // otherwise as UserData. Only one of the two fields is set, so every later lookup repeats
        // this same branch.
        if (CustomPreference.getString("teacher_type","").equalsIgnoreCase("2")){
            gson = new Gson();
            CustomPreference.with(this);
            teacherUserData = gson.fromJson(CustomPreference.getString("userData",""),TeacherUserData.class);
        }else {
            gson = new Gson();
            CustomPreference.with(this);
            userDetails = gson.fromJson(CustomPreference.getString("userData",""),UserData.class);
        }

        StudentProgressionRepository repository = new StudentProgressionRepository(getApplication());
        CustomPreference.with(this);
        // The school id comes from whichever user object was filled above.
        List<SchoolClasses> classArrayList = repository.getAllClassess(CustomPreference.getString("teacher_type","").equalsIgnoreCase("2")?teacherUserData.getIntSchoolId():userDetails.getUserSchoolId());
        for (int i = 0; i < classArrayList.size(); i++) {
            classMap.put(classArrayList.get(i).getIntClassId(),classArrayList.get(i).getVchClassName());
        }

        // A copy of the keys in insertion order, so the filtered list keeps the repository's class
        // order.
        List<String> keysList = new ArrayList<>(classMap.keySet());
        keylists = new ArrayList<>();

        // Class ids 1, 2, 11, 12, 13 and 14 are left out of the rice entry list
        for (int i = 0; i < keysList.size(); i++) {
            if (!keysList.get(i).equalsIgnoreCase("1")&&!keysList.get(i).equalsIgnoreCase("2")&&!keysList.get(i).equalsIgnoreCase("13")) {
                if (!keysList.get(i).equalsIgnoreCase("11")&&!keysList.get(i).equalsIgnoreCase("12")&&!keysList.get(i).equalsIgnoreCase("14")){
                    keylists.add(keysList.get(i));
                }

            }
        }

        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the full id-to-name map but builds rows only for the filtered ids.
        classListAdpter = new ClassListAdpter(this,classMap,keylists,this);
        recyclerView1.setAdapter(classListAdpter);

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkValid()){
                    createJsonArray();
                }
            }
        });
        // The stored consumption JSON is read as a list. If two records share a school type, the
        // later one's rate wins. Float.parseFloat throws if a rate is not numeric.
        riceConsumption = new Gson().fromJson(new MDMRepository(getApplication()).getriceConsumption(), new TypeToken<List<RiceConsumption>>() {}.getType());
        for (int j = 0; j < riceConsumption.size(); j++) {
            if (riceConsumption.get(j).getSelSchoolType().equals("2")){
                serverRiceConsumed = Float.parseFloat(riceConsumption.get(j).getDecRiceConsumption());
            }
            if (riceConsumption.get(j).getSelSchoolType().equals("3")){
                serverRiceConsumed1 = Float.parseFloat(riceConsumption.get(j).getDecRiceConsumption());
            }
        }
    }

    /**
     * Builds a range calendar spanning six months before and six months after today. The dialog
     * handles its own OK logic, so selection only affects the lists when OK is pressed.
     */
    private void showDate() {
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_calendar, null);
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog);
        dialogBuilder.setView(dialogView);
        final CalendarPickerView rangecalender = dialogView.findViewById(R.id.calendar);
        Calendar previousCalendar = Calendar.getInstance();
        previousCalendar.add(Calendar.MONTH, -6);

        Calendar nextCalendar = Calendar.getInstance();
        nextCalendar.add(Calendar.MONTH, 6);

        ArrayList<Date> selectedDateList = new ArrayList<>();

        try {
            SimpleDateFormat df2 = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
            // Existing display strings are parsed back to Date so the calendar can highlight them.
            // A parse failure stops the loop and is only printed.
            if(!firstTimeClickCalender) {
                for (int i = 0; i < showDateList.size(); i++) {
                    selectedDateList.add(df2.parse(showDateList.get(i)));
                }
            }else {
                selectedDateList.add(null);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The flag is cleared on the first opening even if the user then cancels, so later
        // openings go through the highlight branch.
        if(firstTimeClickCalender){
            rangecalender
                    .init(previousCalendar.getTime(), nextCalendar.getTime(), new SimpleDateFormat("MMMM-yyyy",Locale.getDefault()))
                    .inMode(CalendarPickerView.SelectionMode.RANGE)
                    .withSelectedDate(new Date());
            firstTimeClickCalender=false;
            rangecalender.scrollToDate(new Date());
        }else {

            rangecalender
                    .init(previousCalendar.getTime(), nextCalendar.getTime(), new SimpleDateFormat("MMMM-yyyy",Locale.getDefault()))
                    .inMode(CalendarPickerView.SelectionMode.RANGE)
                    .withSelectedDate(new Date())
                    .withHighlightedDates(selectedDateList);
            rangecalender.scrollToDate(new Date());
        }

        dialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });


        dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                negativeButton.setTextColor(Color.RED);
            }
        });
        alertDialog.show();

        // The listener is replaced after show() so that the day selection is processed before
        // dismissal, which the code does itself at the end of the handler.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("Zorvan", "onClick: "+rangecalender.getSelectedDates().size());
                SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // The check is on the combined total, so a selection that would push the list past
                // 31 is rejected as a whole. Dates already in the list are skipped, so an
                // overlapping range does not add them again.
                if (rangecalender.getSelectedDates().size() + showDateList.size() <= 31){
                    for (int i = 0; i < rangecalender.getSelectedDates().size(); i++) {
                        // Each selected day is formatted both ways. The display string is the
                        // duplicate key, so both lists skip a day already shown.
                        showDate = df.format(rangecalender.getSelectedDates().get(i).getTime());
                        sendDate = df1.format(rangecalender.getSelectedDates().get(i).getTime());
                        if (showDateList.contains(showDate)) {
                            continue;
                        }
                        showDateList.add(showDate);
                        sendDateList.add(sendDate);
                        // The adapter is rebuilt after each added day, so when the loop ends the
                        // grid and the count show the whole list. If every selected day was
                        // already listed, nothing is refreshed.
                        setAdapter (showDateList);
                    }
                }else {
                    Toast.makeText(RiceDistributed.this,"You can not choose more than 31 days",Toast.LENGTH_SHORT).show();
                }
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Shows the given list in a three-column grid; the second layout manager replaces the first.
     * The count label is the adapter's item count, and the remove label becomes visible whenever
     * this runs.
     */
    private void setAdapter(ArrayList<String> showDateList) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        dateListAdapter = new DateListAdapter(this,showDateList,this);
        recyclerView.setAdapter(dateListAdapter);
        int count = dateListAdapter.getItemCount();
        remove_days.setVisibility(View.VISIBLE);
        noOfDays.setText(count+"");
    }


    /**
     * Removes the same index from both date lists to keep them aligned, then refreshes the count.
     * The remove label is hidden again once no days remain.
     */
    @Override
    public void deleteDate(int position) {
        showDateList.remove(position);
        sendDateList.remove(position);
        dateListAdapter.notifyDataSetChanged();
        dateListAdapter.notifyItemRemoved(position);
        int count = dateListAdapter.getItemCount();
        noOfDays.setText(count+"");
        if (count == 0){
            remove_days.setVisibility(View.GONE);
        }
    }

    /**
     * One object is built per class that has an entry. riceList is a field and is emptied before
     * each build and when the user answers "No". On "Yes" its current contents are sent.
     */
    private void createJsonArray() {
        try {
            riceList.clear();
            // One object per key in hassmap, including a class whose field is now empty. The
            // values are sent as the raw typed strings.
            List<String> keysList = new ArrayList<>(hassmap.keySet());
            for (int i = 0; i < keysList.size(); i++) {
                JsonObject ricObj = new JsonObject();
                ricObj.addProperty("intClassId", keysList.get(i));
                ricObj.addProperty("intRiceReceived", hassmap.get(keysList.get(i)));
                riceList.add(ricObj);
            }
            Log.d("zorvan", String.valueOf(riceList));
            SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setTitleText("Are you sure?");
            alertDialog.setContentText("You want to save the data!");
            alertDialog.setConfirmText("Yes!");
            alertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    sDialog.dismissWithAnimation();
                    // Sends the field riceList as it stands when "Yes" is tapped.
                    sendDataToServer(riceList);

                }
            });
            alertDialog.setCancelButton("No", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    sDialog.dismissWithAnimation();
                    riceList.clear();
                }
            });
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the latest text by class id; a repeated key overwrites the earlier value.
     */
    @Override
    public void onTextChanged(String key, String data) {
        hassmap.put(key,data);
    }

    /**
     * The checks run in order and stop at the first failure: a day is chosen, at least one value
     * is entered, every offered class has an entry, and the computed rice fits the stock.
     */
    private boolean checkValid() {
        if (showDateList.size() == 0){
            Toast.makeText(this,"Select date",Toast.LENGTH_SHORT).show();
            return false;
        }else if (hassmap.size() == 0){
            Toast.makeText(this,"Enter number of students rice received",Toast.LENGTH_SHORT).show();
            return false;
        }else if (hassmap.size() < keylists.size()){
            Toast.makeText(this,"Enter all class",Toast.LENGTH_SHORT).show();
            return false;
        }

        // Only the first space-separated token of the stored stock is parsed, so a stored "120.5
        // ..." gives 120.5.
        float riseStock = Float.parseFloat(CustomPreference.getString("riceStock","").split(" ")[0]);
        if (calculateRice() > riseStock){
            Toast.makeText(this,"You don't have enough Rice stock.",Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }
    /**
     * Sums, over the classes with a non-empty entry, the entered value times the number of chosen
     * days times the class's rate, divided by 1000. For example, 40 with 5 days at rate 100 gives
     * 40*5 = 200, then 100*200/1000 = 20.
     */
    private float calculateRice() {
        List<String> keysList = new ArrayList<>(hassmap.keySet());
        float totalRice = 0;
        for (int i = 0; i < keysList.size(); i++) {
            // Empty entries add nothing to the total. A non-numeric entry makes Float.parseFloat
            // throw.
            if (hassmap.get(keysList.get(i)).length() == 0){
                continue;
            }
            float rice  =  Float.parseFloat(hassmap.get(keysList.get(i)))*showDateList.size();
            float classRice;
            // Class ids 8, 9 and 10 use the school type 3 consumption rate
            if (keysList.get(i).equals("8")||keysList.get(i).equals("9")||keysList.get(i).equals("10")){
                classRice  =  serverRiceConsumed1 *  rice/ 1000;
                totalriceUpPrimaryStud = classRice;
            }else {
                classRice  =  serverRiceConsumed * rice/ 1000;
                totalricePrimaryStud = classRice;
            }
            totalRice += classRice;
        }
        return totalRice;
    }

    /**
     * Builds the upload from whichever user object is set, taking its school, block, cluster,
     * district and management ids, plus the "yyyy-MM-dd" day list and the per-class objects.
     */
    private void sendDataToServer(ArrayList<JsonObject> riceList) {
        SweetAlertDialog progressDialog = AppCommon.showLoader(this,"Uploading of rice distribution data");
        CustomPreference.with(this);
        String intSchoolId = CustomPreference.getString("teacher_type","").equalsIgnoreCase("2")?teacherUserData.getIntSchoolId():userDetails.getUserSchoolId();
        CustomPreference.with(this);
        String intBlockId = CustomPreference.getString("teacher_type","").equalsIgnoreCase("2")?teacherUserData.getIntBlockId():userDetails.getUserBlockId();
        CustomPreference.with(this);
        String intClusterId = CustomPreference.getString("teacher_type","").equalsIgnoreCase("2")?teacherUserData.getIntClusterId():userDetails.getUserClusterId();
        CustomPreference.with(this);
        String intDistId = CustomPreference.getString("teacher_type","").equalsIgnoreCase("2")?teacherUserData.getIntDistId():userDetails.getUserDistId();
        CustomPreference.with(this);
        String intSchoolManagement = CustomPreference.getString("teacher_type","").equalsIgnoreCase("2")?teacherUserData.getIntSchoolManagement():userDetails.getIntSchoolManagement();
        RiceDistribution riceDistribution = new RiceDistribution(intSchoolId,intBlockId,intClusterId,intDistId,intSchoolManagement,sendDateList,riceList);
        Log.d("zorvan", "sendDataToServer: "+new Gson().toJson(riceDistribution));
        // The request runs asynchronously. Retrofit on Android delivers these callbacks on the
        // main thread, so they can touch views directly.
        AppCommon.apiInterface.sendRiceDistributionData(AppCommon.returnHeader(this), riceDistribution).enqueue(new Callback<RiceDistributionRes>() {

            @Override
            public void onResponse(Call<RiceDistributionRes> call, final Response<RiceDistributionRes> response) {
                // The body is read before the status code is checked. Only the 200 branch reads
                // fields from it.
                final RiceDistributionRes res = response.body();
                // On HTTP 200 the body's status string decides the outcome: success, token expiry,
                // or any other status, which shows the server's message.
                if(response.code() == 200) {
                    if (res.getStatus().equalsIgnoreCase(AppCommon.success)){
                        Log.d("Tellam", "sendDataToServer: "+ new Gson().toJson(riceDistribution));

                        progressDialog.dismissWithAnimation();
                        SweetAlertDialog alertDialog = new SweetAlertDialog(RiceDistributed.this, SweetAlertDialog.SUCCESS_TYPE);
                        alertDialog.setTitleText("Saved Succesfully")
                                .setConfirmText("OK")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.setTitleText("Saved!")
                                                .setConfirmText("OK")
                                                .setConfirmClickListener(null)
                                                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                        // Tapping OK on the success dialog closes the screen, so a
                                        // saved entry cannot be submitted twice from here.
                                        finish();
                                    }
                                })
                                .show();

                    }else if (res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)){
                        AppCommon.showAuthokenMessage(coordinatorLayout,RiceDistributed.this, response.message());
                        progressDialog.dismissWithAnimation();
                    }else {
                        AppCommon.showValidMessage(coordinatorLayout,RiceDistributed.this,res.getMsg());
                        progressDialog.dismissWithAnimation();
                    }
                }else {
                    // A 403 is treated as an authorization message, and a 401 is reported as the
                    // chosen days already being submitted.
                    if(response.code() == 403)
                    {
                        progressDialog.dismissWithAnimation();
                        AppCommon.showAuthokenMessage(coordinatorLayout,RiceDistributed.this, response.message());
                    }
                    else if(response.code()==401) {
                        progressDialog.dismissWithAnimation();
                        AppCommon.showValidMessage(coordinatorLayout,RiceDistributed.this,"Already submitted for these days");
                    }
                    else{
                        progressDialog.dismissWithAnimation();
                        AppCommon.showValidMessage(coordinatorLayout,RiceDistributed.this,"Unable to process your request! Please try again later.");
                    }
                }
            }
            // Both branches show the same network message and make the submit button visible
            // again. The loader is dismissed first in either case.
            @Override
            public void onFailure(Call<RiceDistributionRes> call, Throwable t) {
                progressDialog.dismissWithAnimation();
                if ("timeout".equalsIgnoreCase(t.getLocalizedMessage())){
                    AppCommon.showValidMessage(coordinatorLayout,RiceDistributed.this,"Poor network or no Internet. Try after sometime.");
                    btn_submit.setVisibility(View.VISIBLE);
                }else {
                    btn_submit.setVisibility(View.VISIBLE);
                    AppCommon.showValidMessage(coordinatorLayout, RiceDistributed.this, "Poor network or no Internet. Try after sometime.");
                }
                call.cancel();
            }
        });
    }
}
