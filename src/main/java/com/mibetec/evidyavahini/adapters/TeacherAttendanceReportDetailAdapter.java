/*
 * Shows one teacher's attendance day by day, one row per record with its date, in time and out
 * time. The values go straight into the text views as the response objects return them.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.response.teacher_attendance.AttendanceReportDetailDayWise;

import java.util.List;

public class TeacherAttendanceReportDetailAdapter extends RecyclerView.Adapter<TeacherAttendanceReportDetailAdapter.TeacherAttendanceViewHolder> {
    /**
     * Day-wise records supplied by the caller; the row count and each bind read this list
     * directly.
     */
    List<AttendanceReportDetailDayWise> attendanceReportList;
    Context context;

    public TeacherAttendanceReportDetailAdapter(List<AttendanceReportDetailDayWise> attendanceReportList, Context context) {

        this.attendanceReportList = attendanceReportList;
        this.context = context;
    }

    @NonNull
    @Override
    public TeacherAttendanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_attendance_report_detail_row, parent, false);
        return new TeacherAttendanceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherAttendanceViewHolder holder, int position) {

        // Each bind sets all three views, so a recycled row never keeps the values of another day.
        holder.date.setText(attendanceReportList.get(position).getDtmAttendanceDate());
        holder.intime.setText(attendanceReportList.get(position).getStmInTime());
        holder.outime.setText(attendanceReportList.get(position).getStmOutTime());
    }

    @Override
    public int getItemCount() {
        return attendanceReportList.size();
    }

    /**
     * Caches the date, in-time and out-time views of one day's row.
     */
    public class TeacherAttendanceViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView date, intime, outime;

        public TeacherAttendanceViewHolder(@NonNull View itemView) {
            super(itemView);

            date = itemView.findViewById(R.id.date);
            intime = itemView.findViewById(R.id.intime);
            outime = itemView.findViewById(R.id.outime);

        }
    }
}
