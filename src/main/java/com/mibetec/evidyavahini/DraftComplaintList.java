/*
 * Shows offline complaint drafts from the complaint repository and lets the user attach a photo to
 * one draft, from the gallery or the camera. The adapter reports the tapped row through the
 * CallbackInterface methods, which store the row index and the record id before starting the
 * picker. onActivityResult then writes the chosen file path and name into that draft's model,
 * refreshes the list and saves the draft's JSON back under the id. The index, the id and the
 * camera file survive recreation through the saved state, and a result that arrives before the
 * drafts are loaded is held until onOfflineTaskComplete can apply it.
 */
package com.mibetec.evidyavahini;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.adapters.DraftComplaintAdapter;
import com.mibetec.evidyavahini.localDB.entities.OfflineComplaintInfo;
import com.mibetec.evidyavahini.localDB.repositories.OfflineComplainRepository;
import com.mibetec.evidyavahini.models.OfflineComplaintModel;
import com.mibetec.evidyavahini.utils.FilePath;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DraftComplaintList extends AppCompatActivity implements OfflineComplainRepository.OfflineTaskCompleted, DraftComplaintAdapter.CallbackInterface {
    /**
     * Drafts parsed from their stored JSON. This list stays null until a load returns at least one
     * record, and onActivityResult uses that null to queue results.
     */
    private ArrayList<OfflineComplaintModel> offlineComplaintModels;
    /**
     * Parallel to offlineComplaintModels: index i of this list is the database id of model i.
     */
    private ArrayList<String> offlineComplaintId = new ArrayList<>();
    RecyclerView mRecyclerView;
    LottieAnimationView loader;
    AppCompatTextView norecord;
    LinearLayoutManager mLinearLayoutManager;
    DraftComplaintAdapter draftComplaintAdapter;
    private static int RESULT_LOAD_IMG = 2;
    private static int REQUEST_CAMERA = 1;
    /**
     * position and idPosition are kept as strings so that they go straight into the saved Bundle;
     * position is parsed back with parseInt when a result is applied.
     */
    String selectedFilePath, position, idPosition, selectedFileName;
    /**
     * The file the camera writes its full image into. Its path is read back on REQUEST_CAMERA,
     * because that result carries no file of its own.
     */
    File photoFile = null;
    /**
     * A picked photo that came back before the drafts were loaded (the screen was recreated while
     * the picker was open). 0 means none.
     */
    int pendingRequestCode;
    /**
     * The Intent that came with pendingRequestCode, replayed unchanged once the drafts are loaded.
     */
    Intent pendingData;
    /**
     * Holds the model most recently parsed in the loading loop.
     */
    OfflineComplaintModel offlineComplaintModel = new OfflineComplaintModel();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draft_complaint_list);
        // Restores the target row, the id and the camera file first, so a result delivered after
        // recreation can find them.
        if (savedInstanceState != null) {
            position = savedInstanceState.getString("position");
            idPosition = savedInstanceState.getString("idPosition");
            String photoPath = savedInstanceState.getString("photoFile");
            if (photoPath != null) {
                photoFile = new File(photoPath);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getSupportActionBar().setTitle("Draft Complaints");
        mRecyclerView=findViewById(R.id.recylerView);
        loader = findViewById(R.id.loader);
        norecord = findViewById(R.id.norecord);
        OfflineComplainRepository offlineComplainRepository = new OfflineComplainRepository(this);
        // A recreated screen loads its drafts only in onResume, after any picker result, so that
        // the photo is applied to the drafts as last loaded.
        if (savedInstanceState == null)
            offlineComplainRepository.getMasterDataDBC(this);
    }
    @Override
    public void onOfflineTaskComplete(Integer data, String from) {

    }
    @Override
    public void onOfflineTaskComplete(List<OfflineComplaintInfo> offlineComplaintInfoList) {
        if (offlineComplaintInfoList.size() == 0){
            norecord.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }else {
            norecord.setVisibility(View.GONE);
            // Fresh lists on every load keep both lists aligned, one entry per record and in
            // record order.
            offlineComplaintModels = new ArrayList<>();
            offlineComplaintId = new ArrayList<>();
            for (int i=0; i < offlineComplaintInfoList.size(); i++){
                Gson gson = new Gson();
                offlineComplaintModel = gson.fromJson(offlineComplaintInfoList.get(i).getOfflineInfo(), OfflineComplaintModel.class);
                offlineComplaintModels.add(offlineComplaintModel);
                Log.d("TAG", "onOfflineTaskComplete: "+offlineComplaintInfoList.get(i).getOfflineInfo());
                offlineComplaintId.add(String.valueOf(offlineComplaintInfoList.get(i).getId()));
            }

        }
        mLinearLayoutManager = new LinearLayoutManager(DraftComplaintList.this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The adapter gets the shared lists and the loader view; its callbacks come back to this
        // screen as pickPhotoFromGallerySelection and takePhotoFromCameraSelection.
        draftComplaintAdapter = new DraftComplaintAdapter(DraftComplaintList.this, offlineComplaintModels, offlineComplaintId, loader);
        mRecyclerView.setAdapter(draftComplaintAdapter);

        // A queued result is replayed once, after the lists and adapter exist. The code is cleared
        // before the call so the replay cannot queue itself again, and RESULT_OK is passed because
        // only successful results are queued.
        if (pendingRequestCode != 0 && offlineComplaintModels != null) {
            int requestCode = pendingRequestCode;
            pendingRequestCode = 0;
            onActivityResult(requestCode, RESULT_OK, pendingData);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only one pending result is kept, and a later one overwrites it.
        if (resultCode == RESULT_OK && offlineComplaintModels == null) {
            pendingRequestCode = requestCode;
            pendingData = data;
        } else if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                selectedFilePath = photoFile.getAbsolutePath();
                // The file name is the last segment after "/": for "/a/b/photo.jpg" the split
                // gives ["", "a", "b", "photo.jpg"], and index length - 1 = 3 yields "photo.jpg".
                selectedFileName = selectedFilePath.split("/")[selectedFilePath.split("/").length - 1];
                offlineComplaintModels.get(Integer.parseInt(position)).setSelectedFilePath(selectedFilePath);
                offlineComplaintModels.get(Integer.parseInt(position)).setSelectedFileName(selectedFileName);
                Gson gson = new Gson();
                draftComplaintAdapter.notifyDataSetChanged();
                OfflineComplainRepository offlineComplainRepository = new OfflineComplainRepository(this);
                // Saves only the changed draft, serialised as JSON, under the stored record id.
                offlineComplainRepository.updateOfflineData(idPosition, Arrays.asList(gson.toJson(offlineComplaintModels.get(Integer.parseInt(position)))));
            } else if (requestCode == RESULT_LOAD_IMG) {
                if (data != null) {
                    // The gallery returns a content URI, which FilePath turns into a file path
                    // before the name is taken from it.
                    selectedFilePath = FilePath.getPath(DraftComplaintList.this, data.getData());
                    selectedFileName = selectedFilePath.split("/")[selectedFilePath.split("/").length - 1];
                    offlineComplaintModels.get(Integer.parseInt(position)).setSelectedFilePath(selectedFilePath);
                    offlineComplaintModels.get(Integer.parseInt(position)).setSelectedFileName(selectedFileName);
                    Gson gson = new Gson();
                    draftComplaintAdapter.notifyDataSetChanged();
                    OfflineComplainRepository offlineComplainRepository = new OfflineComplainRepository(this);
                    offlineComplainRepository.updateOfflineData(idPosition, Arrays.asList(gson.toJson(offlineComplaintModels.get(Integer.parseInt(position)))));
                } else {
                    // A gallery result without an intent changes nothing and only shows a toast.
                    Toast.makeText(DraftComplaintList.this, "Failed to get data from intent", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    @Override
    public void pickPhotoFromGallerySelection(int position,String idPosition) {
        // The row index and the id are stored before the picker opens, because the result callback
        // carries neither.
        this.idPosition = idPosition;
        this.position = String.valueOf(position);
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Select File"), RESULT_LOAD_IMG);
    }
    @Override
    public void takePhotoFromCameraSelection(int position,String idPosition) {
        this.idPosition = idPosition;
        this.position = String.valueOf(position);
        // When permission has to be requested, the camera is not opened,
        // so the user has to tap again after granting.
        if (ContextCompat.checkSelfPermission(DraftComplaintList.this, Manifest.permission.CAMERA) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(DraftComplaintList.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }else {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera is started only when some app can handle the capture intent; otherwise
            // the tap does nothing.
            if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                // Cleared first, so a failed file creation does not leave an older file as the
                // capture target.
                photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    Toast.makeText(DraftComplaintList.this, "Unable to create image file", Toast.LENGTH_SHORT).show();
                }
                if (photoFile != null) {
                    // Passes a FileProvider content URI for photoFile as EXTRA_OUTPUT, so the
                    // camera app writes the full image into that file.
                    android.net.Uri photoURI = FileProvider.getUriForFile(this,"com.evidyavahini.app.provider",photoFile);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(cameraIntent, REQUEST_CAMERA);
                }
            }
        }
    }
    private File createImageFile() throws IOException {
        // createTempFile adds a unique number between the "IMG_<timestamp>_" prefix and ".jpg", so
        // two captures in the same second still get different names. If getExternalFilesDir
        // returns null, the system temporary directory is used.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName,".jpg",storageDir);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores what a picker result needs, so a screen recreated while the picker was open can
        // still apply the photo to the right row.
        super.onSaveInstanceState(outState);
        outState.putString("position", position);
        outState.putString("idPosition", idPosition);
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
    }
    @Override
    protected void onResume() {
        // Reloads the drafts every time the screen returns to the front, so on a fresh start they
        // load in both onCreate and here, and a recreated screen loads them only here.
        super.onResume();
        OfflineComplainRepository offlineComplainRepository = new OfflineComplainRepository(this);
        offlineComplainRepository. getMasterDataDBC(this);
    }
}
