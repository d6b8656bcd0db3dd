/*
 * Shows a monthly teacher attendance summary, one row per teacher with their name and total
 * present days. Tapping the present-days count starts AttendanceReportDetailActivity. It passes
 * that teacher's id and name along with the year and month given to the constructor, so the detail
 * screen can load the day-wise records.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.AttendanceReportDetailActivity;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.response.teacher_attendance.AttendanceReport;

import java.util.List;

public class TeacherAttendanceReportAdapter extends RecyclerView.Adapter<TeacherAttendanceReportAdapter.TeacherAttendanceViewHolder> {

    List<AttendanceReport> attendanceReportList;
    Context context;
    /**
     * Year and month of the report; they are passed unchanged to the detail screen for every row.
     */
    String yr, month;

    public TeacherAttendanceReportAdapter(List<AttendanceReport> attendanceReportList, Context context, String yr, String month) {

        this.attendanceReportList = attendanceReportList;
        this.context = context;
        this.yr = yr;
        this.month = month;
    }

    @NonNull
    @Override
    public TeacherAttendanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_attendance_report_row, parent, false);
        return new TeacherAttendanceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherAttendanceViewHolder holder, final int position) {

        holder.teachername.setText(attendanceReportList.get(position).getVchTeacherName());
        holder.totPresentDays.setText(attendanceReportList.get(position).getTotPresent());
        // The listener uses the position captured at bind time to pick the teacher whose details
        // are opened.
        holder.totPresentDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starting an activity from this context depends on the caller passing an activity
                // context, as no new-task flag is set.
                context.startActivity(new Intent(context, AttendanceReportDetailActivity.class)
                        .putExtra("yr", yr)
                        .putExtra("teacherId", attendanceReportList.get(position).getVchTeacherId())
                        .putExtra("teacherName", attendanceReportList.get(position).getVchTeacherName())
                        .putExtra("month", month));
            }
        });

    }

    @Override
    public int getItemCount() {
        return attendanceReportList.size();
    }

    /**
     * Caches the name and present-days views of one summary row.
     */
    public class TeacherAttendanceViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView teachername, totPresentDays;

        public TeacherAttendanceViewHolder(@NonNull View itemView) {
            super(itemView);

            teachername = itemView.findViewById(R.id.teacherName);
            totPresentDays = itemView.findViewById(R.id.totPresentDays);

        }
    }
}
