/*
 * Shows the status of one certification, filled from one of two server lookups, chosen by whether
 * the launching intent carries a "userType" extra. Without it, a school-level lookup keyed by the
 * school, certification and application extras fills every date and verification row through
 * setData. With it, a block/district lookup fills a reduced view through setBlkData. The logged-in
 * user's details are parsed once in onCreate from a stored JSON preference and shared by both
 * lookups, the appeal upload and the address row. The Appeal button opens a reason dialog whose
 * submission posts a multipart request and, on success, moves to the dashboard.
 */
package com.mibetec.evidyavahini;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.request.certification.BlkCertificationDetailsReq;
import com.mibetec.evidyavahini.request.certification.CertificationDetailsReq;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.certification.BlkCertificateDetails;
import com.mibetec.evidyavahini.response.certification.BlkCertificationDetailsRes;
import com.mibetec.evidyavahini.response.certification.CertificateDetails;
import com.mibetec.evidyavahini.response.certification.CertificationDetailsRes;
import com.mibetec.evidyavahini.response.certification.SelfNominationResponce;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewCertificationDetails extends AppCompatActivity {
    /**
     * Views are bound once in onCreate, before either lookup starts, because the lookups show the
     * loader at once and their callbacks write into these fields.
     */
    MaterialButton appeal,reapply;
    LottieAnimationView loader;
    /**
     * Must be parsed before any lookup or the appeal upload runs, since each reads district,
     * block, school or hierarchy values from it.
     */
    UserData userDetails;
    ScrollView mainlayout;
    /**
     * The bare names (issueDate, appealDate, appealLastDate) are row labels and the ...Value names
     * hold the data; setData shows or hides a label and its value together.
     */
    AppCompatTextView issueDate,statusValue,issueDateValue,externalverificationValue,appealDate,appealDateValue,appealLastDate,appealLastDateValue,brpverificationValue,selfNominatedOnValue,certification,school_udise_code,school_name,school_address;
    AppCompatImageView logo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_certification_details);
        // The status and navigation bar colour setters exist only from API 21, so older devices
        // keep the theme's colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar was just called with the toolbar, so the action bar is present here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        // The up arrow closes this screen and returns to whatever launched it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setTitle("Certification");

        Gson gson=new Gson();
        // The preference helper must be bound to a context before getString is called on the next
        // line.
        CustomPreference.with(this);
        String userData=CustomPreference.getString("userData","");
        userDetails=gson.fromJson(userData, UserData.class);

        appeal=findViewById(R.id.appeal);
        reapply=findViewById(R.id.reapply);
        mainlayout=findViewById(R.id.mainlayout);
        loader=findViewById(R.id.loginProgress);
        issueDate=findViewById(R.id.issueDate);
        statusValue=findViewById(R.id.statusValue);
        issueDateValue=findViewById(R.id.issueDateValue);
        appealDate=findViewById(R.id.appealDate);
        appealDateValue=findViewById(R.id.appealDateValue);
        appealLastDate=findViewById(R.id.appealLastDate);
        appealLastDateValue=findViewById(R.id.appealLastDateValue);
        brpverificationValue=findViewById(R.id.brpverificationValue);
        selfNominatedOnValue=findViewById(R.id.selfNominatedOnValue);
        logo=findViewById(R.id.logo);
        certification=findViewById(R.id.certification);
        school_udise_code=findViewById(R.id.school_udise_code);
        school_name=findViewById(R.id.school_name);
        school_address=findViewById(R.id.school_address);
        externalverificationValue=findViewById(R.id.externalverificationValue);

        // A non-empty warning_message extra is shown in a persistent snackbar while the lookup
        // runs; a null or empty extra shows nothing.
        if(getIntent().getStringExtra("warning_message")!=null && !getIntent().getStringExtra("warning_message").equalsIgnoreCase("")){
            showWarningMessage(getIntent().getStringExtra("warning_message"));
        }

        // A missing userType means the school view; any userType value selects the block/district
        // lookup, which also reads the certID and approvalID extras.
        if(getIntent().getStringExtra("userType")==null){
            getCertificationDetails();
        }else {
            getBlkDistCertificateDetails();
        }

        // setData makes this button visible only when the appeal was taken and the user's
        // designation level is outside "2" to "5".
        appeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });

        reapply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the launching intent's "from" extra and its "newstatus" extra, renamed
                // to "status", to ValidateCertification; this screen is not finished, so it stays
                // beneath it.
                startActivity(new Intent(ViewCertificationDetails.this,ValidateCertification.class).putExtra("from",getIntent().getStringExtra("from")).putExtra("status",getIntent().getStringExtra("newstatus")));
            }
        });

    }

    private void showWarningMessage(String message) {
        // The listener body is empty because a Snackbar dismisses itself when its action is
        // tapped, but a listener is still needed for the OK action to appear at all.
        Snackbar snackbar = Snackbar.make(mainlayout, message, Snackbar.LENGTH_INDEFINITE)
                .setAction("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

        snackbar.setActionTextColor(Color.YELLOW);

        // Raising the line limit lets a long warning show in full instead of being cut off at the
        // snackbar's default height.
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setMaxLines(6);
        snackbar.show();
    }

    /**
     * Builds a non-cancelable dialog with one reason field; Cancel closes it through the default
     * button behaviour, while Appeal validates the text and sends it.
     */
    private void showDialog() {
        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(this);
        LayoutInflater inflater = getLayoutInflater();
        dialog.setCancelable(false);
        View view = inflater.inflate(R.layout.appeal_reason_form, null);
        dialog.setView(view);
        TextInputEditText inputDesc = view.findViewById(R.id.inputDesc);

        dialog.setPositiveButton("Appeal", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog ad = dialog.create();
        // The negative button's colour is set in onShow because the dialog's buttons are not
        // created until it is shown.
        ad.setOnShowListener(
                new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        ad.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
                    }
                });
        ad.show();
        // Replaced after show() so an empty reason keeps the dialog open
        Button positiveButton = ad.getButton(ad.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Whitespace-only text counts as empty after trimming; the warning alert's confirm
                // only dismisses that alert, leaving the reason dialog up for another try.
                if (inputDesc.getText().toString().trim().equalsIgnoreCase("")) {
                    SweetAlertDialog sweetAlertDialog = AppCommon.showLongTextWarningAlert(ViewCertificationDetails.this, "Please enter reason for appealing");
                    sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    });
                } else {
                    // The trimmed text becomes the reason part of the appeal upload.
                    sendDataForAppeal(inputDesc.getText().toString().trim());
                }

            }
        });
    }

    /**
     * Asks for the status of a certification as seen by a block or district user, sending the
     * action key, the userType, certID and approvalID extras, and the user's district and block
     * ids; on success the details go to setBlkData.
     */
    private void getBlkDistCertificateDetails() {
        loader.setVisibility(View.VISIBLE);
        BlkCertificationDetailsReq req=new BlkCertificationDetailsReq("getCertStatusBlkDist",getIntent().getStringExtra("userType"),userDetails.getUserDistId(),userDetails.getUserBlockId(),getIntent().getStringExtra("certID"),getIntent().getStringExtra("approvalID"));

        // Retrofit runs the call in the background and delivers both callbacks on the main thread,
        // so they can update views directly.
        Call<BlkCertificationDetailsRes> call=AppCommon.apiInterface.getCertStatusBlkDist(AppCommon.returnHeader(this),req);
        call.enqueue(new Callback<BlkCertificationDetailsRes>() {
            @Override
            public void onResponse(Call<BlkCertificationDetailsRes> call, Response<BlkCertificationDetailsRes> response) {
                // The loader is hidden before the try block, so it goes away on every response,
                // even one that later throws while being read.
                loader.setVisibility(View.INVISIBLE);
                try {
                    // Any status code other than 200 or 403 shows a generic toast. A null body or
                    // an empty details list throws, and the catch block shows the same toast.
                    if (response.code() == 200) {
                        BlkCertificationDetailsRes res=response.body();
                        // A 200 response can still carry a non-success status, in which case the
                        // server's error message is shown and no data is filled in.
                        if(res.getStatus().equalsIgnoreCase(AppCommon.success)){
                            setBlkData(res.getDetails());
                        }else {
                            loader.setVisibility(View.INVISIBLE);
                            Toast.makeText(ViewCertificationDetails.this, res.getErrorMessage(), Toast.LENGTH_SHORT).show();
                        }

                    } else if (response.code() == 403) {
                        loader.setVisibility(View.INVISIBLE);
                        // For 403 the HTTP reason phrase from the response is shown as the
                        // message.
                        Toast.makeText(ViewCertificationDetails.this, response.message(), Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(ViewCertificationDetails.this, "Unable to process your request. Please try later", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ViewCertificationDetails.this, "Unable to process your request. Please try later", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BlkCertificationDetailsRes> call, Throwable t) {
                // Reached on network or conversion failures, where no response object exists.
                loader.setVisibility(View.INVISIBLE);
                Toast.makeText(getApplicationContext(), "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }

    /**
     * Only the first entry is shown. An empty list throws here, and the try block in the caller
     * catches it, which leaves the screen unfilled and shows a toast.
     */
    private void setBlkData(List<BlkCertificateDetails> details) {
        issueDateValue.setText(details.get(0).getApprovedOn());
        // The block/district view has no appeal, BRP, self-nomination, UDISE, school name or
        // external verification data, so those value views are hidden; their labels are left as
        // they are.
        appealDateValue.setVisibility(View.GONE);
        appealLastDateValue.setVisibility(View.GONE);
        brpverificationValue.setVisibility(View.GONE);
        selfNominatedOnValue.setVisibility(View.GONE);
        statusValue.setText(details.get(0).getStatusName());
        certification.setText(details.get(0).getCertType() + "  Certification");
        school_udise_code.setVisibility(View.GONE);
        school_name.setVisibility(View.GONE);
        // The address row shows the user's hierarchy names from the stored profile, not anything
        // from the response.
        school_address.setText(userDetails.getHierarachyNames());
        externalverificationValue.setVisibility(View.GONE);

        // Bronze and Silver are matched ignoring case; any other type, including one the app does
        // not know, shows the gold badge.
        if(details.get(0).getCertType().equalsIgnoreCase("Bronze")){
            logo.setImageResource(R.drawable.bronze);
        }else if(details.get(0).getCertType().equalsIgnoreCase("Silver")){
            logo.setImageResource(R.drawable.silver);
        }else {
            logo.setImageResource(R.drawable.gold);
        }
    }

    /**
     * Sends the appeal as multipart text/plain parts; the arguments to sendAppealData are
     * positional, so their order must match that method's parameter list.
     */
    private void sendDataForAppeal(String remark) {
        loader.setVisibility(View.VISIBLE);

        RequestBody key=RequestBody.create(okhttp3.MediaType.parse("text/plain"),"getAppealCertBySchool");
        // The UDISE code is read back from the view that setData filled, not from the intent.
        RequestBody schooludisecode=RequestBody.create(okhttp3.MediaType.parse("text/plain"),school_udise_code.getText().toString().trim());
        RequestBody school_id=RequestBody.create(okhttp3.MediaType.parse("text/plain"),userDetails.getUserSchoolId());
        RequestBody certID=RequestBody.create(okhttp3.MediaType.parse("text/plain"),getIntent().getStringExtra("certID"));
        RequestBody approvalID=RequestBody.create(okhttp3.MediaType.parse("text/plain"),getIntent().getStringExtra("approvalID"));
        // nominationStatus is an int extra defaulting to 0 when absent and sent as its decimal
        // text, so 2 becomes "2".
        RequestBody nominationStatus=RequestBody.create(okhttp3.MediaType.parse("text/plain"),String.valueOf(getIntent().getIntExtra("nominationStatus",0)));
        // This is the launching intent's "status" extra, separate from the "newstatus" extra that
        // the re-apply button forwards.
        RequestBody status=RequestBody.create(okhttp3.MediaType.parse("text/plain"),getIntent().getStringExtra("status"));
        RequestBody reason=RequestBody.create(okhttp3.MediaType.parse("text/plain"),remark);
        RequestBody distId=RequestBody.create(okhttp3.MediaType.parse("text/plain"),userDetails.getUserDistId());
        RequestBody blockId=RequestBody.create(okhttp3.MediaType.parse("text/plain"),userDetails.getUserBlockId());
        RequestBody clusterId=RequestBody.create(okhttp3.MediaType.parse("text/plain"),userDetails.getUserClusterId());

        Log.d("TAG", "sendDataForAppeal: "+school_udise_code.getText().toString().trim()+";;;;"+userDetails.getUserSchoolId()+"::::"+getIntent().getStringExtra("certID")+"{{{{{"+getIntent().getStringExtra("approvalID")+")))"+String.valueOf(getIntent().getIntExtra("nominationStatus",0))+"oooo"+getIntent().getStringExtra("status")+"===="+userDetails.getUserDistId()+"&&&"+userDetails.getUserBlockId()+"?????"+userDetails.getUserClusterId());
        Call<SelfNominationResponce> call = AppCommon.apiInterface.sendAppealData(AppCommon.returnHeader(this),key,schooludisecode,school_id, certID,approvalID,nominationStatus,status,reason,distId,blockId,clusterId);
        call.enqueue(new Callback<SelfNominationResponce>() {
            @Override
            public void onResponse(Call<SelfNominationResponce> call, Response<SelfNominationResponce> response) {
                loader.setVisibility(View.INVISIBLE);
                try {
                    if (response.code() == 200) {
                        SelfNominationResponce responce=response.body();

                        // On success the dashboard is opened and this screen finishes, so going
                        // back does not return to the old status.
                        if(responce.getStatus().equalsIgnoreCase(AppCommon.success)){
                            Toast.makeText(ViewCertificationDetails.this, "Your appeal request has been submitted sucessfully", Toast.LENGTH_LONG).show();
                            startActivity(new Intent(ViewCertificationDetails.this, DashboardActivity.class));
                            finish();
                        }else {
                            loader.setVisibility(View.INVISIBLE);
                            Toast.makeText(ViewCertificationDetails.this,responce.getError_msg(), Toast.LENGTH_SHORT).show();
                        }

                    } else if (response.code() == 403) {
                        // As in the lookups, a 403 shows the HTTP reason phrase and any other
                        // non-200 code shows the generic message.
                        loader.setVisibility(View.INVISIBLE);
                        Toast.makeText(ViewCertificationDetails.this, response.message(), Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(ViewCertificationDetails.this, "Unable to process your request. Please try later", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ViewCertificationDetails.this, "Unable to process your request. Please try later", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SelfNominationResponce> call, Throwable t) {
                loader.setVisibility(View.INVISIBLE);
                Toast.makeText(getApplicationContext(), "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }

    /**
     * The school-side lookup sends the action key with the school_id, certificationId and appID
     * extras; on success setData fills the full view.
     */
    private void getCertificationDetails() {
        loader.setVisibility(View.VISIBLE);
        CertificationDetailsReq req=new CertificationDetailsReq("getAppliedCertStatus",getIntent().getStringExtra("school_id"),getIntent().getStringExtra("certificationId"),getIntent().getStringExtra("appID"));

        Call<CertificationDetailsRes> call=AppCommon.apiInterface.getDetails(AppCommon.returnHeader(this),req);
        call.enqueue(new Callback<CertificationDetailsRes>() {
            @Override
            public void onResponse(Call<CertificationDetailsRes> call, Response<CertificationDetailsRes> response) {
                loader.setVisibility(View.INVISIBLE);
                try {
                    // As in the block/district lookup, unexpected status codes here produce a
                    // generic toast.
                    if (response.code() == 200) {
                        CertificationDetailsRes res=response.body();
                        // As in the block/district lookup, a non-success status shows the server's
                        // error message and leaves the views unfilled.
                        if(res.getStatus().equalsIgnoreCase(AppCommon.success)){
                            setData(res.getDetails());
                        }else {
                            Toast.makeText(ViewCertificationDetails.this, res.getErrorMessage(), Toast.LENGTH_SHORT).show();
                        }

                    } else if (response.code() == 403) {
                        loader.setVisibility(View.INVISIBLE);
                        Toast.makeText(ViewCertificationDetails.this, response.message(), Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(ViewCertificationDetails.this, "Unable to process your request. Please try later", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ViewCertificationDetails.this, "Unable to process your request. Please try later", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CertificationDetailsRes> call, Throwable t) {
                loader.setVisibility(View.INVISIBLE);
                Toast.makeText(getApplicationContext(), "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }

    /**
     * Every row reads only the first entry. An empty list ends in the caller's catch block with
     * only a toast shown.
     */
    private void setData(List<CertificateDetails> details) {

        // The server uses "--" for a date that is not set; an unset issue date hides both the
        // label and the value instead of showing the dash.
        if(!details.get(0).getCertIssueOn().equalsIgnoreCase("--")){
            issueDateValue.setVisibility(View.VISIBLE);
            issueDate.setVisibility(View.VISIBLE);
            issueDateValue.setText(details.get(0).getCertIssueOn());
        }else {
            issueDate.setVisibility(View.GONE);
            issueDateValue.setVisibility(View.GONE);
        }

        appealDateValue.setText(details.get(0).getAppealOn());
        // While no DEO action date exists, the row shows the appeal's last date followed by a
        // small red italic "(Last Verification Date)" note rendered from HTML; once a DEO action
        // exists, its date replaces both.
        if(details.get(0).getDeoActionDate().equalsIgnoreCase("--")){
            appealLastDateValue.setText(Html.fromHtml(details.get(0).getAppealLastDate()+"<br /><i> <font color='#F44336'><small>(Last Verification Date)</small></font></i>"));
        }else {
            appealLastDateValue.setText(details.get(0).getDeoActionDate());
        }
        // A real BRP date is shown as it is. Without one, the row shows "--" if external
        // verification has happened or a DEO action exists, and otherwise the BRP deadline with
        // the red note; for example BRP "--", external "--" and DEO "--" give the deadline.
        if(details.get(0).getBrpVerificationOn().equalsIgnoreCase("--")){
            if(!details.get(0).getExtVerificationOn().equalsIgnoreCase("--")){
                brpverificationValue.setText("--");
            }else {
                if(details.get(0).getDeoActionDate().equalsIgnoreCase("--")){
                    brpverificationValue.setText(Html.fromHtml(details.get(0).getBrpVerfLastDate()+"<br /><i> <font color='#F44336'><small>(Last Verification Date)</small></font></i>"));
                }else {
                    brpverificationValue.setText("--");
                }
            }
        }else {
            brpverificationValue.setText(details.get(0).getBrpVerificationOn());
        }
        // The external row shows its deadline note only when both external verification and appeal
        // are "--"; otherwise it shows the external date, which may itself be "--".
        if(details.get(0).getExtVerificationOn().equalsIgnoreCase("--") && details.get(0).getAppealOn().equalsIgnoreCase("--")){
            externalverificationValue.setText(Html.fromHtml(details.get(0).getExtVerfLastDate()+"<br /><i> <font color='#F44336'><small>(Last Verification Date)</small></font></i>"));

        }else {
            externalverificationValue.setText(details.get(0).getExtVerificationOn());

        }
        selfNominatedOnValue.setText(details.get(0).getSelfNominatedOn());
        statusValue.setText(details.get(0).getStatusName());
        certification.setText(details.get(0).getCertType()+"  Certification");
        school_udise_code.setText(details.get(0).getSchoolUdiseCode());
        school_name.setText(details.get(0).getSchoolName());
        school_address.setText(userDetails.getHierarachyNames());

        // When the appeal was taken, the appeal rows are hidden and the external row is forced to
        // "--", overriding the value set above; designation levels are compared as strings, so
        // only exactly "2", "3", "4" or "5" hide the button.
        if(details.get(0).getAppealTakenStatus()==1){
            if(userDetails.getDesignationLevelId().equals("3") || userDetails.getDesignationLevelId().equals("4") ||userDetails.getDesignationLevelId().equals("2") || userDetails.getDesignationLevelId().equals("5") ){
                appeal.setVisibility(View.GONE);
            }else {
                appeal.setVisibility(View.VISIBLE);
            }

            externalverificationValue.setText("--");
            appealDate.setVisibility(View.GONE);
            appealLastDate.setVisibility(View.GONE);
            appealDateValue.setVisibility(View.GONE);
            appealLastDateValue.setVisibility(View.GONE);

        }else {

            // The status is known not to be 1 here, so the == 0 test also rules out any other
            // value; the appeal rows appear only for a set appeal date on a status other than
            // Approved, compared ignoring case.
            if (!details.get(0).getAppealOn().equalsIgnoreCase("--") && details.get(0).getAppealTakenStatus() == 0 && !details.get(0).getStatusName().equalsIgnoreCase("Approved")) {
                appealDate.setVisibility(View.VISIBLE);
                appealLastDate.setVisibility(View.VISIBLE);
                appealDateValue.setVisibility(View.VISIBLE);
                appealLastDateValue.setVisibility(View.VISIBLE);
            } else {
                appealDate.setVisibility(View.GONE);
                appealLastDate.setVisibility(View.GONE);
                appealDateValue.setVisibility(View.GONE);
                appealLastDateValue.setVisibility(View.GONE);

            }
            // On this branch the Appeal button is hidden whatever the rows show.
            appeal.setVisibility(View.GONE);
        }
        // The same badge rule as the block/district view: any type other than Bronze or Silver
        // shows gold.
        if(details.get(0).getCertType().equalsIgnoreCase("Bronze")){
            logo.setImageResource(R.drawable.bronze);
        }else if(details.get(0).getCertType().equalsIgnoreCase("Silver")){
            logo.setImageResource(R.drawable.silver);
        }else {
            logo.setImageResource(R.drawable.gold);
        }
        // The certificate opens this certification's answers and photos, read-only.
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // certificationId is sent as both intCertType and certID, and the school fields
                // come from the details list this listener holds, so the target screen opens on
                // this same certification.
                startActivity(new Intent(ViewCertificationDetails.this, VerifyCertification.class).putExtra("from", "detail")
                        .putExtra("intCertType", getIntent().getStringExtra("certificationId")).putExtra("certID", getIntent().getStringExtra("certificationId"))
                        .putExtra("schoolId", getIntent().getStringExtra("school_id")).putExtra("schooludise", details.get(0).getSchoolUdiseCode())
                        .putExtra("schoolName", details.get(0).getSchoolName()).putExtra("allClasses", details.get(0).getVchAllClassesIds()));
            }
        });

        // Re-apply is shown only when canReApply is "1"; in any other case its visibility is left
        // as the layout sets it.
        if(getIntent().getStringExtra("canReApply")!=null && getIntent().getStringExtra("canReApply").equalsIgnoreCase("1")){
            reapply.setVisibility(View.VISIBLE);
        }

    }

}
