/*
 * Runs the leave screens under Robolectric against a StubServer whose state tables the tests seed
 * beforehand and inspect afterwards. setUp starts the server and adds two teachers: T1, who
 * applies, and H1, who approves. Each test saves the session preferences the screens read, builds
 * an activity, and works its spinners, date dialogs, buttons and list rows. It then checks both
 * the views and the rows the server stored. Helpers build the teacher and pending-leave JSON and
 * the local TeacherList row. Other helpers pick a date and day type, lay out a RecyclerView so its
 * first row exists, and search the view tree for snackbar text.
 */
package com.mibetec.evidyavahini.leave;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialStyledDatePickerDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.mibetec.evidyavahini.ApplyLeave;
import com.mibetec.evidyavahini.Leave;
import com.mibetec.evidyavahini.LeaveStatusDetail;
import com.mibetec.evidyavahini.PendingLeaveList;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.Ui;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.TeacherList;
import com.mibetec.evidyavahini.response.Leave.LeaveType;
import com.mibetec.evidyavahini.stubs.StubServer;
import com.mibetec.evidyavahini.widgets.CustomPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Apply for leave, see its status and cancel it, approve a pending leave; against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LeaveJobsTest {
    /**
     * Created anew in setUp for every test. Its state tables hold the teachers, leaves and
     * leaveEntitlements that tests both seed and assert on.
     */
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        app = RuntimeEnvironment.getApplication();
        Ui.freshDatabase();
        // T1 has teacher type "2" and is the applicant in every leave these tests create. H1, type
        // "1", is the id pendingLeave puts in approverIds, so H1 is the one who lists and approves
        // those leaves.
        server.state.add("teachers", teacher("T1", "Asha Kumari", "2", "2"));
        server.state.add("teachers", teacher("H1", "Ravi Sharma", "1", "1"));
    }

    @After
    public void tearDown() throws Exception {
        Ui.freshDatabase();
    }

    /**
     * Builds a teacher record in which only id, name, type and gender vary. Every teacher shares
     * school "5", the same district, block and cluster ids and one mobile number. The record
     * number is "R" plus the id, so T1 gets "RT1".
     */
    private static JsonObject teacher(String id, String name, String type, String gender) {
        JsonObject t = new JsonObject();
        t.addProperty("vchTeacherId", id);
        t.addProperty("vchTeacherName", name);
        t.addProperty("intTeacherType", type);
        t.addProperty("intGender", gender);
        t.addProperty("intSchoolId", "5");
        t.addProperty("intDistId", "1");
        t.addProperty("intBlockId", "2");
        t.addProperty("intClusterId", "3");
        t.addProperty("vchUdiseCode", "20010100105");
        t.addProperty("intTeacherRecordNo", "R" + id);
        t.addProperty("vchMobile", "9876500000");
        t.addProperty("selCategory", "1");
        t.addProperty("intNatureOfAppointmt", "1");
        t.addProperty("intSchoolManagement", "1");
        t.addProperty("userType", "2");
        return t;
    }

    /** Signs a teacher in the way the app keeps a session: teacher user data, token, type "2" and teacher id. */
    private void signIn(String id) {
        // Reads back the record seeded in setUp and saves the whole JSON as userData, so the
        // screens see the same fields the server holds for that teacher.
        JsonObject t = server.state.first("teachers", "vchTeacherId", id);
        CustomPreference.with(app);
        CustomPreference.save("userData", t.toString());
        // The token is issued by the same server state the screens will call, keyed by the id
        // being signed in.
        CustomPreference.save("auth_token", server.state.issueToken(id));
        // Type "2" is saved for H1 as well as T1, so the session type alone does not separate the
        // head master here. Only the school test saves "3".
        CustomPreference.save("teacher_type", "2");
        CustomPreference.save("teacher_id", id);
    }

    /** A leave as applyTeacherLeave stores it, waiting for the school's head master. */
    private JsonObject pendingLeave(String days) {
        JsonObject l = new JsonObject();
        // Apply id and approve id come from the same counter, so they always differ. seq repeats
        // the apply id as a number.
        int id = server.state.nextId();
        l.addProperty("leaveApplyId", String.valueOf(id));
        l.addProperty("leaveApproveId", String.valueOf(server.state.nextId()));
        l.addProperty("leaveApllieduserId", "T1");
        l.addProperty("name", "Asha Kumari");
        l.addProperty("applied_dt", "04-01-2027");
        l.addProperty("from", "11-01-2027");
        l.addProperty("to", "12-01-2027");
        l.addProperty("leave_type", "Casual Leave");
        l.addProperty("leavetypeId", "1");
        l.addProperty("no_of_days", days);
        l.addProperty("reason", "Family function");
        // Status Pending together with approverIds H1 is what the tests expect to show as
        // "Pending" to T1 and as one row in H1's pending list.
        l.addProperty("status_taken", "Pending");
        l.addProperty("action_taken_by", "");
        l.addProperty("action_to_be_taken", "Ravi Sharma");
        l.addProperty("approverIds", "H1");
        l.addProperty("intSchoolCategory", "1");
        l.addProperty("intNatureOfAppointmt", "1");
        l.addProperty("schoolId", "5");
        l.addProperty("seq", id);
        // The returned object is kept by the tests, which later read status_taken and cancelReason
        // from it. A cancel or approval must therefore change this same stored object.
        return server.state.add("leaves", l);
    }

    /** Teacher T1 of that teacher type, in the local teacher list, signed in on Apply Leave once its leave types are listed. */
    private ApplyLeave applyLeaveAsT1(String teacherType) throws Exception {
        signIn("T1");
        // The local row carries the teacherType argument. Passing "0" reaches the case where the
        // teacher has no type, which teacherWithoutATypeIsAskedForOneInsteadOfACrash relies on.
        EvvDatabase.getInstance(app).teacherListDao().insert(new TeacherList("T1", "Asha Kumari", "9876500000", "", "[]", "Assistant Teacher",
                "0", teacherType, "T1", "0", "0", "1", "2", "3", "5", "", "", "20010100105"));
        // setup() takes the activity through create, start and resume before it is returned.
        ApplyLeave a = Robolectric.buildActivity(ApplyLeave.class).setup().get();
        AppCompatSpinner leave = a.findViewById(R.id.leave_spinner);
        // The activity is returned only once the spinner holds more than one entry, because
        // callers select position 1 and a smaller count would leave nothing to select there.
        Ui.until(() -> leave.getAdapter() != null && leave.getAdapter().getCount() > 1);
        return a;
    }

    /** Picks the first leave type and Friday 15 January 2027 as one full day, and calculates; returns the days shown. */
    private static AppCompatTextView oneDayOfTheFirstLeaveType(ApplyLeave a) throws Exception {
        ((AppCompatSpinner) a.findViewById(R.id.leave_spinner)).setSelection(1);
        // Dates are picked only after the balance view turns visible, so the leave type selection
        // has been handled first.
        Ui.until(() -> a.findViewById(R.id.leaveBalance).getVisibility() == View.VISIBLE);
        // From and to are the same day, both full, so the calculation must give "1".
        // leaveWithoutAReasonIsRefused asserts that value.
        pickDate(a, R.id.textFromdate, 2027, 0, 15, R.id.fullday);
        pickDate(a, R.id.textTodate, 2027, 0, 15, R.id.fullday);
        a.findViewById(R.id.calculate).performClick();
        AppCompatTextView days = a.findViewById(R.id.noOfDays);
        Ui.until(() -> days.getVisibility() == View.VISIBLE);
        return days;
    }

    /**
     * A RecyclerView creates its view holders only during layout. Measuring and laying it out at a
     * fixed 1080 by 1920 is what lets position 0 be found; without it the lookup can return null.
     */
    private static RecyclerView.ViewHolder firstRow(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(0);
    }

    /** Picks a day in the date dialog the click opened, then the day type in the chooser that follows. */
    private static void pickDate(Activity a, int viewId, int year, int month, int day, int dayTypeId) {
        a.findViewById(viewId).performClick();
        Ui.settle(200);
        // The cast fails at once if the click opened some other kind of dialog than the Material
        // date picker.
        MaterialStyledDatePickerDialog d = (MaterialStyledDatePickerDialog) ShadowDialog.getLatestDialog();
        // Month is zero-based as in DatePicker, so callers pass 0 for January.
        d.getDatePicker().updateDate(year, month, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.settle(500);
        // The day-type view (fullday or morning) belongs to the chooser that appears after the
        // date is confirmed, and is looked up through the activity's views.
        a.findViewById(dayTypeId).performClick();
        Ui.settle(800);
    }

    /** True when a snackbar on the screen shows the message. */
    private static boolean snackbarShows(Activity a, String message) {
        // Walks the decor view tree breadth first and compares text only on views with the
        // snackbar_text id. It needs an exact match and returns false if no such view shows the
        // message.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(a.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v.getId() == R.id.snackbar_text && message.equals(((android.widget.TextView) v).getText().toString())) return true;
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        return false;
    }

    @Test
    public void teacherAppliesForTwoAndAHalfDaysOfCasualLeave() throws Exception {
        ApplyLeave a = applyLeaveAsT1("2");
        AppCompatSpinner leave = a.findViewById(R.id.leave_spinner);
        // Scans every adapter entry, whose items are LeaveType objects. If several share the name,
        // the last matching position is kept.
        int casual = -1;
        for (int i = 0; i < leave.getAdapter().getCount(); i++) {
            if ("Casual Leave".equals(((LeaveType) leave.getAdapter().getItem(i)).getVchLeaveType())) casual = i;
        }
        leave.setSelection(casual);
        Ui.until(() -> a.findViewById(R.id.leaveBalance).getVisibility() == View.VISIBLE);
        // A fresh type "2" teacher must see a Casual Leave balance of 14 before applying.
        assertEquals("14", ((AppCompatTextView) a.findViewById(R.id.balanceCount)).getText().toString());

        // Monday 11 to Wednesday 13 January 2027, the last day in the morning only.
        pickDate(a, R.id.textFromdate, 2027, 0, 11, R.id.fullday);
        // Three calendar days with the last taken in the morning only: two full days plus one half
        // give the 2.5 asserted below.
        pickDate(a, R.id.textTodate, 2027, 0, 13, R.id.morning);
        a.findViewById(R.id.calculate).performClick();
        AppCompatTextView days = a.findViewById(R.id.noOfDays);
        Ui.until(() -> days.getVisibility() == View.VISIBLE);
        assertEquals("2.5", days.getText().toString());

        ((TextInputEditText) a.findViewById(R.id.inputReason)).setText("Sister's wedding");
        a.findViewById(R.id.btn_submit).performClick();
        // Success is judged by the server's leaves table reaching one row, not by anything on the
        // screen.
        Ui.until(() -> server.state.table("leaves").size() == 1);
        JsonObject stored = server.state.table("leaves").get(0);
        assertEquals("T1", stored.get("leaveApllieduserId").getAsString());
        assertEquals("11-01-2027", stored.get("from").getAsString());
        assertEquals("13-01-2027", stored.get("to").getAsString());
        assertEquals("2.5", stored.get("no_of_days").getAsString());
        assertEquals("Pending", stored.get("status_taken").getAsString());
        // The approver name stored is H1's, the teacher named in the approverIds of seeded leaves.
        assertEquals("Ravi Sharma", stored.get("action_to_be_taken").getAsString());
        // A successful submit must also close the apply screen.
        Ui.until(a::isFinishing);
    }

    @Test
    public void teacherSeesPendingLeaveAndCancelsIt() throws Exception {
        // The leave is stored before sign-in and before the list opens, so the list's first load
        // must return it.
        JsonObject l = pendingLeave("2");
        signIn("T1");
        Leave list = Robolectric.buildActivity(Leave.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recylerView);
        Ui.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = firstRow(rv);
        assertEquals("Pending", ((AppCompatTextView) row.itemView.findViewById(R.id.leaveStatus)).getText().toString());
        assertEquals("Casual Leave", ((AppCompatTextView) row.itemView.findViewById(R.id.leaveType)).getText().toString());

        // maiView is the row's click target that opens LeaveStatusDetail, where pendingAt names
        // the approver.
        row.itemView.findViewById(R.id.maiView).performClick();
        Activity detail = Ui.next(list, LeaveStatusDetail.class);
        assertEquals("Ravi Sharma", ((AppCompatTextView) detail.findViewById(R.id.pendingAt)).getText().toString());
        // cancelLeave opens an AlertDialog whose inputDesc text becomes the cancel reason once the
        // positive button is pressed.
        detail.findViewById(R.id.cancelLeave).performClick();
        Ui.settle(300);
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextInputEditText) form.findViewById(R.id.inputDesc)).setText("Function postponed");
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The object returned by pendingLeave is checked here. The cancel must set status_taken to
        // Cancelled and add a cancelReason field that was not there before.
        Ui.until(() -> "Cancelled".equals(l.get("status_taken").getAsString()));
        assertEquals("Function postponed", l.get("cancelReason").getAsString());
        Ui.until(detail::isFinishing);
        // After finishing, the detail screen must have started Leave again.
        assertEquals(Leave.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void headMasterAddsEntitlementAndApprovesPendingLeave() throws Exception {
        JsonObject l = pendingLeave("2");
        signIn("H1");
        PendingLeaveList list = Robolectric.buildActivity(PendingLeaveList.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recylerView);
        Ui.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        firstRow(rv).itemView.findViewById(R.id.maiView).performClick();
        Activity detail = Ui.start(shadowOf(list).getNextStartedActivity());

        // For the head master the same cancelLeave button must come to read "Entitle Leave". The
        // test waits on that text rather than asserting it at once.
        MaterialButton action = detail.findViewById(R.id.cancelLeave);
        Ui.until(() -> "Entitle Leave".equals(action.getText().toString()));
        action.performClick();
        ((TextInputEditText) detail.findViewById(R.id.prevLeaveText)).setText("3");
        detail.findViewById(R.id.entitleLeave).performClick();
        Ui.until(() -> detail.findViewById(R.id.takeaction).getVisibility() == View.VISIBLE);
        assertEquals(1, server.state.where("leaveEntitlements", "leaveapplieduserId", "T1").size());

        AppCompatSpinner type = detail.findViewById(R.id.type_spinner);
        Ui.settle(300);
        // Position 1 of type_spinner is the action this test expects to end in status Approved,
        // with H1's name in action_taken_by.
        type.setSelection(1);
        Ui.settle(300);
        ((TextInputEditText) detail.findViewById(R.id.inputReason)).setText("Granted");
        detail.findViewById(R.id.takeaction).performClick();
        Ui.until(() -> "Approved".equals(l.get("status_taken").getAsString()));
        assertEquals("Ravi Sharma", l.get("action_taken_by").getAsString());
        Ui.until(detail::isFinishing);
    }

    @Test
    public void leaveWithoutAReasonIsRefused() throws Exception {
        ApplyLeave a = applyLeaveAsT1("2");
        // the reason is left empty
        assertEquals("1", oneDayOfTheFirstLeaveType(a).getText().toString());

        // The reason field was never filled. Submitting must show the snackbar and send nothing.
        a.findViewById(R.id.btn_submit).performClick();
        Ui.until(() -> snackbarShows(a, "Enter reason for your application"));
        Ui.settle(500);
        // The table is checked only after the snackbar has shown, and the activity must still be
        // open.
        assertEquals(0, server.state.table("leaves").size());
        assertTrue(!a.isFinishing());
    }

    @Test
    public void teacherWithoutATypeIsAskedForOneInsteadOfACrash() throws Exception {
        // With teacher type "0" in the local row, selecting a leave type must give one snackbar
        // and submitting must give a second, both without an exception.
        ApplyLeave a = applyLeaveAsT1("0");
        AppCompatSpinner leave = a.findViewById(R.id.leave_spinner);
        leave.setSelection(1);
        Ui.until(() -> snackbarShows(a, "Choose both teacher name and type first"));
        a.findViewById(R.id.btn_submit).performClick();
        Ui.until(() -> snackbarShows(a, "Choose teacher type"));
    }

    @Test
    public void schoolAppliesForLeaveOfATeacherItPicks() throws Exception {
        // A school session keeps UserData, type "3" and its school category; its teacher is of type "2".
        CustomPreference.with(app);
        // This userData uses user_* keys, unlike the teacher records signIn saves, and no
        // teacher_id is saved for the school session.
        CustomPreference.save("userData", "{\"user_id\":\"S5\",\"user_type\":\"3\",\"user_dist_id\":\"1\",\"user_block_id\":\"2\","
                + "\"user_cluster_id\":\"3\",\"user_school_id\":\"5\",\"mobileNumber\":\"9000000005\",\"intSchoolManagement\":\"1\"}");
        CustomPreference.save("auth_token", server.state.issueToken("S5"));
        CustomPreference.save("teacher_type", "3");
        CustomPreference.save("schoolcategoryid", "1");
        // The teacher row carries type "2", the value later expected in the stored teacherType.
        EvvDatabase.getInstance(app).teacherListDao().insert(new TeacherList("T1", "Asha Kumari", "9876500000", "", "[]", "Assistant Teacher",
                "0", "2", "T1", "0", "0", "1", "2", "3", "5", "", "", "20010100105"));
        ApplyLeave a = Robolectric.buildActivity(ApplyLeave.class).setup().get();
        AppCompatSpinner leave = a.findViewById(R.id.leave_spinner);
        Ui.until(() -> leave.getAdapter() != null && leave.getAdapter().getCount() > 1);

        ((AppCompatSpinner) a.findViewById(R.id.name_spinner)).setSelection(1);
        Ui.settle(300);
        oneDayOfTheFirstLeaveType(a);
        ((TextInputEditText) a.findViewById(R.id.inputReason)).setText("Unwell");
        a.findViewById(R.id.btn_submit).performClick();
        Ui.until(() -> server.state.table("leaves").size() == 1);
        JsonObject stored = server.state.table("leaves").get(0);
        assertEquals("T1", stored.get("leaveApllieduserId").getAsString());
        // teacherType matches the picked teacher's "2", not the session's "3".
        assertEquals("2", stored.get("teacherType").getAsString());
        assertEquals("1", stored.get("intSchoolCategory").getAsString());
        Ui.until(a::isFinishing);
    }

    @Test
    public void headMasterSeesANewLeaveAfterPullingToRefresh() throws Exception {
        pendingLeave("2");
        signIn("H1");
        PendingLeaveList list = Robolectric.buildActivity(PendingLeaveList.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recylerView);
        Ui.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        // The second leave is added only after the first load. A count of 2 therefore shows the
        // refresh fetched again.
        pendingLeave("1");
        SwipeRefreshLayout swipe = list.findViewById(R.id.swipeToRefresh);
        // SwipeRefreshLayout keeps its refresh listener in the private mListener field. Reflection
        // reads it so onRefresh can be called as a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Refreshing is set on first, so the later check that it is off shows the screen cleared
        // the indicator after reloading.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        Ui.until(() -> rv.getAdapter().getItemCount() == 2 && !swipe.isRefreshing());
    }
}
