package com.mibetec.evidyavahini;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.adapters.EduQualDataAdapter;
import com.mibetec.evidyavahini.adapters.ProfQualDataAdapter;
import com.mibetec.evidyavahini.localDB.DAO.LanguageDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.LanguageEntity;
import com.mibetec.evidyavahini.localDB.entities.Master;
import com.mibetec.evidyavahini.localDB.entities.TeacherMaster;
import com.mibetec.evidyavahini.localDB.entities.TeacherProfile;
import com.mibetec.evidyavahini.localDB.repositories.MasterRepository;
import com.mibetec.evidyavahini.localDB.repositories.TeacherMasterRepository;
import com.mibetec.evidyavahini.localDB.repositories.TeacherProfileRepository;
import com.mibetec.evidyavahini.response.masterData.BlockData;
import com.mibetec.evidyavahini.response.masterData.DistrictData;
import com.mibetec.evidyavahini.response.masterData.RegnlEduQualification;
import com.mibetec.evidyavahini.response.masterData.TeacherInfArrResE;
import com.mibetec.evidyavahini.response.masterData.TeacherInfArrResP;
import com.mibetec.evidyavahini.response.masterData.TeacherInfData;
import com.mibetec.evidyavahini.response.masterData.TeacherSalaryData;
import com.mibetec.evidyavahini.response.profile.TeacherRegionalLang;
import com.mibetec.evidyavahini.response.teachermaster.BankData;
import com.mibetec.evidyavahini.response.teachermaster.TakeActionBldGrp;
import com.mibetec.evidyavahini.response.teachermaster.TakeActionSchType;
import com.mibetec.evidyavahini.response.teachermaster.TakeActionSubject;
import com.mibetec.evidyavahini.response.teachermaster.TakeActionTchAsso;
import com.mibetec.evidyavahini.response.teachermaster.TakeActionTchCat;
import com.mibetec.evidyavahini.response.teachermaster.TakeActionTchDisability;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is also the TeacherMasterRepository listener: getTeacherMasterData passes this
 * instance to fetchTeacherMaster, and the repository reports back through
 * onTeacherMasterTaskComplete with the master rows that finish the id-to-name lookups.
 */
public class RegistraionInfo extends AppCompatActivity implements TeacherMasterRepository.TeacherMasterTaskCompleted {


    /**
     * District and block master record read once in onCreate. When it is null, the district and
     * block lists stay as their empty initial lists and hold only the outside-state entries added
     * afterwards.
     */
    Master masterData;
    /**
     * Value views for the appointment and salary sections. The tv_notApplicableG labels are only
     * ever made visible, by notApplicableViews; nothing in this class hides them again.
     */
    AppCompatTextView husband_name, rg_language, doj_current_dist, distState_transfer, professional_appoint, educational_appoint,
            appoint_by_jpsc, appoint_year, council_round, merit_no_text, tv_notApplicableG1, tv_notApplicableG2,
            tv_notApplicableG3, tv_notApplicableG4, tv_notApplicableG5, tv_notApplicableG6, tv_notApplicableG7, tv_notApplicableG8,
            tv_notApplicableG9, tv_notApplicableG10, tv_current_grade, tv_gross_pay, tv_basic_pay, tv_appointment_grade;
    /**
     * One row container per grade from 1 to 10. The grade-history branch in onCreate makes visible
     * only the rows from the appointment grade up to the current grade, and this class never sets
     * any of them back to hidden.
     */
    LinearLayout grade1_ll, grade2_ll, grade3_ll, grade4_ll, grade5_ll, grade6_ll, grade7_ll, grade8_ll, grade9_ll, grade10_ll;
    /**
     * The date, before and after views of a grade are filled together with the matching gradeN_ll
     * row: the date is the receive date for that grade, and before and after hold the basic pay
     * strings taken from the salary record.
     */
    AppCompatTextView grade1_date, grade2_date, grade3_date, grade4_date, grade5_date, grade6_date, grade7_date, grade8_date, grade9_date, grade10_date;
    AppCompatTextView grade1_before, grade2_before, grade3_before, grade4_before, grade5_before, grade6_before, grade7_before, grade8_before, grade9_before, grade10_before;
    AppCompatTextView grade1_after, grade2_after, grade3_after, grade4_after, grade5_after, grade6_after, grade7_after, grade8_after, grade9_after, grade10_after;


    /**
     * Passed to both qualification adapters as the view they are given to work with.
     */
    CoordinatorLayout coordinator_layout;

    Toolbar toolbar;
    /**
     * Both adapters are created only in onTeacherMasterTaskComplete, so the qualification lists
     * stay empty on screen until the master data callback has run.
     */
    EduQualDataAdapter eduQualAdapter;
    ProfQualDataAdapter profQualAdapter;
    /**
     * Vertical lists for professional and educational qualifications; getViews gives each a
     * LinearLayoutManager before any adapter is attached.
     */
    RecyclerView recyclerViewProf,recyclerViewEdu;
    //data
    TeacherProfile teacherProfile;
    /**
     * Decoded list of teacher records. Every field read in this class uses only element 0, so an
     * empty list, or a null one when the profile JSON is missing, makes each field's try block
     * fall back to its placeholder.
     */
    ArrayList<TeacherInfData> teacherInfData=new ArrayList<>();
    /**
     * Indexed directly by the stored caste-recruitment code: code 2 shows "SC" and code 0 shows
     * "--Select--". A code above 7 or a value that is not a number throws, and the recruitment row
     * then shows "--".
     */
    String[] casteArr = {"--Select--", "Unreserved", "SC", "ST", "BC", "ORC(Other reserve category)","Others" ,"MBC"};
    /**
     * Indexed by the spouse employment code. Codes 1 to 4 show a label, for example 3 shows
     * "Other/Business"; 0 or below shows "--", and anything above 4 throws and also shows "--".
     */
    String[] empSpinner = {"--Select--", "Government Job", "Private Job", "Other/Business","Not Working"};

    /**
     * Master annexure lists that are replaced only in onTeacherMasterTaskComplete. Until that
     * callback runs they are empty, so any id-to-name loop over them matches nothing and leaves
     * the view text as it was.
     */
    ArrayList<TakeActionSchType>takeActionSchTypeArrayList=new ArrayList<>();
    ArrayList<TakeActionTchAsso>takeActionTchAssoArrayList=new ArrayList<>();
    ArrayList<TakeActionTchCat>takeActionTchCatArrayList=new ArrayList<>();
    ArrayList<TakeActionSubject>takeActionSubjectArrayList=new ArrayList<>();
    /**
     * Educational qualification names, indexed in onTeacherMasterTaskComplete by the teacher's
     * education code minus one.
     */
    ArrayList<RegnlEduQualification> eduQualificationList=new ArrayList<>();
    ArrayList<TakeActionBldGrp>takeActionBldGrpArrayList=new ArrayList<>();
    /**
     * Read once in onCreate, before the callback has filled it, and again in
     * onTeacherMasterTaskComplete; only the second read can find a disability name.
     */
    ArrayList<TakeActionTchDisability>takeActionTchDisabilityArrayList=new ArrayList<>();
    /**
     * Bank list decoded in onCreate from the "BankData" preference rather than from the profile,
     * and searched by bank id to name the teacher's bank.
     */
    ArrayList<BankData> teacherBankData=new ArrayList<>();
    /**
     * Languages loaded from the Room DAO in onCreate.
     */
    List<LanguageEntity>languageEntityList=new ArrayList<>();
    /**
     * Regional language names, indexed by the teacher's regional-language code minus one.
     */
    List<TeacherRegionalLang> regionalLangList=new ArrayList<>();
    /**
     * Shared Gson instance that the master-data callback uses to decode every annexure list.
     */
    Gson gson = new Gson();




    /**
     * Educational qualification rows decoded in onCreate and handed to EduQualDataAdapter once
     * master data arrives.
     */
    ArrayList<TeacherInfArrResE> teacherInfArrResE = new ArrayList<>();
    /**
     * Professional qualification rows decoded in onCreate and handed to ProfQualDataAdapter once
     * master data arrives.
     */
    ArrayList<TeacherInfArrResP> teacherInfArrResP = new ArrayList<>();
    /**
     * districtDataArrayList, districtDataHomeArrayList and districtDataArraySpouseListToBind are
     * each decoded by a separate fromJson call on the same master JSON. Each is therefore a
     * separate list, and each receives its own outside-state entry at index 0.
     */
    private ArrayList<DistrictData> districtDataArrayList = new ArrayList<>();

    private ArrayList<DistrictData> districtDataHomeArrayList = new ArrayList<>();
    /**
     * The two block lists are likewise decoded separately from the same master JSON; the
     * home-block lookup searches blockDataArrayListToBind.
     */
    private ArrayList<BlockData> blockDataArrayList = new ArrayList<>();
    private ArrayList<BlockData> blockDataArrayListToBind = new ArrayList<>();
    private ArrayList<DistrictData> districtDataArraySpouseListToBind = new ArrayList<>();

    /**
     * Main profile text views. Most are filled from element 0 of teacherInfData in onCreate;
     * blood, disability, classTaught and teachAss are rewritten once the master lists arrive.
     */
    AppCompatTextView name, pfms, mobile, social, gender, dateofbirth, serviceJoin, subject, nature, titleTeach, districtname, blockname, clusterName,
            schoolName, udiseName, appntTypeName, appntAuthName, joinCurrSchoolName, maritial, aadharId, blood, recruitment, disability,
            perdis, homedist, homeblock, address, emailId, computer, basic, nssInc, nccTrn, classTaught, teachAss, langTeach, account, accountHld,
            bankname, ifsc, hmdistspouseText, employmentText, employment, hmdistspouse,pfmsText;
    /**
     * Year code read by the switch in onTeacherMasterTaskComplete. Because it is a field, it keeps
     * its previous value when the appointment flag is neither 1 nor 2; on the first call that
     * value is 0, which no case matches.
     */
    int appointment_year_int;

    /**
     * Builds the whole screen in one pass. getViews must run first because it binds every view
     * that later steps write to and loads teacherProfile, which both notApplicableViews and the
     * qualification decoding read. The district and block lists, the personal fields and the grade
     * rows follow, and the master-data fetch is started last so that its callback finds
     * teacherInfData and the qualification arrays already filled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registraion_info);

        // setNavigationBarColor and setStatusBarColor exist only from API 21, hence the version
        // check; older devices keep their default bar colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        // Must come before notApplicableViews and the teacherProfile check below, since it assigns
        // teacherProfile and every view field they use.
        getViews();
        // The not-applicable labels are decided before the grade rows are filled; the two steps
        // read the salary JSON separately and do not depend on each other's results.
        notApplicableViews();

        // The toolbar's up arrow closes this screen rather than navigating to a parent activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // teacherProfile here is the instance loaded by getViews. The two qualification arrays
        // decoded here are not shown yet; they are passed to the adapters in
        // onTeacherMasterTaskComplete.
        if (teacherProfile != null) {
            Gson gson2 = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds TeacherInfArrResP objects instead of plain maps.
            Type type2 = new TypeToken<List<TeacherInfArrResP>>() {
            }.getType();
            teacherInfArrResP = (gson2.fromJson(teacherProfile.getTeacherInfArrResP(), type2));
            Gson gson = new Gson();
            Type type = new TypeToken<List<TeacherInfArrResE>>() {
            }.getType();
            teacherInfArrResE = (gson.fromJson(teacherProfile.getTeacherInfArrResE(), type));

        }


        // The master record is read directly from the repository here, and its district and block
        // JSON fill the lookup lists used further down.
        MasterRepository masterRepository=new MasterRepository(getApplication());
        masterData=masterRepository.getMasterData();
        if (masterData!=null){
            // Three district lists and two block lists are built from the same two JSON strings;
            // only the lists searched below take part in what the screen shows.
            districtDataArrayList = (new Gson().fromJson(masterData.getDistrictData(), new TypeToken<List<DistrictData>>() {
            }.getType()));
            districtDataArraySpouseListToBind = (new Gson().fromJson(masterData.getDistrictData(), new TypeToken<List<DistrictData>>() {
            }.getType()));
            districtDataHomeArrayList = (new Gson().fromJson(masterData.getDistrictData(), new TypeToken<List<DistrictData>>() {
            }.getType()));
            blockDataArrayList = (new Gson().fromJson(masterData.getBlockData(), new TypeToken<List<BlockData>>() {
            }.getType()));
            blockDataArrayListToBind = (new Gson().fromJson(masterData.getBlockData(), new TypeToken<List<BlockData>>() {
            }.getType()));

        }

         // Each list gets an entry with id "0" at index 0, so a stored district or block id of "0"
         // resolves to the outside-state label in the lookups further down. This also runs when
         // masterData is null, adding to the empty initial lists.
         blockDataArrayList.add(0,new BlockData("0","Block Outside Jharkhand","0"));
         districtDataArrayList.add(0,new DistrictData("0","District Outside Jharkhand"));
         districtDataHomeArrayList.add(0,new DistrictData("0","District Outside Jharkhand"));
         blockDataArrayListToBind.add(0,new BlockData("0","Block Outside Jharkhand","0"));
         districtDataArraySpouseListToBind.add(0,new DistrictData("0","District Outside Jharkhand"));


        // The profile is fetched again with the same teacher_id, replacing the instance that
        // getViews loaded; every field below reads from this second copy.
        teacherProfile = new TeacherProfileRepository(getApplication()).getTeacherProfileNew(CustomPreference.getString("teacher_id", ""));
        LanguageDao languageDao=EvvDatabase.getInstance(this).languageDao();
        // Stored in languageEntityList; the teaching-language loop further down queries the DAO
        // again on each access instead of reading this list.
        languageEntityList =languageDao.getAllLanguages();
        // Without a profile none of the personal, salary or grade views are written here, but the
        // master-data fetch at the end of onCreate still runs.
        if(teacherProfile!=null) {
            // Decoded as a list, although only element 0 is read anywhere in this class.
            teacherInfData =  (new Gson().fromJson(teacherProfile.getTeacherInfData(), new TypeToken<List<TeacherInfData>>() {}.getType()));
            Gson gson=new Gson();
            CustomPreference.with(this);
            // Bank names come from the "BankData" preference with "" as default. If nothing usable
            // is stored, the bank loop below has no list to walk, throws, and its catch shows
            // "--".
            teacherBankData= (gson.fromJson(CustomPreference.getString("BankData", ""), new TypeToken<List<BankData>>(){}.getType()));
            regionalLangList=(new Gson().fromJson(teacherProfile.getStatusRegionalLang(), new TypeToken<List<TeacherRegionalLang>>() {}.getType()));
            // Writes the raw regional-language JSON to the error log.
            Log.e("regionalLangList",String.valueOf(teacherProfile.getStatusRegionalLang()));

            // These "-" defaults are what the four views show when the regional language list is
            // null or empty, or when reading fails before a value is replaced.
            String husbandName="-";
            String langName="-";
            String dojCurrDist="-";
            String distStateTransferText="-";

            try {
                // Husband name and joining date are read only when the regional language list has
                // entries; with no list, all four views keep "-".
                if (regionalLangList!=null &&  !regionalLangList.isEmpty()){
                    husbandName = (teacherInfData.get(0).getVchFatherHusbandName());
                    dojCurrDist=teacherInfData.get(0).getDtDojCurrDistState();
                    // The regional-language code is 1-based: code 3 picks the entry at index 2. A
                    // code of 0 throws here, and the catch leaves husbandName and dojCurrDist as
                    // already set, while langName and the transfer text stay "-".
                    langName=regionalLangList.get(teacherInfData.get(0).getIntRegLang()-1).getVchAnnexureName();
                    // Only the string "1", in any letter case, counts as a transfer and shows
                    // "Yes"; any other value shows "No". A null value throws into the catch below
                    // and leaves the transfer text "-".
                    if (teacherInfData.get(0).getIntDistStateTransfer().equalsIgnoreCase("1")){
                        distStateTransferText="Yes";
                    }
                    else {
                        // the joining date in the current district only applies after a transfer
                        dojCurrDist="-";
                        distStateTransferText="No";
                    }

                }

            }
            catch (Exception e){
                // Any failure in the block above only skips the remaining assignments; the four
                // views below are still set with whatever values were reached.
                e.printStackTrace();
            }

            husband_name.setText(husbandName);
            rg_language.setText(langName);
            // A null date, or the "1000-01-01" value that the grade rows below also treat as no
            // date, is shown as empty text.
            if (dojCurrDist!=null&&!dojCurrDist.equalsIgnoreCase("1000-01-01")) {
                doj_current_dist.setText(dojCurrDist);
            }else {
                doj_current_dist.setText("");
            }
            distState_transfer.setText(distStateTransferText);

            try {
                // The salary data is a single JSON object rather than a list; if it cannot be
                // parsed, the outer catch skips every salary and grade view.
                TeacherSalaryData teacherSalaryData= new Gson().fromJson(teacherProfile.getTeacherSalaryData(), TeacherSalaryData.class);

                // A missing salary record leaves the grade, pay and grade-row views with their
                // layout values.
                if (teacherSalaryData!=null) {

                    // The raw grade numbers are written first. The switches below replace them
                    // with Roman numerals for 1 to 10, so any other value, such as 0, stays on
                    // screen as its plain number.
                    tv_current_grade.setText(teacherSalaryData.getIntCurrGradeScale()+"");
                    tv_gross_pay.setText(teacherSalaryData.getDecGrossSalAtAppointmntGS()+"");
                    tv_basic_pay.setText(teacherSalaryData.getDecBasicPayAtAppointmntGS()+"");
                    tv_appointment_grade.setText(teacherSalaryData.getIntAppointmntInGradeScale()+"");


                    // Maps the current grade number to its Roman numeral, for example 4 to "IV";
                    // values outside 1 to 10 fall through every case.
                    switch (teacherSalaryData.getIntCurrGradeScale()){
                        case 1:
                            tv_current_grade.setText("I");
                            break;
                        case 2:
                            tv_current_grade.setText("II");
                            break;
                        case 3:
                            tv_current_grade.setText("III");
                            break;
                        case 4:
                            tv_current_grade.setText("IV");
                            break;
                        case 5:
                            tv_current_grade.setText("V");
                            break;
                        case 6:
                            tv_current_grade.setText("VI");
                            break;
                        case 7:
                            tv_current_grade.setText("VII");
                            break;
                        case 8:
                            tv_current_grade.setText("VIII");
                            break;
                        case 9:
                            tv_current_grade.setText("IX");
                            break;
                        case 10:
                            tv_current_grade.setText("X");
                            break;


                    }

                    // Same mapping for the appointment grade, for example 9 to "IX"; the text set
                    // a few lines above stays for values that no case matches.
                    switch (teacherSalaryData.getIntAppointmntInGradeScale()){
                        case 1:
                            tv_appointment_grade.setText("I");
                            break;
                        case 2:
                            tv_appointment_grade.setText("II");
                            break;
                        case 3:
                            tv_appointment_grade.setText("III");
                            break;
                        case 4:
                            tv_appointment_grade.setText("IV");
                            break;
                        case 5:
                            tv_appointment_grade.setText("V");
                            break;
                        case 6:
                            tv_appointment_grade.setText("VI");
                            break;
                        case 7:
                            tv_appointment_grade.setText("VII");
                            break;
                        case 8:
                            tv_appointment_grade.setText("VIII");
                            break;
                        case 9:
                            tv_appointment_grade.setText("IX");
                            break;
                        case 10:
                            tv_appointment_grade.setText("X");
                            break;

                    }

                    // All ten after and before pay strings are read up front, and each branch
                    // below uses only the ones for its own rows. They are shown exactly as stored,
                    // with no placeholder or check.
                    String afterG1 = teacherSalaryData.getDecBasicPayAfG1();
                    String afterG2 = teacherSalaryData.getDecBasicPayAfG2();
                    String afterG3 = teacherSalaryData.getDecBasicPayAfG3();
                    String afterG4 = teacherSalaryData.getDecBasicPayAfG4();
                    String afterG5 = teacherSalaryData.getDecBasicPayAfG5();
                    String afterG6 = teacherSalaryData.getDecBasicPayAfG6();
                    String afterG7 = teacherSalaryData.getDecBasicPayAfG7();
                    String afterG8 = teacherSalaryData.getDecBasicPayAfG8();
                    String afterG9 = teacherSalaryData.getDecBasicPayAfG9();
                    String afterG10 = teacherSalaryData.getDecBasicPayAfG10();

                    String beforeG1 = teacherSalaryData.getDecBasicPayBfG1();
                    String beforeG2 = teacherSalaryData.getDecBasicPayBfG2();
                    String beforeG3 = teacherSalaryData.getDecBasicPayBfG3();
                    String beforeG4 = teacherSalaryData.getDecBasicPayBfG4();
                    String beforeG5 = teacherSalaryData.getDecBasicPayBfG5();
                    String beforeG6 = teacherSalaryData.getDecBasicPayBfG6();
                    String beforeG7 = teacherSalaryData.getDecBasicPayBfG7();
                    String beforeG8 = teacherSalaryData.getDecBasicPayBfG8();
                    String beforeG9 = teacherSalaryData.getDecBasicPayBfG9();
                    String beforeG10 = teacherSalaryData.getDecBasicPayBfG10();


                    // Chooses the grade rows from the pair of appointment grade and current grade:
                    // rows from the appointment grade through the current grade are made visible
                    // and filled, so appointment 3 with current 6 shows rows 3, 4, 5 and 6. A pair
                    // where the appointment grade exceeds the current grade, or where either is
                    // outside 1 to 10, matches no branch and makes no row visible here. In each
                    // branch the first and last rows show their receive date as stored, and only
                    // the rows strictly between them blank a "1000-01-01" date.
                    try {

                        // Appointment and current grade both 1: only row 1 is shown, and its date
                        // is written as stored without the "1000-01-01" check.
                        if (teacherSalaryData.getIntAppointmntInGradeScale() == 1 && teacherSalaryData.getIntCurrGradeScale() == 1) {
                            grade1_ll.setVisibility(View.VISIBLE);
                            grade1_date.setText(teacherSalaryData.getDtReceiveG1());
                            grade1_after.setText(afterG1);
                            grade1_before.setText(beforeG1);
                        } else if ((teacherSalaryData.getIntAppointmntInGradeScale() == 1 && teacherSalaryData.getIntCurrGradeScale() == 2)) {
                            // Grades 1 to 2: both rows are end rows, so neither date goes through
                            // the "1000-01-01" check. Both containers are made visible before any
                            // text is written.
                            grade1_ll.setVisibility(View.VISIBLE);
                            grade2_ll.setVisibility(View.VISIBLE);
                            grade1_date.setText(teacherSalaryData.getDtReceiveG1());
                            grade1_after.setText(afterG1);
                            grade1_before.setText(beforeG1);
                            grade2_date.setText(teacherSalaryData.getDtReceiveG2());
                            grade2_after.setText(afterG2);
                            grade2_before.setText(beforeG2);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 1 && teacherSalaryData.getIntCurrGradeScale() == 3) {
                            // Grades 1 to 3: row 2 is the only middle row, so only its date is
                            // blanked when it equals "1000-01-01"; rows 1 and 3 show their dates
                            // as stored.
                            grade1_ll.setVisibility(View.VISIBLE);
                            grade2_ll.setVisibility(View.VISIBLE);
                            grade3_ll.setVisibility(View.VISIBLE);
                            grade1_date.setText(teacherSalaryData.getDtReceiveG1());
                            grade1_after.setText(afterG1);
                            grade1_before.setText(beforeG1);
                            // A null grade 2 date throws on equalsIgnoreCase here. All three rows
                            // were already made visible above, so rows 2 and 3 stay shown with
                            // their layout text while the inner catch stops further filling.
                            if (!teacherSalaryData.getDtReceiveG2().equalsIgnoreCase("1000-01-01")) {
                                grade2_date.setText(teacherSalaryData.getDtReceiveG2());
                            } else {
                                grade2_date.setText("");
                            }
                            grade2_after.setText(afterG2);
                            grade2_before.setText(beforeG2);
                            grade3_date.setText(teacherSalaryData.getDtReceiveG3());
                            grade3_after.setText(afterG3);
                            grade3_before.setText(beforeG3);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 1 && teacherSalaryData.getIntCurrGradeScale() == 4) {
                            // Grades 1 to 4: rows 2 and 3 are middle rows and blank a "1000-01-01"
                            // date, while row 4, the current grade, shows its date unchecked.
                            grade1_ll.setVisibility(View.VISIBLE);
                            grade2_ll.setVisibility(View.VISIBLE);
                            grade3_ll.setVisibility(View.VISIBLE);
                            grade4_ll.setVisibility(View.VISIBLE);
                            grade1_date.setText(teacherSalaryData.getDtReceiveG1());
                            grade1_after.setText(afterG1);
                            grade1_before.setText(beforeG1);
                            if (!teacherSalaryData.getDtReceiveG2().equalsIgnoreCase("1000-01-01")) {
                                grade2_date.setText(teacherSalaryData.getDtReceiveG2());
                            } else {
                                grade2_date.setText("");
                            }
                            grade2_after.setText(afterG2);
                            grade2_before.setText(beforeG2);
                            if (!teacherSalaryData.getDtReceiveG3().equalsIgnoreCase("1000-01-01")) {
                                grade3_date.setText(teacherSalaryData.getDtReceiveG3());
                            } else {
                                grade3_date.setText("");
                            }
                            grade3_after.setText(afterG3);
                            grade3_before.setText(beforeG3);
                            grade4_date.setText(teacherSalaryData.getDtReceiveG4());
                            grade4_after.setText(afterG4);
                            grade4_before.setText(beforeG4);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 1 && teacherSalaryData.getIntCurrGradeScale() == 5) {
                            // Grades 1 to 5: rows 2, 3 and 4 are checked. If the grade 3 date is
                            // stored as "1000-01-01", row 3 shows an empty date beside its before
                            // and after pay, which are always copied as stored.
                            grade1_ll.setVisibility(View.VISIBLE);
                            grade2_ll.setVisibility(View.VISIBLE);
                            grade3_ll.setVisibility(View.VISIBLE);
                            grade4_ll.setVisibility(View.VISIBLE);
                            grade5_ll.setVisibility(View.VISIBLE);
                            grade1_date.setText(teacherSalaryData.getDtReceiveG1());
                            grade1_after.setText(afterG1);
                            grade1_before.setText(beforeG1);
                            if (!teacherSalaryData.getDtReceiveG2().equalsIgnoreCase("1000-01-01")) {
                                grade2_date.setText(teacherSalaryData.getDtReceiveG2());
                            } else {
                                grade2_date.setText("");
                            }
                            grade2_after.setText(afterG2);
                            grade2_before.setText(beforeG2);
                            if (!teacherSalaryData.getDtReceiveG3().equalsIgnoreCase("1000-01-01")) {
                                grade3_date.setText(teacherSalaryData.getDtReceiveG3());
                            } else {
                                grade3_date.setText("");
                            }
                            grade3_after.setText(afterG3);
                            grade3_before.setText(beforeG3);
                            // The grade 4 date is checked here because in this branch grade 4 lies
                            // between the appointment grade 1 and the current grade 5.
                            if (!teacherSalaryData.getDtReceiveG4().equalsIgnoreCase("1000-01-01")) {
                                grade4_date.setText(teacherSalaryData.getDtReceiveG4());
                            } else {
                                grade4_date.setText("");
                            }

                            grade4_after.setText(afterG4);
                            grade4_before.setText(beforeG4);
                            // Row 5 is the current grade and therefore an end row, so its date is
                            // copied without the "1000-01-01" check.
                            grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 1 && teacherSalaryData.getIntCurrGradeScale() == 6) {
                            // Grades 1 to 6: six containers are made visible first, then rows 2 to
                            // 5 get the date check and rows 1 and 6 do not.
                            grade1_ll.setVisibility(View.VISIBLE);
                            grade2_ll.setVisibility(View.VISIBLE);
                            grade3_ll.setVisibility(View.VISIBLE);
                            grade4_ll.setVisibility(View.VISIBLE);
                            grade5_ll.setVisibility(View.VISIBLE);
                            grade6_ll.setVisibility(View.VISIBLE);
                            grade1_date.setText(teacherSalaryData.getDtReceiveG1());
                            grade1_after.setText(afterG1);
                            grade1_before.setText(beforeG1);
                            if (!teacherSalaryData.getDtReceiveG2().equalsIgnoreCase("1000-01-01")) {
                                grade2_date.setText(teacherSalaryData.getDtReceiveG2());
                            } else {
                                grade2_date.setText("");
                            }
                            grade2_after.setText(afterG2);
                            grade2_before.setText(beforeG2);
                            if (!teacherSalaryData.getDtReceiveG3().equalsIgnoreCase("1000-01-01")) {
                                grade3_date.setText(teacherSalaryData.getDtReceiveG3());
                            } else {
                                grade3_date.setText("");
                            }

                            grade3_after.setText(afterG3);
                            grade3_before.setText(beforeG3);
                            if (!teacherSalaryData.getDtReceiveG4().equalsIgnoreCase("1000-01-01")) {
                                grade4_date.setText(teacherSalaryData.getDtReceiveG4());
                            } else {
                                grade4_date.setText("");
                            }

                            grade4_after.setText(afterG4);
                            grade4_before.setText(beforeG4);
                            if (!teacherSalaryData.getDtReceiveG5().equalsIgnoreCase("1000-01-01")) {
                                grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            } else {
                                grade5_date.setText("");
                            }
                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);
                            grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 1 && teacherSalaryData.getIntCurrGradeScale() == 7) {
                            // Grades 1 to 7: rows 2 to 6 are checked. As in every
                            // appointment-grade-1 branch, all visibility is set before any text,
                            // so an exception midway leaves later rows visible but unfilled.
                            grade1_ll.setVisibility(View.VISIBLE);
                            grade2_ll.setVisibility(View.VISIBLE);
                            grade3_ll.setVisibility(View.VISIBLE);
                            grade4_ll.setVisibility(View.VISIBLE);
                            grade5_ll.setVisibility(View.VISIBLE);
                            grade6_ll.setVisibility(View.VISIBLE);
                            grade7_ll.setVisibility(View.VISIBLE);
                            grade1_date.setText(teacherSalaryData.getDtReceiveG1());
                            grade1_after.setText(afterG1);
                            grade1_before.setText(beforeG1);
                            if (!teacherSalaryData.getDtReceiveG2().equalsIgnoreCase("1000-01-01")) {
                                grade2_date.setText(teacherSalaryData.getDtReceiveG2());
                            } else {
                                grade2_date.setText("");
                            }
                            grade2_after.setText(afterG2);
                            grade2_before.setText(beforeG2);
                            if (!teacherSalaryData.getDtReceiveG3().equalsIgnoreCase("1000-01-01")) {
                                grade3_date.setText(teacherSalaryData.getDtReceiveG3());
                            } else {
                                grade3_date.setText("");
                            }

                            grade3_after.setText(afterG3);
                            grade3_before.setText(beforeG3);
                            if (!teacherSalaryData.getDtReceiveG4().equalsIgnoreCase("1000-01-01")) {
                                grade4_date.setText(teacherSalaryData.getDtReceiveG4());
                            } else {
                                grade4_date.setText("");
                            }

                            grade4_after.setText(afterG4);
                            grade4_before.setText(beforeG4);
                            if (!teacherSalaryData.getDtReceiveG5().equalsIgnoreCase("1000-01-01")) {
                                grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            } else {
                                grade5_date.setText("");
                            }
                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);
                            if (!teacherSalaryData.getDtReceiveG6().equalsIgnoreCase("1000-01-01")) {
                                grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            } else {
                                grade6_date.setText("");
                            }
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);
                            // The last row of this branch is grade 7, written as stored, like the
                            // first row.
                            grade7_date.setText(teacherSalaryData.getDtReceiveG7());
                            grade7_after.setText(afterG7);
                            grade7_before.setText(beforeG7);

                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 1 && teacherSalaryData.getIntCurrGradeScale() == 8) {
                            // Grades 1 to 8: eight rows are made visible; the six middle rows 2 to
                            // 7 each pass through the "1000-01-01" check.
                            grade1_ll.setVisibility(View.VISIBLE);
                            grade2_ll.setVisibility(View.VISIBLE);
                            grade3_ll.setVisibility(View.VISIBLE);
                            grade4_ll.setVisibility(View.VISIBLE);
                            grade5_ll.setVisibility(View.VISIBLE);
                            grade6_ll.setVisibility(View.VISIBLE);
                            grade7_ll.setVisibility(View.VISIBLE);
                            grade8_ll.setVisibility(View.VISIBLE);
                            grade1_date.setText(teacherSalaryData.getDtReceiveG1());
                            grade1_after.setText(afterG1);
                            grade1_before.setText(beforeG1);
                            if (!teacherSalaryData.getDtReceiveG2().equalsIgnoreCase("1000-01-01")) {
                                grade2_date.setText(teacherSalaryData.getDtReceiveG2());
                            } else {
                                grade2_date.setText("");
                            }
                            grade2_after.setText(afterG2);
                            grade2_before.setText(beforeG2);
                            if (!teacherSalaryData.getDtReceiveG3().equalsIgnoreCase("1000-01-01")) {
                                grade3_date.setText(teacherSalaryData.getDtReceiveG3());
                            } else {
                                grade3_date.setText("");
                            }

                            grade3_after.setText(afterG3);
                            grade3_before.setText(beforeG3);
                            if (!teacherSalaryData.getDtReceiveG4().equalsIgnoreCase("1000-01-01")) {
                                grade4_date.setText(teacherSalaryData.getDtReceiveG4());
                            } else {
                                grade4_date.setText("");
                            }

                            grade4_after.setText(afterG4);
                            grade4_before.setText(beforeG4);
                            if (!teacherSalaryData.getDtReceiveG5().equalsIgnoreCase("1000-01-01")) {
                                grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            } else {
                                grade5_date.setText("");
                            }
                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);
                            if (!teacherSalaryData.getDtReceiveG6().equalsIgnoreCase("1000-01-01")) {
                                grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            } else {
                                grade6_date.setText("");
                            }
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);
                            if (!teacherSalaryData.getDtReceiveG7().equalsIgnoreCase("1000-01-01")) {
                                grade7_date.setText(teacherSalaryData.getDtReceiveG7());
                            } else {
                                grade7_date.setText("");
                            }
                            grade7_after.setText(afterG7);
                            grade7_before.setText(beforeG7);
                            // Grade 8 is the current grade here, so its stored date is shown even
                            // if it is "1000-01-01".
                            grade8_date.setText(teacherSalaryData.getDtReceiveG8());
                            grade8_after.setText(afterG8);
                            grade8_before.setText(beforeG8);

                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 1 && teacherSalaryData.getIntCurrGradeScale() == 9) {

                            // Grades 1 to 9: rows 2 to 8 are checked and rows 1 and 9 are written
                            // as stored.
                            grade1_ll.setVisibility(View.VISIBLE);
                            grade2_ll.setVisibility(View.VISIBLE);
                            grade3_ll.setVisibility(View.VISIBLE);
                            grade4_ll.setVisibility(View.VISIBLE);
                            grade5_ll.setVisibility(View.VISIBLE);
                            grade6_ll.setVisibility(View.VISIBLE);
                            grade7_ll.setVisibility(View.VISIBLE);
                            grade8_ll.setVisibility(View.VISIBLE);
                            grade9_ll.setVisibility(View.VISIBLE);
                            grade1_date.setText(teacherSalaryData.getDtReceiveG1());
                            grade1_after.setText(afterG1);
                            grade1_before.setText(beforeG1);
                            if (!teacherSalaryData.getDtReceiveG2().equalsIgnoreCase("1000-01-01")) {
                                grade2_date.setText(teacherSalaryData.getDtReceiveG2());
                            } else {
                                grade2_date.setText("");
                            }
                            grade2_after.setText(afterG2);
                            grade2_before.setText(beforeG2);
                            if (!teacherSalaryData.getDtReceiveG3().equalsIgnoreCase("1000-01-01")) {
                                grade3_date.setText(teacherSalaryData.getDtReceiveG3());
                            } else {
                                grade3_date.setText("");
                            }

                            grade3_after.setText(afterG3);
                            grade3_before.setText(beforeG3);
                            if (!teacherSalaryData.getDtReceiveG4().equalsIgnoreCase("1000-01-01")) {
                                grade4_date.setText(teacherSalaryData.getDtReceiveG4());
                            } else {
                                grade4_date.setText("");
                            }
                            grade4_after.setText(afterG4);
                            grade4_before.setText(beforeG4);
                            if (!teacherSalaryData.getDtReceiveG5().equalsIgnoreCase("1000-01-01")) {
                                grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            } else {
                                grade5_date.setText("");
                            }

                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);
                            if (!teacherSalaryData.getDtReceiveG6().equalsIgnoreCase("1000-01-01")) {
                                grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            } else {
                                grade6_date.setText("");
                            }
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);
                            if (!teacherSalaryData.getDtReceiveG7().equalsIgnoreCase("1000-01-01")) {
                                grade7_date.setText(teacherSalaryData.getDtReceiveG7());
                            } else {
                                grade7_date.setText("");
                            }
                            grade7_after.setText(afterG7);
                            grade7_before.setText(beforeG7);
                            if (!teacherSalaryData.getDtReceiveG8().equalsIgnoreCase("1000-01-01")) {
                                grade8_date.setText(teacherSalaryData.getDtReceiveG8());
                            } else {
                                grade8_date.setText("");
                            }
                            grade8_after.setText(afterG8);
                            grade8_before.setText(beforeG8);
                            // The grade 9 row closes this branch with an unchecked date, matching
                            // the end-row rule of the other branches.
                            grade9_date.setText(teacherSalaryData.getDtReceiveG9());
                            grade9_after.setText(afterG9);
                            grade9_before.setText(beforeG9);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 1 && teacherSalaryData.getIntCurrGradeScale() == 10) {

                            // Grades 1 to 10, the longest span: all ten containers become visible
                            // and rows 2 to 9 get the date check.
                            grade1_ll.setVisibility(View.VISIBLE);
                            grade2_ll.setVisibility(View.VISIBLE);
                            grade3_ll.setVisibility(View.VISIBLE);
                            grade4_ll.setVisibility(View.VISIBLE);
                            grade5_ll.setVisibility(View.VISIBLE);
                            grade6_ll.setVisibility(View.VISIBLE);
                            grade7_ll.setVisibility(View.VISIBLE);
                            grade8_ll.setVisibility(View.VISIBLE);
                            grade9_ll.setVisibility(View.VISIBLE);
                            grade10_ll.setVisibility(View.VISIBLE);
                            grade1_date.setText(teacherSalaryData.getDtReceiveG1());
                            grade1_after.setText(afterG1);
                            grade1_before.setText(beforeG1);
                            if (!teacherSalaryData.getDtReceiveG2().equalsIgnoreCase("1000-01-01")) {
                                grade2_date.setText(teacherSalaryData.getDtReceiveG2());
                            } else {
                                grade2_date.setText("");
                            }
                            grade2_after.setText(afterG2);
                            grade2_before.setText(beforeG2);
                            if (!teacherSalaryData.getDtReceiveG3().equalsIgnoreCase("1000-01-01")) {
                                grade3_date.setText(teacherSalaryData.getDtReceiveG3());
                            } else {
                                grade3_date.setText("");
                            }

                            grade3_after.setText(afterG3);
                            grade3_before.setText(beforeG3);
                            if (!teacherSalaryData.getDtReceiveG4().equalsIgnoreCase("1000-01-01")) {
                                grade4_date.setText(teacherSalaryData.getDtReceiveG4());
                            } else {
                                grade4_date.setText("");
                            }
                            grade4_after.setText(afterG4);
                            grade4_before.setText(beforeG4);
                            if (!teacherSalaryData.getDtReceiveG5().equalsIgnoreCase("1000-01-01")) {
                                grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            } else {
                                grade5_date.setText("");
                            }

                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);
                            if (!teacherSalaryData.getDtReceiveG6().equalsIgnoreCase("1000-01-01")) {
                                grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            } else {
                                grade6_date.setText("");
                            }
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);
                            if (!teacherSalaryData.getDtReceiveG7().equalsIgnoreCase("1000-01-01")) {
                                grade7_date.setText(teacherSalaryData.getDtReceiveG7());
                            } else {
                                grade7_date.setText("");
                            }
                            grade7_after.setText(afterG7);
                            grade7_before.setText(beforeG7);
                            if (!teacherSalaryData.getDtReceiveG8().equalsIgnoreCase("1000-01-01")) {
                                grade8_date.setText(teacherSalaryData.getDtReceiveG8());
                            } else {
                                grade8_date.setText("");
                            }
                            grade8_after.setText(afterG8);
                            grade8_before.setText(beforeG8);
                            if (!teacherSalaryData.getDtReceiveG9().equalsIgnoreCase("1000-01-01")) {
                                grade9_date.setText(teacherSalaryData.getDtReceiveG9());
                            } else {
                                grade9_date.setText("");
                            }
                            grade9_after.setText(afterG9);
                            grade9_before.setText(beforeG9);
                            // Grade 10 is the highest row; its date, like the other end rows', is
                            // copied without the check.
                            grade10_date.setText(teacherSalaryData.getDtReceiveG10());
                            grade10_after.setText(afterG10);
                            grade10_before.setText(beforeG10);

                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 2 && teacherSalaryData.getIntCurrGradeScale() == 2) {
                            // Appointment and current grade both 2: only row 2 is shown. Row 1 is
                            // not touched, because rows below the appointment grade are never
                            // shown.
                            grade2_ll.setVisibility(View.VISIBLE);

                            grade2_date.setText(teacherSalaryData.getDtReceiveG2());
                            grade2_after.setText(afterG2);
                            grade2_before.setText(beforeG2);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 2 && teacherSalaryData.getIntCurrGradeScale() == 3) {
                            // Grades 2 to 3: unlike the appointment-grade-1 branches, each row is
                            // made visible just before its own texts are written, so a failure on
                            // row 2 leaves row 3 unshown.
                            grade2_ll.setVisibility(View.VISIBLE);

                            grade2_date.setText(teacherSalaryData.getDtReceiveG2());
                            grade2_after.setText(afterG2);
                            grade2_before.setText(beforeG2);
                            grade3_ll.setVisibility(View.VISIBLE);
                            grade3_date.setText(teacherSalaryData.getDtReceiveG3());
                            grade3_after.setText(afterG3);
                            grade3_before.setText(beforeG3);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 2 && teacherSalaryData.getIntCurrGradeScale() == 4) {
                            // Grades 2 to 4: row 3 is the only middle row and the only one whose
                            // "1000-01-01" date is blanked.
                            grade2_ll.setVisibility(View.VISIBLE);

                            grade2_date.setText(teacherSalaryData.getDtReceiveG2());
                            grade2_after.setText(afterG2);
                            grade2_before.setText(beforeG2);
                            grade3_ll.setVisibility(View.VISIBLE);
                            // Grade 3 sits between appointment grade 2 and current grade 4, so its
                            // stored placeholder date is hidden rather than shown.
                            if (!teacherSalaryData.getDtReceiveG3().equalsIgnoreCase("1000-01-01")) {
                                grade3_date.setText(teacherSalaryData.getDtReceiveG3());
                            } else {
                                grade3_date.setText("");
                            }
                            grade3_after.setText(afterG3);
                            grade3_before.setText(beforeG3);
                            grade4_ll.setVisibility(View.VISIBLE);
                            grade4_date.setText(teacherSalaryData.getDtReceiveG4());
                            grade4_after.setText(afterG4);
                            grade4_before.setText(beforeG4);

                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 2 && teacherSalaryData.getIntCurrGradeScale() == 5) {
                            // Grades 2 to 5: rows 3 and 4 are checked, rows 2 and 5 are written as
                            // stored.
                            grade2_ll.setVisibility(View.VISIBLE);
                            grade2_date.setText(teacherSalaryData.getDtReceiveG2());
                            grade2_after.setText(afterG2);
                            grade2_before.setText(beforeG2);
                            grade3_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG3().equalsIgnoreCase("1000-01-01")) {
                                grade3_date.setText(teacherSalaryData.getDtReceiveG3());
                            } else {
                                grade3_date.setText("");
                            }
                            grade3_after.setText(afterG3);
                            grade3_before.setText(beforeG3);
                            grade4_ll.setVisibility(View.VISIBLE);
                            // A null grade 4 date throws here after rows 2 and 3 are shown and
                            // filled; row 5 then stays unshown, because its visibility is set only
                            // further down.
                            if (!teacherSalaryData.getDtReceiveG4().equalsIgnoreCase("1000-01-01")) {
                                grade4_date.setText(teacherSalaryData.getDtReceiveG4());
                            } else {
                                grade4_date.setText("");
                            }
                            grade4_after.setText(afterG4);
                            grade4_before.setText(beforeG4);
                            grade5_ll.setVisibility(View.VISIBLE);
                            grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 2 && teacherSalaryData.getIntCurrGradeScale() == 6) {
                            // Grades 2 to 6: rows 3 to 5 are checked. For example, with a grade 5
                            // date of "1000-01-01", row 5 shows an empty date and row 6 shows its
                            // own date as stored.
                            grade2_ll.setVisibility(View.VISIBLE);
                            grade2_date.setText(teacherSalaryData.getDtReceiveG2());
                            grade2_after.setText(afterG2);
                            grade2_before.setText(beforeG2);
                            grade3_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG3().equalsIgnoreCase("1000-01-01")) {
                                grade3_date.setText(teacherSalaryData.getDtReceiveG3());
                            } else {
                                grade3_date.setText("");
                            }
                            grade3_after.setText(afterG3);
                            grade3_before.setText(beforeG3);
                            grade4_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG4().equalsIgnoreCase("1000-01-01")) {
                                grade4_date.setText(teacherSalaryData.getDtReceiveG4());
                            } else {
                                grade4_date.setText("");
                            }
                            grade4_after.setText(afterG4);
                            grade4_before.setText(beforeG4);
                            grade5_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG5().equalsIgnoreCase("1000-01-01")) {
                                grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            } else {
                                grade5_date.setText("");
                            }
                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);
                            grade6_ll.setVisibility(View.VISIBLE);
                            grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 2 && teacherSalaryData.getIntCurrGradeScale() == 7) {
                            // Grades 2 to 7: six rows, of which the four middle rows 3 to 6 blank
                            // a "1000-01-01" date.
                            grade2_ll.setVisibility(View.VISIBLE);
                            grade2_date.setText(teacherSalaryData.getDtReceiveG2());
                            grade2_after.setText(afterG2);
                            grade2_before.setText(beforeG2);
                            grade3_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG3().equalsIgnoreCase("1000-01-01")) {
                                grade3_date.setText(teacherSalaryData.getDtReceiveG3());
                            } else {
                                grade3_date.setText("");
                            }
                            grade3_after.setText(afterG3);
                            grade3_before.setText(beforeG3);
                            grade4_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG4().equalsIgnoreCase("1000-01-01")) {
                                grade4_date.setText(teacherSalaryData.getDtReceiveG4());
                            } else {
                                grade4_date.setText("");
                            }
                            grade4_after.setText(afterG4);
                            grade4_before.setText(beforeG4);
                            grade5_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG5().equalsIgnoreCase("1000-01-01")) {
                                grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            } else {
                                grade5_date.setText("");
                            }
                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);
                            grade6_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG6().equalsIgnoreCase("1000-01-01")) {
                                grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            } else {
                                grade6_date.setText("");
                            }
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);
                            grade7_ll.setVisibility(View.VISIBLE);
                            grade7_date.setText(teacherSalaryData.getDtReceiveG7());
                            grade7_after.setText(afterG7);
                            grade7_before.setText(beforeG7);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 2 && teacherSalaryData.getIntCurrGradeScale() == 8) {
                            // Grades 2 to 8: rows 3 to 7 are checked. Each container's visibility
                            // is set immediately before that row's texts.
                            grade2_ll.setVisibility(View.VISIBLE);
                            grade2_date.setText(teacherSalaryData.getDtReceiveG2());
                            grade2_after.setText(afterG2);
                            grade2_before.setText(beforeG2);
                            grade3_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG3().equalsIgnoreCase("1000-01-01")) {
                                grade3_date.setText(teacherSalaryData.getDtReceiveG3());
                            } else {
                                grade3_date.setText("");
                            }
                            grade3_after.setText(afterG3);
                            grade3_before.setText(beforeG3);
                            grade4_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG4().equalsIgnoreCase("1000-01-01")) {
                                grade4_date.setText(teacherSalaryData.getDtReceiveG4());
                            } else {
                                grade4_date.setText("");
                            }
                            grade4_after.setText(afterG4);
                            grade4_before.setText(beforeG4);
                            grade5_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG5().equalsIgnoreCase("1000-01-01")) {
                                grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            } else {
                                grade5_date.setText("");
                            }
                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);
                            grade6_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG6().equalsIgnoreCase("1000-01-01")) {
                                grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            } else {
                                grade6_date.setText("");
                            }
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);
                            grade7_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG7().equalsIgnoreCase("1000-01-01")) {
                                grade7_date.setText(teacherSalaryData.getDtReceiveG7());
                            } else {
                                grade7_date.setText("");
                            }
                            grade7_after.setText(afterG7);
                            grade7_before.setText(beforeG7);
                            grade8_ll.setVisibility(View.VISIBLE);
                            grade8_date.setText(teacherSalaryData.getDtReceiveG8());
                            grade8_after.setText(afterG8);
                            grade8_before.setText(beforeG8);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 2 && teacherSalaryData.getIntCurrGradeScale() == 9) {
                            // Grades 2 to 9: rows 3 to 8 are checked; row 9, the current grade,
                            // takes its date unchanged.
                            grade2_ll.setVisibility(View.VISIBLE);
                            grade2_date.setText(teacherSalaryData.getDtReceiveG2());
                            grade2_after.setText(afterG2);
                            grade2_before.setText(beforeG2);
                            grade3_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG3().equalsIgnoreCase("1000-01-01")) {
                                grade3_date.setText(teacherSalaryData.getDtReceiveG3());
                            } else {
                                grade3_date.setText("");
                            }
                            grade3_after.setText(afterG3);
                            grade3_before.setText(beforeG3);
                            grade4_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG4().equalsIgnoreCase("1000-01-01")) {
                                grade4_date.setText(teacherSalaryData.getDtReceiveG4());
                            } else {
                                grade4_date.setText("");
                            }
                            grade4_after.setText(afterG4);
                            grade4_before.setText(beforeG4);
                            grade5_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG5().equalsIgnoreCase("1000-01-01")) {
                                grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            } else {
                                grade5_date.setText("");
                            }
                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);
                            grade6_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG6().equalsIgnoreCase("1000-01-01")) {
                                grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            } else {
                                grade6_date.setText("");
                            }
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);
                            grade7_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG7().equalsIgnoreCase("1000-01-01")) {
                                grade7_date.setText(teacherSalaryData.getDtReceiveG7());
                            } else {
                                grade7_date.setText("");
                            }
                            grade7_after.setText(afterG7);
                            grade7_before.setText(beforeG7);
                            grade8_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG8().equalsIgnoreCase("1000-01-01")) {
                                grade8_date.setText(teacherSalaryData.getDtReceiveG8());
                            } else {
                                grade8_date.setText("");
                            }
                            grade8_after.setText(afterG8);
                            grade8_before.setText(beforeG8);
                            grade9_ll.setVisibility(View.VISIBLE);
                            grade9_date.setText(teacherSalaryData.getDtReceiveG9());
                            grade9_after.setText(afterG9);
                            grade9_before.setText(beforeG9);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 2 && teacherSalaryData.getIntCurrGradeScale() == 10) {
                            // Grades 2 to 10: nine rows are shown, with rows 3 to 9 checked and
                            // rows 2 and 10 written as stored.
                            grade2_ll.setVisibility(View.VISIBLE);
                            grade2_date.setText(teacherSalaryData.getDtReceiveG2());
                            grade2_after.setText(afterG2);
                            grade2_before.setText(beforeG2);
                            grade3_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG3().equalsIgnoreCase("1000-01-01")) {
                                grade3_date.setText(teacherSalaryData.getDtReceiveG3());
                            } else {
                                grade3_date.setText("");
                            }
                            grade3_after.setText(afterG3);
                            grade3_before.setText(beforeG3);
                            grade4_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG4().equalsIgnoreCase("1000-01-01")) {
                                grade4_date.setText(teacherSalaryData.getDtReceiveG4());
                            } else {
                                grade4_date.setText("");
                            }
                            grade4_after.setText(afterG4);
                            grade4_before.setText(beforeG4);
                            grade5_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG5().equalsIgnoreCase("1000-01-01")) {
                                grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            } else {
                                grade5_date.setText("");
                            }
                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);
                            grade6_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG6().equalsIgnoreCase("1000-01-01")) {
                                grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            } else {
                                grade6_date.setText("");
                            }
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);
                            grade7_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG7().equalsIgnoreCase("1000-01-01")) {
                                grade7_date.setText(teacherSalaryData.getDtReceiveG7());
                            } else {
                                grade7_date.setText("");
                            }
                            grade7_after.setText(afterG7);
                            grade7_before.setText(beforeG7);
                            grade8_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG8().equalsIgnoreCase("1000-01-01")) {
                                grade8_date.setText(teacherSalaryData.getDtReceiveG8());
                            } else {
                                grade8_date.setText("");
                            }
                            grade8_after.setText(afterG8);
                            grade8_before.setText(beforeG8);
                            grade9_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG9().equalsIgnoreCase("1000-01-01")) {
                                grade9_date.setText(teacherSalaryData.getDtReceiveG9());
                            } else {
                                grade9_date.setText("");
                            }
                            grade9_after.setText(afterG9);
                            grade9_before.setText(beforeG9);
                            grade10_ll.setVisibility(View.VISIBLE);
                            grade10_date.setText(teacherSalaryData.getDtReceiveG10());
                            grade10_after.setText(afterG10);
                            grade10_before.setText(beforeG10);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 3 && teacherSalaryData.getIntCurrGradeScale() == 3) {
                            // Appointment and current grade both 3: only row 3 is shown, with its
                            // date as stored.
                            grade3_ll.setVisibility(View.VISIBLE);
                            grade3_date.setText(teacherSalaryData.getDtReceiveG3());
                            grade3_after.setText(afterG3);
                            grade3_before.setText(beforeG3);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 3 && teacherSalaryData.getIntCurrGradeScale() == 4) {
                            // Grades 3 to 4: two end rows and no middle row, so neither date is
                            // checked.
                            grade3_ll.setVisibility(View.VISIBLE);
                            grade3_date.setText(teacherSalaryData.getDtReceiveG3());
                            grade3_after.setText(afterG3);
                            grade3_before.setText(beforeG3);
                            grade4_ll.setVisibility(View.VISIBLE);
                            grade4_date.setText(teacherSalaryData.getDtReceiveG4());
                            grade4_after.setText(afterG4);
                            grade4_before.setText(beforeG4);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 3 && teacherSalaryData.getIntCurrGradeScale() == 5) {
                            // Grades 3 to 5: row 4 is the only middle row and the only date that
                            // is checked.
                            grade3_ll.setVisibility(View.VISIBLE);
                            grade3_date.setText(teacherSalaryData.getDtReceiveG3());
                            grade3_after.setText(afterG3);
                            grade3_before.setText(beforeG3);

                            grade4_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG4().equalsIgnoreCase("1000-01-01")) {
                                grade4_date.setText(teacherSalaryData.getDtReceiveG4());
                            } else {
                                grade4_date.setText("");
                            }
                            grade4_after.setText(afterG4);
                            grade4_before.setText(beforeG4);

                            grade5_ll.setVisibility(View.VISIBLE);
                            grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 3 && teacherSalaryData.getIntCurrGradeScale() == 6) {
                            // Grades 3 to 6: rows 4 and 5 are checked, rows 3 and 6 are written as
                            // stored.
                            grade3_ll.setVisibility(View.VISIBLE);
                            grade3_date.setText(teacherSalaryData.getDtReceiveG3());
                            grade3_after.setText(afterG3);
                            grade3_before.setText(beforeG3);

                            grade4_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG4().equalsIgnoreCase("1000-01-01")) {
                                grade4_date.setText(teacherSalaryData.getDtReceiveG4());
                            } else {
                                grade4_date.setText("");
                            }
                            grade4_after.setText(afterG4);
                            grade4_before.setText(beforeG4);

                            grade5_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG5().equalsIgnoreCase("1000-01-01")) {
                                grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            } else {
                                grade5_date.setText("");
                            }
                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);

                            grade6_ll.setVisibility(View.VISIBLE);
                            grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 3 && teacherSalaryData.getIntCurrGradeScale() == 7) {
                            // Grades 3 to 7: rows 4, 5 and 6 are checked. Each row is made visible
                            // just before it is filled, so the shown rows always match the rows
                            // reached.
                            grade3_ll.setVisibility(View.VISIBLE);
                            grade3_date.setText(teacherSalaryData.getDtReceiveG3());
                            grade3_after.setText(afterG3);
                            grade3_before.setText(beforeG3);

                            grade4_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG4().equalsIgnoreCase("1000-01-01")) {
                                grade4_date.setText(teacherSalaryData.getDtReceiveG4());
                            } else {
                                grade4_date.setText("");
                            }
                            grade4_after.setText(afterG4);
                            grade4_before.setText(beforeG4);

                            grade5_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG5().equalsIgnoreCase("1000-01-01")) {
                                grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            } else {
                                grade5_date.setText("");
                            }
                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);

                            grade6_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG6().equalsIgnoreCase("1000-01-01")) {
                                grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            } else {
                                grade6_date.setText("");
                            }
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);

                            grade7_ll.setVisibility(View.VISIBLE);
                            grade7_date.setText(teacherSalaryData.getDtReceiveG7());
                            grade7_after.setText(afterG7);
                            grade7_before.setText(beforeG7);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 3 && teacherSalaryData.getIntCurrGradeScale() == 8) {
                            // Grades 3 to 8: rows 4 to 7 are checked; a stored "1000-01-01" in any
                            // of them becomes an empty date.
                            grade3_ll.setVisibility(View.VISIBLE);
                            grade3_date.setText(teacherSalaryData.getDtReceiveG3());
                            grade3_after.setText(afterG3);
                            grade3_before.setText(beforeG3);

                            grade4_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG4().equalsIgnoreCase("1000-01-01")) {
                                grade4_date.setText(teacherSalaryData.getDtReceiveG4());
                            } else {
                                grade4_date.setText("");
                            }
                            grade4_after.setText(afterG4);
                            grade4_before.setText(beforeG4);

                            grade5_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG5().equalsIgnoreCase("1000-01-01")) {
                                grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            } else {
                                grade5_date.setText("");
                            }
                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);

                            grade6_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG6().equalsIgnoreCase("1000-01-01")) {
                                grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            } else {
                                grade6_date.setText("");
                            }
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);

                            grade7_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG7().equalsIgnoreCase("1000-01-01")) {
                                grade7_date.setText(teacherSalaryData.getDtReceiveG7());
                            } else {
                                grade7_date.setText("");
                            }
                            grade7_after.setText(afterG7);
                            grade7_before.setText(beforeG7);

                            grade8_ll.setVisibility(View.VISIBLE);
                            grade8_date.setText(teacherSalaryData.getDtReceiveG8());
                            grade8_after.setText(afterG8);
                            grade8_before.setText(beforeG8);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 3 && teacherSalaryData.getIntCurrGradeScale() == 9) {
                            // Grades 3 to 9: seven rows are shown, with the five middle rows 4 to
                            // 8 checked.
                            grade3_ll.setVisibility(View.VISIBLE);
                            grade3_date.setText(teacherSalaryData.getDtReceiveG3());
                            grade3_after.setText(afterG3);
                            grade3_before.setText(beforeG3);

                            grade4_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG4().equalsIgnoreCase("1000-01-01")) {
                                grade4_date.setText(teacherSalaryData.getDtReceiveG4());
                            } else {
                                grade4_date.setText("");
                            }
                            grade4_after.setText(afterG4);
                            grade4_before.setText(beforeG4);

                            grade5_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG5().equalsIgnoreCase("1000-01-01")) {
                                grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            } else {
                                grade5_date.setText("");
                            }
                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);

                            grade6_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG6().equalsIgnoreCase("1000-01-01")) {
                                grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            } else {
                                grade6_date.setText("");
                            }
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);

                            grade7_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG7().equalsIgnoreCase("1000-01-01")) {
                                grade7_date.setText(teacherSalaryData.getDtReceiveG7());
                            } else {
                                grade7_date.setText("");
                            }
                            grade7_after.setText(afterG7);
                            grade7_before.setText(beforeG7);


                            grade8_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG8().equalsIgnoreCase("1000-01-01")) {
                                grade8_date.setText(teacherSalaryData.getDtReceiveG8());
                            } else {
                                grade8_date.setText("");
                            }
                            grade8_after.setText(afterG8);
                            grade8_before.setText(beforeG8);

                            grade9_ll.setVisibility(View.VISIBLE);
                            grade9_date.setText(teacherSalaryData.getDtReceiveG9());
                            grade9_after.setText(afterG9);
                            grade9_before.setText(beforeG9);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 3 && teacherSalaryData.getIntCurrGradeScale() == 10) {
                            // Grades 3 to 10: rows 4 to 9 are checked, and row 10 is written as
                            // stored because it is the current grade.
                            grade3_ll.setVisibility(View.VISIBLE);
                            grade3_date.setText(teacherSalaryData.getDtReceiveG3());
                            grade3_after.setText(afterG3);
                            grade3_before.setText(beforeG3);

                            grade4_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG4().equalsIgnoreCase("1000-01-01")) {
                                grade4_date.setText(teacherSalaryData.getDtReceiveG4());
                            } else {
                                grade4_date.setText("");
                            }
                            grade4_after.setText(afterG4);
                            grade4_before.setText(beforeG4);

                            grade5_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG5().equalsIgnoreCase("1000-01-01")) {
                                grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            } else {
                                grade5_date.setText("");
                            }
                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);

                            grade6_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG6().equalsIgnoreCase("1000-01-01")) {
                                grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            } else {
                                grade6_date.setText("");
                            }
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);

                            grade7_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG7().equalsIgnoreCase("1000-01-01")) {
                                grade7_date.setText(teacherSalaryData.getDtReceiveG7());
                            } else {
                                grade7_date.setText("");
                            }
                            grade7_after.setText(afterG7);
                            grade7_before.setText(beforeG7);

                            grade8_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG8().equalsIgnoreCase("1000-01-01")) {
                                grade8_date.setText(teacherSalaryData.getDtReceiveG8());
                            } else {
                                grade8_date.setText("");
                            }
                            grade8_after.setText(afterG8);
                            grade8_before.setText(beforeG8);

                            grade9_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG9().equalsIgnoreCase("1000-01-01")) {
                                grade9_date.setText(teacherSalaryData.getDtReceiveG9());
                            } else {
                                grade9_date.setText("");
                            }
                            grade9_after.setText(afterG9);
                            grade9_before.setText(beforeG9);

                            grade10_ll.setVisibility(View.VISIBLE);
                            grade10_date.setText(teacherSalaryData.getDtReceiveG10());
                            grade10_after.setText(afterG10);
                            grade10_before.setText(beforeG10);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 4 && teacherSalaryData.getIntCurrGradeScale() == 4) {
                            // Appointment and current grade both 4: only row 4 is shown.
                            grade4_ll.setVisibility(View.VISIBLE);

                            grade4_date.setText(teacherSalaryData.getDtReceiveG4());
                            grade4_after.setText(afterG4);
                            grade4_before.setText(beforeG4);

                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 4 && teacherSalaryData.getIntCurrGradeScale() == 5) {
                            // Grades 4 to 5: both rows are end rows, so both dates are written
                            // without the check.
                            grade4_ll.setVisibility(View.VISIBLE);

                            grade4_date.setText(teacherSalaryData.getDtReceiveG4());
                            grade4_after.setText(afterG4);
                            grade4_before.setText(beforeG4);

                            grade5_ll.setVisibility(View.VISIBLE);

                            grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);

                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 4 && teacherSalaryData.getIntCurrGradeScale() == 6) {
                            // Grades 4 to 6: only row 5 lies between the end rows and has its
                            // "1000-01-01" date blanked.
                            grade4_ll.setVisibility(View.VISIBLE);

                            grade4_date.setText(teacherSalaryData.getDtReceiveG4());
                            grade4_after.setText(afterG4);
                            grade4_before.setText(beforeG4);

                            grade5_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG5().equalsIgnoreCase("1000-01-01")) {
                                grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            } else {
                                grade5_date.setText("");
                            }
                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);

                            grade6_ll.setVisibility(View.VISIBLE);
                            grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 4 && teacherSalaryData.getIntCurrGradeScale() == 7) {
                            // Grades 4 to 7: rows 5 and 6 are checked, rows 4 and 7 are written as
                            // stored.
                            grade4_ll.setVisibility(View.VISIBLE);

                            grade4_date.setText(teacherSalaryData.getDtReceiveG4());
                            grade4_after.setText(afterG4);
                            grade4_before.setText(beforeG4);

                            grade5_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG5().equalsIgnoreCase("1000-01-01")) {
                                grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            } else {
                                grade5_date.setText("");
                            }
                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);

                            grade6_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG6().equalsIgnoreCase("1000-01-01")) {
                                grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            } else {
                                grade6_date.setText("");
                            }
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);

                            grade7_ll.setVisibility(View.VISIBLE);
                            grade7_date.setText(teacherSalaryData.getDtReceiveG7());
                            grade7_after.setText(afterG7);
                            grade7_before.setText(beforeG7);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 4 && teacherSalaryData.getIntCurrGradeScale() == 8) {
                            // Grades 4 to 8: rows 5, 6 and 7 are checked.
                            grade4_ll.setVisibility(View.VISIBLE);

                            grade4_date.setText(teacherSalaryData.getDtReceiveG4());
                            grade4_after.setText(afterG4);
                            grade4_before.setText(beforeG4);

                            grade5_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG5().equalsIgnoreCase("1000-01-01")) {
                                grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            } else {
                                grade5_date.setText("");
                            }
                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);

                            grade6_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG6().equalsIgnoreCase("1000-01-01")) {
                                grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            } else {
                                grade6_date.setText("");
                            }
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);

                            grade7_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG7().equalsIgnoreCase("1000-01-01")) {
                                grade7_date.setText(teacherSalaryData.getDtReceiveG7());
                            } else {
                                grade7_date.setText("");
                            }
                            grade7_after.setText(afterG7);
                            grade7_before.setText(beforeG7);

                            grade8_ll.setVisibility(View.VISIBLE);
                            grade8_date.setText(teacherSalaryData.getDtReceiveG8());
                            grade8_after.setText(afterG8);
                            grade8_before.setText(beforeG8);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 4 && teacherSalaryData.getIntCurrGradeScale() == 9) {
                            // Grades 4 to 9: rows 5 to 8 are checked; rows below 4 stay as the
                            // layout defines them.
                            grade4_ll.setVisibility(View.VISIBLE);

                            grade4_date.setText(teacherSalaryData.getDtReceiveG4());
                            grade4_after.setText(afterG4);
                            grade4_before.setText(beforeG4);

                            grade5_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG5().equalsIgnoreCase("1000-01-01")) {
                                grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            } else {
                                grade5_date.setText("");
                            }
                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);

                            grade6_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG6().equalsIgnoreCase("1000-01-01")) {
                                grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            } else {
                                grade6_date.setText("");
                            }
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);

                            grade7_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG7().equalsIgnoreCase("1000-01-01")) {
                                grade7_date.setText(teacherSalaryData.getDtReceiveG7());
                            } else {
                                grade7_date.setText("");
                            }
                            grade7_after.setText(afterG7);
                            grade7_before.setText(beforeG7);

                            grade8_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG8().equalsIgnoreCase("1000-01-01")) {
                                grade8_date.setText(teacherSalaryData.getDtReceiveG8());
                            } else {
                                grade8_date.setText("");
                            }
                            grade8_after.setText(afterG8);
                            grade8_before.setText(beforeG8);

                            grade9_ll.setVisibility(View.VISIBLE);
                            grade9_date.setText(teacherSalaryData.getDtReceiveG9());
                            grade9_after.setText(afterG9);
                            grade9_before.setText(beforeG9);

                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 4 && teacherSalaryData.getIntCurrGradeScale() == 10) {
                            // Grades 4 to 10: seven rows are shown, and the middle rows 5 to 9
                            // blank a "1000-01-01" date.
                            grade4_ll.setVisibility(View.VISIBLE);

                            grade4_date.setText(teacherSalaryData.getDtReceiveG4());
                            grade4_after.setText(afterG4);
                            grade4_before.setText(beforeG4);

                            grade5_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG5().equalsIgnoreCase("1000-01-01")) {
                                grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            } else {
                                grade5_date.setText("");
                            }
                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);

                            grade6_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG6().equalsIgnoreCase("1000-01-01")) {
                                grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            } else {
                                grade6_date.setText("");
                            }
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);

                            grade7_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG7().equalsIgnoreCase("1000-01-01")) {
                                grade7_date.setText(teacherSalaryData.getDtReceiveG7());
                            } else {
                                grade7_date.setText("");
                            }
                            grade7_after.setText(afterG7);
                            grade7_before.setText(beforeG7);

                            grade8_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG8().equalsIgnoreCase("1000-01-01")) {
                                grade8_date.setText(teacherSalaryData.getDtReceiveG8());
                            } else {
                                grade8_date.setText("");
                            }
                            grade8_after.setText(afterG8);
                            grade8_before.setText(beforeG8);

                            grade9_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG9().equalsIgnoreCase("1000-01-01")) {
                                grade9_date.setText(teacherSalaryData.getDtReceiveG9());
                            } else {
                                grade9_date.setText("");
                            }
                            grade9_after.setText(afterG9);
                            grade9_before.setText(beforeG9);
                            grade10_ll.setVisibility(View.VISIBLE);
                            grade10_date.setText(teacherSalaryData.getDtReceiveG10());
                            grade10_after.setText(afterG10);
                            grade10_before.setText(beforeG10);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 5 && teacherSalaryData.getIntCurrGradeScale() == 5) {
                            // Appointment and current grade both 5: only row 5 is shown.
                            grade5_ll.setVisibility(View.VISIBLE);

                            grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 5 && teacherSalaryData.getIntCurrGradeScale() == 6) {
                            // Grades 5 to 6: two end rows, neither date checked.
                            grade5_ll.setVisibility(View.VISIBLE);

                            grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);

                            grade6_ll.setVisibility(View.VISIBLE);

                            grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 5 && teacherSalaryData.getIntCurrGradeScale() == 7) {
                            // Grades 5 to 7: row 6 is the only checked row.
                            grade5_ll.setVisibility(View.VISIBLE);

                            grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);

                            grade6_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG6().equalsIgnoreCase("1000-01-01")) {
                                grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            } else {
                                grade6_date.setText("");
                            }
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);

                            grade7_ll.setVisibility(View.VISIBLE);
                            grade7_date.setText(teacherSalaryData.getDtReceiveG7());
                            grade7_after.setText(afterG7);
                            grade7_before.setText(beforeG7);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 5 && teacherSalaryData.getIntCurrGradeScale() == 8) {
                            // Grades 5 to 8: rows 6 and 7 are checked, rows 5 and 8 are written as
                            // stored.
                            grade5_ll.setVisibility(View.VISIBLE);

                            grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);

                            grade6_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG6().equalsIgnoreCase("1000-01-01")) {
                                grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            } else {
                                grade6_date.setText("");
                            }
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);

                            grade7_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG7().equalsIgnoreCase("1000-01-01")) {
                                grade7_date.setText(teacherSalaryData.getDtReceiveG7());
                            } else {
                                grade7_date.setText("");
                            }
                            grade7_after.setText(afterG7);
                            grade7_before.setText(beforeG7);

                            grade8_ll.setVisibility(View.VISIBLE);
                            grade8_date.setText(teacherSalaryData.getDtReceiveG8());
                            grade8_after.setText(afterG8);
                            grade8_before.setText(beforeG8);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 5 && teacherSalaryData.getIntCurrGradeScale() == 9) {
                            // Grades 5 to 9: rows 6, 7 and 8 are checked.
                            grade5_ll.setVisibility(View.VISIBLE);

                            grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);

                            grade6_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG6().equalsIgnoreCase("1000-01-01")) {
                                grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            } else {
                                grade6_date.setText("");
                            }
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);

                            grade7_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG7().equalsIgnoreCase("1000-01-01")) {
                                grade7_date.setText(teacherSalaryData.getDtReceiveG7());
                            } else {
                                grade7_date.setText("");
                            }
                            grade7_after.setText(afterG7);
                            grade7_before.setText(beforeG7);

                            grade8_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG8().equalsIgnoreCase("1000-01-01")) {
                                grade8_date.setText(teacherSalaryData.getDtReceiveG8());
                            } else {
                                grade8_date.setText("");
                            }
                            grade8_after.setText(afterG8);
                            grade8_before.setText(beforeG8);
                            grade9_ll.setVisibility(View.VISIBLE);
                            grade9_date.setText(teacherSalaryData.getDtReceiveG9());
                            grade9_after.setText(afterG9);
                            grade9_before.setText(beforeG9);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 5 && teacherSalaryData.getIntCurrGradeScale() == 10) {
                            // Grades 5 to 10: six rows are shown, with rows 6 to 9 checked.
                            grade5_ll.setVisibility(View.VISIBLE);

                            grade5_date.setText(teacherSalaryData.getDtReceiveG5());
                            grade5_after.setText(afterG5);
                            grade5_before.setText(beforeG5);

                            grade6_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG6().equalsIgnoreCase("1000-01-01")) {
                                grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            } else {
                                grade6_date.setText("");
                            }
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);

                            grade7_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG7().equalsIgnoreCase("1000-01-01")) {
                                grade7_date.setText(teacherSalaryData.getDtReceiveG7());
                            } else {
                                grade7_date.setText("");
                            }
                            grade7_after.setText(afterG7);
                            grade7_before.setText(beforeG7);

                            grade8_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG8().equalsIgnoreCase("1000-01-01")) {
                                grade8_date.setText(teacherSalaryData.getDtReceiveG8());
                            } else {
                                grade8_date.setText("");
                            }
                            grade8_after.setText(afterG8);
                            grade8_before.setText(beforeG8);
                            grade9_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG9().equalsIgnoreCase("1000-01-01")) {
                                grade9_date.setText(teacherSalaryData.getDtReceiveG9());
                            } else {
                                grade9_date.setText("");
                            }
                            grade9_after.setText(afterG9);
                            grade9_before.setText(beforeG9);
                            grade10_ll.setVisibility(View.VISIBLE);
                            grade10_date.setText(teacherSalaryData.getDtReceiveG10());
                            grade10_after.setText(afterG10);
                            grade10_before.setText(beforeG10);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 6 && teacherSalaryData.getIntCurrGradeScale() == 6) {
                            // Appointment and current grade both 6: only row 6 is shown.
                            grade6_ll.setVisibility(View.VISIBLE);

                            grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 6 && teacherSalaryData.getIntCurrGradeScale() == 7) {
                            // Grades 6 to 7: two end rows, both dates copied as stored.
                            grade6_ll.setVisibility(View.VISIBLE);

                            grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);

                            grade7_ll.setVisibility(View.VISIBLE);

                            grade7_date.setText(teacherSalaryData.getDtReceiveG7());
                            grade7_after.setText(afterG7);
                            grade7_before.setText(beforeG7);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 6 && teacherSalaryData.getIntCurrGradeScale() == 8) {
                            // Grades 6 to 8: row 7 alone is checked for the "1000-01-01"
                            // placeholder.
                            grade6_ll.setVisibility(View.VISIBLE);

                            grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);

                            grade7_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG7().equalsIgnoreCase("1000-01-01")) {
                                grade7_date.setText(teacherSalaryData.getDtReceiveG7());
                            } else {
                                grade7_date.setText("");
                            }
                            grade7_after.setText(afterG7);
                            grade7_before.setText(beforeG7);

                            grade8_ll.setVisibility(View.VISIBLE);
                            grade8_date.setText(teacherSalaryData.getDtReceiveG8());
                            grade8_after.setText(afterG8);
                            grade8_before.setText(beforeG8);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 6 && teacherSalaryData.getIntCurrGradeScale() == 9) {
                            // Grades 6 to 9: rows 7 and 8 are checked.
                            grade6_ll.setVisibility(View.VISIBLE);

                            grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);

                            grade7_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG7().equalsIgnoreCase("1000-01-01")) {
                                grade7_date.setText(teacherSalaryData.getDtReceiveG7());
                            } else {
                                grade7_date.setText("");
                            }
                            grade7_after.setText(afterG7);
                            grade7_before.setText(beforeG7);

                            grade8_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG8().equalsIgnoreCase("1000-01-01")) {
                                grade8_date.setText(teacherSalaryData.getDtReceiveG8());
                            } else {
                                grade8_date.setText("");
                            }
                            grade8_after.setText(afterG8);
                            grade8_before.setText(beforeG8);
                            grade9_ll.setVisibility(View.VISIBLE);
                            grade9_date.setText(teacherSalaryData.getDtReceiveG9());
                            grade9_after.setText(afterG9);
                            grade9_before.setText(beforeG9);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 6 && teacherSalaryData.getIntCurrGradeScale() == 10) {
                            // Grades 6 to 10: rows 7, 8 and 9 are checked; rows 6 and 10 are
                            // written as stored.
                            grade6_ll.setVisibility(View.VISIBLE);

                            grade6_date.setText(teacherSalaryData.getDtReceiveG6());
                            grade6_after.setText(afterG6);
                            grade6_before.setText(beforeG6);

                            grade7_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG7().equalsIgnoreCase("1000-01-01")) {
                                grade7_date.setText(teacherSalaryData.getDtReceiveG7());
                            } else {
                                grade7_date.setText("");
                            }
                            grade7_after.setText(afterG7);
                            grade7_before.setText(beforeG7);

                            grade8_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG8().equalsIgnoreCase("1000-01-01")) {
                                grade8_date.setText(teacherSalaryData.getDtReceiveG8());
                            } else {
                                grade8_date.setText("");
                            }
                            grade8_after.setText(afterG8);
                            grade8_before.setText(beforeG8);
                            grade9_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG9().equalsIgnoreCase("1000-01-01")) {
                                grade9_date.setText(teacherSalaryData.getDtReceiveG9());
                            } else {
                                grade9_date.setText("");
                            }
                            grade9_after.setText(afterG9);
                            grade9_before.setText(beforeG9);
                            grade10_ll.setVisibility(View.VISIBLE);
                            grade10_date.setText(teacherSalaryData.getDtReceiveG10());
                            grade10_after.setText(afterG10);
                            grade10_before.setText(beforeG10);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 7 && teacherSalaryData.getIntCurrGradeScale() == 7) {
                            // Appointment and current grade both 7: only row 7 is shown.
                            grade7_ll.setVisibility(View.VISIBLE);

                            grade7_date.setText(teacherSalaryData.getDtReceiveG7());
                            grade7_after.setText(afterG7);
                            grade7_before.setText(beforeG7);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 7 && teacherSalaryData.getIntCurrGradeScale() == 8) {
                            // Grades 7 to 8: two end rows, no date check.
                            grade7_ll.setVisibility(View.VISIBLE);

                            grade7_date.setText(teacherSalaryData.getDtReceiveG7());
                            grade7_after.setText(afterG7);
                            grade7_before.setText(beforeG7);
                            grade8_ll.setVisibility(View.VISIBLE);
                            grade8_date.setText(teacherSalaryData.getDtReceiveG8());
                            grade8_after.setText(afterG8);
                            grade8_before.setText(beforeG8);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 7 && teacherSalaryData.getIntCurrGradeScale() == 9) {
                            // Grades 7 to 9: row 8 is the only checked row.
                            grade7_ll.setVisibility(View.VISIBLE);

                            grade7_date.setText(teacherSalaryData.getDtReceiveG7());
                            grade7_after.setText(afterG7);
                            grade7_before.setText(beforeG7);

                            grade8_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG8().equalsIgnoreCase("1000-01-01")) {
                                grade8_date.setText(teacherSalaryData.getDtReceiveG8());
                            } else {
                                grade8_date.setText("");
                            }
                            grade8_after.setText(afterG8);
                            grade8_before.setText(beforeG8);
                            grade9_ll.setVisibility(View.VISIBLE);
                            grade9_date.setText(teacherSalaryData.getDtReceiveG9());
                            grade9_after.setText(afterG9);
                            grade9_before.setText(beforeG9);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 7 && teacherSalaryData.getIntCurrGradeScale() == 10) {
                            // Grades 7 to 10: rows 8 and 9 are checked.
                            grade7_ll.setVisibility(View.VISIBLE);

                            grade7_date.setText(teacherSalaryData.getDtReceiveG7());
                            grade7_after.setText(afterG7);
                            grade7_before.setText(beforeG7);

                            grade8_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG8().equalsIgnoreCase("1000-01-01")) {
                                grade8_date.setText(teacherSalaryData.getDtReceiveG8());
                            } else {
                                grade8_date.setText("");
                            }
                            grade8_after.setText(afterG8);
                            grade8_before.setText(beforeG8);
                            grade9_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG9().equalsIgnoreCase("1000-01-01")) {
                                grade9_date.setText(teacherSalaryData.getDtReceiveG9());
                            } else {
                                grade9_date.setText("");
                            }
                            grade9_after.setText(afterG9);
                            grade9_before.setText(beforeG9);
                            grade10_ll.setVisibility(View.VISIBLE);
                            grade10_date.setText(teacherSalaryData.getDtReceiveG10());
                            grade10_after.setText(afterG10);
                            grade10_before.setText(beforeG10);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 8 && teacherSalaryData.getIntCurrGradeScale() == 8) {
                            // Appointment and current grade both 8: only row 8 is shown.
                            grade8_ll.setVisibility(View.VISIBLE);

                            grade8_date.setText(teacherSalaryData.getDtReceiveG8());
                            grade8_after.setText(afterG8);
                            grade8_before.setText(beforeG8);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 8 && teacherSalaryData.getIntCurrGradeScale() == 9) {
                            // Grades 8 to 9: two end rows, no date check.
                            grade8_ll.setVisibility(View.VISIBLE);

                            grade8_date.setText(teacherSalaryData.getDtReceiveG8());
                            grade8_after.setText(afterG8);
                            grade8_before.setText(beforeG8);
                            grade9_ll.setVisibility(View.VISIBLE);
                            grade9_date.setText(teacherSalaryData.getDtReceiveG9());
                            grade9_after.setText(afterG9);
                            grade9_before.setText(beforeG9);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 8 && teacherSalaryData.getIntCurrGradeScale() == 10) {
                            // Grades 8 to 10: row 9 is the only middle row and the only checked
                            // date.
                            grade8_ll.setVisibility(View.VISIBLE);

                            grade8_date.setText(teacherSalaryData.getDtReceiveG8());
                            grade8_after.setText(afterG8);
                            grade8_before.setText(beforeG8);
                            grade9_ll.setVisibility(View.VISIBLE);
                            if (!teacherSalaryData.getDtReceiveG9().equalsIgnoreCase("1000-01-01")) {
                                grade9_date.setText(teacherSalaryData.getDtReceiveG9());
                            } else {
                                grade9_date.setText("");
                            }
                            grade9_after.setText(afterG9);
                            grade9_before.setText(beforeG9);
                            grade10_ll.setVisibility(View.VISIBLE);
                            grade10_date.setText(teacherSalaryData.getDtReceiveG10());
                            grade10_after.setText(afterG10);
                            grade10_before.setText(beforeG10);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 9 && teacherSalaryData.getIntCurrGradeScale() == 9) {
                            // Appointment and current grade both 9: only row 9 is shown.
                            grade9_ll.setVisibility(View.VISIBLE);

                            grade9_date.setText(teacherSalaryData.getDtReceiveG9());
                            grade9_after.setText(afterG9);
                            grade9_before.setText(beforeG9);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 9 && teacherSalaryData.getIntCurrGradeScale() == 10) {
                            // Grades 9 to 10: two end rows, both dates copied as stored.
                            grade9_ll.setVisibility(View.VISIBLE);

                            grade9_date.setText(teacherSalaryData.getDtReceiveG9());
                            grade9_after.setText(afterG9);
                            grade9_before.setText(beforeG9);
                            grade10_ll.setVisibility(View.VISIBLE);

                            grade10_date.setText(teacherSalaryData.getDtReceiveG10());
                            grade10_after.setText(afterG10);
                            grade10_before.setText(beforeG10);
                        } else if (teacherSalaryData.getIntAppointmntInGradeScale() == 10 && teacherSalaryData.getIntCurrGradeScale() == 10) {
                            // Appointment and current grade both 10: only row 10 is shown. Any
                            // pair not handled by the branches above ends after this branch with
                            // no rows shown.
                            grade10_ll.setVisibility(View.VISIBLE);

                            grade10_date.setText(teacherSalaryData.getDtReceiveG10());
                            grade10_after.setText(afterG10);
                            grade10_before.setText(beforeG10);
                        }
                    }
                    catch (Exception e){
                        // Any exception inside the grade branches, such as a null receive date
                        // reaching equalsIgnoreCase, stops filling the remaining rows. Rows
                        // already made visible stay visible, and the outer catch is not reached,
                        // so the grade and pay texts set above remain.
                        e.printStackTrace();
                    }
                }
            }
            catch (Exception e){
                // Reached when the salary JSON fails to parse, or when one of the steps before the
                // grade branches throws; the personal fields below are still filled.
                e.printStackTrace();
            }

            // Each personal field below follows the same pattern: read element 0 of teacherInfData
            // inside its own try, and on any exception, such as an empty or null list, show a
            // placeholder, so one missing value does not stop the others.
            String name1="--";
            try {
                name1=teacherInfData.get(0).getVchTeacherName();
                name.setText(name1);
            } catch (Exception e) {
                e.printStackTrace();
                name.setText("--");

            }

            String pfms1 = "--";
            try {
                // Regular appointments show the PRAN number and all others the PFMS code. A null
                // nature of appointment throws on equalsIgnoreCase, and the field shows "--".
                if(teacherInfData.get(0).getVchNatureAppoint().equalsIgnoreCase("Regular")){
                    pfms.setText(teacherInfData.get(0).getVchPranNo());
                }
                else {
                    pfms.setText(teacherInfData.get(0).getVchPFMScode());
                }
            } catch (Exception e) {
                e.printStackTrace();
                pfms.setText(pfms1);

            }
            String mobile1 = "--";
            try {
                // The mobile number is shown as stored; the "--" placeholder appears only when
                // reading element 0 throws.
                mobile1 = teacherInfData.get(0).getVchMobile();
                mobile.setText(mobile1);
            } catch (Exception e) {
                e.printStackTrace();
                mobile.setText(mobile1);

            }
            String socail = "--";
            try {
                socail = teacherInfData.get(0).getVchSocial();
                social.setText(socail);
            } catch (Exception e) {
                e.printStackTrace();
                social.setText(socail);

            }
            String gen = "--";
            try {
                // Gender comes straight from the record as a text value, with no code lookup.
                gen = teacherInfData.get(0).getVchGender();
                gender.setText(gen);
            } catch (Exception e) {
                e.printStackTrace();
                gender.setText(gen);

            }
            String dob = "--";
            try {
                // The date of birth is shown as stored, without the "1000-01-01" check used for
                // the district joining date and the grade rows.
                dob = teacherInfData.get(0).getDtDOB();
                dateofbirth.setText(dob);
            } catch (Exception e) {
                e.printStackTrace();
                dateofbirth.setText(dob);

            }
            String tTitle = "--";
            try {
                tTitle = teacherInfData.get(0).getVchTeacherTitle();
                titleTeach.setText(tTitle);
            } catch (Exception e) {
                e.printStackTrace();
                titleTeach.setText(tTitle);

            }
            String nat = "--";
            try {
                // The nature of appointment also decides the label beside the pfms view, which
                // must agree with the PRAN-or-PFMS choice made above.
                nat = teacherInfData.get(0).getVchNatureAppoint();
                nature.setText(nat);
                // The label is changed only for "Regular"; for any other nature it keeps its
                // layout text. A null nature throws after setText, and the catch then replaces the
                // text with "--".
                if(nat.equalsIgnoreCase("Regular")){
                    pfmsText.setText("GPF/CPF/PRAN No.");
                }
            } catch (Exception e) {
                e.printStackTrace();
                nature.setText("--");

            }
            String subjectt = "--";
            try {
                subjectt = teacherInfData.get(0).getVchSubjectName();
                subject.setText(subjectt);
            } catch (Exception e) {
                e.printStackTrace();
                subject.setText(subjectt);

            }
            String servicejoin = "--";
            try {
                // The service joining date is shown as stored, with no placeholder-date check.
                servicejoin = teacherInfData.get(0).getDtServiceJoiningDt();
                serviceJoin.setText(servicejoin);
            } catch (Exception e) {
                e.printStackTrace();
                serviceJoin.setText(servicejoin);

            }
            String dist = "--";
            try {
                // District, block, cluster and school names are stored as text in the record and
                // need no master lookup, unlike the home district further down.
                dist = teacherInfData.get(0).getVchDistrict();
                districtname.setText(dist);
            } catch (Exception e) {
                e.printStackTrace();
                districtname.setText(dist);

            }
            String block = "--";
            try {
                block = teacherInfData.get(0).getVchBlock();
                blockname.setText(block);
            } catch (Exception e) {
                e.printStackTrace();
                blockname.setText(block);

            }
            String clusterd = "--";
            try {
                clusterd = teacherInfData.get(0).getVchCluster();
                clusterName.setText(clusterd);
            } catch (Exception e) {
                e.printStackTrace();
                clusterName.setText(clusterd);

            }
            String school = "--";
            try {
                school = teacherInfData.get(0).getVchSchool();
                schoolName.setText(school);
            } catch (Exception e) {
                e.printStackTrace();
                schoolName.setText(school);

            }
            String udise = "--";
            try {
                // The UDISE code is shown exactly as stored.
                udise = teacherInfData.get(0).getVchUdiseCode();
                udiseName.setText(udise);
            } catch (Exception e) {
                e.printStackTrace();
                udiseName.setText(udise);

            }
            String apptno = "--";
            try {
                apptno = teacherInfData.get(0).getVchAppointmentType();
                appntTypeName.setText(apptno);
            } catch (Exception e) {
                e.printStackTrace();
                appntTypeName.setText(apptno);

            }
            String appntauth = "--";
            try {
                appntauth = teacherInfData.get(0).getVchappointAuth();
                appntAuthName.setText(appntauth);
            } catch (Exception e) {
                e.printStackTrace();
                appntAuthName.setText(appntauth);

            }
            String joincurrsch = "--";
            try {
                // The current-school joining date is also shown as stored, without the
                // "1000-01-01" check.
                joincurrsch = teacherInfData.get(0).getDtJoiningCurrentSchool();
                joinCurrSchoolName.setText(joincurrsch);
            } catch (Exception e) {
                e.printStackTrace();
                joinCurrSchoolName.setText(joincurrsch);

            }
            String marital = "--";
            try {
                marital = teacherInfData.get(0).getVchMaritalStatus();
                maritial.setText(marital);
                // Only "Married", in any letter case, shows the spouse employment and spouse home
                // district rows; any other status hides all four views. A null status throws after
                // setText, so the text becomes "--" and the visibility of those rows is left as it
                // was.
                if(marital.equalsIgnoreCase("Married")){
                   employmentText.setVisibility(View.VISIBLE);
                   employment.setVisibility(View.VISIBLE);
                   hmdistspouseText.setVisibility(View.VISIBLE);
                   hmdistspouse.setVisibility(View.VISIBLE);
                }
                else {
                    employmentText.setVisibility(View.GONE);
                    employment.setVisibility(View.GONE);
                    hmdistspouseText.setVisibility(View.GONE);
                    hmdistspouse.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                maritial.setText("--");
            }
            String aadhar = "--";
            try {
                // The Aadhaar number is shown as stored, with no masking or formatting here.
                aadhar = teacherInfData.get(0).getVchAadhaarNo();
                aadharId.setText(aadhar);
            } catch (Exception e) {
                e.printStackTrace();
                aadharId.setText(aadhar);
            }
            String bloodd = "--";
            try {
                // This raw blood value is what the view shows until onTeacherMasterTaskComplete
                // finds a matching blood group id and replaces it with the annexure name.
                bloodd = teacherInfData.get(0).getVchBlood();
                blood.setText(bloodd);
            } catch (Exception e) {
                e.printStackTrace();
                blood.setText(bloodd);

            }
            String recruitmentt = "--";
            try {
                // The recruitment caste code is parsed and used as the index into casteArr, so "3"
                // shows "ST". A non-numeric or out-of-range code throws and the view shows "--".
                recruitmentt = casteArr[Integer.parseInt(teacherInfData.get(0).getIntCasteRecruitmt())];
                recruitment.setText(recruitmentt);
            } catch (Exception e) {
                e.printStackTrace();
                recruitment.setText(recruitmentt);
            }
            String disb = "--";
            try {
                // The raw disability text is shown first; the master lookups below may replace it
                // with an annexure name.
                disb = teacherInfData.get(0).getVchDisability();
                disability.setText(disb);
            } catch (Exception e) {
                e.printStackTrace();
                disability.setText(disb);

            }
            String perdisability = "--";
            try {
                // The disability percentage is shown as stored, with no formatting.
                perdisability = teacherInfData.get(0).getIntperDisability();
                perdis.setText(perdisability);
            } catch (Exception e) {
                e.printStackTrace();
                perdis.setText(perdisability);

            }
            String address1 = "--";
            try {
                address1 = teacherInfData.get(0).getVchAddress();
                address.setText(address1);
            } catch (Exception e) {
                e.printStackTrace();
                address.setText(address1);

            }
            String email = "--";
            try {
                email = teacherInfData.get(0).getVchEmail();
                emailId.setText(email);
            } catch (Exception e) {
                e.printStackTrace();
                emailId.setText(email);

            }
            try {
                // The code is parsed twice, once for the test and once for the index. "1" shows
                // "Government Job", while "0" or a negative code shows "--", and a code above 4 or
                // a non-number throws into the catch, which also shows "--".
                if (Integer.parseInt(teacherInfData.get(0).getIntEmplymtFSpouse()) > 0) {
                    employment.setText(empSpinner[Integer.parseInt(teacherInfData.get(0).getIntEmplymtFSpouse())]);
                } else {
                    employment.setText("--");
                }
            } catch (Exception e) {
                e.printStackTrace();
                employment.setText("--");
            }
            try {
                // Account number, holder name and IFSC are each read in their own try, so a
                // failure in one still lets the others show.
                account.setText(teacherInfData.get(0).getVchBankAccNo());
            } catch (Exception e) {
                e.printStackTrace();
                account.setText("--");
            }
            try {
                accountHld.setText(teacherInfData.get(0).getVchAccHName());
            } catch (Exception e) {
                e.printStackTrace();
                accountHld.setText("--");
            }
            try {
                ifsc.setText(teacherInfData.get(0).getVchBankIFSC());
            } catch (Exception e) {
                e.printStackTrace();
                ifsc.setText("--");
            }
            String cmptTrn = "--";
            try {
                cmptTrn = teacherInfData.get(0).getIntComputerTraining();
                // Only "1", in any letter case, becomes "Yes"; "0" or any other string becomes
                // "No", and a null value throws and shows "--".
                cmptTrn = cmptTrn.equalsIgnoreCase("1") ? "Yes" : "No";
                computer.setText(cmptTrn);
            } catch (Exception e) {
                e.printStackTrace();
                computer.setText("--");

            }
            String basicc = "--";
            try {
                // The basic pay from the teacher record is shown as stored, separate from the pay
                // figures in the salary record.
                basicc = teacherInfData.get(0).getDecBasicPay();
                basic.setText(basicc);
            } catch (Exception e) {
                e.printStackTrace();
                basic.setText(basicc);

            }
            String nssIncc = "--";
            try {
                nssIncc = teacherInfData.get(0).getIntNSSIncharge();
                // The NSS in-charge flag follows the same rule: "1" is "Yes", any other string is
                // "No".
                nssIncc = nssIncc.equalsIgnoreCase("1") ? "Yes" : "No";
                nssInc.setText(nssIncc);
            } catch (Exception e) {
                e.printStackTrace();
                nssInc.setText("--");

            }
            String nccTraine = "--";
            try {
                nccTraine = teacherInfData.get(0).getIntNCCTrained();
                // The NCC trained flag maps the same way, with "--" when the value is null.
                nccTraine = nccTraine.equalsIgnoreCase("1") ? "Yes" : "No";
                nccTrn.setText(nccTraine);
            } catch (Exception e) {
                e.printStackTrace();
                nccTrn.setText("--");
            }


            try {
                // The teaching language code is compared with each language id, and on a match the
                // name is shown unless it equals "--select--". The last matching entry wins, and
                // with no match langTeach keeps its layout text. Each access queries the DAO again
                // rather than using languageEntityList.
                for (int i = 0; i < languageDao.getAllLanguages().size(); i++) {

                    if(languageDao.getAllLanguages().get(i).getIntLanguageId().equalsIgnoreCase(teacherInfData.get(0).getIntTeachingLanguage())) {
                        if(!languageDao.getAllLanguages().get(i).getVchLanguageName().equalsIgnoreCase("--select--"))
                            langTeach.setText(languageDao.getAllLanguages().get(i).getVchLanguageName());

                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {

                // A non-empty bank id takes precedence: it is looked up in the bank list from
                // preferences. Only when the id is null or empty is the free-text other bank name
                // used. With both empty, bankname keeps its layout text.
                if(teacherInfData.get(0).getIntBankName()!=null && !teacherInfData.get(0).getIntBankName().equalsIgnoreCase("")){

                    for (BankData b: teacherBankData
                         ) {
                        // Bank ids are numbers in BankData, so each is turned into a string before
                        // it is compared with the stored id; with no match, bankname is left
                        // unchanged.
                        if (String.valueOf(b.getIntBankId()).equalsIgnoreCase(teacherInfData.get(0).getIntBankName())) {
                            bankname.setText(b.getVchBankName());
                        }
                    }


                }
                else if(teacherInfData.get(0).getVchOtherbankName()!=null && !teacherInfData.get(0).getVchOtherbankName().equalsIgnoreCase("")){
                    bankname.setText(teacherInfData.get(0).getVchOtherbankName());

                }
            } catch (Exception e) {
                e.printStackTrace();
                bankname.setText("--");
            }




            try {
                    // Disability names come from the master annexure list, which is filled only in
                    // onTeacherMasterTaskComplete; that callback repeats this same mapping once
                    // the list is loaded.
                    for (TakeActionTchDisability takeActionTchDisability:takeActionTchDisabilityArrayList) {
                        if(takeActionTchDisability.getIntPortAnnId().equalsIgnoreCase(teacherInfData.get(0).getIntDisability()))
                           disability.setText(takeActionTchDisability.getVchAnnexureName());

                    }
            } catch (Exception e) {
                e.printStackTrace();
                disability.setText("--");
            }
            try {
                    // The home district id is matched against a list that includes the id "0"
                    // entry added above, so a stored "0" shows "District Outside Jharkhand". With
                    // no match, homedist keeps its layout text.
                    for (DistrictData districtData:districtDataHomeArrayList) {
                        if(districtData.getDistrict_id().equalsIgnoreCase(teacherInfData.get(0).getIntHomeDist()))
                            homedist.setText(districtData.getDistrict_name());

                    }
            } catch (Exception e) {
                e.printStackTrace();
                homedist.setText("--");

            }

            try {

                // The home block uses the same lookup against blockDataArrayListToBind, whose id
                // "0" entry shows "Block Outside Jharkhand".
                for (BlockData blockData:blockDataArrayListToBind) {
                    if(blockData.getBlock_id().equalsIgnoreCase(teacherInfData.get(0).getIntHomeBlock()))
                        homeblock.setText(blockData.getBlock_name());

                }
            } catch (Exception e) {
                e.printStackTrace();
                homeblock.setText("--");

            }
            try {

                // The spouse home district is matched the same way. Unlike the other lookups, a
                // failure here leaves the view text unchanged instead of showing "--".
                for (DistrictData districtData:districtDataArraySpouseListToBind) {
                    if(districtData.getDistrict_id().equalsIgnoreCase(teacherInfData.get(0).getIntSpHmDist()))
                        hmdistspouse.setText(districtData.getDistrict_name());

                }
            } catch (Exception e) {
                e.printStackTrace();

            }

        }
        // Started whether or not a profile was found, so the qualification lists and master
        // lookups are always requested after the fields above are set.
        getTeacherMasterData();

    }

    /**
     * Binds every view field, sets up the toolbar and the two recycler views, and loads
     * teacherProfile for the teacher_id stored in CustomPreference. Everything later in onCreate
     * writes into these fields, so this must run before any of it.
     */
    private void getViews() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar that was just set as the action bar, which is
        // why these calls come after setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Teacher Information");
        getSupportActionBar().setSubtitle("Registration Information");
        toolbar.setTitleTextColor(Color.WHITE);
        hmdistspouseText=findViewById(R.id.hmdistspouseText);
        employmentText= findViewById(R.id.employmentText);
        employment=findViewById(R.id.employment);
        hmdistspouse=findViewById(R.id.hmdistspouse);
        pfmsText=findViewById(R.id.pfmsText);
        coordinator_layout = findViewById(R.id.coordinator_layout);
        recyclerViewProf = findViewById(R.id.recyclerViewProf);
        recyclerViewEdu = findViewById(R.id.recyclerViewEdu);
        // Both lists get a fixed size and a vertical LinearLayoutManager before any adapter is
        // attached in the master-data callback.
        recyclerViewEdu.setHasFixedSize(true);
        recyclerViewEdu.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewProf.setHasFixedSize(true);
        recyclerViewProf.setLayoutManager(new LinearLayoutManager(this));

        // This first profile load is what onCreate checks before decoding the qualification arrays
        // and what notApplicableViews reads; onCreate later reloads the profile.
        teacherProfile = new TeacherProfileRepository(getApplication()).getTeacherProfileNew(CustomPreference.getString("teacher_id", ""));
        husband_name = findViewById(R.id.husband_name);
        rg_language = findViewById(R.id.rg_language);
        doj_current_dist = findViewById(R.id.doj_current_dist);
        distState_transfer = findViewById(R.id.distState_transfer);
        professional_appoint = findViewById(R.id.professional_appoint);
        educational_appoint = findViewById(R.id.educational_appoint);
        appoint_by_jpsc = findViewById(R.id.appoint_by_jpsc);
        appoint_year = findViewById(R.id.appoint_year);
        council_round = findViewById(R.id.council_round);
        merit_no_text = findViewById(R.id.merit_no_text);

        grade1_ll = findViewById(R.id.grade1_ll);
        grade2_ll = findViewById(R.id.grade2_ll);
        grade3_ll = findViewById(R.id.grade3_ll);
        grade4_ll = findViewById(R.id.grade4_ll);
        grade5_ll = findViewById(R.id.grade5_ll);
        grade6_ll = findViewById(R.id.grade6_ll);
        grade7_ll = findViewById(R.id.grade7_ll);
        grade8_ll = findViewById(R.id.grade8_ll);
        grade9_ll = findViewById(R.id.grade9_ll);
        grade10_ll = findViewById(R.id.grade10_ll);

        grade1_date = findViewById(R.id.grade1_date);
        grade2_date = findViewById(R.id.grade2_date);
        grade3_date = findViewById(R.id.grade3_date);
        grade4_date = findViewById(R.id.grade4_date);
        grade5_date = findViewById(R.id.grade5_date);
        grade6_date = findViewById(R.id.grade6_date);
        grade7_date = findViewById(R.id.grade7_date);
        grade8_date = findViewById(R.id.grade8_date);
        grade9_date = findViewById(R.id.grade9_date);
        grade10_date = findViewById(R.id.grade10_date);

        grade1_before = findViewById(R.id.grade1_before);
        grade2_before = findViewById(R.id.grade2_before);
        grade3_before = findViewById(R.id.grade3_before);
        grade4_before = findViewById(R.id.grade4_before);
        grade5_before = findViewById(R.id.grade5_before);
        grade6_before = findViewById(R.id.grade6_before);
        grade7_before = findViewById(R.id.grade7_before);
        grade8_before = findViewById(R.id.grade8_before);
        grade9_before = findViewById(R.id.grade9_before);
        grade10_before = findViewById(R.id.grade10_before);

        grade1_after = findViewById(R.id.grade1_after);
        grade2_after = findViewById(R.id.grade2_after);
        grade3_after = findViewById(R.id.grade3_after);
        grade4_after = findViewById(R.id.grade4_after);
        grade5_after = findViewById(R.id.grade5_after);
        grade6_after = findViewById(R.id.grade6_after);
        grade7_after = findViewById(R.id.grade7_after);
        grade8_after = findViewById(R.id.grade8_after);
        grade9_after = findViewById(R.id.grade9_after);
        grade10_after = findViewById(R.id.grade10_after);

        tv_notApplicableG1 = findViewById(R.id.tv_notApplicableG1);
        tv_notApplicableG2 = findViewById(R.id.tv_notApplicableG2);
        tv_notApplicableG3 = findViewById(R.id.tv_notApplicableG3);
        tv_notApplicableG4 = findViewById(R.id.tv_notApplicableG4);
        tv_notApplicableG5 = findViewById(R.id.tv_notApplicableG5);
        tv_notApplicableG6 = findViewById(R.id.tv_notApplicableG6);
        tv_notApplicableG7 = findViewById(R.id.tv_notApplicableG7);
        tv_notApplicableG8 = findViewById(R.id.tv_notApplicableG8);
        tv_notApplicableG9 = findViewById(R.id.tv_notApplicableG9);
        tv_notApplicableG10 = findViewById(R.id.tv_notApplicableG10);

        name = findViewById(R.id.name);
        social = findViewById(R.id.social);
        mobile = findViewById(R.id.mobile);
        gender = findViewById(R.id.gender);
        dateofbirth = findViewById(R.id.dateofbirth);
        serviceJoin = findViewById(R.id.serviceJoin);
        subject = findViewById(R.id.subject);
        nature = findViewById(R.id.nature);
        titleTeach = findViewById(R.id.titleTeach);
        districtname = findViewById(R.id.districtname);
        blockname = findViewById(R.id.blockname);
        clusterName = findViewById(R.id.clusterName);
        schoolName = findViewById(R.id.schoolName);
        udiseName = findViewById(R.id.udiseName);
        appntTypeName = findViewById(R.id.appntTypeName);
        appntAuthName = findViewById(R.id.appntAuthName);
        joinCurrSchoolName = findViewById(R.id.joinCurrSchoolName);
        maritial = findViewById(R.id.maritial);
        aadharId = findViewById(R.id.aadharId);
        blood = findViewById(R.id.blood);
        recruitment = findViewById(R.id.recruitment);
        disability = findViewById(R.id.disability);
        perdis = findViewById(R.id.perdis);
        homedist = findViewById(R.id.homedist);
        homeblock = findViewById(R.id.homeblock);
        address = findViewById(R.id.address);
        emailId = findViewById(R.id.emailId);
        computer = findViewById(R.id.computer);
        basic = findViewById(R.id.basic);
        nssInc = findViewById(R.id.nssInc);
        nccTrn = findViewById(R.id.nccTrn);
        classTaught = findViewById(R.id.classTaught);
        teachAss = findViewById(R.id.teachAss);
        langTeach = findViewById(R.id.langTeach);
        pfms = findViewById(R.id.pfms);
        tv_current_grade = findViewById(R.id.tv_current_grade);
        tv_gross_pay = findViewById(R.id.tv_gross_pay);
        tv_basic_pay = findViewById(R.id.tv_basic_pay);
        tv_appointment_grade = findViewById(R.id.tv_appointment_grade);
        account = findViewById(R.id.account);
        accountHld = findViewById(R.id.accountHld);
        bankname = findViewById(R.id.bankname);
        ifsc = findViewById(R.id.ifsc);

    }

    /**
     * Shows the not-applicable label for each grade whose GradeNA flag in the salary record is
     * "1". It parses the salary JSON on its own, so it works whether or not the later grade-row
     * code succeeds.
     */
    private void notApplicableViews(){

        try {
            // A null teacherProfile throws here, and the catch below leaves every not-applicable
            // label hidden.
            TeacherSalaryData teacherSalaryData= new Gson().fromJson(teacherProfile.getTeacherSalaryData(), TeacherSalaryData.class);
            if (teacherSalaryData!=null){

                // Each flag is compared with "1" in any letter case; any other value, or null,
                // leaves that grade's label as the layout defines it.
                if (teacherSalaryData.getGradeNA1()!=null&& teacherSalaryData.getGradeNA1().equalsIgnoreCase("1")){
                    tv_notApplicableG1.setVisibility(View.VISIBLE);
                    grade1_date.setText("");

                }
                if (teacherSalaryData.getGradeNA2()!=null&& teacherSalaryData.getGradeNA2().equalsIgnoreCase("1")){
                    tv_notApplicableG2.setVisibility(View.VISIBLE);
                    grade1_date.setText("");
                }
                if (teacherSalaryData.getGradeNA3()!=null&& teacherSalaryData.getGradeNA3().equalsIgnoreCase("1")){
                    tv_notApplicableG3.setVisibility(View.VISIBLE);
                    grade1_date.setText("");
                }
                if (teacherSalaryData.getGradeNA4()!=null&& teacherSalaryData.getGradeNA4().equalsIgnoreCase("1")){
                    tv_notApplicableG4.setVisibility(View.VISIBLE);
                    grade1_date.setText("");
                }
                if (teacherSalaryData.getGradeNA5()!=null&& teacherSalaryData.getGradeNA5().equalsIgnoreCase("1")){
                    tv_notApplicableG5.setVisibility(View.VISIBLE);
                    grade1_date.setText("");
                }
                if (teacherSalaryData.getGradeNA6()!=null&& teacherSalaryData.getGradeNA6().equalsIgnoreCase("1")){
                    tv_notApplicableG6.setVisibility(View.VISIBLE);
                    grade1_date.setText("");
                }
                if (teacherSalaryData.getGradeNA7()!=null&& teacherSalaryData.getGradeNA7().equalsIgnoreCase("1")){
                    tv_notApplicableG7.setVisibility(View.VISIBLE);
                    grade1_date.setText("");
                }
                if (teacherSalaryData.getGradeNA8()!=null&& teacherSalaryData.getGradeNA8().equalsIgnoreCase("1")){
                    tv_notApplicableG8.setVisibility(View.VISIBLE);
                    grade1_date.setText("");
                }
                if (teacherSalaryData.getGradeNA9()!=null&& teacherSalaryData.getGradeNA9().equalsIgnoreCase("1")){
                    tv_notApplicableG9.setVisibility(View.VISIBLE);
                    grade1_date.setText("");
                }
                // Unlike flags 1 to 9, this flag has no null check, so a null value throws into
                // the catch below after the earlier labels have been handled.
                if (teacherSalaryData.getGradeNA10().equalsIgnoreCase("1")){
                    tv_notApplicableG10.setVisibility(View.VISIBLE);
                    grade1_date.setText("");
                }

            }
        }
        catch (Exception e){
            // Failures are only printed, so the screen continues with whatever labels were already
            // shown.
            e.printStackTrace();
        }
    }

    /**
     * Starts the master-data fetch with this activity as the listener. The lookups for blood
     * group, disability, classes and associations, and both qualification lists, appear only once
     * onTeacherMasterTaskComplete runs.
     */
    private void getTeacherMasterData() {
        TeacherMasterRepository teacherMasterRepository = new TeacherMasterRepository(getApplication());
        teacherMasterRepository.fetchTeacherMaster(this);
    }

    /**
     * Receives the teacher master rows, decodes the annexure lists, attaches both qualification
     * adapters and fills the appointment and id-to-name fields. It reads teacherInfData,
     * teacherProfile and the qualification arrays set in onCreate.
     */
    @Override
    public void onTeacherMasterTaskComplete(List<TeacherMaster> teacherMasterList) {

        // Every iteration replaces all seven lists, so with several rows the last row's lists are
        // kept. An empty list leaves them as before, and every loop below that reads them then
        // matches nothing.
        for (int i=0;i<teacherMasterList.size();i++){
            eduQualificationList=gson.fromJson(teacherMasterList.get(i).getStatusRegionalEduQfn(), new TypeToken<List<RegnlEduQualification>>(){}.getType());
            takeActionBldGrpArrayList=gson.fromJson(teacherMasterList.get(i).getTeacher_bld_grp(), new TypeToken<List<TakeActionBldGrp>>(){}.getType());
            takeActionTchDisabilityArrayList=gson.fromJson(teacherMasterList.get(i).getTeacher_disablilty(),new TypeToken<List<TakeActionTchDisability>>(){}.getType());
            takeActionSchTypeArrayList=gson.fromJson(teacherMasterList.get(i).getTeacher_sch_type(),new TypeToken<List<TakeActionSchType>>(){}.getType());
            takeActionTchAssoArrayList=gson.fromJson(teacherMasterList.get(i).getTeacher_tch_asso(),new TypeToken<List<TakeActionTchAsso>>(){}.getType());
            takeActionTchCatArrayList=gson.fromJson(teacherMasterList.get(i).getTeacher_cat(),new TypeToken<List<TakeActionTchCat>>(){}.getType());
            takeActionSubjectArrayList=gson.fromJson(teacherMasterList.get(i).getSubject_edu(),new TypeToken<List<TakeActionSubject>>(){}.getType());

        }
        // The adapters show the qualification arrays decoded in onCreate and are passed the string
        // "view"; the education adapter also receives the subject list from the master data.
        eduQualAdapter = new EduQualDataAdapter(teacherInfArrResE, this, getApplication(), coordinator_layout, "view",takeActionSubjectArrayList);
        recyclerViewEdu.setAdapter(eduQualAdapter);
        eduQualAdapter.notifyDataSetChanged();

        // The professional adapter receives no subject list, only the professional rows and the
        // same context objects.
        profQualAdapter = new ProfQualDataAdapter(teacherInfArrResP, this, getApplication(), coordinator_layout, "view");
        recyclerViewProf.setAdapter(profQualAdapter);
        profQualAdapter.notifyDataSetChanged();


        try {
            // These "-" defaults are shown when teacherInfData is null or empty, since the block
            // that replaces them is skipped.
            String eduQuali = "-";
            String profQuali ="-";
            String jpsc="-";
            String year="-";
            String round="-";
            String jpscmeritno="-";
            if (teacherInfData != null && !teacherInfData.isEmpty()) {

                // A professional-qualification code of 1 shows "Trained", and any other value,
                // including 0, shows "Untrained".
                profQuali = (teacherInfData.get(0).getIntProfQualiAtAppointmnt() == 1) ? "Trained": "Untrained";
                // Flag 1 records the appointment year code. Flag 2 resets it to 0, which no case
                // in the switch below matches. Any other flag leaves both the year code and jpsc
                // unchanged.
                if (teacherInfData.get(0).getIntAppointmntThrJPSC_BPSC() == 1) {
                    jpsc = "Yes";
                    appointment_year_int=teacherInfData.get(0).getIntAppointmntYrJPSC_BPSC();
                }

                else if (teacherInfData.get(0).getIntAppointmntThrJPSC_BPSC() == 2) {
                    jpsc = "No";
                    appointment_year_int=0;

                }
                // The counselling round number is converted to text, and the merit number is taken
                // as stored.
                round=String.valueOf(teacherInfData.get(0).getIntCounselRound());
                jpscmeritno=teacherInfData.get(0).getVchMeritNo();
                // The education code is 1-based like the regional-language code: code 2 reads
                // index 1. A code of 0 throws, and because the setText calls below are inside the
                // same try, none of the six appointment views is written.
                eduQuali = eduQualificationList.get(teacherInfData.get(0).getIntEduQualiAtAppointmnt() - 1).getVchAnnexureName();
                // Turns the appointment year code into its label, for example 3 becomes
                // "2003-2005" and 8 becomes "2009". Codes outside 1 to 8, including the 0 set for
                // flag 2, leave year as "-".
                switch (appointment_year_int)
                {
                    case 1:
                        year = "1994";
                        break;
                    case 2:
                        year = "1999-2000";
                        break;
                    case 3:
                        year = "2003-2005";
                        break;
                    case 4:
                        year = "2016";
                        break;
                    case 5:
                        year = "2003";
                        break;
                    case 6:
                        year = "2004";
                        break;
                    case 7:
                        year = "2005";
                        break;
                    case 8:
                        year = "2009";
                        break;
                }

            }
            // These three are written even when teacherInfData is empty; the next statement then
            // throws on get(0), leaving year, round and merit number unwritten.
            educational_appoint.setText(eduQuali);
            professional_appoint.setText(profQuali);
            appoint_by_jpsc.setText(jpsc);
            // Year, round and merit number are shown only for flag 1; flag 2 shows "---" in all
            // three, and any other flag leaves them as they were.
            if (teacherInfData.get(0).getIntAppointmntThrJPSC_BPSC() == 1) {
                appoint_year.setText(year);
                council_round.setText(round);
                merit_no_text.setText(jpscmeritno);
            }
            else if (teacherInfData.get(0).getIntAppointmntThrJPSC_BPSC() == 2) {
                appoint_year.setText("---");
                council_round.setText("---");
                merit_no_text.setText("---");
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

        // The id-to-name steps below run only when onCreate found a profile, although they read
        // teacherInfData rather than the profile itself.
        if (teacherProfile != null) {
            try {

                        // Replaces the raw blood value shown in onCreate with the annexure name
                        // whose id matches the stored blood group id; with no match, the raw value
                        // stays.
                        for (TakeActionBldGrp takeActionBldGrp:takeActionBldGrpArrayList) {
                            if(takeActionBldGrp.getIntPortAnnId().equalsIgnoreCase(teacherInfData.get(0).getIntBloodGroup()))
                            blood.setText(takeActionBldGrp.getVchAnnexureName());

                        }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {

                        // Repeats onCreate's disability lookup now that the master list is loaded,
                        // replacing the raw disability text whenever an id matches.
                        for (TakeActionTchDisability takeActionTchDisability:takeActionTchDisabilityArrayList) {
                            if(takeActionTchDisability.getIntPortAnnId().equalsIgnoreCase(teacherInfData.get(0).getIntDisability()))
                                disability.setText(takeActionTchDisability.getVchAnnexureName());

                        }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                    // A stored value of "0" means no classes and shows "--"; a null value throws
                    // and leaves the view unchanged.
                    if (teacherInfData.get(0).getVchClassesTaught().equalsIgnoreCase("0")){
                        classTaught.setText("--");
                    }
                    else{
                        String schclass="";
                        // The stored value is a comma-separated id list, and each id is looked up
                        // in the school-type list. Matching names are joined in the order the ids
                        // appear, for example ids "2,5" with names A and B give "A,B". Unknown ids
                        // are skipped, and a repeated id adds its name again.
                        for (String s:teacherInfData.get(0).getVchClassesTaught().split(",")
                             ) {
                            for (TakeActionSchType takeActionSchType:takeActionSchTypeArrayList) {
                                if(takeActionSchType.getIntPortAnnId().equalsIgnoreCase(s))
                                    schclass=schclass.concat(takeActionSchType.getVchAnnexureName()+",");

                            }
                        }
                        // The trailing comma is removed only when at least one name matched; with
                        // no match the view keeps its earlier text.
                        if(!schclass.equalsIgnoreCase("")) {
                            schclass = schclass.substring(0, schclass.length() - 1);
                            classTaught.setText(schclass);
                        }
                    }

            } catch (Exception e) {
                e.printStackTrace();
            }
            try {

                // Teacher associations use the same comma-separated id format and the same "0"
                // meaning none.
                if (teacherInfData.get(0).getVchTeacherAssociatedAs().equalsIgnoreCase("0")){
                    teachAss.setText("--");
                }
                else{
                    String teacherasso="";
                    // Each id is matched against the association list, and matching names are
                    // joined in order with commas.
                    for (String s:teacherInfData.get(0).getVchTeacherAssociatedAs().split(",")
                            ) {
                        for (TakeActionTchAsso takeActionTchAsso:takeActionTchAssoArrayList) {
                            if(takeActionTchAsso.getIntPortAnnId().equalsIgnoreCase(s))
                                teacherasso=teacherasso.concat(takeActionTchAsso.getVchAnnexureName()+",");

                        }
                    }
                    // The comma trimming has its own try, so a failure there is printed without
                    // reaching the outer catch.
                    try {
                        if(!teacherasso.equalsIgnoreCase("")) {
                            teacherasso = teacherasso.substring(0, teacherasso.length() - 1);
                            teachAss.setText(teacherasso);
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }
}
