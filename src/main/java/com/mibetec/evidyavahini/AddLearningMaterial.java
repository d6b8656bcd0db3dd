/*
 * Collects the details of a learning material (title, description, audience, content type,
 * classes, subject, an optional school type, and either an uploaded file or a video link) and
 * posts them to the server as one multipart request. onCreate fills the spinners from a locally
 * stored master record whose content-type and subject lists are JSON strings. It then wires
 * listeners that copy each choice into the activity's fields and re-anchor the submit button in
 * the ConstraintLayout for the chosen media type. Checking classes in ClassTypeAdapter rebuilds
 * the subject spinner from the checked class ids. Picked files return through onActivityResult,
 * are copied to a local path (PDFs on a GetFilePathOnFileChoose background task) and are
 * size-checked in kilobytes; submitLearningMaterial reads all those shared fields once the submit
 * handler's checks pass.
 */
package com.mibetec.evidyavahini;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.localDB.entities.LearningMaster;
import com.mibetec.evidyavahini.localDB.repositories.LearningMaterialMaster;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.learningMaterial.AddLearningMaterialResponse;
import com.mibetec.evidyavahini.response.learningMaterial.ContentTypeData;
import com.mibetec.evidyavahini.response.learningMaterial.SubjectDataNew;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.LinkedHashMapAdapter;
import com.mibetec.evidyavahini.utils.RealPathUtil;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.Constants;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.mibetec.evidyavahini.widgets.filepicker.model.MediaFile;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps all form state in fields rather than locals, because the spinner, radio and checkbox
 * listeners, the result handlers, the background copy task and submitLearningMaterial read or
 * write the same values; a change to how one field is filled has to be matched wherever it is
 * read.
 */
public class AddLearningMaterial extends AppCompatActivity {

    private TextInputEditText content_title, description, externalLink;
    private TextInputLayout attachedVideoExternalLink;
    private AppCompatSpinner spinnerContentType, spinnerContentFor, spinnerSchoolType, spinnerSubject, spinnerMediaType;
    private RecyclerView recyclerClassCheckbox;


    /**
     * Content URIs of the last picked main file and supporting document; what is actually uploaded
     * are the local copies whose paths end up in selectedMediaPath and selectedSupMediaPath.
     */
    Uri selecteduri,selectedSupuri;
    /**
     * Only one of this and userDetailsTeacher is filled in onCreate, chosen by whether the
     * "teacher_type" preference is "2"; submitLearningMaterial repeats the same test to pick which
     * one to read, so the other stays null for the activity's lifetime.
     */
    UserData userDetails;
    TeacherUserData userDetailsTeacher;

    /**
     * Read once in onCreate; its content-type JSON seeds the content type spinner, and its subject
     * JSON is parsed again on every class checkbox change.
     */
    LearningMaster learningMaster;

    private LinkedHashMapAdapter<String, String> contentTypeAdapter, schoolTypeAdapter, subjectAdapter;

    /**
     * Subject id to name, in insertion order, always starting with the "0" placeholder; cleared
     * and refilled whenever a class checkbox changes.
     */
    LinkedHashMap<String, String> subjectMap = new LinkedHashMap<>();

    /**
     * Content type id to name, filled once in onCreate with the "0" placeholder first, so spinner
     * position 0 is the prompt.
     */
    LinkedHashMap<String, String> contentTypeMap = new LinkedHashMap<>();
    private MaterialButton btnSubmit;
    private ConstraintLayout constraintLayout;
    private LinearLayout mediaContainer;
    private AppCompatImageView attachmentPreview;
    private AppCompatTextView attachmentName;
    MaterialButton supportDocUpload;
    /**
     * mediaType holds the media spinner's display text and decides the picker, size limit and
     * layout; mediaId is the code sent to the server: Audio "1", Document "2", Photo "3", Video
     * "4", anything else "0".
     */
    private String mediaType = "", mediaId = "";
    private final int FILE_REQUEST_CODE = 999;
    private final ArrayList<MediaFile> mediaFiles = new ArrayList<>();
    private AppCompatTextView labelLinkType;
    private RadioGroup videoUploadType;
    private AppCompatTextView labelsupDoc;
    private AppCompatTextView labelSchoolType;

    MaterialRadioButton radioInternal, radioExternal;
    /**
     * Each id stays "0" until a real entry is chosen; the submit handler treats "0" as nothing
     * selected and stops with a message.
     */
    String selectedContentForId = "0", selectedContentForName = "";
    String selectedContentTypeId = "0", selectedContentTypeName = "";
    String selectedSchoolTypeId = "0", selectedSchoolTypeName = "";
    String selectedSubjectId = "0", selectedSubjectName = "";

    /**
     * Absolute paths of the local copies to upload; an empty string means no file, in which case
     * submitLearningMaterial sends an empty text field instead of a file part.
     */
    String selectedMediaPath = "", selectedSupMediaPath = "";
    /**
     * Last path segment of each copy, used as the upload file name and shown to the user; for
     * example "/data/cache/notes.pdf" gives "notes.pdf".
     */
    String selectedFileName = "", selectedSupFileName = "";
    /**
     * Sent to the server as it stands: "1" when the Internal radio is checked, "2" for any other
     * checked radio, and "" when none is checked.
     */
    String vidLinkType = "";

    /**
     * Parallel lists of the checked classes' ids and names, appended on check and removed by value
     * on uncheck; submitLearningMaterial joins each into a comma-separated string, and an empty id
     * list blocks submission.
     */
    ArrayList<String> classSelectedIdArr = new ArrayList<>();
    ArrayList<String> classSelectedNameArr = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_learning_material);

        // Colouring the status and navigation bars needs API 21, so older devices keep the theme's
        // colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        // Asks for storage read and write access on API 23 and later each time the screen is
        // created, and setup continues at once without waiting for the answer. permissions and
        // WRITE_REQUEST_CODE are declared further down, but as field initialisers they are already
        // set before onCreate runs.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            requestPermissions(permissions, WRITE_REQUEST_CODE);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar just above makes getSupportActionBar non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Add Learning Material");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Must come before the spinners are filled, since the content type list below and the
        // class checkbox listener both parse JSON strings from this record.
        learningMaster = new LearningMaterialMaster(getApplication()).getAllMaster();

        content_title = findViewById(R.id.content_title);
        description = findViewById(R.id.description);
        spinnerContentType = findViewById(R.id.spinnerContentType);
        spinnerContentFor = findViewById(R.id.spinnerContentFor);
        spinnerSchoolType = findViewById(R.id.spinnerSchoolType);
        spinnerSubject = findViewById(R.id.spinnerSubject);
        spinnerMediaType = findViewById(R.id.spinnerMediaType);
        recyclerClassCheckbox = findViewById(R.id.recyclerClassCheckbox);

        btnSubmit = findViewById(R.id.btnSubmit);
        constraintLayout = findViewById(R.id.constraintLayout);
        mediaContainer = findViewById(R.id.mediaContainer);
        attachmentPreview = findViewById(R.id.attachmentPreview);
        attachmentName = findViewById(R.id.attachmentName);
        labelLinkType = findViewById(R.id.labelLinkType);
        videoUploadType = findViewById(R.id.videoUploadType);
        attachedVideoExternalLink = findViewById(R.id.attachedVideoExternalLink);
        externalLink = findViewById(R.id.externalLink);
        supportDocUpload = findViewById(R.id.supportDocUpload);
        labelsupDoc = findViewById(R.id.labelsupDoc);
        labelSchoolType = findViewById(R.id.labelSchoolType);
        radioInternal = findViewById(R.id.radioInternal);
        radioExternal = findViewById(R.id.radioExternal);

        // CustomPreference.with is called before each preference read throughout this class; the
        // same "userData" JSON is parsed as a TeacherUserData when teacher_type is "2" and as a
        // UserData otherwise.
        CustomPreference.with(AddLearningMaterial.this);
        if (CustomPreference.getString("teacher_type","").equalsIgnoreCase("2")){
            Gson g = new Gson();
            CustomPreference.with(AddLearningMaterial.this);
            userDetailsTeacher = g.fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);
        } else {
            Gson g = new Gson();
            CustomPreference.with(AddLearningMaterial.this);
            userDetails = g.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        }

        CustomPreference.with(AddLearningMaterial.this);
        // Only teacher_type "1" sees the school type spinner; the submit handler and
        // submitLearningMaterial use the same test, so other users never have to pick a school
        // type.
        if (CustomPreference.getString("teacher_type","").equalsIgnoreCase("1")){
            labelSchoolType.setVisibility(View.VISIBLE);
            spinnerSchoolType.setVisibility(View.VISIBLE);
        } else {
            labelSchoolType.setVisibility(View.GONE);
            spinnerSchoolType.setVisibility(View.GONE);
        }

        // The placeholder is put first and LinkedHashMap keeps insertion order, so the spinner
        // lists the prompt followed by the content types in JSON order; two entries with ids "3"
        // and "5" give position 0 for "0", 1 for "3" and 2 for "5".
        Gson gson = new Gson();
        List<ContentTypeData> contentTypeList = gson.fromJson(learningMaster.getContentTypeData(),
                new TypeToken<List<ContentTypeData>>() {
                }.getType());

        contentTypeMap.put("0", "--Select--");
        for (ContentTypeData contentType : contentTypeList) {
            // A repeated id overwrites the earlier name but keeps the position of its first
            // insertion, since putting an existing LinkedHashMap key again does not move it.
            contentTypeMap.put(contentType.getContentForId(), contentType.getContentForName());
        }

        contentTypeAdapter = new LinkedHashMapAdapter<>(
                AddLearningMaterial.this,
                android.R.layout.simple_spinner_item,
                contentTypeMap);
        contentTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerContentType.setAdapter(contentTypeAdapter);
        // Passing false selects position 0 without animating.
        spinnerContentType.setSelection(0, false);

        // The school type listener ignores a "0" key, and for teacher_type "1" the submit handler
        // needs a school type id other than "0".
        schoolTypeAdapter = new LinkedHashMapAdapter<>(
                AddLearningMaterial.this,
                android.R.layout.simple_spinner_item,
                Constants.getLearningMaterialSchoolType());
        schoolTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSchoolType.setAdapter(schoolTypeAdapter);
        spinnerSchoolType.setSelection(0, false);

        // The subject spinner offers only the placeholder until at least one class is checked and
        // the class listener refills subjectMap.
        subjectMap.put("0", "--Select--");

        subjectAdapter = new LinkedHashMapAdapter<>(
                AddLearningMaterial.this,
                android.R.layout.simple_spinner_item,
                subjectMap);
        subjectAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSubject.setAdapter(subjectAdapter);
        spinnerSubject.setSelection(0, false);

        // Three checkboxes per row; nested scrolling is turned off so the grid does not take part
        // in a parent's nested scrolling.
        recyclerClassCheckbox.setLayoutManager(new GridLayoutManager(AddLearningMaterial.this, 3));
        recyclerClassCheckbox.setNestedScrollingEnabled(false);
        recyclerClassCheckbox.setHasFixedSize(true);
        recyclerClassCheckbox.setAdapter(new ClassTypeAdapter());

        // Every media type change first drops the current main file and its name and clears the
        // video radio, so a file picked for one type is not sent under another; clearCheck makes
        // the radio listener run with -1, which resets vidLinkType. The supporting document is
        // kept.
        spinnerMediaType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mediaType = spinnerMediaType.getSelectedItem().toString();
                videoUploadType.clearCheck();
                selectedMediaPath ="";
                attachmentName.setText("");
                selectedFileName = "";
                // The switch compares exact, case-sensitive text, so only entries reading
                // "Document", "Audio", "Photo" or "Video" get a picker; anything else, such as a
                // prompt entry, falls to default.
                switch (spinnerMediaType.getSelectedItem().toString()) {
                    case "Document":
                        mediaId = "2";
                        mediaContainer.setVisibility(View.VISIBLE);
                        attachmentPreview.setVisibility(View.VISIBLE);
                        supportDocUpload.setVisibility(View.VISIBLE);
                        labelsupDoc.setVisibility(View.VISIBLE);
                        attachmentPreview.setImageResource(R.drawable.ic_file);
                        attachedVideoExternalLink.setVisibility(View.GONE);
                        labelLinkType.setVisibility(View.GONE);
                        videoUploadType.setVisibility(View.GONE);
                        // Re-anchors the top of the submit button to the bottom of the file area,
                        // so the button follows the fields actually shown.
                        ConstraintSet set2 = new ConstraintSet();
                        set2.clone(constraintLayout);
                        set2.connect(R.id.btnSubmit, ConstraintSet.TOP, R.id.mediaContainer, ConstraintSet.BOTTOM, 0);
                        set2.applyTo(constraintLayout);
                        break;
                    case "Audio":
                        mediaId = "1";
                        mediaContainer.setVisibility(View.VISIBLE);
                        attachmentPreview.setVisibility(View.VISIBLE);
                        supportDocUpload.setVisibility(View.VISIBLE);
                        labelsupDoc.setVisibility(View.VISIBLE);
                        attachmentPreview.setImageResource(R.drawable.ic_audio);
                        attachedVideoExternalLink.setVisibility(View.GONE);
                        labelLinkType.setVisibility(View.GONE);
                        videoUploadType.setVisibility(View.GONE);
                        ConstraintSet set3 = new ConstraintSet();
                        set3.clone(constraintLayout);
                        set3.connect(R.id.btnSubmit, ConstraintSet.TOP, R.id.mediaContainer, ConstraintSet.BOTTOM, 0);
                        set3.applyTo(constraintLayout);
                        break;
                    case "Photo":
                        mediaId = "3";
                        mediaContainer.setVisibility(View.VISIBLE);
                        attachmentPreview.setVisibility(View.VISIBLE);
                        supportDocUpload.setVisibility(View.VISIBLE);
                        labelsupDoc.setVisibility(View.VISIBLE);
                        attachmentPreview.setImageResource(R.drawable.ic_photo);
                        attachedVideoExternalLink.setVisibility(View.GONE);
                        labelLinkType.setVisibility(View.GONE);
                        videoUploadType.setVisibility(View.GONE);
                        ConstraintSet set4 = new ConstraintSet();
                        set4.clone(constraintLayout);
                        set4.connect(R.id.btnSubmit, ConstraintSet.TOP, R.id.mediaContainer, ConstraintSet.BOTTOM, 0);
                        set4.applyTo(constraintLayout);
                        break;
                    // Video keeps the file area hidden until a radio is picked, since whether a
                    // file or a link is needed depends on that choice.
                    case "Video":
                        mediaId = "4";
                        mediaContainer.setVisibility(View.GONE);
                        attachmentPreview.setVisibility(View.VISIBLE);
                        supportDocUpload.setVisibility(View.VISIBLE);
                        labelsupDoc.setVisibility(View.VISIBLE);
                        attachmentPreview.setImageResource(R.drawable.ic_videocam);
                        attachedVideoExternalLink.setVisibility(View.GONE);
                        labelLinkType.setVisibility(View.VISIBLE);
                        videoUploadType.setVisibility(View.VISIBLE);
                        ConstraintSet set5 = new ConstraintSet();
                        set5.clone(constraintLayout);
                        set5.connect(R.id.btnSubmit, ConstraintSet.TOP, R.id.attachedVideoExternalLink, ConstraintSet.BOTTOM, 0);
                        set5.applyTo(constraintLayout);
                        break;
                    // Hides every upload control, sets mediaId "0" and hangs the button under the
                    // media spinner.
                    default:
                        mediaId = "0";
                        mediaContainer.setVisibility(View.GONE);
                        attachmentPreview.setVisibility(View.GONE);
                        supportDocUpload.setVisibility(View.GONE);
                        labelsupDoc.setVisibility(View.GONE);
                        attachedVideoExternalLink.setVisibility(View.GONE);
                        labelLinkType.setVisibility(View.GONE);
                        videoUploadType.setVisibility(View.GONE);
                        ConstraintSet set6 = new ConstraintSet();
                        set6.clone(constraintLayout);
                        set6.connect(R.id.btnSubmit, ConstraintSet.TOP, R.id.spinnerMediaType, ConstraintSet.BOTTOM, 0);
                        set6.applyTo(constraintLayout);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        videoUploadType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // -1 arrives after clearCheck from the media spinner listener; only the link type
                // is reset, and the layout is left to that listener.
                if (i == -1) {
                    vidLinkType = "";
                    return;
                }
                RadioButton selectedRadioButton = radioGroup.findViewById(i);
                String selectedRadioText = selectedRadioButton.getText().toString();
                // Matches on the button's label, not its id; "Internal" shows the file area placed
                // under the radio group, and any other label shows the link field.
                if (selectedRadioText.equalsIgnoreCase("Internal")) {
                    vidLinkType = "1";
                    mediaContainer.setVisibility(View.VISIBLE);
                    attachedVideoExternalLink.setVisibility(View.GONE);
                    ConstraintSet set = new ConstraintSet();
                    set.clone(constraintLayout);
                    set.connect(R.id.mediaContainer, ConstraintSet.TOP, R.id.videoUploadType, ConstraintSet.BOTTOM, 0);
                    set.connect(R.id.btnSubmit, ConstraintSet.TOP, R.id.mediaContainer, ConstraintSet.BOTTOM, 0);
                    set.applyTo(constraintLayout);
                } else {
                    vidLinkType = "2";
                    mediaContainer.setVisibility(View.GONE);
                    attachedVideoExternalLink.setVisibility(View.VISIBLE);
                    ConstraintSet set = new ConstraintSet();
                    set.clone(constraintLayout);
                    set.connect(R.id.btnSubmit, ConstraintSet.TOP, R.id.attachedVideoExternalLink, ConstraintSet.BOTTOM, 0);
                    set.applyTo(constraintLayout);
                }
            }
        });

        // One tap target serves every media type: Document goes through browseDocuments (result
        // code 10), while Photo, Audio and Video start pickers with codes 5, 6 and 7, which
        // onActivityResult handles together in its final branch; with no media type chosen, a tap
        // does nothing.
        attachmentPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mediaType.equalsIgnoreCase("Document")) {
                    browseDocuments();
                } else if (mediaType.equalsIgnoreCase("Photo")) {
                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                    photoPickerIntent.setType("image/*");
                    startActivityForResult(photoPickerIntent, 5);
                } else if (mediaType.equalsIgnoreCase("Audio")) {
                    Intent intent = new Intent();
                    intent.setType("audio/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(intent, 6);
                } else if (mediaType.equalsIgnoreCase("Video")) {
                    Intent intent = new Intent();
                    intent.setType("video/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(intent, 7);
                }
            }
        });


        // Audience ids come from the display text: "Student" gives "1", "Teacher" gives "2", and
        // anything else gives "0", which the submit check rejects.
        spinnerContentFor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedContentForName = spinnerContentFor.getSelectedItem().toString();
                switch (selectedContentForName) {
                    case "Student":
                        selectedContentForId = "1";
                        break;
                    case "Teacher":
                        selectedContentForId = "2";
                        break;
                    default:
                        selectedContentForId = "0";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The adapter's items are map entries, so the cast yields the id as key and the name as
        // value; the placeholder key "0" is skipped, which leaves any earlier choice in place.
        spinnerContentType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Map.Entry<String, String> mContentType = (Map.Entry<String, String>) spinnerContentType.getSelectedItem();
                if (!mContentType.getKey().equalsIgnoreCase("0")) {
                    selectedContentTypeId = mContentType.getKey();
                    selectedContentTypeName = mContentType.getValue();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same pattern as the content type listener; the stored id is only checked on submit when
        // teacher_type is "1".
        spinnerSchoolType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Map.Entry<String, String> mSchoolType = (Map.Entry<String, String>) spinnerSchoolType.getSelectedItem();
                if (!mSchoolType.getKey().equalsIgnoreCase("0")) {
                    selectedSchoolTypeId = mSchoolType.getKey();
                    selectedSchoolTypeName = mSchoolType.getValue();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same pattern; the class checkbox listener resets selectedSubjectId to "0" before
        // refilling this spinner, so a subject must be picked again after the classes change.
        spinnerSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Map.Entry<String, String> mSubject = (Map.Entry<String, String>) spinnerSubject.getSelectedItem();
                if (!mSubject.getKey().equalsIgnoreCase("0")) {
                    selectedSubjectId = mSubject.getKey();
                    selectedSubjectName = mSubject.getValue();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Checks run in a fixed order (title, description, audience, content type, at least one
        // class, subject), and the first failure shows a message and stops. Media rules follow:
        // Internal needs a picked file, External needs a valid URL, and with neither radio checked
        // the media checks are skipped. Last, teacher_type "1" needs a school type, and the device
        // must be online before the button is hidden and the upload starts.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (content_title.getText().toString().equalsIgnoreCase("")) {
                    content_title.setError("Please select content title");
                    Toast.makeText(AddLearningMaterial.this, "Please select content title", Toast.LENGTH_LONG).show();
                } else if (description.getText().toString().equalsIgnoreCase("")) {
                    description.setError("Please fill description");
                    Toast.makeText(AddLearningMaterial.this, "Please fill description", Toast.LENGTH_LONG).show();
                } else if (selectedContentForId.equalsIgnoreCase("0")) {
                    Toast.makeText(AddLearningMaterial.this, "Please select content for drop down", Toast.LENGTH_LONG).show();
                } else if (selectedContentTypeId.equalsIgnoreCase("0")) {
                    Toast.makeText(AddLearningMaterial.this, "Please select content type drop down", Toast.LENGTH_LONG).show();
                } else if (classSelectedIdArr.size() == 0) {
                    Toast.makeText(AddLearningMaterial.this, "Please select classes for which material to upload", Toast.LENGTH_LONG).show();
                } else if (selectedSubjectId.equalsIgnoreCase("0")) {
                    Toast.makeText(AddLearningMaterial.this, "Please select subject to upload", Toast.LENGTH_LONG).show();
                } else {
                    if (radioInternal.isChecked() && selectedMediaPath.equalsIgnoreCase("")) {
                        Toast.makeText(AddLearningMaterial.this, "Please upload the material media", Toast.LENGTH_LONG).show();
                    } else if (radioExternal.isChecked()) {
                        if (!URLUtil.isValidUrl(externalLink.getText().toString())){
                            Toast.makeText(AddLearningMaterial.this, "Please enter valid embedded link", Toast.LENGTH_SHORT).show();
                        } else {
                            CustomPreference.with(AddLearningMaterial.this);
                            if (CustomPreference.getString("teacher_type","").equalsIgnoreCase("1")){
                                if (selectedSchoolTypeId.equalsIgnoreCase("0")){
                                    Toast.makeText(AddLearningMaterial.this, "Please select school type drop down", Toast.LENGTH_LONG).show();
                                } else {
                                    if (ConnectionDetector.isConnectingToInternet(AddLearningMaterial.this)) {
                                        // Hiding the button blocks a second tap while the upload
                                        // runs; every failure path in submitLearningMaterial shows
                                        // it again.
                                        btnSubmit.setVisibility(View.GONE);
                                        submitLearningMaterial();
                                    } else {
                                        AppCommon.showWarningMessage(AddLearningMaterial.this, AppCommon.internet_connection_error);
                                    }
                                }
                            } else {
                                if (ConnectionDetector.isConnectingToInternet(AddLearningMaterial.this)) {
                                    btnSubmit.setVisibility(View.GONE);
                                    submitLearningMaterial();
                                } else {
                                   AppCommon.showWarningMessage(AddLearningMaterial.this, AppCommon.internet_connection_error);
                                }
                            }
                        }
                    } else {
                        // Reached when no video radio is checked, as with Document, Audio and
                        // Photo, or when Internal is checked and a file path exists.
                        CustomPreference.with(AddLearningMaterial.this);
                        if (CustomPreference.getString("teacher_type","").equalsIgnoreCase("1")){
                            if (selectedSchoolTypeId.equalsIgnoreCase("0")){
                                Toast.makeText(AddLearningMaterial.this, "Please select school type drop down", Toast.LENGTH_LONG).show();
                            } else {
                                if (ConnectionDetector.isConnectingToInternet(AddLearningMaterial.this)) {
                                    btnSubmit.setVisibility(View.GONE);
                                    submitLearningMaterial();
                                } else {
                                    AppCommon.showWarningMessage(AddLearningMaterial.this, AppCommon.internet_connection_error);
                                }
                            }
                        } else {
                            if (ConnectionDetector.isConnectingToInternet(AddLearningMaterial.this)) {
                                btnSubmit.setVisibility(View.GONE);
                                submitLearningMaterial();
                            } else {
                                AppCommon.showWarningMessage(AddLearningMaterial.this, AppCommon.internet_connection_error);
                            }
                        }
                    }
                }
            }
        });

        // The supporting document is a PDF picked separately (result code 11) and is uploaded
        // alongside the main file, whatever the media type.
        supportDocUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    browseSupportDocuments();
            }
        });
    }

    /**
     * Request code passed to requestPermissions in onCreate.
     */
    private static final int WRITE_REQUEST_CODE = 2;
    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};


    /**
     * Opens the system document picker filtered to PDFs; the result comes back to onActivityResult
     * with code 10, where the copy runs on GetFilePathOnFileChoose with docType "0".
     */
    private void browseDocuments() {
        String[] mimeTypes = {"application/pdf"};
        Intent intent = new Intent();
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        // setFlags replaces any flags already on the intent, leaving only the read grant for the
        // returned URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.setType(mimeTypes[0]);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        } else {
            // Joins the types with "|" and cuts the last character; with the single type here, the
            // result is just "application/pdf".
            String mimeTypesStr = "";
            for (String mimeType : mimeTypes) {
                mimeTypesStr += mimeType + "|";
            }
            intent.setType(mimeTypesStr.substring(0, mimeTypesStr.length() - 1));
        }
        startActivityForResult(Intent.createChooser(intent, "ChooseFile"), 10);
    }

    /**
     * Works like browseDocuments but uses ACTION_GET_CONTENT and result code 11, so the picked PDF
     * fills the supporting-document fields rather than the main file.
     */
    private void browseSupportDocuments() {
        String[] mimeTypes = {"application/pdf"};
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.setType(mimeTypes[0]);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        } else {
            String mimeTypesStr = "";
            for (String mimeType : mimeTypes) {
                mimeTypesStr += mimeType + "|";
            }
            intent.setType(mimeTypesStr.substring(0, mimeTypesStr.length() - 1));
        }
        startActivityForResult(Intent.createChooser(intent, "ChooseFile"), 11);
    }

    ArrayList<String> subjectClassArr = new ArrayList<>();

    /**
     * Draws one checkbox per entry of Constants.getClassTypeMap(), each a JSONObject with
     * "classname" and "classId"; checking or unchecking one updates the selected class lists and
     * rebuilds the subject spinner.
     */
    private class ClassTypeAdapter extends RecyclerView.Adapter<ClassTypeAdapter.ClassTypeViewHolder> {

        @NonNull
        @Override
        public ClassTypeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.class_type_row_item, viewGroup, false);
            return new ClassTypeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ClassTypeViewHolder classTypeViewHolder, int i) {
            try {
                // Position i indexes the same collection whose size getItemCount returns, so each
                // row maps to one class entry.
                JSONObject jsonObject = Constants.getClassTypeMap().get(i);
                classTypeViewHolder.materialCheckBox.setText(jsonObject.getString("classname"));
                // A new listener is attached on every bind, so a recycled row reports changes for
                // the class at its current position.
                classTypeViewHolder.materialCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        try {
                            // Any class change clears the chosen subject, because the refilled
                            // subject list may no longer contain it.
                            selectedSubjectId = "0";
                            selectedSubjectName = "";
                            if (isChecked) {
                                classSelectedNameArr.add(jsonObject.getString("classname"));
                                classSelectedIdArr.add(jsonObject.getString("classId"));
                                Gson gson = new Gson();
                                // The subject JSON is parsed again on every change rather than
                                // cached; the result depends only on learningMaster and the ids
                                // checked at that moment.
                                List<SubjectDataNew> subjectDataList = gson.fromJson(learningMaster.getSubjectData(),
                                        new TypeToken<List<SubjectDataNew>>() {
                                        }.getType());
                                subjectMap.clear();
                                subjectMap.put("0", "--Select--");
                                // A subject is kept when any id in its comma-separated vchClass
                                // matches any checked class id; vchClass "1,2" with checked ids
                                // ["2", "5"] matches on "2". A second match only puts the same key
                                // again.
                                for (SubjectDataNew subject : subjectDataList) {
                                    String[] classId = subject.getVchClass().split(",");
                                    for (int i = 0; i < classId.length; i++) {
                                        for (int j = 0; j < classSelectedIdArr.size(); j++) {
                                            if (classId[i].equalsIgnoreCase(classSelectedIdArr.get(j))) {
                                                subjectMap.put(subject.getSubjectId(), subject.getVchSubject());
                                                // The adapter is rebuilt and reset to the
                                                // placeholder on each match, so after the loops the
                                                // spinner shows the final subjectMap at position 0.
                                                subjectAdapter = new LinkedHashMapAdapter<>(
                                                        AddLearningMaterial.this,
                                                        android.R.layout.simple_spinner_item,
                                                        subjectMap);
                                                subjectAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                spinnerSubject.setAdapter(subjectAdapter);
                                                spinnerSubject.setSelection(0, false);
                                            }
                                        }
                                    }
                                }
                            } else {
                                // remove(Object) drops the first equal string, so one uncheck
                                // removes one occurrence of the id and one of the name.
                                classSelectedNameArr.remove(jsonObject.getString("classname"));
                                classSelectedIdArr.remove(jsonObject.getString("classId"));
                                Gson gson = new Gson();
                                List<SubjectDataNew> subjectDataList = gson.fromJson(learningMaster.getSubjectData(),
                                        new TypeToken<List<SubjectDataNew>>() {
                                        }.getType());
                                subjectMap.clear();
                                subjectMap.put("0", "--Select--");
                                for (SubjectDataNew subject : subjectDataList) {
                                    String[] classId = subject.getVchClass().split(",");
                                    // Same filter, run against the ids still checked; with no
                                    // class left, nothing matches and the loops never touch the
                                    // spinner.
                                    for (int i = 0; i < classId.length; i++) {
                                        for (int j = 0; j < classSelectedIdArr.size(); j++) {
                                            if (classId[i].equalsIgnoreCase(classSelectedIdArr.get(j))) {
                                                subjectMap.put(subject.getSubjectId(), subject.getVchSubject());
                                                subjectAdapter = new LinkedHashMapAdapter<>(
                                                        AddLearningMaterial.this,
                                                        android.R.layout.simple_spinner_item,
                                                        subjectMap);
                                                subjectAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                spinnerSubject.setAdapter(subjectAdapter);
                                                spinnerSubject.setSelection(0, false);
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            // A missing "classname" or "classId" is printed and this change is
                            // otherwise ignored.
                            e.printStackTrace();
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // The row count follows Constants.getClassTypeMap() on every call.
            return Constants.getClassTypeMap().size();
        }

        /**
         * Holds the single checkbox of class_type_row_item.
         */
        public class ClassTypeViewHolder extends RecyclerView.ViewHolder {
            MaterialCheckBox materialCheckBox;

            public ClassTypeViewHolder(@NonNull View itemView) {
                super(itemView);
                materialCheckBox = itemView.findViewById(R.id.classItem);

            }
        }
    }


    /**
     * Ignores cancelled pickers. Codes 10 and 11 are PDFs copied on GetFilePathOnFileChoose. Every
     * other code (5, 6 and 7 from the photo, audio and video pickers) is copied here on the main
     * thread and checked against the media type current when the picker returns.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == 10) {
                if (intent == null)
                    return;

                selecteduri = intent.getData();
                // docType "0" makes the task fill selectedMediaPath; "1" makes it fill
                // selectedSupMediaPath.
                new GetFilePathOnFileChoose(selecteduri,"0").execute();
            }  else if (requestCode == 11) {
                if (intent == null)
                    return;
                selectedSupuri = intent.getData();
                new GetFilePathOnFileChoose(selectedSupuri,"1").execute();
            } else {
                if (intent == null)
                    return;

                selecteduri = intent.getData();
                try {
                    // The copy helper returns the local path that is later uploaded; a null path
                    // makes new File below throw, which the catch turns into a toast.
                    selectedMediaPath = RealPathUtil.createCopyAndReturnRealPath(this, selecteduri);
                    // Size in whole kilobytes by integer division; 16,000,000 bytes gives 15625,
                    // above the 15360 limit (15 × 1024) used for documents and video, while photos
                    // and audio stop at 5120 (5 × 1024).
                    int file_size = Integer.parseInt(String.valueOf(new File(selectedMediaPath).length()/1024));
                    if (mediaType.equalsIgnoreCase("Document")) {
                        if (file_size > 15360) {
                            AppCommon.showWarningMessage(AddLearningMaterial.this, "Please select file less than 15MB.\n");
                            selectedMediaPath = "";
                            selectedFileName = "";
                        } else {
                            if (selectedMediaPath != null && !selectedMediaPath.equals("")) {
                                // The file name is the last "/"-separated segment of the copy's
                                // path.
                                attachmentName.setText(selectedMediaPath.split("/")[selectedMediaPath.split("/").length - 1]);
                                selectedFileName = selectedMediaPath.split("/")[selectedMediaPath.split("/").length - 1];
                            } else {
                                AppCommon.showWarningMessage(AddLearningMaterial.this, "Cannot upload file to server");
                            }
                        }
                    } else if (mediaType.equalsIgnoreCase("Photo")) {
                        if (file_size > 5120) {
                            AppCommon.showWarningMessage(AddLearningMaterial.this, "Please select file less than 5MB.\n");
                            selectedMediaPath = "";
                            selectedFileName = "";
                        } else {
                            if (selectedMediaPath != null && !selectedMediaPath.equals("")) {
                                attachmentName.setText(selectedMediaPath.split("/")[selectedMediaPath.split("/").length - 1]);
                                selectedFileName = selectedMediaPath.split("/")[selectedMediaPath.split("/").length - 1];
                            } else {
                                AppCommon.showWarningMessage(AddLearningMaterial.this, "Cannot upload file to server");
                            }
                        }
                    } else if (mediaType.equalsIgnoreCase("Audio")) {
                        if (file_size > 5120) {
                            AppCommon.showWarningMessage(AddLearningMaterial.this, "Please select file less than 5MB.\n");
                            selectedMediaPath = "";
                            selectedFileName = "";
                        } else {
                            if (selectedMediaPath != null && !selectedMediaPath.equals("")) {
                                attachmentName.setText(selectedMediaPath.split("/")[selectedMediaPath.split("/").length - 1]);
                                selectedFileName = selectedMediaPath.split("/")[selectedMediaPath.split("/").length - 1];
                            } else {
                                AppCommon.showWarningMessage(AddLearningMaterial.this, "Cannot upload file to server");
                            }
                        }
                    } else if (mediaType.equalsIgnoreCase("Video")) {
                        if (file_size > 15360) {
                            AppCommon.showWarningMessage(AddLearningMaterial.this, "Please select file less than 15MB.\n");
                            selectedMediaPath = "";
                            selectedFileName = "";
                        } else {
                            if (selectedMediaPath != null && !selectedMediaPath.equals("")) {
                                attachmentName.setText(selectedMediaPath.split("/")[selectedMediaPath.split("/").length - 1]);
                                selectedFileName = selectedMediaPath.split("/")[selectedMediaPath.split("/").length - 1];
                            } else {
                                AppCommon.showWarningMessage(AddLearningMaterial.this, "Cannot upload file to server");
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure while copying or sizing only shows a toast; fields already
                    // assigned before the failure keep their values.
                    e.printStackTrace();
                    Toast.makeText(this, "Unable to upload file from this location.Please try from somewhere else",
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Copies a picked PDF off the main thread, writing the result straight into the activity's
     * path field, then checks size and extension and shows the name on the main thread in
     * onPostExecute. docType "0" means the main file; anything else means the supporting document.
     */
    public class GetFilePathOnFileChoose extends AsyncTask<Void, Void, Void> {
        Uri uri;
        String docType;
        public GetFilePathOnFileChoose(Uri u, String docType) {
            this.uri = u;
            this.docType = docType;
        }


        @Override
        protected Void doInBackground(Void... voids) {
            try {
                if (docType.equals("0")) {
                    selectedMediaPath = RealPathUtil.createCopyAndReturnRealPath(AddLearningMaterial.this, uri);
                } else {
                    selectedSupMediaPath = RealPathUtil.createCopyAndReturnRealPath(AddLearningMaterial.this, uri);
                }
            } catch (Exception e) {
                // If the copy throws, the path field keeps its previous value; if the helper
                // returns null, onPostExecute takes its fallback branch.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The main-file branch applies the same per-media-type size limits as
            // onActivityResult, clearing the path, the shown name and the file name when a file is
            // too large.
            if (docType.equals("0")) {
                if (selectedMediaPath != null) {
                    int file_size = Integer.parseInt(String.valueOf(new File(selectedMediaPath).length()/1024));
                    if (mediaType.equalsIgnoreCase("Document")) {
                        if (file_size > 15360) {
                            Toast.makeText(AddLearningMaterial.this, "Please select file less than 15MB.", Toast.LENGTH_SHORT).show();
                            selectedMediaPath = "";
                            attachmentName.setText("");
                            selectedFileName = "";
                        } else {
                            if (selectedMediaPath != null) {
                                // Any path containing ".pdf" passes, such as one ending in
                                // "notes.pdf"; otherwise the method returns before the name is
                                // shown.
                                if (!selectedMediaPath.contains(".pdf")) {
                                    Toast.makeText(AddLearningMaterial.this, "Select .pdf files only", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else {
                                Toast.makeText(AddLearningMaterial.this, "Select .pdf,.docx or .doc files only from your device.", Toast.LENGTH_SHORT).show();
                            }


                            if (selectedMediaPath != null && !selectedMediaPath.equals("")) {
                                attachmentName.setText(selectedMediaPath.split("/")[selectedMediaPath.split("/").length - 1]);
                                selectedFileName = selectedMediaPath.split("/")[selectedMediaPath.split("/").length - 1];
                            } else {
                                Toast.makeText(AddLearningMaterial.this, "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                            }

                            Log.i("alexgrey", "=========" + selectedMediaPath);
                        }
                    } else if (mediaType.equalsIgnoreCase("Photo")) {
                        if (file_size > 5120) {
                            Toast.makeText(AddLearningMaterial.this, "Please select file less than 5MB.", Toast.LENGTH_SHORT).show();
                            selectedMediaPath = "";
                            attachmentName.setText("");
                            selectedFileName = "";
                        } else {
                            if (selectedMediaPath != null) {
                                if (!selectedMediaPath.contains(".pdf")) {
                                    Toast.makeText(AddLearningMaterial.this, "Select .pdf files only", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else {
                                Toast.makeText(AddLearningMaterial.this, "Select .pdf,.docx or .doc files only from your device.", Toast.LENGTH_SHORT).show();
                            }


                            if (selectedMediaPath != null && !selectedMediaPath.equals("")) {
                                attachmentName.setText(selectedMediaPath.split("/")[selectedMediaPath.split("/").length - 1]);
                                selectedFileName = selectedMediaPath.split("/")[selectedMediaPath.split("/").length - 1];
                            } else {
                                Toast.makeText(AddLearningMaterial.this, "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                            }

                            Log.i("alexgrey", "=========" + selectedMediaPath);
                        }
                    } else if (mediaType.equalsIgnoreCase("Audio")) {
                        if (file_size > 5120) {
                            Toast.makeText(AddLearningMaterial.this, "Please select file less than 5MB.", Toast.LENGTH_SHORT).show();
                            selectedMediaPath = "";
                            attachmentName.setText("");
                            selectedFileName = "";
                        } else {
                            if (selectedMediaPath != null) {
                                if (!selectedMediaPath.contains(".pdf")) {
                                    Toast.makeText(AddLearningMaterial.this, "Select .pdf files only", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else {
                                Toast.makeText(AddLearningMaterial.this, "Select .pdf,.docx or .doc files only from your device.", Toast.LENGTH_SHORT).show();
                            }


                            if (selectedMediaPath != null && !selectedMediaPath.equals("")) {
                                attachmentName.setText(selectedMediaPath.split("/")[selectedMediaPath.split("/").length - 1]);
                                selectedFileName = selectedMediaPath.split("/")[selectedMediaPath.split("/").length - 1];
                            } else {
                                Toast.makeText(AddLearningMaterial.this, "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                            }

                            Log.i("alexgrey", "=========" + selectedMediaPath);
                        }
                    } else if (mediaType.equalsIgnoreCase("Video")) {
                        if (file_size > 15360) {
                            Toast.makeText(AddLearningMaterial.this, "Please select file less than 15MB.", Toast.LENGTH_SHORT).show();
                            selectedMediaPath = "";
                            attachmentName.setText("");
                            selectedFileName = "";
                        } else {
                            if (selectedMediaPath != null) {
                                if (!selectedMediaPath.contains(".pdf")) {
                                    Toast.makeText(AddLearningMaterial.this, "Select .pdf files only", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else {
                                Toast.makeText(AddLearningMaterial.this, "Select .pdf,.docx or .doc files only from your device.", Toast.LENGTH_SHORT).show();
                            }


                            if (selectedMediaPath != null && !selectedMediaPath.equals("")) {
                                attachmentName.setText(selectedMediaPath.split("/")[selectedMediaPath.split("/").length - 1]);
                                selectedFileName = selectedMediaPath.split("/")[selectedMediaPath.split("/").length - 1];
                            } else {
                                Toast.makeText(AddLearningMaterial.this, "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                            }

                            Log.i("alexgrey", "=========" + selectedMediaPath);
                        }
                    }
                } else {
                    // Fallback when the helper gave no path: on API 19 and later, the picked
                    // document is copied into the cache directory under its document id, and the
                    // copy's path then goes through the same checks.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        try {
                            String docId = DocumentsContract.getDocumentId(uri);


                            // cacheFileFor throws FileNotFoundException when the id resolves
                            // outside the cache directory.
                            File file = cacheFileFor(docId);
                            // writeFile closes this stream when it finishes.
                            InputStream inputStream = getContentResolver().openInputStream(uri);
                            writeFile(inputStream, file);
                            // writeFile deletes the target on failure, so a failed copy becomes an
                            // empty path here, which then fails the ".pdf" check below for a
                            // document.
                            selectedMediaPath = file.exists() ? file.getAbsolutePath() : "";
                            Log.i("alexgrey", "=========" + selectedMediaPath);
                            // A missing file reports length 0, so the size check passes and the
                            // extension check decides.
                            int file_size = Integer.parseInt(String.valueOf(file.length()/1024));
                            if (mediaType.equalsIgnoreCase("Document")) {
                                if (file_size > 15360) {
                                    Toast.makeText(AddLearningMaterial.this, "Please select file less than 15MB.", Toast.LENGTH_SHORT).show();
                                    selectedMediaPath = "";
                                    attachmentName.setText("");
                                    selectedFileName = "";
                                } else {
                                    if (selectedMediaPath != null) {
                                        if (!selectedMediaPath.contains(".pdf")) {
                                            Toast.makeText(AddLearningMaterial.this, "Select .pdf files only", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    } else {
                                        Toast.makeText(AddLearningMaterial.this, "Select .pdf,.docx or .doc files only from your device.", Toast.LENGTH_SHORT).show();
                                    }


                                    if (selectedMediaPath != null && !selectedMediaPath.equals("")) {
                                        attachmentName.setText(selectedMediaPath.split("/")[selectedMediaPath.split("/").length - 1]);
                                        selectedFileName = selectedMediaPath.split("/")[selectedMediaPath.split("/").length - 1];
                                    } else {
                                        Toast.makeText(AddLearningMaterial.this, "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                                    }

                                    Log.i("alexgrey", "=========" + selectedMediaPath);
                                }
                            } else if (mediaType.equalsIgnoreCase("Photo")) {
                                if (file_size > 5120) {
                                    Toast.makeText(AddLearningMaterial.this, "Please select file less than 5MB.", Toast.LENGTH_SHORT).show();
                                    selectedMediaPath = "";
                                    attachmentName.setText("");
                                    selectedFileName = "";
                                } else {
                                    if (selectedMediaPath != null) {
                                        if (!selectedMediaPath.contains(".pdf")) {
                                            Toast.makeText(AddLearningMaterial.this, "Select .pdf files only", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    } else {
                                        Toast.makeText(AddLearningMaterial.this, "Select .pdf,.docx or .doc files only from your device.", Toast.LENGTH_SHORT).show();
                                    }


                                    if (selectedMediaPath != null && !selectedMediaPath.equals("")) {
                                        attachmentName.setText(selectedMediaPath.split("/")[selectedMediaPath.split("/").length - 1]);
                                        selectedFileName = selectedMediaPath.split("/")[selectedMediaPath.split("/").length - 1];
                                    } else {
                                        Toast.makeText(AddLearningMaterial.this, "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                                    }

                                    Log.i("alexgrey", "=========" + selectedMediaPath);
                                }
                            } else if (mediaType.equalsIgnoreCase("Audio")) {
                                if (file_size > 5120) {
                                    Toast.makeText(AddLearningMaterial.this, "Please select file less than 5MB.", Toast.LENGTH_SHORT).show();
                                    selectedMediaPath = "";
                                    attachmentName.setText("");
                                    selectedFileName = "";
                                } else {
                                    if (selectedMediaPath != null) {
                                        if (!selectedMediaPath.contains(".pdf")) {
                                            Toast.makeText(AddLearningMaterial.this, "Select .pdf files only", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    } else {
                                        Toast.makeText(AddLearningMaterial.this, "Select .pdf,.docx or .doc files only from your device.", Toast.LENGTH_SHORT).show();
                                    }


                                    if (selectedMediaPath != null && !selectedMediaPath.equals("")) {
                                        attachmentName.setText(selectedMediaPath.split("/")[selectedMediaPath.split("/").length - 1]);
                                        selectedFileName = selectedMediaPath.split("/")[selectedMediaPath.split("/").length - 1];
                                    } else {
                                        Toast.makeText(AddLearningMaterial.this, "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                                    }

                                    Log.i("alexgrey", "=========" + selectedMediaPath);
                                }
                            } else if (mediaType.equalsIgnoreCase("Video")) {
                                if (file_size > 15360) {
                                    Toast.makeText(AddLearningMaterial.this, "Please select file less than 15MB.", Toast.LENGTH_SHORT).show();
                                    selectedMediaPath = "";
                                    attachmentName.setText("");
                                    selectedFileName = "";
                                } else {
                                    if (selectedMediaPath != null) {
                                        if (!selectedMediaPath.contains(".pdf")) {
                                            Toast.makeText(AddLearningMaterial.this, "Select .pdf files only", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    } else {
                                        Toast.makeText(AddLearningMaterial.this, "Select .pdf,.docx or .doc files only from your device.", Toast.LENGTH_SHORT).show();
                                    }


                                    if (selectedMediaPath != null && !selectedMediaPath.equals("")) {
                                        attachmentName.setText(selectedMediaPath.split("/")[selectedMediaPath.split("/").length - 1]);
                                        selectedFileName = selectedMediaPath.split("/")[selectedMediaPath.split("/").length - 1];
                                    } else {
                                        Toast.makeText(AddLearningMaterial.this, "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                                    }

                                    Log.i("alexgrey", "=========" + selectedMediaPath);
                                }
                            }

                        } catch (FileNotFoundException e) {
                            // Also catches the FileNotFoundException from cacheFileFor or
                            // openInputStream; the pick is then dropped without a message.
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // The supporting document has a single 5120 KB limit whatever the media type, and
                // its file name is shown as the upload button's label, which
                // submitLearningMaterial later sends as the part's file name.
                if (selectedSupMediaPath != null) {
                    int file_size = Integer.parseInt(String.valueOf(new File(selectedSupMediaPath).length()/1024));
                    if (file_size > 5120) {
                        Toast.makeText(AddLearningMaterial.this, "Please select file less than 5MB.", Toast.LENGTH_SHORT).show();
                        selectedSupMediaPath = "";
                        // Restores the default label so an oversized file is not sent under its
                        // name.
                        supportDocUpload.setText("Upload Attachment");
                        selectedSupFileName = "";
                    } else {
                        if (selectedSupMediaPath != null) {
                            if (!selectedSupMediaPath.contains(".pdf")) {
                                Toast.makeText(AddLearningMaterial.this, "Select .pdf files only", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else {
                            Toast.makeText(AddLearningMaterial.this, "Select .pdf,.docx or .doc files only from your device.", Toast.LENGTH_SHORT).show();
                        }


                        if (selectedSupMediaPath != null && !selectedSupMediaPath.equals("")) {
                            supportDocUpload.setText(selectedSupMediaPath.split("/")[selectedSupMediaPath.split("/").length - 1]);
                            selectedSupFileName = selectedSupMediaPath.split("/")[selectedSupMediaPath.split("/").length - 1];
                        } else {
                            Toast.makeText(AddLearningMaterial.this, "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // Same cache-directory fallback as for the main file, filling
                    // selectedSupMediaPath instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        try {
                            String docId = DocumentsContract.getDocumentId(uri);


                            File file = cacheFileFor(docId);
                            InputStream inputStream = getContentResolver().openInputStream(uri);
                            writeFile(inputStream, file);
                            selectedSupMediaPath = file.exists() ? file.getAbsolutePath() : "";
                            Log.i("alexgrey", "=========" + selectedSupMediaPath);
                            int file_size = Integer.parseInt(String.valueOf(file.length()/1024));
                            if (file_size > 5120) {
                                Toast.makeText(AddLearningMaterial.this, "Please select file less than 5MB.", Toast.LENGTH_SHORT).show();
                                selectedSupMediaPath = "";
                                supportDocUpload.setText("Upload Attachment");
                                selectedSupFileName = "";
                            } else {
                                if (selectedSupMediaPath != null) {
                                    if (!selectedSupMediaPath.contains(".pdf")) {
                                        Toast.makeText(AddLearningMaterial.this, "Select .pdf files only", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                } else {
                                    Toast.makeText(AddLearningMaterial.this, "Select .pdf,.docx or .doc files only from your device.", Toast.LENGTH_SHORT).show();
                                }


                                if (selectedSupMediaPath != null && !selectedSupMediaPath.equals("")) {
                                    supportDocUpload.setText(selectedSupMediaPath.split("/")[selectedSupMediaPath.split("/").length - 1]);
                                    selectedSupFileName = selectedSupMediaPath.split("/")[selectedSupMediaPath.split("/").length - 1];
                                } else {
                                    Toast.makeText(AddLearningMaterial.this, "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                                }

                                Log.i("alexgrey", "=========" + selectedSupMediaPath);
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Resolves the document id to a file in the cache directory and rejects any id whose canonical
     * path leaves that directory; for example, "../shared_prefs/x" resolves to a sibling of the
     * cache and throws. The trailing separator matters: without it, a sibling such as
     * ".../cache2/x" would pass a startsWith check against ".../cache".
     */
    private File cacheFileFor(String docId) throws FileNotFoundException {
        File base = getCacheDir();
        // The id is joined to the cache path as given, and any "/" in it names subdirectories.
        // None are created here, so writing into a missing subdirectory fails inside writeFile and
        // leaves no file behind.
        File file = new File(base.getAbsolutePath() + "/" + docId);
        try {
            String basePath = base.getCanonicalPath() + File.separator;
            if (!file.getCanonicalPath().startsWith(basePath)) {
                throw new FileNotFoundException(docId);
            }
        } catch (IOException e) {
            // A failure to resolve the path is reported as the same FileNotFoundException, so
            // callers handle one exception type.
            throw new FileNotFoundException(docId);
        }
        return file;
    }

    /**
     * Copies the stream to the file in 1 KiB chunks until read reports end of stream. Errors are
     * logged and the file is deleted, so a failed copy leaves no file for the caller to use.
     * This method closes both streams; callers must not use the input stream afterwards.
     */
    void writeFile(InputStream in, File file) {
        OutputStream out = null;
        try {
            // Creates the file or truncates an existing one of the same name, so picking the same
            // document twice overwrites the earlier copy.
            out = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        } finally {
            // Ensure that both streams are closed even if there's an exception.
            try {
                if (out != null) {
                    out.close();
                }

                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Shows a loader, builds every form field as a text part plus two file parts, and sends them
     * in one call; the loader is dismissed in both callbacks. It relies on the submit handler's
     * checks having passed and on the button already being hidden.
     */
    private void submitLearningMaterial() {
        SweetAlertDialog pDialog = AppCommon.showLoader(AddLearningMaterial.this, "Uploading learning material");

        String schoolId;
        String schoolName;

        // The school id depends on teacher_type: "1" uses the school type spinner, "2" uses the
        // teacher's selected category, and anything else uses the "schoolcategoryid" preference;
        // only type "1" sends a school name.
        CustomPreference.with(AddLearningMaterial.this);
        if(CustomPreference.getString("teacher_type","").equalsIgnoreCase("1")) {
            schoolId = selectedSchoolTypeId;
            schoolName = selectedSchoolTypeName;
        } else {
            CustomPreference.with(AddLearningMaterial.this);
            if (CustomPreference.getString("teacher_type","").equalsIgnoreCase("2")) {
                schoolId =  userDetailsTeacher.getSelCategory();
            } else {
                CustomPreference.with(AddLearningMaterial.this);
                schoolId = CustomPreference.getString("schoolcategoryid", "");
            }
            schoolName = "";
        }

        MultipartBody.Part filePart, supportdocfilePart;
        // The "uploadFiles" part is always present: a file part named with selectedFileName when a
        // path exists, otherwise a text field with an empty value.
        if (!selectedMediaPath.equalsIgnoreCase("")) {
            File file = new File(selectedMediaPath);
            RequestBody mFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            filePart = MultipartBody.Part.createFormData("uploadFiles", selectedFileName, mFile);
        } else {
            filePart = MultipartBody.Part.createFormData("uploadFiles", "");
        }

        if (!selectedSupMediaPath.equalsIgnoreCase("")) {
            File file = new File(selectedSupMediaPath);
            RequestBody mFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The file name is taken from the upload button's label, which onPostExecute set to
            // the copy's file name.
            supportdocfilePart = MultipartBody.Part.createFormData("supportingDoc", supportDocUpload.getText().toString().trim(), mFile);
        } else {
            supportdocfilePart = MultipartBody.Part.createFormData("supportingDoc", "");
        }


        // Method name the server routes on, sent as a text part like every other field.
        RequestBody requestMethod = RequestBody.create(MediaType.parse("text/plain"), "addLearningMaterial");
        RequestBody requestUserType;
        RequestBody userId;

        CustomPreference.with(AddLearningMaterial.this);
        // Reads the user type and id from whichever user object onCreate loaded, using the same
        // teacher_type test; teachers send their record number as the user id.
        if (CustomPreference.getString("teacher_type","").equalsIgnoreCase("2")){
            requestUserType = RequestBody.create(MediaType.parse("text/plain"), userDetailsTeacher.getUserType());
            userId = RequestBody.create(MediaType.parse("text/plain"), userDetailsTeacher.getIntTeacherRecordNo());
        } else {
            requestUserType = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserType());
            userId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserId());
        }

        RequestBody contentTitle = RequestBody.create(MediaType.parse("text/plain"), content_title.getText().toString());
        RequestBody description1 = RequestBody.create(MediaType.parse("text/plain"), description.getText().toString());
        RequestBody contentFor = RequestBody.create(MediaType.parse("text/plain"), selectedContentForId);
        RequestBody contentForName = RequestBody.create(MediaType.parse("text/plain"), selectedContentForName);
        RequestBody contentType = RequestBody.create(MediaType.parse("text/plain"), selectedContentTypeId);
        RequestBody contentTypeName = RequestBody.create(MediaType.parse("text/plain"), selectedContentTypeName);
        RequestBody schoolType = RequestBody.create(MediaType.parse("text/plain"), schoolId);
        RequestBody schoolTypeName = RequestBody.create(MediaType.parse("text/plain"), schoolName);
        // ArrayList.toString gives "[3, 5, 7]", and stripping brackets and spaces leaves "3,5,7";
        // the names are joined the same way on the next line.
        RequestBody classIds = RequestBody.create(MediaType.parse("text/plain"), classSelectedIdArr.toString().replace("[", "").replace("]", "").replace(" ", ""));
        RequestBody className = RequestBody.create(MediaType.parse("text/plain"), classSelectedNameArr.toString().replace("[", "").replace("]", "").replace(" ", ""));
        RequestBody subjectId = RequestBody.create(MediaType.parse("text/plain"), selectedSubjectId);
        RequestBody subjectName = RequestBody.create(MediaType.parse("text/plain"), selectedSubjectName);
        RequestBody mediaIdBody = RequestBody.create(MediaType.parse("text/plain"), mediaId);
        RequestBody mediaTypeBody = RequestBody.create(MediaType.parse("text/plain"), mediaType);
        RequestBody vidLinkTypeBody = RequestBody.create(MediaType.parse("text/plain"), vidLinkType);
        // Sent on every upload; for non-video media it carries whatever the hidden link field
        // holds.
        RequestBody vidUrl = RequestBody.create(MediaType.parse("text/plain"), externalLink.getText().toString());


        // Arguments are positional and must stay in the order of the interface method's
        // parameters; swapping two text parts would send each value under the other's name.
        Call<AddLearningMaterialResponse> call = AppCommon.apiInterface.addLearningMaterialResponseCall(
                AppCommon.returnHeader(AddLearningMaterial.this), requestMethod, requestUserType, userId,
                contentTitle, description1, contentFor, contentForName, contentType, contentTypeName,
                schoolType, schoolTypeName, classIds, className, subjectId, subjectName, mediaIdBody,
                mediaTypeBody,vidLinkTypeBody,vidUrl, filePart, supportdocfilePart);

        // Runs asynchronously, and Retrofit delivers both callbacks on the Android main thread, so
        // they can update views directly.
        call.enqueue(new Callback<AddLearningMaterialResponse>() {
            @Override
            public void onResponse(@NonNull Call<AddLearningMaterialResponse> call, @NonNull Response<AddLearningMaterialResponse> response) {
                pDialog.dismissWithAnimation();
                // A 2xx response still needs the body's status "200" to count as success; any
                // other status shows the server's message.
                if (response.isSuccessful()) {
                    AddLearningMaterialResponse rd = response.body();
                    if (rd.getStatus().equalsIgnoreCase("200")) {
                        // On success the button stays hidden, and confirming the dialog closes the
                        // screen, so the same material cannot be sent twice.
                        AppCommon.showSuccessMessage(AddLearningMaterial.this, rd.getError_msg(), "Success")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                        finish();
                                    }
                                });
                    } else {
                        // Shows the button again so the user can correct the form and retry.
                        btnSubmit.setVisibility(View.VISIBLE);
                        Toast.makeText(getApplicationContext(), rd.getError_msg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    btnSubmit.setVisibility(View.VISIBLE);
                    Toast.makeText(getApplicationContext(), "Unable to upload material! Please try again later.", Toast.LENGTH_SHORT).show();
                }
            }

            // Covers network errors and unreadable responses; the button is shown again so the
            // user can retry.
            @Override
            public void onFailure(@NonNull retrofit2.Call<AddLearningMaterialResponse> call, @NonNull Throwable t) {
                btnSubmit.setVisibility(View.VISIBLE);
                pDialog.dismissWithAnimation();

                Log.d("DATATA", t.getMessage());
                Toast.makeText(getApplicationContext(), "Unable to upload material! Please try again later.", Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }
}
