/*
 * Shows one leave application whose fields arrive as Intent extras, and lets the signed-in user
 * act on it through four Retrofit calls. onCreate fills the dates, then branches on the "from" and
 * "leaveStatus" extras. From the "pending" list it shows the reason and either offers to cancel an
 * approved leave or asks the server about the applicant's entitlement; otherwise it colours a
 * status card. The single cancelLeave button changes meaning with its label, and its click handler
 * routes to the entitlement form, the cancel dialog or the approve/reject controls. Each network
 * method shows a SweetAlert loader, sorts a 200 reply by the body's status string, treats 403 as
 * token expiry and anything else as a generic error, and dismisses the loader on every path.
 */
package com.mibetec.evidyavahini;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.models.ApproveType;
import com.mibetec.evidyavahini.request.Leave.AddLeaveEntitlementReq;
import com.mibetec.evidyavahini.request.Leave.ApproveLeave;
import com.mibetec.evidyavahini.request.Leave.CancelLeaveReq;
import com.mibetec.evidyavahini.request.Leave.CheckLeaveEntitlementReq;
import com.mibetec.evidyavahini.response.Leave.CancelLeaveRes;
import com.mibetec.evidyavahini.response.Leave.CheckEntitlementRes;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the parsed signed-in user, the view references and the spinner selection, shared by
 * onCreate's listeners and the network callbacks.
 */
public class LeaveStatusDetail extends AppCompatActivity {
    AppCompatTextView appliedOn,fromDate,toDate,reson,reasontext,entitleleave,pending,pendingAt,textType;
    AppCompatSpinner type_spinner;
    MaterialButton takeaction,noOfDays,cancelLeave,entitleLeave;
    TextInputLayout prevLeave,edit_reason;
    TextInputEditText prevLeaveText,inputReason;
    CoordinatorLayout coordinatorLayout;
    /**
     * onCreate fills only one of userDetails and userDetailsTeacher, chosen by the teacher_type
     * preference. The request builders repeat the same test, so they always read the one that was
     * filled.
     */
    UserData userDetails;
    TeacherUserData userDetailsTeacher;
    CardView pendingCard;
    /**
     * Spinner options, filled in onCreate with the placeholder at index 0 and the two outcomes at
     * indices 1 and 2.
     */
    private ArrayList<ApproveType> approveType = new ArrayList<>();
    /**
     * Written by the spinner listener. takeaction reads its type text to reject the placeholder,
     * and approveleave sends its id as the status.
     */
    ApproveType selectedType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_status_detail);
        // setNavigationBarColor and setStatusBarColor exist only from API 21, so both calls are
        // gated on Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("name"));
        getSupportActionBar().setSubtitle(getIntent().getStringExtra("leaveType"));
        toolbar.setTitleTextColor(Color.WHITE);

        // The navigation arrow finishes this activity, which returns to whichever screen started
        // it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The preference helper is bound to this context before any getString read below.
        CustomPreference.with(this);
        // A teacher_type of "2" means the stored "userData" JSON is parsed as TeacherUserData; any
        // other value, including the "" default, parses it as UserData.
        if (CustomPreference.getString("teacher_type","").equalsIgnoreCase("2")) {
            Gson gson = new Gson();
            CustomPreference.with(this);
            userDetailsTeacher = gson.fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);
        }else{
            Gson gson = new Gson();
            CustomPreference.with(this);
            userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        }
        // These views are kept in fields because the click handlers and the asynchronous callbacks
        // show, hide and relabel them later.
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        pendingCard= findViewById(R.id.pendingCard);
        pendingAt= findViewById(R.id.pendingAt);
        pending= findViewById(R.id.pending);
        noOfDays=findViewById(R.id.noOfDays);
        cancelLeave=findViewById(R.id.cancelLeave);
        toDate=findViewById(R.id.toDate);
        fromDate=findViewById(R.id.fromDate);
        appliedOn=findViewById(R.id.appliedOn);
        reson=findViewById(R.id.reson);
        reasontext=findViewById(R.id.reasontext);
        entitleleave=findViewById(R.id.entitleleave);
        prevLeave=findViewById(R.id.prevLeave);
        prevLeaveText=findViewById(R.id.prevLeaveText);
        entitleLeave=findViewById(R.id.entitleLeave);
        textType=findViewById(R.id.textType);
        type_spinner=findViewById(R.id.type_spinner);
        edit_reason=findViewById(R.id.edit_reason);
        inputReason=findViewById(R.id.inputReason);
        takeaction=findViewById(R.id.takeaction);

        appliedOn.setText(getIntent().getStringExtra("appliedOn"));
        fromDate.setText(getIntent().getStringExtra("fromDate"));
        toDate.setText(getIntent().getStringExtra("toDate"));
        noOfDays.setText(getIntent().getStringExtra("noOfDays"));
        // The caller must supply the "from" and "leaveStatus" extras, since equalsIgnoreCase is
        // called on their values. From the pending list, the status card is hidden and the
        // applicant's reason is shown.
        if (getIntent().getStringExtra("from").equalsIgnoreCase("pending")){
            pendingCard.setVisibility(View.GONE);
            reasontext.setVisibility(View.VISIBLE);
            reson.setVisibility(View.VISIBLE);
            cancelLeave.setVisibility(View.VISIBLE);
            reasontext.setText(getIntent().getStringExtra("reason"));
            // For an already approved leave, the button is labelled "Cancel" and a click opens
            // showDialog. For any other status, checkEntitlementStatus sets the label once the
            // server answers.
            if (getIntent().getStringExtra("leaveStatus").equalsIgnoreCase("Approved")){
                cancelLeave.setVisibility(View.VISIBLE);
                cancelLeave.setText("Cancel");

            }else{
                checkEntitlementStatus();
            }
        }else{
            // Outside the pending list, the card shows the outcome. For example, "Pending" gives
            // the pending colour with "Pending At: " plus the pendingAt extra, while "Rejected"
            // and "Approved" show actionTakenBy. Only the Pending branch makes cancelLeave visible
            // here, and a status matching none of the three changes nothing.
            pendingCard.setVisibility(View.VISIBLE);
            if (getIntent().getStringExtra("leaveStatus").equalsIgnoreCase("Pending")){
                cancelLeave.setVisibility(View.VISIBLE);
                pendingCard.setCardBackgroundColor(ContextCompat.getColor(this,R.color.pending));
                pending.setText("Pending At: ");
                pendingAt.setText(getIntent().getStringExtra("pendingAt"));
            }else if (getIntent().getStringExtra("leaveStatus").equalsIgnoreCase("Rejected")){
                pendingCard.setCardBackgroundColor(ContextCompat.getColor(this,R.color.rejected));
                pending.setText("Rejected By: ");
                pendingAt.setText(getIntent().getStringExtra("actionTakenBy"));
            }else if (getIntent().getStringExtra("leaveStatus").equalsIgnoreCase("Approved")){
                pendingCard.setCardBackgroundColor(ContextCompat.getColor(this,R.color.approved));
                pending.setText("Approved By: ");
                pendingAt.setText(getIntent().getStringExtra("actionTakenBy"));
            }
        }
        // One button serves three actions, so the handler decides by the "from" extra, the
        // button's current label and leaveStatus, in that order.
        cancelLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if (getIntent().getStringExtra("from").equalsIgnoreCase("pending")){
                  // checkEntitlementStatus sets the "Entitle Leave" label when the applicant has
                  // no entitlement. The button is swapped for the previous-leave input and its
                  // submit button, and the hint appends the leaveType extra in parentheses.
                  if (cancelLeave.getText().toString().trim().equalsIgnoreCase("Entitle Leave")){
                      cancelLeave.setVisibility(View.GONE);
                      entitleleave.setVisibility(View.GONE);
                      prevLeave.setVisibility(View.VISIBLE);
                      entitleLeave.setVisibility(View.VISIBLE);
                      prevLeave.setHint("Enter Previous Leave ("+getIntent().getStringExtra("leaveType")+")");
                  }else if (getIntent().getStringExtra("leaveStatus").equalsIgnoreCase("Approved")){
                      showDialog();
                  }else{
                      textType.setVisibility(View.VISIBLE);
                      type_spinner.setVisibility(View.VISIBLE);
                      edit_reason.setVisibility(View.VISIBLE);
                      takeaction.setVisibility(View.VISIBLE);
                      cancelLeave.setVisibility(View.GONE);
                  }
              }else {
                  showDialog();
              }

            }
        });

        // The entitlement value is trimmed before the length test, so an input of only spaces is
        // rejected, just like an empty one.
        entitleLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prevLeaveText.getText().toString().trim().length()>0){
                    addEntilte();
                }else{
                    AppCommon.showValidMessage(coordinatorLayout,LeaveStatusDetail.this,"Please enter leave entitlement value.");
                }
            }
        });

        // The indices are fixed. Position 0 is the placeholder with an empty id, and the ids "1"
        // and "2" later go to the server as the approval status.
        approveType.add(0, new ApproveType("","--select--"));
        approveType.add(1, new ApproveType("1","Approved"));
        approveType.add(2, new ApproveType("2","Reject"));
        type_spinner.setAdapter(new ApproveTypeSpinnerAdater(approveType));
        // Both branches end up storing approveType.get(i). Choosing position 0 again puts the
        // placeholder back into selectedType, which takeaction then rejects.
        type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i>0){
                    selectedType = approveType.get(i);
                }else{
                    selectedType = approveType.get(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The checks run in order: placeholder first, then a blank trimmed remark, and only then
        // the network call. At most one message shows per click.
        takeaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedType.getType().equalsIgnoreCase("--select--")){
                    AppCommon.showValidMessage(coordinatorLayout,LeaveStatusDetail.this,"Please select approve type");
                }else if (inputReason.getText().toString().trim().equalsIgnoreCase("")){
                    AppCommon.showValidMessage(coordinatorLayout,LeaveStatusDetail.this,"Enter remark for your taking action");
                }else{
                    approveleave();
                }
            }
        });
    }
    /**
     * Feeds approveType to the spinner, showing each entry's type text as its label.
     */
    private class ApproveTypeSpinnerAdater extends BaseAdapter {
        List< ApproveType> approveTypes;
        public ApproveTypeSpinnerAdater(List<ApproveType> approveTypes) {
            this.approveTypes = approveTypes;
        }

        @Override
        public int getCount() {
            return approveTypes.size();
        }

        @Override
        public Object getItem(int i) {
            return approveTypes.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The item id is simply the position, matching the fixed indices the list was built
            // with.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh row is inflated on every call and the recycled view is not reused.
            // BaseAdapter's default drop-down view delegates to getView, so the open list uses the
            // same rows.
            view = getLayoutInflater().inflate(R.layout.spinner_text_item,null);
            AppCompatTextView label= view.findViewById(R.id.spinner_text);
            label.setText(approveTypes.get(i).getType());
            return view;
        }
    }
    /**
     * Builds a confirmation dialog with a reason field. Cancellation goes ahead only with a
     * non-blank reason.
     */
    private void showDialog() {
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder =
                new MaterialAlertDialogBuilder(this);
        LayoutInflater inflater = getLayoutInflater();
        // Non-cancelable, so back presses and outside taps don't close it; only the buttons do.
        builder.setCancelable(false);
        final View dialogLayout = inflater.inflate(R.layout.appeal_reason_form, null);
        builder.setView(dialogLayout);
        TextInputLayout edit_cmplt_desc = dialogLayout.findViewById(R.id.edit_cmplt_desc);
        TextInputEditText inputDesc= dialogLayout. findViewById(R.id.inputDesc);
        AppCompatTextView message= dialogLayout. findViewById(R.id.message);
        edit_cmplt_desc.setHint("Please enter reason for leave cancel");
        message.setText("Are you sure, you want to cancel applied leave.");
        // Both listeners are empty. "No" relies on the dialog's default dismissal, and "Yes" gets
        // a replacement listener after show().
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        final AlertDialog dialog1 = builder.create();
        // The negative button is recoloured in onShow, because the dialog's buttons exist only
        // once it is shown.
        dialog1.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                dialog1.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
            }
        });
        // show() must come before getButton. Replacing the positive button's listener removes its
        // automatic dismissal, so the dialog stays open when the reason is missing.
        dialog1.show();
        dialog1.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank reason only raises a warning alert and leaves the dialog open. Otherwise
                // the trimmed reason and the dialog go to cancelLeaveStatus, which dismisses the
                // dialog on success.
                if (inputDesc.getText().toString().trim().equalsIgnoreCase("")){
                    AppCommon.showLongTextWarningAlert(LeaveStatusDetail.this,"Please enter reason for leave cancel").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    });
                }else{
                    cancelLeaveStatus(inputDesc.getText().toString().trim(),dialog1);
                }
            }
        });
    }
    /**
     * Sends the cancellation with the given remark. It closes dialog1 and returns to the Leave
     * screen only when the server reports success.
     */
    private void cancelLeaveStatus(String remark, AlertDialog dialog1) {
        final SweetAlertDialog sweetAlertDialog = AppCommon.showLoader(LeaveStatusDetail.this,"Processing request...");
        // The leave ids come from the extras and the fourth field is the constant "1". The user id
        // is the teacher record number when teacher_type is "2", and the UserData user id
        // otherwise.
        CancelLeaveReq cancelLeaveReq = new CancelLeaveReq("cancelLeave",
                getIntent().getStringExtra("leaveApplyId"),
                getIntent().getStringExtra("leaveApproveId"),
                "1",
                CustomPreference.getString("teacher_type","").equalsIgnoreCase("2")? userDetailsTeacher.getIntTeacherRecordNo() :userDetails.getUserId(),
                remark
        );
        // Logs the serialised request body under the "TAG" tag.
        Log.d("TAG", "getLeaveStatus: "+new Gson().toJson(cancelLeaveReq));
        // Retrofit runs enqueue in the background and delivers these callbacks on the main thread,
        // so they can update views directly.
        AppCommon.apiInterface.cancelLeave(AppCommon.returnHeader(LeaveStatusDetail.this),cancelLeaveReq).enqueue(new Callback<CancelLeaveRes>() {
            @Override
            public void onResponse(Call<CancelLeaveRes> call, final Response<CancelLeaveRes> response) {
                CancelLeaveRes jsonResp = response.body();
                if (response.code() == 200) {
                    // On success the server's error_msg text is shown as the confirmation. A new
                    // Leave activity starts and this one finishes.
                    if (jsonResp.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        dialog1.dismiss();
                        Toast.makeText(LeaveStatusDetail.this, jsonResp.getError_msg(), Toast.LENGTH_LONG).show();
                        startActivity(new Intent(LeaveStatusDetail.this, Leave.class));
                        finish();
                    } else if (jsonResp.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinatorLayout,LeaveStatusDetail.this,jsonResp.getError_msg());
                    }else {
                        AppCommon.showValidMessage(coordinatorLayout,LeaveStatusDetail.this,jsonResp.getError_msg());
                    }
                    // The loader is dismissed after whichever of the three body branches ran.
                    sweetAlertDialog.dismissWithAnimation();
                }else if (response.code()==403){
                    sweetAlertDialog.dismissWithAnimation();
                    AppCommon.showAuthokenMessage(coordinatorLayout,LeaveStatusDetail.this,response.message());
                }else{
                    sweetAlertDialog.dismissWithAnimation();
                    AppCommon.showValidMessage(coordinatorLayout,LeaveStatusDetail.this,"Unable to process your request! Please try again later.");
                }
            }
            @Override
            public void onFailure(Call<CancelLeaveRes> call, Throwable t) {
                sweetAlertDialog.dismissWithAnimation();
                AppCommon.showValidMessage(coordinatorLayout,LeaveStatusDetail.this,"Unable to process your request! Please try again later.");
                // Cancels the failed call after the loader is dismissed and the error is shown.
                call.cancel();
            }
        });
    }
    /**
     * Asks the server whether the applicant identified by appliedUserId has an entitlement for
     * leaveTypeId, and relabels cancelLeave from the answer.
     */
    private void checkEntitlementStatus() {
        final SweetAlertDialog sweetAlertDialog = AppCommon.showLoader(LeaveStatusDetail.this,"Checking Entitlement...");
        CheckLeaveEntitlementReq checkLeaveEntitlementReq = new CheckLeaveEntitlementReq("checkLeaveEntitlement",
                getIntent().getStringExtra("appliedUserId"),
                getIntent().getStringExtra("leaveTypeId")
        );
        Log.d("TAG", "getLeaveStatus: "+new Gson().toJson(checkLeaveEntitlementReq));
        AppCommon.apiInterface.checkLeaveEntitlement(AppCommon.returnHeader(LeaveStatusDetail.this),checkLeaveEntitlementReq).enqueue(new Callback<CheckEntitlementRes>() {
            @Override
            public void onResponse(Call<CheckEntitlementRes> call, final Response<CheckEntitlementRes> response) {
                CheckEntitlementRes jsonResp = response.body();
                if (response.code() == 200) {
                    if (jsonResp.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        // A flag of "2" gives the "Take Action" label with the approved tint and
                        // hides the entitlement notice. Any other value, for example "1", gives
                        // "Entitle Leave" with the pending tint and shows the notice. The click
                        // handler later branches on exactly these labels.
                        if (jsonResp.getLeaveEntitledFlag().equalsIgnoreCase("2")){
                            cancelLeave.setText("Take Action");
                            entitleleave.setVisibility(View.GONE);
                            cancelLeave.setVisibility(View.VISIBLE);
                            cancelLeave.setBackgroundTintList(ContextCompat.getColorStateList(LeaveStatusDetail.this,R.color.approved));
                        }else{
                            cancelLeave.setText("Entitle Leave");
                            entitleleave.setVisibility(View.VISIBLE);
                            cancelLeave.setVisibility(View.VISIBLE);
                            cancelLeave.setBackgroundTintList(ContextCompat.getColorStateList(LeaveStatusDetail.this,R.color.pending));
                        }
                    } else if (jsonResp.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinatorLayout,LeaveStatusDetail.this,jsonResp.getError_msg());
                    }else {
                        AppCommon.showValidMessage(coordinatorLayout,LeaveStatusDetail.this,jsonResp.getError_msg());
                    }
                    sweetAlertDialog.dismissWithAnimation();
                }else if (response.code()==403){
                    sweetAlertDialog.dismissWithAnimation();
                    AppCommon.showAuthokenMessage(coordinatorLayout,LeaveStatusDetail.this,response.message());
                }else{
                    sweetAlertDialog.dismissWithAnimation();
                    AppCommon.showValidMessage(coordinatorLayout,LeaveStatusDetail.this,"Unable to process your request! Please try again later.");
                }
            }
            @Override
            public void onFailure(Call<CheckEntitlementRes> call, Throwable t) {
                sweetAlertDialog.dismissWithAnimation();
                AppCommon.showValidMessage(coordinatorLayout,LeaveStatusDetail.this,"Unable to process your request! Please try again later.");
                call.cancel();
            }
        });
    }
    /**
     * Submits the previous-leave value for the applicant, along with the leave type, the
     * nature-of-appointment and school-category extras.
     */
    private void addEntilte() {
        final SweetAlertDialog sweetAlertDialog = AppCommon.showLoader(LeaveStatusDetail.this,"Adding Entitlement...");
        AddLeaveEntitlementReq addLeaveEntitlementReq = new AddLeaveEntitlementReq("addLeaveEntitlement",
                getIntent().getStringExtra("appliedUserId"),
                getIntent().getStringExtra("leaveTypeId"),
                getIntent().getStringExtra("natureOfAppntmnt"),
                getIntent().getStringExtra("schoolCatID"),
                prevLeaveText.getText().toString().trim()
                );
        Log.d("TAG", "addLeaveEntitlement: "+new Gson().toJson(addLeaveEntitlementReq));
        AppCommon.apiInterface.addLeaveEntitlement(AppCommon.returnHeader(LeaveStatusDetail.this),addLeaveEntitlementReq).enqueue(new Callback<CheckEntitlementRes>() {
            @Override
            public void onResponse(Call<CheckEntitlementRes> call, final Response<CheckEntitlementRes> response) {
                CheckEntitlementRes jsonResp = response.body();
                if (response.code() == 200) {
                    // On success the entitlement form is hidden and the same approve/reject
                    // controls as the "Take Action" path are shown. The user can then act without
                    // reopening the screen.
                    if (jsonResp.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        prevLeave.setVisibility(View.GONE);
                        entitleLeave.setVisibility(View.GONE);
                        Toast.makeText(LeaveStatusDetail.this, jsonResp.getError_msg(), Toast.LENGTH_SHORT).show();
                        textType.setVisibility(View.VISIBLE);
                        type_spinner.setVisibility(View.VISIBLE);
                        edit_reason.setVisibility(View.VISIBLE);
                        takeaction.setVisibility(View.VISIBLE);
                    } else if (jsonResp.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        // On a non-success status the entitlement form stays visible, so the value
                        // can be corrected and sent again.
                        AppCommon.showAuthokenMessage(coordinatorLayout,LeaveStatusDetail.this,jsonResp.getError_msg());
                    }else {
                        AppCommon.showValidMessage(coordinatorLayout,LeaveStatusDetail.this,jsonResp.getError_msg());
                    }
                    sweetAlertDialog.dismissWithAnimation();
                }else if (response.code()==403){
                    sweetAlertDialog.dismissWithAnimation();
                    AppCommon.showAuthokenMessage(coordinatorLayout,LeaveStatusDetail.this,response.message());
                }else{
                    sweetAlertDialog.dismissWithAnimation();
                    AppCommon.showValidMessage(coordinatorLayout,LeaveStatusDetail.this,"Unable to process your request! Please try again later.");
                }
            }
            @Override
            public void onFailure(Call<CheckEntitlementRes> call, Throwable t) {
                sweetAlertDialog.dismissWithAnimation();
                AppCommon.showValidMessage(coordinatorLayout,LeaveStatusDetail.this,"Unable to process your request! Please try again later.");
                call.cancel();
            }
        });
    }
    /**
     * Sends the approval decision. For a teacher_type of "2" the acting user is the teacher's
     * VchTeacherId, unlike cancelLeaveStatus, which uses the record number.
     */
    private void approveleave() {
        final SweetAlertDialog sweetAlertDialog = AppCommon.showLoader(LeaveStatusDetail.this,"Submitting...");
        ApproveLeave approveLeave = new ApproveLeave("approveleave",
                getIntent().getStringExtra("appliedUserId"),
                CustomPreference.getString("teacher_type","").equalsIgnoreCase("2")? userDetailsTeacher.getVchTeacherId() :userDetails.getUserId(),
                getIntent().getStringExtra("leaveTypeId"),
                getIntent().getStringExtra("leaveApplyId"),
                getIntent().getStringExtra("leaveApproveId"),
                inputReason.getText().toString().trim()
        );
        // The status comes from the selected option's id: "1" for the approved option and "2" for
        // reject. takeaction has already rejected the placeholder.
        approveLeave.setStatus(selectedType.getId());
        Log.d("TAG", "addLeaveEntitlement: "+new Gson().toJson(approveLeave));
        AppCommon.apiInterface.approveleave(AppCommon.returnHeader(LeaveStatusDetail.this),approveLeave).enqueue(new Callback<CheckEntitlementRes>() {
            @Override
            public void onResponse(Call<CheckEntitlementRes> call, final Response<CheckEntitlementRes> response) {
                CheckEntitlementRes jsonResp = response.body();
                if (response.code() == 200) {
                    // On success the activity just finishes with a toast, without starting a new
                    // Leave activity as cancelLeaveStatus does.
                    if (jsonResp.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        Toast.makeText(LeaveStatusDetail.this, jsonResp.getError_msg(), Toast.LENGTH_SHORT).show();
                        finish();
                    } else if (jsonResp.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinatorLayout,LeaveStatusDetail.this,jsonResp.getError_msg());
                    }else {
                        AppCommon.showValidMessage(coordinatorLayout,LeaveStatusDetail.this,jsonResp.getError_msg());
                    }
                    sweetAlertDialog.dismissWithAnimation();
                }else if (response.code()==403){
                    sweetAlertDialog.dismissWithAnimation();
                    AppCommon.showAuthokenMessage(coordinatorLayout,LeaveStatusDetail.this,response.message());
                }else{
                    sweetAlertDialog.dismissWithAnimation();
                    AppCommon.showValidMessage(coordinatorLayout,LeaveStatusDetail.this,"Unable to process your request! Please try again later.");
                }
            }
            @Override
            public void onFailure(Call<CheckEntitlementRes> call, Throwable t) {
                sweetAlertDialog.dismissWithAnimation();
                AppCommon.showValidMessage(coordinatorLayout,LeaveStatusDetail.this,"Unable to process your request! Please try again later.");
                // The loader is dismissed before the error message on failure, as on every other
                // path.
                call.cancel();
            }
        });
    }

}
