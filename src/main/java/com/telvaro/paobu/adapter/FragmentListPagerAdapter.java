package com.telvaro.paobu.adapter;

import androidx.annotation.n0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.p_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages come straight from the caller's list; page count and order follow its size and order.
 */
public class FragmentListPagerAdapter extends p_2 {

    List<Fragment> fragments = new ArrayList<>();

    public FragmentListPagerAdapter(@n0_2 FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        this.fragments=fragments;
    }

    @n0_2
    @Override
    public Fragment b(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
