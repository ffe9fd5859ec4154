package com.telvaro.paobu.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.p_2;

import java.util.List;

/***
 * Fragment适配
 */
public class FragmentListAdapter extends p_2 {

    /**
     * The caller's list is kept by reference, not copied. getCount reads its current size each
     * time.
     */
    private List<Fragment> fragments;
    public FragmentListAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment b(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
