package com.mibetec.evidyavahini;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.certification.SelfNominationResponce;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen where an approver accepts or rejects a certification, sending the form values with the
 * chosen status to the server.
 */
public class VerifyCertification extends AppCompatActivity {

    SweetAlertDialog dialog;
    UserData userDetails;
    private String approvalId, stageNo;
    /**
     * Each of these goes out as "0" unless something sets it before sending; the reject reasons
     * stay "0" when there is nothing to reject.
     */
    String globalpart1Qus1 = "0", globalpart4Qus1 = "0", globalpart4Qus2 = "0"
            , globalpart4Qus3 = "0", globalpart5Qus1 = "0", globalpart6Qus1 = "0"
            , globalpartReject1 = "0", globalpartReject2 = "0", globalpartReject3 = "0"
            , globalpartReject4 = "0", globalpartReject5 = "0", globalpartReject6 = "0";
    MaterialButton buttonNext,buttonreject;
    TextInputEditText  test_count,test_latter_count,
            s2_test_count,s2_test_latter_count,s2_test4_test_count
            ,s2_test4_latter_count,s2_test5_test_count,s2_test5_latter_count
            ,s3_test_count,s3_test_latter_count,s3_test7_test_count
            ,s3_test7_latter_count,s3_test8_test_count,s3_test8_latter_count
            ,s3_test9_test_count,s3_test9_latter_count;
    AppCompatTextView enroll_count,attendance_count;


    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 0: {
                if (requestCode == 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                    }
                    return;
                }
                break;
            }
            case 2: {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                }
            }
        }
    }

    // Sends the verification form values with the given approval status to the server.
    private void sendDataForApproval(String approvalStatus) throws IOException {
        // Buttons are hidden while the request runs so a second tap cannot send it twice. Every
        // failure path below dismisses the loader and shows them again; on success they stay
        // hidden.
        dialog = AppCommon.showLoader(VerifyCertification.this, "Please wait...");
        buttonNext.setVisibility(View.GONE);
        buttonreject.setVisibility(View.GONE);

        // These four parts carry only their names with empty values, so each request includes
        // part1Qus4, part2Qus3, part3Qus3 and part4Qus4.
        MultipartBody.Part body = MultipartBody.Part.createFormData("part1Qus4", "");
        MultipartBody.Part body_latter = MultipartBody.Part.createFormData("part2Qus3", "");
        MultipartBody.Part body_s3_test_latter = MultipartBody.Part.createFormData("part3Qus3", "");
        MultipartBody.Part body_s3_test9_latter = MultipartBody.Part.createFormData("part4Qus4", "");


        String route = "getCertificationApproval";

        RequestBody routeAction = RequestBody.create(MediaType.parse("text/plain"), route);
        // The part names and extra keys do not line up. schoolId reads the "schooludise" extra and
        // schoolName reads the "schoolId" extra. Keep this pairing when editing either.
        RequestBody schoolId = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("schooludise"));
        RequestBody memberName = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("userName"));
        RequestBody designationName = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("desgnName"));
        RequestBody contactNumber = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("contactNo"));
        RequestBody schoolName = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("schoolId"));
        RequestBody typeOfInstitute = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("status"));
        // Values are trimmed before sending, so a blank or all-space field goes out as an empty
        // string, not as a missing part.
        RequestBody enrollment = RequestBody.create(MediaType.parse("text/plain"), enroll_count.getText().toString().trim());
        RequestBody sumofmonth = RequestBody.create(MediaType.parse("text/plain"), attendance_count.getText().toString().trim());

        // s1_test1 sends the stored answer, while s1_test2 and s1_test3 read their text fields at
        // the moment of sending.
        RequestBody s1_test1 = RequestBody.create(MediaType.parse("text/plain"),globalpart1Qus1);
        RequestBody s1_test2 = RequestBody.create(MediaType.parse("text/plain"),test_count.getText().toString().trim());
        RequestBody s1_test3 = RequestBody.create(MediaType.parse("text/plain"),test_latter_count.getText().toString().trim());

        RequestBody s2_test1 = RequestBody.create(MediaType.parse("text/plain"),s2_test_count.getText().toString().trim());
        RequestBody s2_test3 = RequestBody.create(MediaType.parse("text/plain"),s2_test_latter_count.getText().toString().trim());
        RequestBody s2_test4 = RequestBody.create(MediaType.parse("text/plain"),s2_test4_test_count.getText().toString().trim());
        RequestBody s2_test6 = RequestBody.create(MediaType.parse("text/plain"),s2_test4_latter_count.getText().toString().trim());
        RequestBody s2_test7 = RequestBody.create(MediaType.parse("text/plain"),s2_test5_test_count.getText().toString().trim());
        RequestBody s2_test9 = RequestBody.create(MediaType.parse("text/plain"),s2_test5_latter_count.getText().toString().trim());


        RequestBody s3_test1 = RequestBody.create(MediaType.parse("text/plain"),s3_test_count.getText().toString().trim());
        RequestBody s3_test3 = RequestBody.create(MediaType.parse("text/plain"),s3_test_latter_count.getText().toString().trim());
        RequestBody s3_test4 = RequestBody.create(MediaType.parse("text/plain"),s3_test7_test_count.getText().toString().trim());
        RequestBody s3_test6 = RequestBody.create(MediaType.parse("text/plain"),s3_test7_latter_count.getText().toString().trim());
        RequestBody s3_test7 = RequestBody.create(MediaType.parse("text/plain"),s3_test8_test_count.getText().toString().trim());
        RequestBody s3_test9 = RequestBody.create(MediaType.parse("text/plain"),s3_test8_latter_count.getText().toString().trim());
        RequestBody s3_test10 = RequestBody.create(MediaType.parse("text/plain"),s3_test9_test_count.getText().toString().trim());
        RequestBody s3_test12 = RequestBody.create(MediaType.parse("text/plain"),s3_test9_latter_count.getText().toString().trim());


        RequestBody s4_test1 = RequestBody.create(MediaType.parse("text/plain"), globalpart4Qus1);
        RequestBody s4_test2 = RequestBody.create(MediaType.parse("text/plain"), globalpart4Qus2);
        RequestBody s4_test3 = RequestBody.create(MediaType.parse("text/plain"), globalpart4Qus3);
        RequestBody s5_test1 = RequestBody.create(MediaType.parse("text/plain"),globalpart5Qus1);
        RequestBody s6_test1 = RequestBody.create(MediaType.parse("text/plain"),globalpart6Qus1);
        RequestBody s6_test1_url = RequestBody.create(MediaType.parse("text/plain"),"");

        RequestBody district = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserDistId());
        RequestBody block = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("blockID"));
        RequestBody isReplaced = RequestBody.create(MediaType.parse("text/plain"), "0");
        RequestBody status = RequestBody.create(MediaType.parse("text/plain"), approvalStatus);
        RequestBody certUniqueId = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("certID"));
        RequestBody approverId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserId());
        RequestBody certSchema = RequestBody.create(MediaType.parse("text/plain"), approvalId);

        // Designation level "5" sends stage 2 and any other level sends stage 1. The success title
        // below makes the same check, so change both together.
        if (userDetails.getDesignationLevelId().equals("5")){
            stageNo = "2";
        } else {
            stageNo = "1";
        }

        RequestBody stageno = RequestBody.create(MediaType.parse("text/plain"), stageNo);
        RequestBody rejectreason1 = RequestBody.create(MediaType.parse("text/plain"), globalpartReject1);
        RequestBody rejectreason2 = RequestBody.create(MediaType.parse("text/plain"), globalpartReject2);
        RequestBody rejectreason3 = RequestBody.create(MediaType.parse("text/plain"), globalpartReject3);
        RequestBody rejectreason4 = RequestBody.create(MediaType.parse("text/plain"), globalpartReject4);
        RequestBody rejectreason5 = RequestBody.create(MediaType.parse("text/plain"), globalpartReject5);
        RequestBody rejectreason6 = RequestBody.create(MediaType.parse("text/plain"), globalpartReject6);
        // Arguments are matched by position, so adding, removing or moving a part means changing
        // the same slot in sendApprovalData's parameter list.
        AppCommon.apiInterface.sendApprovalData(AppCommon.returnHeader(VerifyCertification.this),
                body,body_latter,body_s3_test_latter,body_s3_test9_latter,routeAction,schoolId,memberName,designationName,
                contactNumber,schoolName,typeOfInstitute,enrollment,sumofmonth,
                s1_test1,s1_test2,s1_test3,
                s2_test1,s2_test3,s2_test4,s2_test6,s2_test7,s2_test9,
                s3_test1,s3_test3,s3_test4,s3_test6,s3_test7,s3_test9,s3_test10,s3_test12,
                s4_test1,s4_test2,s4_test3,
                s5_test1,
                s6_test1,s6_test1_url,
                district,block,isReplaced,status,certUniqueId,approverId,certSchema,stageno,
                rejectreason1,rejectreason2,rejectreason3,rejectreason4,rejectreason5,rejectreason6).enqueue(new Callback<SelfNominationResponce>() {
            @Override
            public void onResponse(Call<SelfNominationResponce> call, Response<SelfNominationResponce> response) {

                // Only HTTP 200 is read as a reply. Any other code shows the status line's reason
                // phrase from response.message().
                if (response.code() == 200){
                    dialog.dismissWithAnimation();
                    SelfNominationResponce takeActionResponse = response.body();

                    // A null body counts as failure. The status is matched against
                    // AppCommon.success ignoring case, so "SUCCESS" and "success" both pass.
                    if (takeActionResponse != null && takeActionResponse.getStatus().equalsIgnoreCase(AppCommon.success)){
                        // The success message opens 300 ms after the loader's dismiss animation
                        // starts, not at the same moment.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (userDetails.getDesignationLevelId().equals("5")){
                                    // The server's error_msg field supplies the body text of the
                                    // success message as well as the warnings.
                                    showSucessMesage("External verification Complete", takeActionResponse.getError_msg());
                                } else {
                                    showSucessMesage("Verification Complete", takeActionResponse.getError_msg());

                                }
                            }
                        },300);
                    }else {
                        // Buttons come back so the user can resend. The loader was already
                        // dismissed above for any 200 reply.
                        buttonNext.setVisibility(View.VISIBLE);
                        buttonreject.setVisibility(View.VISIBLE);
                        // Uses the server's own message when a body came back, and falls back to
                        // the HTTP reason phrase when the body is null.
                        showWarningMessage(takeActionResponse != null ? takeActionResponse.getError_msg() : response.message());

                    }
                } else {
                    dialog.dismissWithAnimation();
                    buttonNext.setVisibility(View.VISIBLE);
                    buttonreject.setVisibility(View.VISIBLE);
                    showWarningMessage(response.message());
                }
            }

            @Override
            public void onFailure(Call<SelfNominationResponce> call, Throwable t) {
                // Reached when no HTTP reply arrived at all. The same fixed connectivity message
                // is shown whatever the Throwable is.
                dialog.dismissWithAnimation();
                buttonNext.setVisibility(View.VISIBLE);
                buttonreject.setVisibility(View.VISIBLE);
                showWarningMessage("Server not responding might be slow or due to poor connectivity. Please try again later");
                call.cancel();
            }
        });
    }
}
