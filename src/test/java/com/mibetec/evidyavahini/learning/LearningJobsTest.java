/*
 * These Robolectric tests drive the learning-material list, the feedback form and the add-material
 * form against a StubServer, then check either what the server's state recorded or what the screen
 * showed. setUp starts the server before each test, issues a token for user u1 and saves it with a
 * user JSON in CustomPreference, so each activity built afterwards runs under that session. One
 * test overwrites the token so the server's category call fails. The add-material tests share one
 * helper that stores the learning master locally, opens the add form from the list screen's menu
 * and fills it up to class 1 and its first subject.
 */
package com.mibetec.evidyavahini.learning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mibetec.evidyavahini.AddLearningMaterial;
import com.mibetec.evidyavahini.FeedBackActivity;
import com.mibetec.evidyavahini.LearningMaterialActivity;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.Ui;
import com.mibetec.evidyavahini.localDB.entities.LearningMaster;
import com.mibetec.evidyavahini.localDB.repositories.LearningMaterialMaster;
import com.mibetec.evidyavahini.response.learningMaterial.LearningMaterialMasterRes;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.stubs.StubServer;
import com.mibetec.evidyavahini.widgets.CustomPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Learning material by type with a vote, and feedback, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LearningJobsTest {
    /**
     * Started in setUp; tests read server.state to see which rows the app's requests created.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        // The token is issued for the same user_id saved in userData below, so rows the app
        // creates should carry u1 as their user.
        String token = server.state.issueToken("u1");
        JsonObject u = new JsonObject();
        u.addProperty("user_id", "u1");
        u.addProperty("name", "Asha");
        u.addProperty("user_type", "1");
        u.addProperty("user_designation_id", "21");
        u.addProperty("designationLevelId", "1");
        u.addProperty("mobileNumber", "9876543210");
        u.addProperty("emailId", "asha@example.org");
        CustomPreference.with(RuntimeEnvironment.getApplication());
        CustomPreference.save("userData", u.toString());
        CustomPreference.save("auth_token", token);
        CustomPreference.save("teacher_type", "1");
        // Granted up front so the screens see the storage permissions as already held and no
        // permission request has to be answered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void videoTabListsMaterialAndALikeIsStored() throws Exception {
        // setup() takes the activity through create, start and resume, so its first data requests
        // go out here.
        LearningMaterialActivity screen = Robolectric.buildActivity(LearningMaterialActivity.class).setup().get();
        // The server data is expected to hold exactly one video material; waiting for the count of
        // one means the list has been filled.
        Ui.until(() -> {
            RecyclerView rv = screen.findViewById(R.id.recyclerView_video);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1;
        });
        RecyclerView rv = screen.findViewById(R.id.recyclerView_video);
        // A RecyclerView binds no view holders until it is measured and laid out, so without these
        // two calls findViewHolderForAdapterPosition would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.like).performClick();
        // The like should produce exactly one vote row for material 504, and voteStatus "1" is
        // what the test expects for a like.
        Ui.until(() -> server.state.where("learningVotes", "materialId", "504").size() == 1);
        assertEquals("1", server.state.first("learningVotes", "materialId", "504").get("voteStatus").getAsString());
        // The row's count changes only after the vote response arrives, hence a wait rather than a
        // direct read.
        Ui.until(() -> "1".equals(((AppCompatTextView) row.findViewById(R.id.likeCount)).getText().toString()));

        // the audio, PDF and photo tabs each open their material at its link + the token, which the server serves
        int[][] tabs = {{R.id.recyclerView_audio, R.id.audioTrack}, {R.id.recyclerView_pdf, R.id.pdfIcon}, {R.id.recyclerView_image, R.id.imageview}};
        // Pager page 0 is the video tab, so i = 0, 1, 2 selects pages 1, 2, 3: audio, PDF and
        // photo, matching the order of tabs.
        for (int i = 0; i < tabs.length; i++) {
            ((androidx.viewpager2.widget.ViewPager2) screen.findViewById(R.id.viewpager_tab)).setCurrentItem(i + 1, false);
            // Copied into a local so the lambda below can capture it.
            int list = tabs[i][0];
            Ui.until(() -> screen.findViewById(list) != null && ((RecyclerView) screen.findViewById(list)).getAdapter() != null
                    && ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount() == 1);
            RecyclerView tab = screen.findViewById(list);
            tab.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            tab.layout(0, 0, 1080, 1920);
            tab.findViewHolderForAdapterPosition(0).itemView.findViewById(tabs[i][1]).performClick();
            // peekNextStartedActivity leaves the intent in place; getNextStartedActivity on the
            // next line removes it, so the next pass waits for its own tab's intent.
            Ui.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
            String file = shadowOf(screen).getNextStartedActivity().getDataString();
            // The opened address is fetched and must answer 200; it also serves as the failure
            // message.
            assertEquals(file, 200, Ui.responseCode(file));
        }
    }

    @Test
    public void feedbackIsSubmittedWithItsCategory() throws Exception {
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        Spinner categories = screen.findViewById(R.id.fdbk_ctgry_spinner);
        // Four entries mean the categories have arrived from the server.
        Ui.until(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 4);
        // Position 2 is expected to be sent as feedbackCategoryId "2", checked below.
        categories.setSelection(2);
        Ui.settle(300);
        ((TextInputEditText) screen.findViewById(R.id.subject)).setText("Video does not play");
        ((TextInputEditText) screen.findViewById(R.id.inputDesc)).setText("The reading video stops after a minute.");
        screen.findViewById(R.id.btn_submit).performClick();
        // Exactly one feedback row proves the submit went through once.
        Ui.until(() -> server.state.table("feedback").size() == 1);
        JsonObject f = server.state.table("feedback").get(0);
        assertEquals("2", f.get("feedbackCategoryId").getAsString());
        assertEquals("Video does not play", f.get("subject").getAsString());
        assertEquals("u1", f.get("user_id").getAsString());
    }

    /** The categories could not be loaded (the session had expired): submit asks for a category instead of crashing. */
    @Test
    public void feedbackWithoutCategoriesAsksForOne() throws Exception {
        // This token was not issued by the server, so the category request fails and the spinner
        // gets no categories.
        CustomPreference.save("auth_token", "expired");
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // There is no state change to wait for here, so a fixed pause lets the failed request
        // finish.
        Ui.settle(1000);
        ((TextInputEditText) screen.findViewById(R.id.subject)).setText("Video does not play");
        ((TextInputEditText) screen.findViewById(R.id.inputDesc)).setText("The reading video stops after a minute.");
        screen.findViewById(R.id.btn_submit).performClick();
        // The toast is read straight after the click because the check happens before any request
        // is sent.
        assertEquals("Choose Feedback Category", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void teacherAddsAPhotoMaterialWithItsFile() throws Exception {
        // Media type position 3 is the photo choice; the stored row must show intMediaType 3.
        Activity add = materialFormForClassOneAndItsSubject();
        ((Spinner) add.findViewById(R.id.spinnerMediaType)).setSelection(3);
        Ui.settle(300);

        // the photo picker returns a picture
        pickPhoto(add);
        // The chosen file's name is shown on the form once the picker result is handled.
        assertEquals("fractions.png", ((AppCompatTextView) add.findViewById(R.id.attachmentName)).getText().toString());

        add.findViewById(R.id.btnSubmit).performClick();
        Ui.until(() -> server.state.first("learningMaterials", "vchContentTitle", "Fractions with pictures") != null);
        JsonObject m = server.state.first("learningMaterials", "vchContentTitle", "Fractions with pictures");
        assertEquals(3, m.get("intMediaType").getAsInt());
        assertEquals("1", m.get("vchClassIds").getAsString());
        assertEquals(1, m.get("intSubjectId").getAsInt());
        assertEquals("u1", m.get("uploaderId").getAsString());
        // The stored media path must end with the picked file's name, showing the file itself was
        // uploaded.
        assertTrue(m.get("vchMedia").getAsString().endsWith("/fractions.png"));
    }

    /** A class ticked after the subject asks for the subject again; a photo chosen after the video's external-link choice goes as a file. */
    @Test
    public void laterChoicesClearTheSubjectAndTheVideoLinkType() throws Exception {
        Activity add = materialFormForClassOneAndItsSubject();
        Ui.settle(300);
        RecyclerView classes = add.findViewById(R.id.recyclerClassCheckbox);
        // Ticking the class at position 1 after a subject was chosen clears that subject.
        classes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.classItem).performClick();
        Ui.settle(300);
        add.findViewById(R.id.btnSubmit).performClick();
        // Submit is rejected with a toast before any request, since the subject is empty again.
        assertEquals("Please select subject to upload", ShadowToast.getTextOfLatestToast());

        ((Spinner) add.findViewById(R.id.spinnerSubject)).setSelection(1);
        ((Spinner) add.findViewById(R.id.spinnerMediaType)).setSelection(4);
        Ui.settle(300);
        // The external-link radio is only offered for media type 4; switching back to 3 afterwards
        // must drop that choice.
        add.findViewById(R.id.radioExternal).performClick();
        ((Spinner) add.findViewById(R.id.spinnerMediaType)).setSelection(3);
        Ui.settle(300);
        pickPhoto(add);
        add.findViewById(R.id.btnSubmit).performClick();
        Ui.until(() -> server.state.first("learningMaterials", "vchContentTitle", "Fractions with pictures") != null);
        JsonObject m = server.state.first("learningMaterials", "vchContentTitle", "Fractions with pictures");
        // tinLinkType 1 together with the uploaded file name shows the photo went as a file, not
        // as an external link.
        assertEquals(1, m.get("tinLinkType").getAsInt());
        assertTrue(m.get("vchMedia").getAsString().endsWith("/fractions.png"));
        assertEquals(1, m.get("intSubjectId").getAsInt());
    }

    /** The add screen with its fields filled up to class 1 and its first subject. */
    private Activity materialFormForClassOneAndItsSubject() throws Exception {
        // the "Learning Material" master download, stored as DownloadMasterData stores it
        Map<String, String> h = new HashMap<>();
        // The master request uses the same saved token as the app's own calls.
        h.put("auth-token", CustomPreference.getString("auth_token", ""));
        // execute() runs the call on this thread, so master is ready on the next line.
        LearningMaterialMasterRes master = AppCommon.apiInterface.getLearningMaterialMaster(h).execute().body();
        Gson gson = new Gson();
        // The four master lists are stored as JSON strings in one LearningMaster row, the shape
        // the add form reads them in.
        new LearningMaterialMaster(RuntimeEnvironment.getApplication()).insert(new LearningMaster(gson.toJson(master.getContentForData()),
                gson.toJson(master.getContentTypeData()), gson.toJson(master.getMediaTypeData()), gson.toJson(master.getSubjectData())));
        // Waits until getAllMaster returns the row before the screens that read it are opened.
        Ui.until(() -> new LearningMaterialMaster(RuntimeEnvironment.getApplication()).getAllMaster() != null);

        LearningMaterialActivity list = Robolectric.buildActivity(LearningMaterialActivity.class).setup().get();
        // The list screen's add menu item starts AddLearningMaterial, which Ui.next then returns.
        shadowOf(list).clickMenuItem(R.id.add);
        Activity add = Ui.next(list, AddLearningMaterial.class);

        ((TextInputEditText) add.findViewById(R.id.content_title)).setText("Fractions with pictures");
        ((TextInputEditText) add.findViewById(R.id.description)).setText("A chart of halves and quarters.");
        ((Spinner) add.findViewById(R.id.spinnerContentType)).setSelection(1);
        ((Spinner) add.findViewById(R.id.spinnerContentFor)).setSelection(1);
        ((Spinner) add.findViewById(R.id.spinnerSchoolType)).setSelection(2);
        Ui.settle(300);
        RecyclerView classes = add.findViewById(R.id.recyclerClassCheckbox);
        // Laid out so the view holder for class position 0 exists and can be clicked.
        classes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        classes.layout(0, 0, 1080, 1920);
        classes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.classItem).performClick();
        Spinner subjects = add.findViewById(R.id.spinnerSubject);
        // Ticking class 1 loads its subjects; three entries are expected before position 1 is
        // picked.
        Ui.until(() -> subjects.getAdapter().getCount() == 3);
        subjects.setSelection(1);
        return add;
    }

    /** The photo picker returns a picture. */
    private static void pickPhoto(Activity add) throws Exception {
        // Written to the cache directory under the name the assertions look for.
        File photo = new File(add.getCacheDir(), "fractions.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A few bytes, so the picked file is not empty.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        }
        // The preview starts the picker for a result; its intent is taken and answered with
        // RESULT_OK and the file's Uri, as a picker would.
        add.findViewById(R.id.attachmentPreview).performClick();
        Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** Sharing a photo to other apps first downloads it under its own name, here one without "~". */
    @Test
    public void photoSharedToOtherAppsIsDownloadedUnderItsName() throws Exception {
        LearningMaterialActivity screen = Robolectric.buildActivity(LearningMaterialActivity.class).setup().get();
        ((androidx.viewpager2.widget.ViewPager2) screen.findViewById(R.id.viewpager_tab)).setCurrentItem(3, false);
        Ui.until(() -> screen.findViewById(R.id.recyclerView_image) != null && ((RecyclerView) screen.findViewById(R.id.recyclerView_image)).getAdapter() != null
                && ((RecyclerView) screen.findViewById(R.id.recyclerView_image)).getAdapter().getItemCount() == 1);
        RecyclerView tab = screen.findViewById(R.id.recyclerView_image);
        tab.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tab.layout(0, 0, 1080, 1920);
        tab.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.share).performClick();
        // The dialog opened by the row's share button offers sharing to other apps.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.share_social).performClick();
        android.app.DownloadManager downloads = (android.app.DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        android.app.DownloadManager.Request request = null;
        // Request ids 0 through 4 are tried until one returns a request.
        for (long id = 0; id < 5 && request == null; id++) request = shadowOf(downloads).getRequest(id);
        // The title must be the photo's own name from the server data.
        assertEquals("alphabet.png", shadowOf(request).getTitle().toString());
    }
}
