/*
 * Shows learning-material items in a RecyclerView and handles the per-item actions: opening a
 * material after recording a download, liking or disliking, sending feedback, opening a supporting
 * document, and sharing the material either as a downloaded file or to selected school classes.
 * The constructor loads the stored user profile from preferences and the school's class list from
 * the local database. Later code reads these whenever it needs a user type, a school id or class
 * names. Network work goes through AppCommon.apiInterface with Retrofit callbacks, and each call
 * is wrapped by a progress dialog built by openProgressDialog. Sharing to classes runs
 * openBottomSheet, then openDialog with its nested class-picker adapter, then
 * shareLearningMaterials, and the selection passes between them through the shared
 * classSelectedIdArr list.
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
 * Declared with the raw RecyclerView.Adapter type, so onBindViewHolder receives a plain
 * RecyclerView.ViewHolder and casts it to the inner ViewHolder built by onCreateViewHolder.
 */
public class MaterialPdfAdapter extends RecyclerView.Adapter {
    Context context;
    private boolean noMoreDataAvailable = false;
    ArrayList<LearningData> data;
    String userId;
    /**
     * Holds the material ids voted on during this adapter's lifetime while their server status was
     * 0. A first vote on such an item leaves the opposite count unchanged, and any later vote on
     * an id in this set decrements it. The set is never cleared, so it lasts as long as the
     * adapter instance.
     */
    private Set<Integer> votedMaterialIds = new HashSet<>();
    /**
     * Holds the id returned by the most recent DownloadManager.enqueue in downloadAndShare. Each
     * completion receiver compares the broadcast id with this field, not with an id of its own, so
     * only the latest enqueued download is matched.
     */
    private long downloadID;
    LearningMaster learningMaster;
    /**
     * The constructor fills exactly one of these two profiles, chosen by the teacher_type
     * preference: "2" fills userDetailsTeacher and any other value fills userDetails. Every later
     * lookup repeats the same preference test, so it reads whichever one was filled.
     */
    public TeacherUserData userDetailsTeacher;
    public UserData userDetails;

    private RecyclerView recyclerClassCheckbox;
    /**
     * Class ids ticked in the share dialog, kept as strings. openDialog clears the list before
     * each display, ClassTypeAdapter adds and removes entries, and shareLearningMaterials joins
     * them into one comma-separated value.
     */
    ArrayList<String> classSelectedIdArr = new ArrayList();
    /**
     * Names of the ticked classes, added and removed together with their ids by ClassTypeAdapter.
     */
    ArrayList<String> classSelectedNameArr = new ArrayList();
    /**
     * Maps class id to class name for the user's school and is filled once in the constructor. A
     * LinkedHashMap keeps the order of the database result, and that order fixes the order of the
     * checkboxes in the share dialog.
     */
    LinkedHashMap<String, String> classMap = new LinkedHashMap<String, String>();


    /**
     * Requires an Activity context, because of the casts here and in the dialog helpers, and a
     * profile JSON already saved under userData. The adapter keeps the caller's list itself rather
     * than a copy.
     */
    public MaterialPdfAdapter(Context context, ArrayList<LearningData> myData, String userId) {
        this.context = context;
        data = myData;
        this.userId = userId;
        CustomPreference.with(context);
        // teacher_type "2" parses the stored JSON as TeacherUserData, and any other value parses
        // it as UserData.
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            Gson gson = new Gson();
            CustomPreference.with(context);
            // Gson returns null for empty input, so the profile must already be stored. Without
            // it, the school id lookup below has no object to read from.
            userDetailsTeacher = gson.fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);

        } else {
            Gson gson = new Gson();
            CustomPreference.with(context);
            userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);

        }
        // The repository is built from the Activity's Application, which is why the context passed
        // in must be an Activity.
        StudentProgressionRepository studentProgressionRepository = new StudentProgressionRepository(((Activity) context).getApplication());
        CustomPreference.with(context);
        String schoolId = CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntSchoolId() : userDetails.getUserSchoolId();
        // The class list is read only once, here. Classes added later are not offered in the share
        // dialog until a new adapter is built.
        List<SchoolClasses> classList = studentProgressionRepository.getAllClassess(schoolId);
        for (SchoolClasses item : classList) {
            classMap.put(item.getIntClassId(), item.getVchClassName());

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates pdf__item without attaching it to the parent, because RecyclerView attaches the
        // row itself.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pdf__item, parent, false);
        return new MaterialPdfAdapter.ViewHolder(view);
    }

    /**
     * Fills the row's texts and vote icons from data at this position and installs new click
     * listeners on every bind. Each listener then works on the item at the captured position and
     * on this holder's views.
     */
    @Override


    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = ((ViewHolder) holder);
        viewHolder.pdfText.setText(data.get(position).getVchContentTitle());
        viewHolder.downLoadCount.setText("No. Of Downloads : " + data.get(position).getGetDownlaodDocCt());
        viewHolder.pdfIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new total is computed locally: a stored count of 7 sends "8" to the server.
                // The label changes to that value only if the server reports success, and the list
                // item itself keeps its old count.
                int downLoadCount = data.get(position).getGetDownlaodDocCt() + 1;
                // An empty vchMedia means there is nothing to open, so no count is sent. Otherwise
                // the media URL is joined to the auth token with a slash, as in <media>/<token>,
                // and playVideo later opens exactly that string.
                if (!data.get(position).getVchMedia().equalsIgnoreCase("")) {
                    CustomPreference.with(context);
                    SendDownLoadCountToServer(String.valueOf(data.get(position).getIntMaterialId()), context, userId, String.valueOf(downLoadCount), (data.get(position).getVchMedia() + "/" + CustomPreference.getString("auth_token", "")),
                            ((ViewHolder) holder).downLoadCount);
                } else {
                    Toast.makeText(context, "No files found. URL is empty", Toast.LENGTH_SHORT).show();
                }
            }
        });

        viewHolder.feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFeedBackPopup(data.get(position).getIntMaterialId());
            }
        });
        // The like and dislike handlers read these labels back with Integer.parseInt. Both labels
        // must therefore hold plain integers, or a tap throws NumberFormatException.
        viewHolder.likeCount.setText(data.get(position).getLikeVoteCt());
        viewHolder.dislikeCount.setText(data.get(position).getDisLikeVoteCt());

        viewHolder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An existing like is detected from the icon, not from data. The test matches only
                // when the like view currently shows R.drawable.ic_like, as onBindViewHolder sets
                // for status 1. Comparing ConstantState treats two drawables loaded from the same
                // resource as equal.
                if (((ViewHolder) holder).like.getDrawable().getConstantState().equals(context.getResources().getDrawable(R.drawable.ic_like).getConstantState())) {
                    Toast.makeText(context, "You have already liked it.", Toast.LENGTH_SHORT).show();
                } else {
                    ((ViewHolder) holder).dislike.setClickable(false);
                    ((ViewHolder) holder).dislike.setEnabled(false);
                    ((ViewHolder) holder).like.setEnabled(false);
                    ((ViewHolder) holder).like.setClickable(false);
                    // Both buttons are disabled just above so that a second tap cannot send
                    // another vote while this one is pending. Nothing in this class re-enables
                    // them; the views are handed to AppCommon.sendVotingStatus. A nonzero stored
                    // status moves one vote over from dislike to like unless the dislike label is
                    // already 0. For example, 4 likes and 2 dislikes send 5 and 1, while 4 likes
                    // and 0 dislikes send 5 and 0.
                    if (data.get(position).getLikeDislikeStaus() != 0) {
                        if (Integer.parseInt(((ViewHolder) holder).dislikeCount.getText().toString().trim()) == 0) {
                            AppCommon.sendVotingStatus(String.valueOf(data.get(position).getIntMaterialId()), context,
                                    userId, "1", ((ViewHolder) holder).like, ((ViewHolder) holder).dislike, ((ViewHolder) holder).likeCount,
                                    ((ViewHolder) holder).dislikeCount, Integer.parseInt(((ViewHolder) holder).likeCount.getText().toString().trim()) + 1, 0);
                        } else {

                            AppCommon.sendVotingStatus(String.valueOf(data.get(position).getIntMaterialId()), context,
                                    userId, "1", ((ViewHolder) holder).like, ((ViewHolder) holder).dislike, ((ViewHolder) holder).likeCount,
                                    ((ViewHolder) holder).dislikeCount, Integer.parseInt(((ViewHolder) holder).likeCount.getText().toString().trim()) + 1, Integer.parseInt(((ViewHolder) holder).dislikeCount.getText().toString().trim()) - 1);
                        }
                    } else {
                        // With no stored vote, this set shows whether a vote on this material was
                        // already sent since the adapter was created. If so, the opposite count is
                        // decremented the same way as above, and it stays at 0 when it is already
                        // 0.
                        if (votedMaterialIds.contains(data.get(position).getIntMaterialId())) {
                            if (Integer.parseInt(((ViewHolder) holder).dislikeCount.getText().toString().trim()) == 0) {
                                AppCommon.sendVotingStatus(String.valueOf(data.get(position).getIntMaterialId()), context,
                                        userId, "1", ((ViewHolder) holder).like, ((ViewHolder) holder).dislike, ((ViewHolder) holder).likeCount,
                                        ((ViewHolder) holder).dislikeCount, Integer.parseInt(((ViewHolder) holder).likeCount.getText().toString().trim()) + 1, 0);
                            } else {
                                AppCommon.sendVotingStatus(String.valueOf(data.get(position).getIntMaterialId()), context,
                                        userId, "1", ((ViewHolder) holder).like, ((ViewHolder) holder).dislike, ((ViewHolder) holder).likeCount,
                                        ((ViewHolder) holder).dislikeCount, Integer.parseInt(((ViewHolder) holder).likeCount.getText().toString().trim()) + 1, Integer.parseInt(((ViewHolder) holder).dislikeCount.getText().toString().trim()) - 1);

                            }
                        } else {
                            // This is a first vote on an item with no stored vote. The id is
                            // recorded and only the like count rises: 4 likes and 2 dislikes send
                            // 5 and 2.
                            votedMaterialIds.add(data.get(position).getIntMaterialId());
                            if (Integer.parseInt(((ViewHolder) holder).dislikeCount.getText().toString().trim()) == 0) {
                                AppCommon.sendVotingStatus(String.valueOf(data.get(position).getIntMaterialId()), context,
                                        userId, "1", ((ViewHolder) holder).like, ((ViewHolder) holder).dislike, ((ViewHolder) holder).likeCount,
                                        ((ViewHolder) holder).dislikeCount, Integer.parseInt(((ViewHolder) holder).likeCount.getText().toString().trim()) + 1, 0);
                            } else {
                                AppCommon.sendVotingStatus(String.valueOf(data.get(position).getIntMaterialId()), context,
                                        userId, "1", ((ViewHolder) holder).like, ((ViewHolder) holder).dislike, ((ViewHolder) holder).likeCount,
                                        ((ViewHolder) holder).dislikeCount, Integer.parseInt(((ViewHolder) holder).likeCount.getText().toString().trim()) + 1, Integer.parseInt(((ViewHolder) holder).dislikeCount.getText().toString().trim()));


                            }
                        }
                    }


                }
            }
        });


        viewHolder.dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the like handler with vote type "2". It refuses a tap when the dislike
                // view already shows R.drawable.ic_dislike. Otherwise it raises dislikes by one
                // and takes one from likes wherever a vote is being switched.
                if (((ViewHolder) holder).dislike.getDrawable().getConstantState().equals(context.getResources().getDrawable(R.drawable.ic_dislike).getConstantState())) {
                    Toast.makeText(context, "You have already disliked it.", Toast.LENGTH_SHORT).show();
                } else {
                    ((ViewHolder) holder).dislike.setClickable(false);
                    ((ViewHolder) holder).dislike.setEnabled(false);
                    ((ViewHolder) holder).like.setEnabled(false);
                    ((ViewHolder) holder).like.setClickable(false);

                    // With a stored vote, 3 likes and 6 dislikes send 2 and 7. If the like label
                    // reads 0, it stays 0 and only dislikes rise.
                    if (data.get(position).getLikeDislikeStaus() != 0) {
                        if (Integer.parseInt(((ViewHolder) holder).likeCount.getText().toString().trim()) == 0) {

                            AppCommon.sendVotingStatus(String.valueOf(data.get(position).getIntMaterialId()), context,
                                    userId, "2", ((ViewHolder) holder).like, ((ViewHolder) holder).dislike, ((ViewHolder) holder).likeCount,
                                    ((ViewHolder) holder).dislikeCount, 0,
                                    Integer.parseInt(((ViewHolder) holder).dislikeCount.getText().toString().trim()) + 1);
                        } else {
                            AppCommon.sendVotingStatus(String.valueOf(data.get(position).getIntMaterialId()), context,
                                    userId, "2", ((ViewHolder) holder).like, ((ViewHolder) holder).dislike, ((ViewHolder) holder).likeCount,
                                    ((ViewHolder) holder).dislikeCount, Integer.parseInt(((ViewHolder) holder).likeCount.getText().toString().trim()) - 1,
                                    Integer.parseInt(((ViewHolder) holder).dislikeCount.getText().toString().trim()) + 1);
                        }

                    } else {
                        // A repeat vote within this session takes one from likes, down to 0,
                        // exactly as the stored-vote branch does.
                        if (votedMaterialIds.contains(data.get(position).getIntMaterialId())) {
                            if (Integer.parseInt(((ViewHolder) holder).likeCount.getText().toString().trim()) == 0) {
                                AppCommon.sendVotingStatus(String.valueOf(data.get(position).getIntMaterialId()), context,
                                        userId, "2", ((ViewHolder) holder).like, ((ViewHolder) holder).dislike, ((ViewHolder) holder).likeCount,
                                        ((ViewHolder) holder).dislikeCount, 0, Integer.parseInt(((ViewHolder) holder).dislikeCount.getText().toString().trim()) + 1);
                            } else {
                                AppCommon.sendVotingStatus(String.valueOf(data.get(position).getIntMaterialId()), context,
                                        userId, "2", ((ViewHolder) holder).like, ((ViewHolder) holder).dislike, ((ViewHolder) holder).likeCount,
                                        ((ViewHolder) holder).dislikeCount, Integer.parseInt(((ViewHolder) holder).likeCount.getText().toString().trim()) - 1,
                                        Integer.parseInt(((ViewHolder) holder).dislikeCount.getText().toString().trim()) + 1);

                            }
                        } else {
                            // This is a first vote with no stored status. The id is recorded and
                            // likes stay as they are: 3 likes and 6 dislikes send 3 and 7.
                            votedMaterialIds.add(data.get(position).getIntMaterialId());
                            if (Integer.parseInt(((ViewHolder) holder).likeCount.getText().toString().trim()) == 0) {
                                AppCommon.sendVotingStatus(String.valueOf(data.get(position).getIntMaterialId()), context,
                                        userId, "2", ((ViewHolder) holder).like, ((ViewHolder) holder).dislike, ((ViewHolder) holder).likeCount,
                                        ((ViewHolder) holder).dislikeCount, 0, Integer.parseInt(((ViewHolder) holder).dislikeCount.getText().toString().trim()) + 1);
                            } else {
                                AppCommon.sendVotingStatus(String.valueOf(data.get(position).getIntMaterialId()), context,
                                        userId, "2", ((ViewHolder) holder).like, ((ViewHolder) holder).dislike, ((ViewHolder) holder).likeCount,
                                        ((ViewHolder) holder).dislikeCount, Integer.parseInt(((ViewHolder) holder).likeCount.getText().toString().trim()),
                                        Integer.parseInt(((ViewHolder) holder).dislikeCount.getText().toString().trim()) + 1);

                            }

                        }
                    }


                }


            }
        });


        viewHolder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any exception thrown while building or showing the share sheet is caught
                    // here, and nothing is shown to the user.
                    openBottomSheet(data.get(position).getVchMedia(), data.get(position).getIntMaterialId());

                } catch (Exception e) {

                }

            }
        });
        // The icons come from getLikeDislikeStaus. Status 1 shows R.drawable.ic_like with a grey
        // dislike, status 2 shows R.drawable.ic_dislike with a grey like, and any other value
        // greys both. These are the drawables the like and dislike handlers compare against to
        // refuse repeat votes.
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

        viewHolder.courtsy.setText("Courtesy by-" + data.get(position).getAppliedBy());
        viewHolder.title1.setText("Subject : " + data.get(position).getSUBJECT_NAME());
        viewHolder.title2.setText("Content for Class : " + data.get(position).getVchClassName());
        viewHolder.help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Unlike the media URL, the supporting document URL has the token appended
                    // with no separator, so supportingDoc must already end where the token
                    // belongs. A null supportingDoc, or no app able to view the URL, ends in the
                    // catch block and its toast.
                    if (!data.get(position).getSupportingDoc().equals("")) {
                        String supportingDoc = data.get(position).getSupportingDoc();
                        CustomPreference.with(context);
                        String pdfUrl = supportingDoc + CustomPreference.getString("auth_token", "");
                        Uri uri = Uri.parse(pdfUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, "No supportive document found.", Toast.LENGTH_SHORT).show();

                    }

                } catch (Exception e) {
                    Toast.makeText(context, "Unable to open the supportive document.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Offers two share paths in a bottom sheet. share_social downloads the file and hands it to
     * the system share chooser, and share_app opens the class picker for sharing within the app.
     * Each option closes the sheet after starting its work. share_social receives both the
     * tokenised URL to fetch and the plain vchMedia, which is used to derive the file name.
     */
    private void openBottomSheet(String vchMedia, int intMaterialId) {

        BottomSheetDialog bt = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_lay, null);
        view.findViewById(R.id.share_social).setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {
                                                                        CustomPreference.with(context);
                                                                        downloadAndShare(vchMedia + "/" + CustomPreference.getString("auth_token", ""), vchMedia);
                                                                        bt.dismiss();
                                                                    }
                                                                }

        );
        view.findViewById(R.id.share_app).setOnClickListener(new View.OnClickListener() {
                                                                 @Override
                                                                 public void onClick(View v) {

                                                                     openDialog(intMaterialId);
                                                                     bt.dismiss();
                                                                 }
                                                             }

        );
        bt.setContentView(view);
        bt.show();

    }

    /**
     * Opens any URL with ACTION_VIEW and lets the system pick the app. It is used here for the
     * tokenised material URL once a download count has been recorded, and it throws
     * ActivityNotFoundException if no app can handle the URL.
     */
    private void playVideo(String videoPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoPath));
        context.startActivity(intent);
    }


    @Override
    public int getItemCount() {
        // The count comes from the caller's own list, so a caller that changes that list must
        // notify the adapter.
        return data.size();
    }

    public void setNoMoreDataAvailable(boolean noMoreDataAvailable) {
        this.noMoreDataAvailable = noMoreDataAvailable;
    }

    /**
     * Holds the views of one pdf__item row. They are looked up once per inflated row, so each bind
     * only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView pdfText, dislikeCount, likeCount, downLoadCount, courtsy, title1, title2;
        AppCompatImageView pdfIcon, like, dislike, help, share;
        ConstraintLayout root;
        MaterialButton feedback;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            help = itemView.findViewById(R.id.help);
            pdfText = itemView.findViewById(R.id.pdfText);
            root = itemView.findViewById(R.id.root);
            pdfIcon = itemView.findViewById(R.id.pdfIcon);
            feedback = itemView.findViewById(R.id.feedback);
            like = itemView.findViewById(R.id.like);
            dislike = itemView.findViewById(R.id.dislike);
            dislikeCount = itemView.findViewById(R.id.dislikeCount);
            likeCount = itemView.findViewById(R.id.likeCount);
            downLoadCount = itemView.findViewById(R.id.downLoadCount);
            share = itemView.findViewById(R.id.share);
            courtsy = itemView.findViewById(R.id.courtsy);
            title1 = itemView.findViewById(R.id.title1);
            title2 = itemView.findViewById(R.id.title2);

        }
    }

    /**
     * Shows a full-width feedback dialog for one material. A blank remark is refused with a toast.
     * Otherwise the submit button is disabled to block repeat sends, a non-cancelable progress
     * dialog appears, and AppCommon.sendFeddBack receives both dialogs, which leaves closing them
     * to that call.
     */
    private void openFeedBackPopup(int materialId) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.feedback_popup);
        dialog.show();
        // The attributes are copied from the shown dialog's window, and only width and height are
        // replaced. The popup therefore spans the screen width and wraps its content height.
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
                if (inputDesc.getText().toString().trim().equals("")) {
                    Toast.makeText(context, "Remark Cannot be left blank", Toast.LENGTH_SHORT).show();

                } else {

                    submit.setClickable(false);
                    submit.setEnabled(false);
                    AlertDialog.Builder builder = openProgressDialog("Please wait...");
                    AlertDialog alertDialog1 = builder.create();
                    alertDialog1.setCancelable(false);

                    // show() is skipped while the Activity is finishing, because a dialog cannot
                    // attach to a window that is going away. The dialog is still passed on, so the
                    // callee can dismiss it later.
                    if (!((Activity) context).isFinishing()) {
                        alertDialog1.show();
                    }
                    AppCommon.sendFeddBack(String.valueOf(materialId), context, userId, inputDesc.getText().toString().trim(), dialog, alertDialog1);


                }


            }
        });


    }

    /**
     * Builds a titled dialog with the progress_dialog layout but neither creates nor shows it, so
     * each caller decides cancelability. The Activity cast means the adapter's context must be an
     * Activity.
     */
    private AlertDialog.Builder openProgressDialog(String mssge) {
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        builder.setTitle(mssge);
        View view = inflater.inflate(R.layout.progress_dialog, null);
        builder.setView(view);
        return builder;
    }

    /**
     * Records one download of a material. Only when the server returns a success status does it
     * update the row label and open the document. The progress dialog is dismissed on every
     * outcome: success, an error status, a non-200 code, a thrown exception such as a null body,
     * and network failure.
     */
    public void SendDownLoadCountToServer(String matId, Context context, String userId, String count,
                                          String document, AppCompatTextView downLoadCount) {
        AlertDialog.Builder builder = openProgressDialog("Updating...");
        AlertDialog alertDialog1 = builder.create();
        alertDialog1.setCancelable(false);

        if (!((Activity) context).isFinishing()) {
            alertDialog1.show();
        }
        CustomPreference.with(context);
        // The user type comes from whichever profile the constructor filled, using the same
        // teacher_type test.
        String userType = CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getUserType() : userDetails.getUserType();
        // The request body carries the action "learnmaterialVote", the material id, the user type,
        // the user id and the new total as a string.
        DownloadCount downloadCount = new DownloadCount("learnmaterialVote", matId, userType, userId, count);
        Call<FeedbackRess> call = AppCommon.apiInterface.SendDownLoadCountToServer(AppCommon.returnHeader(context), downloadCount);
        call.enqueue(new Callback<FeedbackRess>() {
            @Override
            public void onResponse(Call<FeedbackRess> call, Response<FeedbackRess> response) {
                try {
                    // Only HTTP 200 is treated as a reply with a usable body. Any other code shows
                    // the HTTP reason phrase.
                    if (response.code() == 200) {

                        FeedbackRess feedbackRess = response.body();
                        if (feedbackRess.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            alertDialog1.dismiss();
                            // The server's message text is shown for both success and error
                            // statuses.
                            Toast.makeText(context, feedbackRess.getError_msg(), Toast.LENGTH_SHORT).show();
                            downLoadCount.setText("No. Of Downloads : " + count);
                            // The document opens only after the server confirms the count, so a
                            // failed update also leaves the file unopened.
                            playVideo(document);
                        } else {
                            alertDialog1.dismiss();
                            Toast.makeText(context, feedbackRess.getError_msg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        alertDialog1.dismiss();
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    alertDialog1.dismiss();

                }
            }

            @Override
            public void onFailure(Call<FeedbackRess> call, Throwable t) {
                Toast.makeText(context, "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
                alertDialog1.dismiss();

            }
        });


    }

    /**
     * Holds the file name derived by the latest downloadAndShare call, in the form name.extension.
     */
    String fileWithExt;

    /**
     * Shares a material file. If no file with the derived name exists in the public Downloads
     * folder, it downloads the file there first. The name comes from vchMedia, while the download
     * fetches mediaUrl, which carries the auth token. An existing file is shared at once;
     * otherwise sharing waits for DownloadManager's completion broadcast.
     */
    private void downloadAndShare(String mediaUrl, String vchMedia) {
        AlertDialog.Builder builder = openProgressDialog("Please wait...till the file is downloading");
        AlertDialog alertDialog1 = builder.create();
        alertDialog1.setCancelable(true);

        if (!((Activity) context).isFinishing()) {
            alertDialog1.show();
        }
        // The extension is read from the plain media URL, without the token, and then passed to
        // URLUtil.guessFileName.
        String extension = MimeTypeMap.getFileExtensionFromUrl(vchMedia);
        // The guessed name has the form "<name>~<extension>"
        String[] nameParts = URLUtil.guessFileName(vchMedia, null, extension).replace(".bin", "").split("~");
        // A guessed name "notes~pdf.bin" becomes "notes~pdf", splits into notes and pdf, and
        // yields "notes.pdf". A name without "~" is used as it stands once ".bin" is removed. Only
        // the first two parts are kept.
        fileWithExt = nameParts.length > 1 ? nameParts[0] + "." + nameParts[1] : nameParts[0];


        // An existing file with this name is reused as it is, with no check of its content or age.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileWithExt);
        if (!file.exists()) {
            // The receiver is registered before the download is enqueued, so the completion
            // broadcast cannot arrive before anything is listening. It receives every completed
            // download, so it acts only when the id matches downloadID, and it then unregisters
            // itself.
            BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
                public void onReceive(Context ctxt, Intent intent) {
                    long referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                    if (downloadID == referenceId) {
                        context.unregisterReceiver(this);
                        alertDialog1.dismiss();
                        // Sharing happens only if the file is now present. Otherwise the dialog
                        // just closes and nothing is shared.
                        if (file.exists()) {
                            alertDialog1.dismiss();
                            shareFile(file);
                        }
                    }
                }
            };
            context.registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mediaUrl));
            request.setTitle(fileWithExt);
            request.setMimeType("application/*");
            request.setDescription("Downloading material file");
            // The destination uses the same fileWithExt as the existence check above, so a later
            // call finds this copy and skips the download.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileWithExt);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);

            DownloadManager dowloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // The returned id is stored in the shared field that the receiver above compares
            // against.
            downloadID = dowloadManager.enqueue(request);
        } else {
            alertDialog1.dismiss();
            shareFile(file);

        }


    }

    /**
     * Sends the file through the system chooser as a content URI. The FileProvider authority is
     * the package name plus ".provider", which must match a provider declared for the app. The
     * file must also lie under one of that provider's configured paths, or getUriForFile throws
     * IllegalArgumentException. FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the
     * URI.
     */
    private void shareFile(File file) {
        final Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("application/*");
        share.putExtra(Intent.EXTRA_SUBJECT, "e-VidyaVahini");
        Uri uri = FileProvider.getUriForFile(
                context,
                context.getApplicationContext()
                        .getPackageName() + ".provider", file);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setDataAndType(uri, "*/*");
        context.startActivity(Intent.createChooser(share, "choose one"));
    }

    /**
     * Shows a three-column checkbox grid of the school's classes and shares the material to the
     * ticked ones. The selection is cleared first so that ticks from an earlier dialog are not
     * resent.
     */
    private void openDialog(int intMaterialId) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_share__class_wise_to__d_s, null);
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog);
        materialAlertDialogBuilder.setView(view);
        classSelectedIdArr.clear();
        recyclerClassCheckbox = view.findViewById(R.id.recyclerClassCheckbox);
        recyclerClassCheckbox.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerClassCheckbox.setNestedScrollingEnabled(false);
        recyclerClassCheckbox.setHasFixedSize(true);
        ClassTypeAdapter classTypeAdapter = new ClassTypeAdapter(classMap);
        recyclerClassCheckbox.setAdapter(classTypeAdapter);
        materialAlertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        materialAlertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        final AlertDialog alertDialog = materialAlertDialogBuilder.create();
        // The negative button is colored only once the dialog is showing, because its buttons
        // exist only from then on.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialogInterface) {

                Button button = alertDialog
                        .getButton(AlertDialog.BUTTON_NEGATIVE);
                button.setTextColor(Color.RED);

            }
        });
        alertDialog.show();
        // Replacing the positive button's click listener after show() stops the dialog from
        // closing by itself. With no class ticked, it stays open behind the toast, and the
        // builder's "ok" listener no longer runs.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Lists each class of classMap as a checkbox and writes every tick and untick straight into
     * the outer adapter's selection lists. It is an inner class so that it can reach those lists.
     */
    private class ClassTypeAdapter extends RecyclerView.Adapter<ClassTypeAdapter.ClassTypeViewHolder> {
        LinkedHashMap<String, String> classMap;

        public class ClassTypeViewHolder extends RecyclerView.ViewHolder {
            MaterialCheckBox materialCheckBox;

            public ClassTypeViewHolder(@NonNull View itemView) {
                super(itemView);
                materialCheckBox = itemView.findViewById(R.id.classItem);
            }
        }

        /**
         * Snapshot of the classMap keys in insertion order, so grid position n always maps to the
         * same class id.
         */
        String[] keyArray;

        public ClassTypeAdapter(LinkedHashMap<String, String> categories) {
            classMap = categories;
            Set<String> keys = classMap.keySet();
            keyArray = new String[keys.size()];
            keyArray = keys.toArray(keyArray);
        }

        @NonNull
        @Override
        public ClassTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
            return new ClassTypeViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.class_type_row_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ClassTypeViewHolder holder, int position) {
            holder.materialCheckBox.setText(classMap.get(keyArray[position]));
            // The listener is detached before setChecked, so restoring a recycled row's state does
            // not fire the previous row's listener and add or remove a selection.
            holder.materialCheckBox.setOnCheckedChangeListener(null);
            // The checked state is rebuilt from classSelectedIdArr, so ticks survive rows
            // scrolling out of view and back.
            holder.materialCheckBox.setChecked(classSelectedIdArr.contains(String.valueOf(keyArray[position])));
            holder.materialCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        classSelectedNameArr.add(classMap.get(keyArray[position]));
                        classSelectedIdArr.add(String.valueOf(keyArray[position]));
                    } else {
                        // Entries are removed by the index that indexOf returns, which takes out
                        // the first matching name and id.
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
    }

    /**
     * Posts the share as separate text/plain parts: user id, action "shareLearningMaterial", user
     * type, school id, material id and the ticked class ids. The local userId shadows the field
     * and holds three values in turn: the profile's id, then "2" for teachers or "1" otherwise,
     * then the school id.
     */
    private void shareLearningMaterials(int intMaterialId) {
        MediaType textPlainType = MediaType.parse("text/plain");
        CustomPreference.with(context);
        boolean isTeacher = CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2");
        // For teachers the id sent is getVchTeacherId from the teacher profile; other users send
        // getUserId from their profile.
        String userId = isTeacher ? userDetailsTeacher.getVchTeacherId() : userDetails.getUserId();
        RequestBody requestUserId = RequestBody.create(textPlainType, userId);
        textPlainType = MediaType.parse("text/plain");
        CustomPreference.with(context);
        userId = CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? "2" : "1";
        RequestBody requestUserType = RequestBody.create(textPlainType, userId);
        CustomPreference.with(context);
        userId = CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getIntSchoolId() : userDetails.getUserSchoolId();
        RequestBody requestSchoolId = RequestBody.create(textPlainType, userId);
        RequestBody requestMaterialId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(intMaterialId));
        RequestBody requestAction = RequestBody.create(MediaType.parse("text/plain"), "shareLearningMaterial");
        // Ticked ids ["3", "12"] print as "[3, 12]", and stripping the brackets and spaces leaves
        // "3,12".
        RequestBody requestClassId = RequestBody.create(MediaType.parse("text/plain"),
                classSelectedIdArr.toString().replace("[", "").replace("]", "").replace(" ", ""));
        Log.d("TAG", "shareLearningMaterials: " +
                classSelectedIdArr.toString().replace("[", "").replace("]", "").replace(" ", ""));
        Call<TakeActionResponse> takeActionResponseCall = AppCommon.apiInterface.shareToDigiSchool(
                AppCommon.returnHeader(context),
                requestUserId, requestAction, requestUserType, requestSchoolId, requestMaterialId, requestClassId);
        takeActionResponseCall.enqueue(new Callback<TakeActionResponse>() {
            @Override
            public void onResponse(Call<TakeActionResponse> call, Response<TakeActionResponse> response) {
                try {
                    if (response.code() == 200) {
                        TakeActionResponse takeActionResponse = response.body();
                        // A success status shows a confirmation. An authTokenExpiry status shows
                        // the server message and calls AppCommon.getAuthToken, and any other
                        // status shows the server message only.
                        if (takeActionResponse != null && takeActionResponse.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            Log.d("TAG", "onResponse: " + takeActionResponse.getComplaintActionStatus());
                            Toast.makeText(context, "Material Shared Succesfully.", Toast.LENGTH_LONG).show();
                        } else if (takeActionResponse != null && takeActionResponse.getStatus().equalsIgnoreCase(AppCommon.authTokenExpiry)) {
                            Toast.makeText(context, takeActionResponse.errorMessage, Toast.LENGTH_SHORT).show();
                            AppCommon.getAuthToken(context, "");
                        } else {
                            Toast.makeText(context, takeActionResponse.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A non-200 reply shows the HTTP reason phrase and also calls
                        // AppCommon.getAuthToken.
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
                // The failed call is cancelled and no retry is made.
                call.cancel();

            }
        });

        if (classSelectedIdArr.size() == 0) {
            Toast.makeText(context, "Please select classes for which material to share", Toast.LENGTH_LONG).show();
        }
    }

}
