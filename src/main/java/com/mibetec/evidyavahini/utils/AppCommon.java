/*
 * A shared static toolbox for the app's screens. It holds the signed-in user's parsed profile and
 * two Retrofit API proxies, and it builds SweetAlert dialogs and snackbars. It also wraps the
 * token, feedback and vote network calls, and adds date, IFSC, SQLite and multipart helpers.
 * getAuthToken stores the server-issued token in CustomPreference under "auth_token", and
 * returnHeader reads it back later. The feedback and vote requests therefore carry whichever token
 * was saved last, or an empty one. Most dialog helpers cast their Context to Activity and skip
 * show() when that activity is finishing.
 */
package com.mibetec.evidyavahini.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.LoginActivity;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.request.learningMaterial.GiveFeedback;
import com.mibetec.evidyavahini.request.learningMaterial.GiveVote;
import com.mibetec.evidyavahini.response.AuthTokenResponse;
import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.response.learningMaterial.FeedbackRess;
import com.mibetec.evidyavahini.response.mpin.TeacherUserData;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only static members, so its fields act as process-wide state shared by every caller.
 */
public class AppCommon {

    /**
     * Being public and static, it keeps whichever non-teacher profile sendFeddBack or
     * sendVotingStatus parsed last from the "userData" preference.
     */
    public static UserData userDetails;
    /**
     * Filled instead of userDetails when the "teacher_type" preference equals "2", ignoring case.
     */
    public static TeacherUserData userDetailsTeacher;

    /**
     * Built once when the class is first loaded. getAuthToken, sendFeddBack and sendVotingStatus
     * all send through this proxy.
     */
    public static APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
    public static APIInterface apiInterfaceBio = APIClientBio.getClient().create(APIInterface.class);

    public static String internet_connection_error = "No active internet connection found";
    /**
     * These strings are compared, ignoring case, against the status field inside response bodies,
     * separately from the HTTP code. Only success is checked in this file.
     */
    public static String servererror = "500";
    public static String success = "200";
    public static String authTokenExpiry = "403";
    public static String duplicate = "401";
    public static String norecordfound = "400";
    public static int distance = 500;
    public static int survey_distance = 500;


    /**
     * Asks the server for a new token with only the api-key header, and saves it under
     * "auth_token" when the body status is "200". The from argument picks the follow-up:
     * "SplashScreen" opens LoginActivity, "regenerate" shows a progress dialog and then a success
     * dialog, and any other value saves silently. When from is "regenerate", context must be an
     * Activity because of the casts.
     */
    public static void getAuthToken(final Context context, final String from) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        pDialog.setTitleText("Generating Token");
        pDialog.setCancelable(false);
        // For callers other than "regenerate" the dialog is built but never shown, so both
        // callbacks' isShowing checks are false and nothing is dismissed.
        if (from.equalsIgnoreCase("regenerate")) {
            if (!((Activity) context).isFinishing()) pDialog.show();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("api-key", "YOUR_API_KEY");
        Call<AuthTokenResponse> call = apiInterface.getToken(map);
        call.enqueue(new Callback<AuthTokenResponse>() {
            @Override
            public void onResponse(Call<AuthTokenResponse> call, Response<AuthTokenResponse> response) {
                // Dismissed before the result is inspected, so the spinner goes away on every
                // outcome, including an exception below.
                if (pDialog.isShowing()) pDialog.dismissWithAnimation();
                AuthTokenResponse resObj = response.body();
                try {
                    if (response.code() == 200) {
                        // Requires both a 200 HTTP code and a body whose status string matches
                        // success. Either mismatch leads to the same generic toast.
                        if (resObj != null && resObj.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            // Called before save, matching the with-then-access order that every
                            // preference access in this class follows.
                            CustomPreference.with(context);
                            CustomPreference.save("auth_token", resObj.result.getAuthToken());
                            if (from.equalsIgnoreCase("SplashScreen"))
                                context.startActivity(new Intent(context, LoginActivity.class));
                            else if (from.equalsIgnoreCase("regenerate"))
                                showSuccessMessage(context, "Token generated successfully", "Token");
                        } else {
                            Toast.makeText(context, "Unable to process your request. Please try again later!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "Unable to process your request. Please try again later!", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<AuthTokenResponse> call, Throwable t) {
                // Reached on network-level failure rather than on an error status. The toast shows
                // the throwable's own message.
                if (pDialog.isShowing()) pDialog.dismissWithAnimation();
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }

    /**
     * Re-formats a date string from one pattern into another. Despite the name, the output follows
     * OUTPUT_DATE_FORMAT, so passing "yyyy-MM-dd" then "dd/MM/yyyy" moves the day to the front.
     * Both formatters use the default locale. The result is null when the input does not match
     * INPUT_DATE_FORMAT.
     */
    public static String parseDateToddMMyyyy(String inputdate, String INPUT_DATE_FORMAT, String OUTPUT_DATE_FORMAT) {
        String outputDate = null;
        SimpleDateFormat inputformat = new SimpleDateFormat(INPUT_DATE_FORMAT);
        SimpleDateFormat outputformat = new SimpleDateFormat(OUTPUT_DATE_FORMAT);
        Date date = null;
        try {

            date = inputformat.parse(inputdate);

            outputDate = outputformat.format(date);
        } catch (ParseException e) {
            // The ParseException is only printed, so outputDate keeps its initial null and that
            // null is returned.
            e.printStackTrace();
        }

        return outputDate;
    }


    /**
     * Uses the same drawable for both the loading placeholder and the error image, so a failed
     * load looks like one that never started.
     */
    public static void loadImageFromUrl(AppCompatImageView ImageView, String mediaUrl, int defaultImg) {
        Picasso.get().load(mediaUrl).placeholder(defaultImg).error(defaultImg).into(ImageView);
    }

    /**
     * Builds a new header map on every call: the api-key plus the token saved by getAuthToken, or
     * an empty string if none has been saved yet.
     */
    public static HashMap<String, String> returnHeader(Context context) {
        HashMap<String, String> map = new HashMap<>();
        map.put("api-key", "YOUR_API_KEY");
        CustomPreference.with(context);
        map.put("auth-token", CustomPreference.getString("auth_token", ""));
        return map;
    }

    /**
     * Non-cancellable error dialog titled "Oops!". Back and outside taps do nothing, so it closes
     * only through its button or the returned reference.
     */
    public static SweetAlertDialog showErrorMessage(Context context, String message) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
        pDialog.setTitleText("Oops!");
        pDialog.setContentText(message);
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        if (!((Activity) context).isFinishing()) pDialog.show();
        return pDialog;
    }

    /**
     * Same non-cancellable setup as showErrorMessage, but success-typed and with a caller-supplied
     * title.
     */
    public static SweetAlertDialog showSuccessMessage(Context context, String message, String title) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
        pDialog.setTitleText(title);
        pDialog.setContentText(message);
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        if (!((Activity) context).isFinishing()) pDialog.show();
        return pDialog;
    }

    /**
     * Like showSuccessMessage, except the confirm button also finishes the host activity. The
     * listener is attached after show(), which still works because a click can only arrive later.
     */
    public static SweetAlertDialog showSuccessMessageWithTitle(Context context, String message, String title) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
        pDialog.setTitleText(title);
        pDialog.setContentText(message);
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        if (!((Activity) context).isFinishing()) pDialog.show();
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
                ((Activity) context).finish();
            }
        });
        return pDialog;
    }

    /**
     * Shown without the isFinishing check and with the library's default cancel settings, unlike
     * the helpers around it.
     */
    public static SweetAlertDialog showSaveConfirmation(Context context, String message, String title) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
        pDialog.setTitleText("Are you sure?");
        pDialog.setContentText("Won't be able to edit this file!");

        pDialog.setConfirmText("Yes,Save it!");
        // The listener rewrites this same dialog in place and clears itself. A second tap on "OK"
        // therefore does not re-enter this block.
        pDialog.setConfirmClickListener(sweetAlertDialog -> {
            sweetAlertDialog.setTitleText("Save!")
                    .setContentText("Your data is saved.")
                    .setConfirmText("OK")
                    .setConfirmClickListener(null)
                    .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
        })
                .show();
        return pDialog;
    }

    /**
     * Success dialog whose content text is reshaped for long messages once it is shown.
     */
    public static SweetAlertDialog showLongTextSuccessMessage(Context context, String message, String title) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
        pDialog.setTitleText(title);
        pDialog.setContentText(message);
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        // The content view is looked up in the show listener because it can only be found once the
        // dialog's layout exists. setLines runs last and sets both the minimum and maximum line
        // count, so the box ends up six lines tall and centred.
        pDialog.setOnShowListener(dialog -> {
            AppCompatTextView textView = ((SweetAlertDialog) dialog).findViewById(R.id.content_text);
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            textView.setSingleLine(false);
            textView.setMaxLines(10);
            textView.setLines(6);
        });
        if (!((Activity) context).isFinishing()) pDialog.show();
        return pDialog;
    }

    /**
     * Warning variant with the fixed title "Warning!" and the same six-line, non-cancellable
     * content box.
     */
    public static SweetAlertDialog showWarningMessage(Context context, String message) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText("Warning!");
        pDialog.setContentText(message);
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setOnShowListener(dialog -> {
            AppCompatTextView textView = ((SweetAlertDialog) dialog).findViewById(R.id.content_text);
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            textView.setSingleLine(false);
            textView.setMaxLines(10);
            textView.setLines(6);
        });
        if (!((Activity) context).isFinishing()) pDialog.show();
        return pDialog;
    }

    /**
     * Same as showWarningMessage but titled "Attendance".
     */
    public static SweetAlertDialog showWarningMessageAttendance(Context context, String message) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText("Attendance");
        pDialog.setContentText(message);
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setOnShowListener(dialog -> {
            AppCompatTextView textView = ((SweetAlertDialog) dialog).findViewById(R.id.content_text);
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            textView.setSingleLine(false);
            textView.setMaxLines(10);
            textView.setLines(6);
        });
        if (!((Activity) context).isFinishing()) pDialog.show();
        return pDialog;
    }

    /**
     * Same as showWarningMessage but with a caller-supplied title.
     */
    public static SweetAlertDialog showWarningMessagewithTitle(Context context, String message, String title) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText(title);
        pDialog.setContentText(message);
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setOnShowListener(dialog -> {
            AppCompatTextView textView = ((SweetAlertDialog) dialog).findViewById(R.id.content_text);
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            textView.setSingleLine(false);
            textView.setMaxLines(10);
            textView.setLines(6);
        });
        if (!((Activity) context).isFinishing()) pDialog.show();
        return pDialog;
    }

    /**
     * Two-button warning dialog with caller-supplied cancel and confirm texts. Cancel and
     * outside-touch settings stay at library defaults, and the confirm action is left to the
     * caller through the returned dialog.
     */
    public static SweetAlertDialog showConfirmationMessage(Context context, String title, String contentText, String Cancel, String Confirm) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText(title);
        // A space and newline are appended after the caller's text before it is shown.
        pDialog.setContentText(contentText + " \n");
        pDialog.setCancelText(Cancel);
        pDialog.setConfirmText(Confirm);
        pDialog.showCancelButton(true);
        pDialog.setOnShowListener(dialog -> {
            AppCompatTextView textView = ((SweetAlertDialog) dialog).findViewById(R.id.content_text);
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            textView.setSingleLine(false);
            textView.setMaxLines(10);
            textView.setLines(6);
        });
        // Cancel closes the dialog immediately, without the dismiss animation used elsewhere.
        pDialog.setCancelClickListener(SweetAlertDialog::dismiss);
        if (!((Activity) context).isFinishing()) pDialog.show();
        return pDialog;
    }

    /**
     * Non-cancellable spinner titled with the message. The caller must keep the returned dialog
     * and dismiss it, because nothing here ever does.
     */
    public static SweetAlertDialog showLoader(Context context, String message) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        pDialog.setTitleText(message);
        pDialog.setCancelable(false);
        if (!((Activity) context).isFinishing()) pDialog.show();
        return pDialog;
    }

    /**
     * Identical in behaviour to showWarningMessage: same title, six-line box and cancel settings.
     */
    public static SweetAlertDialog showLongTextWarningAlert(Context context, String message) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText("Warning!");
        pDialog.setContentText(message);
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setOnShowListener(dialog -> {
            AppCompatTextView textView = ((SweetAlertDialog) dialog).findViewById(R.id.content_text);
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            textView.setSingleLine(false);
            textView.setMaxLines(10);
            textView.setLines(6);
        });
        if (!((Activity) context).isFinishing()) pDialog.show();
        return pDialog;
    }

    /**
     * Cancellable token-expiry warning with a taller box: setLines(8) fixes it at eight lines.
     * Confirm closes it and calls getAuthToken with "regenerate", which shows its own progress and
     * success dialogs on the same context.
     */
    public static SweetAlertDialog showAuthokenMessage(View view, Context context, String message) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText("Token Expired!");
        pDialog.setContentText(message);
        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(true);
        pDialog.setConfirmText("Generate New Token");
        pDialog.setOnShowListener(dialog -> {
            AppCompatTextView textView = ((SweetAlertDialog) dialog).findViewById(R.id.content_text);
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            textView.setSingleLine(false);
            textView.setMaxLines(12);
            textView.setLines(8);
        });
        pDialog.setConfirmClickListener(sweetAlertDialog -> {
            sweetAlertDialog.dismissWithAnimation();
            getAuthToken(context, "regenerate");
        });
        if (!((Activity) context).isFinishing()) pDialog.show();
        return pDialog;
    }


    /**
     * Indefinite snackbar that stays until its "Ok" action is tapped. The empty click listener
     * exists only so the action button is shown. Tapping an action dismisses a Material snackbar.
     */
    public static Snackbar showValidMessage(View view, Context context, String message) {
        Snackbar snackBar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE).setAction("Ok", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        snackBar.setActionTextColor(Color.YELLOW);
        // Looks up the Material library's snackbar text view so the message can wrap to as many as
        // ten lines instead of the default.
        TextView tv = snackBar.getView().findViewById(R.id.snackbar_text);
        tv.setMaxLines(10);
        if (!((Activity) context).isFinishing()) snackBar.show();
        return snackBar;
    }

    /**
     * Opens the Room database file directly with SQLiteDatabase, deletes every row of tableName,
     * then resets its sqlite_sequence entry. For example, after clearing a table whose last id was
     * 42, the next insert gets id 1.
     */
    public static void truncateTable(Context context, SupportSQLiteOpenHelper roomDb, String tableName) {
        File database = context.getDatabasePath(roomDb.getDatabaseName());
        SQLiteDatabase sqliteDB = SQLiteDatabase.openOrCreateDatabase(database, null);
        if (sqliteDB != null) {
            // Table names cannot be bound as ? parameters in SQLite, so the name is formatted into
            // the statement text.
            sqliteDB.execSQL(String.format("DELETE FROM %s;", tableName));
            // This statement affects a row only when the table was created with AUTOINCREMENT.
            // sqlite_sequence exists only if some table in the database uses it.
            sqliteDB.execSQL("UPDATE sqlite_sequence SET seq = 0 WHERE name = ?;", new String[]{tableName});
            sqliteDB.close();
        }
    }

    /**
     * Resets the AUTOINCREMENT counter of every table except login_table without deleting any
     * rows.
     */
    public static void truncateAllTable(Context context, SupportSQLiteOpenHelper roomDb) {
        File database = context.getDatabasePath(roomDb.getDatabaseName());
        SQLiteDatabase sqliteDB = SQLiteDatabase.openOrCreateDatabase(database, null);
        if (sqliteDB != null) {
            sqliteDB.execSQL("UPDATE sqlite_sequence SET seq = 0 WHERE name!='login_table'");
            sqliteDB.close();
        }
    }

    /**
     * Sends learning-material feedback tagged with the current user's type, which is read from the
     * profile JSON in "userData". On every outcome, including failure and exceptions, it dismisses
     * both the passed dialog and aSweet.
     */
    public static void sendFeddBack(String mId, Context context, String remark, String comment, Dialog dialog, AlertDialog aSweet) {
        CustomPreference.with(context);
        // A "teacher_type" of "2" means the stored JSON is parsed as TeacherUserData. Any other
        // value, including a missing one, parses it as UserData.
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            Gson gsonn = new Gson();
            CustomPreference.with(context);
            userDetailsTeacher = gsonn.fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);
        } else {
            Gson gson = new Gson();
            CustomPreference.with(context);
            userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        }
        CustomPreference.with(context);
        // Re-reads the same preference, so it takes the same branch as above and dereferences the
        // profile that was just parsed.
        String userType = CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getUserType() : userDetails.getUserType();
        GiveFeedback feedRequesst = new GiveFeedback("learnmaterialFeedback", mId, userType, remark, comment);
        AppCommon.apiInterface.SendFeedbackToServer(AppCommon.returnHeader(context), feedRequesst).enqueue(new Callback<FeedbackRess>() {
            @Override
            public void onResponse(Call<FeedbackRess> call, Response<FeedbackRess> response) {
                try {
                    if (response.code() == 200) {
                        FeedbackRess resObj = response.body();
                        // Both status branches behave the same: the server's error_msg field is
                        // toasted whether the status is success or not.
                        if (resObj.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            aSweet.dismiss();
                            dialog.dismiss();
                            Toast.makeText(context, resObj.getError_msg(), Toast.LENGTH_SHORT).show();
                        } else {
                            aSweet.dismiss();
                            dialog.dismiss();
                            Toast.makeText(context, resObj.getError_msg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        aSweet.dismiss();
                        dialog.dismiss();
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    aSweet.dismiss();
                    dialog.dismiss();
                }
            }

            // Network failures close both dialogs silently.
            @Override
            public void onFailure(Call<FeedbackRess> call, Throwable t) {
                aSweet.dismiss();
                dialog.dismiss();
            }
        });

    }

    /**
     * Sends a like or dislike vote and, on a success status, updates the passed views. vStatus "1"
     * highlights the like icon, "2" highlights the dislike icon, and the counts are shown exactly
     * as the caller computed them.
     */
    public static void sendVotingStatus(String mId, Context context, String remark, String vStatus, AppCompatImageView likeImg, AppCompatImageView disLikeImg,
                                        AppCompatTextView lcount, AppCompatTextView dcount, int likeCount, int dislikeCount) {
        CustomPreference.with(context);
        // The profile is chosen by "teacher_type" exactly as in sendFeddBack.
        if (CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2")) {
            Gson gsonn = new Gson();
            CustomPreference.with(context);
            userDetailsTeacher = gsonn.fromJson(CustomPreference.getString("userData", ""), TeacherUserData.class);
        } else {
            Gson gson = new Gson();
            CustomPreference.with(context);
            userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        }
        CustomPreference.with(context);
        String userType = CustomPreference.getString("teacher_type", "").equalsIgnoreCase("2") ? userDetailsTeacher.getUserType() : userDetails.getUserType();
        GiveVote voteRequest = new GiveVote("learnmaterialVote", mId, userType, remark, vStatus);
        // Logs the full JSON request body under the tag "TAG".
        Log.d("TAG", "sendVotingStatus: " + new Gson().toJson(voteRequest));
        AppCommon.apiInterface.SendVoteToServer(AppCommon.returnHeader(context), voteRequest).enqueue(new Callback<FeedbackRess>() {
            @Override
            public void onResponse(Call<FeedbackRess> call, Response<FeedbackRess> response) {
                try {
                    if (response.code() == 200) {
                        FeedbackRess resObj = response.body();
                        if (resObj.getStatus().equalsIgnoreCase(AppCommon.success)) {
                            // Both icons are enabled only here. On any other outcome their
                            // clickable and enabled state is left as it was.
                            likeImg.setClickable(true);
                            likeImg.setEnabled(true);
                            disLikeImg.setClickable(true);
                            disLikeImg.setEnabled(true);
                            // A vStatus other than "1" or "2" leaves both icons unchanged but
                            // still writes the counts and the toast.
                            if (vStatus.equalsIgnoreCase("1")) {
                                likeImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_like));
                                disLikeImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_dislike_grey));
                            } else if (vStatus.equalsIgnoreCase("2")) {
                                likeImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_like_grey));
                                disLikeImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_dislike));
                            }

                            lcount.setText(String.valueOf(likeCount));
                            dcount.setText(String.valueOf(dislikeCount));
                            Toast.makeText(context, resObj.getError_msg(), Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(context, resObj.getError_msg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network failures are ignored, so the icons and counts keep whatever state they had
            // before the call.
            @Override
            public void onFailure(Call<FeedbackRess> call, Throwable t) {
            }
        });

    }

    /**
     * Matches an eleven-character code: four uppercase letters, a literal zero, then six uppercase
     * letters or digits. For example, "ABCD0123456" passes and "abcd0123456" fails. The pattern is
     * compiled on every call.
     */
    public static boolean isValidIFSC(String ifsc) {
        String regex = "^[A-Z]{4}[0][A-Z0-9]{6}$";
        Pattern p = Pattern.compile(regex);
        return p.matcher(ifsc).matches();
    }

    /**
     * Reads the global automatic-time setting. It treats a missing setting as 0, so it returns
     * false unless the value is exactly 1.
     */
    public static boolean isTimeAutomatic(Context c) {
        return Settings.Global.getInt(c.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
    }

    /**
     * A multipart part carrying the file at filePath under partName, or only the part's name with
     * an empty value when no file was picked (null or empty path).
     */
    public static MultipartBody.Part createFilePart(String partName, String filePath) {
        if (filePath == null || filePath.equals(""))
            return MultipartBody.Part.createFormData(partName, "");
        File file = new File(filePath);
        return MultipartBody.Part.createFormData(partName, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
    }
}
