/*
 * Shows two swipeable pages under a toolbar whose back arrow finishes the activity: a FundRecieve
 * fragment and an Expenditure fragment, with tabs labelled from titles. The titles array sets both
 * the page count and each tab's text, and TabLayoutMediator keeps tab selection and page swipes in
 * step.
 */
package com.mibetec.evidyavahini.activity.mdm;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.fragments.FundRecieve;
import com.mibetec.evidyavahini.fragments.Expenditure;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Funds of the school's mid-day meal: the fund received and the expenditure, one tab each.
 * Opened from the MDM tile "Manage Fund" with the stock and fund extras, which the Expenditure
 * tab reads from this activity's intent.
 */
public class ManageFund extends AppCompatActivity {
    Toolbar toolbar;
    TabLayout tabLayout;
    ViewPager2 viewPager;
    /**
     * Order matters: index 0 labels the page that createFragment builds as FundRecieve, and index
     * 1 labels the Expenditure page. Any extra title would add a page that also becomes an
     * Expenditure.
     */
    String[] titles = {"Fund Received", "Expenditure"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_fund);
        toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewpager_tab);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setContentInsetStartWithNavigation(0);
        getSupportActionBar().setTitle("Manage Fund");
        toolbar.setNavigationOnClickListener(v -> finish());

        // FragmentStateAdapter binds the pages to this activity's fragment manager and lifecycle.
        // The adapter must be set before attach, because the mediator reads it to create the tabs.
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? new FundRecieve() : new Expenditure();
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> tab.setText(titles[position])
        ).attach();
    }
}
