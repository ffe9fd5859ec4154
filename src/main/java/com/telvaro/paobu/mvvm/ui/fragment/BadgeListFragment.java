/*
 * Shows one user's badges of one category in a list and opens a badge viewer on tap. newInstance
 * stores the user id and the category in the arguments. lazyLoad reads them, builds the adapter
 * and asks BadgeViewModel to load the badges, mapping category 0 to "sportLife" and any other
 * value to "activity". When badgeData changes, the whole entity is broadcast on the default
 * EventBus as a BadgeRequestSuccessEvent, and its list is handed to the adapter.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.collect.Lists;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.BadgeFragmentBinding;
import com.telvaro.paobu.event.BadgeRequestSuccessEvent;
import com.telvaro.paobu.mvvm.base.fragment.BaseMvvmFragment;
import com.telvaro.paobu.mvvm.ui.activity.BadgeShowActivity;
import com.telvaro.paobu.mvvm.viewmodel.BadgeViewModel;
import com.telvaro.paobu.my.adapter.BadgeAdapter;
import com.telvaro.paobu.my.model.BadgeContent;
import com.telvaro.paobu.my.model.BadgeEntity;
import com.telvaro.paobu.utils.ClickUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：勋章列表界面
 */
public class BadgeListFragment extends BaseMvvmFragment<BadgeFragmentBinding, BadgeViewModel> {

    public static BadgeListFragment newInstance(int userId, int badgeType) {
        Bundle bundle = new Bundle();
        BadgeListFragment fragment = new BadgeListFragment();
        bundle.putInt("id", userId);
        bundle.putInt("type", badgeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * badgeType===0===运动生涯
     * badgeType===1===活动
     */
    private int badgeType;
    private int userId;

    private BadgeAdapter adapter;


    private ArrayList<BadgeContent> badges = new ArrayList<>();

    @Override
    protected void initListeners() {
        viewModel.badgeData.observe(this, new Observer<BadgeEntity>() {
            @Override
            public void onChanged(BadgeEntity badge) {
                // The event carries the full entity, not just the list, and is posted before the
                // adapter is updated.
                EventBus.getDefault().post(new BadgeRequestSuccessEvent(badge));
                List<BadgeEntity.BadgeInfo> badgeInfoList = badge.getList();
                // adapter is assigned in setupAdapter, which lazyLoad calls.
                adapter.setBadgeInfos(badgeInfoList);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        if (getArguments() != null) {
            this.badgeType = getArguments().getInt("type", 0);
            // Missing arguments fall back to 0, which loads the "sportLife" category for user id
            // 0.
            this.userId = getArguments().getInt("id", 0);
        }
        setupAdapter();

        viewModel.loadBadge(requireActivity(), userId + "", badgeType == 0 ? "sportLife" : "activity");
    }

    public void setupAdapter() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new BadgeAdapter(requireContext());
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnBadgeClickListener(new BadgeAdapter.OnBadgeClickListener() {
            @Override
            public void onBadgeClick(List<BadgeContent> data, int index) {
                // Taps that isFastClick reports as too quick are dropped, so rapid repeats do not
                // start BadgeShowActivity again.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Passes a new ArrayList copy of the tapped group, the tapped index and the
                // current isMy value from the view model.
                BadgeShowActivity.start(getContext(),
                        Lists.newArrayList(data),
                        index, viewModel.isMy.getValue());

            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_badge_layout;
    }
}
