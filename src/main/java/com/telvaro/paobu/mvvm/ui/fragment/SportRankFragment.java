/*
 * Shows a ranking list and the current user's rank card in one of two modes chosen by the "type"
 * argument. Type 1 requests step ranks (the user's own rank and the weekly list); any other value
 * requests kilometre ranks. lazyLoad reads the mode, builds the adapter and starts the first
 * request. Pull-to-refresh and load-more both call loadRankData after setting view model flags,
 * and the rankList observer uses those flags to clear or append. The selfRank observer fills the
 * header card with portrait, name, rank and a steps or kilometre figure.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.font.FontUtils;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.UserRankBean;
import com.telvaro.paobu.databinding.FragmentRankNewBinding;
import com.telvaro.paobu.mvvm.base.fragment.BaseMvvmFragment;
import com.telvaro.paobu.mvvm.ui.adapter.UserRankAdapter;
import com.telvaro.paobu.mvvm.viewmodel.SportRankViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class SportRankFragment extends BaseMvvmFragment<FragmentRankNewBinding, SportRankViewModel> {
    private UserRankAdapter rankAdapter;
    /**
     * Accumulates across loads, and the same list instance is handed to the adapter each time,
     * followed by a full redraw.
     */
    private ArrayList<UserRankBean.RankInfoBean> rankInfos = new ArrayList<>();
    /**
     * Stays 0 until lazyLoad runs, and stays 0 if there are no arguments, which selects kilometre
     * mode.
     */
    private int rankType;

    public static SportRankFragment newInstance(int index) {
        SportRankFragment fragment = new SportRankFragment();
        Bundle args = new Bundle();
        args.putInt("type", index);
        fragment.setArguments(args);
        return fragment;
    }

    public void initRecycler(){
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter is built with the mode, so this has to run after rankType is read in
        // lazyLoad.
        rankAdapter = new UserRankAdapter(requireContext(),rankType);
        binding.recyclerView.setAdapter(rankAdapter);
    }

    public void loadRankData(){
        if (rankType==1){
            viewModel.loadSelfStepRank();
            viewModel.loadWeekStepRank(binding.refreshLayout);
        }else {
            viewModel.loadSelfKilometerRank();
            viewModel.loadKilometerRank(binding.refreshLayout);
        }
    }

    @Override
    protected void initListeners() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The flags are set before the request so the rankList observer knows the rows
                // should replace the list.
                viewModel.isRefreshing = true;
                viewModel.isLoadingMore = false;
                loadRankData();
                // Only refresh shows this dialog, and the rankList observer is the code here that
                // dismisses it.
                showLoading("加载中...");
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.isLoadingMore = true;
                viewModel.isRefreshing = false;
                loadRankData();
            }
        });
        viewModel.rankList.observe(this,rankLists->{
            dismissLoadingDialog();
           // On refresh the old rows are dropped; otherwise the new page is added after them.
           if (viewModel.isRefreshing){
               rankInfos.clear();
           }
           rankInfos.addAll(rankLists);
           rankAdapter.submitList(rankInfos);
            rankAdapter.notifyDataSetChanged();
        });

        viewModel.selfRank.observe(this,selfData->{

            // An empty portrait shows the default icon directly, and a failed load falls back to
            // the same icon through Glide's error image.
            if (!TextUtils.isEmpty(selfData.getPortrait())){
                String url = selfData.getPortrait();
                Glide.with(requireContext()).load(url).error(R.drawable.icon_photo).into(binding.ivPortrait);
            }else {
                binding.ivPortrait.setImageResource(R.drawable.icon_photo);
            }

            binding.tvName.setText(selfData.getNickName());
            // An empty rank or "0" is shown as having no rank.
            if (!TextUtils.isEmpty(selfData.getRank())&&!"0".equals(selfData.getRank())){
                binding.tvRank.setText("第" + selfData.getRank() +"名");
            }else {
                binding.tvRank.setText("暂无排名");
            }
            // Step mode labels the card as today's ranking; kilometre mode labels it as this
            // month's.
            if (rankType==1){
                binding.tvSteps.setText(""+selfData.getStep());
                binding.tvStepTips.setText("步数：");
                binding.tvMine.setText("今日\n排行");
            }else {
                // The kilometre value is rounded to a whole number, e.g. 12.4 shows as 12 and 12.5
                // as 13.
                binding.tvSteps.setText(""+ Math.round (selfData.getKilometer()));
                binding.tvStepTips.setText("公里：");
                binding.tvMine.setText("本月\n排行");
            }

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rank_new;
    }

    @Override
    protected void lazyLoad() {
        FontUtils.applyBoldFont(requireContext(),binding.tvSteps);
        if (getArguments()!=null){
            // Defaults to step mode when the key is missing.
            rankType = getArguments().getInt("type",1);
        }
        initRecycler();
        // Shown before the request starts; the rankList observer dismisses it when data arrives.
        showLoading("加载中...");
        loadRankData();
    }
}
