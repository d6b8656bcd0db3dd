package com.mibetec.evidyavahini.learning;

import android.content.Context;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.mibetec.evidyavahini.FeedBackActivity;
import com.mibetec.evidyavahini.LearningMaterialActivity;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.Ui;
import com.mibetec.evidyavahini.stubs.StubServer;
import com.mibetec.evidyavahini.widgets.CustomPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** Jobs 51 and 54: learning material by type with a vote, and feedback, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LearningJobsTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        String token = server.state.issueToken("u1");
        JsonObject u = new JsonObject();
        u.addProperty("user_id", "u1");
        u.addProperty("name", "Asha");
        u.addProperty("user_type", "1");
        u.addProperty("user_designation_id", "21");
        u.addProperty("designationLevelId", "1");
        u.addProperty("mobileNumber", "9876543210");
        u.addProperty("emailId", "asha@example.org");
        Context c = RuntimeEnvironment.getApplication();
        CustomPreference.with(c);
        CustomPreference.save("userData", u.toString());
        CustomPreference.save("auth_token", token);
        CustomPreference.save("teacher_type", "1");
    }

    @Test
    public void videoTabListsMaterialAndALikeIsStored() throws Exception {
        LearningMaterialActivity screen = Robolectric.buildActivity(LearningMaterialActivity.class).setup().get();
        Ui.until(() -> {
            RecyclerView rv = screen.findViewById(R.id.recyclerView_video);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1;
        });
        RecyclerView rv = screen.findViewById(R.id.recyclerView_video);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.like).performClick();
        Ui.until(() -> server.state.where("learningVotes", "materialId", "504").size() == 1);
        assertEquals("1", server.state.first("learningVotes", "materialId", "504").get("voteStatus").getAsString());
        Ui.until(() -> "1".equals(((AppCompatTextView) row.findViewById(R.id.likeCount)).getText().toString()));
    }

    @Test
    public void feedbackIsSubmittedWithItsCategory() throws Exception {
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        Spinner categories = screen.findViewById(R.id.fdbk_ctgry_spinner);
        Ui.until(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 4);
        categories.setSelection(2);
        Ui.settle(300);
        ((TextInputEditText) screen.findViewById(R.id.subject)).setText("Video does not play");
        ((TextInputEditText) screen.findViewById(R.id.inputDesc)).setText("The reading video stops after a minute.");
        screen.findViewById(R.id.btn_submit).performClick();
        Ui.until(() -> server.state.table("feedback").size() == 1);
        JsonObject f = server.state.table("feedback").get(0);
        assertEquals("2", f.get("feedbackCategoryId").getAsString());
        assertEquals("Video does not play", f.get("subject").getAsString());
        assertEquals("u1", f.get("user_id").getAsString());
    }
}
