/*
 * Shows one editable row per class key: the class label, a read-only total enrollment and an
 * editable count of students who ate, prefilled from the attendance rows for that class. Each bind
 * drops the holder's old text watcher, sums the matching attendance rows, fills both fields and
 * attaches a new watcher. Values go back to the owner through the shared callback keyed by class
 * key. Typed counts above the attended total are pulled back down.
 */
package com.mibetec.evidyavahini.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.response.attendance.AttendanceData;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

public class DailyConsumptionClassListAdpter extends RecyclerView.Adapter {

    /**
     * Maps each class key to the label shown in the row; every key in the key list is looked up
     * here.
     */
    LinkedHashMap<String, String> classMap;
    Context context;
    /**
     * Row order and row count come from this list; position n shows the class key at index n.
     */
    List<String> key;
    String[] keys;
    /**
     * Receives (class key, count text) both when a row is prefilled and when the user edits it.
     */
    private ClassListAdpter.OnEditTextChanged onEditTextChanged;
  /**
   * Attendance rows for all classes, filtered per row by class id on each bind.
   */
  ArrayList<AttendanceData> attendanceData;

    public DailyConsumptionClassListAdpter(Context context, LinkedHashMap<String, String> classMap, List<String> key, ClassListAdpter.OnEditTextChanged onEditTextChanged, ArrayList<AttendanceData> attendanceData) {
        this.classMap = classMap;
        this.context = context;
        this.key = key;
        this.onEditTextChanged = onEditTextChanged;
        this.attendanceData=attendanceData;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.class_list, parent, false);




        return new DailyConsumptionClassListAdpter.DailyConsClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        ((DailyConsumptionClassListAdpter.DailyConsClassViewHolder) holder).textview_cooking.setText(classMap.get(key.get(position)));

        Log.d("kabita", "onBindViewHolder: " + classMap.get(key.get(position)));

        ((DailyConsClassViewHolder) holder).tvStudentEnrollment.setClickable(false);
        ((DailyConsClassViewHolder) holder).tvStudentEnrollment.setEnabled(false);
        // A recycled holder still carries the watcher from its previous row; removing it first
        // keeps the setText calls below from reporting that old row's key with this row's numbers.
        if (((DailyConsClassViewHolder) holder).watcher != null) {
            ((DailyConsClassViewHolder) holder).editTextCookingCost.removeTextChangedListener(((DailyConsClassViewHolder) holder).watcher);
        }
        // Matches class ids ignoring case, and a class may have several attendance rows, which are
        // summed below. Example: rows with totals 30 and 20 and present counts 25 and 18 give
        // student 50 and present 43.
        List< AttendanceData> result = attendanceData.stream().filter(data -> data.getIntClassId().equalsIgnoreCase(key.get(position))).collect(Collectors.toList());
     int present= 0;
     int student=0;
     // When no attendance row matches, both fields are cleared, and the callback is not called.
     if(!result.isEmpty()){
      for(int i=0;i<result.size();i++){
          student=student+result.get(i).getIntTotalStudent();
          present=present+result.get(i).getIntTotalPresent();
      }

        ((DailyConsClassViewHolder) holder).editTextCookingCost.setText(present+"");
         ((DailyConsClassViewHolder) holder).tvStudentEnrollment.setText(student+"");
        // Reports the prefilled present count, so the owner holds a value for this class even if
        // the user never edits the field.
        onEditTextChanged.onTextChanged(key.get(position), ((DailyConsClassViewHolder) holder).editTextCookingCost.getText().toString().trim());
     } else {
        ((DailyConsClassViewHolder) holder).editTextCookingCost.setText("");
        ((DailyConsClassViewHolder) holder).tvStudentEnrollment.setText("");
     }

        ((DailyConsClassViewHolder) holder).watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is not reported, and classes without attendance rows never validate
                // or report edits.
                if(s.length()>0 && !result.isEmpty()) {

                    // The totals are summed again from the captured rows rather than read back
                    // from the fields.
                    int present= 0;
                    int student=0;

                        for(int i=0;i<result.size();i++){
                            student=student+result.get(i).getIntTotalStudent();
                            present=present+result.get(i).getIntTotalPresent();
                        }




                         // With present 43, typing 40 is reported as is; typing 45 resets the
                         // field to 43, shows a toast and reports 43.
                         if(Integer.parseInt(s.toString())<=present) {




                            onEditTextChanged.onTextChanged(key.get(position), ((DailyConsClassViewHolder) holder).editTextCookingCost.getText().toString().trim());


                    }else {

                             ((DailyConsClassViewHolder) holder).editTextCookingCost.setText(present+"");
                        Toast.makeText(context, "Student MDM ate should be less than student attendance filled", Toast.LENGTH_SHORT).show();
                        onEditTextChanged.onTextChanged(key.get(position), ((DailyConsClassViewHolder) holder).editTextCookingCost.getText().toString().trim());
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((DailyConsClassViewHolder) holder).editTextCookingCost.addTextChangedListener(((DailyConsClassViewHolder) holder).watcher);



    }

    @Override
    public int getItemCount() {

        // One row per class key, whatever the sizes of the class map or attendance list.
        return key.size();
    }


    public interface OnEditTextChanged {
        void onTextChanged(String key, String value);
    }

    public class DailyConsClassViewHolder extends RecyclerView.ViewHolder {
        TextInputEditText editTextCookingCost,tvStudentEnrollment;
        AppCompatTextView textview_cooking;
        TextInputLayout studentEnrollment;
        /**
         * Kept on the holder so the next bind can detach it before reusing the views.
         */
        TextWatcher watcher;

        public DailyConsClassViewHolder(@NonNull View itemView) {
            super(itemView);
            studentEnrollment=itemView.findViewById(R.id.studentEnrollment);
            textview_cooking = itemView.findViewById(R.id.textview_cooking);
            tvStudentEnrollment = itemView.findViewById(R.id.tvStudentEnrollment);
            editTextCookingCost = itemView.findViewById(R.id.editTextCookingCost);
        }
    }
}
