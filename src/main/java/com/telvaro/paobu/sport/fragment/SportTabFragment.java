/*
 * Hosts two child pages, a plan page and a coach list, and swaps them in one container according
 * to two tab labels. tabIndex holds the chosen tab. Each click sets it and calls showSelectedTab,
 * which updates the selected state of the labels and switches the child through FragmentUtils.
 * initListener creates both children and shows the first tab. onResume and onHiddenChanged then
 * keep the current child's state in line with this fragment.
 */
package com.telvaro.paobu.sport.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.FragmentSportPlanBinding;
import com.telvaro.paobu.fragment.PlanFragment;
import com.telvaro.paobu.sport.base.BaseFragment;

import app.fragment.FragmentUtils;

/**
 *运动首页
 */
public class SportTabFragment extends BaseFragment<FragmentSportPlanBinding> {
    PlanFragment planFragment;
    CoachListFragment recordFragment;
    /**
     * 0 is the plan tab and 1 the coach tab; any other value makes showSelectedTab change nothing.
     */
    private int tabIndex = 0;

    private void onPlanTabClick(View view) {
        tabIndex = 0;
        showSelectedTab();
    }

    private void onRecordTabClick(View view) {
        tabIndex = 1;
        showSelectedTab();
    }

    public static SportTabFragment newInstance() {
        SportTabFragment fragment = new SportTabFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * 更新底部tab显示界面
     */
    private void showSelectedTab() {
        // The plan tab passes null as the lifecycle cap and the coach tab passes RESUMED; onResume
        // applies RESUMED again to whichever tab is current.
        if (tabIndex == 0) {
            binding.tvHandpickPlan.setSelected(true);// 精选计划
            binding.tvAiCoach.setSelected(false);
            // planFragment and recordFragment are filled in initListener, so this relies on that
            // having run.
            FragmentUtils.switchFragment(getChildFragmentManager(),R.id.layout_container,planFragment,null);
        } else if (tabIndex == 1) {
            binding.tvAiCoach.setSelected(true);// AI教练
            binding.tvHandpickPlan.setSelected(false);
            FragmentUtils.switchFragment(getChildFragmentManager(),R.id.layout_container,recordFragment, Lifecycle.State.RESUMED);
        }
    }

    @Override
    public FragmentSportPlanBinding createBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentSportPlanBinding.inflateWithParent(inflater,container,attachToRoot);
    }

    @Override
    protected void initView() {
        binding.tvHandpickPlan.setOnClickListener(v -> {
            onPlanTabClick(v);
        });
        binding.tvAiCoach.setOnClickListener(v -> {
            onRecordTabClick(v);
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // Fresh children are built and the first tab shown; tabIndex starts at 0, so the plan page
        // appears first.
        planFragment=new PlanFragment();
        recordFragment=CoachListFragment.newInstance();
        showSelectedTab();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 从隐藏变为显示状态时
        if (!hidden && tabIndex == 0 && planFragment != null) {
            // Only the plan page is notified, and only when it is the current tab; the coach page
            // gets no such call.
            planFragment.onHiddenChanged(false); // 通知PlanFragment活跃
        }
    }

    /**
     *只有显示一个fragment是resume状态
     */
    @Override
    public void onResume() {
        super.onResume();
        // Picks the child by tabIndex, so the page left selected before pausing is the one raised
        // back to RESUMED.
        FragmentUtils.setMaxLifecycle(getChildFragmentManager(),
                tabIndex==0? planFragment:recordFragment,
                Lifecycle.State.RESUMED);
    }


}
