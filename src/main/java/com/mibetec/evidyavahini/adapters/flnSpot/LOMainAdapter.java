/*
 * Shows the subjects as numbered headers, each with a nested vertical list of its learning
 * outcomes. Each bind builds a fresh LOListAdapter over the subject's getLoDet() list and passes
 * down the context, loader, layout and the school, class and student ids and student name it
 * received. Because each nested adapter counts selections only within its own list, the three-LO
 * selection cap applies per subject, not across all subjects.
 */
package com.mibetec.evidyavahini.adapters.flnSpot;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.models.flnSpot.SpotSubject;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;

import java.util.List;

public class LOMainAdapter extends RecyclerView.Adapter<LOMainAdapter.ViewHolder> {
    Gson gson = new Gson();
    Context context;
    List<SpotSubject> subjectList;
    Application application;
    LottieAnimationView loader;
    CoordinatorLayout coordinator_layout;
    UserData userDetails;
    String  intStudentId;
    String intClassId;
    String intSchoolId;
    String vchStudentName;


    /**
     * Keeps the ids and student name only to hand them to each nested LOListAdapter.
     */
    public LOMainAdapter(List<SpotSubject> subjectList, Context context, Application application, LottieAnimationView loader, CoordinatorLayout coordinator_layout, String intSchoolId, String intClassId, String intStudentId, String vchStudentName) {
        this.context = context;
        this.subjectList = subjectList;
        this.application = application;
        this.loader = loader;
        this.coordinator_layout = coordinator_layout;
        this.intStudentId = intStudentId;
        this.intClassId = intClassId;
        this.intSchoolId = intSchoolId;
        this.vchStudentName = vchStudentName;

        Gson gson1 = new Gson();
        CustomPreference.with(context);
        userDetails = gson1.fromJson(CustomPreference.getString("userData", ""), UserData.class);


    }

    @Override
    public LOMainAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LOMainAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lo_main_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final LOMainAdapter.ViewHolder holder, final int position) {

        // Numbering is 1-based, so the first subject is shown as "1. " followed by its name.
        holder.txtQuestion.setText((position + 1) + ". " + subjectList.get(position).getVchSubjectName());
        holder.recyclerView.setHasFixedSize(true);
        // A new LinearLayoutManager is set each bind because the nested RecyclerView needs one to
        // lay out its rows, and a reused row may hold another subject's list.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The nested adapter is recreated on every bind; LO selection still persists because it
        // lives on the SpotLO objects in the subject's list, not in the adapter.
        LOListAdapter lOListAdapter = new LOListAdapter(subjectList.get(position).getLoDet(), context, application , loader, coordinator_layout,intSchoolId,intClassId,intStudentId,vchStudentName);

        holder.recyclerView.setAdapter(lOListAdapter);
        lOListAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return subjectList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView txtQuestion;
        RecyclerView recyclerView;
        ImageView imgQuestion;

        public ViewHolder(View itemView) {
            super(itemView);
            imgQuestion = itemView.findViewById(R.id.imgQuestion);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            txtQuestion = itemView.findViewById(R.id.txtQuestion);

        }
    }
}
