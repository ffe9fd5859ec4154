/*
 * Hosts the user's own matches as two tabs, each a MatchListFragment2 created with the argument
 * "1" or "2". A ViewPager pages between them, and its adapter pairs each fragment with the title
 * at the same index.
 */
package com.telvaro.paobu.social.match;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.MyCompetitionBinding;
import com.telvaro.paobu.sport.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyCompetitionActivity extends BaseActivity<MyCompetitionBinding> {
    /**
     * Index-matched with the fragments list built in initView; the pager adapter reads the tab
     * labels from here.
     */
    private String[] tabTitles = {"进行中", "已结束"};

    private void onBackClick(View view) {
        finish();
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MyCompetitionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public MyCompetitionBinding initBinding() {
        return MyCompetitionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Back navigation closes the activity.
        binding.toolbar.toolbar.setNavigationOnClickListener(this::onBackClick);
        setupToolbar(binding.toolbar, getString(R.string.string_match_my), null, 0);

        for (String s : tabTitles) {
            binding.layoutTab.addTab(binding.layoutTab.newTab().setText(s));
        }

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MatchListFragment2.newInstance("1"));
        fragments.add(MatchListFragment2.newInstance("2"));

        binding.viewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        // With autoRefresh false, the tabs are not rebuilt when the adapter later reports changes;
        // labels come from getPageTitle, which reads tabTitles.
        binding.layoutTab.setupWithViewPager(binding.viewpager, false);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Returns the same fragment instances it was given; titles must be at least as long as
     * fragments, or getPageTitle throws ArrayIndexOutOfBoundsException.
     */
    static class TabPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private String[] titles;

        public TabPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }
}
