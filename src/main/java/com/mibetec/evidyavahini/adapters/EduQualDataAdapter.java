/*
 * Shows a teacher's educational qualifications as list rows, one row per entry of a list that is
 * shared with the caller. Each text field falls back to "--" when it is empty or cannot be read,
 * and subject ids are turned into subject names through the subject list passed in. Edit opens
 * AddEducationalQual with the row as JSON. Delete sends a server request and, on success, removes
 * the row from the shared list and saves the remaining list to the local teacher profile store.
 * Whether edit and delete appear depends on the view mode string and on the verification flag,
 * which is read once when the adapter is built.
 */
package com.mibetec.evidyavahini.adapters;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.AddEducationalQual;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.repositories.TeacherProfileRepository;
import com.mibetec.evidyavahini.request.profile.DeleteDocsReq;
import com.mibetec.evidyavahini.response.masterData.TeacherInfArrResE;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.response.profile.DeleteDocsRes;
import com.mibetec.evidyavahini.response.teachermaster.TakeActionSubject;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EduQualDataAdapter extends RecyclerView.Adapter<EduQualDataAdapter.MasterDataViewHolder> {
    Context context;
    Application application;
    /**
     * Holds the caller's list itself, not a copy, because the constructor replaces this empty
     * initial list; deleteDoc removes entries from it, and the caller sees those removals.
     */
    ArrayList<TeacherInfArrResE> teacherInfArrResE = new ArrayList<>();
    CoordinatorLayout coordinator_layout;
    /**
     * When this equals "view" (any case), edit and delete are hidden on every row.
     */
    String view;
    /**
     * Subjects that map the ids in getIntSubSpecialization to display names.
     */
    ArrayList<TakeActionSubject> takeActionSubjectArrayList;
    /**
     * Parsed from the "userData" preference; its teacher record number goes into every delete
     * request.
     */
    TeacherUserData teacherUserData;
    /**
     * Read once from the "isVerified" preference (default 0); 1 hides edit and delete outside view
     * mode.
     */
    int isVerified;

    public EduQualDataAdapter(ArrayList<TeacherInfArrResE> teacherInfArrResE, Context context, Application application, CoordinatorLayout coordinator_layout, String view, ArrayList<TakeActionSubject> takeActionSubjectArrayList) {
        this.context = context;
        this.teacherInfArrResE = teacherInfArrResE;
        this.application = application;
        this.coordinator_layout = coordinator_layout;
        this.view = view;
        this.takeActionSubjectArrayList = takeActionSubjectArrayList;
        teacherUserData = new Gson().fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);
        isVerified = CustomPreference.getInt("isVerified", 0);
    }


    @NonNull
    @Override
    public EduQualDataAdapter.MasterDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // inflate the item layout
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.education_row_item, parent, false);
        return new EduQualDataAdapter.MasterDataViewHolder(v); // pass the view to View Holder
    }

    // binds the data with the textviews in our view
    @Override
    public void onBindViewHolder(@NonNull EduQualDataAdapter.MasterDataViewHolder holder, int position) {

        try {
            // Each field has its own try, so a null value in one field (the getter's result
            // calling equalsIgnoreCase) shows "--" only for that field and leaves the others
            // filled.
            holder.qualification.setText(!teacherInfArrResE.get(position).getVchQualification().equalsIgnoreCase("") ? teacherInfArrResE.get(position).getVchQualification() : "--");
        } catch (Exception e) {
            e.printStackTrace();
            holder.qualification.setText("--");
        }

        try {
            holder.institute_name.setText(!teacherInfArrResE.get(position).getVchInstitution().equalsIgnoreCase("") ? teacherInfArrResE.get(position).getVchInstitution() : "--");
        } catch (Exception e) {
            e.printStackTrace();
            holder.institute_name.setText("--");
        }
        try {
            // This text is only a fallback; the id mapping below overwrites it when at least one
            // id matches a known subject.
            holder.subject_name.setText(!teacherInfArrResE.get(position).getVchSubSpecialization().equalsIgnoreCase("") ? teacherInfArrResE.get(position).getVchSubSpecialization() : "--");
        } catch (Exception e) {
            e.printStackTrace();
            holder.subject_name.setText("--");
        }

        // map the comma-separated subject ids to subject names
        try {
            // "0" means no subject and shows "--". For ids "3,7", where subject 3 is Maths and 7
            // is Physics, the loop builds "Maths,Physics," and the trailing comma is cut to give
            // "Maths,Physics". Ids with no match add nothing, and if none match, the earlier text
            // is kept.
            if (teacherInfArrResE.get(position).getIntSubSpecialization().equalsIgnoreCase("0")) {
                holder.subject_name.setText("--");
            } else {
                String id[] = teacherInfArrResE.get(position).getIntSubSpecialization().split(",");
                String subJectName = "";
                for (String s : id) {
                    for (TakeActionSubject takeActionSubject : takeActionSubjectArrayList) {
                        if (takeActionSubject.getIntAppSubjectId().equalsIgnoreCase(s)) {
                            subJectName = subJectName.concat(takeActionSubject.getVchSubjectName() + ",");
                        }
                    }
                }
                try {
                    if (!subJectName.equalsIgnoreCase("")) {
                        // Drops the last comma that the loop appended after the final name.
                        holder.subject_name.setText(subJectName.substring(0, subJectName.length() - 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } catch (Exception e) {
            // A null id string or null subject list lands here and leaves the text set above.
            e.printStackTrace();
        }

        try {
            holder.passingyear.setText(!teacherInfArrResE.get(position).getVchPassingYear().equalsIgnoreCase("") ? teacherInfArrResE.get(position).getVchPassingYear() : "--");
        } catch (Exception e) {
            e.printStackTrace();
            holder.passingyear.setText("--");
        }

        try {
            holder.total_marks.setText(!teacherInfArrResE.get(position).getIntTotalMark().equalsIgnoreCase("") ? teacherInfArrResE.get(position).getIntTotalMark() : "--");
        } catch (Exception e) {
            e.printStackTrace();
            holder.total_marks.setText("--");
        }

        try {
            holder.obtained_marks.setText(!teacherInfArrResE.get(position).getIntObtainedMark().equalsIgnoreCase("") ? teacherInfArrResE.get(position).getIntObtainedMark() : "--");
        } catch (Exception e) {
            e.printStackTrace();
            holder.obtained_marks.setText("--");
        }

        try {
            holder.percentage_grade.setText(!teacherInfArrResE.get(position).getVchGrade().equalsIgnoreCase("") ? teacherInfArrResE.get(position).getVchGrade() : "--");
        } catch (Exception e) {
            e.printStackTrace();
            holder.percentage_grade.setText("--");
        }


        try {
            // The document link shows only when a document value is present; if reading it throws,
            // the link is shown anyway.
            if (!teacherInfArrResE.get(position).getVchEduDocument().equalsIgnoreCase(""))
                holder.doc.setVisibility(View.VISIBLE);
            else
                holder.doc.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            holder.doc.setVisibility(View.VISIBLE);
        }
        holder.doc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    String EduDoc = teacherInfArrResE.get(position).getVchEduDocument();
                    CustomPreference.with(context);
                    // The viewing URI is the document value, then "/", then the stored auth token,
                    // and it is opened with ACTION_VIEW by whatever app handles that URI.
                    Uri uri = Uri.parse(EduDoc+"/"+CustomPreference.getString("auth_token", ""));
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole row is passed as JSON under "qualification" so the edit screen can
                // prefill every field.
                context.startActivity(new Intent(context, AddEducationalQual.class)
                        .putExtra("qualification", new Gson().toJson(teacherInfArrResE.get(position))));


            }
        });


        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound position is passed along so that a successful delete removes that same
                // index from the list.
                deleteDoc(teacherInfArrResE.get(position).getIntEducationalQualificationId(), position);

            }
        });
        // Visibility is set on every bind because a recycled holder may still carry the state from
        // an earlier row.
        if (view.equalsIgnoreCase("view")) {
            holder.edit.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);
        } else {
            if (isVerified == 1) {
                holder.edit.setVisibility(View.GONE);
                holder.delete.setVisibility(View.GONE);
            } else {
                holder.edit.setVisibility(View.VISIBLE);
                holder.delete.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Shows a loader and sends the delete asynchronously with type "edu", the teacher record
     * number and the qualification id. Every response and failure branch dismisses the loader and
     * shows one message.
     */
    private void deleteDoc(String qualificationId, int position) {
        SweetAlertDialog loader = AppCommon.showLoader(context, "Archiving information! Please wait");
        DeleteDocsReq req = new DeleteDocsReq("edu", teacherUserData.getIntTeacherRecordNo(), qualificationId);
        AppCommon.apiInterface.deleteDocs(AppCommon.returnHeader(context), req).enqueue(new Callback<DeleteDocsRes>() {
            @Override
            public void onResponse(Call<DeleteDocsRes> call, Response<DeleteDocsRes> response) {
                if (response.code() == 200) {
                    DeleteDocsRes deleteDocsRes = response.body();
                    // Only a success status changes data: the row is removed, and the remaining
                    // list is written as JSON under the "teacher_id" preference, so the local copy
                    // matches the server.
                    if (deleteDocsRes != null && deleteDocsRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        teacherInfArrResE.remove(position);
                        new TeacherProfileRepository(application).updateTeacherInfE(CustomPreference.getString("teacher_id", ""),
                                new Gson().toJson(teacherInfArrResE));
                        loader.dismissWithAnimation();
                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
                        sweetAlertDialog.setTitleText("Deleted sucessfully!");
                        sweetAlertDialog.setContentText(response.body().getMsg());
                        sweetAlertDialog.setCancelable(false);
                        sweetAlertDialog.setCanceledOnTouchOutside(false);
                        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();

                            }
                        });
                        sweetAlertDialog.show();
                    } else if (deleteDocsRes != null && deleteDocsRes.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinator_layout, context, deleteDocsRes.getMsg());
                        loader.dismissWithAnimation();
                    } else if (deleteDocsRes != null && deleteDocsRes.getStatus().equalsIgnoreCase(AppCommon.norecordfound)) {
                        AppCommon.showWarningMessage(context, deleteDocsRes.getMsg());
                        loader.dismissWithAnimation();
                    } else {
                        // A null body or any other status ends up here.
                        loader.dismissWithAnimation();
                        AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                    }
                } else {
                    // HTTP 403 is treated like an expired token and shows the HTTP status message;
                    // every other non-200 code gets the generic error.
                    if (response.code() == 403) {
                        // The dismiss is wrapped so that an exception from it still lets the
                        // message below appear.
                        try {
                            loader.dismissWithAnimation();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AppCommon.showAuthokenMessage(coordinator_layout, context, response.message());
                    } else {
                        try {
                            loader.dismissWithAnimation();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                    }

                }
            }

            @Override
            public void onFailure(Call<DeleteDocsRes> call, Throwable t) {
                // Reached when the call could not complete or its response could not be read; the
                // loader is dismissed and the generic error shown.
                try {
                    loader.dismissWithAnimation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                call.cancel();

            }
        });
    }

    // return the number of the items in the list
    @Override
    public int getItemCount() {
        // The count comes from the shared list, so removals made by deleteDoc shrink it.
        return teacherInfArrResE.size();
    }

    // Holds the views of one row
    public class MasterDataViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView qualification;


        AppCompatTextView institute_name;
        AppCompatTextView subject_name;
        AppCompatTextView passingyear;
        AppCompatTextView total_marks;
        AppCompatTextView obtained_marks;
        AppCompatTextView percentage_grade;
        /**
         * A text view used as the tap target for opening the document.
         */
        AppCompatTextView doc;
        AppCompatImageView delete;
        AppCompatImageView edit;


        /**
         * Looks up each row view once, so binding only sets values and listeners.
         */
        public MasterDataViewHolder(View itemView) {
            super(itemView);
            qualification = itemView.findViewById(R.id.qualification);
            institute_name = itemView.findViewById(R.id.institute_name);
            subject_name = itemView.findViewById(R.id.subject_name);
            passingyear = itemView.findViewById(R.id.passingyear);

            total_marks = itemView.findViewById(R.id.total_marks);
            obtained_marks = itemView.findViewById(R.id.obtained_marks);
            percentage_grade = itemView.findViewById(R.id.percentage_grade);
            doc = itemView.findViewById(R.id.doc);
            delete = itemView.findViewById(R.id.delete);
            edit = itemView.findViewById(R.id.edit);
        }
    }

}
