/*
 * Shows a list of spot-test items, each row with its LO name, item number and description, plus a
 * start button that opens FLNSpotTestActivity for that item. The school, class, subject and
 * student ids and the student name given to the constructor are passed unchanged as Intent extras
 * on each tap, together with the tapped item's id under "intItemId". The constructor also parses
 * the "userData" preference string from JSON into a UserData object.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.activity.flnSpot.FLNSpotTestActivity;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.models.flnSpot.SpotItem;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ViewHolder> {
    Gson gson = new Gson();
    Context context;
    List<SpotItem> itemDatas;
    Application application;
    LottieAnimationView loader;
    CoordinatorLayout coordinator_layout;
    UserData userDetails;
    String intSchoolId = "";
    String intClassId = "";
    String intSubjectId = "";
    String intStudentId = "";
    String vchStudentName = "";

    /**
     * All ids arrive as Strings and are stored as given; CustomPreference.with is called with this
     * context before the "userData" string is read and parsed by Gson.
     */
    public ItemListAdapter(List<SpotItem> itemDatas, Context context, Application application, LottieAnimationView loader, CoordinatorLayout coordinator_layout,String intSchoolId, String intClassId, String intSubjectId, String intStudentId, String vchStudentName) {
        this.context = context;
        this.itemDatas = itemDatas;
        this.application = application;
        this.loader = loader;
        this.coordinator_layout = coordinator_layout;
        Gson gson1 = new Gson();
        CustomPreference.with(context);
        String userDetail = CustomPreference.getString("userData", "");
        userDetails = gson1.fromJson(userDetail, UserData.class);

        this.intSchoolId=intSchoolId;
        this.intClassId=intClassId;
        this.intSubjectId=intSubjectId;
        this.intStudentId=intStudentId;
        this.vchStudentName=vchStudentName;
    }

    @Override
    public ItemListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the inflated row to the parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.spot_item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemListAdapter.ViewHolder holder, final int position) {


        // The labels are prefixed here, so a row for item number 4 reads "Item No:- 4".
        holder.loCode.setText("LO Name:- " + itemDatas.get(position).getLOIName());
        holder.topicCode.setText("Item No:- " + itemDatas.get(position).getVchItemNo());
        holder.topicName.setText(itemDatas.get(position).getVchItemDescription());

        // Icon and tint are set on every bind, so a reused row always shows the same blue select
        // icon.
        holder.btnStart.setIcon(ContextCompat.getDrawable(context, R.drawable.baseline_select_all_24));
        holder.btnStart.setIconTint(ColorStateList.valueOf(Color.BLUE));

        EvvDatabase.getInstance(context).schoolDataDao();

        // The listener looks up itemDatas at the bound position when tapped, so the item id comes
        // from the list as it is at tap time.
        holder.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extra keys are the names FLNSpotTestActivity is started with; only intItemId
                // differs between rows.
                Intent intent = new Intent(context, FLNSpotTestActivity.class);
                        intent.putExtra("intSchoolId", intSchoolId);
                        intent.putExtra("intClassId", intClassId);
                        intent.putExtra("intSubjectId", intSubjectId);
                        intent.putExtra("intStudentId", intStudentId);
                        intent.putExtra("vchStudentName", vchStudentName);
                        intent.putExtra("intItemId", itemDatas.get(position).getIntItemId());
                        context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows and no listeners.
        return itemDatas.size();
    }


    /**
     * Looks up the four row views once per inflated row so binding only sets text and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView topicName, topicCode, loCode;
        MaterialButton btnStart;

        public ViewHolder(View itemView) {
            super(itemView);
            topicName = itemView.findViewById(R.id.topicName);
            btnStart = itemView.findViewById(R.id.btnStart);
            topicCode = itemView.findViewById(R.id.topicCode);
            loCode = itemView.findViewById(R.id.loCode);

        }
    }

}
