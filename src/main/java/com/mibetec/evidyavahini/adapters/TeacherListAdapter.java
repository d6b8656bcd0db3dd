/*
 * Shows each TeacherInfo as a row with name, designation and id, plus an UPDATE button that opens
 * UpdateTeacherInfo for that teacher. The adapter keeps the caller's list and a Context.
 * onCreateViewHolder inflates enroll_row_list, and the holder looks up its views once.
 * onBindViewHolder then fills those views from the list entry at the bound position.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.UpdateTeacherInfo;
import com.mibetec.evidyavahini.response.student_teacher_detail.TeacherInfo;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

public class TeacherListAdapter extends RecyclerView.Adapter<TeacherListAdapter.TeacherListViewHolder> {
    /**
     * Read directly from the caller's list, and getItemCount reports its size, so rows only change
     * after the caller notifies this adapter of edits to the list.
     */
    ArrayList<TeacherInfo> teacherLists;
    /**
     * Used to start the update screen from a button tap, so it must be able to start activities.
     */
    Context context;

    public TeacherListAdapter(Context context, ArrayList<TeacherInfo> teacherLists) {
        this.teacherLists = teacherLists;
        this.context = context;
    }

    @NonNull
    @Override
    public TeacherListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.enroll_row_list, parent, false);
        return new TeacherListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherListViewHolder holder, int position) {

        holder.teacher_name.setText(teacherLists.get(position).getTeacher_name());
        holder.teacher_designation.setText(teacherLists.get(position).getTeacher_Deg());
        holder.teacher_id.setText("Teacher Id: " + teacherLists.get(position).getTeacher_id());
        // The label and the #2b78e1 stroke are set again on every bind, replacing whatever the row
        // layout gives the button.
        holder.btnUpdate.setText("UPDATE");
        holder.btnUpdate.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#2b78e1")));
        holder.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the teacher id under the "teacher_id" extra, read from the list at the
                // position captured when this row was bound.
                context.startActivity(new Intent(context, UpdateTeacherInfo.class).putExtra("teacher_id", teacherLists.get(position).getTeacher_id()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return teacherLists.size();
    }

    public class TeacherListViewHolder extends RecyclerView.ViewHolder {
        /**
         * text_present is looked up here, but no method of this adapter sets its text.
         */
        private AppCompatTextView teacher_name, teacher_designation, text_present, teacher_id;
        private MaterialButton btnUpdate;

        public TeacherListViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            teacher_name = itemView.findViewById(R.id.teacher_name);
            teacher_designation = itemView.findViewById(R.id.teacher_designation);
            text_present = itemView.findViewById(R.id.text_present);
            // The update button is found under the btnreenroll id of the row layout.
            btnUpdate = itemView.findViewById(R.id.btnreenroll);
            teacher_id = itemView.findViewById(R.id.teacher_id);
        }
    }
}
