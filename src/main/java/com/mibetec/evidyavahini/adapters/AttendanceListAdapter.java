/*
 * Shows one card per saved student attendance record, with its date, class, section and present
 * and absent counts, and passes the card's upload, edit and discard taps to the host's
 * OnButtonClicklistener. Rows arrive through putData. On every bind the section names are re-read
 * from the "section_list" preference, stored as a JSON map of section id to name, and the class
 * name is looked up through the database's school class DAO. Present and absent totals are counted
 * from the JSON student list stored on each record.
 */
package com.mibetec.evidyavahini.adapters;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.StudentAttendanceTable;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttendanceListAdapter extends RecyclerView.Adapter<AttendanceListAdapter.ViewHolder> {

    Context context;
    Application application;
    /**
     * Replaced by putData; starts empty so getItemCount returns 0 before any data arrives.
     */
    private List<StudentAttendanceTable> reportList;
    private OnButtonClicklistener listener;
    /**
     * Section id to section name, refilled from preferences on every bind so it follows the latest
     * saved list.
     */
    LinkedHashMap<String,String> sectionDetailMap;
    private EvvDatabase database;

    public AttendanceListAdapter(Context context, Application application, OnButtonClicklistener listener,
                                 EvvDatabase database)
    {
        this.context = context;
        this.application = application;
        this.listener = listener;
        this.database = database;
        sectionDetailMap = new LinkedHashMap<>();
        reportList = new ArrayList<>();
    }

    @Override
    public AttendanceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.attendance_list_item_layout,parent,false);
        return new AttendanceListAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(AttendanceListAdapter.ViewHolder holder, int position) {
        sectionDetailMap = getHashMap();
        StudentAttendanceTable report = reportList.get(position);

        String dateText;
        // The stored date is dd-MM-yyyy and is shown as dd MMM, yyyy; if parsing throws, the raw
        // stored string is shown instead.
        try {
            dateText = AppCommon.parseDateToddMMyyyy(report.getDtmAttendanceDate(), "dd-MM-yyyy", "dd MMM, yyyy");
        } catch (Exception e) {
            e.printStackTrace();
            dateText = report.getDtmAttendanceDate();
        }
        holder.tv_date.setText(dateText);

        String className = database.schoolClassDao().getClassName(report.getIntClassId());
        String sectionClass = sectionDetailMap.get(report.getIntSectionId());

        // "Class" is removed from the stored class name, so a name "Class 5" with a section id
        // that maps to "A" shows as "Class -  5  |  Section - A".
        holder.tv_section.setText("Class - "+className.replace("Class","")+"  |  "+"Section - "+sectionClass);
        holder.tv_present.setText(getPresentCount(report.getStudentList()));
        holder.tv_absent.setText(getAbsentCount(report.getStudentList()));

        // The sync callback gets the raw section and class names plus the present count as a
        // string, recounted from the student JSON when the button is tapped.
        holder.btnUpload.setOnClickListener(v->{
            listener.onSyncClick(report,sectionClass,className,getPresentCount(report.getStudentList()));
        });

        // Edit receives the section and class labels already formatted, matching the text shown on
        // the card.
        holder.btnEdit.setOnClickListener(v->{
            listener.onEditClick(report,"  |  "+"Section - "+sectionClass,
                    "Class - "+className.replace("Class",""));
        });

        holder.btnNo.setOnClickListener(v->{
            listener.onDiscardClick(report);
        });
    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        AppCompatTextView tv_date,tv_section,tv_present,tv_absent;
        MaterialButton btnNo,btnUpload,btnEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_section = itemView.findViewById(R.id.tv_section);
            tv_present = itemView.findViewById(R.id.tv_present);
            tv_absent = itemView.findViewById(R.id.tv_absent);
            btnNo = itemView.findViewById(R.id.btnNo);
            btnUpload = itemView.findViewById(R.id.btnUpload);
            btnEdit = itemView.findViewById(R.id.btnEdit);

        }
    }

    /**
     * Keeps the given list by reference and does not notify the adapter, so the caller must
     * trigger a refresh for the new rows to appear.
     */
    public void putData(List<StudentAttendanceTable> reportList1) {
        reportList = reportList1;
    }

    /**
     * Counts the entries of the record's "studentList" JSON array whose tnPresentStatus is "1";
     * statuses "1","0","1" give "2". On a JSON error the count reached so far is returned, so
     * malformed input shows "0" or a partial total.
     */
    private String getPresentCount(String studList) {
        int noOfpresentCount = 0;
        try {
            JSONObject jsonObject = new JSONObject(studList);
            JSONArray jArray = jsonObject.getJSONArray("studentList");

            for (int i = 0; i < jArray.length(); i++) {
                if (jArray.getJSONObject(i).getString("tnPresentStatus").equals("1"))
                    noOfpresentCount++;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return String.valueOf(noOfpresentCount);
    }

    /**
     * Counts status "0" the same way; entries with any other status fall in neither count, so
     * present plus absent can be less than the list size.
     */
    private String getAbsentCount(String studList) {
        int noOfAbsentCount = 0;
        try {
            JSONObject jsonObject = new JSONObject(studList);
            JSONArray jArray = jsonObject.getJSONArray("studentList");

            for (int i = 0; i < jArray.length(); i++) {
                if (jArray.getJSONObject(i).getString("tnPresentStatus").equals("0"))
                    noOfAbsentCount++;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return String.valueOf(noOfAbsentCount);
    }

    /**
     * Reads the "section_list" preference and parses it with Gson into an ordered map of section
     * id to name; CustomPreference.with has to run before getString.
     */
    private LinkedHashMap<String,String> getHashMap()
    {
        Gson gson = new Gson();
        CustomPreference.with(context);
        String secList = CustomPreference.getString("section_list","");
        Type type = new TypeToken<LinkedHashMap<String, String>>(){}.getType();
        return gson.fromJson(secList, type);
    }


    /**
     * Implemented by the host screen; each method receives the record that the tapped card was
     * bound to.
     */
    public interface OnButtonClicklistener
    {
        void onSyncClick(StudentAttendanceTable obj,String sectionName,String className,
                         String presentCount);
        void onEditClick(StudentAttendanceTable obj,String sectionTxt,String classTxt);
        void onDiscardClick(StudentAttendanceTable obj);
    }

}
