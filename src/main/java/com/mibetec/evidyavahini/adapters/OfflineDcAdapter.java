/*
 * Lists daily meal-consumption records saved on the device while offline and lets the user delete
 * them or send them to the server. The adapter shows one of two lists: the student-wise records
 * when the stored preferences "schoolFreezeSession" and "currentAcademicSession" match, and the
 * class-wise records otherwise. The same check runs in getItemCount, onBindViewHolder and the
 * delete dialog, so all three use the same list. offlineDcId holds the local id for each row at
 * the same position as the list in use. The two upload methods turn one record, plus the logged-in
 * user's stored profile, into a multipart Retrofit call. When the server accepts a record, they
 * delete it locally through OfflineDailyConsumptionData and finish the host Activity. Photo
 * selection goes to the host through CallbackInterface.
 */
package com.mibetec.evidyavahini.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.repositories.OfflineDailyConsumptionData;
import com.mibetec.evidyavahini.request.MDM.DailyConsumptionReq;
import com.mibetec.evidyavahini.request.MDM.DailyConsumptionReqStud;
import com.mibetec.evidyavahini.response.MDM.DailyConsumptionRes;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Declared with the raw RecyclerView.Adapter type, so each bind casts the holder to the inner
 * ViewHolder; that cast holds because onCreateViewHolder is the only place holders are made.
 */
public class OfflineDcAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Class-wise records, shown and uploaded when the freeze session differs from the current
     * academic session.
     */
    ArrayList<DailyConsumptionReq> offlineDailyData;
    /**
     * Local database ids, indexed by the same position as whichever record list is in use; the
     * delete dialog removes from this list and the record list together so they stay aligned.
     */
    ArrayList<String> offlineDcId;
    /**
     * Parent view that AppCommon uses to show its server and error messages.
     */
    CoordinatorLayout coordinatorLayout;
    /**
     * Host Activity seen through the callback interface; it stays null when the context does not
     * implement it, and update then has nothing to call.
     */
    private CallbackInterface mCallback;

    /**
     * Student-wise records, used when the freeze session equals the current academic session.
     */
    ArrayList<DailyConsumptionReqStud>offlineDailyDatastud;
    /**
     * Raw JSON of the logged-in user, as stored under the "userData" preference.
     */
    String userData;
    /**
     * Parsed user profile; it supplies the school name shown on each row and the school, district,
     * block and cluster ids sent with every upload.
     */
    UserData userDetails;


    public OfflineDcAdapter(Context context, ArrayList<DailyConsumptionReq> offlineDailyData, ArrayList<String> offlineDcId, CoordinatorLayout coordinatorLayout, ArrayList<DailyConsumptionReqStud> offlineDailyDatastud) {
        this.context = context;
        this.offlineDailyData = offlineDailyData;
        this.offlineDcId = offlineDcId;
        this.coordinatorLayout = coordinatorLayout;
        this.offlineDailyDatastud = offlineDailyDatastud;
        // Binds CustomPreference to this context before any read; every preference read in this
        // adapter is preceded by this call.
        CustomPreference.with(context);
        userData = CustomPreference.getString("userData", "");
        userDetails = new Gson().fromJson(userData, UserData.class);

        try {
            // Casting a context that does not implement the interface throws ClassCastException,
            // which is only logged here, so construction still succeeds.
            mCallback = (OfflineDcAdapter.CallbackInterface) context;
        } catch (ClassCastException e) {
            Log.e("DraftComplaintAdapter", "Must implement the CallbackInterface in the Activity", e);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves adding the row view to the RecyclerView, while
        // still taking layout params from the parent.
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = li.inflate(R.layout.offline_item_list, parent, false);
        return new ViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CustomPreference.with(context);
        // Picks which list the row reads from; it must match getItemCount, or a position could run
        // past the end of the other list.
        if (CustomPreference.getString("schoolFreezeSession", "").equalsIgnoreCase(CustomPreference.getString("currentAcademicSession", ""))) {
            ((ViewHolder) holder).textview_dob_value.setText("Saved On : " + offlineDailyDatastud.get(position).getDtmDate());
            // Class ids 1 and 2 are pre-primary; the rest are shifted by two
            String classNosynch = "";
            // Integer.parseInt throws NumberFormatException on a non-numeric class id, so the
            // stored value must be a plain number. Example: "1" gives "LKG", and "7" gives 7 - 2 =
            // 5.
            if (Integer.parseInt(offlineDailyDatastud.get(position).getClassId()) == 1) {
                classNosynch = "LKG";
            } else if (Integer.parseInt(offlineDailyDatastud.get(position).getClassId()) == 2) {
                classNosynch = "UKG";
            } else {
                // Appending the int to the empty string gives its decimal text, so a class id of
                // "4" shows as "2".
                classNosynch+=Integer.parseInt(offlineDailyDatastud.get(position).getClassId()) - 2;
            }
            ((ViewHolder) holder).textview_name.setText("Classs : " + classNosynch);

        } else {
            // In class-wise mode the row title is the record's school code rather than a class
            // label.
            Log.d("TAG", "onBindViewHolder: " + offlineDailyData.get(position).getDtmDate());
            ((ViewHolder) holder).textview_dob_value.setText("Saved On : " + offlineDailyData.get(position).getDtmDate());
            ((ViewHolder) holder).textview_name.setText(offlineDailyData.get(position).getSchoolUdiseCode());
        }
        ((ViewHolder) holder).textview_dob.setText(userDetails.getUserSchoolName());

        ((ViewHolder) holder).s4_direction_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when the row was bound; the delete path calls
                // notifyDataSetChanged, which rebinds rows so later clicks see shifted positions.
                openDialogForDelete(position, offlineDcId.get(position));
            }


        });
    }

    /**
     * Builds and sends one class-wise record. The stored image, if there is one, is re-encoded and
     * written back over the same file before it is attached. The class and student fields are sent
     * as "0", and the response decides whether the local copy is deleted.
     */
    private void sendOfflineData(int position, String offlineId) throws IOException {
        MultipartBody.Part vchImage;
        if (offlineDailyData.get(position).getVchImage() != null) {
            File file = new File(offlineDailyData.get(position).getVchImage());
            // createNewFile makes an empty file only when none exists at the path; an existing
            // photo is left as it is for decoding on the next line.
            file.createNewFile();
            Bitmap bitmap = BitmapFactory.decodeFile(offlineDailyData.get(position).getVchImage());
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Re-encodes as JPEG at quality 70 into memory; the bytes then replace the original
            // file, so the upload sends the recompressed image.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bos);
            byte[] bitmapdata = bos.toByteArray();

            //write the bytes in file
            FileOutputStream fos = null;
            try {
                // Opening the stream truncates the file, which is why the bitmap is decoded and
                // compressed into memory first.
                fos = new FileOutputStream(file);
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
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            vchImage = MultipartBody.Part.createFormData("vchImage", offlineDailyData.get(position).getVchImage(), requestFile);
        } else {
            // With no image path, the form still carries a "vchImage" part, just with no file, so
            // the request always has the same set of parts.
            vchImage = MultipartBody.Part.createFormData("vchImage", "");
        }
        // Every scalar field is sent as a text/plain part holding the record's stored string.
        RequestBody mdmStatus = RequestBody.create(MediaType.parse("text/plain"), offlineDailyData.get(position).getIntMDMstatus());
        RequestBody intKitchenType = RequestBody.create(MediaType.parse("text/plain"), offlineDailyData.get(position).getIntKitchenType());
        RequestBody schooludiseCode = RequestBody.create(MediaType.parse("text/plain"), offlineDailyData.get(position).getSchoolUdiseCode());
        RequestBody expenses = RequestBody.create(MediaType.parse("text/plain"), offlineDailyData.get(position).getDecSupTotalExpenses());
        RequestBody totExpenses = RequestBody.create(MediaType.parse("text/plain"), offlineDailyData.get(position).getIntTotExpense());
        RequestBody totalRiceConsumed = RequestBody.create(MediaType.parse("text/plain"), offlineDailyData.get(position).getIntTotalRiceConsumed());
        RequestBody mdmServed = RequestBody.create(MediaType.parse("text/plain"), offlineDailyData.get(position).getIntMdmServed());
        RequestBody mdmMenu = RequestBody.create(MediaType.parse("text/plain"), offlineDailyData.get(position).getIntMdmMenu());
        RequestBody supplimentaryFood = RequestBody.create(MediaType.parse("text/plain"), offlineDailyData.get(position).getIntSupplimentaryFood());
        RequestBody supplimentaryExpense = RequestBody.create(MediaType.parse("text/plain"), offlineDailyData.get(position).getIntSupplimentaryExpense());
        RequestBody dietDate = RequestBody.create(MediaType.parse("text/plain"), offlineDailyData.get(position).getDtmDate());

        RequestBody remark = RequestBody.create(MediaType.parse("text/plain"), offlineDailyData.get(position).getVchRemark());
        RequestBody foodPrepaired = RequestBody.create(MediaType.parse("text/plain"), offlineDailyData.get(position).getIntFoodPrepaired());
        // The consumption detail is sent as its toString text, whatever form the record's object
        // gives.
        RequestBody mdmConsumption = RequestBody.create(MediaType.parse("text/plain"), offlineDailyData.get(position).getMdmConsumption().toString());
        // Location and management ids come from the logged-in profile, not from the saved record,
        // so they reflect the current user at send time.
        RequestBody schoolId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserSchoolId());
        RequestBody distId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserDistId());
        RequestBody blockId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserBlockId());
        RequestBody clusterId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserClusterId());
        RequestBody SchoolManagement = RequestBody.create(MediaType.parse("text/plain"), userDetails.getIntSchoolManagement());
        // A fixed type of "1" and zero class and student ids mark this as a class-wise submission
        // rather than a student-wise one.
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), "1");
        RequestBody classId = RequestBody.create(MediaType.parse("text/plain"), "0");
        RequestBody studentId = RequestBody.create(MediaType.parse("text/plain"), "0");


        RequestBody imageName = RequestBody.create(MediaType.parse("text/plain"), offlineDailyData.get(position).getImageName());

        // The arguments are positional, so their order has to match the parameter order declared
        // on the API interface method.
        Call<DailyConsumptionRes> call = AppCommon.apiInterface.DailyConsumptionMDMClassWise(AppCommon.returnHeader(context), vchImage, mdmStatus, intKitchenType, schooludiseCode, expenses, totExpenses, totalRiceConsumed, mdmServed, mdmMenu, supplimentaryFood, supplimentaryExpense, dietDate, remark, foodPrepaired, mdmConsumption, schoolId, distId, blockId, clusterId, SchoolManagement, type, imageName, classId, studentId, studentId);
        // enqueue runs the request in the background; Retrofit on Android delivers these callbacks
        // on the main thread, which is why they can touch views and finish the Activity directly.
        call.enqueue(new Callback<DailyConsumptionRes>() {
            @Override
            public void onResponse(Call<DailyConsumptionRes> call, Response<DailyConsumptionRes> response) {

                // On HTTP 200 the body's status decides the outcome. Success deletes the local
                // record, shows the server message and closes the screen. Token expiry shows the
                // auth message. Any other status also deletes the local record before showing the
                // message.
                if (response.code() == 200) {

                    DailyConsumptionRes dailyConsumptionRes = response.body();

                    // getStatus must not be null here, since equalsIgnoreCase is called on its
                    // result.
                    if (dailyConsumptionRes != null && (dailyConsumptionRes.getStatus()).equalsIgnoreCase(AppCommon.success)) {
                        OfflineDailyConsumptionData offlineDailyConsumptionData = new OfflineDailyConsumptionData((Activity) context);
                        offlineDailyConsumptionData.deleteOfflineData(offlineId);
                        Toast.makeText(context, String.valueOf(dailyConsumptionRes.getError_msg()), Toast.LENGTH_SHORT).show();
                        ((Activity) context).finish();

                    } else if (response.code() == 401) {
                        try {
                            String error_response = response.errorBody().string();
                            AppCommon.showValidMessage(coordinatorLayout, context, new JSONObject(error_response).getString("error_msg"));
                            JSONObject jObjError = new JSONObject(error_response);
                            if (jObjError.getString("status").equalsIgnoreCase("404")) {
                                OfflineDailyConsumptionData offlineDailyConsumptionData = new OfflineDailyConsumptionData((Activity) context);
                                offlineDailyConsumptionData.deleteOfflineData(offlineId);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (dailyConsumptionRes != null && (dailyConsumptionRes.getStatus()).equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinatorLayout, context, dailyConsumptionRes.getError_msg());
                    } else {
                        // In this class-wise path a record the server answers with an error status
                        // is still removed locally, so it will not be offered for upload again.
                        OfflineDailyConsumptionData offlineDailyConsumptionData = new OfflineDailyConsumptionData((Activity) context);
                        offlineDailyConsumptionData.deleteOfflineData(offlineId);
                        AppCommon.showValidMessage(coordinatorLayout, context, dailyConsumptionRes.getError_msg());
                    }
                } else if (response.code() == 401) {
                    try {
                        // errorBody().string() consumes the body, so the text is kept in a
                        // variable for the confirm listener to parse again.
                        String error_response = response.errorBody().string();
                        SweetAlertDialog alertDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
                        alertDialog.setTitleText(new JSONObject(error_response).getString("error_msg"));
                        alertDialog.setCancelable(false);
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.show();
                        alertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                try {
                                    if (new JSONObject(error_response).getString("status").equalsIgnoreCase("404")) {
                                        OfflineDailyConsumptionData offlineDailyConsumptionData = new OfflineDailyConsumptionData((Activity) context);
                                        offlineDailyConsumptionData.deleteOfflineData(offlineId);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ((Activity) context).finish();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 403) {
                    // 403 goes to the token-expiry message using the HTTP reason phrase, since no
                    // JSON is parsed on this path.
                    AppCommon.showAuthokenMessage(coordinatorLayout, context, response.message());
                } else {
                    AppCommon.showValidMessage(coordinatorLayout, context, "Unable to process your request! Please try again later.");
                }
            }

            @Override
            public void onFailure(Call<DailyConsumptionRes> call, Throwable t) {

                // A failure whose message equals "timeout", ignoring case, gets the poor-network
                // text; any other failure gets the generic retry message, and the local record is
                // kept in both cases.
                if (t.getLocalizedMessage().equalsIgnoreCase("timeout")) {
                    AppCommon.showValidMessage(coordinatorLayout, context, "Poor network connection. Try after sometime.");
                } else {
                    AppCommon.showValidMessage(coordinatorLayout, context, "Unable to process your request! Please try again later.");
                }
            }
        });
    }

    /**
     * Uses the same preference comparison as onBindViewHolder so the count and the bound list
     * always refer to the same records.
     */
    @Override
    public int getItemCount() {
        CustomPreference.with(context);
        if (CustomPreference.getString("schoolFreezeSession", "").equalsIgnoreCase(CustomPreference.getString("currentAcademicSession", ""))) {
            return offlineDailyDatastud.size();
        } else {
            return offlineDailyData.size();
        }

    }

    /**
     * Holds the row's views so binding does not look them up again: textview_dob_value shows the
     * save date, textview_dob the school name, textview_name the class or school code, and
     * s4_direction_icon opens the delete dialog.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView textview_dob_value, textview_dob;
        AppCompatTextView textview_name;
        AppCompatImageView s4_direction_icon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            textview_dob_value = itemView.findViewById(R.id.textview_dob_value);
            textview_dob = itemView.findViewById(R.id.textview_dob);
            s4_direction_icon = itemView.findViewById(R.id.s4_direction_icon);
            textview_name = itemView.findViewById(R.id.textview_name);

        }
    }

    /**
     * Offers two ways to resend a record. "Update document" hands off to update to pick a new
     * photo. "Sync without document" clears the image path on the in-memory record only and
     * uploads straight away with sendOfflineData.
     */
    private void openDialogForEdit(final int position, final String offlineId) {
        CharSequence[] items = new CharSequence[]{"Update document", "Sync without document"};

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setTitle("Do you want to edit now ? ");
        dialogBuilder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (item == 0) {
                    update(position, offlineId);
                } else {
                    // Only the list entry changes; the saved local record keeps its image path
                    // until an upload succeeds and deletes it.
                    offlineDailyData.get(position).setVchImage("");
                    try {
                        sendOfflineData(position, offlineId);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The listener is empty because an AlertDialog button dismisses the dialog by itself after
        // its click.
        dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        final AlertDialog alertDialog = dialogBuilder.create();

        // getButton returns the button only once the dialog has been shown, so the red colouring
        // waits for the show callback.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button button = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                button.setTextColor(Color.RED);
            }
        });
        alertDialog.show();
    }


    /**
     * Asks for confirmation, then deletes the record from the local store before updating the
     * in-memory lists. The row is removed from the active list and from offlineDcId at the same
     * position, the list is refreshed, and the Activity finishes when no rows remain.
     */
    private void openDialogForDelete(final int position, final String offlineId) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setTitle("Are you sure to delete this ? ");
        dialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
        dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                OfflineDailyConsumptionData offlineDailyConsumptionData = new OfflineDailyConsumptionData((Activity) context);
                // The database row goes first, so even if the list removal below throws, the
                // record does not come back the next time the screen loads.
                offlineDailyConsumptionData.deleteOfflineData(offlineId);
                Toast.makeText(context, "Data remove successfully", Toast.LENGTH_SHORT).show();
                // Any exception during the list update is only printed, and the dialog is still
                // dismissed afterwards.
                try {
                    CustomPreference.with(context);
                    if (CustomPreference.getString("schoolFreezeSession", "").equalsIgnoreCase(CustomPreference.getString("currentAcademicSession", ""))) {
                        offlineDailyDatastud.remove(position);
                        offlineDcId.remove(position);
                        // notifyDataSetChanged rebinds every row, which refreshes the positions
                        // captured by the delete click listeners after the shift.
                        notifyDataSetChanged();
                        // Finishing on an empty list leaves the user on the previous screen rather
                        // than an empty one.
                        if (offlineDailyDatastud.size() == 0) {
                            ((Activity) context).finish();
                        }
                    } else {
                        offlineDailyData.remove(position);
                        offlineDcId.remove(position);
                        notifyDataSetChanged();
                        if (offlineDailyData.size() == 0) {
                            ((Activity) context).finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();

            }
        });
        final AlertDialog alertDialog = dialogBuilder.create();

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button button = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                button.setTextColor(Color.RED);
            }
        });
        alertDialog.show();
    }

    /**
     * Asks where the new photo should come from and passes the row position and local id to the
     * host Activity. "SD Card" (item 1) opens the gallery and "Camera" (item 0) opens the camera.
     * This needs mCallback to be set, meaning the context implemented CallbackInterface.
     */
    private void update(int position, String offlineId) {
        CharSequence[] items;
        AlertDialog dialog;
        items = new CharSequence[]{"Camera", "SD Card"};
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setTitle("Choose file from");
        dialogBuilder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (item == 1) {
                    mCallback.pickPhotoFromGallerySelection(position, offlineId);
                } else {
                    mCallback.takePhotoFromCameraSelection(position, offlineId);
                }
            }
        });
        dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        // Both buttons have empty listeners and only close the dialog; the photo flow starts only
        // from the list items above.
        dialogBuilder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });

        dialog = dialogBuilder.create();
        dialog.show();


    }

    /**
     * Builds and sends one student-wise record. It never attaches an image, and the image name and
     * the subtotal and remaining-amount fields are sent as empty or "0". Whether per-student
     * details exist decides the meal status and supplementary fields.
     */
    private void sendOfflineStudentWiseData(int position, String offlineId) {
        MultipartBody.Part vchImage;

        vchImage = MultipartBody.Part.createFormData("vchImage", "");


        RequestBody intKitchenType = RequestBody.create(MediaType.parse("text/plain"), offlineDailyDatastud.get(position).getIntKitchenType());
        RequestBody Type = RequestBody.create(MediaType.parse("text/plain"), offlineDailyDatastud.get(position).getIntType());

        RequestBody mdmServed = RequestBody.create(MediaType.parse("text/plain"), offlineDailyDatastud.get(position).getIntMdmServed());
        RequestBody mdmMenu = RequestBody.create(MediaType.parse("text/plain"), offlineDailyDatastud.get(position).getIntMdmMenu());

        RequestBody dietDate = RequestBody.create(MediaType.parse("text/plain"), offlineDailyDatastud.get(position).getDtmDate());

        RequestBody remark = RequestBody.create(MediaType.parse("text/plain"), offlineDailyDatastud.get(position).getVchRemark());
        RequestBody foodPrepaired = RequestBody.create(MediaType.parse("text/plain"), offlineDailyDatastud.get(position).getIntFoodPrepaired());



        RequestBody classId = RequestBody.create(MediaType.parse("text/plain"), offlineDailyDatastud.get(position).getClassId());
        RequestBody sectionId = RequestBody.create(MediaType.parse("text/plain"), offlineDailyDatastud.get(position).getSectionId());
        RequestBody intTotalStudentsAte = RequestBody.create(MediaType.parse("text/plain"), offlineDailyDatastud.get(position).getIntTotalStudentsAte());
        RequestBody decExpensesPerStudent = RequestBody.create(MediaType.parse("text/plain"), offlineDailyDatastud.get(position).getDecExpensesPerStudent());
        RequestBody decExpenses = RequestBody.create(MediaType.parse("text/plain"), offlineDailyDatastud.get(position).getDecExpenses());
        RequestBody suplimentUnitCost = RequestBody.create(MediaType.parse("text/plain"), offlineDailyDatastud.get(position).getSuplimentUnitCost());
        RequestBody subTotSuplimentCost = RequestBody.create(MediaType.parse("text/plain"), offlineDailyDatastud.get(position).getSubTotSuplimentCost());
        RequestBody decRiceAmtPerStudent = RequestBody.create(MediaType.parse("text/plain"), offlineDailyDatastud.get(position).getDecRiceAmtPerStudent());

        RequestBody decRiceConsumption = RequestBody.create(MediaType.parse("text/plain"), offlineDailyDatastud.get(position).getDecRiceConsumption());

        RequestBody schoolId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserSchoolId());
        RequestBody distId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserDistId());
        RequestBody blockId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserBlockId());
        RequestBody clusterId = RequestBody.create(MediaType.parse("text/plain"), userDetails.getUserClusterId());

        RequestBody mdmStatus;
        RequestBody supplimentaryFood;
        RequestBody studentDetails;
        // When student details are present the status is "1" and the stored supplementary food and
        // details are sent. Without them the status is "2", supplementary food is "0" and details
        // are empty.
        if (offlineDailyDatastud.get(position).getStudentDetails() != null) {
            mdmStatus = RequestBody.create(MediaType.parse("text/plain"), "1");
            supplimentaryFood = RequestBody.create(MediaType.parse("text/plain"), offlineDailyDatastud.get(position).getIntSupplimentaryFood());
            studentDetails = RequestBody.create(MediaType.parse("text/plain"), offlineDailyDatastud.get(position).getStudentDetails());
        } else {
            mdmStatus = RequestBody.create(MediaType.parse("text/plain"), "2");
            supplimentaryFood = RequestBody.create(MediaType.parse("text/plain"), "0");
            studentDetails = RequestBody.create(MediaType.parse("text/plain"), "");

        }


        RequestBody imageName = RequestBody.create(MediaType.parse("text/plain"), "");


        RequestBody SubtotalExpenses = RequestBody.create(MediaType.parse("text/plain"), "0");
        RequestBody Remainingamount = RequestBody.create(MediaType.parse("text/plain"), "0");


        // The arguments are positional and must follow the student-wise API method's declared
        // parameter order.
        Call<DailyConsumptionRes> call = AppCommon.apiInterface.DailyConsumptionMDMStudentWise(AppCommon.returnHeader(context), vchImage, mdmStatus, intKitchenType, Type, mdmServed, mdmMenu, dietDate, remark, foodPrepaired, classId, sectionId, intTotalStudentsAte, decExpensesPerStudent, decExpenses, suplimentUnitCost, subTotSuplimentCost, decRiceAmtPerStudent, decRiceConsumption, schoolId, distId, blockId, clusterId, supplimentaryFood, studentDetails, imageName, SubtotalExpenses, Remainingamount);
        call.enqueue(new Callback<DailyConsumptionRes>() {
            @Override
            public void onResponse(Call<DailyConsumptionRes> call, Response<DailyConsumptionRes> response) {

                // This response handling matches the class-wise upload, with one difference: an
                // HTTP 200 whose status is neither success nor token expiry keeps the local record
                // and only shows the server message.
                if (response.code() == 200) {

                    DailyConsumptionRes dailyConsumptionRes = response.body();

                    if (dailyConsumptionRes != null && (dailyConsumptionRes.getStatus()).equalsIgnoreCase(AppCommon.success)) {
                        OfflineDailyConsumptionData offlineDailyConsumptionData = new OfflineDailyConsumptionData((Activity) context);
                        offlineDailyConsumptionData.deleteOfflineData(offlineId);
                        Toast.makeText(context, String.valueOf(dailyConsumptionRes.getError_msg()), Toast.LENGTH_SHORT).show();
                        ((Activity) context).finish();

                    } else if (response.code() == 401) {
                        try {
                            String error_response = response.errorBody().string();
                            AppCommon.showValidMessage(coordinatorLayout, context, new JSONObject(error_response).getString("error_msg"));
                            JSONObject jObjError = new JSONObject(error_response);
                            if (jObjError.getString("status").equalsIgnoreCase("404")) {
                                OfflineDailyConsumptionData offlineDailyConsumptionData = new OfflineDailyConsumptionData((Activity) context);
                                offlineDailyConsumptionData.deleteOfflineData(offlineId);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (dailyConsumptionRes != null && (dailyConsumptionRes.getStatus()).equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        AppCommon.showAuthokenMessage(coordinatorLayout, context, dailyConsumptionRes.getError_msg());
                    } else {
                        AppCommon.showValidMessage(coordinatorLayout, context, dailyConsumptionRes.getError_msg());
                    }
                } else if (response.code() == 401) {
                    try {
                        String error_response = response.errorBody().string();
                        SweetAlertDialog alertDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
                        alertDialog.setTitleText(new JSONObject(error_response).getString("error_msg"));
                        alertDialog.setCancelable(false);
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.show();
                        alertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                try {
                                    if (new JSONObject(error_response).getString("status").equalsIgnoreCase("404")) {
                                        OfflineDailyConsumptionData offlineDailyConsumptionData = new OfflineDailyConsumptionData((Activity) context);
                                        offlineDailyConsumptionData.deleteOfflineData(offlineId);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                ((Activity) context).finish();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 403) {
                    AppCommon.showAuthokenMessage(coordinatorLayout, context, response.message());
                } else {
                    AppCommon.showValidMessage(coordinatorLayout, context, "Unable to process your request! Please try again later.");
                }
            }

            @Override
            public void onFailure(Call<DailyConsumptionRes> call, Throwable t) {

                // The "timeout" message, compared ignoring case, picks the poor-network text;
                // every other failure shows the generic message and leaves the record stored.
                if (t.getLocalizedMessage().equalsIgnoreCase("timeout")) {
                    AppCommon.showValidMessage(coordinatorLayout, context, "Poor network connection. Try after sometime.");
                } else {
                    AppCommon.showValidMessage(coordinatorLayout, context, "Unable to process your request! Please try again later.");
                }
            }
        });
    }

    /**
     * Implemented by the host Activity, which performs the photo selection. The position and local
     * id are passed back so the host can attach the new photo to the right offline record.
     */
    public interface CallbackInterface {

        void takePhotoFromCameraSelection(int position, String offlineId);

        void pickPhotoFromGallerySelection(int position, String offlineId);

    }

}
