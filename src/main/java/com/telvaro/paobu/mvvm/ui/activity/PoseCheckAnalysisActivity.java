/*
 * Shows the pose-check analysis as a tab strip over a pager of seven fragments: an overall result
 * page, a landing page, and five PoseAnalysisFragment pages that each get their own number pair.
 * initViews reads the requested tab index from the launching intent, builds the pager and binds
 * the tab indicator to it, replacing each tab's text with the string-array titles. initExtras then
 * selects the requested page, so it relies on initViews having already set initialIndex and the
 * adapter.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.FragmentListAdapter;
import com.telvaro.paobu.databinding.ActivityPoseCheckAnalysisDetailBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.ui.fragment.PoseAnalysisFragment;
import com.telvaro.paobu.mvvm.ui.fragment.PoseAnalysisResultFragment;
import com.telvaro.paobu.mvvm.ui.fragment.PoseLandWayFragment;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;

import java.util.ArrayList;
import java.util.List;

public class PoseCheckAnalysisActivity extends BaseMvvmActivity<ActivityPoseCheckAnalysisDetailBinding, CommonViewModel> {
    /**
     * Titles come from a resource array indexed per tab, so it needs at least as many entries as
     * the pager has tabs or the title loop throws.
     */
    private String[] tabTitles;
    /**
     * Stays 0, the first tab, when the launching intent carries no index.
     */
    private int initialIndex = 0;

    private void initFragments() {
        FragmentManager manager = getSupportFragmentManager();
        List<Fragment> list = new ArrayList<>();
        list.add(PoseAnalysisResultFragment.newInstance());
        list.add(PoseLandWayFragment.newInstance());
        // The first argument equals the fragment's position in the list (2 through 6); the float
        // beside it differs per page.
        list.add(PoseAnalysisFragment.newInstance(2, 260.0F));
        list.add(PoseAnalysisFragment.newInstance(3, 255.0F));
        list.add(PoseAnalysisFragment.newInstance(4, 2.0F));
        list.add(PoseAnalysisFragment.newInstance(5, 1.0F));
        list.add(PoseAnalysisFragment.newInstance(6, 80.0F));
        FragmentListAdapter adapter = new FragmentListAdapter(manager, list);
        binding.viewPager.setAdapter(adapter);
        // A limit of 10 is above the seven pages, so every page is kept alive once created instead
        // of being rebuilt when the user swipes away.
        binding.viewPager.setOffscreenPageLimit(10);
    }

    /**
     * The index travels under the "integer" extra, which initViews reads back to pick the opening
     * tab.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, PoseCheckAnalysisActivity.class);
        intent.putExtra("integer", index);
        context.startActivity(intent);
    }

    @Override
    protected void initExtras() {
        binding.viewPager.setCurrentItem(initialIndex);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true)
                .init();
        initialIndex = getIntent().getIntExtra("integer", 0);
        tabTitles = getResources().getStringArray(R.array.pose_check_analysis_type);
        initFragments();
        // Binding the indicator creates one tab per adapter page; the loop then overwrites each
        // generated tab text with the matching resource title.
        binding.tabIndicator.setupWithViewPager(binding.viewPager);
        for (int i = 0; i < binding.tabIndicator.getTabCount(); i++) {
            binding.tabIndicator.getTabAt(i).setText(tabTitles[i]);
        }
        binding.tabIndicator.setTitleArray(tabTitles);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pose_check_analysis_detail;
    }
}
