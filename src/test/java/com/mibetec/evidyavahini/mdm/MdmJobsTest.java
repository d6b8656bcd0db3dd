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
import com.mibetec.evidyavahini.activity.mdm.FoodPacketReceived;
import com.mibetec.evidyavahini.activity.mdm.MDM;
import com.mibetec.evidyavahini.activity.mdm.ManageFund;
import com.mibetec.evidyavahini.activity.mdm.OfflineDC;
import com.mibetec.evidyavahini.activity.mdm.RiceLoan;
import com.mibetec.evidyavahini.activity.mdm.RiceDistributed;
import com.mibetec.evidyavahini.activity.mdm.RiceReceived;
import com.mibetec.evidyavahini.activity.mdm.SchoolNutrition;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.MDMEntity;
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
import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 43-50 (mid-day meal) against the stand-in server, signed in as school 101. */
@RunWith(RobolectricTestRunner.class)
public class MdmJobsTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        app = RuntimeEnvironment.getApplication();
        resetDatabase();
        JsonObject user = server.state.first("users", "user_id", "101");
        CustomPreference.with(app);
        CustomPreference.save("userData", user.toString());
        CustomPreference.save("auth_token", server.state.issueToken("101"));
        CustomPreference.save("teacher_type", "1");
        // the MDM master data as the download step stores it
        StubState st = server.state;
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonObject t : st.table("mdmStockTypes")) {
            JsonObject r = t.deepCopy();
            r.addProperty("CurrentStock", "0");
            list.add(r);
        }
        EvvDatabase.getInstance(app).mdmDao().insert(new MDMEntity(StubState.array(st.table("mdmMenus")).toString(),
                StubState.array(st.table("mdmPerDayMenus")).toString(), StubState.array(st.table("mdmSupplementaryFoods")).toString(),
                StubState.array(st.table("mdmRiceRates")).toString(), list.toString(), "[]", "1,2,3,4,5,6,7", "8,9,10", "1",
                StubState.array(st.table("mdmPerDayMenus")).toString()));
    }

    @After
    public void tearDown() throws Exception {
        EvvDatabase.getInstance(app).close();
        resetDatabase();
    }

    private static void resetDatabase() throws Exception {
        Field f = EvvDatabase.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    private String stock(String school, String id) {
        List<JsonObject> l = server.state.where("mdmStocks", r -> r.get("intSchoolId").getAsString().equals(school) && r.get("intStockId").getAsString().equals(id));
        return l.get(0).get("decCurrentStock").getAsString();
    }

    private static Intent withFunds(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c).putExtra("riceStock", "250.00 Kg").putExtra("cookFund", "₹ 5000.00")
                .putExtra("supplFund", "₹ 2000.00").putExtra("transFund", "₹ 1000.00").putExtra("foodPktFund", "0.0");
    }

    private static void text(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    @Test
    public void mdmHomeShowsTheSchoolsStockAndOpensFundsAndLoans() throws Exception {
        MDM mdm = Robolectric.buildActivity(MDM.class).setup().get();
        Ui.until(() -> ((TextView) mdm.findViewById(R.id.total_textview_rice_fund)).getText().toString().equals("250.00 Kg"));
        assertEquals(app.getString(R.string.RS) + " 5000.00", ((TextView) mdm.findViewById(R.id.total_cooking_fund)).getText().toString());
        assertEquals(app.getString(R.string.RS) + " 1000.00", ((TextView) mdm.findViewById(R.id.total_transportationfund)).getText().toString());
        assertEquals("1", CustomPreference.getString("stockStatus", ""));
        RecyclerView tiles = mdm.findViewById(R.id.recyclerView);
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        tiles.layout(0, 0, 1080, 4000);
        // tile 1 is "Manage Fund", tile 3 "Rice Loan"
        mdm.onItemClick(null, 1);
        Intent next = shadowOf(mdm).getNextStartedActivity();
        assertEquals(ManageFund.class.getName(), next.getComponent().getClassName());
        assertEquals("₹ 1000.00", next.getStringExtra("transFund"));
        mdm.onItemClick(null, 3);
        assertEquals(RiceLoan.class.getName(), shadowOf(mdm).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void riceReceivedAddsToTheRiceStock() throws Exception {
        Activity a = Robolectric.buildActivity(RiceReceived.class, withFunds(RiceReceived.class)).setup().get();
        text(a, R.id.rice, "25");
        text(a, R.id.receiving_date_editTxt, "15-12-2026");
        text(a, R.id.inputDesc, "December lot");
        a.findViewById(R.id.btn_submit).performClick();
        Ui.until(a::isFinishing);
        assertEquals("275.00", stock("101", "4"));
        assertEquals(1, server.state.table("mdmRiceReceived").size());
    }

    @Test
    public void foodPacketsReceivedAreListedWithTheStock() throws Exception {
        Activity a = Robolectric.buildActivity(FoodPacketReceived.class, withFunds(FoodPacketReceived.class)).setup().get();
        text(a, R.id.textview_cooking_fund, "80");
        text(a, R.id.appt_date_editTxt, "14-12-2026");
        a.findViewById(R.id.btn_submit).performClick();
        Ui.until(a::isFinishing);
        assertEquals(2, server.state.where("mdmFoodPacketsReceived", "intSchoolId", "101").size());
        assertEquals("80", server.state.table("mdmFoodPacketsReceived").get(1).get("intNoOfFoodPacket").getAsString());
    }

    @Test
    public void expenditureIsTakenFromItsFundAndRefusedBeyondIt() throws Exception {
        ManageFund a = Robolectric.buildActivity(ManageFund.class, withFunds(ManageFund.class)).setup().get();
        ViewPager2 pager = a.findViewById(R.id.viewpager_tab);
        pager.setCurrentItem(1, false);
        Ui.settle(500);
        View page = a.getSupportFragmentManager().getFragments().get(a.getSupportFragmentManager().getFragments().size() - 1).getView();
        assertNotNull(page);
        AppCompatSpinner fund = page.findViewById(R.id.fund_Spinner);
        int transport = -1;
        for (int i = 0; i < fund.getCount(); i++) if (fund.getItemAtPosition(i).toString().equals("Transportation Fund")) transport = i;
        assertTrue(transport >= 0);
        fund.setSelection(transport);
        Ui.settle(300);
        ((TextView) page.findViewById(R.id.appt_date_editTxt)).setText("15-12-2026");
        ((TextView) page.findViewById(R.id.bankname)).setText("5000");
        ((TextView) page.findViewById(R.id.remarkedit)).setText("Transport of rice");
        page.findViewById(R.id.btn_submit).performClick();
        Ui.until(() -> page.findViewById(R.id.btn_submit).getVisibility() == View.VISIBLE && server.state.table("mdmExpenditure").isEmpty());
        assertEquals("1000.00", stock("101", "3"));
        ((TextView) page.findViewById(R.id.bankname)).setText("100");
        page.findViewById(R.id.btn_submit).performClick();
        Ui.until(a::isFinishing);
        assertEquals("900.00", stock("101", "3"));
    }

    @Test
    public void riceLoansListTheRequestsAndApplyingAddsOne() throws Exception {
        RiceLoan a = Robolectric.buildActivity(RiceLoan.class, withFunds(RiceLoan.class)).setup().get();
        ViewPager2 pager = a.findViewById(R.id.viewpager_tab);
        pager.setCurrentItem(1, false);
        Ui.settle(1500);
        View received = a.getSupportFragmentManager().getFragments().get(a.getSupportFragmentManager().getFragments().size() - 1).getView();
        RecyclerView list = received.findViewById(R.id.recylerView);
        Ui.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        Activity apply = Robolectric.buildActivity(ApplyRiceLoan.class).setup().get();
        Ui.settle(1500);
        AppCompatSpinner from = apply.findViewById(R.id.loan_Spinner);
        assertEquals("PDS", from.getItemAtPosition(0).toString());
        from.setSelection(0);
        text(apply, R.id.number, "15");
        text(apply, R.id.address, "Stock ran out");
        apply.findViewById(R.id.btn_submit).performClick();
        Ui.until(apply::isFinishing);
        assertEquals(2, server.state.table("riceLoans").size());
        assertEquals("101", server.state.table("riceLoans").get(1).get("vchToSchoolId").getAsString());
    }

    @Test
    public void riceDistributionOnPickedDaysTakesTheRiceFromTheStock() throws Exception {
        EvvDatabase.getInstance(app).schoolClassDao().insert(new SchoolClasses("3", "Class 3", "101"));
        EvvDatabase.getInstance(app).schoolClassDao().insert(new SchoolClasses("8", "Class 8", "101"));
        CustomPreference.save("riceStock", "250.00 Kg");
        Activity a = Robolectric.buildActivity(RiceDistributed.class, withFunds(RiceDistributed.class)).setup().get();
        // the range calendar opens on today, already picked
        a.findViewById(R.id.appt_fromdate_layout).performClick();
        Ui.settle(300);
        androidx.appcompat.app.AlertDialog calendar = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        calendar.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.settle(300);
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_no_days1)).getText().toString());
        RecyclerView classes = a.findViewById(R.id.recyclerView1);
        Ui.until(() -> classes.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            String cls = ((TextView) classes.getChildAt(i).findViewById(R.id.textview_cooking)).getText().toString();
            ((TextView) classes.getChildAt(i).findViewById(R.id.editTextCookingCost)).setText(cls.equals("Class 3") ? "10" : "5");
        }
        a.findViewById(R.id.btn_submit).performClick();
        Ui.settle(300);
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Ui.until(() -> !server.state.table("mdmDistributions").isEmpty());
        // 10 primary students x 100 g + 5 upper primary students x 150 g, one day
        assertEquals("248.25", stock("101", "4"));
        assertEquals(2, server.state.table("mdmDistributions").size());
    }

    @Test
    public void anAddedCookJoinsTheActiveCookList() throws Exception {
        Activity add = Robolectric.buildActivity(AddCookActivity.class).setup().get();
        text(add, R.id.name, "Rekha Devi");
        text(add, R.id.contact, "9876522003");
        text(add, R.id.fatherName, "Mohan Lal");
        text(add, R.id.motherName, "Sita Devi");
        text(add, R.id.dob_date_editTxt, "12-Mar-1985");
        text(add, R.id.appt_date_editTxt, "01-Jul-2020");
        ((RadioButton) add.findViewById(R.id.female)).setChecked(true);
        ((AppCompatSpinner) add.findViewById(R.id.caste_Spinner)).setSelection(2);
        text(add, R.id.aadharId, "456789012345");
        text(add, R.id.bankname, "State Bank of India");
        text(add, R.id.accountname, "301234567890");
        text(add, R.id.remarkedit, "Kanke, Ranchi");
        Ui.settle(300);
        add.findViewById(R.id.btn_submit).performClick();
        Ui.until(add::isFinishing);
        JsonObject cook = server.state.first("mdmCooks", "vchCookName", "Rekha Devi");
        assertEquals("2", cook.get("intGender").getAsString());
        assertEquals("101", cook.get("intSchoolId").getAsString());

        Activity a = Robolectric.buildActivity(CookList.class, withFunds(CookList.class)).setup().get();
        RecyclerView list = a.findViewById(R.id.recylerView);
        Ui.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
    }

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
        Ui.until(() -> !server.state.table("mdmNutritionGardens").isEmpty());
        assertEquals(2, server.state.table("mdmNutritionGardens").get(0).get("intGardenPresent").getAsInt());
    }

    @Test
    public void dailyConsumptionIsKeptOfflineAndUploadedWithAPhoto() throws Exception {
        EvvDatabase db = EvvDatabase.getInstance(app);
        db.schoolClassDao().insert(new SchoolClasses("3", "Class 3", "101"));
        db.schoolClassDao().insert(new SchoolClasses("8", "Class 8", "101"));
        String today = new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date());
        db.studentAttendanceDao().insert(new StudentAttendance(today, "3", "Class 3", "1", "A", "12", "10", "1", "0"));
        db.studentAttendanceDao().insert(new StudentAttendance(today, "8", "Class 8", "1", "A", "6", "5", "1", "0"));
        // students not yet moved on to the new session: consumption is entered class-wise
        CustomPreference.save("schoolFreezeSession", "2025-26");
        CustomPreference.save("currentAcademicSession", "2026-27");
        MDM mdm = Robolectric.buildActivity(MDM.class).setup().get();
        Ui.until(() -> ((TextView) mdm.findViewById(R.id.total_textview_rice_fund)).getText().toString().equals("250.00 Kg"));
        mdm.onItemClick(null, 0);
        android.app.Dialog kitchen = ShadowDialog.getLatestDialog();
        ((RadioButton) kitchen.findViewById(R.id.own)).setChecked(true);
        kitchen.findViewById(R.id.btn_submit).performClick();
        Activity dc = Ui.start(shadowOf(mdm).getNextStartedActivity());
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
        menus.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        menus.layout(0, 0, 1080, 4000);
        ((android.widget.CompoundButton) menus.getChildAt(1).findViewById(R.id.menuList)).setChecked(true);
        text(dc, R.id.inputDesc, "Khichdi served");
        assertEquals("1.550", ((TextView) dc.findViewById(R.id.textview_totalriceconsumed_value)).getText().toString());
        dc.findViewById(R.id.btn_submit).performClick();
        Ui.until(dc::isFinishing);
        assertTrue(server.state.table("mdmConsumptions").isEmpty());

        // the draft waits on the device until it is uploaded with a photo
        shadowOf(mdm).clickMenuItem(R.id.ic_draft_mdm);
        Activity offline = Ui.start(shadowOf(mdm).getNextStartedActivity());
        assertTrue(offline instanceof OfflineDC);
        RecyclerView drafts = offline.findViewById(R.id.recylerView);
        Ui.until(() -> drafts.getAdapter() != null && drafts.getAdapter().getItemCount() == 1);
        File photo = new File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "kitchen.jpg");
        photo.getParentFile().mkdirs();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        offline.findViewById(R.id.upload).performClick();
        androidx.appcompat.app.AlertDialog from = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        from.getListView().performItemClick(null, 1, 1); // "SD Card"
        Intent gallery = shadowOf(offline).getNextStartedActivityForResult().intent;
        shadowOf(offline).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        offline.findViewById(R.id.btn_submit).performClick();
        Ui.until(() -> !server.state.table("mdmConsumptions").isEmpty());
        JsonObject saved = server.state.table("mdmConsumptions").get(0);
        assertEquals(server.state.table("mdmUploads").get(0).get("uploadFilePath").getAsString(), saved.get("vchImagePath").getAsString());
        assertEquals("2", saved.get("intMdmMenu").getAsString());
        // 8 x 100 g + 5 x 150 g of rice; 8 x 5.45 + 5 x 8.17 rupees of cooking cost; no supplement
        assertEquals("248.45", stock("101", "4"));
        assertEquals("4915.55", stock("101", "1"));
        assertEquals("2000.00", stock("101", "2"));
        Ui.until(() -> drafts.getAdapter().getItemCount() == 0);
    }
}
