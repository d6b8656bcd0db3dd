/*
 * Menu screen with two cards: one opens WorkShopSOP and the other opens WorkShopAgendaResource.
 * Each card passes on, unchanged, the "workShopAgenda" string extra this screen received. The
 * toolbar title comes from the optional "title" extra, with a fixed default. The subtitle is the
 * cluster name from the user JSON stored in CustomPreference.
 */
package com.mibetec.evidyavahini;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.UserFeedback.WorkShopAgenda;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;

import java.util.ArrayList;

public class WorkShopAgendaSOP extends AppCompatActivity {
    ArrayList<WorkShopAgenda> workShopAgenda = new ArrayList<>();
    CardView sopCard, resourcesCard;
    CoordinatorLayout coordinatorLayout;
    UserData userDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_shop_agenda_sop);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
        }
        Gson gson = new Gson();
        CustomPreference.with(this);
        // The cluster name below is read from this object, so a stored "userData" entry is
        // required.
        userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing "title" extra falls back to the combined default heading.
        if(getIntent().getStringExtra("title")==null) {
            getSupportActionBar().setTitle("Workshop Agenda/ Resources/ SOP");
        }else {
            getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        }
        // The subtitle is set only for a non-null, non-empty cluster name; otherwise the toolbar
        // shows the title alone.
        if(userDetails.getUserClusterName()!=null && !userDetails.getUserClusterName().equalsIgnoreCase("")) {
            getSupportActionBar().setSubtitle(userDetails.getUserClusterName());
        }
        // A zero inset places the title right next to the navigation icon.
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        coordinatorLayout=findViewById(R.id.coordinatorLayout);
        sopCard=findViewById(R.id.sopCard);
        sopCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The agenda string passes through untouched; if this screen got no extra, the
                // next one receives null.
                startActivity(new Intent(WorkShopAgendaSOP.this,WorkShopSOP.class).putExtra("workShopAgenda",getIntent().getStringExtra("workShopAgenda")));
            }
        });

        resourcesCard=findViewById(R.id.resourcesCard);
        resourcesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Same forwarding as the SOP card, but to the resources screen.
               startActivity(new Intent(WorkShopAgendaSOP.this,WorkShopAgendaResource.class).putExtra("workShopAgenda",getIntent().getStringExtra("workShopAgenda")));
            }
        });
    }
}
