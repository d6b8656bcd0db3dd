package com.mibetec.evidyavahini.ltf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.mibetec.evidyavahini.LTF;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.localDB.repositories.LTF_Question_Repository;
import com.mibetec.evidyavahini.localDB.repositories.StudentGroupRepository;
import com.mibetec.evidyavahini.Ui;
import com.mibetec.evidyavahini.activity.flnSpot.FLNSpotTestActivity;
import com.mibetec.evidyavahini.activity.flnSpot.ItemActivity;
import com.mibetec.evidyavahini.activity.flnSpot.LOActivity;
import com.mibetec.evidyavahini.stubs.StubServer;
import com.mibetec.evidyavahini.widgets.CustomPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 39-42: LTF and FLN spot tests, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LtfJobsTest {
    private StubServer server;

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
        Context c = RuntimeEnvironment.getApplication();
        CustomPreference.with(c);
        CustomPreference.save("userData", u.toString());
        CustomPreference.save("auth_token", token);
    }

    private static void lay(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    private static void lists(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void teacherDownloadsLtfQuestionsAndStudentGroups() throws Exception {
        JsonObject u = new JsonObject();
        u.addProperty("user_id", "t9001");
        u.addProperty("name", "A. Devi");
        u.addProperty("user_type", "3");
        u.addProperty("user_designation", "Teacher");
        u.addProperty("designationLevelId", "1");
        u.addProperty("user_school_id", "5001");
        u.addProperty("user_school_name", "GPS Rampur");
        u.addProperty("school_UDISE", "09123400101");
        CustomPreference.save("userData", u.toString());
        CustomPreference.save("auth_token", server.state.issueToken("t9001"));
        CustomPreference.save("teacher_type", "3");
        CustomPreference.save("section_list", "{\"1\":\"A\"}");

        LTF ltf = Robolectric.buildActivity(LTF.class, new Intent().putExtra("from", "LTF")).setup().get();
        Ui.settle(500);
        shadowOf(ltf).clickMenuItem(R.id.ic_download);
        android.app.Application app = RuntimeEnvironment.getApplication();
        Ui.until(() -> new StudentGroupRepository(app).getAllStudentGrp().size() == 4);
        assertEquals("Group A", new StudentGroupRepository(app).getGroupName("1"));
        assertEquals(3, new LTF_Question_Repository(app).getAllQuestionsByClassIdAndSubId("1", "5001", "1").size()
                + new LTF_Question_Repository(app).getAllQuestionsByClassIdAndSubId("1", "5001", "2").size());
    }

    @Test
    public void spotTestPicksThreeLearningOutcomesPerSubjectAndLoadsTheirQuestions() throws Exception {
        Activity lo = Robolectric.buildActivity(LOActivity.class, new Intent()
                .putExtra("intSchoolId", "5001").putExtra("intClassId", "3")
                .putExtra("intStudentId", "9").putExtra("vchStudentName", "Ravi")).setup().get();
        TabLayout tabs = lo.findViewById(R.id.tabs);
        Ui.until(() -> tabs.getTabCount() == 2);
        assertEquals("Language", tabs.getTabAt(0).getText().toString());
        assertEquals("Mathematics", tabs.getTabAt(1).getText().toString());

        // both subject tabs: pick three learning outcomes in each
        ViewPager pager = lo.findViewById(R.id.viewpager_tab);
        lay(lo.getWindow().getDecorView());
        List<RecyclerView> found = new ArrayList<>();
        lists(pager, found);
        assertEquals(2, found.size());
        for (RecyclerView list : found) {
            assertEquals(3, list.getAdapter().getItemCount());
            for (int i = 0; i < 3; i++) {
                lay(list);
                list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.clmain).performClick();
                Ui.settle(100);
            }
        }
        lo.findViewById(R.id.btn_submit).performClick();
        Intent test = shadowOf(lo).getNextStartedActivity();
        assertEquals(FLNSpotTestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals(Arrays.asList(31, 32, 33, 34, 35, 36), test.getIntegerArrayListExtra("loId"));

        Activity questions = Ui.start(test);
        TabLayout subjects = questions.findViewById(R.id.tabs);
        Ui.until(() -> subjects.getTabCount() == 2);
    }

    @Test
    public void spotTestLearningOutcomeOpensItsItemsAndAnItemStartsTheTest() throws Exception {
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
        los.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnStart).performClick();
        Intent items = shadowOf(lo).getNextStartedActivity();
        assertEquals(ItemActivity.class.getName(), items.getComponent().getClassName());
        assertEquals(31, items.getIntExtra("intLoId", 0));

        // the LO's items, from the server; an item's start button opens the spot test for it
        Activity itemList = Ui.start(items);
        RecyclerView list = itemList.findViewById(R.id.recyclerView);
        Ui.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        lay(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnStart).performClick();
        Intent test = shadowOf(itemList).getNextStartedActivity();
        assertEquals(FLNSpotTestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals(1, test.getIntExtra("intItemId", 0));
        assertEquals("Ravi", test.getStringExtra("vchStudentName"));
    }
}
