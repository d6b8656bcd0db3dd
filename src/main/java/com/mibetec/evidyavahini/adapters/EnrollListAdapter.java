/*
 * Lists either teachers or non-teaching staff for biometric enrollment: when the teacher list has
 * any entries, only teachers are shown, and otherwise only non-teachers are. Each row shows name,
 * designation and id, plus a button whose label and outline depend on the person's biometric
 * status. Tapping the button opens NewEnrollmentActivity with the person's details as extras;
 * non-teachers also pass their school and location ids. Both lists must be non-null, because the
 * teacher list's size is always checked and the other list is read when it is empty.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.NewEnrollmentActivity;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.entities.TeacherAttendanceMaster;
import com.mibetec.evidyavahini.response.non_teaching.NonTeacherInfo;
import com.mibetec.evidyavahini.response.student_teacher_detail.TeacherInfo;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class EnrollListAdapter extends RecyclerView.Adapter<EnrollListAdapter.EnrollListViewHolder> {

    Context context;
    List<TeacherInfo> teacherLists;
    TeacherAttendanceMaster teacherAttendanceMaster;
    List<NonTeacherInfo> nonTeacherInfos;

    public EnrollListAdapter(Context context, List<TeacherInfo> teacherLists, List<NonTeacherInfo> nonTeacherInfos) {
        this.context = context;
        this.teacherLists = teacherLists;
        this.nonTeacherInfos = nonTeacherInfos;
    }


    @Override
    public EnrollListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.enroll_row_list, parent, false);
        return new EnrollListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(EnrollListViewHolder holder, final int position) {
        // This test must match getItemCount so that positions index the same list that was
        // counted.
        if (teacherLists.size() > 0) {
            holder.teacher_name.setText(teacherLists.get(position).getTeacher_name());
            holder.teacher_designation.setText(teacherLists.get(position).getTeacher_Deg());
            holder.teacher_id.setText("Teacher Id: " + teacherLists.get(position).getTeacher_id());
            // A null status or "0" gives "enroll" with a red outline of width 4. Any other value
            // gives "Re-enroll" with a blue outline.
            if (teacherLists.get(position).getBitBiomatrixStatus() != null) {
                if (!teacherLists.get(position).getBitBiomatrixStatus().equalsIgnoreCase("0")) {
                    holder.btnReEnroll.setText("Re-enroll");
                    holder.btnReEnroll.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#2b78e1")));
                } else {
                    holder.btnReEnroll.setText("enroll");
                    holder.btnReEnroll.setStrokeWidth(4);
                    holder.btnReEnroll.setStrokeColor(ColorStateList.valueOf(Color.RED));
                }
            } else {
                holder.btnReEnroll.setText("enroll");
                holder.btnReEnroll.setStrokeWidth(4);
                holder.btnReEnroll.setStrokeColor(ColorStateList.valueOf(Color.RED));
            }
            holder.btnReEnroll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The raw status, which may be null, goes to the enrollment screen as
                    // "biometrix_status" together with the teacher's id, name, designation and
                    // type "Teacher".
                    context.startActivity(new Intent(context, NewEnrollmentActivity.class)
                            .putExtra("emp_id", teacherLists.get(position).getTeacher_id())
                            .putExtra("emp_name", teacherLists.get(position).getTeacher_name())
                            .putExtra("type", "Teacher")
                            .putExtra("biometrix_status", teacherLists.get(position).getBitBiomatrixStatus())
                            .putExtra("emp_desg", teacherLists.get(position).getTeacher_Deg()));
                }
            });

        } else {
            holder.teacher_name.setText(nonTeacherInfos.get(position).getVchNonTeacherName());
            holder.teacher_designation.setText(nonTeacherInfos.get(position).getVchDesignation());
            // The non-teacher branch uses the same label and outline rules as the teacher branch.
            holder.teacher_id.setText("Non-Teacher Id: " + nonTeacherInfos.get(position).getVchNonTeacherId());
            if (nonTeacherInfos.get(position).getBitBiomatrixStatus() != null) {
                if (!nonTeacherInfos.get(position).getBitBiomatrixStatus().equalsIgnoreCase("0")) {
                    holder.btnReEnroll.setText("Re-enroll");
                    holder.btnReEnroll.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#2b78e1")));
                } else {
                    holder.btnReEnroll.setText("enroll");
                    holder.btnReEnroll.setStrokeWidth(4);
                    holder.btnReEnroll.setStrokeColor(ColorStateList.valueOf(Color.RED));
                }
            } else {
                holder.btnReEnroll.setText("enroll");
                holder.btnReEnroll.setStrokeWidth(4);
                holder.btnReEnroll.setStrokeColor(ColorStateList.valueOf(Color.RED));
            }
            holder.btnReEnroll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Non-teacher rows also pass school, UDISE, DIET, district, block and cluster
                    // ids, which the teacher extras do not include.
                    context.startActivity(new Intent(context, NewEnrollmentActivity.class)
                            .putExtra("emp_id", nonTeacherInfos.get(position).getVchNonTeacherId())
                            .putExtra("emp_name", nonTeacherInfos.get(position).getVchNonTeacherName())
                            .putExtra("type", "Non-Teacher")
                            .putExtra("intSchoolId", nonTeacherInfos.get(position).getIntSchoolId())
                            .putExtra("vchUdiseCode", nonTeacherInfos.get(position).getVchUdiseCode())
                            .putExtra("intDIETid", nonTeacherInfos.get(position).getIntDIETId())
                            .putExtra("intDistId", nonTeacherInfos.get(position).getIntDistId())
                            .putExtra("intBlockId", nonTeacherInfos.get(position).getIntBlockId())
                            .putExtra("intClusterId", nonTeacherInfos.get(position).getIntClusterId())
                            .putExtra("biometrix_status", nonTeacherInfos.get(position).getBitBiomatrixStatus())
                            .putExtra("emp_desg", nonTeacherInfos.get(position).getVchDesignation()));
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // Uses the same teacher-first choice as onBindViewHolder, so a non-empty teacher list
        // hides every non-teacher entry.
        return teacherLists.size() > 0 ? teacherLists.size() : nonTeacherInfos.size();
    }


    public class EnrollListViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView teacher_name;
        private AppCompatTextView teacher_designation;
        private AppCompatTextView text_present;
        private AppCompatTextView teacher_id;
        private MaterialButton btnReEnroll;

        /**
         * Finds the row views once; text_present is looked up but never set in binding.
         */
        public EnrollListViewHolder(View itemView) {
            super(itemView);
            teacher_name = itemView.findViewById(R.id.teacher_name);
            teacher_designation = itemView.findViewById(R.id.teacher_designation);
            text_present = itemView.findViewById(R.id.text_present);
            btnReEnroll = itemView.findViewById(R.id.btnreenroll);
            teacher_id = itemView.findViewById(R.id.teacher_id);
        }
    }
}
