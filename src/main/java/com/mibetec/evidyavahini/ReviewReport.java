/*
 * Runs a screen where a signed-in user fills in a review of a cluster workshop and sends it to the
 * server. The agenda choices arrive as JSON in the launching intent, schools come from the local
 * database, and teachers are fetched from the server for whichever school is picked. On start the
 * screen also asks the server for the cluster's teacher count, which decides whether the
 * attendance question is shown and caps the attendance number. On submit, each answer is checked
 * in order, eleven question/answer entries are built, and they are posted with the user's block,
 * cluster and district ids. The stored user JSON must be parsed before any request, because every
 * request body reads the parsed user object.
 */
package com.mibetec.evidyavahini;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.localDB.DAO.SchoolDataDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.SchoolData;
import com.mibetec.evidyavahini.request.TeacherListBySchoolIdReq;
import com.mibetec.evidyavahini.request.UserFeedback.AnswerObjReview;
import com.mibetec.evidyavahini.request.UserFeedback.AnswerObjectReview1;
import com.mibetec.evidyavahini.request.UserFeedback.ReviewReportPojo;
import com.mibetec.evidyavahini.response.TeacherListBySchoolIdRes;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.UserFeedback.SubmitReviewRes;
import com.mibetec.evidyavahini.response.UserFeedback.TeacherCountRes;
import com.mibetec.evidyavahini.response.UserFeedback.WorkShopAgenda;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.response.student_teacher_detail.TeacherInfo;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialStyledDatePickerDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each of the three spinners puts a "--select--" placeholder at position 0, so a selected position
 * of 0 means "nothing chosen" and any other position indexes straight into the matching list.
 */
public class ReviewReport extends AppCompatActivity {
    AppCompatSpinner agendaspinner;
    TextInputLayout count_input;
    /**
     * Replaced in onCreate by the list parsed from the intent extra, then given a placeholder at
     * index 0 whose agenda id is "0".
     */
    ArrayList<WorkShopAgenda> workShopAgenda = new ArrayList<>();
    /**
     * Starts with only the placeholder and is swapped for a new list after each successful teacher
     * fetch; submitReview reads this field, so it always matches the adapter set with it.
     */
    private List<TeacherInfo> teacherLists = new ArrayList<>();
    /**
     * Only one of userDetails and userDetailsTeacher is filled: the teacher object when the stored
     * "teacher_type" is "2", the user object otherwise. Every request picks its fields with that
     * same test.
     */
    UserData userDetails;
    TeacherUserData userDetailsTeacher;
    List<SchoolData> schoolData = new ArrayList<>();
    AppCompatSpinner spinner_school, spinner_teacher;
    CoordinatorLayout coordinator_layout;
    TextInputEditText totalPresent, editEndtTime, editStartTime, inputanswer6, inputanswer5, inputanswer7;
    MaterialButton btn_submit;
    AppCompatTextView answer3, question9;
    SwitchButton switch_compat;
    /**
     * Hold the hour and minute last picked in the start-time dialog, in 24-hour form.
     */
    int startHour = 0, startMin = 0;
    /**
     * total_Teachers is the cluster count from the server, kept as text and parsed when attendance
     * is typed; the default "0" stays until a count arrives. agendafollowed and agendafollowedVal
     * are the id and label sent for question 8, and start as "0"/"No" until the switch changes.
     */
    String total_Teachers = "0", agendafollowed = "0", agendafollowedVal = "No";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_report);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        // The preference store is set up with this context before any read; the code calls
        // with(...) again before most later reads.
        CustomPreference.with(this);
        // A "teacher_type" of "2" means the stored "userData" JSON is read as a TeacherUserData;
        // any other value, including a missing one (read as ""), reads it as a UserData.
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            Gson gson = new Gson();
            CustomPreference.with(this);
            userDetailsTeacher = gson.fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);
        } else {
            Gson gson = new Gson();
            CustomPreference.with(this);
            userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Review Feedback");
        // For teacher_type "2", userDetails is still null, so this call throws; the catch swallows
        // that and the toolbar simply gets no subtitle.
        try {
            if (userDetails.getUserClusterName() != null && !userDetails.getUserClusterName().equalsIgnoreCase("")) {
                getSupportActionBar().setSubtitle(userDetails.getUserClusterName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        count_input = findViewById(R.id.count_input);
        totalPresent = findViewById(R.id.totalPresent);
        question9 = findViewById(R.id.question9);
        switch_compat = findViewById(R.id.switch_compat);

        inputanswer6 = findViewById(R.id.inputanswer6);
        inputanswer5 = findViewById(R.id.inputanswer5);
        inputanswer7 = findViewById(R.id.inputanswer7);
        btn_submit = findViewById(R.id.btn_submit);
        answer3 = findViewById(R.id.answer3);
        editEndtTime = findViewById(R.id.editEndtTime);
        editStartTime = findViewById(R.id.editStartTime);
        coordinator_layout = findViewById(R.id.coordinator_layout);
        spinner_school = findViewById(R.id.spinner_school);
        agendaspinner = findViewById(R.id.agendaspinner);
        spinner_teacher = findViewById(R.id.spinner_teacher);
        // Gson needs a TypeToken here so the JSON array comes back as a typed
        // ArrayList<WorkShopAgenda> rather than generic maps.
        workShopAgenda = new Gson().fromJson(getIntent().getStringExtra("workShopAgenda"), new TypeToken<ArrayList<WorkShopAgenda>>() {
        }.getType());
        // Index 0 of each spinner list is a "--select--" placeholder
        teacherLists.add(0, new TeacherInfo("", "--select--", "", "", "", "", "", "", "", "", ""));
        workShopAgenda.add(0, new WorkShopAgenda("0", "--select--", "", null));

        // The school placeholder is added before the stored schools, so a spinner position p maps
        // to schoolData.get(p) and position 0 is never a real school.
        SchoolDataDao dao = EvvDatabase.getInstance(this).schoolDataDao();
        schoolData.add(new SchoolData("",
                "", "", "0", "--select--",
                "", "", "",
                "", "", "",
                "", "", "",
                "", "", "",
                "", "", 0, new Date()));
        schoolData.addAll(dao.getAllSchoolList());

        // Each adapter keeps its own reference to the list it is given; the teacher adapter is
        // rebuilt whenever teacherLists is replaced.
        agendaspinner.setAdapter(new AgendaSpinnerAdater(workShopAgenda));
        spinner_teacher.setAdapter(new TeacherSpinnerAdater(teacherLists));
        spinner_school.setAdapter(new SchoolSpinnerAdater(schoolData));

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run top to bottom and only the first failure is shown; submitReview runs
                // only when every check passes.
                if (agendaspinner.getSelectedItemPosition() == 0) {
                    AppCommon.showValidMessage(coordinator_layout, ReviewReport.this, "Select Agenda");
                } else if (spinner_school.getSelectedItemPosition() == 0) {
                    AppCommon.showValidMessage(coordinator_layout, ReviewReport.this, "Select School");
                } else if (answer3.getText().toString().equalsIgnoreCase("") || answer3.getText().toString().equalsIgnoreCase("DD-MM-YYYY")) {
                    AppCommon.showValidMessage(coordinator_layout, ReviewReport.this, "Choose workshop date");
                } else if (editStartTime.getText().toString().equalsIgnoreCase("")
                        || editStartTime.getText().toString().equalsIgnoreCase(getString(R.string.time))) {
                    AppCommon.showValidMessage(coordinator_layout, ReviewReport.this, "Choose start time");
                } else if (editEndtTime.getText().toString().equalsIgnoreCase("")
                        || editEndtTime.getText().toString().equalsIgnoreCase(getString(R.string.time))) {
                    AppCommon.showValidMessage(coordinator_layout, ReviewReport.this, "Choose end time");
                } else if (editEndtTime.getText().toString().equalsIgnoreCase("")
                        || editEndtTime.getText().toString().equalsIgnoreCase(getString(R.string.time))) {
                    AppCommon.showValidMessage(coordinator_layout, ReviewReport.this, "Choose end time");
                } else if (count_input.getVisibility() == View.VISIBLE && totalPresent.getText().toString().equalsIgnoreCase("")) {
                    AppCommon.showValidMessage(coordinator_layout, ReviewReport.this, "Enter total teachers present");
                } else {
                    submitReview();
                }
            }
        });
        // A school pick replaces the teacher spinner's contents with that school's teachers from
        // the server.
        spinner_school.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder, so it triggers no teacher fetch.
                if (i > 0) {
                    getTeacherListBySchoolId(schoolData.get(i).getSchool_Id());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Checks each edit of the attendance field against the cluster count from getTeacherCount.
        totalPresent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty field is skipped so that clearing it, including the setText("") below,
                // raises no warning.
                if (!totalPresent.getText().toString().trim().equalsIgnoreCase("")) {
                    // Both sides are parsed as integers; with total_Teachers "30", typing "31"
                    // shows the warning, while "30" is accepted.
                    if (Integer.parseInt(total_Teachers) < Integer.parseInt(totalPresent.getText().toString().trim())) {
                        AppCommon.showWarningMessage(ReviewReport.this, "Total present cannot be more than total teachers\n ").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                // Clearing the field on confirm fires this watcher again with
                                // empty text, which the empty check above ignores.
                                totalPresent.setText("");

                            }
                        });
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The switch sets both the numeric answer id and its label, which submitReview sends
        // together as question 8.
        switch_compat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    agendafollowed = "1";
                    agendafollowedVal = "Yes";
                } else {
                    agendafollowed = "0";
                    agendafollowedVal = "No";
                }
            }
        });
        editStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimeStart();
            }
        });
        editEndtTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimeEnd();
            }
        });
        answer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The date text view is passed in, so showDate writes the picked date straight
                // into it.
                showDate(answer3);
            }
        });
        // Runs once per onCreate, after the views are bound, because the callback shows or hides
        // count_input and question9.
        getTeacherCount();
    }

    /**
     * Shows a loader, posts a "getTeacherCount" request with the user's id, and on success reveals
     * the attendance question and stores the cluster count; every other outcome hides both views.
     */
    private void getTeacherCount() {
        SweetAlertDialog dialog = AppCommon.showLoader(this, "Fetching total teacher in your cluster");
        JsonObject obj = new JsonObject();
        try {
            obj.addProperty("method", "getTeacherCount");
            CustomPreference.with(ReviewReport.this);
            // The id sent depends on the user type: the teacher record number for type "2", the
            // user id otherwise.
            obj.addProperty("userId", CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")
                    ? userDetailsTeacher.getIntTeacherRecordNo() : userDetails.getUserId());

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request runs asynchronously and Retrofit calls back on the main thread, so the
        // callback can update views directly.
        AppCommon.apiInterface.getTeacherCount(AppCommon.returnHeader(this), obj).enqueue(new Callback<TeacherCountRes>() {
            @Override
            public void onResponse(Call<TeacherCountRes> call, final Response<TeacherCountRes> response) {
                TeacherCountRes res = response.body();
                if (response.code() == 200) {

                    // The status string, not just the HTTP code, decides the result: success, an
                    // expired auth token, or any other error message from the server.
                    if (res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        count_input.setVisibility(View.VISIBLE);
                        question9.setVisibility(View.VISIBLE);
                        // Stored as text and parsed later by the attendance watcher; the label
                        // shows the same count, for example "Q.5 Teachers in the cluster (30)".
                        total_Teachers = res.getTotal_teacher();
                        question9.setText("Q.5 Teachers in the cluster (" + res.getTotal_teacher() + ")");
                    } else if (res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        // Hiding count_input also removes the attendance requirement in the submit
                        // checks.
                        count_input.setVisibility(View.GONE);
                        question9.setVisibility(View.GONE);
                        AppCommon.showAuthokenMessage(coordinator_layout, ReviewReport.this, res.getError_msg());
                    } else {
                        count_input.setVisibility(View.GONE);
                        question9.setVisibility(View.GONE);
                        AppCommon.showValidMessage(coordinator_layout, ReviewReport.this, res.getError_msg());
                    }
                    dialog.dismissWithAnimation();
                } else if (response.code() == 403) {
                    dialog.dismissWithAnimation();
                    count_input.setVisibility(View.GONE);
                    question9.setVisibility(View.GONE);
                    AppCommon.showAuthokenMessage(coordinator_layout, ReviewReport.this, response.message());

                } else {
                    dialog.dismissWithAnimation();
                    count_input.setVisibility(View.GONE);
                    question9.setVisibility(View.GONE);
                    AppCommon.showValidMessage(coordinator_layout, ReviewReport.this, "Unable to process your request! Please try again later.");
                }
            }

            @Override
            public void onFailure(Call<TeacherCountRes> call, Throwable t) {
                // A network failure hides the attendance question just like an error response, so
                // the form can still be submitted without it.
                dialog.dismissWithAnimation();
                count_input.setVisibility(View.GONE);
                question9.setVisibility(View.GONE);
                AppCommon.showValidMessage(coordinator_layout, ReviewReport.this, "Unable to process your request! Please try again later.");
                call.cancel();
            }
        });

    }

    /**
     * Builds the eleven answers from the current form state, wraps them with the user's location
     * and identity fields, and posts them; a success dialog then closes the screen.
     */
    private void submitReview() {
        ArrayList<AnswerObjectReview1> answerDataList = new ArrayList<>();
        SweetAlertDialog pDialog = AppCommon.showLoader(this, "Submitting review report");
        // Question 2 carries the school and teacher ids as a one-element JSON array turned into a
        // string, such as [{"schoolid":"12","teacherid":"34"}].
        JSONArray array = new JSONArray();
        JSONObject obj = new JSONObject();
        try {
            // Spinner positions index straight into the lists, which is valid because each list
            // and its adapter share the same placeholder-first order.
            obj.put("schoolid", schoolData.get(spinner_school.getSelectedItemPosition()).getSchool_Id());
            obj.put("teacherid", teacherLists.get(spinner_teacher.getSelectedItemPosition()).getTeacher_id());
            array.put(0, obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // For question 1 the answer id is the agenda's own id and the text is its title; the other
        // answers mostly use "0" as the id and carry the value as text.
        answerDataList.add(new AnswerObjectReview1(new AnswerObjReview("1",
                "What was the topic/ agenda of the Cluster Workshop?",
                workShopAgenda.get(agendaspinner.getSelectedItemPosition()).getIntAgendaId(),
                workShopAgenda.get(agendaspinner.getSelectedItemPosition()).getVchContentTitle())));
        answerDataList.add(new AnswerObjectReview1(new AnswerObjReview("2",
                "Who was the teacher incharge for this cluster workshop?",
                "0",
                array.toString())));
        answerDataList.add(new AnswerObjectReview1(new AnswerObjReview("3", "Date of workshop", "0", answer3.getText().toString())));
        answerDataList.add(new AnswerObjectReview1(new AnswerObjReview("4", "Start time", "0", editStartTime.getText().toString())));
        answerDataList.add(new AnswerObjectReview1(new AnswerObjReview("5", "End time", "0", editEndtTime.getText().toString())));
        // Question 6 is the teacher count of the selected school, not including the placeholder: a
        // list of 5 entries sends "4", and a list holding only the placeholder sends "0".
        answerDataList.add(new AnswerObjectReview1(new AnswerObjReview("6", "Total Teachers in the cluster", "0", teacherLists.size() > 1 ? String.valueOf(teacherLists.size() - 1) : "0")));
        // Attendance is sent as typed; it may be empty when the count field was hidden.
        answerDataList.add(new AnswerObjectReview1(new AnswerObjReview("7", "Attendance", "0", totalPresent.getText().toString())));
        answerDataList.add(new AnswerObjectReview1(new AnswerObjReview("8", "Was the given agenda of the meeting followed?", agendafollowed, agendafollowedVal)));
        answerDataList.add(new AnswerObjectReview1(new AnswerObjReview("9", "What were the top 2 best practices that came up?", "0", inputanswer5.getText().toString())));
        answerDataList.add(new AnswerObjectReview1(new AnswerObjReview("10", "What were the top 2 challenges that came up?", "0", inputanswer6.getText().toString())));
        answerDataList.add(new AnswerObjectReview1(new AnswerObjReview("11", "Do you have any feedback for cluster workshops?", "0", inputanswer7.getText().toString())));

        // Each location and identity field is picked by the same teacher_type test used in
        // onCreate, so it must match the object that was parsed there.
        JsonObject requestBody = new JsonObject();
        CustomPreference.with(ReviewReport.this);
        requestBody.addProperty("block_id", CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")
                ? userDetailsTeacher.getIntBlockId() : userDetails.getUserBlockId());
        CustomPreference.with(ReviewReport.this);
        requestBody.addProperty("cluster_id", CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")
                ? userDetailsTeacher.getIntClusterId() : userDetails.getUserClusterId());
        CustomPreference.with(ReviewReport.this);
        requestBody.addProperty("district_id", CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ?
                userDetailsTeacher.getIntDistId() : userDetails.getUserDistId());

        requestBody.addProperty("method", "submitReview");
        CustomPreference.with(ReviewReport.this);
        requestBody.addProperty("user_nm", CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")
                ? userDetailsTeacher.getVchTeacherName() : userDetails.getUserName());
        CustomPreference.with(ReviewReport.this);
        requestBody.addProperty("user_id", CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")
                ? userDetailsTeacher.getIntTeacherRecordNo() : userDetails.getUserId());
        CustomPreference.with(ReviewReport.this);
        requestBody.addProperty("mob_num", CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ?
                userDetailsTeacher.getVchMobile() : userDetails.getUserMobile());
        // The round trip through Gson turns ReviewReportPojo into a JsonElement, so
        // "review_result" is nested as JSON inside the body rather than sent as one escaped
        // string.
        requestBody.add("review_result", new Gson().fromJson(new Gson().toJson(new ReviewReportPojo(answerDataList)), JsonElement.class));
        Log.i("ReviewReport", "=============" + requestBody);

        // On a 200 response the status decides the outcome; a 403 shows the auth message; anything
        // else shows a generic retry message.
        AppCommon.apiInterface.submitReview(AppCommon.returnHeader(this), requestBody).enqueue(new Callback<SubmitReviewRes>() {
            @Override
            public void onResponse(Call<SubmitReviewRes> call, Response<SubmitReviewRes> response) {
                pDialog.dismissWithAnimation();
                if (response.code() == 200) {
                    SubmitReviewRes res = response.body();
                    // Only a success status leads to the dialog whose confirm button finishes the
                    // activity; other statuses keep the form open so it can be sent again.
                    if (res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        pDialog.dismissWithAnimation();
                        AppCommon.showSuccessMessage(ReviewReport.this, res.getError_msg(), "Report submitted succesfully").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                finish();
                            }
                        });
                    } else {
                        // Within a 200 response, an expired-token status gets the auth message and
                        // any other status shows the server's error text as a warning.
                        if (res != null && res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            AppCommon.showAuthokenMessage(coordinator_layout, ReviewReport.this, res.getError_msg());
                        } else {
                            AppCommon.showWarningMessage(ReviewReport.this, res.getError_msg());
                        }
                    }
                } else if (response.code() == 403) {
                    pDialog.dismiss();
                    AppCommon.showAuthokenMessage(coordinator_layout, ReviewReport.this, response.message());
                } else {
                    pDialog.dismiss();
                    AppCommon.showValidMessage(coordinator_layout, ReviewReport.this, "Unable to process your request! Please try again later.");
                }

            }

            @Override
            public void onFailure(Call<SubmitReviewRes> call, Throwable t) {
                // A failed call leaves the form as it was and shows a retry message; the dismiss
                // is wrapped so an exception it raises is only logged.
                call.cancel();
                AppCommon.showValidMessage(coordinator_layout, ReviewReport.this, "Unable to process your request! Please try again later.");
                try {
                    pDialog.dismissWithAnimation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens a 24-hour time picker at the current time and writes the result into the start-time
     * field as zero-padded "HH:mm".
     */
    private void showTimeStart() {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // Pads single digits: hour 9 and minute 5 become "09" and "05", giving "09:05",
                // which is the format sent as question 4.
                String hr = (selectedHour < 10) ? "0" + selectedHour : "" + selectedHour;
                String min = (selectedMinute < 10) ? "0" + selectedMinute : "" + selectedMinute;
                startHour = selectedHour;
                startMin = selectedMinute;
                editStartTime.setText(hr + ":" + min);
            }
        }, hour, minute, true);
        mTimePicker.show();
    }

    /**
     * Same as showTimeStart for the end-time field, but it stores no hour or minute fields;
     * nothing compares start and end.
     */
    private void showTimeEnd() {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {

                String hr = (selectedHour < 10) ? "0" + selectedHour : "" + selectedHour;
                String min = (selectedMinute < 10) ? "0" + selectedMinute : "" + selectedMinute;
                editEndtTime.setText(hr + ":" + min);
            }
        }, hour, minute, true);
        mTimePicker.show();
    }

    /**
     * Opens a date picker at today, with no date after today allowed, and writes the picked date
     * into txtDate as "dd-MM-yyyy".
     */
    private void showDate(final AppCompatTextView txtDate) {
        final Calendar now = Calendar.getInstance();
        MaterialStyledDatePickerDialog dpd = new MaterialStyledDatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Locale.US keeps the digits in Western form whatever the device locale is; day 7
                // of the third month (monthOfYear 2, since months start at 0) prints as "07-03-"
                // followed by the year.
                SimpleDateFormat dt = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                now.set(Calendar.YEAR, year);
                now.set(Calendar.MONTH, monthOfYear);
                now.set(Calendar.DATE, dayOfMonth);
                txtDate.setText(dt.format(now.getTime()));
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // The maximum is read from now before any pick, so it is the moment the dialog opened; the
        // callback changes now only afterwards.
        dpd.getDatePicker().setMaxDate(now.getTimeInMillis());
        dpd.show();
    }

    /**
     * Returns a builder, not a dialog, so the caller decides when to create it and whether it can
     * be cancelled.
     */
    private MaterialAlertDialogBuilder openProgressDialog(String msgh) {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog);
        LayoutInflater inflater = getLayoutInflater();
        materialAlertDialogBuilder.setTitle(msgh);
        materialAlertDialogBuilder.setView(inflater.inflate(R.layout.progress_dialog, null));
        return materialAlertDialogBuilder;
    }

    /**
     * Fetches the teachers of one school and rebuilds the teacher spinner with a placeholder
     * first; errors keep the previous list.
     */
    private void getTeacherListBySchoolId(String schoolId) {

        // The dialog cannot be cancelled, so it blocks the form until a callback dismisses it.
        AlertDialog dialog = openProgressDialog("Fetching teacher list").create();
        dialog.setCancelable(false);
        // Showing a dialog on a finishing activity can throw, so it is shown only while the
        // activity is still active.
        if (!isFinishing()) {
            dialog.show();
        }
        TeacherListBySchoolIdReq req = new TeacherListBySchoolIdReq("TeacherListBySchoolId", schoolId);
        AppCommon.apiInterface.TeacherListBySchoolId(AppCommon.returnHeader(this), req).enqueue(new Callback<TeacherListBySchoolIdRes>() {
            @Override
            public void onResponse(Call<TeacherListBySchoolIdRes> call, Response<TeacherListBySchoolIdRes> response) {
                if (response.code() == 200) {
                    TeacherListBySchoolIdRes res = response.body();
                    // On success both branches create a fresh list and a fresh adapter, which
                    // resets the teacher spinner's selection to the placeholder.
                    if (res.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        // An empty list from the server resets teacherLists and the adapter to
                        // the placeholder only.
                        if (res.getTeacherInfosList().size() > 0) {
                            teacherLists = new ArrayList<>();
                            teacherLists.add(0, new TeacherInfo("", "--select--", "", "", "", "", "", "", "", "", ""));
                            teacherLists.addAll(res.getTeacherInfosList());
                            // A new adapter is needed because the old one still points at the
                            // previous list, and replacing the field alone would not change what
                            // the spinner shows.
                            spinner_teacher.setAdapter(new TeacherSpinnerAdater(teacherLists));
                        } else {
                            teacherLists = new ArrayList<>();
                            teacherLists.add(0, new TeacherInfo("", "--select--", "", "", "", "", "", "", "", "", ""));
                            spinner_teacher.setAdapter(new TeacherSpinnerAdater(teacherLists));
                        }
                        dialog.dismiss();
                    } else if (res != null && res.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        dialog.dismiss();
                        AppCommon.showAuthokenMessage(coordinator_layout, ReviewReport.this, res.getError_msg());
                    } else {
                        Toast.makeText(ReviewReport.this, res.getError_msg(), Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                } else if (response.code() == 403) {
                    AppCommon.showAuthokenMessage(coordinator_layout, ReviewReport.this, response.message());
                    dialog.dismiss();
                } else {
                    AppCommon.showValidMessage(coordinator_layout, ReviewReport.this, "Unable to process your request.Please try after sometime.");
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<TeacherListBySchoolIdRes> call, Throwable t) {
                dialog.dismiss();
                // A network failure here also hides the attendance question and count field, which
                // removes the attendance requirement on submit.
                count_input.setVisibility(View.GONE);
                question9.setVisibility(View.GONE);
                AppCommon.showValidMessage(coordinator_layout, ReviewReport.this, "Unable to process your request.Please try after sometime.");
                call.cancel();
            }
        });
    }

    /**
     * Shows school names from the shared list; getView inflates a fresh row each call and does not
     * reuse the recycled view.
     */
    private class SchoolSpinnerAdater extends BaseAdapter {
        List<SchoolData> schoolData;

        public SchoolSpinnerAdater(List<SchoolData> schoolData) {
            this.schoolData = schoolData;
        }

        @Override
        public int getCount() {
            return schoolData.size();
        }

        @Override
        public Object getItem(int i) {
            return schoolData.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            LayoutInflater inflater = getLayoutInflater();
            // Inflating with a null parent means the row's layout params from the XML root are not
            // applied.
            view = inflater.inflate(R.layout.spinner_text_item, null);
            AppCompatTextView labelname = view.findViewById(R.id.spinner_text);
            labelname.setText(schoolData.get(i).getSchool_Name());
            return view;
        }
    }

    /**
     * Shows agenda titles, including the "--select--" placeholder at position 0, from the list
     * passed in.
     */
    private class AgendaSpinnerAdater extends BaseAdapter {
        ArrayList<WorkShopAgenda> workShopAgenda;

        public AgendaSpinnerAdater(ArrayList<WorkShopAgenda> workShopAgenda) {
            this.workShopAgenda = workShopAgenda;
        }

        @Override
        public int getCount() {
            return workShopAgenda.size();
        }

        @Override
        public Object getItem(int i) {
            return workShopAgenda.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            LayoutInflater inflater = getLayoutInflater();
            view = inflater.inflate(R.layout.spinner_text_item, null);
            AppCompatTextView labelname = view.findViewById(R.id.spinner_text);
            labelname.setText(workShopAgenda.get(i).getVchContentTitle());
            return view;
        }
    }

    /**
     * Shows teacher names; because it holds the list it was built with, a replaced teacherLists
     * needs a new adapter.
     */
    private class TeacherSpinnerAdater extends BaseAdapter {
        List<TeacherInfo> teacherLists;

        public TeacherSpinnerAdater(List<TeacherInfo> teacherLists) {
            this.teacherLists = teacherLists;
        }

        @Override
        public int getCount() {
            return teacherLists.size();
        }

        @Override
        public Object getItem(int i) {
            return teacherLists.get(i);
        }

        /**
         * The id is just the position, matching how the activity maps spinner positions straight
         * to list indexes.
         */
        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            LayoutInflater inflater = getLayoutInflater();
            view = inflater.inflate(R.layout.spinner_text_item, null);
            AppCompatTextView labelname = view.findViewById(R.id.spinner_text);
            labelname.setText(teacherLists.get(i).getTeacher_name());
            return view;
        }
    }
}
