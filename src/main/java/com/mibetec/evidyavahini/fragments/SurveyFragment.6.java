package com.mibetec.evidyavahini.fragments;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.DAO.ValidationDao;
import com.mibetec.evidyavahini.localDB.entities.StudentGroupEntity;
import com.mibetec.evidyavahini.localDB.entities.TeacherListSchoolWise;
import com.mibetec.evidyavahini.localDB.entities.TeacherPostedValidation;
import com.mibetec.evidyavahini.localDB.entities.ValidationTable;
import com.mibetec.evidyavahini.localDB.repositories.StudentGroupRepository;
import com.mibetec.evidyavahini.localDB.repositories.TeacherListRepository;
import com.mibetec.evidyavahini.models.monitoring.TeacherPostedModel;
import com.mibetec.evidyavahini.models.monitoring.TeacherPresentModel;
import com.mibetec.evidyavahini.response.schoolinspection.SurveyClass;
import com.mibetec.evidyavahini.widgets.CustomLinearLayoutManager;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.card.MaterialCardView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds one survey question at a time into a single shared layout. bindStaticForm chooses which
 * containers are visible and what fills them from the question's tag type.
 */
public class SurveyFragment extends Fragment {
    /**
     * Teacher entries built while binding tag type 14.
     */
    private ArrayList<JSONObject> teahcerInfoList = new ArrayList();
    /**
     * Teacher entries built while binding tag type 15.
     */
    private ArrayList<JSONObject> teahcerPresentList = new ArrayList();
    /**
     * Classes listed for tag type 1. A null or empty list shows the no-records label instead.
     */
    private ArrayList<SurveyClass> arrClass = new ArrayList<>();
    /**
     * School id used to fetch teachers for tag types 3, 13, 14 and 15.
     */
    private String schoolid = "";
    /**
     * Must be set before bindStaticForm runs. Every required-flag write uses it without a null
     * check.
     */
    private ValidationDao validationDao;
    /**
     * Checked for exact strings in tag type 10 to decide which group cards are shown.
     */
    private List<String> schoolTypeArr = new ArrayList();
    /**
     * Stored answers, each carrying inspectionChecklistIds and an answers string. Read by tag
     * types 5 and 10, which keep only the entries whose id equals ques_id.
     */
    private ArrayList<JSONObject> answerArrObject;

    /**
     * One teacher row for tag type 13. The subject fields start empty.
     */
    private class SubjectModel {
        String teacherId;
        String techername;
        String subjectname;
        String subjectid;

        public SubjectModel(String teacherId, String techername, String subjectname, String subjectid) {
            this.teacherId = teacherId;
            this.techername = techername;
            this.subjectname = subjectname;
            this.subjectid = subjectid;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public String getTechername() {
            return techername;
        }

        public void setTechername(String techername) {
            this.techername = techername;
        }

        public String getSubjectname() {
            return subjectname;
        }

        public void setSubjectname(String subjectname) {
            this.subjectname = subjectname;
        }

        public String getSubjectid() {
            return subjectid;
        }

        public void setSubjectid(String subjectid) {
            this.subjectid = subjectid;
        }
    }

    /**
     * A label with three options and a selection, all held as strings. Tag type 9 builds one per
     * lab subject with every other field empty.
     */
    public class Question {
        String question;
        String option1;
        String option2;
        String option3;
        String selected;

        public Question(String question, String option1, String option2, String option3, String selected) {
            this.question = question;
            this.option1 = option1;
            this.option2 = option2;
            this.option3 = option3;
            this.selected = selected;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getOption1() {
            return option1;
        }

        public void setOption1(String option1) {
            this.option1 = option1;
        }

        public String getOption2() {
            return option2;
        }

        public void setOption2(String option2) {
            this.option2 = option2;
        }

        public String getOption3() {
            return option3;
        }

        public void setOption3(String option3) {
            this.option3 = option3;
        }

        public String getSelected() {
            return selected;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }
    }

    /**
     * One student group for tag type 4. index is the group's position as a string, and groupValue
     * starts empty.
     */
    private class GroupModel {
        String index;
        String groupName;
        String groupValue;
        String groupId;

        public GroupModel(String index, String groupName, String groupValue, String groupId) {
            this.index = index;
            this.groupName = groupName;
            this.groupValue = groupValue;
            this.groupId = groupId;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getGroupValue() {
            return groupValue;
        }

        public void setGroupValue(String groupValue) {
            this.groupValue = groupValue;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }
    }

    /**
     * One class row for tag type 1. index is the class's position as a string, enrolled comes from
     * the class total, and attendance starts empty.
     */
    public class Attendance {
        String index;
        String classId;
        String classname;
        String enrolled;
        String attendance;

        public Attendance(String index, String classId, String classname, String enrolled, String attendance) {
            this.index = index;
            this.classId = classId;
            this.classname = classname;
            this.enrolled = enrolled;
            this.attendance = attendance;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public String getEnrolled() {
            return enrolled;
        }

        public void setEnrolled(String enrolled) {
            this.enrolled = enrolled;
        }

        public String getAttendance() {
            return attendance;
        }

        public void setAttendance(String attendance) {
            this.attendance = attendance;
        }
    }

    /**
     * Shows the part of the shared layout that matches tagType and fills it with local data and
     * any stored answer. ques and ques_id key the validation row. isRequired is compared with
     * "yes", ignoring case. isAns is the stored answer string read by tag types 6, 7 and 8 and
     * passed to the adapters. minText goes to the edit-text helper for tag types 8 and 10. tagType
     * and isRequired must be non-null, because both are dereferenced before any branch runs.
     */
    private void bindStaticForm(String tagType, LinearLayout view, String ques, String ques_id, String question, String isQuestionValid, String isAns, String isRequired, String minText) {
        // The saved value is overwritten on every call, so it always holds the tag type of the
        // question bound most recently.
        CustomPreference.save("tagType", tagType);
        // The required flag is reset to "0" before any branch runs. Branches write "1" when stored
        // answers are restored or when there are no rows to answer, so the reset must come first
        // or those writes would be lost. Tag types 2, 9, 11, 12 and 13 never write here, so a
        // required question of those types keeps "0". Insert-or-update keeps a single row per
        // ques_id.
        if (isRequired.equalsIgnoreCase("yes")) {
            if (this.validationDao.getValidationTable(ques_id) != null) {
                this.validationDao.updateValidationtable(ques_id, "0", ques);
            } else {
                this.validationDao.insert(new ValidationTable(ques_id, "0", ques));
            }
        }
        // view must contain every id looked up in this method. A lookup that finds nothing returns
        // null, and the first call on it throws.
        NestedScrollView studentGrpLayout = (NestedScrollView) view.findViewById(R.id.studentGrpLayout);
        studentGrpLayout.setNestedScrollingEnabled(true);
        AppCompatTextView flagFalse = (AppCompatTextView) view.findViewById(R.id.noRecord);
        RecyclerView listStudent = (RecyclerView) view.findViewById(R.id.listclass);
        // getActivity() is used throughout without a check. This method must run only while the
        // fragment is attached, otherwise the first use throws.
        FragmentActivity activity = getActivity();
        listStudent.setLayoutManager(new CustomLinearLayoutManager(activity));
        listStudent.setHasFixedSize(true);
        listStudent.setNestedScrollingEnabled(false);
        LinearLayout header = (LinearLayout) view.findViewById(R.id.header);
        ScrollView mdmScroll = (ScrollView) view.findViewById(R.id.mdm);
        ScrollView communityLayout = (ScrollView) view.findViewById(R.id.communityCheck);
        LinearLayout classCategory = (LinearLayout) view.findViewById(R.id.classCategory);
        LinearLayout classroomslayout = (LinearLayout) view.findViewById(R.id.classroomslayout);
        // An unmatched tagType runs only the flag reset and list setup above. It leaves every
        // container's visibility as it was from the previous bind.
        if (tagType.equalsIgnoreCase("1")) {
            header.setVisibility(View.VISIBLE);
            mdmScroll.setVisibility(View.GONE);
            classroomslayout.setVisibility(View.GONE);
            listStudent.setVisibility(View.VISIBLE);
            flagFalse.setVisibility(View.GONE);
            classCategory.setVisibility(View.GONE);
            studentGrpLayout.setVisibility(View.GONE);
            // The adapter is cleared first so that an empty class list shows no rows left over
            // from an earlier bind.
            listStudent.setAdapter(null);
            communityLayout.setVisibility(View.GONE);
            ArrayList productList = new ArrayList();
            ArrayList localArrayList = new ArrayList();
            // Each class gives an Attendance row and a JSON object at the same position, so index
            // i ties the two lists together. Three classes give the indexes "0", "1" and "2".
            // attendance and text start empty.
            if (arrClass != null && arrClass.size() > 0) {
                for (int i = 0; i < arrClass.size(); i++) {
                    productList.add(new Attendance(i + "", arrClass.get(i).getIntClassId(), arrClass.get(i).getVchClassName(), arrClass.get(i).getTotal(), ""));
                    JSONObject classObject = new JSONObject();
                    try {
                        classObject.put("index", String.valueOf(i));
                        classObject.put("class_id", arrClass.get(i).getIntClassId());
                        classObject.put("class_name", arrClass.get(i).getVchClassName());
                        classObject.put("enrolled", arrClass.get(i).getTotal());
                        classObject.put("attendance", "");
                        classObject.put("text", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    localArrayList.add(i, classObject);
                }
                listStudent.setAdapter(new StudentEnrollmentAdapter(productList, ques_id, question, tagType, isQuestionValid, ques, isAns, localArrayList, isRequired));
            } else {
                // A null or empty class list shows the no-records label. For a required question
                // it also writes "1", the same flag an answered question gets.
                flagFalse.setVisibility(View.VISIBLE);
                if (isRequired.equalsIgnoreCase("yes")) {
                    if (this.validationDao.getValidationTable(ques_id) != null) {
                        this.validationDao.updateValidationtable(ques_id, "1", ques);
                    } else {
                        this.validationDao.insert(new ValidationTable(ques_id, "1", ques));
                    }
                }
            }
        } else if (tagType.equalsIgnoreCase("2")) {
            // Tag types 2, 11 and 12 bind nothing and only hide every container. A required
            // question of these types keeps the "0" flag written at the start.
            header.setVisibility(View.GONE);
            mdmScroll.setVisibility(View.GONE);
            studentGrpLayout.setVisibility(View.GONE);
            listStudent.setVisibility(View.GONE);
            communityLayout.setVisibility(View.GONE);
            classCategory.setVisibility(View.GONE);
            flagFalse.setVisibility(View.GONE);
            classroomslayout.setVisibility(View.GONE);
        } else if (tagType.equalsIgnoreCase("3")) {
            header.setVisibility(View.GONE);
            mdmScroll.setVisibility(View.GONE);
            listStudent.setVisibility(View.VISIBLE);
            communityLayout.setVisibility(View.GONE);
            classCategory.setVisibility(View.GONE);
            flagFalse.setVisibility(View.GONE);
            studentGrpLayout.setVisibility(View.GONE);
            classroomslayout.setVisibility(View.GONE);
            listStudent.setAdapter(null);
            Application application2 = getActivity().getApplication();
            // A null list and an empty list both fall through to the no-records path. The return
            // skips that path once the adapter is set.
            if (new TeacherListRepository(application2).FetchTeacherSchoolWise(schoolid) != null) {
                Application application3 = getActivity().getApplication();
                if (new TeacherListRepository(application3).FetchTeacherSchoolWise(schoolid).size() > 0) {
                    Application application4 = getActivity().getApplication();
                    List<TeacherListSchoolWise> productList2 = new TeacherListRepository(application4).FetchTeacherSchoolWise(schoolid);
                    listStudent.setAdapter(new TeacherAttendanceAdapter(productList2, ques_id, question, tagType, isQuestionValid, ques, isAns, isRequired));
                    return;
                }
            }
            flagFalse.setVisibility(View.VISIBLE);
            if (isRequired.equalsIgnoreCase("yes")) {
                if (this.validationDao.getValidationTable(ques_id) != null) {
                    this.validationDao.updateValidationtable(ques_id, "1", ques);
                } else {
                    this.validationDao.insert(new ValidationTable(ques_id, "1", ques));
                }
            }
        } else if (tagType.equalsIgnoreCase("4")) {
            header.setVisibility(View.GONE);
            mdmScroll.setVisibility(View.GONE);
            communityLayout.setVisibility(View.GONE);
            flagFalse.setVisibility(View.GONE);
            classroomslayout.setVisibility(View.GONE);
            studentGrpLayout.setVisibility(View.GONE);
            listStudent.setVisibility(View.VISIBLE);
            classCategory.setVisibility(View.GONE);
            listStudent.setAdapter(null);
            ArrayList arrayList = new ArrayList();
            ArrayList groupList = new ArrayList();
            Application application5 = getActivity().getApplication();
            if (new StudentGroupRepository(application5).getAllStudentGrpSurvey() != null) {
                Application application6 = getActivity().getApplication();
                if (new StudentGroupRepository(application6).getAllStudentGrpSurvey().size() > 0) {
                    // The group list is fetched again for every read. Index i lines up only if
                    // each fetch returns the groups in the same order. Each entry is wrapped under
                    // "nameValuePairs", the shape read back from stored answers elsewhere in this
                    // method. number starts at "0" and text starts empty.
                    for (int i = 0; i < new StudentGroupRepository(getActivity().getApplication()).getAllStudentGrpSurvey().size(); i++) {
                        arrayList.add(new GroupModel(i + "", ((StudentGroupEntity) new StudentGroupRepository(getActivity().getApplication()).getAllStudentGrpSurvey().get(i)).getGrpName(), "", ((StudentGroupEntity) new StudentGroupRepository(getActivity().getApplication()).getAllStudentGrpSurvey().get(i)).getGrpId()));
                        HashMap enrollmentMap = new HashMap();
                        try {
                            enrollmentMap.put("index", String.valueOf(i));
                            enrollmentMap.put("groupid", ((StudentGroupEntity) new StudentGroupRepository(getActivity().getApplication()).getAllStudentGrpSurvey().get(i)).getGrpId());
                            enrollmentMap.put("grpName", ((StudentGroupEntity) new StudentGroupRepository(getActivity().getApplication()).getAllStudentGrpSurvey().get(i)).getGrpName());
                            enrollmentMap.put("number", "0");
                            enrollmentMap.put("text", "");
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        HashMap hashMap = new HashMap();
                        hashMap.put("nameValuePairs", enrollmentMap);
                        groupList.add(i, hashMap);
                    }
                    if (arrayList.size() > 0) {
                        listStudent.setAdapter(new GroupAdapter(arrayList, ques_id, question, tagType, isQuestionValid, ques, isAns, groupList, isRequired));
                    } else {
                        flagFalse.setVisibility(View.VISIBLE);
                    }
                    // The return skips the no-records block below. When groups exist, the required
                    // flag stays at the value written at the start of the method.
                    return;
                }
            }
            flagFalse.setVisibility(View.VISIBLE);
            if (isRequired.equalsIgnoreCase("yes")) {
                if (this.validationDao.getValidationTable(ques_id) != null) {
                    this.validationDao.updateValidationtable(ques_id, "1", ques);
                } else {
                    this.validationDao.insert(new ValidationTable(ques_id, "1", ques));
                }
            }
        } else if (tagType.equalsIgnoreCase("5")) {
            header.setVisibility(View.GONE);
            mdmScroll.setVisibility(View.GONE);
            classroomslayout.setVisibility(View.GONE);
            flagFalse.setVisibility(View.GONE);
            communityLayout.setVisibility(View.GONE);
            listStudent.setVisibility(View.GONE);
            classCategory.setVisibility(View.VISIBLE);
            studentGrpLayout.setVisibility(View.GONE);
            ArrayList categoryList = new ArrayList();
            AppCompatTextView labelPrimary = (AppCompatTextView) view.findViewById(R.id.categoryPrimaryLabel);
            AppCompatTextView labelUpperprimary = (AppCompatTextView) view.findViewById(R.id.categoryUpperPrimaryLabel);
            AppCompatTextView labelSecondary = (AppCompatTextView) view.findViewById(R.id.categorySecondary);
            RadioGroup PrimaryRadio = (RadioGroup) view.findViewById(R.id.primaryRadio);
            RadioGroup UpperprimaryRadio = (RadioGroup) view.findViewById(R.id.upperPrimaryRadio);
            RadioGroup SecondaryRadio = (RadioGroup) view.findViewById(R.id.secondaryRadio);
            // There are three fixed slots, with index "0", "1" and "2" for the primary, upper
            // primary and secondary labels. Each slot is wrapped under "nameValuePairs", the shape
            // read back from stored answers. classCatOption holds the label's current text.
            // classCat and text start empty.
            HashMap alternativeMap = new HashMap();
            try {
                alternativeMap.put("index", "0");
                alternativeMap.put("classCat", "");
                alternativeMap.put("classCatOption", labelPrimary.getText().toString());
                alternativeMap.put("text", "");
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            HashMap map = new HashMap();
            map.put("nameValuePairs", alternativeMap);
            HashMap hashMap2 = new HashMap();
            try {
                hashMap2.put("index", "1");
                hashMap2.put("classCat", "");
                hashMap2.put("classCatOption", labelUpperprimary.getText().toString());
                hashMap2.put("text", "");
            } catch (Exception e13) {
                e13.printStackTrace();
            }
            HashMap enrollmentMap2 = new HashMap();
            enrollmentMap2.put("nameValuePairs", hashMap2);
            HashMap hashMap3 = new HashMap();
            try {
                hashMap3.put("index", "2");
                hashMap3.put("classCat", "");
                hashMap3.put("classCatOption", labelSecondary.getText().toString());
                hashMap3.put("text", "");
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            HashMap map2 = new HashMap();
            map2.put("nameValuePairs", hashMap3);
            // The slots are later replaced in place with set(), so the list always keeps exactly
            // three entries in this order.
            categoryList.add(0, map);
            categoryList.add(1, enrollmentMap2);
            categoryList.add(2, map2);
            // the last stored answer for this checklist wins
            JSONArray jS_ans = null;
            try {
                JSONArray answerArray = new JSONArray(answerArrObject);
                for (int i = 0; i < answerArray.length(); i++) {
                    try {
                        if (answerArray.getJSONObject(i).getString("inspectionChecklistIds").equalsIgnoreCase(ques_id)) {
                            // Every ; / = * ? and ' is removed from the answers string before it
                            // is parsed. The same characters also vanish from any text inside the
                            // answers: "a/b" reads back as "ab". A parse failure skips only this
                            // entry, because the inner catch keeps the loop going.
                            jS_ans = new JSONArray(answerArray.getJSONObject(i).getString("answers").replaceAll("[;\\/=*?']", ""));
                        }
                    } catch (Exception e5) {
                        e5.printStackTrace();
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            if (jS_ans != null) {
                try {
                    if (jS_ans.length() > 0) {
                        // The flag becomes "1" as soon as a non-empty answer is found, before any
                        // slot is matched. An answer whose labels match nothing still sets it.
                        if (isRequired.equalsIgnoreCase("yes")) {
                            if (this.validationDao.getValidationTable(ques_id) != null) {
                                this.validationDao.updateValidationtable(ques_id, "1", ques);
                            } else {
                                this.validationDao.insert(new ValidationTable(ques_id, "1", ques));
                            }
                        }
                        // Each stored answer is compared, ignoring case, with the current text of
                        // each label. A match rebuilds that slot with text "<classCatOption> is
                        // <classCat>": option "A" with category "B" gives "A is B". An answer that
                        // matches no label changes nothing. Because matching uses label text, an
                        // answer saved under different label text is not restored.
                        for (int i2 = 0; i2 < jS_ans.length(); i2++) {
                            JSONObject answerPairs = jS_ans.getJSONObject(i2).getJSONObject("nameValuePairs");
                            if (answerPairs.getString("classCatOption").equalsIgnoreCase(labelPrimary.getText().toString())) {
                                HashMap primaryMap = new HashMap();
                                try {
                                    primaryMap.put("index", "0");
                                    primaryMap.put("classCat", answerPairs.getString("classCat"));
                                    primaryMap.put("classCatOption", answerPairs.getString("classCatOption"));
                                    primaryMap.put("text", answerPairs.getString("classCatOption") + " is " + answerPairs.getString("classCat"));
                                } catch (JSONException e4) {
                                    e4.printStackTrace();
                                }
                                HashMap primaryLabel2 = new HashMap();
                                primaryLabel2.put("nameValuePairs", primaryMap);
                                categoryList.set(0, primaryLabel2);
                                for (int id = 0; id < PrimaryRadio.getChildCount(); id++) {
                                    // Every child of these radio groups must be a RadioButton with
                                    // an id. Any other child throws, the outer catch ends
                                    // restoring, and later answers are left unrestored. Only the
                                    // first button whose text matches classCat is checked.
                                    RadioButton radioButton7 = (RadioButton) PrimaryRadio.findViewById(PrimaryRadio.getChildAt(id).getId());
                                    if (answerPairs.getString("classCat").equalsIgnoreCase(radioButton7.getText().toString())) {
                                        radioButton7.setChecked(true);
                                        break;
                                    }
                                }
                            }
                            if (answerPairs.getString("classCatOption").equalsIgnoreCase(labelUpperprimary.getText().toString())) {
                                HashMap upperMap = new HashMap();
                                try {
                                    upperMap.put("index", "1");
                                    upperMap.put("classCat", answerPairs.getString("classCat"));
                                    upperMap.put("classCatOption", answerPairs.getString("classCatOption"));
                                    upperMap.put("text", answerPairs.getString("classCatOption") + " is " + answerPairs.getString("classCat"));
                                } catch (JSONException e32) {
                                    e32.printStackTrace();
                                }
                                HashMap upperLabel2 = new HashMap();
                                upperLabel2.put("nameValuePairs", upperMap);
                                categoryList.set(1, upperLabel2);
                                for (int id2 = 0; id2 < UpperprimaryRadio.getChildCount(); id2++) {
                                    RadioButton radioButton8 = (RadioButton) UpperprimaryRadio.findViewById(UpperprimaryRadio.getChildAt(id2).getId());
                                    if (answerPairs.getString("classCat").equalsIgnoreCase(radioButton8.getText().toString())) {
                                        radioButton8.setChecked(true);
                                        break;
                                    }
                                }
                            }
                            if (answerPairs.getString("classCatOption").equalsIgnoreCase(labelSecondary.getText().toString())) {
                                HashMap hashMap65 = new HashMap();
                                try {
                                    hashMap65.put("index", "2");
                                    hashMap65.put("classCat", answerPairs.getString("classCat"));
                                    hashMap65.put("classCatOption", answerPairs.getString("classCatOption"));
                                    hashMap65.put("text", answerPairs.getString("classCatOption") + " is " + answerPairs.getString("classCat"));
                                } catch (JSONException e22) {
                                    e22.printStackTrace();
                                }
                                HashMap secondaryLabel2 = new HashMap();
                                secondaryLabel2.put("nameValuePairs", hashMap65);
                                categoryList.set(2, secondaryLabel2);
                                for (int i3 = 0; i3 < SecondaryRadio.getChildCount(); i3++) {
                                    RadioButton radioButton72 = (RadioButton) SecondaryRadio.findViewById(SecondaryRadio.getChildAt(i3).getId());
                                    if (answerPairs.getString("classCat").equalsIgnoreCase(radioButton72.getText().toString())) {
                                        radioButton72.setChecked(true);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            // The three listeners are attached only after the stored answers have been restored
            // above, so the setChecked calls made while restoring never reach
            // getRadioValueClassCat. Moving this block above the restore would run the handler
            // once for every restored answer. The last argument, 0, 1 or 2, matches the index
            // written into the slot built for the same label, so each group stays paired with its
            // slot in categoryList. When a group is cleared the id is -1 and radioButton is null.
            PrimaryRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                    getRadioValueClassCat(categoryList, radioButton, labelPrimary.getText().toString(),
                            "classCat", "classCatOption", ques, ques_id, question,
                            isQuestionValid, tagType, 0, isRequired);
                }
            });
            UpperprimaryRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                    getRadioValueClassCat(categoryList, radioButton, labelUpperprimary.getText().toString(),
                            "classCat", "classCatOption", ques, ques_id, question,
                            isQuestionValid, tagType, 1, isRequired);
                }
            });
            SecondaryRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                    getRadioValueClassCat(categoryList, radioButton, labelSecondary.getText().toString(),
                            "classCat", "classCatOption", ques, ques_id, question,
                            isQuestionValid, tagType, 2, isRequired);
                }
            });
        } else if (tagType.equalsIgnoreCase("6")) {
            header.setVisibility(View.GONE);
            mdmScroll.setVisibility(View.VISIBLE);
            classroomslayout.setVisibility(View.GONE);
            communityLayout.setVisibility(View.GONE);
            classCategory.setVisibility(View.GONE);
            flagFalse.setVisibility(View.GONE);
            listStudent.setVisibility(View.GONE);
            studentGrpLayout.setVisibility(View.GONE);
            AppCompatTextView primaryLable4 = (AppCompatTextView) view.findViewById(R.id.textClean);
            AppCompatTextView upperprimaryLable4 = (AppCompatTextView) view.findViewById(R.id.textUtensils);
            AppCompatTextView secondaryLabel4 = (AppCompatTextView) view.findViewById(R.id.textKitchen);
            AppCompatTextView secondaryLabel5 = (AppCompatTextView) view.findViewById(R.id.textMeal);
            RadioGroup PrimaryRadio4 = (RadioGroup) view.findViewById(R.id.cleannessRadio);
            RadioGroup UpperprimaryRadio5 = (RadioGroup) view.findViewById(R.id.radioutensils);
            RadioGroup SecondaryRadio4 = (RadioGroup) view.findViewById(R.id.radioKitchen);
            RadioGroup mealRadio = (RadioGroup) view.findViewById(R.id.radioMeal);
            ArrayList<JSONObject> categoryList2 = new ArrayList<>();
            try {
                // isAns must parse as an array whose first element holds nameValuePairs.answers,
                // for example [{"nameValuePairs":{"answers":[...]}}]. An empty or malformed isAns
                // throws and is caught below. Nothing is then restored, and the required flag
                // stays at the "0" written at the start.
                JSONArray jsonArray = new JSONArray(isAns).getJSONObject(0).getJSONObject("nameValuePairs").getJSONArray("answers");
                if (jsonArray.length() > 0) {
                    if (isRequired.equalsIgnoreCase("yes")) {
                        if (this.validationDao.getValidationTable(ques_id) != null) {
                            this.validationDao.updateValidationtable(ques_id, "1", ques);
                        } else {
                            this.validationDao.insert(new ValidationTable(ques_id, "1", ques));
                        }
                    }
                    // Each restored answer appends one entry to categoryList2. answerid is the
                    // matching button's position in its group, quesId is the answer's position in
                    // the stored array, and text reads "<mdmfeedback> is <option>". An answer that
                    // matches no label or no button adds nothing. As with the class categories,
                    // every group child must be a RadioButton with an id.
                    for (int i4 = 0; i4 < jsonArray.length(); i4++) {
                        JSONObject answerPairs = jsonArray.getJSONObject(i4).getJSONObject("nameValuePairs");
                        if (answerPairs.getString("mdmfeedback").equalsIgnoreCase(primaryLable4.getText().toString())) {
                            for (int i6 = 0; i6 < PrimaryRadio4.getChildCount(); i6++) {
                                RadioButton radioButton32 = (RadioButton) PrimaryRadio4.findViewById(PrimaryRadio4.getChildAt(i6).getId());
                                if (answerPairs.getString("mdmfeedbackoption").equalsIgnoreCase(radioButton32.getText().toString())) {
                                    radioButton32.setChecked(true);
                                    JSONObject answerObj = new JSONObject();
                                    try {
                                        answerObj.put("mdmfeedbackoption", radioButton32.getText().toString());
                                        answerObj.put("answerid", i6 + "");
                                        answerObj.put("quesId", "" + i4);
                                        answerObj.put("mdmfeedback", answerPairs.getString("mdmfeedback"));
                                        answerObj.put("text", answerPairs.getString("mdmfeedback") + " is " + radioButton32.getText().toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    categoryList2.add(answerObj);
                                    break;
                                }
                            }
                        }
                        if (answerPairs.getString("mdmfeedback").equalsIgnoreCase(upperprimaryLable4.getText().toString())) {
                            for (int id5 = 0; id5 < UpperprimaryRadio5.getChildCount(); id5++) {
                                RadioButton radioButton4 = (RadioButton) UpperprimaryRadio5.findViewById(UpperprimaryRadio5.getChildAt(id5).getId());
                                if (answerPairs.getString("mdmfeedbackoption").equalsIgnoreCase(radioButton4.getText().toString())) {
                                    radioButton4.setChecked(true);
                                    JSONObject answerObj = new JSONObject();
                                    try {
                                        answerObj.put("mdmfeedbackoption", radioButton4.getText().toString());
                                        answerObj.put("answerid", "" + id5);
                                        answerObj.put("quesId", "" + i4);
                                        answerObj.put("mdmfeedback", answerPairs.getString("mdmfeedback"));
                                        answerObj.put("text", answerPairs.getString("mdmfeedback") + " is " + radioButton4.getText().toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    categoryList2.add(answerObj);
                                    break;
                                }
                            }
                        }
                        if (answerPairs.getString("mdmfeedback").equalsIgnoreCase(secondaryLabel4.getText().toString())) {
                            for (int i6 = 0; i6 < SecondaryRadio4.getChildCount(); i6++) {
                                RadioButton radioButton33 = (RadioButton) SecondaryRadio4.findViewById(SecondaryRadio4.getChildAt(i6).getId());
                                if (answerPairs.getString("mdmfeedbackoption").equalsIgnoreCase(radioButton33.getText().toString())) {
                                    radioButton33.setChecked(true);
                                    JSONObject answerObj = new JSONObject();
                                    try {
                                        answerObj.put("mdmfeedbackoption", radioButton33.getText().toString());
                                        answerObj.put("answerid", "" + i6);
                                        answerObj.put("quesId", "" + i4);
                                        answerObj.put("mdmfeedback", answerPairs.getString("mdmfeedback"));
                                        answerObj.put("text", answerPairs.getString("mdmfeedback") + " is " + radioButton33.getText().toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    categoryList2.add(answerObj);
                                    break;
                                }
                            }
                        }
                        if (answerPairs.getString("mdmfeedback").equalsIgnoreCase(secondaryLabel5.getText().toString())) {
                            for (int i6 = 0; i6 < mealRadio.getChildCount(); i6++) {
                                RadioButton radioButton34 = (RadioButton) mealRadio.findViewById(mealRadio.getChildAt(i6).getId());
                                if (answerPairs.getString("mdmfeedbackoption").equalsIgnoreCase(radioButton34.getText().toString())) {
                                    radioButton34.setChecked(true);
                                    JSONObject answerObj = new JSONObject();
                                    try {
                                        answerObj.put("mdmfeedbackoption", radioButton34.getText().toString());
                                        answerObj.put("answerid", "" + i6);
                                        answerObj.put("quesId", "" + i4);
                                        answerObj.put("mdmfeedback", answerPairs.getString("mdmfeedback"));
                                        answerObj.put("text", answerPairs.getString("mdmfeedback") + " is " + radioButton34.getText().toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    categoryList2.add(answerObj);
                                    break;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The listeners are attached after restoring, so the setChecked calls above do not
            // reach getRadioValue. "1" to "4" identify the cleanliness, utensils, kitchen and meal
            // groups in that order. group.indexOfChild gives the chosen button's position: the
            // third button gives "2". When a group is cleared the id is -1 and radioButton is
            // null.
            PrimaryRadio4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                    getRadioValue(categoryList2, radioButton, primaryLable4.getText().toString().toString(), "mdmfeedbackoption",
                            "mdmfeedback", ques, ques_id, question,
                            isQuestionValid, tagType, isRequired, "1", "" + group.indexOfChild(radioButton));
                }
            });
            UpperprimaryRadio5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                    getRadioValue(categoryList2, radioButton, upperprimaryLable4.getText().toString().toString(), "mdmfeedbackoption",
                            "mdmfeedback", ques, ques_id, question,
                            isQuestionValid, tagType, isRequired, "2", "" + group.indexOfChild(radioButton));
                }
            });
            SecondaryRadio4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                    getRadioValue(categoryList2, radioButton, secondaryLabel4.getText().toString().toString(), "mdmfeedbackoption",
                            "mdmfeedback", ques, ques_id, question,
                            isQuestionValid, tagType, isRequired, "3", "" + group.indexOfChild(radioButton));
                }
            });
            mealRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                    getRadioValue(categoryList2, radioButton, secondaryLabel5.getText().toString().toString(), "mdmfeedbackoption",
                            "mdmfeedback", ques, ques_id, question,
                            isQuestionValid, tagType, isRequired, "4", "" + group.indexOfChild(radioButton));
                }
            });
        } else if (tagType.equalsIgnoreCase("7")) {
            header.setVisibility(View.GONE);
            flagFalse.setVisibility(View.GONE);
            mdmScroll.setVisibility(View.GONE);
            classroomslayout.setVisibility(View.GONE);
            communityLayout.setVisibility(View.VISIBLE);
            listStudent.setVisibility(View.GONE);
            classCategory.setVisibility(View.GONE);
            studentGrpLayout.setVisibility(View.GONE);
            ArrayList<JSONObject> basicInfoList = new ArrayList<>();
            AppCompatTextView teacherAttendance = (AppCompatTextView) view.findViewById(R.id.labelTeacherAttendance);
            AppCompatTextView teacherQuality = (AppCompatTextView) view.findViewById(R.id.labelTeacherQuality);
            AppCompatTextView infrastructure = (AppCompatTextView) view.findViewById(R.id.labelInfrastructure);
            AppCompatTextView mdm = (AppCompatTextView) view.findViewById(R.id.labelmdm);
            AppCompatTextView schoolAppearance = (AppCompatTextView) view.findViewById(R.id.labelSchoolAppearance);
            AppCompatTextView disbursingAppearance = (AppCompatTextView) view.findViewById(R.id.labelChildEntitlement);
            AppCompatTextView funds = (AppCompatTextView) view.findViewById(R.id.labelFunds);
            RadioGroup teacherAttenRadio = (RadioGroup) view.findViewById(R.id.radioTecherAttendance);
            RadioGroup teacherQualityRadio = (RadioGroup) view.findViewById(R.id.radioTecherQuality);
            RadioGroup infraRadio = (RadioGroup) view.findViewById(R.id.radioInfrastructure);
            RadioGroup mdmRadio = (RadioGroup) view.findViewById(R.id.radiomdm);
            RadioGroup schoolAppearanceRadio = (RadioGroup) view.findViewById(R.id.radioschoolappearance);
            RadioGroup disbursingAppearanceRadio = (RadioGroup) view.findViewById(R.id.disbusingappearance);
            RadioGroup fundsRadio = (RadioGroup) view.findViewById(R.id.radioFunds);
            try {
                // isAns must have the same nested shape as for tag type 6. An empty or malformed
                // value restores nothing and leaves the flag at "0".
                JSONArray jsonArray = new JSONArray(isAns).getJSONObject(0).getJSONObject("nameValuePairs").getJSONArray("answers");
                if (jsonArray.length() > 0) {
                    if (isRequired.equalsIgnoreCase("yes")) {
                        if (validationDao.getValidationTable(ques_id) != null) {
                            validationDao.updateValidationtable(ques_id, "1", ques);
                        } else {
                            validationDao.insert(new ValidationTable(ques_id, "1", ques));
                        }
                    }
                    // Each stored answer is matched on communityfeedback against the seven label
                    // texts and on community against the button texts. A match checks the button
                    // and appends an entry to basicInfoList: answerid is the button's position,
                    // quesId is the answer's position in the stored array, and text reads
                    // "<communityfeedback> is <community>".
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject answerPairs = jsonArray.getJSONObject(i).getJSONObject("nameValuePairs");
                        if (answerPairs.getString("communityfeedback").equalsIgnoreCase(teacherAttendance.getText().toString())) {
                            for (int id6 = 0; id6 < teacherAttenRadio.getChildCount(); id6++) {
                                RadioButton radioButton35 = (RadioButton) teacherAttenRadio.findViewById(teacherAttenRadio.getChildAt(id6).getId());
                                if (answerPairs.getString("community").equalsIgnoreCase(radioButton35.getText().toString())) {
                                    radioButton35.setChecked(true);
                                    JSONObject answerObj = new JSONObject();
                                    try {
                                        answerObj.put("answerid", id6 + "");
                                        answerObj.put("quesId", "" + i);
                                        answerObj.put("community", radioButton35.getText().toString());
                                        answerObj.put("communityfeedback", answerPairs.getString("communityfeedback"));
                                        answerObj.put("text", answerPairs.getString("communityfeedback") + " is " + radioButton35.getText().toString());
                                    } catch (JSONException e6) {
                                        e6.printStackTrace();
                                    }
                                    basicInfoList.add(answerObj);
                                    break;
                                }
                            }
                        }
                        if (answerPairs.getString("communityfeedback").equalsIgnoreCase(teacherQuality.getText().toString())) {
                            for (int id7 = 0; id7 < teacherQualityRadio.getChildCount(); id7++) {
                                RadioButton radioButton7 = (RadioButton) teacherQualityRadio.findViewById(teacherQualityRadio.getChildAt(id7).getId());
                                if (answerPairs.getString("community").equalsIgnoreCase(radioButton7.getText().toString())) {
                                    radioButton7.setChecked(true);
                                    JSONObject answerObj4 = new JSONObject();
                                    try {
                                        answerObj4.put("answerid", "" + id7);
                                        answerObj4.put("quesId", "" + i);
                                        answerObj4.put("community", radioButton7.getText().toString());
                                        answerObj4.put("communityfeedback", answerPairs.getString("communityfeedback"));
                                        answerObj4.put("text", answerPairs.getString("communityfeedback") + " is " + radioButton7.getText().toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    basicInfoList.add(answerObj4);
                                    break;
                                }
                            }
                        }
                        if (answerPairs.getString("communityfeedback").equalsIgnoreCase(infrastructure.getText().toString())) {
                            for (int id8 = 0; id8 < infraRadio.getChildCount(); id8++) {
                                RadioButton radioButton9 = (RadioButton) infraRadio.findViewById(infraRadio.getChildAt(id8).getId());
                                if (answerPairs.getString("community").equalsIgnoreCase(radioButton9.getText().toString())) {
                                    radioButton9.setChecked(true);
                                    JSONObject answerObj7 = new JSONObject();
                                    try {
                                        answerObj7.put("answerid", "" + id8);
                                        answerObj7.put("quesId", "" + i);
                                        answerObj7.put("community", radioButton9.getText().toString());
                                        answerObj7.put("communityfeedback", answerPairs.getString("communityfeedback"));
                                        answerObj7.put("text", answerPairs.getString("communityfeedback") + " is " + radioButton9.getText().toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    basicInfoList.add(answerObj7);
                                    break;
                                }
                            }
                        }
                        if (answerPairs.getString("communityfeedback").equalsIgnoreCase(mdm.getText().toString())) {
                            for (int id9 = 0; id9 < mdmRadio.getChildCount(); id9++) {
                                RadioButton radioButton8 = (RadioButton) mdmRadio.findViewById(mdmRadio.getChildAt(id9).getId());
                                if (answerPairs.getString("community").equalsIgnoreCase(radioButton8.getText().toString())) {
                                    radioButton8.setChecked(true);
                                    JSONObject answerObj5 = new JSONObject();
                                    try {
                                        answerObj5.put("answerid", "" + id9);
                                        answerObj5.put("quesId", "" + i);
                                        answerObj5.put("community", radioButton8.getText().toString());
                                        answerObj5.put("communityfeedback", answerPairs.getString("communityfeedback"));
                                        answerObj5.put("text", answerPairs.getString("communityfeedback") + " is " + radioButton8.getText().toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    basicInfoList.add(answerObj5);
                                    break;
                                }
                            }
                        }
                        if (answerPairs.getString("communityfeedback").equalsIgnoreCase(schoolAppearance.getText().toString())) {
                            for (int id10 = 0; id10 < schoolAppearanceRadio.getChildCount(); id10++) {
                                RadioButton radio = (RadioButton) schoolAppearanceRadio.findViewById(schoolAppearanceRadio.getChildAt(id10).getId());
                                if (answerPairs.getString("community").equalsIgnoreCase(radio.getText().toString())) {
                                    radio.setChecked(true);
                                    JSONObject answerObj6 = new JSONObject();
                                    try {
                                        answerObj6.put("answerid", "" + id10);
                                        answerObj6.put("quesId", "" + i);
                                        answerObj6.put("community", radio.getText().toString());
                                        answerObj6.put("communityfeedback", answerPairs.getString("communityfeedback"));
                                        answerObj6.put("text", answerPairs.getString("communityfeedback") + " is " + radio.getText().toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    basicInfoList.add(answerObj6);
                                    break;
                                }
                            }
                        }
                        if (answerPairs.getString("communityfeedback").equalsIgnoreCase(disbursingAppearance.getText().toString())) {
                            for (int id11 = 0; id11 < disbursingAppearanceRadio.getChildCount(); id11++) {
                                RadioButton radio2 = (RadioButton) disbursingAppearanceRadio.findViewById(disbursingAppearanceRadio.getChildAt(id11).getId());
                                if (answerPairs.getString("community").equalsIgnoreCase(radio2.getText().toString())) {
                                    radio2.setChecked(true);
                                    JSONObject answerObj8 = new JSONObject();
                                    try {
                                        answerObj8.put("answerid", "" + id11);
                                        answerObj8.put("quesId", "" + i);
                                        answerObj8.put("community", radio2.getText().toString());
                                        answerObj8.put("communityfeedback", answerPairs.getString("communityfeedback"));
                                        answerObj8.put("text", answerPairs.getString("communityfeedback") + " is " + radio2.getText().toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    basicInfoList.add(answerObj8);
                                    break;
                                }
                            }
                        }
                        if (answerPairs.getString("communityfeedback").equalsIgnoreCase(funds.getText().toString())) {
                            for (int id12 = 0; id12 < fundsRadio.getChildCount(); id12++) {
                                RadioButton fundsButton = (RadioButton) fundsRadio.findViewById(fundsRadio.getChildAt(id12).getId());
                                if (answerPairs.getString("community").equalsIgnoreCase(fundsButton.getText().toString())) {
                                    fundsButton.setChecked(true);
                                    JSONObject answerObj9 = new JSONObject();
                                    try {
                                        answerObj9.put("answerid", "" + id12);
                                        answerObj9.put("quesId", "" + i);
                                        answerObj9.put("community", fundsButton.getText().toString());
                                        answerObj9.put("communityfeedback", answerPairs.getString("communityfeedback"));
                                        answerObj9.put("text", answerPairs.getString("communityfeedback") + " is " + fundsButton.getText().toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    basicInfoList.add(answerObj9);
                                    break;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The listeners are attached after restoring, so the setChecked calls above do not
            // reach getRadioValue. The seven groups are numbered "1" to "7" in the order they are
            // wired here. The button's position within its group is passed as the last argument.
            teacherAttenRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                    getRadioValue(basicInfoList, radioButton, teacherAttendance.getText().toString().toString(),
                            "community", "communityfeedback", ques, ques_id, question,
                            isQuestionValid, tagType, isRequired, "1", "" + group.indexOfChild(radioButton));
                }
            });
            teacherQualityRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                    getRadioValue(basicInfoList, radioButton, teacherQuality.getText().toString().toString(),
                            "community", "communityfeedback", ques, ques_id, question,
                            isQuestionValid, tagType, isRequired, "2", "" + group.indexOfChild(radioButton));
                }
            });
            infraRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                    getRadioValue(basicInfoList, radioButton, infrastructure.getText().toString().toString(),
                            "community", "communityfeedback", ques, ques_id, question,
                            isQuestionValid, tagType, isRequired, "3", "" + group.indexOfChild(radioButton));
                }
            });
            mdmRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                    getRadioValue(basicInfoList, radioButton, mdm.getText().toString().toString(),
                            "community", "communityfeedback", ques, ques_id, question,
                            isQuestionValid, tagType, isRequired, "4", "" + group.indexOfChild(radioButton));
                }
            });
            schoolAppearanceRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                    getRadioValue(basicInfoList, radioButton, schoolAppearance.getText().toString().toString(),
                            "community", "communityfeedback", ques, ques_id, question,
                            isQuestionValid, tagType, isRequired, "5", "" + group.indexOfChild(radioButton));
                }
            });
            disbursingAppearanceRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                    getRadioValue(basicInfoList, radioButton, disbursingAppearance.getText().toString().toString(),
                            "community", "communityfeedback", ques, ques_id, question,
                            isQuestionValid, tagType, isRequired, "6", "" + group.indexOfChild(radioButton));
                }
            });
            fundsRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                    getRadioValue(basicInfoList, radioButton, funds.getText().toString().toString(),
                            "community", "communityfeedback", ques, ques_id, question,
                            isQuestionValid, tagType, isRequired, "7", "" + group.indexOfChild(radioButton));
                }
            });
        } else if (tagType.equalsIgnoreCase("8")) {
            header.setVisibility(View.GONE);
            communityLayout.setVisibility(View.GONE);
            mdmScroll.setVisibility(View.GONE);
            flagFalse.setVisibility(View.GONE);
            studentGrpLayout.setVisibility(View.GONE);
            classroomslayout.setVisibility(View.VISIBLE);
            classCategory.setVisibility(View.GONE);
            listStudent.setVisibility(View.GONE);
            ArrayList evaluationnn = new ArrayList();
            AppCompatEditText str_functional = (AppCompatEditText) view.findViewById(R.id.functionCondition);
            AppCompatEditText str_dilapidated = (AppCompatEditText) view.findViewById(R.id.dilapidatedCondition);
            AppCompatEditText str_underConstruction = (AppCompatEditText) view.findViewById(R.id.underConstructedCondition);
            AppCompatTextView functionalLabel = (AppCompatTextView) view.findViewById(R.id.functional);
            AppCompatTextView dilapidatedLabel = (AppCompatTextView) view.findViewById(R.id.dilapidated);
            AppCompatTextView underConstructedLabel = (AppCompatTextView) view.findViewById(R.id.under_constructed);
            try {
                JSONArray jS_ans3 = new JSONArray(isAns).getJSONObject(0).getJSONObject("nameValuePairs").getJSONArray("answers");
                if (jS_ans3.length() > 0) {
                    if (isRequired.equalsIgnoreCase("yes")) {
                        if (validationDao.getValidationTable(ques_id) != null) {
                            validationDao.updateValidationtable(ques_id, "1", ques);
                        } else {
                            validationDao.insert(new ValidationTable(ques_id, "1", ques));
                        }
                    }
                    // restoring stops at the first functional, dilapidated or under-construction entry
                    for (int i = 0; i < jS_ans3.length(); i++) {
                        JSONObject answerPairs = jS_ans3.getJSONObject(i).getJSONObject("nameValuePairs");
                        // The stored parameter is compared with the current string resources,
                        // ignoring case. An answer saved under different resource text restores
                        // nothing.
                        if (answerPairs.getString("parameter").equalsIgnoreCase(getActivity().getResources().getString(R.string.functional_condition))) {
                            // An empty value leaves the field blank and adds no entry, but the
                            // break below still ends the loop at this entry.
                            if (!answerPairs.getString("value").equalsIgnoreCase("")) {
                                str_functional.setText(answerPairs.getString("value"));
                                JSONObject object = new JSONObject();
                                try {
                                    // quesId and answerid "1", "2" and "3" match the numbers
                                    // passed to getTextFromEdittext for the same field below. A
                                    // stored value "4" gives text "<functional condition text>
                                    // count is 4".
                                    object.put("quesId", "1");
                                    object.put("answerid", "1");
                                    object.put("parameter", getActivity().getResources().getString(R.string.functional_condition));
                                    object.put("value", answerPairs.getString("value"));
                                    object.put("text", getActivity().getResources().getString(R.string.functional_condition) + " count is " + answerPairs.getString("value"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                evaluationnn.add(object);
                            }
                            break;
                        }
                        if (answerPairs.getString("parameter").equalsIgnoreCase(getActivity().getResources().getString(R.string.dilapidated))) {
                            if (!answerPairs.getString("value").equalsIgnoreCase("")) {
                                str_dilapidated.setText(answerPairs.getString("value"));
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("quesId", "2");
                                    object.put("answerid", "2");
                                    object.put("parameter", getActivity().getResources().getString(R.string.dilapidated));
                                    object.put("value", answerPairs.getString("value"));
                                    object.put("text", getActivity().getResources().getString(R.string.dilapidated) + " count is " + answerPairs.getString("value"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                evaluationnn.add(object);
                            }
                            break;
                        }
                        if (answerPairs.getString("parameter").equalsIgnoreCase(getActivity().getResources().getString(R.string.under_constructed))) {
                            if (!answerPairs.getString("value").equalsIgnoreCase("")) {
                                str_underConstruction.setText(answerPairs.getString("value"));
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("quesId", "3");
                                    object.put("answerid", "3");
                                    object.put("parameter", getActivity().getResources().getString(R.string.under_constructed));
                                    object.put("value", answerPairs.getString("value"));
                                    object.put("text", getActivity().getResources().getString(R.string.under_constructed) + " count is " + answerPairs.getString("value"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                evaluationnn.add(object);
                            }
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                // a missing or malformed answer leaves the fields as they are
            }

            // These calls run after restoring, so evaluationnn already holds any restored entries.
            // "1" to "3" pair each field with the quesId written above. The label's displayed text
            // is passed as the parameter name.
            getTextFromEdittext(evaluationnn, str_functional, ques, "parameter", ques_id, question, isQuestionValid, tagType, functionalLabel.getText().toString(), isRequired, minText, "1", "", "");
            getTextFromEdittext(evaluationnn, str_dilapidated, ques, "parameter", ques_id, question, isQuestionValid, tagType, dilapidatedLabel.getText().toString(), isRequired, minText, "2", "", "");
            getTextFromEdittext(evaluationnn, str_underConstruction, ques, "parameter", ques_id, question, isQuestionValid, tagType, underConstructedLabel.getText().toString(), isRequired, minText, "3", "", "");
        } else if (tagType.equalsIgnoreCase("9")) {
            header.setVisibility(View.GONE);
            studentGrpLayout.setVisibility(View.GONE);
            communityLayout.setVisibility(View.GONE);
            flagFalse.setVisibility(View.GONE);
            mdmScroll.setVisibility(View.GONE);
            listStudent.setVisibility(View.VISIBLE);
            classCategory.setVisibility(View.GONE);
            listStudent.setAdapter(null);
            ArrayList categoryList4 = new ArrayList();
            // The eight lab subjects are fixed and appear in this order. Options and selection
            // start empty. Stored answers reach the adapter only through isAns.
            Question integratedScience = new Question("Integrated Science Lab", "", "", "", "");
            Question biology = new Question("Biology", "", "", "", "");
            Question computers = new Question("Computers", "", "", "", "");
            Question mathematics = new Question("Mathematics", "", "", "", "");
            Question language = new Question("Language", "", "", "", "");
            Question geography = new Question("Geography", "", "", "", "");
            Question homeScience = new Question("Home Science", "", "", "", "");
            Question psychology = new Question("Psychology", "", "", "", "");
            categoryList4.add(integratedScience);
            categoryList4.add(biology);
            categoryList4.add(computers);
            categoryList4.add(mathematics);
            categoryList4.add(language);
            categoryList4.add(geography);
            categoryList4.add(homeScience);
            categoryList4.add(psychology);
            listStudent.setAdapter(new LabAdapter(categoryList4, ques_id, question, tagType, isQuestionValid, ques, isAns, isRequired));
        } else if (tagType.equalsIgnoreCase("10")) {
            header.setVisibility(View.GONE);
            mdmScroll.setVisibility(View.GONE);
            classroomslayout.setVisibility(View.GONE);
            communityLayout.setVisibility(View.GONE);
            flagFalse.setVisibility(View.GONE);
            listStudent.setVisibility(View.GONE);
            classCategory.setVisibility(View.GONE);
            studentGrpLayout.setVisibility(View.VISIBLE);
            ArrayList categoryList6 = new ArrayList();
            MaterialCardView primaryGrpCard = (MaterialCardView) view.findViewById(R.id.primaryGrpCard);
            MaterialCardView upperPimaryGrpCard = (MaterialCardView) view.findViewById(R.id.upperprimaryGrpCard);
            // Both cards are hidden first so that only the school types present show a card.
            // contains() is exact and case-sensitive, so only the spellings listed turn a card on;
            // "PRIMARY" shows neither card.
            primaryGrpCard.setVisibility(View.GONE);
            upperPimaryGrpCard.setVisibility(View.GONE);
            // The cards for primary and upper primary groups are independent, so a school listing
            // both types shows both cards.
            if (schoolTypeArr.contains("Primary") || schoolTypeArr.contains("primary")) {
                primaryGrpCard.setVisibility(View.VISIBLE);
            }
            if (schoolTypeArr.contains("Upper primary") || schoolTypeArr.contains("Upper Primary")) {
                upperPimaryGrpCard.setVisibility(View.VISIBLE);
            }
            AppCompatEditText grpPrimaryNirman = (AppCompatEditText) view.findViewById(R.id.grpPrimaryNirmanCount);
            AppCompatEditText grpPrimaryLakshyaL = (AppCompatEditText) view.findViewById(R.id.grpPrimaryLakshyaCount);
            AppCompatEditText grpPrimaryPragati = (AppCompatEditText) view.findViewById(R.id.grpPrimaryPragatiCount);
            AppCompatEditText grpUpperNirman = (AppCompatEditText) view.findViewById(R.id.grpUpNirmanCount);
            AppCompatEditText grpUpperLakshya = (AppCompatEditText) view.findViewById(R.id.grpUpLakshyaCount);
            AppCompatEditText grpupPragati = (AppCompatEditText) view.findViewById(R.id.grpUpPragatiCount);

            try {
                JSONArray jS_ans21 = new JSONArray(answerArrObject);

                for (int i61 = 0; i61 < jS_ans21.length(); i61++) {
                    if (jS_ans21.getJSONObject(i61).getString("inspectionChecklistIds").equalsIgnoreCase(ques_id)) {
                        // The same characters are stripped here as in the class-category restore.
                        // Every entry whose id matches is processed, not just the last one. If
                        // several entries share ques_id, each one appends its items to
                        // categoryList6, and the value of the last one stays in the field. A parse
                        // failure goes to the outer catch and stops all remaining entries.
                        JSONArray jS_ans3 = new JSONArray(jS_ans21.getJSONObject(i61).getString("answers").replaceAll("[;\\/=*?']", ""));
                        if (jS_ans3.length() > 0) {
                            // A non-empty stored answer sets the flag to "1", once for every
                            // matching entry.
                            if (isRequired.equalsIgnoreCase("yes")) {
                                if (validationDao.getValidationTable(ques_id) != null) {
                                    validationDao.updateValidationtable(ques_id, "1", ques);
                                } else {
                                    validationDao.insert(new ValidationTable(ques_id, "1", ques));
                                }
                            }

                            for (int i71 = 0; i71 < jS_ans3.length(); i71++) {
                                JSONObject groupPairs = jS_ans3.getJSONObject(i71).getJSONObject("nameValuePairs");
                                // typeid "2" fills the primary fields and "3" the upper primary
                                // fields. These match the typeid passed with "Primary" and "Upper
                                // Primary" to getTextFromEdittext below. Within each type,
                                // English, Hindi and Maths go to the first, second and third
                                // field, compared ignoring case.
                                if (groupPairs.getString("typeid").equalsIgnoreCase("2")) {
                                    if (groupPairs.getString("grpName").equalsIgnoreCase("English")) {
                                        grpPrimaryNirman.setText(groupPairs.getString("value"));
                                        // The entry's groupid is looked up by group name from the
                                        // repository. text reads "<grpName> of <typenm> has count
                                        // <value>": Maths, typenm "T" and value "7" give "Maths of
                                        // T has count 7".
                                        HashMap object = new HashMap();
                                        try {
                                            object.put("groupid", new StudentGroupRepository(getActivity().getApplication()).getGroupId("English") + "");
                                            object.put("grpName", "English");
                                            object.put("typeid", groupPairs.getString("typeid"));
                                            object.put("typenm", groupPairs.getString("typenm"));
                                            object.put("value", groupPairs.getString("value"));
                                            object.put("text", "English of " + groupPairs.getString("typenm") + " has count " + groupPairs.getString("value"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        HashMap denormalizedCheckedItemsMap2 = new HashMap();
                                        denormalizedCheckedItemsMap2.put("nameValuePairs", object);
                                        categoryList6.add(denormalizedCheckedItemsMap2);
                                    }
                                    if (groupPairs.getString("grpName").equalsIgnoreCase("Hindi")) {
                                        grpPrimaryLakshyaL.setText(groupPairs.getString("value"));
                                        HashMap object = new HashMap();
                                        try {
                                            object.put("groupid", new StudentGroupRepository(getActivity().getApplication()).getGroupId(groupPairs.getString("grpName")) + "");
                                            object.put("grpName", groupPairs.getString("grpName"));
                                            object.put("typeid", groupPairs.getString("typeid"));
                                            object.put("typenm", groupPairs.getString("typenm"));
                                            object.put("value", groupPairs.getString("value"));
                                            object.put("text", groupPairs.getString("grpName") + " of " + groupPairs.getString("typenm") + " has count " + groupPairs.getString("value"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        HashMap denormalizedCheckedItemsMap2 = new HashMap();
                                        denormalizedCheckedItemsMap2.put("nameValuePairs", object);
                                        categoryList6.add(denormalizedCheckedItemsMap2);
                                    }
                                    if (groupPairs.getString("grpName").equalsIgnoreCase("Maths")) {
                                        grpPrimaryPragati.setText(groupPairs.getString("value"));
                                        HashMap object = new HashMap();
                                        try {
                                            object.put("groupid", new StudentGroupRepository(getActivity().getApplication()).getGroupId(groupPairs.getString("grpName")) + "");
                                            object.put("grpName", groupPairs.getString("grpName"));
                                            object.put("typeid", groupPairs.getString("typeid"));
                                            object.put("typenm", groupPairs.getString("typenm"));
                                            object.put("value", groupPairs.getString("value"));
                                            object.put("text", groupPairs.getString("grpName") + " of " + groupPairs.getString("typenm") + " has count " + groupPairs.getString("value"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        HashMap denormalizedCheckedItemsMap2 = new HashMap();
                                        denormalizedCheckedItemsMap2.put("nameValuePairs", object);
                                        categoryList6.add(denormalizedCheckedItemsMap2);
                                    }
                                }
                                if (groupPairs.getString("typeid").equalsIgnoreCase("3")) {
                                    if (groupPairs.getString("grpName").equalsIgnoreCase("English")) {
                                        grpUpperNirman.setText(groupPairs.getString("value"));
                                        HashMap object = new HashMap();
                                        try {
                                            object.put("groupid", new StudentGroupRepository(getActivity().getApplication()).getGroupId(groupPairs.getString("grpName")) + "");
                                            object.put("grpName", groupPairs.getString("grpName"));
                                            object.put("typeid", groupPairs.getString("typeid"));
                                            object.put("typenm", groupPairs.getString("typenm"));
                                            object.put("value", groupPairs.getString("value"));
                                            object.put("text", groupPairs.getString("grpName") + " of " + groupPairs.getString("typenm") + " has count " + groupPairs.getString("value"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        HashMap denormalizedCheckedItemsMap2 = new HashMap();
                                        denormalizedCheckedItemsMap2.put("nameValuePairs", object);
                                        categoryList6.add(denormalizedCheckedItemsMap2);
                                    }
                                    if (groupPairs.getString("grpName").equalsIgnoreCase("Hindi")) {
                                        grpUpperLakshya.setText(groupPairs.getString("value"));
                                        HashMap object = new HashMap();
                                        try {
                                            object.put("groupid", new StudentGroupRepository(getActivity().getApplication()).getGroupId(groupPairs.getString("grpName")) + "");
                                            object.put("grpName", groupPairs.getString("grpName"));
                                            object.put("typeid", groupPairs.getString("typeid"));
                                            object.put("typenm", groupPairs.getString("typenm"));
                                            object.put("value", groupPairs.getString("value"));
                                            object.put("text", groupPairs.getString("grpName") + " of " + groupPairs.getString("typenm") + " has count " + groupPairs.getString("value"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        HashMap denormalizedCheckedItemsMap2 = new HashMap();
                                        denormalizedCheckedItemsMap2.put("nameValuePairs", object);
                                        categoryList6.add(denormalizedCheckedItemsMap2);
                                    }
                                    if (groupPairs.getString("grpName").equalsIgnoreCase("Maths")) {
                                        grpupPragati.setText(groupPairs.getString("value"));
                                        HashMap object = new HashMap();
                                        try {
                                            object.put("groupid", new StudentGroupRepository(getActivity().getApplication()).getGroupId(groupPairs.getString("grpName")) + "");
                                            object.put("grpName", groupPairs.getString("grpName"));
                                            object.put("typeid", groupPairs.getString("typeid"));
                                            object.put("typenm", groupPairs.getString("typenm"));
                                            object.put("value", groupPairs.getString("value"));
                                            object.put("text", groupPairs.getString("grpName") + " of " + groupPairs.getString("typenm") + " has count " + groupPairs.getString("value"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        HashMap denormalizedCheckedItemsMap2 = new HashMap();
                                        denormalizedCheckedItemsMap2.put("nameValuePairs", object);
                                        categoryList6.add(denormalizedCheckedItemsMap2);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            // The third-from-last argument is the field's place within its type ("1" to "3"). The
            // second-from-last is the typeid ("2" or "3"). Together they match the entries
            // restored above. Fields on a hidden card are wired too.
            getTextFromEdittext(categoryList6, grpPrimaryNirman, ques, "groupid", ques_id, question, isQuestionValid, tagType, "English", isRequired, minText, "1", "2", "Primary");
            getTextFromEdittext(categoryList6, grpPrimaryLakshyaL, ques, "groupid", ques_id, question, isQuestionValid, tagType, "Hindi", isRequired, minText, "2", "2", "Primary");
            getTextFromEdittext(categoryList6, grpPrimaryPragati, ques, "groupid", ques_id, question, isQuestionValid, tagType, "Maths", isRequired, minText, "3", "2", "Primary");

            getTextFromEdittext(categoryList6, grpUpperNirman, ques, "groupid", ques_id, question, isQuestionValid, tagType, "English", isRequired, minText, "1", "3", "Upper Primary");
            getTextFromEdittext(categoryList6, grpUpperLakshya, ques, "groupid", ques_id, question, isQuestionValid, tagType, "Hindi", isRequired, minText, "2", "3", "Upper Primary");
            getTextFromEdittext(categoryList6, grpupPragati, ques, "groupid", ques_id, question, isQuestionValid, tagType, "Maths", isRequired, minText, "3", "3", "Upper Primary");

        } else if (tagType.equalsIgnoreCase("11")) {
            header.setVisibility(View.GONE);
            mdmScroll.setVisibility(View.GONE);
            listStudent.setVisibility(View.GONE);
            communityLayout.setVisibility(View.GONE);
            flagFalse.setVisibility(View.GONE);
            classCategory.setVisibility(View.GONE);
            studentGrpLayout.setVisibility(View.GONE);
            classroomslayout.setVisibility(View.GONE);
        } else if (tagType.equalsIgnoreCase("12")) {
            header.setVisibility(View.GONE);
            mdmScroll.setVisibility(View.GONE);
            listStudent.setVisibility(View.GONE);
            communityLayout.setVisibility(View.GONE);
            classCategory.setVisibility(View.GONE);
            flagFalse.setVisibility(View.GONE);
            studentGrpLayout.setVisibility(View.GONE);
            classroomslayout.setVisibility(View.GONE);
        } else if (tagType.equalsIgnoreCase("13")) {
            header.setVisibility(View.GONE);
            mdmScroll.setVisibility(View.GONE);
            listStudent.setVisibility(View.VISIBLE);
            communityLayout.setVisibility(View.GONE);
            classCategory.setVisibility(View.GONE);
            flagFalse.setVisibility(View.GONE);
            studentGrpLayout.setVisibility(View.GONE);
            classroomslayout.setVisibility(View.GONE);
            listStudent.setAdapter(null);
            List<SubjectModel> userList4 = new ArrayList<>();
            Application userList6 = getActivity().getApplication();
            List<TeacherListSchoolWise> listTeachers6 = new TeacherListRepository(userList6).FetchTeacherSchoolWise(schoolid);

            // Each teacher becomes a SubjectModel with empty subject fields. A null teacher list
            // throws at size().
            for (int ab2 = 0; ab2 < listTeachers6.size(); ab2++) {
                SubjectModel nukta16 = new SubjectModel(listTeachers6.get(ab2).getTeacherId(), listTeachers6.get(ab2).get_Name(), "", "");
                userList4.add(nukta16);
            }
            listStudent.setAdapter(new SubjectAdapter(ques_id, question, tagType, isQuestionValid, ques, isAns, isRequired));

        } else if (tagType.equalsIgnoreCase("14")) {
            header.setVisibility(View.GONE);
            mdmScroll.setVisibility(View.GONE);
            listStudent.setVisibility(View.VISIBLE);
            communityLayout.setVisibility(View.GONE);
            classCategory.setVisibility(View.GONE);
            flagFalse.setVisibility(View.GONE);
            studentGrpLayout.setVisibility(View.GONE);
            classroomslayout.setVisibility(View.GONE);
            listStudent.setAdapter(null);
            Application userList = getActivity().getApplication();
            // A null or empty teacher list shows the no-records label and writes "1" for a
            // required question. Only a non-empty list builds the adapter.
            if ((new TeacherListRepository(userList).FetchTeacherSchoolWise(schoolid)) == null) {
                flagFalse.setVisibility(View.VISIBLE);
                if (isRequired.equalsIgnoreCase("yes")) {
                    if (validationDao.getValidationTable(ques_id) != null) {
                        validationDao.updateValidationtable(ques_id, "1", ques);
                    } else {
                        validationDao.insert(new ValidationTable(ques_id, "1", ques));
                    }
                }
            } else if ((new TeacherListRepository(getActivity().getApplication()).FetchTeacherSchoolWise(schoolid)).size() > 0) {
                ArrayList userList4 = new ArrayList();
                Application userList5 = getActivity().getApplication();
                List<TeacherListSchoolWise> listTeachers6 = new TeacherListRepository(userList5).FetchTeacherSchoolWise(schoolid);

                for (int ab2 = 0; ab2 < listTeachers6.size(); ab2++) {
                    TeacherPostedModel nukta16 = new TeacherPostedModel(listTeachers6.get(ab2).get_Name(), listTeachers6.get(ab2).getTeacherId(), "", "", "", "", "");
                    userList4.add(nukta16);

                    // A posted-teacher row is inserted only when none exists for this teacher id,
                    // so a row kept from an earlier bind is never overwritten. A new row carries
                    // this teacher's school id, and its last field is "0".
                    if (validationDao.getPostedTeacherTable(listTeachers6.get(ab2).getTeacherId()) == null) {
                        ValidationDao teacherPostedValidations = this.validationDao;
                        TeacherPostedValidation teacherPostedValidation = new TeacherPostedValidation(listTeachers6.get(ab2).getTeacherId(), listTeachers6.get(ab2).get_Name(), "", "", "", "", "", "", listTeachers6.get(ab2).getSchool_id(), "0");
                        teacherPostedValidations.insert(teacherPostedValidation);
                    }

                    // Each teacher's entry starts with isPosted, text and childAns empty.
                    JSONObject object = new JSONObject();
                    try {
                        object.put("teacherid", listTeachers6.get(ab2).getTeacherId());
                        object.put("teachername", listTeachers6.get(ab2).get_Name());
                        object.put("isPosted", "");
                        object.put("text", "");
                        object.put("childAns", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    teahcerInfoList.add(object);
                }
                listStudent.setAdapter(new TeacherPostedAdapter(userList4, ques_id, question, tagType, isQuestionValid, ques, isAns, isRequired));
            } else {
                flagFalse.setVisibility(View.VISIBLE);
                if (isRequired.equalsIgnoreCase("yes")) {
                    if (validationDao.getValidationTable(ques_id) != null) {
                        validationDao.updateValidationtable(ques_id, "1", ques);
                    } else {
                        validationDao.insert(new ValidationTable(ques_id, "1", ques));
                    }
                }
            }
        } else if (tagType.equalsIgnoreCase("15")) {
            header.setVisibility(View.GONE);
            mdmScroll.setVisibility(View.GONE);
            listStudent.setVisibility(View.VISIBLE);
            communityLayout.setVisibility(View.GONE);
            classCategory.setVisibility(View.GONE);
            flagFalse.setVisibility(View.GONE);
            studentGrpLayout.setVisibility(View.GONE);
            classroomslayout.setVisibility(View.GONE);
            listStudent.setAdapter(null);
            Application userList = getActivity().getApplication();
            // As for tag type 14, a null or empty teacher list shows the no-records label and
            // writes "1" for a required question.
            if ((new TeacherListRepository(userList).FetchTeacherSchoolWise(schoolid)) == null) {
                flagFalse.setVisibility(View.VISIBLE);
                if (isRequired.equalsIgnoreCase("yes")) {
                    if (validationDao.getValidationTable(ques_id) != null) {
                        validationDao.updateValidationtable(ques_id, "1", ques);
                    } else {
                        validationDao.insert(new ValidationTable(ques_id, "1", ques));
                    }
                }
            } else if ((new TeacherListRepository(getActivity().getApplication()).FetchTeacherSchoolWise(schoolid)).size() > 0) {
                ArrayList userList4 = new ArrayList();
                Application userList5 = getActivity().getApplication();
                List<TeacherListSchoolWise> listTeachers6 = new TeacherListRepository(userList5).FetchTeacherSchoolWise(schoolid);

                // Unlike tag type 14, no per-teacher validation row is written here. Each teacher
                // adds a TeacherPresentModel and a JSON entry with isPresent, text and childAns
                // empty.
                for (int ab2 = 0; ab2 < listTeachers6.size(); ab2++) {
                    TeacherPresentModel nukta16 = new TeacherPresentModel(listTeachers6.get(ab2).get_Name(), listTeachers6.get(ab2).getTeacherId(), "", "");
                    userList4.add(nukta16);

                    JSONObject object = new JSONObject();
                    try {
                        object.put("teacherid", listTeachers6.get(ab2).getTeacherId());
                        object.put("teachername", listTeachers6.get(ab2).get_Name());
                        object.put("isPresent", "");
                        object.put("text", "");
                        object.put("childAns", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    teahcerPresentList.add(object);
                }
                listStudent.setAdapter(new TeacherPresentAdapter(userList4, ques_id, question, tagType, isQuestionValid, ques, isAns, isRequired));
            } else {
                flagFalse.setVisibility(View.VISIBLE);
                if (isRequired.equalsIgnoreCase("yes")) {
                    if (validationDao.getValidationTable(ques_id) != null) {
                        validationDao.updateValidationtable(ques_id, "1", ques);
                    } else {
                        validationDao.insert(new ValidationTable(ques_id, "1", ques));
                    }
                }
            }
        }
    }
}
