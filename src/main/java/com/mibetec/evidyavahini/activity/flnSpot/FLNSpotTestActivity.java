/*
 * Runs a spot test for one student: it loads the questions for the given learning-outcome ids,
 * shows one tab per subject, collects the answers the tab fragments report back, scores them and
 * hands them to RatingActivity. Launch extras supply the school, class and student ids, the
 * student name, the "loId" list and "from". getSpotQuestionList sends the request; on a non-empty
 * reply setupViewPager builds one SubjectQuestionTab per subject. The fragments are expected to
 * call setRequest, removeRequest and setSubRequest with their tab index, which fill requestList
 * and map. The submit button flattens those lists, counts right answers and goes on only when the
 * count matches totalQuestions.
 */
package com.mibetec.evidyavahini.activity.flnSpot;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.adapters.flnSpot.QuestionListAdapter;
import com.mibetec.evidyavahini.fragments.flnSpot.SubjectQuestionTab;
import com.mibetec.evidyavahini.models.flnSpot.SubjectQuestion;
import com.mibetec.evidyavahini.request.flnSpot.OptionRequest;
import com.mibetec.evidyavahini.request.flnSpot.SpotQuestionRequest;
import com.mibetec.evidyavahini.request.flnSpot.SubOptionRequest;
import com.mibetec.evidyavahini.response.flnSpot.SpotQuestionResponse;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FLNSpotTestActivity extends AppCompatActivity {
    CoordinatorLayout coordinatorLayout;
    AppCompatTextView title, subtitle, nodatafound;
    TabLayout tabs;
    ViewPager viewpager_tab;
    LottieAnimationView norecordImg, loader;
    RecyclerView recyclerView;
    /**
     * Subjects from the last successful response; cleared and refilled on each 200 reply before
     * the pager is built.
     */
    List<SubjectQuestion> questionData = new ArrayList<>();
    QuestionListAdapter questionListAdapter;
    /**
     * Sub-answers of multi-part (input type 2) questions, keyed by the question id as a String,
     * across all tabs. Submit copies each list into its OptionRequest's jsnAnswer.
     */
    HashMap<String, List<SubOptionRequest>> map = new HashMap<>();
    /**
     * One answer list per tab index 0 to 2. Each entry stands for one answered question, and
     * setRequest and setSubRequest keep question ids unique within a tab.
     */
    ArrayList<OptionRequest>[] requestList = new ArrayList[3];
    ArrayList<SubOptionRequest>[] subOptionRequests = new ArrayList[3];
    MaterialButton btn_submit;
    String intSchoolId = "";
    String intClassId = "";
    String intStudentId = "";
    String vchStudentName = "";
    Integer intItemId = 0;
    ArrayList<Integer> loIds = new ArrayList<>();
    /**
     * Expected number of scorable items. Submit compares it with the counted total; this class
     * reads it but never assigns it.
     */
    public static int totalQuestions;
    /**
     * When this is "Rating", the toolbar's up icon is removed and the back key is ignored, so the
     * user can only leave by submitting.
     */
    String from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fln_test);
        // setNavigationBarColor and setStatusBarColor exist only from API 21, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(FLNSpotTestActivity.this, R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(FLNSpotTestActivity.this, R.color.colorPrimaryDark));
        }
        // Every slot must hold a list before any fragment reports an answer or submit calls size()
        // on it; otherwise those calls would hit null.
        for (int i = 0; i < requestList.length; i++) {
            requestList[i] = new ArrayList<OptionRequest>();
            subOptionRequests[i] = new ArrayList<SubOptionRequest>();
        }
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // If there are no extras, the first getString throws and all fields keep their defaults.
        // If a later read fails, the fields assigned before it keep their values.
        Bundle b = getIntent().getExtras();
        try {
            intSchoolId = b.getString("intSchoolId");
            intClassId = b.getString("intClassId");
            intStudentId = b.getString("intStudentId");
            // The "loId" list is sent back unchanged to RatingActivity on submit, as well as being
            // used here for the question request.
            loIds = getIntent().getIntegerArrayListExtra("loId");
            intItemId = b.getInt("intItemId");
            vchStudentName = b.getString("vchStudentName");
            from = b.getString("from");
        } catch (Exception e) {
            e.printStackTrace();
        }

        title = findViewById(R.id.title);
        subtitle = findViewById(R.id.subtitle);
        tabs = findViewById(R.id.tabs);
        viewpager_tab = findViewById(R.id.viewpager_tab);
        // Keeps up to two pages on each side alive, so with three subject tabs no fragment is torn
        // down while swiping between them.
        viewpager_tab.setOffscreenPageLimit(2);
        norecordImg = findViewById(R.id.norecordImg);
        nodatafound = findViewById(R.id.nodatafound);
        recyclerView = findViewById(R.id.recyclerView);
        loader = findViewById(R.id.loader);
        btn_submit = findViewById(R.id.btn_submit);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(FLNSpotTestActivity.this));
        title.setText("FLN Spot Questions");
        subtitle.setText(vchStudentName);
        // SpotQuestionRequest takes an Integer array, so the list is copied element by element. If
        // loIds is null, the exception is swallowed and no request is sent.
        try {
            Integer[] loIds = new Integer[this.loIds.size()];
            for (int i = 0; i < this.loIds.size(); i++) {
                loIds[i] = this.loIds.get(i);
            }
            getSpotQuestionList(loIds);
        } catch (Exception e) {
        }
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scores the collected answers. per is the percentage of right items, and totalQ
                // is the number of scorable items found, with each sub-option of a type 2 question
                // counting on its own.
                double per = 0;
                double totalQ = 0;
                Log.e("Total Question", "" + totalQuestions);
                ArrayList<OptionRequest> optionArray = new ArrayList<>();
                // With no answers in any tab, the scoring is skipped and both totalQ and per stay
                // 0. The check below then passes only if totalQuestions is also 0.
                if (requestList[0].size() > 0 || requestList[1].size() > 0 || requestList[2].size() > 0) {

                    // Flattens the tabs in index order 0, 1, 2. optionArray is the list later
                    // passed on as "optionArray".
                    for (int i = 0; i < requestList.length; i++) {
                        for (int j = 0; j < requestList[i].size(); j++) {
                            optionArray.add(requestList[i].get(j));
                            Log.e("QID", "" + requestList[i].get(j).getIntQuestionId());
                        }
                    }
                    double rightQuestion = 0;
                    for (OptionRequest questionOption : optionArray) {
                        // Type 1 is one item, right when vchAnswer equals "Correct" ignoring case.
                        if (questionOption.getIntInputType() == 1) {
                            Log.e("Input Type", "" + questionOption.getIntInputType());
                            totalQ = totalQ + 1;
                            if (questionOption.getVchAnswer().equalsIgnoreCase("Correct")) {
                                rightQuestion = rightQuestion + 1;
                            }
                        } else if (questionOption.getIntInputType() == 2) {
                            Log.e("Input Type", "" + questionOption.getIntInputType());
                            if (map.containsKey("" + questionOption.getIntQuestionId())) {
                                Log.e("Size SubArray", "" + map.get("" + questionOption.getIntQuestionId()).size());
                                // Attaches the collected sub-answers to the request object itself,
                                // so the list sent to RatingActivity carries them.
                                questionOption.setJsnAnswer(map.get("" + questionOption.getIntQuestionId()));
                                for (SubOptionRequest subOptionRequest : map.get("" + questionOption.getIntQuestionId())) {
                                    totalQ = totalQ + 1;
                                    if (subOptionRequest.getVchAnswer().equalsIgnoreCase("Correct")) {
                                        rightQuestion = rightQuestion + 1;
                                    }
                                }
                            } else {
                                Log.d("MEss", "NotFound" + questionOption.getIntQuestionId());
                            }
                        } else if (questionOption.getIntInputType() == 3) {
                            Log.e("Input Type", "" + questionOption.getIntInputType());
                            totalQ = totalQ + 1;
                            if (questionOption.getVchRemark().equalsIgnoreCase("Correct")) {
                                rightQuestion = rightQuestion + 1;
                            }
                        }
                    }
                    // Example: one right type 1, a type 2 with three sub-options of which two are
                    // right, and a type 3 with remark "Wrong" give totalQ 5 and rightQuestion 3,
                    // so per = 3 / 5 * 100 = 60.0.
                    per = (rightQuestion / totalQ) * 100;
                }
                // The int totalQuestions is widened to double for the comparison. The next screen
                // opens only when every expected item was counted, as with 5 == 5.0 in the example
                // above.
                if (totalQuestions == totalQ) {
                    Intent i = new Intent(FLNSpotTestActivity.this, RatingActivity.class);
                    Bundle args = new Bundle();
                    // The answer list travels as a parcelable list in a separate Bundle merged in
                    // by putExtras; the score goes as the double extra "rating".
                    args.putParcelableArrayList("optionArray", optionArray);
                    i.putIntegerArrayListExtra("loId", loIds);
                    i.putExtra("intSchoolId", intSchoolId);
                    i.putExtra("intClassId", intClassId);
                    i.putExtra("rating", per);
                    i.putExtra("intStudentId", intStudentId);
                    i.putExtra("vchStudentName", vchStudentName);
                    i.putExtra("from", "" + from);
                    i.putExtras(args);
                    startActivity(i);
                    finish();
                } else {
                    AppCommon.showValidMessage(coordinatorLayout, FLNSpotTestActivity.this, "Please fill in all the answers for each subject !");
                }

            }
        });
        // Applied after the listener above is set, so the icon is hidden for the launch that came
        // from the rating screen.
        if (from.equalsIgnoreCase("Rating")) {
            toolbar.setNavigationIcon(null);
        }
    }

    @Override
    public void onBackPressed() {
        // Swallows the back key when launched from "Rating"; any other value keeps the normal back
        // behaviour.
        if (!from.equalsIgnoreCase("Rating")) {
            super.onBackPressed();
        }
    }

    /**
     * Drops the answer for a question from tab pos. Objects.equals lets two null ids match and a
     * null id compare without throwing.
     */
    public void removeRequest(int pos, OptionRequest optionRequest) {
        for (int i = 0; i < requestList[pos].size(); i++) {
            if (Objects.equals(requestList[pos].get(i).getIntQuestionId(), optionRequest.getIntQuestionId())) {
                try {
                    requestList[pos].remove(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Inserts or updates by question id within tab pos. On a match, only vchAnswer is copied onto
     * the stored entry; its remark, input type and other fields stay as first stored. For example,
     * setting question 7 to "Wrong" after "Correct" leaves one entry reading "Wrong".
     */
    public void setRequest(int pos, OptionRequest optionRequest) {
        boolean isNew = true;
        for (int i = 0; i < requestList[pos].size(); i++) {
            if (Objects.equals(requestList[pos].get(i).getIntQuestionId(), optionRequest.getIntQuestionId())) {
                isNew = false;
                requestList[pos].get(i).setVchAnswer(optionRequest.getVchAnswer());
            }
        }
        if (isNew) {
            requestList[pos].add(optionRequest);
        }
    }

    /**
     * Records one sub-option answer of a multi-part question. The answer goes into map under the
     * question id, replacing the answer for a matching option id or appending a new option. It
     * also makes sure tab pos holds one type 2 OptionRequest for that question, which submit uses
     * to find the map entry.
     */
    public void setSubRequest(int pos, SubOptionRequest subOptionRequest) {
        boolean isNewQuestion = true;
        for (int i = 0; i < requestList[pos].size(); i++) {
            // Each entry in the tab with this question id repeats the map update below, using the
            // same steps as the new-question branch.
            if (requestList[pos].get(i).getIntQuestionId().equals(subOptionRequest.getIntQuestionId())) {
                Log.e("Question Id", "Matched " + subOptionRequest.getIntQuestionId());
                isNewQuestion = false;
                try {
                    boolean isNew = true;
                    List<SubOptionRequest> subAnswers = new ArrayList<>();
                    if (map.containsKey(subOptionRequest.getIntQuestionId().toString())) {
                        Log.e("Map Question Id", "Matched " + subOptionRequest.getIntQuestionId());
                        List<SubOptionRequest> map_data = map.get("" + subOptionRequest.getIntQuestionId());
                        Log.d("Map Data", "Matched " + map_data.toString());
                        // Updating Values
                        for (int j = 0; j < map_data.size(); j++) {
                            // Option ids are compared with ==, and only the first match is updated
                            // before breaking out of the loop.
                            if (subOptionRequest.getIntOptionId() == map_data.get(j).getIntOptionId()) {
                                Log.e("Map Option Id", "Matched " + subOptionRequest.getIntOptionId());
                                isNew = false;
                                map_data.get(j).setVchAnswer(subOptionRequest.getVchAnswer());
                                break;
                            }
                        }
                        if (isNew) {
                            Log.e("New Map Option", "Added " + subOptionRequest.getIntOptionId());
                            map_data.add(subOptionRequest);
                        }

                        // map_data is the list already stored and was changed in place, so
                        // removing and putting it back leaves the same list under the same key.
                        map.remove(subOptionRequest.getIntQuestionId().toString());
                        map.put(subOptionRequest.getIntQuestionId().toString(), map_data);

                        Log.e("New Map", "Added " + subOptionRequest.getIntOptionId());
                    } else {
                        Log.e("Map Question Id", "No Matched " + subOptionRequest.getIntQuestionId());
                        subAnswers.add(subOptionRequest);
                        map.put(subOptionRequest.getIntQuestionId().toString(), subAnswers);
                    }
                } catch (Exception e) {
                    Log.e("Hash Error", "" + e.getMessage());
                }
            }
        }
        // No entry for this question exists in tab pos yet. The map is updated exactly as above,
        // and then a placeholder entry is added.
        if (isNewQuestion) {
            try {
                boolean isNew = true;
                List<SubOptionRequest> subAnswers = new ArrayList<>();
                if (map.containsKey(subOptionRequest.getIntQuestionId().toString())) {
                    Log.e("Map Question Id", "Matched " + subOptionRequest.getIntQuestionId());
                    List<SubOptionRequest> map_data = map.get("" + subOptionRequest.getIntQuestionId());
                    Log.d("Map Data", "Matched " + map_data.toString());
                    // Updating Values
                    for (int j = 0; j < map_data.size(); j++) {
                        if (subOptionRequest.getIntOptionId() == map_data.get(j).getIntOptionId()) {
                            Log.e("Map Option Id", "Matched " + subOptionRequest.getIntOptionId());
                            isNew = false;
                            map_data.get(j).setVchAnswer(subOptionRequest.getVchAnswer());
                            break;
                        }
                    }
                    if (isNew) {
                        Log.e("New Map Option", "Added " + subOptionRequest.getIntOptionId());
                        map_data.add(subOptionRequest);
                    }

                    map.remove(subOptionRequest.getIntQuestionId().toString());
                    map.put(subOptionRequest.getIntQuestionId().toString(), map_data);

                    Log.e("New Map", "Added " + subOptionRequest.getIntOptionId());
                } else {
                    Log.e("Map Question Id", "No Matched " + subOptionRequest.getIntQuestionId());
                    subAnswers.add(subOptionRequest);
                    map.put(subOptionRequest.getIntQuestionId().toString(), subAnswers);
                }
            } catch (Exception e) {
                Log.e("Hash Error", "" + e.getMessage());
            }
            // The placeholder marks the question as type 2 with empty answer, remark and
            // jsnAnswer. Submit fills jsnAnswer from map and scores only the sub-answers.
            OptionRequest optionRequest = new OptionRequest();
            optionRequest.setIntInputType(2);
            optionRequest.setIntQuestionId(subOptionRequest.getIntQuestionId());
            optionRequest.setVchAnswer("");
            optionRequest.setVchRemark("");
            optionRequest.setJsnAnswer(new ArrayList<SubOptionRequest>());
            requestList[pos].add(optionRequest);
        }
    }

    /**
     * Fetches the questions asynchronously with Retrofit; the callbacks run on the main thread and
     * switch between the pager and the empty state.
     */
    private void getSpotQuestionList(Integer[] loIds) {
        loader.setVisibility(View.VISIBLE);
        // Sends the auth headers from AppCommon.returnHeader together with the requested
        // learning-outcome ids.
        Call<SpotQuestionResponse> getAllQuestions = AppCommon.apiInterface.getAllQuestions(AppCommon.returnHeader(this), new SpotQuestionRequest(loIds));
        getAllQuestions.enqueue(new Callback<SpotQuestionResponse>() {
            @Override
            public void onResponse(Call<SpotQuestionResponse> call, Response<SpotQuestionResponse> response) {
                try {
                    // The HTTP status and the code inside the body are checked separately. An HTTP
                    // 200 whose body code is not 200 only hides the loader and leaves the rest of
                    // the screen unchanged.
                    if (response.code() == 200) {
                        loader.setVisibility(View.INVISIBLE);
                        if (response.body().getCode() == 200) {
                            // Clears old subjects so a repeated load does not duplicate tabs.
                            questionData.clear();
                            if (response.body().getData().size() > 0) {
                                btn_submit.setVisibility(View.VISIBLE);
                                nodatafound.setVisibility(View.GONE);
                                norecordImg.setVisibility(View.GONE);
                                questionData.addAll(response.body().getData());
                                setupViewPager(viewpager_tab, questionData);
                                tabs.setupWithViewPager(viewpager_tab);
                            } else {
                                btn_submit.setVisibility(View.GONE);
                                nodatafound.setText("No Record Found!");
                                nodatafound.setVisibility(View.VISIBLE);
                                norecordImg.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (response.code() == 403) {
                        loader.setVisibility(View.INVISIBLE);
                        AppCommon.showAuthokenMessage(coordinatorLayout, FLNSpotTestActivity.this, response.message());
                        nodatafound.setText("No Record Found!");
                        nodatafound.setVisibility(View.VISIBLE);
                        norecordImg.setVisibility(View.VISIBLE);
                        btn_submit.setVisibility(View.GONE);
                    } else {
                        AppCommon.showValidMessage(coordinatorLayout, FLNSpotTestActivity.this, "Unable to process your request. Please try again later!");
                        loader.setVisibility(View.INVISIBLE);
                        nodatafound.setText("No Record Found!");
                        nodatafound.setVisibility(View.VISIBLE);
                        norecordImg.setVisibility(View.VISIBLE);
                        btn_submit.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppCommon.showValidMessage(coordinatorLayout, FLNSpotTestActivity.this, "Unable to process your request. Please try again later!");
                    loader.setVisibility(View.INVISIBLE);
                    nodatafound.setText("No Record Found!");
                    nodatafound.setVisibility(View.VISIBLE);
                    norecordImg.setVisibility(View.VISIBLE);
                    btn_submit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<SpotQuestionResponse> call, Throwable t) {
                AppCommon.showValidMessage(coordinatorLayout, FLNSpotTestActivity.this, "Unable to process your request. Please try again later!");
                loader.setVisibility(View.INVISIBLE);
                nodatafound.setText("No Record Found!");
                nodatafound.setVisibility(View.VISIBLE);
                norecordImg.setVisibility(View.VISIBLE);
                btn_submit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds all pages up front from the subject list. The tab titles are the subject names, in
     * the same order as the response.
     */
    private void setupViewPager(ViewPager viewPager, List<SubjectQuestion> subject_lst) {
        FLNSpotTestActivity.FragmentViewPagerAdapter adapter = new FLNSpotTestActivity.FragmentViewPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < subject_lst.size(); i++) {
            // Each page gets its page index i as the first argument, together with the shared
            // snackbar layout and the student identifiers.
            adapter.addFragment(new SubjectQuestionTab(i, subject_lst.get(i).getLoDetails(), coordinatorLayout, intSchoolId, intClassId, intStudentId, vchStudentName), subject_lst.get(i).getVchSubjectName());
        }
        viewPager.setAdapter(adapter);
    }

    /**
     * Holds fragments and titles in two parallel lists. Index i in one always matches index i in
     * the other because addFragment appends to both.
     */
    class FragmentViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();


        public FragmentViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built instance; the adapter never creates fragments lazily, so all
            // of them must be added before setAdapter.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Must be called before the adapter is attached, since getCount is read from the list
         * size.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }


    }
}
