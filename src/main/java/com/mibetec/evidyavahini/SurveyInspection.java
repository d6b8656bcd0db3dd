/*
 * Builds a school-inspection checklist screen from JSON passed in the launching Intent. onCreate
 * decodes the question list, keeps only the questions whose module id matches the module_id extra,
 * and hands them to renderLayout. renderLayout inflates one row per question and shows at most one
 * input widget, chosen by the question's input-type code. It also wires listeners that inflate
 * nested sub-question rows when a switch is tapped or a radio option with the text yes is picked,
 * going up to three levels below the top row. Sub-questions come from the related-checklist lists
 * attached to each option, and the fields frame1 and childLayout always point at whatever
 * renderLayout or a listener set last.
 */
package com.mibetec.evidyavahini;

import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.adapters.SurveyQuestionAdapter;
import com.mibetec.evidyavahini.localDB.entities.SurveyModuleWiseQuestion;
import com.mibetec.evidyavahini.response.schoolinspection.OptionArray1;
import com.mibetec.evidyavahini.response.schoolinspection.RelatedCheckListArray;
import com.mibetec.evidyavahini.response.schoolinspection.SurveyQuestion;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Every question view on this screen is inflated in code into mainLayout. The Intent extras read
 * in onCreate fix both the module and the question set for the whole life of the activity.
 */
public class SurveyInspection extends AppCompatActivity {

    /**
     * Question container inside the fragment_school view. Each renderLayout call sets it and the
     * button handler reads it, so it stays null until the first render. After that it refers to
     * the newest render, even if mainLayout has since been emptied.
     */
    LinearLayout frame1    ;
    ScrollView mainLayout;
    TextInputLayout edit_reason;
    SwitchButton switch_compat;
    AppCompatTextView questionTitle;
    MaterialButton btnSubmitSurvey;
    String module_id;
    SurveyModuleWiseQuestion surveyModuleWiseQuestion;
    /**
     * Every question decoded from the Intent, across all modules. onCreate replaces this initial
     * empty list with Gson's result before anything reads it.
     */
    ArrayList<SurveyQuestion> surveyQuestions = new ArrayList<>();
    /**
     * The subset of surveyQuestions whose module id matches module_id, kept in their original
     * order. renderLayout and every switch listener index into it by position, so this order fixes
     * the Q. numbers and which entry a listener rebuilds.
     */
    ArrayList<SurveyQuestion> moduleSurveyQuestion = new ArrayList<>();
    SurveyQuestionAdapter surveyQuestionAdapter;
    /**
     * Overwritten for every question row renderLayout builds, so after the loop it holds the last
     * row's sub-question container. A listener that needs its own row's container must look it up
     * again from that row's view.
     */
    LinearLayout childLayout;
RecyclerView recyclerView;
/**
 * Order matters here. The content view must be set before any findViewById, the toolbar must be
 * installed before getSupportActionBar is used, and the filtered list must be complete before
 * renderLayout reads it.
 */
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_survey_inspection);

    // setStatusBarColor and setNavigationBarColor exist only from API 21, so older devices keep
    // the theme's bar colours.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
    }
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // A zero inset puts the title right next to the up arrow instead of leaving the toolbar's
    // default gap.
    toolbar.setContentInsetStartWithNavigation(0);
    // The up arrow ends this activity directly and returns to whatever screen started it.
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          finish();
        }
    });
    getSupportActionBar().setTitle("School Inspection");
    // The school name comes from the launching Intent. If the extra is absent, getStringExtra
    // returns null and no subtitle is shown.
    getSupportActionBar().setSubtitle(getIntent().getStringExtra("school_name"));

    edit_reason = findViewById(R.id.edit_reason);
    switch_compat = findViewById(R.id.switch_compat);
    questionTitle = findViewById(R.id.questionTitle);
    mainLayout = findViewById(R.id.mainLayout);
    btnSubmitSurvey = findViewById(R.id.btnSubmitSurvey);


    // Chooses which module's questions are shown. It is compared case-insensitively when filtering
    // and then dereferenced unconditionally when choosing the gate layout, so the extra must be
    // present.
    module_id = getIntent().getStringExtra("module_id");
    // The extra holds JSON for one SurveyModuleWiseQuestion, whose getSurveyQuestions is itself a
    // JSON string. Decoding therefore happens in two passes: this one for the wrapper object, the
    // next for the list inside it.
    surveyModuleWiseQuestion = new Gson().fromJson(getIntent().getStringExtra("surveyQuestions"), new TypeToken<SurveyModuleWiseQuestion>() {
    }.getType());
    // Second pass. The anonymous TypeToken subclass carries the generic List<SurveyQuestion> type,
    // which a plain class literal cannot express because of erasure. Gson returns null for null
    // input, and the loop below calls size on the result.
    surveyQuestions = new Gson().fromJson(surveyModuleWiseQuestion.getSurveyQuestions(),new TypeToken<List<SurveyQuestion>>(){ }.getType());
    if (moduleSurveyQuestion.size()> 0){
        moduleSurveyQuestion.clear();
    }

    // Keeps only this module's questions, in order. Example: with module_id "1" and questions
    // whose module ids are "1", "2", "1", entries 0 and 2 are kept and become Q.1 and Q.2 in
    // renderLayout. equalsIgnoreCase(null) is false, so a missing module_id would keep nothing.
    for (int i = 0; i < surveyQuestions.size(); i++) {
        if (surveyQuestions.get(i).getModuleid().equalsIgnoreCase(module_id)) {
            moduleSurveyQuestion.add(surveyQuestions.get(i));
        }
    }

    // Only module "1" opens with the yes/no gate question on the top switch. Every other module
    // hides the gate and shows its questions straight away.
    if (module_id.equalsIgnoreCase("1")) {
        questionTitle.setVisibility(View.VISIBLE);
        switch_compat.setVisibility(View.VISIBLE);
        questionTitle.setText("Was the school open and functioning when you visited it?");
        // SwitchButton.setText takes the on label first and the off label second, so the checked
        // state reads Yes.
        switch_compat.setText("Yes","No");
        // Rendered with the gate already showing. The gate switch listener below later removes
        // these rows or adds them again.
        renderLayout(R.layout.fragment_school,moduleSurveyQuestion);

    }else {
        // renderLayout declares locals named questionTitle and switch_compat that shadow these two
        // fields, so it never touches them. Hiding them after the render therefore gives the same
        // result as hiding them before.
        renderLayout(R.layout.fragment_school,moduleSurveyQuestion);
        questionTitle.setVisibility(View.GONE);
        switch_compat.setVisibility(View.GONE);
    }

    // The gate switch. On renders the module's rows again; off drops every row and asks for the
    // issue in edit_reason instead. Any answers typed into the dropped rows exist only in those
    // views, so they are lost.
    switch_compat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (b){
                questionTitle.setText("Was the school open and functioning when you visited it?");
                // A ScrollView accepts only one direct child, so rendering again relies on the off
                // branch having emptied mainLayout first.
                renderLayout(R.layout.fragment_school,moduleSurveyQuestion);
                edit_reason.setVisibility(View.GONE);
            }else {
                // Removing the views detaches the rendered rows, but frame1 still points at the
                // detached container.
                mainLayout.removeAllViews();
                questionTitle.setText("Was the school open and functioning when you visited it?\n\nWhat is the issue?");
                edit_reason.setVisibility(View.VISIBLE);
            }

        }
    });

    // The handler walks frame1. Its children are the question_list rows added by the latest
    // renderLayout call, one per filtered question in Q. order.
    btnSubmitSurvey.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {


            Log.d("DAA",""+frame1.getChildCount());

            // Child index i corresponds to moduleSurveyQuestion entry i, because renderLayout
            // appends exactly one row per entry.
            for (int i = 0;i  < frame1.getChildCount();i++){


                Log.d("DAA",""+frame1.getChildAt(i));
            }
        }
    });

}

    /**
     * Appends one copy of the given layout to mainLayout and fills its parent1 container with one
     * question_list row per entry of the list passed in. The parameter shadows the field of the
     * same name, so the caller chooses which list is drawn. Each row hides every input widget and
     * then shows the one matching the question's input-type code; unknown codes leave only the
     * title. It then builds either option 0's sub-question rows or, for other option counts, plain
     * radio buttons, and attaches a switch listener that rebuilds the sub-questions.
     */
    private void renderLayout(int layout, ArrayList<SurveyQuestion> moduleSurveyQuestion) {
    // Inflating with a null parent drops the layout root's own layout_ attributes, so
    // mainLayout.addView gives it the ScrollView's default layout parameters instead.
    View view = getLayoutInflater().inflate(layout,null);
    mainLayout.addView(view);

    // parent1 must exist in the given layout. Every question row is appended to it in list order.
    frame1 = view.findViewById(R.id.parent1);
    for (int i=0; i < moduleSurveyQuestion.size(); i++){
        // Each question gets its own freshly inflated row, so the widgets found below belong to
        // this question only. The listeners created in this iteration capture exactly these
        // widgets.
        View container = getLayoutInflater().inflate(R.layout.question_list,null);
            frame1.addView(container);
        AppCompatTextView questionTitle = container.findViewById(R.id.questionTitle);
        AppCompatEditText editTextAns = container.findViewById(R.id.editTextAns);
        // Assigning the field rather than a local means later code that reads the field sees only
        // the newest row's container. For that reason the switch listener further down looks the
        // container up again from container.
        childLayout = container.findViewById(R.id.childLayout);
        MaterialCheckBox checkbox = container.findViewById(R.id.checkbox);
        AppCompatSpinner spinner = container.findViewById(R.id.spinner);
        SwitchButton switch_compat = container.findViewById(R.id.switch_compat);
        RadioGroup radioGrp = container.findViewById(R.id.radioGrp);
        // All five input widgets start hidden and the branches below reveal at most one. A code
        // outside 1 to 8 therefore leaves just the question title visible.
        editTextAns.setVisibility(View.GONE);
        switch_compat.setVisibility(View.GONE);
        radioGrp.setVisibility(View.GONE);
        checkbox.setVisibility(View.GONE);
        spinner.setVisibility(View.GONE);
        // Numbering follows position in the filtered list, not in the full decoded list. Example:
        // the third kept question is labelled Q.3 even if it was the seventh question overall.
        questionTitle.setText("Q."+(i+1)+" "+moduleSurveyQuestion.get(i).getChecklistLabel());

            // Code 6 is shown as a choice between the question's options: a switch for up to two
            // options, a radio group for more.
            if (moduleSurveyQuestion.get(i).getInputType().equalsIgnoreCase("6")) {

                // With three options the radio group shows and gets three buttons from the else
                // branch near the end of the loop. With two options the switch shows, labelled
                // with option 0 when on and option 1 when off. The two-label call reads indexes 0
                // and 1, so this path expects at least two options.
                if (moduleSurveyQuestion.get(i).getOptionArr().size() > 2) {
                    radioGrp.setVisibility(View.VISIBLE);
                    switch_compat.setVisibility(View.GONE);
                }else {
                    switch_compat.setVisibility(View.VISIBLE);
                    radioGrp.setVisibility(View.GONE);
                    switch_compat.setText(moduleSurveyQuestion.get(i).getOptionArr().get(0).getText(), moduleSurveyQuestion.get(i).getOptionArr().get(1).getText());
                }
                spinner.setVisibility(View.GONE);
                editTextAns.setVisibility(View.GONE);
            }else if (moduleSurveyQuestion.get(i).getInputType().equalsIgnoreCase("7")){

                // For code 7 the checkbox carries the same Q. label as the title above it.
                checkbox.setVisibility(View.VISIBLE);
                checkbox.setText("Q."+(i+1)+" "+moduleSurveyQuestion.get(i).getChecklistLabel());
                switch_compat.setVisibility(View.GONE);
                spinner.setVisibility(View.GONE);
                editTextAns.setVisibility(View.GONE);

            }else if (moduleSurveyQuestion.get(i).getInputType().equalsIgnoreCase("8")){

                spinner.setVisibility(View.VISIBLE);

                checkbox.setVisibility(View.GONE);
                switch_compat.setVisibility(View.GONE);
                editTextAns.setVisibility(View.GONE);
                // The spinner lists the option texts in option order. ArrayAdapter uses
                // simple_spinner_item for both the closed view and the dropdown rows, because no
                // separate dropdown resource is set.
                ArrayList<String> arrayList = new ArrayList<>();
                for (int j = 0; j < moduleSurveyQuestion.get(i).getOptionArr().size(); j++){
                    arrayList.add(moduleSurveyQuestion.get(i).getOptionArr().get(j).getText());

                }
                spinner.setAdapter(new ArrayAdapter(this,android.R.layout.simple_spinner_item,arrayList));

            }else if (moduleSurveyQuestion.get(i).getInputType().equalsIgnoreCase("1") ||
                    moduleSurveyQuestion.get(i).getInputType().equalsIgnoreCase("2") ||
                    moduleSurveyQuestion.get(i).getInputType().equalsIgnoreCase("3") ||
                    moduleSurveyQuestion.get(i).getInputType().equalsIgnoreCase("4")||
                    moduleSurveyQuestion.get(i).getInputType().equalsIgnoreCase("5")){


                // Codes 1 to 5 are typed answers entered in editTextAns.
                switch_compat.setVisibility(View.GONE);
                spinner.setVisibility(View.GONE);
                checkbox.setVisibility(View.GONE);
                editTextAns.setVisibility(View.VISIBLE);

                // getLenght is expected to be a numeric string giving the maximum number of
                // characters; a value of 10 lets the field hold at most 10. Integer.parseInt
                // throws NumberFormatException on a blank or non-numeric value, which stops
                // renderLayout partway through.
                editTextAns.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(moduleSurveyQuestion.get(i).getLenght()))});
                // The code is handed straight to setInputType, so 1 to 4 are read as the platform
                // input classes TYPE_CLASS_TEXT, TYPE_CLASS_NUMBER, TYPE_CLASS_PHONE and
                // TYPE_CLASS_DATETIME.
                editTextAns.setInputType(Integer.parseInt(moduleSurveyQuestion.get(i).getInputType()));
                // Codes 1 to 4 are all limited to a single visible line; only code 5 is handled
                // differently.
                if (moduleSurveyQuestion.get(i).getInputType().equalsIgnoreCase("1")){
                    editTextAns.setMaxLines(1);
                }else if (moduleSurveyQuestion.get(i).getInputType().equalsIgnoreCase("2")){

                    editTextAns.setMaxLines(1);
                }else if (moduleSurveyQuestion.get(i).getInputType().equalsIgnoreCase("3")){
                    editTextAns.setMaxLines(1);
                }else if (moduleSurveyQuestion.get(i).getInputType().equalsIgnoreCase("4")){
                    editTextAns.setMaxLines(1);
                }else if (moduleSurveyQuestion.get(i).getInputType().equalsIgnoreCase("5")){
                    // setInputType replaces the value set from the code just above rather than
                    // adding to it, so code 5 ends up as multi-line text.
                    editTextAns.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                    // Up to four lines are shown before the field scrolls its content.
                    editTextAns.setMaxLines(4);
                }

            }
            checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                }
            });
            // The switch starts checked, which matches the option-0 sub-questions built just
            // below. This runs before the click listener further down is attached, so it triggers
            // no rebuild.
            switch_compat.setChecked(true);
            // Clearing here guarantees the row holds only the sub-question rows this pass adds.
            childLayout.removeAllViews();
            // Sub-questions are built up front only for questions with one or two options. Zero or
            // three-plus options fall to the else branch, which adds radio buttons instead.
            // Example: options [Yes, No] give size 2, so option 0's related checklist rows appear
            // under the row straight away.
            if (moduleSurveyQuestion.get(i).getOptionArr().size() > 0  && moduleSurveyQuestion.get(i).getOptionArr().size() < 3){
                        // Sub-questions of the first option
                        for (RelatedCheckListArray child : moduleSurveyQuestion.get(i).getOptionArr().get(0).getRelatedCheckList()) {


                            // Inflating against childLayout with attachToRoot false applies the
                            // layout's own layout_ attributes without attaching the view. It is
                            // added later, once it has been configured.
                            View childView = getLayoutInflater().inflate(R.layout.question_child, childLayout, false);
                            // childParent is the view that is finally attached to childLayout.
                            // Look-ups inside the listener still go through childView.
                            ConstraintLayout childParent = childView.findViewById(R.id.childParent);
                            AppCompatTextView questionTitle1 = childView.findViewById(R.id.questionTitle);
                            RadioGroup radioGrp1 = childView.findViewById(R.id.radioGrp);
                            MaterialCheckBox checkbox1 = childView.findViewById(R.id.checkbox);
                            AppCompatEditText editTextAns1 = childView.findViewById(R.id.editTextAns);
                            SwitchButton switch_compat1 = childView.findViewById(R.id.switch_compat);
                            AppCompatSpinner spinner1 = childView.findViewById(R.id.spinner);
                            // Same pattern as the parent row: everything hidden, then one widget
                            // revealed by the child's input-type code.
                            radioGrp1.setVisibility(View.GONE);
                            editTextAns1.setVisibility(View.GONE);
                            checkbox1.setVisibility(View.GONE);
                            switch_compat1.setVisibility(View.GONE);
                            spinner1.setVisibility(View.GONE);

                            // indexOf searches option 0's checklist using equals, so a child is
                            // numbered by its first equal entry. For distinct entries this is
                            // simply the loop position plus one, and numbering restarts at Q.1
                            // under each parent question.
                            questionTitle1.setText("Q." + (moduleSurveyQuestion.get(i).getOptionArr().get(0).getRelatedCheckList().indexOf(child) + 1) + " " + child.getChecklistLabel());
                            // Sub-questions use the same code-6 rule as top-level rows: a switch
                            // for up to two options, a radio group for more than two.
                            if (child.getInputType().equalsIgnoreCase("6")) {
                                if (child.getOptionArr().size() > 2) {
                                    radioGrp1.setVisibility(View.VISIBLE);
                                    switch_compat1.setVisibility(View.GONE);
                                } else {

                                    switch_compat1.setVisibility(View.VISIBLE);
                                    radioGrp1.setVisibility(View.GONE);
                                    switch_compat1.setText(child.getOptionArr().get(0).getText(), child.getOptionArr().get(1).getText());
                                }
                                checkbox1.setVisibility(View.GONE);
                                spinner1.setVisibility(View.GONE);
                                editTextAns1.setVisibility(View.GONE);
                                questionTitle1.setVisibility(View.VISIBLE);
                            }else if (child.getInputType().equalsIgnoreCase("7")){
                                questionTitle1.setVisibility(View.GONE);
                                checkbox1.setVisibility(View.VISIBLE);
                                switch_compat1.setVisibility(View.GONE);
                                spinner1.setVisibility(View.GONE);
                                editTextAns1.setVisibility(View.GONE);
                            }else if (child.getInputType().equalsIgnoreCase("8")){

                                spinner1.setVisibility(View.VISIBLE);

                                checkbox1.setVisibility(View.GONE);
                                switch_compat1.setVisibility(View.GONE);
                                editTextAns1.setVisibility(View.GONE);
                                questionTitle1.setVisibility(View.VISIBLE);

                            }else if (child.getInputType().equalsIgnoreCase("1") ||
                                    child.getInputType().equalsIgnoreCase("2") ||
                                    child.getInputType().equalsIgnoreCase("3") ||
                                    child.getInputType().equalsIgnoreCase("4")||
                                    child.getInputType().equalsIgnoreCase("5")){


                               // The typed-answer setup mirrors the top-level row: a parsed length
                               // filter, a parsed input type, and multi-line only for code 5.
                               switch_compat1.setVisibility(View.GONE);
                                spinner1.setVisibility(View.GONE);
                                checkbox1.setVisibility(View.GONE);
                                editTextAns1.setVisibility(View.VISIBLE);
                                questionTitle1.setVisibility(View.VISIBLE);


                                editTextAns1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(child.getLenght()))});
                                editTextAns1.setInputType(Integer.parseInt(child.getInputType()));
                                if (child.getInputType().equalsIgnoreCase("1")){
                                    editTextAns1.setMaxLines(1);
                                }else if (child.getInputType().equalsIgnoreCase("2")){

                                    editTextAns1.setMaxLines(1);
                                }else if (child.getInputType().equalsIgnoreCase("3")){
                                    editTextAns1.setMaxLines(1);
                                }else if (child.getInputType().equalsIgnoreCase("4")){
                                    editTextAns1.setMaxLines(1);
                                }else if (child.getInputType().equalsIgnoreCase("5")){
                                    editTextAns1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                                    editTextAns1.setMaxLines(4);
                                }

                            }
                            // A radio button is added for every option, whatever the input-type
                            // code. The group stays hidden unless the code is 6 with more than two
                            // options, so for other codes these buttons exist but are not visible.
                            for (OptionArray1 optionArray : child.getOptionArr()) {
                                RadioButton rb = new RadioButton(this);
                                // RadioGroup tracks its selection by view id, so each button needs
                                // its own id. generateViewId returns ids that do not clash with
                                // resource-generated ones.
                                rb.setId(View.generateViewId());
                                rb.setText(optionArray.getText());
                                radioGrp1.addView(rb, new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));

                            }
                            // Rows are appended in checklist order, so the on-screen order matches
                            // the Q. numbers.
                            childLayout.addView(childParent);
                            int finalI = i;
                            // Fires when a different option in this child's radio group becomes
                            // checked. Picking the option whose text is yes expands option 0's
                            // related checklist into this child's radioLayout; any other option
                            // empties and hides that layout.
                            radioGrp1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                                    // The button is found by searching this child's own view with
                                    // the checked id. The handler is therefore tied to the row it
                                    // was created for, even though every row is inflated from the
                                    // same layout.
                                    RadioButton radioButton2 = childView.findViewById(radioGroup.getCheckedRadioButtonId());
                                    // radioLayout is the nested container inside this child that
                                    // holds its follow-up rows.
                                    LinearLayout linearLayout = childView.findViewById(R.id.radioLayout);

                                    // The match is against the lowercase text yes, so an option
                                    // labelled Yes expands nothing.
                                    if (radioButton2.getText().equals("yes")) {

                                        // Only option 0's list is expanded at this level,
                                        // whichever option was picked. The yes test decides
                                        // whether rows are added, and option 0 decides which rows.
                                        if (child.getOptionArr().size() > 0) {
                                            for (RelatedCheckListArray child1 : child.getOptionArr().get(0).getRelatedCheckList()) {

                                                // Each second-level row is inflated against
                                                // radioLayout but attached only after it has been
                                                // set up.
                                                View radioChildView = getLayoutInflater().inflate(R.layout.question_child, linearLayout, false);
                                                ConstraintLayout radioChildParent = radioChildView.findViewById(R.id.childParent);
                                                AppCompatTextView questionTitle11 = radioChildView.findViewById(R.id.questionTitle);
                                                RadioGroup radioGrp11 = radioChildView.findViewById(R.id.radioGrp);
                                                MaterialCheckBox checkbox11 = radioChildView.findViewById(R.id.checkbox);
                                                AppCompatEditText editTextAns11 = radioChildView.findViewById(R.id.editTextAns);
                                                SwitchButton mSwitchCompat11 = radioChildView.findViewById(R.id.switch_compat);
                                                AppCompatSpinner spinner11 = radioChildView.findViewById(R.id.spinner);
                                                radioGrp11.setVisibility(View.GONE);
                                                editTextAns11.setVisibility(View.GONE);
                                                checkbox11.setVisibility(View.GONE);
                                                mSwitchCompat11.setVisibility(View.GONE);
                                                spinner11.setVisibility(View.GONE);

                                                // Numbered by position in option 0's list of the
                                                // sub-question.
                                                questionTitle11.setText("Q." + (child.getOptionArr().get(0).getRelatedCheckList().indexOf(child1) + 1) + " " + child1.getChecklistLabel());

                                                // Second-level rows apply the same input-type rules
                                                // once more.
                                                if (child1.getInputType().equalsIgnoreCase("6")) {
                                                    if (child1.getOptionArr().size() > 2) {
                                                        radioGrp11.setVisibility(View.VISIBLE);
                                                        mSwitchCompat11.setVisibility(View.GONE);

                                                    } else {
                                                        mSwitchCompat11.setVisibility(View.VISIBLE);
                                                        radioGrp11.setVisibility(View.GONE);
                                                        mSwitchCompat11.setText(child1.getOptionArr().get(0).getText(), child1.getOptionArr().get(1).getText());
                                                    }
                                                    checkbox11.setVisibility(View.GONE);
                                                    spinner11.setVisibility(View.GONE);
                                                    editTextAns11.setVisibility(View.GONE);
                                                    questionTitle11.setVisibility(View.VISIBLE);
                                                }else if (child1.getInputType().equalsIgnoreCase("7")){

                                                    checkbox11.setVisibility(View.VISIBLE);
                                                    mSwitchCompat11.setVisibility(View.GONE);
                                                    spinner11.setVisibility(View.GONE);
                                                    editTextAns11.setVisibility(View.GONE);
                                                    questionTitle11.setVisibility(View.GONE);
                                                }else if (child1.getInputType().equalsIgnoreCase("8")){

                                                    spinner11.setVisibility(View.VISIBLE);

                                                    checkbox11.setVisibility(View.GONE);
                                                    mSwitchCompat11.setVisibility(View.GONE);
                                                    editTextAns11.setVisibility(View.GONE);
                                                    questionTitle11.setVisibility(View.VISIBLE);

                                                }else if (child1.getInputType().equalsIgnoreCase("1") ||
                                                        child1.getInputType().equalsIgnoreCase("2") ||
                                                        child1.getInputType().equalsIgnoreCase("3") ||
                                                        child1.getInputType().equalsIgnoreCase("4")||
                                                        child1.getInputType().equalsIgnoreCase("5")){


                                                    mSwitchCompat11.setVisibility(View.GONE);
                                                    spinner11.setVisibility(View.GONE);
                                                    checkbox11.setVisibility(View.GONE);
                                                    editTextAns11.setVisibility(View.VISIBLE);
                                                    questionTitle11.setVisibility(View.VISIBLE);


                                                    editTextAns11.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(child1.getLenght()))});
                                                    editTextAns11.setInputType(Integer.parseInt(child1.getInputType()));
                                                    if (child1.getInputType().equalsIgnoreCase("1")){
                                                        editTextAns11.setMaxLines(1);
                                                    }else if (child1.getInputType().equalsIgnoreCase("2")){

                                                        editTextAns11.setMaxLines(1);
                                                    }else if (child1.getInputType().equalsIgnoreCase("3")){
                                                        editTextAns11.setMaxLines(1);
                                                    }else if (child1.getInputType().equalsIgnoreCase("4")){
                                                        editTextAns11.setMaxLines(1);
                                                    }else if (child1.getInputType().equalsIgnoreCase("5")){
                                                        editTextAns11.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                                                        editTextAns11.setMaxLines(4);
                                                    }

                                                }
                                                // Buttons are added here too, with full-width layout
                                                // params, one per option.
                                                for (OptionArray1 optionArray : child1.getOptionArr()) {
                                                    RadioButton rb = new RadioButton(SurveyInspection.this);
                                                    rb.setId(View.generateViewId());
                                                    rb.setText(optionArray.getText());
                                                    radioGrp11.addView(rb, new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));

                                                }
                                                // The container becomes visible as soon as the first
                                                // row is added and stays visible for every later
                                                // row.
                                                linearLayout.setVisibility(View.VISIBLE);
                                                linearLayout.addView(radioChildParent);

                                                // The inner listener uses this reference to find the
                                                // radioLayout of this second-level row rather than
                                                // the first-level child's.
                                                View finalRadioChildView = radioChildView;
                                                // Third-level expansion: choosing yes in a
                                                // second-level row adds rows for the related
                                                // checklists of every one of its options, placed in
                                                // that row's radioLayout. Any other choice clears
                                                // them.
                                                radioGrp11.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                                    @Override
                                                    public void onCheckedChanged(RadioGroup radioGroup1, int i) {

                                                        LinearLayout linearLayout1 = finalRadioChildView.findViewById(R.id.radioLayout);

                                                        // Scans the group's buttons for the one whose id
                                                        // equals the checkedId passed in, handles it, then
                                                        // returns. Buttons after the match are never
                                                        // visited.
                                                        for (int j = 0; j < radioGroup1.getChildCount(); j++) {
                                                            RadioButton radioButton2 = (RadioButton) radioGroup1.getChildAt(j);
                                                            if (radioButton2.getId() == i) {

                                                                // The text is converted to a String before
                                                                // comparing, so this is an exact, case-sensitive
                                                                // match on yes.
                                                                if (radioButton2.getText().toString().equals("yes")) {

                                                                    // Unlike the level above, every option's related
                                                                    // checklist is used, in option order. Example:
                                                                    // option A with two related items and option B with
                                                                    // one add three rows, labelled Q.1 and Q.2 from A,
                                                                    // then Q.1 from B.
                                                                    if (child1.getOptionArr().size() > 0) {
                                                                        for (OptionArray1 child12 : child1.getOptionArr()) {
                                                                            for (int index = 0; index < child12.getRelatedCheckList().size(); index++) {
                                                                                View radioChildView = getLayoutInflater().inflate(R.layout.question_child, linearLayout1, false);
                                                                                ConstraintLayout radioChildParent = radioChildView.findViewById(R.id.childParent);
                                                                                AppCompatTextView questionTitle11 = radioChildView.findViewById(R.id.questionTitle);
                                                                                RadioGroup radioGrp11 = radioChildView.findViewById(R.id.radioGrp);
                                                                                MaterialCheckBox checkbox11 = radioChildView.findViewById(R.id.checkbox);
                                                                                AppCompatEditText editTextAns11 = radioChildView.findViewById(R.id.editTextAns);
                                                                                SwitchButton mSwitchCompat11 = radioChildView.findViewById(R.id.switch_compat);
                                                                                AppCompatSpinner spinner11 = radioChildView.findViewById(R.id.spinner);
                                                                                radioGrp11.setVisibility(View.GONE);
                                                                                editTextAns11.setVisibility(View.GONE);
                                                                                checkbox11.setVisibility(View.GONE);
                                                                                mSwitchCompat11.setVisibility(View.GONE);
                                                                                spinner11.setVisibility(View.GONE);

                                                                                // The indexOf of the item just fetched by index
                                                                                // equals index for distinct items, so labels restart
                                                                                // at Q.1 for each option's list.
                                                                                questionTitle11.setText("Q." + (child12.getRelatedCheckList().indexOf(child12.getRelatedCheckList().get(index)) + 1) + " " + child12.getRelatedCheckList().get(index).getChecklistLabel());

                                                                                // Third-level rows follow the same code table, with
                                                                                // a switch for up to two options.
                                                                                if (child12.getRelatedCheckList().get(index).getInputType().equalsIgnoreCase("6")) {
                                                                                    if (child12.getRelatedCheckList().get(index).getOptionArr().size() > 2) {
                                                                                        radioGrp11.setVisibility(View.VISIBLE);
                                                                                        mSwitchCompat11.setVisibility(View.GONE);

                                                                                    } else {
                                                                                        mSwitchCompat11.setVisibility(View.VISIBLE);
                                                                                        radioGrp11.setVisibility(View.GONE);
                                                                                        mSwitchCompat11.setText(child12.getRelatedCheckList().get(index).getOptionArr().get(0).getText(), child12.getRelatedCheckList().get(index).getOptionArr().get(1).getText());
                                                                                    }
                                                                                    checkbox11.setVisibility(View.GONE);
                                                                                    spinner11.setVisibility(View.GONE);
                                                                                    editTextAns11.setVisibility(View.GONE);
                                                                                    questionTitle11.setVisibility(View.VISIBLE);
                                                                                }else if (child12.getRelatedCheckList().get(index).getInputType().equalsIgnoreCase("7")){

                                                                                    checkbox11.setVisibility(View.VISIBLE);
                                                                                    mSwitchCompat11.setVisibility(View.GONE);
                                                                                    spinner11.setVisibility(View.GONE);
                                                                                    editTextAns11.setVisibility(View.GONE);
                                                                                    questionTitle11.setVisibility(View.GONE);
                                                                                }else if (child12.getRelatedCheckList().get(index).getInputType().equalsIgnoreCase("8")){

                                                                                    spinner11.setVisibility(View.VISIBLE);

                                                                                    checkbox11.setVisibility(View.GONE);
                                                                                    mSwitchCompat11.setVisibility(View.GONE);
                                                                                    editTextAns11.setVisibility(View.GONE);
                                                                                    questionTitle11.setVisibility(View.VISIBLE);

                                                                                }else if (child12.getRelatedCheckList().get(index).getInputType().equalsIgnoreCase("1") ||
                                                                                        child12.getRelatedCheckList().get(index).getInputType().equalsIgnoreCase("2") ||
                                                                                        child12.getRelatedCheckList().get(index).getInputType().equalsIgnoreCase("3") ||
                                                                                        child12.getRelatedCheckList().get(index).getInputType().equalsIgnoreCase("4")||
                                                                                        child12.getRelatedCheckList().get(index).getInputType().equalsIgnoreCase("5")){


                                                                                    mSwitchCompat11.setVisibility(View.GONE);
                                                                                    spinner11.setVisibility(View.GONE);
                                                                                    checkbox11.setVisibility(View.GONE);
                                                                                    editTextAns11.setVisibility(View.VISIBLE);
                                                                                    questionTitle11.setVisibility(View.VISIBLE);


                                                                                    // The same parsed-length rule applies; a non-numeric
                                                                                    // length throws inside the listener after earlier
                                                                                    // rows have already been added.
                                                                                    editTextAns11.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(child12.getRelatedCheckList().get(index).getLenght()))});
                                                                                    editTextAns11.setInputType(Integer.parseInt(child12.getRelatedCheckList().get(index).getInputType()));
                                                                                    if (child12.getRelatedCheckList().get(index).getInputType().equalsIgnoreCase("1")){
                                                                                        editTextAns11.setMaxLines(1);
                                                                                    }else if (child12.getRelatedCheckList().get(index).getInputType().equalsIgnoreCase("2")){

                                                                                        editTextAns11.setMaxLines(1);
                                                                                    }else if (child12.getRelatedCheckList().get(index).getInputType().equalsIgnoreCase("3")){
                                                                                        editTextAns11.setMaxLines(1);
                                                                                    }else if (child12.getRelatedCheckList().get(index).getInputType().equalsIgnoreCase("4")){
                                                                                        editTextAns11.setMaxLines(1);
                                                                                    }else if (child12.getRelatedCheckList().get(index).getInputType().equalsIgnoreCase("5")){
                                                                                        editTextAns11.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                                                                                        editTextAns11.setMaxLines(4);
                                                                                    }

                                                                                }
                                                                                // These buttons are added without explicit layout
                                                                                // params, so RadioGroup gives them its default
                                                                                // wrap-content size rather than full width.
                                                                                for (OptionArray1 optionArray : child12.getRelatedCheckList().get(index).getOptionArr()) {
                                                                                    RadioButton rb = new RadioButton(SurveyInspection.this);
                                                                                    rb.setId(View.generateViewId());
                                                                                    rb.setText(optionArray.getText());
                                                                                    radioGrp11.addView(rb);

                                                                                }
                                                                                linearLayout1.setVisibility(View.VISIBLE);
                                                                                // Rows added here get no selection listener, so
                                                                                // nesting goes no deeper than this level.
                                                                                linearLayout1.addView(radioChildParent);
                                                                            }
                                                                        }


                                                                    }
                                                                } else {
                                                                    // Any option other than yes removes every
                                                                    // third-level row and collapses the container.
                                                                    // Picking yes again later rebuilds them from the
                                                                    // data.
                                                                    linearLayout1.removeAllViews();
                                                                    linearLayout1.setVisibility(View.GONE);
                                                                }
                                                                // Returning once the checked button is handled skips
                                                                // the rest of the group.
                                                                return;
                                                            }
                                                        }
                                                    }
                                                });
                                            }
                                        }


                                    } else {
                                        // A non-yes choice removes every second-level row of this
                                        // child, together with any third-level rows nested inside
                                        // them.
                                        linearLayout.removeAllViews();
                                        linearLayout.setVisibility(View.GONE);
                                    }

                                }

                            });
                        }

                    }else {
                        // Reached for zero options, which adds no buttons, or for three or more,
                        // which fills the radio group shown for code 6. Rows with three or more
                        // options get no sub-questions when first rendered.
                        for (int j = 0; j < moduleSurveyQuestion.get(i).getOptionArr().size(); j++){
                            RadioButton rb = new RadioButton(SurveyInspection.this);
                            rb.setId(View.generateViewId());
                            rb.setText(moduleSurveyQuestion.get(i).getOptionArr().get(j).getText());

                            radioGrp.addView(rb);


                        }
                    }


            radioGrp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(SurveyInspection.this,"data",Toast.LENGTH_SHORT).show();
                }
            });

            // Locals captured by the click listener below: this row's switch and index. Each row's
            // listener therefore rebuilds its own question's children, not the last row's.
            SwitchButton finalSwitch_compat = switch_compat;
            int finalI = i;
            // Rebuilds the sub-questions of the first (on) or second (off) option
            switch_compat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Looked up again from this row's container because the childLayout field was
                    // overwritten by later rows. Assigning it here also points the field at the
                    // row just tapped.
                    childLayout = container.findViewById(R.id.childLayout);
                    // Checked means the switch shows option 0's label, so option 0's sub-questions
                    // are built; unchecked builds option 1's. The state is read when the click
                    // handler runs.
                    if (finalSwitch_compat.isChecked()) {
                        // Clearing first means tapping back and forth never stacks duplicate rows,
                        // but it also discards any answers entered in the removed rows.
                        childLayout.removeAllViews();
                        // The size check runs before option 0 is read, so a question with no
                        // options rebuilds nothing.
                        if (moduleSurveyQuestion.get(finalI).getOptionArr().size() > 0) {
                                for (RelatedCheckListArray child : moduleSurveyQuestion.get(finalI).getOptionArr().get(0).getRelatedCheckList()) {


                                    // From here the rebuild repeats the render-time construction
                                    // for option 0: one question_child row per related item, each
                                    // with its own radio listener.
                                    View mainChildView = getLayoutInflater().inflate(R.layout.question_child, childLayout, false);
                                    ConstraintLayout childParent = mainChildView.findViewById(R.id.childParent);
                                    AppCompatTextView questionTitle1 = mainChildView.findViewById(R.id.questionTitle);
                                    RadioGroup radioGrp1 = mainChildView.findViewById(R.id.radioGrp);
                                    MaterialCheckBox checkbox1 = mainChildView.findViewById(R.id.checkbox);
                                    AppCompatEditText editTextAns1 = mainChildView.findViewById(R.id.editTextAns);
                                    SwitchButton mSwitch_compat = mainChildView.findViewById(R.id.switch_compat);
                                    AppCompatSpinner spinner1 = mainChildView.findViewById(R.id.spinner);
                                    radioGrp1.setVisibility(View.GONE);
                                    editTextAns1.setVisibility(View.GONE);
                                    checkbox1.setVisibility(View.GONE);
                                    mSwitch_compat.setVisibility(View.GONE);
                                    spinner1.setVisibility(View.GONE);

                                    // Numbered within option 0's related list. Example: a parent
                                    // Q.3 whose option 0 has two related items gets children
                                    // labelled Q.1 and Q.2.
                                    questionTitle1.setText("Q." + (moduleSurveyQuestion.get(finalI).getOptionArr().get(0).getRelatedCheckList().indexOf(child) + 1) + " " + child.getChecklistLabel());

                                    // A code-6 child with exactly two options shows a switch
                                    // labelled with those two option texts.
                                    if (child.getInputType().equalsIgnoreCase("6")) {

                                        if (child.getOptionArr().size() > 2) {
                                            radioGrp1.setVisibility(View.VISIBLE);
                                            mSwitch_compat.setVisibility(View.GONE);

                                        } else {
                                            mSwitch_compat.setVisibility(View.VISIBLE);
                                            radioGrp1.setVisibility(View.GONE);

                                            mSwitch_compat.setText(child.getOptionArr().get(0).getText(), child.getOptionArr().get(1).getText());
                                        }
                                        checkbox1.setVisibility(View.GONE);
                                        spinner1.setVisibility(View.GONE);
                                        editTextAns1.setVisibility(View.GONE);
                                        questionTitle1.setVisibility(View.VISIBLE);
                                    }else if (child.getInputType().equalsIgnoreCase("7")){

                                        checkbox1.setVisibility(View.VISIBLE);
                                        mSwitch_compat.setVisibility(View.GONE);
                                        spinner1.setVisibility(View.GONE);
                                        editTextAns1.setVisibility(View.GONE);
                                        questionTitle1.setVisibility(View.GONE);
                                    }else if (child.getInputType().equalsIgnoreCase("8")){

                                        spinner1.setVisibility(View.VISIBLE);

                                        checkbox1.setVisibility(View.GONE);
                                        mSwitch_compat.setVisibility(View.GONE);
                                        editTextAns1.setVisibility(View.GONE);
                                        questionTitle1.setVisibility(View.VISIBLE);

                                    }else if (child.getInputType().equalsIgnoreCase("1") ||
                                            child.getInputType().equalsIgnoreCase("2") ||
                                            child.getInputType().equalsIgnoreCase("3") ||
                                            child.getInputType().equalsIgnoreCase("4")||
                                            child.getInputType().equalsIgnoreCase("5")){


                                        mSwitch_compat.setVisibility(View.GONE);
                                        spinner1.setVisibility(View.GONE);
                                        checkbox1.setVisibility(View.GONE);
                                        editTextAns1.setVisibility(View.VISIBLE);
                                        questionTitle1.setVisibility(View.VISIBLE);


                                        // A non-numeric length in a child entry throws during the
                                        // tap, so the rebuild can stop partway with some rows
                                        // already added.
                                        editTextAns1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(child.getLenght()))});
                                        editTextAns1.setInputType(Integer.parseInt(child.getInputType()));
                                        if (child.getInputType().equalsIgnoreCase("1")){
                                            editTextAns1.setMaxLines(1);
                                        }else if (child.getInputType().equalsIgnoreCase("2")){

                                            editTextAns1.setMaxLines(1);
                                        }else if (child.getInputType().equalsIgnoreCase("3")){
                                            editTextAns1.setMaxLines(1);
                                        }else if (child.getInputType().equalsIgnoreCase("4")){
                                            editTextAns1.setMaxLines(1);
                                        }else if (child.getInputType().equalsIgnoreCase("5")){
                                            editTextAns1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                                            editTextAns1.setMaxLines(4);
                                        }

                                    }
                                    // Buttons are built again for every option, because the rows
                                    // removed by the clear above took their old buttons with them.
                                    for (OptionArray1 optionArray : child.getOptionArr()) {
                                        RadioButton rb = new RadioButton(SurveyInspection.this);
                                        rb.setId(View.generateViewId());
                                        rb.setText(optionArray.getText());
                                        radioGrp1.addView(rb, new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));

                                    }
                                    // Attaching before the listener is set does no harm, because
                                    // no selection can happen until the user taps.
                                    childLayout.addView(childParent);

                                    // The rebuilt child's radio listener behaves like the one set
                                    // at render time, with yes expanding and anything else
                                    // clearing. It finds its views through mainChildView.
                                    radioGrp1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(RadioGroup radioGroup, int i) {
                                            // getCheckedRadioButtonId gives the id just selected,
                                            // and the button is searched for inside this child's
                                            // view.
                                            RadioButton radioButton2 = mainChildView.findViewById(radioGroup.getCheckedRadioButtonId());
                                            LinearLayout linearLayout = mainChildView.findViewById(R.id.radioLayout);

                                            if (radioButton2.getText().equals("yes")) {

                                                if (child.getOptionArr().size() > 0) {
                                                    // Iterates option 0 only, even if the button whose
                                                    // text is yes belongs to a different option.
                                                    for (RelatedCheckListArray child1 : child.getOptionArr().get(0).getRelatedCheckList()) {

                                                        View radioChildView = getLayoutInflater().inflate(R.layout.question_child, linearLayout, false);
                                                        ConstraintLayout radioChildParent = radioChildView.findViewById(R.id.childParent);
                                                        AppCompatTextView questionTitle11 = radioChildView.findViewById(R.id.questionTitle);
                                                        RadioGroup radioGrp11 = radioChildView.findViewById(R.id.radioGrp);
                                                        MaterialCheckBox checkbox11 = radioChildView.findViewById(R.id.checkbox);
                                                        AppCompatEditText editTextAns11 = radioChildView.findViewById(R.id.editTextAns);
                                                        SwitchButton mSwitch_compat = radioChildView.findViewById(R.id.switch_compat);
                                                        AppCompatSpinner spinner11 = radioChildView.findViewById(R.id.spinner);
                                                        radioGrp11.setVisibility(View.GONE);
                                                        editTextAns11.setVisibility(View.GONE);
                                                        checkbox11.setVisibility(View.GONE);
                                                        mSwitch_compat.setVisibility(View.GONE);
                                                        spinner11.setVisibility(View.GONE);

                                                        // Second-level numbering restarts at Q.1 under each
                                                        // first-level child.
                                                        questionTitle11.setText("Q." + (child.getOptionArr().get(0).getRelatedCheckList().indexOf(child1) + 1) + " " + child1.getChecklistLabel());

                                                        if (child1.getInputType().equalsIgnoreCase("6")) {
                                                            if (child1.getOptionArr().size() > 2) {
                                                                radioGrp11.setVisibility(View.VISIBLE);
                                                                mSwitch_compat.setVisibility(View.GONE);

                                                            } else {
                                                                mSwitch_compat.setVisibility(View.VISIBLE);
                                                                radioGrp11.setVisibility(View.GONE);


                                                                mSwitch_compat.setText(child1.getOptionArr().get(0).getText(),child1.getOptionArr().get(1).getText());
                                                            }
                                                            checkbox11.setVisibility(View.GONE);
                                                            spinner11.setVisibility(View.GONE);
                                                            editTextAns11.setVisibility(View.GONE);
                                                            questionTitle11.setVisibility(View.VISIBLE);
                                                        }else if (child1.getInputType().equalsIgnoreCase("7")){

                                                            checkbox11.setVisibility(View.VISIBLE);
                                                            mSwitch_compat.setVisibility(View.GONE);
                                                            spinner11.setVisibility(View.GONE);
                                                            editTextAns11.setVisibility(View.GONE);
                                                            questionTitle11.setVisibility(View.GONE);
                                                        }else if (child1.getInputType().equalsIgnoreCase("8")){

                                                            spinner11.setVisibility(View.VISIBLE);

                                                            checkbox11.setVisibility(View.GONE);
                                                            mSwitch_compat.setVisibility(View.GONE);
                                                            editTextAns11.setVisibility(View.GONE);
                                                            questionTitle11.setVisibility(View.VISIBLE);

                                                        }else if (child1.getInputType().equalsIgnoreCase("1") ||
                                                                child1.getInputType().equalsIgnoreCase("2") ||
                                                                child1.getInputType().equalsIgnoreCase("3") ||
                                                                child1.getInputType().equalsIgnoreCase("4")||
                                                                child1.getInputType().equalsIgnoreCase("5")){


                                                            mSwitch_compat.setVisibility(View.GONE);
                                                            spinner11.setVisibility(View.GONE);
                                                            checkbox11.setVisibility(View.GONE);
                                                            editTextAns11.setVisibility(View.VISIBLE);
                                                            questionTitle11.setVisibility(View.VISIBLE);


                                                            editTextAns11.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(child1.getLenght()))});
                                                            editTextAns11.setInputType(Integer.parseInt(child1.getInputType()));
                                                            if (child1.getInputType().equalsIgnoreCase("1")){
                                                                editTextAns11.setMaxLines(1);
                                                            }else if (child1.getInputType().equalsIgnoreCase("2")){

                                                                editTextAns11.setMaxLines(1);
                                                            }else if (child1.getInputType().equalsIgnoreCase("3")){
                                                                editTextAns11.setMaxLines(1);
                                                            }else if (child1.getInputType().equalsIgnoreCase("4")){
                                                                editTextAns11.setMaxLines(1);
                                                            }else if (child1.getInputType().equalsIgnoreCase("5")){
                                                                editTextAns11.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                                                                editTextAns11.setMaxLines(4);
                                                            }

                                                        }
                                                        for (OptionArray1 optionArray : child1.getOptionArr()) {
                                                            RadioButton rb = new RadioButton(SurveyInspection.this);
                                                            rb.setId(View.generateViewId());
                                                            rb.setText(optionArray.getText());
                                                            radioGrp11.addView(rb, new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));

                                                        }
                                                        // Each appended row makes radioLayout visible again,
                                                        // undoing an earlier hide from a non-yes choice.
                                                        linearLayout.setVisibility(View.VISIBLE);
                                                        linearLayout.addView(radioChildParent);
                                                        View finalRadioChildView = radioChildView;
                                                        // The second-level listener on the rebuilt side,
                                                        // which again expands every option's related list on
                                                        // yes.
                                                        radioGrp11.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                                            @Override
                                                            public void onCheckedChanged(RadioGroup radioGroup1, int i) {
                                                                LinearLayout linearLayout1 = finalRadioChildView.findViewById(R.id.radioLayout);

                                                                // The loop matches on the checkedId argument instead
                                                                // of asking the group, which finds the same button
                                                                // getCheckedRadioButtonId would.
                                                                for (int j = 0; j < radioGroup1.getChildCount(); j++) {
                                                                    RadioButton radioButton2 = (RadioButton) radioGroup1.getChildAt(j);
                                                                    if (radioButton2.getId() == i) {

                                                                        if (radioButton2.getText().toString().equals("yes")) {

                                                                                    if (child1.getOptionArr().size() > 0) {
                                                                                        // Each option's related list is appended in turn, so
                                                                                        // all rows of an earlier option come before any row
                                                                                        // of a later one.
                                                                                        for (OptionArray1 child12 : child1.getOptionArr()) {
                                                                                            for (int index = 0; index < child12.getRelatedCheckList().size(); index++) {

                                                                                                View radioChildView = getLayoutInflater().inflate(R.layout.question_child, linearLayout1, false);
                                                                                                ConstraintLayout radioChildParent = radioChildView.findViewById(R.id.childParent);
                                                                                                AppCompatTextView questionTitle11 = radioChildView.findViewById(R.id.questionTitle);
                                                                                                RadioGroup radioGrp11 = radioChildView.findViewById(R.id.radioGrp);
                                                                                                MaterialCheckBox checkbox11 = radioChildView.findViewById(R.id.checkbox);
                                                                                                AppCompatEditText editTextAns11 = radioChildView.findViewById(R.id.editTextAns);
                                                                                                SwitchButton mSwitch_compat = radioChildView.findViewById(R.id.switch_compat);
                                                                                                AppCompatSpinner spinner11 = radioChildView.findViewById(R.id.spinner);
                                                                                                radioGrp11.setVisibility(View.GONE);
                                                                                                editTextAns11.setVisibility(View.GONE);
                                                                                                checkbox11.setVisibility(View.GONE);
                                                                                                mSwitch_compat.setVisibility(View.GONE);
                                                                                                spinner11.setVisibility(View.GONE);

                                                                                                questionTitle11.setText("Q." + (child12.getRelatedCheckList().indexOf(child12.getRelatedCheckList().get(index)) + 1) + " " + child12.getRelatedCheckList().get(index).getChecklistLabel());

                                                                                                if (child12.getRelatedCheckList().get(index).getInputType().equalsIgnoreCase("6")) {
                                                                                                    if (child12.getRelatedCheckList().get(index).getOptionArr().size() > 2) {
                                                                                                        radioGrp11.setVisibility(View.VISIBLE);
                                                                                                        mSwitch_compat.setVisibility(View.GONE);

                                                                                                    } else {
                                                                                                        mSwitch_compat.setVisibility(View.VISIBLE);
                                                                                                        radioGrp11.setVisibility(View.GONE);
                                                                                                        mSwitch_compat.setText(child12.getRelatedCheckList().get(index).getOptionArr().get(0).getText(), child12.getRelatedCheckList().get(index).getOptionArr().get(1).getText());
                                                                                                    }
                                                                                                    checkbox11.setVisibility(View.GONE);
                                                                                                    spinner11.setVisibility(View.GONE);
                                                                                                    editTextAns11.setVisibility(View.GONE);
                                                                                                    questionTitle11.setVisibility(View.VISIBLE);
                                                                                                }else if (child12.getRelatedCheckList().get(index).getInputType().equalsIgnoreCase("7")){

                                                                                                    checkbox11.setVisibility(View.VISIBLE);
                                                                                                    mSwitch_compat.setVisibility(View.GONE);
                                                                                                    spinner11.setVisibility(View.GONE);
                                                                                                    editTextAns11.setVisibility(View.GONE);
                                                                                                    questionTitle11.setVisibility(View.GONE);
                                                                                                }else if (child12.getRelatedCheckList().get(index).getInputType().equalsIgnoreCase("8")){

                                                                                                    spinner11.setVisibility(View.VISIBLE);

                                                                                                    checkbox11.setVisibility(View.GONE);
                                                                                                    mSwitch_compat.setVisibility(View.GONE);
                                                                                                    editTextAns11.setVisibility(View.GONE);
                                                                                                    questionTitle11.setVisibility(View.VISIBLE);

                                                                                                }else if (child12.getRelatedCheckList().get(index).getInputType().equalsIgnoreCase("1") ||
                                                                                                        child12.getRelatedCheckList().get(index).getInputType().equalsIgnoreCase("2") ||
                                                                                                        child12.getRelatedCheckList().get(index).getInputType().equalsIgnoreCase("3") ||
                                                                                                        child12.getRelatedCheckList().get(index).getInputType().equalsIgnoreCase("4")||
                                                                                                        child12.getRelatedCheckList().get(index).getInputType().equalsIgnoreCase("5")){


                                                                                                    mSwitch_compat.setVisibility(View.GONE);
                                                                                                    spinner11.setVisibility(View.GONE);
                                                                                                    checkbox11.setVisibility(View.GONE);
                                                                                                    editTextAns11.setVisibility(View.VISIBLE);
                                                                                                    questionTitle11.setVisibility(View.VISIBLE);


                                                                                                    // Length and input type for these rows come from the
                                                                                                    // related item at position index, parsed as above.
                                                                                                    editTextAns11.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(child12.getRelatedCheckList().get(index).getLenght()))});
                                                                                                    editTextAns11.setInputType(Integer.parseInt(child12.getRelatedCheckList().get(index).getInputType()));
                                                                                                    if (child12.getRelatedCheckList().get(index).getInputType().equalsIgnoreCase("1")){
                                                                                                        editTextAns11.setMaxLines(1);
                                                                                                    }else if (child12.getRelatedCheckList().get(index).getInputType().equalsIgnoreCase("2")){

                                                                                                        editTextAns11.setMaxLines(1);
                                                                                                    }else if (child12.getRelatedCheckList().get(index).getInputType().equalsIgnoreCase("3")){
                                                                                                        editTextAns11.setMaxLines(1);
                                                                                                    }else if (child12.getRelatedCheckList().get(index).getInputType().equalsIgnoreCase("4")){
                                                                                                        editTextAns11.setMaxLines(1);
                                                                                                    }else if (child12.getRelatedCheckList().get(index).getInputType().equalsIgnoreCase("5")){
                                                                                                        editTextAns11.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                                                                                                        editTextAns11.setMaxLines(4);
                                                                                                    }

                                                                                                }
                                                                                                for (OptionArray1 optionArray : child12.getRelatedCheckList().get(index).getOptionArr()) {
                                                                                                    RadioButton rb = new RadioButton(SurveyInspection.this);
                                                                                                    rb.setId(View.generateViewId());
                                                                                                    rb.setText(optionArray.getText());
                                                                                                    radioGrp11.addView(rb);

                                                                                                }
                                                                                                linearLayout1.setVisibility(View.VISIBLE);
                                                                                                linearLayout1.addView(radioChildParent);
                                                                                            }
                                                                                        }


                                                                                    }
                                                                                } else {
                                                                                    // Clearing on any other choice also discards
                                                                                    // whatever was typed into the removed rows, since
                                                                                    // those values exist only in the views.
                                                                                    linearLayout1.removeAllViews();
                                                                                    linearLayout1.setVisibility(View.GONE);
                                                                                }
                                                                        // Stops scanning once the checked button has been
                                                                        // handled.
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        });
                                                    }
                                                }


                                            } else {
                                                // Non-yes empties this child's nested container and
                                                // hides it so it takes no space.
                                                linearLayout.removeAllViews();
                                                linearLayout.setVisibility(View.GONE);
                                            }

                                        }

                                    });
                                }

                            }

                        } else {
                            // Off side: the same rebuild, but driven by option 1's related
                            // checklist.
                            childLayout.removeAllViews();
                            // The guard only checks that some option exists; option 1 is then read
                            // directly, so this side expects at least two options.
                            if (moduleSurveyQuestion.get(finalI).getOptionArr().size() > 0) {
                                for (RelatedCheckListArray child : moduleSurveyQuestion.get(finalI).getOptionArr().get(1).getRelatedCheckList()) {


                                    View mainChildView = getLayoutInflater().inflate(R.layout.question_child, childLayout, false);
                                    ConstraintLayout childParent = mainChildView.findViewById(R.id.childParent);
                                    AppCompatTextView questionTitle1 = mainChildView.findViewById(R.id.questionTitle);
                                    RadioGroup radioGrp1 = mainChildView.findViewById(R.id.radioGrp);
                                    MaterialCheckBox checkbox1 = mainChildView.findViewById(R.id.checkbox);
                                    AppCompatEditText editTextAns1 = mainChildView.findViewById(R.id.editTextAns);
                                    SwitchButton mSwitch_compat = mainChildView.findViewById(R.id.switch_compat);
                                    AppCompatSpinner spinner1 = mainChildView.findViewById(R.id.spinner);
                                    radioGrp1.setVisibility(View.GONE);
                                    editTextAns1.setVisibility(View.GONE);
                                    checkbox1.setVisibility(View.GONE);
                                    mSwitch_compat.setVisibility(View.GONE);
                                    spinner1.setVisibility(View.GONE);

                                    // Numbering uses option 1's list, the same list the loop
                                    // walks, so these children also start at Q.1.
                                    questionTitle1.setText("Q." + (moduleSurveyQuestion.get(finalI).getOptionArr().get(1).getRelatedCheckList().indexOf(child) + 1) + " " + child.getChecklistLabel());

                                    // Input-type handling for the option-1 children follows the
                                    // same code table.
                                    if (child.getInputType().equalsIgnoreCase("6")) {

                                        if (child.getOptionArr().size() > 2) {
                                            radioGrp1.setVisibility(View.VISIBLE);
                                            mSwitch_compat.setVisibility(View.GONE);

                                        } else {
                                            mSwitch_compat.setVisibility(View.VISIBLE);
                                            radioGrp1.setVisibility(View.GONE);

                                            mSwitch_compat.setText(child.getOptionArr().get(0).getText(), child.getOptionArr().get(1).getText());
                                        }
                                        checkbox1.setVisibility(View.GONE);
                                        spinner1.setVisibility(View.GONE);
                                        editTextAns1.setVisibility(View.GONE);
                                        questionTitle1.setVisibility(View.VISIBLE);

                                    }else if (child.getInputType().equalsIgnoreCase("7")){

                                        checkbox1.setVisibility(View.VISIBLE);
                                        mSwitch_compat.setVisibility(View.GONE);
                                        spinner1.setVisibility(View.GONE);
                                        editTextAns1.setVisibility(View.GONE);
                                    }else if (child.getInputType().equalsIgnoreCase("8")){

                                        spinner1.setVisibility(View.VISIBLE);

                                        checkbox1.setVisibility(View.GONE);
                                        mSwitch_compat.setVisibility(View.GONE);
                                        editTextAns1.setVisibility(View.GONE);

                                    }else if (child.getInputType().equalsIgnoreCase("1") ||
                                            child.getInputType().equalsIgnoreCase("2") ||
                                            child.getInputType().equalsIgnoreCase("3") ||
                                            child.getInputType().equalsIgnoreCase("4")||
                                            child.getInputType().equalsIgnoreCase("5")){


                                        mSwitch_compat.setVisibility(View.GONE);
                                        spinner1.setVisibility(View.GONE);
                                        checkbox1.setVisibility(View.GONE);
                                        editTextAns1.setVisibility(View.VISIBLE);


                                        // Parsed length and input type again; code 5 is switched
                                        // to multi-line text just below.
                                        editTextAns1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(child.getLenght()))});
                                        editTextAns1.setInputType(Integer.parseInt(child.getInputType()));
                                        if (child.getInputType().equalsIgnoreCase("1")){
                                            editTextAns1.setMaxLines(1);
                                        }else if (child.getInputType().equalsIgnoreCase("2")){

                                            editTextAns1.setMaxLines(1);
                                        }else if (child.getInputType().equalsIgnoreCase("3")){
                                            editTextAns1.setMaxLines(1);
                                        }else if (child.getInputType().equalsIgnoreCase("4")){
                                            editTextAns1.setMaxLines(1);
                                        }else if (child.getInputType().equalsIgnoreCase("5")){
                                            editTextAns1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                                            editTextAns1.setMaxLines(4);
                                        }

                                    }
                                    // One radio button per option of the child, visible only when
                                    // the group is shown.
                                    for (OptionArray1 optionArray : child.getOptionArr()) {
                                        RadioButton rb = new RadioButton(SurveyInspection.this);
                                        rb.setId(View.generateViewId());
                                        rb.setText(optionArray.getText());
                                        radioGrp1.addView(rb, new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));

                                    }
                                    // Children appear in the order of option 1's related list.
                                    childLayout.addView(childParent);
                                    // Listener for option-1 children. Like the option-0 side, on
                                    // yes it expands only the child's own option 0.
                                    radioGrp1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(RadioGroup radioGroup, int i) {
                                            RadioButton radioButton2 = mainChildView.findViewById(radioGroup.getCheckedRadioButtonId());
                                            LinearLayout linearLayout = mainChildView.findViewById(R.id.radioLayout);

                                            // Anything other than the text yes leads to the else
                                            // branch, which clears radioLayout.
                                            if (radioButton2.getText().equals("yes")) {

                                                if (child.getOptionArr().size() > 0) {
                                                    // The nested list used is the child's option 0, not
                                                    // option 1, even though this row came from the
                                                    // parent's option 1.
                                                    for (RelatedCheckListArray child1 : child.getOptionArr().get(0).getRelatedCheckList()) {

                                                        View radioChildView = getLayoutInflater().inflate(R.layout.question_child, linearLayout, false);
                                                        ConstraintLayout radioChildParent = radioChildView.findViewById(R.id.childParent);
                                                        AppCompatTextView questionTitle11 = radioChildView.findViewById(R.id.questionTitle);
                                                        RadioGroup radioGrp11 = radioChildView.findViewById(R.id.radioGrp);
                                                        MaterialCheckBox checkbox11 = radioChildView.findViewById(R.id.checkbox);
                                                        AppCompatEditText editTextAns11 = radioChildView.findViewById(R.id.editTextAns);
                                                        SwitchButton mSwitch_compat = radioChildView.findViewById(R.id.switch_compat);
                                                        AppCompatSpinner spinner11 = radioChildView.findViewById(R.id.spinner);
                                                        radioGrp11.setVisibility(View.GONE);
                                                        editTextAns11.setVisibility(View.GONE);
                                                        checkbox11.setVisibility(View.GONE);
                                                        mSwitch_compat.setVisibility(View.GONE);
                                                        spinner11.setVisibility(View.GONE);

                                                        // Numbered by position in the child's option-0 list.
                                                        questionTitle11.setText("Q." + (child.getOptionArr().get(0).getRelatedCheckList().indexOf(child1) + 1) + " " + child1.getChecklistLabel());

                                                        if (child1.getInputType().equalsIgnoreCase("6")) {

                                                            if (child1.getOptionArr().size() > 2) {
                                                                radioGrp11.setVisibility(View.VISIBLE);
                                                                mSwitch_compat.setVisibility(View.GONE);

                                                            } else {
                                                                mSwitch_compat.setVisibility(View.VISIBLE);
                                                                radioGrp11.setVisibility(View.GONE);

                                                                mSwitch_compat.setText(child1.getOptionArr().get(0).getText(), child1.getOptionArr().get(1).getText());
                                                            }
                                                            checkbox11.setVisibility(View.GONE);
                                                            spinner11.setVisibility(View.GONE);
                                                            editTextAns11.setVisibility(View.GONE);
                                                            questionTitle11.setVisibility(View.VISIBLE);

                                                        }else if (child1.getInputType().equalsIgnoreCase("7")){

                                                            checkbox11.setVisibility(View.VISIBLE);
                                                            mSwitch_compat.setVisibility(View.GONE);
                                                            spinner11.setVisibility(View.GONE);
                                                            editTextAns11.setVisibility(View.GONE);
                                                            questionTitle11.setVisibility(View.GONE);
                                                        }else if (child1.getInputType().equalsIgnoreCase("8")){

                                                            spinner11.setVisibility(View.VISIBLE);

                                                            checkbox11.setVisibility(View.GONE);
                                                            mSwitch_compat.setVisibility(View.GONE);
                                                            editTextAns11.setVisibility(View.GONE);
                                                            questionTitle11.setVisibility(View.VISIBLE);

                                                        }else if (child1.getInputType().equalsIgnoreCase("1") ||
                                                                child1.getInputType().equalsIgnoreCase("2") ||
                                                                child1.getInputType().equalsIgnoreCase("3") ||
                                                                child1.getInputType().equalsIgnoreCase("4")||
                                                                child1.getInputType().equalsIgnoreCase("5")){


                                                            mSwitch_compat.setVisibility(View.GONE);
                                                            spinner11.setVisibility(View.GONE);
                                                            checkbox11.setVisibility(View.GONE);
                                                            editTextAns11.setVisibility(View.VISIBLE);
                                                            questionTitle11.setVisibility(View.VISIBLE);


                                                            // Same parsed-length rule: a value such as 50 limits
                                                            // the answer to 50 characters.
                                                            editTextAns11.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(child1.getLenght()))});
                                                            editTextAns11.setInputType(Integer.parseInt(child1.getInputType()));
                                                            if (child1.getInputType().equalsIgnoreCase("1")){
                                                                editTextAns11.setMaxLines(1);
                                                            }else if (child1.getInputType().equalsIgnoreCase("2")){

                                                                editTextAns11.setMaxLines(1);
                                                            }else if (child1.getInputType().equalsIgnoreCase("3")){
                                                                editTextAns11.setMaxLines(1);
                                                            }else if (child1.getInputType().equalsIgnoreCase("4")){
                                                                editTextAns11.setMaxLines(1);
                                                            }else if (child1.getInputType().equalsIgnoreCase("5")){
                                                                editTextAns11.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                                                                editTextAns11.setMaxLines(4);
                                                            }

                                                        }
                                                        for (OptionArray1 optionArray : child1.getOptionArr()) {
                                                            RadioButton rb = new RadioButton(SurveyInspection.this);
                                                            rb.setId(View.generateViewId());
                                                            rb.setText(optionArray.getText());
                                                            radioGrp11.addView(rb, new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));

                                                        }
                                                        linearLayout.setVisibility(View.VISIBLE);
                                                        linearLayout.addView(radioChildParent);
                                                        View finalRadioChildView = radioChildView;
                                                        // The deepest listener on this side expands the
                                                        // related list of each option of the second-level
                                                        // row.
                                                        radioGrp11.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                                            @Override
                                                            public void onCheckedChanged(RadioGroup radioGroup1, int i) {
                                                                LinearLayout linearLayout1 = finalRadioChildView.findViewById(R.id.radioLayout);

                                                                for (int j = 0; j < radioGroup1.getChildCount(); j++) {
                                                                    RadioButton radioButton2 = (RadioButton) radioGroup1.getChildAt(j);
                                                                    if (radioButton2.getId() == i) {

                                                                        // Exact lowercase yes check on the string form of
                                                                        // the button text.
                                                                        if (radioButton2.getText().toString().equals("yes")) {
                                                                            if (child1.getOptionArr().size() > 0) {
                                                                                for (OptionArray1 child12 : child1.getOptionArr()) {
                                                                                    // j1 walks one option's related list. The rows it
                                                                                    // adds carry no listeners, so this is the deepest
                                                                                    // level on this side.
                                                                                    for (int j1 = 0; j1 < child12.getRelatedCheckList().size(); j1++) {

                                                                                        View radioChildView = getLayoutInflater().inflate(R.layout.question_child, linearLayout1, false);
                                                                                        ConstraintLayout radioChildParent = radioChildView.findViewById(R.id.childParent);
                                                                                        AppCompatTextView questionTitle11 = radioChildView.findViewById(R.id.questionTitle);
                                                                                        RadioGroup radioGrp11 = radioChildView.findViewById(R.id.radioGrp);
                                                                                        MaterialCheckBox checkbox11 = radioChildView.findViewById(R.id.checkbox);
                                                                                        AppCompatEditText editTextAns11 = radioChildView.findViewById(R.id.editTextAns);
                                                                                        SwitchButton mSwitch_compat = radioChildView.findViewById(R.id.switch_compat);
                                                                                        AppCompatSpinner spinner11 = radioChildView.findViewById(R.id.spinner);
                                                                                        radioGrp11.setVisibility(View.GONE);
                                                                                        editTextAns11.setVisibility(View.GONE);
                                                                                        checkbox11.setVisibility(View.GONE);
                                                                                        mSwitch_compat.setVisibility(View.GONE);
                                                                                        spinner11.setVisibility(View.GONE);

                                                                                        // For distinct items indexOf returns j1, so labels
                                                                                        // run Q.1, Q.2 and so on within each option's list.
                                                                                        questionTitle11.setText("Q." + (child12.getRelatedCheckList().indexOf(child12.getRelatedCheckList().get(j1)) + 1) + " " + child12.getRelatedCheckList().get(j1).getChecklistLabel());

                                                                                        if (child12.getRelatedCheckList().get(j1).getInputType().equalsIgnoreCase("6")) {

                                                                                            if (child12.getRelatedCheckList().get(j1).getOptionArr().size() > 2) {
                                                                                                radioGrp11.setVisibility(View.VISIBLE);
                                                                                                mSwitch_compat.setVisibility(View.GONE);

                                                                                            } else {
                                                                                                mSwitch_compat.setVisibility(View.VISIBLE);
                                                                                                radioGrp11.setVisibility(View.GONE);

                                                                                                mSwitch_compat.setText(child12.getRelatedCheckList().get(j1).getOptionArr().get(0).getText(), child12.getRelatedCheckList().get(j1).getOptionArr().get(1).getText());
                                                                                            }
                                                                                            checkbox11.setVisibility(View.GONE);
                                                                                            spinner11.setVisibility(View.GONE);
                                                                                            editTextAns11.setVisibility(View.GONE);
                                                                                            questionTitle11.setVisibility(View.VISIBLE);

                                                                                        }else if (child12.getRelatedCheckList().get(j1).getInputType().equalsIgnoreCase("7")){

                                                                                            checkbox11.setVisibility(View.VISIBLE);
                                                                                            mSwitch_compat.setVisibility(View.GONE);
                                                                                            spinner11.setVisibility(View.GONE);
                                                                                            editTextAns11.setVisibility(View.GONE);
                                                                                            questionTitle11.setVisibility(View.GONE);
                                                                                        }else if (child12.getRelatedCheckList().get(j1).getInputType().equalsIgnoreCase("8")){

                                                                                            spinner11.setVisibility(View.VISIBLE);

                                                                                            checkbox11.setVisibility(View.GONE);
                                                                                            mSwitch_compat.setVisibility(View.GONE);
                                                                                            editTextAns11.setVisibility(View.GONE);
                                                                                            questionTitle11.setVisibility(View.VISIBLE);

                                                                                        }else if (child12.getRelatedCheckList().get(j1).getInputType().equalsIgnoreCase("1") ||
                                                                                                child12.getRelatedCheckList().get(j1).getInputType().equalsIgnoreCase("2") ||
                                                                                                child12.getRelatedCheckList().get(j1).getInputType().equalsIgnoreCase("3") ||
                                                                                                child12.getRelatedCheckList().get(j1).getInputType().equalsIgnoreCase("4")||
                                                                                                child12.getRelatedCheckList().get(j1).getInputType().equalsIgnoreCase("5")){


                                                                                            mSwitch_compat.setVisibility(View.GONE);
                                                                                            spinner11.setVisibility(View.GONE);
                                                                                            checkbox11.setVisibility(View.GONE);
                                                                                            editTextAns11.setVisibility(View.VISIBLE);
                                                                                            questionTitle11.setVisibility(View.VISIBLE);


                                                                                            editTextAns11.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(child12.getRelatedCheckList().get(j1).getLenght()))});
                                                                                            editTextAns11.setInputType(Integer.parseInt(child12.getRelatedCheckList().get(j1).getInputType()));
                                                                                            if (child12.getRelatedCheckList().get(j1).getInputType().equalsIgnoreCase("1")){
                                                                                                editTextAns11.setMaxLines(1);
                                                                                            }else if (child12.getRelatedCheckList().get(j1).getInputType().equalsIgnoreCase("2")){

                                                                                                editTextAns11.setMaxLines(1);
                                                                                            }else if (child12.getRelatedCheckList().get(j1).getInputType().equalsIgnoreCase("3")){
                                                                                                editTextAns11.setMaxLines(1);
                                                                                            }else if (child12.getRelatedCheckList().get(j1).getInputType().equalsIgnoreCase("4")){
                                                                                                editTextAns11.setMaxLines(1);
                                                                                            }else if (child12.getRelatedCheckList().get(j1).getInputType().equalsIgnoreCase("5")){
                                                                                                editTextAns11.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                                                                                                editTextAns11.setMaxLines(4);
                                                                                            }

                                                                                        }
                                                                                        for (OptionArray1 optionArray : child12.getRelatedCheckList().get(j1).getOptionArr()) {
                                                                                            RadioButton rb = new RadioButton(SurveyInspection.this);
                                                                                            rb.setId(View.generateViewId());
                                                                                            rb.setText(optionArray.getText());
                                                                                            // RadioGroup's default params apply here as well, so
                                                                                            // these buttons wrap their text instead of filling
                                                                                            // the width.
                                                                                            radioGrp11.addView(rb);

                                                                                        }
                                                                                        linearLayout1.setVisibility(View.VISIBLE);
                                                                                        linearLayout1.addView(radioChildParent);
                                                                                    }
                                                                                }


                                                                            }
                                                                        } else {
                                                                            // Removing these rows discards their widgets along
                                                                            // with any values entered in them.
                                                                            linearLayout1.removeAllViews();
                                                                            linearLayout1.setVisibility(View.GONE);
                                                                        }
                                                                        // Exits as soon as the selected button has been
                                                                        // processed.
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        });
                                                    }
                                                }


                                            } else {
                                                // Clears the nested rows of this option-1 child for
                                                // any non-yes choice and hides the container.
                                                linearLayout.removeAllViews();
                                                linearLayout.setVisibility(View.GONE);
                                            }

                                        }

                                    });
                                }

                            }

                        }
                }
            });

    }
}
}
