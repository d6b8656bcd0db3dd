/*
 * Lists daily meal consumption records that were saved on the device while offline, and sends them
 * to the server when the user submits. Saved rows are read from the local store asynchronously.
 * The callback parses each row's JSON into either a student-wise or a class-wise request, chosen
 * by comparing two stored session preferences, and keeps the row ids in a parallel list. An
 * optional photo from the camera or gallery is compressed and uploaded first, and the server path
 * it returns is attached to every record sent afterwards. Each successful send removes the record
 * from the lists, the adapter and the local store, and once nothing is left pending a completion
 * dialog closes the screen.
 */
package com.mibetec.evidyavahini.activity.mdm;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.adapters.OfflineDcAdapter;
import com.mibetec.evidyavahini.localDB.entities.OfflineDailyData;
import com.mibetec.evidyavahini.localDB.repositories.OfflineDailyConsumptionData;
import com.mibetec.evidyavahini.request.MDM.DailyConsumptionReq;
import com.mibetec.evidyavahini.request.MDM.DailyConsumptionReqStud;
import com.mibetec.evidyavahini.response.MDM.DailyConsumptionRes;
import com.mibetec.evidyavahini.response.MDM.FileUploadResponse;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.FilePath;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the callback target for two sources: the local-store query (OfflineTaskCompleted) and
 * the list adapter's per-row photo actions (CallbackInterface). The record lists, the id list and
 * the selected image fields are shared between the click handlers, the activity-result handler and
 * the network callbacks.
 */
public class OfflineDC extends AppCompatActivity implements OfflineDailyConsumptionData.OfflineTaskCompleted, OfflineDcAdapter.CallbackInterface {
    OfflineDcAdapter offlineDcAdapter;
    RecyclerView recylerView;
    LinearLayoutManager linearLayoutManager;
    UserData userDetails;
    LottieAnimationView loader;
    MaterialButton upload,btn_submit;

    /**
     * Class-wise records still waiting to be sent. It is filled only when the session check in
     * onOfflineTaskComplete does not match, and sendOfflineData shrinks it as each send succeeds.
     * Once it is empty after a response, the completion dialog appears.
     */
    ArrayList<DailyConsumptionReq> dailyConsumptionReqs = new ArrayList<>();
    /**
     * Student-wise counterpart of the list above. It is filled when schoolFreezeSession equals
     * currentAcademicSession, ignoring case. sendOfflineStudentWiseData removes entries from it
     * and shows the completion dialog once it is empty.
     */
    ArrayList<DailyConsumptionReqStud> dailyConsumptionReqsStud = new ArrayList<>();

    /**
     * Scratch objects reassigned for each parsed row; the lists above, not these fields, hold
     * every record.
     */
    DailyConsumptionReq dailyConsumptionReq = new DailyConsumptionReq();
    DailyConsumptionReqStud dailyConsumptionReqStud = new DailyConsumptionReqStud();

    /**
     * Local-store row ids as strings, appended in the same order as the parsed records. Index i
     * here therefore pairs with index i of whichever record list was filled, and the submit loops
     * rely on that pairing when they call get(i) on both lists.
     */
    private ArrayList<String> offlineDcId = new ArrayList<>();

    AppCompatTextView norecord;
    CoordinatorLayout coordinatorLayout;

    /**
     * selectedFilePath and selectedFileName describe the image chosen for upload. A null or empty
     * path means no image, and submit then skips the file upload. position and idPosition record
     * which adapter row asked for a photo.
     */
    String selectedFilePath, selectedFileName,position,idPosition;


    AppCompatImageView image,closeimage;
    /**
     * Target file handed to the camera app. It is kept across activity recreation through
     * onSaveInstanceState, so the camera result can still be located.
     */
    File photoFile = null;
    TabLayout tabs;
    ViewPager viewpager_tab;
    /**
     * Request codes that let onActivityResult tell a gallery pick (2) from a camera capture (1).
     */
    private static int RESULT_LOAD_IMG = 2;
    private static int REQUEST_CAMERA = 1;
    boolean updated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_dc);
        // Restores the camera target path saved in onSaveInstanceState. Without it, a capture that
        // finishes after the activity was recreated would have no photoFile to read.
        if (savedInstanceState != null && savedInstanceState.getString("photoFile") != null) {
            photoFile = new File(savedInstanceState.getString("photoFile"));
        }

        // The bar colour setters exist only from API 21, so they are applied only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getSupportActionBar().setTitle("Saved Daily Consumption");
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        recylerView = findViewById(R.id.recylerView);
        norecord = findViewById(R.id.norecord);
        loader = findViewById(R.id.loader);
        upload = findViewById(R.id.upload);
        image = findViewById(R.id.image);
        closeimage = findViewById(R.id.closeimage);

        btn_submit = findViewById(R.id.btn_submit);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recylerView.setLayoutManager(linearLayoutManager);

     // Starts the asynchronous read of saved rows. Results arrive in onOfflineTaskComplete(List),
     // which builds the record lists and the adapter.
     new OfflineDailyConsumptionData(this).getMasterDataDBC(this);
        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialogForUploadFile();
            }
        });

        closeimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the selection means the next submit sends the records without an image.
                // The upload button reappears so a new image can be chosen.
                upload.setVisibility(View.VISIBLE);
                image.setImageResource(R.drawable.placeholder);
                image.setVisibility(View.GONE);
                closeimage.setVisibility(View.GONE);
                selectedFileName = "";
                selectedFilePath = "";
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With an image selected, fileUpload sends the image first, and only its success
                // callback sends the records, each carrying the uploaded file's server path.
                // Without an image, the records go out straight away with an empty path.
                if (selectedFilePath != null && !selectedFilePath.isEmpty()) {
                    try {
                        fileUpload();
                    } catch (IOException e) {
                        // An IOException from preparing the cache copy is rethrown as a
                        // RuntimeException instead of being caught here.
                        throw new RuntimeException(e);
                    }
                } else {
                    // This connectivity check covers only the direct path; fileUpload checks again
                    // after the image upload succeeds.
                    if (ConnectionDetector.isConnectingToInternet(OfflineDC.this)) {
                        try {
                            CustomPreference.with(OfflineDC.this);
                            String freezeSession = CustomPreference.getString("schoolFreezeSession", "");
                            CustomPreference.with(OfflineDC.this);
                            // This is the same test as in onOfflineTaskComplete. A match means the
                            // student-wise list was filled, so only that list is sent; otherwise
                            // the class-wise list is sent.
                            if(freezeSession.equalsIgnoreCase(CustomPreference.getString("currentAcademicSession",""))) {
                                // One request is started per record without waiting for the
                                // previous one. Responses can therefore arrive in any order, which
                                // is why the callbacks remove records by object and id rather than
                                // by position.
                                for (int i = 0; i < dailyConsumptionReqsStud.size(); i++) {
                                    sendOfflineStudentWiseData(dailyConsumptionReqsStud.get(i), offlineDcId.get(i),i,"");
                                }
                            }else {
                                for (int i = 0; i < dailyConsumptionReqs.size(); i++) {
                                    sendOfflineData(dailyConsumptionReqs.get(i), offlineDcId.get(i),i,"");
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(OfflineDC.this,"No internet connection found",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        CustomPreference.with(this);
        // The stored user JSON is parsed only when teacher_type is not "2". fileUpload and both
        // send methods read the school, district, block and cluster ids from userDetails, so they
        // depend on this branch having run.
        if (!CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            Gson gson = new Gson();
            CustomPreference.with(this);
            userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        }
    }

    @Override
    public void onOfflineTaskComplete(List<OfflineDailyData> offlineDailyData) {
        // An empty result hides the list and every submit and image control, leaving only the
        // no-record message visible.
        if(offlineDailyData.size() == 0){
            norecord.setVisibility(View.VISIBLE);
            recylerView.setVisibility(View.GONE);
            btn_submit.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
            upload.setVisibility(View.GONE);
            closeimage.setVisibility(View.GONE);
        }else {
            btn_submit.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
            upload.setVisibility(View.VISIBLE);
            closeimage.setVisibility(View.GONE);
            norecord.setVisibility(View.GONE);
            // Both lists are replaced with new instances. The adapter built below receives these
            // same references, and the send callbacks later remove from them, so the adapter sees
            // each removal after notifyDataSetChanged.
            dailyConsumptionReqs = new ArrayList<>();
            dailyConsumptionReqsStud = new ArrayList<>();

            for (int i = 0; i<offlineDailyData.size(); i++){
                CustomPreference.with(this);
                String freezeSession = CustomPreference.getString("schoolFreezeSession", "");
                CustomPreference.with(this);
                // The session preferences are reread for every row, but each row lands in exactly
                // one list. For a given pair of preference values, every row goes to the same
                // list.
                if(freezeSession.equalsIgnoreCase(CustomPreference.getString("currentAcademicSession",""))) {
                    // offlineInfo holds the JSON saved while offline; Gson maps it onto the
                    // request type that matches the session check.
                    dailyConsumptionReqStud = new Gson().fromJson(offlineDailyData.get(i).getOfflineInfo(), DailyConsumptionReqStud.class);
                    dailyConsumptionReqsStud.add(dailyConsumptionReqStud);
                    }else {
                    dailyConsumptionReq = new Gson().fromJson(offlineDailyData.get(i).getOfflineInfo(), DailyConsumptionReq.class);
                    dailyConsumptionReqs.add(dailyConsumptionReq);
                }
                // The id is appended whichever list received the record, which keeps offlineDcId
                // aligned with that list.
                offlineDcId.add(String.valueOf(offlineDailyData.get(i).getId()));
            }
        }
        // The adapter is created on both branches, so with no saved rows it receives empty lists.
        offlineDcAdapter = new OfflineDcAdapter(OfflineDC.this,dailyConsumptionReqs,offlineDcId,coordinatorLayout,dailyConsumptionReqsStud);
        recylerView.setAdapter(offlineDcAdapter);
    }

    private void openDialogForUploadFile() {
        // Index 0 is "Camera" and index 1 is "SD Card"; the click handler below depends on this
        // order.
        final CharSequence[] options = {"Camera", "SD Card"};
        AlertDialog.Builder builder = new AlertDialog.Builder(OfflineDC.this);
        // The dialog cannot be dismissed by back or an outside touch. The Cancel button is the way
        // out, and it only closes the dialog.
        builder.setCancelable(false);
        builder.setTitle("Choose file from");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (item == 1) {
                    pickPhoto();
                } else {
                    takePhoto();
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.show();
    }
    private void fileUpload() throws IOException {
        MultipartBody.Part vchFile;
        if (selectedFilePath != null) {
            // The selected image is re-encoded into a cache file of the same name. The original
            // file is left untouched, and an earlier cache copy with that name is overwritten.
            File file = new File(getApplicationContext().getCacheDir(), selectedFileName);
            file.createNewFile();

            // decodeFile loads the full image. A null bitmap means the path did not hold a
            // decodable image, so the upload stops with a toast.
            Bitmap bitmap = BitmapFactory.decodeFile(selectedFilePath);
            if (bitmap == null) {
                Toast.makeText(OfflineDC.this, "Unable to read the selected image", Toast.LENGTH_SHORT).show();
                return;
            }

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The first pass at JPEG quality 70 produces the size checked by the loop below.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bos);

            int quality = 90;
            // Size is counted in whole KB by integer division, so 2,048,999 bytes counts as 2000
            // KB and passes. If the first pass is larger, the loop re-encodes at 90, then 80 and
            // so on down to 0, stopping as soon as a pass fits. After the pass at 0, quality
            // becomes -10 and the loop ends whatever the size.
            while (bos.toByteArray().length / 1024 > 2000 && quality >= 0) {  //Recompress while the picture is larger than 2000 KB
                bos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);//Store the data compressed at the current quality in bos
                quality -= 10;//Decrease quality
            }
            // The bytes written out are those of the last compression pass.
            byte[] bitmapdata = bos.toByteArray();


            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            try {
                fos.write(bitmapdata);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The body of the file part is the cache copy, not the original file.
            RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            // MultipartBody.Part is used to send also the actual file name
            vchFile = MultipartBody.Part.createFormData("vchFile", selectedFileName, reqFile);
        } else {
            // This branch runs only when selectedFilePath is null, and the submit handler calls
            // this method only with a non-empty path.
            vchFile = MultipartBody.Part.createFormData("vchFile", "");
        }

        // add another part within the multipart request
        RequestBody method = RequestBody.create(MediaType.parse("text/plain"), "uploadFileSchoolWise");
        // The text parts name the server action and carry the user's school, district, block and
        // cluster ids, all read from userDetails.
        RequestBody schoolId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserSchoolId());
        RequestBody distId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserDistId());
        RequestBody blockId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserBlockId());
        RequestBody cluster_id = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserClusterId());

        // Headers come from AppCommon.returnHeader. The call runs asynchronously, and its outcome
        // is handled only in the callback below.
        Call<FileUploadResponse> call = AppCommon.apiInterface.DailyConsumptionMDMSchoolWise(AppCommon.returnHeader(OfflineDC.this), vchFile,method,schoolId, distId, blockId, cluster_id);
        call.enqueue(new Callback<FileUploadResponse>() {
            @Override
            public void onResponse(Call<FileUploadResponse> call, Response<FileUploadResponse> response) {
                if(response.code() == 200){
                    FileUploadResponse resource = response.body();
                    // Success needs both HTTP 200 and a status of 200 inside the body. Only then
                    // is every pending record sent with getUploadFilePath from the response.
                    if (resource != null && resource.getStatus().intValue() == 200) {
                        // Only the preview is hidden here; selectedFilePath stays set.
                        image.setVisibility(View.GONE);
                        if (ConnectionDetector.isConnectingToInternet(OfflineDC.this)) {
                            try {
                                CustomPreference.with(OfflineDC.this);
                                String freezeSession = CustomPreference.getString("schoolFreezeSession", "");
                                CustomPreference.with(OfflineDC.this);
                                // Same session test as in the submit handler, choosing which list
                                // to send.
                                if(freezeSession.equalsIgnoreCase(CustomPreference.getString("currentAcademicSession",""))) {
                                    for (int i = 0; i < dailyConsumptionReqsStud.size(); i++) {
                                        sendOfflineStudentWiseData(dailyConsumptionReqsStud.get(i), offlineDcId.get(i),i,resource.getResponse().getUploadFilePath());
                                    }
                                }else {
                                    for (int i = 0; i < dailyConsumptionReqs.size(); i++) {
                                        sendOfflineData(dailyConsumptionReqs.get(i), offlineDcId.get(i),i,resource.getResponse().getUploadFilePath());
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(OfflineDC.this,"No internet connection found",Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if(response.code() == 401){
                            try {
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                String errorMsg = jObjError.getString("error_msg");
                                AppCommon.showValidMessage(coordinatorLayout,OfflineDC.this, errorMsg);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }else if (resource != null && resource.getStatus().intValue() == 403) {
                            AppCommon.showAuthokenMessage(coordinatorLayout, OfflineDC.this, resource.getErrorMsg());
                        }else {
                            AppCommon.showValidMessage(coordinatorLayout, OfflineDC.this, resource != null ? resource.getErrorMsg() : response.message());
                        }
                    }

                }else {
                    // For non-200 replies, 401 reads error_msg from the error body's JSON and
                    // shows it in a dialog that can only be dismissed. 403 shows the auth-token
                    // message, and any other code shows a generic retry message.
                    if (response.code() == 401) {
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(OfflineDC.this, SweetAlertDialog.SUCCESS_TYPE);
                            sweetAlertDialog.setTitleText(jObjError.getString("error_msg"));
                            sweetAlertDialog.setCancelable(false);
                            sweetAlertDialog.setCanceledOnTouchOutside(false);
                            sweetAlertDialog.show();
                            sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (response.code() == 403) {
                        AppCommon.showAuthokenMessage(coordinatorLayout, OfflineDC.this, response.message());
                    } else {
                        AppCommon.showValidMessage(coordinatorLayout, OfflineDC.this, "Unable to process your request! Please try again later.");
                    }
                }
            }

            @Override
            public void onFailure(Call<FileUploadResponse> call, Throwable t) {
                // A timeout is recognised by the exception's localized message being "timeout",
                // ignoring case; any other failure gets the generic message.
                if (t.getLocalizedMessage().equalsIgnoreCase("timeout")) {
                    AppCommon.showValidMessage(coordinatorLayout, OfflineDC.this, "Poor network connection. Try after sometime.");
                } else {
                    AppCommon.showValidMessage(coordinatorLayout, OfflineDC.this, "Unable to process your request! Please try again later.");
                }
            }
        });
    }

    @Override
    public void pickPhotoFromGallerySelection(int position, String idPosition) {
        // The adapter calls this for a row's gallery action. It records the row and then opens the
        // same picker as pickPhoto, so the result lands in the shared selected-image fields.
        this.idPosition = idPosition;
        this.position = String.valueOf(position);
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoPickerIntent.setType("image/*");
        startActivityForResult(Intent.createChooser(photoPickerIntent,"Select File"), RESULT_LOAD_IMG);
    }

    @Override
    public void takePhotoFromCameraSelection(int position, String idPosition) {
        // Camera counterpart of the row action: it records the row, then follows the same
        // permission and capture steps as takePhoto.
        this.idPosition = idPosition;
        this.position = String.valueOf(position);
        // When permission is requested here, the
        // camera is not opened in this call.
        if (ContextCompat.checkSelfPermission(OfflineDC.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Camera and storage-write permissions are requested together, under request code 0.
            ActivityCompat.requestPermissions(OfflineDC.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // FileProvider gives the camera app a content URI for the private file. The
                    // authority string must match a provider declared for the app.
                    Uri photoURI = FileProvider.getUriForFile(OfflineDC.this,
                            "com.evidyavahini.app.provider",
                            photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    // The camera app writes the full image into photoFile, and onActivityResult
                    // reads it from there rather than from the returned intent.
                    startActivityForResult(takePictureIntent, REQUEST_CAMERA);
                }
            }
        }
    }

    /**
     * Opens the gallery picker inside a chooser; the result arrives in onActivityResult under
     * RESULT_LOAD_IMG.
     */
    public void pickPhoto() {
        // Create intent to Open Image applications like Gallery, Google Photos
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoPickerIntent.setType("image/*");
        startActivityForResult(Intent.createChooser(photoPickerIntent, "Select File"), RESULT_LOAD_IMG);
    }

    /**
     * Handles the upload dialog's Camera option. Without camera permission it only requests it.
     * With permission it creates a temporary file in app storage and launches a capture into it.
     */
    public void takePhoto() {
        // When permission is requested here, the
        // camera is not opened in this call.
        if (ContextCompat.checkSelfPermission(OfflineDC.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(OfflineDC.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    Uri photoURI = FileProvider.getUriForFile(OfflineDC.this,
                            "com.evidyavahini.app.provider",
                            photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, REQUEST_CAMERA);
                }
            }
        }
    }
    /**
     * Creates an empty, uniquely named JPEG in the app's external Pictures folder. The name is
     * "IMG_", the formatted date and time and an underscore, followed by a random suffix from
     * createTempFile. An IOException goes to the caller, which then leaves photoFile null and
     * skips the capture.
     */
    private File createImageFile() throws IOException {
        // Create an image file name

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        // getExternalFilesDir can return null when external storage is unavailable. createTempFile
        // then falls back to the default temporary directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the absolute path is saved; onCreate rebuilds the File from it.
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick or capture leaves the current selection unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                // The capture result is read from photoFile, which onCreate restores if the
                // activity was recreated while the camera was open.
                selectedFilePath = photoFile.getAbsolutePath();

                // Picasso loads a 150 by 150 preview asynchronously, showing the placeholder while
                // it loads and if it fails.
                Picasso.get().load(new File(selectedFilePath))
                        .placeholder(R.drawable.placeholder)
                        .resize(150, 150)
                        .error(R.drawable.placeholder)
                        .into(image);
                image.setVisibility(View.VISIBLE);

                closeimage.setVisibility(View.VISIBLE);
                // The file name is the last path segment; for example, "a/b/photo.jpg" gives
                // "photo.jpg". fileUpload reuses it for the cache copy and for the uploaded part's
                // file name.
                selectedFileName = selectedFilePath.split("/")[selectedFilePath.split("/").length-1];
                // The upload button stays hidden while a preview is shown, so only one image is
                // selected at a time; the close icon brings it back.
                upload.setVisibility(View.GONE);
            } else if (requestCode == RESULT_LOAD_IMG) {
                // FilePath.getPath turns the picked content URI into a file path. A null data
                // intent or a null path leaves the selection unchanged and shows a toast.
                String path = data == null ? null : FilePath.getPath(OfflineDC.this, data.getData());
                if (path != null) {
                    selectedFilePath = path;
                    selectedFileName = selectedFilePath.split("/")[selectedFilePath.split("/").length-1];


                    Picasso.get().load(new File(selectedFilePath))
                            .placeholder(R.drawable.placeholder)
                            .resize(150, 150)
                            .error(R.drawable.placeholder)
                            .into(image);
                    image.setVisibility(View.VISIBLE);

                    closeimage.setVisibility(View.VISIBLE);
                    upload.setVisibility(View.GONE);
                } else {
                    Toast.makeText(this, "Failed to get data from intent", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Sends one student-wise record as a multipart request. s is the record's local-store id, and
     * filepath is the uploaded image's server path, or empty when no image was sent. The vchImage
     * part is always empty; the image reaches the server only as the imagePath text field.
     */
    private void sendOfflineStudentWiseData(DailyConsumptionReqStud dailyConsumptionReqStud, String s, int i,String filepath) {

        MultipartBody.Part vchImage;

            vchImage = MultipartBody.Part.createFormData("vchImage", "");

            RequestBody KitchenType = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReqStud.getIntKitchenType());
            RequestBody type = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReqStud.getIntType());
            RequestBody MdmServed = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReqStud.getIntMdmServed());
            RequestBody MdmMenu = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReqStud.getIntMdmMenu());

            RequestBody date = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReqStud.getDtmDate());
            RequestBody remark = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReqStud.getVchRemark());
            RequestBody foodPrepaired = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReqStud.getIntFoodPrepaired());

            RequestBody classId = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReqStud.getClassId());
            RequestBody sectionId = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReqStud.getSectionId());
            RequestBody TotalStudentsAte = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReqStud.getIntTotalStudentsAte());

            RequestBody decExpensesPerStudent = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReqStud.getDecExpensesPerStudent());
            RequestBody decExpenses = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReqStud.getDecExpenses());
              RequestBody decSuplimentUnitCost = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReqStud.getSuplimentUnitCost());
            RequestBody decSubTotSuplimentCost = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReqStud.getSubTotSuplimentCost());
            RequestBody decRiceAmtPerStudent = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReqStud.getDecRiceAmtPerStudent());
            RequestBody decRiceConsumption = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReqStud.getDecRiceConsumption());

            RequestBody schoolId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserSchoolId());
            RequestBody distId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserDistId());
            RequestBody block_id = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserBlockId());
            RequestBody cluster_id = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserClusterId());


            RequestBody intSupplimentaryFood,studentDetails,flag;

            // A record with student details is sent with flag "1" and its own supplementary food
            // value. Without details, it is sent with flag "2", supplementary food "0" and empty
            // details.
            if(dailyConsumptionReqStud.getStudentDetails() != null){
                flag = RequestBody.create(MediaType.parse("text/plain"), "1");
                intSupplimentaryFood = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReqStud.getIntSupplimentaryFood());
                studentDetails = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReqStud.getStudentDetails());
            }else  {
                flag = RequestBody.create(MediaType.parse("text/plain"), "2");
                intSupplimentaryFood = RequestBody.create(MediaType.parse("text/plain"), "0");
                studentDetails = RequestBody.create(MediaType.parse("text/plain"), "");

            }
        RequestBody imagePath = RequestBody.create(MediaType.parse("text/plain"), filepath);

        RequestBody raagiUnitCost = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReqStud.getRaagiUnitCost());
        RequestBody totalRaagiValue = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReqStud.getTotalRaagiValue());

            // The parts are passed by position, so their order must match the parameters of
            // DailyConsumptionMDMStudentWise in the API interface.
            Call<DailyConsumptionRes> call = AppCommon.apiInterface.DailyConsumptionMDMStudentWise(AppCommon.returnHeader(OfflineDC.this), vchImage,
                    flag,KitchenType,type, MdmServed, MdmMenu,
                    date,remark, foodPrepaired,classId, sectionId, TotalStudentsAte,
                    decExpensesPerStudent,decExpenses, decSuplimentUnitCost, decSubTotSuplimentCost,
                    decRiceAmtPerStudent,decRiceConsumption, schoolId, distId, block_id, cluster_id,intSupplimentaryFood,
                    studentDetails,imagePath,raagiUnitCost,totalRaagiValue);
            call.enqueue(new Callback<DailyConsumptionRes>() {
                @Override
                public void onResponse(Call<DailyConsumptionRes> call, Response<DailyConsumptionRes> response) {
                    if (response.code() == 200) {
                        DailyConsumptionRes resource = response.body();
                        // Success means HTTP 200 with a body status equal to AppCommon.success,
                        // ignoring case.
                        if (resource != null && resource.getStatus().equalsIgnoreCase(AppCommon.success)) {
                             // Removing by object and by id string, rather than by index, stays
                             // correct while other requests from the same submit are still
                             // completing and shrinking the lists.
                             dailyConsumptionReqsStud.remove(dailyConsumptionReqStud);
                             offlineDcId.remove(s);

                            offlineDcAdapter.notifyDataSetChanged();
                            // The local row is deleted only after the server has accepted the
                            // record, so a failed send leaves it saved for the next attempt.
                            new OfflineDailyConsumptionData(OfflineDC.this).deleteOfflineData(s);
                            // On success, the message shown comes from the body's error_msg field.
                            Toast.makeText(OfflineDC.this, String.valueOf(resource.getError_msg()), Toast.LENGTH_SHORT).show();
                        } else {
                            if (response.code() == 401) {
                                try {
                                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                                    Toast.makeText(OfflineDC.this, jObjError.getString("error_msg"), Toast.LENGTH_SHORT).show();
                                    if (jObjError.getString("status").equalsIgnoreCase("404")) {
                                        new OfflineDailyConsumptionData(OfflineDC.this).deleteOfflineData(s);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else if (resource != null && resource.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                                // A body status equal to AppCommon.authTokenExpiry gets the
                                // auth-token message instead of the generic one.
                                AppCommon.showAuthokenMessage(coordinatorLayout, OfflineDC.this, resource.getError_msg());
                            } else {
                                AppCommon.showValidMessage(coordinatorLayout, OfflineDC.this, resource != null ? resource.getError_msg() : response.message());
                            }
                        }
                    } else {
                        // For non-200 replies, the record stays in the list and in the local
                        // store, so it is offered again the next time this screen opens.
                        if (response.code() == 401) {
                            try {
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                Toast.makeText(OfflineDC.this, jObjError.getString("error_msg"), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (response.code() == 403) {
                            AppCommon.showAuthokenMessage(coordinatorLayout, OfflineDC.this, response.message());
                        } else {
                            AppCommon.showValidMessage(coordinatorLayout, OfflineDC.this, "Unable to process your request! Please try again later.");
                        }
                    }

                    // The completion dialog appears only once no record is left unsent.
                    // Confirming it closes the screen.
                    if(dailyConsumptionReqsStud.isEmpty()){
                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(OfflineDC.this, SweetAlertDialog.SUCCESS_TYPE);
                        sweetAlertDialog.setTitleText("Your data updated successfully");
                        sweetAlertDialog.setCancelable(false);
                        sweetAlertDialog.setCanceledOnTouchOutside(false);
                        sweetAlertDialog.show();
                        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                // Dismissing the dialog and finishing the activity returns the
                                // user to the previous screen.
                                finish();
                            }
                        });
                    }
                }

                @Override
                public void onFailure(Call<DailyConsumptionRes> call, Throwable t) {
                    // A failed call leaves the record in its list, and this path does not run the
                    // emptiness check that shows the completion dialog.
                    if (t.getLocalizedMessage().equalsIgnoreCase("timeout")) {
                        AppCommon.showValidMessage(coordinatorLayout, OfflineDC.this, "Poor network connection. Try after sometime.");
                    } else {
                        AppCommon.showValidMessage(coordinatorLayout, OfflineDC.this, "Unable to process your request! Please try again later.");
                    }
                }
            });

    }

    /**
     * Sends one class-wise record; id is its local-store id and filepath the uploaded image path
     * or an empty string. Type is fixed at "1" and the three ragi fields at "0", while the school
     * management type comes from userDetails.
     */
    private void sendOfflineData(DailyConsumptionReq dailyConsumptionReq,
                                 String id, int i,String filepath) throws IOException {

        MultipartBody.Part vchImage;

        vchImage = MultipartBody.Part.createFormData("vchImage", "");

        RequestBody mdmStatus = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReq.getIntMDMstatus());
        RequestBody Int_Kitchentype = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReq.getIntKitchenType());
        RequestBody udiseCode = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReq.getSchoolUdiseCode());
        RequestBody intExtraExpense = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReq.getDecSupTotalExpenses());
        RequestBody totExpense = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReq.getIntTotExpense());
        RequestBody totRiceConsumed = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReq.getIntTotalRiceConsumed());
        RequestBody MdmServed = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReq.getIntMdmServed());
        RequestBody MdmMenu = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReq.getIntMdmMenu());
        RequestBody SupplimentaryFood = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReq.getIntSupplimentaryFood());
        RequestBody SupplimentaryExpense = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReq.getIntSupplimentaryExpense());
        RequestBody date = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReq.getDtmDate());
        RequestBody imagePath = RequestBody.create(MediaType.parse("text/plain"), filepath);

        RequestBody remark = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReq.getVchRemark());
        RequestBody foodPrepaired = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReq.getIntFoodPrepaired());
        // The consumption detail is sent as the string form of whatever getMdmConsumption returns.
        RequestBody Consumption = RequestBody.create(MediaType.parse("text/plain"), dailyConsumptionReq.getMdmConsumption().toString());
        RequestBody schoolId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserSchoolId());
        RequestBody distId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserDistId());
        RequestBody block_id = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserBlockId());
        RequestBody cluster_id = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserClusterId());
        RequestBody intSchoolTypeId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getIntSchoolManagement());
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), "1");
        RequestBody ragiUnitCost = RequestBody.create(MediaType.parse("text/plain"), "0");
        RequestBody ragiTotalCost = RequestBody.create(MediaType.parse("text/plain"), "0");
        RequestBody ragiExpense = RequestBody.create(MediaType.parse("text/plain"), "0");

        // As in the student-wise path, the order of these arguments must match the parameters of
        // DailyConsumptionMDMClassWise.
        Call<DailyConsumptionRes> call = AppCommon.apiInterface.DailyConsumptionMDMClassWise(AppCommon.returnHeader(OfflineDC.this), vchImage,
                mdmStatus,Int_Kitchentype,udiseCode,intExtraExpense,totExpense,totRiceConsumed,
                MdmServed,MdmMenu,SupplimentaryFood, SupplimentaryExpense,date,remark, foodPrepaired,Consumption,schoolId,
                distId,block_id, cluster_id, intSchoolTypeId, type,imagePath,ragiUnitCost,ragiTotalCost,ragiExpense);

        call.enqueue(new Callback<DailyConsumptionRes>() {
            @Override
            public void onResponse(Call<DailyConsumptionRes> call, Response<DailyConsumptionRes> response) {
                if (response.code() == 200) {
                    DailyConsumptionRes resource = response.body();
                    if (resource != null && resource.getStatus().equalsIgnoreCase(AppCommon.success)) {

                        // Same removal by object and id as in the student-wise path, for the same
                        // reason.
                        dailyConsumptionReqs.remove(dailyConsumptionReq);
                        offlineDcId.remove(id);
                        offlineDcAdapter.notifyDataSetChanged();
                        // The saved row is deleted only after the server confirms success.
                        new OfflineDailyConsumptionData(OfflineDC.this).deleteOfflineData(id);
                        Toast.makeText(OfflineDC.this, String.valueOf(resource.getError_msg()), Toast.LENGTH_SHORT).show();

                    } else {
                        if (response.code() == 401) {
                            try {
                                dailyConsumptionReqs.remove(i);
                                offlineDcAdapter.notifyDataSetChanged();
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                Toast.makeText(OfflineDC.this, jObjError.getString("error_msg"), Toast.LENGTH_SHORT).show();
                                if (jObjError.getString("status").equalsIgnoreCase("404")) {
                                    new OfflineDailyConsumptionData(OfflineDC.this).deleteOfflineData(id);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else if (resource != null && resource.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            AppCommon.showAuthokenMessage(coordinatorLayout, OfflineDC.this, resource.getError_msg());
                        } else {
                            // When the body is missing, the HTTP status message is shown instead
                            // of the server's error text.
                            AppCommon.showValidMessage(coordinatorLayout, OfflineDC.this, resource != null ? resource.getError_msg() : response.message());
                        }
                    }
                } else {
                    if (response.code() == 401) {
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            Toast.makeText(OfflineDC.this, jObjError.getString("error_msg"), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (response.code() == 403) {
                        AppCommon.showAuthokenMessage(coordinatorLayout, OfflineDC.this, response.message());
                    } else {
                        AppCommon.showValidMessage(coordinatorLayout, OfflineDC.this, "Unable to process your request! Please try again later.");
                    }
                }
                // The completion dialog appears only once no record is left unsent. Confirming it
                // closes the screen.
                if(dailyConsumptionReqs.isEmpty()){
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(OfflineDC.this, SweetAlertDialog.SUCCESS_TYPE);
                    sweetAlertDialog.setTitleText("Your data updated successfully");
                    sweetAlertDialog.setCancelable(false);
                    sweetAlertDialog.setCanceledOnTouchOutside(false);
                    sweetAlertDialog.show();
                    sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<DailyConsumptionRes> call, Throwable t) {
                if (t.getLocalizedMessage().equalsIgnoreCase("timeout")) {
                    AppCommon.showValidMessage(coordinatorLayout, OfflineDC.this, "Poor network connection. Try after sometime.");
                } else {
                    AppCommon.showValidMessage(coordinatorLayout, OfflineDC.this, "Unable to process your request! Please try again later.");
                }
            }
        });
    }

    /**
     * The Integer form of the local-store callback does nothing here; only the List form drives
     * this screen.
     */
    @Override
    public void onOfflineTaskComplete(Integer value) {
    }
}
