/*
 * Runs the grievance posting screen. District, block, cluster and school choices come from master
 * data loaded through the local repositories, while category, subcategory and subject choices come
 * from JSON lists kept in preferences. Each selection listener rebuilds the next spinner's list
 * and stores the chosen id in a shared field. In self mode the location spinners are set to the
 * signed-in user's own entries and locked. An optional image comes from the camera or gallery,
 * limited to 2048 KiB, and submitting sends everything as one multipart request when online or
 * stores a JSON draft otherwise.
 */
package com.mibetec.evidyavahini;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.localDB.entities.Master;
import com.mibetec.evidyavahini.localDB.entities.OfflineComplaintInfo;
import com.mibetec.evidyavahini.localDB.entities.SchoolInfo;
import com.mibetec.evidyavahini.localDB.repositories.MasterRepository;
import com.mibetec.evidyavahini.localDB.repositories.OfflineComplainRepository;
import com.mibetec.evidyavahini.localDB.repositories.SchoolInfoRepository;
import com.mibetec.evidyavahini.models.OfflineComplaintModel;
import com.mibetec.evidyavahini.request.grievance.GreivanceCatSubCatData;
import com.mibetec.evidyavahini.request.grievance.TicketData;
import com.mibetec.evidyavahini.response.SchoolInfoResponse;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.grievance.CategoryData;
import com.mibetec.evidyavahini.response.grievance.ComplaintSuccessResponse;
import com.mibetec.evidyavahini.response.grievance.GreivanceCatSubCatResponse;
import com.mibetec.evidyavahini.response.grievance.SubCategoryData;
import com.mibetec.evidyavahini.response.grievance.SubjectData;
import com.mibetec.evidyavahini.response.grievance.SupportTicketNo;
import com.mibetec.evidyavahini.response.grievance.TicketDataResponse;
import com.mibetec.evidyavahini.response.grievance.Typeofgrievance;
import com.mibetec.evidyavahini.response.masterData.BlockData;
import com.mibetec.evidyavahini.response.masterData.ClusterData;
import com.mibetec.evidyavahini.response.masterData.DistrictData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.FilePath;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both repository callbacks, so the master and school lists arrive through
 * onTaskComplete and onSchoolTaskComplete after onCreate starts the loads. Two user models sit
 * side by side. When the stored teacher_type is "2", only userDetailsTeacher is parsed; otherwise
 * only userDetails is. Every later branch repeats that same teacher_type test to choose which
 * model to read, so the two must stay in step.
 */
public class PostGrievanceActivity extends AppCompatActivity implements MasterRepository.TaskCompleted,
        SchoolInfoRepository.SchoolTaskCompleted {

    /**
     * Spinners are filled through the inner adapters below. Each listener reads its selection back
     * from the same list object it handed to the adapter, so position n in a spinner is index n in
     * that list.
     */
    AppCompatSpinner catagory_spinner, subcatagory_spinnert, district_spinner, block_spinner, cluster_spinner, support_spinner, school_spinner, grvSubject_spinner;
    AppCompatEditText name_userid, email_userid, mobile_userid, address_edit, inputDesc;
    AppCompatImageView image, closeimage;
    MaterialButton btn_submit, btnOther, btnSelf, upload;
    TextInputLayout name_text_input, email_text_input;
    AppCompatTextView support,textCluster;
    /**
     * Full lists parsed from the repositories. The ToBind lists below are filtered subsets rebuilt
     * on each parent selection, each with a "--select--" entry whose id is "0" inserted at index
     * 0.
     */
    private ArrayList<DistrictData> districtDataArrayList = new ArrayList<>();
    private ArrayList<BlockData> blockDataArrayList = new ArrayList<>();
    /**
     * Each cluster is linked to its block through getBlock_id, just as each block is linked to its
     * district through getDistrict_id; the listeners filter on those ids.
     */
    private ArrayList<ClusterData> clusterDataArrayList = new ArrayList<>();
    private ArrayList<SchoolInfoResponse> schoolArrayList = new ArrayList<>();
    /**
     * Cleared and refilled in place by the district and block listeners before a new adapter is
     * set on them, so an adapter never sees stale entries from an earlier parent.
     */
    private ArrayList<BlockData> blockDataArrayListToBind = new ArrayList<>();
    private ArrayList<ClusterData> clusterDataArrayListToBind = new ArrayList<>();
    /**
     * Backs the school spinner. It is cleared and refilled by the cluster listener, the self and
     * other buttons and onSchoolTaskComplete, and the school listener reads schoolId and
     * schoolName from it by position.
     */
    private ArrayList<SchoolInfoResponse> schoolInfoResponseArrayList = new ArrayList<>();
    private ArrayList<CategoryData> categorydata = new ArrayList<>();
    private ArrayList<SubCategoryData> subcategorydata = new ArrayList<>();
    /**
     * Parsed from the GreivanceType preference key alongside the category data.
     */
    private ArrayList<Typeofgrievance> grvTypeData = new ArrayList<>();
    private ArrayList<SubjectData> subjectDataArrayList = new ArrayList<>();
    /**
     * Filled by getSupportData with the server's ticket numbers plus one placeholder appended at
     * the end, which TicketDataToSpinner treats specially.
     */
    private ArrayList<SupportTicketNo> ticketSpinnertoBind = new ArrayList<>();
    private ArrayList<SubCategoryData> subCattoBind = new ArrayList<>();
    SchoolInfoResponse schoolInfoResponse;
    /**
     * Starts as "0", the same id the placeholder entries carry, until the cluster listener stores
     * a real selection. It is sent as the cluster part and stored in drafts.
     */
    String clusterId = "0";
    String districtID, districtName;
    String blockId, blockName;
    String clusterName;
    /**
     * Also "0" until a school is chosen or the self-mode code sets it to the user's own school id.
     */
    String schoolId = "0";
    String schoolName;
    /**
     * Set by the category and subcategory listeners. checkValidation rejects the form while either
     * still holds the placeholder id "0".
     */
    String catId, subCatId;
    String catName, subCatName;
    String typeId, typeName;
    String ticketID = "";
    /**
     * Absolute path and last path segment of the attached image. A null or empty path means
     * nothing is attached, which uploadGreivanceData checks before building the image part.
     */
    String selectedFilePath;
    String selectedFileName;
    /**
     * Sent as the complaint_apply part and stored in drafts. btnSelf sets it to "1" and btnOther
     * sets it to "2".
     */
    String grievanceApplyTypeId = "1";
    String userData;
    /**
     * Derived in onCreate from whichever user model was parsed, with an empty or "0" source value
     * mapped to "0". Sent as requester_post_id and requester_post_levelId.
     */
    String designationID = "0", userDesignationLevelId = "0";
    Gson gson = new Gson();
    UserData userDetails;
    TeacherUserData userDetailsTeacher;
    MenuItem ic_refresh;
    /**
     * Permission request code for the storage request made in onCreate; the camera request uses 0.
     * It shares the value 2 with RESULT_LOAD_IMG without conflict, because permission results and
     * activity results arrive through different callbacks.
     */
    private static final int WRITE_REQUEST_CODE = 2;
    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Collects each model built by saveDraft in memory; the persisted copy is the JSON row handed
     * to the repository.
     */
    ArrayList<OfflineComplaintModel> offlineComplaintModelArrayList = new ArrayList<>();
    LottieAnimationView loader;
    CoordinatorLayout coordinatorLayout;
    /**
     * Request codes for startActivityForResult, told apart in onActivityResult to choose between
     * the camera path and the gallery path.
     */
    private static int REQUEST_CAMERA = 1, RESULT_LOAD_IMG = 2;
    /**
     * Target file for the camera app's full-size output. takePhoto creates it before launching the
     * camera, and onActivityResult reads its path once the camera returns.
     */
    File photoFile = null;
    /**
     * The subject listener resets these to "0" and empty whenever position 0 is selected, and
     * checkValidation requires a subject id other than "0".
     */
    String subjectId = "0";
    String subjectName = "";
    /**
     * Subjects for the chosen subcategory, with the placeholder at index 0. It is shared with
     * SubjectAdapter and the subject listener.
     */
    ArrayList<SubjectData> subjctListToBind = new ArrayList<>();

    Toolbar toolbar;
    /**
     * Binds the views, starts the asynchronous master and school loads, registers the cascading
     * listeners, parses the stored user JSON, prefills the contact fields and loads the category
     * and subject lists from preferences. The location listeners read userDetails or
     * userDetailsTeacher, which are assigned further down in this method.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_grievance);
        // System bar colors can only be set from API 21, so they sit behind this version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Post Grievance");
        toolbar.setTitleTextColor(Color.WHITE);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        // Leaves the screen with the same slide-down exit animation that onBackPressed uses.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.no_animation, R.anim.slide_down_back);
            }
        });

        btn_submit = findViewById(R.id.btn_submit);

        catagory_spinner = findViewById(R.id.catagory_spinner);
        subcatagory_spinnert = findViewById(R.id.subcatagory_spinnert);
        district_spinner = findViewById(R.id.district_spinner);
        block_spinner = findViewById(R.id.block_spinner);
        cluster_spinner = findViewById(R.id.cluster_spinner);
        btnOther = findViewById(R.id.btnOther);
        btnSelf = findViewById(R.id.btnSelf);
        support = findViewById(R.id.support);
        support_spinner = findViewById(R.id.support_spinner);
        name_text_input = findViewById(R.id.name_text_input);
        email_text_input = findViewById(R.id.email_text_input);
        name_userid = findViewById(R.id.name_userid);
        email_userid = findViewById(R.id.email_userid);
        school_spinner = findViewById(R.id.school_spinner);
        upload = findViewById(R.id.upload);
        image = findViewById(R.id.image);
        closeimage = findViewById(R.id.closeimage);
        mobile_userid = findViewById(R.id.mobile_userid);
        address_edit = findViewById(R.id.address_edit);
        inputDesc = findViewById(R.id.inputDesc);
        loader = findViewById(R.id.loader);
        grvSubject_spinner = findViewById(R.id.grvSubject_spinner);
        textCluster=findViewById(R.id.textCluster);
        /*Query for WRITE_EXTERNAL_STORAGE*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, WRITE_REQUEST_CODE);
        }
        // Both loads report back through onTaskComplete and onSchoolTaskComplete. The district
        // adapter is only set there, and that is what feeds the block, cluster and school cascade.
        getMasterData();
        getSchoolData();

        // Rebuilds the block list for the chosen district and stores the district id and name for
        // submission and drafts. Example: with blocks B1 and B2 in the chosen district, the list
        // becomes [--select--, B1, B2], and the block spinner gets a fresh adapter over it.
        district_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Cleared first because the current block adapter holds this same list object.
                blockDataArrayListToBind.clear();
                districtID = districtDataArrayList.get(position).getDistrict_id();
                districtName = districtDataArrayList.get(position).getDistrict_name();
                for (int i = 0; i < blockDataArrayList.size(); i++) {
                    // Blocks are matched to the district by id, ignoring case.
                    if (districtDataArrayList.get(position).getDistrict_id().equalsIgnoreCase(blockDataArrayList.get(i).getDistrict_id())) {
                        blockDataArrayListToBind.add(blockDataArrayList.get(i));
                    }
                }
                // The placeholder is inserted after filtering, so it sits at index 0 whatever the
                // district, and picking it gives block id "0".
                blockDataArrayListToBind.add(0, new BlockData("0", "--select--", "0"));
                block_spinner.setAdapter(new BlockSpinnerAdater(blockDataArrayListToBind));

                CustomPreference.with(PostGrievanceActivity.this);
                // In self mode, a user at level 1, 2 or 3 has the block set to their own and
                // locked. Example: if the user's block id matches B2 in [--select--, B1, B2], flag
                // becomes 2 and B2 is selected. For teachers the inner test also passes on
                // teacher_type "2", so btnSelf alone decides.
                if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                    if (userDetailsTeacher.getUserType().equalsIgnoreCase("3") || userDetailsTeacher.getUserType().equalsIgnoreCase("2") || userDetailsTeacher.getUserType().equalsIgnoreCase("1") || CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                        if (btnSelf.isChecked()) {
                            int flag=-1;
                            for (BlockData blockData: blockDataArrayListToBind){
                                if(blockData.getBlock_id().equalsIgnoreCase(userDetailsTeacher.getIntBlockId())){
                                    flag=  blockDataArrayListToBind.indexOf(blockData);
                                }
                            }
                            block_spinner.setSelection(flag);
                            block_spinner.setEnabled(false);
                            block_spinner.setClickable(false);
                        }
                    }
                } else {
                    // Same block lock for other users, keyed by designation level and their own
                    // block id.
                    if (userDetails.getDesignationLevelId().equalsIgnoreCase("3") || userDetails.getDesignationLevelId().equalsIgnoreCase("2") || userDetails.getDesignationLevelId().equalsIgnoreCase("1")) {
                        if (btnSelf.isChecked()) {
                            int flag=-1;
                            for (BlockData blockData: blockDataArrayListToBind){
                                if(blockData.getBlock_id().equalsIgnoreCase(userDetails.getUserBlockId())){
                                    flag=  blockDataArrayListToBind.indexOf(blockData);
                                }
                            }
                            block_spinner.setSelection(flag);
                            block_spinner.setEnabled(false);
                            block_spinner.setClickable(false);
                        }
                    }
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Rebuilds the cluster list for the chosen block the same way, filtering clusters by block
        // id, adding the placeholder at index 0 and storing the block id and name.
        block_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Cleared first because the current cluster adapter holds this same list object.
                clusterDataArrayListToBind.clear();
                blockId = blockDataArrayListToBind.get(position).getBlock_id();
                blockName = blockDataArrayListToBind.get(position).getBlock_name();
                for (int i = 0; i < clusterDataArrayList.size(); i++) {
                    if (clusterDataArrayList.get(i).getBlock_id().equalsIgnoreCase(blockDataArrayListToBind.get(position).getBlock_id())) {
                        clusterDataArrayListToBind.add(clusterDataArrayList.get(i));
                    }
                }
                clusterDataArrayListToBind.add(0, new ClusterData("0", "--select--", "0"));
                cluster_spinner.setAdapter(new ClusterSpinnerAdater(clusterDataArrayListToBind));

                CustomPreference.with(PostGrievanceActivity.this);
                // The cluster lock covers levels 1 and 2 only, one level narrower than the block
                // lock, and matches the user's own cluster id.
                if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                    if (userDetailsTeacher.getUserType().equalsIgnoreCase("2") || userDetailsTeacher.getUserType().equalsIgnoreCase("1") || CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                        if (btnSelf.isChecked()) {
                            int flag=-1;
                            for (ClusterData clusterData: clusterDataArrayListToBind){
                                if(clusterData.getCluster_id().equalsIgnoreCase(userDetailsTeacher.getIntClusterId())){
                                    flag=  clusterDataArrayListToBind.indexOf(clusterData);
                                }
                            }
                            cluster_spinner.setSelection(flag);
                            cluster_spinner.setEnabled(false);
                            cluster_spinner.setClickable(false);
                        }
                    }
                } else {
                    if (userDetails.getDesignationLevelId().equalsIgnoreCase("2") || userDetails.getDesignationLevelId().equalsIgnoreCase("1")) {
                        if (btnSelf.isChecked()) {
                            int flag=-1;
                            for (ClusterData clusterData: clusterDataArrayListToBind){
                                if(clusterData.getCluster_id().equalsIgnoreCase(userDetails.getUserClusterId())){
                                    flag=  clusterDataArrayListToBind.indexOf(clusterData);
                                }
                            }
                            cluster_spinner.setSelection(flag);

                            cluster_spinner.setEnabled(false);
                            cluster_spinner.setClickable(false);
                        }
                    }
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Rebuilds the school list for the chosen cluster. The list is cleared first because the
        // school adapter holds this same list object, and every branch below ends by setting a new
        // school adapter.
        cluster_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                schoolInfoResponseArrayList.clear();
                clusterId = clusterDataArrayListToBind.get(position).getCluster_id();
                clusterName = clusterDataArrayListToBind.get(position).getCluster_name();
                CustomPreference.with(PostGrievanceActivity.this);
                if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                    if (userDetailsTeacher.getUserType().equalsIgnoreCase("1") || CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")){
                        // Self mode shows just the placeholder and the teacher's own school,
                        // selects index 1, locks the spinner and sets schoolId directly, so the
                        // submit does not depend on the school listener firing.
                        if (btnSelf.isChecked()) {

                            schoolInfoResponse                                                                  = new SchoolInfoResponse();
                            schoolInfoResponse.setSchoolId(userDetailsTeacher.getIntSchoolId());
                            schoolInfoResponse.setSchoolName(userDetailsTeacher.getVchSchoolName());
                            schoolInfoResponseArrayList.add(schoolInfoResponse);
                            schoolInfoResponseArrayList.add(0, new SchoolInfoResponse("0", "0", "0", "0", "--select--", "", "", "", "", "", "", ""));
                            school_spinner.setAdapter(new SchoolSpinnerAdater(schoolInfoResponseArrayList));
                            school_spinner.setSelection(1);
                            school_spinner.setEnabled(false);
                            school_spinner.setClickable(false);
                            schoolId=userDetailsTeacher.getIntSchoolId();
                        } else {
                            // Otherwise only schools whose cluster id matches the selected cluster
                            // are kept, compared ignoring case.
                            for (int i = 0; i < schoolArrayList.size(); i++) {
                                if (schoolArrayList.get(i).getClusterId().equalsIgnoreCase(clusterDataArrayListToBind.get(position).getCluster_id())) {
                                    schoolInfoResponseArrayList.add(schoolArrayList.get(i));
                                }
                            }
                            schoolInfoResponseArrayList.add(0, new SchoolInfoResponse("0", "0", "0", "0", "--select--", "", "", "", "", "", "", ""));
                            school_spinner.setAdapter(new SchoolSpinnerAdater(schoolInfoResponseArrayList));
                        }

                    }else {
                        for (int i = 0; i < schoolArrayList.size(); i++) {
                            if (schoolArrayList.get(i).getClusterId().equalsIgnoreCase(clusterDataArrayListToBind.get(position).getCluster_id())) {
                                schoolInfoResponseArrayList.add(schoolArrayList.get(i));
                            }
                        }
                        schoolInfoResponseArrayList.add(0, new SchoolInfoResponse("0", "0", "0", "0", "--select--", "", "", "", "", "", "", ""));
                        school_spinner.setAdapter(new SchoolSpinnerAdater(schoolInfoResponseArrayList));
                    }
                } else {
                    // Level 1 users in self mode get their own school the same way as teachers;
                    // everyone else gets the cluster-filtered list.
                    if (userDetails.getDesignationLevelId().equalsIgnoreCase("1")) {
                        if (btnSelf.isChecked()) {

                            schoolInfoResponse = new SchoolInfoResponse();
                            schoolInfoResponse.setSchoolId(userDetails.UserSchoolId);
                            schoolInfoResponse.setSchoolName(userDetails.UserSchoolName);
                            schoolInfoResponseArrayList.add(schoolInfoResponse);
                            schoolInfoResponseArrayList.add(0, new SchoolInfoResponse("0", "0", "0", "0", "--select--", "", "", "", "", "", "", ""));
                            school_spinner.setAdapter(new SchoolSpinnerAdater(schoolInfoResponseArrayList));
                            school_spinner.setSelection(1);
                            school_spinner.setEnabled(false);
                            school_spinner.setClickable(false);
                            schoolId=userDetails.UserSchoolId;
                        } else {
                            for (int i = 0; i < schoolArrayList.size(); i++) {
                                // Schools with no cluster id are skipped before the
                                // case-insensitive compare.
                                if (schoolArrayList.get(i).getClusterId() != null) {
                                    if (schoolArrayList.get(i).getClusterId().equalsIgnoreCase(clusterDataArrayListToBind.get(position).getCluster_id())) {
                                        schoolInfoResponseArrayList.add(schoolArrayList.get(i));
                                    }
                                }
                            }
                            schoolInfoResponseArrayList.add(0, new SchoolInfoResponse("0", "0", "0", "0", "--select--", "", "", "", "", "", "", ""));
                            school_spinner.setAdapter(new SchoolSpinnerAdater(schoolInfoResponseArrayList));
                        }

                    } else {
                        for (int i = 0; i < schoolArrayList.size(); i++) {
                            if (schoolArrayList.get(i).getClusterId() != null) {
                                if (schoolArrayList.get(i).getClusterId().equalsIgnoreCase(clusterDataArrayListToBind.get(position).getCluster_id())) {
                                    schoolInfoResponseArrayList.add(schoolArrayList.get(i));
                                }
                            }
                        }
                        schoolInfoResponseArrayList.add(0, new SchoolInfoResponse("0", "0", "0", "0", "--select--", "", "", "", "", "", "", ""));
                        school_spinner.setAdapter(new SchoolSpinnerAdater(schoolInfoResponseArrayList));
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Parses the stored user JSON into the model that matches teacher_type. The other model
        // stays null, which is why every later read goes through the same teacher_type test.
        CustomPreference.with(this);
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")){
            Gson gson=new Gson();
            CustomPreference.with(this);
            userDetailsTeacher = gson.fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);

        }else {
            Gson gson=new Gson();
            CustomPreference.with(this);
            userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);

        }

        // For non-teachers whose getBrpRoleId equals getIntAccessRole as text, the cluster spinner
        // and its label are hidden; teachers see them. Example: a role id "7" and an access role
        // of 7 compare equal after String.valueOf.
        if (!CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            if(userDetails.getBrpRoleId().equals(String.valueOf(userDetails.getIntAccessRole()))){
                cluster_spinner.setVisibility(View.GONE);
                textCluster.setVisibility(View.GONE);
            }else {
                cluster_spinner.setVisibility(View.VISIBLE);
                textCluster.setVisibility(View.VISIBLE);
            }
        }
        else {
            cluster_spinner.setVisibility(View.VISIBLE);
            textCluster.setVisibility(View.VISIBLE);
        }
        // Prefills name, email and mobile from whichever user model was parsed.
        name_userid.setText(CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getVchTeacherName() : userDetails.getUserName());
        email_userid.setText(CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getVchEmail() : userDetails.getEmail());
        mobile_userid.setText(CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getVchMobile() : userDetails.getUserMobile());

        // The email stays editable only when the profile email is null or empty; otherwise it is
        // locked.
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getVchEmail() != null && !userDetailsTeacher.getVchEmail().equalsIgnoreCase("") : userDetails.getEmail() != null && !userDetails.getEmail().equalsIgnoreCase("")) {
            email_userid.setEnabled(false);
            email_userid.setClickable(false);
        }else {
            email_userid.setEnabled(true);
            email_userid.setClickable(true);
        }

        // Mobile is locked once it holds any prefilled text. An empty profile mobile leaves it
        // editable so the user can supply one.
        if (mobile_userid.getText().toString().length() != 0) {
            mobile_userid.setEnabled(false);
            mobile_userid.setClickable(false);
        }else {
            mobile_userid.setEnabled(true);
            mobile_userid.setClickable(true);
        }
        // For other users, an empty designation id becomes "0". For teachers, the teacher type is
        // copied, with "0" kept as "0".
        if (!CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            if (userDetails.getUserDesignationId().length() == 0) {
                designationID = "0";
            } else {
                designationID = userDetails.getUserDesignationId();
            }
        } else {
            if (userDetailsTeacher.getIntTeacherType().equals("0")) {
                designationID = "0";
            } else {
                designationID = userDetailsTeacher.getIntTeacherType();
            }
        }
        // Level id for the request: the designation level for other users or the user type for
        // teachers, with empty or "0" becoming "0".
        if (!CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {

            if (userDetails.getDesignationLevelId().length() == 0) {
                userDesignationLevelId = "0";
            } else {
                userDesignationLevelId = userDetails.getDesignationLevelId();
            }
        } else {
            if (userDetailsTeacher.getUserType().equals("0")) {
                userDesignationLevelId = "0";
            } else {
                userDesignationLevelId = userDetailsTeacher.getUserType();
            }
        }


        // Self mode: refills the contact fields from the profile, then reapplies the locks in the
        // order district, block, cluster, school, because each lock looks up the user's id in the
        // list the previous level built. District locks cover levels 1 to 4, block locks 1 to 3,
        // cluster locks 1 and 2, and school locks level 1 and every teacher.
        btnSelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wrapping TextInputLayouts are disabled so the profile name and email cannot
                // be edited while filing for oneself.
                name_text_input.setEnabled(false);
                email_text_input.setEnabled(false);
                name_text_input.setClickable(false);
                email_text_input.setClickable(false);


                name_userid.setText(CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getVchTeacherName() : userDetails.getUserName());
                email_userid.setText(CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getVchEmail() : userDetails.getEmail());
                mobile_userid.setText(CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getVchMobile() : userDetails.getUserMobile());

                if (mobile_userid.getText().toString().length() != 0) {
                    mobile_userid.setEnabled(false);
                    mobile_userid.setClickable(false);
                }else {
                    mobile_userid.setEnabled(true);
                    mobile_userid.setClickable(true);
                }

                CustomPreference.with(PostGrievanceActivity.this);
                if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                    if (userDetailsTeacher.getUserType().equalsIgnoreCase("4") || userDetailsTeacher.getUserType().equalsIgnoreCase("3") || userDetailsTeacher.getUserType().equalsIgnoreCase("2") || userDetailsTeacher.getUserType().equalsIgnoreCase("1")) {
                        // Finds the index of the user's district in the full district list, which
                        // has no placeholder, then selects and locks it.
                        int flag=-1;
                        for (DistrictData districtData:districtDataArrayList){
                            if(districtData.getDistrict_id().equalsIgnoreCase(userDetailsTeacher.getIntDistId())){
                                flag=  districtDataArrayList.indexOf(districtData);
                            }
                        }
                        district_spinner.setSelection(flag);
                        district_spinner.setEnabled(false);
                        district_spinner.setClickable(false);
                    }
                } else {
                    if (userDetails.getDesignationLevelId().equalsIgnoreCase("4") || userDetails.getDesignationLevelId().equalsIgnoreCase("3") || userDetails.getDesignationLevelId().equalsIgnoreCase("2") || userDetails.getDesignationLevelId().equalsIgnoreCase("1")) {
                        int flag=-1;
                        for (DistrictData districtData:districtDataArrayList){
                            if(districtData.getDistrict_id().equalsIgnoreCase(userDetails.getUserDistId())){
                                flag=  districtDataArrayList.indexOf(districtData);
                            }
                        }
                        district_spinner.setSelection(flag);
                        district_spinner.setEnabled(false);
                        district_spinner.setClickable(false);
                    }
                }

                CustomPreference.with(PostGrievanceActivity.this);
                if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                    if (userDetailsTeacher.getUserType().equalsIgnoreCase("3") || userDetailsTeacher.getUserType().equalsIgnoreCase("2") || userDetailsTeacher.getUserType().equalsIgnoreCase("1")) {
                        if (btnSelf.isChecked()) {
                            int flag=-1;
                            // Looks for the user's block in the list the district listener last
                            // built.
                            for(BlockData blockData:blockDataArrayListToBind){
                                if(blockData.getBlock_id().equalsIgnoreCase(userDetailsTeacher.getIntBlockId())){
                                    flag=blockDataArrayListToBind.indexOf(blockData);
                                }
                            }
                            block_spinner.setSelection(flag);
                            block_spinner.setEnabled(false);
                            block_spinner.setClickable(false);

                        }
                    }
                } else {
                    if (userDetails.getDesignationLevelId().equalsIgnoreCase("3") || userDetails.getDesignationLevelId().equalsIgnoreCase("2") || userDetails.getDesignationLevelId().equalsIgnoreCase("1")) {
                        if (btnSelf.isChecked()) {
                            int flag=-1;
                            for(BlockData blockData:blockDataArrayListToBind){
                                if(blockData.getBlock_id().equalsIgnoreCase(userDetails.getUserBlockId())){
                                    flag=blockDataArrayListToBind.indexOf(blockData);
                                }
                            }
                            block_spinner.setSelection(flag);
                            block_spinner.setEnabled(false);
                            block_spinner.setClickable(false);
                        }
                    }
                }

                CustomPreference.with(PostGrievanceActivity.this);
                if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                    if (userDetailsTeacher.getUserType().equalsIgnoreCase("2") || userDetailsTeacher.getUserType().equalsIgnoreCase("1")) {
                        if (btnSelf.isChecked()) {
                            int flag=-1;
                            for(ClusterData clusterData:clusterDataArrayListToBind){
                                if(clusterData.getCluster_id().equalsIgnoreCase(userDetailsTeacher.getIntClusterId())){
                                    flag=clusterDataArrayListToBind.indexOf(clusterData);
                                }
                            }
                            cluster_spinner.setSelection(flag);
                            cluster_spinner.setEnabled(false);
                            cluster_spinner.setClickable(false);
                        }
                    }
                } else {
                    if (userDetails.getDesignationLevelId().equalsIgnoreCase("2") || userDetails.getDesignationLevelId().equalsIgnoreCase("1")) {
                        if (btnSelf.isChecked()) {
                            int flag=-1;
                            for(ClusterData clusterData:clusterDataArrayListToBind){
                                if(clusterData.getCluster_id().equalsIgnoreCase(userDetails.getUserClusterId())){
                                    flag=clusterDataArrayListToBind.indexOf(clusterData);
                                }
                            }
                            cluster_spinner.setSelection(flag);
                            cluster_spinner.setEnabled(false);
                            cluster_spinner.setClickable(false);
                        }
                    }
                }

                CustomPreference.with(PostGrievanceActivity.this);
                if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                    if (userDetailsTeacher.getUserType().equalsIgnoreCase("1") || CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")){

                        // Teachers in self mode get their own school as the only real entry at
                        // index 1, with schoolId set directly.
                        if (btnSelf.isChecked()) {

                            schoolInfoResponse = new SchoolInfoResponse();
                            schoolInfoResponse.setSchoolId(userDetailsTeacher.getIntSchoolId());
                            schoolInfoResponse.setSchoolName(userDetailsTeacher.getVchSchoolName());
                            schoolInfoResponseArrayList.add(schoolInfoResponse);
                            schoolInfoResponseArrayList.add(0, new SchoolInfoResponse("0", "0", "0", "0", "--select--", "", "", "", "", "", "", ""));
                            school_spinner.setAdapter(new SchoolSpinnerAdater(schoolInfoResponseArrayList));
                            school_spinner.setSelection(1);
                            school_spinner.setEnabled(false);
                            school_spinner.setClickable(false);
                            schoolId=userDetailsTeacher.getIntSchoolId();
                        }
                    }
                } else {
                    if (userDetails.getDesignationLevelId().equalsIgnoreCase("1")) {
                        if (btnSelf.isChecked()) {

                            // Cleared first so the list holds only the placeholder and the user's
                            // school.
                            schoolInfoResponseArrayList.clear();
                            schoolInfoResponse = new SchoolInfoResponse();
                            schoolInfoResponse.setSchoolId(userDetails.UserSchoolId);
                            schoolInfoResponse.setSchoolName(userDetails.UserSchoolName);
                            schoolInfoResponseArrayList.add(schoolInfoResponse);
                            schoolInfoResponseArrayList.add(0, new SchoolInfoResponse("0", "0", "0", "0", "--select--", "", "", "", "", "", "", ""));
                            school_spinner.setAdapter(new SchoolSpinnerAdater(schoolInfoResponseArrayList));
                            school_spinner.setSelection(1);
                            school_spinner.setEnabled(false);
                            school_spinner.setClickable(false);
                            schoolId=userDetails.UserSchoolId;
                        }
                    }

                }
                // Self mode sends "1" as complaint_apply.
                grievanceApplyTypeId = "1";
                if (!CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                    if(userDetails.getBrpRoleId().equals(String.valueOf(userDetails.getIntAccessRole()))){
                        cluster_spinner.setVisibility(View.GONE);
                    }else {
                        cluster_spinner.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    cluster_spinner.setVisibility(View.VISIBLE);
                }
                // Users whose getBrpRoleId matches their access role pick from every cached school
                // instead of a cluster subset, since their cluster spinner is hidden.
                if(!CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                    if (userDetails.getBrpRoleId().equals(String.valueOf(userDetails.getIntAccessRole()))) {
                        schoolInfoResponseArrayList.clear();
                        for (int i = 0; i < schoolArrayList.size(); i++) {
                            schoolInfoResponseArrayList.add(schoolArrayList.get(i));
                        }
                        schoolInfoResponseArrayList.add(0, new SchoolInfoResponse("0", "0", "0", "0", "--select--", "", "", "", "", "", "", ""));
                        school_spinner.setAdapter(new SchoolSpinnerAdater(schoolInfoResponseArrayList));
                    }
                }
            }
        });


        // Other mode hides the support ticket row and clears and unlocks name, email and mobile so
        // another person's details can be entered, but still locks the district to the user's own.
        // The block and cluster locks here run only when btnSelf is checked, and the school is set
        // to the user's own when btnOther is checked.
        btnOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                support_spinner.setVisibility(View.GONE);
                support.setVisibility(View.GONE);
                name_text_input.setEnabled(true);
                email_text_input.setEnabled(true);
                mobile_userid.setEnabled(true);
                name_text_input.setClickable(true);
                email_text_input.setClickable(true);
                mobile_userid.setClickable(true);
                // Cleared so the requester types in the other person's contact details;
                // checkValidation then requires name and mobile.
                name_userid.setText("");
                email_userid.setText("");
                mobile_userid.setText("");


                CustomPreference.with(PostGrievanceActivity.this);
                if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                    if (userDetailsTeacher.getUserType().equalsIgnoreCase("4") || userDetailsTeacher.getUserType().equalsIgnoreCase("3") || userDetailsTeacher.getUserType().equalsIgnoreCase("2") || userDetailsTeacher.getUserType().equalsIgnoreCase("1")) {
                        int flag=-1;
                        for (DistrictData districtData:districtDataArrayList){
                            if(districtData.getDistrict_id().equalsIgnoreCase(userDetailsTeacher.getIntDistId())){
                                flag=  districtDataArrayList.indexOf(districtData);
                            }
                        }
                        district_spinner.setSelection(flag);
                        district_spinner.setEnabled(false);
                        district_spinner.setClickable(false);
                    }
                } else {
                    if (userDetails.getDesignationLevelId().equalsIgnoreCase("4") || userDetails.getDesignationLevelId().equalsIgnoreCase("3") || userDetails.getDesignationLevelId().equalsIgnoreCase("2") || userDetails.getDesignationLevelId().equalsIgnoreCase("1")) {
                        int flag=-1;
                        for (DistrictData districtData:districtDataArrayList){
                            if(districtData.getDistrict_id().equalsIgnoreCase(userDetails.getUserDistId())){
                                flag=  districtDataArrayList.indexOf(districtData);
                            }
                        }
                        district_spinner.setSelection(flag);
                        district_spinner.setEnabled(false);
                        district_spinner.setClickable(false);
                    }
                }
                CustomPreference.with(PostGrievanceActivity.this);
                if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                    if (userDetailsTeacher.getUserType().equalsIgnoreCase("3") || userDetailsTeacher.getUserType().equalsIgnoreCase("2") || userDetailsTeacher.getUserType().equalsIgnoreCase("1")) {
                        if (btnSelf.isChecked()) {
                            int flag=-1;
                            for(BlockData blockData:blockDataArrayListToBind){
                                if(blockData.getBlock_id().equalsIgnoreCase(userDetailsTeacher.getIntBlockId())){
                                    flag=blockDataArrayListToBind.indexOf(blockData);
                                }
                            }
                            block_spinner.setSelection(flag);
                            block_spinner.setEnabled(false);
                            block_spinner.setClickable(false);
                        }
                    }
                } else {
                    if (userDetails.getDesignationLevelId().equalsIgnoreCase("3") || userDetails.getDesignationLevelId().equalsIgnoreCase("2") || userDetails.getDesignationLevelId().equalsIgnoreCase("1")) {
                        if (btnSelf.isChecked()) {
                            int flag=-1;
                            for(BlockData blockData:blockDataArrayListToBind){
                                if(blockData.getBlock_id().equalsIgnoreCase(userDetails.getUserBlockId())){
                                    flag=blockDataArrayListToBind.indexOf(blockData);
                                }
                            }
                            block_spinner.setSelection(flag);
                            block_spinner.setEnabled(false);
                            block_spinner.setClickable(false);
                        }
                    }
                }
                CustomPreference.with(PostGrievanceActivity.this);
                if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                    if (userDetailsTeacher.getUserType().equalsIgnoreCase("2") || userDetailsTeacher.getUserType().equalsIgnoreCase("1")) {
                        if (btnSelf.isChecked()) {
                            int flag=-1;
                            for(ClusterData clusterData:clusterDataArrayListToBind){
                                if(clusterData.getCluster_id().equalsIgnoreCase(userDetailsTeacher.getIntClusterId())){
                                    flag=clusterDataArrayListToBind.indexOf(clusterData);
                                }
                            }
                            cluster_spinner.setSelection(flag);
                            cluster_spinner.setEnabled(false);
                            cluster_spinner.setClickable(false);
                        }
                    }
                } else {
                    if (userDetails.getDesignationLevelId().equalsIgnoreCase("2") || userDetails.getDesignationLevelId().equalsIgnoreCase("1")) {
                        if (btnSelf.isChecked()) {
                            int flag=-1;
                            for(ClusterData clusterData:clusterDataArrayListToBind){
                                if(clusterData.getCluster_id().equalsIgnoreCase(userDetails.getUserClusterId())){
                                    flag=clusterDataArrayListToBind.indexOf(clusterData);
                                }
                            }
                            cluster_spinner.setSelection(flag);
                            cluster_spinner.setEnabled(false);
                            cluster_spinner.setClickable(false);
                        }
                    }
                }
                CustomPreference.with(PostGrievanceActivity.this);
                if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                    if (userDetailsTeacher.getUserType().equalsIgnoreCase("1") || CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")){

                        // The school lock in this handler is keyed on btnOther rather than
                        // btnSelf.
                        if (btnOther.isChecked()) {

                            schoolInfoResponse = new SchoolInfoResponse();
                            schoolInfoResponse.setSchoolId(userDetailsTeacher.getIntSchoolId());
                            schoolInfoResponse.setSchoolName(userDetailsTeacher.getVchSchoolName());
                            schoolInfoResponseArrayList.add(schoolInfoResponse);
                            schoolInfoResponseArrayList.add(0, new SchoolInfoResponse("0", "0", "0", "0", "--select--", "", "", "", "", "", "", ""));
                            school_spinner.setAdapter(new SchoolSpinnerAdater(schoolInfoResponseArrayList));
                            schoolId=userDetailsTeacher.getIntSchoolId();
                            school_spinner.setSelection(1);
                            school_spinner.setEnabled(false);
                            school_spinner.setClickable(false);
                        }
                    }
                } else {
                    if (userDetails.getDesignationLevelId().equalsIgnoreCase("1")) {
                        if (btnOther.isChecked()) {

                            schoolInfoResponseArrayList.clear();
                            schoolInfoResponse = new SchoolInfoResponse();
                            schoolInfoResponse.setSchoolId(userDetails.UserSchoolId);
                            schoolInfoResponse.setSchoolName(userDetails.UserSchoolName);
                            schoolInfoResponseArrayList.add(schoolInfoResponse);
                            schoolInfoResponseArrayList.add(0, new SchoolInfoResponse("0", "0", "0", "0", "--select--", "", "", "", "", "", "", ""));
                            school_spinner.setAdapter(new SchoolSpinnerAdater(schoolInfoResponseArrayList));
                            schoolId=userDetails.UserSchoolId;
                            school_spinner.setSelection(1);
                            school_spinner.setEnabled(false);
                            school_spinner.setClickable(false);
                        }
                    }

                }
                // Other mode sends "2" as complaint_apply.
                grievanceApplyTypeId = "2";
                if (!CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                    if(userDetails.getBrpRoleId().equals(String.valueOf(userDetails.getIntAccessRole()))){
                        cluster_spinner.setVisibility(View.GONE);
                    }else {
                        cluster_spinner.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    cluster_spinner.setVisibility(View.VISIBLE);
                }

                // The same all-schools list as in self mode is rebuilt here for users whose
                // cluster spinner is hidden.
                if(!CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                    if (userDetails.getBrpRoleId().equals(String.valueOf(userDetails.getIntAccessRole()))) {
                        schoolInfoResponseArrayList.clear();
                        for (int i = 0; i < schoolArrayList.size(); i++) {
                            schoolInfoResponseArrayList.add(schoolArrayList.get(i));
                        }
                        schoolInfoResponseArrayList.add(0, new SchoolInfoResponse("0", "0", "0", "0", "--select--", "", "", "", "", "", "", ""));
                        school_spinner.setAdapter(new SchoolSpinnerAdater(schoolInfoResponseArrayList));
                    }
                }

            }
        });


        // Category, subcategory, type and subject lists come from JSON stored under these
        // preference keys, the same keys getCategorySubCatData writes.
        categorydata = gson.fromJson(CustomPreference.with(this).getString("category", ""), new TypeToken<List<CategoryData>>() {
        }.getType());
        subcategorydata = gson.fromJson(CustomPreference.with(this).getString("Subcategory", ""), new TypeToken<List<SubCategoryData>>() {
        }.getType());
        grvTypeData = gson.fromJson(CustomPreference.with(this).getString("GreivanceType", ""), new TypeToken<List<Typeofgrievance>>() {
        }.getType());
        subjectDataArrayList=gson.fromJson(CustomPreference.with(this).getString("grv_subject_data", ""), new TypeToken<List<SubjectData>>() {
        }.getType());
        // The placeholder with id "0" sits at index 0, so until the user chooses, catId is "0" and
        // checkValidation stops the submit.
        categorydata.add(0, new CategoryData("0", "--select--"));
        catagory_spinner.setAdapter(new CategoryAdapter(categorydata));
        // Stores the category and filters subcategories by its id, giving the subcategory spinner
        // a new list with its own placeholder. Example: picking a category with id "3" keeps only
        // subcategories whose getCatId is "3", behind --select--.
        catagory_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                subCattoBind.clear();
                catId = categorydata.get(position).getCatId();
                catName = categorydata.get(position).getCatName();
                for (int i = 0; i < subcategorydata.size(); i++) {
                    if (subcategorydata.get(i).getCatId().equalsIgnoreCase(categorydata.get(position).getCatId())) {
                        subCattoBind.add(subcategorydata.get(i));
                    }
                }
                subCattoBind.add(0, new SubCategoryData("0", "0", "--select--"));
                subcatagory_spinnert.setAdapter(new SubCategoryAdapter(subCattoBind));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Stores the subcategory and narrows subjects to those whose getGmsSubCatId equals it.
        // Choosing the subcategory placeholder leaves only the subject placeholder, unless some
        // subject carries sub category id "0".
        subcatagory_spinnert.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                subCatId = subCattoBind.get(position).getSubCatId();
                subCatName = subCattoBind.get(position).getSubCatName();
                subjctListToBind.clear();
                for (int i=0;i<subjectDataArrayList.size();i++)
                {
                    if(subjectDataArrayList.get(i).getGmsSubCatId().equalsIgnoreCase(subCatId))
                    {
                        subjctListToBind.add(subjectDataArrayList.get(i));
                    }
                }
                subjctListToBind.add(0,new SubjectData("0","0","--select--"));
                grvSubject_spinner.setAdapter(new SubjectAdapter(subjctListToBind));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Reads the id and name by position from the list backing the school adapter. The
        // placeholder yields "0" and "--select--".
        school_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                schoolId = schoolInfoResponseArrayList.get(position).getSchoolId();
                schoolName = schoolInfoResponseArrayList.get(position).getSchoolName();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        grvSubject_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder and resets subjectId to "0", so a subject must be
                // picked again.
                if(position>0)
                {
                    subjectId=subjctListToBind.get(position).getGmsSujectId();
                    subjectName=subjctListToBind.get(position).getGmsSujectName();
                }
                else
                {
                    subjectId="0";
                    subjectName="";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Hidden at start. Submit shows it, and the upload callbacks hide it again.
        loader.setVisibility(View.INVISIBLE);

        // Opens the dialog that chooses between the camera and the gallery.
        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialogForUploadFile();
            }
        });

        closeimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Brings back the upload button and hides the preview and close icon, returning
                // the form to its no-image state.
                upload.setVisibility(View.VISIBLE);
                image.setImageResource(R.drawable.placeholder);
                image.setVisibility(View.GONE);
                closeimage.setVisibility(View.GONE);
                // the removed image must not be submitted
                selectedFilePath = null;
                selectedFileName = null;
            }
        });

        // Submission runs only after checkValidation passes. Online, the upload button and
        // description are locked while uploadGreivanceData runs. Offline, saveDraft stores the
        // form and the screen hands over to DefaultAPage with the extra from set to PostGrv.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkValidation()) {
                    if (ConnectionDetector.isConnectingToInternet(PostGrievanceActivity.this)) {
                        loader.setVisibility(View.VISIBLE);
                        upload.setClickable(false);
                        upload.setEnabled(false);
                        inputDesc.setEnabled(false);
                        uploadGreivanceData();
                    } else {
                        saveDraft();
                        upload.setClickable(false);
                        upload.setEnabled(false);
                        startActivity(new Intent(PostGrievanceActivity.this, DefaultAPage.class).putExtra("from", "PostGrv"));
                        finish();
                        Toast.makeText(PostGrievanceActivity.this, "Your complaint has been saved in draft.", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

        // The first read defaults to "2", so when no teacher_type is stored both mode buttons are
        // hidden, as they are for types "2" and "3". Only other types can switch between self and
        // other.
        if (CustomPreference.getString("teacher_type", "2").equalsIgnoreCase("2") || CustomPreference.getString("teacher_type", "").equalsIgnoreCase("3")) {
            btnOther.setVisibility(View.GONE);
            btnSelf.setVisibility(View.GONE);
        }else {
            btnOther.setVisibility(View.VISIBLE);
            btnSelf.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Offers Camera or SD Card in a dialog that cannot be dismissed by tapping outside. Index 0
     * leads to takePhoto and index 1 to pickPhoto; Cancel just closes it.
     */
    private void openDialogForUploadFile() {

        final CharSequence[] items = {"Camera", "SD Card"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Choose file from");
        builder.setItems(items, new DialogInterface.OnClickListener() {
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
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();


    }

    /**
     * Launches a picker over external images. The result returns to onActivityResult under
     * RESULT_LOAD_IMG, where setImageFromGallery resolves it into a file path.
     */
    public void pickPhoto() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoPickerIntent.setType("image/*");
        startActivityForResult(Intent.createChooser(photoPickerIntent, "Select File"), RESULT_LOAD_IMG);
    }

    /**
     * Without camera permission it asks for camera and storage together under request code 0, and
     * onRequestPermissionsResult calls this method again once both are granted. With permission,
     * the camera starts only when some app can handle the capture intent and the image file could
     * be created; otherwise nothing happens.
     */
    public void takePhoto() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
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
                    // The camera app writes into the file through a content URI. The authority
                    // string must match a FileProvider declared for the app, or getUriForFile
                    // throws.
                    Uri photoURI = FileProvider.getUriForFile(this,
                            "com.evidyavahini.app.provider",
                            photoFile);
                    // EXTRA_OUTPUT makes the camera write the full image to photoFile instead of
                    // returning a thumbnail in the result intent, which is why onActivityResult
                    // reads photoFile rather than the intent.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);


                    startActivityForResult(takePictureIntent, REQUEST_CAMERA);

                }
            }


        }

    }

    /**
     * Creates an empty .jpg in the app's external Pictures directory named IMG_ plus a
     * yyyyMMdd_HHmmss stamp. createTempFile adds digits after the prefix, so two shots in the same
     * second still get distinct names, and Locale.US keeps the stamp in ASCII digits.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }

    /**
     * Requests the user's support ticket numbers with action getSupportNo, the user id and
     * teacher_type. On success the list is cached as JSON under ticketlist and bound with a
     * placeholder appended. A no-record status hides the ticket row, and an expired token shows
     * the app's auth message.
     */
    private void getSupportData() {


        String userId =userDetails.getUserId();
        CustomPreference.with(this);
        String teacher_type = CustomPreference.getString("teacher_type", "");
        TicketData ticketData = new TicketData("getSupportNo", userId,teacher_type);
        AppCommon.apiInterface.getTicketList(AppCommon.returnHeader(this), ticketData).enqueue(new Callback<TicketDataResponse>() {
            @Override
            public void onResponse(Call<TicketDataResponse> call, Response<TicketDataResponse> response) {
                try {
                    // Only HTTP 200 is parsed for a status; any other code shows the HTTP reason
                    // phrase.
                    if (response.code() == 200) {
                        loader.setVisibility(View.INVISIBLE);
                        TicketDataResponse ticketDataResponse = response.body();
                        if (ticketDataResponse != null && ticketDataResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            CustomPreference.with(PostGrievanceActivity.this);
                            CustomPreference.save("ticketlist", gson.toJson(ticketDataResponse.getSupportTicketNo()));
                            // Copied into a new list, so appending the placeholder does not touch
                            // the list that was just cached.
                            ticketSpinnertoBind = new ArrayList<>(ticketDataResponse.getSupportTicketNo());
                            support_spinner.setPrompt("Select Support");
                            ticketSpinnertoBind.add(new SupportTicketNo("Select Support Ticket Number", "", ""));
                            support_spinner.setAdapter(new TicketDataToSpinner(ticketSpinnertoBind));
                            // select the placeholder entry added at the end
                            support_spinner.setSelection(ticketSpinnertoBind.size() - 1);

                        } else if (ticketDataResponse != null && ticketDataResponse.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            AppCommon.showAuthokenMessage(coordinatorLayout,
                                    PostGrievanceActivity.this,
                                    ticketDataResponse.errorMessage);
                        } else if (ticketDataResponse != null && ticketDataResponse.getStatus().equalsIgnoreCase(AppCommon.norecordfound)) {
                            support_spinner.setVisibility(View.GONE);
                            support.setVisibility(View.GONE);
                        } else {
                            Toast.makeText(PostGrievanceActivity.this, ticketDataResponse.errorMessage, Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        Toast.makeText(PostGrievanceActivity.this, response.message(), Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loader.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onFailure(Call<TicketDataResponse> call, Throwable t) {
                loader.setVisibility(View.INVISIBLE);
                AppCommon.showValidMessage(coordinatorLayout, getApplicationContext(),
                        "Unable to process your request. Please try again later!");
                call.cancel();
            }
        });
    }

    /**
     * Starts the asynchronous school load; this activity receives the result in
     * onSchoolTaskComplete.
     */
    private void getSchoolData() {
        SchoolInfoRepository schoolInfoRepository = new SchoolInfoRepository(getApplication());
        schoolInfoRepository.getMasterDataDBC(this);
    }

    /**
     * Starts the asynchronous master load; this activity receives the result in onTaskComplete.
     */
    private void getMasterData() {
        MasterRepository masterRepository = new MasterRepository(getApplication());
        masterRepository.getMasterDataDBC(this);
    }

    /**
     * Each row's district, block and cluster JSON replaces the current lists, so with several rows
     * the last one wins and with none the lists stay empty. Binding the district adapter starts
     * the cascade, then self mode locks the user's district as btnSelf does.
     */
    @Override
    public void onTaskComplete(List<Master> result) {
        Gson gson = new Gson();
        for (int i = 0; i < result.size(); i++) {
            districtDataArrayList = gson.fromJson(result.get(i).getDistrictData(), new TypeToken<List<DistrictData>>() {
            }.getType());
            blockDataArrayList = gson.fromJson(result.get(i).getBlockData(), new TypeToken<List<BlockData>>() {
            }.getType());
            clusterDataArrayList = gson.fromJson(result.get(i).getClusterData(), new TypeToken<List<ClusterData>>() {
            }.getType());
        }

        // Districts get no placeholder, so position 0 is a real district.
        district_spinner.setAdapter(new DistrictSpinnerAdater(districtDataArrayList));

        CustomPreference.with(PostGrievanceActivity.this);
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            if (userDetailsTeacher.getUserType().equalsIgnoreCase("4") || userDetailsTeacher.getUserType().equalsIgnoreCase("3") || userDetailsTeacher.getUserType().equalsIgnoreCase("2") || userDetailsTeacher.getUserType().equalsIgnoreCase("1") || CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
                if (btnSelf.isChecked()) {
                    int flag=-1;
                    for (DistrictData districtData:districtDataArrayList){
                        if(districtData.getDistrict_id().equalsIgnoreCase(userDetailsTeacher.getIntDistId())){
                            flag=  districtDataArrayList.indexOf(districtData);
                        }
                    }
                    district_spinner.setSelection(flag);
                    district_spinner.setEnabled(false);
                    district_spinner.setClickable(false);
                }
            }
        } else {
            if (userDetails.getDesignationLevelId().equalsIgnoreCase("4") || userDetails.getDesignationLevelId().equalsIgnoreCase("3") || userDetails.getDesignationLevelId().equalsIgnoreCase("2") || userDetails.getDesignationLevelId().equalsIgnoreCase("1")) {
                if (btnSelf.isChecked()) {
                    int flag=-1;
                    for (DistrictData districtData:districtDataArrayList){
                        if(districtData.getDistrict_id().equalsIgnoreCase(userDetails.getUserDistId())){
                            flag=  districtDataArrayList.indexOf(districtData);
                        }
                    }
                    district_spinner.setSelection(flag);
                    district_spinner.setEnabled(false);
                    district_spinner.setClickable(false);
                }
            }
        }
    }

    /**
     * As in onTaskComplete, the last row's JSON becomes schoolArrayList, which the cluster
     * listener filters later. Non-teachers whose getBrpRoleId matches their access role get every
     * school at once, behind a placeholder.
     */
    @Override
    public void onSchoolTaskComplete(List<SchoolInfo> schoolInfoList) {
        Gson gson = new Gson();
        for (int i = 0; i < schoolInfoList.size(); i++) {
            schoolArrayList = gson.fromJson(schoolInfoList.get(i).getSchoolInfo(), new TypeToken<List<SchoolInfoResponse>>() {
            }.getType());

        }

        if(!CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")){

            if(userDetails.getBrpRoleId().equals(String.valueOf(userDetails.getIntAccessRole()))){
                schoolInfoResponseArrayList.clear();
                for (int i = 0; i < schoolArrayList.size(); i++) {
                    schoolInfoResponseArrayList.add(schoolArrayList.get(i));
                }
                schoolInfoResponseArrayList.add(0, new SchoolInfoResponse("0", "0", "0", "0", "--select--", "", "", "", "", "", "", ""));
                school_spinner.setAdapter(new SchoolSpinnerAdater(schoolInfoResponseArrayList));

            }

        }
    }

    /**
     * Both request codes are handled only when the result is RESULT_OK, so a cancelled capture or
     * pick leaves the current attachment as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        if (resultCode == RESULT_OK) {
            if (REQUEST_CAMERA == requestCode) {
                try {
                    // photoFile was set by takePhoto before the camera started. Any exception here
                    // clears the selection and points the user to the gallery instead.
                    selectedFilePath = photoFile.getAbsolutePath();
                    File file = new File(selectedFilePath);
                    // Size in whole KiB, rounded down. Example: 2,200,000 bytes gives 2148, which
                    // is above 2048, so the photo is dropped; 2,000,000 bytes gives 1953 and is
                    // kept.
                    int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));
                    if (file_size > 2048) {
                        Toast.makeText(this, "Please select file less than 2MB.", Toast.LENGTH_SHORT).show();
                        selectedFilePath = "";
                        selectedFileName = "";
                    } else {
                        // Picasso loads a 150 by 150 preview asynchronously; the full file stays
                        // on disk for the upload.
                        Picasso.get()
                                .load(new File(selectedFilePath))
                                .placeholder(R.drawable.placeholder)
                                .resize(150, 150)
                                .error(R.drawable.placeholder)
                                .into(image);
                        image.setVisibility(View.VISIBLE);
                        closeimage.setVisibility(View.VISIBLE);
                        // The file name is the text after the last slash of the path.
                        String[] fileUrl = selectedFilePath.split("/");
                        selectedFileName = fileUrl[fileUrl.length - 1];
                        upload.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    selectedFilePath = "";
                    selectedFileName = "";
                    Toast.makeText(this, "Unable to access your storage. Please upload image from SD Card", Toast.LENGTH_LONG).show();
                }
            } else {
                if (requestCode == RESULT_LOAD_IMG) {
                    // Gallery results go to an AsyncTask, because decoding the bitmap and
                    // resolving the content URI to a path can block the main thread.
                    new setImageFromGallery(imageReturnedIntent).execute();

                }
            }
        }

    }

    /**
     * Resolves a gallery pick into selectedFilePath and selectedFileName in the background. It
     * then applies the same 2048 KiB limit and preview as the camera path on the main thread.
     */
    public class setImageFromGallery extends AsyncTask<Void, Void, Void> {
        Intent data;
        Bitmap bm;

        public setImageFromGallery(Intent data) {
            this.data = data;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // If decoding throws, the exception is logged and the path and name fields keep
                // their previous values, because they are only assigned after this call.
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
                // FilePath.getPath turns the content URI into a file path so the size check and
                // the upload can open it as a File.
                selectedFilePath = FilePath.getPath(PostGrievanceActivity.this, data.getData());
                String fileUrl[] = selectedFilePath.split("/");
                selectedFileName = fileUrl[fileUrl.length - 1];
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                File file = new File(selectedFilePath);
                int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));
                if (file_size > 2048) {
                    Toast.makeText(PostGrievanceActivity.this, "Please select file less than 2MB.", Toast.LENGTH_SHORT).show();
                    selectedFilePath = "";
                    selectedFileName = "";
                } else {
                    Picasso.get()
                            .load(new File(selectedFilePath))
                            .placeholder(R.drawable.placeholder)
                            .resize(150, 150)
                            .error(R.drawable.placeholder)
                            .into(image);
                    closeimage.setVisibility(View.VISIBLE);
                    image.setVisibility(View.VISIBLE);
                    upload.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** Shows submit again and re-enables upload and the description after a submission that didn't go through. */
    private void reopenForm() {
        btn_submit.setVisibility(View.VISIBLE);
        upload.setClickable(true);
        upload.setEnabled(true);
        inputDesc.setEnabled(true);
    }

    /**
     * Builds one multipart request from the form fields and posts it. Hiding submit first keeps a
     * second tap from sending a duplicate while the call is in flight. reopenForm shows it again
     * on each failure path, while success finishes the activity.
     */
    private void uploadGreivanceData() {
        btn_submit.setVisibility(View.INVISIBLE);
        MultipartBody.Part imagePart;
        // An attached image is decoded and recompressed to JPEG at quality 60 in memory, so the
        // uploaded bytes differ from the file on disk. A file that cannot be decoded cancels the
        // submit before any network call.
        if(selectedFilePath!=null && !selectedFilePath.isEmpty()){
            File file = new File(selectedFilePath);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            Bitmap bmp = BitmapFactory.decodeFile(file.getPath());
            if (bmp == null) {
                loader.setVisibility(View.INVISIBLE);
                reopenForm();
                Toast.makeText(PostGrievanceActivity.this, "Failed to load the document", Toast.LENGTH_SHORT).show();
                return;
            }
            bmp.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            byte[] byteArray = stream.toByteArray();
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), byteArray);
            // The part is named complain_image and carries the original file name, though the
            // bytes are now JPEG.
            imagePart = MultipartBody.Part.createFormData("complain_image", selectedFileName, requestFile);
        }else {
            // Without an image, the complain_image field is still sent, with an empty value.
            imagePart = MultipartBody.Part.createFormData("complain_image", "");

        }
        // Each text field becomes its own text/plain part. The address, districtShaleKramank and
        // grievanceDescription parts go out empty and remainingGrv as "0"; the user's text travels
        // as requesterProblem.
        RequestBody complaint_apply = RequestBody.create(MediaType.parse("text/plain"), grievanceApplyTypeId);
        RequestBody action = RequestBody.create(MediaType.parse("text/plain"), "postGrievance");
        RequestBody requester_name = RequestBody.create(MediaType.parse("text/plain"), name_userid.getText().toString().trim());
        RequestBody requester_email_id = RequestBody.create(MediaType.parse("text/plain"), email_userid.getText().toString().trim());
        RequestBody requester_mobile_no = RequestBody.create(MediaType.parse("text/plain"), mobile_userid.getText().toString().trim());
        RequestBody requester_address = RequestBody.create(MediaType.parse("text/plain"), "");

        RequestBody grievanceDistrictId = RequestBody.create(MediaType.parse("text/plain"), districtID);
        RequestBody grievanceBlockId = RequestBody.create(MediaType.parse("text/plain"), blockId);
        RequestBody grievanceClusterId = RequestBody.create(MediaType.parse("text/plain"), clusterId);
        RequestBody requesterSchoolId = RequestBody.create(MediaType.parse("text/plain"), schoolId);
        RequestBody districtShaleKramank = RequestBody.create(MediaType.parse("text/plain"), "");
        RequestBody remainingGrv = RequestBody.create(MediaType.parse("text/plain"), "0");
        RequestBody grievanceSubjectId = RequestBody.create(MediaType.parse("text/plain"), subjectId);
        RequestBody grievanceDescription = RequestBody.create(MediaType.parse("text/plain"), "");
        RequestBody grvCategoryId = RequestBody.create(MediaType.parse("text/plain"), catId);
        RequestBody grvSubcategoryId = RequestBody.create(MediaType.parse("text/plain"), subCatId);
        RequestBody requesterProblem = RequestBody.create(MediaType.parse("text/plain"), inputDesc.getText().toString().trim());
        // Teachers are identified by their teacher record number and other users by their user id,
        // the same choice saveDraft stores.
        RequestBody request_from_id = RequestBody.create(MediaType.parse("text/plain"), CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")?userDetailsTeacher.getIntTeacherRecordNo():userDetails.getUserId());
        RequestBody requester_post_id = RequestBody.create(MediaType.parse("text/plain"), designationID);
        RequestBody requester_post_levelId = RequestBody.create(MediaType.parse("text/plain"), userDesignationLevelId);
        // Teachers send the fixed role ids "18" and "19", and other users send their own
        // getBrpRoleId and getCrpRoleId; saveDraft stores the same values.
        RequestBody block_group_role_id = RequestBody.create(MediaType.parse("text/plain"), CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")? "18" :userDetails.getBrpRoleId());
        RequestBody cluster_group_role_id = RequestBody.create(MediaType.parse("text/plain"), CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")? "19" :userDetails.getCrpRoleId());
        RequestBody userType = RequestBody.create(MediaType.parse("text/plain"), CustomPreference.getString("teacher_type", ""));

        // The argument order must match postComplaint's parameters. userType comes before the two
        // role id parts even though it is built after them.
        AppCommon.apiInterface.postComplaint(AppCommon.returnHeader(this), imagePart, complaint_apply, action, requester_name, requester_email_id, requester_mobile_no, requester_address, grievanceDistrictId, grievanceBlockId, grievanceClusterId, requesterSchoolId, districtShaleKramank, remainingGrv, grievanceSubjectId, grievanceDescription, grvCategoryId, grvSubcategoryId, requesterProblem, request_from_id, requester_post_id, requester_post_levelId, userType,block_group_role_id,cluster_group_role_id).enqueue(new Callback<ComplaintSuccessResponse>() {
            @Override
            public void onResponse(Call<ComplaintSuccessResponse> call, Response<ComplaintSuccessResponse> response) {
                loader.setVisibility(View.INVISIBLE);
                if (response.code() == 200) {
                    ComplaintSuccessResponse complaintSuccessResponse = response.body();
                    // Success opens GrievanceSuccessActivity with the server's message as title
                    // and the new complaint id, then finishes so that Back does not return to the
                    // filled form.
                    if (complaintSuccessResponse != null && complaintSuccessResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        Log.d("TAG", "onResponse: " + complaintSuccessResponse.getComplaintId());
                        startActivity(new Intent(PostGrievanceActivity.this,
                                GrievanceSuccessActivity.class)
                                .putExtra("title", complaintSuccessResponse.getErrorMessage())
                                .putExtra("id", complaintSuccessResponse.getComplaintId())
                                .putExtra("fromPage", "grv"));
                        finish();
                    } else if (complaintSuccessResponse != null && complaintSuccessResponse.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        reopenForm();
                        Toast.makeText(PostGrievanceActivity.this, complaintSuccessResponse.errorMessage, Toast.LENGTH_SHORT).show();
                    } else {
                        reopenForm();
                        Toast.makeText(PostGrievanceActivity.this, complaintSuccessResponse.errorMessage, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    reopenForm();
                    Toast.makeText(PostGrievanceActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ComplaintSuccessResponse> call, Throwable t) {
                // A network failure leaves the form editable for another try; nothing is saved as
                // a draft on this path.
                loader.setVisibility(View.INVISIBLE);
                reopenForm();
                Log.d("DATATA", String.valueOf(t.getMessage()));
                Toast.makeText(getApplicationContext(), "Unable to process your request! Please try again later.",
                        Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }

    /**
     * Runs the checks in order and stops at the first failure with a toast: name, mobile presence,
     * length and first digit, optional email format, then the category, subcategory and subject
     * placeholders, then the description.
     */
    private boolean checkValidation() {
        if (name_userid.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Name Cannot be left blank", Toast.LENGTH_SHORT).show();
            return false;
        } else if (mobile_userid.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Mobile Cannot be left blank", Toast.LENGTH_SHORT).show();
            return false;
        } else if (mobile_userid.getText().toString().trim().length() < 10) {
            Toast.makeText(this, "Mobile number is not valid", Toast.LENGTH_SHORT).show();
            return false;
        } else if (mobile_userid.getText().toString().trim().startsWith("0") || mobile_userid.getText().toString().trim().startsWith("1") || mobile_userid.getText().toString().trim().startsWith("2") || mobile_userid.getText().toString().trim().startsWith("3") || mobile_userid.getText().toString().trim().startsWith("4") || mobile_userid.getText().toString().trim().startsWith("5")) {
            Toast.makeText(this, "Mobile number is not valid", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!email_userid.getText().toString().trim().equals("") && !isValidEmail(email_userid.getText().toString().trim())) {
            Toast.makeText(this, "Enter valid email", Toast.LENGTH_SHORT).show();
            return false;
        } else if (catId.equals("0")) {
            Toast.makeText(this, "Select category", Toast.LENGTH_SHORT).show();
            return false;
        } else if (subCatId.equals("0")) {
            Toast.makeText(this, "Select sub category", Toast.LENGTH_SHORT).show();
            return false;
        }else if(subjectId.equals("0")){
            Toast.makeText(this, "Select subject", Toast.LENGTH_SHORT).show();
            return false;
        } else if (inputDesc.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Description Cannot be left blank", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Saves the form as a JSON snapshot in OfflineComplaintInfo. Only the image path and name are
     * stored, not the image bytes. User and role ids are the ones uploadGreivanceData sends.
     */
    private void saveDraft() {
        // Also captures the address field, the location names, the category names and ticketID, so
        // a draft can be shown later without the spinners.
        OfflineComplaintModel offlineComplaintModel = new OfflineComplaintModel(name_userid.getText().toString().trim(),
                email_userid.getText().toString().trim(),
                mobile_userid.getText().toString().trim(),
                address_edit.getText().toString().trim(),
                districtID,
                districtName,
                blockId,
                blockName,
                clusterId,
                clusterName,
                schoolId,
                schoolName,
                subjectId,
                subjectName,
                ticketID,
                catId,
                subCatId,
                inputDesc.getText().toString().trim(),
                selectedFileName,
                selectedFilePath, catName, subCatName,grievanceApplyTypeId,
                CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntTeacherRecordNo() : userDetails.getUserId(),
                designationID,
                userDesignationLevelId,
                CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? "18" : userDetails.getBrpRoleId(),
                CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? "19" : userDetails.getCrpRoleId());

        // The model also goes into the in-memory list; the stored row is the Gson JSON of the same
        // model.
        offlineComplaintModelArrayList.add(offlineComplaintModel);
        OfflineComplainRepository offlineComplainRepository = new OfflineComplainRepository(this);
        offlineComplainRepository.insert(new OfflineComplaintInfo(gson.toJson(offlineComplaintModel)));
    }

    /**
     * Code 0 comes from takePhoto, which asked for camera and storage together, so both results
     * must be granted before it is retried. The storage request from onCreate needs no follow-up.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 0: {
                if (requestCode == 0) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        takePhoto();
                    }
                }
                break;
            }
            case WRITE_REQUEST_CODE:
                int result = grantResults[0];
                break;

            default:
                break;
        }
    }

    /**
     * Back uses the same slide-down exit transition as the toolbar's navigation button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down_back);

    }

    private boolean isValidEmail(String Email) {
        Pattern pattern = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
        Matcher matcher = pattern.matcher(Email);
        return matcher.matches();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Downloads categories, subcategories, grievance types and subjects and stores each as JSON
     * under the preference keys read in onCreate. It then re-reads three of them and rebinds the
     * category spinner. The refresh item's progress view is cleared three seconds after any
     * response.
     */
    private void getCategorySubCatData() {


        GreivanceCatSubCatData greivanceCatSubCatData = new GreivanceCatSubCatData("getGrievanceCatSubcat");
        AppCommon.apiInterface.getGrievanceCatSubCatData(AppCommon.returnHeader(this), greivanceCatSubCatData).enqueue(new Callback<GreivanceCatSubCatResponse>() {
            @Override
            public void onResponse(Call<GreivanceCatSubCatResponse> call, Response<GreivanceCatSubCatResponse> response) {
                // Removes, after a delay, the progress view that onOptionsItemSelected placed on
                // the refresh item.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ic_refresh.setActionView(null);

                    }
                }, 3000);

                try {
                    if (response.code() == 200) {
                        GreivanceCatSubCatResponse greivanceCatSubCatResponse = response.body();
                        if (greivanceCatSubCatResponse != null && greivanceCatSubCatResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            CustomPreference.with(PostGrievanceActivity.this);
                            CustomPreference.save("category", new Gson().toJson(greivanceCatSubCatResponse.getGmsCategoryData()));
                            CustomPreference.with(PostGrievanceActivity.this);
                            CustomPreference.save("Subcategory", new Gson().toJson(greivanceCatSubCatResponse.getGmsSubCategoryData()));
                            CustomPreference.with(PostGrievanceActivity.this);
                            CustomPreference.save("GreivanceType", new Gson().toJson(greivanceCatSubCatResponse.getGmsTypeofgrievance()));
                            CustomPreference.with(PostGrievanceActivity.this);
                            CustomPreference.save("grv_subject_data", new Gson().toJson(greivanceCatSubCatResponse.getGmsSujectData()));

                            categorydata = gson.fromJson(CustomPreference.with(PostGrievanceActivity.this).getString("category", ""), new TypeToken<List<CategoryData>>() {
                            }.getType());
                            subcategorydata = gson.fromJson(CustomPreference.with(PostGrievanceActivity.this).getString("Subcategory", ""), new TypeToken<List<SubCategoryData>>() {
                            }.getType());
                            subjectDataArrayList=gson.fromJson(CustomPreference.with(PostGrievanceActivity.this).getString("grv_subject_data", ""), new TypeToken<List<SubjectData>>() {
                            }.getType());
                            catagory_spinner.setAdapter(new CategoryAdapter(categorydata));
                            Toast.makeText(PostGrievanceActivity.this, "Data synced sucessfully", Toast.LENGTH_SHORT).show();
                        } else if (greivanceCatSubCatResponse != null && greivanceCatSubCatResponse.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            AppCommon.showAuthokenMessage(coordinatorLayout,
                                    PostGrievanceActivity.this,
                                    greivanceCatSubCatResponse.errorMessage);
                        } else {
                            Toast.makeText(PostGrievanceActivity.this, greivanceCatSubCatResponse.errorMessage, Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        Toast.makeText(PostGrievanceActivity.this, response.message(), Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<GreivanceCatSubCatResponse> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Unable to process your request! Please try again later.",
                        Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }

    /**
     * Inflates the refresh menu and keeps the item in ic_refresh, which onOptionsItemSelected and
     * getCategorySubCatData use for its progress view. The item is set hidden.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.refresh_menu, menu);
        ic_refresh = menu.findItem(R.id.ic_refresh);
        if (ConnectionDetector.isConnectingToInternet(this)) {
            ic_refresh.setVisible(false);
        } else {
            ic_refresh.setVisible(false);
        }
        return true;
    }

    /**
     * For the refresh item, asks for confirmation first. On Download with a connection, a small
     * ProgressBar replaces the item's icon; without one, a toast reports no connection. Returns
     * true for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.ic_refresh) {
            final ProgressBar progressBar = new ProgressBar(this);
            progressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(50, 50);
            progressBar.setLayoutParams(lp);

            AppCommon.showConfirmationMessage(PostGrievanceActivity.this, "Demographic data",
                    "Sync demographic data.", "Later",
                    "Download").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismissWithAnimation();
                    if (ConnectionDetector.isConnectingToInternet(PostGrievanceActivity.this)) {
                        ic_refresh.setActionView(progressBar);

                    } else {
                        Toast.makeText(PostGrievanceActivity.this, "No internet connection found.", Toast.LENGTH_SHORT).show();

                    }

                }
            });

        }

        return true;
    }

    /**
     * Shows category names in the category spinner. It keeps the caller's list object, so the
     * listener's index lookups line up with what is shown. Each row inflates a new view without
     * reusing convertView, and BaseAdapter's drop-down view uses the same getView.
     */
    private class CategoryAdapter extends BaseAdapter {
        ArrayList<CategoryData> categoryData;

        public CategoryAdapter(ArrayList<CategoryData> categoryData) {
            this.categoryData = categoryData;
        }

        @Override
        public int getCount() {
            return categoryData.size();
        }

        @Override
        public Object getItem(int position) {
            return categoryData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView textView = view.findViewById(R.id.spinner_text);
            textView.setText(categoryData.get(position).getCatName());
            return view;
        }
    }

    /**
     * Same pattern for subcategory names over subCattoBind, whose index 0 is the placeholder.
     */
    private class SubCategoryAdapter extends BaseAdapter {
        ArrayList<SubCategoryData> subCategoryData;

        public SubCategoryAdapter(ArrayList<SubCategoryData> subCategoryData) {
            this.subCategoryData = subCategoryData;
        }

        @Override
        public int getCount() {
            return subCategoryData.size();
        }

        @Override
        public Object getItem(int position) {
            return subCategoryData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView textView = view.findViewById(R.id.spinner_text);
            textView.setText(subCategoryData.get(position).getSubCatName());
            return view;
        }
    }

    /**
     * Subject names over subjctListToBind; the subject listener treats index 0 as no subject.
     */
    private class SubjectAdapter extends BaseAdapter {
        ArrayList<SubjectData> subjectArrayList;

        public SubjectAdapter(ArrayList<SubjectData> subjectArrayList) {
            this.subjectArrayList = subjectArrayList;
        }

        @Override
        public int getCount() {
            return subjectArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return subjectArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView textView = view.findViewById(R.id.spinner_text);
            textView.setText(subjectArrayList.get(position).getGmsSujectName());
            return view;
        }
    }

    /**
     * Grievance type names, built like the other adapters.
     */
    private class GrievanceTypeAdapter extends BaseAdapter {
        ArrayList<Typeofgrievance> typeofgrievances;

        public GrievanceTypeAdapter(ArrayList<Typeofgrievance> typeofgrievances) {
            this.typeofgrievances = typeofgrievances;
        }

        @Override
        public int getCount() {
            return typeofgrievances.size();
        }

        @Override
        public Object getItem(int position) {
            return typeofgrievances.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView textView = view.findViewById(R.id.spinner_text);
            textView.setText(typeofgrievances.get(position).getTypeOfGrvName());
            return view;
        }
    }

    /**
     * District names over districtDataArrayList, which has no placeholder entry.
     */
    private class DistrictSpinnerAdater extends BaseAdapter {
        ArrayList<DistrictData> districtData;

        public DistrictSpinnerAdater(ArrayList<DistrictData> districtData) {
            this.districtData = districtData;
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
            View view = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView textView = view.findViewById(R.id.spinner_text);
            textView.setText(districtData.get(position).getDistrict_name());
            return view;
        }
    }

    /**
     * School names over the list filled by the cluster listener, the mode buttons or
     * onSchoolTaskComplete.
     */
    private class SchoolSpinnerAdater extends BaseAdapter {
        ArrayList<SchoolInfoResponse> schoolData;

        public SchoolSpinnerAdater(ArrayList<SchoolInfoResponse> schoolData) {
            this.schoolData = schoolData;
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

    /**
     * Cluster names over clusterDataArrayListToBind, whose index 0 is the placeholder.
     */
    private class ClusterSpinnerAdater extends BaseAdapter {
        ArrayList<ClusterData> clusterData;

        public ClusterSpinnerAdater(ArrayList<ClusterData> clusterData) {
            this.clusterData = clusterData;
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
     * Block names over blockDataArrayListToBind, whose index 0 is the placeholder.
     */
    private class BlockSpinnerAdater extends BaseAdapter {
        ArrayList<BlockData> blockData;

        public BlockSpinnerAdater(ArrayList<BlockData> blockData) {
            this.blockData = blockData;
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
     * Expects a list whose last entry is a placeholder. getCount leaves that entry out of the
     * dropdown, and getSupportData passes its index to setSelection. Example: two tickets plus the
     * placeholder make three entries, and the dropdown lists two, each as number plus category and
     * subcategory.
     */
    private class TicketDataToSpinner extends BaseAdapter {
        List<SupportTicketNo> supportTicketNo;

        public TicketDataToSpinner(List<SupportTicketNo> supportTicketNo) {
            this.supportTicketNo = supportTicketNo;
        }

        @Override
        public int getCount() {
            // One less than the list size, to leave out the trailing placeholder.
            return supportTicketNo.size() - 1;
        }

        @Override
        public Object getItem(int position) {
            return supportTicketNo.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView textView = view.findViewById(R.id.spinner_text);
            // The last index is the placeholder, whose ticket number field holds its label, so it
            // is shown without the category suffix.
            if (position == supportTicketNo.size() - 1) {
                textView.setText(supportTicketNo.get(position).getTicketNo());
            } else {
                textView.setText(supportTicketNo.get(position).getTicketNo() + " (" + supportTicketNo.get(position).getCategoryName() + ", " + supportTicketNo.get(position).getSubCategoryName() + ")");
            }
            return view;
        }
    }


}
