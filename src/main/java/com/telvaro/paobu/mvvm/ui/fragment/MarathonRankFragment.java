/*
 * Shows a paged marathon ranking for one match and rank type, with an optional gender filter and a
 * panel for the current user's own rank. All entry points share one page counter: refresh, filter
 * selection and the refresh event reset it to 0, and loadRankList increments it before each
 * request, so page 1 always starts a fresh list. Each response appends rows, sizes the list,
 * switches load-more by how full the page was and fills the own-rank panel. The filter popup is
 * built once, and ShowMaskEvent is posted as true before each show and as false on dismiss.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MarathonRankListBean;
import com.telvaro.paobu.bean.MarathonRankUserBean;
import com.telvaro.paobu.databinding.MarathonRankFilterBinding;
import com.telvaro.paobu.databinding.MarathonRankFragmentBinding;
import com.telvaro.paobu.event.RefreshListEvent;
import com.telvaro.paobu.event.ShowMaskEvent;
import com.telvaro.paobu.mvvm.base.fragment.BaseMvvmFragment;
import com.telvaro.paobu.mvvm.ui.adapter.MarathonRankAdapter;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.FormatUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MarathonRankFragment extends BaseMvvmFragment<MarathonRankFragmentBinding, CommonViewModel> {
    private MarathonRankAdapter adapter;

    /**
     * Rows shown by the adapter; replaced with a new list on page 1 and appended to on later
     * pages.
     */
    private ArrayList<MarathonRankUserBean> rankUsers = new ArrayList<>();
    /**
     * Read from the arguments in initView and sent with every request.
     */
    public int matchId;
    public int rankType;

    @Override
    protected void lazyLoad() {
        loadRankList();
    }

    @Override
    protected void initListeners() {
        binding.tvFilter.setOnClickListener(this::onFilterClicked);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadRankList());
    }

    /**
     * Sent as the gender parameter: null for all, 2 for the men's group and 1 for the women's
     * group, the same codes ImproveInfoFragment stores for sex.
     */
    public String genderFilter = null;

    /**
     * The popup is focusable (last constructor argument true) and closes on an outside touch; it
     * opens below the anchor, shifted 48 dp to the left.
     */
    private void showFilterPopup(View view) {
        EventBus.getDefault().post(new ShowMaskEvent(true));
        if (filterPopup == null) {
            MarathonRankFilterBinding filterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_marathon_rank_filter, null, false);
            filterBinding.setClickListener(this::onFilterSelected);
            filterPopup = new PopupWindow(filterBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            filterPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            filterPopup.setOutsideTouchable(true);
            filterPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            filterPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            filterPopup.setAnimationStyle(R.style.style_bottom_dialog);
            filterPopup.setOnDismissListener(MarathonRankFragment::onPopupDismissed);
        }
        int xOffset = -DisplayUtils.dpToPx(getContext(), 48.0F);
        filterPopup.showAsDropDown(view, xOffset, 0);
    }


    private void onFilterClicked(View view) {
        showFilterPopup(binding.tvFilter);
    }

    /**
     * Setting page to 0 makes loadRankList request page 1 and start a new list.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        loadRankList();
    }

    /**
     * Closes the popup, updates the label and filter, then reloads from page 1. An id outside the
     * three cases leaves the filter unchanged but still reloads.
     */
    private void onFilterSelected(View view) {
        filterPopup.dismiss();
        switch (view.getId()) {
            case R.id.tv_default:
                genderFilter = null;
                binding.tvFilter.setText("综合排序");
                break;
            case R.id.tv_male:
                binding.tvFilter.setText("男子组");
                genderFilter = "2";
                break;
            case R.id.tv_female:
                binding.tvFilter.setText("女子组");
                genderFilter = "1";
                break;
        }
        page = 0;
        loadRankList();
        showLoading();
    }

    /**
     * Static because it only posts the mask event and reads no fragment state.
     */
    private static void onPopupDismissed() {
        EventBus.getDefault().post(new ShowMaskEvent(false));
    }

    PopupWindow filterPopup;


    /**
     * matchId and rankType travel under the keys integer and integer2, which initView reads back;
     * a fragment created without arguments keeps both at 0.
     */
    public static MarathonRankFragment newInstance(int matchId, int rankType) {
        Bundle bundle = new Bundle();
        MarathonRankFragment fragment = new MarathonRankFragment();
        bundle.putInt("integer", matchId);
        bundle.putInt("integer2", rankType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_marathon_rank;
    }

    /**
     * Page last requested, with 0 meaning none yet; each request asks for pageSize rows.
     */
    private int page = 0;
    private int pageSize = 20;
    /**
     * The layout's own list height, captured in initView and restored once rows exist.
     */
    private int listHeight;

    public void loadRankList() {
        // Increments first: from 0 this asks for page 1 and starts a new list, and after a full
        // first page of 20 a load-more asks for page 2.
        ++page;
        if (page == 1) {
            // A new list, not the one the adapter holds, so submitList tells the rows of the change.
            rankUsers = new ArrayList<>();
        }
        ApiCalls.getMarathonRankList(matchId, rankType, page, pageSize, genderFilter, new ResultListener() {
            @Override
            public void onSuccess(int what, Object bean) {
                MarathonRankListBean listBean = (MarathonRankListBean) bean;
                rankUsers.addAll(listBean.list);
                ViewGroup.LayoutParams layoutParams = binding.recyclerView.getLayoutParams();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // With no rows the list is shrunk to 120 dp, leaving room for the empty-state
                // layout set in initView; otherwise the captured height is restored.
                if (rankUsers.size() == 0) {
                    layoutParams.height = DisplayUtils.dpToPx(getContext(), 120.0F);
                    binding.recyclerView.setLayoutParams(layoutParams);
                } else {
                    layoutParams.height = listHeight;
                    binding.recyclerView.setLayoutParams(layoutParams);
                }

                // Compares this page's size, not the accumulated row count. A short page turns
                // load-more off and a full page turns it back on.
                binding.refreshLayout.setEnableLoadMore(listBean.list.size() >= pageSize);

                // Page 1 hands the new list to the adapter; later pages append to that same list
                // object, so a full redraw of the rows follows. Example: 20 rows, then a second
                // page of 7 gives 27 rows, and since 7 is under 20 load-more turns off.
                if (page == 1) {
                    adapter.submitList(rankUsers);
                } else {
                    adapter.notifyDataSetChanged();
                }

                // Default avatar: sex 1 gives the female portrait, any other sex the male one, and
                // no logged-in user the generic photo icon.
                int defaultId;
                if (SHUAApplication.getUserInfo() != null) {
                    if (SHUAApplication.getUserInfo().getSex() == 1) {
                        defaultId = R.drawable.icon_portrait_female;
                    } else {
                        defaultId = R.drawable.icon_portrait_male;
                    }

                } else {
                    defaultId = R.drawable.icon_photo;
                }

                // The own-rank panel is shown only when the response carries myRank, and the list
                // then gets 56 dp of top padding; without myRank the panel is hidden and the
                // padding returns to 0.
                if (listBean.myRank != null) {
                    if (SHUAApplication.getUserInfo() != null) {
                        if (!TextUtils.isEmpty(SHUAApplication.getUserInfo().getPortrait())) {
                            // Glide falls back to the default portrait if the stored portrait
                            // fails to load.
                            Glide.with(SHUAApplication.getInstance()).load(SHUAApplication.getUserInfo().getPortrait()).error(defaultId).into(binding.myRankLayout.avatar);
                        } else {
                            binding.myRankLayout.avatar.setImageResource(defaultId);
                        }
                        // An empty nickname shows the same fixed prefix that ImproveInfoFragment
                        // uses for generated names.
                        binding.myRankLayout.nickname.setText(TextUtils.isEmpty(SHUAApplication.getUserInfo().getNickname()) ? "让运动更简单" : SHUAApplication.getUserInfo().getNickname());
                    } else {
                        binding.myRankLayout.avatar.setImageResource(R.drawable.icon_photo);
                    }
                    binding.myRankLayout.background.setVisibility(View.VISIBLE);
                    binding.myRankLayout.background.setBackgroundColor(SHUAApplication.getInstance().getColor(R.color.color_9aadbe));
                    binding.recyclerView.setPadding(0, DisplayUtils.dpToPx(SHUAApplication.getInstance(), 56.0F), 0, 0);
                    // The rank number is joined with an empty string to become text; pace and
                    // duration are formatted by FormatUtils.
                    binding.myRankLayout.rank.setText(listBean.myRank.rank + "");
                    binding.myRankLayout.city.setText(listBean.myRank.city);
                    binding.myRankLayout.bestSpeed.setText(FormatUtils.formatPaceSeconds(listBean.myRank.bestSpeed));
                    binding.myRankLayout.bestTime.setText(FormatUtils.formatDuration(listBean.myRank.bestLongTime));
                    binding.myRankLayout.shadow.setVisibility(View.GONE);
                } else {
                    binding.myRankLayout.background.setVisibility(View.GONE);
                    binding.recyclerView.setPadding(0, 0, 0, 0);
                }
                dismissLoading();

            }

            // Example: a failed page-2 request leaves page at 1, so the next load-more asks for
            // page 2 again.
            @Override
            public void onFail(int what, String msg) {
                // On failure the current rows stay as they are, the page counter is stepped back,
                // and the loading and refresh indicators are stopped.
                page--;
                ToastUtils.showLongText(msg);
                dismissLoading();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        if (getArguments() != null) {
            matchId = getArguments().getInt("integer");
            rankType = getArguments().getInt("integer2");
        }
        // With the state view enabled, the adapter shows layout_rank_empty when it has no rows.
        adapter = new MarathonRankAdapter();
        // Captured before any response changes the height, so it holds the layout's original
        // value.
        listHeight = binding.recyclerView.getLayoutParams().height;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setStateViewEnable(true);
        adapter.setStateViewLayout(requireActivity(), R.layout.layout_rank_empty);
    }

    /**
     * A delivered RefreshListEvent reloads from page 1 with the current filter.
     */
    @Subscribe
    public void onRefreshEvent(RefreshListEvent event) {
        page = 0;
        loadRankList();
    }
}
