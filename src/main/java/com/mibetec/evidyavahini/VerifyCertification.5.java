package com.mibetec.evidyavahini;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.mibetec.evidyavahini.utils.RealPathUtil;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;

/**
 * Activity for verifying a certification across four sections, each taking one file from a picker
 * or a camera capture. Section N (1 to 4) uses picker request code N+4 and camera code
 * REQUEST_CAMERA, REQUEST_CAMERA1, REQUEST_CAMERA2 or REQUEST_CAMERA3.
 */
public class VerifyCertification extends AppCompatActivity {

    TextInputEditText test_latter_count, test_count, s2_test_latter_count, s2_test_count, s3_test_latter_count, s3_test_count;
    AppCompatTextView schooldetail, schooldetail2, schooldetail3, schooldetail4;

    private Uri selectedFileUri, selectedFileUri1, selectedFileUri2, selectedFileUri3;
    private String selectedFilePath, selectedFilePath1, selectedFilePath2, selectedFilePath3;
    /**
     * Camera codes 1 to 4 must stay distinct from the picker codes 5 to 8, because
     * onActivityResult tells the eight flows apart only by request code.
     */
    private static int REQUEST_CAMERA = 1, REQUEST_CAMERA1 = 2, REQUEST_CAMERA2 = 3, REQUEST_CAMERA3 = 4;
    MaterialButton buttonNext, buttonreject;
    AppCompatImageView s1_upload, s2_upload, s3_upload, s4_upload, s1_cancel, s2_cancel, s3_cancel, s4_cancel;
    AppCompatTextView s1_q4, s2_q4, s3_q4, s4_q4;
    /**
     * Section 4 result: "0" until a section 4 file is accepted, then "1" if all three part4Qus
     * values are "1", otherwise "2".
     */
    String globalpartReject4 = "0";
    /**
     * A part4Qus value counts as passed only when it is exactly "1".
     */
    String part4Qus1 = "0";
    String part4Qus2 = "0";
    String part4Qus3 = "0";
    /**
     * An empty name means no file is held for that section. It is reset to empty when a file is
     * rejected for size.
     */
    private String selectedFileName = "";
    private String selectedFileName1 = "";
    private String selectedFileName2 = "";
    private String selectedFileName3 = "";
    TextInputLayout desc_text_input_tech;

    /**
     * Each capture file must be assigned before its camera request starts, since the result branch
     * reads its path without a null check.
     */
    File photoFile = null, photoFile1 = null, photoFile2 = null, photoFile3 = null;
    /**
     * 1 only when every section 4 question passed at the time the section 4 file was accepted,
     * otherwise 0.
     */
    int criteria4 = 0;

    // Handles file-picker and camera results for the four certification sections: checks the
    // file size, shows the file name, and updates the entry counts and the next/reject buttons.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing is updated for a cancelled or failed result, so the previous file stays in
        // place.
        if (resultCode == RESULT_OK) {

            if (requestCode == 5) {
                // This return leaves the whole method. That is harmless because each call matches
                // at most one request code.
                if (data == null) {
                    //no data present
                    return;
                }

                selectedFileUri = data.getData();
                try {
                    // A null path throws in new File below and lands in the catch, with no warning
                    // shown. An empty path gives a length of 0, passes the size check, and reaches
                    // the "Cannot upload" warning.
                    selectedFilePath = RealPathUtil.createCopyAndReturnRealPath(this, selectedFileUri);

                    File file = new File(selectedFilePath);
                    // Size in whole KiB, truncated by integer division. For example, 5,242,880
                    // bytes gives 5120 and is accepted, and 5,243,903 bytes also gives 5120 and is
                    // accepted. 5,243,904 bytes gives 5121 and is rejected, so the real limit is
                    // just under 5 MiB plus 1 KiB.
                    int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));

                    if (file_size > 5120) {
                        showWarningMessage("Please select file less than 5MB.");
                        selectedFilePath = "";
                        selectedFileName = "";
                    } else {
                        if (selectedFilePath != null && !selectedFilePath.equals("")) {
                            // The shown name is the text after the last "/". For example,
                            // "/storage/emulated/0/doc.pdf" gives "doc.pdf".
                            s1_q4.setText(selectedFilePath.split("/")[selectedFilePath.split("/").length - 1]);
                            selectedFileName = selectedFilePath.split("/")[selectedFilePath.split("/").length - 1];
                            // The activity must be started with a "from" extra, or this throws.
                            // Here the throw is caught and logged. "Silver" and "Gold", in any
                            // letter case, share one label, and any other value gets the other
                            // label.
                            validateTestEntryCount(test_latter_count, test_count, selectedFileName, schooldetail,75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 2 students know class 1 competencies" : "75 % enrolled student should know number and letter recognition","2");
                            s1_upload.setVisibility(View.GONE);
                            s1_cancel.setVisibility(View.VISIBLE);


                        } else {
                            showWarningMessage("Cannot upload file to server");
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (requestCode == 6) {
                if (data == null) {
                    //no data present
                    return;
                }

                selectedFileUri1 = data.getData();
                try {
                    selectedFilePath1 = RealPathUtil.createCopyAndReturnRealPath(this, selectedFileUri1);

                    File file = new File(selectedFilePath1);
                    int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));

                    if (file_size > 5120) {
                        showWarningMessage("Please select file less than 3MB.");
                        selectedFilePath1 = "";
                        selectedFileName1 = "";
                    } else {
                        if (selectedFilePath1 != null && !selectedFilePath1.equals("")) {
                            s2_q4.setText(selectedFilePath1.split("/")[selectedFilePath1.split("/").length - 1]);
                            selectedFileName1 = selectedFilePath1.split("/")[selectedFilePath1.split("/").length - 1];
                            validateTestEntryCount(s2_test_latter_count, s2_test_count, selectedFileName1, schooldetail2,75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 3-5 students know class 2 competencies": "75% class 3-5 student should know level 1 competencies","3to5");
                            s2_upload.setVisibility(View.GONE);
                            s2_cancel.setVisibility(View.VISIBLE);


                        } else {
                            showWarningMessage("Cannot upload file to server");
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (requestCode == 7) {
                if (data == null) {
                    //no data present
                    return;
                }

                selectedFileUri2 = data.getData();
                try {
                    selectedFilePath2 = RealPathUtil.createCopyAndReturnRealPath(this, selectedFileUri2);

                    File file = new File(selectedFilePath2);
                    int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));

                    if (file_size > 5120) {
                        showWarningMessage("Please select file less than 3MB.");
                        selectedFilePath2 = "";
                        selectedFileName2 = "";
                    } else {
                        if (selectedFilePath2 != null && !selectedFilePath2.equals("")) {
                            s3_q4.setText(selectedFilePath2.split("/")[selectedFilePath2.split("/").length - 1]);
                            selectedFileName2 = selectedFilePath2.split("/")[selectedFilePath2.split("/").length - 1];
                            // Silver and Gold give the same label here, so this nested choice
                            // matches the two-way choice in the camera branch for section 3.
                            validateTestEntryCount(s3_test_latter_count, s3_test_count, selectedFileName2, schooldetail3,75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") ? "75% class 6-9 students know class 5 competencies" : getIntent().getStringExtra("from").equalsIgnoreCase("Gold")? "75% class 6-9 students know class 5 competencies": "75% class 6-9 student should know level 2 competencies", "6to9");
                            s3_upload.setVisibility(View.GONE);
                            s3_cancel.setVisibility(View.VISIBLE);


                        } else {
                            showWarningMessage("Cannot upload file to server");
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (requestCode == 8) {
                if (data == null) {
                    //no data present
                    return;
                }

                selectedFileUri3 = data.getData();
                try {
                    selectedFilePath3 = RealPathUtil.createCopyAndReturnRealPath(this, selectedFileUri3);

                    File file = new File(selectedFilePath3);
                    int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));

                    if (file_size > 5120) {
                        showWarningMessage("Please select file less than 3MB.");
                        selectedFilePath3 = "";
                        selectedFileName3 = "";
                    } else {
                        if (selectedFilePath3 != null && !selectedFilePath3.equals("")) {
                            s4_q4.setText(selectedFilePath3.split("/")[selectedFilePath3.split("/").length - 1]);
                            selectedFileName3 = selectedFilePath3.split("/")[selectedFilePath3.split("/").length - 1];
                            s4_upload.setVisibility(View.GONE);
                            s4_cancel.setVisibility(View.VISIBLE);
                            // Section 4 has no count fields. Its pass mark comes only from the
                            // three part4Qus flags, read as they stand when the file arrives.
                            // Changing a flag later has no effect here until another section 4
                            // file is accepted.
                            if (part4Qus1.equals("1") && part4Qus2.equals("1") && part4Qus3.equals("1")) {
                                schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
                                criteria4 = 1;
                                globalpartReject4 = "1";
                            } else {
                                schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                                criteria4 = 0;
                                globalpartReject4 = "2";
                            }

                            // Only a section 4 result reaches this update. When validWithout()
                            // holds, Next is enabled and Reject disabled, and the description
                            // input is shown. Otherwise the reverse applies and the input is
                            // hidden.
                            if (validWithout()) {
                                buttonNext.setEnabled(true);
                                buttonreject.setEnabled(false);
                                desc_text_input_tech.setVisibility(View.VISIBLE);
                                buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.green));
                                buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
                            }else {
                                buttonNext.setEnabled(false);
                                buttonreject.setEnabled(true);
                                desc_text_input_tech.setVisibility(View.GONE);
                                buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.red));
                                buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
                            }

                        } else {
                            showWarningMessage("Cannot upload file to server");
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The RESULT_OK test repeats the outer check and does not change behaviour. This
            // branch has no try, so a missing "from" extra or an unset capture file throws out of
            // onActivityResult.
            if (requestCode == REQUEST_CAMERA  && resultCode == RESULT_OK) {
                // The camera writes into the file prepared before the capture. The result intent
                // is not read, so a null intent is fine here.
                selectedFilePath = photoFile.getAbsolutePath();
                File file = new File(selectedFilePath);
                int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));

                if (file_size > 5120) {
                    showWarningMessage("Please select file less than 3MB.");
                    selectedFilePath = "";
                    selectedFileName = "";
                } else {

                    // Unlike the picker branch, there is no empty-path check. The capture path is
                    // always non-empty once photoFile is set.
                    s1_upload.setVisibility(View.GONE);
                    s1_cancel.setVisibility(View.VISIBLE);
                    s1_q4.setText(selectedFilePath.split("/")[selectedFilePath.split("/").length - 1]);
                    selectedFileName = selectedFilePath.split("/")[selectedFilePath.split("/").length - 1];
                    validateTestEntryCount(test_latter_count, test_count, selectedFileName, schooldetail,75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 2 students know class 1 competencies" : "75 % enrolled student should know number and letter recognition","2");

                }
            }

            if (requestCode == REQUEST_CAMERA1 && resultCode == RESULT_OK) {
                selectedFilePath1 = photoFile1.getAbsolutePath();
                File file = new File(selectedFilePath1);
                int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));

                if (file_size > 5120) {
                    showWarningMessage("Please select file less than 3MB.");
                    selectedFilePath1 = "";
                    selectedFileName1 = "";
                } else {

                    s2_upload.setVisibility(View.GONE);
                    s2_cancel.setVisibility(View.VISIBLE);
                    s2_q4.setText(selectedFilePath1.split("/")[selectedFilePath1.split("/").length - 1]);
                    selectedFileName1 = selectedFilePath1.split("/")[selectedFilePath1.split("/").length - 1];
                    validateTestEntryCount(s2_test_latter_count, s2_test_count, selectedFileName1, schooldetail2,75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold") ? "75% class 3-5 students know class 2 competencies": "75% class 3-5 student should know level 1 competencies","3to5");

                }
            }


            if (requestCode == REQUEST_CAMERA2 && resultCode == RESULT_OK) {
                selectedFilePath2 = photoFile2.getAbsolutePath();
                File file = new File(selectedFilePath2);
                int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));

                if (file_size > 5120) {
                    showWarningMessage("Please select file less than 3MB.");
                    selectedFilePath2 = "";
                    selectedFileName2 = "";
                } else {

                    s3_upload.setVisibility(View.GONE);
                    s3_cancel.setVisibility(View.VISIBLE);
                    s3_q4.setText(selectedFilePath2.split("/")[selectedFilePath2.split("/").length - 1]);
                    selectedFileName2 = selectedFilePath2.split("/")[selectedFilePath2.split("/").length - 1];
                    validateTestEntryCount(s3_test_latter_count, s3_test_count, selectedFileName2, schooldetail3,75, getIntent().getStringExtra("from").equalsIgnoreCase("Silver") || getIntent().getStringExtra("from").equalsIgnoreCase("Gold")  ? "75% class 6-9 students know class 5 competencies" : "75% class 6-9 student should know level 2 competencies", "6to9");

                }
            }

            if(requestCode == REQUEST_CAMERA3 && resultCode == RESULT_OK ){
                selectedFilePath3 = photoFile3.getAbsolutePath();
                File file = new File(selectedFilePath3);
                int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));

                if (file_size > 5120) {
                    showWarningMessage("Please select file less than 3MB.");
                    selectedFilePath3 = "";
                    selectedFileName3 = "";
                } else {

                    s4_upload.setVisibility(View.GONE);
                    s4_cancel.setVisibility(View.VISIBLE);
                    s4_q4.setText(selectedFilePath3.split("/")[selectedFilePath3.split("/").length - 1]);
                    selectedFileName3 = selectedFilePath3.split("/")[selectedFilePath3.split("/").length - 1];

                    // This is the same pass rule and button update as the section 4 picker branch.
                    // Keep the two in step so both sources give the same outcome.
                    if (part4Qus1.equals("1") && part4Qus2.equals("1") && part4Qus3.equals("1")) {
                        schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tik_mark, 0);
                        criteria4 = 1;
                        globalpartReject4 = "1";
                    } else {
                        schooldetail4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0);
                        criteria4 = 0;
                        globalpartReject4 = "2";
                    }

                    if (validWithout()) {
                        buttonNext.setEnabled(true);
                        buttonreject.setEnabled(false);
                        desc_text_input_tech.setVisibility(View.VISIBLE);
                        buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.green));
                        buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
                    } else {
                        buttonNext.setEnabled(false);
                        buttonreject.setEnabled(true);
                        desc_text_input_tech.setVisibility(View.GONE);
                        buttonreject.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.red));
                        buttonNext.setBackgroundColor(ContextCompat.getColor(VerifyCertification.this, R.color.gray_very_light));
                    }

                }
            }

        }
    }


}
