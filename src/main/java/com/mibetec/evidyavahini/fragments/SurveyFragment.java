package com.mibetec.evidyavahini.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.DAO.ValidationDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.SurveyQuestions;
import com.mibetec.evidyavahini.localDB.repositories.FrequencyRepository;
import com.mibetec.evidyavahini.localDB.repositories.SurevyQuestionsRepository;
import com.mibetec.evidyavahini.models.StudentListAttendance;
import com.mibetec.evidyavahini.models.monitoring.TeacherPostedModel;
import com.mibetec.evidyavahini.models.monitoring.TeacherPresentModel;
import com.mibetec.evidyavahini.response.schoolinspection.SurveyClass;
import com.mibetec.evidyavahini.response.schoolinspection.SurveyQuestion;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows one inspection question. The question comes as JSON in the "fragment_pos" argument, and
 * its position comes from "position".
 */
public class SurveyFragment extends Fragment {

    private View rootView;
    private MaterialCheckBox checkbox,checkbox1,checkboxRadio;
    private AppCompatSpinner spinner,spinner1,spinnerRadio;
    private AppCompatTextView questionTitle;
    private AppCompatAutoCompleteTextView autoCompleteTextView;
    private AppCompatEditText editTextAns,editTextAns1,editTextAnsRadio;
    private AppCompatTextView questionTitle1,questionTitleRadio;
    EditText editText;
    private AppCompatTextView editDate,editDate1,editDate2;
    private SwitchButton switch_compat,switch_compat1,switch_compatRadio;
    private RadioGroup radioGrp, radioGrp1,radioGrpRadio;
    private LinearLayout childLayout,childLayout2,checkedlayout, layout_static,childLayout1,checkedlayout1,radioLayout,radioLayout1
            ,childLayoutRadio,layout_staticRadio,checkedlayoutRadio,radioLayoutRadio,layout_static1;
    JSONArray answerObject;
    private ArrayList<JSONObject> answerArrObject;
    private ArrayList<JSONObject> answerArrObjectStatic;
    HashMap jsonEditTextObject,jsonEditTextObject1,jsonEditTextObject3;
    ArrayList<JSONObject> tempSavedAnswerUpto2ndLevel=new ArrayList<>();
    ArrayList<JSONObject> tempSavedAnswerUpto3rdLevel=new ArrayList<>();
    ArrayList<JSONObject> tempSavedAnswerUpto1stLevel;
    private ValidationDao validationDao;
    private String schoolid="";
    private String[] frequencyArr;
    private int cnt=0,rowId=0;
    private SurveyQuestions parentSavedAnswers;
    private String strQuesObj;
    private String strClassObj="";
    private String qId="";
    private String mid = "";
    private ArrayList<SurveyClass> arrClass=new ArrayList<>();
    private List<String> schoolTypeArr = new ArrayList<>();
    private SurveyQuestions questions;
    private SurveyQuestion surveyQuestion;
    private int teacherPos=0,teacherPresentPos=0;
    private List<TeacherPostedModel> teacherPostedModelArr = new ArrayList<>();
    private List<TeacherPresentModel> teacherPresentModelArr = new ArrayList<>();
    private ArrayList<JSONObject> teahcerInfoList=new ArrayList<>(),teahcerPresentList=new ArrayList<>();
    private ArrayList<JSONObject> teahcerInfoChildAnsList=new ArrayList<>(),teahcerInfoPresntChildAnsList=new ArrayList<>();
    String udiseType = "";
    String resourceCenterId = "";
    List<StudentListAttendance> studentList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.question_list, container, false);

        questionTitle = rootView.findViewById(R.id.questionTitle);
        editTextAns = rootView.findViewById(R.id.editTextAns);
        autoCompleteTextView = rootView.findViewById(R.id.autoCompleteTextView);
        editDate = rootView.findViewById(R.id.editDate);
        switch_compat = rootView.findViewById(R.id.switch_compat);
        checkbox = rootView.findViewById(R.id.checkbox);
        spinner = rootView.findViewById(R.id.spinner);
        radioGrp = rootView.findViewById(R.id.radioGrp);
        childLayout = rootView.findViewById(R.id.childLayout);
        childLayout2 = rootView.findViewById(R.id.childLayout2);
        checkedlayout = rootView.findViewById(R.id.checkedlayout);
        layout_static = rootView.findViewById(R.id.layout_static);

        // Every static answer widget starts hidden, so a view returned after a failed or missing
        // setup shows no inputs.
        questionTitle.setVisibility(View.GONE);
        editDate.setVisibility(View.GONE);editTextAns.setVisibility(View.GONE);
        switch_compat.setVisibility(View.GONE);
        checkbox.setVisibility(View.GONE);spinner.setVisibility(View.GONE);
        radioGrp.setVisibility(View.GONE);

        // Every validation row is cleared whenever this view is created. A failure is only logged
        // and does not stop the setup.
        validationDao =  EvvDatabase.getInstance(getActivity()).validationDao();
        try {
            validationDao.deleteAllValidation();
        }catch (Exception e){
            e.printStackTrace();
        }

        answerArrObject = new ArrayList<>();
        answerArrObjectStatic = new ArrayList<>();
        tempSavedAnswerUpto1stLevel = new ArrayList<>();

        Bundle bundle =  this.getArguments();
        // Without arguments nothing is parsed, and the hidden layout is returned as is.
        if (bundle!= null){
            try {
                strQuesObj = bundle.getString("fragment_pos","");
                cnt = bundle.getInt("position");
                questions = new Gson().fromJson(strQuesObj, new TypeToken<SurveyQuestions>(){}.getType());
                // The question is JSON nested in JSON: getQuestions() holds a second JSON string.
                // If "fragment_pos" is empty, Gson yields null, the next call throws, and the
                // catch below skips all remaining setup.
                surveyQuestion = new Gson().fromJson(questions.getQuestions(), new TypeToken<SurveyQuestion>(){}.getType());
                qId = questions.getInspectionCheckListId();
                mid = questions.getModuleId();
                schoolid = questions.getSchoolId();
                CustomPreference.save("currQuestion",questions.getInspectionCheckListId());

                // The school type is comma-separated, so "A,B" gives ["A","B"]. A null or empty
                // value leaves the list empty. Arrays.asList makes it fixed-size, so it cannot be
                // added to.
                if (questions.getSchoolType()!=null && !questions.getSchoolType().equalsIgnoreCase("")){
                    schoolTypeArr = Arrays.asList(questions.getSchoolType().split(","));
                }

                try {
                    // Any failure here, such as no frequency row for the school, is ignored and
                    // leaves frequencyArr null.
                    String strFreq = new FrequencyRepository(getActivity().getApplication()).getFrequencyOfSchool(schoolid).getFrequency();
                    frequencyArr = strFreq.split(",");
                }catch (Exception e){}

                // A failure here is not caught locally. It skips the row id, the UDISE type and
                // the saved-answer load.
                strClassObj = new SurevyQuestionsRepository(getActivity().getApplication()).getClassInformations(schoolid).getClassdata();
                arrClass = new Gson().fromJson(strClassObj, new TypeToken<ArrayList<SurveyClass>>() {}.getType());
                rowId = bundle.getInt("row_id");

                // "school_id" carries a type name here. For a resource center the value is
                // replaced by the "resourceCenterid" argument. A null value throws inside the try
                // and stays null.
                udiseType= bundle.getString("school_id");
                Log.e("Udise Type",""+udiseType);
                try {
                    if (udiseType.equalsIgnoreCase("Resource Center")){
                        udiseType= bundle.getString("resourceCenterid");
                    }
                }catch (Exception e){}

                autoCompleteTextView.setVisibility(View.GONE);
                // This is started last because it takes schoolid, mid and qId, which must all be
                // set first.
                new GetParentSavedAnswer(schoolid, mid, qId).execute();

            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return rootView;
    }

}
