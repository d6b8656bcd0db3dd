/*
 * A RecyclerView adapter that shows each LearningData item as a card with its title, subject,
 * class, download count, like and dislike counts, and that handles every action on the card.
 * Tapping the card posts an incremented download count to the server and, on success, opens the
 * material's URL or embed code with ACTION_VIEW. The like and dislike icons send votes through
 * AppCommon.sendVotingStatus. The feedback button sends a remark through AppCommon.sendFeddBack.
 * The share icon opens a bottom sheet with two choices: download the file with DownloadManager and
 * share it through a FileProvider URI (or share an embed link as text), or pick classes in a grid
 * built by the nested ClassTypeAdapter and post them to the share endpoint. The constructor loads
 * the user details from CustomPreference and the class list from the local database, and later
 * calls read them. The context is cast to Activity in several places, so it must be one.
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends the raw RecyclerView.Adapter, so every holder is cast to this class's ViewHolder before
 * use.
 */
public class MaterialVideoAdapter extends RecyclerView.Adapter {
    Context context;
    private boolean noMoreDataAvailable = false;
    ArrayList<LearningData> data;
    /**
     * Material ids voted on through this adapter instance. It is held only in memory. The like and
     * dislike handlers check it when the item's server-side vote status is 0, to tell a repeat
     * vote from a first one.
     */
    Set<Integer> votedMaterialIds = new HashSet<>();
    /**
     * Id returned by the last DownloadManager enqueue. Each new download overwrites it. The
     * completion receiver compares each broadcast's download id against the current value.
     */
    private long downloadID;
    private RecyclerView recyclerClassCheckbox;

    /**
     * Class ids ticked in the share dialog. openDialog clears it each time it opens.
     * ClassTypeAdapter adds and removes ids as boxes change, and shareLearningMaterials joins them
     * into a comma list.
     */
    ArrayList<String> classSelectedIdArr = new ArrayList<>();

    /**
     * Class names kept in step with classSelectedIdArr by the checkbox listener. Each tick adds a
     * name and each untick removes one.
     */
    ArrayList<String> classSelectedNameArr = new ArrayList<>();
    /**
     * Local file name worked out by the last downloadAndShare call. It is used as the
     * DownloadManager title and as the destination name in the public Downloads folder.
     */
    String fileWithExt;
    public TeacherUserData userDetailsTeacher;
    public UserData userDetails;
    ArrayList<UserData> userDetails1;
    /**
     * Class id to class name, in the order the database returns the rows. A LinkedHashMap keeps
     * that order, so the checkbox grid shows classes in that order too.
     */
    LinkedHashMap<String, String> classMap = new LinkedHashMap<>();
    LearningMaster learningMaster;


    /**
     * The preference "teacher_type" decides which user object gets parsed. If it equals "2"
     * (ignoring case), the stored "userData" JSON becomes userDetailsTeacher; otherwise it becomes
     * userDetails. Only one of the two is ever set, and later methods repeat the same test to pick
     * it. The context is cast to Activity to reach the Application for the repository.
     */
    public MaterialVideoAdapter(Context context, ArrayList<LearningData> data, String userId) {
        this.context = context;
        this.data = data;
        this.userId = userId;

        // CustomPreference.with(context) is called before each group of getString reads throughout
        // the class. Keep that order when adding new preference reads.
        CustomPreference.with(context);
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            Gson gson = new Gson();
            CustomPreference.with(context);
            userDetailsTeacher = gson.fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);
        } else {
            Gson gson = new Gson();
            CustomPreference.with(context);
            userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        }

        //get class list from DB
        StudentProgressionRepository studentProgressionRepository = new StudentProgressionRepository(((Activity) context).getApplication());
        CustomPreference.with(context);
        // The school id comes from whichever user object was parsed above. Each row puts its class
        // id and name into classMap. If two rows share an id, the later name wins, but the entry
        // keeps its first position, because re-putting a key in a LinkedHashMap does not change
        // its order.
        List<SchoolClasses> schoolClassesList = studentProgressionRepository.getAllClassess(CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntSchoolId() : userDetails.getUserSchoolId());
        for (SchoolClasses schoolClasses : schoolClassesList) {
            classMap.put(schoolClasses.getIntClassId(), schoolClasses.getVchClassName());
        }
    }

    /**
     * Sent as the acting user's id in the vote, feedback and download-count calls. The class-share
     * call takes its id from the parsed user details instead.
     */
    String userId;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.video_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The new download total is the shown count plus one. For example, a count of 4
                // sends "5", and on success the label becomes "No. Of Downloads : 5".
                int ct = (data.get(position).getGetDownlaodDocCt()) + 1;

                // An empty embed code means the material is a hosted file. Its URL is built as
                // vchMedia + "/" + auth token, so ".../clip.mp4" with token T becomes
                // ".../clip.mp4/T". That string is what gets opened after the count is recorded.
                if (data.get(position).getVchEmbededCode().equals("")) {
                    CustomPreference.with(context);
                    SendDownLoadCountToServer(String.valueOf(data.get(position).getIntMaterialId()), context, userId, String.valueOf(ct), data.get(position).getVchMedia() +
                            "/" + CustomPreference.getString("auth_token", ""), ((ViewHolder) holder).downLoadCount);

                } else {
                    // With an embed code, the code itself is passed along and later opened with
                    // ACTION_VIEW.
                    SendDownLoadCountToServer(String.valueOf(data.get(position).getIntMaterialId()), context, userId, String.valueOf(ct), data.get(position).getVchEmbededCode(), ((ViewHolder) holder).downLoadCount);

                }
            }
        });

        ((ViewHolder) holder).likeCount.setText((data.get(position).getLikeVoteCt()));
        ((ViewHolder) holder).dislikeCount.setText((data.get(position).getDisLikeVoteCt()));


        ((ViewHolder) holder).feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFeedBackPopup(data.get(position).getIntMaterialId());
            }


        });

        ((ViewHolder) holder).like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // An earlier like is detected by comparing the like icon's ConstantState with that
                // of R.drawable.ic_like. The icon itself therefore acts as the vote state. Any
                // change to the icons set in onBindViewHolder must keep this check in step.
                if (((ViewHolder) holder).like.getDrawable().getConstantState().equals
                        (context.getResources().getDrawable(R.drawable.ic_like).getConstantState())) {
                    Toast.makeText(context, "You have already liked it.", Toast.LENGTH_SHORT).show();
                } else {
                    ((ViewHolder) holder).dislike.setClickable(false);
                    ((ViewHolder) holder).dislike.setEnabled(false);
                    ((ViewHolder) holder).like.setEnabled(false);
                    ((ViewHolder) holder).like.setClickable(false);
                    // Both buttons are disabled just above so a second tap cannot send another
                    // vote while this one is in flight; this method never turns them back on. A
                    // non-zero server status means a vote is already recorded, so a like replaces
                    // a dislike: likes go up by one and dislikes down by one, floored at 0. For
                    // example, 3 likes and 2 dislikes send 4 and 1; 3 likes and 0 dislikes send 4
                    // and 0.
                    if (data.get(position).getLikeDislikeStaus() != 0) {
                        if (Integer.parseInt(((ViewHolder) holder).dislikeCount.getText().toString().trim()) == 0) {
                            AppCommon.sendVotingStatus(String.valueOf
                                    (data.get(position).getIntMaterialId()), context, userId,
                                    "1", ((ViewHolder) holder).like, ((ViewHolder) holder).dislike,
                                    ((ViewHolder) holder).likeCount, ((ViewHolder) holder).dislikeCount,
                                    Integer.parseInt(((ViewHolder) holder).likeCount.getText().toString().trim()) + 1, 0);
                        } else {
                            AppCommon.sendVotingStatus(String.valueOf
                                    (data.get(position).getIntMaterialId()), context, userId,
                                    "1", ((ViewHolder) holder).like, ((ViewHolder) holder).dislike, ((ViewHolder) holder).likeCount,
                                    ((ViewHolder) holder).dislikeCount,
                                    Integer.parseInt(((ViewHolder) holder).likeCount.getText().toString().trim()) + 1,
                                    Integer.parseInt(((ViewHolder) holder).dislikeCount.getText().toString().trim()) - 1);
                        }
                    } else {
                        // A status of 0 with the id already in votedMaterialIds means a vote was
                        // cast earlier through this adapter. It is handled the same way as a
                        // switch from dislike to like.
                        if (votedMaterialIds.contains(data.get(position).getIntMaterialId())) {
                            if (Integer.parseInt(((ViewHolder) holder).dislikeCount.getText().toString().trim()) == 0) {
                                AppCommon.sendVotingStatus(String.valueOf
                                        (data.get(position).getIntMaterialId()), context, userId,
                                        "1", ((ViewHolder) holder).like, ((ViewHolder) holder).dislike, ((ViewHolder) holder).likeCount, ((ViewHolder) holder).dislikeCount,
                                        Integer.parseInt(((ViewHolder) holder).likeCount.getText().toString().trim()) + 1, 0);
                            } else {
                                AppCommon.sendVotingStatus(String.valueOf
                                        (data.get(position).getIntMaterialId()), context, userId,
                                        "1", ((ViewHolder) holder).like, ((ViewHolder) holder).dislike, ((ViewHolder) holder).likeCount, ((ViewHolder) holder).dislikeCount,
                                        Integer.parseInt(((ViewHolder) holder).likeCount.getText().toString().trim()) + 1,
                                        Integer.parseInt(((ViewHolder) holder).dislikeCount.getText().toString().trim()) - 1);
                            }
                        } else {
                            // will give like..
                            votedMaterialIds.add(data.get(position).getIntMaterialId());

                            // On a first vote the id is recorded before sending. The dislike count
                            // is passed on unchanged, so 3 likes and 2 dislikes send 4 and 2; the
                            // zero branch passes 0, which equals the current count anyway.
                            if (Integer.parseInt(((ViewHolder) holder).dislikeCount.getText().toString().trim()) == 0) {
                                AppCommon.sendVotingStatus(String.valueOf
                                        (data.get(position).getIntMaterialId()), context, userId,
                                        "1", ((ViewHolder) holder).like, ((ViewHolder) holder).dislike, ((ViewHolder) holder).likeCount, ((ViewHolder) holder).dislikeCount,
                                        Integer.parseInt(((ViewHolder) holder).likeCount.getText().toString().trim()) + 1, 0);
                            } else {
                                AppCommon.sendVotingStatus(String.valueOf
                                        (data.get(position).getIntMaterialId()), context, userId,
                                        "1", ((ViewHolder) holder).like, ((ViewHolder) holder).dislike, ((ViewHolder) holder).likeCount, ((ViewHolder) holder).dislikeCount,
                                        Integer.parseInt(((ViewHolder) holder).likeCount.getText().toString().trim()) + 1,
                                        Integer.parseInt(((ViewHolder) holder).dislikeCount.getText().toString().trim()));
                            }

                        }
                    }
                }
            }
        });

        ((ViewHolder) holder).dislike.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                Log.d("jdoe", "onClick: " + ((ViewHolder) holder).dislike.getDrawable());
                // This mirrors the like handler. The filled ic_dislike icon marks an existing
                // dislike and shows a toast instead of voting again.
                if (((ViewHolder) holder).dislike.getDrawable().getConstantState().equals(
                        context.getResources().getDrawable(R.drawable.ic_dislike).getConstantState())) {
                    Toast.makeText(context, "You have already disliked it.", Toast.LENGTH_SHORT).show();

                } else {
                    ((ViewHolder) holder).dislike.setClickable(false);
                    ((ViewHolder) holder).dislike.setEnabled(false);
                    ((ViewHolder) holder).like.setEnabled(false);
                    ((ViewHolder) holder).like.setClickable(false);

                    // Vote code "2" is sent here. A dislike that replaces a like lowers likes by
                    // one, floored at 0, and raises dislikes by one. For example, 3 likes and 2
                    // dislikes send 2 and 3.
                    if (data.get(position).getLikeDislikeStaus() != 0) {
                        if (Integer.parseInt(((ViewHolder) holder).likeCount.getText().toString().trim()) == 0) {
                            AppCommon.sendVotingStatus(String.valueOf
                                    (data.get(position).getIntMaterialId()), context, userId,
                                    "2", ((ViewHolder) holder).like, ((ViewHolder) holder).dislike, ((ViewHolder) holder).likeCount, ((ViewHolder) holder).dislikeCount,
                                    0, Integer.parseInt(((ViewHolder) holder).dislikeCount.getText().toString().trim()) + 1);
                        } else {
                            AppCommon.sendVotingStatus(String.valueOf
                                    (data.get(position).getIntMaterialId()), context, userId,
                                    "2", ((ViewHolder) holder).like, ((ViewHolder) holder).dislike, ((ViewHolder) holder).likeCount, ((ViewHolder) holder).dislikeCount,
                                    Integer.parseInt(((ViewHolder) holder).likeCount.getText().toString().trim()) - 1,
                                    Integer.parseInt(((ViewHolder) holder).dislikeCount.getText().toString().trim()) + 1);
                        }
                    } else {
                        if (votedMaterialIds.contains(data.get(position).getIntMaterialId())) {
                            if (Integer.parseInt(((ViewHolder) holder).likeCount.getText().toString().trim()) == 0) {
                                AppCommon.sendVotingStatus(String.valueOf
                                        (data.get(position).getIntMaterialId()), context, userId,
                                        "2", ((ViewHolder) holder).like, ((ViewHolder) holder).dislike, ((ViewHolder) holder).likeCount, ((ViewHolder) holder).dislikeCount,
                                        0, Integer.parseInt(((ViewHolder) holder).dislikeCount.getText().toString().trim()) + 1);
                            } else {
                                AppCommon.sendVotingStatus(String.valueOf
                                        (data.get(position).getIntMaterialId()), context, userId,
                                        "2", ((ViewHolder) holder).like, ((ViewHolder) holder).dislike, ((ViewHolder) holder).likeCount, ((ViewHolder) holder).dislikeCount,
                                        Integer.parseInt(((ViewHolder) holder).likeCount.getText().toString().trim()) - 1,
                                        Integer.parseInt(((ViewHolder) holder).dislikeCount.getText().toString().trim()) + 1);
                            }
                        } else {
                            // will give dislike..
                            votedMaterialIds.add(data.get(position).getIntMaterialId());

                            if (Integer.parseInt(((ViewHolder) holder).likeCount.getText().toString().trim()) == 0) {
                                AppCommon.sendVotingStatus(String.valueOf
                                        (data.get(position).getIntMaterialId()), context, userId,
                                        "2", ((ViewHolder) holder).like, ((ViewHolder) holder).dislike, ((ViewHolder) holder).likeCount, ((ViewHolder) holder).dislikeCount,
                                        0, Integer.parseInt(((ViewHolder) holder).dislikeCount.getText().toString().trim()) + 1);
                            } else {
                                // A first dislike leaves the like count unchanged: 3 likes and 2
                                // dislikes send 3 and 3.
                                AppCommon.sendVotingStatus(String.valueOf
                                        (data.get(position).getIntMaterialId()), context, userId,
                                        "2", ((ViewHolder) holder).like, ((ViewHolder) holder).dislike, ((ViewHolder) holder).likeCount, ((ViewHolder) holder).dislikeCount,
                                        Integer.parseInt(((ViewHolder) holder).likeCount.getText().toString().trim()),
                                        Integer.parseInt(((ViewHolder) holder).dislikeCount.getText().toString().trim()) + 1);
                            }

                        }
                    }
                }
            }
        });


        ((ViewHolder) holder).title.setText(data.get(position).getVchContentTitle());
        ((ViewHolder) holder).title1.setText("Subject : " + data.get(position).getSUBJECT_NAME());
        ((ViewHolder) holder).title2.setText("Content for Class : " + data.get(position).getVchClassName());
        ((ViewHolder) holder).downLoadCount.setText("No. of Downloads : " + data.get(position).getGetDownlaodDocCt());


        // Status 1 shows a filled like and a grey dislike, status 2 the reverse, and any other
        // value shows both grey. The click handlers compare against exactly these drawables.
        if (data.get(position).getLikeDislikeStaus() == 1) {
            ((ViewHolder) holder).dislike.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_dislike_grey));
            ((ViewHolder) holder).like.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_like));
        } else if (data.get(position).getLikeDislikeStaus() == 2) {
            ((ViewHolder) holder).like.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_like_grey));
            ((ViewHolder) holder).dislike.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_dislike));
        } else {
            ((ViewHolder) holder).like.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_like_grey));
            ((ViewHolder) holder).dislike.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_dislike_grey));
        }
        ((ViewHolder) holder).share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Any exception from building or showing the share sheet is swallowed without
                // feedback.
                try {
                    openBottomSheet(data.get(position).getVchEmbededCode(),
                            data.get(position).getVchMedia(), data.get(position).getIntMaterialId());


                } catch (Exception e) {

                }
            }
        });
        ((ViewHolder) holder).courtsy.setText("Courtesy by-" + data.get(position).getAppliedBy());
        ((ViewHolder) holder).help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A non-empty supporting-document string is opened as a URI with ACTION_VIEW.
                    // Any exception thrown here, such as no activity handling the URI, shows the
                    // second toast.
                    if (!data.get(position).getSupportingDoc().equals("")) {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(data.get(position).getSupportingDoc()));
                        context.startActivity(i);
                    } else {
                        Toast.makeText(context, "No supportive document found.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(context, "No application found to open the document.", Toast.LENGTH_SHORT).show();

                }

            }
        });
    }

    /**
     * Each of the sheet's two actions closes the sheet after starting its work. "share_social"
     * shares the material itself, and "share_app" opens the class picker.
     */
    private void openBottomSheet(final String vchEmbededCode, final String vchMedia, final int intMaterialId) {

        final BottomSheetDialog bt = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        View view= LayoutInflater.from(context)
                .inflate(R.layout.bottom_sheet_lay,null);

        view.findViewById(R.id.share_social).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the same empty-embed test as the card click. downloadAndShare gets the
                // token-suffixed URL to fetch and the plain media URL to derive the file name
                // from.
                if (vchEmbededCode.equals("")) {
                    CustomPreference.with(context);
                    downloadAndShare(vchMedia+"/"+ CustomPreference.getString("auth_token",""), vchMedia);
                } else {
                    downloadEmbededAndShare(vchEmbededCode);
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
     * The dialog is shown first and then its window is widened to full width with wrapped height.
     * The null check covers a dialog without a window.
     */
    private void openFeedBackPopup(final int materialId) {


        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.feedback_popup);
        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        if (window != null) {
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }


        MaterialButton submit = dialog.findViewById(R.id.submit);
        TextInputEditText inputDesc = dialog.findViewById(R.id.inputDesc);


        submit.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // A remark that is empty after trimming whitespace is rejected before anything is
                // sent.
                if (inputDesc.getText().toString().trim().equals("")) {
                    Toast.makeText(context, "Remark Cannot be left blank", Toast.LENGTH_SHORT).show();

                } else {
                    // Submit is disabled so the remark cannot be sent twice. Both the feedback
                    // dialog and the progress dialog are handed to AppCommon.sendFeddBack, which
                    // is left to close them.
                    submit.setClickable(false);
                    submit.setEnabled(false);

                    final MaterialAlertDialogBuilder prg = openProgressDialog("Please wait...");
                    final AlertDialog progressDialog = prg.create();
                    progressDialog.setCancelable(false);
                    // Showing a dialog on a finishing activity can fail with a bad window token,
                    // so the show is skipped in that case and the request still goes out.
                    if (!((Activity) context).isFinishing()) {
                        progressDialog.show();
                    }

                    AppCommon.sendFeddBack(String.valueOf(materialId), context, userId,
                            inputDesc.getText().toString().trim(), dialog, progressDialog);
                }

            }
        });

    }

    /**
     * Called from inside the try block in SendDownLoadCountToServer's onResponse. If no app can
     * open the URI, the exception is printed there and the progress dialog is dismissed.
     */
    private void playVideo(String vchEmbededCode) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(vchEmbededCode));
        context.startActivity(i);
    }

    @Override
    public int getItemCount() {
        // data is the list the caller passed in, not a copy, so the caller must notify this
        // adapter after changing it.
        return data.size();

    }

    public void setNoMoreDataAvailable(boolean noMoreDataAvailable) {
        this.noMoreDataAvailable = noMoreDataAvailable;
    }

    /**
     * Looks up every row view by id once per holder. The field "view" is the tappable area that
     * triggers the download-count call.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView title, title1, title2;
        AppCompatTextView downLoadCount;
        MaterialButton feedback;
        AppCompatImageView like, dislike, share, help;
        AppCompatTextView courtsy;
        AppCompatTextView dislikeCount;
        AppCompatTextView likeCount;


        View view;
        VideoView btnYoutube_player;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            help = itemView.findViewById(R.id.help);
            title = itemView.findViewById(R.id.title);
            view = itemView.findViewById(R.id.view);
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

    /**
     * Returns the builder rather than a dialog so each caller can set cancelability and decide
     * whether to show it. The message becomes the title, and the body is the progress_dialog
     * layout. It needs an Activity context for its inflater.
     */
    private MaterialAlertDialogBuilder openProgressDialog(String m) {
        MaterialAlertDialogBuilder progressDialog = null;
        progressDialog = new MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();

        progressDialog.setTitle(m);
        View view = inflater.inflate(R.layout.progress_dialog, null);
        progressDialog.setView(view);
        return progressDialog;
    }

    /**
     * Shows a non-cancelable progress dialog, then posts a DownloadCount with method name
     * "learnmaterialVote" and the user type taken from whichever user object was parsed. On
     * success it updates the given label and opens vchEmbededCode. Every path, including failure
     * and exceptions, dismisses the dialog.
     */
    public void SendDownLoadCountToServer(String materialId, final Context context,
                                          String userId, String downloadNo, final String vchEmbededCode, final AppCompatTextView downLoadCount) {
        final MaterialAlertDialogBuilder prg = openProgressDialog("Updating...");
        final AlertDialog dialog = prg.create();
        dialog.setCancelable(false);
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }
        CustomPreference.with(context);

        String userType = CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ?
                userDetailsTeacher.getUserType() : userDetails.getUserType();
        DownloadCount count = new DownloadCount("learnmaterialVote", materialId,
                userType, userId, downloadNo);

        Call<FeedbackRess> votingRess = AppCommon.apiInterface.SendDownLoadCountToServer(AppCommon.returnHeader(context), count);
        votingRess.enqueue(new Callback<FeedbackRess>() {
            @Override
            public void onResponse(Call<FeedbackRess> call, Response<FeedbackRess> response) {
                try {
                    // Only an HTTP 200 whose body status matches AppCommon.success updates the
                    // label, shows the server message and opens the material. A null body throws
                    // inside the try, so the dialog is dismissed with no toast.
                    if (response.code() == 200) {

                        FeedbackRess ress = response.body();
                        if (ress.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            dialog.dismiss();
                            // The label is set from the string that was sent, so it matches the
                            // server's new total.
                            downLoadCount.setText("No. Of Downloads : " + downloadNo);
                            Toast.makeText(context, ress.getError_msg(), Toast.LENGTH_SHORT).show();

                            playVideo(vchEmbededCode);
                        } else {
                            dialog.dismiss();
                            Toast.makeText(context, ress.getError_msg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        dialog.dismiss();
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.dismiss();


                }

            }

            @Override
            public void onFailure(Call<FeedbackRess> call, Throwable t) {
                Toast.makeText(context, "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();

                dialog.dismiss();
            }
        });
    }

    /**
     * Derives a local name from the plain media URL, reuses the file if it is already in the
     * public Downloads folder, and otherwise downloads the token-suffixed URL and shares it when
     * DownloadManager reports completion. The progress dialog here is cancelable.
     */
    private void downloadAndShare(final String vchMedia, String videoContent) {
        final MaterialAlertDialogBuilder builder = openProgressDialog("Please wait...till the file is downloading");
        final AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }
        // guessFileName picks the last path segment. Every ".bin" is then removed, and "~" is
        // treated as a separator between base name and extension. For example, "notes~pdf.bin"
        // becomes "notes~pdf" and then "notes.pdf"; "clip.mp4" stays as it is; "a~b~c" becomes
        // "a.b".
        String fileName = URLUtil.guessFileName(videoContent, null, MimeTypeMap.getFileExtensionFromUrl(videoContent));
        fileName = fileName.replace(".bin", "");
        String data[] = fileName.split("~");
        fileWithExt = data.length > 1 ? data[0] + "." + data[1] : data[0];
        // An existing file with the derived name is shared straight away, with no network request.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileWithExt);
        if (file.exists()) {
            dialog.dismiss();
            shareFile(file);
        } else {

            // The receiver hears every download-complete broadcast but acts only when the id
            // matches downloadID. It then unregisters itself and closes the dialog. The file is
            // shared only if it now exists, so a failed download just closes the dialog.
            BroadcastReceiver onCompleteReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    long id = intent.getLongExtra(
                            DownloadManager.EXTRA_DOWNLOAD_ID, -1);

                    if (downloadID == id) {
                        MaterialVideoAdapter.this.context.unregisterReceiver(this);
                        dialog.dismiss();
                        if (file.exists()) {

                            dialog.dismiss();
                            shareFile(file);
                        }
                    }

                }
            };
            // The receiver is registered before the download is enqueued so that a fast completion
            // cannot be missed.
            context.registerReceiver(onCompleteReceiver, new IntentFilter(
                    DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            // The file is saved under the derived name in the public Downloads folder over Wi-Fi
            // or mobile data, with a visible notification while it runs.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(vchMedia));
            request.setTitle(fileWithExt);
            request.setMimeType("application/*");
            request.setDescription("Downloading material file");
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileWithExt);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            downloadID = downloadManager.enqueue(request);
        }

    }


    private void shareFile(final File file) {

        Intent intentShareFile = new Intent(Intent.ACTION_SEND);
        intentShareFile.setType("application/*");
        intentShareFile.putExtra(Intent.EXTRA_SUBJECT,
                "e-VidyaVahini");


        // The authority is the package name plus ".provider", which must match a FileProvider
        // declared for this app. The read-grant flag lets the chosen app open the content URI.
        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);

        intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intentShareFile.putExtra(Intent.EXTRA_STREAM, uri);

        intentShareFile.setDataAndType(uri, "*/*");
        context.startActivity(Intent.createChooser(intentShareFile, "choose one"));


    }

    private void downloadEmbededAndShare(String vchEmbededCode) {
        if (vchEmbededCode.contains("iframe")) {
            Pattern pattern = Pattern.compile("src=\"([^\"]+)\"");
            Matcher matcher = pattern.matcher(vchEmbededCode);
            matcher.find();
            vchEmbededCode = matcher.group(1);
        }

        Intent t = new Intent(Intent.ACTION_SEND);
        t.setType("text/plain");
        t.putExtra(Intent.EXTRA_SUBJECT,
                "e-VidyaVahini");
        t.putExtra(Intent.EXTRA_TEXT, vchEmbededCode);
        context.startActivity(Intent.createChooser(t, "choose one"));
    }

    /**
     * Clears the earlier id selection, fills a three-column checkbox grid from classMap, and shows
     * a dialog whose OK button shares the material only when at least one class is ticked.
     */
    private void openDialog(final int materialId) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.activity_share__class_wise_to__d_s, null);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog);
        builder.setView(view);

        classSelectedIdArr.clear();
        recyclerClassCheckbox = view.findViewById(R.id.recyclerClassCheckbox);
        recyclerClassCheckbox.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerClassCheckbox.setNestedScrollingEnabled(false);
        recyclerClassCheckbox.setHasFixedSize(true);
        recyclerClassCheckbox.setAdapter(new ClassTypeAdapter(classMap));

        // This listener is replaced after show. A DialogInterface listener would close the dialog
        // on every press, while the View listener set below keeps it open when nothing is
        // selected.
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

        final AlertDialog alertDialog = builder.create();
        // Dialog buttons exist only once the dialog is showing, so the Cancel color is set in
        // onShow.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                negativeButton.setTextColor(Color.RED);
            }
        });
        alertDialog.show();

        // getButton must come after show for the same reason; before show it returns null.
        Button ok = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (classSelectedIdArr.size() > 0) {
                    shareLearningMaterials(materialId);
                    alertDialog.dismiss();
                } else {
                    Toast.makeText(context, "Please select atleast one class", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds text/plain multipart parts for the share call. The user id, user type ("2" or "1")
     * and school id all follow the same teacher_type test used in the constructor.
     */
    private void shareLearningMaterials(int materialId) {
        CustomPreference.with(context);

        RequestBody userIdBody = RequestBody.create(MediaType.parse("text/plain"),
                CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ?
                        userDetailsTeacher.getVchTeacherId() : userDetails.getUserId());
        RequestBody userType = RequestBody.create(MediaType.parse("text/plain"),
                CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? "2" : "1");
        RequestBody schoolId = RequestBody.create(MediaType.parse("text/plain"),
                CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ?
                        userDetailsTeacher.getIntSchoolId() : userDetails.getUserSchoolId());

        RequestBody contenid = RequestBody.create(MediaType.parse("text/plain"),
                String.valueOf(materialId));
        RequestBody methodName = RequestBody.create(MediaType.parse("text/plain"),
                "shareLearningMaterial");
        // The list's toString gives "[3, 7]"; stripping the brackets and spaces gives "3,7", the
        // comma-separated id list sent to the server.
        RequestBody classId = RequestBody.create(MediaType.parse("text/plain"),
                classSelectedIdArr.toString().replace("[", "").replace("]", "").replace(" ", ""));
        Log.d("TAG", "shareLearningMaterials: "+classSelectedIdArr.toString().replace("[", "").replace("]", "").replace(" ", ""));

        Call<TakeActionResponse> call = AppCommon.apiInterface.shareToDigiSchool(AppCommon.returnHeader(context), userIdBody, methodName, userType, schoolId, contenid, classId);

        call.enqueue(new Callback<TakeActionResponse>() {
            @Override
            public void onResponse(Call<TakeActionResponse> call, Response<TakeActionResponse> response) {
                try {
                    // A 200 response with a non-null body shows success, or refreshes the auth
                    // token through AppCommon.getAuthToken when the status matches
                    // AppCommon.authTokenExpiry, or else shows the server's error message. A
                    // non-200 response also asks for a new token. A 200 with a null body shows
                    // nothing.
                    if (response.code() == 200) {

                        TakeActionResponse complaintActionResponse = response.body();
                        if (complaintActionResponse != null) {
                            if (complaintActionResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                                Log.d("TAG", "onResponse: " + complaintActionResponse.getComplaintActionStatus());
                                Toast.makeText(context, "Material Shared Succesfully.", Toast.LENGTH_LONG).show();
                            } else if (complaintActionResponse.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                                Toast.makeText(context, complaintActionResponse.errorMessage, Toast.LENGTH_SHORT).show();
                                AppCommon.getAuthToken(context, "");
                            } else {
                                Toast.makeText(context, complaintActionResponse.errorMessage, Toast.LENGTH_SHORT).show();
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


        if (classSelectedIdArr.size() == 0) {
            Toast.makeText(context, "Please select classes for which material to share", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Lists classMap entries as checkboxes and records ticks in the outer adapter's selection
     * lists. The keys are copied into an array at construction so each row position maps to a
     * class id in the map's order.
     */
    private class ClassTypeAdapter extends RecyclerView.Adapter<ClassTypeAdapter.ClassTypeViewHolder> {

        LinkedHashMap<String, String> classMap;
        String[] keyArray;

        public ClassTypeAdapter(LinkedHashMap<String, String> classMap) {
            this.classMap = classMap;
            Set<String> keys = classMap.keySet();
            keyArray = keys.toArray(new String[keys.size()]);
        }

        @Override
        public ClassTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View classLayout = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.class_type_row_item, parent, false);
            return new ClassTypeViewHolder(classLayout);
        }

        @Override
        public void onBindViewHolder(ClassTypeViewHolder holder, final int position) {
            // The old listener is removed before setChecked. Otherwise, restoring a recycled row's
            // state from classSelectedIdArr would fire the previous row's listener and change the
            // selection lists.
            holder.materialCheckBox.setText(classMap.get(keyArray[position]));
            holder.materialCheckBox.setOnCheckedChangeListener(null);
            holder.materialCheckBox.setChecked(classSelectedIdArr.contains(String.valueOf(keyArray[position])));
            holder.materialCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Ticking appends the id and name. Unticking removes the first matching entry
                    // in each list, so two classes with the same name share one name entry lookup
                    // while their ids stay distinct.
                    if (isChecked) {
                        classSelectedNameArr.add(classMap.get(keyArray[position]));
                        classSelectedIdArr.add(String.valueOf(keyArray[position]));
                    } else {
                        classSelectedNameArr.remove(classSelectedNameArr.indexOf(classMap.get(keyArray[position])));
                        classSelectedIdArr.remove(classSelectedIdArr.indexOf(String.valueOf(keyArray[position])));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return classMap.size();
        }

        /**
         * Holds the single checkbox found by id classItem for one class row.
         */
        public class ClassTypeViewHolder extends RecyclerView.ViewHolder {
            MaterialCheckBox materialCheckBox;

            public ClassTypeViewHolder(View itemView) {
                super(itemView);
                materialCheckBox = itemView.findViewById(R.id.classItem);
            }
        }
    }
}
