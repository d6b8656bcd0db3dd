/*
 * Robolectric tests that drive the app's start-up, sign-in, password, notification, dashboard and
 * master-data screens against a StubServer started fresh for each test. Each test taps real views
 * and then checks three things: the Intent a screen starts, the values left in CustomPreference,
 * and the records in server.state (OTPs, MPINs, tokens and tables). Before each test, setUp starts
 * the stub, binds CustomPreference to the application and asks Ui for a fresh database. After each
 * test, Ui.finishCallsUnderWay runs. The helper next waits for a started screen and consumes it.
 * The helper signedInOfficer seeds the preferences that a password sign-in leaves.
 */
package com.mibetec.evidyavahini.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.messaging.RemoteMessage;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.mibetec.evidyavahini.ChangePasswordActivity;
import com.mibetec.evidyavahini.DashboardActivity;
import com.mibetec.evidyavahini.DraftActivity;
import com.mibetec.evidyavahini.DefaultAPage;
import com.mibetec.evidyavahini.DownloadMasterData;
import com.mibetec.evidyavahini.FAQActivity;
import com.mibetec.evidyavahini.ForgotMpin;
import com.mibetec.evidyavahini.InboxNotification;
import com.mibetec.evidyavahini.InoxDetails;
import com.mibetec.evidyavahini.LoginActivity;
import com.mibetec.evidyavahini.MPin;
import com.mibetec.evidyavahini.NonTeachingDIETPage;
import com.mibetec.evidyavahini.OTP;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.ResetPassword;
import com.mibetec.evidyavahini.SplashScreen;
import com.mibetec.evidyavahini.TeacherAttendance;
import com.mibetec.evidyavahini.TeacherAttendanceGuideActivity;
import com.mibetec.evidyavahini.TeacherAttendanceReport;
import com.mibetec.evidyavahini.TicketListingActivity;
import com.mibetec.evidyavahini.Ui;
import com.mibetec.evidyavahini.activity.flnSpot.FLNInspectionActivity;
import com.mibetec.evidyavahini.activity.flnSpot.SchoolSpotNew;
import com.mibetec.evidyavahini.adapters.DashBoardItemAdapter;
import com.mibetec.evidyavahini.brt.SchoolBRTInspection;
import com.mibetec.evidyavahini.firebase.NotificationService;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.ManualAttendanceEntryEntity;
import com.mibetec.evidyavahini.localDB.entities.MasterDataDownload;
import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;
import com.mibetec.evidyavahini.localDB.entities.SchoolData;
import com.mibetec.evidyavahini.localDB.entities.TeacherAttendanceMaster;
import com.mibetec.evidyavahini.localDB.repositories.ManualEntryRepository;
import com.mibetec.evidyavahini.localDB.repositories.MasterDataRepositories;
import com.mibetec.evidyavahini.localDB.repositories.MasterRepository;
import com.mibetec.evidyavahini.localDB.repositories.TeacherAttendanceMasterRepository;
import com.mibetec.evidyavahini.stubs.StubServer;
import com.mibetec.evidyavahini.utils.Encryptor;
import com.mibetec.evidyavahini.widgets.CustomPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, sign-in with OTP and MPIN, passwords, notifications, master data. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * One stub per test; its state holds the OTPs, MPINs and tokens the screens create, so the
     * tests can read back values no screen shows.
     */
    private StubServer server;
    private Application app;

    /**
     * Runs Ui.finishCallsUnderWay after every test, so that a fetch a screen started does not
     * outlive the test that started it.
     */
    @After
    public void finishCallsUnderWay() throws Exception {
        Ui.finishCallsUnderWay();
    }

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // Binds CustomPreference to the application before any test or helper calls save or
        // getString on it.
        CustomPreference.with(app);
        Ui.freshDatabase();
    }

    // ---- launch ----

    @Test
    public void splashOpensSignInWhenSignedOut() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Moves the main looper's clock on by four seconds, so that any start the splash posted
        // with a delay runs before the assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashOpensDashboardWhenSignedIn() {
        // The only difference from the signed-out case is this flag, and it sends the splash to
        // the dashboard instead of sign-in.
        CustomPreference.save("isLoggedIn", "true");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(DashboardActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashOpensExitPageWhenOfflineOnFirstLaunch() {
        // Clearing the active network info makes the device look offline to code that asks
        // ConnectivityManager.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DefaultAPage.class.getName(), next.getComponent().getClassName());
        // The from extra tells the exit page which screen sent it.
        assertEquals("SplashScreen", next.getStringExtra("from"));
    }

    // ---- teacher signs in with OTP, sets an MPIN, signs in with it ----

    @Test
    public void teacherVerifiesOtpSetsMpinAndSignsInWithIt() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        text(login, R.id.userId, "1001");
        login.findViewById(R.id.loginBtn).performClick();
        Intent toOtp = next(login);
        assertEquals(OTP.class.getName(), toOtp.getComponent().getClassName());
        // The OTP is made by the stub, so the test reads it from server state; a non-null value
        // shows the sign-in asked for one for user 1001.
        String otp = server.state.otps.get("1001");
        assertNotNull(otp);

        // Ui.start opens the screen named by the intent that was just captured, carrying that
        // intent's extras.
        Activity otpScreen = Ui.start(toOtp);
        ((AppCompatEditText) otpScreen.findViewById(R.id.pin1)).setText(otp);
        otpScreen.findViewById(R.id.btnVerify).performClick();
        Intent toMpin = next(otpScreen);
        // A first-time teacher goes from OTP to creating an MPIN, marked with from set to OTP.
        assertEquals(MPin.class.getName(), toMpin.getComponent().getClassName());
        assertEquals("OTP", toMpin.getStringExtra("from"));

        Activity create = Ui.start(toMpin);
        ((AppCompatEditText) create.findViewById(R.id.pin1)).setText("2468");
        assertEquals(LoginActivity.class.getName(), next(create).getComponent().getClassName());
        // The new MPIN is stored on the stub against the same user id.
        assertEquals("2468", server.state.mpins.get("1001"));

        // The same user signs in again; because an MPIN now exists, the flow goes to MPin rather
        // than OTP.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        text(again, R.id.userId, "1001");
        again.findViewById(R.id.loginBtn).performClick();
        Intent toMpinLogin = next(again);
        assertEquals(MPin.class.getName(), toMpinLogin.getComponent().getClassName());
        Activity enter = Ui.start(toMpinLogin);
        ((AppCompatEditText) enter.findViewById(R.id.pin1)).setText("2468");
        assertEquals(DashboardActivity.class.getName(), next(enter).getComponent().getClassName());
        // These three preferences are what the signed-in teacher leaves behind; teacher_type 2
        // marks a teacher.
        assertEquals("true", CustomPreference.getString("isLoggedIn", ""));
        assertEquals("1001", CustomPreference.getString("teacher_id", ""));
        assertEquals("2", CustomPreference.getString("teacher_type", ""));
    }

    @Test
    public void nonTeachingStaffVerifiesOtpAndSetsMpin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The non-teaching radio button changes the from extras along the flow (LoginNonTeaching,
        // then OTPNonTeaching), and these extras are what the later screens check.
        login.findViewById(R.id.rbNonTeaching).performClick();
        text(login, R.id.userId, "3001");
        login.findViewById(R.id.loginBtn).performClick();
        Intent toOtp = next(login);
        assertEquals("LoginNonTeaching", toOtp.getStringExtra("from"));
        Activity otpScreen = Ui.start(toOtp);
        ((AppCompatEditText) otpScreen.findViewById(R.id.pin1)).setText(server.state.otps.get("3001"));
        otpScreen.findViewById(R.id.btnVerify).performClick();
        Intent toMpin = next(otpScreen);
        assertEquals("OTPNonTeaching", toMpin.getStringExtra("from"));
        Activity create = Ui.start(toMpin);
        ((AppCompatEditText) create.findViewById(R.id.pin1)).setText("1357");
        // Unlike a teacher, who is sent back to sign-in, non-teaching staff go straight to the
        // dashboard after creating an MPIN.
        Intent toDashboard = next(create);
        assertEquals(DashboardActivity.class.getName(), toDashboard.getComponent().getClassName());
        assertEquals(STAFF_TILES, titles((DashboardActivity) Ui.start(toDashboard)));
        assertEquals("1357", server.state.mpins.get("3001"));
        assertEquals("3001", CustomPreference.getString("teacher_id", ""));
        // The stored type is the text non-teacher, not a number as for the other roles.
        assertEquals("non-teacher", CustomPreference.getString("intTeacherType", ""));
    }

    @Test
    public void nonTeachingStaffSignsInWithMpin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.rbNonTeaching).performClick();
        text(login, R.id.userId, "3002");
        login.findViewById(R.id.loginBtn).performClick();
        Intent toMpin = next(login);
        assertEquals(MPin.class.getName(), toMpin.getComponent().getClassName());
        Activity enter = Ui.start(toMpin);
        ((AppCompatEditText) enter.findViewById(R.id.pin1)).setText("4321");
        Intent toDashboard = next(enter);
        assertEquals(DashboardActivity.class.getName(), toDashboard.getComponent().getClassName());
        assertEquals("LoginNonTeaching", toDashboard.getStringExtra("from"));
        // The token saved on the device is the one the stub bound to user 3002 when the MPIN
        // sign-in succeeded.
        assertEquals("3002", server.state.tokens.get(CustomPreference.getString("auth_token", "")));
        DashboardActivity dashboard = (DashboardActivity) Ui.start(toDashboard);
        assertEquals(STAFF_TILES, titles(dashboard));
        NavigationView nav = dashboard.findViewById(R.id.nav_view);
        // The drawer header shows the name from the stub's record for this user.
        assertEquals("Lalita Devi", ((TextView) nav.getHeaderView(0).findViewById(R.id.name)).getText().toString());

        // a later launch while signed in, a tile, and logging out
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // No clock is advanced here; the next helper keeps waiting until the splash has started
        // the dashboard.
        DashboardActivity again = (DashboardActivity) Ui.start(next(splash));
        assertEquals(STAFF_TILES, titles(again));
        assertEquals(TeacherAttendanceReport.class, Ui.start(Ui.tile(again, "Teacher Attendance Report")).getClass());
        assertEquals(DraftActivity.class, Ui.start(Ui.tile(again, "Upload Data")).getClass());
        Ui.finishCallsUnderWay(); // after 17:00 the report screen's fetch may still bring up its own dialog
        // The latest dialog is captured before logout, so the wait below can tell the logout
        // confirmation apart from a dialog the report screen may already have shown.
        Dialog shown = ShadowDialog.getLatestDialog();
        again.onNavigationItemSelected(((NavigationView) again.findViewById(R.id.nav_view)).getMenu().findItem(R.id.logout));
        // Waits for a dialog other than the captured one, and for it to be showing, before tapping
        // its positive button.
        Ui.until(() -> ShadowDialog.getLatestDialog() != shown && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), next(again).getComponent().getClassName());
        // Logging out clears isLoggedIn to an empty string, so a later splash goes back to
        // sign-in.
        assertEquals("", CustomPreference.getString("isLoggedIn", ""));
    }

    @Test
    public void wrongOtpIsRefused() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        text(login, R.id.userId, "1003");
        login.findViewById(R.id.loginBtn).performClick();
        Activity otpScreen = Ui.start(next(login));
        String otp = server.state.otps.get("1003");
        ((AppCompatEditText) otpScreen.findViewById(R.id.pin1)).setText(otp.equals("000000") ? "111111" : "000000");
        otpScreen.findViewById(R.id.btnVerify).performClick();
        // Gives the verification call time to answer before the test checks that no screen was
        // started.
        Ui.settle(1500);
        assertEquals(null, shadowOf(otpScreen).getNextStartedActivity());
        // A refused code leaves the stored OTP unchanged on the stub, so the right code would
        // still work afterwards.
        assertEquals(otp, server.state.otps.get("1003"));
    }

    @Test
    public void officerSignsInWithPassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Officers sign in with a username and password instead of OTP or MPIN.
        login.findViewById(R.id.rbOfficer).performClick();
        text(login, R.id.userId, "deo.ranchi");
        text(login, R.id.password, "Officer@123");
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals(DashboardActivity.class.getName(), next(login).getComponent().getClassName());
        // teacher_type 1 marks an officer; officerId holds the numeric user id 5001 that belongs
        // to the username deo.ranchi.
        assertEquals("1", CustomPreference.getString("teacher_type", ""));
        assertEquals("5001", CustomPreference.getString("officerId", ""));
        assertEquals("5001", server.state.tokens.get(CustomPreference.getString("auth_token", "")));
    }

    @Test
    public void schoolSignsInWithPassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.rbSchool).performClick();
        text(login, R.id.userId, "29010100101");
        text(login, R.id.password, "School@123");
        login.findViewById(R.id.loginBtn).performClick();
        Intent toDashboard = next(login);
        assertEquals(DashboardActivity.class.getName(), toDashboard.getComponent().getClassName());
        // teacher_type 3 marks a school login; schoolcategoryid comes from the school's record on
        // the stub.
        assertEquals("3", CustomPreference.getString("teacher_type", ""));
        assertEquals("2", CustomPreference.getString("schoolcategoryid", ""));
        DashboardActivity dashboard = (DashboardActivity) Ui.start(toDashboard);
        // card and ids are parallel arrays: index 0 pairs the school name with tvSchoolName, index
        // 1 pairs the code with tvudiseCode, and so on through the block.
        String[] card = {"Govt Middle School Kanke", "29010100101", "Department of Education", "Primary with Upper Primary", "Ranchi", "Kanke"};
        int[] ids = {R.id.tvSchoolName, R.id.tvudiseCode, R.id.tvManagement, R.id.tvCategory, R.id.tvDistrict, R.id.tvBlock};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(card[i], ((TextView) dashboard.findViewById(ids[i])).getText().toString());
        }
    }

    // ---- forgot password (officer): verify user, OTP, reset ----

    @Test
    public void officerResetsForgottenPassword() throws Exception {
        // The loginType extra puts the forgot screen in officer mode, where the user is looked up
        // by username.
        Activity forgot = Robolectric.buildActivity(ForgotMpin.class, new Intent(app, ForgotMpin.class).putExtra("loginType", "officer")).setup().get();
        text(forgot, R.id.mobile_userid, "beeo.kanke");
        forgot.findViewById(R.id.loginBtn).performClick();
        MaterialCheckBox mobile = forgot.findViewById(R.id.mobile);
        // The mobile checkbox is hidden until the user lookup answers, so the test waits for it
        // before ticking it to pick mobile delivery.
        Ui.until(() -> mobile.getVisibility() == View.VISIBLE);
        mobile.setChecked(true);
        forgot.findViewById(R.id.submit).performClick();
        Intent toOtp = next(forgot);
        assertEquals(OTP.class.getName(), toOtp.getComponent().getClassName());

        Activity otpScreen = Ui.start(toOtp);
        ((AppCompatEditText) otpScreen.findViewById(R.id.pin1)).setText(server.state.otps.get("beeo.kanke"));
        otpScreen.findViewById(R.id.btnVerify).performClick();
        Intent toReset = next(otpScreen);
        assertEquals(ResetPassword.class.getName(), toReset.getComponent().getClassName());

        Activity reset = Ui.start(toReset);
        text(reset, R.id.newpassword, "NewPass@2026");
        text(reset, R.id.reenterpassword, "NewPass@2026");
        reset.findViewById(R.id.loginBtn).performClick();
        // The stub stores the MD5 hash of the password, so the test hashes the new password and
        // waits until the stored value matches.
        Ui.until(() -> Encryptor.md5("NewPass@2026").equals(server.state.first("users", "username", "beeo.kanke").get("password").getAsString()));
    }

    @Test
    public void forgotPasswordOtpIsVerifiedFromTheKeyboard() throws Exception {
        // The OTP screen is opened directly here, so the guest token and a known OTP are put in
        // place first, standing in for what the forgot-password lookup would have done.
        CustomPreference.save("auth_token", server.state.issueToken("guest"));
        server.state.otps.put("beeo.kanke", "482916");
        Activity otpScreen = Robolectric.buildActivity(OTP.class, new Intent(app, OTP.class).putExtra("mobile", "9876543210")
                .putExtra("from", "officer").putExtra("type", "beeo.kanke")).setup().get();
        AppCompatEditText pin = otpScreen.findViewById(R.id.pin1);
        pin.setText("482916");
        // Pressing Done on the keyboard triggers verification without tapping btnVerify.
        pin.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(ResetPassword.class.getName(), next(otpScreen).getComponent().getClassName());
    }

    // ---- change password ----

    @Test
    public void officerChangesPassword() throws Exception {
        // Signs in as 5002 with the current password Officer@123; the test then waits until the
        // stub holds the hash of the new password.
        signedInOfficer("5002");
        Activity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        text(screen, R.id.password, "Officer@123");
        text(screen, R.id.newpassword, "Changed@2026");
        text(screen, R.id.reenterpassword, "Changed@2026");
        screen.findViewById(R.id.loginBtn).performClick();
        Ui.until(() -> Encryptor.md5("Changed@2026").equals(server.state.first("users", "user_id", "5002").get("password").getAsString()));
    }

    // ---- dashboard ----

    @Test
    public void dashboardShowsTilesByRoleAndTheUnreadCount() throws Exception {
        signedInOfficer("5001");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Waits for the dashboard's unread-count fetch: 2 matches the two notifications that the
        // inbox test lists for user 5001.
        Ui.until(() -> "2".equals(CustomPreference.getString("NotificationCount", "")));
        RecyclerView tiles = dashboard.findViewById(R.id.recyclerView);
        assertTrue(tiles.getAdapter().getItemCount() > 3);
        // For an officer the dashboard shows more than three tiles, and Master Data comes first.
        assertEquals("Master Data", ((DashBoardItemAdapter) tiles.getAdapter()).getItem(0).getTitle());
    }

    // ---- notifications ----

    @Test
    public void inboxListsNotificationsAndMarksOneRead() throws Exception {
        signedInOfficer("5001");
        InboxNotification inbox = Robolectric.buildActivity(InboxNotification.class).setup().get();
        RecyclerView list = inbox.findViewById(R.id.recyclerView);
        Ui.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // A RecyclerView creates no view holders until it is measured and laid out, and
        // Robolectric does neither on its own; without these two calls
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = next(inbox);
        assertEquals(InoxDetails.class.getName(), details.getComponent().getClassName());
        // The tapped first row passes its subject on to the details screen.
        assertEquals("Attendance before 9 AM", details.getStringExtra("subject"));
        // The tap records one read for user 5001 on the stub; the check below shows it was for
        // notification 1.
        Ui.until(() -> server.state.where("notificationReads", "userId", "5001").size() == 1);
        assertEquals("1", server.state.table("notificationReads").get(0).get("notifId").getAsString());
    }

    @Test
    public void offlineInboxMarksTheTappedNotificationRead() throws Exception {
        signedInOfficer("5001");
        // Renumbers the second notification to 7 on the stub, so that the read recorded offline
        // can be told apart from notification 1.
        server.state.first("notifications", "notifId", "2").addProperty("notifId", "7");
        // online the inbox is fetched and kept for offline use
        InboxNotification online = Robolectric.buildActivity(InboxNotification.class).setup().get();
        // Waits until the online fetch has stored both notifications in the local database, since
        // the offline inbox is filled from there.
        Ui.until(() -> EvvDatabase.getInstance(app).notificationDao().getNotification().size() == 2);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        InboxNotification inbox = Robolectric.buildActivity(InboxNotification.class).setup().get();
        RecyclerView list = inbox.findViewById(R.id.recyclerView);
        // With no network the list is already full when the screen is set up, with no wait, so it
        // comes from the local store.
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Taps the second row, the one renumbered to 7.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Cluster workshop", next(inbox).getStringExtra("subject"));
        Ui.until(() -> server.state.where("notificationReads", "userId", "5001").size() == 1);
        // The read record carries the id under sendNotifId here, whereas the online inbox records
        // it under notifId.
        assertEquals("7", server.state.table("notificationReads").get(0).get("sendNotifId").getAsString());
    }

    @Test
    public void pushedMessageShowsANotification() {
        NotificationService service = Robolectric.setupService(NotificationService.class);
        // A data message of type portalnotification with an empty icon; its title should become
        // the title of the posted notification.
        service.onMessageReceived(new RemoteMessage.Builder("evv@fcm").addData("type", "portalnotification")
                .addData("icon", "").addData("title", "New circular").addData("body", "Please read the new circular.").build());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is posted, and its content title is the message title.
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        assertEquals("New circular", shadowOf(shadowOf(nm).getAllNotifications().get(0)).getContentTitle().toString());
    }

    // ---- master data for offline use ----

    @Test
    public void demographicDataIsDownloaded() throws Exception {
        signedInOfficer("5001");
        MasterDataRepositories downloads = new MasterDataRepositories(app);
        // A master-data row with id 2 and status N means the data is still to be downloaded.
        downloads.insert(new MasterDataDownload("2", "Demographic Data", "N", R.drawable.ic_hierarchical_structure));
        Ui.until(() -> downloads.getAllMaster().size() == 1);
        downloadTheOnlyItem();
        // A successful download sets the row's status from N to Y; the block list then includes
        // Kanke from the stub's data.
        Ui.until(() -> "Y".equals(downloads.getBiometricStatus("2")));
        assertTrue(new MasterRepository(app).getMasterData().getBlockData().contains("Kanke"));
    }

    // ---- screens reached from the dashboard: drawer items and tiles ----

    @Test
    public void drawerOpensFaqAndItsDataIsOfferedForDownload() throws Exception {
        signedInOfficer("5001");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Opening the dashboard lists the FAQ data, row 7, with status N, offering it for download
        // before the drawer item is used.
        Ui.until(() -> "N".equals(new MasterDataRepositories(app).getBiometricStatus("7")));
        Activity faq = Ui.start(drawer(dashboard, R.id.faq));
        assertEquals(FAQActivity.class, faq.getClass());
    }

    @Test
    public void drawerOpensTheSupportTickets() throws Exception {
        signedInOfficer("5001");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Activity tickets = Ui.start(drawer(dashboard, R.id.tickets));
        assertEquals(TicketListingActivity.class, tickets.getClass());
    }

    @Test
    public void brtMonitoringTileOpensTheBrtInspection() throws Exception {
        // User 5004's role gives the Monitoring tile, which opens the BRT inspection with from set
        // to Monitoring.
        signedInOfficer("5004");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Intent next = Ui.tile(dashboard, "Monitoring");
        assertEquals(SchoolBRTInspection.class.getName(), next.getComponent().getClassName());
        assertEquals("Monitoring", next.getStringExtra("from"));
        assertEquals(SchoolBRTInspection.class, Ui.start(next).getClass());
    }

    @Test
    public void spotTestTileOpensTheFlnSpotTestForAClassFromThreeToSeven() throws Exception {
        signedInOfficer("5005");
        MasterDataRepositories downloads = new MasterDataRepositories(app);
        // School data is marked as already downloaded, and the rows below are put straight into
        // the local database, so the spot-test screen finds school 102 and its Class 3 without a
        // fetch.
        downloads.insert(new MasterDataDownload("3", "School Data", "Y", R.drawable.ic_school));
        Ui.until(() -> "Y".equals(downloads.getBiometricStatus("3")));
        EvvDatabase db = EvvDatabase.getInstance(app);
        db.schoolDataDao().insert(new SchoolData("1", "11", "112", "102", "Govt Primary School Pithoria", "29010100102", "29010100102",
                "2026-27", "Govt", "Primary", "N", "Y", "0", "", "", "", "", "", "", 0, null));
        db.schoolClassDao().insert(new SchoolClasses("3", "Class 3", "102"));
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Intent next = Ui.tile(dashboard, "Spot Test");
        assertEquals(SchoolSpotNew.class.getName(), next.getComponent().getClassName());
        assertEquals("LTF", next.getStringExtra("from"));
        Activity spot = Ui.start(next);
        ((Spinner) spot.findViewById(R.id.school_spinner)).setSelection(1);
        Ui.settle(300);
        ((Spinner) spot.findViewById(R.id.class_spinner)).setSelection(1);
        Ui.settle(300);
        spot.findViewById(R.id.proceed).performClick();
        Intent fln = next(spot);
        assertEquals(FLNInspectionActivity.class.getName(), fln.getComponent().getClassName());
        // The ids passed on are the class and school ids of the rows inserted above.
        assertEquals("3", fln.getStringExtra("classId"));
        assertEquals("102", fln.getStringExtra("schoolId"));
    }

    @Test
    public void nonTeachingStaffTileOpensTheStaffPage() throws Exception {
        // User 5003's role gives the Non-Teaching Staff tile; the page's action-bar title is
        // checked after it opens.
        signedInOfficer("5003");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Intent next = Ui.tile(dashboard, "Non-Teaching Staff");
        assertEquals(NonTeachingDIETPage.class.getName(), next.getComponent().getClassName());
        Activity page = Ui.start(next);
        assertEquals("Non-Teaching Staff", ((androidx.appcompat.app.AppCompatActivity) page).getSupportActionBar().getTitle().toString());
    }

    @Test
    public void teacherAttendanceShowsTheGuideOnceThenOpensAttendance() throws Exception {
        // a school: the tile is given to the roles that download Biometric Data
        signedInOfficer("101");
        // Overrides the officer type that signedInOfficer set, so the dashboard treats the user as
        // a school.
        CustomPreference.save("teacher_type", "3");
        MasterDataRepositories downloads = new MasterDataRepositories(app);
        downloads.insert(new MasterDataDownload("1", "Biometric Data", "Y", R.drawable.ic_teacher_attendance));
        downloads.insert(new MasterDataDownload("16", "Geo-fencing Data", "Y", R.drawable.ic_location_geo));
        // Waits until both download rows are stored before the dashboard builds its tiles from
        // them.
        Ui.until(() -> downloads.getAllMaster().size() == 2);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Intent toGuide = Ui.tile(dashboard, "Teacher Attendance");
        assertEquals(TeacherAttendanceGuideActivity.class.getName(), toGuide.getComponent().getClassName());
        // The guide is built from the captured intent, so shadowOf(guide) can report the screen it
        // starts.
        Activity guide = Robolectric.buildActivity(TeacherAttendanceGuideActivity.class, toGuide).setup().get();
        guide.findViewById(R.id.cont).performClick();
        assertEquals(TeacherAttendance.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // Continuing past the guide saves attendanceGuide as true; because of that, a second tap
        // on the same tile goes straight to TeacherAttendance.
        assertEquals("true", CustomPreference.getString("attendanceGuide", ""));
        assertEquals(TeacherAttendance.class.getName(), Ui.tile(dashboard, "Teacher Attendance").getComponent().getClassName());
    }

    // ---- helpers ----

    /** Picks a drawer item as a tap on it would, and returns the screen it starts. */
    private static Intent drawer(DashboardActivity dashboard, int itemId) throws Exception {
        NavigationView nav = dashboard.findViewById(R.id.nav_view);
        // Calls the activity's navigation listener directly, which is what a tap on the drawer
        // item leads to, without opening the drawer.
        dashboard.onNavigationItemSelected(nav.getMenu().findItem(itemId));
        return next(dashboard);
    }

    /** The tiles a staff member's portletData {4,8} gives. */
    private static final List<String> STAFF_TILES = Arrays.asList("Master Data", "Upload Data",
            "Teacher Attendance", "Teacher Attendance Report");

    /** The titles of the dashboard's tiles, in order. */
    private static List<String> titles(DashboardActivity dashboard) {
        DashBoardItemAdapter adapter = (DashBoardItemAdapter) ((RecyclerView) dashboard.findViewById(R.id.recyclerView)).getAdapter();
        List<String> titles = new ArrayList<>();
        // Reads the titles through the adapter rather than from views, so no layout is needed.
        for (int i = 0; i < adapter.getItemCount(); i++) titles.add(adapter.getItem(i).getTitle());
        return titles;
    }


    /** Opens Download Master Data and taps the download button of its one item. */
    private static void downloadTheOnlyItem() throws Exception {
        Activity screen = Robolectric.buildActivity(DownloadMasterData.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waits for the one row to appear before laying out the list so that its view holder
        // exists; btnUpload is then tapped inside that row's view.
        Ui.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnUpload).performClick();
    }

    /** Signs an officer in the way the sign-in screen leaves it: user data, type and a token bound to them. */
    private void signedInOfficer(String userId) {
        // deepCopy keeps the removals below off the stub's users table, which later lookups and
        // password checks still read.
        JsonObject u = server.state.first("users", "user_id", userId).deepCopy();
        // Password and username are dropped from the copy before it is saved as userData.
        u.remove("password");
        u.remove("username");
        CustomPreference.save("userData", u.toString());
        CustomPreference.save("teacher_type", "1");
        CustomPreference.save("notification_logintype", "1");
        CustomPreference.save("isLoggedIn", "true");
        // The token comes from the stub and is bound to this user id; the stub uses it to work out
        // who later calls are for.
        CustomPreference.save("auth_token", server.state.issueToken(userId));
    }

    private static void text(Activity a, int id, String value) {
        ((TextInputEditText) a.findViewById(id)).setText(value);
    }

    private static Intent next(Activity a) throws Exception {
        // peek does not consume the intent, so the wait can poll it; getNextStartedActivity then
        // consumes it, and each started screen is returned once.
        Ui.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** Attendance Data: a teacher punched in here (synced) and out elsewhere; the server's out time and manual count are kept. */
    @Test
    public void attendanceDataTakesTheServersOutTimeAndManualCount() throws Exception {
        signedInOfficer("101");
        CustomPreference.save("teacher_type", "3");
        // For a value shaped yyyy-MM-dd, characters 5 to 6 are the month and 0 to 3 the year,
        // matching how the server count and the local count are keyed below.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        String mm = today.substring(5, 7), yyyy = today.substring(0, 4);
        JsonObject punch = new JsonObject();
        punch.addProperty("id", "1001");
        punch.addProperty("teacher_name", "Asha Rao");
        punch.addProperty("date", today);
        punch.addProperty("in_time", "09:05 am");
        punch.addProperty("out_time", "04:10 pm");
        punch.addProperty("attendance_status", "Present");
        punch.addProperty("attendance_medium", "Manual");
        server.state.add("teacherAttendance", punch);
        JsonObject count = new JsonObject();
        count.addProperty("id", "1001");
        count.addProperty("month", mm);
        count.addProperty("year", yyyy);
        // Both the server and the device hold a count of 2, so the final check shows the download
        // kept 2 rather than adding the two to 4.
        count.addProperty("count", "2");
        server.state.add("manualCounts", count);
        TeacherAttendanceMasterRepository local = new TeacherAttendanceMasterRepository(app);
        // The local row has the in time but an empty out time, which the download has to fill from
        // the server's punch.
        local.insert(new TeacherAttendanceMaster(today, "1001", "Asha Rao", "Present", "09:05 am", "", "Manual", "", "Y", "",
                "", "101", "", "", "", "1", "29010100101", "", "", "", "", "", "", "", ""), app);
        ManualEntryRepository manual = new ManualEntryRepository(app);
        manual.insertManualEntry(new ManualAttendanceEntryEntity("1001", mm, "2", yyyy));
        MasterDataRepositories downloads = new MasterDataRepositories(app);
        downloads.insert(new MasterDataDownload("11", "Attendance Data", "N", R.drawable.ic_teacher_attendance));
        // Waits for all three asynchronous inserts, the download row, the punch and the count,
        // before opening the download screen.
        Ui.until(() -> downloads.getAllMaster().size() == 1 && local.getTeacherAttendanceMasterById(today, "1001") != null
                && manual.getManualCountByDateAndID("1001", mm, yyyy) != null);

        downloadTheOnlyItem();
        Ui.until(() -> "Y".equals(downloads.getBiometricStatus("11")));
        // The local out time becomes the server's value once the download has run.
        Ui.until(() -> "04:10 pm".equals(local.getTeacherAttendanceMasterById(today, "1001").getOut_time()));
        assertEquals("2", manual.getManualCountByDateAndID("1001", mm, yyyy).getManualCounter());
    }
}
