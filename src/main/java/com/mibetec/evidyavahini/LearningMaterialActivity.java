/*
 * Shows learning material in tabs labelled Video, Audio, PDF and Image, and lets the user filter
 * the list on the visible tab through a dialog. onCreate sets up the toolbar, loads the stored
 * profile as a teacher or user record depending on a stored teacher type, requests storage
 * permissions, and binds the ViewPager2 to the TabLayout while tracking the visible page in
 * tabPosition. openFilterDialog fills its spinners from the local database, records the chosen ids
 * and spinner positions in fields, and on Search or Clear hands them to calMethodFromFragment,
 * which calls the matching tab's static instance. Those fields outlive the dialog, so a later
 * opening can restore the last search.
 */
package com.mibetec.evidyavahini;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.mibetec.evidyavahini.adapters.LearningMaterialAdapter;
import com.mibetec.evidyavahini.fragments.AudioTab;
import com.mibetec.evidyavahini.fragments.ImageTab;
import com.mibetec.evidyavahini.fragments.PDFTab;
import com.mibetec.evidyavahini.fragments.VideoTab;
import com.mibetec.evidyavahini.localDB.entities.LearningMaster;
import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;
import com.mibetec.evidyavahini.localDB.repositories.LearningMaterialMaster;
import com.mibetec.evidyavahini.localDB.repositories.StudentProgressionRepository;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.learningMaterial.ContentTypeData;
import com.mibetec.evidyavahini.response.learningMaterial.SubjectDataNew;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.LinkedHashMapAdapter;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LearningMaterialActivity extends AppCompatActivity {
    Toolbar toolbar;
    /**
     * Every id starts at "0", the same key the spinner maps use for their placeholder row, so "0"
     * is what the tabs receive for a filter the user has not set.
     */
    String selectedContentForId = "0";
    String selectedContentForName = "";
    String selectedContentTypeId = "0";
    String selectedContentTypeName = "";
    String selectedSubjectId = "0";
    String selectedSubjectName = "";
    private LinkedHashMapAdapter<String, String> contentTypeAdapter;
    UserData userDetails;
    TeacherUserData teacherUserData;

    /**
     * Spinner positions saved from the dialog so that, after a Search, reopening it can reselect
     * the same rows. Clear sets them back to 0.
     */
    int contentForIndex,contentTypeIndex,subjectIndex,classIndex;
    /**
     * Text of the last search, written back into the dialog's input when prevValue is true.
     */
    String serachValue;
    private LinkedHashMapAdapter<String, String> classMapAdapter;
    String selectedClassId = "0";
    /**
     * The maps are fields and are reused each time the dialog opens. Re-putting an existing key in
     * a LinkedHashMap replaces its value without moving it, so reopening does not duplicate or
     * reorder rows.
     */
    LinkedHashMap<String, String> classMap = new LinkedHashMap<>();
    LinkedHashMap<String, String> subjectMap = new LinkedHashMap<>();
    LinkedHashMap<String, String> contentTypeMap = new LinkedHashMap<>();

    private LinkedHashMapAdapter<String, String> subjectAdapter;
    /**
     * True after Search and false after Clear. openFilterDialog reads it to choose between
     * restoring the saved positions and resetting every spinner to row 0.
     */
    boolean prevValue = false;
    /**
     * Index order must match the pager: the mediator labels tab n with titles[n], and
     * calMethodFromFragment maps positions 0, 1 and 2 to video, audio and PDF, with any other
     * position going to image.
     */
    private String[] titles = {"Video", "Audio", "PDF", "Image"};
    TabLayout tabLayout;
    ViewPager2 viewPager;
    LearningMaterialAdapter fragmentAdapter;
    /**
     * Starts at 0, the first page, until onPageSelected reports a change, so a search before any
     * swipe targets the video tab.
     */
    int tabPosition;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_material);

        toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewpager_tab);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        // getSupportActionBar returns this toolbar only after this call, which is why the next
        // lines can use it without a null check.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        getSupportActionBar().setTitle("Learning Material");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        CustomPreference.with(this);
        // A teacher type of "2" parses the stored profile JSON as TeacherUserData; any other value
        // parses it as UserData. Only one of the two fields is set, and openFilterDialog repeats
        // the same test to choose a school id, so both tests must stay in agreement.
        if(CustomPreference.getString("teacher_type","").equalsIgnoreCase("2")){
            CustomPreference.with(this);
            teacherUserData = new Gson().fromJson(CustomPreference.getString("userData",""),TeacherUserData.class);
        }else{
            CustomPreference.with(this);
            userDetails = new Gson().fromJson(CustomPreference.getString("userData",""),UserData.class);
        }
        // Asks for write and read storage access only when write access is missing, using request
        // code 0.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    0);
        }

        fragmentAdapter = new LearningMaterialAdapter(this);
        viewPager.setAdapter(fragmentAdapter);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Remember the visible tab so the filter search targets it
                tabPosition = position;
            }
        });

        // attach links tab taps to pager pages and names each tab from titles by position.
        new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> tab.setText(titles[position])
        ).attach();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.learning_material, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The add item opens AddLearningMaterial, and the filter item builds and shows a new
        // filter dialog each time it is chosen.
        if(itemId == R.id.add){
            Intent intent = new Intent(LearningMaterialActivity.this, AddLearningMaterial.class);
            startActivity(intent);
            return true;
        }
        else if(itemId == R.id.filter_menu){
            openFilterDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the filter dialog: it loads the master lists, wires one listener per spinner to
     * update the selection fields, then restores either the previous search or blank values before
     * showing.
     */
    private void openFilterDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        View v = getLayoutInflater().inflate(R.layout.search_dialog,null);
        builder.setView(v);

        builder.setNegativeButton("Clear", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clear resets every id, position and flag, then searches with empty text. This
                // makes the current tab reload without filters as well as closing the dialog.
                prevValue = false;
                selectedContentForId = "0";
                selectedContentTypeId = "0";
                selectedSubjectId = "0";
                selectedClassId = "0";

                subjectIndex = 0;
                classIndex = 0;
                contentForIndex = 0;
                contentTypeIndex = 0;
                dialog.cancel();
                calMethodFromFragment(selectedContentForId,selectedContentTypeId, selectedSubjectId, "", selectedClassId);
            }
        });
        TextInputEditText inputDesc = v.findViewById(R.id.inputDesc);
        AppCompatSpinner spinnerContentFor = v.findViewById(R.id.spinnerContentFor);
        AppCompatSpinner spinnerSubject = v.findViewById(R.id.spinnerSubject);
        AppCompatSpinner spinnerContentType = v.findViewById(R.id.spinnerContentType);
        AppCompatSpinner spinnerCLass = v.findViewById(R.id.spinnerCLass);

        // The master record stores the content type and subject lists as JSON strings. A TypeToken
        // is needed so Gson can build a typed List instead of raw maps.
        LearningMaster learningMaster = new LearningMaterialMaster(getApplication()).getAllMaster();
        List<ContentTypeData> contentTypeList = new Gson().fromJson(learningMaster.getContentTypeData(),new TypeToken<List<ContentTypeData>>() {}.getType());
        // The placeholder goes in first so it is row 0. The content type and subject listeners
        // ignore key "0", so choosing the placeholder keeps whatever id was chosen before.
        contentTypeMap.put("0","--Select--");
        for(ContentTypeData data : contentTypeList){
            contentTypeMap.put(data.getContentForId(),data.getContentForName());
        }
        contentTypeAdapter = new LinkedHashMapAdapter<String, String>(LearningMaterialActivity.this, android.R.layout.simple_spinner_item,contentTypeMap);
        contentTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerContentType.setAdapter(contentTypeAdapter);
        spinnerContentType.setSelection(0,false);

        // The subject spinner starts with only the placeholder and is filled when a class is
        // chosen.
        subjectMap.put("0","--Select--");
        subjectAdapter = new LinkedHashMapAdapter<String, String>(LearningMaterialActivity.this, android.R.layout.simple_spinner_item,subjectMap);
        subjectAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSubject.setAdapter(subjectAdapter);
        spinnerSubject.setSelection(0,false);

        classMap.put("0", "Select class");
        StudentProgressionRepository studentRepository = new StudentProgressionRepository(getApplication());
        CustomPreference.with(this);
        // The school id comes from whichever profile onCreate loaded, chosen by the same teacher
        // type test.
        List<SchoolClasses> classes = studentRepository.getAllClassess((CustomPreference.getString("teacher_type","").equalsIgnoreCase("2") ? teacherUserData.getIntSchoolId() : userDetails.getUserSchoolId()));
        for (SchoolClasses object : classes) {
            classMap.put(object.getIntClassId(), object.getVchClassName());
        }
        try {
            // classMap always holds at least the placeholder, so this branch always runs. Any
            // exception while building the adapter is printed rather than thrown.
            if(classMap.size()>0){
                classMapAdapter = new LinkedHashMapAdapter<String, String>(LearningMaterialActivity.this, android.R.layout.simple_spinner_item, classMap);
                classMapAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerCLass.setAdapter(classMapAdapter);
                spinnerCLass.setSelection(0,false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        spinnerContentFor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The items of this spinner are not set in this method. The displayed text decides
                // the id: "Teacher" gives "2", "Student" gives "1", and anything else gives "0".
                selectedContentForName = spinnerContentFor.getSelectedItem().toString();
                contentForIndex = position;
                switch (selectedContentForName) {
                    case "Teacher":
                        selectedContentForId = "2";
                        break;
                    case "Student":
                        selectedContentForId = "1";
                        break;
                    default:
                        selectedContentForId = "0";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerContentType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // LinkedHashMapAdapter rows are map entries, so the selected item is cast to an
                // entry to read the id key and the display value.
                Map.Entry<String, String> item = (Map.Entry<String, String>) spinnerContentType.getSelectedItem();
                if(!item.getKey().equalsIgnoreCase("0")){
                    selectedContentTypeId = item.getKey();
                    selectedContentTypeName = item.getValue();
                    contentTypeIndex = position;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Map.Entry<String, String> item = (Map.Entry<String, String>) spinnerSubject.getSelectedItem();
                if(!item.getKey().equalsIgnoreCase("0")){
                    selectedSubjectId = item.getKey();
                    selectedSubjectName = item.getValue();
                    subjectIndex = position;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinnerCLass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selecting a class, the placeholder included, stores its key directly, so
                // choosing "Select class" sends "0" as the class filter.
                spinnerCLass.setSelection(position);
                Map.Entry<String, String> item = (Map.Entry<String, String>) spinnerCLass.getSelectedItem();
                selectedClassId = item.getKey();
                classIndex = position;
                // The subject JSON is parsed again on every class change, from the master record
                // captured when the dialog was built.
                List<SubjectDataNew> subjectList = new Gson().fromJson(learningMaster.getSubjectData(),new TypeToken<List<SubjectDataNew>>() {}.getType());

                // Rebuild the subject list with the subjects offered for the selected class
                subjectMap.clear();
                subjectMap.put("0","--Select--");
                // The old subject may not be offered for the new class, so its id, name and
                // position are cleared before the list is rebuilt.
                selectedSubjectId = "0";
                selectedSubjectName = "";
                subjectIndex = 0;
                for(SubjectDataNew sdn : subjectList){
                    // getVchClass holds comma-separated class ids, and each piece is compared
                    // untrimmed. For "3,4,5" with class "4" selected, i=1 matches and the subject
                    // is added. With "3, 4", the piece " 4" would not match.
                    String[] classArry = sdn.getVchClass().split(",");
                    for(int i=0; i<classArry.length;i++){
                        if(classArry[i].equalsIgnoreCase(selectedClassId)) {
                            subjectMap.put(sdn.getSubjectId(),sdn.getVchSubject());
                            // A fresh adapter is set after each match, so the spinner ends up
                            // showing every matched subject, with the placeholder selected.
                            subjectAdapter = new LinkedHashMapAdapter<String, String>(LearningMaterialActivity.this, android.R.layout.simple_spinner_item,subjectMap);
                            subjectAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerSubject.setAdapter(subjectAdapter);
                            spinnerSubject.setSelection(0,false);
                        }
                    }
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        builder.setPositiveButton("Search", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Search marks the dialog state for restoring next time and saves the trimmed text
                // before passing every current id to the visible tab.
                prevValue = true;
                dialog.cancel();
                serachValue = inputDesc.getText().toString().trim();
                calMethodFromFragment(selectedContentForId,selectedContentTypeId, selectedSubjectId, inputDesc.getText().toString().trim(), selectedClassId);
            }
        });
        // After a Search, the spinners and text are set back to the values saved from it.
        // Otherwise everything starts at row 0 with empty text.
        if(prevValue){
            spinnerSubject.setSelection(subjectIndex,false);
            spinnerContentFor.setSelection(contentForIndex,false);
            spinnerContentType.setSelection(contentTypeIndex,false);
            spinnerCLass.setSelection(classIndex,false);
            inputDesc.setText(serachValue);
        }else{
            spinnerSubject.setSelection(0,false);
            spinnerContentFor.setSelection(0,false);
            spinnerContentType.setSelection(0,false);
            spinnerCLass.setSelection(0,false);
            inputDesc.setText("");
        }
        AlertDialog alertDialog = builder.create();
        // getButton only returns the button once the dialog has been shown, so the Clear colour is
        // set in the show listener instead of before create.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
            }
        });
        alertDialog.show();
    }

    /**
     * Sends the filter to the tab picked by tabPosition: 0 video, 1 audio, 2 PDF, and any other
     * value image. Each tab gets callsearchMethod first and then getVideoList, with the same fixed
     * first two arguments and the same fixed last argument on every tab.
     */
    private void calMethodFromFragment(String _contentForId,String contentForType, String _subjectId, String _searchText,String selectClassId){
        if(tabPosition == 0){
            VideoTab.getInstance().callsearchMethod();
            VideoTab.getInstance().getVideoList("1","0",_contentForId, contentForType,_subjectId,_searchText,selectClassId,"default");
        }else{
            if(tabPosition == 1){
                AudioTab.getInstance().callsearchMethod();
                AudioTab.getInstance().getVideoList("1","0", _contentForId, contentForType,_subjectId,_searchText,selectClassId,"default");
            }else{
                if(tabPosition == 2){
                    PDFTab.getInstance().callsearchMethod();
                    PDFTab.getInstance().getVideoList("1","0", _contentForId, contentForType,_subjectId,_searchText,selectClassId,"default");
                }else{
                    ImageTab.getInstance().callsearchMethod();
                    ImageTab.getInstance().getVideoList("1","0", _contentForId, contentForType,_subjectId,_searchText,selectClassId,"default");
                }
            }
        }
    }
}
