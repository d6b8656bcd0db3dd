/*
 * Lets a logged-in user record an action on a support item and submit it to the server as a
 * multipart request. onCreate binds the views, parses the stored user JSON and fetches the status
 * list. Status choices then drive the rest of the form: ids 3 or 4 show an expected-date picker,
 * while ids 5 or 7 show designation and officer spinners filled by getDesignationData and then
 * getAuthority. The chosen ids, the picked date and the optional attachment live in fields that
 * checkValidation checks and takeAction sends. Every network call is enqueued on
 * AppCommon.apiInterface. On a token-expiry status or a non-200 code, each callback calls
 * AppCommon.getAuthToken.
 */
package com.mibetec.evidyavahini;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.mibetec.evidyavahini.response.grievance.TakeActionStatusResponse;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.RealPathUtil;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialStyledDatePickerDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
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

public class SupportTakeAction extends AppCompatActivity  {
    Toolbar toolbar;
    AppCompatSpinner desgn_Spinner, auth_Spinner, status_Spinner, state_Spinner;
    ArrayAdapter desgnAdapter, officerNameAdapter, statusAdapter;
    /**
     * Parallel lists: the label at index i of designationArray belongs to the id at the same index
     * of designationIdArray. Index 0 is always the "--Select--" row with id "0", and both lists
     * are rebuilt on each designation reply.
     */
    ArrayList<String> designationArray, designationIdArray;
    /**
     * Parallel officer labels and ids, laid out like the designation lists with a "--Select--"/"0"
     * row at index 0.
     */
    ArrayList<String> officerArray, officerIdArray;
    /**
     * Raw JSON stored under the "userData" preference key, parsed into userDetails in onCreate.
     */
    String userData;
    LottieAnimationView loader;
    /**
     * "0" means nothing chosen. checkValidation rejects statusID "0", and rejects desgnID "0" when
     * the status is 5 or 7.
     */
    String statusID = "0", desgnID = "0";
    RelativeLayout resolve_date_layout;
    AppCompatTextView textexpectedDate, resolve_date_editTxt;
    AppCompatTextView textDesgn, fileName, textAuthority, textState, textDist, textBlock;
    UserData userDetails;
    AppCompatImageView calender, image, closeimage;
    TextInputEditText inputDesc;
    /**
     * Request code for the document picker launched by pickFile, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_DOC = 264;
    private Uri selectedFileUri;
    /**
     * Absolute path of the attachment to upload, or null when there is none. It is set by the
     * camera result or the background copy, and cleared by the close icon or a rejected pick.
     */
    private String selectedFilePath;
    /**
     * Request code for the storage permission request made in onCreate.
     */
    private static final int WRITE_REQUEST_CODE = 2;
    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    MaterialButton upload, btn_submit;
    private ByteArrayOutputStream byteBuffer;
    byte[] byteArray;
    AppCompatSpinner dist_Spinner,block_Spinner;
    /**
     * Request code for the camera intent launched by takePhoto.
     */
    private static int REQUEST_CAMERA = 1;
    /**
     * Parallel status labels and ids, appended to by setDataInArrayAdapter, with the
     * "--Select--"/"0" row added first.
     */
    ArrayList<String> statusArray = new ArrayList<>();
    ArrayList<String> statusIdArray = new ArrayList<>();
    /**
     * Id of the chosen officer. It is "0" when none is chosen, and is sent as is for statuses that
     * do not use officers.
     */
    String officerId = "0";
    /**
     * Last path segment of the attachment, used as the multipart file name.
     */
    String selectedFileName;

    /**
     * Expected date in yyyy-MM-dd form, set by showDate. It stays empty until a date is picked,
     * and is always sent as the resolve date part, even when empty.
     */
    String serverDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_support_take_action);

        // The window methods for the status and navigation bar colours exist only from API 21, so
        // the call is guarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Set the navigation bar color
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            // Set the status bar color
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
        textBlock =findViewById(R.id.textBlock);
        state_Spinner =findViewById(R.id.state_Spinner);
        dist_Spinner =findViewById(R.id.dist_Spinner);
        block_Spinner =findViewById(R.id.block_Spinner);

        // Runtime permission requests exist only from API 23; on older versions the permission is
        // granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, WRITE_REQUEST_CODE);
        }

        // The preference read below comes after CustomPreference.with is given this activity.
        CustomPreference.with(SupportTakeAction.this);
        userData = CustomPreference.getString("userData", "");
        // Gson returns null for an empty string. So with no stored value, userDetails is null, and
        // takeAction, getDesignationData and getAuthority all read from it.
        userDetails = new Gson().fromJson(userData, UserData.class);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Support Take Action");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The status list is fetched once, and only when a connection is detected. Otherwise the
        // status spinner stays without items.
        if (ConnectionDetector.isConnectingToInternet(SupportTakeAction.this)) {
            loader.setVisibility(View.VISIBLE);
            getTakeActionStatus();
        } else {
            Toast.makeText(SupportTakeAction.this, "No active internet connection found", Toast.LENGTH_SHORT).show();
        }

        calender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDate();
            }
        });

        // Removing the attachment sets selectedFilePath to null, so takeAction sends an empty
        // docFile part. The views are restored so the upload button shows again.
        closeimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upload.setVisibility(View.VISIBLE);
                image.setImageResource(R.drawable.placeholder);
                selectedFilePath = null;
                image.setVisibility(View.GONE);
                closeimage.setVisibility(View.GONE);
                fileName.setVisibility(View.GONE);
            }
        });

        // Index 0 is the placeholder row. For example, with statusIdArray ["0","3","5"], choosing
        // position 2 sets statusID to "5", shows the designation and officer spinners, and
        // requests designations for "5". Ids other than 3, 4, 5 and 7 only set statusID and leave
        // the views as they were.
        status_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    statusID = statusIdArray.get(position);
                    if (statusIdArray.get(position).equalsIgnoreCase("3") ||
                            statusIdArray.get(position).equalsIgnoreCase("4")) {
                        statusID = statusIdArray.get(position);
                        resolve_date_layout.setVisibility(View.VISIBLE);
                        textexpectedDate.setVisibility(View.VISIBLE);
                        auth_Spinner.setVisibility(View.GONE);
                        textAuthority.setVisibility(View.GONE);
                        desgn_Spinner.setVisibility(View.GONE);
                        textDesgn.setVisibility(View.GONE);
                    } else if (statusIdArray.get(position).equalsIgnoreCase("5")
                            || statusIdArray.get(position).equalsIgnoreCase("7")) {
                        statusID = statusIdArray.get(position);
                        auth_Spinner.setVisibility(View.VISIBLE);
                        textAuthority.setVisibility(View.VISIBLE);
                        desgn_Spinner.setVisibility(View.VISIBLE);
                        textDesgn.setVisibility(View.VISIBLE);
                        resolve_date_layout.setVisibility(View.GONE);
                        textexpectedDate.setVisibility(View.GONE);
                        // The status id is sent with the designation request, so the designations
                        // offered depend on the chosen status.
                        getDesignationData(statusIdArray.get(position));

                    }
                } else {
                    // The placeholder row's id is the one stored at index 0 of statusIdArray,
                    // which setDataInArrayAdapter fills with "0".
                    statusID = statusIdArray.get(position);
                    auth_Spinner.setVisibility(View.GONE);
                    textAuthority.setVisibility(View.GONE);
                    desgn_Spinner.setVisibility(View.GONE);
                    textDesgn.setVisibility(View.GONE);
                    resolve_date_layout.setVisibility(View.GONE);
                    textexpectedDate.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Choosing the placeholder row resets desgnID and replaces the officer list with only its
        // placeholder. This stops officers of an earlier designation from being offered.
        desgn_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {

                    desgnID = designationIdArray.get(position);
                    // The officers to pick from are those of the chosen designation.
                    getAuthority(desgnID);
                } else {
                    desgnID = "0";

                    officerArray = new ArrayList<>();
                    officerIdArray = new ArrayList<>();
                    officerIdArray.add("0");
                    officerArray.add("--Select--");

                    officerNameAdapter = new ArrayAdapter<String>(SupportTakeAction.this, R.layout.simple_spinner_item, officerArray);
                    officerNameAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                    auth_Spinner.setAdapter(officerNameAdapter);
                    auth_Spinner.setSelection(officerArray.indexOf(0), true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Maps the officer position to its id through officerIdArray, which is the same index
        // layout as officerArray.
        auth_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    officerId = officerIdArray.get(position);
                } else {
                    officerId = "0";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialogForUploadFile();
            }
        });

        // Submission needs validation to pass and a connection to be detected. When offline,
        // nothing is sent and no message is shown.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkValidation()) {
                    if (ConnectionDetector.isConnectingToInternet(SupportTakeAction.this)) {
                        loader.setVisibility(View.VISIBLE);
                        // The launching intent supplies both ids. "supportId" becomes the
                        // grievanceRefId argument, which takeAction sends as the user_id part.
                        takeAction(getIntent().getStringExtra("supportId"),
                                getIntent().getStringExtra("approvalId"));
                    }
                }
            }
        });
    }

    /**
     * Builds one multipart request from the form state and the given ids. On success it opens the
     * success screen and closes this one.
     */
    private void takeAction(String grievanceRefId, String approvalId) {
        MultipartBody.Part fBody;
        // With an attachment, the file's bytes go in a part named docFile under selectedFileName.
        // Without one, a docFile form field with an empty value is still added, so the part is
        // always present.
        if (selectedFilePath != null) {
            File file = new File(selectedFilePath);
            RequestBody requestFile = RequestBody
                    .create(MediaType.parse("multipart/form-data"), file);
            fBody = MultipartBody.Part.createFormData("docFile", selectedFileName, requestFile);
        } else {

            fBody = MultipartBody.Part.createFormData("docFile", "");
        }

        // Each form value is sent as its own text/plain part. Values a status does not use still
        // go out with their defaults: desgnID and officerId as "0", serverDate as "".
        final RequestBody loggedInUserId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserId());
        final RequestBody method = RequestBody.create(MediaType.parse("text/plain"), "supportTakeAction");
        final RequestBody desId = RequestBody.create(MediaType.parse("text/plain"), desgnID);
        final RequestBody statusId = RequestBody.create(MediaType.parse("text/plain"), statusID);
        final RequestBody remarks = RequestBody.create(MediaType.parse("text/plain"), inputDesc.getText().toString().trim());
        final RequestBody officerIdStr = RequestBody.create(MediaType.parse("text/plain"), officerId);
        final RequestBody resolveDate = RequestBody.create(MediaType.parse("text/plain"), serverDate);
        final RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), grievanceRefId);
        final RequestBody approval_id = RequestBody.create(MediaType.parse("text/plain"), approvalId);

        // The argument order here must match the parameter order that
        // apiInterface.supportTakeAction declares.
        Call<SupportTakeActionResponce> call = AppCommon.apiInterface.supportTakeAction(AppCommon.returnHeader(SupportTakeAction.this), fBody, method,
                loggedInUserId, desId, statusId, remarks, officerIdStr, resolveDate, user_id, approval_id);
        call.enqueue(new Callback<SupportTakeActionResponce>() {
            @Override
            public void onResponse(Call<SupportTakeActionResponce> call, Response<SupportTakeActionResponce> response) {
                loader.setVisibility(View.INVISIBLE);
                try {
                    if (response.code() == 200) {
                        SupportTakeActionResponce responce = response.body();
                        // Both the body and its status are checked. finish() after starting
                        // GrievanceSuccessActivity keeps Back from returning to the submitted
                        // form, and the "ticket" intent extra is passed on as the id.
                        if (responce != null && responce.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            Toast.makeText(SupportTakeAction.this, "" + responce.getSupportActionStatus(), Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(SupportTakeAction.this, GrievanceSuccessActivity.class)
                                    .putExtra("title", "Action taken successfully")
                                    .putExtra("id", getIntent().getStringExtra("ticket"))
                                    .putExtra("fromPage", "action"));
                            finish();
                        } else if (responce != null && responce.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            Toast.makeText(SupportTakeAction.this, responce.getError_msg(), Toast.LENGTH_SHORT).show();
                            AppCommon.getAuthToken(SupportTakeAction.this, "");
                        } else {
                            Toast.makeText(SupportTakeAction.this, responce.getError_msg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(SupportTakeAction.this, response.message(), Toast.LENGTH_SHORT).show();
                        AppCommon.getAuthToken(SupportTakeAction.this, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SupportTakeActionResponce> call, Throwable t) {
                Toast.makeText(SupportTakeAction.this.getApplicationContext(), "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }

    /**
     * Requests the status choices, sending the "statusId" intent extra with the literal strings
     * shown. A successful reply fills the status spinner.
     */
    private void getTakeActionStatus() {
        TaekActionStatusRequest request = new TaekActionStatusRequest("getStatus",
                getIntent().getStringExtra("statusId"),
                "desgnLvlid");

        Call<TakeActionStatusResponse> call = AppCommon.apiInterface.getTaekActionStatus(AppCommon.returnHeader(SupportTakeAction.this), request);
        call.enqueue(new Callback<TakeActionStatusResponse>() {
            @Override
            public void onResponse(Call<TakeActionStatusResponse> call, Response<TakeActionStatusResponse> response) {
                loader.setVisibility(View.INVISIBLE);
                try {
                    if (response.code() == 200) {
                        TakeActionStatusResponse response1 = response.body();
                        if (response1 != null && response1.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            setDataInArrayAdapter(response1.getStatusTakeAction());
                        } else if (response1 != null && response1.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            Toast.makeText(SupportTakeAction.this, response1.errorMessage, Toast.LENGTH_SHORT).show();
                            AppCommon.getAuthToken(SupportTakeAction.this, "");
                        } else {
                            Toast.makeText(SupportTakeAction.this, response1.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(SupportTakeAction.this, response.message(), Toast.LENGTH_SHORT).show();
                        AppCommon.getAuthToken(SupportTakeAction.this, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<TakeActionStatusResponse> call, Throwable t) {
                Toast.makeText(SupportTakeAction.this.getApplicationContext(), "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }

    /**
     * Appends to the existing status lists rather than replacing them, with the "--Select--"/"0"
     * row first. For example, statuses A (id "3") and B (id "5") give labels [--Select--, A, B]
     * and ids ["0","3","5"], so spinner positions line up with ids.
     */
    public void setDataInArrayAdapter(List<StatusTakeAction> statusList) {
        statusArray.add("--Select--");
        statusIdArray.add("0");

        for (StatusTakeAction statusTakeAction : statusList) {
            statusArray.add(statusTakeAction.getName());
            statusIdArray.add(statusTakeAction.getId());
        }

        // The dropdown layout is used for both the closed and open spinner views here.
        ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, statusArray);
        status_Spinner.setAdapter(adapter);
    }

    /**
     * Sends the user's designation level id, the chosen status id and the user's own designation
     * id. A successful reply refills the designation spinner.
     */
    private void getDesignationData(String statusIdString) {
        loader.setVisibility(View.VISIBLE);
        DesignationDataRequest request = new DesignationDataRequest("getDesignationName",
                userDetails.getDesignationLevelId(),
                statusIdString, userDetails.getUserDesignationId());

        Call<DesignationDataResponse> call = AppCommon.apiInterface.getDesignationName(AppCommon.returnHeader(SupportTakeAction.this), request);
        call.enqueue(new Callback<DesignationDataResponse>() {
            @Override
            public void onResponse(Call<DesignationDataResponse> call, Response<DesignationDataResponse> response) {
                loader.setVisibility(View.INVISIBLE);
                try {
                    if (response.code() == 200) {
                        DesignationDataResponse response1 = response.body();
                        if (response1 != null && response1.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            setDataInDesignationArrayAdapter(response1.getForwardDesignationNames());
                        } else if (response1 != null && response1.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            Toast.makeText(SupportTakeAction.this, response1.errorMessage, Toast.LENGTH_SHORT).show();
                            AppCommon.getAuthToken(SupportTakeAction.this, "");
                        } else {
                            Toast.makeText(SupportTakeAction.this, response1.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(SupportTakeAction.this, response.message(), Toast.LENGTH_SHORT).show();
                        AppCommon.getAuthToken(SupportTakeAction.this, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<DesignationDataResponse> call, Throwable t) {
                Toast.makeText(SupportTakeAction.this.getApplicationContext(), "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }

    /**
     * Asks for the officers of the picked designation; a successful reply fills auth_Spinner.
     * District and block are sent as "0", since this screen has no location to choose.
     */
    private void getAuthority(String desgnID) {
        loader.setVisibility(View.VISIBLE);
        AuthorityDataRequest request = new AuthorityDataRequest("getOfficerName", desgnID, userDetails.getUserId(), "1", "0", "0");

        Call<AuthorityDataResponse> call = AppCommon.apiInterface.getAuthorityName(AppCommon.returnHeader(SupportTakeAction.this), request);
        call.enqueue(new Callback<AuthorityDataResponse>() {
            @Override
            public void onResponse(Call<AuthorityDataResponse> call, Response<AuthorityDataResponse> response) {
                loader.setVisibility(View.INVISIBLE);
                try {
                    if (response.code() == 200) {
                        AuthorityDataResponse response1 = response.body();
                        if (response1 != null && response1.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            setDataInAuthorityArrayAdapter(response1.getForwardOfficerNames());
                        } else if (response1 != null && response1.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            Toast.makeText(SupportTakeAction.this, response1.errorMessage, Toast.LENGTH_SHORT).show();
                            AppCommon.getAuthToken(SupportTakeAction.this, "");
                        } else {
                            Toast.makeText(SupportTakeAction.this, response1.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(SupportTakeAction.this, response.message(), Toast.LENGTH_SHORT).show();
                        AppCommon.getAuthToken(SupportTakeAction.this, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AuthorityDataResponse> call, Throwable t) {
                Toast.makeText(SupportTakeAction.this.getApplicationContext(), "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }

    /**
     * Builds fresh lists on each reply so designations from an earlier status do not remain.
     * Setting a new adapter makes the spinner show the new list from its first row.
     */
    private void setDataInDesignationArrayAdapter(List<ForwardDesignationNames> designationNames) {
        designationArray = new ArrayList<>();
        designationIdArray = new ArrayList<>();

        designationIdArray.add("0");
        designationArray.add("--Select--");
        for (int i = 0; i < designationNames.size(); i++) {
            designationArray.add(designationNames.get(i).getName());
            designationIdArray.add(designationNames.get(i).getId());
        }

        desgnAdapter = new ArrayAdapter<String>(SupportTakeAction.this, R.layout.simple_spinner_item, designationArray);
        desgnAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        desgn_Spinner.setAdapter(desgnAdapter);
        desgn_Spinner.setSelection(designationArray.indexOf(0), true);
    }

    /**
     * Builds fresh officer lists for the designation just chosen, in the same index layout as the
     * designation lists, and sets them on auth_Spinner.
     */
    private void setDataInAuthorityArrayAdapter(List<ForwardOfficerNames> response) {
        officerArray = new ArrayList<>();
        officerIdArray = new ArrayList<>();
        officerIdArray.add("0");
        officerArray.add("--Select--");
        for (int i = 0; i < response.size(); i++) {
            officerArray.add(response.get(i).getName());
            officerIdArray.add(response.get(i).getId());
        }

        officerNameAdapter = new ArrayAdapter<String>(SupportTakeAction.this, R.layout.simple_spinner_item, officerArray);
        officerNameAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        auth_Spinner.setAdapter(officerNameAdapter);

        auth_Spinner.setSelection(officerArray.indexOf(0), true);
    }

    /**
     * Offers the two attachment sources. Index 0 (Camera) goes to takePhoto and index 1 (SD Card)
     * to pickFile. Because the dialog cannot be cancelled, it closes only through an item or the
     * Cancel button.
     */
    private void openDialogForUploadFile() {
        final CharSequence[] items = {"Camera", "SD Card"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Choose file from");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {


                if (item != 1) {
                    takePhoto();
                } else {

                    pickFile();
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

    private void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
        startActivityForResult(Intent.createChooser(intent, "ChooseFile"), REQUEST_CODE_DOC);
    }

    /**
     * Without camera permission, this only requests camera and storage access and returns, so the
     * user has to tap again after granting. With permission, it creates an empty target file and
     * launches the camera to write into it.
     */
    public void takePhoto() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    0);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The capture intent is launched only when some installed app can handle it.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    photoFile = null;
                    try {
                        // If the file cannot be created, photoFile stays null and the camera is
                        // not launched.
                        photoFile = createImageFile();
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                    }
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        // The authority string must match the FileProvider declared in the app
                        // manifest, or getUriForFile throws.
                        Uri photoURI = FileProvider.getUriForFile(this,
                                "com.evidyavahini.app.provider",
                                photoFile);
                        // With EXTRA_OUTPUT the camera writes the full image to photoFile. That is
                        // why onActivityResult reads the photoFile field rather than the result
                        // intent.
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                photoURI);
                        startActivityForResult(takePictureIntent, REQUEST_CAMERA);
                    }
                }
            }
        }
    }

    /**
     * Only RESULT_OK is handled, so a cancelled pick or capture leaves any earlier attachment
     * unchanged.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent result_intent) {
        super.onActivityResult(requestCode, resultCode, result_intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_DOC) {

                //Getting a file URI
                if (result_intent == null) return;
                selectedFileUri = result_intent.getData();
                // Copying the picked content into a real file path runs on a background thread.
                // The preview is updated when the copy finishes.
                new GetFilePathOnFileChoose(selectedFileUri).execute();

            } else if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
                // The camera branch does no size check here; checkValidation's 2,000,000-byte
                // limit applies to the photo at submit time.
                selectedFilePath = photoFile.getAbsolutePath();

                Picasso.get()
                        .load(new File(selectedFilePath))
                        .placeholder(R.drawable.placeholder)
                        .resize(150, 150)
                        .into(image);
                image.setVisibility(View.VISIBLE);
                closeimage.setVisibility(View.VISIBLE);
                fileName.setVisibility(View.VISIBLE);
                // The shown name is the last path segment; for example, "/a/b/IMG_x.jpg" gives
                // "IMG_x.jpg".
                fileName.setText(selectedFilePath.split("/")[selectedFilePath.split("/").length - 1]);
                selectedFileName = selectedFilePath.split("/")[selectedFilePath.split("/").length - 1];
                upload.setVisibility(View.GONE);
            }
        }
    }


    /**
     * doInBackground runs the copy off the main thread and writes selectedFilePath. onPostExecute
     * then runs on the main thread to check the size and extension and update the preview views.
     */
    public class GetFilePathOnFileChoose extends AsyncTask<Void, Void, Void> {
        Uri uri;

        public GetFilePathOnFileChoose(Uri urivalue) {
            this.uri = urivalue;


        }

        @Override
        protected Void doInBackground(Void... voids) {


            // If the copy throws, selectedFilePath keeps whatever value it held before.
            try {
                //Passing from activity to utility class
                selectedFilePath = RealPathUtil.createCopyAndReturnRealPath(SupportTakeAction.this, uri);

            } catch (Exception e) {
                e.printStackTrace();

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Size is measured in KiB by integer division, and a null path counts as 0. For
            // example, 3,000,000 bytes gives 2929 and is rejected. Any file under 2,098,176 bytes
            // passes here, but checkValidation later rejects anything over 2,000,000 bytes.
            int file_size = selectedFilePath == null ? 0 : Integer.parseInt(String.valueOf(new File(selectedFilePath).length() / 1024));
            if (file_size > 2048) {
                Toast.makeText(SupportTakeAction.this, "Please select file less than 2MB.", Toast.LENGTH_SHORT).show();

                selectedFilePath = null;
                selectedFileName = "";
            } else {
                if (selectedFilePath != null) {

                    // The extension test is a substring match on the whole path, not only on its
                    // ending. A rejected path is cleared and the method returns without touching
                    // the views.
                    if (!selectedFilePath.contains(".pdf") && !selectedFilePath.contains(".png") && !selectedFilePath.contains(".jpg") && !selectedFilePath.contains(".jpeg")) {
                        Toast.makeText(SupportTakeAction.this, "Select .pdf,.png,.jpg or .jpeg only", Toast.LENGTH_SHORT).show();
                        selectedFilePath = null;
                        return;
                    }
                } else if (selectedFilePath == null) {

                    Toast.makeText(SupportTakeAction.this, "Select  .pdf,.png,.jpg or .jpeg only from your device.", Toast.LENGTH_SHORT).show();

                }
                if (selectedFilePath != null && !selectedFilePath.equals("")) {
                    fileName.setText(selectedFilePath.split("/")[selectedFilePath.split("/").length - 1]);
                    selectedFileName = selectedFilePath.split("/")[selectedFilePath.split("/").length - 1];
                    // Images are previewed from the original content URI. PDFs show a fixed icon
                    // instead.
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
                    Toast.makeText(SupportTakeAction.this, "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Target file for the camera capture, set by takePhoto and read in onActivityResult.
     */
    File photoFile = null;

    /**
     * createTempFile adds a generated part between the "IMG_<timestamp>_" prefix and ".jpg". The
     * file goes in the app's external pictures directory, or the default temp directory if
     * getExternalFilesDir returns null.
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
     * Keeps two formats for one date: yyyy-MM-dd for serverDate and dd-MM-yyyy for display. For
     * example, day 5 of month index 2 in year Y becomes "Y-03-05" and "05-03-Y", because
     * DatePicker months start at 0.
     */
    private void showDate() {
        final SimpleDateFormat inputformat1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        final Calendar calendar1 = Calendar.getInstance();

        MaterialStyledDatePickerDialog datePickerDialog = new MaterialStyledDatePickerDialog(SupportTakeAction.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                calendar1.set(Calendar.YEAR, year);
                calendar1.set(Calendar.MONTH, monthOfYear);
                calendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                serverDate = inputformat1.format(calendar1.getTime());
                resolve_date_editTxt.setText(sdf.format(calendar1.getTime()));
            }
        }, calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), calendar1.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
        // The minimum is now minus one second, so today stays selectable and earlier days are not.
        // It is set through the dialog's DatePicker after show().
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
    }

    /**
     * Rules are checked in order, and the first failure shows its message and returns false. For
     * example, statusID "5" with desgnID "3" and officerId "0" gives "Please select officers." The
     * date rule reads the shown text, not serverDate. An attachment over 2,000,000 bytes, whether
     * picked or taken with the camera, blocks submission.
     */
    public boolean checkValidation() {
        if (statusID.equals("0")) {
            Toast.makeText(SupportTakeAction.this, "Please select status.", Toast.LENGTH_SHORT).show();
        } else if ((statusID.equals("3") || statusID.equals("4")) && resolve_date_editTxt.getText().toString().trim().length() == 0) {
            Toast.makeText(SupportTakeAction.this, "Please choose expected date.", Toast.LENGTH_SHORT).show();
        } else if (((statusID.equals("5") || statusID.equals("7")) && desgnID.equals("0"))) {
            Toast.makeText(SupportTakeAction.this, "Please select designation.", Toast.LENGTH_SHORT).show();
        } else if ((statusID.equals("5") || statusID.equals("7")) && officerId.equals("0")) {
            Toast.makeText(SupportTakeAction.this, "Please select officers.", Toast.LENGTH_SHORT).show();
        } else if (inputDesc.getText().toString().trim().length() == 0) {
            Toast.makeText(SupportTakeAction.this, "Please enter remark.", Toast.LENGTH_SHORT).show();
        } else {
            if (selectedFilePath != null) {
                if (new File(selectedFilePath).length() > 2000000) {
                    Toast.makeText(SupportTakeAction.this, "Select File size less than 2 MB", Toast.LENGTH_SHORT).show();
                } else {
                    return true;
                }
            } else {
                return true;
            }

        }
        return false;
    }


}
