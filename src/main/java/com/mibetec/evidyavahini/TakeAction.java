/*
 * Lets the signed-in user record an action on an item identified by intent extras: a status is
 * chosen from a list fetched from the server, and the chosen status id decides which extra inputs
 * appear. Ids "3" and "4" reveal an expected-date picker, while "5" and "7" reveal a chain of
 * state, district, block, designation and officer pickers. Districts and blocks come from the
 * local master-data store through onTaskComplete, and each location pick refetches designations,
 * whose pick in turn fetches officers. Selections live in string id fields that hold "0" until
 * chosen; checkValidation reads them, and the submit handler sends them with a remark and an
 * optional image or PDF as one multipart call, routed to takeAction or supportTakeAction by the
 * "pageFrom" extra. Every server call runs asynchronously through Retrofit and passes an
 * expired-token status or a non-200 code to AppCommon.getAuthToken.
 */
package com.mibetec.evidyavahini;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.localDB.entities.Master;
import com.mibetec.evidyavahini.localDB.repositories.MasterRepository;
import com.mibetec.evidyavahini.request.grievance.AuthorityDataRequest;
import com.mibetec.evidyavahini.request.grievance.DesignationDataRequest;
import com.mibetec.evidyavahini.request.grievance.TaekActionStatusRequest;
import com.mibetec.evidyavahini.response.SupportResponae.SupportTakeActionResponce;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.grievance.AuthorityDataResponse;
import com.mibetec.evidyavahini.response.grievance.DesignationDataResponse;
import com.mibetec.evidyavahini.response.grievance.ForwardDesignationNames;
import com.mibetec.evidyavahini.response.grievance.ForwardOfficerNames;
import com.mibetec.evidyavahini.response.grievance.StatusTakeAction;
import com.mibetec.evidyavahini.response.grievance.TakeActionResponse;
import com.mibetec.evidyavahini.response.grievance.TakeActionStatusResponse;
import com.mibetec.evidyavahini.response.masterData.BlockData;
import com.mibetec.evidyavahini.response.masterData.DistrictData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.RealPathUtil;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialStyledDatePickerDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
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
 * Implements MasterRepository.TaskCompleted so getMasterData can pass this activity as the
 * callback that receives the stored district and block data.
 */
public class TakeAction extends AppCompatActivity implements MasterRepository.TaskCompleted {

    Toolbar toolbar;
    /**
     * Selected ids kept as strings, where "0" means nothing is chosen; checkValidation tests them
     * against "0", and the submit methods send them unchanged, so a section that stayed hidden is
     * submitted as "0".
     */
    String statusID = "0", desgnID = "0", officerId = "0";
    AppCompatSpinner status_Spinner;

    LottieAnimationView loader;
    /**
     * Each name list starts with a "--Select--" placeholder but the matching id list does not, so
     * spinner position p maps to id index p - 1; for example names [--Select--, A, B] with ids [x,
     * y] give y for position 2.
     */
    ArrayAdapter statusAdapter, desgnAdapter, officerNameAdapter;
    ArrayList<String> statusArray, designationArray, officerArray;
    ArrayList<String> statusIdArray, designationIdArray, officerIdArray;
    AppCompatTextView textexpectedDate;
    RelativeLayout resolve_date_layout;

    AppCompatTextView resolve_date_editTxt;

    AppCompatImageView calender;
    AppCompatTextView textDesgn;

    AppCompatSpinner desgn_Spinner;
    AppCompatTextView textAuthority;
    AppCompatSpinner auth_Spinner;
    TextInputEditText inputDesc;
    MaterialButton upload;
    MaterialButton btn_submit;
    /**
     * Expected resolution date in yyyy-MM-dd form for the request; empty until the showDate
     * listener sets it, and cleared again whenever a status other than "3" or "4" or the
     * placeholder is picked.
     */
    String serverDate = "";
    AppCompatImageView image;
    AppCompatImageView closeimage;
    AppCompatTextView fileName;
    /**
     * Attachment path read by both upload methods; written by the camera result and by
     * GetFilePathOnFileChoose, and set to an empty string when the attachment is removed or
     * rejected, always together with selectedFileName.
     */
    private String selectedFilePath;
    String userData, selectedFileName;
    UserData userDetails;
    /**
     * Requested from onCreate on API 23 and later; the answer comes back to
     * onRequestPermissionsResult under WRITE_REQUEST_CODE.
     */
    String permissions[] = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private static final int WRITE_REQUEST_CODE = 2;
    private static final int REQUEST_CODE_DOC = 264;
    /**
     * Request code for the camera intent; onActivityResult tells the camera result from the
     * file-picker result (REQUEST_CODE_DOC) by these codes, while the camera permission request
     * itself uses the literal 0.
     */
    private static int REQUEST_CAMERA = 1;
    /**
     * Target file for the camera; takePhoto creates it before launching the capture intent and
     * onActivityResult reads its path on REQUEST_CAMERA, so it has to still be set when the result
     * arrives.
     */
    File photoFile = null;
    private Uri selectedFileUri;

    byte[] byteArray;
    private ByteArrayOutputStream byteBuffer;

    AppCompatTextView textState;
    AppCompatTextView textDist;
    AppCompatTextView textBlock;

    /**
     * Becomes "1" on any real state pick, since the state list holds only one entry after the
     * placeholder; checkValidation requires it for statuses "5" and "7".
     */
    String stateID = "0";
    ArrayList<String> stateList = new ArrayList<String>();
    AppCompatSpinner state_Spinner;
    AppCompatSpinner dist_Spinner;
    AppCompatSpinner block_Spinner;


    /**
     * districtDataArrayList and blockDataArrayList hold all rows from the master store, and
     * blockDataArrayListToBind holds the blocks of the chosen district. The bound district and
     * block lists keep a placeholder at index 0, so spinner positions index them directly with no
     * offset, unlike the status, designation and officer lists.
     */
    private ArrayList<DistrictData> districtDataArrayList = new ArrayList<>();
    private ArrayList<BlockData> blockDataArrayList = new ArrayList<>();
    private ArrayList<BlockData> blockDataArrayListToBind = new ArrayList<>();
    /**
     * Read by getDesignation to choose the request type, and sent with the officer lookup and with
     * takeAction.
     */
    String distID = "0";
    String blockID = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the views, hides every status-dependent section, restores the stored user, fetches
        // the status list when online, seeds each spinner with a placeholder and wires all
        // listeners.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_action);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        toolbar = findViewById(R.id.toolbar);
        status_Spinner = findViewById(R.id.status_Spinner);
        loader = findViewById(R.id.loader);
        textexpectedDate = findViewById(R.id.textexpectedDate);
        resolve_date_layout = findViewById(R.id.resolve_date_layout);
        resolve_date_editTxt = findViewById(R.id.resolve_date_editTxt);
        calender = findViewById(R.id.calender);
        textDesgn = findViewById(R.id.textDesgn);
        desgn_Spinner = findViewById(R.id.desgn_Spinner);
        textAuthority = findViewById(R.id.textAuthority);
        auth_Spinner = findViewById(R.id.auth_Spinner);
        inputDesc = findViewById(R.id.inputDesc);
        upload = findViewById(R.id.upload);
        btn_submit = findViewById(R.id.btn_submit);
        image = findViewById(R.id.image);
        closeimage = findViewById(R.id.closeimage);
        fileName = findViewById(R.id.fileName);
        textState = findViewById(R.id.textState);
        textDist = findViewById(R.id.textDist);
        textBlock = findViewById(R.id.textBlock);
        state_Spinner = findViewById(R.id.state_Spinner);
        dist_Spinner = findViewById(R.id.dist_Spinner);
        block_Spinner = findViewById(R.id.block_Spinner);

        // Storage permission is asked for up front; the camera permission is asked for separately
        // only when the camera is chosen.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, WRITE_REQUEST_CODE);
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Title and subtitle come from intent extras; the extras "statusId", "appID", "approvalID"
        // and "pageFrom" are read later in the request and submit paths.
        getSupportActionBar().setTitle("#" + getIntent().getStringExtra("ticket"));
        getSupportActionBar().setSubtitle(getIntent().getStringExtra("complaintType"));
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setSubtitleTextColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // All optional sections start hidden, and statusClick reveals them according to the chosen
        // status id.
        auth_Spinner.setVisibility(View.GONE);
        textAuthority.setVisibility(View.GONE);
        desgn_Spinner.setVisibility(View.GONE);
        textDesgn.setVisibility(View.GONE);
        resolve_date_layout.setVisibility(View.GONE);
        textexpectedDate.setVisibility(View.GONE);
        textState.setVisibility(View.GONE);
        textDist.setVisibility(View.GONE);
        textBlock.setVisibility(View.GONE);
        state_Spinner.setVisibility(View.GONE);
        dist_Spinner.setVisibility(View.GONE);
        block_Spinner.setVisibility(View.GONE);
        // The user profile is stored as JSON under "userData" and decoded into userDetails, whose
        // ids and names feed every request this screen sends.
        CustomPreference.with(TakeAction.this);
        userData = CustomPreference.getString("userData", "");
        Gson gson = new Gson();
        userDetails = gson.fromJson(userData, UserData.class);

        // The loader stays visible until the status response arrives; without a connection only a
        // toast is shown and the status spinner is left without an adapter.
        if (ConnectionDetector.isConnectingToInternet(this)) {
            loader.setVisibility(View.VISIBLE);
            getTakeActionStatus();
        } else {
            Toast.makeText(TakeAction.this, "No active internet connection found", Toast.LENGTH_SHORT).show();
        }


        // Only one real state is offered, so stateClick treats any nonzero position as state "1".
        stateList.add("--select--");
        stateList.add("Jharkhand");
        ArrayAdapter stateAdapter = new ArrayAdapter(TakeAction.this,
                R.layout.spinner_text_item, stateList);
        state_Spinner.setAdapter(stateAdapter);

        // Placeholder rows give the district and block spinners an entry before master data loads;
        // onTaskComplete and distClick rebuild these lists and put the placeholder back at index
        // 0.
        districtDataArrayList.add(0, new DistrictData("0", "--select--"));
        dist_Spinner.setAdapter(new DistrictSpinnerAdater(districtDataArrayList));

        blockDataArrayListToBind.add(0, new BlockData("0", "--select--", "0"));
        block_Spinner.setAdapter(new BlockSpinnerAdater(blockDataArrayListToBind));

        // The designation lists are created here once and later cleared and refilled in place by
        // setDataInDesignationArrayAdapter.
        designationArray = new ArrayList<>();
        designationIdArray = new ArrayList<>();
        designationArray.add("--Select--");
        desgnAdapter = new ArrayAdapter(this, R.layout.simple_spinner_item, designationArray);
        desgnAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        desgn_Spinner.setAdapter(desgnAdapter);
        desgn_Spinner.setSelection(designationArray.indexOf(0), true);
        // Each spinner gets its own listener; the status listener controls visibility, and the
        // location, designation and officer listeners update the ids and trigger the lookups.
        status_Spinner.setOnItemSelectedListener(statusClick());
        desgn_Spinner.setOnItemSelectedListener(desgnClick());
        auth_Spinner.setOnItemSelectedListener(authClick());
        state_Spinner.setOnItemSelectedListener(stateClick());
        dist_Spinner.setOnItemSelectedListener(distClick());
        block_Spinner.setOnItemSelectedListener(blockClick());
        // Both the calendar icon and the whole date row open the same picker.
        calender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDate();
            }
        });
        resolve_date_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDate();
            }
        });
        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialogForUploadFile();
            }
        });
        // Removing the attachment restores the upload button and hides the preview, so the camera
        // or picker flow can run again.
        closeimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload.setVisibility(View.VISIBLE);
                image.setImageResource(R.drawable.placeholder);
                image.setVisibility(View.GONE);
                closeimage.setVisibility(View.GONE);
                fileName.setVisibility(View.GONE);
                // the removed attachment must not be uploaded anymore
                selectedFilePath = "";
                selectedFileName = "";
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs first and shows its own toast; if it passes but there is no
                // connection, nothing further happens. Otherwise the loader appears and submit and
                // upload stay disabled until enableSubmit runs from the response or failure
                // callback, which blocks a second submission while one is in flight.
                if (checkValidation() && ConnectionDetector.isConnectingToInternet(TakeAction.this)) {
                    loader.setVisibility(View.VISIBLE);
                    btn_submit.setEnabled(false);
                    btn_submit.setClickable(false);
                    upload.setClickable(false);
                    upload.setEnabled(false);
                    // A "pageFrom" extra equal to "grv" in any letter case routes to takeAction,
                    // and any other value uses supportTakeAction; both receive the same appID and
                    // approvalID extras.
                    if (getIntent().getStringExtra("pageFrom").equalsIgnoreCase("grv")) {
                        takeAction(getIntent().getStringExtra("appID"), getIntent().getStringExtra("approvalID"));
                    } else {
                        supportTakeAction(getIntent().getStringExtra("appID"), getIntent().getStringExtra("approvalID"));
                    }

                }
            }
        });
    }

    /**
     * Fetches the statuses this user may set, sending the current "statusId" extra and the user's
     * designation level; a success response fills the status spinner.
     */
    private void getTakeActionStatus() {
        TaekActionStatusRequest taekActionStatusRequest = new TaekActionStatusRequest("getStatus", getIntent().getStringExtra("statusId"), userDetails.getDesignationLevelId());
        Call<TakeActionStatusResponse> call = AppCommon.apiInterface.getTaekActionStatus(AppCommon.returnHeader(this), taekActionStatusRequest);
        call.enqueue(new Callback<TakeActionStatusResponse>() {
            @Override
            public void onResponse(Call<TakeActionStatusResponse> call, Response<TakeActionStatusResponse> response) {
                loader.setVisibility(View.INVISIBLE);
                try {

                    if (response.code() == 200) {
                        TakeActionStatusResponse takeActionStatusResponse = response.body();
                        // A 200 response is split by its status field: success binds the list, the
                        // expiry status shows the server message and calls AppCommon.getAuthToken,
                        // and anything else only shows the message. A non-200 code shows the HTTP
                        // message and also calls AppCommon.getAuthToken. The other server calls on
                        // this screen branch the same way.
                        if (takeActionStatusResponse != null && takeActionStatusResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            setDataInArrayAdapter(takeActionStatusResponse.getStatusTakeAction());
                        } else if (takeActionStatusResponse != null && takeActionStatusResponse.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            Toast.makeText(TakeAction.this, takeActionStatusResponse.errorMessage, Toast.LENGTH_SHORT).show();
                            AppCommon.getAuthToken(TakeAction.this, "");
                        } else
                            Toast.makeText(TakeAction.this, takeActionStatusResponse.errorMessage, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(TakeAction.this, response.message(), Toast.LENGTH_SHORT).show();
                        AppCommon.getAuthToken(TakeAction.this, "");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<TakeActionStatusResponse> call, Throwable t) {
                // Transport or conversion failures end here with a generic toast, and the call is
                // cancelled.
                Toast.makeText(getApplicationContext(), "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }

    /**
     * Rebuilds both status lists from scratch, with the placeholder only in statusArray, and binds
     * a new adapter; statusClick relies on this layout for its position - 1 lookup.
     */
    private void setDataInArrayAdapter(List<StatusTakeAction> statusTakeAction) {
        statusArray = new ArrayList<>();
        statusIdArray = new ArrayList<>();
        statusArray.add("--Select--");
        for (int i = 0; i < statusTakeAction.size(); i++) {
            statusArray.add(statusTakeAction.get(i).getName());
            statusIdArray.add(statusTakeAction.get(i).getId());
        }
        statusAdapter = new ArrayAdapter(this, R.layout.simple_spinner_item, statusArray);
        statusAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        status_Spinner.setAdapter(statusAdapter);
        status_Spinner.setSelection(statusArray.indexOf(0), true);
    }

    /**
     * Chooses the visible sections from the selected status id. For example, with ids [3, 5]
     * behind positions 1 and 2, position 1 gives statusID "3" and shows only the date row, while
     * position 2 gives "5" and shows the whole forwarding chain.
     */
    public AdapterView.OnItemSelectedListener statusClick() {
        return new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                if (position >= 1) {
                    statusID = statusIdArray.get(position - 1);
                    // Statuses "3" and "4" need a date, so the forwarding sections are hidden and
                    // the designation and officer ids return to "0"; any date already picked is
                    // kept.
                    if (statusID.equals("3") || statusID.equals("4")) {
                        textexpectedDate.setVisibility(View.VISIBLE);
                        resolve_date_layout.setVisibility(View.VISIBLE);
                        desgnID = "0";
                        officerId = "0";
                        auth_Spinner.setVisibility(View.GONE);
                        textAuthority.setVisibility(View.GONE);
                        desgn_Spinner.setVisibility(View.GONE);
                        textDesgn.setVisibility(View.GONE);
                        textState.setVisibility(View.GONE);
                        textDist.setVisibility(View.GONE);
                        textBlock.setVisibility(View.GONE);
                        state_Spinner.setVisibility(View.GONE);
                        dist_Spinner.setVisibility(View.GONE);
                        block_Spinner.setVisibility(View.GONE);
                    } else if (statusID.equals("5") || statusID.equals("7")) {
                        textexpectedDate.setVisibility(View.GONE);
                        resolve_date_layout.setVisibility(View.GONE);
                        auth_Spinner.setVisibility(View.VISIBLE);
                        textAuthority.setVisibility(View.VISIBLE);
                        desgn_Spinner.setVisibility(View.VISIBLE);
                        textDesgn.setVisibility(View.VISIBLE);
                        textState.setVisibility(View.VISIBLE);
                        textDist.setVisibility(View.VISIBLE);
                        textBlock.setVisibility(View.VISIBLE);
                        state_Spinner.setVisibility(View.VISIBLE);
                        dist_Spinner.setVisibility(View.VISIBLE);
                        block_Spinner.setVisibility(View.VISIBLE);
                        resolve_date_editTxt.setText("Select Date");
                        serverDate = "";
                    } else {

                        auth_Spinner.setVisibility(View.GONE);
                        textAuthority.setVisibility(View.GONE);
                        desgn_Spinner.setVisibility(View.GONE);
                        textDesgn.setVisibility(View.GONE);
                        textexpectedDate.setVisibility(View.GONE);
                        resolve_date_layout.setVisibility(View.GONE);
                        textState.setVisibility(View.GONE);
                        textDist.setVisibility(View.GONE);
                        textBlock.setVisibility(View.GONE);
                        state_Spinner.setVisibility(View.GONE);
                        dist_Spinner.setVisibility(View.GONE);
                        block_Spinner.setVisibility(View.GONE);
                        resolve_date_editTxt.setText("Select Date");
                        serverDate = "";
                        desgnID = "0";
                        officerId = "0";
                        stateID = "0";
                        blockID = "0";
                        distID = "0";
                    }

                } else {
                    // The placeholder was chosen: the same reset as above plus statusID back to
                    // "0", which makes checkValidation stop at "Please select status."
                    auth_Spinner.setVisibility(View.GONE);
                    textAuthority.setVisibility(View.GONE);
                    desgn_Spinner.setVisibility(View.GONE);
                    textDesgn.setVisibility(View.GONE);
                    textexpectedDate.setVisibility(View.GONE);
                    resolve_date_layout.setVisibility(View.GONE);
                    textState.setVisibility(View.GONE);
                    textDist.setVisibility(View.GONE);
                    textBlock.setVisibility(View.GONE);
                    state_Spinner.setVisibility(View.GONE);
                    dist_Spinner.setVisibility(View.GONE);
                    block_Spinner.setVisibility(View.GONE);
                    resolve_date_editTxt.setText("Select Date");
                    serverDate = "";
                    desgnID = "0";
                    officerId = "0";
                    statusID = "0";
                    stateID="0";
                    blockID="0";
                    distID="0";
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /**
     * The request type follows how far down the location chain the user has gone: no district
     * gives "5", a district without a block gives "4", and both give "3". For example distID "12"
     * with blockID "0" sends type "4". The call also carries the status id and the user's
     * designation id, and a success response replaces the designation list.
     */
    private void getDesignation() {
        String type;
        if (distID.equals("0")) {
            type = "5";
        } else if (blockID.equals("0")) {
            type = "4";
        } else {
            type = "3";
        }
        DesignationDataRequest designationDataRequest = new DesignationDataRequest("getDesignationName", type, statusID, userDetails.getUserDesignationId());
        // The request body is logged as JSON at debug level.
        Log.d("TAG", "getDesignation: " + new Gson().toJson(designationDataRequest));
        Call<DesignationDataResponse> call = AppCommon.apiInterface.getDesignationName(AppCommon.returnHeader(this), designationDataRequest);
        call.enqueue(new Callback<DesignationDataResponse>() {
            @Override
            public void onResponse(Call<DesignationDataResponse> call, Response<DesignationDataResponse> response) {
                loader.setVisibility(View.INVISIBLE);
                try {

                    if (response.code() == 200) {
                        DesignationDataResponse designationDataResponse = response.body();
                        if (designationDataResponse != null && designationDataResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            setDataInDesignationArrayAdapter(designationDataResponse.getForwardDesignationNames());
                        } else if (designationDataResponse != null && designationDataResponse.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            Toast.makeText(TakeAction.this, designationDataResponse.errorMessage, Toast.LENGTH_SHORT).show();
                            AppCommon.getAuthToken(TakeAction.this, "");
                        } else
                            Toast.makeText(TakeAction.this, designationDataResponse.errorMessage, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(TakeAction.this, response.message(), Toast.LENGTH_SHORT).show();
                        AppCommon.getAuthToken(TakeAction.this, "");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<DesignationDataResponse> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }

    /**
     * Clears and refills the list objects created in onCreate and binds a fresh adapter; the
     * placeholder again sits only in the name list, matching the position - 1 lookup in
     * desgnClick.
     */
    private void setDataInDesignationArrayAdapter(List<ForwardDesignationNames> forwardDesignationNames) {
        designationArray.clear();
        designationIdArray.clear();
        designationArray.add("--Select--");
        for (int i = 0; i < forwardDesignationNames.size(); i++) {
            designationArray.add(forwardDesignationNames.get(i).getName());
            designationIdArray.add(forwardDesignationNames.get(i).getId());
        }
        desgnAdapter = new ArrayAdapter(this, R.layout.simple_spinner_item, designationArray);
        desgnAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        desgn_Spinner.setAdapter(desgnAdapter);
        desgn_Spinner.setSelection(designationArray.indexOf(0), true);
    }

    /**
     * Opens a date dialog starting at today. The listener writes the picked day twice: as
     * yyyy-MM-dd into serverDate for the request, and as dd-MM-yyyy into the label that
     * checkValidation compares with "Select Date".
     */
    private void showDate() {

        final Calendar now = Calendar.getInstance();

        MaterialStyledDatePickerDialog materialStyledDatePickerDialog;

        materialStyledDatePickerDialog = new MaterialStyledDatePickerDialog(
                this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        SimpleDateFormat sdfn = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                        // monthOfYear is zero-based like Calendar.MONTH, so it is stored without
                        // adjustment; the formatters print the month one-based and padded to two
                        // digits.
                        now.set(Calendar.YEAR, year);
                        now.set(Calendar.MONTH, monthOfYear);
                        now.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        serverDate = sdf.format(now.getTime());
                        resolve_date_editTxt.setText(sdfn.format(now.getTime()));
                    }
                },
                now.get(Calendar.YEAR), // Initial year selection
                now.get(Calendar.MONTH), // Initial month selection
                now.get(Calendar.DAY_OF_MONTH) // Initial day selection
        );

        materialStyledDatePickerDialog.show();
        // The minimum is set on the picker after show(), so days before today cannot be chosen.
        materialStyledDatePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
    }

    private void openDialogForUploadFile() {
        // The item order matters because the click handler below picks the action by index; the
        // dialog can only be closed by a choice or by Cancel, not by tapping outside it.
        final CharSequence items[] = {"Camera", "SD Card"};
        AlertDialog.Builder builder = new AlertDialog.Builder(TakeAction.this);
        builder.setCancelable(false);
        builder.setTitle("Choose file from");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 1 is "SD Card" and index 0 is "Camera", so this must follow the order of
                // the items array.
                if (which == 1)
                    pickFile();
                else
                    takePhoto();
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /*
    handles picking file from folder
     */
    private void pickFile() {
        String[] mimeTypes = {"image/*", "application/pdf"};
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        i.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(Intent.createChooser(i, "ChooseFile"), REQUEST_CODE_DOC);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled camera or picker leaves the current attachment
        // state unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_DOC) {
                if (data == null) {
                    //no data present
                    return;
                }
                //getting uri of attachment
                selectedFileUri = data.getData();
                // Copying the content to a file path runs off the main thread; its onPostExecute
                // then checks size and type and shows the preview.
                new GetFilePathOnFileChoose(selectedFileUri).execute();
            }

            if (requestCode == REQUEST_CAMERA) {

                if (resultCode == RESULT_OK) {
                    selectedFilePath = photoFile.getAbsolutePath();
                    File imgFile = new File(selectedFilePath);
                    Long bytes = imgFile.length();
                    // Size is compared in whole KiB: a photo of 2,097,152 bytes gives 2048 and
                    // passes, while one of 3,000,000 bytes gives 2929 and is rejected with both
                    // attachment fields cleared.
                    if (Integer.parseInt(String.valueOf(bytes / (1024))) > 2048) {
                        Toast.makeText(TakeAction.this, "Please select file less than 2MB.", Toast.LENGTH_SHORT).show();
                        selectedFilePath = "";
                        selectedFileName = "";
                    } else {
                        // Picasso loads a 150 by 150 preview from the saved photo, with the
                        // placeholder shown while loading and on error.
                        Picasso.get().load(new File(selectedFilePath))
                                .placeholder(R.drawable.placeholder)
                                .resize(150, 150)
                                .error(R.drawable.placeholder)
                                .into(image);
                        image.setVisibility(View.VISIBLE);
                        closeimage.setVisibility(View.VISIBLE);
                        fileName.setVisibility(View.VISIBLE);
                        // The shown name is the last path segment and is kept in selectedFileName,
                        // whose extension later decides how the upload part is built.
                        fileName.setText(selectedFilePath.split("/")[selectedFilePath.split("/").length - 1]);
                        selectedFileName = selectedFilePath.split("/")[selectedFilePath.split("/").length - 1];
                        upload.setVisibility(View.GONE);

                    }
                }
            }
        }
    }

    public void takePhoto() {
        // Without camera permission it asks for camera and storage together under code 0 and
        // stops; onRequestPermissionsResult calls takePhoto again once both are granted. With
        // permission it creates the target file and launches the camera only when some app can
        // handle the capture intent.
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                    photoFile = null;
                    try {
                        // If the file cannot be created, photoFile stays null and the camera is
                        // not launched, without any message.
                        photoFile = createImageFile();
                    } catch (IOException ex) {
                    }
                    if (photoFile != null) {
                        // The file is handed to the camera app as a content Uri from FileProvider,
                        // which needs a provider registered under this authority whose paths cover
                        // the pictures directory.
                        Uri photoUri = FileProvider.getUriForFile(this, "com.evidyavahini.app.provider", photoFile);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                        startActivityForResult(cameraIntent, REQUEST_CAMERA);
                    }
                }
            }
        }
    }

    /*
        returns reference of file
         */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        // The prefix is "IMG_" plus a yyyyMMdd_HHmmss timestamp; createTempFile adds random
        // characters before ".jpg", so two photos taken in the same second still get distinct
        // names in the app's external pictures directory.
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }

    /**
     * A real designation stores its id, shows the loader and fetches matching officers. The
     * placeholder resets the officer spinner to a single placeholder entry, so officerId cannot
     * keep an id from a different designation.
     */
    public AdapterView.OnItemSelectedListener desgnClick() {
        return new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                if (position >= 1) {
                    desgnID = designationIdArray.get(position - 1);
                    loader.setVisibility(View.VISIBLE);
                    getAuthority(desgnID);
                } else {
                    officerId = "0";
                    desgnID = "0";
                    officerArray = new ArrayList<>();
                    officerIdArray = new ArrayList<>();
                    officerArray.add("--Select--");
                    officerNameAdapter = new ArrayAdapter(TakeAction.this, R.layout.simple_spinner_item, officerArray);
                    officerNameAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                    auth_Spinner.setAdapter(officerNameAdapter);
                    auth_Spinner.setSelection(officerArray.indexOf(0), true);
                    auth_Spinner.setSelection(0);
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    private void getAuthority(String desgnID) {
        // Asks for officers under the chosen designation, narrowed by the current distID and
        // blockID (sent as "0" when not chosen) and the user's id; a success response fills the
        // officer spinner.
        AuthorityDataRequest authorityDataRequest = new AuthorityDataRequest("getOfficerName", desgnID, userDetails.getUserId(), "1", distID, blockID);
        Log.d("TAG", "getDesignation: " + new Gson().toJson(authorityDataRequest));
        Call<AuthorityDataResponse> call = AppCommon.apiInterface.getAuthorityName(AppCommon.returnHeader(this), authorityDataRequest);
        call.enqueue(new Callback<AuthorityDataResponse>() {
            @Override
            public void onResponse(Call<AuthorityDataResponse> call, Response<AuthorityDataResponse> response) {
                loader.setVisibility(View.INVISIBLE);
                try {

                    if (response.code() == 200) {
                        AuthorityDataResponse authorityDataResponse = response.body();
                        if (authorityDataResponse != null && authorityDataResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            setDataInAuthorityArrayAdapter(authorityDataResponse.getForwardOfficerNames());
                        } else if (authorityDataResponse != null && authorityDataResponse.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            Toast.makeText(TakeAction.this, authorityDataResponse.errorMessage, Toast.LENGTH_SHORT).show();
                            AppCommon.getAuthToken(TakeAction.this, "");
                        } else
                            Toast.makeText(TakeAction.this, authorityDataResponse.errorMessage, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(TakeAction.this, response.message(), Toast.LENGTH_SHORT).show();
                        AppCommon.getAuthToken(TakeAction.this, "");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AuthorityDataResponse> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }

    /**
     * Creates new officer lists on every call instead of refilling the old ones; the placeholder
     * sits only in the name list, matching authClick's position - 1 lookup.
     */
    private void setDataInAuthorityArrayAdapter(List<ForwardOfficerNames> forwardOfficerNames) {
        officerArray = new ArrayList<>();
        officerIdArray = new ArrayList<>();
        officerArray.add("--Select--");
        for (int i = 0; i < forwardOfficerNames.size(); i++) {
            officerArray.add(forwardOfficerNames.get(i).getName());
            officerIdArray.add(forwardOfficerNames.get(i).getId());
        }
        officerNameAdapter = new ArrayAdapter(this, R.layout.simple_spinner_item, officerArray);
        officerNameAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        auth_Spinner.setAdapter(officerNameAdapter);
        auth_Spinner.setSelection(officerArray.indexOf(0), true);
    }

    /**
     * Maps the chosen officer position to its id with the placeholder offset, and falls back to
     * "0" on the placeholder so checkValidation can reject it for forwarding statuses.
     */
    public AdapterView.OnItemSelectedListener authClick() {
        return new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                if (position >= 1)
                    officerId = officerIdArray.get(position - 1);
                else
                    officerId = "0";
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /**
     * Builds and sends the multipart action request. Files named .png, .jpg or .jpeg are decoded
     * and re-encoded as JPEG at quality 60, so the sent bytes are JPEG even under a .png name;
     * PDFs are sent from disk unchanged; otherwise an empty "docFile" field is sent. Retrofit
     * matches the parts to the takeAction parameters by position, so the argument order here has
     * to follow that interface method.
     */
    private void takeAction(String appID, String approvalId) {

        MultipartBody.Part photo;
        // After the attachment is removed both fields are empty strings, so no extension matches
        // and the empty "docFile" part is used.
        if (selectedFilePath != null && (selectedFileName.contains(".png") || selectedFileName.contains(".jpg") || selectedFileName.contains(".jpeg"))) {
            File file = new File(selectedFilePath);
            Bitmap b = BitmapFactory.decodeFile(file.getPath());
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            b.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            byte[] byteArray = stream.toByteArray();

            RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), byteArray);
            photo = MultipartBody.Part.createFormData("docFile", selectedFileName, reqFile);
        } else if (selectedFilePath != null && selectedFileName.contains(".pdf")) {
            File file = new File(selectedFilePath);
            RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            photo = MultipartBody.Part.createFormData("docFile", selectedFileName, reqFile);

        } else
            photo = MultipartBody.Part.createFormData("docFile", "");
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserId());
        RequestBody user_action = RequestBody.create(MediaType.parse("text/plain"), "takeAction");
        RequestBody assign_design_id = RequestBody.create(MediaType.parse("text/plain"), desgnID);
        RequestBody status_id = RequestBody.create(MediaType.parse("text/plain"), statusID);
        RequestBody remark = RequestBody.create(MediaType.parse("text/plain"), inputDesc.getText().toString().trim());
        RequestBody officer_id = RequestBody.create(MediaType.parse("text/plain"), officerId);
        RequestBody expected_resolve_date = RequestBody.create(MediaType.parse("text/plain"), serverDate);
        RequestBody app_id = RequestBody.create(MediaType.parse("text/plain"), appID);
        RequestBody approval_id = RequestBody.create(MediaType.parse("text/plain"), approvalId);
        // The "image" part is always an empty string; the file itself is sent only as "docFile".
        RequestBody image = RequestBody.create(MediaType.parse("text/plain"), "");
        RequestBody designationLevel = RequestBody.create(MediaType.parse("text/plain"), userDetails.getDesignationLevelId());
        RequestBody userCode = RequestBody.create(MediaType.parse("text/plain"), userDetails.getEmployeeProfileId());
        RequestBody userMobile = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserMobile());
        RequestBody userName = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserName());
        RequestBody dist_id = RequestBody.create(MediaType.parse("text/plain"), distID);
        RequestBody block_id = RequestBody.create(MediaType.parse("text/plain"), blockID);
        Call<TakeActionResponse> call = AppCommon.apiInterface.takeAction(AppCommon.returnHeader(this), photo,
                user_id, user_action, assign_design_id, status_id, remark, officer_id,
                expected_resolve_date, app_id, approval_id, image, designationLevel, userCode, userMobile, userName, dist_id, block_id);
        call.enqueue(new Callback<TakeActionResponse>() {
            @Override
            public void onResponse(Call<TakeActionResponse> call, Response<TakeActionResponse> response) {
                // The loader is hidden and the buttons disabled on submit are enabled again on
                // every response, so a failed action can be retried.
                loader.setVisibility(View.INVISIBLE);
                enableSubmit();
                try {

                    if (response.code() == 200) {
                        TakeActionResponse takeActionResponse = response.body();
                        // On success it opens GrievanceSuccessActivity with the returned action
                        // status and the same id extra used in the title, then finishes so going
                        // back does not return to this form.
                        if (takeActionResponse != null && takeActionResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            Log.d("TAG", "onResponse: " + takeActionResponse.getComplaintActionStatus());
                            startActivity(new Intent(TakeAction.this, GrievanceSuccessActivity.class).putExtra("title", takeActionResponse.getComplaintActionStatus()).putExtra("id", getIntent().getStringExtra("ticket")).putExtra("fromPage", "action"));
                            finish();
                        } else if (takeActionResponse != null && takeActionResponse.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            Toast.makeText(TakeAction.this, takeActionResponse.errorMessage, Toast.LENGTH_SHORT).show();
                            AppCommon.getAuthToken(TakeAction.this, "");
                        } else
                            Toast.makeText(TakeAction.this, takeActionResponse.errorMessage, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(TakeAction.this, response.message(), Toast.LENGTH_SHORT).show();
                        AppCommon.getAuthToken(TakeAction.this, "");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<TakeActionResponse> call, Throwable t) {
                enableSubmit();
                Toast.makeText(getApplicationContext(), "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // camera permission request issued from takePhoto()
            case 0: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                break;
            }
            case WRITE_REQUEST_CODE: {
                boolean isPermitted = grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED;
                break;
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast: status;
     * then the date label for "3" and "4"; then state, designation and officer for "5" and "7";
     * then a non-blank remark for every status. District and block are not checked.
     */
    public boolean checkValidation() {
        if (statusID.equals("0")) {
            Toast.makeText(TakeAction.this, "Please select status.", Toast.LENGTH_SHORT).show();
            return false;
        } else if ((statusID.equals("3") || statusID.equals("4")) && resolve_date_editTxt.getText().toString().trim().equalsIgnoreCase("Select Date")) {
            Toast.makeText(TakeAction.this, "Please choose expected date.", Toast.LENGTH_SHORT).show();
            return false;
        } else if ((statusID.equals("5") || statusID.equals("7")) && stateID.equals("0")) {
            Toast.makeText(TakeAction.this, "Please select state.", Toast.LENGTH_SHORT).show();
            return false;
        } else if ((statusID.equals("5") || statusID.equals("7")) && desgnID.equals("0")) {
            Toast.makeText(TakeAction.this, "Please select designation.", Toast.LENGTH_SHORT).show();
            return false;
        } else if ((statusID.equals("5") || statusID.equals("7")) && officerId.equals("0")) {
            Toast.makeText(TakeAction.this, "Please select officers.", Toast.LENGTH_SHORT).show();
            return false;
        } else if (inputDesc.getText().toString().trim().length() == 0) {
            Toast.makeText(TakeAction.this, "Please enter remark.", Toast.LENGTH_SHORT).show();
            return false;
        } else
            return true;
    }

    /**
     * Reverses the disabling done by the submit handler; both submit paths call it from their
     * response and failure callbacks.
     */
    private void enableSubmit() {
        btn_submit.setEnabled(true);
        btn_submit.setClickable(true);
        upload.setClickable(true);
        upload.setEnabled(true);
    }

    /**
     * Same attachment handling as takeAction, but only nine text parts are sent, tagged
     * "supportTakeAction", and the action part comes before the user id because the argument order
     * follows the supportTakeAction interface method. Error text is read through getError_msg
     * instead of errorMessage.
     */
    private void supportTakeAction(String appID, String approvalId) {

        MultipartBody.Part photo;
        if (selectedFilePath != null && (selectedFileName.contains(".png") || selectedFileName.contains(".jpg") || selectedFileName.contains(".jpeg"))) {
            File file = new File(selectedFilePath);
            Bitmap b = BitmapFactory.decodeFile(file.getPath());
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            b.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            byte[] byteArray = stream.toByteArray();

            RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), byteArray);
            photo = MultipartBody.Part.createFormData("docFile", selectedFileName, reqFile);
        } else if (selectedFilePath != null && selectedFileName.contains(".pdf")) {
            File file = new File(selectedFilePath);
            RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            photo = MultipartBody.Part.createFormData("docFile", selectedFileName, reqFile);

        } else
            photo = MultipartBody.Part.createFormData("docFile", "");
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserId());
        RequestBody user_action = RequestBody.create(MediaType.parse("text/plain"), "supportTakeAction");
        RequestBody assign_design_id = RequestBody.create(MediaType.parse("text/plain"), desgnID);
        RequestBody status_id = RequestBody.create(MediaType.parse("text/plain"), statusID);
        RequestBody remark = RequestBody.create(MediaType.parse("text/plain"), inputDesc.getText().toString().trim());
        RequestBody officer_id = RequestBody.create(MediaType.parse("text/plain"), officerId);
        RequestBody expected_resolve_date = RequestBody.create(MediaType.parse("text/plain"), serverDate);
        RequestBody app_id = RequestBody.create(MediaType.parse("text/plain"), appID);
        RequestBody approval_id = RequestBody.create(MediaType.parse("text/plain"), approvalId);

        Call<SupportTakeActionResponce> call = AppCommon.apiInterface.supportTakeAction(AppCommon.returnHeader(this), photo,
                user_action, user_id, assign_design_id, status_id, remark, officer_id,
                expected_resolve_date, app_id, approval_id);
        call.enqueue(new Callback<SupportTakeActionResponce>() {
            @Override
            public void onResponse(Call<SupportTakeActionResponce> call, Response<SupportTakeActionResponce> response) {
                loader.setVisibility(View.INVISIBLE);
                enableSubmit();
                try {

                    if (response.code() == 200) {
                        SupportTakeActionResponce takeActionResponse = response.body();
                        if (takeActionResponse != null && takeActionResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            Log.d("TAG", "onResponse: " + takeActionResponse.getSupportActionStatus());
                            startActivity(new Intent(TakeAction.this, GrievanceSuccessActivity.class).putExtra("title", takeActionResponse.getSupportActionStatus()).putExtra("id", getIntent().getStringExtra("ticket")).putExtra("fromPage", "action"));
                            finish();
                        } else if (takeActionResponse != null && takeActionResponse.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            Toast.makeText(TakeAction.this, takeActionResponse.getError_msg(), Toast.LENGTH_SHORT).show();
                            AppCommon.getAuthToken(TakeAction.this, "");
                        } else
                            Toast.makeText(TakeAction.this, takeActionResponse.getError_msg(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(TakeAction.this, response.message(), Toast.LENGTH_SHORT).show();
                        AppCommon.getAuthToken(TakeAction.this, "");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SupportTakeActionResponce> call, Throwable t) {
                enableSubmit();
                Toast.makeText(getApplicationContext(), "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }

    /**
     * Any real state sets stateID to "1", shows the loader, loads districts and blocks from the
     * local store and fetches designations for the current location ids. The placeholder resets
     * the officer spinner and officerId.
     */
    public AdapterView.OnItemSelectedListener stateClick() {
        return new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                if (position >= 1) {
                    stateID = "1";
                    loader.setVisibility(View.VISIBLE);
                    getMasterData();
                    getDesignation();
                } else {
                    officerId = "0";
                    officerArray = new ArrayList<>();
                    officerIdArray = new ArrayList<>();
                    officerArray.add("--Select--");
                    officerNameAdapter = new ArrayAdapter(TakeAction.this, R.layout.simple_spinner_item, officerArray);
                    officerNameAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                    auth_Spinner.setAdapter(officerNameAdapter);
                    auth_Spinner.setSelection(officerArray.indexOf(0), true);
                    auth_Spinner.setSelection(0);
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /**
     * Reads the stored master data through MasterRepository; the rows come back to this activity
     * through onTaskComplete.
     */
    private void getMasterData() {
        MasterRepository masterRepository = new MasterRepository(getApplication());
        masterRepository.getMasterDataDBC(this);
    }

    @Override
    public void onTaskComplete(List<Master> masters) {
        Gson gson = new Gson();
        for (int i = 0; i < masters.size(); i++) {
            districtDataArrayList = gson.fromJson(masters.get(i).getDistrictData(), new TypeToken<List<DistrictData>>() {
            }.getType());
            blockDataArrayList = gson.fromJson(masters.get(i).getBlockData(), new TypeToken<List<BlockData>>() {
            }.getType());
        }
        districtDataArrayList.add(0, new DistrictData("0", "--select--"));
        dist_Spinner.setAdapter(new DistrictSpinnerAdater(districtDataArrayList));
        dist_Spinner.setSelection(0);
    }

    public AdapterView.OnItemSelectedListener distClick() {
        return new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder and is ignored. A real district sets distID,
                // resets blockID and keeps only the blocks whose district id matches in any letter
                // case; for example choosing a district with id "7" keeps only blocks with
                // district id "7". Designations are then refetched for the new location.
                if (position > 0) {
                    // rebuild the block list for the chosen district
                    blockDataArrayListToBind.clear();
                    distID = districtDataArrayList.get(position).getDistrict_id();
                    blockID = "0";
                    for (int i = 0; i < blockDataArrayList.size(); i++) {
                        if (districtDataArrayList.get(position).getDistrict_id().equalsIgnoreCase(blockDataArrayList.get(i).getDistrict_id())) {
                            blockDataArrayListToBind.add(blockDataArrayList.get(i));
                        }
                    }
                    // The placeholder goes in after filtering so it stays at index 0 and
                    // blockClick can index the list by position directly.
                    blockDataArrayListToBind.add(0, new BlockData("0", "--select--", "0"));
                    block_Spinner.setAdapter(new BlockSpinnerAdater(blockDataArrayListToBind));
                    getDesignation();
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    public AdapterView.OnItemSelectedListener blockClick() {
        return new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A real block sets blockID from the bound list by position, which changes the
                // designation request type to "3", and refetches designations.
                if (position > 0) {
                    blockID = blockDataArrayListToBind.get(position).getBlock_id();
                    getDesignation();
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /**
     * Spinner adapter over the list it is given, which it keeps as the same object rather than a
     * copy; item ids are positions, and each row is inflated fresh from spinner_text_item with the
     * district name. BaseAdapter uses getView for the dropdown too, so both look the same.
     */
    private class DistrictSpinnerAdater extends BaseAdapter {
        ArrayList<DistrictData> districtData;

        public DistrictSpinnerAdater(ArrayList<DistrictData> districtDType) {
            districtData = districtDType;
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
            View myView = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView txt_cate = myView.findViewById(R.id.spinner_text);
            txt_cate.setText(districtData.get(position).getDistrict_name());
            return myView;
        }
    }

    /**
     * Same as the district adapter but shows block names; because it holds
     * blockDataArrayListToBind itself, the clear and refill in distClick also change what an
     * adapter built on that list shows.
     */
    private class BlockSpinnerAdater extends BaseAdapter {
        ArrayList<BlockData> blockData;

        public BlockSpinnerAdater(ArrayList<BlockData> blockDType) {
            blockData = blockDType;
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
            View myView = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView txt_cate = myView.findViewById(R.id.spinner_text);
            txt_cate.setText(blockData.get(position).getBlock_name());
            return myView;
        }
    }


    /**
     * Copies the picked content to a file path in doInBackground, then on the main thread checks
     * size and type and shows the preview; selectedFilePath is the only value passed between the
     * two steps.
     */
    public class GetFilePathOnFileChoose extends AsyncTask<Void, Void, Void> {
        Uri uri;

        public GetFilePathOnFileChoose(Uri uri) {
            this.uri = uri;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                selectedFilePath = RealPathUtil.createCopyAndReturnRealPath(TakeAction.this, uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // A null path is turned into an empty path whose length is 0, so it passes the size
            // check and reaches the null branch below.
            File imgFile = new File(selectedFilePath == null ? "" : selectedFilePath);
            Long bytes = imgFile.length();
            // Same KiB rule as the camera path: more than 2048 KiB clears both attachment fields
            // and shows a toast.
            if (Integer.parseInt(String.valueOf(bytes / (1024))) > 2048) {
                Toast.makeText(TakeAction.this, "Please select file less than 2MB.", Toast.LENGTH_SHORT).show();
                selectedFilePath = "";
                selectedFileName = "";
            } else {
                if (selectedFilePath != null) {
                    // The type is checked by substring on the full path; a rejected file clears
                    // both fields and returns before any preview is shown.
                    if (!selectedFilePath.contains(".pdf") && !selectedFilePath.contains(".png") && !selectedFilePath.contains(".jpg") && !selectedFilePath.contains(".jpeg")) {
                        Toast.makeText(TakeAction.this, "Select .pdf,.png,.jpg or .jpeg only", Toast.LENGTH_SHORT).show();
                        // drop the rejected file so it is not submitted
                        selectedFilePath = "";
                        selectedFileName = "";
                        return;
                    }
                } else {
                    Toast.makeText(TakeAction.this, "Select  .pdf,.png,.jpg or .jpeg only from your device.", Toast.LENGTH_SHORT).show();
                }
                // Only a non-empty path gets a preview; a null path shows the format toast above
                // and then this one.
                if (selectedFilePath != null && !selectedFilePath.equals("")) {
                    fileName.setText(selectedFilePath.split("/")[selectedFilePath.split("/").length - 1]);
                    selectedFileName = selectedFilePath.split("/")[selectedFilePath.split("/").length - 1];
                    // Images preview from the original content Uri rather than the copied file,
                    // cropped to fill the view; PDFs show a fixed icon, centred.
                    if (!selectedFilePath.contains(".pdf")) {
                        image.setImageURI(selectedFileUri);
                        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    } else {
                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_pdf));
                        image.setScaleType(ImageView.ScaleType.CENTER);
                    }
                    image.setVisibility(View.VISIBLE);
                    closeimage.setVisibility(View.VISIBLE);
                    fileName.setVisibility(View.VISIBLE);
                    upload.setVisibility(View.GONE);

                } else {
                    Toast.makeText(TakeAction.this, "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
