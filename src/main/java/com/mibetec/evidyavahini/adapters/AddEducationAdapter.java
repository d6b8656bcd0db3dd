/*
 * Shows a growing list of education rows, one per entry in stringArrayList, each with a
 * qualification spinner and a subject spinner. The spinners are filled through two inner
 * BaseAdapters from lists the caller supplies, and every row shares those same lists. The first
 * row cannot be removed, and removal keeps at least one row. Each bind saves the selected ids to
 * CustomPreference under "qual" and "subSpcl", and getAllValues joins qualification and subSpecial
 * with "~".
 */
package com.mibetec.evidyavahini.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.response.teachermaster.TakeActionSubject;
import com.mibetec.evidyavahini.response.teachermaster.TakeActionTchCat;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import org.json.JSONObject;

public class AddEducationAdapter extends RecyclerView.Adapter<AddEducationAdapter.EducationViewModel> {
    /**
     * Only the size and the indexes of this list are used; each entry stands for one row.
     */
    ArrayList<String> stringArrayList;
    Context context;
    String qualification, subSpecial;
    /**
     * Shared source lists for the spinners of all rows.
     */
    ArrayList<TakeActionTchCat> takeActionTchCatArrayList;
    ArrayList<TakeActionSubject> takeActionSubjectArrayList;

    public AddEducationAdapter(ArrayList<String> stringArrayList, Context context, ArrayList<TakeActionTchCat> takeActionTchCatArrayList, ArrayList<TakeActionSubject> takeActionSubjectArrayList, ArrayList<JSONObject> educationalList) {
        this.stringArrayList = stringArrayList;
        this.context = context;
        this.takeActionTchCatArrayList = takeActionTchCatArrayList;
        this.takeActionSubjectArrayList = takeActionSubjectArrayList;
    }

    @NonNull
    @Override
    public EducationViewModel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.educational_qualification, parent, false);
        return new EducationViewModel(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final EducationViewModel holder, final int position) {

        // Hiding remove on row 0, together with the size check in the click handler, keeps at
        // least one row.
        if (position == 0) {
            holder.btnRemove.setVisibility(View.GONE);
        } else {
            holder.btnRemove.setVisibility(View.VISIBLE);
        }
        // A new spinner adapter is made on every bind, but all of them read the same shared lists.
        QualificationAdapter qualificationAdapter = new QualificationAdapter(takeActionTchCatArrayList);
        holder.qualificationSpinner.setAdapter(qualificationAdapter);

        SubjectSpecialAdapter subjectSpecialAdapter = new SubjectSpecialAdapter(takeActionSubjectArrayList);
        holder.subjectSpinner.setAdapter(subjectSpecialAdapter);

        holder.btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is removed. notifyItemRangeChanged then
                // rebinds the rows after it so their captured positions shift down. For example,
                // removing row 1 of 3 leaves 2 rows and rebinds from index 1 for a count of 2.
                if (stringArrayList.size() > 1) {
                    stringArrayList.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, stringArrayList.size());
                }
            }
        });
        // Every bind overwrites the same two keys, so after binding they hold the ids for the last
        // row bound, taken from the item each spinner reports as selected at that moment.
        CustomPreference.with(context);
        CustomPreference.save("qual", takeActionTchCatArrayList.get(holder.qualificationSpinner.getSelectedItemPosition()).getIntPortAnnId());
        CustomPreference.with(context);
        CustomPreference.save("subSpcl", takeActionSubjectArrayList.get(holder.subjectSpinner.getSelectedItemPosition()).getIntAppSubjectId());
    }

    @Override
    public int getItemCount() {
        return stringArrayList.size();
    }

    /**
     * Ignores its argument and returns the two fields in the form qualification~subSpecial.
     */
    public String getAllValues(int postion) {
        return qualification + "~" + subSpecial;
    }

    public class EducationViewModel extends RecyclerView.ViewHolder {
        private MaterialButton btnRemove;
        private AppCompatSpinner qualificationSpinner;
        private AppCompatSpinner subjectSpinner;

        public EducationViewModel(@NonNull View itemView) {
            super(itemView);
            btnRemove = itemView.findViewById(R.id.remove);
            qualificationSpinner = itemView.findViewById(R.id.qualificationSpinner);
            subjectSpinner = itemView.findViewById(R.id.subjectSpinner);
        }
    }

    /**
     * Spinner adapter that shows each qualification by getVchAnnexureName, using the list position
     * as the item id. getView casts context to Activity, so the adapter must be built with an
     * Activity context.
     */
    private class QualificationAdapter extends BaseAdapter {
        ArrayList<TakeActionTchCat> qualificationArrayList;

        public QualificationAdapter(ArrayList<TakeActionTchCat> takeActionTchCatArrayList) {
            this.qualificationArrayList = takeActionTchCatArrayList;
        }

        @Override
        public int getCount() {
            return qualificationArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return qualificationArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            // A fresh row is inflated on every call instead of reusing convertView.
            View row = inflater.inflate(R.layout.spinner_text_item, null);

            AppCompatTextView spinnerText = row.findViewById(R.id.spinner_text);
            spinnerText.setText(qualificationArrayList.get(position).getVchAnnexureName());
            return row;
        }
    }

    /**
     * Same pattern as QualificationAdapter, but it shows subjects by getVchSubjectName.
     */
    private class SubjectSpecialAdapter extends BaseAdapter {
        ArrayList<TakeActionSubject> takeActionSubjectArrayList;

        public SubjectSpecialAdapter(ArrayList<TakeActionSubject> takeActionSubjectArrayList) {
            this.takeActionSubjectArrayList = takeActionSubjectArrayList;
        }

        @Override
        public int getCount() {
            return takeActionSubjectArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return takeActionSubjectArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View row = inflater.inflate(R.layout.spinner_text_item, null);

            AppCompatTextView spinnerText = row.findViewById(R.id.spinner_text);
            spinnerText.setText(takeActionSubjectArrayList.get(position).getVchSubjectName());
            return row;
        }
    }
}
