/*
 * Menu screen for food-security allowance distribution, shown as five cards, each opening another
 * screen. Every click reads preferences at click time rather than at creation, so a change saved
 * elsewhere applies when the user comes back. When "schoolFreezeSession" equals
 * "currentAcademicSession" (compared case-insensitively), the student-wise variant opens;
 * otherwise the aggregate variant opens. The third and fifth cards first require the "foodpacket"
 * flag to be "1" and otherwise show an indefinite snackbar asking the user to add food packets
 * received. The fourth and fifth cards pass an "onlycost" extra of "0" to whichever screen they
 * open.
 */
package com.mibetec.evidyavahini.activity.mdm;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.snackbar.Snackbar;

public class FoodSecurity extends AppCompatActivity {
    /**
     * Anchor view for the snackbars shown when the food-packet flag is missing.
     */
    ConstraintLayout root;
    /**
     * Five cards, each bound below to one click handler that chooses between a student-wise screen
     * and an aggregate screen.
     */
    CardView rice,rice1,rice2,rice3,rice4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_security);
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
        // The title is set after setSupportActionBar, since getSupportActionBar only returns this
        // toolbar's action bar from that point on.
        getSupportActionBar().setTitle("Distribution of Food Security Allowance");
        rice = findViewById(R.id.rice);
        rice1 = findViewById(R.id.rice1);
        rice2 = findViewById(R.id.rice2);
        root=findViewById(R.id.root);
        rice3 = findViewById(R.id.rice3);
        rice4 = findViewById(R.id.rice4);
        // First card: rice distribution, student-wise when the freeze session matches the current
        // academic session, aggregate otherwise.
        rice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomPreference.with(FoodSecurity.this);
                String freezeSession = CustomPreference.getString("schoolFreezeSession", "");
                CustomPreference.with(FoodSecurity.this);
                if (freezeSession.equalsIgnoreCase(CustomPreference.getString("currentAcademicSession", ""))){
                    startActivity(new Intent(FoodSecurity.this, RiceDistributedstudentWise.class));
                }else {
                    startActivity(new Intent(FoodSecurity.this, RiceDistributed.class));
                }
            }
        });
        // Second card: the same session test, choosing between the two cooking-cost distribution
        // screens with no extra.
        rice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomPreference.with(FoodSecurity.this);
                String freezeSession = CustomPreference.getString("schoolFreezeSession", "");
                CustomPreference.with(FoodSecurity.this);
                if (freezeSession.equalsIgnoreCase(CustomPreference.getString("currentAcademicSession", ""))){
                    startActivity(new Intent(FoodSecurity.this, RiceCookingCostDistributedstudentWise.class));

                }else {
                    startActivity(new Intent(FoodSecurity.this, RiceCookingCostDistributed.class));

                }
            }
        });
        // Third card: food-packet distribution is allowed only after the "foodpacket" flag has
        // been saved as "1"; any other value, including an absent key, shows the snackbar instead.
        rice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String foodpacket = CustomPreference.getString("foodpacket", "");
                if (foodpacket.equalsIgnoreCase("1")){
                    CustomPreference.with(FoodSecurity.this);
                    String freezeSession = CustomPreference.getString("schoolFreezeSession", "");
                    CustomPreference.with(FoodSecurity.this);
                    if (freezeSession.equalsIgnoreCase(CustomPreference.getString("currentAcademicSession", ""))){
                        startActivity(new Intent(FoodSecurity.this, RiceFoodPktDistributedStudentWise.class));

                    }else {
                        startActivity(new Intent(FoodSecurity.this, RiceFoodPktDistributed.class));

                    }
                }else {
                    // LENGTH_INDEFINITE keeps the message up until it is dismissed; the OK
                    // action's handler is empty, so tapping it only closes the snackbar.
                    Snackbar snackbar = Snackbar
                            .make(root, "Please add Food Packet Received.", Snackbar.LENGTH_INDEFINITE)
                            .setAction("OK", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });
                    snackbar.setActionTextColor(Color.YELLOW);
                    snackbar.show();
                }
            }
        });
        // Fourth card: opens the same pair of screens as the second card, but both intents carry
        // "onlycost" = "0".
        rice3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomPreference.with(FoodSecurity.this);
                String freezeSession = CustomPreference.getString("schoolFreezeSession", "");
                CustomPreference.with(FoodSecurity.this);
                if (freezeSession.equalsIgnoreCase(CustomPreference.getString("currentAcademicSession", ""))){
                    startActivity(new Intent(FoodSecurity.this, RiceCookingCostDistributedstudentWise.class).putExtra("onlycost", "0"));
                }else {
                    startActivity(new Intent(FoodSecurity.this, RiceCookingCostDistributed.class).putExtra("onlycost", "0"));
                }
            }
        });

        // Fifth card: the same "foodpacket" gate as the third card. The student-wise target here
        // is OnlyFoodPktStudentWise, while the aggregate target is RiceFoodPktDistributed with
        // "onlycost" = "0".
        rice4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String foodpacket = CustomPreference.getString("foodpacket", "");
                if (foodpacket.equalsIgnoreCase("1")){
                    CustomPreference.with(FoodSecurity.this);
                    String freezeSession = CustomPreference.getString("schoolFreezeSession", "");
                    CustomPreference.with(FoodSecurity.this);
                    if (freezeSession.equalsIgnoreCase(CustomPreference.getString("currentAcademicSession", ""))){
                        startActivity(new Intent(FoodSecurity.this, OnlyFoodPktStudentWise.class).putExtra("onlycost", "0"));
                    }else {
                        startActivity(new Intent(FoodSecurity.this, RiceFoodPktDistributed.class).putExtra("onlycost", "0"));
                    }
                }else {
                    Snackbar snackbar = Snackbar
                            .make(root, "Please add Food Packet Received.", Snackbar.LENGTH_INDEFINITE)
                            .setAction("OK", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });
                    snackbar.setActionTextColor(Color.YELLOW);
                    snackbar.show();
                }
            }
        });
    }
}
