/*
 * Lists the learning outcomes (LOs) of one subject: each row shows the LO code and description, a
 * check mark when the LO's lochecked flag is set, and a dark background when it is selected.
 * Tapping a row toggles its selection, with at most MAX_SELECTION LOs selected in this list;
 * tapping its start button opens ItemActivity for that LO. Selection is kept on the SpotLO objects
 * themselves, so it survives rebinds and is seen by whoever else holds the same list.
 */
package com.mibetec.evidyavahini.adapters.flnSpot;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.activity.flnSpot.ItemActivity;
import com.mibetec.evidyavahini.models.flnSpot.SpotLO;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import java.util.List;

public class LOListAdapter extends RecyclerView.Adapter<LOListAdapter.ViewHolder> {
    Gson gson = new Gson();
    Context context;
    List<SpotLO> spotLOList;
    Application application;
    LottieAnimationView loader;
    CoordinatorLayout coordinator_layout;
    UserData userDetails;
    String intSchoolId = "";
    String intClassId = "";
    String intStudentId = "";
    String vchStudentName = "";
    /**
     * Cap on selected rows in this list: with 3 already selected, tapping a fourth unselected row
     * changes nothing.
     */
    private static final int MAX_SELECTION = 3;
    /**
     * Recounted from the list in onBindViewHolder and decremented on deselect.
     * Selecting a row does not increment it directly; the rebind from notifyItemChanged recounts it.
     */
    int selectedCount = 0;
    SweetAlertDialog dialog;
    SweetAlertDialog dialog1;
    String queryStr;

    /**
     * Stores the ids and student name that every start-button tap forwards; userDetails is parsed
     * from the "userData" preference as in the other spot adapters.
     */
    public LOListAdapter(List<SpotLO> spotLOList, Context context, Application application, LottieAnimationView loader, CoordinatorLayout coordinator_layout, String intSchoolId, String intClassId, String intStudentId, String vchStudentName) {
        this.context = context;
        this.spotLOList = spotLOList;
        this.application = application;
        this.loader = loader;
        this.coordinator_layout = coordinator_layout;
        Gson gson1 = new Gson();
        CustomPreference.with(context);
        userDetails = gson1.fromJson(CustomPreference.getString("userData", ""), UserData.class);

        this.intSchoolId = intSchoolId;
        this.intClassId = intClassId;
        this.intStudentId = intStudentId;
        this.vchStudentName = vchStudentName;

    }

    @Override
    public LOListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LOListAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.topic_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final LOListAdapter.ViewHolder holder, final int position) {
        holder.topicCode.setText(spotLOList.get(position).getVchLoCode());
        holder.topicName.setText(spotLOList.get(position).getVchLoDescription());
        holder.btnStart.setIcon(ContextCompat.getDrawable(context, R.drawable.baseline_start_24));
        holder.btnStart.setIconTint(ColorStateList.valueOf(Color.BLUE));
        // The row's start button lists the items of this LO under the keys ItemActivity reads.
        holder.btnStart.setOnClickListener(v -> {
            Intent intent = new Intent(context, ItemActivity.class);
            intent.putExtra("intSchoolId", intSchoolId);
            intent.putExtra("intClassId", intClassId);
            // Concatenating with "" turns the subject id into a String extra, matching the String
            // extras for school and class.
            intent.putExtra("intSubjectId", "" + spotLOList.get(position).getIntSubjectId());
            intent.putExtra("intStudentId", intStudentId);
            intent.putExtra("vchStudentName", vchStudentName);
            // The cast makes the LO id an int extra.
            intent.putExtra("intLoId", (int) spotLOList.get(position).getIntLoId());
            context.startActivity(intent);
        });

        // Background follows the model flag, so a recycled row never keeps a previous row's
        // colour.
        holder.clmain.setBackgroundColor(spotLOList.get(position).isSelected() ? context.getColor(R.color.colorPrimaryDark) : Color.WHITE);

        // lochecked is read as a field rather than through a getter and only toggles the check
        // icon.
        if (spotLOList.get(position).lochecked) {
            holder.loChecked.setVisibility(View.VISIBLE);
        } else {
            holder.loChecked.setVisibility(View.GONE);
        }

        selectedCount = countSelected();

        holder.clmain.setOnClickListener(v -> {
            if (spotLOList.get(position).isSelected()) {
                spotLOList.get(position).setSelected(false);
                selectedCount--;
            } else {
                // Worked case: with 2 selected, a tap selects the row and the rebind recounts 3; a
                // further unselected tap fails this test and is ignored, while tapping a selected
                // row clears it and drops the count to 2 again.
                if (selectedCount < MAX_SELECTION) {
                    spotLOList.get(position).setSelected(true);
                }
            }
            // The rebind repaints the background and recounts the selected rows.
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        return spotLOList.size();
    }

    /**
     * Walks the whole list on each call, so the count is exact even after selections changed
     * elsewhere; an empty list gives 0.
     */
    private int countSelected() {
        int count = 0;
        for (SpotLO lo : spotLOList) {
            if (lo.isSelected()) {
                count++;
            }
        }
        return count;
    }


    /**
     * Holds the row views found once per inflated row; clmain is both the coloured background and
     * the selection tap target.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView topicName, topicCode;
        ImageView loChecked;
        ConstraintLayout clmain;
        MaterialButton btnStart;


        public ViewHolder(View itemView) {
            super(itemView);
            loChecked = itemView.findViewById(R.id.loChecked);
            clmain = itemView.findViewById(R.id.clmain);
            topicName = itemView.findViewById(R.id.topicName);
            btnStart = itemView.findViewById(R.id.btnStart);
            topicCode = itemView.findViewById(R.id.topicCode);
        }
    }
}
