/*
 * Supplies four fragment tabs for a ViewPager2, in the order video, audio, PDF and image, creating
 * a new fragment for each position the pager asks for.
 */
package com.mibetec.evidyavahini.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.mibetec.evidyavahini.fragments.AudioTab;
import com.mibetec.evidyavahini.fragments.ImageTab;
import com.mibetec.evidyavahini.fragments.PDFTab;
import com.mibetec.evidyavahini.fragments.VideoTab;

public class LearningMaterialAdapter extends FragmentStateAdapter {
    int TabCount;
    public LearningMaterialAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions 0 to 3 map to the four tabs; getItemCount keeps the pager inside that range.
        switch (position) {
            case 0:
                return new VideoTab();
            case 1:
                return new AudioTab();
            case 2:
                return new PDFTab();
            case 3:
                return new ImageTab();
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        // Must equal the number of cases in createFragment.
        return 4;
    }
}
