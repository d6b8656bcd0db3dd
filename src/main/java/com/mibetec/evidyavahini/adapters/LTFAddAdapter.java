/*
 * Binds a list of students to rows that show each student's name, how many draft records are held
 * locally for that student, and three buttons. Test and Update behave the same way. Users whose
 * designation is BRT or BRTH are sent to SurveyActivity for the school, after local survey state
 * is cleared, but only if survey questions exist for the udiseCode and type. All other users are
 * sent to LTFTestActivity with the student's and class's details. View always opens
 * LTFViewDetailActivity with those details. All context values in the intents come from the
 * constructor and stay fixed for the adapter's life.
 */
package com.mibetec.evidyavahini.adapters;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.LTFTestActivity;
import com.mibetec.evidyavahini.LTFViewDetailActivity;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.SurveyActivity;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.repositories.LTF_ReportRepositories;
import com.mibetec.evidyavahini.localDB.repositories.SurevyQuestionsRepository;
import com.mibetec.evidyavahini.models.LTFModelClassNew;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class LTFAddAdapter extends RecyclerView.Adapter<LTFAddAdapter.LTFAddViewHolder> {

    private Context context;
    private View v;
    /**
     * Backing list that binding, clicks and getItemCount all read by position. The adapter keeps
     * the caller's reference, so the caller and this adapter see the same rows.
     */
    List<LTFModelClassNew> studentList;
    /**
     * Selection context that is forwarded unchanged into the launched activities' extras. classId
     * is sent under the key "classid" and cmpntncyId under "cmptncyId".
     */
    String classname;
    String classId;
    String monthId;
    String cmpntncyId;
    String school_name;
    String clusterId;
    String distId;
    String blockId;
    String from;
    String sectionId;
    String sectionname;
    int orderId;
    /**
     * Used to build the repositories that are queried on bind and on each click.
     */
    Application application;

    /**
     * The user's designation decides whether the Test and Update buttons take the survey path or
     * the per-student test path.
     */
    UserData userData;
    /**
     * udiseCode and type key the survey question lookup and the answer deletion on the BRT/BRTH
     * path, and both are forwarded to SurveyActivity.
     */
    String udiseCode, type;

    /**
     * Stores every argument as given, with no checks; the parameter classIds becomes the field
     * classId.
     */
    public LTFAddAdapter(Context ctx, List<LTFModelClassNew> studentList, String classname, String classIds, String cmpntncyId, String monthId, String school_name, Application application, String clusterId, String distId, String blockId, String from, String sectionId, String sectionname, int orderId, UserData userData, String udiseCode, String type) {
        this.context = ctx;
        this.studentList = studentList;
        this.classname = classname;
        this.classId = classIds;
        this.cmpntncyId = cmpntncyId;
        this.monthId = monthId;
        this.school_name = school_name;
        this.application = application;
        this.clusterId = clusterId;
        this.distId = distId;
        this.blockId = blockId;
        this.from = from;
        this.sectionId = sectionId;
        this.sectionname = sectionname;
        this.orderId = orderId;
        this.userData = userData;
        this.udiseCode = udiseCode;
        this.type = type;
    }

    /**
     * Every row uses ltf_add_row whatever the viewType, even though getItemViewType gives each
     * position its own type.
     */
    @NonNull
    @Override
    public LTFAddViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ltf_add_row, parent, false);
        // Return a new holder instance
        return new LTFAddViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LTFAddViewHolder holder, final int position) {

        holder.stud_name.setText(studentList.get(position).getStudentnm());
        // Queries the draft count for this student on every bind, so the label reflects the local
        // store when the row is bound. For example, 1 gives "1 record saved in draft ...", 3 gives
        // "3 records saved in draft ...", and 0 hides the label.
        int drafSize = (new LTF_ReportRepositories(application).getDraftCount(studentList.get(position).getStudentid()));
        // Singular wording is chosen only for exactly one draft. Zero or a negative count falls to
        // the else branch and hides the label, which also clears a label left visible by an
        // earlier bind of this holder.
        if (drafSize > 0 && drafSize < 2) {
            holder.draftRecord.setText(drafSize + " record saved in draft (Open draft & Sync Data)");
            holder.draftRecord.setVisibility(View.VISIBLE);
        } else if (drafSize > 1) {
            holder.draftRecord.setText(drafSize + " records saved in draft (Open draft & Sync Data)");
            holder.draftRecord.setVisibility(View.VISIBLE);
        } else {
            holder.draftRecord.setVisibility(View.GONE);
        }
        // The listener reads studentList at click time using the position captured at bind time,
        // so it acts on whatever row sits at that index when tapped.
        holder.btnTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The designation match ignores case, so "brt" or "Brth" also take the survey
                // path.
                if (userData.getUserDesignation().equalsIgnoreCase("BRT") || userData.getUserDesignation().equalsIgnoreCase("BRTH")) {
                    // The survey opens only when at least one question is stored for this
                    // udiseCode and type. Otherwise a warning dialog is shown, and nothing is
                    // cleared or launched.
                    if (new SurevyQuestionsRepository(application).getAllSurveyQuestionsListByModuleId(udiseCode, type).size() > 0) {

                        // The saved current_ques value, all validation rows and this school's
                        // stored answers are removed before the launch, so SurveyActivity starts
                        // only after that earlier state is gone.
                        CustomPreference.with(context).remove("current_ques");
                        EvvDatabase.getInstance(context).validationDao().deleteAllValidation();

                        new SurevyQuestionsRepository(application).deleteAnswersSchoolById(udiseCode);
                        // This intent is per school, not per student: only the school id is taken
                        // from the row, and the remote-survey flag and both coordinates are fixed
                        // to "0".
                        context.startActivity(new Intent(context, SurveyActivity.class)
                                .putExtra("school_name", school_name)
                                .putExtra("clusterId", clusterId)
                                .putExtra("distId", distId)
                                .putExtra("blockId", blockId)
                                .putExtra("isRemoteSurvey", "0").putExtra("lat", "0").putExtra("lng", "0")
                                .putExtra("schlId", studentList.get(position).getSchool_id())
                                .putExtra("school_id", studentList.get(position).getSchool_id())
                                .putExtra("udiseCode", udiseCode)
                                .putExtra("type", type));
                    } else {
                        AppCommon.showLongTextWarningAlert(context, "No questions for Spot TEST has been configured for this school\n");
                    }
                } else {
                    // Other users test the specific student. Attendance, school days and group id
                    // come from the row; the remaining extras come from the adapter's fixed
                    // context.
                    context.startActivity(new Intent(context, LTFTestActivity.class)
                            .putExtra("studentname", studentList.get(position).getStudentnm())
                            .putExtra("studentId", studentList.get(position).getStudentid())
                            .putExtra("sectionId", sectionId)
                            .putExtra("sectionname", sectionname)
                            .putExtra("monthId", monthId)
                            .putExtra("school_id", studentList.get(position).getSchool_id())
                            .putExtra("clusterId", clusterId)
                            .putExtra("distId", distId)
                            .putExtra("blockId", blockId)
                            .putExtra("school_name", school_name)
                            .putExtra("attendance", studentList.get(position).getAttendance())
                            .putExtra("schoolDays", studentList.get(position).getSchooldays())
                            .putExtra("groupId", studentList.get(position).getGroupId())
                            .putExtra("classname", classname)
                            .putExtra("cmptncyId", cmpntncyId)
                            .putExtra("classid", classId)
                            .putExtra("orderId", orderId)
                            .putExtra("from", from));
                }
            }
        });

        // Mirrors the Test button, including the same checks and the same extras, so both buttons
        // lead to the same screens with the same data.
        holder.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userData.getUserDesignation().equalsIgnoreCase("BRT") || userData.getUserDesignation().equalsIgnoreCase("BRTH")) {

                    if (new SurevyQuestionsRepository(application).getAllSurveyQuestionsListByModuleId(udiseCode, type).size() > 0) {
                        CustomPreference.with(context).remove("current_ques");
                        EvvDatabase.getInstance(context).validationDao().deleteAllValidation();
                        new SurevyQuestionsRepository(application).deleteAnswersSchoolById(udiseCode);
                        context.startActivity(new Intent(context, SurveyActivity.class)
                                .putExtra("school_name", school_name)
                                .putExtra("clusterId", clusterId)
                                .putExtra("distId", distId)
                                .putExtra("blockId", blockId)
                                .putExtra("isRemoteSurvey", "0").putExtra("lat", "0").putExtra("lng", "0")
                                .putExtra("schlId", studentList.get(position).getSchool_id())
                                .putExtra("school_id", studentList.get(position).getSchool_id())
                                .putExtra("udiseCode", udiseCode)
                                .putExtra("type", type));
                    } else {
                        AppCommon.showLongTextWarningAlert(context, "No questions for Spot TEST has been configured for this school\n");
                    }

                } else {
                    context.startActivity(new Intent(context, LTFTestActivity.class)
                            .putExtra("studentname", studentList.get(position).getStudentnm())
                            .putExtra("studentId", studentList.get(position).getStudentid())
                            .putExtra("school_id", studentList.get(position).getSchool_id())
                            .putExtra("sectionId", sectionId)
                            .putExtra("sectionname", sectionname)
                            .putExtra("clusterId", clusterId)
                            .putExtra("distId", distId)
                            .putExtra("blockId", blockId)
                            .putExtra("school_name", school_name)
                            .putExtra("attendance", studentList.get(position).getAttendance())
                            .putExtra("schoolDays", studentList.get(position).getSchooldays())
                            .putExtra("groupId", studentList.get(position).getGroupId())
                            .putExtra("classname", classname)
                            .putExtra("monthId", monthId)
                            .putExtra("cmptncyId", cmpntncyId)
                            .putExtra("classid", classId)
                            .putExtra("orderId", orderId)
                            .putExtra("from", from));
                }
            }
        });

        holder.btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with the same student and class extras as the test path,
                // but without "from", and with no designation check.
                context.startActivity(new Intent(context, LTFViewDetailActivity.class)
                        .putExtra("studentname", studentList.get(position).getStudentnm())
                        .putExtra("studentId", studentList.get(position).getStudentid())
                        .putExtra("school_id", studentList.get(position).getSchool_id())
                        .putExtra("sectionId", sectionId)
                        .putExtra("sectionname", sectionname)
                        .putExtra("clusterId", clusterId)
                        .putExtra("distId", distId)
                        .putExtra("blockId", blockId)
                        .putExtra("school_name", school_name)
                        .putExtra("attendance", studentList.get(position).getAttendance())
                        .putExtra("schoolDays", studentList.get(position).getSchooldays())
                        .putExtra("groupId", studentList.get(position).getGroupId())
                        .putExtra("classname", classname)
                        .putExtra("monthId", monthId)
                        .putExtra("cmptncyId", cmpntncyId)
                        .putExtra("orderId", orderId)
                        .putExtra("classid", classId));
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list's current size, so changes to that list appear
        // only after the adapter is notified.
        return studentList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView reuses a holder
        // only for the same position.
        return position;
    }

    /**
     * Looks up the row's views once when the row is inflated, so binding does not search the
     * layout again.
     */
    public class LTFAddViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView stud_name, draftRecord, updatedOn, percentage, compete;
        MaterialButton btnTest, btnUpdate, btnView;
        View separator, line;
        ProgressBar pb;

        public LTFAddViewHolder(@NonNull View itemView) {
            super(itemView);

            btnTest = itemView.findViewById(R.id.btnTest);
            btnUpdate = itemView.findViewById(R.id.btnUpdate);
            btnView = itemView.findViewById(R.id.btnView);
            stud_name = itemView.findViewById(R.id.stud_name);
            draftRecord = itemView.findViewById(R.id.draftRecord);
            updatedOn = itemView.findViewById(R.id.updatedOn);
            percentage = itemView.findViewById(R.id.percentage);
            compete = itemView.findViewById(R.id.compete);
            separator = itemView.findViewById(R.id.separator);
            pb = itemView.findViewById(R.id.pb);
            line = itemView.findViewById(R.id.line);
        }
    }
}
