/*
 * Shows a teacher's professional qualification records, one card per item. The user can open a
 * row's document, edit it in AddProfessionalQual or delete it through the server. The constructor
 * loads the signed-in teacher data and the verification flag from preferences, and the record
 * number from that data goes into delete requests. Edit and delete are hidden when the mode string
 * is "view" or when the stored verification flag is 1. A successful delete removes the row from
 * the shared list and writes the remaining list as JSON to the local teacher profile store.
 */
package com.mibetec.evidyavahini.adapters;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.AddProfessionalQual;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.repositories.TeacherProfileRepository;
import com.mibetec.evidyavahini.request.profile.DeleteDocsReq;
import com.mibetec.evidyavahini.response.masterData.TeacherInfArrResP;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.response.profile.DeleteDocsRes;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfQualDataAdapter extends RecyclerView.Adapter<ProfQualDataAdapter.MasterDataViewHolder> {

    Context context;
    ArrayList<TeacherInfArrResP> teacherInfArrResP;
    Application application;
    CoordinatorLayout coordinator_layout;
    /**
     * Display mode: "view" in any case hides the edit and delete controls. It is compared with
     * equalsIgnoreCase, so it must not be null.
     */
    String view;
    TeacherUserData teacherUserData;
    int isVerified;

    public ProfQualDataAdapter(ArrayList<TeacherInfArrResP> teacherInfArrResP, Context context, Application application,
                               CoordinatorLayout coordinator_layout, String view) {
        this.context = context;
        this.teacherInfArrResP = teacherInfArrResP;
        this.application = application;
        this.coordinator_layout = coordinator_layout;
        this.view = view;
        // Parsed once when the adapter is built, so later changes to the stored user data are not
        // seen by this adapter.
        teacherUserData = new Gson().fromJson(CustomPreference.getString("userData",""), TeacherUserData.class);
        // Reads as 0 when the flag has never been stored, which leaves edit and delete visible
        // outside view mode.
        isVerified = CustomPreference.getInt("isVerified",0);
    }

    @Override
    public MasterDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.professional_row_item, parent, false);
            return new MasterDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MasterDataViewHolder holder, final int position) {
        // Each field is filled in its own try so a bad value affects only that field. An empty
        // string shows "--", and a getter returning null makes equalsIgnoreCase throw, which the
        // catch also turns into "--".
        try {
            holder.qualification.setText(!teacherInfArrResP.get(position).getVchProfessionalExam().equalsIgnoreCase("") ? teacherInfArrResP.get(position).getVchProfessionalExam() : "--");
        }catch (Exception ex){
            ex.printStackTrace();
            holder.qualification.setText("--");
        }
        try {
            holder.institute_name.setText(!teacherInfArrResP.get(position).getVchInstitution().equalsIgnoreCase("") ? teacherInfArrResP.get(position).getVchInstitution() : "--");
        }catch (Exception ex){
            ex.printStackTrace();
            holder.institute_name.setText("--");
        }
        try {
            // Shows the raw status value from the record.
            holder.status.setText(!teacherInfArrResP.get(position).getIntStatusId().equalsIgnoreCase("") ? teacherInfArrResP.get(position).getIntStatusId() : "--");
        }catch (Exception ex){
            ex.printStackTrace();
            holder.status.setText("--");
        }
        try {
            holder.passingyear.setText(!teacherInfArrResP.get(position).getVchPassYear().equalsIgnoreCase("") ? teacherInfArrResP.get(position).getVchPassYear() : "--");
        }catch (Exception ex){
            ex.printStackTrace();
            holder.passingyear.setText("--");
        }
        try {
            holder.total_marks.setText(!teacherInfArrResP.get(position).getIntTotalMark().equalsIgnoreCase("") ? teacherInfArrResP.get(position).getIntTotalMark() : "--");
        }catch (Exception ex){
            ex.printStackTrace();
            holder.total_marks.setText("--");
        }
        try {
            holder.obtained_marks.setText(!teacherInfArrResP.get(position).getIntObtainedMark().equalsIgnoreCase("") ? teacherInfArrResP.get(position).getIntObtainedMark() : "--");
        }catch (Exception ex){
            ex.printStackTrace();
            holder.obtained_marks.setText("--");
        }
        try {
            holder.percentage_grade.setText(!teacherInfArrResP.get(position).getVchDivision().equalsIgnoreCase("") ? teacherInfArrResP.get(position).getVchDivision() : "--");
        }catch (Exception ex){
            ex.printStackTrace();
            holder.percentage_grade.setText("--");
        }
        // The document link shows only when a document path is present; if reading it throws, the
        // link is left visible.
        try {
            if (!teacherInfArrResP.get(position).getVchProfessionalDoc().equalsIgnoreCase("")) {
                holder.doc.setVisibility(View.VISIBLE);
            } else {
                holder.doc.setVisibility(View.GONE);
            }
        }catch (Exception ex){
            ex.printStackTrace();
            holder.doc.setVisibility(View.VISIBLE);
        }
        holder.doc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String doc =  teacherInfArrResP.get(position).getVchProfessionalDoc();
                    CustomPreference.with(context);
                    // Appends the stored auth token as a last path segment and hands the URI to
                    // whatever app handles ACTION_VIEW. Any failure, such as no app to open it, is
                    // printed and ignored.
                    Uri uri = Uri.parse(doc + "/" + CustomPreference.getString("auth_token", ""));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                }catch (Exception ex){ex.printStackTrace();}
            }
        });
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the whole record to the edit screen, serialized with Gson under the extra
                // "professional".
                context.startActivity(new Intent(context, AddProfessionalQual.class)
                        .putExtra("professional",new Gson().toJson(teacherInfArrResP.get(position))));
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time to pick both the record id and the list
                // entry removed after success.
                deleteDoc(teacherInfArrResP.get(position).getIntProfessionalQualificationId(), position);
            }
        });

        // Visibility is set on every bind because recycled holders keep whatever visibility their
        // previous row had.
        if(view.equalsIgnoreCase("view")){
            holder.edit.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);
        }else{
            if(isVerified==1){
                holder.edit.setVisibility(View.GONE);
                holder.delete.setVisibility(View.GONE);
            }else{
                holder.edit.setVisibility(View.VISIBLE);
                holder.delete.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sends an asynchronous delete with type "prof", the teacher record number and the
     * qualification id, and shows a loader until a response or failure arrives. Retrofit delivers
     * the callback on the main thread on Android, so the dialogs and list changes below run there.
     */
    private void deleteDoc(String id, int position){
        SweetAlertDialog loader = AppCommon.showLoader(context,"Archiving information! Please wait");
        DeleteDocsReq deleteDocsReq = new DeleteDocsReq("prof",teacherUserData.getIntTeacherRecordNo(),id);
        AppCommon.apiInterface.deleteDocs(AppCommon.returnHeader(context),
                deleteDocsReq).enqueue(new Callback<DeleteDocsRes>() {
            @Override
            public void onResponse(Call<DeleteDocsRes> call, Response<DeleteDocsRes> response) {
                // HTTP 200 alone is not success. The body's status string, compared without case,
                // chooses among success, expired token, no record and anything else, and a null
                // body falls to the generic error.
                if(response.code()==200){
                    DeleteDocsRes deleteDocsRes = response.body();
                    if(deleteDocsRes!=null && deleteDocsRes.getStatus().equalsIgnoreCase(AppCommon.success)){
                        // Removes the entry from the list shared with the caller and saves the
                        // shortened list as JSON for the stored teacher id, so the local copy
                        // matches the server.
                        teacherInfArrResP.remove(position);
                        new TeacherProfileRepository(application).updateTeacherInfP(
                                CustomPreference.getString("teacher_id",""),
                                new Gson().toJson(teacherInfArrResP));
                        loader.dismissWithAnimation();
                        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
                        dialog.setTitleText("Deleted sucessfully!");
                        // Shows the server's message as the dialog body; back presses and outside
                        // taps do not close it, only the confirm button does.
                        dialog.setContentText(response.body().getMsg());
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        });
                        dialog.show();
                    }else if(deleteDocsRes!=null && deleteDocsRes.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinator_layout, context, deleteDocsRes.getMsg());
                        loader.dismissWithAnimation();
                    }else if(deleteDocsRes!=null && deleteDocsRes.getStatus().equalsIgnoreCase(AppCommon.norecordfound)) {
                        AppCommon.showWarningMessage(context,deleteDocsRes.getMsg());
                        loader.dismissWithAnimation();
                    }else {
                        loader.dismissWithAnimation();
                        AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                    }
                }else if(response.code()==403){
                    try {
                        // A failure to dismiss the loader is printed and ignored, so the message
                        // below is still shown.
                        loader.dismissWithAnimation();
                    }catch (Exception ex){ex.printStackTrace();}
                    AppCommon.showAuthokenMessage(coordinator_layout,context, response.message());
                }else {
                    try {
                        loader.dismissWithAnimation();
                    }catch (Exception ex){ex.printStackTrace();}
                    AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                }
            }

            @Override
            public void onFailure(Call<DeleteDocsRes> call, Throwable t) {
                try {
                    loader.dismissWithAnimation();
                }catch (Exception ex){ex.printStackTrace();}
                AppCommon.showValidMessage(coordinator_layout, context, "Unable to process your request! Please try again later.");
                call.cancel();
            }
        });
    }

    @Override
    public int getItemCount() {
        return teacherInfArrResP.size();
    }

    /**
     * Views are looked up once per inflated row and reused across binds.
     */
    public class MasterDataViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView qualification, subject_name, institute_name, status, passingyear,
                total_marks, obtained_marks, percentage_grade, doc;
        AppCompatImageView delete, edit;
        public MasterDataViewHolder(View itemView) {
            super(itemView);
            qualification = itemView.findViewById(R.id.qualification);
            institute_name = itemView.findViewById(R.id.institute_name);
            status = itemView.findViewById(R.id.status);
            passingyear  = itemView.findViewById(R.id.passingyear);
            total_marks = itemView.findViewById(R.id.total_marks);
            obtained_marks  = itemView.findViewById(R.id.obtained_marks);
            percentage_grade = itemView.findViewById(R.id.percentage_grade);
            doc = itemView.findViewById(R.id.doc);
            delete = itemView.findViewById(R.id.delete);
            edit = itemView.findViewById(R.id.edit);
        }
    }
}
