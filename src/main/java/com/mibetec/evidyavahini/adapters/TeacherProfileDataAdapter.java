/*
 * Lists teacher profile sections, each with a name, an icon and a button that opens the matching
 * editing screen only if that section was last updated at least 24 hours ago. On a tap,
 * onBindViewHolder's listener maps the row position (0 to 3) to a section. It fetches that
 * section's stored update time from a new TeacherProfileRepository, keyed by the teacher_id
 * preference, and passes it to checkTime. checkTime parses the time and either shows a wait
 * message in the coordinator layout, a toast, or starts the activity. Because sections are chosen
 * by position, the list order must be personal, educational, professional, then salary and
 * promotion.
 */
package com.mibetec.evidyavahini.adapters;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.EducationInformation;
import com.mibetec.evidyavahini.PeofessionalQual;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.SalaryPromotionDetailsActivity;
import com.mibetec.evidyavahini.TeacherBasicInformation;
import com.mibetec.evidyavahini.localDB.repositories.TeacherProfileRepository;
import com.mibetec.evidyavahini.models.TeacherProfileData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TeacherProfileDataAdapter extends RecyclerView.Adapter<TeacherProfileDataAdapter.MasterDataViewHolder> {
    List<TeacherProfileData> teacherProfileData;
    Context context;
    /**
     * Passed to each TeacherProfileRepository that a button tap creates.
     */
    Application application;
    /**
     * Anchor view for the "once for today" message shown through AppCommon.showValidMessage.
     */
    CoordinatorLayout coordinator_layout;
    /**
     * Read once from the isVerified preference (default 0) when the adapter is built, so later
     * changes to the preference reach the rows only through a new adapter.
     */
    int isVerified;
    public TeacherProfileDataAdapter(List<TeacherProfileData> teacherProfileData, Context context,Application application,CoordinatorLayout coordinator_layout) {
        this.context = context;
        this.teacherProfileData = teacherProfileData;
        this.application=application;
        this.coordinator_layout= coordinator_layout;
        this.isVerified= CustomPreference.getInt("isVerified",0);
    }

    @NonNull
    @Override
    public MasterDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.draft_list_row_item, parent, false);
        return new MasterDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MasterDataViewHolder holder, final int position) {
        holder.draft_item_name.setText(teacherProfileData.get(position).getName());
        // getIcon must return a drawable resource id, since it is handed to
        // ContextCompat.getDrawable.
        holder.draft_item_image.setImageDrawable(ContextCompat.getDrawable(context, teacherProfileData.get(position).getIcon()));
        // When verified, only the first row (personal information) is labelled View. Only the
        // label changes: the tap still goes through checkTime like any other row.
        if(isVerified == 1 && position == 0 ) {
            holder.btnUpload.setText("View");
        } else {
            holder.btnUpload.setText("Update");
        }
        holder.btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A position above 3 matches no branch, so that row's button does nothing.
                if (position == 0){
                    // Each tap builds a fresh repository and reads the time for the current
                    // teacher_id preference, which is an empty string when the preference is
                    // absent.
                    checkTime(new TeacherProfileRepository(application).getTeacherInfDataTime(CustomPreference.getString("teacher_id", "")),"Personal Information",TeacherBasicInformation.class);

                } else if (position == 1){
                    checkTime(new TeacherProfileRepository(application).getTeacherInfDataETime(CustomPreference.getString("teacher_id", "")),"Educational Information",EducationInformation.class);
                }
                else if (position == 2){
                    checkTime(new TeacherProfileRepository(application).getTeacherInfDataPTime(CustomPreference.getString("teacher_id", "")),"Professional Information",PeofessionalQual.class);

                } else if (position == 3){
                    // Uses getTeacherInfDataPTime, the same lookup as position 2, to decide
                    // whether the salary and promotion screen may open.
                    checkTime(new TeacherProfileRepository(application).getTeacherInfDataPTime(CustomPreference.getString("teacher_id", "")),"Salary and Promotion Details",SalaryPromotionDetailsActivity.class);
                }
            }
        });
    }

    /**
     * Expects dateformat in the layout produced by Date.toString. It is parsed with Locale.US so
     * English day and month names match whatever the device language is. text is inserted into the
     * wait message, and classname is the activity to open.
     */
    private void checkTime(String dateformat,String text,Class classname){

            Date date = null;
            try {
                DateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
                System.out.println( new Date().toString()  );
                date = sdf.parse(dateformat);
                // Milliseconds between the stored time and now.
                long difference = new Date().getTime()- date.getTime();
                // A stored time later than now opens nothing and only shows a toast.
                if(difference<0){
                    Toast.makeText(context, "the date that was read is in the future!", Toast.LENGTH_SHORT).show();
                }else{
                    // Example: a difference of 19,440,000 ms gives 5.4 hours. That is under 24,
                    // and Math.round(5.4) is 5, so the message says to try after 19 hours.
                    double hours = difference / (60.0*60*1000);
                    if(hours<24){

                        AppCommon.showValidMessage(coordinator_layout,context,"You have updated your "+text+" once for today.For next update try after "+(24 - Math.round(hours))+" hours");
                    }
                    else{
                        // Reached once 24 hours or more have passed since the last update.
                        context.startActivity(new Intent(context, classname));
                    }
                }
            } catch (ParseException | NullPointerException e) {
                // No update time stored yet (or an unreadable one): nothing to wait for.
                e.printStackTrace();
                context.startActivity(new Intent(context, classname));
            }


    }

    @Override
    public int getItemCount() {
        return teacherProfileData.size();
    }

    public class MasterDataViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView draft_item_name;
        AppCompatImageView draft_item_image;

        MaterialButton btnUpload;

        public MasterDataViewHolder(@NonNull View itemView) {
            super(itemView);
            draft_item_name = itemView.findViewById(R.id.draft_item_name);
            draft_item_image = itemView.findViewById(R.id.draft_item_image);
            btnUpload = itemView.findViewById(R.id.btnUpload);

        }
    }
}
