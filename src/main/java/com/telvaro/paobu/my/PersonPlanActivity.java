/*
 * Hosts the user's plan screen, with a toolbar that closes the activity and a tab bar tied to a
 * ViewPager. initView adds one tab per title, builds the page list (a single PlanListFragment),
 * and links the tabs to the pager through setupWithViewPager. The nested adapter serves pages and
 * titles by position from the list and array it is given.
 */
package com.telvaro.paobu.my;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.PersonPlanBinding;
import com.telvaro.paobu.sport.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PersonPlanActivity extends BaseActivity<PersonPlanBinding> {

    /**
     * Tab captions. PlanPagerAdapter also reads page titles from this array by position.
     */
    private String[] titles = {"精选计划", "AI教练"};

    @Override
    public PersonPlanBinding initBinding() {
        return PersonPlanBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.toolbar.centerTitle.setText(getString(R.string.string_mine_plan));
        // The navigation icon finishes the activity.
        binding.toolbar.toolbar.setNavigationOnClickListener((view) -> onNavigationClick(view));
        for (int i = 0; i < titles.length; i++) {
            binding.layoutTab.addTab(binding.layoutTab.newTab().setText(titles[i]));
        }
        List<Fragment> list = new ArrayList<>();
        list.add(new PlanListFragment());
        // The activity's support fragment manager is given to the adapter, which manages the page
        // fragments within this activity.
        binding.viewpager.setAdapter(new PlanPagerAdapter(getSupportFragmentManager(),
                list, titles));
        binding.layoutTab.setupWithViewPager(binding.viewpager, false);
    }

    private void onNavigationClick(View view) {
        finish();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }


    /**
     * The page count comes from the fragment list, and titles are looked up at the same position,
     * so the titles array needs at least as many entries as there are fragments.
     */
    static class PlanPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private String titles[];


        public PlanPagerAdapter(@NonNull FragmentManager fm,
                                List<Fragment> fragments,
                                String[] titles) {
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
            // The position is used directly as an index into titles.
            return titles[position];
        }
    }
}
