/*
 * Binds learning materials to a grid of image cards in a RecyclerView and handles what the user
 * can do with each card. Tapping the image sends a download count to the server and then opens the
 * media URL. Tapping like or dislike sends a vote with precomputed counts. Other buttons send
 * feedback, open a supporting document, download and share the file, or share the material to
 * selected classes. The constructor loads the signed-in user and the school's classes once. The
 * class-picker dialog and the share request both use the classSelectedIdArr list, which the inner
 * ClassTypeAdapter fills.
 */
package com.mibetec.evidyavahini.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.entities.LearningMaster;
import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;
import com.mibetec.evidyavahini.localDB.repositories.StudentProgressionRepository;
import com.mibetec.evidyavahini.request.learningMaterial.DownloadCount;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.grievance.TakeActionResponse;
import com.mibetec.evidyavahini.response.learningMaterial.FeedbackRess;
import com.mibetec.evidyavahini.response.learningMaterial.LearningData;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaterialImageAdapter extends RecyclerView.Adapter {

    /**
     * Holds the id that DownloadManager.enqueue returned for the most recent download started by
     * downloadAndShare; the completion receiver reacts only to a broadcast carrying this id.
     */
    private long downloadID;
    /**
     * Holds the file name that downloadAndShare derives from the media URL; it becomes the
     * download title and the name of the file in the public Downloads folder.
     */
    String fileWithExt;
    Context context;
    ArrayList<LearningData> data;
    String userId;
    private boolean noMoreDataAvailable = false;
    public TeacherUserData userDetailsTeacher;
    public UserData userDetails;
    /**
     * Holds the material ids the user has voted on since this adapter was created. A material with
     * a zero server vote status counts as already voted once its id is here, which changes how the
     * other count is adjusted.
     */
    Set<Integer> votedMaterialIds = new HashSet<>();
    LearningMaster learningMaster;

    /**
     * Holds the class ids checked in the share dialog, as strings. ClassTypeAdapter adds and
     * removes entries, openDialog clears the list, and shareLearningMaterials sends it as a
     * comma-joined list.
     */
    ArrayList<String> classSelectedIdArr = new ArrayList<>();
    ArrayList<String> classSelectedNameArr = new ArrayList<>();
    private RecyclerView recyclerClassCheckbox;
    /**
     * Maps class id to class name in the order the repository returned them; ClassTypeAdapter
     * shows one checkbox per entry in this order.
     */
    LinkedHashMap<String, String> classMap = new LinkedHashMap<>();


    /**
     * The context must be an Activity, because it is cast to Activity here and in the dialog
     * helpers. Only one of the two user objects is filled, depending on whether the "teacher_type"
     * preference equals "2". Every later use repeats the same preference check to pick the
     * matching object.
     */
    public MaterialImageAdapter(Context context, ArrayList<LearningData> data, String userId) {
        this.context = context;
        this.data = data;
        this.userId = userId;
        if (CustomPreference.with(context).getString("teacher_type", "").equalsIgnoreCase("2")) {
            userDetailsTeacher = new Gson().fromJson(CustomPreference.with(context).getString("userData", ""), TeacherUserData.class);
        } else {
            userDetails = new Gson().fromJson(CustomPreference.with(context).getString("userData", ""), UserData.class);
        }
        // Reads the classes of the user's school from the local database; the school id comes from
        // whichever user object was parsed above.
        StudentProgressionRepository studentProgressionRepository = new StudentProgressionRepository(((Activity) context).getApplication());
        List<SchoolClasses> list = studentProgressionRepository.getAllClassess(CustomPreference.with(context).getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntSchoolId() : userDetails.getUserSchoolId());
        for (int i = 0; i < list.size(); i++) {
            classMap.put(list.get(i).getIntClassId(), list.get(i).getVchClassName());
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.image_item, parent, false);
        return new MaterialImageAdapter.ViewHolder(view);
    }

    /**
     * Wires all click handlers for the row and fills its texts. The current like or dislike icon
     * doubles as the record of this user's vote: the click handlers compare the shown drawable to
     * tell whether the vote was already cast.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        final MaterialImageAdapter.ViewHolder holder = (MaterialImageAdapter.ViewHolder) holder1;

        // The new download count is the stored count plus one, for example 7 becomes 8. The URL
        // passed on is the media URL with the auth token appended as a final path segment, and it
        // is opened only after the server accepts the count.
        holder.imageview.setOnClickListener(view -> {
            int i = data.get(position).getGetDownlaodDocCt() + 1;
            SendDownLoadCountToServer(String.valueOf(data.get(position).getIntMaterialId()), context, userId, String.valueOf(i), data.get(position).getVchMedia() + "/" + CustomPreference.with(context).getString("auth_token", ""), holder.downLoadCount);

        });
        holder.likeCount.setText(data.get(position).getLikeVoteCt());

        holder.dislikeCount.setText(data.get(position).getDisLikeVoteCt());

        // Loads the thumbnail from the same token-suffixed media URL, resized to 180 by 180,
        // showing the placeholder while loading and on error.
        Picasso.get().load(data.get(position).getVchMedia() + "/" + CustomPreference.with(context).getString("auth_token", "")).placeholder(R.drawable.placeholder)
                .resize(180, 180)
                .error(R.drawable.placeholder)
                .into(holder.imageview);


        holder.feedback.setOnClickListener(view -> {
            openFeedBackPopup(data.get(position).getIntMaterialId());
        });

        // When the like icon is already the filled one, only a toast is shown. Otherwise both vote
        // buttons are disabled before the request so a second tap cannot send another vote, and
        // the new like and dislike counts are computed from the texts currently shown.
        holder.like.setOnClickListener(view -> {

            if (holder.like.getDrawable().getConstantState().equals(context.getResources().getDrawable(R.drawable.ic_like).getConstantState())) {
                Toast.makeText(context, "You have already liked it.", Toast.LENGTH_SHORT).show();
            } else {

                holder.dislike.setClickable(false);
                holder.dislike.setEnabled(false);
                holder.like.setEnabled(false);
                holder.like.setClickable(false);
                // a vote already exists: like count goes up, dislike count goes down
                if (data.get(position).getLikeDislikeStaus() != 0) {
                    if (Integer.parseInt(holder.dislikeCount.getText().toString().trim()) == 0) {
                        AppCommon.sendVotingStatus(String.valueOf(data.get(position).getIntMaterialId()), context, userId, "1", holder.like, holder.dislike, holder.likeCount,
                                holder.dislikeCount, Integer.parseInt(holder.likeCount.getText().toString().trim()) + 1, 0);
                    } else {
                        AppCommon.sendVotingStatus(String.valueOf(data.get(position).getIntMaterialId()), context, userId, "1", holder.like, holder.dislike, holder.likeCount,
                                holder.dislikeCount, Integer.parseInt(holder.likeCount.getText().toString().trim()) + 1, Integer.parseInt(holder.dislikeCount.getText().toString().trim()) - 1);
                    }
                } else if (votedMaterialIds.contains(data.get(position).getIntMaterialId())) {

                    if (Integer.parseInt(holder.dislikeCount.getText().toString().trim()) == 0) {
                        AppCommon.sendVotingStatus(String.valueOf(data.get(position).getIntMaterialId()), context, userId, "1", holder.like, holder.dislike, holder.likeCount,
                                holder.dislikeCount, Integer.parseInt(holder.likeCount.getText().toString().trim()) + 1, 0);
                    } else {
                        AppCommon.sendVotingStatus(String.valueOf(data.get(position).getIntMaterialId()), context, userId, "1", holder.like, holder.dislike, holder.likeCount,
                                holder.dislikeCount, Integer.parseInt(holder.likeCount.getText().toString().trim()) + 1, Integer.parseInt(holder.dislikeCount.getText().toString().trim()) - 1);

                    }
                } else {
                    // First vote for this material: the id is recorded before sending, and the
                    // dislike count is left unchanged. With like 4 and dislike 2, the call sends 5
                    // and 2.
                    votedMaterialIds.add(data.get(position).getIntMaterialId());

                    if (Integer.parseInt(holder.dislikeCount.getText().toString().trim()) == 0) {
                        AppCommon.sendVotingStatus(String.valueOf(data.get(position).getIntMaterialId()), context, userId, "1", holder.like, holder.dislike, holder.likeCount,
                                holder.dislikeCount, Integer.parseInt(holder.likeCount.getText().toString().trim()) + 1, 0);
                    } else {
                        AppCommon.sendVotingStatus(String.valueOf(data.get(position).getIntMaterialId()), context, userId, "1", holder.like, holder.dislike, holder.likeCount,
                                holder.dislikeCount, Integer.parseInt(holder.likeCount.getText().toString().trim()) + 1, Integer.parseInt(holder.dislikeCount.getText().toString().trim()));

                    }
                }
            }
        });


        // Mirrors the like handler with vote value "2". The dislike count goes up by one, and the
        // like count goes down by one only when an earlier vote exists (on the server or in this
        // session), never below 0. A first vote with like 4 and dislike 2 sends 4 and 3.
        holder.dislike.setOnClickListener(view -> {
            Log.d("dislikeDebug", "onClick: " + holder.dislike.getDrawable());
            if (holder.dislike.getDrawable().getConstantState().equals(context.getResources().getDrawable(R.drawable.ic_dislike).getConstantState())) {
                Toast.makeText(context, "You have already disliked it.", Toast.LENGTH_SHORT).show();
            } else {
                holder.dislike.setClickable(false);
                holder.dislike.setEnabled(false);
                holder.like.setEnabled(false);
                holder.like.setClickable(false);
                // a vote already exists: dislike count goes up, like count goes down
                if (data.get(position).getLikeDislikeStaus() != 0) {
                    if (Integer.parseInt(holder.likeCount.getText().toString().trim()) == 0) {
                        AppCommon.sendVotingStatus(String.valueOf(data.get(position).getIntMaterialId()), context, userId, "2", holder.like, holder.dislike, holder.likeCount,
                                holder.dislikeCount, 0, Integer.parseInt(holder.dislikeCount.getText().toString().trim()) + 1);
                    } else {
                        AppCommon.sendVotingStatus(String.valueOf(data.get(position).getIntMaterialId()), context, userId, "2", holder.like, holder.dislike, holder.likeCount,
                                holder.dislikeCount, Integer.parseInt(holder.likeCount.getText().toString().trim()) - 1, Integer.parseInt(holder.dislikeCount.getText().toString().trim()) + 1);
                    }
                } else if (votedMaterialIds.contains(data.get(position).getIntMaterialId())) {
                    if (Integer.parseInt(holder.likeCount.getText().toString().trim()) == 0) {
                        AppCommon.sendVotingStatus(String.valueOf(data.get(position).getIntMaterialId()), context, userId, "2", holder.like, holder.dislike, holder.likeCount,
                                holder.dislikeCount, 0, Integer.parseInt(holder.dislikeCount.getText().toString().trim()) + 1);
                    } else {
                        AppCommon.sendVotingStatus(String.valueOf(data.get(position).getIntMaterialId()), context, userId, "2", holder.like, holder.dislike, holder.likeCount,
                                holder.dislikeCount, Integer.parseInt(holder.likeCount.getText().toString().trim()) - 1, Integer.parseInt(holder.dislikeCount.getText().toString().trim()) + 1);

                    }
                } else {
                    votedMaterialIds.add(data.get(position).getIntMaterialId());
                    if (Integer.parseInt(holder.likeCount.getText().toString().trim()) == 0) {
                        AppCommon.sendVotingStatus(String.valueOf(data.get(position).getIntMaterialId()), context, userId, "2", holder.like, holder.dislike, holder.likeCount,
                                holder.dislikeCount, 0, Integer.parseInt(holder.dislikeCount.getText().toString().trim()) + 1);
                    } else {
                        AppCommon.sendVotingStatus(String.valueOf(data.get(position).getIntMaterialId()), context, userId, "2", holder.like, holder.dislike, holder.likeCount,
                                holder.dislikeCount, Integer.parseInt(holder.likeCount.getText().toString().trim()), Integer.parseInt(holder.dislikeCount.getText().toString().trim()) + 1);

                    }
                }
            }
        });

        holder.title.setText(data.get(position).getVchContentTitle());
        holder.title1.setText("Subject : " + data.get(position).getSUBJECT_NAME());
        holder.title2.setText("Content for Class : " + data.get(position).getVchClassName());

        holder.downLoadCount.setText("No. of Downloads : " + data.get(position).getGetDownlaodDocCt());
        // Status 1 shows a filled like and a grey dislike, status 2 the reverse, and any other
        // value shows both grey. These drawables are what the click handlers compare against.
        if (data.get(position).getLikeDislikeStaus() == 1) {
            holder.dislike.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_dislike_grey));
            holder.like.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_like));
        } else if (data.get(position).getLikeDislikeStaus() == 2) {
            holder.like.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_like_grey));
            holder.dislike.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_dislike));
        } else {
            holder.like.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_like_grey));
            holder.dislike.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_dislike_grey));
        }

        // Any exception while opening the share sheet is swallowed, so a bad row leaves the tap
        // without effect.
        holder.share.setOnClickListener(view -> {
            try {
                openBottomSheet(data.get(position).getVchEmbededCode(), data.get(position).getVchMedia(), data.get(position).getIntMaterialId());
            } catch (Exception e) {

            }
        });

        holder.courtsy.setText("Courtesy by-" + data.get(position).getAppliedBy());

        // An empty supporting-document string gives a "not found" toast. A null value, or an
        // intent no app can handle, throws and is caught, which gives the "unable to open" toast
        // instead.
        holder.help.setOnClickListener(view -> {
            try {
                if (!data.get(position).getSupportingDoc().equals("")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.get(position).getSupportingDoc()));
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "No supportive document found.", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Toast.makeText(context, "Unable to open the supportive document.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Offers two share paths. The social option downloads and shares the file: it uses the
     * token-suffixed media URL when there is no embedded code, otherwise the embedded-code URL,
     * which then also supplies the file name. The app option opens the class-picker dialog. Either
     * choice closes the sheet.
     */
    private void openBottomSheet(String vchEmbededCode, String vchMedia, int intMaterialId) {
        BottomSheetDialog bt = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_lay, null);
        view.findViewById(R.id.share_social).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vchEmbededCode.equals("")) {
                    downloadAndShare(vchMedia + "/" + CustomPreference.with(context).getString("auth_token", ""), vchMedia);
                } else {
                    downloadAndShare(vchEmbededCode, vchEmbededCode);
                }

                bt.dismiss();
            }
        });
        view.findViewById(R.id.share_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog(intMaterialId);
                bt.dismiss();

            }
        });
        bt.setContentView(view);
        bt.show();
    }

    /**
     * The dialog is shown before its window attributes are changed, then widened to full screen
     * width with its height wrapping the content.
     */
    private void openFeedBackPopup(int materialId) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.feedback_popup);
        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        if (window != null) {
            lp.copyFrom(window.getAttributes());
            //This makes the dialog take up the full width
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        MaterialButton submit = dialog.findViewById(R.id.submit);
        TextInputEditText inputDesc = dialog.findViewById(R.id.inputDesc);


        // A remark that is blank after trimming is rejected with a toast. Otherwise submit is
        // disabled so the same remark is not sent twice. Both the feedback dialog and the progress
        // dialog are handed to AppCommon.sendFeddBack.
        submit.setOnClickListener(view -> {
            if (inputDesc.getText().toString().trim().equals("")) {
                Toast.makeText(context, "Remark Cannot be left blank", Toast.LENGTH_SHORT).show();
            } else {
                submit.setClickable(false);
                submit.setEnabled(false);

                AlertDialog progressDialog = openProgressDialog("Please wait...").create();
                progressDialog.setCancelable(false);
                // The progress dialog is skipped when the activity is finishing, since showing a
                // window over a finishing activity can fail.
                if (!((Activity) context).isFinishing()) {
                    progressDialog.show();
                }
                AppCommon.sendFeddBack(String.valueOf(materialId), context, userId, inputDesc.getText().toString().trim(), dialog, progressDialog);
            }

        });

    }

    /**
     * Opens the given URL with ACTION_VIEW, letting the system pick an app for it; it is not
     * limited to video.
     */
    private void playVideo(String vchEmbededCode) {

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(vchEmbededCode));
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setNoMoreDataAvailable(boolean noMoreDataAvailable) {
        this.noMoreDataAvailable = noMoreDataAvailable;
    }

    /**
     * Returns the builder rather than a dialog so each caller can create the dialog and set
     * cancelability itself. The title is the given text, and the body is the progress_dialog
     * layout.
     */
    private MaterialAlertDialogBuilder openProgressDialog(String name) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        builder.setTitle(name).setView(inflater.inflate(R.layout.progress_dialog, null));
        return builder;
    }

    /**
     * Posts the new download count with action "learnmaterialVote" and the user type of the
     * signed-in user. A blocking progress dialog stays up until a response or failure arrives.
     */
    public void SendDownLoadCountToServer(String materialId, Context context, String userId, String downloadNo, String vchEmbededCode, AppCompatTextView downLoadCount) {
        AlertDialog progressDialog = openProgressDialog("Updating...").create();
        progressDialog.setCancelable(false);

        if (!((Activity) context).isFinishing()) {
            progressDialog.show();
        }

        Call<FeedbackRess> call = AppCommon.apiInterface.SendDownLoadCountToServer(
                AppCommon.returnHeader(context),
                new DownloadCount("learnmaterialVote", materialId, CustomPreference.with(context).getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getUserType() : userDetails.getUserType(), userId, downloadNo)
        );
        call.enqueue(new Callback<FeedbackRess>() {
            @Override
            public void onResponse(Call<FeedbackRess> call, Response<FeedbackRess> response) {
                try {
                    // Only a 200 response whose status matches AppCommon.success updates the row's
                    // count text to downloadNo and opens the URL. Any other status shows the
                    // server's error_msg. A non-200 response shows the HTTP message.
                    if (response.code() == 200) {
                        FeedbackRess ress = response.body();
                        if (ress.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            progressDialog.dismiss();
                            downLoadCount.setText("No. of Downloads : " + downloadNo);
                            Toast.makeText(context, ress.getError_msg(), Toast.LENGTH_SHORT).show();
                            playVideo(vchEmbededCode);
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(context, ress.getError_msg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressDialog.dismiss();

                }

            }

            @Override
            public void onFailure(Call<FeedbackRess> call, Throwable t) {
                Toast.makeText(context, "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();

            }
        });
    }

    /**
     * Reuses a file with the same derived name in the public Downloads folder when one exists.
     * Otherwise it queues a DownloadManager download there and shares the file when the matching
     * completion broadcast arrives.
     */
    private void downloadAndShare(String vchEmbededCode, String vchMedia) {

        AlertDialog progressDialog1 = openProgressDialog("Please wait...till the file is downloading").create();

        progressDialog1.setCancelable(true);
        if (!((Activity) context).isFinishing()) {
            progressDialog1.show();
        }
        File file;
        String ext = MimeTypeMap.getFileExtensionFromUrl(vchMedia);
        String fileName = URLUtil.guessFileName(vchMedia, null, ext);
        // Removes ".bin" and splits the guessed name on "~". A name like notes~pdf.bin becomes
        // notes.pdf. A name without "~" keeps its first piece unchanged.
        String[] ss = fileName.replace(".bin", "").split("~");
        fileWithExt = ss.length > 1 ? ss[0] + "." + ss[1] : ss[0];
        file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS), fileWithExt);
        if (file.exists()) {
            progressDialog1.dismiss();
            shareFile(file);
        } else {
            // The receiver unregisters itself on its own download's completion so it fires once.
            // The file is shared only if it exists on disk by then, so a failed download just
            // closes the progress dialog.
            BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
                @Override
                public void onReceive(Context ctxt, Intent intent) {
                    long referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                    if (downloadID == referenceId) {
                        context.unregisterReceiver(this);
                        progressDialog1.dismiss();

                        if (file.exists()) {
                            progressDialog1.dismiss();
                            shareFile(file);
                        }
                    }
                }
            };
            // The receiver is registered before enqueueing so the completion broadcast cannot
            // arrive before anyone listens for it.
            context.registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(vchEmbededCode));
            request.setTitle(fileWithExt);
            request.setMimeType("application/*");
            request.setDescription("Downloading material file");
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileWithExt);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // The returned id is stored in the shared field, which the receiver above compares
            // against.
            downloadID = manager.enqueue(request);
        }
    }

    /**
     * Shares the file through a content URI from FileProvider rather than a file path. The
     * authority is the package name plus ".provider", which must match a provider declared with
     * that authority. Read permission is granted so the receiving app can open the URI.
     */
    private void shareFile(File file) {

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("application/*");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "e-VidyaVahini");

        Uri fileUrl = FileProvider.getUriForFile(
                context,
                context.getApplicationContext().getPackageName() + ".provider", file);
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, fileUrl);
        sharingIntent.setDataAndType(fileUrl, "*/*");
        context.startActivity(Intent.createChooser(sharingIntent, "choose one"));


    }

    // share to app
    private void openDialog(int intMaterialId) {
        // Shows a three-column grid of class checkboxes built from classMap. The id list is
        // cleared first so each dialog opens with nothing checked.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_share__class_wise_to__d_s, null);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog);
        builder.setView(view);
        classSelectedIdArr.clear();
        recyclerClassCheckbox = view.findViewById(R.id.recyclerClassCheckbox);
        recyclerClassCheckbox.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerClassCheckbox.setNestedScrollingEnabled(false);
        recyclerClassCheckbox.setHasFixedSize(true);
        ClassTypeAdapter categoryAdapter = new ClassTypeAdapter(classMap);
        recyclerClassCheckbox.setAdapter(categoryAdapter);
        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();

            }
        });



        AlertDialog alertDialog = builder.create();
        // The negative button exists only once the dialog is shown, so its red text color is
        // applied in the show listener.
        alertDialog.setOnShowListener(arg0 -> alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED));
        alertDialog.show();

        // Replacing the positive button's click listener after show keeps the dialog open when no
        // class is checked. The dialog is dismissed only after the share request has been started.
        Button theButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        theButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (classSelectedIdArr.size() > 0) {
                    shareLearningMaterials(intMaterialId);
                    alertDialog.dismiss();
                } else {
                    Toast.makeText(context, "Please select atleast one class", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Sends a multipart request with action "shareLearningMaterial". The user type is "2" for
     * teachers and "1" otherwise, and the user and school ids come from the matching user object.
     */
    private void shareLearningMaterials(int intMaterialId) {
        RequestBody vchTeacherId = RequestBody.create(MediaType.parse("text/plain"), CustomPreference.with(context).getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getVchTeacherId() : userDetails.getUserId());
        RequestBody intUserTypeId = RequestBody.create(MediaType.parse("text/plain"), CustomPreference.with(context).getString("teacher_type", "").equalsIgnoreCase("2") ? "2" : "1");
        RequestBody intSchoolId = RequestBody.create(MediaType.parse("text/plain"), CustomPreference.with(context).getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntSchoolId() : userDetails.getUserSchoolId());
        RequestBody intContentId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(intMaterialId));
        RequestBody action = RequestBody.create(MediaType.parse("text/plain"), "shareLearningMaterial");
        // The list's toString is flattened to a comma-joined string, for example [3, 5] becomes
        // "3,5".
        RequestBody ClassId = RequestBody.create(MediaType.parse("text/plain"), classSelectedIdArr.toString().replace("[", "").replace("]", "").replace(" ", ""));

        Log.d("TAG", "shareLearningMaterials: " + classSelectedIdArr.toString().replace("[", "").replace("]", "").replace(" ", ""));


        Call<TakeActionResponse> call = AppCommon.apiInterface.shareToDigiSchool(AppCommon.returnHeader(context), vchTeacherId, action, intUserTypeId, intSchoolId, intContentId, ClassId);
        call.enqueue(new Callback<TakeActionResponse>() {
            @Override
            public void onResponse(Call<TakeActionResponse> call, retrofit2.Response<TakeActionResponse> response) {
                try {
                    if (response.code() == 200) {
                        TakeActionResponse mainResponse = response.body();

                        // A success status shows a confirmation. An auth-token-expiry status shows
                        // the server message and calls AppCommon.getAuthToken. Any other status
                        // only shows the message.
                        if (mainResponse != null && mainResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {

                            Log.d("TAG", "onResponse: " + mainResponse.getComplaintActionStatus());
                            Toast.makeText(context, "Material Shared Succesfully.", Toast.LENGTH_LONG).show();

                        } else {
                            if (mainResponse != null && mainResponse.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                                Toast.makeText(context, mainResponse.errorMessage, Toast.LENGTH_SHORT).show();
                                AppCommon.getAuthToken(context, "");
                            } else {
                                Toast.makeText(context, mainResponse.errorMessage, Toast.LENGTH_SHORT).show();

                            }
                        }

                    } else {
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show();
                        AppCommon.getAuthToken(context, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<TakeActionResponse> call, Throwable t) {
                Toast.makeText(context, "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
        // This check runs after the request has already been queued, so it only adds a toast;
        // openDialog calls this method only when at least one class is checked.
        if (classSelectedIdArr.size() == 0) {
            Toast.makeText(context, "Please select classes for which material to share", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Shows one checkbox per class and keeps the outer classSelectedIdArr and classSelectedNameArr
     * lists in step with the checked boxes.
     */
    private class ClassTypeAdapter extends RecyclerView.Adapter<ClassTypeAdapter.ClassTypeViewHolder> {

        LinkedHashMap<String, String> classMap;
        String[] keyArray;

        public ClassTypeAdapter(LinkedHashMap<String, String> classMap) {
            this.classMap = classMap;
            Set<String> keys = classMap.keySet();
            // Copies the keys into an array once so a row position maps to a class id in map
            // order.
            keyArray = keys.toArray(new String[keys.size()]);
        }

        @NonNull
        @Override
        public ClassTypeAdapter.ClassTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_type_row_item, parent, false);
            return new ClassTypeAdapter.ClassTypeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ClassTypeAdapter.ClassTypeViewHolder holder, int position) {
            holder.materialCheckBox.setText(classMap.get(keyArray[position]));
            // Clears the old listener before restoring the checked state. Otherwise setChecked on
            // a recycled row would fire the previous row's listener and add or remove the wrong
            // class.
            holder.materialCheckBox.setOnCheckedChangeListener(null);
            holder.materialCheckBox.setChecked(classSelectedIdArr.contains(String.valueOf(keyArray[position])));
            holder.materialCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Checking adds the class name and id. Unchecking removes the first matching entry
                // from each list, found by indexOf.
                if (isChecked) {
                    classSelectedNameArr.add(classMap.get(keyArray[position]));
                    classSelectedIdArr.add(String.valueOf(keyArray[position]));
                } else {
                    classSelectedNameArr.remove(classSelectedNameArr.indexOf(classMap.get(keyArray[position])));
                    classSelectedIdArr.remove(classSelectedIdArr.indexOf(String.valueOf(keyArray[position])));

                }
            });
        }

        @Override
        public int getItemCount() {
            return classMap.size();
        }

        public class ClassTypeViewHolder extends RecyclerView.ViewHolder {
            MaterialCheckBox materialCheckBox;


            public ClassTypeViewHolder(@NonNull View itemView) {
                super(itemView);
                materialCheckBox = itemView.findViewById(R.id.classItem);
            }
        }
    }

    /**
     * Holds the views of one image_item row, looked up once by id so binding does not search the
     * layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        AppCompatTextView title, title1, title2;
        AppCompatImageView imageview, dislike, like, share, help;
        AppCompatTextView likeCount, dislikeCount, downLoadCount, courtsy;
        VideoView btnYoutube_player;
        MaterialButton feedback;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            help = itemView.findViewById(R.id.help);
            imageview = itemView.findViewById(R.id.imageview);
            feedback = itemView.findViewById(R.id.feedback);
            like = itemView.findViewById(R.id.like);
            dislike = itemView.findViewById(R.id.dislike);
            downLoadCount = itemView.findViewById(R.id.downLoadCount);
            dislikeCount = itemView.findViewById(R.id.dislikeCount);
            likeCount = itemView.findViewById(R.id.likeCount);
            share = itemView.findViewById(R.id.share);
            courtsy = itemView.findViewById(R.id.courtsy);
            title1 = itemView.findViewById(R.id.title1);
            title2 = itemView.findViewById(R.id.title2);

        }

    }
}
