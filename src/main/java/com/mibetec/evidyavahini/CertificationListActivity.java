/*
 * Shows the schools awaiting certification, fetched from the server and filtered by block, school
 * UDISE code and round, with the visible controls chosen by the logged-in user's designation
 * level. onCreate reads the stored user profile, fixes userShowFlag for the role and wires the
 * listeners; findIds binds the views and starts the master-data load, which returns through
 * onTaskComplete to fill the block spinner. onResume runs the list request, which reads the shared
 * fields blockId, schoolUdise, roundNo and userShowFlag at call time. The first successful
 * response also builds the round spinner, and picking a round fetches again. Uploading a round
 * posts a status update, then re-arms the round spinner and fetches the list again.
 */
package com.mibetec.evidyavahini;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.adapters.CertificationSchoolAdapter;
import com.mibetec.evidyavahini.localDB.entities.Master;
import com.mibetec.evidyavahini.localDB.repositories.MasterRepository;
import com.mibetec.evidyavahini.request.certification.CertificationRoundStatusUpdate;
import com.mibetec.evidyavahini.request.certification.CertificationSchoolListReq;
import com.mibetec.evidyavahini.request.certification.QuestionUploadStatusReq;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.certification.CertificationList;
import com.mibetec.evidyavahini.response.certification.CertificationSchoolListRes;
import com.mibetec.evidyavahini.response.certification.CertificationUpdateRes;
import com.mibetec.evidyavahini.response.certification.QuestionUploadStatusRes;
import com.mibetec.evidyavahini.response.masterData.BlockData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.mibetec.evidyavahini.widgets.RegexInputFilter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements MasterRepository.TaskCompleted so that the repository started in getMasterData can
 * hand its stored rows back to onTaskComplete.
 */
public class CertificationListActivity extends AppCompatActivity implements MasterRepository.TaskCompleted {
    LinearLayoutManager mLinearLayoutManager;
    private RecyclerView mRecyclerView;
    AppCompatSpinner block_spinner, round_spinner;
    CoordinatorLayout coordinatorLayout;
    TextInputEditText search_school;
    MaterialButton submit, btn_nxtPage, upload, clearFilter;
    LottieAnimationView loader;
    AppCompatTextView norecord, update, or;
    private Toolbar toolbar;
    ConstraintLayout mainView;
    /**
     * schoolUdise starts empty and blockId starts as "0", so no school filter is sent until
     * onCreate or a listener changes them; each list request reads these fields when it is sent.
     */
    String data, schoolUdise = "", districtID, userShowFlag, blockId = "0";
    UserData userDetails;
    List<CertificationList> certificationList;
    CertificationSchoolAdapter schoolAdapter;
    /**
     * blockDataArrayList holds every block decoded from master data, and blockDataArrayListToBind
     * only those of the user's district; both get a placeholder at index 0, so spinner positions
     * equal list indexes.
     */
    private ArrayList<BlockData> blockDataArrayList = new ArrayList<>(), blockDataArrayListToBind = new ArrayList<>();
    /**
     * "0" means no round is chosen; the upload button refuses to act while it holds this value.
     */
    String roundNo = "0";
    /**
     * Distinct round numbers as strings, behind a placeholder at index 0, kept parallel to the
     * round spinner's positions.
     */
    ArrayList<String> roundList = new ArrayList<>();
    /**
     * While true, the next successful list response rebuilds the round spinner; it is cleared
     * after that rebuild and set again after a successful upload.
     */
    boolean spinnerLoaded = true;
    /**
     * Set by the submit button; nothing in this class sets it back to false, so once a filter is
     * submitted every later 200 response shows clearFilter.
     */
    boolean isfilter = false;
    ExtendedFloatingActionButton certHistory;
    TextInputLayout text_search;
    View view1,view2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification_list);
        // The Window bar-colour setters exist only from Lollipop on, so older devices keep the
        // theme's default colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        // The toolbar's up arrow simply finishes this screen, and it does so even while a request
        // is running.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Reads the profile saved as JSON under "userData" and maps it to UserData with Gson;
        // every role check below reads its designation level.
        CustomPreference.with(this);
        data = CustomPreference.getString("userData", "");
        userDetails = new Gson().fromJson(data, UserData.class);

        // Level "4" sees this screen as an appeals list, and every other level sees it as a
        // certification list.
        if (userDetails.getDesignationLevelId().equals("4")) {
            getSupportActionBar().setTitle("Appeals List");
        }else{
            getSupportActionBar().setTitle("Certification List");
        }

        // Intent extras take priority: schoolUdise changes only when the extra is present, while
        // blockId falls back to the user's own block when no extra is given.
        if (getIntent().getStringExtra("schoolUdise") != null)
            schoolUdise = getIntent().getStringExtra("schoolUdise");
        if (getIntent().getStringExtra("blockId") != null)
            blockId = getIntent().getStringExtra("blockId");
        else
            blockId = userDetails.getUserBlockId();
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        certHistory = findViewById(R.id.certHistory);
        or = findViewById(R.id.or);
        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);
        text_search = findViewById(R.id.text_search);

        // findIds must run before the role block below, because it assigns block_spinner, submit
        // and the other views that block shows; it also starts the master-data load.
        findIds();

        // Maps the role to the flag sent with the list, upload-status and history requests: level
        // 4 sends "3" with the block and UDISE filters, level 5 sends "2" and also gets the round
        // spinner, and every other level sends "1" and only gets the next-page button.
        if (userDetails.getDesignationLevelId().equals("4")) {
            userShowFlag = "3";
            block_spinner.setVisibility(View.VISIBLE);
            text_search.setVisibility(View.VISIBLE);
            or.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
            submit.setVisibility(View.VISIBLE);
        } else if (userDetails.getDesignationLevelId().equals("5")) {
            userShowFlag = "2";
            block_spinner.setVisibility(View.VISIBLE);
            text_search.setVisibility(View.VISIBLE);
            or.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
            submit.setVisibility(View.VISIBLE);
            round_spinner.setVisibility(View.VISIBLE);
        } else {
            userShowFlag = "1";
            btn_nxtPage.setVisibility(View.VISIBLE);
        }

        // This button is made visible only in the "1" branch above, so only those users reach the
        // question download screen.
        btn_nxtPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CertificationListActivity.this, Certification_Q_DownloadActivity.class));
            }
        });

        // Resets the filter fields and shows the filter controls again, which an empty result
        // hides; it sends no request, so the current list stays until the next submit, round
        // change or resume. Setting the block spinner to 0 leaves blockId at "0", because the
        // block listener ignores position 0.
        clearFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blockId = "0";
                schoolUdise = "";
                block_spinner.setSelection(0);
                search_school.setText("");
                clearFilter.setVisibility(View.GONE);
                norecord.setVisibility(View.GONE);
                block_spinner.setVisibility(View.VISIBLE);
                text_search.setVisibility(View.VISIBLE);
                or.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                submit.setVisibility(View.VISIBLE);
                // The round spinner comes back only for level 5, the same as in onCreate.
                if (userDetails.getDesignationLevelId().equals("5"))
                    round_spinner.setVisibility(View.VISIBLE);
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A chosen block takes priority over typed text. The block path clears schoolUdise
                // so the request filters by block alone, while the UDISE path sends the trimmed
                // text with whatever blockId was last set. For example, with a block at position 2
                // and "AB12" typed, the request carries that block's id and an empty UDISE.
                if (block_spinner.getSelectedItemPosition() > 0) {
                    if (ConnectionDetector.isConnectingToInternet(CertificationListActivity.this)) {
                        isfilter=true;
                        schoolUdise = "";
                        getAllSchoolListCertificate();
                    } else {
                        Toast.makeText(CertificationListActivity.this, "No Internet Connection Found", Toast.LENGTH_SHORT).show();
                    }
                } else if (!search_school.getText().toString().trim().equalsIgnoreCase("")) {
                    if (ConnectionDetector.isConnectingToInternet(CertificationListActivity.this)) {
                        isfilter=true;
                        schoolUdise = search_school.getText().toString().trim();
                        getAllSchoolListCertificate();
                    } else {
                        Toast.makeText(CertificationListActivity.this, "No Internet Connection Found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showWarningMessage("Please select any block or enter school UDISE code");
                }
            }
        });

        // Position 0 is the placeholder and leaves blockId unchanged. Level 5 indexes the full
        // list because onTaskComplete binds that list for level 5, while other levels index the
        // district list, so each index matches the list shown. Clearing the search text keeps the
        // block and UDISE filters from both being set.
        block_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    if (userDetails.getDesignationLevelId().equalsIgnoreCase("5"))
                        blockId = blockDataArrayList.get(i).getBlock_id();
                    else
                        blockId = blockDataArrayListToBind.get(i).getBlock_id();

                    search_school.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Any round selection fetches the list again; choosing the placeholder sets roundNo back
        // to "0", so the next request is not filtered by round.
        round_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    roundNo = roundList.get(i);
                    search_school.setText("");
                } else
                    roundNo = "0";

                if (ConnectionDetector.isConnectingToInternet(CertificationListActivity.this)) {
                    getAllSchoolListCertificate();
                } else {
                    Toast.makeText(CertificationListActivity.this, "No Internet Connection Found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The upload button is shown only for level 5 after a successful list load, and a round
        // other than the placeholder must be selected first.
        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!roundNo.equals("0")) {
                    uploadRound();
                } else
                    showWarningMessage("Please select round");
            }
        });


    }

    /**
     * Sends the action name, userShowFlag and user id. On success, a record count of "1" shows the
     * update label and any other count hides it. A failed status shows the session message only
     * when it equals authTokenExpiry, and non-200 codes are ignored. onResume calls this only for
     * levels other than 4 and 5.
     */
    private void getUploadQusStatus() {
        QuestionUploadStatusReq questionUploadStatusReq = new QuestionUploadStatusReq("getUploadQusStatus", userShowFlag,
                userDetails.getUserId());
        AppCommon.apiInterface.getUploadQusStatus(AppCommon.returnHeader(this), questionUploadStatusReq).enqueue(new Callback<QuestionUploadStatusRes>() {
            @Override
            public void onResponse(Call<QuestionUploadStatusRes> call, Response<QuestionUploadStatusRes> response) {
                if (response.code() == 200) {
                    QuestionUploadStatusRes questionUploadStatusRes = response.body();
                    if (Objects.requireNonNull(questionUploadStatusRes).getStatus().equalsIgnoreCase(AppCommon.success)) {
                        if (questionUploadStatusRes.getDataRecordCt().equalsIgnoreCase("1"))
                            update.setVisibility(View.VISIBLE);
                        else
                            update.setVisibility(View.GONE);
                    } else {
                        if (questionUploadStatusRes != null) {
                            if (!questionUploadStatusRes.getStatus().equalsIgnoreCase(""))
                                if (questionUploadStatusRes.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry))
                                    AppCommon.showAuthokenMessage(coordinatorLayout, CertificationListActivity.this, questionUploadStatusRes.getError_msg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<QuestionUploadStatusRes> call, Throwable t) {
                // Hides the shared loader and shows a generic toast; the label state stays as it
                // was.
                loader.setVisibility(View.INVISIBLE);
                Toast.makeText(getApplicationContext(), "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                call.cancel(); // connection issue
            }
        });
    }

    /**
     * Runs after onCreate and every time the screen returns to the front, so the first load
     * happens here and screens opened from here (download, history) are reflected on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (ConnectionDetector.isConnectingToInternet(this)) {
            if (!userDetails.getDesignationLevelId().equals("4") && !userDetails.getDesignationLevelId().equals("5"))
                getUploadQusStatus();
            getAllSchoolListCertificate();
        } else {
            Toast.makeText(CertificationListActivity.this, "No Internet Connection Found", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Shows an indefinite snackbar on mainView; its OK action has an empty body, and tapping a
     * Snackbar action dismisses it. The text view allows up to three lines so longer warnings fit.
     */
    private void showWarningMessage(String message) {
        Snackbar snackbar = Snackbar
                .make(mainView, message, Snackbar.LENGTH_INDEFINITE)
                .setAction("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
        snackbar.setActionTextColor(Color.YELLOW);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setMaxLines(3);
        snackbar.show();
    }

    /**
     * Hands this activity to MasterRepository as its callback; the block spinner stays unfilled
     * until onTaskComplete receives the rows.
     */
    private void getMasterData() {
        MasterRepository masterRepository = new MasterRepository(this.getApplication());
        masterRepository.getMasterDataDBC(this);
    }

    /**
     * Each row's blockData JSON replaces the list decoded before it, so with several rows only the
     * last row's blocks are kept, and with no rows the list stays as it was. Blocks are then kept
     * for the user's district by a case-insensitive id match.
     */
    @Override
    public void onTaskComplete(List<Master> masterList) {
        Gson gson = new Gson();
        for (int i = 0; i < masterList.size(); i++) {
            blockDataArrayList = gson.fromJson(masterList.get(i).getBlockData(), new TypeToken<List<BlockData>>() {
            }.getType());
        }

        districtID = userDetails.getUserDistId();
        for (int i = 0; i < blockDataArrayList.size(); i++) {
            if (districtID.equalsIgnoreCase(blockDataArrayList.get(i).getDistrict_id())) {
                blockDataArrayListToBind.add(blockDataArrayList.get(i));
            }
        }

        // The placeholder is added after the district filter, so it is never matched against the
        // district and it moves every real block up one position.
        blockDataArrayListToBind.add(0, new BlockData("0", "--select Block--", "0"));
        // The role check below sets the final adapter: the full list for level 5 and the district
        // list for every other level.
        block_spinner.setAdapter(new BlockSpinnerAdater(blockDataArrayListToBind));
        if (userDetails.getDesignationLevelId().equalsIgnoreCase("5")) {
            blockDataArrayList.add(0, new BlockData("0", "--select Block--", "0"));
            block_spinner.setAdapter(new BlockSpinnerAdater(blockDataArrayList));
        } else {
            block_spinner.setAdapter(new BlockSpinnerAdater(blockDataArrayListToBind));
        }

        // Finds the index of the user's block in the district list, with the last match winning
        // and -1 when there is none. For example, with [placeholder, block 11, block 12] and user
        // block 12, the position is 2.
        int position = -1;
        for (BlockData s : blockDataArrayListToBind) {
            if (s.getBlock_id().equalsIgnoreCase(userDetails.getUserBlockId())) {
                position = blockDataArrayListToBind.indexOf(s);
            }
        }

        // Levels "3" and "2" are fixed to their own block and cannot change it; every other level
        // starts at the placeholder and may pick any block.
        if (userDetails.getDesignationLevelId().equalsIgnoreCase("3") || userDetails.getDesignationLevelId().equalsIgnoreCase("2")) {
            block_spinner.setSelection(position);
            block_spinner.setEnabled(false);
            block_spinner.setClickable(false);
        } else {
            block_spinner.setSelection(0);
            block_spinner.setEnabled(true);
            block_spinner.setClickable(true);
        }
    }

    /**
     * Back presses are ignored while the loader is visible, so the system back key cannot leave
     * during a request.
     */
    @Override
    public void onBackPressed() {
        if (loader.getVisibility() != View.VISIBLE)
            super.onBackPressed();
    }

    /**
     * Shows the loader and builds the request from the current user id, blockId, userShowFlag,
     * schoolUdise and roundNo. A 200 response either fills the list, shows the session message, or
     * switches to the empty state. A 403 toasts the server message, and any other code or a
     * failure toasts a generic message.
     */
    private void getAllSchoolListCertificate() {
        loader.setVisibility(View.VISIBLE);
        CertificationSchoolListReq certificationSchoolListReq = new CertificationSchoolListReq("getAllSchoolListCertificate",
                userDetails.getUserId(), blockId, userShowFlag, schoolUdise, roundNo);
        AppCommon.apiInterface.getAllSchoolListCertificate(AppCommon.returnHeader(this), certificationSchoolListReq).enqueue(new Callback<CertificationSchoolListRes>() {
            @Override
            public void onResponse(Call<CertificationSchoolListRes> call, Response<CertificationSchoolListRes> response) {
                if (response.code() == 200) {
                    loader.setVisibility(View.INVISIBLE);
                    CertificationSchoolListRes certificationSchoolListRes = response.body();
                    // This check runs before the status check, so even an empty result after a
                    // submitted filter offers clearFilter as the way back to the filter controls.
                    if(isfilter){
                        clearFilter.setVisibility(View.VISIBLE);
                    }
                    if (certificationSchoolListRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        certificationList = new ArrayList<>();
                        certificationList = certificationSchoolListRes.getData();

                        // The round spinner is built only from the first successful response of a
                        // cycle, so later filtered responses cannot shrink the choices. For
                        // example, if the first response holds rounds 1 and 2, both stay listed
                        // after choosing round 2 returns only round-2 rows.
                        if (spinnerLoaded) {
                            spinnerLoaded = false;
                            setRoundSpinnerData(certificationList);
                        }
                        // Only level 5 gets the upload button, and only after a successful load.
                        if (userDetails.getDesignationLevelId().equals("5"))
                            upload.setVisibility(View.VISIBLE);
                        // A new adapter is built for each response; it receives blockId,
                        // userShowFlag and userDetails as they are at this moment.
                        schoolAdapter = new CertificationSchoolAdapter(certificationList, CertificationListActivity.this, blockId, userShowFlag, userDetails);
                        mRecyclerView.setAdapter(schoolAdapter);
                        norecord.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);

                    } else if (certificationSchoolListRes != null && certificationSchoolListRes.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinatorLayout, CertificationListActivity.this, certificationSchoolListRes.getErroor_msg());
                    } else {
                        // The empty state hides the list and every filter control; only
                        // clearFilter, which shows when a filter was submitted, brings them back.
                        norecord.setVisibility(View.VISIBLE);
                        if (userDetails.getDesignationLevelId().equals("4")) {
                            norecord.setText("No school appealed for certification");
                        }
                        round_spinner.setVisibility(View.GONE);
                        block_spinner.setVisibility(View.GONE);
                        text_search.setVisibility(View.GONE);
                        or.setVisibility(View.GONE);
                        view1.setVisibility(View.GONE);
                        view2.setVisibility(View.GONE);
                        submit.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                } else if (response.code() == 403) {
                    loader.setVisibility(View.INVISIBLE);
                    Toast.makeText(CertificationListActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                } else {
                    loader.setVisibility(View.INVISIBLE);
                    Toast.makeText(getApplicationContext(), "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CertificationSchoolListRes> call, Throwable t) {
                loader.setVisibility(View.INVISIBLE);
                Toast.makeText(getApplicationContext(), "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                call.cancel(); // connection issue
            }
        });
    }

    /**
     * Collects each row's getIntRound as a string and removes duplicates through a HashSet, whose
     * iteration order is not defined, so the rounds may not appear in ascending order. With rows
     * for rounds 1, 1 and 2, roundList becomes the placeholder plus "1" and "2". An empty list
     * leaves roundList empty and the spinner's old adapter in place.
     */
    private void setRoundSpinnerData(List<CertificationList> certificationList) {
        roundList.clear();
        if (certificationList.size() > 0) {
            for (int i = 0; i < certificationList.size(); i++) {
                roundList.add(i, String.valueOf(certificationList.get(i).getIntRound()));
            }
            // add data to set to remove duplicates
            Set<String> mySet = new HashSet<>();

            // add everything from the list
            mySet.addAll(roundList);

            // clear the list list
            roundList.clear();

            // add everything from the set
            roundList.addAll(mySet);
            roundList.add(0, "--select round--");
            round_spinner.setAdapter(new ROundSpinnerAdapter(roundList));
            // Keeps the current round selected when it is still listed; indexOf returns -1 for a
            // missing value, so Math.max falls back to the placeholder. For example, roundNo "2"
            // at index 2 selects 2, while "0" gives -1 and selects 0.
            round_spinner.setSelection(Math.max(0, roundList.indexOf(roundNo)));
        }
    }

    /**
     * Posts the round status update with roundNo, the fixed values "0" and "2", and the user id.
     * On success it toasts the server's message field, hides the upload button, re-arms the round
     * spinner and fetches the list again, which shows the loader once more. A failed status toasts
     * the message unless it is a token expiry; a 403 shows the session message, and other codes or
     * failures show a generic notice.
     */
    private void uploadRound() {
        loader.setVisibility(View.VISIBLE);
        CertificationRoundStatusUpdate roundStatusUpdate = new CertificationRoundStatusUpdate("updateCurrentRoundStatus",
                roundNo, "0", "2", userDetails.getUserId());
        AppCommon.apiInterface.updateCurrentRoundStatus(AppCommon.returnHeader(this), roundStatusUpdate).enqueue(new Callback<CertificationUpdateRes>() {
            @Override
            public void onResponse(Call<CertificationUpdateRes> call, Response<CertificationUpdateRes> response) {
                if (response.code() == 200) {
                    loader.setVisibility(View.INVISIBLE);
                    CertificationUpdateRes certificationUpdateRes = response.body();
                    if (certificationUpdateRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        Toast.makeText(CertificationListActivity.this, certificationUpdateRes.getError_msg(), Toast.LENGTH_SHORT).show();
                        upload.setVisibility(View.GONE);
                        spinnerLoaded = true;
                        getAllSchoolListCertificate();
                    } else if (certificationUpdateRes != null && certificationUpdateRes.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinatorLayout, CertificationListActivity.this, certificationUpdateRes.getError_msg());
                    } else
                        Toast.makeText(CertificationListActivity.this, certificationUpdateRes.getError_msg(), Toast.LENGTH_SHORT).show();
                } else if (response.code() == 403) {
                    loader.setVisibility(View.INVISIBLE);
                    AppCommon.showAuthokenMessage(coordinatorLayout, CertificationListActivity.this, response.message());
                } else {
                    loader.setVisibility(View.INVISIBLE);
                    AppCommon.showValidMessage(coordinatorLayout, CertificationListActivity.this,
                            "Unable to process your request, please try again after sometime");
                }
            }

            @Override
            public void onFailure(Call<CertificationUpdateRes> call, Throwable t) {
                loader.setVisibility(View.INVISIBLE);
                AppCommon.showValidMessage(coordinatorLayout, CertificationListActivity.this,
                        "Unable to process your request, please try again after sometime");
                call.cancel(); // connection issue
            }
        });
    }

    /**
     * The history item, found by the id ic_refresh, is shown to every level except level 5.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.history_menu, menu);
        MenuItem historyItem = menu.findItem(R.id.ic_refresh);
        if (!userDetails.getDesignationLevelId().equals("5"))
            historyItem.setVisible(true);
        else
            historyItem.setVisible(false);

        return true;
    }

    /**
     * Opens the history screen with userShowFlag under "usershowflag", so history uses the same
     * role flag as the list; returning true marks every menu item as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.ic_refresh) {
            startActivity(new Intent(CertificationListActivity.this, CertificationHistory.class).putExtra("usershowflag",userShowFlag));
        }
        return true;
    }

    /**
     * Keeps the list it is given rather than a copy, so spinner positions match indexes in that
     * list, which the block listener relies on. BaseAdapter uses getView for the drop-down rows as
     * well.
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
        public Object getItem(int i) {
            return blockData.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Inflates a new row on every call without reusing the view passed in, and shows the
         * block's name.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView group_name = view.findViewById(R.id.spinner_text);
            group_name.setText(blockData.get(i).getBlock_name());
            return view;
        }
    }

    /**
     * Same pattern as the block adapter, showing each round string as it is, placeholder included.
     */
    private class ROundSpinnerAdapter extends BaseAdapter {
        ArrayList<String> roundData;

        public ROundSpinnerAdapter(ArrayList<String> roundData) {
            this.roundData = roundData;
        }

        @Override
        public int getCount() {
            return roundData.size();
        }

        @Override
        public Object getItem(int i) {
            return roundData.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Inflates a fresh row for every call, ignoring the passed view, and sets its text to the
         * round string.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView group_name = view.findViewById(R.id.spinner_text);
            group_name.setText(roundData.get(i));
            return view;
        }
    }

    /**
     * Binds the views and gives the list a vertical LinearLayoutManager; it must run before
     * anything uses the spinners or the list.
     */
    private void findIds() {
        block_spinner = findViewById(R.id.block_spinner);
        round_spinner = findViewById(R.id.round_spinner);
        search_school = findViewById(R.id.search_school);
        submit = findViewById(R.id.submit);
        btn_nxtPage = findViewById(R.id.btn_nxtPage);
        loader = findViewById(R.id.loader);
        norecord = findViewById(R.id.norecord);
        update = findViewById(R.id.update);
        upload = findViewById(R.id.upload);
        mainView = findViewById(R.id.mainView);
        clearFilter = findViewById(R.id.clearFilter);
        mRecyclerView = findViewById(R.id.recylerView);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The key listener accepts only digits, Latin letters and space. AllCaps then upper-cases
        // the input, and RegexInputFilter is applied after it.
        search_school.setKeyListener(DigitsKeyListener.getInstance("0123456789qwertzuiopasdfghjklyxcvbnmABCDEFGHIJKLMNOPQRSTUVWXYZ "));
        search_school.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new RegexInputFilter()});
        // Setting the raw input type after the key listener keeps the text keyboard, which
        // DigitsKeyListener would otherwise replace with a number pad.
        search_school.setRawInputType(InputType.TYPE_CLASS_TEXT);
        // Runs last, so the spinner views are already bound when onTaskComplete sets their
        // adapters.
        getMasterData();

    }

}
