/*
 * Shows a scrolling list of workshop agendas decoded from the JSON in the launching intent's
 * "workShopAgenda" extra, under a toolbar whose subtitle is the cluster name saved in the
 * "userData" preference, when there is one. The one list field feeds the inner adapter:
 * getItemCount and onBindViewHolder both read it. Each row gets a title, a description and one
 * tappable label per media URL. A tap passes that URL to openUrl, which asks the system for any
 * app that can view it.
 */
package com.mibetec.evidyavahini;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.UserFeedback.WorkShopAgenda;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Lists the workshop agendas handed over in the "workShopAgenda" extra (JSON), each with its title,
 * description and resource files. Tapping a file opens its URL in an outside app.
 */
public class WorkShopAgendaResource extends AppCompatActivity {
    /**
     * Starts empty and is replaced only by a non-null decoded list, so the adapter and the
     * empty-state check never see null.
     */
    ArrayList<WorkShopAgenda> workShopAgenda = new ArrayList<>();
    RecyclerView agendaList;
    AppCompatTextView noRecord;
    UserData userDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_shop_agenda_resource);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        CustomPreference.with(this);
        // May be null when nothing is stored, so the subtitle below is set only after checking it
        // and finding a non-blank cluster name.
        userDetails = new Gson().fromJson(CustomPreference.getString("userData", ""), UserData.class);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Workshop Agenda/ Resources");
        if (userDetails != null && userDetails.getUserClusterName() != null && !userDetails.getUserClusterName().equalsIgnoreCase("")) {
            getSupportActionBar().setSubtitle(userDetails.getUserClusterName());
        }
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(v -> finish());

        // A missing extra, or one that holds JSON null, leaves the empty list in place.
        String json = getIntent().getStringExtra("workShopAgenda");
        if (json != null) {
            ArrayList<WorkShopAgenda> list = new Gson().fromJson(json, new TypeToken<ArrayList<WorkShopAgenda>>() {
            }.getType());
            if (list != null) {
                workShopAgenda = list;
            }
        }
        noRecord = findViewById(R.id.noRecord);
        agendaList = findViewById(R.id.agendaList);
        agendaList.setLayoutManager(new LinearLayoutManager(this));
        agendaList.setAdapter(new AgendaAdapter());
        // Shown only when there are no agendas. It is set once here, since nothing after onCreate
        // changes the list.
        noRecord.setVisibility(workShopAgenda.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * When no installed app can view the URI, startActivity throws ActivityNotFoundException;
     * catching it makes the tap do nothing instead of crashing.
     */
    private void openUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    private class AgendaAdapter extends RecyclerView.Adapter<AgendaAdapter.AgendaHolder> {

        @NonNull
        @Override
        public AgendaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself; the parent is
            // still passed so its layout params apply to the row.
            return new AgendaHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.agenda_resource_row, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AgendaHolder holder, int position) {
            WorkShopAgenda agenda = workShopAgenda.get(position);
            holder.agendaTitle.setText(agenda.getVchContentTitle());
            holder.agendaDesc.setText(agenda.getVchDescription());
            // Holders are recycled, so the links left by the row last bound to this holder are
            // cleared before new ones are added; without this they would pile up.
            holder.mediaLayout.removeAllViews();
            String[] media = agenda.getVchMedia();
            // A null and an empty media array both show a single "No file" label, and the return
            // skips the link loop.
            if (media == null || media.length == 0) {
                AppCompatTextView none = new AppCompatTextView(WorkShopAgendaResource.this);
                none.setText("No file");
                holder.mediaLayout.addView(none);
                return;
            }
            for (String url : media) {
                AppCompatTextView link = new AppCompatTextView(WorkShopAgendaResource.this);
                // The label is the text after the last '/': "files/agenda.pdf" gives "agenda.pdf".
                // With no '/', lastIndexOf returns -1, the substring starts at 0 and the whole URL
                // is shown.
                link.setText(url.substring(url.lastIndexOf('/') + 1));
                link.setTextColor(ContextCompat.getColor(WorkShopAgendaResource.this, R.color.colorPrimary));
                link.setPadding(0, 8, 0, 8);
                // Each lambda captures that iteration's url, so every label opens its own file.
                link.setOnClickListener(v -> openUrl(url));
                holder.mediaLayout.addView(link);
            }
        }

        @Override
        public int getItemCount() {
            return workShopAgenda.size();
        }

        class AgendaHolder extends RecyclerView.ViewHolder {
            AppCompatTextView agendaTitle, agendaDesc;
            LinearLayout mediaLayout;

            AgendaHolder(@NonNull View itemView) {
                super(itemView);
                agendaTitle = itemView.findViewById(R.id.agendaTitle);
                agendaDesc = itemView.findViewById(R.id.agendaDesc);
                mediaLayout = itemView.findViewById(R.id.mediaLayout);
            }
        }
    }
}
