/*
 * Lets a school enter its current stock for each item and submits all entries to the server as its
 * opening stock. The item list is read as JSON from the local MDMRepository, parsed into Stocks
 * and handed to OpeningStockAdapter, which holds the user's edits. On submit, the adapter's
 * isValid is checked for each position; createJsonObject then turns every item into an object with
 * intStockId and decCurrentStock in stockList and calls sendDataToServer. A success reply saves
 * "stockStatus" as "1" in preferences and closes the screen; other replies and failures show a
 * message and leave the screen open.
 */
package com.mibetec.evidyavahini.activity.mdm;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.adapters.OpeningStockAdapter;
import com.mibetec.evidyavahini.localDB.repositories.MDMRepository;
import com.mibetec.evidyavahini.request.MDM.OpeningStockReq;
import com.mibetec.evidyavahini.response.MDM.FundRecieveRes;
import com.mibetec.evidyavahini.response.MDM.Stocks;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OpeningStock extends AppCompatActivity {
    AppCompatTextView textview_heading;
    OpeningStockAdapter adapter;
    RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    ConstraintLayout root;
    /**
     * The initial empty list is replaced in onCreate by the list parsed from the repository.
     */
    ArrayList<Stocks> fundTypeList = new ArrayList<>();
    /**
     * This is the adapter's own list, captured once after the adapter is built; it is used here
     * only for logging.
     */
    ArrayList<Stocks> updatedList;
    MaterialButton btn_submit;
    String userData;
    UserData userDetails;
    LottieAnimationView loader;
    /**
     * Filled by createJsonObject and sent as the request payload by sendDataToServer; both must
     * run in that order.
     */
    ArrayList<JSONObject> stockList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opening_stock);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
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
        getSupportActionBar().setTitle("Opening Stock");

        // The TypeToken carries the generic List<Stocks> type, which Gson cannot recover from a
        // plain class literal because of type erasure.
        fundTypeList = new Gson().fromJson(new MDMRepository(getApplication()).getStock(), new TypeToken<List<Stocks>>(){}.getType());

        recyclerView = findViewById(R.id.recyclerView);
        btn_submit=findViewById(R.id.btn_submit);
        loader=findViewById(R.id.loader);
        root=findViewById(R.id.root);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter receives fundTypeList and is the source the submit path reads from, so
        // entries typed in the rows reach the request through it.
        adapter = new OpeningStockAdapter(this,fundTypeList);
        recyclerView.setAdapter(adapter);

        updatedList=adapter.getStocksArrayList();

        textview_heading=findViewById(R.id.textview_heading);
        // The heading slides from 800 px right of its position to 600 px left over 9 seconds,
        // repeating endlessly at constant speed because of the linear interpolator.
        TranslateAnimation animation = new TranslateAnimation(800.0f, -600.0f ,0.0f , 0.0f);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(9000);
        textview_heading.setAnimation(animation);

        CustomPreference.with(this);
        userData = CustomPreference.getString("userData","");
        userDetails = new Gson().fromJson(userData,UserData.class);

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The size check keeps the index-1 log from throwing when the list is null or has
                // fewer than two items.
                if (updatedList != null && updatedList.size() > 1) {
                    Log.v("object______________",""+updatedList.get(1).getCurrentStock());
                }
                // The request is built and sent only when every item reports valid.
                if(checkValidationForAllDetails())
                {
                    createJsonObject();
                }
            }
        });
    }
    private void createJsonObject() {

        try {
            // rebuilt on every submit so a retry does not send duplicates
            stockList.clear();
            // Items are added in the adapter's list order, so stockList matches what the rows
            // show.
            for (int i = 0; i < adapter.getStocksArrayList().size(); i++) {

                stockList.add(new JSONObject()
                        .put("intStockId", adapter.getStocksArrayList().get(i).getIntStockId())
                        .put("decCurrentStock", adapter.getStocksArrayList().get(i).getCurrentStock()));

            }

            Log.d("devtag", String.valueOf(stockList));
            // Sending happens only after every item has been converted; a JSONException from put
            // skips the send entirely.
            sendDataToServer();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The loader appears while the call is pending. The request carries an action name, the user
     * id, the built stockList and the school id.
     */
    private void sendDataToServer() {
        loader.setVisibility(View.VISIBLE);
        OpeningStockReq req=new OpeningStockReq("MdmOpeningStockData",userDetails.getUserId(),stockList,userDetails.getUserSchoolId());
        Call<FundRecieveRes> callResponse= AppCommon.apiInterface.submitOpeningStock(AppCommon.returnHeader(OpeningStock.this),req);
        callResponse.enqueue(new Callback<FundRecieveRes>() {
            @Override
            public void onResponse(Call<FundRecieveRes> call, Response<FundRecieveRes> response) {
                // Only HTTP 200 reads the body; success then needs a non-null body whose status
                // equals AppCommon.success case-insensitively.
                if (response.code() == 200) {
                    FundRecieveRes opeinngStockRes = response.body();
                    Log.d("TAG", "sendDataToServer: "+String.valueOf(response.body()));
                    if (opeinngStockRes != null && opeinngStockRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        Toast.makeText(OpeningStock.this,String.valueOf(opeinngStockRes.getError_msg()),Toast.LENGTH_SHORT).show();
                        CustomPreference.with(OpeningStock.this);
                        // Stores the flag that records opening stock as submitted, before the
                        // screen closes.
                        CustomPreference.save("stockStatus","1");
                        finish();
                    } else {

                        // The message is the server's error_msg, or the HTTP reason phrase when
                        // the body is null.
                        Snackbar snackbar = Snackbar
                                .make(root, opeinngStockRes != null ? String.valueOf(opeinngStockRes.getError_msg()) : response.message(), Snackbar.LENGTH_INDEFINITE)
                                .setAction("OK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        loader.setVisibility(View.INVISIBLE);
                                    }
                                });
                        snackbar.setActionTextColor(Color.YELLOW);
                        snackbar.show();
                    }
                    // On a 200 reply the loader is hidden and the button shown whether or not the
                    // status was success.
                    loader.setVisibility(View.INVISIBLE);
                    btn_submit.setVisibility(View.VISIBLE);

                } else {
                    Snackbar snackbar = Snackbar
                            .make(root, response.message(), Snackbar.LENGTH_INDEFINITE)
                            .setAction("OK", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    loader.setVisibility(View.INVISIBLE);
                                }
                            });
                    snackbar.setActionTextColor(Color.YELLOW);
                    snackbar.show();
                    btn_submit.setVisibility(View.VISIBLE);
                }
                // Runs after both branches, so the loader is hidden for every HTTP reply, whatever
                // its code.
                loader.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onFailure(Call<FundRecieveRes> call, Throwable t) {
                loader.setVisibility(View.INVISIBLE);
                // A timeout is recognised only when the failure's localized message is exactly
                // "timeout", ignoring case; any other failure shows its message as a toast.
                if ("timeout".equalsIgnoreCase(t.getLocalizedMessage())) {
                    Snackbar snackbar = Snackbar
                            .make(root, "Poor network connection. Try after sometime.", Snackbar.LENGTH_INDEFINITE)
                            .setAction("OK", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    loader.setVisibility(View.INVISIBLE);
                                }
                            });
                    snackbar.setActionTextColor(Color.YELLOW);
                    snackbar.show();
                    btn_submit.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(getApplicationContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    private boolean checkValidationForAllDetails(){

        // With zero items the loop never runs and true is returned, so an empty list still goes on
        // to be submitted.
        boolean valid = true;
        // Every item of the adapter's list is checked, on screen or not, since all of them are
        // sent; the loop stops at the first invalid item.
        int numofChild = adapter.getItemCount();
        for(int i=0; i< numofChild; i++) {
            if (!adapter.isValid(i)) {
                valid = false;
                break;
            }
        }
        return valid;

    }
}
