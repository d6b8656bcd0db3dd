/*
 * Drives the app's grievance and support-ticket screens end to end under Robolectric against the
 * local StubServer, then checks both the screens and the rows kept in server.state. Each test
 * signs a user in by writing session values into CustomPreference, opens activities, fills
 * spinners and fields, clicks, and waits with Ui.until or Ui.settle for network callbacks to land.
 * Some tests post data straight through AppCommon.apiInterface so that a second user finds it.
 * Others seed server.state or the local Room database directly. The shared helpers (sign-ins,
 * pick, attach, firstRow) assume the server was started in setUp and that each test runs alone.
 */
package com.mibetec.evidyavahini.grievance;

import android.widget.TextView;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mibetec.evidyavahini.GrievanceActivity;
import com.mibetec.evidyavahini.GrievanceDashboard;
import com.mibetec.evidyavahini.AddTicketActivity;
import com.mibetec.evidyavahini.DefaultAPage;
import com.mibetec.evidyavahini.DraftActivity;
import com.mibetec.evidyavahini.DraftComplaintList;
import com.mibetec.evidyavahini.GrievanceSuccessActivity;
import com.mibetec.evidyavahini.PostGrievanceActivity;
import com.mibetec.evidyavahini.SupportViewHistory;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.TakeAction;
import com.mibetec.evidyavahini.TicketListingActivity;
import com.mibetec.evidyavahini.Ui;
import com.mibetec.evidyavahini.localDB.entities.Master;
import com.mibetec.evidyavahini.localDB.repositories.MasterRepository;
import com.mibetec.evidyavahini.stubs.StubServer;
import com.mibetec.evidyavahini.stubs.StubState;

import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.textfield.TextInputEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;


import okhttp3.MediaType;
import okhttp3.MultipartBody;

import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Grievances (posted, listed, acted on) and support tickets, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GrievanceJobsTest {
    /**
     * Started again before every test, so server.state holds only what the current test and its
     * sign-ins put there.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
    }

    /**
     * Lets the calls a test's screens still have under way finish, their callbacks run, before the
     * next test resets the server: TicketListingActivity asks for a new token (AppCommon.getAuthToken)
     * after each answer, and a token issued before the next test's server reset but saved after it
     * would make that test's requests "Session expired".
     */
    @After
    public void finishCallsUnderWay() throws Exception {
        Ui.finishCallsUnderWay();
    }

    /** Signs a user in the way the app keeps a session: user data, token and type in the preferences. */
    private String signIn(String userId, String name) {
        // The token comes from the server's own state, so requests carrying it are accepted; it is
        // returned so callers can send it in an auth-token header without reading the preferences
        // back.
        String token = server.state.issueToken(userId);
        JsonObject u = new JsonObject();
        u.addProperty("user_id", userId);
        u.addProperty("name", name);
        u.addProperty("user_type", "1");
        u.addProperty("user_designation_id", "21");
        u.addProperty("designationLevelId", "4");
        u.addProperty("employeeProfileId", "E" + userId);
        u.addProperty("mobileNumber", "9876543210");
        u.addProperty("emailId", "user@example.org");
        // Binds the preference store to the application before the saves; every sign-in helper
        // here calls it first, so a test never depends on an earlier test having done so.
        CustomPreference.with(RuntimeEnvironment.getApplication());
        CustomPreference.save("userData", u.toString());
        CustomPreference.save("auth_token", token);
        // Type "1" marks a non-teacher session; signInTeacher saves "2" instead, and the screens
        // pick which list and buttons to show from it.
        CustomPreference.save("teacher_type", "1");
        return token;
    }

    private static RequestBody text(String s) {
        // Each multipart field of the API is a plain-text body, so every positional argument below
        // passes through this.
        return RequestBody.create(MediaType.parse("text/plain"), s);
    }

    /** A grievance as PostGrievanceActivity sends it (category Personnel / Pay, subject Delayed). */
    private String postGrievance(String token, String userId) throws Exception {
        // The API takes its session as an auth-token header, not from the preferences, so the
        // token is passed in explicitly.
        Map<String, String> h = new HashMap<>();
        h.put("auth-token", token);
        // execute() runs the call on the test thread, so the grievance already exists in
        // server.state when this returns; the empty complain_image part stands for a grievance
        // posted without an attachment.
        return AppCommon.apiInterface.postComplaint(h, MultipartBody.Part.createFormData("complain_image", ""),
                text("1"), text("postGrievance"), text("Asha"), text(""), text("9876543210"), text(""),
                text("1"), text("2"), text("3"), text("4"), text(""), text("0"), text("1"), text(""),
                text("25"), text("64"), text("Salary not paid for March"), text(userId), text("21"), text("1"),
                text("1"), text("18"), text("19")).execute().body().getComplaintId();
    }

    private static RecyclerView.ViewHolder firstRow(RecyclerView rv) {
        // Robolectric does not lay a RecyclerView out by itself, and without a measure and layout
        // pass no view holder is bound, so findViewHolderForAdapterPosition would return null. An
        // exact 1080 by 1920 size is enough room for the first row. The result is still null if
        // the adapter has no items.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void officerSeesNewGrievanceOnDashboardAndResolvesIt() throws Exception {
        // The grievance is posted as the complainant, then the session is switched to the officer
        // who is meant to see it.
        String grv = postGrievance(signIn("u1", "Asha"), "u1");
        signIn("9002", "S. Devi");

        GrievanceDashboard dash = Robolectric.buildActivity(GrievanceDashboard.class).setup().get();
        AppCompatTextView countNew = dash.findViewById(R.id.countnew);
        // The dashboard counts arrive asynchronously, so the new count is waited for before the
        // total is read; both must be 1, because only one grievance exists.
        Ui.until(() -> "1".equals(countNew.getText().toString()));
        assertEquals("1", ((AppCompatTextView) dash.findViewById(R.id.count)).getText().toString());

        dash.findViewById(R.id.totalnew).performClick();
        Activity listScreen = Ui.next(dash, GrievanceActivity.class);
        RecyclerView rv = listScreen.findViewById(R.id.recylerView);
        // The list is filled only after its fetch returns; waiting for exactly one item also
        // proves no other grievance leaked into this officer's list.
        Ui.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = firstRow(rv);
        // The row shows the complaint id with a leading "#", so the expected text is built the
        // same way.
        assertEquals("#" + grv, ((AppCompatTextView) row.itemView.findViewById(R.id.textNo)).getText().toString());

        row.itemView.findViewById(R.id.btnRegister).performClick();
        Activity take = Ui.next(listScreen, TakeAction.class);
        AppCompatSpinner status = take.findViewById(R.id.status_Spinner);
        Ui.until(() -> status.getAdapter() != null && status.getAdapter().getCount() > 1);
        // The status choices come from the server, so the position of "Resolved" is looked up by
        // item rather than assumed.
        int resolved = -1;
        for (int i = 0; i < status.getAdapter().getCount(); i++) if ("Resolved".equals(status.getAdapter().getItem(i))) resolved = i;
        status.setSelection(resolved);
        // Gives the spinner's selection listener time to run before the remark is typed and the
        // form is submitted.
        Ui.settle(300);
        ((TextInputEditText) take.findViewById(R.id.inputDesc)).setText("Salary released");
        take.findViewById(R.id.btn_submit).performClick();

        // Resolving sets the stored status text to "2"; the loop waits for the action call to
        // reach the server instead of asserting at once.
        Ui.until(() -> "2".equals(server.state.first("grievances", "complaintId", grv).get("complaintStatusIdText").getAsString()));
        // Exactly one history entry carries the typed remark, so the action was recorded once, not
        // once per retry.
        assertEquals(1, server.state.where("grievanceHistory", "remarks", "Salary released").size());
        Ui.until(take::isFinishing);
    }

    @Test
    public void complainantSeesActionHistoryAndReopensResolvedGrievance() throws Exception {
        String token = signIn("u1", "Asha");
        String grv = postGrievance(token, "u1");
        // The grievance is marked Resolved by editing its row in server.state, with both the
        // numeric and the text status fields, so the list shows it in that state without an
        // officer acting first.
        JsonObject g = server.state.first("grievances", "complaintId", grv);
        g.addProperty("complaintStatusIdText", "2");
        g.addProperty("complaintStatusId", 2);
        g.addProperty("complaintStatus", "Resolved");
        JsonObject h = new JsonObject();
        // The history entry is tied to the grievance through appId, which must equal the row's
        // intcomplaintId for the history screen to find it.
        h.addProperty("appId", g.get("intcomplaintId").getAsString());
        h.addProperty("statusId", "2");
        h.addProperty("statusName", "Resolved");
        h.addProperty("remarks", "Paid");
        h.addProperty("expectDate", "");
        h.addProperty("lastUpdate", "01-04-2024");
        h.addProperty("actionTakenBy", "S. Devi");
        h.addProperty("image", "");
        server.state.add("grievanceHistory", h);

        GrievanceActivity mine = Robolectric.buildActivity(GrievanceActivity.class).setup().get();
        RecyclerView rv = mine.findViewById(R.id.recylerView);
        Ui.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = firstRow(rv);
        // A resolved grievance shows "Resolved" as its action text and turns the row's btnRegister
        // into a Reopen button.
        assertEquals("Resolved", ((AppCompatTextView) row.itemView.findViewById(R.id.textAction)).getText().toString());
        assertEquals("Reopen", ((TextView) row.itemView.findViewById(R.id.btnRegister)).getText().toString());

        // The reopen view on the row opens the action history; the screen is taken from the list's
        // next started intent, and its one entry is the history row seeded above.
        row.itemView.findViewById(R.id.reopen).performClick();
        Activity history = Ui.start(shadowOf(mine).getNextStartedActivity());
        RecyclerView hv = history.findViewById(R.id.recylerView);
        Ui.until(() -> hv.getAdapter() != null && hv.getAdapter().getItemCount() == 1);

        // The same row's Reopen button then opens the reopen form.
        row.itemView.findViewById(R.id.btnRegister).performClick();
        Activity reopen = Ui.start(shadowOf(mine).getNextStartedActivity());
        ((TextInputEditText) reopen.findViewById(R.id.inputDesc)).setText("Still not paid");
        reopen.findViewById(R.id.btn_submit).performClick();
        // A successful reopen increments the grievance's reopenTimes from nothing to 1.
        Ui.until(() -> "1".equals(server.state.first("grievances", "complaintId", grv).get("reopenTimes").getAsString()));
        // The success screen is started after a delay, so the test waits 4000 ms before looking
        // for the started intent.
        Ui.settle(4000);
        Intent done = shadowOf(reopen).getNextStartedActivity();
        assertNotNull(done);
        assertEquals(GrievanceSuccessActivity.class.getName(), done.getComponent().getClassName());
    }

    @Test
    public void teacherReopensResolvedGrievanceAndOfficerSeesItReopened() throws Exception {
        signInTeacher("1001");
        // signInTeacher returns nothing, so the token it saved is read back from the preferences.
        String grv = postGrievance(CustomPreference.getString("auth_token", ""), "1001");
        JsonObject g = server.state.first("grievances", "complaintId", grv);
        g.addProperty("complaintStatusIdText", "2");
        g.addProperty("complaintStatusId", 2);
        g.addProperty("complaintStatus", "Resolved");

        GrievanceActivity mine = Robolectric.buildActivity(GrievanceActivity.class).setup().get();
        RecyclerView rv = mine.findViewById(R.id.recylerView);
        Ui.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        TextView reopenButton = firstRow(rv).itemView.findViewById(R.id.btnRegister);
        assertEquals("Reopen", reopenButton.getText().toString());
        reopenButton.performClick();
        Activity reopen = Ui.start(shadowOf(mine).getNextStartedActivity());
        View submit = reopen.findViewById(R.id.btn_submit);
        // Submitting with an empty remark is refused with a toast, and the button stays enabled so
        // the user can fill the remark and try again.
        submit.performClick();
        assertEquals("Remark Cannot be left blank", ShadowToast.getTextOfLatestToast());
        ((TextInputEditText) reopen.findViewById(R.id.inputDesc)).setText("Salary for March still not paid");
        assertTrue(submit.isEnabled());
        submit.performClick();
        // Polls the row fetched before the screens ran, which the reopen call must update.
        Ui.until(() -> "1".equals(g.get("reopenTimes").getAsString()));
        Ui.settle(3500);
        assertEquals(GrievanceSuccessActivity.class.getName(), shadowOf(reopen).getNextStartedActivity().getComponent().getClassName());

        // The officer is taken from the server's users table, so the dashboard counts are those
        // this officer is meant to see.
        signInUser("5002");
        GrievanceDashboard dash = Robolectric.buildActivity(GrievanceDashboard.class).setup().get();
        AppCompatTextView countNew = dash.findViewById(R.id.countnew);
        Ui.until(() -> "1".equals(countNew.getText().toString()));
        dash.findViewById(R.id.totalnew).performClick();
        Activity theirs = Ui.start(shadowOf(dash).getNextStartedActivity());
        RecyclerView list = theirs.findViewById(R.id.recylerView);
        Ui.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = firstRow(list);
        assertEquals("#" + grv, ((AppCompatTextView) row.itemView.findViewById(R.id.textNo)).getText().toString());
        // After a reopen the officer's list labels the grievance "Reopened", not with its earlier
        // status.
        assertEquals("Reopened", ((AppCompatTextView) row.itemView.findViewById(R.id.textAction)).getText().toString());
    }

    @Test
    public void supportTicketIsListedForItsRequester() throws Exception {
        String token = signIn("u1", "Asha");
        Map<String, String> h = new HashMap<>();
        h.put("auth-token", token);
        // Posts the ticket synchronously through the API as the requester, with no image, and
        // keeps the ticket id the server returns.
        String ticket = AppCommon.apiInterface.postSupportTicket(h, MultipartBody.Part.createFormData("image", ""),
                text("addSupportTicket"), text("u1"), text("1"), text("26"), text("69"), text("20-12-2026"), text("3"),
                text("9876543210"), text("Asha"), text("1"), text("1"), text("2"), text("3"), text("4"), text("1"),
                text("Biometric device not working"), text("1")).execute().body().getTicket_id();

        TicketListingActivity list = Robolectric.buildActivity(TicketListingActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recylerView);
        Ui.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = firstRow(rv);
        assertEquals(ticket, ((AppCompatTextView) row.itemView.findViewById(R.id.textNo)).getText().toString());
        // The row shows the priority name the server stored for the ticket, here High, rather than
        // the value posted.
        assertEquals("High", ((AppCompatTextView) row.itemView.findViewById(R.id.textPriority)).getText().toString());
    }

    // ---- post a grievance (category, attachment) or keep it as an offline draft ----

    /** Signs a teacher in the way the app keeps a session: teacher user data, token and type "2". */
    private void signInTeacher(String id) {
        // The teacher's user data is the teachers row the server holds for this id, so the screens
        // see the same fields a real teacher login would give.
        JsonObject t = server.state.first("teachers", "vchTeacherId", id);
        CustomPreference.with(RuntimeEnvironment.getApplication());
        CustomPreference.save("userData", t.toString());
        CustomPreference.save("auth_token", server.state.issueToken(id));
        // Type "2" is what the screens check to treat the session as a teacher's; teacher_id is
        // kept separately from userData.
        CustomPreference.save("teacher_type", "2");
        CustomPreference.save("teacher_id", id);
        // the demographic data the dashboard has the user download: Ranchi, Kanke, Kanke cluster
        new MasterRepository(RuntimeEnvironment.getApplication()).insert(new Master(
                "[{\"district_id\":\"1\",\"district_name\":\"Ranchi\"}]",
                "[{\"block_id\":\"11\",\"block_name\":\"Kanke\",\"district_id\":\"1\"}]",
                "[{\"cluster_id\":\"111\",\"cluster_name\":\"Kanke\",\"block_id\":\"11\"}]"));
        // Lets the repository's insert finish before any screen reads the district, block and
        // cluster lists.
        Ui.settle(300);
    }

    /** From the grievance list (which fetches the categories) the add button opens the form. */
    private PostGrievanceActivity openPostForm() throws Exception {
        GrievanceActivity list = Robolectric.buildActivity(GrievanceActivity.class).setup().get();
        // The grievance list saves the fetched categories and subjects to the preferences; the
        // form is opened only after that has happened, because it builds its spinners from them.
        Ui.until(() -> !CustomPreference.getString("grv_subject_data", "").isEmpty());
        list.findViewById(R.id.btnAddTicket).performClick();
        Intent form = shadowOf(list).getNextStartedActivity();
        assertEquals(PostGrievanceActivity.class.getName(), form.getComponent().getClassName());
        PostGrievanceActivity post = (PostGrievanceActivity) Ui.start(form);
        // the form asks for storage access as it opens: the user allows it on the permission screen
        Intent ask = shadowOf(post).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        // Robolectric only reports a permission as granted once it is granted on the application,
        // so this must come before the result is delivered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Replies to the permission request with the names it asked for and a granted result, so
        // the form continues as if the user allowed it; the results array holds one entry.
        shadowOf(post).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED}));
        AppCompatSpinner district = post.findViewById(R.id.district_spinner);
        // The district spinner is filled from the Master row saved at sign-in; waiting for it
        // ensures the form has finished its setup.
        Ui.until(() -> district.getAdapter() != null && district.getAdapter().getCount() > 0);
        return post;
    }

    private static int indexOf(AppCompatSpinner s, String label) {
        // Matches on the text each row actually renders, so it works whatever item type the
        // adapter holds; -1 means the label is not there yet.
        for (int i = 0; i < s.getAdapter().getCount(); i++) {
            View v = s.getAdapter().getView(i, null, s);
            if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) return i;
        }
        return -1;
    }

    private static void pick(Activity a, int spinnerId, String label) throws Exception {
        AppCompatSpinner s = a.findViewById(spinnerId);
        // Adapters are often filled after a fetch or after a parent spinner changes, so the label
        // is waited for rather than expected at once.
        Ui.until(() -> s.getAdapter() != null && indexOf(s, label) >= 0);
        s.setSelection(indexOf(s, label));
        // Lets the selection listener run, since it may fill the next spinner in the chain.
        Ui.settle(300);
    }

    /** Personnel / Pay / Delayed, as the user picks them. */
    private static void chooseCategory(Activity post) throws Exception {
        // The order matters: subcategories appear only once a category is chosen, and subjects
        // only once a subcategory is chosen.
        pick(post, R.id.catagory_spinner, "Personnel");
        pick(post, R.id.subcatagory_spinnert, "Pay");
        pick(post, R.id.grvSubject_spinner, "Delayed");
    }

    /** A small real JPEG in the app's pictures folder, as the gallery hands one back. */
    private static File photo(String name) throws Exception {
        // The file sits in the app's external pictures folder, which the screen can read back from
        // the returned Uri.
        File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), name);
        f.getParentFile().mkdirs();
        // Writes a 16 by 16 RGB image as a real JPEG through the JVM's ImageIO, so the screen can
        // decode it as a bitmap.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", f);
        return f;
    }

    /** Upload, "SD Card", and the gallery returns the file. */
    private static void attach(Activity a, File f) throws Exception {
        a.findViewById(R.id.upload).performClick();
        androidx.appcompat.app.AlertDialog from = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the dialog's second choice, position 1, which starts the gallery intent for a
        // result.
        from.getListView().performItemClick(null, 1, 1);
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        // The gallery's answer is a file Uri in the result data, as the screen expects from a
        // picked image.
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(f)));
        // The screen hides its upload button once an attachment is set, so this waits for that
        // rather than for a fixed time.
        Ui.until(() -> a.findViewById(R.id.upload).getVisibility() == View.GONE);
    }

    @Test
    public void teacherPostsGrievanceWithCategoryAndAttachment() throws Exception {
        signInTeacher("1001");
        PostGrievanceActivity post = openPostForm();
        chooseCategory(post);
        ((TextView) post.findViewById(R.id.inputDesc)).setText("Salary not paid for March");
        attach(post, photo("payslip.jpg"));
        post.findViewById(R.id.btn_submit).performClick();

        // Posting is asynchronous, so the test waits for the single stored grievance before
        // checking its fields.
        Ui.until(() -> server.state.table("grievances").size() == 1);
        JsonObject g = server.state.table("grievances").get(0);
        assertEquals("1001", g.get("posterId").getAsString());
        assertEquals("Personnel", g.get("complaintCategory").getAsString());
        assertEquals("Pay", g.get("complaintSubCategory").getAsString());
        assertEquals("Delayed", g.get("grvSubjectName").getAsString());
        assertEquals("Salary not paid for March", g.get("complaintDescription").getAsString());
        // The server keeps the uploaded image's path; only its file name is checked, since the
        // folder depends on the server.
        assertTrue(g.get("complaintImageBfr").getAsString().endsWith("/payslip.jpg"));
        Ui.until(post::isFinishing);
        // The form finishes and starts the success screen, which shows the new complaint id with a
        // "#" prefix.
        Activity done = Ui.start(shadowOf(post).getNextStartedActivity());
        assertTrue(done instanceof GrievanceSuccessActivity);
        assertEquals("#" + g.get("complaintId").getAsString(), ((TextView) done.findViewById(R.id.textSuccessId)).getText().toString());
    }

    @Test
    public void grievanceWithoutDescriptionIsRefused() throws Exception {
        signInTeacher("1001");
        PostGrievanceActivity post = openPostForm();
        chooseCategory(post);
        post.findViewById(R.id.btn_submit).performClick();
        // Gives any stray submission time to reach the server before the empty grievances table is
        // checked.
        Ui.settle(500);
        assertEquals("Description Cannot be left blank", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state.table("grievances").isEmpty());
        // A refused form stays open so the user can fill in the description.
        assertFalse(post.isFinishing());
    }

    @Test
    public void offlineGrievanceIsKeptAsDraftAndPostedFromDraftsOnceOnline() throws Exception {
        signInTeacher("1001");
        PostGrievanceActivity post = openPostForm();
        chooseCategory(post);
        ((TextView) post.findViewById(R.id.inputDesc)).setText("Salary not paid for March");
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored for the second half of the test.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the form saves the grievance as a local draft instead of posting
        // it.
        shadowOf(cm).setActiveNetworkInfo(null);
        post.findViewById(R.id.btn_submit).performClick();
        assertEquals("Your complaint has been saved in draft.", ShadowToast.getTextOfLatestToast());
        // After saving the draft the form goes to DefaultAPage.
        assertEquals(DefaultAPage.class.getName(), shadowOf(post).getNextStartedActivity().getComponent().getClassName());
        Ui.settle(500);
        assertTrue(server.state.table("grievances").isEmpty());

        // Connectivity is back before the drafts screen opens, so Sync can post the draft.
        shadowOf(cm).setActiveNetworkInfo(online);
        DraftActivity drafts = Robolectric.buildActivity(DraftActivity.class).setup().get();
        RecyclerView kinds = drafts.findViewById(R.id.draftList);
        Ui.until(() -> kinds.getAdapter() != null && kinds.getAdapter().getItemCount() > 0);
        RecyclerView.ViewHolder complaints = firstRow(kinds);
        // The first entry of the drafts screen is the "Complaints" kind, and its draft button
        // opens the list of saved complaints.
        assertEquals("Complaints", ((TextView) complaints.itemView.findViewById(R.id.draft_item_name)).getText().toString());
        complaints.itemView.findViewById(R.id.draft).performClick();
        Activity list = Ui.start(shadowOf(drafts).getNextStartedActivity());
        assertTrue(list instanceof DraftComplaintList);
        RecyclerView rv = list.findViewById(R.id.recylerView);
        Ui.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = firstRow(rv);
        // The saved draft keeps the chosen subcategory, shown on its row.
        assertEquals("Pay", ((TextView) row.itemView.findViewById(R.id.textsubCategory)).getText().toString());
        // Sync posts the draft as the signed-in teacher with the category and subject it was saved
        // with.
        row.itemView.findViewById(R.id.sync).performClick();

        Ui.until(() -> server.state.table("grievances").size() == 1);
        JsonObject g = server.state.table("grievances").get(0);
        assertEquals("1001", g.get("posterId").getAsString());
        assertEquals("Delayed", g.get("grvSubjectName").getAsString());
        // peek leaves the intent in place, so the following getNextStartedActivity still returns
        // it.
        Ui.until(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(GrievanceSuccessActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // A draft that was posted is removed from the local table, so the offline count drops to
        // 0.
        Ui.until(() -> com.mibetec.evidyavahini.localDB.EvvDatabase.getInstance(RuntimeEnvironment.getApplication()).offlineComplaintDao().getofflineCount() == 0);
    }

    // ---- support tickets: add, list, take action, history ----

    /** Signs an officer in with the user data the login gives them. */
    private void signInUser(String userId) {
        CustomPreference.with(RuntimeEnvironment.getApplication());
        // The officer's userData is the users row the server holds for this id.
        CustomPreference.save("userData", server.state.first("users", "user_id", userId).toString());
        CustomPreference.save("auth_token", server.state.issueToken(userId));
        CustomPreference.save("teacher_type", "1");
    }

    /** Signs the user in with the support and category lists the dashboard keeps for the ticket form. */
    private void signInWithTicketLists(String userId) {
        signInUser(userId);
        // StubState.array turns a server table into the JSON array form the form reads from the
        // preferences.
        CustomPreference.save("supportType", StubState.array(server.state.table("supportTypes")).toString());
        CustomPreference.save("category", StubState.array(server.state.table("grvCategories")).toString());
        CustomPreference.save("Subcategory", StubState.array(server.state.table("grvSubCategories")).toString());
    }

    /** Fills the ticket form: technical support, needed today, high priority, a description and a photo. */
    private static void fillTicket(Activity form) throws Exception {
        // Support type, facility and sub-facility are chosen in order, since each list depends on
        // the choice before it.
        pick(form, R.id.supportTypeCategory, "Technical support");
        pick(form, R.id.facilitySpinner, "Technical");
        pick(form, R.id.facilitySubSpinner, "App or Device not working");
        form.findViewById(R.id.textRequiredDate).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        form.findViewById(R.id.btnHigh).performClick();
        ((TextView) form.findViewById(R.id.description)).setText("Biometric device not working");
        // The photo is attached last, after the rest of the form is filled.
        attach(form, photo("device.jpg"));
    }

    @Test
    public void supportTicketIsAddedActedOnAndItsHistoryShown() throws Exception {
        signInUser("5002");
        // the category lists the dashboard keeps for the grievance and ticket forms
        CustomPreference.save("category", StubState.array(server.state.table("grvCategories")).toString());
        CustomPreference.save("Subcategory", StubState.array(server.state.table("grvSubCategories")).toString());
        TicketListingActivity mine = Robolectric.buildActivity(TicketListingActivity.class).setup().get();
        // The ticket listing fetches the support types and saves them to the preferences; the add
        // form needs them, so it is opened only after that.
        Ui.until(() -> !CustomPreference.getString("supportType", "").isEmpty());
        mine.findViewById(R.id.btnAddTicket).performClick();
        Activity form = Ui.next(mine, AddTicketActivity.class);
        ((TextView) form.findViewById(R.id.mobile)).setText("9876543210");
        fillTicket(form);
        form.findViewById(R.id.submit).performClick();
        Ui.until(() -> server.state.table("tickets").size() == 1);
        JsonObject t = server.state.table("tickets").get(0);
        // The High button's choice is stored as the ticket's priority name.
        assertEquals("High", t.get("priorityName").getAsString());
        assertTrue(t.get("beforeImage").getAsString().endsWith("/device.jpg"));
        // The success screen starts after a delay, so the test waits 3500 ms before reading the
        // started intent.
        Ui.settle(3500);
        assertEquals(GrievanceSuccessActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // the officer takes action from the ticket list
        signInUser("5001");
        TicketListingActivity theirs = Robolectric.buildActivity(TicketListingActivity.class).setup().get();
        RecyclerView rv = theirs.findViewById(R.id.recylerView);
        Ui.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        firstRow(rv).itemView.findViewById(R.id.btntakeAction).performClick();
        Intent act = shadowOf(theirs).getNextStartedActivity();
        assertEquals(TakeAction.class.getName(), act.getComponent().getClassName());
        // The pageFrom extra "suprt" is how TakeAction is told it acts on a support ticket rather
        // than a grievance.
        assertEquals("suprt", act.getStringExtra("pageFrom"));
        Activity take = Ui.start(act);
        pick(take, R.id.status_Spinner, "Resolved");
        ((TextInputEditText) take.findViewById(R.id.inputDesc)).setText("Device replaced");
        take.findViewById(R.id.btn_submit).performClick();
        // Resolving sets the ticket's numeric statusId to 2 on the server.
        Ui.until(() -> t.get("statusId").getAsInt() == 2);
        Ui.until(take::isFinishing);

        // and the history shows what was done
        TicketListingActivity again = Robolectric.buildActivity(TicketListingActivity.class).setup().get();
        RecyclerView rv2 = again.findViewById(R.id.recylerView);
        Ui.until(() -> rv2.getAdapter() != null && rv2.getAdapter().getItemCount() == 1);
        firstRow(rv2).itemView.findViewById(R.id.btnActionHistory).performClick();
        Activity history = Ui.next(again, SupportViewHistory.class);
        RecyclerView hv = history.findViewById(R.id.recylerView);
        Ui.until(() -> hv.getAdapter() != null && hv.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder h = firstRow(hv);
        assertEquals("Resolved", ((TextView) h.itemView.findViewById(R.id.status)).getText().toString());
        // The history row shows the status chosen and the remark typed in the take-action form.
        assertEquals("Device replaced", ((TextView) h.itemView.findViewById(R.id.remark)).getText().toString());
    }

    @Test
    public void withdrawnTicketChoicesAreNotSent() throws Exception {
        signInWithTicketLists("5002");
        Activity form = Robolectric.buildActivity(AddTicketActivity.class).setup().get();
        fillTicket(form);
        // the photo removed with the close icon is not uploaded
        form.findViewById(R.id.closeimage).performClick();
        form.findViewById(R.id.submit).performClick();
        assertEquals("Select photo", ShadowToast.getTextOfLatestToast());
        // nor is a support type the user went back on
        attach(form, photo("device.jpg"));
        // Going back to the "--select--" entry withdraws the support type, so the submission is
        // refused again even with a photo attached.
        pick(form, R.id.supportTypeCategory, "--select--");
        form.findViewById(R.id.submit).performClick();
        assertEquals("Select support type", ShadowToast.getTextOfLatestToast());
        Ui.settle(500);
        assertTrue(server.state.table("tickets").isEmpty());
    }

    @Test
    public void ticketCarriesTheSchoolTheOfficerChose() throws Exception {
        // Starts from an empty local database, so only the master and school rows inserted below
        // feed the spinners.
        Ui.freshDatabase();
        signInWithTicketLists("5001");
        // Two blocks, each with one cluster, so choosing the second block must change the cluster
        // and school lists to that block's entries.
        new MasterRepository(RuntimeEnvironment.getApplication()).insert(new Master(
                "[{\"district_id\":\"1\",\"district_name\":\"Ranchi\"}]",
                "[{\"block_id\":\"11\",\"block_name\":\"Kanke\",\"district_id\":\"1\"},{\"block_id\":\"12\",\"block_name\":\"Namkum\",\"district_id\":\"1\"}]",
                "[{\"cluster_id\":\"111\",\"cluster_name\":\"Kanke Cluster A\",\"block_id\":\"11\"},{\"cluster_id\":\"121\",\"cluster_name\":\"Namkum Cluster A\",\"block_id\":\"12\"}]"));
        new com.mibetec.evidyavahini.localDB.repositories.SchoolInfoRepository(RuntimeEnvironment.getApplication()).insert(new com.mibetec.evidyavahini.localDB.entities.SchoolInfo(
                "[{\"cluster_Id\":\"111\",\"school_Id\":\"101\",\"school_Name\":\"Kanke School\"},{\"cluster_Id\":\"121\",\"school_Id\":\"121\",\"school_Name\":\"Namkum School\"}]"));
        Ui.settle(300);
        Activity form = Robolectric.buildActivity(AddTicketActivity.class).setup().get();
        // Block, cluster and school are picked in this order because each spinner is filled from
        // the one before it.
        pick(form, R.id.blockspinner, "Namkum");
        pick(form, R.id.clusterspinner, "Namkum Cluster A");
        pick(form, R.id.schoolspinner, "Namkum School");
        fillTicket(form);
        form.findViewById(R.id.submit).performClick();
        Ui.until(() -> server.state.table("tickets").size() == 1);
        // The district comes from the single district row and the school id from the school
        // chosen, 121 for Namkum School.
        assertEquals("1", server.state.table("tickets").get(0).get("districtId").getAsString());
        assertEquals("121", server.state.table("tickets").get(0).get("schoolId").getAsString());
        // Lets the delayed work after submission run within this test.
        Ui.settle(3500);
    }

    @Test
    public void reopenThatFailedCanBeSentAgain() throws Exception {
        signIn("u1", "Asha");
        // The working API is kept so the finally block can put it back for later tests.
        com.mibetec.evidyavahini.utils.APIInterface served = AppCommon.apiInterface;
        // the network is down: nothing answers
        AppCommon.apiInterface = new retrofit2.Retrofit.Builder().baseUrl("http://127.0.0.1:1/")
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build()
                .create(com.mibetec.evidyavahini.utils.APIInterface.class);
        try {
            Activity reopen = Robolectric.buildActivity(com.mibetec.evidyavahini.Reopen.class, new Intent().putExtra("appID", "1")
                    .putExtra("approvalID", "1").putExtra("reOpenStatus", "1").putExtra("ticket", "GRV1")).setup().get();
            ((TextInputEditText) reopen.findViewById(R.id.inputDesc)).setText("Still not paid");
            View submit = reopen.findViewById(R.id.btn_submit);
            submit.performClick();
            // On failure the screen shows this toast; the test waits for it because the failure
            // arrives asynchronously.
            Ui.until(() -> "Something went wrong! Please try again later.".equals(ShadowToast.getTextOfLatestToast()));
            // The submit button is usable again and the screen stays open, so the same reopen can
            // be sent once more.
            assertTrue(submit.isEnabled());
            assertFalse(reopen.isFinishing());
        } finally {
            // Restored even when an assertion fails, since the other tests expect
            // AppCommon.apiInterface to reach the server.
            AppCommon.apiInterface = served;
        }
    }

    @Test
    public void supportTicketIsForwardedToTheOfficerPicked() throws Exception {
        Map<String, String> h = new HashMap<>();
        h.put("auth-token", signIn("u2", "Asha"));
        // The ticket is raised by u2, so the officer signed in afterwards as u1 acts on someone
        // else's ticket.
        String ticket = AppCommon.apiInterface.postSupportTicket(h, MultipartBody.Part.createFormData("image", ""),
                text("addSupportTicket"), text("u2"), text("1"), text("26"), text("69"), text("20-12-2026"), text("3"),
                text("9876543210"), text("Asha"), text("1"), text("1"), text("2"), text("3"), text("4"), text("1"),
                text("Biometric device not working"), text("1")).execute().body().getTicket_id();
        JsonObject t = server.state.table("tickets").get(0);
        signIn("u1", "S. Devi");
        // The take-action screen is opened with the ticket's intSupportId and ticket id from the
        // server row, as the listing would pass them.
        Activity take = Robolectric.buildActivity(com.mibetec.evidyavahini.SupportTakeAction.class, new Intent().putExtra("statusId", "1")
                .putExtra("supportId", t.get("intSupportId").getAsString()).putExtra("approvalId", "1").putExtra("ticket", ticket)).setup().get();
        // Choosing Forwarded brings in the designation and then the officer spinners, filled in
        // that order.
        pick(take, R.id.status_Spinner, "Forwarded");
        pick(take, R.id.desgn_Spinner, "District Education Officer");
        pick(take, R.id.auth_Spinner, "Ravi Kumar (DEO)");
        ((TextInputEditText) take.findViewById(R.id.inputDesc)).setText("Needs a new device");
        take.findViewById(R.id.btn_submit).performClick();
        // The ticket gains pendingOfficerId only once the forward is stored, so the has check
        // keeps the poll from failing before then; 5001 is the officer picked.
        Ui.until(() -> "5001".equals(t.has("pendingOfficerId") ? t.get("pendingOfficerId").getAsString() : ""));
        Ui.until(take::isFinishing);
    }

    @Test
    public void subjectOfAnotherSubCategoryIsNotSent() throws Exception {
        signInTeacher("1001");
        PostGrievanceActivity post = openPostForm();
        chooseCategory(post);
        // Changing the subcategory after a subject was picked leaves no valid subject, so
        // submitting is refused with "Select subject".
        pick(post, R.id.subcatagory_spinnert, "Pension");
        ((TextView) post.findViewById(R.id.inputDesc)).setText("Pension not fixed");
        post.findViewById(R.id.btn_submit).performClick();
        assertEquals("Select subject", ShadowToast.getTextOfLatestToast());
        Ui.settle(500);
        assertTrue(server.state.table("grievances").isEmpty());
    }

    @Test
    public void failedActionCanBeSubmittedAgain() throws Exception {
        signInUser("5001");
        // appID 999 names no ticket on the server, so the action call fails with "Ticket not
        // found".
        Activity take = Robolectric.buildActivity(TakeAction.class, new Intent().putExtra("pageFrom", "suprt")
                .putExtra("appID", "999").putExtra("approvalID", "1").putExtra("statusId", "1")).setup().get();
        pick(take, R.id.status_Spinner, "Resolved");
        ((TextInputEditText) take.findViewById(R.id.inputDesc)).setText("Device replaced");
        View submit = take.findViewById(R.id.btn_submit);
        submit.performClick();
        Ui.until(() -> "Ticket not found".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the button is enabled again and the screen stays open, so the action
        // can be resubmitted.
        assertTrue(submit.isEnabled());
        assertFalse(take.isFinishing());
    }

    @Test
    public void photoForDraftIsKeptWhenTheSystemRecreatedTheList() throws Exception {
        Ui.freshDatabase();
        com.mibetec.evidyavahini.localDB.DAO.OfflineComplaintDao drafts = com.mibetec.evidyavahini.localDB.EvvDatabase
                .getInstance(RuntimeEnvironment.getApplication()).offlineComplaintDao();
        // One draft whose JSON holds only a subcategory name; its row id is read back below for
        // the saved state.
        drafts.insert(new com.mibetec.evidyavahini.localDB.entities.OfflineComplaintInfo("{\"subCatName\":\"Pay\"}"));
        // the camera was open for draft 0 when the system closed the screen; it comes back with the photo
        android.os.Bundle saved = new android.os.Bundle();
        // The saved state names the draft being photographed by list position and row id, plus the
        // path of the photo file.
        saved.putString("position", "0");
        saved.putString("idPosition", String.valueOf(drafts.getOfflineInfodata().get(0).getId()));
        saved.putString("photoFile", photo("shot.jpg").getAbsolutePath());
        try {
            org.robolectric.android.controller.ActivityController<DraftComplaintList> list =
                    Robolectric.buildActivity(DraftComplaintList.class).create(saved).start().restoreInstanceState(saved).postCreate(saved);
            // The camera result carries no data, so the screen can only find the photo through the
            // path restored from the saved state.
            shadowOf(list.get()).callOnActivityResult(1, Activity.RESULT_OK, null);
            list.resume().visible();
            // The draft's stored JSON gains the photo's file name once the restored screen handles
            // the result.
            Ui.until(() -> drafts.getOfflineInfodata().get(0).getOfflineInfo().contains("shot.jpg"));
        } finally {
            // Removes the draft even on failure, so later tests start with an empty drafts table.
            drafts.deleteAllOfflineInfo();
        }
    }

    /** A draft whose kept document is not a picture: Sync asks for another document instead of crashing. */
    @Test
    public void draftWithADocumentThatIsNoPictureAsksForAnother() throws Exception {
        Ui.freshDatabase();
        signInTeacher("1001");
        File doc = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS), "notice.pdf");
        doc.getParentFile().mkdirs();
        // The file holds only text, not image data, so it cannot be decoded as a picture.
        java.nio.file.Files.write(doc.toPath(), "%PDF-1.4 notice".getBytes());
        // With invalid image data refused, decoding the document yields no bitmap, which is the
        // case Sync must handle.
        org.robolectric.shadows.ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a device: no picture, no bitmap
        com.mibetec.evidyavahini.localDB.DAO.OfflineComplaintDao drafts = com.mibetec.evidyavahini.localDB.EvvDatabase
                .getInstance(RuntimeEnvironment.getApplication()).offlineComplaintDao();
        // The draft points at the document through selectedFileName and selectedFilePath, as a
        // draft with an attached file would.
        drafts.insert(new com.mibetec.evidyavahini.localDB.entities.OfflineComplaintInfo("{\"subCatName\":\"Pay\",\"selectedFileName\":\"notice.pdf\","
                + "\"selectedFilePath\":\"" + doc.getAbsolutePath() + "\"}"));
        try {
            Activity list = Robolectric.buildActivity(DraftComplaintList.class).setup().get();
            RecyclerView rv = list.findViewById(R.id.recylerView);
            Ui.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
            firstRow(rv).itemView.findViewById(R.id.sync).performClick();
            // Sync reports that the document could not be loaded rather than crashing.
            assertEquals("Failed to load the offline document", ShadowToast.getTextOfLatestToast());
            // The draft is still kept, since nothing was posted.
            assertEquals(1, drafts.getofflineCount());
        } finally {
            drafts.deleteAllOfflineInfo();
        }
    }
}
