/*
 * Shows one student's recorded answers for a class, month and school, one tab per subject.
 * onCreate reads the student, month, class and subject ids from the intent (the school falls back
 * to the stored user profile), binds the views and calls populateView. populateView builds a tab
 * per subject of the class, and selecting a tab looks up that subject's id and calls
 * populateRecyclerView, which loads the questions and this student's answer row into the list and
 * parses previousAnswers from that row. The button opens a bottom sheet with previousAnswers, and
 * PopulateData closes that sheet, shows the chosen date and rebuilds the list for the chosen
 * question ids.
 */
package com.mibetec.evidyavahini;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.adapters.LTFTestAdapter;
import com.mibetec.evidyavahini.fragments.LTFBottomSheetFragment;
import com.mibetec.evidyavahini.localDB.entities.LTFQuestionTable;
import com.mibetec.evidyavahini.localDB.entities.LTFStudentAnswers;
import com.mibetec.evidyavahini.localDB.repositories.LTFStudentAnswersRepo;
import com.mibetec.evidyavahini.localDB.repositories.LTF_Question_Repository;
import com.mibetec.evidyavahini.localDB.repositories.LTF_ReportRepositories;
import com.mibetec.evidyavahini.localDB.repositories.StudentGroupRepository;
import com.mibetec.evidyavahini.response.LTF.PreviousAnswers;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LTFViewDetailActivity extends AppCompatActivity {
    String grpId = "",grpName="";
    String subjectId = "";
    String compId = "";
    private String classId = "";
    String monthId = "";
    String studentId = "";
    String school_id = "";
    String school_name="";
    /**
     * Tab picked by populateView; currentTab stays 0 in this class, so the first subject tab is
     * the one chosen.
     */
    TabLayout.Tab tab;
    int currentTab=0;
    /**
     * Each entry is comma separated, and the text after the first comma is used as the tab title.
     */
    List<String> allSubjects=new ArrayList<>();
    LottieAnimationView norecordImg;
    TabLayout tabs;
    AppCompatTextView labelLastUpdated,labelSkills,lastUpdatedDt,noofStud;
    List<LTFQuestionTable> ltfQuestionTables = new ArrayList<>();
    /**
     * Null until populateRecyclerView has run, and reused by PopulateData when the adapter is
     * rebuilt.
     */
    List<LTFStudentAnswers> ltfStudentAnswers;
    private RecyclerView questionList;
    MaterialButton btn_prev_competency;
    /**
     * Handed to the bottom sheet at click time, so the sheet sees whatever the last
     * populateRecyclerView call parsed.
     */
    ArrayList<PreviousAnswers> previousAnswers= new ArrayList<>();
    LTFBottomSheetFragment ltfBottomSheetFragment;
    UserData userDetails;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ltfview_detail);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Gson gson = new Gson();
        CustomPreference.with(this);
        // If no profile is stored, fromJson gets an empty string and returns null, so the school
        // fallback below throws; the catch leaves school_id and school_name empty.
        userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);

        // Each intent read has its own try, so a failure in one leaves the others to run; a
        // missing extra makes getStringExtra return null, which replaces the empty default.
        try {
            if(getIntent() !=null)
            {
                if(getIntent().getStringExtra("school_id") != null) {
                    school_id = getIntent().getStringExtra("school_id");
                    school_name = getIntent().getStringExtra("school_name");
                }
                else
                {
                    school_id = userDetails.getUserSchoolId();
                    school_name = userDetails.getUserSchoolName();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            studentId = getIntent().getStringExtra("studentId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            monthId = getIntent().getStringExtra("monthId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getSupportActionBar().setTitle(getIntent().getStringExtra("studentname"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A missing "from" extra throws here and the catch leaves the subtitle unset; for
            // anything but "Spot Test" the subtitle reads as the class name followed by the group
            // name in brackets.
            if(!getIntent().getStringExtra("from").equalsIgnoreCase("Spot Test"))
                getSupportActionBar().setSubtitle(getIntent().getStringExtra("classname") + " ( " + new StudentGroupRepository(getApplication()).getGroupName(getIntent().getStringExtra("groupId")) + " ) ");
            else
                getSupportActionBar().setSubtitle(getIntent().getStringExtra("classname"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Only the starting subject; every tab selection overwrites it with the id of the
            // tab's subject.
            subjectId = getIntent().getStringExtra("subjctId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            classId = getIntent().getStringExtra("classid");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            compId = getIntent().getStringExtra("cmptncyId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        norecordImg= findViewById(R.id.norecordImg);
        tabs = findViewById(R.id.tabs);
        labelLastUpdated = findViewById(R.id.labelLastUpdated);
        labelSkills = findViewById(R.id.labelSkills);
        lastUpdatedDt = findViewById(R.id.lastUpdatedDt);
        noofStud = findViewById(R.id.noofStud);
        // Missing extras are concatenated as the text "null", giving for example "No of days
        // present: null/null".
        noofStud.setText("No of days present: " + getIntent().getStringExtra("attendance") + "/" + getIntent().getStringExtra("schoolDays"));
        questionList = findViewById(R.id.questionList);
        questionList.setNestedScrollingEnabled(false);
        questionList.setLayoutManager(new LinearLayoutManager(this));
        btn_prev_competency = findViewById(R.id.btn_prev_competency);
        btn_prev_competency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new sheet is built on each click, and PopulateData relies on this field, so it
                // may only be called after the sheet has been opened.
                ltfBottomSheetFragment=new LTFBottomSheetFragment(LTFViewDetailActivity.this, previousAnswers);
                ltfBottomSheetFragment.show(getSupportFragmentManager(), "bottom_sheet");
            }
        });

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("DATAA",tab.getText().toString());
                // Maps the visible subject name back to its id, since the tab carries only the
                // name.
                subjectId = new LTF_ReportRepositories(getApplication()).getSubjectId(tab.getText().toString());
                populateRecyclerView();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        populateView();

    }

    /**
     * Loads the answer rows for the current class, student, school, subject and month, and the
     * questions for the class, school and subject. With questions present it shows the list and
     * the answer controls and builds the adapter in mode 2 with no question-id filter. With none
     * it hides them and plays the no-record animation. Any exception is printed and leaves the
     * views as they were.
     */
    private void populateRecyclerView() {
        try {
            ltfStudentAnswers = new LTFStudentAnswersRepo(getApplication()).getStudentAnwerById(classId, studentId, school_id, subjectId, monthId);
            ltfQuestionTables = new LTF_Question_Repository(getApplication()).getAllQuestionsByClassIdAndSubId(classId, school_id, subjectId);
            if(ltfQuestionTables.size() > 0) {
                norecordImg.setVisibility(View.GONE);
                questionList.setVisibility(View.VISIBLE);
                labelSkills.setVisibility(View.VISIBLE);
                noofStud.setVisibility(View.VISIBLE);
                labelSkills.setVisibility(View.VISIBLE);
                btn_prev_competency.setVisibility(View.VISIBLE);
                labelLastUpdated.setVisibility(View.VISIBLE);
                lastUpdatedDt.setVisibility(View.VISIBLE);
                if(ltfQuestionTables.size() > 0)
                    questionList.setAdapter(new LTFTestAdapter(this, ltfQuestionTables, 2,ltfStudentAnswers,"", getApplication(),questionList));
                // previousAnswers is loaded from the answer row when one exists; otherwise it is
                // cleared.
                if(ltfStudentAnswers.size() >0) {
                    Gson gson = new Gson();
                    // Only the first answer row is read; a null getBeforeQuestions makes Gson
                    // return null, so previousAnswers can end up null rather than empty.
                    previousAnswers = gson.fromJson(ltfStudentAnswers.get(0).getBeforeQuestions(), new TypeToken<ArrayList<PreviousAnswers>>() {
                    }.getType());
                }
                else
                    previousAnswers = new ArrayList<>();
            }
            else
            {
                questionList.setVisibility(View.GONE);
                labelLastUpdated.setVisibility(View.GONE);
                labelSkills.setVisibility(View.GONE);
                btn_prev_competency.setVisibility(View.GONE);
                lastUpdatedDt.setVisibility(View.GONE);
                noofStud.setVisibility(View.GONE);
                norecordImg.setVisibility(View.VISIBLE);
                norecordImg.setAnimation("no_record.json");
                norecordImg.playAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the subject tabs for classId, skipping entries whose name part is "NA".
     */
    private void populateView() {


        // Clearing first keeps a repeat call from doubling the tabs.
        tabs.removeAllTabs();
        allSubjects= new LTF_ReportRepositories(getApplication()).getAllSubjects(classId);
        for(String allSub:allSubjects) {
            // An entry without a comma has no index 1 and throws here, since this method has no
            // catch. An entry such as "5,Maths" gives a tab titled Maths.
            if(!allSub.split(",")[1].equalsIgnoreCase("NA"))
                tabs.addTab(tabs.newTab().setText(allSub.split(",")[1]));
        }
        // With the Material TabLayout, adding the first tab already selects it and fires
        // onTabSelected while the listener is attached, so this select() on tab 0 reaches the
        // empty onTabReselected and the list is loaded once.
        tab = tabs.getTabAt(currentTab);
        if (tab!=null) {
            tab.select();
        }
        else
        {
            // No tabs means no subjects or only "NA" ones; the whole answer area is hidden,
            // including the tab strip.
            tabs.setVisibility(View.GONE);
            questionList.setVisibility(View.GONE);
            labelLastUpdated.setVisibility(View.GONE);
            labelSkills.setVisibility(View.GONE);
            btn_prev_competency.setVisibility(View.GONE);
            lastUpdatedDt.setVisibility(View.GONE);
            noofStud.setVisibility(View.GONE);
            norecordImg.setVisibility(View.VISIBLE);
            norecordImg.setAnimation("no_record.json");
            norecordImg.playAnimation();
        }
    }

    /**
     * Expects a value of dash-separated year, month and day parts and returns the month name, the
     * day with its English suffix and the year. The month part is reduced by one because Calendar
     * months start at zero, and a lenient Calendar rolls an out-of-range day into the next month.
     * For day 22, 22 % 10 is 2 and gives "nd". Day 12 is caught by the 11 to 13 check first and
     * gives "th" instead of "nd".
     */
    public  String getFormattedDate(String lastdate) {
        Calendar c = Calendar.getInstance();
        c.set(Integer.parseInt(lastdate.split("-")[0]), Integer.parseInt(lastdate.split("-")[1])-1, Integer.parseInt(lastdate.split("-")[2]));
        int day = c.get(Calendar.DAY_OF_MONTH);
        Date date = c.getTime();

        // 11th, 12th and 13th take "th" despite their last digit
        if (day >= 11 && day <= 13)
            return new SimpleDateFormat("MMMM d'th', yyyy", Locale.US).format(date);

        switch (day% 10) {
            case 1:
                return new SimpleDateFormat("MMMM d'st', yyyy", Locale.US).format(date);
            case 2:
                return new SimpleDateFormat("MMMM d'nd', yyyy", Locale.US).format(date);
            case 3:
                return new SimpleDateFormat("MMMM d'rd', yyyy", Locale.US).format(date);
            default:
                return new SimpleDateFormat("MMMM d'th', yyyy", Locale.US).format(date);
        }
    }

    /**
     * Called with the question ids and date picked in the sheet; the adapter is rebuilt over the
     * same questions and answers, but with qids in place of the empty filter used by
     * populateRecyclerView.
     */
    public void PopulateData(String qids,String date) {
        ltfBottomSheetFragment.dismiss();
        lastUpdatedDt.setText(getFormattedDate(date));
        questionList.setAdapter(new LTFTestAdapter(this, ltfQuestionTables, 2,ltfStudentAnswers, qids, getApplication(),questionList));
    }
}
