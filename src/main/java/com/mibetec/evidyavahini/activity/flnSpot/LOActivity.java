/*
 * Lets the user choose learning outcomes per subject and then starts the spot test with the chosen
 * outcome IDs. onCreate resets the static question counter and clears a static save list held by
 * other activities, reads the school, class and student from the extras, and calls getSpotLOList.
 * That request loads the subjects for the class into loData, then getSpotSaveLOList fetches
 * earlier saved outcomes, marks the matching outcomes, and builds one SubjectTab per subject. The
 * tabs get the subject's own outcome lists, and the submit button later reads each outcome's
 * selection from those same models. Refresh restarts the activity with the same extras.
 */
package com.mibetec.evidyavahini.activity.flnSpot;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.fragments.flnSpot.SubjectTab;
import com.mibetec.evidyavahini.models.flnSpot.SpotLO;
import com.mibetec.evidyavahini.models.flnSpot.SpotSubject;
import com.mibetec.evidyavahini.request.flnSpot.SpotLORequest;
import com.mibetec.evidyavahini.request.flnSpot.SpotLoSaveRequest;
import com.mibetec.evidyavahini.response.flnSpot.SpotLOResponse;
import com.mibetec.evidyavahini.response.flnSpot.SpotSavedLOReponse;
import com.mibetec.evidyavahini.utils.AppCommon;
import com.mibetec.evidyavahini.widgets.ConnectionDetector;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LOActivity extends AppCompatActivity {

    CoordinatorLayout coordinatorLayout;
    TabLayout tabs;
    ViewPager viewpager_tab;
    AppCompatTextView title, subtitle, nodatafound;
    LottieAnimationView loader, norecordImg;
    MaterialButton btnSubmit;
    /**
     * Subjects returned for the class, each carrying its outcome list. This same list object is
     * passed to getSpotSaveLOList and from there to the tabs.
     */
    List<SpotSubject> loData = new ArrayList<>();
    String intSchoolId = "";
    String intClassId = "";
    String intStudentId = "";
    String vchStudentName = "";
    /**
     * Replaced by the server's list when the saved-LO reply is non-empty; it is read only during
     * the marking loop.
     */
    List<SpotSavedLOReponse.Datum> spotSaveLOList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        // FLNSpotTestActivity keeps its question count in a static field. It is zeroed whenever
        // this screen is created, and again just before the test is launched.
        FLNSpotTestActivity.totalQuestions = 0;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Bundle extras = getIntent().getExtras();
        try {
            intSchoolId = extras.getString("intSchoolId");
            intClassId = extras.getString("intClassId");
            intStudentId = extras.getString("intStudentId");
            vchStudentName = extras.getString("vchStudentName");
        } catch (Exception e) {}

        // This static list belongs to FLNInspectionActivity; clearing it here starts every visit
        // to this screen with it empty.
        FLNInspectionActivity.spotSaveRequestList.clear();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        title = findViewById(R.id.title);
        subtitle = findViewById(R.id.subtitle);
        btnSubmit = findViewById(R.id.btn_submit);
        norecordImg = findViewById(R.id.norecordImg);
        nodatafound = findViewById(R.id.nodatafound);
        tabs = findViewById(R.id.tabs);
        viewpager_tab = findViewById(R.id.viewpager_tab);

        title.setText("FLN Learning Outcomes");
        subtitle.setText(vchStudentName);

        loader = findViewById(R.id.loader);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);

        if (ConnectionDetector.isConnectingToInternet(this)) {
            getSpotLOList();
        } else {
            AppCommon.showWarningMessage(LOActivity.this, "No Internet Connection.\n");
        }

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Outcome IDs are collected across all subjects in tab order. The check stops at
                // the first subject with fewer than three selections.
                ArrayList<Integer> loIds = new ArrayList<>();
                int totalSelection = 0;

                for (int i = 0; i < loData.size(); i++) {
                    SpotSubject subjectModel = loData.get(i);
                    // The counter is reset per subject, so after the loop it holds only the last
                    // subject's count.
                    totalSelection = 0;

                    // Iterate through LO models in the current subject
                    for (int j = 0; j < subjectModel.getLoDet().size(); j++) {
                        SpotLO currentModel = subjectModel.getLoDet().get(j);

                        if(currentModel.isSelected()){
                            totalSelection++;
                            loIds.add(currentModel.getIntLoId());
                        }
                    }

                    // Each subject needs at least three selected outcomes, with no upper limit.
                    // Example: Maths with 3 and Language with 2 shows the warning at Language, and
                    // the IDs collected so far are discarded.
                    if (totalSelection < 3) {
                        AppCommon.showWarningMessage(LOActivity.this, "Please select 3 LOs from each subject.\n");
                        return;
                    }
                }
                // Reaching this line means every subject passed the check, so the count is
                // positive unless loData was empty. With no subjects the loop never runs and
                // nothing is launched.
                if (totalSelection > 0) {
                    FLNSpotTestActivity.totalQuestions = 0;
                    Intent intent = new Intent(LOActivity.this, FLNSpotTestActivity.class);
                    intent.putExtra("intSchoolId", intSchoolId);
                    intent.putExtra("intClassId", intClassId);
                    intent.putExtra("intStudentId", intStudentId);
                    intent.putExtra("vchStudentName", vchStudentName);
                    intent.putExtra("loId", "");
                    intent.putExtra("from", "LO");
                    // This puts a second extra under "loId", which replaces the empty string
                    // above, so the test screen receives the ArrayList<Integer> of chosen IDs.
                    intent.putIntegerArrayListExtra("loId", loIds);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.refresh_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.ic_refresh) {
            // Refresh reuses the launching intent and restarts the activity. onCreate runs again,
            // the statics are reset, both requests are repeated, and selections made on the
            // current screen are not carried over.
            Intent intent = getIntent();
            finish();
            intent.putExtra("intSchoolId", intSchoolId);
            intent.putExtra("intClassId", intClassId);
            intent.putExtra("intStudentId", intStudentId);
            intent.putExtra("vchStudentName", vchStudentName);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void getSpotLOList() {
        loader.setVisibility(View.VISIBLE);
        // parseInt runs before the call and outside any try, so intClassId must be an integer
        // string; otherwise NumberFormatException propagates out of onCreate.
        SpotLORequest spotLORequest = new SpotLORequest(Integer.parseInt(intClassId));

        AppCommon.apiInterface.getAllSpotLO(AppCommon.returnHeader(this),spotLORequest).enqueue(new Callback<SpotLOResponse>() {
            @Override
            public void onResponse(Call<SpotLOResponse> call, Response<SpotLOResponse> response) {
                try {
                    if (response.code() == 200) {
                        loader.setVisibility(View.INVISIBLE);
                        // If the body code is not 200, only the loader is hidden: no tabs are
                        // built and no empty state is shown.
                        if (response.body().getCode() == 200) {
                            if (response.body().getData().size() > 0) {
                                loData.clear();
                                nodatafound.setVisibility(View.GONE);
                                norecordImg.setVisibility(View.GONE);
                                loData.addAll(response.body().getData());

                                // Tabs are not built here. The second request shows the loader
                                // again and builds the tabs on every one of its outcomes, with or
                                // without saved marks.
                                getSpotSaveLOList(viewpager_tab,loData);

                            } else {
                                nodatafound.setText("No Record Found!");
                                nodatafound.setVisibility(View.VISIBLE);
                                norecordImg.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (response.code() == 403) {
                        loader.setVisibility(View.INVISIBLE);
                        nodatafound.setText("No Record Found!");
                        nodatafound.setVisibility(View.VISIBLE);
                        norecordImg.setVisibility(View.VISIBLE);
                        AppCommon.showAuthokenMessage(coordinatorLayout, LOActivity.this, response.message());

                    } else {
                        AppCommon.showValidMessage(coordinatorLayout, LOActivity.this, "Unable to process your request. Please try again later!");
                        loader.setVisibility(View.INVISIBLE);
                        nodatafound.setText("No Record Found!");
                        nodatafound.setVisibility(View.VISIBLE);
                        norecordImg.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppCommon.showValidMessage(coordinatorLayout, LOActivity.this, "Unable to process your request. Please try again later!");
                    loader.setVisibility(View.INVISIBLE);
                    nodatafound.setText("No Record Found!");
                    nodatafound.setVisibility(View.VISIBLE);
                    norecordImg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<SpotLOResponse> call, Throwable t) {
                AppCommon.showValidMessage(coordinatorLayout, LOActivity.this, "Unable to process your request. Please try again later!");
                loader.setVisibility(View.INVISIBLE);
                nodatafound.setText("No Record Found!");
                nodatafound.setVisibility(View.VISIBLE);
                norecordImg.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Fetches LOs saved earlier, marks the matching entries in subjectData as checked, then builds
     * the tabs. Every path builds the tabs. The parseInt calls run before enqueue, outside the try,
     * so intSchoolId and intClassId must both be integers.
     */
    private void getSpotSaveLOList(ViewPager viewpager_tab,List<SpotSubject> subjectData) {

        loader.setVisibility(View.VISIBLE);
        SpotLoSaveRequest spotLORequest = new SpotLoSaveRequest(Integer.parseInt(intSchoolId), Integer.parseInt(intClassId), Integer.parseInt(intClassId));

        AppCommon.apiInterface.getSavedLO(AppCommon.returnHeader(this),spotLORequest).enqueue(new Callback<SpotSavedLOReponse>() {
            @Override
            public void onResponse(Call<SpotSavedLOReponse> call, Response<SpotSavedLOReponse> response) {
                try {
                    if (response.code() == 200) {
                        // The two calls leave the loader INVISIBLE, which keeps its space in the
                        // layout, while the error branches below use GONE.
                        loader.setVisibility(View.GONE);
                        loader.setVisibility(View.INVISIBLE);
                        if (response.body().getCode() == 200) {
                            if (response.body().getData().size() > 0) {
                                spotSaveLOList = response.body().getData();

                                // Iterate through subject models
                                for (int i = 0; i < subjectData.size(); i++) {
                                    List<SpotLO> subjectLOs = subjectData.get(i).getLoDet();

                                    // Iterate through LO models in the current subject
                                    for (int j = 0; j < subjectLOs.size(); j++) {
                                        SpotLO currentModel = subjectLOs.get(j);


                                        // This is a plain nested scan costing subjects × outcomes
                                        // × saved entries, and it only ever sets the flag to true;
                                        // nothing is unchecked.
                                        for (int k = 0; k < spotSaveLOList.size(); k++) {
                                            SpotSavedLOReponse.Datum savedLO = spotSaveLOList.get(k);

                                            // Comparing intValue avoids == on two Integer objects,
                                            // which compares references and can be false for equal
                                            // values outside the cached range, for example 500 and
                                            // 500. A null ID throws here, and the catch builds the
                                            // tabs with whatever marks were set so far.
                                            if (savedLO.getIntLoId().intValue() == currentModel.getIntLoId().intValue()) {
                                                // Mark an LO that was saved earlier as checked
                                                subjectData.get(i).getLoDet().get(j).setLochecked(true);
                                            }
                                        }
                                    }
                                }

                                setupViewPager(viewpager_tab, subjectData);
                                tabs.setupWithViewPager(viewpager_tab);

                            } else {
                                setupViewPager(viewpager_tab, subjectData);
                                tabs.setupWithViewPager(viewpager_tab);
                            }
                        } else {
                            setupViewPager(viewpager_tab, subjectData);
                            tabs.setupWithViewPager(viewpager_tab);
                        }
                    } else if (response.code() == 403) {
                        loader.setVisibility(View.GONE);
                        setupViewPager(viewpager_tab, subjectData);
                        tabs.setupWithViewPager(viewpager_tab);
                    } else {
                        loader.setVisibility(View.GONE);
                        setupViewPager(viewpager_tab, subjectData);
                        tabs.setupWithViewPager(viewpager_tab);

                    }
                } catch (Exception e) {
                    // Any exception, such as a null body, still produces the tabs so the screen is
                    // usable without saved marks.
                    setupViewPager(viewpager_tab, subjectData);
                    tabs.setupWithViewPager(viewpager_tab);
                    loader.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SpotSavedLOReponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
                setupViewPager(viewpager_tab, subjectData);
                tabs.setupWithViewPager(viewpager_tab);
            }
        });
    }

    /**
     * A new adapter replaces any previous one, with one tab per subject in server order. Each
     * SubjectTab is given that subject's outcome list object itself, the same models the submit
     * button reads, plus the identity strings.
     */
    private void setupViewPager(ViewPager viewPager, List<SpotSubject> subjectData) {
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < subjectData.size(); i++) {
            adapter.addFragment(new SubjectTab(subjectData.get(i).getLoDet(), coordinatorLayout, intSchoolId, intClassId, intStudentId, vchStudentName), subjectData.get(i).getVchSubjectName());
        }
        viewPager.setAdapter(adapter);
    }

    /**
     * Fragments and titles are held in two parallel lists that addFragment grows together, so one
     * position indexes both. All fragments are created before the adapter is attached.
     */
    class FragmentViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public FragmentViewPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * setupViewPager adds every page before calling setAdapter. Adding a page to an adapter
         * already attached to a ViewPager without notifyDataSetChanged would change getCount under
         * the pager.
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
