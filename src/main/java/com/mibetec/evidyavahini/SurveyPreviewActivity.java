/*
 * Shows the survey answers recorded for one school, with the toolbar titled "Action History" and
 * subtitled with the school name from the launching intent. The "schoolId" extra drives two reads:
 * a synchronous query of draft rows from the local database, and the list adapter's data from the
 * repository's answers for that same id. Everything happens once in onCreate, and the draft query
 * runs before the adapter is attached.
 */
package com.mibetec.evidyavahini;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetec.evidyavahini.adapters.SurveyPreviewAdapter;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.SurveyDraftEntity;
import com.mibetec.evidyavahini.localDB.repositories.SurveyMonotoredRepository;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.List;

public class SurveyPreviewActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private EvvDatabase evvDatabase;
    private List<SurveyDraftEntity> surveyDraftEntityList;
    AppCompatTextView question_text, answerText;
    ConstraintLayout noquestion;
    AppCompatTextView ans;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_preview);
        // setNavigationBarColor and setStatusBarColor exist only from API 21 (Lollipop), so older
        // devices keep the theme's default bar colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Action History");
        // Concatenating "" turns a missing "schoolname" extra into the literal text "null" rather
        // than passing a null subtitle.
        getSupportActionBar().setSubtitle(getIntent().getStringExtra("schoolname") + "");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setSubtitleTextColor(Color.WHITE);
        // The up arrow closes this screen and returns to whatever launched it, rather than
        // navigating to a declared parent.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        answerText = findViewById(R.id.answerText);
        ans = findViewById(R.id.ans);
        question_text = findViewById(R.id.question_text);
        noquestion = findViewById(R.id.noquestion);
        recyclerView = findViewById(R.id.survey_preview_list);
        // A vertical linear layout manager must be set before the adapter can lay out any rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        evvDatabase = EvvDatabase.getInstance(this);


        // The school may have no draft rows yet. The first draft is parsed only when one exists.
        surveyDraftEntityList = evvDatabase.surveyDraftDao().getAnswer(getIntent().getStringExtra("schoolId"));
        Gson gson = new Gson();
        if (!surveyDraftEntityList.isEmpty()) {
            // The first draft's answer string is parsed and cast to a JsonArray, so a top-level
            // JSON object there would throw ClassCastException.
            JsonArray array = (JsonArray) new JsonParser().parse(surveyDraftEntityList.get(0).getAnswer());
        }
        // The adapter is fed from the repository rather than from the draft list above, keyed by
        // the same "schoolId" extra.
        recyclerView.setAdapter(new SurveyPreviewAdapter(
                new SurveyMonotoredRepository(getApplication()).getAllAnswersBySchoolId(getIntent().getStringExtra("schoolId"))));


    }
}
