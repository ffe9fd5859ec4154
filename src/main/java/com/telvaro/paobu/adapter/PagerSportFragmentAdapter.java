/*
 * Serves a list of PhotoViewFragment pages to a ViewPager: page i is the i-th fragment and the
 * count is the list size.
 */
package com.telvaro.paobu.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telvaro.paobu.fragment.PhotoViewFragment;

import java.util.List;

public class PagerSportFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Stored as given, so later changes to the caller's list change the pages reported.
     */
    private List<PhotoViewFragment> fragments;
    public PagerSportFragmentAdapter(FragmentManager fm, List<PhotoViewFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
