/*
 * Robolectric tests that drive the LTF test and FLN spot-test screens by clicking their views,
 * then check what lands in the server's tables, the local Room database or the next started
 * intent. setUp starts a StubServer and saves a default user and token, and signedIn overwrites
 * both for the user a test needs. The helpers chain together: firstStudentsSpotTest yields the
 * test-screen intent that answerAllCorrect answers, and the helper that tests and uploads one
 * student is the shared path behind the upload and report tests. lay forces a fixed-size layout so
 * RecyclerViews bind rows before findViewHolderForAdapterPosition is called, and lists gathers the
 * lists nested in a pager.
 */
package com.mibetec.evidyavahini.ltf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.mibetec.evidyavahini.LTF;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.DraftActivity;
import com.mibetec.evidyavahini.LTFAddActivity;
import com.mibetec.evidyavahini.LTFTestActivity;
import com.mibetec.evidyavahini.LTFViewDetailActivity;
import com.mibetec.evidyavahini.SpotTestStudent;
import com.mibetec.evidyavahini.localDB.entities.ProgressionStudentList;
import com.mibetec.evidyavahini.localDB.entities.SchoolwiseSession;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.MasterDataDownload;
import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;
import com.mibetec.evidyavahini.localDB.entities.SchoolData;
import com.mibetec.evidyavahini.localDB.repositories.MasterDataRepositories;
import com.mibetec.evidyavahini.localDB.repositories.LTF_Question_Repository;
import com.mibetec.evidyavahini.localDB.repositories.StudentGroupRepository;
import com.mibetec.evidyavahini.Ui;
import com.mibetec.evidyavahini.activity.flnSpot.FLNInspectionActivity;
import com.mibetec.evidyavahini.activity.flnSpot.FLNSpotTestActivity;
import com.mibetec.evidyavahini.activity.flnSpot.ItemActivity;
import com.mibetec.evidyavahini.activity.flnSpot.LOActivity;
import com.mibetec.evidyavahini.activity.flnSpot.SchoolSpotNew;
import com.mibetec.evidyavahini.stubs.StubServer;
import com.mibetec.evidyavahini.widgets.CustomPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** LTF and FLN spot tests, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LtfJobsTest {
    /**
     * Started afresh in setUp before each test. Tests read and edit server.state tables directly,
     * both to seed rows before a screen loads and to check what an upload stored.
     */
    private StubServer server;

    /**
     * CustomPreference.with is given the application before any save. The save calls here and in
     * the tests pass no context. The saved token is issued by the server for the same user id as
     * the saved user data.
     */
    @Before
    public void setUp() {
        server = StubServer.start();
        String token = server.state.issueToken("crp711");
        JsonObject u = new JsonObject();
        u.addProperty("user_id", "crp711");
        u.addProperty("name", "M. Singh");
        u.addProperty("user_type", "1");
        u.addProperty("user_designation", "CRP");
        u.addProperty("designationLevelId", "2");
        u.addProperty("user_dist_id", "7");
        u.addProperty("user_block_id", "71");
        u.addProperty("user_cluster_id", "711");
        CustomPreference.with(RuntimeEnvironment.getApplication());
        CustomPreference.save("userData", u.toString());
        CustomPreference.save("auth_token", token);
    }

    /**
     * RecyclerView creates view holders only during layout, so an unlaid list returns null from
     * findViewHolderForAdapterPosition. Callers therefore run this again after each scroll, click
     * or data change before looking up a row.
     */
    private static void lay(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /**
     * Walks depth first in child order and adds v itself when it is a list. A RecyclerView is also
     * a ViewGroup, so its children are walked too and any list nested in a row would be added
     * after its parent. Callers rely on this order to take the first entry as the first tab's
     * list.
     */
    private static void lists(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
    }

    /** Signs the seed user in the way the sign-in screen leaves it: user data, type and a token bound to them. */
    private void signedIn(String userId, String teacherType) {
        // deepCopy keeps the password removal off the server's stored user row, which later
        // lookups still read. A fresh token is issued for this user, replacing the one from setUp.
        // teacher_type is saved as given: "3" in the school tests and "1" in the spot tests.
        JsonObject u = server.state.first("users", "user_id", userId).deepCopy();
        u.remove("password");
        CustomPreference.save("userData", u.toString());
        CustomPreference.save("auth_token", server.state.issueToken(userId));
        CustomPreference.save("teacher_type", teacherType);
    }

    /**
     * The download is started from the toolbar's menu item. Only the local tables it fills are
     * checked afterwards.
     */
    @Test
    public void teacherDownloadsLtfQuestionsAndStudentGroups() throws Exception {
        signedIn("102", "3");
        CustomPreference.save("section_list", "{\"1\":\"A\"}");

        LTF ltf = Robolectric.buildActivity(LTF.class, new Intent().putExtra("from", "LTF")).setup().get();
        Ui.settle(500);
        shadowOf(ltf).clickMenuItem(R.id.ic_download);
        android.app.Application app = RuntimeEnvironment.getApplication();
        // the groups and questions of the school's classes 1-3 (ids 3-5)
        Ui.until(() -> new StudentGroupRepository(app).getAllStudentGrp().size() == 5);
        assertEquals("Group A", new StudentGroupRepository(app).getGroupName("1"));
        // Questions for class id "3" and school "102" are counted across subjects "1" and "2".
        // Only the total of 3 is asserted here; the upload helper shows the split: two on the
        // first tab and one on the second.
        assertEquals(3, new LTF_Question_Repository(app).getAllQuestionsByClassIdAndSubId("3", "102", "1").size()
                + new LTF_Question_Repository(app).getAllQuestionsByClassIdAndSubId("3", "102", "2").size());
    }

    @Test
    public void spotTestOfThreeLearningOutcomesPerSubjectAnsweredAllCorrectRatesFull() throws Exception {
        // the spot test of class 3: two students are drawn, the first is tested first
        Activity lo = Ui.start(firstStudentsSpotTest());
        // The tab titles are compared only after the tab count reaches two.
        TabLayout tabs = lo.findViewById(R.id.tabs);
        Ui.until(() -> tabs.getTabCount() == 2);
        assertEquals("Language", tabs.getTabAt(0).getText().toString());
        assertEquals("Mathematics", tabs.getTabAt(1).getText().toString());

        // both subject tabs: pick three learning outcomes in each
        ViewPager pager = lo.findViewById(R.id.viewpager_tab);
        // The decor view is laid out so the pager creates its page views, and with them the lists
        // that lists() collects.
        lay(lo.getWindow().getDecorView());
        List<RecyclerView> found = new ArrayList<>();
        lists(pager, found);
        // Both subject pages must already exist. That fits ViewPager's default of keeping one
        // neighbouring page alive beside the current one.
        assertEquals(2, found.size());
        for (RecyclerView list : found) {
            assertEquals(3, list.getAdapter().getItemCount());
            for (int i = 0; i < 3; i++) {
                lay(list);
                // Each row is selected by clicking its clmain view. The list is laid out again
                // before every click because a click may rebind rows.
                list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.clmain).performClick();
                Ui.settle(100);
            }
        }
        lo.findViewById(R.id.btn_submit).performClick();
        Intent test = shadowOf(lo).getNextStartedActivity();
        assertEquals(FLNSpotTestActivity.class.getName(), test.getComponent().getClassName());
        // Three outcomes per subject give six ids. Comparing against a List checks order too, so
        // the ids must come through in subject order and then row order.
        assertEquals(Arrays.asList(31, 32, 33, 34, 35, 36), test.getIntegerArrayListExtra("loId"));

        Intent rating = answerAllCorrect(test);
        assertEquals(com.mibetec.evidyavahini.activity.flnSpot.RatingActivity.class.getName(), rating.getComponent().getClassName());
        // Every question answered "Correct" must give a rating of exactly 100.0, within 0.001.
        assertEquals(100.0, rating.getDoubleExtra("rating", 0), 0.001);

        // 100 % takes three stars; Next keeps the first student's result and tests the second,
        // whose Submit sends both
        Activity first = Ui.start(rating);
        // At 100 percent the rating bar shows three stars.
        assertEquals(3f, ((android.widget.RatingBar) first.findViewById(R.id.ratingBar)).getRating(), 0f);
        Ui.standAt(23.42, 85.32);
        first.findViewById(R.id.btn_next).performClick();
        Ui.until(() -> shadowOf(first).peekNextStartedActivity() != null);
        Activity second = Ui.start(answerAllCorrect(shadowOf(first).getNextStartedActivity()));
        second.findViewById(R.id.btn_submit).performClick();
        // One row per tested student is expected in spot_answers. Each row stores the star count
        // rather than the percentage, so 100.0 percent arrives as intRating "3.0".
        Ui.until(() -> server.state.table("spot_answers").size() == 2);
        for (JsonObject saved : server.state.table("spot_answers")) assertEquals("3.0", saved.get("intRating").getAsString());
    }

    /** No fix in ten tries: Skip, then Yes to going on without GPS, queues the rating with no position and opens the next test. */
    @Test
    public void spotRatingGoesOnWithoutGpsWhenTheUserSaysSo() throws Exception {
        // RatingActivity is built directly. Its extras come from the first spot-test intent, plus
        // a 100.0 rating, an empty option list and a single outcome id. This skips the question
        // screen.
        Activity rating = Robolectric.buildActivity(com.mibetec.evidyavahini.activity.flnSpot.RatingActivity.class, new Intent()
                .putExtras(firstStudentsSpotTest()).putExtra("rating", 100.0).putExtra("from", "")
                .putParcelableArrayListExtra("optionArray", new ArrayList<com.mibetec.evidyavahini.request.flnSpot.OptionRequest>())
                .putIntegerArrayListExtra("loId", new ArrayList<>(Arrays.asList(31)))).setup().get();
        rating.findViewById(R.id.btn_next).performClick();
        // Ten dialogs appear in turn, labelled "Retry (1)" up to "Retry (10)" on their cancel
        // button. The loop only moves on once the latest dialog carries the label it expects.
        for (int retry = 1; retry <= 10; retry++) {
            String label = "Retry (" + retry + ")";
            Ui.until(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && label.equals(((android.widget.TextView)
                    ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.cancel_button)).getText().toString()));
            // On tries one to nine the cancel button, which carries the Retry label, is clicked.
            // On the tenth, the confirm button is clicked instead, leading to the
            // proceed-without-GPS question.
            ShadowDialog.getLatestDialog().findViewById(retry < 10 ? cn.pedant.SweetAlert.R.id.cancel_button : cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        }
        // "Do you want to proceed without gps data?" Yes
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Ui.until(() -> shadowOf(rating).peekNextStartedActivity() != null);
        assertEquals(FLNSpotTestActivity.class.getName(), shadowOf(rating).getNextStartedActivity().getComponent().getClassName());
        // spotSaveRequestList is a static field on FLNInspectionActivity. The rating is queued
        // there, not sent, and exactly one entry is expected.
        assertEquals(1, FLNInspectionActivity.spotSaveRequestList.size());
        // Without a location fix, the queued request carries latitude "0.0".
        assertEquals("0.0", FLNInspectionActivity.spotSaveRequestList.get(0).getVchLattitude());
    }

    /** Signed in as 5003 with location granted, draws class 3's students and picks the first: returns the test screen it starts. */
    private Intent firstStudentsSpotTest() throws Exception {
        // The fine-location permission is granted before the activity is built, and the user is
        // signed in as "5003".
        signedIn("5003", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Activity pick = Robolectric.buildActivity(FLNInspectionActivity.class, new Intent()
                .putExtra("schoolId", "101").putExtra("classId", "3").putExtra("className", "Class 3")).setup().get();
        // The student radio group turns visible once students have been drawn. Clicking before
        // that would find no student behind the buttons.
        Ui.until(() -> pick.findViewById(R.id.rgStudent).getVisibility() == View.VISIBLE);
        pick.findViewById(R.id.rbStudent1).performClick();
        pick.findViewById(R.id.btn_submit).performClick();
        // Returns the started intent without launching it. The GPS test merges its extras into a
        // RatingActivity intent, and the full spot test starts it directly.
        return shadowOf(pick).getNextStartedActivity();
    }

    /** Starts the spot test, answers every question of both subjects "Correct" and submits; returns the screen it opens. */
    private static Intent answerAllCorrect(Intent test) throws Exception {
        // Both subject tabs must be present before the fragments are read.
        Activity questions = Ui.start(test);
        TabLayout subjects = questions.findViewById(R.id.tabs);
        Ui.until(() -> subjects.getTabCount() == 2);

        // every question of both subjects answered "Correct", sub-questions too
        lay(questions.getWindow().getDecorView());
        // Two fragments are expected, one page per subject. Each page's recyclerView holds that
        // subject's questions.
        List<androidx.fragment.app.Fragment> pages = ((androidx.fragment.app.FragmentActivity) questions).getSupportFragmentManager().getFragments();
        assertEquals(2, pages.size());
        for (androidx.fragment.app.Fragment page : pages) {
            RecyclerView list = page.getView().findViewById(R.id.recyclerView);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // The list is scrolled to position i and laid out again so the i-th holder exists
                // even beyond the first screen of rows.
                list.scrollToPosition(i);
                lay(list);
                View item = list.findViewHolderForAdapterPosition(i).itemView;
                RecyclerView sub = item.findViewById(R.id.recyclerView);
                // Rows with a non-empty nested list have sub-questions, and each sub-question gets
                // its own Correct button. Other rows answer through the radioGroup on the row
                // itself.
                if (sub.getAdapter() != null && sub.getAdapter().getItemCount() > 0) {
                    for (int j = 0; j < sub.getAdapter().getItemCount(); j++) {
                        android.widget.RadioButton right = sub.findViewHolderForAdapterPosition(j).itemView.findViewById(R.id.radio_correct);
                        // The button's label is checked before clicking so the Correct option is
                        // the one chosen.
                        assertEquals("Correct", right.getText().toString());
                        right.performClick();
                    }
                } else {
                    android.widget.RadioButton right = item.findViewById(R.id.radioGroup).findViewById(R.id.radio_correct);
                    assertEquals("Correct", right.getText().toString());
                    right.performClick();
                }
                Ui.settle(100);
            }
        }
        questions.findViewById(R.id.btn_submit).performClick();
        // Returns the intent Submit started. For a test screen, that is the rating screen.
        return shadowOf(questions).getNextStartedActivity();
    }

    @Test
    public void spotTestStudentPickedIsTheOneSentOnAndAMissingSecondStudentIsRefused() throws Exception {
        signedIn("5003", "1");
        // class 3's two students share a name: the first button still takes the first drawn student
        server.state.first("progressionStudents", "intStudentId", "5002").addProperty("vchStudentName", "Kiran");
        Activity pick = Robolectric.buildActivity(FLNInspectionActivity.class, new Intent()
                .putExtra("schoolId", "101").putExtra("classId", "3").putExtra("className", "Class 3")).setup().get();
        Ui.until(() -> pick.findViewById(R.id.rgStudent).getVisibility() == View.VISIBLE);
        pick.findViewById(R.id.rbStudent1).performClick();
        pick.findViewById(R.id.btn_submit).performClick();
        // The drawn students are stored as a JSON array under arraylist_key in MyPrefs. The
        // intStudentId sent on must equal the studentId of element 0, so the first button is tied
        // to position rather than to name.
        String drawn = pick.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("arraylist_key", "");
        assertEquals(com.google.gson.JsonParser.parseString(drawn).getAsJsonArray().get(0).getAsJsonObject().get("studentId").getAsString(),
                shadowOf(pick).getNextStartedActivity().getStringExtra("intStudentId"));

        // class 4 with one student left: the second button names nobody, so nothing opens
        server.state.table("progressionStudents").removeIf(r -> "5004".equals(r.get("intStudentId").getAsString()));
        Activity one = Robolectric.buildActivity(FLNInspectionActivity.class, new Intent()
                .putExtra("schoolId", "101").putExtra("classId", "4").putExtra("className", "Class 4")).setup().get();
        Ui.until(() -> one.findViewById(R.id.rgStudent).getVisibility() == View.VISIBLE);
        one.findViewById(R.id.rbStudent2).performClick();
        one.findViewById(R.id.btn_submit).performClick();
        // With no second student, picking the second button and submitting starts no activity at
        // all.
        assertEquals(null, shadowOf(one).getNextStartedActivity());
    }

    @Test
    public void spotTestLearningOutcomeOpensItsItemsAndAnItemStartsTheTest() throws Exception {
        // LOActivity is built directly with school, class and student extras, skipping the student
        // draw.
        Activity lo = Robolectric.buildActivity(LOActivity.class, new Intent()
                .putExtra("intSchoolId", "5001").putExtra("intClassId", "3")
                .putExtra("intStudentId", "9").putExtra("vchStudentName", "Ravi")).setup().get();
        TabLayout tabs = lo.findViewById(R.id.tabs);
        Ui.until(() -> tabs.getTabCount() == 2);
        lay(lo.getWindow().getDecorView());
        List<RecyclerView> found = new ArrayList<>();
        lists(lo.findViewById(R.id.viewpager_tab), found);
        RecyclerView los = found.get(0);
        lay(los);
        // The first outcome row's start button is expected to send intLoId 31 to ItemActivity.
        los.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnStart).performClick();
        Intent items = shadowOf(lo).getNextStartedActivity();
        assertEquals(ItemActivity.class.getName(), items.getComponent().getClassName());
        assertEquals(31, items.getIntExtra("intLoId", 0));

        // the LO's items, from the server; an item's start button opens the spot test for it
        Activity itemList = Ui.start(items);
        RecyclerView list = itemList.findViewById(R.id.recyclerView);
        // The outcome's item list is filled from the server, and exactly one item is expected.
        Ui.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        lay(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnStart).performClick();
        Intent test = shadowOf(itemList).getNextStartedActivity();
        assertEquals(FLNSpotTestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals(1, test.getIntExtra("intItemId", 0));
        // The student name passed in at the outcome screen is carried on to the test intent along
        // with the item id.
        assertEquals("Ravi", test.getStringExtra("vchStudentName"));
    }

    @Test
    public void spotTestOfAClassOutsideThreeToSevenListsStudentSlotsAndATestOpensTheLtfSpotTest() throws Exception {
        signedIn("5005", "1");
        android.app.Application app = RuntimeEnvironment.getApplication();
        MasterDataRepositories downloads = new MasterDataRepositories(app);
        // Marks the download with id "3" as done ("Y"). The following until waits for
        // getBiometricStatus to read that "Y" back before the screen opens.
        downloads.insert(new MasterDataDownload("3", "School Data", "Y", R.drawable.ic_school));
        Ui.until(() -> "Y".equals(downloads.getBiometricStatus("3")));
        EvvDatabase db = EvvDatabase.getInstance(app);
        // One school row and one class, "10" named "Class 8", are inserted locally, so position 1
        // of each spinner holds them.
        db.schoolDataDao().insert(new SchoolData("1", "11", "112", "102", "Govt Primary School Pithoria", "29010100102", "29010100102",
                "2026-27", "Govt", "Primary", "N", "Y", "0", "", "", "", "", "", "", 0, null));
        db.schoolClassDao().insert(new SchoolClasses("10", "Class 8", "102"));
        CustomPreference.save("section_list", "{\"1\":\"A\"}");

        // the dashboard's Spot Test tile: school and a class outside 3-7 lead to the student spot test
        Activity spot = Robolectric.buildActivity(SchoolSpotNew.class, new Intent().putExtra("from", "LTF")).setup().get();
        ((Spinner) spot.findViewById(R.id.school_spinner)).setSelection(1);
        Ui.settle(300);
        ((Spinner) spot.findViewById(R.id.class_spinner)).setSelection(1);
        Ui.settle(300);
        spot.findViewById(R.id.proceed).performClick();
        Ui.until(() -> shadowOf(spot).peekNextStartedActivity() != null);
        Intent toStudents = shadowOf(spot).getNextStartedActivity();
        assertEquals(SpotTestStudent.class.getName(), toStudents.getComponent().getClassName());

        Activity students = Ui.start(toStudents);
        RecyclerView list = students.findViewById(R.id.recyclerView);
        // The student screen is expected to show 31 rows.
        Ui.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 31);
        lay(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Student 1", ((AppCompatTextView) row.findViewById(R.id.stud_name1)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.btnTest1).getVisibility());
        row.findViewById(R.id.btnTest1).performClick();
        // The test button starts the LTF screen, not the FLN spot test, with from set to "Spot
        // Test" and the chosen school and class ids.
        Intent test = shadowOf(students).getNextStartedActivity();
        assertEquals(LTF.class.getName(), test.getComponent().getClassName());
        assertEquals("Spot Test", test.getStringExtra("from"));
        assertEquals("102", test.getStringExtra("school_id"));
        assertEquals("10", test.getStringExtra("classId"));

        // the LTF screen in spot test mode: no month to pick, the class is fixed
        Activity ltf = Ui.start(test);
        // In spot-test mode the month spinner is gone.
        assertEquals(View.GONE, ltf.findViewById(R.id.monthSpinner).getVisibility());
        Spinner classes = ltf.findViewById(R.id.classSpinner);
        // The spinner's items are Map entries whose value is the class name. The spinner is
        // disabled, so the class stays fixed at "Class 8".
        assertEquals("Class 8", ((java.util.Map.Entry<?, ?>) classes.getSelectedItem()).getValue());
        assertEquals(false, classes.isEnabled());
    }

    /**
     * The school signs in, downloads the LTF data, lists class 1 section A for the reporting month,
     * tests Aarav in both subjects (one competency each) and uploads the saved test from Upload Data.
     * Returns the LTF screen with the student list.
     */
    private LTF testAaravAndUpload() throws Exception {
        signedIn("102", "3");
        // what the School Data download leaves: sections, classes, session and the progression list
        CustomPreference.save("section_list", "{\"1\":\"A\"}");
        android.app.Application app = RuntimeEnvironment.getApplication();
        EvvDatabase db = EvvDatabase.getInstance(app);
        // The local database is emptied before seeding, so the single class and single student
        // below are all the screen can list.
        db.clearAllTables();
        db.schoolClassDao().insert(new SchoolClasses("3", "Class 1", "102"));
        db.getschoolSesionInfoDao().insert(new SchoolwiseSession("2026-27", "2026-27", "102"));
        // The student is placed in class "3", section "1" through the previous-class fields, and
        // both progression fields are "0".
        ProgressionStudentList s = new ProgressionStudentList();
        s.setIntStudentId("5009");
        s.setVchStudentId("STU5009");
        s.setVchStudentName("Aarav");
        s.setIntClassIdPrev("3");
        s.setIntSectionIdPrev("1");
        s.setIntProgressionId("0");
        s.setIntProgressionType("0");
        db.studentProgressionListDao().insert(s);

        LTF ltf = Robolectric.buildActivity(LTF.class, new Intent().putExtra("from", "LTF")).setup().get();
        Ui.settle(300);
        shadowOf(ltf).clickMenuItem(R.id.ic_download);
        // Five student groups mark the download as finished, the same count the download test
        // waits for.
        Ui.until(() -> new StudentGroupRepository(app).getAllStudentGrp().size() == 5);
        ((Spinner) ltf.findViewById(R.id.classSpinner)).setSelection(1);
        Ui.settle(300);
        ltf.findViewById(R.id.btn_fetch_info).performClick();
        RecyclerView students = ltf.findViewById(R.id.maths_competency_list);
        // The fetch must list exactly the one seeded student.
        Ui.until(() -> students.getAdapter() != null && students.getAdapter().getItemCount() == 1);
        lay(students);
        students.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnTest).performClick();
        Intent toTest = shadowOf(ltf).getNextStartedActivity();
        assertEquals(LTFTestActivity.class.getName(), toTest.getComponent().getClassName());

        Activity test = Ui.start(toTest);
        TabLayout subjects = test.findViewById(R.id.tabs);
        assertEquals(2, subjects.getTabCount());
        assertEquals("Language", subjects.getTabAt(0).getText().toString());
        ((TextInputEditText) test.findViewById(R.id.noOfschooldays)).setText("22");
        ((TextInputEditText) test.findViewById(R.id.noOfDays)).setText("20");
        ((Spinner) test.findViewById(R.id.groupSpinner)).setSelection(1);
        Ui.settle(200);
        RecyclerView questions = test.findViewById(R.id.questionList);
        // The first subject tab shows two competencies. Ticking the first and pressing Submit
        // moves to the second subject, where the button reads "Submit" and one competency is
        // listed.
        assertEquals(2, questions.getAdapter().getItemCount());
        lay(questions);
        questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.questionsList).performClick();
        test.findViewById(R.id.btnSubmit).performClick();
        Ui.settle(200);
        // The first press had to move to the second subject rather than save, or the button label
        // and the row count below would differ.
        assertEquals("Submit", ((com.google.android.material.button.MaterialButton) test.findViewById(R.id.btnSubmit)).getText().toString());
        assertEquals(1, questions.getAdapter().getItemCount());
        lay(questions);
        questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.questionsList).performClick();
        // The second press saves the test locally, and it then appears as a row on the upload
        // screen.
        test.findViewById(R.id.btnSubmit).performClick();
        Ui.settle(300);

        // Upload Data: the saved LTF test is sent at once
        Activity drafts = Robolectric.buildActivity(DraftActivity.class).setup().get();
        RecyclerView rows = drafts.findViewById(R.id.draftList);
        // The upload screen lists exactly one saved entry, labelled "LTF Test".
        Ui.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        lay(rows);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("LTF Test", ((AppCompatTextView) row.findViewById(R.id.draft_item_name)).getText().toString());
        row.findViewById(R.id.btnUpload).performClick();
        // The upload is done once the server holds an ltf_data row for student "5009".
        Ui.until(() -> server.state.first("ltf_data", "StudentId", "5009") != null);
        return ltf;
    }

    @Test
    public void schoolTestsAStudentAndTheUploadedAnswersAreStored() throws Exception {
        testAaravAndUpload();
        JsonObject d = server.state.first("ltf_data", "StudentId", "5009");
        assertEquals("3", d.get("ClassId").getAsString());
        assertEquals("1", d.get("Group").getAsString());
        assertEquals("20", d.get("Qttendance").getAsString());
        assertEquals("22", d.get("SchoolDays").getAsString());
        // Month is compared against LTF's own mapping of the current month name to its number, as
        // the test screen used the current reporting month.
        assertEquals(LTF.getMonthNumber(LTF.getCurrentMonthName()), d.get("Month").getAsString());
        // Qids is a comma-joined string. Its order is not checked: "101" comes from the first
        // subject and "103" from the second.
        List<String> qids = Arrays.asList(d.get("Qids").getAsString().split(","));
        assertEquals(2, qids.size());
        assertTrue(qids.contains("101") && qids.contains("103"));
    }

    @Test
    public void spotTestSavesWhenTheLastSubjectHasNoTab() throws Exception {
        signedIn("102", "3");
        CustomPreference.save("section_list", "{\"1\":\"A\"}");
        android.app.Application app = RuntimeEnvironment.getApplication();
        EvvDatabase.getInstance(app).clearAllTables();
        // a question of class 1 under subject "NA", listed last: it gets no tab
        JsonObject na = server.state.first("ltf_questions", "Qid", "103").deepCopy();
        na.addProperty("Subjectid", "9");
        na.addProperty("Subjectname", "NA");
        na.addProperty("Qid", "109");
        server.state.add("ltf_questions", na);
        LTF ltf = Robolectric.buildActivity(LTF.class, new Intent().putExtra("from", "LTF")).setup().get();
        Ui.settle(300);
        shadowOf(ltf).clickMenuItem(R.id.ic_download);
        Ui.until(() -> new LTF_Question_Repository(app).getAllQuestionsByClassIdAndSubId("3", "102", "9").size() == 1);

        // Spot-test mode is entered with an empty studentId and monthId "0".
        Activity test = Robolectric.buildActivity(LTFTestActivity.class, new Intent().putExtra("from", "Spot Test")
                .putExtra("classid", "3").putExtra("school_id", "102").putExtra("studentname", "Ravi").putExtra("studentId", "")
                .putExtra("monthId", "0")).setup().get();
        // The "NA" subject gets no tab, so two tabs remain even though three subjects have
        // questions.
        assertEquals(2, ((TabLayout) test.findViewById(R.id.tabs)).getTabCount());
        RecyclerView questions = test.findViewById(R.id.questionList);
        com.google.android.material.button.MaterialButton submit = test.findViewById(R.id.btnSubmit);
        // The first tab's button reads "Save & Continue" and the second's reads "Submit". Each
        // press ticks the first row beforehand.
        for (String label : new String[]{"Save & Continue", "Submit"}) {
            assertEquals(label, submit.getText().toString());
            lay(questions);
            questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.questionsList).performClick();
            submit.performClick();
            Ui.settle(200);
        }
        // Exactly one saved record with flag "N" must exist after the last tabbed subject is
        // submitted, even though the "NA" subject follows it untabbed.
        assertEquals(1, new com.mibetec.evidyavahini.localDB.repositories.LTF_ReportRepositories(app).getALLSavedLtfDataSchool("N").size());
    }

    @Test
    public void reportShowsTheUploadedCompetenciesOfAStudent() throws Exception {
        LTF ltf = testAaravAndUpload();
        RecyclerView students = ltf.findViewById(R.id.maths_competency_list);
        lay(students);
        // The View button of the single listed student opens the detail report.
        students.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnView).performClick();
        Intent toReport = shadowOf(ltf).getNextStartedActivity();
        assertEquals(LTFViewDetailActivity.class.getName(), toReport.getComponent().getClassName());
        // the report reads the answers fetched again after the upload
        Ui.until(() -> new com.mibetec.evidyavahini.localDB.repositories.LTFStudentAnswersRepo(RuntimeEnvironment.getApplication())
                .getStudentAnwerById("3", "5009", "102", "1", toReport.getStringExtra("monthId")).size() == 1);

        Activity report = Ui.start(toReport);
        TabLayout subjects = report.findViewById(R.id.tabs);
        assertEquals(2, subjects.getTabCount());
        RecyclerView questions = report.findViewById(R.id.questionList);
        lay(questions);
        // The first subject shows both competencies: the ticked one checked, the other unchecked.
        // The checkbox is disabled so the report cannot be edited.
        assertEquals(2, questions.getAdapter().getItemCount());
        MaterialCheckBox reads = questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.questionsList);
        MaterialCheckBox writes = questions.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.questionsList);
        assertEquals("Reads three-letter words aloud", reads.getText().toString());
        assertTrue(reads.isChecked());
        assertFalse(writes.isChecked());
        assertFalse(reads.isEnabled());
    }

    @Test
    public void aCompetencyUncheckedStaysUncheckedWhenItsRowIsShownAgain() throws Exception {
        signedIn("102", "3");
        CustomPreference.save("section_list", "{\"1\":\"A\"}");
        android.app.Application app = RuntimeEnvironment.getApplication();
        EvvDatabase.getInstance(app).clearAllTables();
        LTF ltf = Robolectric.buildActivity(LTF.class, new Intent().putExtra("from", "LTF")).setup().get();
        Ui.settle(300);
        shadowOf(ltf).clickMenuItem(R.id.ic_download);
        // Two questions for subject "1" of class "3" mark the download as finished.
        Ui.until(() -> new LTF_Question_Repository(app).getAllQuestionsByClassIdAndSubId("3", "102", "1").size() == 2);

        Activity test = Robolectric.buildActivity(LTFTestActivity.class, new Intent().putExtra("from", "Spot Test")
                .putExtra("classid", "3").putExtra("school_id", "102").putExtra("studentname", "Ravi").putExtra("studentId", "")
                .putExtra("monthId", "0")).setup().get();
        RecyclerView questions = test.findViewById(R.id.questionList);
        lay(questions);
        View reads = questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.questionsList);
        // Two clicks tick and then untick the first competency.
        reads.performClick();
        reads.performClick();
        // the list is scrolled away and back, so its rows are bound again
        questions.getAdapter().notifyDataSetChanged();
        lay(questions);
        assertFalse(((MaterialCheckBox) questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.questionsList)).isChecked());
        // The unticked question's id "101" must also be absent from the checkedArr set in
        // preferences, not just from the view.
        assertFalse(CustomPreference.with(test).getStringSet("checkedArr", new java.util.HashSet<>()).contains("101"));
    }

    /** The students stored for a class are listed when the LTF add screen opens on the class and month. */
    @Test
    public void ltfAddListsTheStudentsOfTheClass() throws Exception {
        signedIn("102", "3");
        android.app.Application app = RuntimeEnvironment.getApplication();
        EvvDatabase db = EvvDatabase.getInstance(app);
        db.clearAllTables();
        // A raw insert fills only class, student id, name and school columns in
        // ltf_student_answers. No other table holds the student.
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO ltf_student_answers (class_id, studentid, studentnm, school_id) VALUES ('3', '5009', 'Aarav', '102')");
        Activity add = Robolectric.buildActivity(LTFAddActivity.class, new Intent().putExtra("school_id", "102")
                .putExtra("classId", "3").putExtra("classname", "Class 1").putExtra("monthId", "4").putExtra("subject_name", "Language")).setup().get();
        // The total label reads "1 students" once the stored row is listed for class "3" and
        // school "102".
        Ui.until(() -> "1 students".equals(((AppCompatTextView) add.findViewById(R.id.totNoStudents)).getText().toString()));
        RecyclerView students = add.findViewById(R.id.studentList);
        lay(students);
        assertEquals("Aarav", ((AppCompatTextView) students.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stud_name)).getText().toString());
    }
}
