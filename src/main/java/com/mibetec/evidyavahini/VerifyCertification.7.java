package com.mibetec.evidyavahini;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.certification.SelfNominationResponce;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyCertification extends AppCompatActivity {


    /**
     * Codes 1 to 4 tell onActivityResult which of the four photo slots a camera result belongs to.
     * Keep them distinct from each other and from the permission request code 0.
     */
    private static int REQUEST_CAMERA = 1,
            REQUEST_CAMERA1 = 2, REQUEST_CAMERA2 = 3,
            REQUEST_CAMERA3 = 4;


    UserData userDetails;

    TextInputEditText s2_test_count, s2_test_latter_count;
    TextInputEditText s3_test_count, s3_test_latter_count, s3_test7_test_count,
            s3_test7_latter_count, s3_test8_test_count, s3_test8_latter_count,
            s3_test9_test_count, s3_test9_latter_count;


    MaterialButton buttonNext, buttonreject;
    AppCompatTextView attendance_count, enroll_count;


    TextInputEditText test_count, test_latter_count;
    SweetAlertDialog dialog;
    private String stageNo;

    /**
     * Each of these flags starts at "0" and is sent unchanged unless something sets it before
     * submission.
     */
    String globalpart1Qus1 = "0", globalpart4Qus1 = "0", globalpart4Qus2 = "0",
            globalpart4Qus3 = "0", globalpart5Qus1 = "0", globalpart6Qus1 = "0", globalpartReject1 = "0"
            , globalpartReject2 = "0", globalpartReject3 = "0", globalpartReject4 = "0", globalpartReject5 = "0",
            globalpartReject6 = "0";

    private String approvalId;

    TextInputEditText s2_test4_test_count, s2_test4_latter_count, s2_test5_test_count, s2_test5_latter_count;

    File photoFile = null, photoFile1 = null, photoFile2 = null, photoFile3 = null;


    /**
     * Builds one multipart request from the intent extras, the on-screen counts and the global*
     * flags, then submits it asynchronously, with approvalStatus sent as approval_type. Both
     * action buttons are hidden before the call, and this method never shows them again.
     */
    private void sendDataForAppeal(String approvalStatus) throws IOException {
        dialog = AppCommon.showLoader(VerifyCertification.this, "Please wait...");
        buttonNext.setVisibility(View.GONE);
        buttonreject.setVisibility(View.GONE);


        // The four photo fields go out as plain form fields with empty values, so none of
        // photoFile to photoFile3 is attached by this request.
        MultipartBody.Part file = MultipartBody.Part.createFormData("part1Qus4", "");

        MultipartBody.Part file1 = MultipartBody.Part.createFormData("part2Qus3", "");
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("part3Qus3", "");
        MultipartBody.Part file3 = MultipartBody.Part.createFormData("part4Qus4", "");


        RequestBody actionTaken = RequestBody.create(MediaType.parse("text/plain"), "actionTakenAppealCertDEO");
        // Each intent extra read here must be present, because a missing one gives null content
        // and RequestBody.create does not accept null.
        RequestBody schooludise = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("schooludise"));
        RequestBody userName = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("userName"));
        RequestBody desgnName = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("desgnName"));
        RequestBody contactNo = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("contactNo"));
        RequestBody schoolId = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("schoolId"));
        RequestBody status = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("status"));
        RequestBody part1Qus2 = RequestBody.create(MediaType.parse("text/plain"), enroll_count.getText().toString().trim());
        RequestBody part1Qus3 = RequestBody.create(MediaType.parse("text/plain"), attendance_count.getText().toString().trim());

        RequestBody part1Qus1 = RequestBody.create(MediaType.parse("text/plain"), globalpart1Qus1);
        RequestBody part2Qus2 = RequestBody.create(MediaType.parse("text/plain"), test_count.getText().toString().trim());
        RequestBody part2Qus2_2 = RequestBody.create(MediaType.parse("text/plain"), test_latter_count.getText().toString().trim());

        RequestBody part2Qus1_test = RequestBody.create(MediaType.parse("text/plain"), s2_test_count.getText().toString().trim());
        RequestBody part2Qus1_latter = RequestBody.create(MediaType.parse("text/plain"), s2_test_latter_count.getText().toString().trim());
        RequestBody s2_test4_test = RequestBody.create(MediaType.parse("text/plain"), s2_test4_test_count.getText().toString().trim());
        RequestBody s2_test4_latter = RequestBody.create(MediaType.parse("text/plain"), s2_test4_latter_count.getText().toString().trim());
        RequestBody s2_test5_test = RequestBody.create(MediaType.parse("text/plain"), s2_test5_test_count.getText().toString().trim());
        RequestBody s2_test5_latter = RequestBody.create(MediaType.parse("text/plain"), s2_test5_latter_count.getText().toString().trim());

        RequestBody part3Qus2_test = RequestBody.create(MediaType.parse("text/plain"), s3_test_count.getText().toString().trim());
        RequestBody part3Qus2_latter = RequestBody.create(MediaType.parse("text/plain"), s3_test_latter_count.getText().toString().trim());

        RequestBody s3_test7_test = RequestBody.create(MediaType.parse("text/plain"), s3_test7_test_count.getText().toString().trim());
        RequestBody s3_test7_latter = RequestBody.create(MediaType.parse("text/plain"), s3_test7_latter_count.getText().toString().trim());
        RequestBody s3_test8_test = RequestBody.create(MediaType.parse("text/plain"), s3_test8_test_count.getText().toString().trim());
        RequestBody s3_test8_latter = RequestBody.create(MediaType.parse("text/plain"), s3_test8_latter_count.getText().toString().trim());
        RequestBody s3_test9_test = RequestBody.create(MediaType.parse("text/plain"), s3_test9_test_count.getText().toString().trim());
        RequestBody s3_test9_latter = RequestBody.create(MediaType.parse("text/plain"), s3_test9_latter_count.getText().toString().trim());

        RequestBody part4Qus2 = RequestBody.create(MediaType.parse("text/plain"), globalpart4Qus1);
        RequestBody part4Qus3 = RequestBody.create(MediaType.parse("text/plain"), globalpart4Qus2);
        RequestBody part4Qus4 = RequestBody.create(MediaType.parse("text/plain"), globalpart4Qus3);
        RequestBody part5Qus2 = RequestBody.create(MediaType.parse("text/plain"), globalpart5Qus1);
        RequestBody part6Qus2 = RequestBody.create(MediaType.parse("text/plain"), globalpart6Qus1);
        RequestBody img = RequestBody.create(MediaType.parse("text/plain"), "");
        // userId carries the user's district id, while recomUserid below carries the user's own
        // id.
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserDistId());
        RequestBody blockId = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("blockID"));
        RequestBody villageIds = RequestBody.create(MediaType.parse("text/plain"), "0");
        RequestBody approval_type = RequestBody.create(MediaType.parse("text/plain"), approvalStatus);
        RequestBody id = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("certID"));
        RequestBody recomUserid = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserId());
        RequestBody approvalid = RequestBody.create(MediaType.parse("text/plain"), approvalId);

        // Designation level "5" sends action stage "2", and every other level sends "1". The
        // success title in onResponse branches on the same check, so keep the two in step.
        if (userDetails.getDesignationLevelId().equals("5")) {
            stageNo = "2";
        } else {
            stageNo = "1";
        }

        RequestBody actionStageNo = RequestBody.create(MediaType.parse("text/plain"), stageNo);
        RequestBody part1Qus1Substage1 = RequestBody.create(MediaType.parse("text/plain"), globalpartReject1);
        RequestBody part1Qus2Substage1 = RequestBody.create(MediaType.parse("text/plain"), globalpartReject2);
        RequestBody part2QusSubStage1 = RequestBody.create(MediaType.parse("text/plain"), globalpartReject3);
        RequestBody part3QusSubStage1 = RequestBody.create(MediaType.parse("text/plain"), globalpartReject4);
        RequestBody part4QusSubStage1 = RequestBody.create(MediaType.parse("text/plain"), globalpartReject5);
        RequestBody part5QusSubStage1 = RequestBody.create(MediaType.parse("text/plain"), globalpartReject6);

        // Every argument is a RequestBody or Part, so the compiler cannot catch two swapped
        // values; each one must sit in the position that actionTakenAppealCertDEO declares for it.
        AppCommon.apiInterface.actionTakenAppealCertDEO(AppCommon.returnHeader(VerifyCertification.this),
                file, file1, file2, file3, actionTaken,
                schooludise, userName, desgnName, contactNo, schoolId,
                status, part1Qus2, part1Qus3, part1Qus1, part2Qus2, part2Qus2_2,
                part2Qus1_test, part2Qus1_latter, part3Qus2_test, part3Qus2_latter, part4Qus2, part4Qus3, part4Qus4,
                part5Qus2, part6Qus2, img, userId, blockId, villageIds,
                approval_type, id, recomUserid, approvalid, actionStageNo, part1Qus1Substage1,
                part1Qus2Substage1, part2QusSubStage1, part3QusSubStage1, part4QusSubStage1, part5QusSubStage1
        ).enqueue(new Callback<SelfNominationResponce>() {

            @Override
            public void onResponse(Call<SelfNominationResponce> call, final Response<SelfNominationResponce> response) {
                // Only HTTP 200 is read as a reply with a body. Any other code shows the HTTP
                // reason phrase instead.
                if (response.code() == 200) {
                    dialog.dismissWithAnimation();
                    final SelfNominationResponce takeActionResponse = response.body();

                    // The status is compared case-insensitively against AppCommon.success, and
                    // anything else counts as a rejection.
                    if (takeActionResponse != null && takeActionResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {

                        // The success dialog opens 300 ms after the loader begins its dismiss
                        // animation, not at the same moment.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (userDetails.getDesignationLevelId().equals("5")) {
                                    // The server's error_msg field is shown as the body text of
                                    // the success dialog.
                                    showSucessMesage("External verification Complete", takeActionResponse.getError_msg());
                                } else {
                                    showSucessMesage("Verification Complete", takeActionResponse.getError_msg());
                                }

                            }
                        }, 300);
                    } else {
                        showWarningMessage(takeActionResponse.getError_msg());
                    }

                } else {
                    dialog.dismissWithAnimation();
                    showWarningMessage(response.message());
                }
            }

            @Override
            public void onFailure(Call<SelfNominationResponce> call, Throwable t) {
                dialog.dismissWithAnimation();
                // Retrofit calls this for network errors and for replies that could not be
                // converted, so the same message covers both.
                showWarningMessage("Server not responding might be slow or due to poor connectivity. Please try again later");
                call.cancel();
            }
        });
    }

    /**
     * Confirming opens DashboardActivity and finishes this activity, so Back does not return to
     * the submitted form.
     */
    private void showSucessMesage(String title, String error_msg) {
        AppCommon.showSuccessMessage(VerifyCertification.this, error_msg, title)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        startActivity(new Intent(VerifyCertification.this, DashboardActivity.class));
                        finish();

                    }
                });
    }

    /**
     * Without camera permission, this only asks for camera and storage permission (request code 0)
     * and returns. The capture must be started again once permission is granted. With permission,
     * the camera writes the full image into photoFile and the result comes back under
     * REQUEST_CAMERA.
     */
    public void takePhoto() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // If no installed app handles ACTION_IMAGE_CAPTURE, nothing happens and the user sees
            // no message.
            if (intent.resolveActivity(getPackageManager()) != null) {
                if (intent.resolveActivity(getPackageManager()) != null) {
                    // Reset first, so that a failed createImageFile leaves null here rather than
                    // the file from an earlier capture.
                    photoFile = null;
                    try {
                        photoFile = createImageFile();
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                    }
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        // The authority must equal the FileProvider authority declared in the
                        // manifest, and the Pictures directory must be listed in its paths.
                        // Otherwise getUriForFile throws IllegalArgumentException.
                        Uri photoURI = FileProvider.getUriForFile(this,
                                "com.evidyavahini.app.provider", photoFile);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        startActivityForResult(intent, REQUEST_CAMERA);
                    }
                }
            }
        }
    }

    /**
     * Same flow as takePhoto, but it fills photoFile1 and reports under REQUEST_CAMERA1.
     */
    public void takePhoto1() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(getPackageManager()) != null) {
                if (intent.resolveActivity(getPackageManager()) != null) {
                    photoFile1 = null;
                    try {
                        photoFile1 = createImageFile();
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                    }
                    // Continue only if the File was successfully created
                    if (photoFile1 != null) {
                        Uri photoURI = FileProvider.getUriForFile(this,
                                "com.evidyavahini.app.provider", photoFile1);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        startActivityForResult(intent, REQUEST_CAMERA1);
                    }
                }
            }
        }
    }

    /**
     * Same flow as takePhoto, but it fills photoFile2 and reports under REQUEST_CAMERA2.
     */
    public void takePhoto2() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(getPackageManager()) != null) {
                if (intent.resolveActivity(getPackageManager()) != null) {
                    photoFile2 = null;
                    try {
                        photoFile2 = createImageFile();
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                    }
                    // Continue only if the File was successfully created
                    if (photoFile2 != null) {
                        Uri photoURI = FileProvider.getUriForFile(this,
                                "com.evidyavahini.app.provider", photoFile2);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        startActivityForResult(intent, REQUEST_CAMERA2);
                    }
                }
            }
        }
    }

    /**
     * Same flow as takePhoto, but it fills photoFile3 and reports under REQUEST_CAMERA3.
     */
    public void takePhoto3() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(getPackageManager()) != null) {
                if (intent.resolveActivity(getPackageManager()) != null) {
                    photoFile3 = null;
                    try {
                        photoFile3 = createImageFile();
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                    }
                    // Continue only if the File was successfully created
                    if (photoFile3 != null) {
                        Uri photoURI = FileProvider.getUriForFile(this,
                                "com.evidyavahini.app.provider", photoFile3);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        startActivityForResult(intent, REQUEST_CAMERA3);
                    }
                }
            }
        }
    }

    /**
     * Locale.US keeps the timestamp digits ASCII whatever the device language is. createTempFile
     * adds a random number between the prefix and ".jpg", so two shots in the same second still
     * get different files.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.US).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        // This is the app's own external Pictures directory. If external storage is unavailable it
        // is null, and createTempFile then falls back to the system temporary directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        return image;
    }


}
