package com.mibetec.evidyavahini.grievance;

import android.widget.TextView;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mibetec.evidyavahini.GrievanceActivity;
import com.mibetec.evidyavahini.GrievanceDashboard;
import com.mibetec.evidyavahini.GrievanceSuccessActivity;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.TakeAction;
import com.mibetec.evidyavahini.TicketListingActivity;
import com.mibetec.evidyavahini.Ui;
import com.mibetec.evidyavahini.stubs.StubServer;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.textfield.TextInputEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 24-27: grievances (posted, listed, acted on) and support tickets, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GrievanceJobsTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
    }

    /** Signs a user in the way the app keeps a session: user data, token and type in the preferences. */
    private String signIn(String userId, String name) {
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
        Context c = RuntimeEnvironment.getApplication();
        CustomPreference.with(c);
        CustomPreference.save("userData", u.toString());
        CustomPreference.save("auth_token", token);
        CustomPreference.save("teacher_type", "1");
        return token;
    }

    private static RequestBody text(String s) {
        return RequestBody.create(MediaType.parse("text/plain"), s);
    }

    /** A grievance as PostGrievanceActivity sends it (category Personnel / Pay, subject Delayed). */
    private String postGrievance(String token, String userId) throws Exception {
        Map<String, String> h = new HashMap<>();
        h.put("auth-token", token);
        return AppCommon.apiInterface.postComplaint(h, MultipartBody.Part.createFormData("complain_image", ""),
                text("1"), text("postGrievance"), text("Asha"), text(""), text("9876543210"), text(""),
                text("1"), text("2"), text("3"), text("4"), text(""), text("0"), text("1"), text(""),
                text("25"), text("64"), text("Salary not paid for March"), text(userId), text("21"), text("1"),
                text("1"), text("18"), text("19")).execute().body().getComplaintId();
    }

    private static RecyclerView.ViewHolder firstRow(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void officerSeesNewGrievanceOnDashboardAndResolvesIt() throws Exception {
        String grv = postGrievance(signIn("u1", "Asha"), "u1");
        signIn("9002", "S. Devi");

        GrievanceDashboard dash = Robolectric.buildActivity(GrievanceDashboard.class).setup().get();
        AppCompatTextView countNew = dash.findViewById(R.id.countnew);
        Ui.until(() -> "1".equals(countNew.getText().toString()));
        assertEquals("1", ((AppCompatTextView) dash.findViewById(R.id.count)).getText().toString());

        dash.findViewById(R.id.totalnew).performClick();
        Intent list = shadowOf(dash).getNextStartedActivity();
        assertEquals(GrievanceActivity.class.getName(), list.getComponent().getClassName());
        Activity listScreen = Ui.start(list);
        RecyclerView rv = listScreen.findViewById(R.id.recylerView);
        Ui.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = firstRow(rv);
        assertEquals("#" + grv, ((AppCompatTextView) row.itemView.findViewById(R.id.textNo)).getText().toString());

        row.itemView.findViewById(R.id.btnRegister).performClick();
        Intent act = shadowOf(listScreen).getNextStartedActivity();
        assertEquals(TakeAction.class.getName(), act.getComponent().getClassName());
        Activity take = Ui.start(act);
        AppCompatSpinner status = take.findViewById(R.id.status_Spinner);
        Ui.until(() -> status.getAdapter() != null && status.getAdapter().getCount() > 1);
        int resolved = -1;
        for (int i = 0; i < status.getAdapter().getCount(); i++) if ("Resolved".equals(status.getAdapter().getItem(i))) resolved = i;
        status.setSelection(resolved);
        Ui.settle(300);
        ((TextInputEditText) take.findViewById(R.id.inputDesc)).setText("Salary released");
        take.findViewById(R.id.btn_submit).performClick();

        Ui.until(() -> "2".equals(server.state.first("grievances", "complaintId", grv).get("complaintStatusIdText").getAsString()));
        assertEquals(1, server.state.where("grievanceHistory", "remarks", "Salary released").size());
        Ui.until(() -> shadowOf(take).getNextStartedActivity() != null || take.isFinishing());
        assertTrue(take.isFinishing());
    }

    @Test
    public void complainantSeesActionHistoryAndReopensResolvedGrievance() throws Exception {
        String token = signIn("u1", "Asha");
        String grv = postGrievance(token, "u1");
        JsonObject g = server.state.first("grievances", "complaintId", grv);
        g.addProperty("complaintStatusIdText", "2");
        g.addProperty("complaintStatusId", 2);
        g.addProperty("complaintStatus", "Resolved");
        JsonObject h = new JsonObject();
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
        assertEquals("Resolved", ((AppCompatTextView) row.itemView.findViewById(R.id.textAction)).getText().toString());
        assertEquals("Reopen", ((TextView) row.itemView.findViewById(R.id.btnRegister)).getText().toString());

        row.itemView.findViewById(R.id.reopen).performClick();
        Activity history = Ui.start(shadowOf(mine).getNextStartedActivity());
        RecyclerView hv = history.findViewById(R.id.recylerView);
        Ui.until(() -> hv.getAdapter() != null && hv.getAdapter().getItemCount() == 1);

        row.itemView.findViewById(R.id.btnRegister).performClick();
        Activity reopen = Ui.start(shadowOf(mine).getNextStartedActivity());
        ((TextInputEditText) reopen.findViewById(R.id.inputDesc)).setText("Still not paid");
        reopen.findViewById(R.id.btn_submit).performClick();
        Ui.until(() -> "1".equals(server.state.first("grievances", "complaintId", grv).get("reopenTimes").getAsString()));
        Ui.settle(4000);
        Intent done = shadowOf(reopen).getNextStartedActivity();
        assertNotNull(done);
        assertEquals(GrievanceSuccessActivity.class.getName(), done.getComponent().getClassName());
    }

    @Test
    public void supportTicketIsListedForItsRequester() throws Exception {
        String token = signIn("u1", "Asha");
        Map<String, String> h = new HashMap<>();
        h.put("auth-token", token);
        String ticket = AppCommon.apiInterface.postSupportTicket(h, MultipartBody.Part.createFormData("image", ""),
                text("addSupportTicket"), text("u1"), text("1"), text("26"), text("69"), text("20-12-2026"), text("3"),
                text("9876543210"), text("Asha"), text("1"), text("1"), text("2"), text("3"), text("4"), text("1"),
                text("Biometric device not working"), text("1")).execute().body().getTicket_id();

        TicketListingActivity list = Robolectric.buildActivity(TicketListingActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recylerView);
        Ui.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = firstRow(rv);
        assertEquals(ticket, ((AppCompatTextView) row.itemView.findViewById(R.id.textNo)).getText().toString());
        assertEquals("High", ((AppCompatTextView) row.itemView.findViewById(R.id.textPriority)).getText().toString());
    }
}
