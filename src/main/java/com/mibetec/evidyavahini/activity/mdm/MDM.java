/*
 * Shows the MDM dashboard: a list of category tiles that open other screens, plus six stock totals
 * filled from the server when online or from a locally cached JSON copy when offline. The six
 * totals are rice in kilograms and five amounts prefixed with the RS string. onResume drives the
 * flow. It rebuilds the tile list, counts offline records to badge the toolbar icon, and then
 * either calls getDashboardData or renders the cache through setDashBoardData. The fetch stores
 * stockStatus, the freeze flag and food packet values in CustomPreference and refreshes the cache.
 * Tile clicks read the displayed totals back as text and pass them on as extras, so the formatting
 * in setDashBoardData is also the input to the click checks and the next screens.
 */
package com.mibetec.evidyavahini.activity.mdm;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.activity.mdm.ManageFund;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.adapters.MDMCategoryAdapter;
import com.mibetec.evidyavahini.localDB.entities.OfflineDailyData;
import com.mibetec.evidyavahini.localDB.repositories.MDMRepository;
import com.mibetec.evidyavahini.localDB.repositories.OfflineDailyConsumptionData;
import com.mibetec.evidyavahini.models.DashBoardItem;
import com.mibetec.evidyavahini.request.MDM.FetchMDMStockReq;
import com.mibetec.evidyavahini.response.MDM.DashboardCount;
import com.mibetec.evidyavahini.response.MDM.FoodPacketRcvdData;
import com.mibetec.evidyavahini.response.MDM.MDMCounterRes;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.BadgeDrawable;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for its own tile adapter and as the receiver of
 * OfflineDailyConsumptionData's results; onResume sets up both links each time the screen comes to
 * the front.
 */
public class MDM extends AppCompatActivity implements MDMCategoryAdapter.ItemClickListener,
        OfflineDailyConsumptionData.OfflineTaskCompleted {
    RecyclerView recyclerView;
    /**
     * Tiles for the adapter; prepareMDMCategoryList clears and refills it in place, and onResume
     * builds a new adapter over it every time.
     */
    ArrayList<DashBoardItem> dashBoardItems = new ArrayList<>();
    /**
     * Scratch reference reused while building tiles; each add uses a fresh instance, so list
     * entries are never shared.
     */
    DashBoardItem dashBoardItem;
    MDMCategoryAdapter mdmCategoryAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * userData holds the raw user JSON read in onCreate. mdmOwnSelected is the label of the radio
     * button last picked in the kitchen popup. It is an activity field cleared only when the own
     * option is unchecked, so it keeps its last value across popups.
     */
    String userData, mdmOwnSelected = "";
    UserData userDetails;
    /**
     * Six loading animations, shown together when a fetch starts and hidden together on every
     * response, error and failure path.
     */
    LottieAnimationView loader1;
    LottieAnimationView loader2;
    LottieAnimationView loader3;
    LottieAnimationView loader4;
    LottieAnimationView loader5;
    LottieAnimationView loader6;
    ConstraintLayout root;
    /**
     * Display texts for the six totals; besides showing values, they are the data source for click
     * checks and intent extras, which read them back with getText.
     */
    AppCompatTextView total_textview_rice_fund;
    AppCompatTextView total_cooking_fund;
    AppCompatTextView total_supplementary_fund;
    AppCompatTextView total_transportationfund;
    AppCompatTextView total_mmefund;
    AppCompatTextView total_raagifund;
    MenuItem ic_refresh;

    /**
     * Offline copy of the counters, parsed from the MDMRepository JSON in onResume; the online
     * path passes the response list straight to setDashBoardData instead.
     */
    ArrayList<DashboardCount> dahboardCounterList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdm);

        // Bar colours are set only from Lollipop up, where these Window setters exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        // The back arrow closes this screen.
        toolbar.setNavigationOnClickListener(view -> finish());
        getSupportActionBar().setTitle("MDM");
        recyclerView = findViewById(R.id.recyclerView);
        loader1 = findViewById(R.id.loader1);
        loader2 = findViewById(R.id.loader2);
        loader3 = findViewById(R.id.loader3);
        loader4 = findViewById(R.id.loader4);
        loader5 = findViewById(R.id.loader5);
        loader6 = findViewById(R.id.loader6);
        root = findViewById(R.id.root);
        // Totals start hidden and become visible only in setDashBoardData, once data has come from
        // the server or the cache.
        total_textview_rice_fund = findViewById(R.id.total_textview_rice_fund);
        total_textview_rice_fund.setVisibility(View.INVISIBLE);
        total_cooking_fund = findViewById(R.id.total_cooking_fund);
        total_cooking_fund.setVisibility(View.INVISIBLE);
        total_supplementary_fund = findViewById(R.id.total_supplementary_fund);
        total_supplementary_fund.setVisibility(View.INVISIBLE);
        total_transportationfund = findViewById(R.id.total_transportationfund);
        total_transportationfund.setVisibility(View.INVISIBLE);
        total_mmefund = findViewById(R.id.total_mmefund);
        total_mmefund.setVisibility(View.INVISIBLE);
        total_raagifund = findViewById(R.id.total_raagifund);
        total_raagifund.setVisibility(View.INVISIBLE);

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // CustomPreference.with is called with this activity before the preference is read, as is
        // done before the reads and saves further down.
        CustomPreference.with(this);
        userData = CustomPreference.getString("userData", "");
        // Parses the stored user JSON; userDetails supplies the school id for the stock request in
        // getDashboardData.
        userDetails = new Gson().fromJson(userData, UserData.class);

    }

    /**
     * Builds the tiles in fixed display order: nine always, plus Opening Stock as the fifth tile
     * only when the stored stockStatus is exactly "0", giving ten. Titles double as routing keys
     * in onItemClick, which compares them with "Daily Consumption", "CCH" and "Opening Stock". A
     * renamed title therefore changes which branch a click takes.
     */
    private void prepareMDMCategoryList() {

        // Clearing first keeps repeated onResume calls from appending a second copy of every tile.
        dashBoardItems.clear();
        dashBoardItem = new DashBoardItem();
        dashBoardItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_daily_consumption));
        dashBoardItem.setTitle("Daily Consumption");
        dashBoardItem.setFrom("Daily Consumption");
        dashBoardItem.setActivityName(DailyConsumption.class);
        dashBoardItems.add(dashBoardItem);

        dashBoardItem = new DashBoardItem();
        dashBoardItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_manage_fund));
        dashBoardItem.setTitle("Manage Fund");
        dashBoardItem.setFrom("Manage Fund");
        dashBoardItem.setActivityName(ManageFund.class);
        dashBoardItems.add(dashBoardItem);

        dashBoardItem = new DashBoardItem();
        dashBoardItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_rice_received));
        dashBoardItem.setTitle("Rice Received");
        dashBoardItem.setFrom("Rice Received");
        dashBoardItem.setActivityName(RiceReceived.class);
        dashBoardItems.add(dashBoardItem);

        dashBoardItem = new DashBoardItem();
        dashBoardItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_rice_loan));
        dashBoardItem.setTitle("Rice Loan");
        dashBoardItem.setFrom("Rice Loan");
        dashBoardItem.setActivityName(RiceLoan.class);
        dashBoardItems.add(dashBoardItem);

        // stockStatus is the value saved by the last successful getDashboardData. On the online
        // path onResume calls this method right after starting the fetch, so the list reflects the
        // previous response, not the one in flight.
        CustomPreference.with(this);
        String stockStatus = CustomPreference.getString("stockStatus", "");
        if (stockStatus.equals("0")) {
            dashBoardItem = new DashBoardItem();
            dashBoardItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_opening_stock));
            dashBoardItem.setTitle("Opening Stock");
            dashBoardItem.setFrom("Opening Stock");
            dashBoardItem.setActivityName(OpeningStock.class);
            dashBoardItems.add(dashBoardItem);
        }

        // The CCH tile carries CookSalaryActivity, but onItemClick handles the CCH title with its
        // own chooser and never starts this class from the tile directly.
        dashBoardItem = new DashBoardItem();
        dashBoardItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_cook_details));
        dashBoardItem.setTitle("CCH");
        dashBoardItem.setFrom("CCH");
        dashBoardItem.setActivityName(CookSalaryActivity.class);
        dashBoardItems.add(dashBoardItem);


        dashBoardItem = new DashBoardItem();
        dashBoardItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_healthcare));
        dashBoardItem.setTitle("RBSK/SSHE");
        dashBoardItem.setFrom("RBSK/SSHE");
        dashBoardItem.setActivityName(HealthCheckup.class);
        dashBoardItems.add(dashBoardItem);


        dashBoardItem = new DashBoardItem();
        dashBoardItem.setIcon(ContextCompat.getDrawable(this, R.drawable.nutrition));
        dashBoardItem.setTitle("School Nutrition Garden");
        dashBoardItem.setFrom("School Nutrition Garden");
        dashBoardItem.setActivityName(SchoolNutrition.class);
        dashBoardItems.add(dashBoardItem);

        dashBoardItem = new DashBoardItem();
        dashBoardItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_food_security));
        dashBoardItem.setTitle("Food Security");
        dashBoardItem.setFrom("Food Security");
        dashBoardItem.setActivityName(FoodSecurity.class);
        dashBoardItems.add(dashBoardItem);

        dashBoardItem = new DashBoardItem();
        dashBoardItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_food_packet_received));
        dashBoardItem.setTitle("Food Packet Received");
        dashBoardItem.setFrom("Food Packet Received");
        dashBoardItem.setActivityName(FoodPacketReceived.class);
        dashBoardItems.add(dashBoardItem);
    }

    /**
     * Routes a tile tap three ways. Daily Consumption is gated on the displayed totals, and CCH
     * opens a three-way chooser. Every other tile is blocked while stockStatus is "0", unless it
     * is Opening Stock, and is otherwise started with the current totals as extras.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Tiles without a target class do nothing.
        if (mdmCategoryAdapter.getItem(position).getActivityName() != null) {
            if (mdmCategoryAdapter.getItem(position).getTitle().equals("Daily Consumption")) {
                // Compares display strings, not numbers: the kitchen popup opens only when neither
                // text equals the zero form written by setDashBoardData's empty or error path. For
                // example, a rice text of "0.00 Kg" blocks, while a server stock of "0" shows as
                // "0 Kg" and passes.
                if (!total_textview_rice_fund.getText().toString().trim().equalsIgnoreCase("0.00 Kg")
                        && !total_cooking_fund.getText().toString().trim().equalsIgnoreCase(getResources().getString(R.string.RS) + " 0.00")) {
                    openPopup(mdmCategoryAdapter.getItem(position).getActivityName());
                } else {
                    // With no stock, an unfilled opening stock (stockStatus "0") takes priority
                    // over the fund message; the title check is always true here because this
                    // branch only handles Daily Consumption.
                    CustomPreference.with(this);
                    String stockStatus = CustomPreference.getString("stockStatus", "");
                    if (stockStatus.equals("0") && !mdmCategoryAdapter.getItem(position).getTitle().equals("Opening Stock")) {
                        Snackbar snackbar = Snackbar
                                .make(root, "Please fill your opening stock.", Snackbar.LENGTH_INDEFINITE)
                                .setAction("OK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                });
                        snackbar.setActionTextColor(Color.YELLOW);
                        snackbar.show();
                    } else {
                        Snackbar snackbar = Snackbar
                                .make(root, "You don't have enough fund", Snackbar.LENGTH_INDEFINITE)
                                .setAction("OK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                });
                        snackbar.setActionTextColor(Color.YELLOW);
                        snackbar.show();
                    }
                }
            } else if (mdmCategoryAdapter.getItem(position).getTitle().equals("CCH")) {
                // All three choices pass the same five extras. foodPktFund is the literal "0.0" in
                // every intent from this screen, not the packet count that getDashboardData saves
                // in preferences.
                final String[] names = {"Cook Details", "Cook Salary", "CCH"};
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Select an option");
                builder.setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes names, so the string comparisons below follow the array
                        // order.
                        String selectedOption = names[which];
                        if (selectedOption.equalsIgnoreCase("Cook Details")) {
                            startActivity(new Intent(MDM.this, CookList.class)
                                    .putExtra("riceStock", total_textview_rice_fund.getText().toString().trim())
                                    .putExtra("cookFund", total_cooking_fund.getText().toString().trim())
                                    .putExtra("supplFund", total_supplementary_fund.getText().toString().trim())
                                    .putExtra("transFund", total_transportationfund.getText().toString().trim())
                                    .putExtra("foodPktFund", "0.0"));
                        } else if (selectedOption.equalsIgnoreCase("Cook Salary")) {
                            startActivity(new Intent(MDM.this, CookSalaryActivity.class)
                                    .putExtra("riceStock", total_textview_rice_fund.getText().toString().trim())
                                    .putExtra("cookFund", total_cooking_fund.getText().toString().trim())
                                    .putExtra("supplFund", total_supplementary_fund.getText().toString().trim())
                                    .putExtra("transFund", total_transportationfund.getText().toString().trim())
                                    .putExtra("foodPktFund", "0.0"));
                        } else if (selectedOption.equalsIgnoreCase("CCH")) {
                            startActivity(new Intent(MDM.this, CCH.class)
                                    .putExtra("riceStock", total_textview_rice_fund.getText().toString().trim())
                                    .putExtra("cookFund", total_cooking_fund.getText().toString().trim())
                                    .putExtra("supplFund", total_supplementary_fund.getText().toString().trim())
                                    .putExtra("transFund", total_transportationfund.getText().toString().trim())
                                    .putExtra("foodPktFund", "0.0"));
                        }
                    }
                });
                builder.show();
            } else {
                // Any tile other than Opening Stock is refused until stockStatus changes from "0".
                CustomPreference.with(this);
                String stockStatus = CustomPreference.getString("stockStatus", "");
                if (stockStatus.equals("0") && !mdmCategoryAdapter.getItem(position).getTitle().equals("Opening Stock")) {
                    Snackbar snackbar = Snackbar
                            .make(root, "Please fill your opening stock.", Snackbar.LENGTH_INDEFINITE)
                            .setAction("OK", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });
                    snackbar.setActionTextColor(Color.YELLOW);
                    snackbar.show();
                } else {
                    // Rice stock and cooking fund are both saved to preferences and sent as
                    // extras, so the target screen can read them either way; the other funds
                    // travel only as extras.
                    CustomPreference.with(this);
                    CustomPreference.save("riceStock", total_textview_rice_fund.getText().toString().trim());
                    CustomPreference.with(this);
                    CustomPreference.save("cookFund", total_cooking_fund.getText().toString().trim());
                    startActivity(new Intent(this, mdmCategoryAdapter.getItem(position).getActivityName())
                            .putExtra("riceStock", total_textview_rice_fund.getText().toString().trim())
                            .putExtra("cookFund", total_cooking_fund.getText().toString().trim())
                            .putExtra("supplFund", total_supplementary_fund.getText().toString().trim())
                            .putExtra("transFund", total_transportationfund.getText().toString().trim())
                            .putExtra("foodPktFund", "0.0"));
                }
            }

        }
    }

    /**
     * Shows the kitchen choice dialog for Daily Consumption and, on submit, picks one of four
     * screens from two facts. The first is whether the own option is checked; the second is
     * whether the stored schoolFreezeSession equals currentAcademicSession, ignoring case. Own
     * leads to DailyConsumptionStudentWise or DailyConsumption with the mdmOwn extra. Anything
     * else, including submitting with nothing checked, leads to CentralizedKitchenStudWise or
     * CentralizedKitchen without that extra.
     */
    private void openPopup(Class activityName) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back dismisses the dialog without starting any screen.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.kitchen_select_popup);
        dialog.show();

        // After show, copies the window's attributes and stretches them to full width; the null
        // check covers a dialog without a window.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        if (window != null) {
            lp.copyFrom(window.getAttributes());
            //This makes the dialog take up the full width
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        LinearLayout mdmOwn;

        mdmOwn = dialog.findViewById(R.id.mdmOwn);
        RadioGroup radioGrpOwn = dialog.findViewById(R.id.radioGrpOwn);
        MaterialRadioButton own = dialog.findViewById(R.id.own);
        MaterialRadioButton cent = dialog.findViewById(R.id.cent);

        MaterialButton btn_submit = dialog.findViewById(R.id.btn_submit);


        // Checking own reveals the sub-options; unchecking hides them and clears the earlier
        // sub-choice so it is not sent.
        own.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mdmOwn.setVisibility(View.VISIBLE);
            } else {
                mdmOwn.setVisibility(View.GONE);
                mdmOwnSelected = "";
            }
        });

        // Stores the checked button's label, which is sent as the mdmOwn extra when own is
        // submitted.
        radioGrpOwn.setOnCheckedChangeListener((group, checkedId) -> {
            // this will get the radiobutton in the group that is selected
            MaterialRadioButton checkedRadioButton = group.findViewById(checkedId);
            mdmOwnSelected = checkedRadioButton.getText().toString();

        });


        btn_submit.setOnClickListener(view -> {
            // The dialog is closed before navigating, on both branches.
            dialog.dismiss();

            // Equal sessions select the student-wise screens; the session preferences are read at
            // submit time, not when the popup opens.
            if (own.isChecked()) {

                CustomPreference.with(MDM.this);
                String freezeSession = CustomPreference.getString("schoolFreezeSession", "");
                CustomPreference.with(MDM.this);
                String currentSession = CustomPreference.getString("currentAcademicSession", "");
                if (freezeSession.equalsIgnoreCase(currentSession)) {
                    startActivity(new Intent(MDM.this, DailyConsumptionStudentWise.class)
                            .putExtra("riceStock", total_textview_rice_fund.getText().toString().trim())
                            .putExtra("cookFund", total_cooking_fund.getText().toString().trim())
                            .putExtra("supplFund", total_supplementary_fund.getText().toString().trim())
                            .putExtra("transFund", total_transportationfund.getText().toString().trim())
                            .putExtra("foodPktFund", "0.0")
                            .putExtra("mdmOwn", mdmOwnSelected));
                } else {

                    startActivity(new Intent(MDM.this, DailyConsumption.class)
                            .putExtra("riceStock", total_textview_rice_fund.getText().toString().trim())
                            .putExtra("cookFund", total_cooking_fund.getText().toString().trim())
                            .putExtra("supplFund", total_supplementary_fund.getText().toString().trim())
                            .putExtra("transFund", total_transportationfund.getText().toString().trim())
                            .putExtra("foodPktFund", "0.0")
                            .putExtra("mdmOwn", mdmOwnSelected));
                }

            } else {

                CustomPreference.with(MDM.this);
                String freezeSession = CustomPreference.getString("schoolFreezeSession", "");
                CustomPreference.with(MDM.this);
                String currentSession = CustomPreference.getString("currentAcademicSession", "");
                if (freezeSession.equalsIgnoreCase(currentSession)) {
                    startActivity(new Intent(MDM.this, CentralizedKitchenStudWise.class)
                            .putExtra("riceStock", total_textview_rice_fund.getText().toString().trim())
                            .putExtra("cookFund", total_cooking_fund.getText().toString().trim())
                            .putExtra("supplFund", total_supplementary_fund.getText().toString().trim())
                            .putExtra("transFund", total_transportationfund.getText().toString().trim())
                            .putExtra("foodPktFund", "0.0"));
                } else {
                    Log.e("School", "Sess");
                    startActivity(new Intent(MDM.this, CentralizedKitchen.class)
                            .putExtra("riceStock", total_textview_rice_fund.getText().toString().trim())
                            .putExtra("cookFund", total_cooking_fund.getText().toString().trim())
                            .putExtra("supplFund", total_supplementary_fund.getText().toString().trim())
                            .putExtra("transFund", total_transportationfund.getText().toString().trim())
                            .putExtra("foodPktFund", "0.0"));
                }

            }
        });

    }

    /**
     * Renders counter rows by intStockId: 1 cooking, 2 supplementary, 3 transportation, 4 rice
     * (with " Kg"), 5 total_mmefund, 6 total_raagifund. Other ids are ignored, and a repeated id
     * keeps its last row. Values are shown as received, without number formatting. For example,
     * rows {1, "250.5"} and {4, "12"} give the RS string plus " 250.5" and "12 Kg", while ids 5
     * and 6 stay at their " 0.0" defaults.
     */
    private void setDashBoardData(ArrayList<DashboardCount> dashboardCounts) {
        total_textview_rice_fund.setVisibility(View.VISIBLE);
        total_cooking_fund.setVisibility(View.VISIBLE);
        total_supplementary_fund.setVisibility(View.VISIBLE);
        total_transportationfund.setVisibility(View.VISIBLE);
        total_mmefund.setVisibility(View.VISIBLE);
        total_raagifund.setVisibility(View.VISIBLE);
        try {
            // Ids 5 and 6 are reset before the loop because their rows may be absent; the other
            // four texts are not reset and keep their earlier text when their row is missing.
            total_raagifund.setText(getResources().getString(R.string.RS) + " 0.0");
            total_mmefund.setText(getResources().getString(R.string.RS) + " 0.0");
            if (dashboardCounts.size() > 0) {
                for (int index = 0; index < dashboardCounts.size(); index++) {

                    if (dashboardCounts.get(index).getIntStockId() == 1) {
                        total_cooking_fund.setText(getResources().getString(R.string.RS) + " " + dashboardCounts.get(index).getDecCurrentStock());
                    }

                    if (dashboardCounts.get(index).getIntStockId() == 2) {
                        total_supplementary_fund.setText(getResources().getString(R.string.RS) + " " + dashboardCounts.get(index).getDecCurrentStock());

                    }

                    if (dashboardCounts.get(index).getIntStockId() == 3) {
                        total_transportationfund.setText(getResources().getString(R.string.RS) + " " + dashboardCounts.get(index).getDecCurrentStock());

                    }

                    if (dashboardCounts.get(index).getIntStockId() == 4) {
                        total_textview_rice_fund.setText(dashboardCounts.get(index).getDecCurrentStock() + " Kg");
                    }

                    if (dashboardCounts.get(index).getIntStockId() == 5) {
                        // An empty stock for id 5 or 6 shows zero; a null stock here throws, and
                        // the catch below then overwrites all six texts with zeros, including ones
                        // already set.
                        if (dashboardCounts.get(index).getDecCurrentStock().equalsIgnoreCase("")) {
                            total_mmefund.setText(getResources().getString(R.string.RS) + " 0.0");
                        } else {
                            total_mmefund.setText(getResources().getString(R.string.RS) + " " + dashboardCounts.get(index).getDecCurrentStock());
                        }
                    }

                    if (dashboardCounts.get(index).getIntStockId() == 6) {
                        if (dashboardCounts.get(index).getDecCurrentStock().equalsIgnoreCase("")) {

                            total_raagifund.setText(getResources().getString(R.string.RS) + " 0.0");
                        } else {
                            total_raagifund.setText(getResources().getString(R.string.RS) + " " + dashboardCounts.get(index).getDecCurrentStock());
                        }
                    }

                }
            } else {


                // Empty list: zero texts in the exact forms onItemClick compares against. Here
                // total_mmefund and total_raagifund get "0.00" without the RS prefix, unlike the
                // loop path.
                total_textview_rice_fund.setText("0.00 Kg");
                total_cooking_fund.setText(getResources().getString(R.string.RS) + " 0.00");
                total_supplementary_fund.setText(getResources().getString(R.string.RS) + " 0.00");
                total_transportationfund.setText(getResources().getString(R.string.RS) + " 0.00");
                total_mmefund.setText("0.00");
                total_raagifund.setText("0.00");
            }
        } catch (Exception x) {
            // A null list fails on size() and lands here, as does any failure in the loop, so a
            // missing or unreadable cache still shows zeros.
            x.printStackTrace();
            total_textview_rice_fund.setText("0.00 Kg");
            total_cooking_fund.setText(getResources().getString(R.string.RS) + " 0.00");

            total_supplementary_fund.setText(getResources().getString(R.string.RS) + " 0.00");
            total_transportationfund.setText(getResources().getString(R.string.RS) + " 0.00");
            total_mmefund.setText("0.00");
            total_raagifund.setText("0.00");
        }
    }

    /**
     * Refreshes on every return to the screen. Online, it hides four totals while the fetch runs,
     * starts the offline count, then fetches and rebuilds the tiles; total_mmefund and
     * total_raagifund are not hidden and keep their previous state. Offline, it rebuilds the
     * tiles, counts offline records and renders the counters cached by the last successful fetch.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (ConnectionDetector.isConnectingToInternet(MDM.this)) {
            total_textview_rice_fund.setVisibility(View.INVISIBLE);
            total_cooking_fund.setVisibility(View.INVISIBLE);
            total_supplementary_fund.setVisibility(View.INVISIBLE);
            total_transportationfund.setVisibility(View.INVISIBLE);

            //Count the offline daily consumption data
            new OfflineDailyConsumptionData(this).countOfflineData(this);

            getDashboardData();
            prepareMDMCategoryList();
            // A new adapter is made each time, so the tile list, including whether Opening Stock
            // is present, matches the stored stockStatus.
            mdmCategoryAdapter = new MDMCategoryAdapter(dashBoardItems, this);
            mdmCategoryAdapter.setClickListener(this);
            recyclerView.setAdapter(mdmCategoryAdapter);
        } else {
            prepareMDMCategoryList();
            mdmCategoryAdapter = new MDMCategoryAdapter(dashBoardItems, this);
            mdmCategoryAdapter.setClickListener(this);
            recyclerView.setAdapter(mdmCategoryAdapter);
            new OfflineDailyConsumptionData(this).countOfflineData(this);

            dahboardCounterList.clear();
            // Reads the JSON cached by getDashboardData; Gson returns null for a null cache
            // string, which setDashBoardData turns into zero totals through its catch.
            dahboardCounterList = new Gson().fromJson(new MDMRepository(getApplication()).getDashboardCOunter(),
                    new TypeToken<List<DashboardCount>>() {
                    }.getType());
            setDashBoardData(dahboardCounterList);


        }
    }

    /**
     * Keeps the draft icon's LayerDrawable so the offline count can be drawn on it later as a
     * badge.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main_mdm, menu);

        icon = (LayerDrawable) menu.findItem(R.id.ic_draft_mdm).getIcon();

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.ic_draft_mdm:
                startActivity(new Intent(MDM.this, OfflineDC.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Set in onCreateOptionsMenu; while it is null, setBadgeCount does nothing.
     */
    LayerDrawable icon;

    /**
     * Writes count into the ic_badge layer of icon, reusing a BadgeDrawable already in that layer
     * so repeated updates keep the same drawable object; a null icon is ignored.
     */
    public static void setBadgeCount(Context context, LayerDrawable icon, String count) {

        if (icon != null) {

            BadgeDrawable badge;

            // Reuse drawable if possible
            Drawable reuse = icon.findDrawableByLayerId(R.id.ic_badge);
            if (reuse != null && reuse instanceof BadgeDrawable) {
                badge = (BadgeDrawable) reuse;
            } else {
                badge = new BadgeDrawable(context);
            }

            badge.setCount(count);
            // mutate gives this LayerDrawable its own state, so replacing the layer does not
            // change other drawables loaded from the same resource.
            icon.mutate();
            icon.setDrawableByLayerId(R.id.ic_badge, badge);
        }
    }

    /**
     * Required by the listener interface; this screen uses only the count callback.
     */
    @Override
    public void onOfflineTaskComplete(List<OfflineDailyData> offlineDailyData) {

    }

    /**
     * Receives the offline record count from countOfflineData and sets the badge after a 2000 ms
     * delay. If the options menu has not been created by then, icon is still null and no badge is
     * drawn. new Handler() binds to the calling thread's looper, so the delayed call runs on that
     * thread.
     */
    @Override
    public void onOfflineTaskComplete(Integer value) {

        final Handler handler = new Handler();
        handler.postDelayed(() -> setBadgeCount(MDM.this, icon, String.valueOf(value)), 2000);


    }

    /**
     * Fetches the current stock counters for the user's school. On a 200 response with success
     * status, it stores stockStatus, schoolfreemdm and a food packet flag and count, caches the
     * counter list as JSON and renders it. Every outcome hides the six loaders. Error paths show
     * the server or HTTP message in a Snackbar, and only a non-200 response also calls
     * AppCommon.getAuthToken.
     */
    private void getDashboardData() {
        loader1.setVisibility(View.VISIBLE);
        loader2.setVisibility(View.VISIBLE);
        loader3.setVisibility(View.VISIBLE);
        loader4.setVisibility(View.VISIBLE);
        loader5.setVisibility(View.VISIBLE);
        loader6.setVisibility(View.VISIBLE);


        // The request carries the action name "fetchMDMStock" and the school id from userDetails.
        FetchMDMStockReq fetchMDMStockReq = new FetchMDMStockReq(
                "fetchMDMStock",
                userDetails.getUserSchoolId());


        // Retrofit on Android delivers these callbacks on the main thread, so views are updated
        // directly inside them.
        AppCommon.apiInterface.fetchMDMStock(AppCommon.returnHeader(MDM.this), fetchMDMStockReq).enqueue(new Callback<MDMCounterRes>() {
            @Override
            public void onResponse(Call<MDMCounterRes> call, Response<MDMCounterRes> response) {
                try {
                    if (response.code() == 200) {
                        MDMCounterRes mdmCounterRes = response.body();
                        // A null body or a status other than AppCommon.success goes to the
                        // Snackbar branch; a null status throws and is caught below.
                        if (mdmCounterRes != null && mdmCounterRes.getStatus().equalsIgnoreCase(AppCommon.success)) {

                            CustomPreference.with(MDM.this);
                            CustomPreference.save("stockStatus", mdmCounterRes.getGeStockStatus());
                            CustomPreference.with(MDM.this);
                            CustomPreference.save("schoolfreemdm", mdmCounterRes.getBitFreezeFlag());
                            // FoodSecurity opens the food packet screens only once packets are received
                            // ("foodpacket" "1"); they check against the packets received ("foodPktFund").
                            int foodPkt = 0;
                            // Sums packets over all received rows: rows of 3 and 2 give 5, saved
                            // as foodpacket "1" and foodPktFund "5"; no rows or a null list give
                            // "0" and "0".
                            if (mdmCounterRes.getFoodPacketRcvdData() != null) {
                                for (FoodPacketRcvdData foodPacketRcvdData : mdmCounterRes.getFoodPacketRcvdData()) {
                                    foodPkt = foodPkt + foodPacketRcvdData.getIntNoOfFoodPacket();
                                }
                            }
                            // These two saves rely on the CustomPreference.with call made above
                            // for this activity.
                            CustomPreference.save("foodpacket", foodPkt > 0 ? "1" : "0");
                            CustomPreference.save("foodPktFund", String.valueOf(foodPkt));

                            // The cache is written before rendering; the offline branch of
                            // onResume reads this JSON back.
                            new MDMRepository(getApplication()).update(new Gson().toJson(mdmCounterRes.getDashboardCounter()));

                            setDashBoardData(mdmCounterRes.getDashboardCounter());

                            loader1.setVisibility(View.INVISIBLE);
                            loader2.setVisibility(View.INVISIBLE);
                            loader3.setVisibility(View.INVISIBLE);
                            loader4.setVisibility(View.INVISIBLE);
                            loader5.setVisibility(View.INVISIBLE);
                            loader6.setVisibility(View.INVISIBLE);


                        } else {
                            loader1.setVisibility(View.INVISIBLE);
                            loader2.setVisibility(View.INVISIBLE);
                            loader3.setVisibility(View.INVISIBLE);
                            loader4.setVisibility(View.INVISIBLE);
                            loader5.setVisibility(View.INVISIBLE);
                            loader6.setVisibility(View.INVISIBLE);

                            Snackbar snackbar = Snackbar
                                    .make(root, mdmCounterRes != null ? mdmCounterRes.getError_msg() : response.message(), Snackbar.LENGTH_INDEFINITE)
                                    .setAction("OK", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                        }
                                    });
                            snackbar.setActionTextColor(Color.YELLOW);
                            snackbar.show();

                        }

                    } else {
                        loader1.setVisibility(View.INVISIBLE);
                        loader2.setVisibility(View.INVISIBLE);
                        loader3.setVisibility(View.INVISIBLE);
                        loader4.setVisibility(View.INVISIBLE);
                        loader5.setVisibility(View.INVISIBLE);
                        loader6.setVisibility(View.INVISIBLE);

                        Snackbar snackbar = Snackbar
                                .make(root, response.message(), Snackbar.LENGTH_INDEFINITE)
                                .setAction("OK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                });
                        snackbar.setActionTextColor(Color.YELLOW);
                        snackbar.show();
                        // Runs after the message is shown, and only on this non-200 path.
                        AppCommon.getAuthToken(MDM.this, "");
                    }
                } catch (Exception ex) {
                    // Any exception in this handler hides the loaders and is only printed; the
                    // totals are not rendered, so the four hidden by onResume stay hidden.
                    loader1.setVisibility(View.INVISIBLE);
                    loader2.setVisibility(View.INVISIBLE);
                    loader3.setVisibility(View.INVISIBLE);
                    loader4.setVisibility(View.INVISIBLE);
                    loader5.setVisibility(View.INVISIBLE);
                    loader6.setVisibility(View.INVISIBLE);
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<MDMCounterRes> call, Throwable t) {
                // A network failure is reported in a Toast rather than a Snackbar, and nothing is
                // cached or rendered, so the four totals hidden by onResume stay hidden.
                Toast.makeText(getApplicationContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                loader1.setVisibility(View.INVISIBLE);
                loader2.setVisibility(View.INVISIBLE);
                loader3.setVisibility(View.INVISIBLE);
                loader4.setVisibility(View.INVISIBLE);
                loader5.setVisibility(View.INVISIBLE);
                loader6.setVisibility(View.INVISIBLE);
                call.cancel();
            }
        });

    }

}
