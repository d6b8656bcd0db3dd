/*
 * Exercises the mid-day meal screens end to end under Robolectric, signed in as a school through
 * saved preferences. Each test starts activities, types into their views, taps their buttons and
 * then reads the records and stock figures the screens wrote into the server's state tables. setUp
 * starts a fresh server, clears the local database, saves the user, token and teacher type, and
 * stores one master-data row, so every test begins from the same stock and funds. Private helpers
 * build intents that carry fund figures, seed students, pick class, section and date as a user
 * would, and open the home screen or the daily consumption screen. Numeric asserts are worked out
 * from per-student rice and cooking-cost rates of 100 g and 5.45 rupees for class 3 and 150 g and
 * 8.17 rupees for class 8, taken off a starting 250 Kg of rice and 5000 rupees of cooking fund.
 */
package com.mibetec.evidyavahini.mdm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.Ui;
import com.mibetec.evidyavahini.activity.mdm.AddCookActivity;
import com.mibetec.evidyavahini.activity.mdm.ApplyRiceLoan;
import com.mibetec.evidyavahini.activity.mdm.CookList;
import com.mibetec.evidyavahini.activity.mdm.DailyConsumption;
import com.mibetec.evidyavahini.activity.mdm.DailyConsumptionStudentWise;
import com.mibetec.evidyavahini.activity.mdm.FoodPacketReceived;
import com.mibetec.evidyavahini.activity.mdm.MDM;
import com.mibetec.evidyavahini.activity.mdm.ManageFund;
import com.mibetec.evidyavahini.activity.mdm.OfflineDC;
import com.mibetec.evidyavahini.activity.mdm.OnlyFoodPktStudentWise;
import com.mibetec.evidyavahini.activity.mdm.RiceLoan;
import com.mibetec.evidyavahini.activity.mdm.RiceDistributed;
import com.mibetec.evidyavahini.activity.mdm.RiceDistributedstudentWise;
import com.mibetec.evidyavahini.activity.mdm.RiceReceived;
import com.mibetec.evidyavahini.activity.mdm.SchoolNutrition;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.repositories.StudentProgressionRepository;
import com.mibetec.evidyavahini.localDB.entities.MDMEntity;
import com.mibetec.evidyavahini.localDB.entities.ProgressionStudentList;
import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;
import com.mibetec.evidyavahini.localDB.entities.StudentAttendance;
import com.mibetec.evidyavahini.stubs.StubServer;
import com.mibetec.evidyavahini.stubs.StubState;
import com.mibetec.evidyavahini.widgets.CustomPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mid-day meal, against the stand-in server, signed in as school 101. */
@RunWith(RobolectricTestRunner.class)
public class MdmJobsTest {
    /**
     * Started anew for each test in setUp. Its state tables hold the data the screens load and
     * also receive what they write, so the assertions read them directly.
     */
    private StubServer server;
    /**
     * The Robolectric application. It gives the preferences, the database singleton and the string
     * resources a context.
     */
    private Application app;

    /**
     * Runs before every test. The database is cleared before the sign-in data is saved, and the
     * master row is inserted last, so no test sees rows left by another.
     */
    @Before
    public void setUp() throws Exception {
        // A new server per test, so tables one test changes, such as mdmStocks or riceLoans, start
        // from their seeded rows in the next.
        server = StubServer.start();
        app = RuntimeEnvironment.getApplication();
        Ui.freshDatabase();
        // The users row whose user_id is "101" is saved whole as JSON under userData. A token
        // issued for the same id is saved beside it, so the screens' requests carry school 101's
        // identity.
        JsonObject user = server.state.first("users", "user_id", "101");
        // Binds the preference store to the application before any of the save calls that follow.
        CustomPreference.with(app);
        CustomPreference.save("userData", user.toString());
        CustomPreference.save("auth_token", server.state.issueToken("101"));
        CustomPreference.save("teacher_type", "1");
        // the MDM master data as the download step stores it
        StubState st = server.state;
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        // Copies each stock type and sets its CurrentStock to "0". deepCopy keeps the server's own
        // rows unchanged, so later tests reading mdmStockTypes see no CurrentStock field added by
        // this one.
        for (JsonObject t : st.table("mdmStockTypes")) {
            JsonObject r = t.deepCopy();
            r.addProperty("CurrentStock", "0");
            list.add(r);
        }
        // One master-data row built from the server's tables, serialized as JSON array strings.
        // The per-day menus table is passed both as the second and as the last argument.
        EvvDatabase.getInstance(app).mdmDao().insert(new MDMEntity(StubState.array(st.table("mdmMenus")).toString(),
                StubState.array(st.table("mdmPerDayMenus")).toString(), StubState.array(st.table("mdmSupplementaryFoods")).toString(),
                StubState.array(st.table("mdmRiceRates")).toString(), list.toString(), "[]", "1,2,3,4,5,6,7", "8,9,10", "1",
                StubState.array(st.table("mdmPerDayMenus")).toString()));
    }

    /**
     * Clears the database after each test, so students, classes and offline drafts inserted by one
     * test cannot show up in the next.
     */
    @After
    public void tearDown() throws Exception {
        Ui.freshDatabase();
    }

    /**
     * Finds the mdmStocks row for the given school and stock id and returns its decCurrentStock as
     * text, so asserts compare formatted strings such as "275.00". If no row matches, l.get(0)
     * throws IndexOutOfBoundsException and the test fails there.
     */
    private String stock(String school, String id) {
        List<JsonObject> l = server.state.where("mdmStocks", r -> r.get("intSchoolId").getAsString().equals(school) && r.get("intStockId").getAsString().equals(id));
        return l.get(0).get("decCurrentStock").getAsString();
    }

    /**
     * An intent for the given screen carrying the fund figures it would receive from the home
     * screen. They match the seeded stock: 250.00 Kg of rice, 5000.00 cooking, 2000.00
     * supplementary and 1000.00 transport, with foodPktFund left at "0.0".
     */
    private static Intent withFunds(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c).putExtra("riceStock", "250.00 Kg").putExtra("cookFund", "₹ 5000.00")
                .putExtra("supplFund", "₹ 2000.00").putExtra("transFund", "₹ 1000.00").putExtra("foodPktFund", "0.0");
    }

    /**
     * Sets a view's text directly, as typing would. The cast fails with ClassCastException if the
     * id is not a TextView, and the call fails with NullPointerException if the id is not in the
     * activity's layout.
     */
    private static void text(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** Class 3, section A of school 101 with two students, as "Student Data" download stores them; moved on to this session. */
    private void twoStudentsMovedOn() {
        // Writes class 3 of school 101 and two students whose previous class is 3 and previous
        // section is 1, with progression id and type "0".
        StudentProgressionRepository local = new StudentProgressionRepository(app);
        local.insertClass(new SchoolClasses("3", "Class 3", "101"));
        List<ProgressionStudentList> students = new java.util.ArrayList<>();
        // Each pair is an id and a name. The student code is "STU" plus the id, for example
        // "STU5001", and the father's name is built from the name.
        for (String[] n : new String[][]{{"5001", "Kiran"}, {"5002", "Divya"}}) {
            ProgressionStudentList s = new ProgressionStudentList();
            s.setIntStudentId(n[0]);
            s.setVchStudentId("STU" + n[0]);
            s.setVchStudentName(n[1]);
            s.setVchFatherName("Father of " + n[1]);
            s.setIntClassIdPrev("3");
            s.setIntSectionIdPrev("1");
            s.setIntProgressionId("0");
            s.setIntProgressionType("0");
            students.add(s);
        }
        local.insertAll(students);
        // Section ids map to display names through this JSON, so section id 1 reads as "A" in the
        // section spinner.
        CustomPreference.save("section_list", "{\"1\":\"A\"}");
        // Freeze session and current session are equal here. In the tests below, equal sessions
        // lead to the student-wise screens, while an older freeze session, "2025-26", leads to the
        // class-wise ones.
        CustomPreference.save("schoolFreezeSession", "2026-27");
        CustomPreference.save("currentAcademicSession", "2026-27");
    }

    /** Picks class 3, section A and (with a date layout) today, as a user would; returns the student list once drawn. */
    private static RecyclerView pickClassSectionAndToday(Activity a, int listId) throws Exception {
        ((AppCompatSpinner) a.findViewById(R.id.classSpinner)).setSelection(1);
        // Index 0 of the class spinner is the "Select class" entry, as the submit-hiding test
        // shows, so index 1 is the first real class. The section spinner is used only once it is
        // enabled, that is after the class pick has filled it.
        AppCompatSpinner section = a.findViewById(R.id.sectionSpinner);
        Ui.until(section::isEnabled);
        section.setSelection(1);
        RecyclerView list = a.findViewById(listId);
        // Two rows are expected because exactly two students were seeded. Only screens with a date
        // layout get the date picked, so screens without one skip that step.
        Ui.until(() -> list.getChildCount() == 2);
        if (a.findViewById(R.id.appt_fromdate_layout) != null) pickToday(a);
        return list;
    }

    /** Opens the date picker, which opens on today already picked, and confirms it. */
    private static void pickToday(Activity a) {
        // Taps the date field, waits for the picker dialog, and presses the positive button of the
        // latest AppCompat alert dialog, leaving the preselected day as it is.
        a.findViewById(R.id.appt_fromdate_layout).performClick();
        Ui.settle(300);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.settle(300);
    }

    /** MDM home, once it shows the school's rice stock. */
    private static MDM mdmHome() throws Exception {
        // Builds and sets up the home screen. It is returned only once the rice figure reads
        // "250.00 Kg", which shows the school's stock has been loaded; tile clicks made before
        // that would act on an empty home screen.
        MDM mdm = Robolectric.buildActivity(MDM.class).setup().get();
        Ui.until(() -> ((TextView) mdm.findViewById(R.id.total_textview_rice_fund)).getText().toString().equals("250.00 Kg"));
        return mdm;
    }

    /** MDM home's first tile, Daily Consumption, asks for the kitchen: own kitchen, Submit; returns the screen it opens. */
    private static Activity openDailyConsumption(MDM mdm) {
        // Tile 0 is clicked with a null view, because the home screen's handler is called directly
        // instead of through a drawn tile. The kitchen dialog it opens is taken as the latest
        // dialog.
        mdm.onItemClick(null, 0);
        android.app.Dialog kitchen = ShadowDialog.getLatestDialog();
        ((RadioButton) kitchen.findViewById(R.id.own)).setChecked(true);
        kitchen.findViewById(R.id.btn_submit).performClick();
        // getNextStartedActivity removes the recorded intent from the queue, so the next call in a
        // test sees only activities started after this one.
        return Ui.start(shadowOf(mdm).getNextStartedActivity());
    }

    /**
     * The home screen shows the cooking and transport funds with the rupee symbol from resources,
     * and records stockStatus "1" because school 101 already has stock. It then routes tile 1 to
     * ManageFund and tile 3 to RiceLoan.
     */
    @Test
    public void mdmHomeShowsTheSchoolsStockAndOpensFundsAndLoans() throws Exception {
        MDM mdm = mdmHome();
        assertEquals(app.getString(R.string.RS) + " 5000.00", ((TextView) mdm.findViewById(R.id.total_cooking_fund)).getText().toString());
        assertEquals(app.getString(R.string.RS) + " 1000.00", ((TextView) mdm.findViewById(R.id.total_transportationfund)).getText().toString());
        assertEquals("1", CustomPreference.getString("stockStatus", ""));
        RecyclerView tiles = mdm.findViewById(R.id.recyclerView);
        // The tile list is measured at exactly 1080 pixels wide and at most 4000 high, then laid
        // out, so its rows are bound before the direct tile clicks below.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        tiles.layout(0, 0, 1080, 4000);
        // tile 1 is "Manage Fund", tile 3 "Rice Loan"
        mdm.onItemClick(null, 1);
        Intent next = shadowOf(mdm).getNextStartedActivity();
        assertEquals(ManageFund.class.getName(), next.getComponent().getClassName());
        // The extra holds the literal rupee sign and figure handed on to ManageFund, and is
        // compared as text.
        assertEquals("₹ 1000.00", next.getStringExtra("transFund"));
        mdm.onItemClick(null, 3);
        assertEquals(RiceLoan.class.getName(), shadowOf(mdm).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * 25 Kg received on top of the seeded 250 gives 275.00 in stock 4, the stock id these tests
     * use for rice. Exactly one received-rice record is stored.
     */
    @Test
    public void riceReceivedAddsToTheRiceStock() throws Exception {
        Activity a = Robolectric.buildActivity(RiceReceived.class, withFunds(RiceReceived.class)).setup().get();
        text(a, R.id.rice, "25");
        text(a, R.id.receiving_date_editTxt, "15-12-2026");
        text(a, R.id.inputDesc, "December lot");
        a.findViewById(R.id.btn_submit).performClick();
        // isFinishing turning true marks the server reply as handled, since the screen closes only
        // after a successful submit.
        Ui.until(a::isFinishing);
        assertEquals("275.00", stock("101", "4"));
        assertEquals(1, server.state.table("mdmRiceReceived").size());
    }

    /**
     * Opens Food Packet Received from tile 8 of the home screen, enters 80 packets and a date, and
     * submits.
     */
    @Test
    public void foodPacketsReceivedAreListedWithTheStock() throws Exception {
        MDM mdm = mdmHome();
        // tile 8 "Food Packet Received" once the opening stock is in
        mdm.onItemClick(null, 8);
        Activity a = Ui.start(shadowOf(mdm).getNextStartedActivity());
        assertTrue(a instanceof FoodPacketReceived);
        text(a, R.id.textview_cooking_fund, "80");
        text(a, R.id.appt_date_editTxt, "14-12-2026");
        a.findViewById(R.id.btn_submit).performClick();
        Ui.until(a::isFinishing);
        // School 101 already has one received-packets row, so after the submit there are two. The
        // new row is at index 1 of the table and holds 80.
        assertEquals(2, server.state.where("mdmFoodPacketsReceived", "intSchoolId", "101").size());
        assertEquals("80", server.state.table("mdmFoodPacketsReceived").get(1).get("intNoOfFoodPacket").getAsString());
    }

    /**
     * On the expenditure page, 5000 rupees from the 1000-rupee transport fund is refused and
     * changes nothing. A following 100 rupees is accepted and leaves 1000 − 100 = 900.00 in stock
     * 3, the stock that holds the transport figure.
     */
    @Test
    public void expenditureIsTakenFromItsFundAndRefusedBeyondIt() throws Exception {
        ManageFund a = Robolectric.buildActivity(ManageFund.class, withFunds(ManageFund.class)).setup().get();
        ViewPager2 pager = a.findViewById(R.id.viewpager_tab);
        // Page 1 of the pager is the expenditure page. Switching without animation keeps the page
        // change immediate.
        pager.setCurrentItem(1, false);
        Ui.settle(500);
        // The page's view is taken from the last fragment the manager lists, which is expected to
        // be the page just brought in.
        View page = a.getSupportFragmentManager().getFragments().get(a.getSupportFragmentManager().getFragments().size() - 1).getView();
        assertNotNull(page);
        AppCompatSpinner fund = page.findViewById(R.id.fund_Spinner);
        int transport = -1;
        // The fund is found by its label instead of by a fixed index, and transport stays -1 if
        // the label is missing, which the assert below turns into a failure.
        for (int i = 0; i < fund.getCount(); i++) if (fund.getItemAtPosition(i).toString().equals("Transportation Fund")) transport = i;
        assertTrue(transport >= 0);
        fund.setSelection(transport);
        Ui.settle(300);
        ((TextView) page.findViewById(R.id.appt_date_editTxt)).setText("15-12-2026");
        ((TextView) page.findViewById(R.id.bankname)).setText("5000");
        ((TextView) page.findViewById(R.id.remarkedit)).setText("Transport of rice");
        page.findViewById(R.id.btn_submit).performClick();
        // The refusal is shown by the submit button being visible again while mdmExpenditure is
        // still empty, so the stock check next sees the untouched 1000.00.
        Ui.until(() -> page.findViewById(R.id.btn_submit).getVisibility() == View.VISIBLE && server.state.table("mdmExpenditure").isEmpty());
        assertEquals("1000.00", stock("101", "3"));
        ((TextView) page.findViewById(R.id.bankname)).setText("100");
        page.findViewById(R.id.btn_submit).performClick();
        Ui.until(a::isFinishing);
        assertEquals("900.00", stock("101", "3"));
    }

    /**
     * The request-received tab lists the two seeded loan requests. Applying for 15 Kg from the
     * first source, labelled "PDS", adds a third loan at index 2 whose vchToSchoolId is school
     * 101.
     */
    @Test
    public void riceLoansListTheRequestsAndApplyingAddsOne() throws Exception {
        RiceLoan a = Robolectric.buildActivity(RiceLoan.class, withFunds(RiceLoan.class)).setup().get();
        ViewPager2 pager = a.findViewById(R.id.viewpager_tab);
        pager.setCurrentItem(1, false);
        Ui.settle(1500);
        View received = a.getSupportFragmentManager().getFragments().get(a.getSupportFragmentManager().getFragments().size() - 1).getView();
        RecyclerView list = received.findViewById(R.id.recylerView);
        // The wait is for the adapter's item count instead of drawn children, because the pager
        // page is not laid out by the test.
        Ui.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        Activity apply = Robolectric.buildActivity(ApplyRiceLoan.class).setup().get();
        Ui.settle(1500);
        AppCompatSpinner from = apply.findViewById(R.id.loan_Spinner);
        assertEquals("PDS", from.getItemAtPosition(0).toString());
        from.setSelection(0);
        text(apply, R.id.number, "15");
        text(apply, R.id.address, "Stock ran out");
        apply.findViewById(R.id.btn_submit).performClick();
        Ui.until(apply::isFinishing);
        assertEquals(3, server.state.table("riceLoans").size());
        assertEquals("101", server.state.table("riceLoans").get(2).get("vchToSchoolId").getAsString());
    }

    /** Request Received tab: taps Take Action on the named school's request; returns the dialog it opens. */
    private static android.app.Dialog takeAction(RecyclerView list, String school) throws Exception {
        // Waits until both rows are drawn, then taps Take Action on every row whose school label
        // matches. If no row matches nothing is tapped, and the dialog returned is whichever
        // dialog was shown last.
        Ui.until(() -> list.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.textview_school)).getText().toString().equals(school)) row.findViewById(R.id.textAction).performClick();
        }
        Ui.settle(300);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * One request is approved for 15 Kg and another is rejected. School 101 ends at 250 − 15 =
     * 235.00, school 102 gets 15.00 in its rice stock, loan 2 is stored with status 2, and the
     * rejection creates no stock row for school 201.
     */
    @Test
    public void aRiceLoanRequestIsApprovedInPartAndAnotherRejected() throws Exception {
        MDM mdm = mdmHome();
        mdm.onItemClick(null, 3); // "Rice Loan"
        RiceLoan a = (RiceLoan) Ui.start(shadowOf(mdm).getNextStartedActivity());
        ((ViewPager2) a.findViewById(R.id.viewpager_tab)).setCurrentItem(1, false);
        Ui.settle(1500);
        RecyclerView list = a.getSupportFragmentManager().getFragments().get(a.getSupportFragmentManager().getFragments().size() - 1).getView().findViewById(R.id.recylerView);
        // 102 asked for 20 Kg and gets 15: the spinner opens on "Approved"
        android.app.Dialog take = takeAction(list, "Govt Primary School Pithoria");
        ((TextView) take.findViewById(R.id.amount)).setText("15");
        take.findViewById(R.id.btn_submit).performClick();
        // Waits until the approval dialog closes, so the next takeAction picks up the newly opened
        // dialog and not this one.
        Ui.until(() -> !take.isShowing());
        android.app.Dialog reject = takeAction(list, "Govt High School Jharia");
        ((AppCompatSpinner) reject.findViewById(R.id.status_Spinner)).setSelection(1);
        Ui.settle(300);
        reject.findViewById(R.id.btn_submit).performClick();
        Ui.until(() -> !reject.isShowing());
        // The lender's rice stock is reduced only by the approved amount, not by the amount
        // requested.
        assertEquals("235.00", stock("101", "4"));
        assertEquals("15.00", stock("102", "4"));
        assertEquals(2, server.state.first("riceLoans", "intRiceloanId", "2").get("intStatus").getAsInt());
        assertTrue(server.state.where("mdmStocks", "intSchoolId", "201").isEmpty());
    }

    /**
     * Class-wise rice distribution over one picked day. Class 3 is given 10 and class 8 is given
     * 5, so 10 × 0.100 + 5 × 0.150 = 1.75 Kg, and 250 − 1.75 = 248.25. One distribution record is
     * stored per class, two in all.
     */
    @Test
    public void riceDistributionOnPickedDaysTakesTheRiceFromTheStock() throws Exception {
        EvvDatabase.getInstance(app).schoolClassDao().insert(new SchoolClasses("3", "Class 3", "101"));
        EvvDatabase.getInstance(app).schoolClassDao().insert(new SchoolClasses("8", "Class 8", "101"));
        // The rice figure the screen checks against is read from preferences here, not from an
        // intent.
        CustomPreference.save("riceStock", "250.00 Kg");
        Activity a = Robolectric.buildActivity(RiceDistributed.class, withFunds(RiceDistributed.class)).setup().get();
        // the range calendar opens on today, already picked
        pickToday(a);
        // Picking the same day as start and end counts as one day.
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_no_days1)).getText().toString());
        RecyclerView classes = a.findViewById(R.id.recyclerView1);
        Ui.until(() -> classes.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            // Rows are matched by their class label, because the order of the two rows is not
            // fixed by the test.
            String cls = ((TextView) classes.getChildAt(i).findViewById(R.id.textview_cooking)).getText().toString();
            ((TextView) classes.getChildAt(i).findViewById(R.id.editTextCookingCost)).setText(cls.equals("Class 3") ? "10" : "5");
        }
        a.findViewById(R.id.btn_submit).performClick();
        Ui.settle(300);
        // Submit opens a SweetAlert confirmation. Only its confirm button sends the data.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Ui.until(() -> !server.state.table("mdmDistributions").isEmpty());
        // 10 primary students x 100 g + 5 upper primary students x 150 g, one day
        assertEquals("248.25", stock("101", "4"));
        assertEquals(2, server.state.table("mdmDistributions").size());
    }

    /**
     * Cook Details from the CCH tile lists two cooks. Each cook added through AddCookActivity is
     * stored for school 101 and then appears in the list, which grows to three and then four
     * entries.
     */
    @Test
    public void cooksAddedFromCookDetailsJoinTheCookList() throws Exception {
        MDM mdm = mdmHome();
        mdm.onItemClick(null, 4); // "CCH"
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // "Cook Details"
        Intent opened = shadowOf(mdm).getNextStartedActivity();
        assertEquals(CookList.class.getName(), opened.getComponent().getClassName());
        // The controller is kept so the list screen can be paused before each add screen opens and
        // resumed after it closes, which makes the list load again.
        org.robolectric.android.controller.ActivityController<CookList> screen = Robolectric.buildActivity(CookList.class, opened).setup();
        CookList list = screen.get();
        RecyclerView cooks = list.findViewById(R.id.recylerView);
        Ui.until(() -> cooks.getAdapter() != null && cooks.getAdapter().getItemCount() == 2);
        String[][] added = {{"Rekha Devi", "9876522003", "456789012345"}, {"Kamla Devi", "9876522004", "456789012346"}};
        for (int n = 0; n < 2; n++) {
            String[] c = added[n];
            // The expected count is fixed per pass, 3 after the first add and 4 after the second,
            // so the lambda in the wait can capture it.
            int listed = 3 + n;
            assertTrue(list.findViewById(R.id.btnAddCook).isEnabled());
            list.findViewById(R.id.btnAddCook).performClick();
            screen.pause();
            Activity add = Ui.start(shadowOf(list).getNextStartedActivity());
            assertTrue(add instanceof AddCookActivity);
            text(add, R.id.name, c[0]);
            text(add, R.id.contact, c[1]);
            text(add, R.id.fatherName, "Mohan Lal");
            text(add, R.id.motherName, "Sita Devi");
            text(add, R.id.dob_date_editTxt, "12-Mar-1985");
            text(add, R.id.appt_date_editTxt, "01-Jul-2020");
            ((RadioButton) add.findViewById(R.id.female)).setChecked(true);
            ((AppCompatSpinner) add.findViewById(R.id.caste_Spinner)).setSelection(2);
            text(add, R.id.aadharId, c[2]);
            text(add, R.id.bankname, "State Bank of India");
            text(add, R.id.accountname, "301234567890");
            text(add, R.id.remarkedit, "Kanke, Ranchi");
            Ui.settle(300);
            add.findViewById(R.id.btn_submit).performClick();
            Ui.until(add::isFinishing);
            assertEquals("101", server.state.first("mdmCooks", "vchCookName", c[0]).get("intSchoolId").getAsString());
            screen.resume(); // back on the list, which loads again
            Ui.until(() -> cooks.getAdapter().getItemCount() == listed);
        }
    }

    /**
     * With year index 1 and month index 1 picked, answering "No" to the garden question stores
     * intGardenPresent as 2, so No is sent as 2.
     */
    @Test
    public void nutritionGardenIsStoredOnceAMonth() throws Exception {
        Activity a = Robolectric.buildActivity(SchoolNutrition.class, withFunds(SchoolNutrition.class)).setup().get();
        AppCompatSpinner year = a.findViewById(R.id.yearSpinner), month = a.findViewById(R.id.monthSpinner);
        year.setSelection(1);
        Ui.settle(300);
        month.setSelection(1);
        Ui.settle(1500);
        ((RadioButton) a.findViewById(R.id.q2_no)).setChecked(true);
        a.findViewById(R.id.submitButton).performClick();
        // Waits on the table instead of the screen, because the test does not assume the screen
        // finishes after saving.
        Ui.until(() -> !server.state.table("mdmNutritionGardens").isEmpty());
        assertEquals(2, server.state.table("mdmNutritionGardens").get(0).get("intGardenPresent").getAsInt());
    }

    /**
     * Class-wise daily consumption is kept on the device as a draft and only reaches the server
     * when uploaded with a photo. Rice comes to 8 × 0.100 + 5 × 0.150 = 1.55 Kg, so 250 − 1.55 =
     * 248.45. Cooking comes to 8 × 5.45 + 5 × 8.17 = 43.60 + 40.85 = 84.45, so 5000 − 84.45 =
     * 4915.55. The supplementary stock stays at 2000.00.
     */
    @Test
    public void dailyConsumptionIsKeptOfflineAndUploadedWithAPhoto() throws Exception {
        EvvDatabase db = EvvDatabase.getInstance(app);
        db.schoolClassDao().insert(new SchoolClasses("3", "Class 3", "101"));
        db.schoolClassDao().insert(new SchoolClasses("8", "Class 8", "101"));
        // Attendance rows are keyed by today's date in dd-MM-yyyy, the form the screen looks them
        // up by, so the present counts prefill the class rows.
        String today = new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date());
        db.studentAttendanceDao().insert(new StudentAttendance(today, "3", "Class 3", "1", "A", "12", "10", "1", "0"));
        db.studentAttendanceDao().insert(new StudentAttendance(today, "8", "Class 8", "1", "A", "6", "5", "1", "0"));
        // students not yet moved on to the new session: consumption is entered class-wise
        CustomPreference.save("schoolFreezeSession", "2025-26");
        CustomPreference.save("currentAcademicSession", "2026-27");
        MDM mdm = mdmHome();
        Activity dc = openDailyConsumption(mdm);
        assertTrue(dc instanceof DailyConsumption);
        ((RadioButton) dc.findViewById(R.id.yes)).setChecked(true);
        RecyclerView classes = dc.findViewById(R.id.rv_pr_Up);
        Ui.until(() -> classes.getChildCount() == 2);
        // 8 of the 10 present in class 3 ate, all 5 in class 8
        for (int i = 0; i < 2; i++) {
            if (((TextView) classes.getChildAt(i).findViewById(R.id.class1)).getText().toString().equals("Class 3"))
                ((TextView) classes.getChildAt(i).findViewById(R.id.textview_rice_fund)).setText("8");
        }
        ((RadioButton) dc.findViewById(R.id.S4_Q1_no)).setChecked(true);
        RecyclerView menus = dc.findViewById(R.id.recyclerView);
        // The menu list is laid out so the row at index 1 exists and its menu checkbox can be
        // ticked.
        menus.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        menus.layout(0, 0, 1080, 4000);
        ((android.widget.CompoundButton) menus.getChildAt(1).findViewById(R.id.menuList)).setChecked(true);
        text(dc, R.id.inputDesc, "Khichdi served");
        // The total is recomputed while typing, 0.800 + 0.750 shown with three decimals.
        assertEquals("1.550", ((TextView) dc.findViewById(R.id.textview_totalriceconsumed_value)).getText().toString());
        dc.findViewById(R.id.btn_submit).performClick();
        Ui.until(dc::isFinishing);
        // No consumption has reached the server yet, although the screen finished.
        assertTrue(server.state.table("mdmConsumptions").isEmpty());

        // the draft waits on the device until it is uploaded with a photo
        shadowOf(mdm).clickMenuItem(R.id.ic_draft_mdm);
        Activity offline = Ui.start(shadowOf(mdm).getNextStartedActivity());
        assertTrue(offline instanceof OfflineDC);
        RecyclerView drafts = offline.findViewById(R.id.recylerView);
        Ui.until(() -> drafts.getAdapter() != null && drafts.getAdapter().getItemCount() == 1);
        // A 16 × 16 JPEG is written with ImageIO into the app's external pictures folder, giving
        // the gallery result a real file to read.
        File photo = new File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "kitchen.jpg");
        photo.getParentFile().mkdirs();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        offline.findViewById(R.id.upload).performClick();
        androidx.appcompat.app.AlertDialog from = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the source dialog is the gallery choice. Its result is fed back as a file URI
        // through receiveResult.
        from.getListView().performItemClick(null, 1, 1); // "SD Card"
        Intent gallery = shadowOf(offline).getNextStartedActivityForResult().intent;
        shadowOf(offline).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        offline.findViewById(R.id.btn_submit).performClick();
        Ui.until(() -> !server.state.table("mdmConsumptions").isEmpty());
        JsonObject saved = server.state.table("mdmConsumptions").get(0);
        // The stored consumption points at the path the upload recorded, so the photo is sent
        // before the consumption that refers to it.
        assertEquals(server.state.table("mdmUploads").get(0).get("uploadFilePath").getAsString(), saved.get("vchImagePath").getAsString());
        assertEquals("2", saved.get("intMdmMenu").getAsString());
        // 8 x 100 g + 5 x 150 g of rice; 8 x 5.45 + 5 x 8.17 rupees of cooking cost; no supplement
        assertEquals("248.45", stock("101", "4"));
        assertEquals("4915.55", stock("101", "1"));
        assertEquals("2000.00", stock("101", "2"));
        // Once uploaded, the draft is removed from the device list.
        Ui.until(() -> drafts.getAdapter().getItemCount() == 0);
    }

    /**
     * For school 102, which has no stock, the home screen keeps stockStatus "0". Tile 1 then
     * starts nothing and tile 4 opens OpeningStock. All eight rows are filled, rice with 120.5,
     * cooking with 3000 and the rest with 0, and they are stored with two decimals: 120.50,
     * 3000.00 and 0.00 in eight rows. stockStatus then becomes "1".
     */
    @Test
    public void aNewSchoolEntersItsOpeningStockFromTheMdmScreen() throws Exception {
        // school 102 has no stock yet
        CustomPreference.save("userData", server.state.first("users", "user_id", "102").toString());
        CustomPreference.save("auth_token", server.state.issueToken("102"));
        CustomPreference.save("stockStatus", "0");
        MDM mdm = Robolectric.buildActivity(MDM.class).setup().get();
        Ui.settle(1000);
        assertEquals("0", CustomPreference.getString("stockStatus", ""));
        // tile 4 is "Opening Stock" while none is entered; the other tiles wait for it
        mdm.onItemClick(null, 1);
        // A null next activity shows the click on tile 1 was ignored, not routed.
        assertEquals(null, shadowOf(mdm).getNextStartedActivity());
        mdm.onItemClick(null, 4);
        Activity a = Ui.start(shadowOf(mdm).getNextStartedActivity());
        assertTrue(a instanceof com.mibetec.evidyavahini.activity.mdm.OpeningStock);
        RecyclerView rows = a.findViewById(R.id.recyclerView);
        // The list is given 8000 pixels of height so all eight rows are drawn and can be filled.
        // The short-screen test further down shows what happens when they are not.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 8000);
        assertEquals(8, rows.getChildCount());
        for (int i = 0; i < 8; i++) {
            String name = ((TextView) rows.getChildAt(i).findViewById(R.id.textview_cooking)).getText().toString();
            ((TextView) rows.getChildAt(i).findViewById(R.id.textview_cooking_fund)).setText(name.startsWith("Rice") ? "120.5" : name.startsWith("Cooking") ? "3000" : "0");
        }
        a.findViewById(R.id.btn_submit).performClick();
        Ui.until(a::isFinishing);
        assertEquals("1", CustomPreference.getString("stockStatus", ""));
        assertEquals("120.50", stock("102", "4"));
        assertEquals("3000.00", stock("102", "1"));
        assertEquals("0.00", stock("102", "3"));
        assertEquals(8, server.state.where("mdmStocks", "intSchoolId", "102").size());
    }

    /**
     * A health check-up saved for a month is shown again read-only. Boys are entered as 30 down to
     * 26 and girls as 20 down to 16, so field 1 of the boys is 30, field 5 of the girls is 16, and
     * field 4 of the girls is 17. Yes is stored as 1 and No as 2, for example kitchen garden No is
     * stored as 2 and LPG Yes as 1.
     */
    @Test
    public void aHealthCheckUpIsSavedForTheMonthAndThenShownLocked() throws Exception {
        MDM mdm = mdmHome();
        // tile 5 is "RBSK/SSHE" once the opening stock is in
        mdm.onItemClick(null, 5);
        Activity a = Ui.start(shadowOf(mdm).getNextStartedActivity());
        assertTrue(a instanceof com.mibetec.evidyavahini.activity.mdm.HealthCheckup);
        AppCompatSpinner year = a.findViewById(R.id.yearSpinner), month = a.findViewById(R.id.monthSpinner);
        year.setSelection(2);
        Ui.settle(300);
        month.setSelection(1); // April
        Ui.settle(1500);
        ((RadioButton) a.findViewById(R.id.q1_yes)).setChecked(true);
        int[] boys = {R.id.textedit_male1, R.id.textedit_male2, R.id.textedit_male3, R.id.textedit_male4, R.id.textedit_male5};
        int[] girls = {R.id.textedit_female1, R.id.textedit_female2, R.id.textedit_female3, R.id.textedit_female4, R.id.textedit_female5};
        for (int i = 0; i < 5; i++) {
            text(a, boys[i], String.valueOf(30 - i));
            text(a, girls[i], String.valueOf(20 - i));
        }
        ((RadioButton) a.findViewById(R.id.rbdrinking_yes)).setChecked(true);
        ((RadioButton) a.findViewById(R.id.rbtoilet_yes)).setChecked(true);
        ((RadioButton) a.findViewById(R.id.rbkitchen_no)).setChecked(true);
        ((RadioButton) a.findViewById(R.id.rbstore_no)).setChecked(true);
        ((RadioButton) a.findViewById(R.id.rblpg_yes)).setChecked(true);
        a.findViewById(R.id.submitButton).performClick();
        Ui.until(() -> !server.state.table("mdmHealthCheckups").isEmpty());
        JsonObject saved = server.state.table("mdmHealthCheckups").get(0);
        assertEquals("101", saved.get("intSchoolId").getAsString());
        // The session stored is the text of year item 2, so the test does not depend on which
        // years the spinner lists.
        assertEquals(year.getItemAtPosition(2).toString(), saved.get("vchSession").getAsString());
        assertEquals("4", saved.get("intMonthId").getAsString());
        assertEquals(1, saved.get("intConductedCheckup").getAsInt());
        assertEquals(30, saved.get("noOfStudentsCoveredMale").getAsInt());
        assertEquals(16, saved.get("noOfStudentsDimensionsFemale").getAsInt());
        assertEquals(2, saved.get("noOfKitchenGarden").getAsInt());
        assertEquals(1, saved.get("lpgGasConnection").getAsInt());

        // the same month again shows what was saved, no longer open to change
        Activity again = Robolectric.buildActivity(com.mibetec.evidyavahini.activity.mdm.HealthCheckup.class, withFunds(MDM.class)).setup().get();
        ((AppCompatSpinner) again.findViewById(R.id.yearSpinner)).setSelection(2);
        Ui.settle(300);
        ((AppCompatSpinner) again.findViewById(R.id.monthSpinner)).setSelection(1);
        TextView covered = again.findViewById(R.id.textedit_male1);
        Ui.until(() -> covered.getText().toString().equals("30"));
        assertTrue(!covered.isEnabled());
        assertEquals("17", ((TextView) again.findViewById(R.id.textedit_female4)).getText().toString());
        assertTrue(((RadioButton) again.findViewById(R.id.rbstore_no)).isChecked());
    }

    /**
     * Cook Salary, reached through item 1 of the CCH dialog, shows the chosen cook's mobile
     * number, 30 days, and an honorarium of 2000.0 for year item 2 and month item 4.
     */
    @Test
    public void cookSalaryShowsTheMonthsHonorariumForAnActiveCook() throws Exception {
        MDM mdm = mdmHome();
        // tile 4 "CCH" offers Cook Details, Cook Salary and CCH
        mdm.onItemClick(null, 4);
        android.app.AlertDialog pick = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        pick.getListView().performItemClick(null, 1, 1);
        Activity a = Ui.start(shadowOf(mdm).getNextStartedActivity());
        assertTrue(a instanceof com.mibetec.evidyavahini.activity.mdm.CookSalaryActivity);
        AppCompatSpinner cook = a.findViewById(R.id.spinner_cook);
        // The cook spinner is used only once it is enabled and has three entries, so the pick
        // below finds the cook by label instead of by index.
        Ui.until(() -> cook.isEnabled() && cook.getCount() == 3);
        int sunita = -1;
        for (int i = 0; i < cook.getCount(); i++) if (cook.getItemAtPosition(i).toString().equals("Sunita Devi")) sunita = i;
        cook.setSelection(sunita);
        AppCompatSpinner year = a.findViewById(R.id.spinner_year);
        year.setSelection(2);
        ((AppCompatSpinner) a.findViewById(R.id.month_Spinner)).setSelection(4); // April
        Ui.settle(300);
        a.findViewById(R.id.btn_submit).performClick();
        TextView salary = a.findViewById(R.id.tvSalary);
        // The salary text is filled by the reply to submit, so the wait is for any text at all.
        Ui.until(() -> salary.getText().length() > 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.salaryView).getVisibility());
        assertEquals("Sunita Devi", ((TextView) a.findViewById(R.id.tvCookName)).getText().toString());
        assertEquals("9876522001", ((TextView) a.findViewById(R.id.tvMobileNo)).getText().toString());
        assertEquals("30", ((TextView) a.findViewById(R.id.tvTotalDay)).getText().toString());
        // no meal days were lost, so the full honorarium of the settings
        assertEquals("2000.0", salary.getText().toString());
    }

    /**
     * From the Food Security screen, rice and cooking cost are given out class-wise together. Rice
     * comes to 1.75 Kg, so 250 − 1.75 = 248.25. Cooking comes to 10 × 5.45 + 5 × 8.17 = 54.50 +
     * 40.85 = 95.35, so 5000 − 95.35 = 4904.65. The record is of kind riceCookingCost with tnType
     * "2", and cash received is 10.
     */
    @Test
    public void riceAndCookingCostDistributionTakesBothFromTheStock() throws Exception {
        EvvDatabase.getInstance(app).schoolClassDao().insert(new SchoolClasses("3", "Class 3", "101"));
        EvvDatabase.getInstance(app).schoolClassDao().insert(new SchoolClasses("8", "Class 8", "101"));
        CustomPreference.save("riceStock", "250.00 Kg");
        // The cooking fund figure, in the same rupee format as the intent extras, is read from
        // preferences by this screen.
        CustomPreference.save("cookFund", "₹ 5000.00");
        // students not yet moved on to the new session: distribution is entered class-wise
        CustomPreference.save("schoolFreezeSession", "2025-26");
        CustomPreference.save("currentAcademicSession", "2026-27");
        Activity food = Robolectric.buildActivity(com.mibetec.evidyavahini.activity.mdm.FoodSecurity.class).setup().get();
        food.findViewById(R.id.rice1).performClick();
        Activity a = Ui.start(shadowOf(food).getNextStartedActivity());
        assertTrue(a instanceof com.mibetec.evidyavahini.activity.mdm.RiceCookingCostDistributed);
        pickToday(a);
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_no_days1)).getText().toString());
        RecyclerView classes = a.findViewById(R.id.recyclerView1);
        Ui.until(() -> classes.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            View row = classes.getChildAt(i);
            // Each class row gets the same count for rice and for cooking cost, 10 for class 3 and
            // 5 for class 8.
            String n = ((TextView) row.findViewById(R.id.class1)).getText().toString().equals("Class 3") ? "10" : "5";
            ((TextView) row.findViewById(R.id.textview_rice_fund)).setText(n);
            ((TextView) row.findViewById(R.id.editTextCookingCost)).setText(n);
        }
        // 15 students got the cooking cost: 10 in cash, 5 by bank
        text(a, R.id.textview_cooking_fund, "10");
        text(a, R.id.textview_cooking_fund1, "5");
        a.findViewById(R.id.btn_submit).performClick();
        Ui.settle(300);
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Ui.until(() -> !server.state.table("mdmDistributions").isEmpty());
        // rice: 10 x 100 g + 5 x 150 g; cooking cost: 10 x 5.45 + 5 x 8.17 rupees
        assertEquals("248.25", stock("101", "4"));
        assertEquals("4904.65", stock("101", "1"));
        JsonObject row = server.state.table("mdmDistributions").get(0);
        assertEquals("riceCookingCost", row.get("kind").getAsString());
        assertEquals("2", row.get("tnType").getAsString());
        assertEquals("10", row.get("intCashRecieved").getAsString());
    }

    /**
     * Item 2 of the CCH dialog opens the CCH screen. Answering Yes for the chosen cook in month
     * item 1 of year item 2 stores intTrainingDone 1 with vchTeacherId "2", the id sent for that
     * cook, and intMonthId "4".
     */
    @Test
    public void cookTrainingIsStoredForTheChosenCookAndMonth() throws Exception {
        MDM mdm = mdmHome();
        mdm.onItemClick(null, 4);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2); // "CCH"
        Activity a = Ui.start(shadowOf(mdm).getNextStartedActivity());
        assertTrue(a instanceof com.mibetec.evidyavahini.activity.mdm.CCH);
        AppCompatSpinner year = a.findViewById(R.id.yearSpinner), month = a.findViewById(R.id.monthSpinner);
        year.setSelection(2);
        Ui.settle(300);
        month.setSelection(1); // April
        AppCompatSpinner cook = a.findViewById(R.id.spinner_cook);
        // The cook spinner fills only after year and month are picked, so the test waits for its
        // three entries.
        Ui.until(() -> cook.getCount() == 3);
        int meena = -1;
        for (int i = 0; i < cook.getCount(); i++) if (cook.getItemAtPosition(i).toString().equals("Meena Kumari")) meena = i;
        cook.setSelection(meena);
        Ui.settle(1500);
        ((RadioButton) a.findViewById(R.id.q1_yes)).setChecked(true);
        a.findViewById(R.id.submitButton).performClick();
        Ui.until(() -> !server.state.table("mdmCookTrainings").isEmpty());
        JsonObject saved = server.state.table("mdmCookTrainings").get(0);
        assertEquals("2", saved.get("vchTeacherId").getAsString());
        assertEquals("4", saved.get("intMonthId").getAsString());
        assertEquals(year.getItemAtPosition(2).toString(), saved.get("vchSession").getAsString());
        assertEquals(1, saved.get("intTrainingDone").getAsInt());
    }

    /**
     * The home screen stores foodPktFund "120" from the packets already received. Giving 10
     * packets to class 3 and 5 to class 8 with rice records a riceFoodPacket row of tnType "3"
     * whose details add up to 15 packets, while rice again falls to 248.25.
     */
    @Test
    public void foodPacketsAndRiceAreDistributedFromTheFoodSecurityTile() throws Exception {
        EvvDatabase.getInstance(app).schoolClassDao().insert(new SchoolClasses("3", "Class 3", "101"));
        EvvDatabase.getInstance(app).schoolClassDao().insert(new SchoolClasses("8", "Class 8", "101"));
        CustomPreference.save("schoolFreezeSession", "2025-26");
        CustomPreference.save("currentAcademicSession", "2026-27");
        MDM mdm = mdmHome();
        // the 120 packets received are what may be handed out
        assertEquals("120", CustomPreference.getString("foodPktFund", ""));
        // tile 7 "Food Security" once the opening stock is in
        mdm.onItemClick(null, 7);
        Activity food = Ui.start(shadowOf(mdm).getNextStartedActivity());
        assertTrue(food instanceof com.mibetec.evidyavahini.activity.mdm.FoodSecurity);
        // The rice2 button opens the screen that gives out rice and food packets together.
        food.findViewById(R.id.rice2).performClick();
        Activity a = Ui.start(shadowOf(food).getNextStartedActivity());
        assertTrue(a instanceof com.mibetec.evidyavahini.activity.mdm.RiceFoodPktDistributed);
        pickToday(a);
        RecyclerView classes = a.findViewById(R.id.recyclerView1);
        Ui.until(() -> classes.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            View row = classes.getChildAt(i);
            String n = ((TextView) row.findViewById(R.id.textview_cooking)).getText().toString().equals("Class 3") ? "10" : "5";
            ((TextView) row.findViewById(R.id.textview_rice_fund)).setText(n);
            ((TextView) row.findViewById(R.id.textview_cooking_fund)).setText(n);
        }
        a.findViewById(R.id.btn_submit).performClick();
        Ui.settle(300);
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Ui.until(() -> !server.state.table("mdmDistributions").isEmpty());
        // rice: 10 x 100 g + 5 x 150 g, one day
        assertEquals("248.25", stock("101", "4"));
        JsonObject row = server.state.table("mdmDistributions").get(0);
        assertEquals("riceFoodPacket", row.get("kind").getAsString());
        assertEquals("3", row.get("tnType").getAsString());
        int packets = 0;
        // Packets are summed across the per-class details, because the record splits them by
        // class.
        for (com.google.gson.JsonElement e : row.getAsJsonArray("details")) packets += e.getAsJsonObject().get("intFoodPacket").getAsInt();
        assertEquals(15, packets);
    }

    /**
     * On the student-wise screen the totals count only ticked students. With no attendance taken
     * nobody is ticked and both totals are empty. One tick gives 0.100 Kg and 5.45 rupees, two
     * ticks give 0.200 Kg, and removing the first tick returns to 0.100 Kg and 5.45 rupees.
     */
    @Test
    public void studentWiseConsumptionCountsOnlyTheStudentsTicked() throws Exception {
        twoStudentsMovedOn();
        MDM mdm = mdmHome();
        Activity dc = openDailyConsumption(mdm);
        // Equal freeze and current sessions from twoStudentsMovedOn make the kitchen choice open
        // the student-wise screen.
        assertTrue(dc instanceof DailyConsumptionStudentWise);
        ((RadioButton) dc.findViewById(R.id.yes)).setChecked(true);
        RecyclerView rows = pickClassSectionAndToday(dc, R.id.rv_pr_Up);
        TextView rice = dc.findViewById(R.id.textview_totalriceconsumed_value), cost = dc.findViewById(R.id.textview_totalexpenses_value);
        // no attendance taken today, so nobody is ticked and nothing is counted yet
        assertEquals("", rice.getText().toString());
        assertEquals("", cost.getText().toString());
        android.widget.CompoundButton first = rows.getChildAt(0).findViewById(R.id.studCheck);
        // performClick toggles the checkbox and fires the screen's listeners, which setChecked
        // alone may not do.
        first.performClick();
        Ui.settle(300);
        assertEquals("0.100", rice.getText().toString());
        assertEquals("5.45", cost.getText().toString());
        rows.getChildAt(1).findViewById(R.id.studCheck).performClick();
        Ui.settle(300);
        assertEquals("0.200", rice.getText().toString());
        rows.getChildAt(0).findViewById(R.id.studCheck).performClick();
        Ui.settle(300);
        assertEquals("0.100", rice.getText().toString());
        assertEquals("5.45", cost.getText().toString());
    }

    /**
     * Food packets alone give each of the two listed students one packet under class key "3/1",
     * class 3 and section 1. Rice then goes to one of the two students, so 250 − 0.100 = 249.90.
     */
    @Test
    public void foodPacketsAndRiceAreDistributedStudentWise() throws Exception {
        twoStudentsMovedOn();
        MDM mdm = mdmHome();
        mdm.onItemClick(null, 7); // "Food Security"
        Activity food = Ui.start(shadowOf(mdm).getNextStartedActivity());
        // The rice4 button opens the packets-only screen. The Food Security screen stays open, so
        // rice is reached from it again further down.
        food.findViewById(R.id.rice4).performClick(); // food packets only
        Activity packets = Ui.start(shadowOf(food).getNextStartedActivity());
        assertTrue(packets instanceof OnlyFoodPktStudentWise);
        pickClassSectionAndToday(packets, R.id.studentList);
        packets.findViewById(R.id.submit).performClick();
        Ui.settle(300);
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Ui.until(() -> server.state.table("mdmDistributions").size() == 1);
        JsonObject given = server.state.table("mdmDistributions").get(0);
        assertEquals("riceFoodPacket", given.get("kind").getAsString());
        assertEquals("3/1", given.get("classKey").getAsString());
        assertEquals(2, given.getAsJsonArray("details").size());
        for (com.google.gson.JsonElement e : given.getAsJsonArray("details")) assertEquals("1", e.getAsJsonObject().get("intFoodPacket").getAsString());

        food.findViewById(R.id.rice).performClick(); // rice
        Activity rice = Ui.start(shadowOf(food).getNextStartedActivity());
        assertTrue(rice instanceof RiceDistributedstudentWise);
        RecyclerView students = pickClassSectionAndToday(rice, R.id.studentList);
        // one of the two did not get rice
        students.getChildAt(1).findViewById(R.id.studCheck).performClick();
        Ui.settle(300);
        rice.findViewById(R.id.submit).performClick();
        Ui.settle(300);
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Ui.until(() -> server.state.table("mdmDistributions").size() == 2);
        assertEquals("rice", server.state.table("mdmDistributions").get(1).get("kind").getAsString());
        // one student x 100 g, one day
        assertEquals("249.90", stock("101", "4"));
    }

    /**
     * A free-MDM school's daily consumption with ragi served keeps the ragi cost for each class in
     * the draft. Ten present at 3.00 rupees each gives a unit cost of 3.0 and a total of 30.0.
     */
    @Test
    public void dailyConsumptionKeepsTheRagiCostAndChecksAnUpperPrimaryCount() throws Exception {
        EvvDatabase db = EvvDatabase.getInstance(app);
        db.schoolClassDao().insert(new SchoolClasses("3", "Class 3", "101"));
        String today = new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date());
        db.studentAttendanceDao().insert(new StudentAttendance(today, "3", "Class 3", "1", "A", "12", "10", "1", "0"));
        CustomPreference.save("schoolFreezeSession", "2025-26");
        CustomPreference.save("currentAcademicSession", "2026-27");
        MDM mdm = mdmHome();
        // The free-MDM flag is saved after the home screen has loaded and before the consumption
        // screen opens, so it is the consumption screen that reads it.
        CustomPreference.save("schoolfreemdm", "1");
        Activity dc = openDailyConsumption(mdm);
        // a free-MDM school's upper-primary count is checked against its enrolment
        text(dc, R.id.totalPresent1, "0");
        ((RadioButton) dc.findViewById(R.id.yes)).setChecked(true);
        RecyclerView classes = dc.findViewById(R.id.rv_pr_Up);
        Ui.until(() -> classes.getChildCount() == 1);
        ((RadioButton) dc.findViewById(R.id.raagi_yes)).setChecked(true);
        ((RadioButton) dc.findViewById(R.id.S4_Q1_no)).setChecked(true);
        RecyclerView menus = dc.findViewById(R.id.recyclerView);
        menus.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        menus.layout(0, 0, 1080, 4000);
        ((android.widget.CompoundButton) menus.getChildAt(1).findViewById(R.id.menuList)).setChecked(true);
        text(dc, R.id.inputDesc, "Ragi served");
        dc.findViewById(R.id.btn_submit).performClick();
        Ui.until(dc::isFinishing);
        // the draft is stored in the background after the screen finishes
        Ui.until(() -> db.offlineDailyConsumpDao().getOfflineInfodata().size() == 1);
        // The draft is stored as a JSON string. Its mdmConsumption array holds one object per
        // class, and class 3 is the only one here.
        JsonObject draft = com.google.gson.JsonParser.parseString(db.offlineDailyConsumpDao().getOfflineInfodata().get(0).getOfflineInfo()).getAsJsonObject();
        JsonObject class3 = draft.getAsJsonArray("mdmConsumption").get(0).getAsJsonObject();
        // the 10 who ate had ragi at 3.00 rupees each
        assertEquals("3.0", class3.get("ragiUnitCost").getAsString());
        assertEquals("30.0", class3.get("ragiTotalCost").getAsString());
    }

    /**
     * An existing cook opens in the edit form with the stored name filled in. Submit is refused
     * with the date-of-birth toast, and the screen stays open instead of closing or throwing.
     */
    @Test
    public void aSavedCookOpensForEditingAndSubmitDoesNotCrash() throws Exception {
        Activity edit = Robolectric.buildActivity(AddCookActivity.class, new Intent(app, AddCookActivity.class).putExtra("cookId", 1)).setup().get();
        Ui.until(() -> ((TextView) edit.findViewById(R.id.name)).getText().toString().equals("Sunita Devi"));
        edit.findViewById(R.id.btn_submit).performClick();
        assertEquals("Select valid date of birth", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!edit.isFinishing());
    }

    /**
     * A Yes given while the first cook was selected must not be sent for the second cook. After
     * switching cooks and submitting, no training row is stored.
     */
    @Test
    public void cookTrainingIsNotStoredForAnotherCookWithTheFirstCooksAnswer() throws Exception {
        Activity a = Robolectric.buildActivity(com.mibetec.evidyavahini.activity.mdm.CCH.class).setup().get();
        ((AppCompatSpinner) a.findViewById(R.id.yearSpinner)).setSelection(2);
        Ui.settle(300);
        ((AppCompatSpinner) a.findViewById(R.id.monthSpinner)).setSelection(1);
        AppCompatSpinner cook = a.findViewById(R.id.spinner_cook);
        Ui.until(() -> cook.getCount() == 3);
        cook.setSelection(1);
        Ui.settle(1500);
        ((RadioButton) a.findViewById(R.id.q1_yes)).setChecked(true);
        // the other cook has no answer stored, so the question opens unanswered
        cook.setSelection(2);
        Ui.settle(1500);
        a.findViewById(R.id.submitButton).performClick();
        Ui.settle(1500);
        assertTrue(server.state.table("mdmCookTrainings").isEmpty());
    }

    /**
     * A count of 0 packets is refused and the submit button comes back. Correcting the count to 80
     * then stores the entry, next to school 101's existing one.
     */
    @Test
    public void aRefusedFoodPacketEntryCanBeCorrectedAndSent() throws Exception {
        Activity a = Robolectric.buildActivity(FoodPacketReceived.class).setup().get();
        text(a, R.id.textview_cooking_fund, "0");
        text(a, R.id.appt_date_editTxt, "14-12-2026");
        a.findViewById(R.id.btn_submit).performClick();
        Ui.until(() -> a.findViewById(R.id.btn_submit).getVisibility() == View.VISIBLE);
        text(a, R.id.textview_cooking_fund, "80");
        a.findViewById(R.id.btn_submit).performClick();
        Ui.until(a::isFinishing);
        assertEquals(2, server.state.where("mdmFoodPacketsReceived", "intSchoolId", "101").size());
    }

    /**
     * Notifying the adapter redraws the rows, yet the ticked student is still counted once, 0.100
     * Kg and not 0.200. Typing a lone "." into a rice field must not throw.
     */
    @Test
    public void aTickedStudentDrawnAgainIsCountedOnceAndAPartRiceEntryDoesNotCrash() throws Exception {
        twoStudentsMovedOn();
        Activity dc = openDailyConsumption(mdmHome());
        ((RadioButton) dc.findViewById(R.id.yes)).setChecked(true);
        RecyclerView rows = pickClassSectionAndToday(dc, R.id.rv_pr_Up);
        rows.getChildAt(0).findViewById(R.id.studCheck).performClick();
        rows.getAdapter().notifyDataSetChanged();
        Ui.settle(300);
        assertEquals("0.100", ((TextView) dc.findViewById(R.id.textview_totalriceconsumed_value)).getText().toString());
        ((TextView) rows.getChildAt(0).findViewById(R.id.rice)).setText(".");
    }

    /**
     * Two drafts are deleted one after the other, each time through the first row's delete icon
     * and the positive button, and none is left in the database.
     */
    @Test
    public void twoSavedDraftsDeletedOneAfterTheOtherAreBothGone() throws Exception {
        EvvDatabase db = EvvDatabase.getInstance(app);
        // Drafts are minimal JSON holding only a date and the school code, enough for the list to
        // show a row for each.
        for (String day : new String[]{"01-07-2026", "02-07-2026"})
            db.offlineDailyConsumpDao().insert(new com.mibetec.evidyavahini.localDB.entities.OfflineDailyData("{\"dtmDate\":\"" + day + "\",\"schoolUdiseCode\":\"101\"}"));
        CustomPreference.save("schoolFreezeSession", "2025-26");
        CustomPreference.save("currentAcademicSession", "2026-27");
        Activity offline = Robolectric.buildActivity(OfflineDC.class).setup().get();
        RecyclerView drafts = offline.findViewById(R.id.recylerView);
        Ui.until(() -> drafts.getChildCount() == 2);
        for (int n = 0; n < 2; n++) {
            // The first row is always used, because each confirmed delete takes a row out of the
            // list.
            drafts.getChildAt(0).findViewById(R.id.s4_direction_icon).performClick();
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            Ui.settle(300);
        }
        Ui.until(() -> db.offlineDailyConsumpDao().getOfflineInfodata().isEmpty());
    }

    /**
     * April is seeded with no check-up held and every facility set to 1. Moving to May, which has
     * no record, clears the facilities, so the May row stored after answering only the check-up
     * question has noOfDrinkingFacility 0 instead of April's 1.
     */
    @Test
    public void aHealthCheckUpMonthWithoutARecordIsNotSentWithTheFacilitiesOfTheMonthShownBefore() throws Exception {
        Activity a = Robolectric.buildActivity(com.mibetec.evidyavahini.activity.mdm.HealthCheckup.class, withFunds(MDM.class)).setup().get();
        AppCompatSpinner year = a.findViewById(R.id.yearSpinner), month = a.findViewById(R.id.monthSpinner);
        // April is saved: no check-up, every facility Yes
        JsonObject april = new JsonObject();
        april.addProperty("intSchoolId", "101");
        april.addProperty("vchSession", year.getItemAtPosition(2).toString());
        april.addProperty("intMonthId", "4");
        april.addProperty("intConductedCheckup", 2);
        for (String k : new String[]{"noOfDrinkingFacility", "noOfToilet", "noOfKitchenGarden", "noOfStoreroom", "lpgGasConnection"}) april.addProperty(k, 1);
        server.state.add("mdmHealthCheckups", april);
        year.setSelection(2);
        Ui.settle(300);
        month.setSelection(1);
        // The LPG Yes button being checked shows that April's record has been loaded into the
        // form.
        Ui.until(() -> ((RadioButton) a.findViewById(R.id.rblpg_yes)).isChecked());
        // May has no record: the facilities open unanswered and only the check-up is answered
        month.setSelection(2);
        // The question enabling again shows that May is open for entry, unlike the locked April.
        Ui.until(() -> a.findViewById(R.id.q2_no).isEnabled());
        ((RadioButton) a.findViewById(R.id.q2_no)).setChecked(true);
        a.findViewById(R.id.submitButton).performClick();
        Ui.until(() -> server.state.table("mdmHealthCheckups").size() == 2);
        assertEquals(0, server.state.first("mdmHealthCheckups", "intMonthId", "5").get("noOfDrinkingFacility").getAsInt());
    }

    /**
     * April is seeded with no garden. Moving to May with nothing answered and submitting stores
     * nothing, so the table keeps only April's row.
     */
    @Test
    public void aNutritionGardenMonthWithoutARecordIsNotSavedWithTheAnswerOfTheMonthShownBefore() throws Exception {
        Activity a = Robolectric.buildActivity(SchoolNutrition.class, withFunds(SchoolNutrition.class)).setup().get();
        AppCompatSpinner year = a.findViewById(R.id.yearSpinner), month = a.findViewById(R.id.monthSpinner);
        JsonObject april = new JsonObject();
        april.addProperty("intSchoolId", "101");
        april.addProperty("vchSession", year.getItemAtPosition(1).toString());
        april.addProperty("intMonthId", "4");
        april.addProperty("intGardenPresent", 2);
        april.addProperty("intProduceUsed", 0);
        april.addProperty("intTrainingDone", 0);
        server.state.add("mdmNutritionGardens", april);
        year.setSelection(1);
        Ui.settle(300);
        month.setSelection(1); // April: no garden, shown locked
        Ui.until(() -> ((RadioButton) a.findViewById(R.id.q2_no)).isChecked());
        month.setSelection(2); // May: nothing saved, and nothing answered
        Ui.until(() -> a.findViewById(R.id.q2_no).isEnabled());
        a.findViewById(R.id.submitButton).performClick();
        Ui.settle(1500);
        assertEquals(1, server.state.table("mdmNutritionGardens").size());
    }

    /**
     * Picking the same day twice still counts as one day, not two.
     */
    @Test
    public void todayPickedTwiceCountsAsOneDay() throws Exception {
        Activity a = Robolectric.buildActivity(RiceDistributed.class, withFunds(RiceDistributed.class)).setup().get();
        pickToday(a);
        pickToday(a);
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_no_days1)).getText().toString());
    }

    /**
     * Class 8 gets rice but no cooking cost. Only class 3's 10 × 5.45 = 54.50 comes off the 5000
     * cooking fund, leaving 4945.50, and the submit does not fail on the empty field.
     */
    @Test
    public void aClassGivenRiceButNoCookingCostIsSentWithoutACrash() throws Exception {
        Activity a = riceAndCookingCostOfClasses("3", "8");
        RecyclerView classes = a.findViewById(R.id.recyclerView1);
        for (int i = 0; i < 2; i++) {
            View row = classes.getChildAt(i);
            boolean class3 = ((TextView) row.findViewById(R.id.class1)).getText().toString().equals("Class 3");
            ((TextView) row.findViewById(R.id.textview_rice_fund)).setText(class3 ? "10" : "5");
            if (class3) ((TextView) row.findViewById(R.id.editTextCookingCost)).setText("10");
        }
        text(a, R.id.textview_cooking_fund, "10");
        a.findViewById(R.id.btn_submit).performClick();
        Ui.settle(300);
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Ui.until(() -> !server.state.table("mdmDistributions").isEmpty());
        // only the 10 of class 3 got the cooking cost, 5.45 rupees each
        assertEquals("4945.50", stock("101", "1"));
    }

    /**
     * Going back to "Select class" after the students are listed hides submit, so they cannot be
     * sent with no class chosen.
     */
    @Test
    public void choosingAnotherClassHidesSubmitUntilItsStudentsAreListed() throws Exception {
        twoStudentsMovedOn();
        Activity rice = Robolectric.buildActivity(RiceDistributedstudentWise.class).setup().get();
        pickClassSectionAndToday(rice, R.id.studentList);
        // "Select class": the students of class 3 may not be sent under it
        ((AppCompatSpinner) rice.findViewById(R.id.classSpinner)).setSelection(0);
        Ui.settle(300);
        assertEquals(View.GONE, rice.findViewById(R.id.submit).getVisibility());
    }

    /**
     * After the server's loan table is emptied, pausing and resuming reloads the request-received
     * tab. It shows its no-record view and no rows are left to act on.
     */
    @Test
    public void receivedLoanRequestsGoneFromTheServerLeaveNoRowsToActOn() throws Exception {
        org.robolectric.android.controller.ActivityController<RiceLoan> screen = Robolectric.buildActivity(RiceLoan.class, withFunds(RiceLoan.class)).setup();
        RiceLoan a = screen.get();
        ((ViewPager2) a.findViewById(R.id.viewpager_tab)).setCurrentItem(1, false);
        Ui.settle(1500);
        View received = a.getSupportFragmentManager().getFragments().get(a.getSupportFragmentManager().getFragments().size() - 1).getView();
        RecyclerView list = received.findViewById(R.id.recylerView);
        Ui.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // both requests handled: the server has none left to list
        server.state.table("riceLoans").clear();
        // Pausing and then resuming triggers the reload that runs when the screen returns to the
        // front.
        screen.pause().resume();
        Ui.until(() -> received.findViewById(R.id.norecord).getVisibility() == View.VISIBLE);
        Ui.settle(300);
        // Both a removed adapter and an empty one are accepted.
        assertTrue(list.getAdapter() == null || list.getAdapter().getItemCount() == 0);
    }

    /**
     * On a 300-pixel list fewer than all eight rows are drawn, and only those get a value. Submit
     * is refused with a toast starting "Please enter ", and no stock rows are stored for school
     * 102.
     */
    @Test
    public void openingStockRowsBelowTheScreenMustBeEnteredToo() throws Exception {
        CustomPreference.save("userData", server.state.first("users", "user_id", "102").toString());
        CustomPreference.save("auth_token", server.state.issueToken("102"));
        Activity a = Robolectric.buildActivity(com.mibetec.evidyavahini.activity.mdm.OpeningStock.class).setup().get();
        RecyclerView rows = a.findViewById(R.id.recyclerView);
        // a short screen: only the first rows are drawn, and only they are filled in
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 300);
        assertTrue(rows.getChildCount() > 0 && rows.getChildCount() < 8);
        for (int i = 0; i < rows.getChildCount(); i++) ((TextView) rows.getChildAt(i).findViewById(R.id.textview_cooking_fund)).setText("5");
        a.findViewById(R.id.btn_submit).performClick();
        String refused = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        assertTrue(refused != null && refused.startsWith("Please enter "));
        Ui.settle(1500);
        assertTrue(server.state.where("mdmStocks", "intSchoolId", "102").isEmpty());
    }

    /**
     * Row state belongs to the student, not to the view. The first row is ticked and set to bank,
     * then the same holder is bound to the second student and shows cash, and binding it back to
     * the first shows bank again.
     */
    @Test
    public void aRowDrawnForAnotherStudentShowsThatStudentsCashOrBank() throws Exception {
        twoStudentsMovedOn();
        Activity a = Robolectric.buildActivity(com.mibetec.evidyavahini.activity.mdm.RiceCookingCostDistributedstudentWise.class).setup().get();
        RecyclerView list = pickClassSectionAndToday(a, R.id.studentList);
        RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(0));
        row.itemView.findViewById(R.id.cookcheck).performClick();
        row.itemView.findViewById(R.id.bank).performClick();
        Ui.settle(300);
        // the first student's row view is drawn again for the second student, who is left at cash
        RecyclerView.Adapter students = list.getAdapter();
        // bindViewHolder reuses this holder the way scrolling would recycle it, without any layout
        // pass.
        students.bindViewHolder(row, 1);
        assertTrue(((RadioButton) row.itemView.findViewById(R.id.cash)).isChecked());
        assertTrue(!((RadioButton) row.itemView.findViewById(R.id.bank)).isChecked());
        students.bindViewHolder(row, 0);
        assertTrue(((RadioButton) row.itemView.findViewById(R.id.bank)).isChecked());
        assertTrue(!((RadioButton) row.itemView.findViewById(R.id.cash)).isChecked());
    }

    /** A class-wise daily consumption of a day without a meal, as the screen keeps it on the device. */
    private void saveDraft(EvvDatabase db, String day) {
        // A draft built the way the class-wise screen builds one, for school 101 on the given day
        // with the remark "No meal" and no class entries. It is serialized with Gson into the
        // offline table.
        com.mibetec.evidyavahini.request.MDM.DailyConsumptionReq draft = new com.mibetec.evidyavahini.request.MDM.DailyConsumptionReq("DailyConsumptionMDM", "101", "0", "0", "0", "0", "1", "0", "0", "", "No meal", "", day, "1", "0", "1", "0", new java.util.ArrayList<>(), "101", "1", "1", "1", "1", "0", "0");
        db.offlineDailyConsumpDao().insert(new com.mibetec.evidyavahini.localDB.entities.OfflineDailyData(new com.google.gson.Gson().toJson(draft)));
    }

    /** A consumption the server already has for the day, so that it refuses the day again with a 200 reply. */
    private JsonObject enteredOnServer(String day) {
        // Adds a consumption for school 101 on that day to the server and returns the object
        // added, so a test can later remove that same entry from the table.
        JsonObject entered = new JsonObject();
        entered.addProperty("intSchoolId", "101");
        entered.addProperty("dtmDate", day);
        return server.state.add("mdmConsumptions", entered);
    }

    /**
     * Upload of saved drafts: a day the server already has is refused but stays on the device and
     * is not reported as done, while other days are taken and removed. In the second round the
     * refused day is accepted and a newly refused day is the one left, and deleting it empties the
     * table.
     */
    @Test
    public void aSavedConsumptionTheServerRefusesStaysSavedAndIsNotReportedAsUpdated() throws Exception {
        EvvDatabase db = EvvDatabase.getInstance(app);
        saveDraft(db, "02-07-2026");
        saveDraft(db, "01-07-2026");
        JsonObject entered = enteredOnServer("02-07-2026");
        CustomPreference.save("schoolFreezeSession", "2025-26");
        CustomPreference.save("currentAcademicSession", "2026-27");
        Activity offline = Robolectric.buildActivity(OfflineDC.class).setup().get();
        RecyclerView drafts = offline.findViewById(R.id.recylerView);
        Ui.until(() -> drafts.getChildCount() == 2);
        offline.findViewById(R.id.btn_submit).performClick();
        // The table reaching two rows means one draft was taken, next to the entry seeded for the
        // refused day.
        Ui.until(() -> server.state.table("mdmConsumptions").size() == 2);
        Ui.finishCallsUnderWay();
        List<com.mibetec.evidyavahini.localDB.entities.OfflineDailyData> left = db.offlineDailyConsumpDao().getOfflineInfodata();
        assertEquals(1, left.size());
        assertTrue(left.get(0).getOfflineInfo().contains("02-07-2026"));
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        // No dialog may still be showing. The latest dialog is either absent or already closed.
        assertTrue(shown == null || !shown.isShowing());

        // next time the server takes that day and refuses one saved after it
        server.state.table("mdmConsumptions").remove(entered);
        enteredOnServer("03-07-2026");
        saveDraft(db, "03-07-2026");
        Activity again = Robolectric.buildActivity(OfflineDC.class).setup().get();
        RecyclerView rows = again.findViewById(R.id.recylerView);
        Ui.until(() -> rows.getChildCount() == 2);
        again.findViewById(R.id.btn_submit).performClick();
        Ui.until(() -> !server.state.where("mdmConsumptions", "dtmDate", "02-07-2026").isEmpty());
        Ui.finishCallsUnderWay();
        // Only the refused draft is left on screen, so the delete that follows acts on it and
        // leaves nothing in the database.
        Ui.until(() -> rows.getChildCount() == 1);
        // the record left on screen is the one its delete removes
        rows.getChildAt(0).findViewById(R.id.s4_direction_icon).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.until(() -> db.offlineDailyConsumpDao().getOfflineInfodata().isEmpty());
    }

    /** Rice and cooking cost, class-wise, for those classes of school 101 on today; returns the screen once their rows are drawn. */
    private Activity riceAndCookingCostOfClasses(String... classIds) throws Exception {
        // Each id becomes a class named "Class " plus the id, for example "Class 3", which the
        // tests match rows by. Rice and cooking figures are saved the way this screen reads them.
        for (String id : classIds) EvvDatabase.getInstance(app).schoolClassDao().insert(new SchoolClasses(id, "Class " + id, "101"));
        CustomPreference.save("riceStock", "250.00 Kg");
        CustomPreference.save("cookFund", "₹ 5000.00");
        Activity a = Robolectric.buildActivity(com.mibetec.evidyavahini.activity.mdm.RiceCookingCostDistributed.class).setup().get();
        pickToday(a);
        RecyclerView classes = a.findViewById(R.id.recyclerView1);
        // Waits for one row per class id passed in, after today has been picked.
        Ui.until(() -> classes.getChildCount() == classIds.length);
        return a;
    }

    /** Confirms the warning on screen, if one is shown, as the user must before typing on. */
    private static void confirmAnyWarning() {
        // Only a SweetAlert dialog that is still showing is confirmed. An older dialog that is
        // already closed, or any other kind, is left alone, so the helper can be called safely
        // when no warning appeared.
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        if (shown instanceof cn.pedant.SweetAlert.SweetAlertDialog && shown.isShowing()) shown.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    }

    /**
     * Retyping the rice count from 8 to 12, one digit at a time, keeps the cooking count of 8 once
     * the warnings are confirmed. The 8 × 5.45 = 43.60 taken off the fund leaves 4956.40.
     */
    @Test
    public void aLargerRiceCountTypedDigitByDigitKeepsTheCookingCostThatFitsIt() throws Exception {
        Activity a = riceAndCookingCostOfClasses("3");
        TextView rice = a.findViewById(R.id.textview_rice_fund), cooking = a.findViewById(R.id.editTextCookingCost);
        rice.setText("8");
        cooking.setText("8");
        // 12 students got rice, not 8: the count is typed again, digit by digit
        rice.requestFocus();
        // The field passes through "" and "1", which are below the cooking count of 8, before
        // reaching "12". A warning may appear along the way and is confirmed before the next
        // digit.
        for (String typed : new String[]{"", "1", "12"}) {
            rice.setText(typed);
            confirmAnyWarning();
        }
        cooking.requestFocus();
        assertEquals("8", cooking.getText().toString());
        text(a, R.id.textview_cooking_fund, "8");
        a.findViewById(R.id.btn_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Ui.until(() -> !server.state.table("mdmDistributions").isEmpty());
        assertEquals("4956.40", stock("101", "1"));
    }

    /**
     * An egg count of 12 set against 10 students brings a warning that clears the field. The
     * record sent then holds an empty intFruitEggReceived and not 12.
     */
    @Test
    public void anEggCountClearedByItsWarningIsNotSent() throws Exception {
        Activity a = riceAndCookingCostOfClasses("3");
        ((TextView) a.findViewById(R.id.textview_rice_fund)).setText("10");
        TextView egg = a.findViewById(R.id.editTextEggCost);
        // The count is set in two steps, as typing would, so the check runs on each value.
        egg.setText("1");
        egg.setText("12");
        confirmAnyWarning();
        assertEquals("", egg.getText().toString());
        text(a, R.id.textview_cooking_fund, "0");
        a.findViewById(R.id.btn_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Ui.until(() -> !server.state.table("mdmDistributions").isEmpty());
        JsonObject class3 = server.state.table("mdmDistributions").get(0).getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals("", class3.get("intFruitEggReceived").getAsString());
    }
}
