/*
 * Shows one professional-qualification row per entry in stringArrayList and handles removal only.
 * The first row has no remove button, and a click removes that row only while more than one is
 * left. The constructor stores only the row list and the context.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.response.teachermaster.TakeActionSubject;
import com.mibetec.evidyavahini.response.teachermaster.TakeActionTchExam;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;

public class AddProfessionalAdapter extends RecyclerView.Adapter<AddProfessionalAdapter.ProfessionalViewModel> {
    /**
     * Only the size and the indexes of this list matter; each entry is one row.
     */
    ArrayList<String> stringArrayList;
    Context context;

    public AddProfessionalAdapter(ArrayList<String> stringArrayList, Context context, ArrayList<TakeActionTchExam> takeActionTchExam, ArrayList<TakeActionSubject> takeActionSubjectArrayList, ExtendedFloatingActionButton btnAddProfessional) {
        this.stringArrayList = stringArrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public ProfessionalViewModel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.professional_qualification, parent, false);
        return new ProfessionalViewModel(view);
    }

    @Override
    public void onBindViewHolder(final ProfessionalViewModel holder, final int position) {

        // Row 0 has no remove button, so together with the size check below at least one row
        // stays.
        if (position == 0) {
            holder.btnRemove.setVisibility(View.GONE);
        } else {
            holder.btnRemove.setVisibility(View.VISIBLE);
        }
        holder.btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After removing the row at its captured position, the rows after it are rebound
                // so their click handlers capture their new positions. For example, removing row 2
                // of 4 rebinds from index 2 for a count of 3.
                if (stringArrayList.size() > 1) {
                    stringArrayList.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, stringArrayList.size());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return stringArrayList.size();
    }


    public class ProfessionalViewModel extends RecyclerView.ViewHolder {
        private MaterialButton btnRemove;

        public ProfessionalViewModel(@NonNull View itemView) {
            super(itemView);
            btnRemove = itemView.findViewById(R.id.removeProfessional);
        }
    }

}
