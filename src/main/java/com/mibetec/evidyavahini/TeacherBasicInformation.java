/*
 * Edits a teacher's profile across three cards shown one at a time: personal details, other
 * details (appointment, pay, language, transfer) and bank details. All of them are then posted in
 * one request. onCreate binds the views and fills spinners from the local language table, the
 * stored master data and preferences. It restores the saved profile record into the widgets and
 * registers listeners that copy each choice into fields of the activity.
 * onTeacherMasterTaskComplete binds the spinners whose lists come from the teacher master
 * repository and restores their saved choices and chips. Moving forward runs validationCheck and
 * then validOtherInfo, and the final submit runs validBankInfo before addTeacherProfileData sends
 * the request and, on success, rewrites the locally stored profile.
 */
package com.mibetec.evidyavahini;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.TooltipCompat;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.adapters.AddEducationAdapter;
import com.mibetec.evidyavahini.localDB.DAO.LanguageDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.LanguageEntity;
import com.mibetec.evidyavahini.localDB.entities.Master;
import com.mibetec.evidyavahini.localDB.entities.TeacherMaster;
import com.mibetec.evidyavahini.localDB.entities.TeacherProfile;
import com.mibetec.evidyavahini.localDB.repositories.MasterRepository;
import com.mibetec.evidyavahini.localDB.repositories.TeacherMasterRepository;
import com.mibetec.evidyavahini.localDB.repositories.TeacherProfileRepository;
import com.mibetec.evidyavahini.request.profile.AddTeacherProfileDataReq;
import com.mibetec.evidyavahini.response.masterData.BlockData;
import com.mibetec.evidyavahini.response.masterData.DistrictData;
import com.mibetec.evidyavahini.response.masterData.RegnlEduQualification;
import com.mibetec.evidyavahini.response.masterData.TeacherInfArrResE;
import com.mibetec.evidyavahini.response.masterData.TeacherInfArrResP;
import com.mibetec.evidyavahini.response.masterData.TeacherInfData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.response.profile.AddTeacherProfileDataRes;
import com.mibetec.evidyavahini.response.profile.TeacherRegionalLang;
import com.mibetec.evidyavahini.response.teachermaster.BankData;
import com.mibetec.evidyavahini.response.teachermaster.TakeActionBldGrp;
import com.mibetec.evidyavahini.response.teachermaster.TakeActionSchType;
import com.mibetec.evidyavahini.response.teachermaster.TakeActionSubject;
import com.mibetec.evidyavahini.response.teachermaster.TakeActionTchAsso;
import com.mibetec.evidyavahini.response.teachermaster.TakeActionTchCat;
import com.mibetec.evidyavahini.response.teachermaster.TakeActionTchDisability;
import com.mibetec.evidyavahini.response.teachermaster.TakeActionTchExam;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.datepicker.MaterialStyledDatePickerDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the repository callback so that fetchTeacherMaster can hand its rows back to
 * onTeacherMasterTaskComplete. Nearly all working state lives in fields shared between the
 * listeners registered in onCreate, that callback and addTeacherProfileData, so a change to how
 * one listener fills a field affects what is validated and sent later.
 */
public class TeacherBasicInformation extends AppCompatActivity implements TeacherMasterRepository.TeacherMasterTaskCompleted {
    TextInputEditText email, accHoldName, bankname, accnumber, ifscCodeText, percentDisability, merit_no, aadharId, address, basic_pay, spouse_husband, paddress;

    Toolbar toolbar;
    TextInputLayout accountHolderName, accNo, bankName, merit_no_text_input, ifsc;
    MaterialButton submitBasic, nextToPosting, PrevToPostingCard, prevToBankCard, prevToOtherCard, nxtToBankCard;
    AppCompatTextView labelRecruitmentCaste, labelSpouseEmployment, labelSpouseDist, homedist, homeblock,
            teacherAssociated, txt_if_yes_year, txt_appoint_through, txt_counselling, note_TextView, bankNameText, date_join_current_dist_state, label_join_date;
    /**
     * Shared Gson used by the master callback and to serialise the updated local record. onCreate
     * also declares a local variable of the same name further down, which shadows this field only
     * inside onCreate.
     */
    Gson gson = new Gson();
    TextInputLayout basic_text_input;

    TeacherProfile teacherProfile;
    Master masterData;
    AddEducationAdapter addEducationAdapter;

    /**
     * Holds only the first block adapter built from the full block list. The home district
     * listener later binds fresh adapters without updating this field.
     */
    BlockSpinnerAdater blockDataAdapter;


    AppCompatSpinner languageSpinner, bloodspinner, casteSpinner, maritalSpinner, nssChargeSpinner, nssTrainedSpinner,
            compTrainSpinner, disabilityspinner, classesTaughtSpinner, teachAssoSpinner, edu_qualf_appoint_Spinner, profe_qualf_appoint_Spinner,
            labelRegLangSpinner, if_yes_year_Spinner, spouseDistspinner, spouseEmp, homeDistspinner, homeBlockspinner,bankNameSpinner,label_inter_state_district_Spinner,
            appoint_through_Spinner, counselling_Spinner;
    /**
     * Positions in this array stand for the marital status codes. addTeacherProfileData maps
     * Married to 1 through Separated to 5 by name, and the restore step finds the saved name with
     * indexOf. Position 0, Married, is also the one the marital listener tests to show spouse
     * employment.
     */
    String[] arrMaritalStatus = new String[]{"Married", "Un-married", "Widow", "Divorced", "Separated"};
    /**
     * Position 0 is a placeholder that validOtherInfo rejects. On save, Yes becomes 1 and any
     * other choice becomes 2. These match the codes 1 and 2 that the restore step maps back to
     * positions 1 and 2.
     */
    String[] computerTrainingArr = new String[]{"Select", "Yes", "No"};
    String[] professionalStatus = new String[]{"Persuing", "Completed"};
    List<LanguageEntity> languageEntityList = new ArrayList<>();

    ArrayList<TakeActionBldGrp> takeActionBldGrpArrayList = new ArrayList<>();
    ArrayList<TakeActionTchDisability> takeActionTchDisabilityArrayList = new ArrayList<>();
    ArrayList<TakeActionSchType> takeActionSchTypeArrayList = new ArrayList<>();
    ArrayList<TakeActionTchAsso> takeActionTchAssoArrayList = new ArrayList<>();
    ArrayList<TakeActionTchCat> takeActionTchCatArrayList = new ArrayList<>();
    ArrayList<TakeActionTchExam> takeActionTchExam = new ArrayList<>();
    ArrayList<TakeActionSubject> takeActionSubjectArrayList = new ArrayList<>();
    ArrayList<RegnlEduQualification> regnlEduQualifications = new ArrayList<>();

    ArrayList<TakeActionSchType> selectedSCHtype = new ArrayList<>();
    ArrayList<TakeActionTchAsso> selectedteachAsso = new ArrayList<>();
    ArrayList<JSONObject> qualificationArray = new ArrayList<>();
    ArrayList<JSONObject> professionalArray = new ArrayList<>();
    ChipGroup class_taught_entry_chip_group, teach_asso_entry_chip_group;
    ArrayList<TeacherInfData> teacherInfData = new ArrayList<>();
    ArrayList<TeacherInfArrResE> teacherInfArrResE = new ArrayList<>();
    ArrayList<TeacherInfArrResP> teacherInfArrResP = new ArrayList<>();
    ArrayList<TeacherRegionalLang> teacherRegionalLanguageData = new ArrayList<>();
    /**
     * True until the first home district callback. That first callback restores the saved home
     * block after rebinding the block spinner. Later district changes leave the block spinner at
     * the first entry of the new adapter.
     */
    boolean initail = true;
    LottieAnimationView loader;
    /**
     * countClasses grows with each class added through the spinner. countAsso gates the duplicate
     * warning on the association spinner, so the toast appears only after at least one association
     * was added in this screen.
     */
    int countClasses = 0, countAsso = 0;
    MaterialCardView otherCard, personalCard, bankCard;

    /**
     * Set once the user moves forward from the personal or other card. onBackPressed then asks for
     * confirmation before leaving instead of closing at once.
     */
    boolean exitWithoutSave = false;
    TextInputEditText currenttextInputEditText;
    /**
     * Spouse district id and name. Both are blanked whenever spouse employment is not a government
     * or private job, so a hidden spouse district goes out as an empty string.
     */
    String spouseDistName = "", spouseDistId = "";
    TeacherUserData userDetails;
    /**
     * Recruitment caste chosen in casteSpinner. The id is the spinner position as text, so SC at
     * position 2 is sent as 2. Empty strings mean nothing was chosen, which validationCheck
     * rejects.
     */
    String recruitmentCasteName = "", recruitmentCasteId = "";
    /**
     * The order fixes the caste codes. The saved code is parsed as an integer and used directly as
     * the spinner position, so reordering entries would change what both saved and new values
     * mean.
     */
    String[] casteArr = new String[]{"--Select--", "Unreserved", "SC", "ST", "BC", "ORC(Other reserve category)", "Others", "MBC"};
    String[] profnalQualf = new String[]{"--Select--", "Trained", "Untrained"};
    /**
     * Positions, not the labels, are stored as the appointment year. Picking 2016 stores 4 in
     * year_appoint, and the saved number is restored with setSelection at that same index.
     */
    String[] year = new String[]{"--Select--", "1994", "1999-2000", "2003-2005", "2016", "2003", "2004", "2005", "2009"};
    String[] yes_no = new String[]{"--Select--", "Yes", "No"};
    /**
     * The position equals the round number, so round 3 is stored as 3 and 0 means no round was
     * chosen.
     */
    String[] counselling_round = new String[]{"--Select--", "1", "2", "3", "4", "5"};
    ArrayAdapter<String> year_Adapter, counselling_Adapter;
    private int year_appoint;
    String selectedSpouseEmpType = "", nssChargedSelected = "", nssTrainedSelected = "", languageIdSelected = "";
    /**
     * qulf_time_appointment holds the id of the chosen educational qualification.
     * prof_qulf_appointment and counselling hold spinner positions. In each of them 0 is the
     * placeholder, which validOtherInfo rejects where the field is required.
     */
    private int qulf_time_appointment;
    private int prof_qulf_appointment;
    /**
     * Position in yes_no. 1 (yes) makes year, counselling round and merit number required in
     * validOtherInfo. 2 (no) makes addTeacherProfileData send those three as 0, 0 and an empty
     * string.
     */
    private int tho_jpsc_bpsc;
    private int counselling;

    ArrayList<BankData> teacherBankData = new ArrayList<>();
    /**
     * Bank id of the selected bank, as text. 0 is the placeholder prepended to teacherBankData,
     * and 999 makes the free-text bank name field visible and required.
     */
    String selectedbankName="";
    /**
     * False only for the first marital callback, which comes from restoring the saved status.
     * Later switches to Married reset spouse employment to its first entry, so a value entered for
     * an earlier status is not kept.
     */
    boolean isChanged=false;
    /**
     * 0 means no date was picked in this session. showDate replaces it with yyyy-MM-dd text. While
     * it is still 0, the local record keeps the previously saved date and validOtherInfo falls
     * back to the text shown in the date field.
     */
    String joiningDate = "0";
    /**
     * Id of the chosen regional language, as text. 0 means none, which validOtherInfo rejects, and
     * addTeacherProfileData parses this value as an integer for the local record.
     */
    String selectedLanguage = "0";
    /**
     * 0 for none, 1 and 2 for the first and second choices of the transfer spinner. Only 1 makes a
     * joining date required.
     */
    String selectedInterDist = "0";
    String meritNo = "";

    /**
     * Each of these lists is parsed separately from the same master JSON, so the home and spouse
     * spinners and the block filter own distinct list objects. Clearing blockDataArrayListToBind
     * therefore leaves blockDataArrayList, the full source for filtering, intact.
     */
    private ArrayList<DistrictData> districtDataArrayList = new ArrayList<>();
    private ArrayList<DistrictData> districtDataHomeArrayList = new ArrayList<>();
    private ArrayList<BlockData> blockDataArrayList = new ArrayList<>();
    private ArrayList<BlockData> blockDataArrayListToBind = new ArrayList<>();
    private ArrayList<DistrictData> districtDataArraySpouseListToBind = new ArrayList<>();
    String districtName, blockId, blockName, districtID;
    /**
     * Length of the Aadhaar text after the previous watcher pass. Comparing it with the current
     * length tells typing apart from deleting.
     */
    private int prevCount = 0;
    /**
     * Number of appointment-through callbacks so far. The first one comes from restoring saved
     * data and must keep the restored year, round and merit number.
     */
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_basic_information);
        // setNavigationBarColor and setStatusBarColor exist only from API 21, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Teacher Information");
        getSupportActionBar().setSubtitle("Personal/Other/Bank Information");
        toolbar.setTitleTextColor(Color.WHITE);
        // The toolbar arrow finishes directly, so it skips the unsaved-changes dialog that
        // onBackPressed shows.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        email = findViewById(R.id.email);

        submitBasic = findViewById(R.id.submitBasic);
        labelRecruitmentCaste = findViewById(R.id.labelRecruitmentCaste);
        labelSpouseDist = findViewById(R.id.labelSpouseDist);
        homedist = findViewById(R.id.homedist);
        homeblock = findViewById(R.id.homeblock);
        teacherAssociated = findViewById(R.id.teachAssolabel);
        labelRegLangSpinner = findViewById(R.id.labelRegLangSpinner);
        spouse_husband = findViewById(R.id.spouse_husband);
        label_join_date = findViewById(R.id.label_join_date);
        date_join_current_dist_state = findViewById(R.id.date_join_current_dist_state);
        paddress = findViewById(R.id.paddress);

        // Only the bank card's checks run here. The personal and other cards were checked when the
        // user moved past them with their next buttons.
        submitBasic.setOnClickListener(view -> {
            if (validBankInfo()) {
                addTeacherProfileData();
            }
        });

        accHoldName = findViewById(R.id.accHoldName);
        accountHolderName = findViewById(R.id.accountHolderName);
        accNo = findViewById(R.id.accNo);
        accnumber = findViewById(R.id.accnumber);
        bankName = findViewById(R.id.bankName);
        bankname = findViewById(R.id.bankname);
        ifsc = findViewById(R.id.ifsc);
        ifscCodeText = findViewById(R.id.ifscCodeText);
        // AllCaps upper-cases typed letters, which isValidIFSC depends on because its pattern
        // accepts only capitals.
        ifscCodeText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        bankCard = findViewById(R.id.bankCard);

        nxtToBankCard = findViewById(R.id.nxtToBankCard);
        bankNameText = findViewById(R.id.bankNameText);
        bankNameSpinner = findViewById(R.id.bankNameSpinner);

        counselling_Spinner = findViewById(R.id.counselling_Spinner);
        if_yes_year_Spinner = findViewById(R.id.if_yes_year_Spinner);
        txt_if_yes_year = findViewById(R.id.txt_if_yes_year);
        note_TextView = findViewById(R.id.note_TextView);
        txt_appoint_through = findViewById(R.id.txt_appoint_through);
        txt_counselling = findViewById(R.id.txt_counselling);
        appoint_through_Spinner = findViewById(R.id.appoint_through_Spinner);
        edu_qualf_appoint_Spinner = findViewById(R.id.edu_qualf_appoint_Spinner);
        profe_qualf_appoint_Spinner = findViewById(R.id.profe_qualf_appoint_Spinner);

        merit_no_text_input = findViewById(R.id.merit_no_text_input);
        merit_no = findViewById(R.id.merit_no);

        labelRecruitmentCaste.setOnClickListener(v -> showToolTip("Caste mentioned during recruitment"));
        labelSpouseDist.setOnClickListener(v -> showToolTip("Only in case of Government/Private Job of spouse"));
        homedist.setOnClickListener(v -> showToolTip("Native District"));
        homeblock.setOnClickListener(v -> showToolTip("Native Block"));
        teacherAssociated.setOnClickListener(v -> showToolTip("Teacher presently associated as"));

        basic_text_input = findViewById(R.id.basic_text_input);
        // The error slot is used as a permanent helper label, tinted with the accent colour, to
        // say the field means gross monthly income.
        basic_text_input.setError("Gross Monthly Income");
        basic_text_input.setErrorTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorAccent)));
        personalCard = findViewById(R.id.personalCard);
        otherCard = findViewById(R.id.otherCard);
        aadharId = findViewById(R.id.aadharId);
        // Formats the Aadhaar number in groups of four digits separated by spaces
        aadharId.addTextChangedListener(new TextWatcher() {
            // Typing trace: at length 4, with prevCount 3, a space is appended. The setText
            // re-enters this method with length 5, which matches no branch, and prevCount becomes
            // 5. The same happens at 9, giving the form 1234 5678 9012 with length 14. When the
            // text shrinks to length 4, 9 or 14, the last character is also cut, so erasing the
            // space after 1234 leaves 123. The cursor is moved to the end after each rewrite
            // because setText puts it back at the start.
            public void afterTextChanged(Editable s) {

                int aadhaarLenght = aadharId.getText().toString().length();
                if (prevCount <= aadhaarLenght && (aadhaarLenght == 4 || aadhaarLenght == 9)) {

                    aadharId.setText(aadharId.getText().toString() + " ");
                    int pos = aadharId.getText().length();
                    aadharId.setSelection(pos);
                } else if (prevCount >= aadhaarLenght && (aadhaarLenght == 4 || aadhaarLenght == 9 || aadhaarLenght == 14)) {
                    aadharId.setText(aadharId.getText().toString().substring(0, aadharId.getText().toString().length() - 1));
                    int pos = aadharId.getText().length();
                    aadharId.setSelection(pos);
                }
                prevCount = aadharId.getText().toString().length();

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        // Languages are read from the local database on the calling thread. The same list backs
        // the language adapter and is read again by the restore loop further down.
        LanguageDao languageDao = EvvDatabase.getInstance(this).languageDao();
        languageEntityList = languageDao.getAllLanguages();
        address = findViewById(R.id.address);
        basic_pay = findViewById(R.id.basic_pay);
        TooltipCompat.setTooltipText(basic_pay, getApplicationContext().getString(R.string.grossIncome));

        loader = findViewById(R.id.loader);
        loader.setVisibility(View.INVISIBLE);
        languageSpinner = findViewById(R.id.languageSpinner);
        nextToPosting = findViewById(R.id.nextToPosting);
        PrevToPostingCard = findViewById(R.id.PrevToPostingCard);
        prevToOtherCard = findViewById(R.id.prevToOtherCard);
        casteSpinner = findViewById(R.id.casteSpinner);
        spouseEmp = findViewById(R.id.spouseEmpSpinner);
        labelSpouseEmployment = findViewById(R.id.labelSpouseEmployment);
        percentDisability = findViewById(R.id.percentDisability);

        nssChargeSpinner = findViewById(R.id.nssChargeSpinner);
        nssTrainedSpinner = findViewById(R.id.nssTrainedSpinner);
        label_inter_state_district_Spinner = findViewById(R.id.label_inter_state_district_Spinner);

        percentDisability.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Two characters that parse to zero, such as 00, are cleared at once. Other text
                // is left for the range check in afterTextChanged.
                if (s.length() == 2 && parsePercent(s.toString()) == 0) {
                    percentDisability.setText("");
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Values above 100 or below 0 are cleared with a message, and 100 itself is accepted. The
                // setText("") call re-enters the watcher with empty text, which the length check
                // skips.
                if (s.length() > 0 && (parsePercent(s.toString()) > 100 || parsePercent(s.toString()) < 0)) {
                    percentDisability.setText("");
                    Toast.makeText(TeacherBasicInformation.this, "Percent of disability must be between 0 and 100", Toast.LENGTH_SHORT).show();
                }

            }
        });


        casteSpinner.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_text_item, casteArr));
        languageSpinner.setAdapter(new LanguageAdapter(languageEntityList));

        // Moves from the other card to the bank card only after validOtherInfo passes.
        // prevToOtherCard is shown only while the bank card is visible and hidden again on the
        // other card.
        nxtToBankCard.setOnClickListener(v -> {
            if (validOtherInfo()) {
                exitWithoutSave = true;
                personalCard.setVisibility(View.GONE);
                bankCard.setVisibility(View.VISIBLE);
                otherCard.setVisibility(View.GONE);
                getSupportActionBar().setSubtitle("Bank Information");
                prevToOtherCard.setVisibility(View.VISIBLE);
            }
        });

        // The language adapter's getItem returns the position rather than the entity. So the id is
        // found by reading the name shown in the row and looking it up in the DAO.
        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                AppCompatTextView tv_language = parent.findViewById(R.id.spinner_text);
                languageIdSelected = languageDao.getlanguageid(tv_language.getText().toString()).getIntLanguageId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        bloodspinner = findViewById(R.id.bloodspinner);

        disabilityspinner = findViewById(R.id.disabilityspinner);
        spouseDistspinner = findViewById(R.id.spouseDistSpinner);
        homeDistspinner = findViewById(R.id.homeDistspinner);
        homeBlockspinner = findViewById(R.id.homeBlockspinner);
        maritalSpinner = findViewById(R.id.maritalSpinner);
        compTrainSpinner = findViewById(R.id.compTrainSpinner);
        classesTaughtSpinner = findViewById(R.id.classesTaughtSpinner);
        teachAssoSpinner = findViewById(R.id.teachAssoSpinner);
        class_taught_entry_chip_group = findViewById(R.id.class_taught_entry_chip_group);
        teach_asso_entry_chip_group = findViewById(R.id.teach_asso_entry_chip_group);
        Gson gson = new Gson();
        // userDetails is parsed from the userData preference JSON. Its record number is sent with
        // the profile request.
        CustomPreference.with(TeacherBasicInformation.this);
        userDetails = gson.fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);

        maritalSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_text_item, arrMaritalStatus));
        compTrainSpinner.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_text_item, computerTrainingArr));
        compTrainSpinner.setSelection(0, false);

        // Spouse employment is shown only for Married, at position 0. Any other status hides both
        // the employment and the spouse district widgets. validationCheck requires spouse
        // employment only while its spinner is visible, so a hidden field is not demanded.
        maritalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    labelSpouseEmployment.setVisibility(View.VISIBLE);
                    spouseEmp.setVisibility(View.VISIBLE);
                    if(isChanged) spouseEmp.setSelection(0);
                } else {
                    labelSpouseEmployment.setVisibility(View.GONE);
                    spouseEmp.setVisibility(View.GONE);
                    labelSpouseDist.setVisibility(View.GONE);
                    spouseDistspinner.setVisibility(View.GONE);
                }
                isChanged=true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // District and block lists come from the stored master data. When none is stored, the
        // lists stay empty and the district and block spinners get no adapter here.
        masterData = new MasterRepository(getApplication()).getMasterData();
        if (masterData != null) {
            districtDataArrayList = new Gson().fromJson(masterData.getDistrictData(), new TypeToken<List<DistrictData>>() {
            }.getType());
            districtDataHomeArrayList = new Gson().fromJson(masterData.getDistrictData(), new TypeToken<List<DistrictData>>() {
            }.getType());
            blockDataArrayList = new Gson().fromJson(masterData.getBlockData(), new TypeToken<List<BlockData>>() {
            }.getType());
            blockDataArrayListToBind = new Gson().fromJson(masterData.getBlockData(), new TypeToken<List<BlockData>>() {
            }.getType());
            districtDataArraySpouseListToBind = new Gson().fromJson(masterData.getDistrictData(), new TypeToken<List<DistrictData>>() {
            }.getType());

            // Each list gets an outside-state entry with id 0 at index 0, so a saved district id
            // of 0 restores to position 0 and all real entries shift down by one.
            blockDataArrayList.add(0, new BlockData("0", "Block Outside Jharkhand", "0"));
            districtDataArrayList.add(0, new DistrictData("0", "District Outside Jharkhand"));
            districtDataHomeArrayList.add(0, new DistrictData("0", "District Outside Jharkhand"));
            blockDataArrayListToBind.add(0, new BlockData("0", "Block Outside Jharkhand", "0"));
            districtDataArraySpouseListToBind.add(0, new DistrictData("0", "District Outside Jharkhand"));

            spouseDistspinner.setAdapter(new DistrictSpinnerAdater(districtDataArraySpouseListToBind));

            homeDistspinner.setAdapter(new DistrictSpinnerAdater(districtDataHomeArrayList));

            blockDataAdapter = new BlockSpinnerAdater(blockDataArrayListToBind);
            homeBlockspinner.setAdapter(blockDataAdapter);
        }

        // The block spinner is rebuilt from only those blocks whose district id equals the chosen
        // district's id. blockDataArrayListToBind is refilled in place, so homeBlockspinner's
        // listener indexes the same list that the new adapter shows.
        homeDistspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                blockDataArrayListToBind.clear();
                districtID = districtDataHomeArrayList.get(position).getDistrict_id();
                districtName = districtDataHomeArrayList.get(position).getDistrict_name();

                for (int i = 0; i < blockDataArrayList.size(); i++) {
                    if (districtDataHomeArrayList.get(position).getDistrict_id().equalsIgnoreCase(blockDataArrayList.get(i).getDistrict_id())) {
                        blockDataArrayListToBind.add(blockDataArrayList.get(i));
                    }
                }

                homeBlockspinner.setAdapter(new BlockSpinnerAdater(blockDataArrayListToBind));

                // On the first callback the saved home block is looked up in the filtered list and
                // selected. The try block absorbs an empty teacherInfData. The flag is cleared
                // either way, so later district changes do not try to restore the old block.
                if (initail) {
                    int pos = -1;
                    try {
                        for (BlockData item : blockDataArrayListToBind) {
                            if (item.getBlock_id().equalsIgnoreCase(teacherInfData.get(0).getIntHomeBlock())) {

                                pos = blockDataArrayListToBind.indexOf(item);
                            }
                        }
                        homeBlockspinner.setSelection(pos);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    initail = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        casteSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    recruitmentCasteId = position + "";
                    recruitmentCasteName = casteArr[position];
                } else {
                    recruitmentCasteId = "";
                    recruitmentCasteName = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Reads the id from teacherBankData, the same list given to BankAdapter in
        // onTeacherMasterTaskComplete, so spinner positions and list indexes match.
        bankNameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedbankName = String.valueOf(teacherBankData.get(position).getIntBankId());
                if (String.valueOf(teacherBankData.get(position).getIntBankId()).equalsIgnoreCase("999")) {
                    bankName.setVisibility(View.VISIBLE);
                } else {
                    bankName.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Only positions after the placeholder are stored, as the index in text, so position 1 is
        // sent as 1. The charge spinner below follows the same rule.
        nssTrainedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    nssTrainedSelected = position+ "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        nssChargeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    nssChargedSelected =position+"";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The spouse district appears only when status is Married and the employment row reads
        // Government Job or Private Job. In every other case its id and name are blanked, so no
        // stale district is sent. selectedSpouseEmpType is the position as text, and an empty
        // string at position 0 marks it as missing for validationCheck.
        spouseEmp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    selectedSpouseEmpType = position + "";
                    if (maritalSpinner.getSelectedItem().toString().equalsIgnoreCase("Married") && (spouseEmp.getSelectedItem().toString().equalsIgnoreCase("Government Job") || (spouseEmp.getSelectedItem().toString().equalsIgnoreCase("Private Job")))) {
                        labelSpouseDist.setVisibility(View.VISIBLE);
                        spouseDistspinner.setVisibility(View.VISIBLE);
                    } else {
                        labelSpouseDist.setVisibility(View.GONE);
                        spouseDistspinner.setVisibility(View.GONE);
                        spouseDistId = "";
                        spouseDistName = "";
                    }
                } else {
                    selectedSpouseEmpType = "";
                    labelSpouseDist.setVisibility(View.GONE);
                    spouseDistspinner.setVisibility(View.GONE);
                    spouseDistId = "";
                    spouseDistName = "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Both values come from districtDataArraySpouseListToBind, the list bound to this spinner,
        // so the id and name belong to the row shown.
        spouseDistspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spouseDistId = districtDataArraySpouseListToBind.get(position).getDistrict_id();
                spouseDistName = districtDataArraySpouseListToBind.get(position).getDistrict_name();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Reads from blockDataArrayListToBind, which the home district listener keeps equal to the
        // list behind the current block adapter.
        homeBlockspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                blockId = blockDataArrayListToBind.get(position).getBlock_id();
                blockName = blockDataArrayListToBind.get(position).getBlock_name();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Position 0 is the --NA-- entry added in onTeacherMasterTaskComplete, so the percentage
        // box is disabled there. A verified profile keeps it disabled whatever is chosen.
        // Otherwise it accepts signed decimals, which the text watchers then keep between 0 and
        // 100.
        disabilityspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    percentDisability.setEnabled(false);
                    percentDisability.setInputType(InputType.TYPE_NULL);
                } else {
                    if (CustomPreference.getInt("isVerified", 0) == 1) {
                        percentDisability.setEnabled(false);
                        percentDisability.setInputType(InputType.TYPE_NULL);
                    } else {
                        percentDisability.setEnabled(true);
                        percentDisability.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Stores the entry's id rather than its position. The placeholder added in
        // onTeacherMasterTaskComplete has id 0, which validOtherInfo rejects.
        edu_qualf_appoint_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                qulf_time_appointment = regnlEduQualifications.get(position).getIntPortAnnId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Position in profnalQualf: 1 is Trained, 2 is Untrained and 0 is the placeholder.
        profe_qualf_appoint_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                prof_qulf_appointment = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Yes, at position 1, shows the year, counselling and merit inputs, and any other choice
        // hides them. After the first callback, choosing Yes again rebinds the year and
        // counselling adapters, which moves both back to their placeholder, and clears the merit
        // number. So values entered under an earlier Yes are not carried over.
        appoint_through_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                tho_jpsc_bpsc = position;

                if (position == 1) {
                    if_yes_year_Spinner.setVisibility(View.VISIBLE);
                    txt_if_yes_year.setVisibility(View.VISIBLE);
                    note_TextView.setVisibility(View.VISIBLE);
                    txt_counselling.setVisibility(View.VISIBLE);
                    counselling_Spinner.setVisibility(View.VISIBLE);
                    merit_no_text_input.setVisibility(View.VISIBLE);

                    if (count != 0) {
                        counselling_Spinner.setAdapter(counselling_Adapter);
                        if_yes_year_Spinner.setAdapter(year_Adapter);
                        year_Adapter.notifyDataSetChanged();
                        counselling_Adapter.notifyDataSetChanged();
                        merit_no.setText("");
                    }

                } else {
                    if_yes_year_Spinner.setVisibility(View.GONE);
                    txt_if_yes_year.setVisibility(View.GONE);
                    note_TextView.setVisibility(View.GONE);
                    txt_counselling.setVisibility(View.GONE);
                    counselling_Spinner.setVisibility(View.GONE);
                    merit_no_text_input.setVisibility(View.GONE);
                }
                count++;
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        if_yes_year_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                year_appoint = position;
                if (position == 1) {
                    if_yes_year_Spinner.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        counselling_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                counselling = position;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Leaves the personal card only after validationCheck passes. From then on, back asks for
        // confirmation.
        nextToPosting.setOnClickListener(view -> {

            if (validationCheck()) {
                exitWithoutSave = true;
                personalCard.setVisibility(View.GONE);
                otherCard.setVisibility(View.VISIBLE);
                getSupportActionBar().setSubtitle("Other Information");
                prevToOtherCard.setVisibility(View.GONE);
            }

        });
        // Returns from the other card to the personal card without validation. Entered values stay
        // in the widgets and fields.
        PrevToPostingCard.setOnClickListener(view -> {

            personalCard.setVisibility(View.VISIBLE);
            otherCard.setVisibility(View.GONE);
            getSupportActionBar().setSubtitle("Personal Information");
            prevToOtherCard.setVisibility(View.GONE);

        });

        // Returns from the bank card to the other card without validation and hides itself, since
        // it belongs to the bank card.
        prevToOtherCard.setOnClickListener(view -> {
            personalCard.setVisibility(View.GONE);
            otherCard.setVisibility(View.VISIBLE);
            bankCard.setVisibility(View.GONE);
            bankCard.setVisibility(View.GONE);
            getSupportActionBar().setSubtitle("Other Information");
            prevToOtherCard.setVisibility(View.GONE);
        });

        // Requests the master lists before the saved profile is read below.
        // onTeacherMasterTaskComplete reads teacherInfData, teacherBankData and teacherProfile, so
        // how much it restores depends on those fields being filled by the time it runs.
        getTeacherMasterData();


        // A pick that is neither the placeholder nor already chosen is appended to
        // selectedSCHtype. The whole chip group is then rebuilt from that list, so the chips
        // follow its order.
        classesTaughtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!takeActionSchTypeArrayList.get(position).getVchAnnexureName().equalsIgnoreCase("--select--")
                        && selectedSCHtype.indexOf(takeActionSchTypeArrayList.get(position)) <= -1) {
                    countClasses++;
                    selectedSCHtype.add(takeActionSchTypeArrayList.get(position));
                    class_taught_entry_chip_group.removeAllViews();
                    for (int i = 0; i < selectedSCHtype.size(); i++) {
                        Chip chip = new Chip(TeacherBasicInformation.this);
                        chip.setText(selectedSCHtype.get(i).getVchAnnexureName());
                        chip.setTextAppearanceResource(R.style.ChipText);
                        chip.setCloseIconVisible(true);
                        chip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(TeacherBasicInformation.this, R.color.colorPrimary)));
                        chip.setCloseIconTint(ColorStateList.valueOf(ContextCompat.getColor(TeacherBasicInformation.this, R.color.white)));
                        chip.setCloseIconSize(50.0f);
                        class_taught_entry_chip_group.addView(chip);
                        chip.setOnCloseIconClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    if (selectedSCHtype.size() > 0) {
                                        for (TakeActionSchType item : selectedSCHtype) {
                                            if (item.getVchAnnexureName().equalsIgnoreCase(chip.getText().toString())) {
                                                class_taught_entry_chip_group.removeView(chip);
                                                selectedSCHtype.remove(selectedSCHtype.indexOf(item));
                                                classesTaughtSpinner.setSelection(selectedSCHtype.indexOf(item));
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Uses the same chip rebuilding as classes taught. A repeated pick shows a toast once
        // countAsso is above 0, that is, after at least one association was added through this
        // spinner.
        teachAssoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!takeActionTchAssoArrayList.get(position).getVchAnnexureName().equalsIgnoreCase("--select--")) {
                    if (selectedteachAsso.indexOf(takeActionTchAssoArrayList.get(position)) > -1) {
                        if (countAsso > 0) {
                            Toast.makeText(TeacherBasicInformation.this, "Selected option already added", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        countAsso++;
                        selectedteachAsso.add(takeActionTchAssoArrayList.get(position));
                        teach_asso_entry_chip_group.removeAllViews();
                        for (int i = 0; i < selectedteachAsso.size(); i++) {
                            Chip chip = new Chip(TeacherBasicInformation.this);
                            chip.setText(selectedteachAsso.get(i).getVchAnnexureName());
                            chip.setTextAppearanceResource(R.style.ChipText);
                            chip.setCloseIconVisible(true);
                            chip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(TeacherBasicInformation.this, R.color.colorPrimary)));
                            chip.setCloseIconTint(ColorStateList.valueOf(ContextCompat.getColor(TeacherBasicInformation.this, R.color.white)));
                            chip.setCloseIconSize(50.0f);
                            teach_asso_entry_chip_group.addView(chip);
                            chip.setOnCloseIconClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        if (selectedteachAsso.size() > 0) {
                                            for (TakeActionTchAsso item : selectedteachAsso) {
                                                if (item.getVchAnnexureName().equalsIgnoreCase(chip.getText().toString())) {
                                                    teach_asso_entry_chip_group.removeView(chip);
                                                    selectedteachAsso.remove(selectedteachAsso.indexOf(item));
                                                    teachAssoSpinner.setSelection(selectedteachAsso.indexOf(item));
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The saved profile is looked up by the teacher_id preference. Everything in the block
        // below runs only when one exists, and most reads use teacherInfData.get(0), the first
        // record of its JSON list.
        teacherProfile = new TeacherProfileRepository(getApplication()).getTeacherProfileNew(CustomPreference.getString("teacher_id", ""));

        if (teacherProfile != null) {
            teacherInfData = new Gson().fromJson(teacherProfile.getTeacherInfData(), new TypeToken<List<TeacherInfData>>() {
            }.getType());
            teacherInfArrResE = new Gson().fromJson(teacherProfile.getTeacherInfArrResE(), new TypeToken<List<TeacherInfArrResE>>() {}.getType());
            teacherInfArrResP = new Gson().fromJson(teacherProfile.getTeacherInfArrResP(), new TypeToken<List<TeacherInfArrResP>>() {}.getType());
            CustomPreference.with(TeacherBasicInformation.this);
            // The bank list comes from the BankData preference rather than the profile. It gets
            // its placeholder with id 0 here, before BankAdapter is created from it in
            // onTeacherMasterTaskComplete.
            teacherBankData = new Gson().fromJson(CustomPreference.getString("BankData", ""), new TypeToken<List<BankData>>() {}.getType());

            teacherRegionalLanguageData = new Gson().fromJson(teacherProfile.getStatusRegionalLang(), new TypeToken<List<TeacherRegionalLang>>() {}.getType());
            // The regional language placeholder has id 0, matching the 0 default of
            // selectedLanguage that validOtherInfo rejects.
            teacherRegionalLanguageData.add(0, new TeacherRegionalLang("--Select--", 0, "0"));
            labelRegLangSpinner.setAdapter(new RegionalLanguageAdapter(teacherRegionalLanguageData));
            // The saved regional language value is used directly as the spinner position.
            labelRegLangSpinner.setSelection(teacherInfData.get(0).getIntRegLang());
            teacherBankData.add(0, new BankData(0, "--Select--"));

            // Finds the saved marital status by its text in arrMaritalStatus and selects that
            // index.
            maritalSpinner.setSelection(Arrays.asList(arrMaritalStatus).indexOf(teacherInfData.get(0).getVchMaritalStatus()));
            // Appointment types 1 and 2 show the appointment-through group and its follow-up
            // inputs, and other types hide all of them. The appointment-through listener can still
            // change the follow-up inputs when it fires.
            if (teacherInfData.get(0).getIntAppointmentType().equalsIgnoreCase("1") || teacherInfData.get(0).getIntAppointmentType().equalsIgnoreCase("2")) {
                txt_appoint_through.setVisibility(View.VISIBLE);
                appoint_through_Spinner.setVisibility(View.VISIBLE);
                note_TextView.setVisibility(View.VISIBLE);
                txt_if_yes_year.setVisibility(View.VISIBLE);
                if_yes_year_Spinner.setVisibility(View.VISIBLE);
                txt_counselling.setVisibility(View.VISIBLE);
                counselling_Spinner.setVisibility(View.VISIBLE);
                merit_no_text_input.setVisibility(View.VISIBLE);
                merit_no.setVisibility(View.VISIBLE);

            } else {
                txt_appoint_through.setVisibility(View.GONE);
                appoint_through_Spinner.setVisibility(View.GONE);
                note_TextView.setVisibility(View.GONE);
                txt_if_yes_year.setVisibility(View.GONE);
                if_yes_year_Spinner.setVisibility(View.GONE);
                txt_counselling.setVisibility(View.GONE);
                counselling_Spinner.setVisibility(View.GONE);
                merit_no_text_input.setVisibility(View.GONE);
                merit_no.setVisibility(View.GONE);
            }

            // Each field is filled inside its own try, so a failure on one does not stop the rest.
            // Several fall back to showing --.
            try {
                bankname.setText(teacherInfData.get(0).getVchOtherbankName());
            } catch (Exception e) {
                e.printStackTrace();
                bankname.setText("--");
            }
            try {
                accnumber.setText(teacherInfData.get(0).getVchBankAccNo());
            } catch (Exception e) {
                e.printStackTrace();
                accnumber.setText("--");
            }
            try {
                accHoldName.setText(teacherInfData.get(0).getVchAccHName());
            } catch (Exception e) {
                e.printStackTrace();
                accHoldName.setText("--");
            }
            try {
                ifscCodeText.setText(teacherInfData.get(0).getVchBankIFSC());
            } catch (Exception e) {
                e.printStackTrace();
                ifscCodeText.setText("--");
            }
            try {
                email.setText(teacherInfData.get(0).getVchEmail());
            } catch (Exception e) {
                e.printStackTrace();
                email.setText("--");
            }

            try {
                // A 12-digit saved number is split as 4-4-4, giving the 14-character form that
                // validationCheck expects. The field is then made read-only by removing its key
                // listener. A shorter number makes substring throw, so the raw value is shown with
                // an error instead and the field stays editable.
                aadharId.setText(teacherInfData.get(0).getVchAadhaarNo().substring(0, 4) + " " + teacherInfData.get(0).getVchAadhaarNo().substring(4, 8) + " " + teacherInfData.get(0).getVchAadhaarNo().substring(8, 12));
                aadharId.setKeyListener(null);
            } catch (Exception e) {
                e.printStackTrace();
                aadharId.setText(teacherInfData.get(0).getVchAadhaarNo());
                aadharId.setError("Invalid Aadhaar Id");
            }
            try {
                address.setText(teacherInfData.get(0).getVchAddress());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                paddress.setText(teacherInfData.get(0).getVchPermanentAddress());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                basic_pay.setText(teacherInfData.get(0).getDecBasicPay());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                percentDisability.setText(teacherInfData.get(0).getIntperDisability());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                casteSpinner.setSelection(Integer.parseInt(teacherInfData.get(0).getIntCasteRecruitmt()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The saved language id is matched against the DAO list, which is the same source as
            // the adapter's list, so the found index is a valid spinner position. If there is no
            // match, index stays 0 and the first language is selected.
            try {
                String languageId = teacherInfData.get(0).getIntTeachingLanguage();
                int index = 0;
                for (int i = 0; i < languageDao.getAllLanguages().size(); i++) {
                    if (languageDao.getAllLanguages().get(i).getIntLanguageId().equalsIgnoreCase(languageId)) {
                        index = i;
                        break;
                    }
                }
                languageSpinner.setSelection(index);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The index of the saved home district is found by id. Selecting it fires the home
            // district listener, whose first call then restores the home block.
            try {
                int index = -1;
                for (DistrictData item : districtDataHomeArrayList) {
                    if (item.getDistrict_id().equalsIgnoreCase(teacherInfData.get(0).getIntHomeDist())) {
                        index = districtDataHomeArrayList.indexOf(item);
                    }
                }
                homeDistspinner.setSelection(index);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The saved NSS and NCC codes are spinner positions, parsed and selected directly. A
            // value that is not numeric is caught and leaves the default selection.
            try {
                nssChargeSpinner.setSelection(Integer.parseInt(teacherInfData.get(0).getIntNSSIncharge()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                nssTrainedSpinner.setSelection(Integer.parseInt(teacherInfData.get(0).getIntNCCTrained()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                spouseEmp.setSelection(Integer.parseInt(teacherInfData.get(0).getIntEmplymtFSpouse()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Searches districtDataArrayList but selects on the spouse spinner. Both lists are
            // parsed from the same JSON with the same entry prepended, so an index found in one is
            // valid in the other.
            try {
                int index = -1;
                for (DistrictData item : districtDataArrayList) {
                    if (item.getDistrict_id().equalsIgnoreCase(teacherInfData.get(0).getIntSpHmDist())) {
                        index = districtDataArrayList.indexOf(item);
                    }
                }
                spouseDistspinner.setSelection(index);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Saved computer training 1 and 2 map to Yes and No. Null or any other value selects
            // the placeholder.
            if (teacherInfData.get(0).getIntComputerTraining() != null) {
                if (teacherInfData.get(0).getIntComputerTraining().equalsIgnoreCase("1")) {
                    compTrainSpinner.setSelection(1);
                } else if (teacherInfData.get(0).getIntComputerTraining().equalsIgnoreCase("2")) {
                    compTrainSpinner.setSelection(2);
                } else {
                    compTrainSpinner.setSelection(0);
                }
            } else {
                compTrainSpinner.setSelection(0);
            }

            try {
                spouse_husband.setText(teacherInfData.get(0).getVchFatherHusbandName());
            } catch (Exception e) {
                e.printStackTrace();
                spouse_husband.setText("--");
            }

            // The transfer flag uses the same mapping: 1 and 2 pick the matching positions and
            // anything else picks position 0. selectedInterDist is then set by the transfer
            // listener, not here.
            if (teacherInfData.get(0).getIntDistStateTransfer() != null) {
                if (teacherInfData.get(0).getIntDistStateTransfer().equalsIgnoreCase("1")) {
                    label_inter_state_district_Spinner.setSelection(1);
                } else if (teacherInfData.get(0).getIntDistStateTransfer().equalsIgnoreCase("2")) {
                    label_inter_state_district_Spinner.setSelection(2);
                } else {
                    label_inter_state_district_Spinner.setSelection(0);
                }
            } else {
                label_inter_state_district_Spinner.setSelection(0);
            }

            // The saved joining date is shown as stored. joiningDate stays 0 until a new date is
            // picked.
            try {
                date_join_current_dist_state.setText(teacherInfData.get(0).getDtDojCurrDistState());
            } catch (Exception e) {
                e.printStackTrace();
                date_join_current_dist_state.setText("--");
            }

        }


        // Positions 1 and 2 set selectedInterDist to 1 and 2, and position 0 resets it to 0. For a
        // verified profile the date is shown but locked. Otherwise position 1 shows an editable
        // date and position 2 hides it, since only 1 needs a date in validOtherInfo.
        label_inter_state_district_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    if (CustomPreference.getInt("isVerified", 0) == 1) {

                        if (position == 1) {
                            selectedInterDist = "1";
                        } else {
                            selectedInterDist = "2";
                        }
                        date_join_current_dist_state.setClickable(false);
                        date_join_current_dist_state.setEnabled(false);
                        date_join_current_dist_state.setVisibility(View.VISIBLE);
                        label_join_date.setVisibility(View.VISIBLE);

                    } else {
                        date_join_current_dist_state.setEnabled(true);
                        date_join_current_dist_state.setClickable(true);
                        date_join_current_dist_state.setVisibility(View.VISIBLE);
                        label_join_date.setVisibility(View.VISIBLE);
                        if (position == 1) {
                            selectedInterDist = "1";
                        } else {
                            selectedInterDist = "2";
                            date_join_current_dist_state.setClickable(false);
                            date_join_current_dist_state.setEnabled(false);
                            date_join_current_dist_state.setVisibility(View.GONE);
                            label_join_date.setVisibility(View.GONE);
                        }
                    }

                } else {
                    selectedInterDist = "0";
                    date_join_current_dist_state.setClickable(false);
                    date_join_current_dist_state.setEnabled(false);
                    date_join_current_dist_state.setVisibility(View.GONE);
                    label_join_date.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Clicks reach the picker only while the transfer listener keeps the date field enabled
        // and clickable.
        date_join_current_dist_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDate();
            }
        });


        // Stores the entry's id, not its position. Only positions after the placeholder are
        // stored.
        labelRegLangSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    selectedLanguage = teacherRegionalLanguageData.get(position).getIntPortAnnId() + "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // viewAllField runs after the restore above, so the restored values stay visible in the
        // locked widgets.
        if (CustomPreference.getInt("isVerified", 0) == 1) {
            viewAllField();
        }
    }

    /**
     * Checks run in order and stop at the first failure, with a toast. They cover computer
     * training, basic pay (empty or 0.00 counts as missing), regional language and the transfer
     * flag. A joining date is needed when the flag is 1 and neither a picked nor a shown date
     * exists. Both qualifications are checked, and only when appointment through is Yes, also
     * year, counselling round and merit number.
     */
    private boolean validOtherInfo() {
        if (compTrainSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(TeacherBasicInformation.this, "Please select computer training", Toast.LENGTH_SHORT).show();
            return false;
        } else if (basic_pay.getText().toString().trim().length() == 0 || basic_pay.getText().toString().trim().equals("0.00")) {
            Toast.makeText(TeacherBasicInformation.this, "Please enter basic pay", Toast.LENGTH_SHORT).show();
            return false;
        } else if (selectedLanguage.equals("0")) {
            Toast.makeText(TeacherBasicInformation.this, "Please select regional language", Toast.LENGTH_SHORT).show();
            return false;
        } else if (selectedInterDist.equals("0")) {
            Toast.makeText(TeacherBasicInformation.this, "Please select whether inter district/state transfer taken or not", Toast.LENGTH_SHORT).show();
            return false;
        } else if ((selectedInterDist.equals("1") && joiningDate.equals("0") && date_join_current_dist_state.getText().toString().trim().isEmpty())) {
            Toast.makeText(TeacherBasicInformation.this, "Please select date of joining ", Toast.LENGTH_SHORT).show();
            return false;
        } else if (qulf_time_appointment == 0) {
            Toast.makeText(TeacherBasicInformation.this, "Please select educational qualification ", Toast.LENGTH_SHORT).show();
            return false;
        } else if (prof_qulf_appointment == 0) {
            Toast.makeText(TeacherBasicInformation.this, "Please select professional qualification ", Toast.LENGTH_SHORT).show();
            return false;
        } else if (tho_jpsc_bpsc == 1) {
            if (year_appoint == 0) {
                Toast.makeText(TeacherBasicInformation.this, "Please select appoint year ", Toast.LENGTH_SHORT).show();
                return false;
            } else if (counselling == 0) {
                Toast.makeText(TeacherBasicInformation.this, "Please select counselling round ", Toast.LENGTH_SHORT).show();
                return false;
            } else if (merit_no.getText().toString().trim().length() == 0) {
                Toast.makeText(TeacherBasicInformation.this, "Please enter merit no ", Toast.LENGTH_SHORT).show();
                return false;
            } else if (merit_no.getText().toString().trim() == "") {
                Toast.makeText(TeacherBasicInformation.this, "Please enter valid merit no ", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                return true;
            }

        } else {
            return true;
        }
    }

    /**
     * Checks in order: an account number of at least 9 characters after trimming, a holder name, a
     * bank other than the placeholder, a typed name when the bank id is 999, and, only if an IFSC
     * was entered, its format. An empty IFSC passes.
     */
    private boolean validBankInfo() {
        if (accnumber.getText().toString().trim().length() < 9) {
            Toast.makeText(TeacherBasicInformation.this, "Please enter valid account number", Toast.LENGTH_SHORT).show();
            return false;
        } else if (accHoldName.getText().toString().trim().length() == 0) {
            Toast.makeText(TeacherBasicInformation.this, "Please enter account holder name", Toast.LENGTH_SHORT).show();
            return false;
        } else if (selectedbankName.equalsIgnoreCase("0")) {
            Toast.makeText(TeacherBasicInformation.this, "Please select bank", Toast.LENGTH_SHORT).show();
            return false;
        } else if (selectedbankName.equalsIgnoreCase("999") && bankname.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(TeacherBasicInformation.this, "Please enter other bank name", Toast.LENGTH_SHORT).show();
            return false;
        } else if (ifscCodeText.getText().toString().trim().length() > 0 && !isValidIFSC(ifscCodeText.getText().toString().trim())) {
            Toast.makeText(TeacherBasicInformation.this, "Please enter valid IFSC code", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Accepts exactly 11 characters: four capital letters, a zero, then six capitals or digits.
     * ABCD0123456 matches, while ABCD1123456 and abcd0123456 do not.
     */
    private boolean isValidIFSC(String ifsc) {
        String expression = "^[A-Z]{4}[0][A-Z0-9]{6}$";
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(ifsc);
        return matcher.matches();
    }

    private boolean isValidEmail(String Email) {
        String expression = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(Email);
        return matcher.matches();
    }

    /**
     * Returns NaN for text that is not a number, such as a lone minus sign. Every comparison with
     * NaN is false, so the range checks leave such partial input in place until more is typed.
     */
    private double parsePercent(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /**
     * Personal card checks; the first failure wins. They need an Aadhaar of at least 14
     * characters, counting the two spaces the watcher inserts, a blood group whose id is not 0 and
     * a recruitment caste. A percentage is needed when a disability other than position 0 is
     * chosen. Both addresses are required, an email is checked only if one was entered, spouse
     * employment only when its spinner is visible, and the father or husband name is required.
     */
    private boolean validationCheck() {
        if (aadharId.getText().toString().trim().length() < 14) {
            Toast.makeText(TeacherBasicInformation.this, "Enter valid Aadhaar ID", Toast.LENGTH_SHORT).show();
            return false;
        } else if (takeActionBldGrpArrayList.get(bloodspinner.getSelectedItemPosition()).getIntPortAnnId().equals("0")) {
            Toast.makeText(TeacherBasicInformation.this, "Select blood group", Toast.LENGTH_SHORT).show();
            return false;
        } else if (recruitmentCasteName.equalsIgnoreCase("")) {
            Toast.makeText(TeacherBasicInformation.this, "Select recuitment done under caste", Toast.LENGTH_SHORT).show();
            return false;
        } else if (disabilityspinner.getSelectedItemPosition() > 0 && percentDisability.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(TeacherBasicInformation.this, "Enter valid percentage of disability", Toast.LENGTH_SHORT).show();
            return false;
        } else if (address.getText().toString().trim().length() == 0) {
            Toast.makeText(TeacherBasicInformation.this, "Enter address", Toast.LENGTH_SHORT).show();
            return false;
        } else if (paddress.getText().toString().trim().length() == 0) {
            Toast.makeText(TeacherBasicInformation.this, "Enter present residing address", Toast.LENGTH_SHORT).show();
            return false;
        } else if (email.getText().toString().trim().length() > 0 && !isValidEmail(email.getText().toString().trim())) {
            Toast.makeText(TeacherBasicInformation.this, "Enter valid email address", Toast.LENGTH_SHORT).show();
            return false;
        } else if (selectedSpouseEmpType.equals("") && spouseEmp.getVisibility() == View.VISIBLE) {
            Toast.makeText(TeacherBasicInformation.this, "Enter employment of spouse", Toast.LENGTH_SHORT).show();
            return false;
        } else if (spouse_husband.getText().toString().trim().length() == 0) {
            Toast.makeText(TeacherBasicInformation.this, "Enter Father/Husband Name", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }


    // Returns the last 1000-character chunk of the message
    public String lastChunk(String msg) {
        int chunkSize = 1000;
        String chunk = "";

        for (int i = 0; i < (msg.length() + chunkSize - 1) / chunkSize; i++) {
            int max = chunkSize * (i + 1);
            if (max > msg.length()) {
                max = msg.length();
            }
            chunk = msg.substring(chunkSize * i, max);
        }
        return chunk;
    }


    /**
     * Passes this activity as the completion callback, and the repository reports back through
     * onTeacherMasterTaskComplete.
     */
    private void getTeacherMasterData() {
        TeacherMasterRepository teacherMasterRepository = new TeacherMasterRepository(getApplication());
        teacherMasterRepository.fetchTeacherMaster(TeacherBasicInformation.this);
    }

    /**
     * Each row overwrites every list, so with several rows the last one wins. Placeholders are
     * then put at index 0 of every list, with id 0 or select. These are what the listeners and
     * validators test for, and they shift the server entries down by one position.
     */
    @Override
    public void onTeacherMasterTaskComplete(List<TeacherMaster> teacherMasterList) {
        for (int i = 0; i < teacherMasterList.size(); i++) {
            takeActionBldGrpArrayList = gson.fromJson(teacherMasterList.get(i).getTeacher_bld_grp(), new TypeToken<List<TakeActionBldGrp>>() {
            }.getType());
            takeActionTchDisabilityArrayList = gson.fromJson(teacherMasterList.get(i).getTeacher_disablilty(), new TypeToken<List<TakeActionTchDisability>>() {
            }.getType());
            takeActionSchTypeArrayList = gson.fromJson(teacherMasterList.get(i).getTeacher_sch_type(), new TypeToken<List<TakeActionSchType>>() {
            }.getType());
            takeActionTchAssoArrayList = gson.fromJson(teacherMasterList.get(i).getTeacher_tch_asso(), new TypeToken<List<TakeActionTchAsso>>() {
            }.getType());
            takeActionTchCatArrayList = gson.fromJson(teacherMasterList.get(i).getTeacher_cat(), new TypeToken<List<TakeActionTchCat>>() {
            }.getType());
            takeActionSubjectArrayList = gson.fromJson(teacherMasterList.get(i).getTeacher_subject(), new TypeToken<List<TakeActionSubject>>() {
            }.getType());
            takeActionTchExam = gson.fromJson(teacherMasterList.get(i).getTeacher_exam(), new TypeToken<List<TakeActionTchExam>>() {
            }.getType());
            regnlEduQualifications = gson.fromJson(teacherMasterList.get(i).getStatusRegionalEduQfn(), new TypeToken<List<RegnlEduQualification>>() {
            }.getType());
        }

        takeActionBldGrpArrayList.add(0, new TakeActionBldGrp("0", "--select--", ""));
        takeActionTchDisabilityArrayList.add(0, new TakeActionTchDisability("0", "--NA--", ""));
        takeActionSchTypeArrayList.add(0, new TakeActionSchType("0", "--select--", ""));
        takeActionTchAssoArrayList.add(0, new TakeActionTchAsso("0", "--select--", ""));
        takeActionTchCatArrayList.add(0, new TakeActionTchCat("select", "--select--", ""));
        takeActionSubjectArrayList.add(0, new TakeActionSubject("select", "--select--"));
        takeActionTchExam.add(0, new TakeActionTchExam("select", "--select--", ""));
        regnlEduQualifications.add(0, new RegnlEduQualification("select", 0, ""));

        bloodspinner.setAdapter(new BloodSpinnerAdapter(takeActionBldGrpArrayList));

        disabilityspinner.setAdapter(new DisabilitySpinnerAdapter(takeActionTchDisabilityArrayList));

        classesTaughtSpinner.setAdapter(new ClassTaughtSpinnerAdapter(takeActionSchTypeArrayList));

        teachAssoSpinner.setAdapter(new TeacherAssociatedAsAdapter(takeActionTchAssoArrayList));

        bankNameSpinner.setAdapter(new BankAdapter(teacherBankData));

        edu_qualf_appoint_Spinner.setAdapter(new RegionalQualificationAdapter(regnlEduQualifications));
        // The saved qualification, appointment-through, year and counselling values are used
        // directly as spinner positions. When a selection changes, its listener copies the new
        // value into the matching field.
        if (!teacherInfData.isEmpty())
            edu_qualf_appoint_Spinner.setSelection(teacherInfData.get(0).getIntEduQualiAtAppointmnt(), true);

        ArrayAdapter<String> prof_quf = new ArrayAdapter<>(this, R.layout.spinner_text_item, profnalQualf);
        profe_qualf_appoint_Spinner.setAdapter(prof_quf);
        if (!teacherInfData.isEmpty())
            profe_qualf_appoint_Spinner.setSelection(teacherInfData.get(0).getIntProfQualiAtAppointmnt(), true);

        ArrayAdapter<String> app_through = new ArrayAdapter<>(this, R.layout.spinner_text_item, yes_no);
        appoint_through_Spinner.setAdapter(app_through);
        if (!teacherInfData.isEmpty())
            appoint_through_Spinner.setSelection(teacherInfData.get(0).getIntAppointmntThrJPSC_BPSC(), true);

        year_Adapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, year);
        if_yes_year_Spinner.setAdapter(year_Adapter);
        if (!teacherInfData.isEmpty())
            if_yes_year_Spinner.setSelection(teacherInfData.get(0).getIntAppointmntYrJPSC_BPSC(), true);

        counselling_Adapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, counselling_round);
        counselling_Spinner.setAdapter(counselling_Adapter);
        if (!teacherInfData.isEmpty())
            counselling_Spinner.setSelection(teacherInfData.get(0).getIntCounselRound(), true);

        if (!teacherInfData.isEmpty())
            merit_no.setText(teacherInfData.get(0).getVchMeritNo());

        // Restoring selections needs teacherInfData from the saved profile, so it runs only when a
        // profile was loaded in onCreate.
        if (teacherProfile != null) {
            int pos = -1, pos_a = -1;
            // Each search keeps the last matching index and leaves -1 when nothing matches.
            for (TakeActionBldGrp item : takeActionBldGrpArrayList) {
                if (item.getIntPortAnnId().equalsIgnoreCase(teacherInfData.get(0).getIntBloodGroup())) {
                    pos = takeActionBldGrpArrayList.indexOf(item);
                }
            }
            try {
                int bankPos = -1;
                for (BankData item : teacherBankData) {
                    if (String.valueOf(item.getIntBankId()).equalsIgnoreCase(teacherInfData.get(0).getIntBankName())) {
                        bankPos = teacherBankData.indexOf(item);
                    }
                }
                bankNameSpinner.setSelection(bankPos);
            } catch (Exception e) {
                e.printStackTrace();
            }
            bloodspinner.setSelection(pos);

            for (TakeActionTchDisability item : takeActionTchDisabilityArrayList) {
                if (item.getIntPortAnnId().equalsIgnoreCase(teacherInfData.get(0).getIntDisability())) {
                    pos_a = takeActionTchDisabilityArrayList.indexOf(item);
                }
            }
            disabilityspinner.setSelection(pos_a);
            // Also disables the percentage input directly for --NA--, alongside what the
            // disability listener does when it fires.
            if (pos_a == 0) {
                percentDisability.setEnabled(false);
                percentDisability.setInputType(InputType.TYPE_NULL);
            }


            // Saved ids are comma-separated. split drops a trailing empty piece, so both 1,3 and
            // 1,3, restore the classes with ids 1 and 3. Entries are added in the order their ids
            // were saved.
            String[] classes_taught = teacherInfData.get(0).getVchClassesTaught().split(",");
            selectedSCHtype = new ArrayList<TakeActionSchType>();
            for (int i = 0; i < classes_taught.length; i++) {
                for (TakeActionSchType item : takeActionSchTypeArrayList) {
                    if (item.getIntPortAnnId().equalsIgnoreCase(classes_taught[i])) {
                        selectedSCHtype.add(item);
                    }
                }
            }

            String[] teacherAssociatedAs = teacherInfData.get(0).getVchTeacherAssociatedAs().split(",");
            selectedteachAsso = new ArrayList<TakeActionTchAsso>();
            for (int i = 0; i < teacherAssociatedAs.length; i++) {
                for (TakeActionTchAsso item : takeActionTchAssoArrayList) {
                    if (item.getIntPortAnnId().equalsIgnoreCase(teacherAssociatedAs[i])) {
                        selectedteachAsso.add(item);
                    }
                }
            }


            // Restored chips hide the close icon for a verified profile. Otherwise closing one
            // removes its entry only while more than one entry remains in selectedSCHtype, so the
            // list never becomes empty this way.
            class_taught_entry_chip_group.removeAllViews();
            for (int i = 0; i < selectedSCHtype.size(); i++) {
                Chip chip = new Chip(TeacherBasicInformation.this);
                chip.setText(selectedSCHtype.get(i).getVchAnnexureName());
                chip.setTextAppearanceResource(R.style.ChipText);
                chip.setCloseIconVisible(true);
                chip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(TeacherBasicInformation.this, R.color.colorPrimary)));
                chip.setCloseIconTint(ColorStateList.valueOf(ContextCompat.getColor(TeacherBasicInformation.this, R.color.white)));
                chip.setCloseIconSize(50.0f);
                class_taught_entry_chip_group.addView(chip);
                TakeActionSchType tagName = selectedSCHtype.get(i);
                if (CustomPreference.getInt("isVerified", 0) == 1) {
                    chip.setCloseIconVisible(false);
                } else {
                    chip.setCloseIconVisible(true);
                }
                chip.setOnCloseIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectedSCHtype.size() > 1) {
                            class_taught_entry_chip_group.removeView(chip);
                            selectedSCHtype.remove(tagName);
                        }
                    }
                });
            }


            // Association chips follow the same rule: the close icon is hidden when verified, and
            // removal is allowed only while more than one association remains.
            teach_asso_entry_chip_group.removeAllViews();
            for (int i = 0; i < selectedteachAsso.size(); i++) {
                Chip chip = new Chip(TeacherBasicInformation.this);
                chip.setText(selectedteachAsso.get(i).getVchAnnexureName());
                chip.setTextAppearanceResource(R.style.ChipText);
                chip.setCloseIconVisible(true);
                chip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(TeacherBasicInformation.this, R.color.colorPrimary)));
                chip.setCloseIconTint(ColorStateList.valueOf(ContextCompat.getColor(TeacherBasicInformation.this, R.color.white)));
                chip.setCloseIconSize(50.0f);
                teach_asso_entry_chip_group.addView(chip);
                TakeActionTchAsso tagName = selectedteachAsso.get(i);
                if (CustomPreference.getInt("isVerified", 0) == 1) {
                    chip.setCloseIconVisible(false);
                } else {
                    chip.setCloseIconVisible(true);
                }
                chip.setOnCloseIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectedteachAsso.size() > 1) {
                            teach_asso_entry_chip_group.removeView(chip);
                            selectedteachAsso.remove(tagName);
                        }
                    }
                });
            }
        }
    }

    /**
     * Lets the dialog listeners reach the default back behaviour directly, skipping the
     * confirmation in the override below.
     */
    public void onSuperBackPressed() {
        super.onBackPressed();
    }

    /**
     * Before the user has moved past the personal card, back leaves at once. Afterwards a dialog
     * offers Exit, which leaves, or Not now, which stays.
     */
    @Override
    public void onBackPressed() {
        if (exitWithoutSave) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setMessage("All changed data will get erased, do you want to continue");
            builder.setNegativeButton("Not now", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    onSuperBackPressed();
                }
            });
            AlertDialog alertDialog = builder.create();
            // Dialog buttons exist only once the dialog is shown, so the negative button is
            // coloured from the show listener.
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
                }
            });
            alertDialog.show();
        } else {
            onSuperBackPressed();
        }
    }

    /**
     * Shows the hint in an indefinite snackbar. The Ok action has no work of its own, and tapping
     * it only dismisses the bar.
     */
    private void showToolTip(String text) {

        Snackbar snackbar = Snackbar.make(findViewById(R.id.teacherInfoParent), text, Snackbar.LENGTH_INDEFINITE).setAction("Ok", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        snackbar.show();
    }

    /**
     * Shows the loader, converts widget state into the request codes and sends the request
     * asynchronously. The loader is hidden on every error path, while the success path leaves the
     * screen from its dialog.
     */
    private void addTeacherProfileData() {
        loader.setVisibility(View.VISIBLE);
        String mrtlStsVal;
        // Maps the marital label to its code, from Married as 1 to Separated as 5, which is its
        // array index plus one.
        if (maritalSpinner.getSelectedItem().toString().equalsIgnoreCase("Married")) {
            mrtlStsVal = "1";
        } else if (maritalSpinner.getSelectedItem().toString().equalsIgnoreCase("Un-married")) {
            mrtlStsVal = "2";
        } else if (maritalSpinner.getSelectedItem().toString().equalsIgnoreCase("Widow")) {
            mrtlStsVal = "3";
        } else if (maritalSpinner.getSelectedItem().toString().equalsIgnoreCase("Divorced")) {
            mrtlStsVal = "4";
        } else if (maritalSpinner.getSelectedItem().toString().equalsIgnoreCase("Separated")) {
            mrtlStsVal = "5";
        } else {
            mrtlStsVal = "";
        }

        String computerTraining;
        // Any choice other than Yes is sent as 2. validOtherInfo already blocked the placeholder
        // before the bank card was reached.
        if (compTrainSpinner.getSelectedItem().toString().equalsIgnoreCase("Yes")) {
            computerTraining = "1";
        } else {
            computerTraining = "2";
        }


        String classesTaught = "", teachrAsso = "";

        // Ids are joined with a trailing comma, which is cut off below. Ids 2 and 5 give 2,5, and
        // then 2,5 without the comma. No entries give an empty string.
        for (TakeActionSchType mTake : selectedSCHtype) {
            classesTaught += mTake.getIntPortAnnId() + ",";
        }
        for (TakeActionTchAsso mTake : selectedteachAsso) {
            teachrAsso += mTake.getIntPortAnnId() + ",";
        }

        String classesTaughtIds;
        if (classesTaught.length() == 0) {
            classesTaughtIds = "";
        } else {
            classesTaughtIds = classesTaught.substring(0, classesTaught.length() - 1);
        }
        String teachrAssoIds;
        if (teachrAsso.length() == 0) {
            teachrAssoIds = "";
        } else {
            teachrAssoIds = teachrAsso.substring(0, teachrAsso.length() - 1);
        }
        meritNo = merit_no.getText().toString();
        // A No for appointment through blanks the year, round and merit number, so values left in
        // the hidden inputs are not sent.
        if (tho_jpsc_bpsc == 2) {
            year_appoint = 0;
            counselling = 0;
            meritNo = "";
        }

        Call<AddTeacherProfileDataRes> addTeacherProfileDataRes = null;
        try {
            // Arguments are positional, so their order must follow the AddTeacherProfileDataReq
            // constructor. The Aadhaar is sent without spaces, so 1234 5678 9012 goes out as
            // 123456789012.
            addTeacherProfileDataRes = AppCommon.apiInterface.addTeacherProfileData(
                    AppCommon.returnHeader(TeacherBasicInformation.this),
                    new AddTeacherProfileDataReq("addTeacherProfileData",
                            CustomPreference.getString("teacher_id", ""),
                            userDetails.getIntTeacherRecordNo(),
                            mrtlStsVal,
                            address.getText().toString(),
                            email.getText().toString(),
                            accnumber.getText().toString(),
                            accHoldName.getText().toString(),
                            selectedbankName,
                            ifscCodeText.getText().toString(),
                            bankname.getText().toString().trim(),
                            aadharId.getText().toString().replaceAll(" ", ""),
                            takeActionBldGrpArrayList.get(bloodspinner.getSelectedItemPosition()).getIntPortAnnId(),
                            takeActionTchDisabilityArrayList.get(disabilityspinner.getSelectedItemPosition()).getIntPortAnnId(),
                            districtID,
                            blockId,
                            computerTraining,
                            basic_pay.getText().toString(),
                            classesTaughtIds,
                            teachrAssoIds,
                            recruitmentCasteId,
                            percentDisability.getText().toString(),
                            selectedSpouseEmpType,
                            spouseDistId,
                            nssChargedSelected,
                            nssTrainedSelected,
                            languageIdSelected,
                            spouse_husband.getText().toString().trim(),
                            selectedLanguage,
                            selectedInterDist,
                            joiningDate,
                            qulf_time_appointment,
                            prof_qulf_appointment,
                            tho_jpsc_bpsc,
                            year_appoint,
                            counselling,
                            meritNo,
                            paddress.getText().toString()
                    ));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Effectively final copies let the callback use values computed in this method. The
        // classes and associations copies are the strings still carrying their trailing comma.
        String finalMrtlStsVal = mrtlStsVal;
        String finalComputerTraining = computerTraining;
        String finalClassesTaught = classesTaught;
        String finalTeachrAsso = teachrAsso;

        addTeacherProfileDataRes.enqueue(new Callback<AddTeacherProfileDataRes>() {

            @Override
            public void onResponse(Call<AddTeacherProfileDataRes> call, Response<AddTeacherProfileDataRes> response) {
                // Success needs both HTTP 200 and a body status of 200. The body's message is
                // shown either in the success dialog or in the error toast.
                if (response.code() == 200) {

                    // The local record is rebuilt from the edited widgets, and every field this
                    // screen does not edit is carried over from the saved teacherInfData entry.
                    // Like the request, its constructor arguments are positional.
                    if (response.body().getStatus().equalsIgnoreCase("200")) {
                        //Locally also update the info
                        TeacherInfData teacherInfdatalocal = new TeacherInfData(CustomPreference.getString("teacher_id", ""),
                                maritalSpinner.getSelectedItem().toString(),
                                accnumber.getText().toString(),
                                ifscCodeText.getText().toString(),
                                accHoldName.getText().toString(),
                                teacherBankData.get(bankNameSpinner.getSelectedItemPosition()).getIntBankId() + "",
                                teacherInfData.get(0).getVchPFMScode(),
                                bankname.getText().toString(),
                                teacherInfData.get(0).getVchTeacherTitle(),
                                teacherInfData.get(0).getVchAppointmentType(),
                                teacherInfData.get(0).getVchUdiseCode(),
                                teacherInfData.get(0).getVchSubjectName(),
                                teacherInfData.get(0).getVchGender(),
                                teacherInfData.get(0).getVchTeacherName(),
                                teacherInfData.get(0).getIntGender(),
                                teacherInfData.get(0).getIntSocialCategory(),
                                teacherInfData.get(0).getVchSocial(),
                                teacherInfData.get(0).getIntTeacherType(),
                                teacherInfData.get(0).getVchTeacherType(),
                                teacherInfData.get(0).getIntNatureOfAppointmt(),
                                teacherInfData.get(0).getVchNatureAppoint(),
                                teacherInfData.get(0).getIntAppointedSubject(),
                                teacherInfData.get(0).getVchAppointSubject(),
                                email.getText().toString(),
                                teacherInfData.get(0).getVchMobile(),
                                teacherInfData.get(0).getDtDOB(),
                                teacherInfData.get(0).getDtServiceJoiningDt(),
                                finalMrtlStsVal,
                                takeActionBldGrpArrayList.get(bloodspinner.getSelectedItemPosition()).getIntPortAnnId(),
                                takeActionBldGrpArrayList.get(bloodspinner.getSelectedItemPosition()).getVchAnnexureName(),
                                aadharId.getText().toString().replaceAll(" ", ""),
                                takeActionTchDisabilityArrayList.get(disabilityspinner.getSelectedItemPosition()).getIntPortAnnId(),
                                takeActionTchDisabilityArrayList.get(disabilityspinner.getSelectedItemPosition()).getVchAnnexureName(),
                                address.getText().toString(),
                                teacherInfData.get(0).getIntDistId(),
                                teacherInfData.get(0).getVchDistrict(),
                                teacherInfData.get(0).getIntBlockId(),
                                teacherInfData.get(0).getVchBlock(),
                                teacherInfData.get(0).getIntClusterId(),
                                teacherInfData.get(0).getVchCluster(),
                                teacherInfData.get(0).getVchSchool(),
                                teacherInfData.get(0).getIntSchoolId(),
                                teacherInfData.get(0).getIntTeacherCategory(),
                                teacherInfData.get(0).getVchteacherCat(),
                                teacherInfData.get(0).getIntAppointingAuth(),
                                teacherInfData.get(0).getVchappointAuth(),
                                teacherInfData.get(0).getDtJoiningCurrentSchool(),
                                finalComputerTraining,
                                basic_pay.getText().toString(),
                                finalClassesTaught,
                                finalTeachrAsso,
                                teacherInfData.get(0).getVchTeacher(),
                                percentDisability.getText().toString(),
                                selectedSpouseEmpType,
                                nssChargedSelected,
                                nssTrainedSelected,
                                recruitmentCasteId,
                                spouseDistId,
                                languageIdSelected,
                                districtID,
                                blockId,
                                teacherInfData.get(0).getVchPranNo(),
                                spouse_husband.getText().toString().trim(),
                                Integer.parseInt(selectedLanguage),
                                selectedInterDist,
                                joiningDate.equals("0") ? teacherInfData.get(0).getDtDojCurrDistState() : joiningDate,
                                qulf_time_appointment,
                                prof_qulf_appointment,
                                tho_jpsc_bpsc,
                                year_appoint,
                                counselling,
                                merit_no.getText().toString(),
                                paddress.getText().toString(), 0, "");

                        List<TeacherInfData> list_temp = new ArrayList<TeacherInfData>();
                        list_temp.add(teacherInfdatalocal);


                        // The stored profile is replaced by a one-element JSON list, the same
                        // shape the restore code reads with get(0). Its update time is set to the
                        // current date in Date's default string form.
                        new TeacherProfileRepository(getApplication()).updateTeacherInf(CustomPreference.getString("teacher_id", ""), gson.toJson(list_temp));
                        new TeacherProfileRepository(getApplication()).updateTeacherInfTime(CustomPreference.getString("teacher_id", ""), new Date().toString());


                        // The dialog cannot be cancelled, only confirmed. Confirming leaves the
                        // screen without the unsaved-changes prompt.
                        SweetAlertDialog pDialog = new SweetAlertDialog(TeacherBasicInformation.this, SweetAlertDialog.SUCCESS_TYPE);
                        pDialog.setTitleText("Profile Updated!");
                        pDialog.setContentText(response.body().getError_msg());
                        pDialog.setCancelable(false);
                        pDialog.setCanceledOnTouchOutside(false);
                        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                onSuperBackPressed();
                            }
                        });
                        pDialog.show();

                    } else {
                        Toast.makeText(TeacherBasicInformation.this, response.body().getError_msg(), Toast.LENGTH_SHORT).show();
                        loader.setVisibility(View.INVISIBLE);

                    }


                } else {
                    Toast.makeText(TeacherBasicInformation.this, response.message(), Toast.LENGTH_SHORT).show();
                    loader.setVisibility(View.INVISIBLE);
                }
            }

            // A network or parsing failure shows a generic message and hides the loader so the
            // user can submit again.
            @Override
            public void onFailure(Call<AddTeacherProfileDataRes> call, Throwable t) {
                Toast.makeText(TeacherBasicInformation.this, "Unable to process your request! Please try again later.", Toast.LENGTH_SHORT).show();
                call.cancel();
                loader.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Opens at today's date and caps the picker at now, so future dates cannot be picked. The
     * chosen date is kept as yyyy-MM-dd in joiningDate for the request and shown as dd-MM-yyyy.
     * The picker's month is zero-based like Calendar.MONTH, so it is set unchanged: day 5 of month
     * index 2 becomes -03-05 at the end of joiningDate and 05-03- at the start of the shown text.
     */
    private void showDate() {
        Calendar now = Calendar.getInstance();
        MaterialStyledDatePickerDialog datePickerDialog = new MaterialStyledDatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                SimpleDateFormat sf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                now.set(Calendar.YEAR, year);
                now.set(Calendar.MONTH, month);
                now.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                joiningDate = sdf.format(now.getTime());
                date_join_current_dist_state.setText(sf.format(now.getTime()));

            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
        datePickerDialog.getDatePicker().setMaxDate(now.getTimeInMillis());
    }

    /**
     * Locks the editable widgets of all three cards and hides submit. Card navigation buttons stay
     * usable, so a verified profile can be browsed but not sent.
     */
    private void viewAllField() {
        maritalSpinner.setClickable(false);
        maritalSpinner.setEnabled(false);

        aadharId.setEnabled(false);
        aadharId.setClickable(false);

        bloodspinner.setEnabled(false);
        bloodspinner.setClickable(false);

        casteSpinner.setEnabled(false);
        casteSpinner.setClickable(false);

        disabilityspinner.setEnabled(false);
        disabilityspinner.setClickable(false);

        homeDistspinner.setEnabled(false);
        homeDistspinner.setClickable(false);

        homeBlockspinner.setEnabled(false);
        homeBlockspinner.setClickable(false);

        spouseEmp.setEnabled(false);
        spouseEmp.setClickable(false);

        spouseDistspinner.setEnabled(false);
        spouseDistspinner.setClickable(false);

        address.setEnabled(false);
        address.setClickable(false);

        paddress.setEnabled(false);
        paddress.setClickable(false);

        email.setEnabled(false);
        email.setClickable(false);

        spouse_husband.setEnabled(false);
        spouse_husband.setClickable(false);

        compTrainSpinner.setEnabled(false);
        compTrainSpinner.setClickable(false);

        basic_pay.setEnabled(false);
        basic_pay.setClickable(false);

        nssChargeSpinner.setEnabled(false);
        nssChargeSpinner.setClickable(false);

        nssTrainedSpinner.setEnabled(false);
        nssTrainedSpinner.setClickable(false);

        classesTaughtSpinner.setEnabled(false);
        classesTaughtSpinner.setClickable(false);

        teachAssoSpinner.setEnabled(false);
        teachAssoSpinner.setClickable(false);

        languageSpinner.setEnabled(false);
        languageSpinner.setClickable(false);

        labelRegLangSpinner.setEnabled(false);
        labelRegLangSpinner.setClickable(false);

        label_inter_state_district_Spinner.setEnabled(false);
        label_inter_state_district_Spinner.setClickable(false);

        edu_qualf_appoint_Spinner.setEnabled(false);
        edu_qualf_appoint_Spinner.setClickable(false);

        profe_qualf_appoint_Spinner.setEnabled(false);
        profe_qualf_appoint_Spinner.setClickable(false);

        appoint_through_Spinner.setEnabled(false);
        appoint_through_Spinner.setClickable(false);

        if_yes_year_Spinner.setEnabled(false);
        if_yes_year_Spinner.setClickable(false);

        counselling_Spinner.setEnabled(false);
        counselling_Spinner.setClickable(false);

        merit_no.setEnabled(false);
        merit_no.setClickable(false);

        accnumber.setEnabled(false);
        accnumber.setClickable(false);

        accHoldName.setEnabled(false);
        accHoldName.setClickable(false);

        bankNameSpinner.setEnabled(false);
        bankNameSpinner.setClickable(false);

        bankname.setEnabled(false);
        bankname.setClickable(false);

        ifscCodeText.setEnabled(false);
        ifscCodeText.setClickable(false);

        submitBasic.setVisibility(View.GONE);
    }


    /**
     * Shows each qualification's name. The spinner listener reads ids from the activity's list,
     * which is the same list object passed here.
     */
    private class RegionalQualificationAdapter extends BaseAdapter {
        ArrayList<RegnlEduQualification> regnlEduQualifications;

        public RegionalQualificationAdapter(ArrayList<RegnlEduQualification> regnlEduQualifications) {
            this.regnlEduQualifications = regnlEduQualifications;
        }

        @Override
        public int getCount() {
            return regnlEduQualifications.size();
        }

        @Override
        public Object getItem(int position) {
            return regnlEduQualifications.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * A new row is inflated on every call instead of reusing convertView. BaseAdapter's
         * drop-down view defaults to this method, so the closed spinner and its open list share
         * the layout.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView tv_text = view.findViewById(R.id.spinner_text);
            tv_text.setText(regnlEduQualifications.get(position).getVchAnnexureName());
            return view;
        }
    }

    /**
     * Rows are regional language names. The listener reads ids from teacherRegionalLanguageData,
     * the list passed in here, whose first entry is the placeholder.
     */
    private class RegionalLanguageAdapter extends BaseAdapter {
        ArrayList<TeacherRegionalLang> teacherRegionalLangArrayList;

        public RegionalLanguageAdapter(ArrayList<TeacherRegionalLang> teacherRegionalLangArrayList) {
            this.teacherRegionalLangArrayList = teacherRegionalLangArrayList;
        }

        @Override
        public int getCount() {
            return teacherRegionalLangArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return teacherRegionalLangArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView tv_text = view.findViewById(R.id.spinner_text);
            tv_text.setText(teacherRegionalLangArrayList.get(position).getVchAnnexureName());
            return view;
        }
    }

    /**
     * Rows are association names from the master list, with the placeholder first, which the
     * association listener skips.
     */
    private class TeacherAssociatedAsAdapter extends BaseAdapter {
        ArrayList<TakeActionTchAsso> takeActionTchAssos;

        public TeacherAssociatedAsAdapter(ArrayList<TakeActionTchAsso> takeActionTchAssos) {
            this.takeActionTchAssos = takeActionTchAssos;
        }

        @Override
        public int getCount() {
            return takeActionTchAssos.size();
        }

        @Override
        public Object getItem(int position) {
            return takeActionTchAssos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView tv_text = view.findViewById(R.id.spinner_text);
            tv_text.setText(takeActionTchAssos.get(position).getVchAnnexureName());
            return view;
        }
    }

    /**
     * Shows bank names. Positions line up with teacherBankData, whose first entry is the
     * placeholder with id 0.
     */
    private class BankAdapter extends BaseAdapter {
        ArrayList<BankData> bankDataArrayList;

        public BankAdapter(ArrayList<BankData> bankDataArrayList) {
            this.bankDataArrayList = bankDataArrayList;
        }

        @Override
        public int getCount() {
            return bankDataArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return bankDataArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView tv_text = view.findViewById(R.id.spinner_text);
            tv_text.setText(bankDataArrayList.get(position).getVchBankName());
            return view;
        }
    }

    /**
     * getItem returns the position itself, so getSelectedItem on this spinner yields an Integer,
     * not a LanguageEntity. This is why the language listener looks the id up from the shown name.
     */
    private class LanguageAdapter extends BaseAdapter {
        List<LanguageEntity> languageEntityList;

        public LanguageAdapter(List<LanguageEntity> languageEntityList) {
            this.languageEntityList = languageEntityList;
        }

        @Override
        public int getCount() {
            return languageEntityList.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView tv_text = view.findViewById(R.id.spinner_text);
            tv_text.setText(languageEntityList.get(position).getVchLanguageName());
            return view;
        }
    }


    /**
     * Used by both the home and the spouse district spinners, each with its own list, so filtering
     * or changing one does not change the other.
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
            AppCompatTextView tv_text = view.findViewById(R.id.spinner_text);
            tv_text.setText(districtData.get(position).getDistrict_name());
            return view;
        }
    }

    /**
     * A new instance is created with the filtered list each time the home district changes.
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
            AppCompatTextView tv_text = view.findViewById(R.id.spinner_text);
            tv_text.setText(blockData.get(position).getBlock_name());
            return view;
        }
    }

    /**
     * Rows are disability names. Position 0 is the --NA-- entry, which disables the percentage
     * input.
     */
    private class DisabilitySpinnerAdapter extends BaseAdapter {
        ArrayList<TakeActionTchDisability> tchDisabilityArrayList;

        public DisabilitySpinnerAdapter(ArrayList<TakeActionTchDisability> tchDisabilityArrayList) {
            this.tchDisabilityArrayList = tchDisabilityArrayList;
        }

        @Override
        public int getCount() {
            return tchDisabilityArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return tchDisabilityArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView tv_text = view.findViewById(R.id.spinner_text);
            tv_text.setText(tchDisabilityArrayList.get(position).getVchAnnexureName());
            return view;
        }
    }

    /**
     * This spinner only feeds picks into the chip list. The chips, not the selected row, decide
     * what addTeacherProfileData sends.
     */
    private class ClassTaughtSpinnerAdapter extends BaseAdapter {
        ArrayList<TakeActionSchType> schTypeArrayList;

        public ClassTaughtSpinnerAdapter(ArrayList<TakeActionSchType> schTypeArrayList) {
            this.schTypeArrayList = schTypeArrayList;
        }

        @Override
        public int getCount() {
            return schTypeArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return schTypeArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView tv_text = view.findViewById(R.id.spinner_text);
            tv_text.setText(schTypeArrayList.get(position).getVchAnnexureName());
            return view;
        }
    }

    /**
     * Rows are blood group names. Position 0 has id 0, which validationCheck rejects.
     */
    private class BloodSpinnerAdapter extends BaseAdapter {
        ArrayList<TakeActionBldGrp> bldGrpArrayList;

        public BloodSpinnerAdapter(ArrayList<TakeActionBldGrp> bldGrpArrayList) {
            this.bldGrpArrayList = bldGrpArrayList;
        }

        @Override
        public int getCount() {
            return bldGrpArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return bldGrpArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.spinner_text_item, null);
            AppCompatTextView tv_text = view.findViewById(R.id.spinner_text);
            tv_text.setText(bldGrpArrayList.get(position).getVchAnnexureName());
            return view;
        }
    }
}
