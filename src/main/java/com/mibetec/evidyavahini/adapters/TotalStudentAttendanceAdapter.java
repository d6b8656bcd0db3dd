/*
 * Shows exactly one row, inflated from the student listing layout, that holds a nested
 * RecyclerView set up with a vertical LinearLayoutManager. getItemCount always returns 1 and
 * onBindViewHolder puts no data into the row, so the student list passed to the constructor is
 * stored but never read here.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.models.StudentModel;

import java.util.ArrayList;

public class TotalStudentAttendanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<StudentModel> studentList;

    public TotalStudentAttendanceAdapter(Context context, ArrayList<StudentModel> studentList) {
        this.context = context;
        this.studentList = studentList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.total_student_listing_item, parent, false);
        return new TotalStudentAttendanceAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof Holder) {

        }
    }


    @Override
    public int getItemCount() {
        return 1;
    }

    public class Holder extends RecyclerView.ViewHolder {
        public AppCompatCheckBox studCheck;
        RecyclerView recycler_view_list;

        /**
         * The nested list gets its layout manager as soon as the holder is built, using the
         * adapter's context rather than the parent's.
         */
        public Holder(@NonNull View itemView) {
            super(itemView);
            recycler_view_list = itemView.findViewById(R.id.recylerView);
            recycler_view_list.setLayoutManager(new LinearLayoutManager(context));

        }
    }

}
