/*
 * Shows a list of learning-material audio items and handles each item's actions: vote, feedback,
 * open, share and help. The constructor reads the logged-in user from preferences and loads the
 * school's classes into classMap. onBindViewHolder fills each row and wires click listeners that
 * call the server helpers in AppCommon or the private methods below. Sharing branches in two ways:
 * it downloads the file through DownloadManager and hands it to a chooser, or it opens a class
 * picker whose selection is sent to the server. classSelectedIdArr, classMap and downloadID are
 * adapter-wide state shared by these steps.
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
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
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

/**
 * Uses a raw RecyclerView.Adapter, so every holder passed in is cast to the inner ViewHolder;
 * onCreateViewHolder is the only source of holders, which keeps those casts valid.
 */
public class MaterialAudioAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Held by reference from the caller; getItemCount and every listener read it by the bound
     * position.
     */
    ArrayList<LearningData> data;
    /**
     * Exactly one of userDetails and userDetailsTeacher is filled by the constructor, chosen by
     * the teacher_type preference; each later use repeats that same test to pick the filled one.
     */
    public UserData userDetails;
    public TeacherUserData userDetailsTeacher;
    String userId;
    LearningMaster learningMaster;
    /**
     * Set by downloadAndShare to the derived download file name, then used as both the request
     * title and the destination name.
     */
    String fileWithExt;
    /**
     * Ids and display names of the classes ticked in the share picker, kept in step by
     * ClassTypeAdapter; shareLearningMaterials joins the ids into one request field.
     */
    ArrayList<String> classSelectedIdArr = new ArrayList<>(), classSelectedNameArr = new ArrayList<>();
    private RecyclerView recyclerClassCheckbox;
    /**
     * Id of the most recent DownloadManager enqueue; the completion receiver only reacts to a
     * broadcast whose id matches this value.
     */
    private long downloadID;
    private boolean noMoreDataAvailable = false;
    /**
     * Material ids voted on in this adapter instance while their stored status was 0; the vote
     * listeners use it to choose how the opposite count changes.
     */
    private Set<Integer> votedMaterialIds = new HashSet<>();

    /**
     * Class id to class name, kept in insertion order so the picker grid shows classes in the
     * order the repository returned them.
     */
    LinkedHashMap<String, String> classMap = new LinkedHashMap();

    /**
     * The context must be an Activity, because it is cast to one here and in several dialog
     * helpers. Both user objects are parsed from the same "userData" JSON preference, only into
     * different types.
     */
    public MaterialAudioAdapter(Context context, ArrayList<LearningData> data, String userId) {
        this.context = context;
        this.data = data;
        this.userId = userId;
        Gson gson = new Gson();
        CustomPreference.with(context);
        // A teacher_type of "2" selects the TeacherUserData shape; any other value, including a
        // missing key read as "", selects UserData.
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase( "2")){
            CustomPreference.with(context);
            userDetailsTeacher = gson.fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);
        }else {
            CustomPreference.with(context);
            userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        }

        // Needs the Application of the hosting Activity, so the cast fails with ClassCastException
        // if a non-Activity context is passed.
        StudentProgressionRepository sp = new StudentProgressionRepository(((Activity) context).getApplication());
        CustomPreference.with(context);
        // The school id comes from whichever user object was filled above, by the same
        // teacher_type test.
        List<SchoolClasses> schoolClasses = sp.getAllClassess(CustomPreference.getString("teacher_type", "").equalsIgnoreCase( "2")?userDetailsTeacher.getIntSchoolId():
                userDetails.getUserSchoolId());
        // A class id that appears twice keeps its first position in the map but takes the later
        // name.
        for (SchoolClasses sc : schoolClasses) {
            classMap.put(sc.getIntClassId(), sc.getVchClassName());
        }
    }


    /**
     * Inflates audio_item against the parent for layout params without attaching it, because
     * RecyclerView attaches the view itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        return new ViewHolder(inflater.inflate(R.layout.audio_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast is valid because onCreateViewHolder only returns this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        // Tapping the audio icon first reports the download, and the media opens only after the
        // server confirms it.
        viewHolder.audioTrack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count sent is the stored download count plus one, e.g. 7 stored sends "8",
                // which also becomes the displayed count on success.
                int downLoadCount = data.get(position).getGetDownlaodDocCt()+1;
                CustomPreference.with(MaterialAudioAdapter.this.context);
                // The open address is the media path with "/" and the saved auth token appended,
                // e.g. media "m/a1" and token "t" give "m/a1/t".
                SendDownLoadCountToServer(String.valueOf(data.get(position).getIntMaterialId()),context,
                        userId,String.valueOf(downLoadCount),data.get(position).getVchMedia()+"/"+CustomPreference.getString("auth_token",""), viewHolder.downLoadCount);
            }
        });
        // Fills the text rows; the download row shows the count stored in the item, not a locally
        // incremented one.
        viewHolder.subject_name.setText(data.get(position).getVchContentTitle());
        viewHolder.episode_no.setText("Subject : " + data.get(position).getSUBJECT_NAME());
        viewHolder.title1.setText("Content for Class : " + data.get(position).getVchClassName());
        viewHolder.downLoadCount.setText("No. of Downloads : " + data.get(position).getGetDownlaodDocCt());

        // Feedback is keyed by the material id only; the popup collects the text.
        viewHolder.feedback.setOnClickListener(view1 -> openFeedBackPopup(data.get(position).getIntMaterialId()));

        // The like and dislike counts are shown as text, and the vote listeners later parse that
        // text back with Integer.parseInt, so the views must hold plain digits.
        viewHolder.likeCount.setText(data.get(position).getLikeVoteCt());
        viewHolder.dislikeCount.setText(data.get(position).getDisLikeVoteCt());

        // Like handler. It computes the new like and dislike counts from the visible text, then
        // passes them with vote code "1" to AppCommon.sendVotingStatus along with both buttons and
        // count views.
        viewHolder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The filled ic_like icon, set at bind when the status is 1, marks an existing
                // like; comparing constant states tests which drawable is showing.
                if(((ViewHolder) holder).like.getDrawable().getConstantState().equals(
                        context.getResources().getDrawable(R.drawable.ic_like).getConstantState()
                )){
                    Toast.makeText(context, "You have already liked it.", Toast.LENGTH_SHORT).show();
                }else{
                    ((ViewHolder) holder).like.setEnabled(false);
                    ((ViewHolder) holder).like.setClickable(false);
                    ((ViewHolder) holder).dislike.setClickable(false);
                    ((ViewHolder) holder).dislike.setEnabled(false);
                    // A non-zero stored status means the item already has a vote, so liking moves
                    // the vote: like +1 and dislike -1, with a dislike of 0 kept at 0. For
                    // example, like 4 and dislike 3 send 5 and 2.
                    if (data.get(position).getLikeDislikeStaus() != 0){
                        // Guards the decrement so a displayed dislike of 0 is sent as 0 rather
                        // than -1.
                        if (Integer.parseInt( ((ViewHolder) holder).dislikeCount.getText().toString().trim() ) == 0){
                            AppCommon.sendVotingStatus(
                                    String.valueOf(data.get(position).getIntMaterialId()),
                                    context,
                                    userId,
                                    "1",
                                    ((ViewHolder) holder).like,
                                    ((ViewHolder) holder).dislike,
                                    ((ViewHolder) holder).likeCount,
                                    ((ViewHolder) holder).dislikeCount,
                                    Integer.parseInt( ((ViewHolder) holder).likeCount.getText().toString().trim() ) + 1,
                                    0);
                        }else{
                            AppCommon.sendVotingStatus(
                                    String.valueOf(data.get(position).getIntMaterialId()),
                                    context,
                                    userId,
                                    "1",
                                    ((ViewHolder) holder).like,
                                    ((ViewHolder) holder).dislike,
                                    ((ViewHolder) holder).likeCount,
                                    ((ViewHolder) holder).dislikeCount,
                                    Integer.parseInt( ((ViewHolder) holder).likeCount.getText().toString().trim() ) + 1,
                                    Integer.parseInt( ((ViewHolder) holder).dislikeCount.getText().toString().trim() ) - 1);
                        }
                    }else{
                        // Stored status 0 but already voted in this session: treated like a moved
                        // vote, the same as the non-zero branch.
                        if(votedMaterialIds.contains(data.get(position).getIntMaterialId())){
                            if (Integer.parseInt( ((ViewHolder) holder).dislikeCount.getText().toString().trim() ) == 0){
                                AppCommon.sendVotingStatus(
                                        String.valueOf(data.get(position).getIntMaterialId()),
                                        context,
                                        userId,
                                        "1",
                                        ((ViewHolder) holder).like,
                                        ((ViewHolder) holder).dislike,
                                        ((ViewHolder) holder).likeCount,
                                        ((ViewHolder) holder).dislikeCount,
                                        Integer.parseInt( ((ViewHolder) holder).likeCount.getText().toString().trim() ) + 1,
                                        0);
                            }else{
                                AppCommon.sendVotingStatus(
                                        String.valueOf(data.get(position).getIntMaterialId()),
                                        context,
                                        userId,
                                        "1",
                                        ((ViewHolder) holder).like,
                                        ((ViewHolder) holder).dislike,
                                        ((ViewHolder) holder).likeCount,
                                        ((ViewHolder) holder).dislikeCount,
                                        Integer.parseInt( ((ViewHolder) holder).likeCount.getText().toString().trim() ) + 1,
                                        Integer.parseInt( ((ViewHolder) holder).dislikeCount.getText().toString().trim() ) - 1);
                            }
                        }else{
                            // First vote on an unvoted item: the id is remembered so a later
                            // switch takes the move path. Only the like count rises here.
                            votedMaterialIds.add(data.get(position).getIntMaterialId());
                            // Both branches of this first-vote case send the dislike count
                            // unchanged, e.g. like 4 and dislike 3 send 5 and 3.
                            if (Integer.parseInt( ((ViewHolder) holder).dislikeCount.getText().toString().trim() ) == 0){
                                AppCommon.sendVotingStatus(
                                        String.valueOf(data.get(position).getIntMaterialId()),
                                        context,
                                        userId,
                                        "1",
                                        ((ViewHolder) holder).like,
                                        ((ViewHolder) holder).dislike,
                                        ((ViewHolder) holder).likeCount,
                                        ((ViewHolder) holder).dislikeCount,
                                        Integer.parseInt( ((ViewHolder) holder).likeCount.getText().toString().trim() ) + 1,
                                        0);
                            }else{
                                AppCommon.sendVotingStatus(
                                        String.valueOf(data.get(position).getIntMaterialId()),
                                        context,
                                        userId,
                                        "1",
                                        ((ViewHolder) holder).like,
                                        ((ViewHolder) holder).dislike,
                                        ((ViewHolder) holder).likeCount,
                                        ((ViewHolder) holder).dislikeCount,
                                        Integer.parseInt( ((ViewHolder) holder).likeCount.getText().toString().trim() ) + 1,
                                        Integer.parseInt( ((ViewHolder) holder).dislikeCount.getText().toString().trim() ));
                            }

                        }



                    }
                }

            }
        });

        // Dislike handler, mirroring the like handler with vote code "2" and the roles of the two
        // counts swapped.
        viewHolder.dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The filled ic_dislike icon, set at bind when the status is 2, marks an existing
                // dislike.
                if(((ViewHolder) holder).dislike.getDrawable().getConstantState().equals(
                        context.getResources().getDrawable(R.drawable.ic_dislike).getConstantState()
                )){
                    Toast.makeText(context, "You have already disliked it.", Toast.LENGTH_SHORT).show();
                }else{
                    ((ViewHolder) holder).dislike.setClickable(false);
                    ((ViewHolder) holder).dislike.setEnabled(false);
                    ((ViewHolder) holder).like.setEnabled(false);
                    ((ViewHolder) holder).like.setClickable(false);
                    // Moving an existing vote: dislike +1 and like -1, with a like of 0 kept at 0.
                    // For example, like 4 and dislike 3 send 3 and 4.
                    if (data.get(position).getLikeDislikeStaus() != 0){
                        // Guards the decrement so a displayed like of 0 is sent as 0.
                        if (Integer.parseInt( ((ViewHolder) holder).likeCount.getText().toString().trim() ) == 0){
                            AppCommon.sendVotingStatus(
                                    String.valueOf(data.get(position).getIntMaterialId()),
                                    context,
                                    userId,
                                    "2",
                                    ((ViewHolder) holder).like,
                                    ((ViewHolder) holder).dislike,
                                    ((ViewHolder) holder).likeCount,
                                    ((ViewHolder) holder).dislikeCount,
                                    0,
                                    Integer.parseInt( ((ViewHolder) holder).dislikeCount.getText().toString().trim() ) + 1);
                        }else{
                            AppCommon.sendVotingStatus(
                                    String.valueOf(data.get(position).getIntMaterialId()),
                                    context,
                                    userId,
                                    "2",
                                    ((ViewHolder) holder).like,
                                    ((ViewHolder) holder).dislike,
                                    ((ViewHolder) holder).likeCount,
                                    ((ViewHolder) holder).dislikeCount,
                                    Integer.parseInt( ((ViewHolder) holder).likeCount.getText().toString().trim() ) - 1,
                                    Integer.parseInt( ((ViewHolder) holder).dislikeCount.getText().toString().trim() ) + 1);
                        }
                    }else{
                        // Already voted in this session while the stored status is 0: handled as a
                        // moved vote.
                        if(votedMaterialIds.contains(data.get(position).getIntMaterialId())){
                            if (Integer.parseInt( ((ViewHolder) holder).likeCount.getText().toString().trim() ) == 0){
                                AppCommon.sendVotingStatus(
                                        String.valueOf(data.get(position).getIntMaterialId()),
                                        context,
                                        userId,
                                        "2",
                                        ((ViewHolder) holder).like,
                                        ((ViewHolder) holder).dislike,
                                        ((ViewHolder) holder).likeCount,
                                        ((ViewHolder) holder).dislikeCount,
                                        0,
                                        Integer.parseInt( ((ViewHolder) holder).dislikeCount.getText().toString().trim() ) + 1);
                            }else{
                                AppCommon.sendVotingStatus(
                                        String.valueOf(data.get(position).getIntMaterialId()),
                                        context,
                                        userId,
                                        "2",
                                        ((ViewHolder) holder).like,
                                        ((ViewHolder) holder).dislike,
                                        ((ViewHolder) holder).likeCount,
                                        ((ViewHolder) holder).dislikeCount,
                                        Integer.parseInt( ((ViewHolder) holder).likeCount.getText().toString().trim() ) - 1,
                                        Integer.parseInt( ((ViewHolder) holder).dislikeCount.getText().toString().trim() ) + 1);
                            }
                        }else{
                            // First vote on this item: the id is recorded and the like count is
                            // sent unchanged.
                            votedMaterialIds.add(data.get(position).getIntMaterialId());
                            if (Integer.parseInt( ((ViewHolder) holder).likeCount.getText().toString().trim() ) == 0){
                                AppCommon.sendVotingStatus(
                                        String.valueOf(data.get(position).getIntMaterialId()),
                                        context,
                                        userId,
                                        "2",
                                        ((ViewHolder) holder).like,
                                        ((ViewHolder) holder).dislike,
                                        ((ViewHolder) holder).likeCount,
                                        ((ViewHolder) holder).dislikeCount,
                                        0,
                                        Integer.parseInt( ((ViewHolder) holder).dislikeCount.getText().toString().trim() ) + 1);
                            }else{
                                // For example, like 4 and dislike 3 send 4 and 4.
                                AppCommon.sendVotingStatus(
                                        String.valueOf(data.get(position).getIntMaterialId()),
                                        context,
                                        userId,
                                        "2",
                                        ((ViewHolder) holder).like,
                                        ((ViewHolder) holder).dislike,
                                        ((ViewHolder) holder).likeCount,
                                        ((ViewHolder) holder).dislikeCount,
                                        Integer.parseInt( ((ViewHolder) holder).likeCount.getText().toString().trim() ),
                                        Integer.parseInt( ((ViewHolder) holder).dislikeCount.getText().toString().trim() ) + 1);
                            }

                        }
                    }
                }

            }
        });

        // Status 1 shows a filled like, 2 a filled dislike, and any other value both grey; the
        // click handlers read these icons to detect an existing vote.
        if (data.get(position).getLikeDislikeStaus() == 1) {
            viewHolder.dislike.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_dislike_grey));
            viewHolder.like.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_like));
        } else if (data.get(position).getLikeDislikeStaus() == 2) {
            viewHolder.like.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_like_grey));
            viewHolder.dislike.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_dislike));
        } else {
            viewHolder.like.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_like_grey));
            viewHolder.dislike.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_dislike_grey));
        }

        // Share opens a bottom sheet that offers either a file share or a class-wise share of this
        // material.
        viewHolder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception while building the sheet is dropped, so the tap then has no
                // effect.
                try {
                    openBottomSheet(data.get(position).getVchMedia(),data.get(position).getIntMaterialId());

                } catch (Exception ex) {

                }
            }
        });
        // Prefixes the submitter with a fixed label.
        viewHolder.courtsy.setText("Courtesy by-" + data.get(position).getAppliedBy());

        // Opens the supporting document address with ACTION_VIEW, so any app that handles the
        // address may open it.
        viewHolder.help.setOnClickListener(view -> {
            try {
                // An empty address shows a message instead of launching an intent.
                if (!data.get(position).getSupportingDoc().equals("")) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.get(position).getSupportingDoc()));
                    context.startActivity(browserIntent);
                } else {
                    Toast.makeText(context, "No supportive document found.", Toast.LENGTH_SHORT).show();
                }

            } catch (Exception ex) {
                // Reached on any exception, such as a null document value or no app able to handle
                // the address.
                Toast.makeText(context, "Unable to open the supportive document.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * One row per entry in the shared data list.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the row's child views once so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView help;
        ConstraintLayout root;
        AppCompatTextView subject_name, episode_no;
        MaterialButton feedback;
        AppCompatImageView like, dislike;
        AppCompatTextView downLoadCount, likeCount, dislikeCount;
        AppCompatImageView share;
        AppCompatTextView courtsy, title1;
        AppCompatImageView audioTrack;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            help = itemView.findViewById(R.id.help);
            root = itemView.findViewById(R.id.root);
            subject_name = itemView.findViewById(R.id.subject_name);
            episode_no = itemView.findViewById(R.id.episode_no);
            feedback = itemView.findViewById(R.id.feedback);
            like = itemView.findViewById(R.id.like);
            dislike = itemView.findViewById(R.id.dislike);
            downLoadCount = itemView.findViewById(R.id.downLoadCount);
            likeCount = itemView.findViewById(R.id.likeCount);
            dislikeCount = itemView.findViewById(R.id.dislikeCount);
            share = itemView.findViewById(R.id.share);
            courtsy = itemView.findViewById(R.id.courtsy);
            title1 = itemView.findViewById(R.id.title1);
            audioTrack = itemView.findViewById(R.id.audioTrack);
        }
    }

    /**
     * The social option downloads the media and shares the file; the app option opens the class
     * picker. Each option dismisses the sheet after starting its action.
     */
    private void openBottomSheet(String vchMedia, int intMaterialId){
        BottomSheetDialog bt = new BottomSheetDialog(context,R.style.BottomSheetDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_lay,null);
        view.findViewById(R.id.share_social).setOnClickListener(view1 -> {
            CustomPreference.with(context);
            // The download address gets the auth token appended, while the bare media path is used
            // to derive the local file name.
            downloadAndShare(vchMedia+"/"+CustomPreference.getString("auth_token",""), vchMedia);
            bt.dismiss();
        });

        view.findViewById(R.id.share_app).setOnClickListener(view1 -> {
            openDialog(intMaterialId);
            bt.dismiss();
        });
        // The sheet is inflated without a parent, so its layout params come from the sheet
        // container.
        bt.setContentView(view);
        bt.show();
    }
    /**
     * Stores the flag passed in.
     */
    public void setNoMoreDataAvailable(boolean isNoMoreDataAvailable) {
        noMoreDataAvailable = isNoMoreDataAvailable;
    }

    /**
     * Opens the given address with ACTION_VIEW; called only after a successful download-count
     * update.
     */
    private void playVideo(String uri) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(uri));
        context.startActivity(browserIntent);
    }

    /**
     * Shows a title-less, cancelable feedback dialog; submitting blank text only shows a message,
     * and non-blank text is sent through AppCommon.sendFeddBack.
     */
    private void openFeedBackPopup(int materialId) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.feedback_popup);
        dialog.show();
        // Width and height are set on a copy of the window attributes once the dialog is showing,
        // giving a full-width dialog that wraps its content height.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        if (window != null) {
            lp.copyFrom(window.getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        MaterialButton submit = dialog.findViewById(R.id.submit);
        TextInputEditText inputDesc = dialog.findViewById(R.id.inputDesc);
        // The text is trimmed before the blank check, so whitespace-only input counts as blank.
        submit.setOnClickListener(view -> {
            if (!inputDesc.getText().toString().trim().equals("")) {
                // Disabling submit blocks a second send while the first is in flight.
                submit.setClickable(false);
                submit.setEnabled(false);
                AlertDialog progressDialog = openProgressDialog("Please wait...").create();
                progressDialog.setCancelable(false);
                // A dialog is shown only if the Activity is not finishing, since showing one on a
                // finishing Activity can fail.
                if (!((Activity) context).isFinishing()) {
                    progressDialog.show();
                }
                // The feedback dialog and progress dialog are passed on, so their later handling
                // belongs to the helper.
                AppCommon.sendFeddBack(String.valueOf(materialId), context, userId, inputDesc.getText().toString().trim(), dialog, progressDialog);
            } else {
                Toast.makeText(context, "Remark Cannot be left blank", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Returns a builder rather than a dialog, so each caller creates it and sets its own
     * cancelable flag. The view is inflated with the Activity's inflater.
     */
    private MaterialAlertDialogBuilder openProgressDialog(String message) {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context,R.style.MaterialAlertDialog);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        dialogBuilder.setTitle(message);
        dialogBuilder.setView(inflater.inflate(R.layout.progress_dialog, null));
        return dialogBuilder;
    }

    /**
     * Posts the new download count and, on a success status, updates the row text and opens the
     * media address. Every result path dismisses the progress dialog.
     */
    public void SendDownLoadCountToServer(String materialId, Context context, String memberId, String downLoadCount,String vchEmbededVode, AppCompatTextView downloadCt) {
        // Not cancelable, so the user waits for a response or failure.
        AlertDialog progressDialog = openProgressDialog("Updating...").create();
        progressDialog.setCancelable(false);
        if (!((Activity) context).isFinishing()) {
            progressDialog.show();
        }
        CustomPreference.with(context);
        // The request carries the user type from whichever user object the teacher_type preference
        // selects.
        DownloadCount downloadCountReq = new DownloadCount("learnmaterialVote", materialId,CustomPreference.getString("teacher_type", "").equalsIgnoreCase( "2")?userDetailsTeacher.getUserType():
                userDetails.getUserType(), memberId, downLoadCount);
        // Retrofit enqueue runs the call off the main thread and delivers these callbacks on the
        // main thread on Android.
        AppCommon.apiInterface.SendDownLoadCountToServer(AppCommon.returnHeader(context), downloadCountReq).enqueue(new Callback<FeedbackRess>() {
            @Override
            public void onResponse(Call<FeedbackRess> call, Response<FeedbackRess> response) {
                try {
                    // Only HTTP 200 is read as a reply; any other code shows the transport
                    // message.
                    if (response.code() == 200) {
                        FeedbackRess feedbackRess = response.body();
                        // A null body or null status throws here, and the catch below then only
                        // dismisses the dialog.
                        if (feedbackRess.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            progressDialog.dismiss();
                            // The server message is shown in both outcomes, even on success.
                            downloadCt.setText("No. of Downloads : " + downLoadCount);
                            Toast.makeText(context, feedbackRess.getError_msg(), Toast.LENGTH_SHORT).show();
                            playVideo(vchEmbededVode);
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(context, feedbackRess.getError_msg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    // Any exception thrown while handling the reply ends here.
                    ex.printStackTrace();
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<FeedbackRess> call, Throwable t) {
                // Network or conversion failure: a generic message, and the dialog closes.
                Toast.makeText(context, "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();

            }
        });
    }

    /**
     * Shares the file at once if a file of the derived name already exists in public Downloads;
     * otherwise it downloads it first and shares it when DownloadManager reports this download
     * finished.
     */
    private void downloadAndShare(String mediaUrl,String mediaFile) {
        AlertDialog progressDialog = openProgressDialog("Please wait...till the file is downloading").create();
        // Cancelable, so the user can dismiss the wait while the download continues.
        progressDialog.setCancelable(true);
        if (!((Activity) context).isFinishing()) {
            progressDialog.show();
        }
        // Derives the local name from the media path, not from the tokenised download address.
        String extension = MimeTypeMap.getFileExtensionFromUrl(mediaFile);
        // Any ".bin" text is removed from the guessed name.
        String fileName = URLUtil.guessFileName(mediaFile, null, extension).replace(".bin","");
        // A "~" in the name separates base and extension, e.g. "lesson~mp3" becomes "lesson.mp3";
        // a name without "~" is used unchanged.
        String fileNameArr[] = fileName.split("~");
        // Only the first two parts are used, so "a~b~c" becomes "a.b".
        fileWithExt = fileNameArr.length > 1 ? fileNameArr[0] + "." + fileNameArr[1] : fileNameArr[0];
        // The check uses the public Downloads folder, which is the same place the request below
        // writes to.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileWithExt);
        // An existing file is reused without a new download.
        if (file.exists()) {
            progressDialog.dismiss();
            shareFile(file);
        } else {
            // Every DownloadManager completion broadcast reaches this receiver, so it compares ids
            // and unregisters only on its own.
            BroadcastReceiver onComplete = new BroadcastReceiver() {
                @Override
                public void onReceive(Context ctxt, Intent intent) {
                    // -1 is the fallback when the broadcast has no id.
                    long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                    // downloadID holds only the latest enqueue, so if a second download is started
                    // first, only that one's completion is matched.
                    if (downloadID == id) {
                        context.unregisterReceiver(this);
                        progressDialog.dismiss();
                        // Shares only if the file is present at the expected path after
                        // completion.
                        if (file.exists()) {
                            progressDialog.dismiss();
                            shareFile(file);
                        }
                    }
                }
            };
            // Registered before enqueue, so a fast completion cannot be missed.
            context.registerReceiver(onComplete,
                    new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            // Downloads over mobile data or Wi-Fi, shows a notification that stays after
            // completion, and saves under fileWithExt in public Downloads.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mediaUrl));
            request.setTitle(fileWithExt);
            // A generic application type is used because the media type is not known here.
            request.setMimeType("application/*");
            request.setDescription("Downloading material file");
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileWithExt);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            // The returned id is stored for the receiver to match.
            downloadID = ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        }
    }

    /**
     * Wraps the file in a FileProvider content URI and opens a chooser to send it.
     */
    private void shareFile(File file) {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("application/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "e-VidyaVahini");
        // The authority is the package name plus ".provider", which must match a FileProvider
        // declared by the app, or getUriForFile throws.
        Uri video = FileProvider.getUriForFile(
                context,
                context.getApplicationContext()
                        .getPackageName() + ".provider", file);
        // The read grant lets the receiving app open the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, video);
        shareIntent.setDataAndType(video, "*/*");
        context.startActivity(Intent.createChooser(shareIntent, "choose one"));
    }

    /**
     * Shows a checkbox grid of the school's classes. The OK button only proceeds when at least one
     * class is ticked, and then sends the share request.
     */
    private void openDialog(int intMaterialId) {
        View view= LayoutInflater.from(context).inflate(R.layout.activity_share__class_wise_to__d_s,null);
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context,R.style.MaterialAlertDialog);
        dialogBuilder.setView(view);
        // The selected ids are cleared on each open, so ticks from a previous picker do not carry
        // into this one.
        classSelectedIdArr.clear();
        recyclerClassCheckbox = view.findViewById(R.id.recyclerClassCheckbox);
        // Three checkboxes per row.
        recyclerClassCheckbox.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerClassCheckbox.setNestedScrollingEnabled(false);
        recyclerClassCheckbox.setHasFixedSize(true);
        // A new ClassTypeAdapter is built each time from the same classMap.
        recyclerClassCheckbox.setAdapter(new ClassTypeAdapter(classMap));
        // This default handler is replaced after show() by the listener below.
        dialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        AlertDialog alertDialog = dialogBuilder.create();
        // The negative button exists only once the dialog is shown, so it is coloured in the show
        // listener.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button btn = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                btn.setTextColor(Color.RED);
            }
        });
        alertDialog.show();

        // Replace the default positive handler so the dialog stays open until a class is selected
        Button yesBtn = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // getButton returns the button only after show(), so this replacement must follow it; the
        // replacing listener does not close the dialog by itself.
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At least one ticked class is required before sharing.
                if(classSelectedIdArr.size() > 0){
                    shareLearningMaterials(intMaterialId);
                    alertDialog.dismiss();
                }else{
                    Toast.makeText(context, "Please select atleast one class", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }
    /**
     * Sends a multipart share request with the user id, user type, school id, material id and the
     * joined class ids, and reports the result with toasts.
     */
    private void shareLearningMaterials(int intMaterialId) {
        CustomPreference.with(context);
        // The teacher id or user id is picked by the same teacher_type test as the constructor.
        RequestBody userid = RequestBody.create(MediaType.parse("text/plain"), CustomPreference.getString("teacher_type", "").equalsIgnoreCase( "2")?userDetailsTeacher.getVchTeacherId():
                userDetails.getUserId());
        CustomPreference.with(context);
        // The user type sent is "2" for the teacher type and "1" otherwise, not the type stored on
        // the user object.
        RequestBody user_type = RequestBody.create(MediaType.parse("text/plain"),
                CustomPreference.getString("teacher_type", "").equalsIgnoreCase( "2")?"2":"1");
        CustomPreference.with(context);
        // School id from the user object that the constructor filled.
        RequestBody schoolId = RequestBody.create(MediaType.parse("text/plain"), CustomPreference.getString("teacher_type", "").equalsIgnoreCase( "2")?userDetailsTeacher.getIntSchoolId():
                userDetails.getUserSchoolId());
        RequestBody materialId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(intMaterialId));
        RequestBody methodName = RequestBody.create(MediaType.parse("text/plain"), "shareLearningMaterial");
        // Joins the ids with commas and no spaces, e.g. the list of "3" and "5" prints as "[3, 5]"
        // and is sent as "3,5".
        RequestBody classId = RequestBody.create(MediaType.parse("text/plain"), classSelectedIdArr.toString().replace("[", "").replace("]", "").replace(" ", ""));
        Log.d("TAG", "shareLearningMaterials: "+classSelectedIdArr.toString().replace("[", "").replace("]", "").replace(" ", ""));
        // Replies come back asynchronously on the main thread, so the toasts below run there.
        AppCommon.apiInterface.shareToDigiSchool(AppCommon.returnHeader(context), userid, methodName, user_type, schoolId, materialId,classId).enqueue(new Callback<TakeActionResponse>() {
            @Override
            public void onResponse(Call<TakeActionResponse> call, Response<TakeActionResponse> response) {
                try {
                    if (response.code() == 200) {
                        TakeActionResponse tpRsponse = response.body();
                        // A null body skips both status branches and falls through to the last
                        // else.
                        if (tpRsponse != null && tpRsponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            Log.d("TAG", "onResponse: " + tpRsponse.getComplaintActionStatus());
                            Toast.makeText(context, "Material Shared Succesfully.", Toast.LENGTH_LONG).show();
                        } else if (tpRsponse != null && tpRsponse.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            Toast.makeText(context, tpRsponse.errorMessage, Toast.LENGTH_SHORT).show();
                            AppCommon.getAuthToken(context,"");
                        } else {
                            Toast.makeText(context, tpRsponse.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Any non-200 code also asks for a new token after showing the transport
                        // message.
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show();
                        AppCommon.getAuthToken(context,"");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<TakeActionResponse> call, Throwable t) {
                // Failure shows a generic message and cancels the call.
                Toast.makeText(context, "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
        if (classSelectedIdArr.size() == 0)
            Toast.makeText(context, "Please select classes for which material to share", Toast.LENGTH_LONG).show();
    }

    /**
     * Binds one checkbox per classMap entry and adds or removes the matching name and id in the
     * outer selection lists as boxes change.
     */
    private class ClassTypeAdapter extends RecyclerView.Adapter<ClassTypeAdapter.ClassTypeViewHolder> {
        LinkedHashMap<String, String> classMap;
        /**
         * Snapshot of the map keys in insertion order, so a position maps to a stable key.
         */
        String keyArray[];

        public ClassTypeAdapter(LinkedHashMap<String, String> classMap) {
            this.classMap = classMap;
            Set<String> keys = this.classMap.keySet();
            // Taken once in the constructor, so a later change to classMap would not reach
            // keyArray.
            this.keyArray = keys.toArray(new String[keys.size()]);
        }

        @NonNull
        @Override
        public ClassTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_type_row_item, parent, false);
            return new ClassTypeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ClassTypeViewHolder holder, int position) {
            // The label is the class name for the key at this position.
            holder.materialCheckBox.setText(classMap.get(keyArray[position]));
            // The old listener is removed before restoring the checked state, so restoring a
            // recycled checkbox does not change the selection lists.
            holder.materialCheckBox.setOnCheckedChangeListener(null);
            // The checked state comes from classSelectedIdArr, so scrolling keeps the user's
            // ticks.
            holder.materialCheckBox.setChecked(classSelectedIdArr.contains(String.valueOf(keyArray[position])));
            // This listener captures the position of this bind and uses it to look up the key.
            holder.materialCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // A tick adds the name and the id; clearing removes the first matching entry
                    // of each.
                    if(b){
                        classSelectedNameArr.add(classMap.get(keyArray[position]));
                        classSelectedIdArr.add(String.valueOf(keyArray[position]));
                    }else{
                        classSelectedNameArr.remove(classSelectedNameArr.indexOf(classMap.get(keyArray[position])));
                        classSelectedIdArr.remove(classSelectedIdArr.indexOf(String.valueOf(keyArray[position])));
                    }
                }
            });
        }

        /**
         * One checkbox per class in the map.
         */
        @Override
        public int getItemCount() {
            return classMap.size();
        }

        /**
         * Holds the single checkbox of a class row.
         */
        public class ClassTypeViewHolder extends RecyclerView.ViewHolder {
            MaterialCheckBox materialCheckBox;

            public ClassTypeViewHolder(@NonNull View itemView) {
                super(itemView);
                materialCheckBox = itemView.findViewById(R.id.classItem);
            }
        }
    }
}
