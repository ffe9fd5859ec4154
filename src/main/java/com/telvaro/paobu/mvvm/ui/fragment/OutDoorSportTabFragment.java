/*
 * A three-tab pager for outdoor running, walking and riding, where each page is an
 * OutDoorSportEntryFragment with a sport code. Tab 0 uses code 2, tab 1 uses code 1 and tab 2 uses
 * code 3. The tab buttons and GoSportIndexEvent both only move the ViewPager. Its page listener is
 * the single place that restyles the three buttons and writes the matching code to the
 * "sport_type" preference. initView reads the starting tab from the "type" argument and then
 * builds the pager.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.FragmentOutdoorSportDetailBinding;
import com.telvaro.paobu.event.GoSportIndexEvent;
import com.telvaro.paobu.mvvm.base.fragment.BaseMvvmFragment;
import com.telvaro.paobu.mvvm.viewmodel.OutDoorSportViewModel;
import com.telvaro.paobu.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 户外运动：户外跑、健走、骑行
 */
public class OutDoorSportTabFragment extends BaseMvvmFragment<FragmentOutdoorSportDetailBinding, OutDoorSportViewModel> {
    /**
     * Written only by the event handler; it holds the tab index last requested by a
     * GoSportIndexEvent.
     */
    private int currentTab = 0;
    /**
     * The array length sets the page count, and the same strings are matched against tab names in
     * onGoSportIndex.
     */
    private String[] tabTitles = {"户外跑", "健走", "骑行"};

    private void onRunTabClick(View v) {
        binding.pager.setCurrentItem(0, true);
    }

    private void onWalkTabClick(View v) {
        binding.pager.setCurrentItem(1, true);
    }

    private void onRideTabClick(View v) {
        binding.pager.setCurrentItem(2, true);
    }

    /**
     * Starts at 0 and stays 0 when the fragment has no arguments.
     */
    private int initialTab;

    public static OutDoorSportTabFragment newInstance(int tabIndex) {
        Bundle args = new Bundle();
        OutDoorSportTabFragment fragment = new OutDoorSportTabFragment();
        args.putInt("type", tabIndex);
        fragment.setArguments(args);
        return fragment;
    }

    public void setupViewPager() {
        // Pre-stores code 2 for tab 0. A later setCurrentItem to a different tab overwrites it
        // through the page listener, but moving to the page already shown does not fire
        // onPageSelected.
        PreferenceUtils.putInt(requireContext(),"sport_type",2);
        FragmentManager fm = getChildFragmentManager();
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            titles.add(tabTitles[i]);
            // Tab order and sport codes differ, so the code for each page is chosen here rather
            // than derived from i.
            switch (i) {
                case 0:
                    fragments.add(OutDoorSportEntryFragment.newInstance(2));
                    break;
                case 1:
                    fragments.add(OutDoorSportEntryFragment.newInstance(1));
                    break;
                case 2:
                    fragments.add(OutDoorSportEntryFragment.newInstance(3));
                    break;
            }
        }
        // Uses the child fragment manager, so the pages belong to this fragment rather than to the
        // activity.
        TabPagerAdapter adapter = new TabPagerAdapter(fm, fragments);
        binding.pager.setAdapter(adapter);
        // Registered before the jump to initialTab, so that first move already restyles the tabs
        // and stores the code.
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each case gives one tab white text on common_btn_bg, dims the other two, and
                // stores the same code used to build that page.
                switch (i) {
                    case 0:
                        //户外跑
                        binding.runTab.setTextColor(requireActivity().getColor(R.color.white));
                        binding.runTab.setBackgroundResource(R.drawable.common_btn_bg);
                        binding.walkTab.setTextColor(requireActivity().getColor(R.color.color_878794));
                        binding.walkTab.setBackgroundResource(R.drawable.common_trans);
                        binding.rideTab.setTextColor(requireActivity().getColor(R.color.color_878794));
                        binding.rideTab.setBackgroundResource(R.drawable.common_trans);
                        PreferenceUtils.putInt(requireContext(),"sport_type",2);
                        break;
                    case 1:
                        binding.runTab.setTextColor(requireActivity().getColor(R.color.color_878794));
                        binding.runTab.setBackgroundResource(R.drawable.common_trans);
                        binding.walkTab.setTextColor(requireActivity().getColor(R.color.white));
                        binding.walkTab.setBackgroundResource(R.drawable.common_btn_bg);
                        binding.rideTab.setTextColor(requireActivity().getColor(R.color.color_878794));
                        binding.rideTab.setBackgroundResource(R.drawable.common_trans);
                        PreferenceUtils.putInt(requireContext(),"sport_type",1);
                        break;
                    case 2:
                        binding.runTab.setTextColor(requireActivity().getColor(R.color.color_878794));
                        binding.runTab.setBackgroundResource(R.drawable.common_trans);
                        binding.walkTab.setTextColor(requireActivity().getColor(R.color.color_878794));
                        binding.walkTab.setBackgroundResource(R.drawable.common_trans);
                        binding.rideTab.setTextColor(requireActivity().getColor(R.color.white));
                        binding.rideTab.setBackgroundResource(R.drawable.common_btn_bg);
                        PreferenceUtils.putInt(requireContext(),"sport_type",3);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Jumps without animation, unlike the tab clicks, which scroll smoothly.
        binding.pager.setCurrentItem(initialTab);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initListeners() {
        binding.runTab.setOnClickListener(this::onRunTabClick);
        binding.walkTab.setOnClickListener(this::onWalkTabClick);
        binding.rideTab.setOnClickListener(this::onRideTabClick);
    }

    /**
     * Serves the fragments built in setupViewPager from a fixed list. The page count is the list
     * size, and getItem returns the prebuilt instance rather than creating one.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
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

    @Subscribe
    public void onGoSportIndex(GoSportIndexEvent event) {
        // Maps the tab name to a page index, and any name not in the list falls back to tab 0.
        switch (event.tabIndex.getTabName()){
            case "户外跑":
                currentTab = 0;
                break;
            case "健走":
                currentTab = 1;
                break;
            case "骑行":
                currentTab = 2;
                break;
            default:
                currentTab = 0;
                break;
        }
        // Moving the pager fires the page listener, which handles the styling and the preference.
        binding.pager.setCurrentItem(currentTab);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        if (getArguments() != null) {
            // Reads the "type" key written by newInstance, defaulting to tab 0.
            initialTab = getArguments().getInt("type", 0);
        }
        setupViewPager();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_outdoor_sport_detail;
    }
}
