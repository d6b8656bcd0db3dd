/*
 * Runs a question-by-question survey screen for one school. onCreate reads the school and survey
 * parameters from the launching intent and the saved user profile, loads the matching questions
 * from the local database, and creates one SurveyFragment for each question. replaceFragment shows
 * a question by packing it as JSON, with its position and ids, into a fragment's arguments and
 * swapping that fragment into the frame layout. Next moves the shared count field forward only
 * when the validation table reports no unanswered mandatory questions. Submit hands off to a
 * ConfirmationFragment, while Finish writes a draft, a frequency date and a history row directly.
 * Back asks for confirmation and then clears the validation rows and the school's stored answers.
 */
package com.mibetec.evidyavahini;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.adapters.QuestionListAdapter;
import com.mibetec.evidyavahini.fragments.ConfirmationFragment;
import com.mibetec.evidyavahini.fragments.SurveyFragment;
import com.mibetec.evidyavahini.localDB.DAO.ValidationDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.SurveyDraftEntity;
import com.mibetec.evidyavahini.localDB.entities.SurveyHistory;
import com.mibetec.evidyavahini.localDB.entities.SurveyQuestions;
import com.mibetec.evidyavahini.localDB.repositories.FrequencyRepository;
import com.mibetec.evidyavahini.localDB.repositories.SurevyQuestionsRepository;
import com.mibetec.evidyavahini.localDB.repositories.SurveyDraftRepository;
import com.mibetec.evidyavahini.request.survey.SurveyResult;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.kyleduo.switchbutton.SwitchButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Survey state lives in fields so the click and radio listeners created in onCreate can read and
 * change it after onCreate returns.
 */
public class SurveyActivity extends AppCompatActivity {

    AppCompatTextView btnNext, btnPrev, btnSubmit, title, subtitle, questionTitle;
    /**
     * Frequency codes for the school, split from a comma-separated string in onCreate and reused
     * by the live question-list query for designations other than BRT and BRTH.
     */
    String[] frequencyArr;
    LinearLayout footer, firstStatic, noresponse;
    FrameLayout frameLayout;
    /**
     * Module selector taken from the intent. The values "1", "11" and "17", and any other value,
     * choose different question queries in onCreate, and the value is also passed on to
     * ConfirmationFragment.
     */
    String type = "0";
    SwitchButton switch_compat;
    /**
     * Ordered question list whose indexes match fragments and count, so surveyQuestions.get(count)
     * is the question shown in fragments.get(count).
     */
    List<SurveyQuestions> surveyQuestions = new ArrayList<>();
    QuestionListAdapter questionListAdapter;
    /**
     * Zero-based index of the question on screen. Next increments it, and it can first be
     * overwritten from the "current_ques" preference.
     */
    int count = 0;
    /**
     * One empty SurveyFragment per question, created up front. A fragment's arguments are attached
     * only when replaceFragment displays it.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * flag is "1" while questions are shown and "2" after a closed or not-functioning choice.
     * isSchoolOpen holds "1", "2" or "0" for the three radio choices, and staticradioValue keeps
     * the chosen radio label text.
     */
    String flag = "1", staticradioValue = "", schoolid = "", isRemoteSurvey = "", udiseCode = "", lat = "", lng = "", cluster = "", block = "", distId = "", isSchoolOpen = "", schooname = "", schlId = "";
    private EvvDatabase evvDatabase;
    AppCompatImageView questionGrid;
    UserData userDetails;
    TextInputEditText reason;
    RadioGroup schoolopenclose;
    MaterialButton btnFinish;
    ValidationDao validationDao;
    /**
     * Labels such as "Q.1" for the questions reached so far. The same list is handed to
     * QuestionListAdapter and is cleared when the school is marked closed or not functioning.
     */
    private ArrayList<String> stringSet = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey);
        //Status bar setup
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(SurveyActivity.this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(SurveyActivity.this, R.color.colorPrimaryDark));
        }

        // Database singleton shared with the validation DAO used by the Next, Submit and Back
        // handlers.
        evvDatabase = EvvDatabase.getInstance(this);
        validationDao = evvDatabase.validationDao();

        // Reading the extras is wrapped so that a failure only logs and leaves the field defaults
        // in place.
        try {
            udiseCode = getIntent().getStringExtra("udiseCode");
            type = getIntent().getStringExtra("type");
            Log.e("TYn UDISE", udiseCode + "");

        } catch (Exception e) {
            Log.e("Eddmjh", e.getMessage().toString() + "");
        }

        //Get data from previous screen
        try {
            schooname = getIntent().getStringExtra("school_name");
            schoolid = getIntent().getStringExtra("school_id");
            schlId = getIntent().getStringExtra("schlId");
            cluster = getIntent().getStringExtra("clusterId");
            block = getIntent().getStringExtra("blockId");
            distId = getIntent().getStringExtra("distId");
            isRemoteSurvey = getIntent().getStringExtra("isRemoteSurvey");
            lat = getIntent().getStringExtra("lat");
            lng = getIntent().getStringExtra("lng");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The user profile is stored as JSON in preferences, and its designation decides which
        // question query and which screen flow are used.
        Gson gson = new Gson();
        String json = CustomPreference.with(SurveyActivity.this).getString("userData", "");
        userDetails = gson.fromJson(json, UserData.class);
        // BRT and BRTH users pick questions by module type, and for type "1" also by the school's
        // frequencies.
        if (userDetails.getUserDesignation().equalsIgnoreCase("BRT") || userDetails.getUserDesignation().equalsIgnoreCase("BRTH")) {
            if (type.equalsIgnoreCase("1")) {
                String frequency = new FrequencyRepository(getApplication()).getFrequencyOfSchool(udiseCode).getFrequency();
                // For example, "2,5" becomes {"2","5"}, while a value without a comma is wrapped
                // as a one-element array.
                if (frequency.contains(",")) {
                    frequencyArr = frequency.split(",");
                } else {
                    frequencyArr = new String[]{frequency};
                }
                // Questions are filtered by the udise code, the frequency codes and the single
                // module type.
                surveyQuestions = new SurevyQuestionsRepository(getApplication()).getAllSurveyQuestionsListByFreqMod(udiseCode, frequencyArr, new String[]{type});
            } else if (type.equalsIgnoreCase("11")) {
                Log.e("TYn UDISE", type + "");
                // Types "11" and "17" load questions by module id alone, with no school or
                // frequency filter.
                surveyQuestions = new SurevyQuestionsRepository(getApplication()).getSurveyQuestionsListByModuleFRQId(type);
            } else if (type.equalsIgnoreCase("17")) {
                surveyQuestions = new SurevyQuestionsRepository(getApplication()).getSurveyQuestionsListByModuleFRQId(type);
            } else {
                // Any other type also loads module "2". For example, type "3" queries modules
                // {"3","2"}.
                surveyQuestions = new SurevyQuestionsRepository(getApplication()).getAllSurveyQuestionsListByModules(new String[]{type, "2"});
            }
        } else {
            // Other designations look up the frequency by schoolid but query the questions by
            // udiseCode and those frequencies.
            frequencyArr = new FrequencyRepository(getApplication()).getFrequencyOfSchool(schoolid).getFrequency().split(",");
            surveyQuestions = new SurevyQuestionsRepository(getApplication()).getAllSurveyQuestionsListByFreq(udiseCode, frequencyArr);
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        // The toolbar back arrow goes through onBackPressed, so it shows the same erase-data
        // confirmation as the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Each question gets its own fragment instance, so fragments.get(i) always pairs with
        // surveyQuestions.get(i).
        if (surveyQuestions.size() > 0) {
            for (int i = 0; i < surveyQuestions.size(); i++) {
                SurveyFragment fragment = new SurveyFragment();
                fragments.add(fragment);
            }
        }

        title = findViewById(R.id.title);
        subtitle = findViewById(R.id.subtitle);
        switch_compat = findViewById(R.id.switch_compat);
        questionTitle = findViewById(R.id.questionTitle);
        btnNext = findViewById(R.id.btnNext);
        btnPrev = findViewById(R.id.btnPrev);
        btnSubmit = findViewById(R.id.btnSubmit);
        footer = findViewById(R.id.footer);
        frameLayout = findViewById(R.id.dynamic_fragment_frame_layout);
        firstStatic = findViewById(R.id.firstStatic);
        noresponse = findViewById(R.id.noresponse);
        reason = findViewById(R.id.reason);
        schoolopenclose = findViewById(R.id.schoolopenclose);
        btnFinish = findViewById(R.id.btnFinish);

        final DrawerLayout drawer = findViewById(R.id.drawer_layout);

        // Locking the drawer closed stops swipe gestures, so only the questionGrid icon opens or
        // closes it.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        questionGrid = findViewById(R.id.questionGrid);
        questionGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question drawer sits on the END edge, and the icon toggles it open or
                // closed.
                if (drawer.isDrawerOpen(GravityCompat.END)) {
                    drawer.closeDrawer(GravityCompat.END);
                } else {
                    drawer.openDrawer(GravityCompat.END);

                }
            }
        });

        try {
            // The school name is the first title. For BRT and BRTH it is moved to the subtitle
            // once the module name is set.
            title.setText(getIntent().getStringExtra("school_name"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        //fragment handling
        if (userDetails.getUserDesignation().equalsIgnoreCase("BRT") || userDetails.getUserDesignation().equalsIgnoreCase("BRTH")) {
            isSchoolOpen = "1";
            firstStatic.setVisibility(View.GONE);
            footer.setVisibility(View.VISIBLE);
            btnFinish.setVisibility(View.GONE);
            frameLayout.setVisibility(View.VISIBLE);
            questionGrid.setVisibility(View.VISIBLE);
            noresponse.setVisibility(View.GONE);
            reason.setText("");
            flag = "1";

            try {

                if (fragments.size() > 0) {
                    try {
                        title.setText(surveyQuestions.get(0).getModulename());
                        subtitle.setText(getIntent().getStringExtra("school_name"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // count is still 0 here, so the first label added is "Q.1".
                    stringSet.add("Q." + (count + 1));
                    setDefaultFragment(fragments.get(count));
                } else {
                    AppCommon.showWarningMessage(SurveyActivity.this, "No questions for survey has been configured for this school");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The three choices are told apart by their displayed text, so the labels in the layout
        // must match these strings exactly.
        schoolopenclose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = schoolopenclose.findViewById(checkedId);
                staticradioValue = radioButton.getText().toString();
                // Choosing open resets the reason and shows the question frame, footer and drawer
                // icon, then loads question 0 with its module name as the title.
                if (radioButton.getText().toString().equalsIgnoreCase("Open and functioning") && radioButton.isChecked()) {
                    isSchoolOpen = "1";
                    firstStatic.setVisibility(View.GONE);
                    footer.setVisibility(View.VISIBLE);
                    btnFinish.setVisibility(View.GONE);
                    frameLayout.setVisibility(View.VISIBLE);
                    questionGrid.setVisibility(View.VISIBLE);
                    noresponse.setVisibility(View.GONE);
                    reason.setText("");
                    flag = "1";

                    try {

                        if (fragments.size() > 0) {
                            try {
                                title.setText(surveyQuestions.get(0).getModulename());
                                subtitle.setText(getIntent().getStringExtra("school_name"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Each time open is chosen, "Q.(count+1)" is appended again.
                            stringSet.add("Q." + (count + 1));
                            setDefaultFragment(fragments.get(count));
                        } else {
                            AppCommon.showWarningMessage(SurveyActivity.this, "No questions for survey has been configured for this school");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (radioButton.getText().toString().equalsIgnoreCase("Open but not functioning") && radioButton.isChecked()) {
                    // Not functioning clears the reached labels, hides the questions and footer,
                    // and shows the reason box and Finish, with isSchoolOpen set to "2".
                    stringSet.clear();
                    isSchoolOpen = "2";
                    questionGrid.setVisibility(View.GONE);
                    flag = "2";
                    footer.setVisibility(View.GONE);
                    btnFinish.setVisibility(View.VISIBLE);
                    firstStatic.setVisibility(View.VISIBLE);
                    frameLayout.setVisibility(View.GONE);
                    noresponse.setVisibility(View.VISIBLE);
                } else if (radioButton.getText().toString().equalsIgnoreCase("Closed") && radioButton.isChecked()) {
                    stringSet.clear();
                    // Closed takes the same layout path as not functioning but records
                    // isSchoolOpen as "0".
                    isSchoolOpen = "0";
                    questionGrid.setVisibility(View.GONE);
                    flag = "2";
                    footer.setVisibility(View.GONE);
                    btnFinish.setVisibility(View.VISIBLE);
                    firstStatic.setVisibility(View.VISIBLE);
                    frameLayout.setVisibility(View.GONE);
                    noresponse.setVisibility(View.VISIBLE);
                }
            }
        });

        //questionlist handling
        NavigationView navigationView = findViewById(R.id.nav_view);
        // The drawer lists question numbers in a three-column grid.
        RecyclerView quesList = navigationView.findViewById(R.id.questionList);
        quesList.setLayoutManager(new GridLayoutManager(this, 3));

        if (userDetails.getUserDesignation().equalsIgnoreCase("BRT") || userDetails.getUserDesignation().equalsIgnoreCase("BRTH")) {
            // The observer rebuilds the adapter whenever the school's question rows change. Its
            // parameter shadows the surveyQuestions field, so the adapter gets this live list and
            // not the list used for navigation.
            evvDatabase.surveyQuestionsDao().getLiveSurveyQuestionsList(schoolid).observe(this, new Observer<List<SurveyQuestions>>() {
                @Override
                public void onChanged(List<SurveyQuestions> surveyQuestions) {
                    questionListAdapter = new QuestionListAdapter(SurveyActivity.this, surveyQuestions, drawer, btnNext, btnSubmit, title, drawer, stringSet);
                    quesList.setAdapter(questionListAdapter);
                }
            });
        } else {
            // Other designations see only the questions for the school's frequency codes in the
            // drawer.
            evvDatabase.surveyQuestionsDao().getLiveSurveyQuestionsListByFreq(schoolid, frequencyArr).observe(this, new Observer<List<SurveyQuestions>>() {
                @Override
                public void onChanged(List<SurveyQuestions> surveyQuestions) {
                    questionListAdapter = new QuestionListAdapter(SurveyActivity.this, surveyQuestions, drawer, btnNext, btnSubmit, title, drawer, stringSet);
                    quesList.setAdapter(questionListAdapter);
                }
            });
        }

        // For BRT and BRTH, setDefaultFragment already ran above, so this repeats the question-0
        // replacement with count still 0. If there are no questions, confirming the warning
        // finishes the activity.
        try {
            if (fragments.size() > 0) {
                setDefaultFragment(fragments.get(count));
            } else {
                AppCommon.showWarningMessage(SurveyActivity.this, "No questions for monitoring has been configured").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        SurveyActivity.this.finish();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Previous is always hidden. With exactly one question, Submit replaces Next from the
        // start.
        btnPrev.setVisibility(View.GONE);
        if (surveyQuestions.size() > 0) {
            if (surveyQuestions.size() == 1) {
                btnNext.setVisibility(View.GONE);
                btnSubmit.setVisibility(View.VISIBLE);
            }
        }

        // Next validates first and then moves to the following question, updating the buttons, the
        // title and the reached-label list.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When the "currQuestion" preference holds "99", the unanswered count is taken per
                // school. Otherwise it is taken across the whole validation table. The advance
                // logic is the same in both branches.
                if (CustomPreference.with(SurveyActivity.this).getString("currQuestion", "").equalsIgnoreCase("99")) {
                    int notansweredMandatoryQuestionCnt = validationDao.getNotAnsweredQuestionCountPostedSchoolId(schoolid);
                    if (notansweredMandatoryQuestionCnt > 0) {
                        // The snackbar stays until dismissed. Its empty OK action only closes it,
                        // and the text view is allowed five lines so the long message is not cut
                        // off.
                        Snackbar snack = Snackbar.make(drawer, "All (*)mark questions are mandatory. Please fill all (*)mark questions to continue", Snackbar.LENGTH_INDEFINITE)
                                .setAction("OK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                });

                        TextView tv = snack.getView().findViewById(R.id.snackbar_text);
                        tv.setMaxLines(5);
                        snack.show();

                    } else {
                        try {
                            // A stored "current_ques" value moves count before it is incremented.
                            // For example, "4" makes count 4, the increment makes it 5, and the
                            // sixth question is shown. An empty or non-numeric value makes
                            // parseInt throw, which leaves count unchanged and keeps the
                            // preference.
                            if (CustomPreference.with(SurveyActivity.this).getString("current_ques", "") != null) {
                                count = Integer.parseInt(CustomPreference.with(SurveyActivity.this).getString("current_ques", ""));
                                CustomPreference.with(SurveyActivity.this).remove("current_ques");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        count++;
                        // indexOf returns -1 when the label is missing, so each "Q.n" is added
                        // only once. For example, count 5 adds "Q.6".
                        if (stringSet.indexOf("Q." + (count + 1)) <= -1) {
                            stringSet.add("Q." + (count + 1));
                        }
                        // With six questions, count 4 keeps Next visible, while count 5 is the
                        // last index and switches to Submit.
                        if (count < surveyQuestions.size() - 1) {
                            btnNext.setVisibility(View.VISIBLE);
                            btnSubmit.setVisibility(View.GONE);
                        } else {
                            btnNext.setVisibility(View.GONE);
                            btnSubmit.setVisibility(View.VISIBLE);
                        }
                        // This guard stops a count past the last index from fetching a fragment or
                        // question that does not exist.
                        if (count <= surveyQuestions.size() - 1) {
                            // For the udise values "Other", "Resource Center" and "Home Visit",
                            // that text itself is passed as the school id. Otherwise the
                            // question's own school id is passed.
                            if (udiseCode.equalsIgnoreCase("Other") || udiseCode.equalsIgnoreCase("Resource Center") || udiseCode.equalsIgnoreCase("Home Visit")) {
                                replaceFragment(fragments.get(count), surveyQuestions.get(count), count, udiseCode, surveyQuestions.get(count).getId(), schlId);
                            } else {
                                replaceFragment(fragments.get(count), surveyQuestions.get(count), count, surveyQuestions.get(count).getSchoolId(), surveyQuestions.get(count).getId(), schlId);
                            }
                        }
                        try {
                            title.setText(surveyQuestions.get(count).getModulename());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The inspection checklist id of the question just left is saved as
                        // "lastQuestion".
                        if (count > 0) {
                            CustomPreference.save("lastQuestion", surveyQuestions.get(count - 1).getInspectionCheckListId());
                        }
                    }
                } else {
                    // This branch checks unanswered mandatory questions across the whole
                    // validation table, not per school.
                    int notansweredQuestionCnt = validationDao.getNotAnsweredQuestionCount();
                    if (notansweredQuestionCnt > 0) {
                        Snackbar snack = Snackbar.make(drawer, "All (*)mark questions are mandatory. Please fill all (*)mark questions to continue", Snackbar.LENGTH_INDEFINITE)
                                .setAction("OK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                });

                        TextView tv = snack.getView().findViewById(R.id.snackbar_text);
                        tv.setMaxLines(5);
                        snack.show();

                    } else {
                        try {
                            if (CustomPreference.with(SurveyActivity.this).getString("current_ques", "") != null) {
                                count = Integer.parseInt(CustomPreference.with(SurveyActivity.this).getString("current_ques", ""));
                                CustomPreference.with(SurveyActivity.this).remove("current_ques");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        count++;
                        if (stringSet.indexOf("Q." + (count + 1)) <= -1) {
                            stringSet.add("Q." + (count + 1));
                        }
                        if (count < surveyQuestions.size() - 1) {
                            btnNext.setVisibility(View.VISIBLE);
                            btnSubmit.setVisibility(View.GONE);
                        } else {
                            btnNext.setVisibility(View.GONE);
                            btnSubmit.setVisibility(View.VISIBLE);
                        }
                        if (count <= surveyQuestions.size() - 1) {
                            if (udiseCode.equalsIgnoreCase("Other") || udiseCode.equalsIgnoreCase("Resource Center") || udiseCode.equalsIgnoreCase("Home Visit")) {
                                replaceFragment(fragments.get(count), surveyQuestions.get(count), count, udiseCode, surveyQuestions.get(count).getId(), schlId);
                            } else {
                                replaceFragment(fragments.get(count), surveyQuestions.get(count), count, surveyQuestions.get(count).getSchoolId(), surveyQuestions.get(count).getId(), schlId);
                            }
                        }
                        try {
                            title.setText(surveyQuestions.get(count).getModulename());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (count > 0) {
                            CustomPreference.save("lastQuestion", surveyQuestions.get(count - 1).getInspectionCheckListId());
                        }
                    }
                }
            }
        });


        // Finish is shown only after a closed or not-functioning choice. It saves the visit
        // without any question answers and then ends the activity.
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty isSchoolOpen saves without asking for a reason. Any selected state
                // requires a non-blank reason first.
                if (isSchoolOpen.equalsIgnoreCase("")) {
                    // The result carries the location, the remote flag, the open state, a
                    // dd-MM-yyyy HH:mm:ss timestamp in the default locale and the trimmed reason,
                    // with null as its last argument.
                    SurveyResult surveyResult = new SurveyResult(schoolid, lng, lat, isRemoteSurvey, isSchoolOpen, new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime()), reason.getText().toString().trim(), null);
                    ArrayList<SurveyResult> surveyResultsList = new ArrayList<>();
                    surveyResultsList.add(surveyResult);
                    SurveyDraftRepository surveyDraftRepository = new SurveyDraftRepository(getApplication());
                    // The draft stores the one-element result list as JSON alongside the same
                    // fields, with the trailing status "N".
                    SurveyDraftEntity surveyDraftEntity = new SurveyDraftEntity(schlId, schooname, new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime()), new Gson().toJson(surveyResultsList), schoolid, lng, lat, isRemoteSurvey, isSchoolOpen, new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime()), reason.getText().toString().trim(), "N");
                    surveyDraftRepository.insertSurveyDraft(surveyDraftEntity);

                    // Locale.US keeps the digits and the yyyy-MM-dd HH:mm:ss layout independent of
                    // the device locale when the frequency row is stamped.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    String dateTime = simpleDateFormat.format(Calendar.getInstance().getTime());

                    FrequencyRepository frequencyRepository = new FrequencyRepository(getApplication());
                    frequencyRepository.updateFrequencyTableDate(schoolid, dateTime);
                    // A history row marked "Unsynced" records the school name looked up by
                    // schoolid and today's date.
                    evvDatabase.getSurveyHistoryDao().insert(new SurveyHistory(evvDatabase.schoolDataDao().getSchoolname(schoolid), new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()), schlId, schoolid, "Unsynced"));
                    // The dialog's confirm button dismisses it and finishes the activity, so the
                    // user returns to the previous screen.
                    AppCommon.showWarningMessagewithTitle(SurveyActivity.this, String.valueOf(Html.fromHtml("Data saved to <b>'Upload Data'</b> section")), "Monitoring Completed").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                            SurveyActivity.this.finish();
                        }
                    });
                } else if (reason.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(SurveyActivity.this, "Please enter reason", Toast.LENGTH_SHORT).show();
                } else {
                    // This is the same save sequence as the empty-state branch, run once a reason
                    // is present.
                    SurveyResult surveyResult = new SurveyResult(schoolid, lng, lat, isRemoteSurvey, isSchoolOpen, new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime()), reason.getText().toString().trim(), null);
                    ArrayList<SurveyResult> surveyResultsList = new ArrayList<>();
                    surveyResultsList.add(surveyResult);
                    SurveyDraftRepository surveyDraftRepository = new SurveyDraftRepository(getApplication());
                    SurveyDraftEntity surveyDraftEntity = new SurveyDraftEntity(schlId, schooname, new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime()), new Gson().toJson(surveyResultsList), schoolid, lng, lat, isRemoteSurvey, isSchoolOpen, new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime()), reason.getText().toString().trim(), "N");
                    surveyDraftRepository.insertSurveyDraft(surveyDraftEntity);

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    String dateTime = simpleDateFormat.format(Calendar.getInstance().getTime());

                    FrequencyRepository frequencyRepository = new FrequencyRepository(getApplication());
                    frequencyRepository.updateFrequencyTableDate(schoolid, dateTime);
                    evvDatabase.getSurveyHistoryDao().insert(new SurveyHistory(evvDatabase.schoolDataDao().getSchoolname(schoolid), new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()), schlId, schoolid, "Unsynced"));
                    AppCommon.showWarningMessagewithTitle(SurveyActivity.this, String.valueOf(Html.fromHtml("Data saved to <b>'Upload Data'</b> section")), "Monitoring Completed").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                            SurveyActivity.this.finish();
                        }
                    });
                }
            }
        });

        // Submit re-checks the whole validation table and asks for confirmation before the
        // questions are replaced by the confirmation screen.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                ValidationDao validationDao = EvvDatabase.getInstance(SurveyActivity.this).validationDao();
                // A fresh DAO from the singleton is used here, and it shadows the field of the
                // same name.
                int notansweredQuestionCnt = validationDao.getNotAnsweredQuestionCount();
                if (notansweredQuestionCnt > 0) {

                    Snackbar snack = Snackbar.make(drawer, "All (*)mark questions are mandatory. Please fill all (*)mark questions to continue", Snackbar.LENGTH_INDEFINITE)
                            .setAction("OK", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            });

                    TextView tv = snack.getView().findViewById(R.id.snackbar_text);
                    tv.setMaxLines(5);
                    snack.show();

                } else {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(SurveyActivity.this);
                    builder.setMessage("Your survey for this school has been completed. Do you agree that the data submitted by you are correct to your knowledge.");

                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Accepting clears the posted validation rows, hides the footer and
                            // drawer icon, and replaces the question frame with
                            // ConfirmationFragment, carrying the school, location, reason and type
                            // values in its bundle.
                            validationDao.deleteAllPostedValidation();
                            questionGrid.setVisibility(View.GONE);
                            footer.setVisibility(View.GONE);
                            Fragment mFragment = new ConfirmationFragment();
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            Bundle bundle = new Bundle();
                            bundle.putString("schoolid", schoolid);
                            bundle.putString("udiseCode", udiseCode);
                            bundle.putString("schlId", schlId);
                            bundle.putString("schoolname", schooname);
                            bundle.putString("reason", reason.getText().toString().trim());
                            bundle.putString("lng", lng);
                            bundle.putString("lat", lat);
                            bundle.putString("isRemoteSurvey", isRemoteSurvey);
                            bundle.putString("type", type);
                            mFragment.setArguments(bundle);
                            fragmentTransaction.replace(R.id.dynamic_fragment_frame_layout, mFragment);
                            fragmentTransaction.commit();

                        }
                    });

                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface arg0) {
                            // The dialog's buttons exist only once it is shown, so the negative
                            // button is coloured red in the show listener.
                            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).
                                    setTextColor(Color.RED);
                        }
                    });
                    alertDialog.show();

                }
            }
        });

    }

    /**
     * The question shown is always surveyQuestions.get(0), while count is passed through as the
     * position.
     */
    private void setDefaultFragment(Fragment fragment) {
        if (udiseCode.equalsIgnoreCase("Other") || udiseCode.equalsIgnoreCase("Resource Center") || udiseCode.equalsIgnoreCase("Home Visit")) {
            Log.e("dem", udiseCode + "");
            replaceFragment(fragment, surveyQuestions.get(0), count, udiseCode, surveyQuestions.get(0).getId(), schlId);
        } else {
            replaceFragment(fragment, surveyQuestions.get(0), count, surveyQuestions.get(0).getSchoolId(), surveyQuestions.get(0).getId(), schlId);
        }
    }

    /**
     * The parameters shadow the fields count, schoolid and surveyQuestions, so callers choose
     * which values the fragment receives. The question is serialised with Gson because the
     * arguments bundle holds only simple values.
     */
    public void replaceFragment(Fragment destFragment, SurveyQuestions surveyQuestions, int count, String schoolid, int rowid, String resourceCenterid) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        bundle.putString("fragment_pos", gson.toJson(surveyQuestions));
        bundle.putInt("position", count);
        bundle.putString("school_id", schoolid);
        bundle.putInt("row_id", rowid);
        // Appending an empty string stores the text "null" when the id is null.
        bundle.putString("resourceCenterid", resourceCenterid + "");
        destFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.dynamic_fragment_frame_layout, destFragment);
        fragmentTransaction.commit();
    }

    /**
     * Calls the base back handling directly, skipping the override below, so Exit can leave
     * without prompting again.
     */
    public void onSuperBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // An open question drawer is closed first, and the erase prompt appears only when the
        // drawer is already shut.
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.END)) {
            drawer.closeDrawer(GravityCompat.END);
        } else {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(SurveyActivity.this);
            builder.setMessage("All monitoring data will get erased, do you want to continue");

            // "Not now" only closes the prompt and leaves the survey and its answers untouched.
            builder.setNegativeButton("Not now", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            // Exit removes the "current_ques" preference, both validation tables and this school's
            // stored answers before leaving, so a later visit starts from nothing.
            builder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    CustomPreference.with(SurveyActivity.this).remove("current_ques");
                    final ValidationDao validationDao = EvvDatabase.getInstance(SurveyActivity.this).validationDao();
                    validationDao.deleteAllValidation();
                    validationDao.deleteAllPostedValidation();
                    SurevyQuestionsRepository surevyQuestionsRepository = new SurevyQuestionsRepository(getApplication());
                    surevyQuestionsRepository.deleteAnswersSchoolById(schoolid);
                    onSuperBackPressed();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    // The cancelling "Not now" button is coloured red once the dialog has been
                    // shown.
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).
                            setTextColor(Color.RED);
                }
            });
            alertDialog.show();
        }
    }
}
