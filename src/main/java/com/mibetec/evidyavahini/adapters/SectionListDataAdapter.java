/*
 * Shows one row per section name, each with a "total students" field and a "total present" field,
 * and passes both raw strings to the Value callback as the user types. Each row has two
 * TextWatchers that are kept on its Holder, so a rebind can detach the old ones before attaching
 * new ones. The watchers stop the present count from staying above the total: one clears it, and
 * the other restores the previous text and shows a warning. Every bind and every keystroke also
 * starts a StudentAttendanceRepository lookup for today's date, using the adapter-wide sectionId
 * and classId.
 */
package com.mibetec.evidyavahini.adapters;

import android.app.Application;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.TotalStudentsActivity;
import com.mibetec.evidyavahini.localDB.repositories.StudentAttendanceRepository;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;

public class SectionListDataAdapter extends RecyclerView.Adapter<SectionListDataAdapter.Holder> {

    Context context;
    /**
     * These ids are set once per adapter, so every row's repository lookup uses the same section
     * and class, not the row's own section name.
     */
    String classId,sectionId;
    Application application;
    LinkedHashMap<String ,String > classMap=new LinkedHashMap<>();
    /**
     * This list sets the item count and the "Section X" label. Rows are looked up by adapter
     * position.
     */
    ArrayList<String> sectionnameList;
    /**
     * Formats the current day as day-month-year for the repository lookups. Locale.US keeps the
     * digits Western whatever the device locale is.
     */
    SimpleDateFormat dateFormat;
    /**
     * Receives the total and present strings exactly as typed, which may be empty, every time
     * either field changes.
     */
    Value value;

    public SectionListDataAdapter(Context context, String classId, Application application, LinkedHashMap<String ,String > classMap,ArrayList<String> sectionnameList,String sectionId,Value value) {
        this.context = context;
        this.classId=classId;
        this.application=application;
        this.classMap=classMap;
        this.sectionnameList=sectionnameList;
        this.sectionId=sectionId;
        this.dateFormat=new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        this.value=value;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.total_section_student_listing_item, parent, false);
        return new Holder(view1);
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position, so an id tracks a slot in the list rather than a
        // particular section.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position it was created for.
        return position;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // Visibility is reset on every bind so a reused holder always shows all three views.
        holder.sectionName.setVisibility(View.VISIBLE);
        holder.total_count_input.setVisibility(View.VISIBLE);
        holder.count_input.setVisibility(View.VISIBLE);
        try {
            // For example, the entry "A" is shown as "Section A". If the label or the lookup
            // throws, the exception is printed and binding goes on to attach the watchers.
            holder.sectionName.setText("Section " +sectionnameList.get(position));
            // The repository is built from the Application of the static
            // TotalStudentsActivity.appCompatActivity, not from the application field passed to
            // this adapter.
            StudentAttendanceRepository  studentAttendanceRepository=new StudentAttendanceRepository(TotalStudentsActivity.appCompatActivity.getApplication());
            studentAttendanceRepository.getStudentRecordsBydate(dateFormat.format(Calendar.getInstance().getTime()), sectionId,  classId);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Removing the old watcher first means a rebind of this holder leaves one total-students
        // watcher, not a growing stack.
        if (holder.totalStudentWatcher != null) {
            holder.TotalStudent.removeTextChangedListener(holder.totalStudentWatcher);
        }
        holder.totalStudentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,int start,int count,int after){
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                    StudentAttendanceRepository studentAttendanceRepository=new StudentAttendanceRepository(TotalStudentsActivity.appCompatActivity.getApplication());
                    studentAttendanceRepository.getStudentRecordsBydate(dateFormat.format(Calendar.getInstance().getTime()), sectionId,  classId);
                    // Reports the current pair on every change to the total, before
                    // afterTextChanged runs its check.
                    value.onSetStudentValue(holder.TotalStudent.getText().toString(),holder.totalPresent.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields must hold integer text here. For example, total 30 and present 35
                // clears present. That setText fires the present watcher, which takes its
                // empty-field branch and reports total "30" with present "".
                if (holder.totalPresent.getText().toString().trim().length() != 0 && holder.TotalStudent.getText().toString().trim().length() != 0) {
                    if (Integer.parseInt(holder.totalPresent.getText().toString()) > Integer.parseInt(holder.TotalStudent.getText().toString().trim())) {
                        holder.totalPresent.setText("");


                    }

                } else {
                    // When either field is blank, no comparison is possible, so the pair is only
                    // reported.
                    value.onSetStudentValue(holder.TotalStudent.getText().toString(),holder.totalPresent.getText().toString());
                }
            }
        };
        holder.TotalStudent.addTextChangedListener(holder.totalStudentWatcher);
        if (holder.totalPresentWatcher != null) {
            holder.totalPresent.removeTextChangedListener(holder.totalPresentWatcher);
        }
        holder.totalPresentWatcher = new TextWatcher() {
            // Saved in beforeTextChanged so onTextChanged can roll back a keystroke that pushes
            // present above total.
            String previousText = "";
            // setText inside onTextChanged re-enters this watcher. The flag makes that nested call
            // return at once.
            boolean reverting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = String.valueOf(s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (reverting) {
                    return;
                }
                StudentAttendanceRepository studentAttendanceRepository=new StudentAttendanceRepository(TotalStudentsActivity.appCompatActivity.getApplication());
                studentAttendanceRepository.getStudentRecordsBydate(dateFormat.format(Calendar.getInstance().getTime()), sectionId,  classId);
                // Only the total is trimmed before the empty check. The present text is tested by
                // raw length.
                if (holder.TotalStudent.getText().toString().trim().length() > 0 && holder.totalPresent.getText().toString().length() > 0){

                            // For example, with total 40, typing a 5 after "4" gives 45. The text
                            // is restored to "4" and a warning is shown. Confirming the dialog
                            // clears present, and that change runs this watcher again with
                            // reverting false, which reports an empty present.
                            if (Integer.parseInt(holder.TotalStudent.getText().toString()) < Integer.parseInt(holder.totalPresent.getText().toString())) {
                                reverting = true;
                                holder.totalPresent.setText(previousText);
                                reverting = false;
                                AppCommon.showWarningMessage(context, "Total present cannot be more than total students")
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sweetAlertDialog.dismissWithAnimation();
                                                holder.totalPresent.setText("");

                                            }
                                        });
                            } else {
                                // The present count is within the total, so the pair is passed on.
                                value.onSetStudentValue(holder.TotalStudent.getText().toString(),holder.totalPresent.getText().toString());

                            }
                      }else {
                    value.onSetStudentValue(holder.TotalStudent.getText().toString(),holder.totalPresent.getText().toString());

                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        };
        holder.totalPresent.addTextChangedListener(holder.totalPresentWatcher);


    }

    @Override
    public int getItemCount() {
        return sectionnameList.size();
    }

    /**
     * Besides the views, the holder keeps both watchers so the next bind can detach them.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public AppCompatTextView  sectionName;
        TextInputEditText totalPresent,TotalStudent;
        TextInputLayout total_count_input,count_input;
        TextWatcher totalStudentWatcher, totalPresentWatcher;
        public Holder(View v) {
            super(v);
            this.sectionName = v.findViewById(R.id.sectionName);
            this.totalPresent=v.findViewById(R.id.totalPresent);
            this.TotalStudent=v.findViewById(R.id.TotalStudent);
            this.total_count_input=v.findViewById(R.id.total_count_input);
            this.count_input=v.findViewById(R.id.count_input);

        }
    }

    /**
     * Callback to the owner of the adapter. It gets the total and present text unparsed.
     */
    public interface Value {
            void onSetStudentValue(String TotalStudent,String TotalPresent);
        }
}
