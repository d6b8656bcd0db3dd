/*
 * Collects a support ticket on one screen and posts it, with a photo, as a multipart request
 * through Retrofit. The location spinners cascade from district to block to cluster to school. Two
 * repository callbacks fill the master lists, and each spinner's listener rebuilds the next list
 * from entries whose parent id matches. Depending on the user's designation level, the listener
 * also preselects and locks the user's own entry. The type, category and sub-category lists come
 * from JSON stored in CustomPreference. Submit runs checkValidation and then sendSupportData,
 * which needs a photo taken with the camera or picked from the gallery, recompressed to JPEG and
 * kept under 2048 KB.
 */
package com.mibetec.evidyavahini;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.localDB.entities.Master;
import com.mibetec.evidyavahini.localDB.entities.SchoolInfo;
import com.mibetec.evidyavahini.localDB.repositories.MasterRepository;
import com.mibetec.evidyavahini.localDB.repositories.SchoolInfoRepository;
import com.mibetec.evidyavahini.response.SchoolInfoResponse;
import com.mibetec.evidyavahini.response.SupportResponae.PostTicketResponse;
import com.mibetec.evidyavahini.response.SupportResponae.SupportType;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.grievance.CategoryData;
import com.mibetec.evidyavahini.response.grievance.SubCategoryData;
import com.mibetec.evidyavahini.response.masterData.BlockData;
import com.mibetec.evidyavahini.response.masterData.ClusterData;
import com.mibetec.evidyavahini.response.masterData.DistrictData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.FilePath;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the callback target for both repositories, so the master and school lists arrive through
 * onTaskComplete and onSchoolTaskComplete rather than as return values.
 */
public class AddTicketActivity extends AppCompatActivity implements MasterRepository.TaskCompleted, SchoolInfoRepository.SchoolTaskCompleted
{

    private AppCompatSpinner supportTypeCategory, facilitySpinner, facilitySubSpinner,school_spinner;
    private AppCompatTextView datelabel, btnTechnical;
    private MaterialButtonToggleGroup togglePriority;
    private MaterialButton btnHigh, btnLow, btn_submit, upload, btnMedium;
    /**
     * Request code for the camera intent; onActivityResult compares it against the incoming code
     * to find the photo in photoFile.
     */
    private static int REQUEST_CAMERA = 1;
    /**
     * Request code for the gallery chooser; onActivityResult hands that result to the
     * setImageFromGallery task.
     */
    private static int RESULT_LOAD_IMG = 2;
    private AppCompatSpinner state_spinner, district_spinner, block_spinner, cluster_spinner;
    private TextInputEditText mobile1, description;
    Spinner spinner;
    /**
     * Holds the last checkValidation result; submit only sends when it is true.
     */
    boolean isValid = false;
    /**
     * Priority code sent to the server: "3" high, "2" medium, "1" low, and "" until a toggle
     * button is checked, which validation rejects.
     */
    String pririty = "";
    int i;
    AppCompatImageView image, closeimage;
    LottieAnimationView loader;
    /**
     * Full district, block and cluster lists. onTaskComplete replaces each reference rather than
     * adding to it.
     */
    private ArrayList<DistrictData> districtDataArrayList = new ArrayList<>();
    private ArrayList<BlockData> blockDataArrayList = new ArrayList<>();
    private ArrayList<ClusterData> clusterDataArrayList = new ArrayList<>();
    /**
     * Every school the school repository returned; the cluster listener filters it by cluster id.
     */
    private ArrayList<SchoolInfoResponse> schoolArrayList = new ArrayList<>();

    /**
     * Filtered lists that back the block, cluster and school adapters. Each listener clears its
     * list and refills it before binding a new adapter, so entries never pile up across
     * selections.
     */
    private ArrayList<BlockData> blockDataArrayListToBind = new ArrayList<>();
    private ArrayList<ClusterData> clusterDataArrayListToBind = new ArrayList<>();
    private ArrayList<SchoolInfoResponse> schoolInfoResponseArrayList = new ArrayList<>();
    /**
     * Ids chosen in the location spinners and the chosen photo's path and file name; a null
     * selectedImagePath means no photo is attached.
     */
    String userData, districtID, blockId, clusterId,schoolId, selectedImagePath, selectedFileName;

    /**
     * The photo as JPEG bytes at quality 60; this array, not the file on disk, is what gets
     * uploaded.
     */
    byte[] profilePictureByte;
    CoordinatorLayout coordinatorLayout;
    List<String> priorityList = new ArrayList<String>();
    List<String> supportTypeList = new ArrayList<String>();
    List<SupportType> typeObjList = new ArrayList<SupportType>();
    List<CategoryData> categoryObjList;
    List<String> listCategpry = new ArrayList<String>();
    List<SubCategoryData> subcategoryObjList;
    List<String> listSubCategpry = new ArrayList<String>();
    Gson gson;
    int SELECT_PICTURE = 100;
    String clusterName;
    /**
     * Priority and school multipart fields, rebuilt on every submit.
     */
    RequestBody priority,schoolid;
    /**
     * Ids from the three category spinners, where "0" means the "--select--" entry is chosen;
     * checkValidation refuses any "0".
     */
    String sType = "0", sCategory = "0", sSubCategory = "0";
    /**
     * Profile of the signed-in user; its level and ids drive which spinners are locked and fill
     * fallback ids in the request.
     */
    UserData userDetails;
    /**
     * Single-entry school built from the user's profile for users restricted to their own school.
     */
    SchoolInfoResponse schoolInfoResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_ticket);
        // Starting school id, replaced as soon as the school spinner reports a selection.
        schoolId="1";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {//status bar and nav bar color
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        // On API 23 and above, write-storage permission is requested at launch under
        // WRITE_REQUEST_CODE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            requestPermissions(permissions, WRITE_REQUEST_CODE);
        }
        CustomPreference.with(AddTicketActivity.this);
        // The stored "userData" JSON must parse to a UserData, since userDetails is dereferenced
        // without a check from here on, starting with the mobile field below.
        userData = CustomPreference.getString("userData", "");
        Gson gson1 = new Gson();
        userDetails = gson1.fromJson(userData, UserData.class);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        coordinatorLayout = findViewById(R.id.coordinatorLayout);

        supportTypeCategory = findViewById(R.id.supportTypeCategory);
        facilitySpinner = findViewById(R.id.facilitySpinner);
        facilitySubSpinner = findViewById(R.id.facilitySubSpinner);
        datelabel = findViewById(R.id.textRequiredDate);
        togglePriority = findViewById(R.id.togglePriority);
        btnHigh = findViewById(R.id.btnHigh);
        btnLow = findViewById(R.id.btnLow);
        btnMedium = findViewById(R.id.btnMedium);
        mobile1 = findViewById(R.id.mobile);
        description = findViewById(R.id.description);
        btn_submit = findViewById(R.id.submit);
        state_spinner = findViewById(R.id.statespinner);
        district_spinner = findViewById(R.id.districtspinner);
        block_spinner = findViewById(R.id.blockspinner);
        cluster_spinner = findViewById(R.id.clusterspinner);
        school_spinner=findViewById(R.id.schoolspinner);

        upload = findViewById(R.id.upload);

        image = findViewById(R.id.image);
        closeimage = findViewById(R.id.closeimage);

        loader = findViewById(R.id.loader);
        loader.setVisibility(View.GONE);
        // School data is requested before master data. The cluster listener filters whatever
        // schoolArrayList holds when it runs.
        getSchoolData();

        getMasterData();


        // The mobile number comes from the profile and cannot be edited, yet checkValidation still
        // applies its length and first-digit rules to it.
        mobile1.setText(userDetails.getUserMobile());
        mobile1.setEnabled(false);
        mobile1.setClickable(false);

        // Each district choice rebuilds the block list from blocks whose district id matches,
        // ignoring case, and rebinds the block spinner, which then cascades down to cluster and
        // school.
        district_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                blockDataArrayListToBind.clear();
                districtID = districtDataArrayList.get(position).getDistrict_id();
                for (int i = 0; i < blockDataArrayList.size(); i++)
                {
                    if (districtDataArrayList.get(position).getDistrict_id().equalsIgnoreCase(blockDataArrayList.get(i).getDistrict_id()))
                    {

                        blockDataArrayListToBind.add(blockDataArrayList.get(i));
                    }
                }
                block_spinner.setAdapter(new BlockSpinnerAdater(blockDataArrayListToBind));

                // Users at levels 1 to 4 are pinned to their own district. Its index is found by
                // id (it stays -1 if no id matches), selected, and the spinner is disabled.
                if (userDetails.getDesignationLevelId().equalsIgnoreCase("4") || userDetails.getDesignationLevelId().equalsIgnoreCase("3") || userDetails.getDesignationLevelId().equalsIgnoreCase("2") || userDetails.getDesignationLevelId().equalsIgnoreCase("1"))
                {
                    int disId = -1;

                    for (DistrictData districtDataTemp : districtDataArrayList)
                    {
                        if (districtDataTemp.getDistrict_id().equalsIgnoreCase(userDetails.getUserDistId()))
                        {
                            disId = districtDataArrayList.indexOf(districtDataTemp);
                            break;
                        }
                    }
                    // The block adapter is bound a second time here, from the same list filtered
                    // above.
                    block_spinner.setAdapter(new BlockSpinnerAdater(blockDataArrayListToBind));
                    district_spinner.setSelection(disId);
                    district_spinner.setEnabled(false);
                    district_spinner.setClickable(false);
                }

                // Levels 1 to 3 are also pinned to their own block, searched only within the
                // blocks filtered for this district. For example, a level "3" user gets district
                // and block locked, while cluster stays free.
                if (userDetails.getDesignationLevelId().equalsIgnoreCase("3") || userDetails.getDesignationLevelId().equalsIgnoreCase("2") || userDetails.getDesignationLevelId().equalsIgnoreCase("1"))
                {
                    int blockId = -1;
                    for (BlockData blockDataTempLevel3 : blockDataArrayListToBind) {
                        if (blockDataTempLevel3.getBlock_id().equalsIgnoreCase(userDetails.getUserBlockId())) {
                            blockId = blockDataArrayListToBind.indexOf(blockDataTempLevel3);
                            break;
                        }
                    }
                    block_spinner.setSelection(blockId);
                    block_spinner.setEnabled(false);
                    block_spinner.setClickable(false);
                    return;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });


        // Each block choice keeps only clusters whose block id matches, rebinds the cluster
        // spinner, and records the block id for the request.
        block_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                clusterDataArrayListToBind.clear();
                blockId = blockDataArrayListToBind.get(position).getBlock_id();
                for (int i = 0; i < clusterDataArrayList.size(); i++)
                {
                    if (clusterDataArrayList.get(i).getBlock_id().equalsIgnoreCase(blockDataArrayListToBind.get(position).getBlock_id()))
                    {
                        clusterDataArrayListToBind.add(clusterDataArrayList.get(i));
                    }
                }
                cluster_spinner.setAdapter(new ClusterSpinnerAdater(clusterDataArrayListToBind));

                // Only levels 1 and 2 are pinned to their own cluster, found by id within the
                // filtered clusters and then disabled.
                if (userDetails.getDesignationLevelId().equalsIgnoreCase("2") || userDetails.getDesignationLevelId().equalsIgnoreCase("1"))
                {
                    int clusterId = -1;
                    for (ClusterData clusterDataTempLevel3 : clusterDataArrayListToBind)
                    {
                        if (clusterDataTempLevel3.getCluster_id().equalsIgnoreCase(userDetails.getUserClusterId()))
                        {
                            clusterId = clusterDataArrayListToBind.indexOf(clusterDataTempLevel3);
                            break;
                        }
                    }
                    cluster_spinner.setSelection(clusterId);
                    cluster_spinner.setEnabled(false);
                    cluster_spinner.setClickable(false);
                    return;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });

        // Each cluster choice rebuilds the school list and records the cluster id and name.
        cluster_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {

                // Cleared first because both branches below append to the same list that the
                // school adapter is given.
                schoolInfoResponseArrayList.clear();

                clusterId = clusterDataArrayListToBind.get(position).getCluster_id();
                clusterName = clusterDataArrayListToBind.get(position).getCluster_name();

                // Level 1 users and teacher type 2 are bound to their own school only
                boolean ownSchoolOnly = userDetails.getDesignationLevelId().equalsIgnoreCase("1");
                if (!ownSchoolOnly)
                {
                    CustomPreference.with(AddTicketActivity.this);
                    ownSchoolOnly = CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2");
                }

                // A one-school list built from the user's profile is shown, selected at position 0
                // and disabled, so schoolId becomes the user's own school.
                if (ownSchoolOnly)
                {

                    schoolInfoResponse=new SchoolInfoResponse();
                    schoolInfoResponse.setSchoolId(userDetails.UserSchoolId);
                    schoolInfoResponse.setSchoolName(userDetails.UserSchoolName);
                    schoolInfoResponseArrayList.add(schoolInfoResponse);

                    school_spinner.setAdapter(new SchoolSpinnerAdater(schoolInfoResponseArrayList));
                    school_spinner.setSelection(0);
                    school_spinner.setEnabled(false);
                    school_spinner.setClickable(false);
                }
                else
                {

                    // Other users see the schools whose cluster id matches the chosen cluster,
                    // compared ignoring case.
                    for (int i = 0; i < schoolArrayList.size(); i++)
                    {
                        if (schoolArrayList.get(i).getClusterId().equalsIgnoreCase(clusterDataArrayListToBind.get(position).getCluster_id()))
                        {
                            schoolInfoResponseArrayList.add(schoolArrayList.get(i));
                        }
                    }

                    school_spinner.setAdapter(new SchoolSpinnerAdater(schoolInfoResponseArrayList));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });

        // Tracks the chosen school's id; it reads schoolInfoResponseArrayList, the list the
        // current school adapter was built from.
        school_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                schoolId = schoolInfoResponseArrayList.get(position).getSchoolId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });


        gson = new Gson();
        CustomPreference.with(AddTicketActivity.this);
        // These three keys must hold JSON arrays before this screen opens, because the loops below
        // call size() on the parsed lists without a null check.
        String supportTypeJson = CustomPreference.getString("supportType", "");
        Type typeS = new TypeToken<List<SupportType>>()
        {
        }.getType();
        typeObjList = gson.fromJson(supportTypeJson, typeS);

        CustomPreference.with(AddTicketActivity.this);
        String catList = CustomPreference.getString("category", "");
        Type typeCat = new TypeToken<List<CategoryData>>()
        {
        }.getType();
        categoryObjList = gson.fromJson(catList, typeCat);

        CustomPreference.with(AddTicketActivity.this);
        String subCatList = CustomPreference.getString("Subcategory", "");
        Type typeSubCat = new TypeToken<List<SubCategoryData>>()
        {
        }.getType();
        subcategoryObjList = gson.fromJson(subCatList, typeSubCat);

        for (int i = 0; i < typeObjList.size(); i++)
        {

            supportTypeList.add(typeObjList.get(i).getTypeOfSupportName());

        }
        for (int i = 0; i < categoryObjList.size(); i++)
        {
            listCategpry.add(categoryObjList.get(i).getCatName());
        }
        // Every stored sub-category is listed; the list is not narrowed by the chosen category.
        for (int i = 0; i < subcategoryObjList.size(); i++)
        {
            listSubCategpry.add(subcategoryObjList.get(i).getSubCatName());
        }

        // "--select--" is inserted only after the names are added, so spinner position p matches
        // object index p - 1 in each list.
        supportTypeList.add(0, "--select--");
        ArrayAdapter supportTypeAdapter = new ArrayAdapter(this, R.layout.spinner_text_item, supportTypeList);
        supportTypeCategory.setAdapter(supportTypeAdapter);

        listCategpry.add(0, "--select--");
        ArrayAdapter facilityAdapter = new ArrayAdapter(this, R.layout.spinner_text_item, listCategpry);
        facilitySpinner.setAdapter(facilityAdapter);

        listSubCategpry.add(0, "--select--");
        ArrayAdapter subFacilityAdapter = new ArrayAdapter(this, R.layout.spinner_text_item, listSubCategpry);
        facilitySubSpinner.setAdapter(subFacilityAdapter);

        // Spinner position 0 is the "--select--" entry, so list items are shifted by one
        supportTypeCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // For example, position 3 reads typeObjList index 2, while position 0 sets the "0"
                // that validation rejects.
                if (position > 0)
                {
                    sType = String.valueOf(typeObjList.get(position - 1).getTypeOfSupportId());
                }
                else
                {
                    sType = "0";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });

        facilitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                if (position > 0)
                {
                    // Same shift by one: position 1 gives the id of the first CategoryData in
                    // categoryObjList.
                    sCategory = categoryObjList.get(position - 1).getCatId();

                }
                else
                {
                    sCategory = "0";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });

        facilitySubSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                if (position > 0)
                {
                    // Position 2, for example, takes the sub-category id at index 1 of
                    // subcategoryObjList.
                    sSubCategory = subcategoryObjList.get(position - 1).getSubCatId();
                }
                else
                {
                    sSubCategory = "0";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });

        // On each toggle change, the buttons are tested in the order high, medium, low, and the
        // first one checked sets the code. If none is checked, pririty keeps its previous value.
        togglePriority.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener()
        {
            @Override
            public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked)
            {


                if (btnHigh.isChecked())
                {
                    pririty = "3";
                }
                else if (btnMedium.isChecked())
                {
                    pririty = "2";

                }
                else if (btnLow.isChecked())
                {
                    pririty = "1";

                }
            }
        });

        // Tapping the date label opens the picker, which writes the chosen date back into the same
        // label that validation and the request read.
        datelabel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                getDate();
            }
        });


        upload.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openDialogForUploadFile();
            }
        });

        // Validation comes before the connection check, so field errors appear even when offline,
        // and only a valid form with a connection is sent.
        btn_submit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                isValid = checkValidation();
                if (isValid) {
                    if (ConnectionDetector.isConnectingToInternet(AddTicketActivity.this)) {
                        sendSupportData();
                    } else {
                        Toast.makeText(AddTicketActivity.this, "No Connection Found", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
        // Removing the photo resets the preview and clears path, name and bytes, so validation
        // asks for a photo again.
        closeimage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                upload.setVisibility(View.VISIBLE);
                image.setImageResource(R.drawable.placeholder);
                image.setVisibility(View.GONE);
                closeimage.setVisibility(View.GONE);
                selectedImagePath = null;
                selectedFileName = null;
                profilePictureByte = null;
            }
        });

    }

    /**
     * A fresh repository is made on each call, with this activity passed as the TaskCompleted
     * callback.
     */
    private void getMasterData() {

        new MasterRepository(getApplication()).getMasterDataDBC(this);

    }

    /**
     * Like getMasterData, but delivers its result to onSchoolTaskComplete.
     */
    private void getSchoolData() {

        new SchoolInfoRepository(getApplication()).getMasterDataDBC(this);
    }

    /**
     * Parses the district, block and cluster JSON stored in each Master row; with several rows,
     * the last row's lists win. Binding the district adapter afterwards leads the spinner to
     * report a selection, which runs the district listener and cascades down the other spinners.
     */
    @Override
    public void onTaskComplete(List<Master> masterList)
    {
        Gson gson = new Gson();
        for (int i = 0; i < masterList.size(); i++)
        {
            Type typeDistrictType = new TypeToken<List<DistrictData>>()
            {
            }.getType();
            districtDataArrayList = gson.fromJson(masterList.get(i).getDistrictData(), typeDistrictType);

            Type typeBlocktype = new TypeToken<List<BlockData>>()
            {
            }.getType();
            blockDataArrayList = gson.fromJson(masterList.get(i).getBlockData(), typeBlocktype);

            Type typeClustertype = new TypeToken<List<ClusterData>>()
            {
            }.getType();
            clusterDataArrayList = gson.fromJson(masterList.get(i).getClusterData(), typeClustertype);
        }


        district_spinner.setAdapter(new DistrictSpinnerAdater(districtDataArrayList));
        // A level "4" user's own district is selected here as well, by index found through its id;
        // the return only ends this method.
        if (userDetails.getDesignationLevelId().equalsIgnoreCase("4"))
        {
            int districtId = -1;
            for (DistrictData districtDataTemp : districtDataArrayList)
            {
                if (districtDataTemp.getDistrict_id().equalsIgnoreCase(userDetails.getUserDistId()))
                {
                    districtId = districtDataArrayList.indexOf(districtDataTemp);
                    break;
                }
            }
            district_spinner.setSelection(districtId);
            return;
        }
    }

    /**
     * Each SchoolInfo row holds a JSON array of schools; like onTaskComplete, the last row
     * replaces the list from any earlier one.
     */
    @Override
    public void onSchoolTaskComplete(List<SchoolInfo> schoolInfos) {
        Gson gson = new Gson();
        for (int i = 0; i < schoolInfos.size(); i++) {


            Type typeClustertype = new TypeToken<List<SchoolInfoResponse>>()
            {
            }.getType();
           schoolArrayList = gson.fromJson(schoolInfos.get(i).getSchoolInfo(), typeClustertype);


        }
    }


    /**
     * Checks fields in a fixed order and shows the message for the first one that fails only,
     * returning false; true is returned only when every check passes.
     */
    private boolean checkValidation()
    {

        boolean result = false;

        if (sType.equals("0")) {
            Toast.makeText(AddTicketActivity.this, "Select support type", Toast.LENGTH_SHORT).show();
        }  else if (sCategory.equals("0")) {
            Toast.makeText(AddTicketActivity.this, "Select category", Toast.LENGTH_SHORT).show();
        }  else if (sSubCategory.equals("0")) {
            Toast.makeText(AddTicketActivity.this, "Select sub category", Toast.LENGTH_SHORT).show();
        }
        else if (datelabel.getText().toString().equalsIgnoreCase("Select Date")) {
            Toast.makeText(AddTicketActivity.this, "Select Required Date", Toast.LENGTH_SHORT).show();
        } else if (pririty.equals("")) {
            Toast.makeText(AddTicketActivity.this, "Select Priority", Toast.LENGTH_SHORT).show();
        }  else if (mobile1.getText().toString().equals("")) {
            Toast.makeText(AddTicketActivity.this, "Please Enter mobile number", Toast.LENGTH_SHORT).show();
        } else if (mobile1.getText().toString().trim().length() < 10) {
            Toast.makeText(AddTicketActivity.this, "Mobile number is not valid", Toast.LENGTH_SHORT).show();
        }  else if (mobile1.getText().toString().trim().startsWith("0") || mobile1.getText().toString().trim().startsWith("1") ||
                mobile1.getText().toString().trim().startsWith("2") || mobile1.getText().toString().trim().startsWith("3") ||
                mobile1.getText().toString().trim().startsWith("4") || mobile1.getText().toString().trim().startsWith("5")) {
            Toast.makeText(AddTicketActivity.this, "Mobile number is not valid", Toast.LENGTH_SHORT).show();
        } else if (description.getText().toString().equals("")) {
            Toast.makeText(AddTicketActivity.this, "Enter Description", Toast.LENGTH_SHORT).show();
        } else if (description.getText().toString().matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\\\S+$).{4,}$")) {
            Toast.makeText(AddTicketActivity.this, "Invalid ", Toast.LENGTH_SHORT).show();
        }
        else if (selectedImagePath == null) {

            Toast.makeText(AddTicketActivity.this, "Select photo", Toast.LENGTH_SHORT).show();
        }else {
            result = true;
        }
        return result;
    }


    /**
     * Shows the loader and disables submit before anything else; every failure path undoes both,
     * while success leaves them until the activity finishes.
     */
    private void sendSupportData()
    {
        loader.setVisibility(View.VISIBLE);
        btn_submit.setEnabled(false);
        try
        {
            MultipartBody.Part multipartBody = null;
            if (selectedImagePath != null)
            {
                // The image part carries the compressed JPEG bytes under field name "image", with
                // the original file name.
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), profilePictureByte);
                multipartBody = MultipartBody.Part.createFormData("image", selectedFileName, requestFile);
            }
            else
            {
                // Sends an "image" field with an empty value when no photo is set.
                multipartBody = MultipartBody.Part.createFormData("image", "");
            }

            // Fixed action value that names the operation for the server.
            RequestBody action = RequestBody.create(MediaType.parse("text/plain"), "addSupportTicket");
            RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserId());
            RequestBody type = RequestBody.create(MediaType.parse("text/plain"), sType);
            RequestBody category = RequestBody.create(MediaType.parse("text/plain"), sCategory);
            RequestBody subCategory = RequestBody.create(MediaType.parse("text/plain"), sSubCategory);
            // The required date is sent exactly as shown in the label, in day-month-year form, for
            // example "05-03-" followed by the year.
            RequestBody requiredDate = RequestBody.create(MediaType.parse("text/plain"), datelabel.getText().toString());
            try
            {
                if (pririty != null) {

                    priority = RequestBody.create(MediaType.parse("text/plain"), pririty);

                }
                else
                {
                    priority = RequestBody.create(MediaType.parse("text/plain"), "1");

                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            RequestBody mobileNumber = RequestBody.create(MediaType.parse("text/plain"), mobile1.getText().toString());
            RequestBody userNamed = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserName());
            // Source is always sent as "1".
            RequestBody source = RequestBody.create(MediaType.parse("text/plain"), "1");
            // The district, block, cluster and school chosen in the spinners; the user's own ids
            // where that spinner shows no entry.
            RequestBody distID = RequestBody.create(MediaType.parse("text/plain"), district_spinner.getSelectedItem() != null ? districtID : userDetails.getUserDistId());
            RequestBody blockIdd = RequestBody.create(MediaType.parse("text/plain"), block_spinner.getSelectedItem() != null ? blockId : userDetails.getUserBlockId());
            RequestBody clusteredId = RequestBody.create(MediaType.parse("text/plain"), cluster_spinner.getSelectedItem() != null ? clusterId : userDetails.getUserClusterId());
            schoolid= RequestBody.create(MediaType.parse("text/plain"), school_spinner.getSelectedItem() != null ? schoolId : userDetails.getUserSchoolId());
            // The designation level is read straight from the field rather than through its
            // getter.
            RequestBody designationLevelId = RequestBody.create(MediaType.parse("text/plain"), userDetails.designationLevelId);

            RequestBody comments = RequestBody.create(MediaType.parse("text/plain"), description.getText().toString());
            MediaType textType = MediaType.parse("text/plain");
            CustomPreference.with(AddTicketActivity.this);
            // Sends the stored teacher type, or "" when none is stored.
            RequestBody teacherType = RequestBody.create(textType, CustomPreference.getString("teacher_type", ""));
            // The arguments are positional, so their order must match the postSupportTicket
            // declaration one for one.
            Call<PostTicketResponse> postTicketResponseCall = AppCommon.apiInterface.postSupportTicket(AppCommon.returnHeader(AddTicketActivity.this), multipartBody, action, userId,
                    type, category, subCategory, requiredDate, priority, mobileNumber, userNamed, source, distID,blockIdd,clusteredId,schoolid,designationLevelId,comments,teacherType);
            postTicketResponseCall.enqueue(new Callback<PostTicketResponse>()
            {
                @Override
                public void onResponse(Call<PostTicketResponse> call, Response<PostTicketResponse> response)
                {
                    try
                    {
                        // Only an HTTP 200 response reaches the status check; a null body would
                        // throw there and land in the catch below, which restores the form.
                        if (response.code() == 200)
                        {
                            PostTicketResponse postTicketResponse = response.body();
                            if (postTicketResponse.getStatus().equalsIgnoreCase(AppCommon.success))
                            {

                                // On success the loader stays visible for 3000 ms, then the
                                // success screen opens with the ticket id and "tckt" as fromPage,
                                // and this activity finishes.
                                final Handler handler = new Handler();
                                handler.postDelayed(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        loader.setVisibility(View.INVISIBLE);
                                        startActivity(new Intent(AddTicketActivity.this, GrievanceSuccessActivity.class)
                                                .putExtra("title", "Your ticket has been submitted successfully."
                                                ).putExtra("id", "" + postTicketResponse.getTicket_id())
                                                .putExtra("fromPage", "tckt" ));

                                        finish();
                                    }
                                }, 3000);

                            }
                            else if (postTicketResponse != null && postTicketResponse.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry))
                            {
                                loader.setVisibility(View.INVISIBLE);
                                btn_submit.setEnabled(true);
                                AppCommon.showAuthokenMessage(coordinatorLayout, AddTicketActivity.this, postTicketResponse.getError_msg());
                            }
                            else
                            {
                                loader.setVisibility(View.INVISIBLE);
                                btn_submit.setEnabled(true);
                                AppCommon.showValidMessage(coordinatorLayout, getApplicationContext(), postTicketResponse.getError_msg());
                            }

                        }
                        else if (response.code() == 403)
                        {
                            loader.setVisibility(View.INVISIBLE);
                            btn_submit.setEnabled(true);
                            AppCommon.showAuthokenMessage(coordinatorLayout, AddTicketActivity.this, response.message());
                        }
                        else
                        {
                            AppCommon.showValidMessage(coordinatorLayout, getApplicationContext(), "Unable to process your request. Please try again later!");
                            loader.setVisibility(View.INVISIBLE);
                            btn_submit.setEnabled(true);
                        }
                    } catch (Exception er) {
                        loader.setVisibility(View.INVISIBLE);
                        btn_submit.setEnabled(true);
                        AppCommon.showValidMessage(coordinatorLayout, getApplicationContext(), "Unable to process your request. Please try again later!");
                        er.printStackTrace();
                    }

                }

                // Network or conversion failures restore the form the same way as an unreadable
                // response.
                @Override
                public void onFailure(Call<PostTicketResponse> call, Throwable t) {
                    loader.setVisibility(View.INVISIBLE);
                    btn_submit.setEnabled(true);
                    AppCommon.showValidMessage(coordinatorLayout, getApplicationContext(), "Unable to process your request. Please try again later!");

                }
            });
        } catch (Exception er) {
            er.printStackTrace();
            btn_submit.setEnabled(true);
            loader.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed picks are ignored, so any earlier photo stays selected.
        if (resultCode == RESULT_OK)
        {
            if (REQUEST_CAMERA == requestCode)
            {

                // The camera app wrote the full image into photoFile, which takePhoto created
                // before launching it.
                selectedImagePath = photoFile.getAbsolutePath();
                File file = new File(selectedImagePath);

                ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
                Bitmap bitmapResampled = BitmapFactory.decodeFile(file.getPath());
                bitmapResampled.compress(Bitmap.CompressFormat.JPEG, 60, byteBuffer);
                // The 2048 KB check below measures the original file on disk, not these compressed
                // bytes.
                profilePictureByte = byteBuffer.toByteArray();
                // 2048 KB is the 2 MB limit in the message, so a
                // 3,145,728-byte file gives 3072 and is rejected.
                long fileSizeInKB = file.length() / 1024;
                if (fileSizeInKB > 2048)
                {
                    Toast.makeText(AddTicketActivity.this, "Please select file less than 2MB.", Toast.LENGTH_SHORT).show();
                    selectedImagePath = null;
                    selectedFileName = null;
                    profilePictureByte = null;
                } else {

                    Picasso.get().load(new File(selectedImagePath)).placeholder(R.drawable.placeholder).resize(150, 150).error(R.drawable.placeholder).into(image);
                    image.setVisibility(View.VISIBLE);
                    closeimage.setVisibility(View.VISIBLE);
                    // The file name is the last path segment, for example "/a/b/IMG_x.jpg" gives
                    // "IMG_x.jpg".
                    selectedFileName = selectedImagePath.split("/")[selectedImagePath.split("/").length - 1];
                    upload.setVisibility(View.GONE);
                }

            }
            else if (requestCode == RESULT_LOAD_IMG)
            {
                // Gallery decoding and compression run on a background task so the main thread is
                // not blocked.
                setImageFromGallery setImageFromGalleryy = new setImageFromGallery(intent);
                setImageFromGalleryy.execute();
            }
        }

    }

    private void openDialogForUploadFile()
    {
        // Item index 0 is the camera and index 1 the gallery, matching the branch below.
        final CharSequence[] items = {"Camera", "SD Card"};
        AlertDialog.Builder builder = new AlertDialog.Builder(AddTicketActivity.this);
        builder.setCancelable(false);
        builder.setTitle("Choose file from");
        builder.setItems(items, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int item)
            {
                if (item == 1)
                {
                    pickPhoto();
                }
                else
                    {
                    takePhoto();
                }

            }
        });
        // Cancel only closes the dialog; since it is not cancelable, this button and the items are
        // the only ways out.
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {

            }
        });
        builder.show();
    }

    /**
     * Opens a chooser over image-type content; the result comes back under RESULT_LOAD_IMG.
     */
    public void pickPhoto() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");
        startActivityForResult(Intent.createChooser(galleryIntent, "Select File"), RESULT_LOAD_IMG);
    }

    /**
     * Target file for the current camera capture, set just before the camera is launched and read
     * in onActivityResult.
     */
    File photoFile = null;

    /**
     * Without camera permission, this only requests camera and write permission under code 0 and
     * returns, so the user must tap Camera again after granting.
     */
    public void takePhoto()
    {
        int permissionCheck = ContextCompat.checkSelfPermission(AddTicketActivity.this, Manifest.permission.CAMERA);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(AddTicketActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
        else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The intent is launched only when some installed app can handle image capture.
            if (intent.resolveActivity(getPackageManager()) != null) {
                photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File
                }
                // If the file could not be created, nothing is launched and the tap has no effect.
                if (photoFile != null) {
                    // A FileProvider content URI lets the camera app write into this app's file;
                    // the authority string has to match a provider declared for the app.
                    Uri providerFile = FileProvider.getUriForFile(AddTicketActivity.this, "com.evidyavahini.app.provider", photoFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, providerFile);
                    startActivityForResult(intent, REQUEST_CAMERA);
                }
            }
        }
    }

    /**
     * Creates an empty, uniquely named .jpg in the app's own external Pictures directory;
     * createTempFile adds a unique part between the timestamped prefix and the suffix.
     */
    private File createImageFile() throws IOException
    {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * Opens a picker on today's date, with the minimum set to the current time so past days cannot
     * be chosen.
     */
    private void getDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog pickerDialog;
        pickerDialog = new DatePickerDialog(AddTicketActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Writes the date unpadded first, then overwrites it with zero padding where
                // needed. For example, day 5 with month index 2 gives "05-03-year", while day 15
                // with month index 10 keeps "15-11-year".
                datelabel.setText(dayOfMonth + "-" + (month + 1) + "-" + year);

                if (dayOfMonth <= 9) {
                    if ((month + 1) <= 9) {
                        datelabel.setText("0" + dayOfMonth + "-0" + (month + 1) + "-" + year);
                    } else {
                        datelabel.setText("0" + dayOfMonth + "-" + (month + 1) + "-" + year);
                    }
                } else {
                    if ((month + 1) <= 9) {
                        datelabel.setText(dayOfMonth + "-" + "0" + (month + 1) + "-" + year);
                    }
                }

            }
        }, year, month, day);
        pickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        pickerDialog.setCanceledOnTouchOutside(false);
        pickerDialog.show();
    }

    /**
     * Permission requested at launch in onCreate, under WRITE_REQUEST_CODE.
     */
    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int WRITE_REQUEST_CODE = 2;

    /**
     * Closes the screen with a slide-down exit animation in place of the default transition.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down_back);
    }

    /**
     * Loads a gallery image off the main thread, stores its path, name and JPEG bytes in the
     * activity's fields, and updates the preview afterwards on the main thread.
     */
    public class setImageFromGallery extends AsyncTask<Void, Void, Void>
    {
        Bitmap bm;
        Intent data;

        public setImageFromGallery(Intent intent)
        {
            data = intent;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                bm = MediaStore.Images.Media.getBitmap(AddTicketActivity.this.getApplicationContext().getContentResolver(), data.getData());

                // FilePath.getPath turns the picked content URI into a file path, from which the
                // file name and the quality-60 JPEG bytes are derived, as in the camera path.
                selectedImagePath = FilePath.getPath(AddTicketActivity.this, data.getData());
                selectedFileName = selectedImagePath.split("/")[selectedImagePath.split("/").length - 1];
                File file = new File(selectedImagePath);
                ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
                Bitmap bitmapResampled = BitmapFactory.decodeFile(file.getPath());
                bitmapResampled.compress(Bitmap.CompressFormat.JPEG, 60, byteBuffer);
                profilePictureByte = byteBuffer.toByteArray();

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the main thread after the background step. If no path was stored, opening the
         * file throws inside the try and is only logged, so no preview appears.
         */
        @Override
        protected void onPostExecute(Void aVoid)
        {
            super.onPostExecute(aVoid);
            try
            {
                // The size is measured on the original file in whole KB, for example 3,145,728
                // bytes gives 3072 and is rejected.
                int fileSizeInKB = Integer.parseInt(String.valueOf(new File(selectedImagePath).length() / 1024));

                if (fileSizeInKB > 2048)
                {
                    Toast.makeText(AddTicketActivity.this, "Please select file less than 2MB.", Toast.LENGTH_SHORT).show();
                    selectedImagePath = null;
                    selectedFileName = null;
                    profilePictureByte = null;
                    // An oversized file, like a caught exception, leaves the upload button
                    // visible so that another image can be chosen.
                    return;
                }
                else {
                    // Shows a 150 by 150 preview and replaces the upload button with the close
                    // control, as the camera path does.
                    Picasso.get().load(new File(selectedImagePath)).placeholder(R.drawable.placeholder).resize(150, 150).error(R.drawable.placeholder).into(image);
                    closeimage.setVisibility(View.VISIBLE);
                    image.setVisibility(View.VISIBLE);
                    upload.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows district names. getItem returns the DistrictData itself, and sendSupportData checks
     * that for null through getSelectedItem; item ids are just positions.
     */
    private class DistrictSpinnerAdater extends BaseAdapter {
        ArrayList<DistrictData> districtData;

        public DistrictSpinnerAdater(ArrayList<DistrictData> districtDataArrayList) {
            districtData = districtDataArrayList;
        }

        @Override
        public int getCount() {
            return districtData.size();
        }

        @Override
        public Object getItem(int position) {
            return districtData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, with convertView not reused.
            View view = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView textView = view.findViewById(R.id.spinner_text);
            textView.setText(districtData.get(position).getDistrict_name());
            return view;
        }
    }

    /**
     * Adapter over the block list filtered for the chosen district; each row shows the block name.
     */
    private class BlockSpinnerAdater extends BaseAdapter {
        ArrayList<BlockData> blockData;

        public BlockSpinnerAdater(ArrayList<BlockData> blockDataArrayList) {
            blockData = blockDataArrayList;
        }

        @Override
        public int getCount() {
            return blockData.size();
        }

        @Override
        public Object getItem(int position) {
            return blockData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView textView = view.findViewById(R.id.spinner_text);
            textView.setText(blockData.get(position).getBlock_name());
            return view;
        }
    }

    /**
     * Adapter over the clusters filtered for the chosen block; each row shows the cluster name.
     */
    private class ClusterSpinnerAdater extends BaseAdapter {
        ArrayList<ClusterData> clusterData;

        public ClusterSpinnerAdater(ArrayList<ClusterData> clusterDataArrayList) {
            clusterData = clusterDataArrayList;
        }

        @Override
        public int getCount() {
            return clusterData.size();
        }

        @Override
        public Object getItem(int position) {
            return clusterData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView textView = view.findViewById(R.id.spinner_text);
            textView.setText(clusterData.get(position).getCluster_name());
            return view;
        }
    }
    /**
     * Adapter over the schools for the chosen cluster, or the single profile school; each row
     * shows the school name.
     */
    private class SchoolSpinnerAdater extends BaseAdapter {
        ArrayList<SchoolInfoResponse> schoolData;

        public SchoolSpinnerAdater(ArrayList<SchoolInfoResponse> schoolDataArrayList) {
            schoolData = schoolDataArrayList;
        }

        @Override
        public int getCount() {
            return schoolData.size();
        }

        @Override
        public Object getItem(int position) {
            return schoolData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView textView = view.findViewById(R.id.spinner_text);
            textView.setText(schoolData.get(position).getSchoolName());
            return view;
        }
    }
}
