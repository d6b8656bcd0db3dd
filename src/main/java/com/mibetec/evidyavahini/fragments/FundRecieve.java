/*
 * Records a fund receipt for a school. The screen lists fund types from locally stored stock JSON,
 * leaving out "Rice stock", and takes a date, an amount and a remark, plus an optional image from
 * the camera or gallery. Submit runs checkValiadation and then sendFundRecieve, which re-encodes
 * any chosen image as JPEG in the cache directory and posts everything as multipart form fields,
 * along with the user and school IDs read from saved preferences. The chosen image is tracked in
 * selectedFilePath and selectedFileName, which onActivityResult sets and the close icon clears. On
 * a success status the returned dashboard counters are stored locally and the host activity
 * finishes.
 */
package com.mibetec.evidyavahini.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.repositories.MDMRepository;
import com.mibetec.evidyavahini.request.MDM.FundRecieveReq;
import com.mibetec.evidyavahini.response.MDM.FundRecieveRes;
import com.mibetec.evidyavahini.response.MDM.Stocks;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.utils.FilePath;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FundRecieve extends Fragment {

    AppCompatTextView appt_date_editTxt;
    AppCompatSpinner fund_Spinner;
    TextInputEditText bankname, remarkedit;
    boolean isValidation;
    /**
     * Stock ID of the chosen fund, as text. It stays empty until the spinner reports a selection,
     * and while it is empty checkValiadation refuses to submit.
     */
    String FundId="";
    MaterialButton btn_submit,upload;
    /**
     * fundType holds every parsed stock, while fundName and fundIdList are parallel lists of the
     * kept entries, so one spinner position indexes both. Example: stocks [A id 3, Rice stock id
     * 1, B id 7] give names [A, B] and IDs ["3", "7"].
     */
    ArrayList<Stocks> fundType =new ArrayList<>();
    ArrayList<String> fundName =new ArrayList<>();
    ArrayList<String> fundIdList =new ArrayList<>();
    /**
     * Raw JSON saved under the preference key "userData". userDetails is parsed from it and
     * supplies the user and school IDs for the request.
     */
    String userData;
    UserData userDetails;
    LottieAnimationView loader;
    View view;

    AppCompatImageView image,closeimage;
    /**
     * Request codes that onActivityResult uses to tell a gallery pick (2) from a camera capture
     * (1).
     */
    private static int RESULT_LOAD_IMG = 2;
    private static int REQUEST_CAMERA = 1;
    /**
     * An empty path means no attachment. selectedFileName is the last segment of the path, and it
     * also names the re-encoded copy written to the cache directory.
     */
    String selectedFilePath="";
    /**
     * Target file handed to the camera app. It is kept in the saved state so the capture can still
     * be found after the fragment is re-created.
     */
    File photoFile = null;
    String selectedFileName = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilds the camera target from the path stored by onSaveInstanceState, so a capture
        // result that arrives after re-creation still points at the right file.
        if (savedInstanceState != null && savedInstanceState.getString("photoFile") != null) {
            photoFile = new File(savedInstanceState.getString("photoFile"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view =  inflater.inflate(R.layout.fragment_fund_recieve, container, false);
        appt_date_editTxt =  view.findViewById(R.id.appt_date_editTxt);
        fund_Spinner =  view.findViewById(R.id.fund_Spinner);
        bankname =  view.findViewById(R.id.bankname);
        remarkedit =  view.findViewById(R.id.remarkedit);
        loader =  view.findViewById(R.id.loader);
        btn_submit =  view.findViewById(R.id.btn_submit);
        upload =  view.findViewById(R.id.upload);
        image =  view.findViewById(R.id.image);
        closeimage =  view.findViewById(R.id.closeimage);

        // The stock list is read from the local repository as a JSON array and parsed into Stocks
        // objects with Gson.
        MDMRepository repository = new MDMRepository(getActivity().getApplication());
        String stock = repository.getStock();
        fundType = new Gson().fromJson(stock, new TypeToken<List<Stocks>>() {}.getType());
        for (int i =0;i< fundType.size();i++)
        {
            // The name match ignores case but must be exact, so only an entry named "Rice stock"
            // is left out of the spinner.
            if (!fundType.get(i).getVchStockName().equalsIgnoreCase("Rice stock")){
                fundName.add(fundType.get(i).getVchStockName());
                fundIdList.add(""+fundType.get(i).getIntStockId());
            }
        }

        fund_Spinner.setAdapter(new ArrayAdapter(getActivity(), R.layout.spinner_text_item, fundName));
        CustomPreference.with(getActivity());
        userData = CustomPreference.getString("userData", "");
        userDetails = new Gson().fromJson(userData, UserData.class);

        fund_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View itemView, int position, long id) {
                // The position can index fundIdList directly because the same loop filled
                // fundIdList and fundName.
                FundId= String.valueOf(fundIdList.get(position));
                Log.e("Fund Id" ,""+FundId);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        appt_date_editTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDate();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submission only starts when every check passes. Otherwise checkValiadation has
                // already shown the toast for the first failing field.
                isValidation = checkValiadation();
                if (isValidation)
                {
                    sendFundRecieve();
                }
            }
        });
        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialogForUploadFile();
            }
        });

        // Drops the attachment. With selectedFilePath empty, sendFundRecieve sends an empty
        // vchFile part, and the upload button becomes visible again.
        closeimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upload.setVisibility(View.VISIBLE);
                image.setImageResource(R.drawable.placeholder);
                image.setVisibility(View.GONE);
                closeimage.setVisibility(View.GONE);
                selectedFileName = "";
                selectedFilePath = "";
            }
        });
        return view;
    }

    private void openDialogForUploadFile() {
        final CharSequence[] items = {"Camera", "SD Card"};
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        builder.setTitle("Choose file from");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Item index 1 is "SD Card", which opens the gallery. Any other index, which is 0
                // for "Camera", goes to the capture flow.
                if (item == 1) { // Phone gallery
                    pickPhoto();
                } else { // Camera
                    takePhoto();
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * Builds the same vchFile part as sendFundRecieve, plus text parts for the action
     * "uploadFileSchoolWise" and the user's school, district, block and cluster IDs, and passes
     * them to DailyConsumptionMDMSchoolWise. It throws IOException when the cache file cannot be
     * created.
     */
    private void fileUpload() throws IOException {
        MultipartBody.Part vchDocument = null;
        if (selectedFilePath != null && !selectedFilePath.isEmpty()) {
            File file1 = new File(getActivity().getApplicationContext().getCacheDir(), selectedFileName);
            file1.createNewFile();
            //Convert bitmap to byte array
            Bitmap bitmap = BitmapFactory.decodeFile(selectedFilePath);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bos);
            byte[] bitmapdata = bos.toByteArray();
            int quality = 90;
            while (bos.toByteArray().length / 1024 > 2000) {

                bos.reset();//Reset baos.
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
                quality -= 100;
            }
            //write the bytes in file
            FileOutputStream fos=null;

            try {
                fos = new FileOutputStream(file1);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            try {
                fos.write(bitmapdata);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
            vchDocument = MultipartBody.Part.createFormData("vchFile", selectedFileName, requestFile);
        } else {
            // With no image, vchFile is still sent, as an empty form value, so the field is
            // present in both branches.
            vchDocument = MultipartBody.Part.createFormData("vchFile", "");
        }

        RequestBody action = RequestBody.create(MediaType.parse("text/plain"), "uploadFileSchoolWise");

        RequestBody intSchoolId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserSchoolId());
        RequestBody intDistrictId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserDistId());
        RequestBody intBlockId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserBlockId());
        RequestBody intClusterId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserClusterId());

        AppCommon.apiInterface.DailyConsumptionMDMSchoolWise(
                AppCommon.returnHeader(getActivity()), vchDocument, action,intSchoolId,intDistrictId,
                intBlockId,intClusterId);
    }

    /**
     * The picked item comes back to onActivityResult under RESULT_LOAD_IMG, where FilePath turns
     * its Uri into a file path.
     */
    public void pickPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Select File"), RESULT_LOAD_IMG);
    }

    public void takePhoto() {

        // Without camera permission, this tap only asks the host activity for camera and storage
        // permission and starts no capture, so the user has to tap Camera again after granting it.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // When no app can handle the capture intent, nothing happens and no message is shown.
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
// Create the File where the photo should go
                photoFile = null;
                try {

                    photoFile = createImageFile();
                } catch (IOException ex) {
// Error occurred while creating the File
                }
// Continue only if the File was successfully created
                if (photoFile != null) {
                    // FileProvider needs this authority string to match a provider declared by the
                    // app. EXTRA_OUTPUT makes the camera write the full image into photoFile,
                    // which is why the result handler reads photoFile rather than the returned
                    // intent.
                    Uri photoURI = FileProvider.getUriForFile(getActivity(),
                            "com.evidyavahini.app.provider",
                            photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, REQUEST_CAMERA);
                }
            }
        }

    }

    /**
     * Creates a uniquely named empty JPEG file in the app's external Pictures directory, for the
     * camera to fill.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds generated characters between the prefix and ".jpg", so two captures
        // in the same second still get different files.
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture changes nothing, and any earlier selection stays attached.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                // Relies on photoFile set by takePhoto, restored in onCreate if the fragment was
                // re-created meanwhile.
                selectedFilePath = photoFile.getAbsolutePath();
                Picasso.get().load(new File(selectedFilePath))
                        .placeholder(R.drawable.placeholder)
                        .resize(150, 150)
                        .error(R.drawable.placeholder)
                        .into(image);
                image.setVisibility(View.VISIBLE);
                closeimage.setVisibility(View.VISIBLE);
                // The file name is the text after the last "/". Example:
                // ".../Pictures/IMG_x_123.jpg" gives "IMG_x_123.jpg".
                String[] pathdata = selectedFilePath.split("/");
                selectedFileName = pathdata[pathdata.length - 1];
                upload.setVisibility(View.GONE);
            } else if (requestCode == RESULT_LOAD_IMG) {
                // The null check on data covers a result with no intent. When the Uri cannot be
                // resolved to a path, a toast is shown and the earlier selection is kept.
                String path = data == null ? null : FilePath.getPath(getActivity(), data.getData());
                if (path != null) {
                    selectedFilePath = path;
                    String[] pathdata = selectedFilePath.split("/");
                    selectedFileName = pathdata[pathdata.length - 1];
                    Picasso.get().load(new File(selectedFilePath))
                            .placeholder(R.drawable.placeholder)
                            .resize(150, 150)
                            .error(R.drawable.placeholder)
                            .into(image);
                    image.setVisibility(View.VISIBLE);
                    closeimage.setVisibility(View.VISIBLE);
                    upload.setVisibility(View.GONE);
                } else {
                    Toast.makeText(getActivity(), "Failed to get data from intent", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    /**
     * Opens a date picker that starts on today's date and writes the chosen date into the date
     * text view.
     */
    private void getDate() {
        final Calendar calender = Calendar.getInstance();
        int year = calender.get(Calendar.YEAR);
        int month = calender.get(Calendar.MONTH);
        int day = calender.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // The padded branches below always replace this text, so the final value
                        // is year-month-day with two-digit month and day. Example: day 5 with
                        // monthOfYear 2 gives year-03-05, and day 12 with monthOfYear 10 gives
                        // year-11-12.
                        appt_date_editTxt.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                        if(dayOfMonth <= 9){
                            if((monthOfYear + 1) <=9){
                                appt_date_editTxt.setText(year + "-" + "0"+(monthOfYear + 1) + "-"+ "0"+dayOfMonth);

                            }else{
                                appt_date_editTxt.setText(year + "-" + (monthOfYear + 1) + "-"+ "0"+dayOfMonth);
                            }

                        }else{
                            if((monthOfYear + 1) <=9){
                                appt_date_editTxt.setText(year + "-" + "0"+(monthOfYear + 1) + "-"+ dayOfMonth);

                            }else{
                                appt_date_editTxt.setText(year + "-" + (monthOfYear + 1) + "-"+ dayOfMonth);
                            }

                        }
                    }
                }, year, month, day);
        // Capping the picker at the current time stops a receipt from being dated in the future.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.setCanceledOnTouchOutside(false);
        datePickerDialog.show();
    }
    /**
     * The checks run in order, and only the first failing one shows a toast. The method returns
     * true only when all four pass.
     */
    private boolean checkValiadation() {
        boolean ret = false;

        // While the date text still reads "Select Date", no date counts as chosen.
        if (appt_date_editTxt.getText().toString().trim().equalsIgnoreCase("Select Date")) {
            Toast.makeText(getContext(), "Select Date", Toast.LENGTH_SHORT).show();
        } else if (FundId.equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), "Select Fund Type", Toast.LENGTH_SHORT).show();
        } else if (bankname.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), "Enter Amount", Toast.LENGTH_SHORT).show();
        }else if (bankname.getText().toString().trim().equalsIgnoreCase("0")) {
           Toast.makeText(getActivity(), "Enter valid Amount", Toast.LENGTH_SHORT).show();
        } else {
            ret = true;
        }
        return ret;
    }

    /**
     * Hides the submit button and shows the loader while the request runs. Every path that does
     * not finish the activity shows the button again, so only one request is in flight at a time.
     */
    private void sendFundRecieve() {
        btn_submit.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);

        FundRecieveReq recieveReq = new FundRecieveReq("MdmFundReceived",
                appt_date_editTxt.getText().toString().trim(),
                FundId,
                bankname.getText().toString().trim(),
                remarkedit.getText().toString().trim(),
                userDetails.getUserId(),
                userDetails.getUserSchoolId());

        MultipartBody.Part vchDocument = null;
        // The chosen image is decoded and re-encoded as JPEG at quality 70 (or, if that is over
        // 2000 KB, from quality 90 down in steps of 10) into the cache directory under
        // selectedFileName. That cache file, not the original, is what gets uploaded.
        if (selectedFilePath != null && !selectedFilePath.isEmpty()) {
            // When the cache file already exists, createNewFile leaves it in place and
            // FileOutputStream truncates it, so an earlier copy with the same name is overwritten.
            File file1 = new File(getActivity().getApplicationContext().getCacheDir(), selectedFileName);
            try {
                file1.createNewFile();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            //Convert bitmap to byte array
            Bitmap bitmap = BitmapFactory.decodeFile(selectedFilePath);
            // decodeFile returns null for a file it cannot read. In that case the UI is restored
            // and nothing is sent.
            if (bitmap == null) {
                Toast.makeText(getActivity(), "Unable to read the selected image", Toast.LENGTH_SHORT).show();
                loader.setVisibility(View.INVISIBLE);
                btn_submit.setVisibility(View.VISIBLE);
                return;
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bos);

            int quality = 90;

            // Because of integer division, the loop runs while the JPEG is at least 2001 × 1024 =
            // 2,049,024 bytes. The quality > 0 bound allows at most nine passes, at 90, 80 and so
            // on down to 10, and the last pass may still be over the limit.
            while (bos.toByteArray().length / 1024 > 2000 && quality > 0) {

                bos.reset();//Reset baos.
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
                quality -= 10;
            }
            // This is taken after the loop, so it holds whichever encoding was produced last.
            byte[] bitmapdata = bos.toByteArray();

            FileOutputStream fos=null;

            try {
                fos = new FileOutputStream(file1);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            try {
                fos.write(bitmapdata);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
            vchDocument = MultipartBody.Part.createFormData("vchFile", selectedFileName, requestFile);
        } else {
            vchDocument = MultipartBody.Part.createFormData("vchFile", "");
        }

        // Each form field is a text/plain part. The arguments must follow the parameter order of
        // MdmFundReceived in the API interface.
        RequestBody action = RequestBody.create(MediaType.parse("text/plain"), "MdmFundReceived");
        RequestBody txtDate = RequestBody.create(MediaType.parse("text/plain"), appt_date_editTxt.getText().toString().trim());
        RequestBody strStockType = RequestBody.create(MediaType.parse("text/plain"), FundId);
        RequestBody txtAmount = RequestBody.create(MediaType.parse("text/plain"), bankname.getText().toString().trim());
        RequestBody txtRemark = RequestBody.create(MediaType.parse("text/plain"), remarkedit.getText().toString().trim());
        RequestBody intUserId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserId());
        RequestBody intSchoolId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserSchoolId());

        // enqueue sends the request in the background, and Retrofit on Android delivers the
        // callbacks on the main thread, so they can touch the views directly.
        Call<FundRecieveRes> call = AppCommon.apiInterface.MdmFundReceived(AppCommon.returnHeader(getActivity()), vchDocument,action,txtDate,strStockType,txtAmount,txtRemark,intUserId,intSchoolId);
        call.enqueue(new Callback<FundRecieveRes>() {
            @Override
            public void onResponse(Call<FundRecieveRes> call, Response<FundRecieveRes> response) {
                try {
                    // Only HTTP 200 is parsed. Any other code shows the HTTP status message and
                    // restores the submit button.
                    if (response.code() == 200) {
                        loader.setVisibility(View.INVISIBLE);
                        FundRecieveRes fundRecieveRes = response.body();
                        // The status is compared with AppCommon.success, ignoring case. On success
                        // the dashboard counters are stored as JSON, the server's message is shown
                        // and the host activity is closed, so the button is not restored.
                        if (fundRecieveRes.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            MDMRepository repository = new MDMRepository(getActivity().getApplication());
                            repository.update(new Gson().toJson(fundRecieveRes.getDashboardCounter()));
                            Toast.makeText(getActivity(), fundRecieveRes.getError_msg(), Toast.LENGTH_SHORT).show();
                            getActivity().finish();
                        } else {
                            // The loader was already hidden above, so only the button needs to
                            // come back before the server's message is shown.
                            btn_submit.setVisibility(View.VISIBLE);
                            Toast.makeText(getActivity(), fundRecieveRes.getError_msg(), Toast.LENGTH_SHORT).show();
                        }
                    }else
                    {
                        Toast.makeText(getActivity(), response.message(), Toast.LENGTH_SHORT).show();
                        loader.setVisibility(View.INVISIBLE);
                        btn_submit.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // An exception thrown while handling the response, such as from a null body or
                    // a detached fragment, ends up here, and the submit button is restored.
                    e.printStackTrace();
                    loader.setVisibility(View.INVISIBLE);
                    btn_submit.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<FundRecieveRes> call, Throwable t) {
                // Runs on network or conversion failure. The getActivity check skips the toast
                // when the fragment is no longer attached.
                loader.setVisibility(View.INVISIBLE);
                btn_submit.setVisibility(View.VISIBLE);
                if (getActivity() != null)
                    Toast.makeText(getActivity(), "Unable to submit, please try again", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
