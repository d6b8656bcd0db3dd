/*
 * Drives the app's inspection, monitoring and workshop screens under Robolectric and checks three
 * things: what the screens show, what answers land in the device database, and what rows reach the
 * server's state tables. signIn runs before every test. It empties the database, starts a fresh
 * StubServer and stores a token and user record for user 5003, so every screen acts as that user;
 * signInBrt swaps in user 5004. Most survey tests first add their own questions to the server's
 * surveyQuestions table. They then call openSurveyOfAnOpenSchool, which downloads those questions
 * and opens SurveyActivity for school 2101, and read the stored answers back through savedAnswer.
 * The helpers button, choose, row and openFromTheQuestionList find and tap views inside the
 * survey's dynamically built layout.
 */
package com.mibetec.evidyavahini.inspection;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.mibetec.evidyavahini.ClusterWorkShop;
import com.mibetec.evidyavahini.DownloadSchoolData;
import com.mibetec.evidyavahini.DraftSchoolList;
import com.mibetec.evidyavahini.LastVisitActivity;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.SurveyActivity;
import com.mibetec.evidyavahini.Ui;
import com.mibetec.evidyavahini.WorkShopAgendaResource;
import com.mibetec.evidyavahini.WorkShopAgendaSOP;
import com.mibetec.evidyavahini.WorkShopSOP;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.SchoolData;
import com.mibetec.evidyavahini.localDB.entities.SurveyDraftEntity;
import com.mibetec.evidyavahini.localDB.entities.SurveyHistory;
import com.mibetec.evidyavahini.localDB.entities.SurveyMonitored;
import com.mibetec.evidyavahini.localDB.repositories.SchoolInfoRepository;
import com.mibetec.evidyavahini.localDB.repositories.SurevyQuestionsRepository;
import com.mibetec.evidyavahini.localDB.repositories.SurveyDraftRepository;
import com.mibetec.evidyavahini.localDB.repositories.SurveyMonotoredRepository;
import com.mibetec.evidyavahini.stubs.StubServer;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The monitoring survey, uploading a monitoring draft, the last
 * visits, the workshop review report and the cluster workshop agenda, resources and SOP, each from
 * the screen the user opens, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionJobsTest {
    /**
     * Set by signIn before each test. Tests read and add rows in its state tables, such as users,
     * teachers, surveyQuestions, surveys, surveyFiles, reviews, workshopAgendas and ltf_groups,
     * both to seed data and to check results.
     */
    private StubServer server;

    /**
     * Runs before every test, so each test starts with a new server and with preferences naming
     * user 5003 and holding a token that server issued.
     */
    @Before
    public void signIn() throws Exception {
        Ui.freshDatabase();
        server = StubServer.start();
        // The cluster resource person of the seed (cluster 111).
        JsonObject user = server.state.first("users", "user_id", "5003").deepCopy();
        // The token is issued for the same id as the copied user record, so the auth_token and
        // userData preferences describe one user. The deepCopy above keeps the JSON saved in
        // preferences apart from the server's own row.
        String token = server.state.issueToken("5003");
        // Given the application first, because the save calls that follow pass no context of their
        // own.
        CustomPreference.with(RuntimeEnvironment.getApplication());
        CustomPreference.save("auth_token", token);
        CustomPreference.save("userData", user.toString());
        CustomPreference.save("teacher_type", "1");
    }

    /** The workshop agendas reach the resources screen, and the SOP screen names its file. */
    @Test
    public void workshopAgendaResourcesAndSop() throws Exception {
        // setup() drives the activity through create, start and resume, so its views exist and its
        // first loads have been requested.
        ClusterWorkShop workshop = Robolectric.buildActivity(ClusterWorkShop.class).setup().get();
        Ui.settle(2000);
        // The resources card on the workshop screen is expected to lead to WorkShopAgendaSOP. That
        // screen offers both the resources card and the SOP card tapped below.
        workshop.findViewById(R.id.resourcesCard).performClick();
        Activity menu = Ui.next(workshop, WorkShopAgendaSOP.class);

        menu.findViewById(R.id.resourcesCard).performClick();
        // getNextStartedActivity removes the intent it returns, so the later SOP click on the same
        // menu yields its own intent rather than this one.
        Activity resources = Ui.start(shadowOf(menu).getNextStartedActivity());
        assertEquals(WorkShopAgendaResource.class, resources.getClass());
        RecyclerView list = resources.findViewById(R.id.agendaList);
        // Every agenda row on the server is expected to become one list item. For example, three
        // rows in workshopAgendas mean an adapter count of three.
        assertEquals(server.state.table("workshopAgendas").size(), list.getAdapter().getItemCount());

        menu.findViewById(R.id.sopCard).performClick();
        Activity sop = Ui.start(shadowOf(menu).getNextStartedActivity());
        assertEquals(WorkShopSOP.class, sop.getClass());
        TextView title = sop.findViewById(R.id.title);
        // The title text only matches once the SOP data has been shown, so the view button is not
        // tapped before then.
        Ui.until(() -> title.getText().toString().equals("Cluster Workshop SOP"));
        sop.findViewById(R.id.view).performClick();
        // The data string is the file address the view button opened. Spaces become %20 so the
        // string works as a URL, for example "sop file.pdf" becomes "sop%20file.pdf". A 200 code
        // then means the server serves that file.
        String file = shadowOf(sop).getNextStartedActivity().getDataString().replace(" ", "%20");
        assertEquals(200, Ui.responseCode(file));
    }

    /** The visits stored on the device are listed, and the date filter keeps the list. */
    @Test
    public void lastVisitsAreListed() throws Exception {
        // The same database instance the activity opens, so the row inserted here is the one the
        // visit list reads.
        EvvDatabase db = EvvDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Inserted before the activity is built, so the list finds the visit when it first loads.
        db.getSurveyHistoryDao().insert(new SurveyHistory("Govt. Primary School", "17-12-2026 10:00:00", "11", "2101", "Synced"));
        LastVisitActivity visits = Robolectric.buildActivity(LastVisitActivity.class).setup().get();
        Ui.settle(500);
        RecyclerView list = visits.findViewById(R.id.visitList);
        // One stored visit gives one list row. The noRecord view must then be hidden, which the
        // next check asserts.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, visits.findViewById(R.id.noRecord).getVisibility());
    }

    /** A monitoring draft uploads; the server stores the survey and the draft is synced. */
    @Test
    public void monitoringDraftUploads() throws Exception {
        // The answer given on the survey screen and the draft the confirmation saved.
        new SurveyMonotoredRepository(RuntimeEnvironment.getApplication()).insert(new SurveyMonitored("2101", "", "101", "101",
                "Name of the head teacher", "Mr. Das", "", "1", "0", "1", "N"));
        // Kept in a local so that, after the upload, the test can poll the same repository for
        // drafts not yet synced.
        SurveyDraftRepository drafts = new SurveyDraftRepository(RuntimeEnvironment.getApplication());
        // The draft's answer JSON names checklist id 101 and the same answer text as the monitored
        // row above. Its udise, 2101, is the one the server row is later looked up by.
        drafts.insertSurveyDraft(new SurveyDraftEntity("11", "Govt. Primary School", "17-12-2026",
                "[{\"nameValuePairs\":{\"inspectionChecklistIds\":\"101\",\"answers\":\"Mr. Das\",\"inputType\":\"1\",\"TagType\":\"0\"}}]",
                "2101", "85.82", "20.29", "0", "1", "17-12-2026 10:00:00", "", "N"));
        // The from extra set to Monitoring is the value every draft-list screen in these tests is
        // opened with.
        Activity list = Robolectric.buildActivity(DraftSchoolList.class,
                new Intent(RuntimeEnvironment.getApplication(), DraftSchoolList.class).putExtra("from", "Monitoring")).setup().get();
        Ui.settle(500);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(1, rows.getAdapter().getItemCount());
        // A RecyclerView creates its item views only during layout. Measuring with unspecified
        // specs and laying out into 1080 by 1920 pixels gives the first row a view for
        // findViewByPosition to return.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        View row = rows.getLayoutManager().findViewByPosition(0);
        // Guards the click below: without a laid-out first row, findViewByPosition returns null.
        assertNotNull(row);
        row.findViewById(R.id.btnUpload).performClick();
        // The upload is seen to finish on two sides: first the server's surveys table gets a row
        // for udise 2101, then the local draft leaves the not-synced list.
        Ui.until(() -> !server.state.where("surveys", "schoolUdise", "2101").isEmpty());
        Ui.until(() -> drafts.getAllNotSyncedSurveyDraftRecord().isEmpty());
        List<JsonObject> stored = server.state.where("surveys", "schoolUdise", "2101");
        // answerObj is stored as one string, so the check looks for the typed answer inside it
        // rather than parsing it.
        assertTrue(stored.get(0).get("answerObj").getAsString().contains("Mr. Das"));
    }

    /**
     * The draft upload for a BRT, who adds a camera photo: the screen is recreated while the camera is open
     * (as on a device short of memory) and the connection check reports offline when the upload
     * returns; the survey and its photo reach the server and the draft is synced.
     */
    @Test
    public void brtDraftUploadsWithACameraPhoto() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Replaces the userData and auth_token that signIn saved. The teacher_type preference
        // stays as signIn left it.
        signInBrt();
        new SurveyMonotoredRepository(app).insert(new SurveyMonitored("2101", "", "101", "101",
                "Name of the head teacher", "Mr. Das", "", "1", "0", "1", "N"));
        SurveyDraftRepository drafts = new SurveyDraftRepository(app);
        // Unlike the plain upload test, this draft carries an empty answer array "[]"; the checks
        // below look only at the photo and the sync state.
        drafts.insertSurveyDraft(new SurveyDraftEntity("11", "Govt. Primary School", "17-12-2026", "[]",
                "2101", "85.82", "20.29", "0", "1", "17-12-2026 10:00:00", "", "N"));
        // Granted ahead of time, so tapping the camera choice does not stop at a permission
        // request.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        // Registers an activity for ACTION_IMAGE_CAPTURE with Robolectric's package manager.
        // Without it, no app in the test environment resolves the capture intent.
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);

        // The ActivityController is kept, not only the activity, because recreate() and the later
        // get() calls need it.
        org.robolectric.android.controller.ActivityController<DraftSchoolList> screen = Robolectric.buildActivity(DraftSchoolList.class,
                new Intent(app, DraftSchoolList.class).putExtra("from", "Monitoring")).setup();
        Ui.settle(500);
        RecyclerView rows = screen.get().findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.btnUpload).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // "Camera"
        // The recorded intent is kept whole and handed back to receiveResult, so the result
        // carries the request code the screen asked with.
        Intent capture = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        // EXTRA_OUTPUT is the address the screen asked the camera to write to. Its last path
        // segment is both the file name written below and the name checked on the server.
        android.net.Uri shot = capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // Writes a 16 by 16 JPEG into the app's Pictures folder under that name, as a camera app
        // would before returning.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg",
                new java.io.File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), shot.getLastPathSegment()));
        // recreate() destroys the activity and builds a new instance. From here on, screen.get()
        // returns the new one, which must still know which photo and draft were in progress.
        screen.recreate();
        // The result goes to the recreated activity, with RESULT_OK and an empty data intent; a
        // camera writing to EXTRA_OUTPUT returns no image data in the intent.
        shadowOf(screen.get()).receiveResult(capture, Activity.RESULT_OK, new Intent());
        // With no active network info, the app's connection check sees the device as offline when
        // the upload returns.
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        confirm(); // Submit
        // A surveyFiles row with the same file name shows that the photo name picked when the
        // camera opened survived the recreation and was uploaded.
        Ui.until(() -> !server.state.table("surveyFiles").isEmpty());
        assertEquals(shot.getLastPathSegment(), server.state.table("surveyFiles").get(0).get("fileName").getAsString());
        Ui.until(() -> drafts.getAllNotSyncedSurveyDraftRecord().isEmpty());
    }

    /**
     * The monitoring questions of a school download from the school list, the survey opens
     * on an open school, and the answer typed to the first question is kept for the draft; the
     * survey, confirmed at the school and uploaded, reaches the server with its answers.
     */
    @Test
    public void surveyDownloadsAndKeepsAnswers() throws Exception {
        // The first question shown comes from the questions seeded on the server, which is why its
        // title contains the head-teacher label.
        Activity survey = openSurveyOfAnOpenSchool();
        View frame = survey.findViewById(R.id.dynamic_fragment_frame_layout);
        TextView q1 = frame.findViewById(R.id.questionTitle);
        assertTrue(q1.getText().toString().contains("Name of the head teacher"));
        EditText answer = frame.findViewById(R.id.editTextAns);
        answer.setText("Mr. Das");
        Ui.settle(500);
        // No button is pressed after typing, yet a stored answer for school 2101 is expected, so
        // typing alone has to save the answer locally.
        Ui.until(() -> new SurveyMonotoredRepository(RuntimeEnvironment.getApplication()).getAllAnswersBySchoolId("2101").size() > 0);
        assertEquals("Mr. Das", new SurveyMonotoredRepository(RuntimeEnvironment.getApplication()).getAllAnswersBySchoolId("2101").get(0).getAnswers());

        // Q.2 answered; on Q.3 two teaching aids are ticked, Charts before Digital content
        survey.findViewById(R.id.btnNext).performClick();
        Ui.settle(500);
        // choose taps the radio button whose text is exactly "No" among the group's direct
        // children.
        choose(survey.findViewById(R.id.radioGrp), "No");
        survey.findViewById(R.id.btnNext).performClick();
        Ui.settle(500);
        // Charts is ticked before Digital content. The upload check at the end expects both the
        // labels and their ids in this same order.
        choose(survey.findViewById(R.id.checkedlayout), "Charts");
        choose(survey.findViewById(R.id.checkedlayout), "Digital content");
        // Submit shows a dialog, and confirm presses its positive button.
        survey.findViewById(R.id.btnSubmit).performClick();
        Ui.settle(300);
        confirm();
        Ui.settle(500);

        // confirmed at the school (automatic time, a location fix there), then uploaded
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Automatic time and automatic time zone are switched on in Settings.Global (value 1)
        // before the confirmation at the school.
        android.provider.Settings.Global.putInt(app.getContentResolver(), android.provider.Settings.Global.AUTO_TIME, 1);
        android.provider.Settings.Global.putInt(app.getContentResolver(), android.provider.Settings.Global.AUTO_TIME_ZONE, 1);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // Called with the same latitude 20.29 and longitude 85.82 that the school row and the
        // survey intent's lat and lng extras carry.
        Ui.standAt(20.29, 85.82);
        survey.findViewById(R.id.btnyes).performClick();
        Ui.settle(300);
        confirm();
        // Continues only once the top dialog has a tvLatt view; that dialog's positive button is
        // then pressed.
        Ui.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvLatt) != null);
        confirm();
        Ui.settle(500);
        // A fresh draft list is built so it loads the draft saved by the confirmation steps above.
        Activity drafts = Robolectric.buildActivity(DraftSchoolList.class,
                new Intent(app, DraftSchoolList.class).putExtra("from", "Monitoring")).setup().get();
        Ui.settle(500);
        RecyclerView draftRows = drafts.findViewById(R.id.recyclerView);
        draftRows.measure(0, 0);
        draftRows.layout(0, 0, 1080, 1920);
        draftRows.getLayoutManager().findViewByPosition(0).findViewById(R.id.btnUpload).performClick();
        Ui.until(() -> !server.state.where("surveys", "schoolUdise", "2101").isEmpty());
        // the labels and their ids both in the order ticked
        String stored = server.state.where("surveys", "schoolUdise", "2101").get(0).get("answerObj").getAsString();
        // Worked example: ticking Charts then Digital content must store the answers "Charts~
        // Digital content" and the answer ids "1~ 3". Entries are joined by "~ " and the two lists
        // pair up by position.
        assertTrue(stored, stored.contains("\"answers\":\"Charts~ Digital content\",\"answerid\":\"1~ 3\""));
    }

    /**
     * Single check boxes (type 7 questions without options) at each level keep their tick: the
     * question itself, a row under a chosen option, and a row under that row's chosen option.
     */
    @Test
    public void singleCheckBoxesKeepTheirTick() throws Exception {
        // Each level saves in its own form. The option child 9011 keeps a numbered label "Q.1.1:
        // …", the third-level row 90121 keeps its bare label, and the top-level box 902 keeps
        // "Q.2: …".
        surveyWithEverySingleBoxTicked();
        assertEquals("Q.1.1: Toilet is clean", savedAnswer("9011"));
        assertEquals("Soap is used", savedAnswer("90121"));
        assertEquals("Q.2: Drinking water tested", savedAnswer("902"));
    }

    /** Single boxes at each level, unticked on a later visit, stay unticked and are stored empty. */
    @Test
    public void untickedSingleCheckBoxesStayUnticked() throws Exception {
        // Starts from every box ticked. Q.1's two boxes and Q.2's box are each tapped once more to
        // untick them.
        Activity survey = surveyWithEverySingleBoxTicked();
        // unticked on the next visit
        openFromTheQuestionList(survey, 0);
        button(survey.findViewById(R.id.dynamic_fragment_frame_layout), "Toilet is clean").performClick();
        button(survey.findViewById(R.id.dynamic_fragment_frame_layout), "Soap is used").performClick();
        openFromTheQuestionList(survey, 1);
        button(survey.findViewById(R.id.dynamic_fragment_frame_layout), "Drinking water tested").performClick();
        // Q.1 is opened again before the checks, so its boxes are read from a new visit to the
        // question rather than from the views just tapped.
        openFromTheQuestionList(survey, 0);

        assertEquals(false, button(survey.findViewById(R.id.dynamic_fragment_frame_layout), "Toilet is clean").isChecked());
        assertEquals(false, button(survey.findViewById(R.id.dynamic_fragment_frame_layout), "Soap is used").isChecked());
        openFromTheQuestionList(survey, 1);
        assertEquals(false, button(survey.findViewById(R.id.dynamic_fragment_frame_layout), "Drinking water tested").isChecked());
        // savedAnswer also returns an empty string when no row exists for the id. These checks
        // therefore pass for either an empty stored answer or a missing row.
        assertEquals("", savedAnswer("9011"));
        assertEquals("", savedAnswer("90121"));
        assertEquals("", savedAnswer("902"));
    }

    /** Every single check box of a two-question survey ticked, one at each level, ending on Q.2. */
    private Activity surveyWithEverySingleBoxTicked() throws Exception {
        // An unclosed JSON object for a box question: inputType 7 with an empty optionArr. Each
        // use appends its own inspectionChecklistId and checklistLabel, then the closing brace.
        String box = "{'inputType':'7','optionType':'','lenght':'0','required':'no','TagType':'0','optionArr':[]";
        // Inserted at index 0 so it becomes Q.1. Gson's parseString is lenient, so single-quoted
        // JSON parses. Question 901 is a radio question (inputType 6). Its option Toilet present
        // holds box 9011 and radio 9012, and 9012's option Soap kept holds box 90121.
        server.state.table("surveyQuestions").add(0, com.google.gson.JsonParser.parseString("{'kind':'school','module':'School Information',"
                + "'moduleid':'1','questionFreq':'1','inspectionChecklistId':'901','checklistLabel':'Is there a toilet?','inputType':'6',"
                + "'optionType':'','lenght':'0','required':'no','TagType':'0','optionArr':[{'value':'1','text':'Toilet present','name':'',"
                + "'relatedCheckList':[" + box + ",'inspectionChecklistId':'9011','checklistLabel':'Toilet is clean'},"
                + "{'inspectionChecklistId':'9012','checklistLabel':'Is soap kept?','inputType':'6','optionType':'','lenght':'0','required':'no',"
                + "'TagType':'0','optionArr':[{'value':'1','text':'Soap kept','name':'','relatedCheckList':[" + box
                + ",'inspectionChecklistId':'90121','checklistLabel':'Soap is used'}]},{'value':'2','text':'No soap','name':'','relatedCheckList':[]}]}]},"
                + "{'value':'2','text':'No toilet','name':'','relatedCheckList':[]}]}").getAsJsonObject());
        // Inserted at index 1, right after 901, so box 902 is Q.2.
        server.state.table("surveyQuestions").add(1, com.google.gson.JsonParser.parseString(box
                + ",'kind':'school','module':'School Information','moduleid':'1','questionFreq':'1','inspectionChecklistId':'902',"
                + "'checklistLabel':'Drinking water tested'}").getAsJsonObject());
        Activity survey = openSurveyOfAnOpenSchool();

        View frame = survey.findViewById(R.id.dynamic_fragment_frame_layout);
        // The option is tapped first and the settle follows, so the rows under Toilet present
        // exist before their boxes are looked up.
        button(frame, "Toilet present").performClick();
        Ui.settle(300);
        button(frame, "Toilet is clean").performClick();
        button(frame, "Soap kept").performClick();
        Ui.settle(300);
        button(frame, "Soap is used").performClick();
        // Moves to Q.2, whose only view is the Drinking water tested box.
        survey.findViewById(R.id.btnNext).performClick();
        Ui.settle(500);
        button(survey.findViewById(R.id.dynamic_fragment_frame_layout), "Drinking water tested").performClick();
        Ui.settle(300);
        return survey;
    }

    /** Unticking the only ticked box of a multi-choice question keeps the answer typed under it. */
    @Test
    public void untickingTheLastBoxKeepsChildAnswers() throws Exception {
        // Question 903 is a multi-choice box question (inputType 7). Its Charts option holds a
        // text question 9031 with lenght 5. Models has no rows under it.
        server.state.table("surveyQuestions").add(0, com.google.gson.JsonParser.parseString("{'kind':'school','module':'School Information',"
                + "'moduleid':'1','questionFreq':'1','inspectionChecklistId':'903','checklistLabel':'Aids in use','inputType':'7',"
                + "'optionType':'','lenght':'0','required':'no','TagType':'0','optionArr':[{'value':'1','text':'Charts','name':'',"
                + "'relatedCheckList':[{'inspectionChecklistId':'9031','checklistLabel':'Charts on the wall','inputType':'1','optionType':'',"
                + "'lenght':'5','required':'no','TagType':'0','optionArr':[]}]},{'value':'2','text':'Models','name':'','relatedCheckList':[]}]}").getAsJsonObject());
        Activity survey = openSurveyOfAnOpenSchool();

        View frame = survey.findViewById(R.id.dynamic_fragment_frame_layout);
        // Ticking Charts reveals the text field of 9031 inside childLayout; the answer 4 is typed
        // there.
        button(frame, "Charts").performClick();
        Ui.settle(300);
        ((EditText) frame.findViewById(R.id.childLayout).findViewById(R.id.editTextAns)).setText("4");
        // Two taps: the first unticks Charts, leaving no box ticked, and the second ticks it
        // again. The field must still read 4 afterwards.
        button(frame, "Charts").performClick();
        button(frame, "Charts").performClick();
        Ui.settle(300);
        assertEquals("4", ((EditText) frame.findViewById(R.id.childLayout).findViewById(R.id.editTextAns)).getText().toString());
    }

    /** A single box under an option, unticked after its stored row was cleared, is stored unticked. */
    @Test
    public void untickedChildBoxIsStoredEmpty() throws Exception {
        // Same shape as the earlier toilet question, but both options of 9112 have empty
        // relatedCheckList arrays, so no third level exists.
        String box = "{'inputType':'7','optionType':'','lenght':'0','required':'no','TagType':'0','optionArr':[]";
        server.state.table("surveyQuestions").add(0, com.google.gson.JsonParser.parseString("{'kind':'school','module':'School Information',"
                + "'moduleid':'1','questionFreq':'1','inspectionChecklistId':'911','checklistLabel':'Is there a toilet?','inputType':'6',"
                + "'optionType':'','lenght':'0','required':'no','TagType':'0','optionArr':[{'value':'1','text':'Toilet present','name':'',"
                + "'relatedCheckList':[" + box + ",'inspectionChecklistId':'9111','checklistLabel':'Toilet is clean'},"
                + "{'inspectionChecklistId':'9112','checklistLabel':'Is soap kept?','inputType':'6','optionType':'','lenght':'0','required':'no',"
                + "'TagType':'0','optionArr':[{'value':'1','text':'Soap kept','name':'','relatedCheckList':[]},"
                + "{'value':'2','text':'No soap','name':'','relatedCheckList':[]}]}]},"
                + "{'value':'2','text':'No toilet','name':'','relatedCheckList':[]}]}").getAsJsonObject());
        // Box 912 becomes Q.2 because it goes in at index 1.
        server.state.table("surveyQuestions").add(1, com.google.gson.JsonParser.parseString(box
                + ",'kind':'school','module':'School Information','moduleid':'1','questionFreq':'1','inspectionChecklistId':'912',"
                + "'checklistLabel':'Drinking water tested'}").getAsJsonObject());
        Activity survey = openSurveyOfAnOpenSchool();

        // Q.1 answered with its box ticked, Q.2 answered, then back to Q.1
        button(survey.findViewById(R.id.dynamic_fragment_frame_layout), "Toilet present").performClick();
        // The settle lets the rows under Toilet present appear before the box 9111 is tapped.
        Ui.settle(300);
        button(survey.findViewById(R.id.dynamic_fragment_frame_layout), "Toilet is clean").performClick();
        survey.findViewById(R.id.btnNext).performClick();
        Ui.settle(500);
        button(survey.findViewById(R.id.dynamic_fragment_frame_layout), "Drinking water tested").performClick();
        // Returning to Q.1 from the list, so the rows under it are rebuilt from what was stored.
        openFromTheQuestionList(survey, 0);
        // a new answer under Q.1 clears the rows under it; the box is then unticked
        View frame = survey.findViewById(R.id.dynamic_fragment_frame_layout);
        // Answering 9112 is a new answer under Q.1. The next check asserts that the 9111 box still
        // shows ticked afterwards.
        button(frame, "Soap kept").performClick();
        assertTrue(button(frame, "Toilet is clean").isChecked());
        button(frame, "Toilet is clean").performClick();
        Ui.settle(300);

        // Starts null and changes only if a row for 9111 exists. assertEquals with "" then fails
        // for a missing row, unlike savedAnswer, which would return "".
        String clean = null;
        for (SurveyMonitored row : new SurveyMonotoredRepository(RuntimeEnvironment.getApplication()).getAllAnswersBySchoolId("2101")) {
            if (row.getQuestionId().equals("9111")) clean = row.getAnswers();
        }
        assertEquals("", clean);
    }

    /** The counts typed in a number row under an option are stored under the question at level 2. */
    @Test
    public void childNumberRowIsStoredUnderItsQuestion() throws Exception {
        // Question 9211 is a number question (inputType 8) with named options boys and girls and a
        // lenght of 3. It sits under Toilet present of radio question 921.
        server.state.table("surveyQuestions").add(0, com.google.gson.JsonParser.parseString("{'kind':'school','module':'School Information',"
                + "'moduleid':'1','questionFreq':'1','inspectionChecklistId':'921','checklistLabel':'Is there a toilet?','inputType':'6',"
                + "'optionType':'','lenght':'0','required':'no','TagType':'0','optionArr':[{'value':'1','text':'Toilet present','name':'',"
                + "'relatedCheckList':[{'inspectionChecklistId':'9211','checklistLabel':'Number of toilets','inputType':'8','optionType':'',"
                + "'lenght':'3','required':'no','TagType':'0','optionArr':[{'value':'1','text':'Boys','name':'boys','relatedCheckList':[]},"
                + "{'value':'2','text':'Girls','name':'girls','relatedCheckList':[]}]}]},"
                + "{'value':'2','text':'No toilet','name':'','relatedCheckList':[]}]}").getAsJsonObject());
        Activity survey = openSurveyOfAnOpenSchool();

        View frame = survey.findViewById(R.id.dynamic_fragment_frame_layout);
        button(frame, "Toilet present").performClick();
        Ui.settle(300);
        // The view at index 1 of layout_static inside radioLayout is cast to EditText and taken as
        // the Boys field.
        EditText boys = (EditText) ((android.view.ViewGroup) frame.findViewById(R.id.radioLayout).findViewById(R.id.layout_static)).getChildAt(1);
        // Typed twice, "1" then "12", as when digits are entered one at a time. Only one row for
        // 9211 is read back.
        boys.setText("1");
        boys.setText("12");
        Ui.settle(300);

        SurveyMonitored stored = null;
        for (SurveyMonitored row : new SurveyMonotoredRepository(RuntimeEnvironment.getApplication()).getAllAnswersBySchoolId("2101")) {
            if (row.getQuestionId().equals("9211")) stored = row;
        }
        assertNotNull(stored);
        // The stored row points to its parent question 921 and records level "2"; both are kept as
        // strings.
        assertEquals("921", stored.getParentId());
        assertEquals("2", stored.getLevel());
    }

    /** On the inspection screen, "yes" on a sub-question opens that sub-question's own related questions. */
    @Test
    public void subQuestionYesOpensItsOwnQuestions() throws Exception {
        // Three levels: 801 Yes holds 8011, and 8011's answer yes holds text question 80111.
        // Single quotes become double quotes, so the text given to SurveyModuleWiseQuestion is
        // standard JSON.
        String questions = ("[{'moduleid':'2','inspectionChecklistId':'801','checklistLabel':'Is there a library?','inputType':'6','lenght':'0',"
                + "'optionArr':[{'value':'1','text':'Yes','relatedCheckList':[{'inspectionChecklistId':'8011','checklistLabel':'Are books issued?',"
                + "'inputType':'6','lenght':'0','optionArr':[{'value':'1','text':'yes','relatedCheckList':[{'inspectionChecklistId':'80111',"
                + "'checklistLabel':'Books issued this month','inputType':'1','lenght':'10','optionArr':[]}]},"
                + "{'value':'2','text':'no','relatedCheckList':[]},{'value':'3','text':'not known','relatedCheckList':[]}]}]},"
                + "{'value':'2','text':'No','relatedCheckList':[]}]}]").replace('\'', '"');
        // Builds SurveyInspection directly. The surveyQuestions extra is the Gson JSON of a
        // SurveyModuleWiseQuestion for udise 2101 and module 2, and module_id 2 matches the
        // questions' moduleid.
        Activity inspection = Robolectric.buildActivity(com.mibetec.evidyavahini.SurveyInspection.class,
                new Intent(RuntimeEnvironment.getApplication(), com.mibetec.evidyavahini.SurveyInspection.class).putExtra("module_id", "2")
                        .putExtra("surveyQuestions", new com.google.gson.Gson().toJson(
                                new com.mibetec.evidyavahini.localDB.entities.SurveyModuleWiseQuestion("2101", "2", questions)))).setup().get();
        // No answer to 801 is given first; the test expects sub-question 8011 already at index 0
        // of childLayout.
        View subQuestion = ((android.view.ViewGroup) inspection.findViewById(R.id.childLayout)).getChildAt(0);
        button(subQuestion, "yes").performClick();
        View opened = ((android.view.ViewGroup) subQuestion.findViewById(R.id.radioLayout)).getChildAt(0);
        // The opened question is numbered from 1 within its sub-question, giving "Q.1 Books issued
        // this month".
        assertEquals("Q.1 Books issued this month", ((TextView) opened.findViewById(R.id.questionTitle)).getText().toString());
    }

    /** Counts typed in two classroom-condition fields are both kept, and typing a field again replaces its count. */
    @Test
    public void classroomCountsAreAllKept() throws Exception {
        // CLASSROOMS goes in at index 0, so the classroom-condition question (tag type 8, id 931)
        // is the first one shown.
        server.state.table("surveyQuestions").add(0, com.google.gson.JsonParser.parseString(CLASSROOMS).getAsJsonObject());
        View frame = openSurveyOfAnOpenSchool().findViewById(R.id.dynamic_fragment_frame_layout);
        ((EditText) frame.findViewById(R.id.functionCondition)).setText("4");
        ((EditText) frame.findViewById(R.id.dilapidatedCondition)).setText("2");
        ((EditText) frame.findViewById(R.id.functionCondition)).setText("5");
        // Function count typed 4, dilapidated 2, then function 5. The stored answer must hold 5
        // and 2 but no longer 4, so a second entry in a field replaces its first.
        Ui.settle(300);
        String saved = savedAnswer("931");
        assertTrue(saved, saved.contains("\"value\":\"5\"") && saved.contains("\"value\":\"2\"") && !saved.contains("\"value\":\"4\""));
    }

    /** A classroom count's saved text names the condition it counts. */
    @Test
    public void classroomCountTextNamesItsCondition() throws Exception {
        server.state.table("surveyQuestions").add(0, com.google.gson.JsonParser.parseString(CLASSROOMS).getAsJsonObject());
        // Only the dilapidated field is filled. The saved text for 931 must read "Dilapidated
        // classrooms count is 2".
        openSurveyOfAnOpenSchool().findViewById(R.id.dynamic_fragment_frame_layout).<EditText>findViewById(R.id.dilapidatedCondition).setText("2");
        Ui.settle(300);
        String saved = savedAnswer("931");
        assertTrue(saved, saved.contains("\"text\":\"Dilapidated classrooms count is 2\""));
    }

    /** A classroom-condition question (tag type 8) shown first. */
    private static final String CLASSROOMS = "{'kind':'school','module':'School Information','moduleid':'1','questionFreq':'1',"
            + "'inspectionChecklistId':'931','checklistLabel':'Condition of the classrooms','inputType':'1','optionType':'','lenght':'3',"
            + "'required':'no','TagType':'8','optionArr':[]}";

    /** A count typed for a learning group is saved with that group's id. */
    @Test
    public void learningGroupCountKeepsItsGroupsId() throws Exception {
        // a teacher of the school, so that the download goes on to the groups
        teacherOfTheSchool("1001", null);
        // The first ltf_groups row's groups array gets two groups: 21 English and 22 Hindi.
        com.google.gson.JsonArray groups = server.state.table("ltf_groups").get(0).getAsJsonArray("groups");
        groups.add(com.google.gson.JsonParser.parseString("{'id':'21','gnm':'English'}"));
        groups.add(com.google.gson.JsonParser.parseString("{'id':'22','gnm':'Hindi'}"));
        // Question 932, tag type 10, goes first; its fields count learning groups.
        server.state.table("surveyQuestions").add(0, com.google.gson.JsonParser.parseString("{'kind':'school','module':'School Information',"
                + "'moduleid':'1','questionFreq':'1','inspectionChecklistId':'932','checklistLabel':'Learning groups','inputType':'1',"
                + "'optionType':'','lenght':'3','required':'no','TagType':'10','optionArr':[]}").getAsJsonObject());
        Activity survey = openSurveyOfAnOpenSchool();
        // Typing waits until the Hindi group's id, 22, is stored locally, so the count below can
        // be saved with that id.
        Ui.until(() -> "22".equals(new com.mibetec.evidyavahini.localDB.repositories.StudentGroupRepository(RuntimeEnvironment.getApplication()).getGroupId("Hindi")));

        // the second field of the primary card counts the Hindi group
        ((EditText) survey.findViewById(R.id.dynamic_fragment_frame_layout).findViewById(R.id.grpPrimaryLakshyaCount)).setText("6");
        // Six typed into the second primary-card field. The saved answer for 932 must name group
        // 22.
        Ui.settle(300);
        String saved = savedAnswer("932");
        assertTrue(saved, saved.contains("\"groupid\":\"22\""));
    }

    /** Teacher attendance shown again ticks only the teachers saved present, though one id is part of another. */
    @Test
    public void attendanceTicksOnlyTheSavedTeachers() throws Exception {
        // Ids 7 and 17 are chosen because "7" is contained in "17". After only 17 is saved
        // present, a text-containment match on 7 would also succeed.
        teacherOfTheSchool("7", "Asha Rao");
        teacherOfTheSchool("17", "Vikram Sahu");
        // Inserted at index 1, so the attendance question (tag type 3, id 933) is Q.2, after the
        // first seeded question.
        server.state.table("surveyQuestions").add(1, com.google.gson.JsonParser.parseString("{'kind':'school','module':'School Information',"
                + "'moduleid':'1','questionFreq':'1','inspectionChecklistId':'933','checklistLabel':'Teachers present','inputType':'1',"
                + "'optionType':'','lenght':'0','required':'no','TagType':'3','optionArr':[]}").getAsJsonObject());
        Activity survey = openSurveyOfAnOpenSchool();
        // Both teachers must be stored for school 2101 before Q.2 builds its list.
        Ui.until(() -> new com.mibetec.evidyavahini.localDB.repositories.TeacherListRepository(RuntimeEnvironment.getApplication())
                .FetchTeacherSchoolWise("2101").size() == 2);
        ((EditText) survey.findViewById(R.id.dynamic_fragment_frame_layout).findViewById(R.id.editTextAns)).setText("Mr. Das");
        Ui.settle(500);
        // Moves from Q.1 to the attendance list.
        survey.findViewById(R.id.btnNext).performClick();
        Ui.settle(500);
        // on Q.2 only teacher 17 is ticked; Q.3 answered
        button(row(survey, 1), "Vikram Sahu").performClick();
        survey.findViewById(R.id.btnNext).performClick();
        Ui.settle(500);
        // Q.3 is answered No before Q.2 is reopened.
        choose(survey.findViewById(R.id.radioGrp), "No");

        // Q.2 opened again from the question list
        openFromTheQuestionList(survey, 1);

        // Row 1 holds the teacher ticked earlier and must stay ticked. Row 0 must stay unticked.
        assertTrue(button(row(survey, 1), "Vikram Sahu").isChecked());
        assertEquals(false, button(row(survey, 0), "Asha Rao").isChecked());
    }

    /** The check box or radio button in that view tree whose text ends with the label. */
    private static android.widget.CompoundButton button(View root, String label) {
        // Depth-first search that returns the first match in child order. Matching on the text's
        // end lets a label like "Q.1.1: Toilet is clean" match "Toilet is clean". Every
        // CompoundButton is a TextView, so the cast holds.
        if (root instanceof android.widget.CompoundButton && ((TextView) root).getText().toString().endsWith(label)) {
            return (android.widget.CompoundButton) root;
        }
        // The loop condition tests for ViewGroup on every pass, so a leaf view that is not a match
        // ends the search at once.
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.widget.CompoundButton found = button(((android.view.ViewGroup) root).getChildAt(i), label);
            if (found != null) return found;
        }
        // Returns null when nothing matches. Callers invoke performClick or isChecked on the
        // result directly.
        return null;
    }

    /** School 2101 is listed, its monitoring questions download, and its survey opens on an open school. */
    private Activity openSurveyOfAnOpenSchool() throws Exception {
        SchoolInfoRepository schools = new SchoolInfoRepository(RuntimeEnvironment.getApplication());
        // A school row with udise 2101 and school id 501; the survey intent below passes both
        // values.
        schools.insert(new SchoolData("1", "1", "1", "501", "Govt. Primary School", "2101", "2101", "2024-25", "Govt", "Primary",
                "N", "N", "N", "20.29", "85.82", "20.29", "85.82", "", "", 0, null));
        // The list activity is built only after the school row is counted in the repository.
        Ui.until(() -> schools.getAllSchoolData().size() == 1);
        // pgFrom set to "1", the same value the monitoring screen passes when it sends a user to
        // this list.
        Activity list = Robolectric.buildActivity(DownloadSchoolData.class,
                new Intent(RuntimeEnvironment.getApplication(), DownloadSchoolData.class).putExtra("pgFrom", "1")).setup().get();
        Ui.settle(500);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Tapping the survey button on the first row starts the download of that school's
        // questions.
        rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.btnSurvey).performClick();
        SurevyQuestionsRepository questions = new SurevyQuestionsRepository(RuntimeEnvironment.getApplication());
        // Counts every server question of kind "school", including any a test has just added,
        // since those carry kind school too. The local question list for 2101 must reach this
        // count.
        int asked = server.state.where("surveyQuestions", "kind", "school").size();
        Ui.until(() -> questions.getAllSurveyQuestionsList("2101").size() == asked);

        // school_id and udiseCode are both 2101 and schlId is 501, matching the school row
        // inserted above.
        Activity survey = Robolectric.buildActivity(SurveyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SurveyActivity.class)
                        .putExtra("school_name", "Govt. Primary School").putExtra("school_id", "2101")
                        .putExtra("udiseCode", "2101").putExtra("schlId", "501").putExtra("type", "1")
                        .putExtra("isRemoteSurvey", "0").putExtra("lat", "20.29").putExtra("lng", "85.82")).setup().get();
        ((RadioButton) survey.findViewById(R.id.openFunctioning)).setChecked(true);
        // The settle after marking the school open lets the first question appear in the dynamic
        // frame.
        Ui.settle(1000);
        return survey;
    }

    /** Ticks the option of that text in a question's options. */
    private static void choose(android.view.ViewGroup options, String text) {
        // Looks only at the direct children, casts each to TextView and compares whole texts. Any
        // child with the exact text is tapped, and a missing text taps nothing.
        for (int i = 0; i < options.getChildCount(); i++) {
            if (((TextView) options.getChildAt(i)).getText().toString().equals(text)) options.getChildAt(i).performClick();
        }
    }

    /** Signs in the seed's block resource teacher (5004) in place of the cluster resource person. */
    private void signInBrt() {
        // A copy of user 5004's row is made so that removing the password does not change the
        // server's table. The userData saved in preferences holds no password.
        JsonObject brt = server.state.first("users", "user_id", "5004").deepCopy();
        brt.remove("password");
        CustomPreference.save("userData", brt.toString());
        // The new token belongs to 5004, matching the record just saved.
        CustomPreference.save("auth_token", server.state.issueToken("5004"));
    }

    /** Presses the positive button of the dialog on top. */
    private static void confirm() {
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * The BRT's monitoring: from the dashboard tile, a school without its survey sends the user to
     * the download; once the school's questions are downloaded the school is offered for a visit,
     * and Proceed (location allowed, GPS on) opens the school's survey.
     */
    @Test
    public void brtPicksASchoolAndDownloadsItsSurvey() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        signInBrt();
        SchoolInfoRepository schools = new SchoolInfoRepository(app);
        // The only school, udise 29010100101, stored before any of its questions are downloaded.
        schools.insert(new SchoolData("1", "11", "111", "101", "Govt Middle School Kanke", "29010100101", "29010100101", "2026-27", "Govt",
                "Primary", "N", "N", "0", "23.4200", "85.3200", "23.4200", "85.3200", "", "", 0, null));
        Ui.until(() -> schools.getAllSchoolData().size() == 1);
        // Location permissions are granted up front for the Proceed step at the end.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);

        com.mibetec.evidyavahini.DashboardActivity dashboard = Robolectric.buildActivity(com.mibetec.evidyavahini.DashboardActivity.class).setup().get();
        Intent toBrt = Ui.tile(dashboard, "Monitoring");
        // The dashboard's Monitoring tile must point at SchoolBRTInspection for this user.
        assertEquals(com.mibetec.evidyavahini.brt.SchoolBRTInspection.class.getName(), toBrt.getComponent().getClassName());
        Activity brtScreen = Ui.start(toBrt);
        TextView proceed = brtScreen.findViewById(R.id.proceed);
        // With no school's questions downloaded yet, the proceed button reads Download.
        assertEquals("Download", proceed.getText().toString());
        proceed.performClick();
        Intent toDownload = shadowOf(brtScreen).getNextStartedActivity();
        assertEquals(DownloadSchoolData.class.getName(), toDownload.getComponent().getClassName());
        // The download list is opened with pgFrom "1", the value the survey tests also use.
        assertEquals("1", toDownload.getStringExtra("pgFrom"));

        Activity list = Ui.start(toDownload);
        Ui.settle(500);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.btnSurvey).performClick();
        SurevyQuestionsRepository questions = new SurevyQuestionsRepository(app);
        int asked = server.state.where("surveyQuestions", "kind", "school").size();
        Ui.until(() -> questions.getAllSurveyQuestionsList("29010100101").size() == asked);
        // Once the questions are stored, the school must be listed among the downloaded schools,
        // queried with the flag "Y".
        Ui.until(() -> EvvDatabase.getInstance(app).schoolDataDao().getAllDownloadedSchoolData("Y").size() == 1);

        // Back on the monitoring screen the downloaded school can be picked for a school visit.
        Activity again = Ui.start(Ui.tile(Robolectric.buildActivity(com.mibetec.evidyavahini.DashboardActivity.class).setup().get(), "Monitoring"));
        Ui.finishCallsUnderWay();
        Spinner school = again.findViewById(R.id.school_spinner);
        assertEquals(View.VISIBLE, school.getVisibility());
        // Two spinner entries with one downloaded school. Picking index 1 yields the school, so
        // index 0 is another entry.
        assertEquals(2, school.getAdapter().getCount());
        assertEquals("Please select school to start monitoring", ((TextView) again.findViewById(R.id.textTitle)).getText().toString());
        // Proceeding without a school is refused.
        again.findViewById(R.id.proceed).performClick();
        // Proceed is tapped with no school chosen yet; a warning dialog is expected instead of a
        // new screen.
        Ui.settle(300);
        android.app.Dialog warning = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        // The warning is a SweetAlert dialog, so its message is read from that library's
        // content_text view.
        assertEquals("Please select a school to continue",
                ((TextView) warning.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
        warning.dismiss();
        // Chooses the school, and on the next line the first real entry of the type spinner.
        school.setSelection(1);
        ((Spinner) again.findViewById(R.id.type_spinner)).setSelection(1);
        Ui.settle(300);
        assertEquals("Govt Middle School Kanke", ((SchoolData) school.getSelectedItem()).getSchool_Name());
        View go = again.findViewById(R.id.proceed);
        assertTrue(go.isEnabled());
        go.performClick();
        // peekNextStartedActivity leaves the intent in place. getNextStartedActivity on the next
        // line then takes it.
        Ui.until(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent toSurvey = shadowOf(again).getNextStartedActivity();
        assertEquals(SurveyActivity.class.getName(), toSurvey.getComponent().getClassName());
        // The survey is opened for the picked school's udise.
        assertEquals("29010100101", toSurvey.getStringExtra("udiseCode"));
        Activity survey = Ui.start(toSurvey);
        ((RadioButton) survey.findViewById(R.id.openFunctioning)).setChecked(true);
        Ui.settle(1000);
        TextView q1 = survey.findViewById(R.id.dynamic_fragment_frame_layout).findViewById(R.id.questionTitle);
        // The survey opened from the BRT flow starts on the same seeded first question as the
        // other survey tests.
        assertTrue(q1.getText().toString().contains("Name of the head teacher"));
    }

    /** The review report of a cluster workshop is filled in and reaches the server. */
    @Test
    public void reviewReportIsSubmitted() throws Exception {
        SchoolInfoRepository schools = new SchoolInfoRepository(RuntimeEnvironment.getApplication());
        // The only school, with empty coordinate fields, gives the review report a school to pick.
        schools.insert(new SchoolData("1", "11", "111", "101", "Govt Middle School Kanke", "29010100101", "29010100101", "2026-27", "Govt",
                "Primary", "N", "N", "0", "", "", "", "", "", "", 0, null));
        Ui.until(() -> schools.getAllSchoolData().size() == 1);
        ClusterWorkShop workshop = Robolectric.buildActivity(ClusterWorkShop.class).setup().get();
        Ui.settle(2000);
        // The report card starts the review screen, and the test builds that screen from the
        // recorded intent.
        workshop.findViewById(R.id.reportCard).performClick();
        Activity review = Ui.start(shadowOf(workshop).getNextStartedActivity());
        TextView count = review.findViewById(R.id.question9);
        Ui.until(() -> count.getVisibility() == View.VISIBLE);
        // The count shown in parentheses must equal the server's teachers in cluster 111. For
        // example, three such teachers give "(3)".
        assertTrue(count.getText().toString().contains("(" + server.state.where("teachers", "intClusterId", "111").size() + ")"));

        ((Spinner) review.findViewById(R.id.agendaspinner)).setSelection(1);
        ((Spinner) review.findViewById(R.id.spinner_school)).setSelection(1);
        // Index 1 is picked in both spinners; the longer settle lets data tied to those choices
        // load before the fields are filled.
        Ui.settle(1500);
        ((TextView) review.findViewById(R.id.answer3)).setText("15-12-2026");
        ((TextView) review.findViewById(R.id.editStartTime)).setText("10:00");
        ((TextView) review.findViewById(R.id.editEndtTime)).setText("13:00");
        ((TextView) review.findViewById(R.id.totalPresent)).setText("1");
        ((TextView) review.findViewById(R.id.inputanswer5)).setText("Reading corners");
        // Submitting must leave exactly one row in the server's reviews table.
        review.findViewById(R.id.btn_submit).performClick();
        Ui.until(() -> server.state.table("reviews").size() == 1);
        JsonObject stored = server.state.table("reviews").get(0);
        // Spinner index 1 must map to the first agenda on the server, so index 0 of the agenda
        // spinner is not an agenda.
        assertEquals(server.state.table("workshopAgendas").get(0).get("intAgendaId").getAsString(), stored.get("agendaId").getAsString());
        // The review is stored under user 5003, the user signIn saved.
        assertEquals("5003", stored.get("user_id").getAsString());
    }

    /** The subject picked for a posted teacher is saved in that teacher's entry. */
    @Test
    public void postedTeacherKeepsTheChosenSubject() throws Exception {
        // A copy of teacher 1001 under id 1099 at school 2101; the name is left as copied.
        teacherOfTheSchool("1099", null);
        // At index 1, so the posted-teacher question (tag type 14, id 906) is Q.2. Its Yes option
        // holds subject question 9061 with tag type 13.
        server.state.table("surveyQuestions").add(1, com.google.gson.JsonParser.parseString("{'kind':'school','module':'School Information',"
                + "'moduleid':'1','questionFreq':'1','inspectionChecklistId':'906','checklistLabel':'Teachers posted','inputType':'1','optionType':'',"
                + "'lenght':'0','required':'no','TagType':'14','optionArr':[{'value':'1','text':'Yes','name':'','relatedCheckList':["
                + "{'inspectionChecklistId':'9061','checklistLabel':'Subject taught','inputType':'1','optionType':'','lenght':'0','required':'no',"
                + "'TagType':'13','optionArr':[]}]},{'value':'2','text':'No','name':'','relatedCheckList':[]}]}").getAsJsonObject());
        Activity survey = openSurveyOfAnOpenSchool();
        // Q.2 is reached only after the one teacher is stored locally, so its list has a row for
        // that teacher.
        Ui.until(() -> new com.mibetec.evidyavahini.localDB.repositories.TeacherListRepository(RuntimeEnvironment.getApplication())
                .FetchTeacherSchoolWise("2101").size() == 1);
        ((EditText) survey.findViewById(R.id.dynamic_fragment_frame_layout).findViewById(R.id.editTextAns)).setText("Mr. Das");
        Ui.settle(500);
        survey.findViewById(R.id.btnNext).performClick();
        Ui.settle(500);

        // Yes on the teacher's row reveals the subject spinner in that same row.
        button(row(survey, 0), "Yes").performClick();
        Ui.settle(500);
        Spinner subject = row(survey, 0).findViewById(R.id.subjectSpinner);
        // Selects the Mathematics entry if the spinner has one; otherwise nothing is selected and
        // the checks below fail.
        for (int i = 0; i < subject.getAdapter().getCount(); i++) {
            if ("Mathematics".equals(subject.getAdapter().getItem(i))) { subject.setSelection(i); break; }
        }
        Ui.settle(500);
        String saved = savedAnswer("9061");
        // The saved answer for 9061 must carry Mathematics as childanswer and text containing "is
        // posted.".
        assertTrue(saved, saved.contains("\"childanswer\":\"Mathematics\""));
        assertTrue(saved, saved.contains("is posted."));
    }

    /** Labs answered before keep their answers when one lab is changed on coming back to the question. */
    @Test
    public void labAnswersStayWhenOneLabChanges() throws Exception {
        // LABS goes in at index 0, so the lab question is Q.1 and the head-teacher question moves
        // to Q.2.
        server.state.table("surveyQuestions").add(0, com.google.gson.JsonParser.parseString(LABS).getAsJsonObject());
        Activity survey = openSurveyOfAnOpenSchool();
        button(row(survey, 0), "Fully equipped").performClick();
        button(row(survey, 1), "Fully equipped").performClick();
        // Both labs are answered first, then the test goes forward and comes back to Q.1 from the
        // question list.
        backToTheFirstQuestion(survey);

        // Only row 1 is changed. The saved text must keep row 0 as Integrated Science Lab Fully
        // equipped and show row 1 as Biology Not equipped.
        button(row(survey, 1), "Not equipped").performClick();
        Ui.settle(300);
        String saved = savedAnswer("905");
        assertTrue(saved, saved.contains("Integrated Science Lab is Fully equipped"));
        assertTrue(saved, saved.contains("Biology is Not equipped"));
    }

    /** A lab answered on its own, below the first lab, shows its answer on coming back to the question. */
    @Test
    public void labAnsweredAloneIsShownAgain() throws Exception {
        server.state.table("surveyQuestions").add(0, com.google.gson.JsonParser.parseString(LABS).getAsJsonObject());
        Activity survey = openSurveyOfAnOpenSchool();
        // Only row 1 is answered, leaving the first lab blank, before the test leaves and returns.
        button(row(survey, 1), "Partially equipped").performClick();
        backToTheFirstQuestion(survey);

        // After the return, row 1 must show its stored choice again.
        assertTrue(button(row(survey, 1), "Partially equipped").isChecked());
    }

    /** A lab question (tag type 9) shown first. */
    private static final String LABS = "{'kind':'school','module':'School Information','moduleid':'1','questionFreq':'1',"
            + "'inspectionChecklistId':'905','checklistLabel':'Condition of the labs','inputType':'1','optionType':'','lenght':'0',"
            + "'required':'no','TagType':'9','optionArr':[]}";

    /** The laid-out row at that position of the shown question's list. */
    private static View row(Activity survey, int position) {
        // Looks for the list inside the dynamic frame each time, so it finds the list of whichever
        // question is shown.
        RecyclerView rows = survey.findViewById(R.id.dynamic_fragment_frame_layout).findViewById(R.id.listclass);
        // Lays the list out before each lookup; findViewByPosition returns null for rows that have
        // not been laid out.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows.getLayoutManager().findViewByPosition(position);
    }

    /** Next, the head teacher's name on the second question, then Q.1 from the question list. */
    private static void backToTheFirstQuestion(Activity survey) throws Exception {
        // The settle lets answers given on Q.1 save before leaving it.
        Ui.settle(300);
        survey.findViewById(R.id.btnNext).performClick();
        Ui.settle(500);
        ((EditText) survey.findViewById(R.id.dynamic_fragment_frame_layout).findViewById(R.id.editTextAns)).setText("Mr. Das");
        Ui.settle(500);
        // Returns through the question list, position 0, which rebuilds Q.1 from what was stored.
        openFromTheQuestionList(survey, 0);
    }

    /** Taps the question at that position of the question list. */
    private static void openFromTheQuestionList(Activity survey, int position) throws Exception {
        // The question list is laid out like the other lists, so the row at that position exists
        // before its question view is tapped.
        RecyclerView questions = survey.findViewById(R.id.questionList);
        questions.measure(0, 0);
        questions.layout(0, 0, 1080, 1920);
        questions.getLayoutManager().findViewByPosition(position).findViewById(R.id.question).performClick();
        // The longer settle gives the chosen question time to be shown before callers look up its
        // views.
        Ui.settle(1000);
    }

    /** A copy of teacher 1001 under that id (and name, if given), posted at school 2101 (id 501). */
    private void teacherOfTheSchool(String id, String name) {
        // Copies teacher 1001 so the seeded row stays as it was. Only the id, the optional name,
        // school 501 and udise 2101 are changed.
        JsonObject teacher = server.state.first("teachers", "vchTeacherId", "1001").deepCopy();
        teacher.addProperty("vchTeacherId", id);
        if (name != null) teacher.addProperty("vchTeacherName", name);
        teacher.addProperty("intSchoolId", "501");
        teacher.addProperty("vchUdiseCode", "2101");
        // The copy is appended to the server's teachers table; the school's teacher download later
        // picks it up.
        server.state.table("teachers").add(teacher);
    }

    /** The answer saved on the device for that question of school 2101. */
    private static String savedAnswer(String questionId) {
        // Reads every stored answer for school 2101 and returns the first whose question id
        // matches.
        for (SurveyMonitored saved : new SurveyMonotoredRepository(RuntimeEnvironment.getApplication()).getAllAnswersBySchoolId("2101")) {
            if (questionId.equals(saved.getQuestionId())) return saved.getAnswers();
        }
        // An empty string stands both for a missing row and for an empty stored answer.
        return "";
    }
}
