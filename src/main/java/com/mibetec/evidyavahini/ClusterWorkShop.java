/*
 * Shows the cluster workshop screen. It rebuilds the signed-in user from the JSON stored under
 * "userData", fills the toolbar title and subtitle, and starts one network request for the
 * workshop agenda. The fetched list is held in workShopAgenda. Each card serializes that list to
 * JSON at click time and passes it as the "workShopAgenda" extra to ReviewReport or
 * WorkShopAgendaSOP. The request runs asynchronously, so a card tapped before the response arrives
 * sends the empty starting list, and only screens opened afterwards receive the fetched agendas.
 */
package com.mibetec.evidyavahini;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.request.UserFeedback.WorkShopAgendaReq;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.UserFeedback.WorkShopAgenda;
import com.mibetec.evidyavahini.response.UserFeedback.WorkShopAgendaRes;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClusterWorkShop extends AppCompatActivity {
    CardView reportCard,resourcesCard;
    CoordinatorLayout coordinatorLayout;
    UserData userDetails;
    /**
     * Starts empty rather than null, so an early tap on a card serializes it to "[]" instead of
     * "null". A successful fetch replaces the whole reference with the server's list.
     */
    ArrayList<WorkShopAgenda> workShopAgenda=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cluster_work_shop);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
        }
        Gson gson = new Gson();
        CustomPreference.with(this);
        String txt = CustomPreference.getString("userData", "");
        // Turns the stored JSON back into a UserData object, which the subtitle step below reads.
        userDetails = gson.fromJson(txt, UserData.class);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // An explicit "title" extra overrides the heading, and an absent extra gives "Cluster
        // Workshops".
        if (getIntent().getStringExtra("title")==null){getSupportActionBar().setTitle("Cluster Workshops");}

        else{getSupportActionBar().setTitle(getIntent().getStringExtra("title"));}
        // The cluster name becomes the subtitle only when it is present and non-empty; a stored ""
        // leaves the toolbar with no subtitle.
        if (userDetails.getUserClusterName()!=null && !userDetails.getUserClusterName().equalsIgnoreCase("")){getSupportActionBar().setSubtitle(userDetails.getUserClusterName());}
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        reportCard=findViewById(R.id.reportCard);
        reportCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ClusterWorkShop.this, ReviewReport.class)
                        .putExtra("workShopAgenda",new Gson().toJson(workShopAgenda)));
            }
        });
        resourcesCard=findViewById(R.id.resourcesCard);
        resourcesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ClusterWorkShop.this,WorkShopAgendaSOP.class)
                .putExtra("workShopAgenda",new Gson().toJson(workShopAgenda)));
            }
        });
        // Runs last, after coordinatorLayout is bound, because every result branch shows its
        // message on that layout.
        getWorkshopAgenda();
    }
    private void getWorkshopAgenda() {
        // The loader stays up until one of the response or failure branches below dismisses it.
        SweetAlertDialog pDialog = AppCommon.showLoader(ClusterWorkShop.this, "Fetching agendas");
        WorkShopAgendaReq workShopAgendaReq = new WorkShopAgendaReq("getWorkshopAgenda");
        Call<WorkShopAgendaRes> getAgenda = AppCommon.apiInterface.getWorkshopAgenda(AppCommon.returnHeader(ClusterWorkShop.this), workShopAgendaReq);
        getAgenda.enqueue(new Callback<WorkShopAgendaRes>() {
            @Override
            public void onResponse(Call<WorkShopAgendaRes> call, final Response<WorkShopAgendaRes> response) {
                final WorkShopAgendaRes res = response.body();
                // An HTTP 200 still carries an application status. Success stores the list, the
                // auth-expiry status shows the token message, and any other status shows the
                // server's error_msg.
                if (response.code() == 200) {
                    if (res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                         workShopAgenda = res.getData();


                    } else if (res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinatorLayout,ClusterWorkShop.this,res.getError_msg());
                    }
                    else {
                        AppCommon.showValidMessage(coordinatorLayout,ClusterWorkShop.this,res.getError_msg());
                    }
                    pDialog.dismissWithAnimation();
                } else if (response.code() == 403) {
                    pDialog.dismissWithAnimation();
                    // A 403 is handled like an expired session, using the HTTP reason phrase as
                    // the message text.
                    AppCommon.showAuthokenMessage(coordinatorLayout,ClusterWorkShop.this,response.message());
                } else {
                    // Any other status code falls back to the generic retry message.
                    pDialog.dismissWithAnimation();
                    AppCommon.showValidMessage(coordinatorLayout,ClusterWorkShop.this,"Unable to process your request! Please try again later.");
                }
            }

            @Override
            public void onFailure(Call<WorkShopAgendaRes> call, Throwable t) {
                // Reached when no response was received at all, for example no connection or a
                // timeout. The loader is closed and the generic message is shown.
                pDialog.dismissWithAnimation();
                AppCommon.showValidMessage(coordinatorLayout,ClusterWorkShop.this,"Unable to process your request! Please try again later.");
                call.cancel();
            }
        });
    }
}
