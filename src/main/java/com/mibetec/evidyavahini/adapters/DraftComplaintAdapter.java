/*
 * Lists grievance drafts saved offline and uploads a chosen draft to the server as a multipart
 * post. Binding fills each row with category, subcategory, description and an optional thumbnail.
 * The row's sync icon, when a connection is found, passes the row position and the matching entry
 * of the id list to the upload. The upload re-encodes the draft's document as JPEG, sends it with
 * the draft's text fields through a Retrofit call, and on success opens GrievanceSuccessActivity
 * and deletes the draft from local storage by id. When the document is missing or cannot be
 * decoded, a dialog lets the user replace it through the hosting Activity's CallbackInterface or
 * sync without it.
 */
package com.mibetec.evidyavahini.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.GrievanceSuccessActivity;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.repositories.OfflineComplainRepository;
import com.mibetec.evidyavahini.models.OfflineComplaintModel;
import com.mibetec.evidyavahini.response.grievance.ComplaintSuccessResponse;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DraftComplaintAdapter extends RecyclerView.Adapter {
    /**
     * Also cast to Activity when a synced draft is deleted, so it is expected to be the hosting
     * Activity and not just any Context.
     */
    Context context;
    /**
     * Shared busy indicator: the upload shows it, and each path out of the upload hides it again,
     * including the early exits for an unreadable document.
     */
    LottieAnimationView loader;
    ArrayList<OfflineComplaintModel> offlineComplaintModels;
    /**
     * Index-aligned with offlineComplaintModels: the id at position n is the storage key of the
     * draft at n. It needs at least as many entries as the model list.
     */
    ArrayList<String> offlineComplaintId;
    private CallbackInterface mCallback;

    /**
     * Both lists are kept as given, not copied, and the item count follows offlineComplaintModels.
     */
    public DraftComplaintAdapter(Context context, ArrayList<OfflineComplaintModel> offlineComplaintModels, ArrayList<String> offlineComplaintId, LottieAnimationView loader) {
        this.context = context;

        this.offlineComplaintModels = offlineComplaintModels;
        this.offlineComplaintId = offlineComplaintId;
        this.loader = loader;
        try {
            // If the context does not implement CallbackInterface, the cast fails, the error is
            // only logged and mCallback stays null.
            mCallback = (CallbackInterface) context;
        } catch (ClassCastException e) {
            Log.e("DraftComplaintAdapter", "Must implement the CallbackInterface in the Activity", e);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params resolve.
        View view = inflater.inflate(R.layout.offline_grievance_item_list_layout, parent, false);
        return new DraftComplaintViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final DraftComplaintViewHolder viewHolder = (DraftComplaintViewHolder) holder;

        viewHolder.textCategory.setText(offlineComplaintModels.get(position).getCatName());
        viewHolder.textsubCategory.setText(offlineComplaintModels.get(position).getSubCatName());
        viewHolder.textdetails.setText( offlineComplaintModels.get(position).getCompDesc());

        // A null path means no document is attached, so the thumbnail is hidden.
        if(offlineComplaintModels.get(position).getSelectedFilePath() ==null)
            viewHolder.imageBefore.setVisibility(View.GONE);
        else {
            viewHolder.imageBefore.setVisibility(View.VISIBLE);
            // Picasso decodes the local file down to 180x180 for the thumbnail and shows the
            // placeholder while loading and if loading fails.
            Picasso.get().load(new File(offlineComplaintModels.get(position).getSelectedFilePath()))
                    .placeholder(R.drawable.placeholder)
                    .resize(180,180)
                    .error(R.drawable.placeholder)
                    .into(viewHolder.imageBefore);
        }
        // The listener keeps the position from this bind. Without a detected connection it only
        // shows a toast and nothing is queued.
        viewHolder.sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConnectionDetector.isConnectingToInternet(context)) {
                    UploadOfflineComplaint(position,offlineComplaintId.get(position));
                }else
                    Toast.makeText(context,"No internet connection found",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return offlineComplaintModels.size();
    }


    public class DraftComplaintViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView textCategory,textsubCategory, textdetails;
        AppCompatImageView imageBefore,pdf,sync;
        public DraftComplaintViewHolder(@NonNull View itemView) {
            super(itemView);
            sync = itemView.findViewById(R.id.sync);
            pdf = itemView.findViewById(R.id.pdf);
            imageBefore = itemView.findViewById(R.id.imageBefore);
            textdetails = itemView.findViewById(R.id.textdetails);
            textCategory = itemView.findViewById(R.id.textCategory);
            textsubCategory = itemView.findViewById(R.id.textsubCategory);


        }
    }
    /**
     * Builds one multipart request from the draft at position and enqueues it asynchronously.
     * idPosition is the storage key used to delete the draft once the server accepts it.
     */
    private void UploadOfflineComplaint(final int position,final String idPosition){
        MultipartBody.Part multipartBody;
        loader.setVisibility(View.VISIBLE);

        // An empty path means the user chose to sync without a document
        if(offlineComplaintModels.get(position).getSelectedFilePath() != null && !offlineComplaintModels.get(position).getSelectedFilePath().isEmpty()) {
            File selectedFile = new File(offlineComplaintModels.get(position).getSelectedFilePath());
            // A path that no longer points to a file stops the upload before any request is built
            // and offers an edit instead.
            if(!selectedFile.exists()) {
                offerEditForUnreadableDocument(position,idPosition);
                return;
            }

            // decodeFile returns null for anything it cannot decode as an image, for example a
            // non-image document, and that case is handled the same way as a missing file.
            Bitmap bmp = BitmapFactory.decodeFile(selectedFile.getPath());
            if(bmp == null) {
                offerEditForUnreadableDocument(position,idPosition);
                return;
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The image is always re-encoded as JPEG at quality 60, whatever its original format,
            // but it is still sent under the draft's stored file name. The whole encoded image is
            // held in memory.
            bmp.compress(Bitmap.CompressFormat.JPEG, 60, bos);
            byte[] byteArray = bos.toByteArray();
            RequestBody requestImageFile = RequestBody.create(MediaType.parse("multipart/form-data"), byteArray);
             multipartBody = MultipartBody.Part.createFormData("complain_image", offlineComplaintModels.get(position).getSelectedFileName(), requestImageFile);
        }else
            multipartBody = MultipartBody.Part.createFormData("complain_image","");

        RequestBody complaint_apply = RequestBody.create(MediaType.parse("text/plain"), offlineComplaintModels.get(position).getGrievanceApplyTypeId());
        RequestBody action = RequestBody.create(MediaType.parse("text/plain"), "postGrievance");
        RequestBody name = RequestBody.create(MediaType.parse("text/plain"), offlineComplaintModels.get(position).getName());
        RequestBody email = RequestBody.create(MediaType.parse("text/plain"), offlineComplaintModels.get(position).getEmail());
        RequestBody mobile = RequestBody.create(MediaType.parse("text/plain"), offlineComplaintModels.get(position).getMobile());
        // comment, remark, telephone and grvRemarks are always sent as empty strings, because
        // drafts hold no values for them.
        RequestBody comment = RequestBody.create(MediaType.parse("text/plain"), "");
        RequestBody district = RequestBody.create(MediaType.parse("text/plain"), offlineComplaintModels.get(position).getDistID());
        RequestBody block = RequestBody.create(MediaType.parse("text/plain"), offlineComplaintModels.get(position).getBlockId());
        RequestBody cluster = RequestBody.create(MediaType.parse("text/plain"), offlineComplaintModels.get(position).getClusterId());
        RequestBody school = RequestBody.create(MediaType.parse("text/plain"), offlineComplaintModels.get(position).getSchoolID());

        RequestBody remark = RequestBody.create(MediaType.parse("text/plain"), "");
        RequestBody telephone = RequestBody.create(MediaType.parse("text/plain"), "");

        RequestBody grvSubjectId = RequestBody.create(MediaType.parse("text/plain"), offlineComplaintModels.get(position).getGrvSubjectID());
        RequestBody grvRemarks = RequestBody.create(MediaType.parse("text/plain"), "");
        RequestBody category = RequestBody.create(MediaType.parse("text/plain"), offlineComplaintModels.get(position).getCatId());
        RequestBody subCategory = RequestBody.create(MediaType.parse("text/plain"), offlineComplaintModels.get(position).getSubCatId());
        RequestBody compDesc = RequestBody.create(MediaType.parse("text/plain"), offlineComplaintModels.get(position).getCompDesc());
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), offlineComplaintModels.get(position).getUserId());
        RequestBody userDesignationId = RequestBody.create(MediaType.parse("text/plain"), offlineComplaintModels.get(position).getDesignationID());
        RequestBody designationLevelId = RequestBody.create(MediaType.parse("text/plain"), offlineComplaintModels.get(position).getUserDesignationLevelId());
        MediaType textType = MediaType.parse("text/plain");
        // CustomPreference is given the context before teacher_type is read. A missing preference
        // is sent as an empty string.
        CustomPreference.with(context);
        RequestBody teacherType = RequestBody.create(textType, CustomPreference.getString("teacher_type", ""));

        RequestBody brpApplyRole = RequestBody.create(MediaType.parse("text/plain"), offlineComplaintModels.get(position).getBrpRoleId());
        RequestBody crpApplyRole = RequestBody.create(MediaType.parse("text/plain"), offlineComplaintModels.get(position).getCrpRoleId());
        // Arguments are positional, so this order must match postComplaint's parameters. Note that
        // telephone comes before remark here.
        Call<ComplaintSuccessResponse> call = AppCommon.apiInterface.postComplaint(AppCommon.returnHeader(context),multipartBody,
                complaint_apply, action, name, email, mobile, comment, district, block, cluster, school, telephone, remark, grvSubjectId, grvRemarks,
                category, subCategory, compDesc, userId, userDesignationId, designationLevelId,teacherType, brpApplyRole, crpApplyRole);
        call.enqueue(new Callback<ComplaintSuccessResponse>() {
            @Override
            public void onResponse(Call<ComplaintSuccessResponse> call, Response<ComplaintSuccessResponse> response) {
                loader.setVisibility(View.INVISIBLE);
                // Only HTTP 200 has its body examined. Any other code just shows the HTTP status
                // message.
                if (response.code() == 200) {
                    ComplaintSuccessResponse complaintSuccessResponse = response.body();
                    // Status is compared case-insensitively. On success the server's message
                    // doubles as the toast text and the success screen title.
                    if (complaintSuccessResponse != null && complaintSuccessResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                        Log.d("TAG", "onResponse: " + complaintSuccessResponse.getComplaintId());
                        Toast.makeText(context, "" + complaintSuccessResponse.getErrorMessage(), Toast.LENGTH_SHORT).show();
                        context.startActivity(new Intent(context, GrievanceSuccessActivity.class).putExtra("title", complaintSuccessResponse.getErrorMessage()).putExtra("id", complaintSuccessResponse.getComplaintId()).putExtra("fromPage", "grv"));
                        // The draft is deleted by its string id, not by position. This adapter's
                        // lists are not changed here, so the row stays until the list is reloaded
                        // elsewhere.
                        new OfflineComplainRepository((Activity) context).deleteOfflineData(idPosition);
                    } else if (complaintSuccessResponse != null && complaintSuccessResponse.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                        Toast.makeText(context, complaintSuccessResponse.errorMessage, Toast.LENGTH_SHORT).show();
                    } else {
                        // A null body falls back to the HTTP status message.
                        Toast.makeText(context, complaintSuccessResponse != null ? complaintSuccessResponse.errorMessage : response.message(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ComplaintSuccessResponse> call, Throwable t) {

                // Network or parsing failures all produce the same generic toast, and the draft is
                // kept for a later sync.
                loader.setVisibility(View.INVISIBLE);
                Toast.makeText(context, "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                call.cancel();

            }


        });
    }

    /**
     * Stops the upload of a draft whose document cannot be read, and offers to edit it.
     */
    private void offerEditForUnreadableDocument(final int position,final String idPosition){
        // The request was never sent, so the loader shown at the start of the upload has to be
        // hidden here.
        loader.setVisibility(View.INVISIBLE);
        Toast.makeText(context, "Failed to load the offline document", Toast.LENGTH_SHORT).show();
        openDialogForEdit(position,idPosition);
    }

    /**
     * Offered when the draft's document file is missing or cannot be decoded. The dialog can only
     * be left through a choice or Cancel. Cancel leaves the draft as it is.
     */
    private void openDialogForEdit(final int position,final String idPosition){
        final CharSequence[] items = {"Update document","Sync without document"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Tapping outside or pressing back does not dismiss the dialog.
        builder.setCancelable(false);
        builder.setTitle("Do you want to edit now ? ");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Update document")) {
                    update(position,idPosition);
                }else {
                    // Only the in-memory model is changed, not stored data. The empty path then
                    // sends the upload down the empty complain_image branch when it is run again
                    // at once.
                    offlineComplaintModels.get(position).setSelectedFilePath("");
                    UploadOfflineComplaint(position,idPosition);

                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }});
        final AlertDialog alertDialog = builder.create();

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow( DialogInterface arg0 ) {
                // getButton returns the button only after the dialog has been created and shown,
                // so the red colour is applied in the show listener.
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
            }
        });
        alertDialog.show();
    }

    /**
     * Lets the user pick a source for a replacement document. The choice goes to the hosting
     * Activity with position and idPosition, so it can update the right draft.
     */
    private void update(final int position,final String idPosition){
        final CharSequence[] items = {"Camera", "SD Card"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle("Choose file from");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Items are matched by their label text. "SD Card" opens the gallery and any other
                // item opens the camera.
                if (items[item].equals("SD Card")) {
                    mCallback.pickPhotoFromGallerySelection(position,idPosition);
                } else {
                    mCallback.takePhotoFromCameraSelection(position,idPosition);
                }
            }
        });
        // Cancel and Done only close the dialog; the upload is not resumed from here.
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }

        });

        builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * Interface to callback photo selections
     */
    public interface CallbackInterface {
        /**
         * Called with the draft's row position and storage id when the user picks a replacement
         * from the gallery.
         */
        void pickPhotoFromGallerySelection(int position, String idPosition);

        /**
         * Same as the gallery case, for a photo taken with the camera.
         */
        void takePhotoFromCameraSelection(int position, String idPosition);

    }
}
