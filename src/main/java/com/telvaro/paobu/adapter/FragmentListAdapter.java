/*
 * Serves a list of fragments to a ViewPager: page i is the i-th fragment and the page count is the
 * list size.
 */
package com.telvaro.paobu.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/***
 * Fragment适配
 */
public class FragmentListAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list is stored as given, so changes to it change the pages this adapter
     * reports.
     */
    private List<Fragment> fragments;
    public FragmentListAdapter(FragmentManager fm, List<Fragment> fragments) {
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
