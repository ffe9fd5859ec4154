/*
 * Lists install videos under a row of category tabs with a filter dialog, loading data through
 * InstallVideoViewModel. Categories and the first unfiltered page are requested at start, and ten
 * blank placeholder items fill the list until real results replace them. Loaded categories get an
 * "all" entry prepended and are rebuilt into MagicIndicator tabs. Tapping a tab reloads by that
 * category, while a RefreshInstallVideoEvent reloads by its category and model ids and marks the
 * filter active so no tab looks selected. Tapping a video opens the course player, or the member
 * center when the video needs VIP and the user has neither VIP nor SVIP. initViews must run before
 * initListeners, which registers on videoAdapter.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.CourseRunningActivity;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.InstallVideoBean;
import com.telvaro.paobu.bean.InstallVideoCategoryBean;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.databinding.ActivityInstallVideoListBinding;
import com.telvaro.paobu.databinding.viewmodel.MemberCenterViewModel;
import com.telvaro.paobu.event.RefreshInstallVideoEvent;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.ui.adapter.InstallVideoAdapter;
import com.telvaro.paobu.mvvm.ui.fragment.InstallVideoCategoryDialogFragment;
import com.telvaro.paobu.mvvm.viewmodel.InstallVideoViewModel;
import com.telvaro.paobu.utils.FlagUtils;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.Subscribe;

/**
 * 安装视频列表
 */
public class InstallVideoListActivity extends BaseMvvmActivity<ActivityInstallVideoListBinding, InstallVideoViewModel> {

    /**
     * Shared by the category observer, the tab builder and the refresh handler; once loaded, index
     * 0 is the "all" entry with category -1.
     */
    private ArrayList<InstallVideoCategoryBean> categories = new ArrayList<>();
    /**
     * Holds only the blank placeholder items shown before the first real result.
     */
    private ArrayList<InstallVideoBean> videos = new ArrayList<>();
    private InstallVideoAdapter videoAdapter;
    /**
     * Set by the refresh event and cleared by a tab tap; while true, the selected tab is drawn in
     * the deselected style.
     */
    private boolean filterActive = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_install_video_list;
    }

    @Override
    protected void initExtras() {
        mViewModel.loadCategories();
        // Empty strings mean no category or model filter; 1 is the page number.
        mViewModel.loadVideos("", "", 1);
    }

    @Override
    protected void initListeners() {
        mViewModel.videoList.observe(this, new Observer<CommonListBean<InstallVideoBean>>() {
            @Override
            public void onChanged(CommonListBean<InstallVideoBean> installVideoBeanCommonListBean) {
                finishRefresh();
                // The server list replaces the placeholders, and any refresh indicator is stopped
                // first.
                videoAdapter.submitList(installVideoBeanCommonListBean.list);
            }
        });

        mViewModel.categoryList.observe(this, new Observer<CommonListBean<InstallVideoCategoryBean>>() {
            @Override
            public void onChanged(CommonListBean<InstallVideoCategoryBean> installVideoCategoryBeanCommonListBean) {
                // Clearing before adding keeps repeated emissions from duplicating the "all" entry
                // or old categories.
                categories.clear();
                categories.add(new InstallVideoCategoryBean(-1, getString(R.string.str_all)));
                categories.addAll(installVideoCategoryBeanCommonListBean.list);
                setupCategoryTabs(categories);
            }
        });

        mBinding.ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens only after categories have loaded and receives the server list,
                // which lacks the "all" entry.
                if (mViewModel.categoryList != null && mViewModel.categoryList.getValue() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("serializable", mViewModel.categoryList.getValue().list);
                    InstallVideoCategoryDialogFragment.show(activity, bundle);
                }

            }
        });
        videoAdapter.setOnItemClickListener(this::onVideoItemClick);
    }

    @Override
    protected void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // Ten blank beans give the list visible rows before data arrives.
        for (int i = 0; i < 10; i++) {
            videos.add(new InstallVideoBean());
        }

        videoAdapter = new InstallVideoAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mBinding.recyclerView.setAdapter(videoAdapter);

        videoAdapter.submitList(videos);

    }

    /**
     * Each call builds a new navigator and adapter, so tabs are restyled from scratch; the refresh
     * handler relies on this to redraw them with filterActive set.
     */
    private void setupCategoryTabs(ArrayList<InstallVideoCategoryBean> categories) {
        MagicIndicator magicIndicator = mBinding.magicIndicator;
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.4F);
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields no tabs rather than an exception.
                return categories == null ? 0 : categories.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A zero line height hides the underline; selection shows only through text color
                // and background.
                indicator.setLineHeight(0.0F);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                InstallVideoCategoryBean categoryBean = categories.get(index);

                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View view = LayoutInflater.from(context).inflate(R.layout.layout_border_pager_title_fix_width, null);
                final TextView textView = view.findViewById(R.id.tv);
                textView.setText(categoryBean != null ? categoryBean.categoryName : "");

                commonPagerTitleView.setContentView(view);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(getColor(R.color.color_39364d));
                        textView.setBackgroundResource(R.drawable.shape_fafafc_16cornor);
                    }

                    // The same tab may be selected while a filter is active, so it falls back to
                    // the plain style then.
                    @Override
                    public void onSelected(int index, int totalCount) {
                        if (filterActive) {
                            textView.setTextColor(getColor(R.color.color_39364d));
                            textView.setBackgroundResource(R.drawable.shape_fafafc_16cornor);
                        } else {
                            textView.setTextColor(getColor(R.color.color_39dada));
                            textView.setBackgroundResource(R.drawable.shape_1stroke_39dada_16cornor);
                        }
                    }
                });

                // The listener captures this tab's index and bean so the click reloads exactly
                // that category.
                commonPagerTitleView.setOnClickListener(view1 -> selectCategory(magicIndicator, index, categoryBean, view1));

                return commonPagerTitleView;
            }

            private void selectCategory(MagicIndicator magicIndicator,
                                        int index,
                                        InstallVideoCategoryBean categoryBean,
                                        View view) {
                // A tab tap drops the filter, moves the indicator to the tapped tab and restores
                // the normal filter icon.
                if (filterActive) {
                    filterActive = false;
                }
                magicIndicator.onPageSelected(index);
                magicIndicator.onPageScrolled(index, 0F, 0);
                mBinding.ivFilter.setImageResource(R.mipmap.icon_sieve);
                if (categoryBean != null) {
                    // Category -1 ("all") maps to an empty filter, while e.g. category 7 becomes
                    // "7"; model ids are cleared and page 1 is requested.
                    mViewModel.loadVideos(categoryBean.category == -1 ? "" : categoryBean.category + "", "", 1);
                }
            }
        };
        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);
    }

    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions without an item are ignored.
        if (videoAdapter.getItem(position) == null) {
            return;
        }
        // The VIP check reads the shared MemberCenterViewModel from the application; the player
        // opens only when the video needs no VIP or the user has VIP or SVIP.
        if (FlagUtils.isDefaultFlag(videoAdapter.getItem(position).needVip)) {
            MemberCenterViewModel memberCenterViewModel = SHUAApplication.getInstance().getViewModel(MemberCenterViewModel.class);
            if (memberCenterViewModel.memberCenterInfo.getValue().getSvip() != 1 && memberCenterViewModel.memberCenterInfo.getValue().getVip() != 1) {
                MemberCenterActivity.start(activity);
                return;
            }
        }
        // The title is built as duration, an apostrophe, then the course title, e.g. duration 12
        // and title "Setup" give "12'Setup".
        CourseRunningActivity.startCourseRunningFromVideo(activity, videoAdapter.getItem(position).videoSourceId, videoAdapter.getItem(position).duration + "'" + videoAdapter.getItem(position).courseTitle);
    }

    @Subscribe
    public void onRefreshEvent(RefreshInstallVideoEvent refreshInstallVideoEvent) {
        // Filter results replace the tab selection: the tabs are rebuilt unselected-looking, then
        // videos are loaded by the event's ids and the filter icon is lit.
        if (refreshInstallVideoEvent != null) {
            filterActive = true;
            setupCategoryTabs(categories);
            mViewModel.loadVideos(refreshInstallVideoEvent.categoryIds, refreshInstallVideoEvent.modelIds, 1);
            mBinding.ivFilter.setImageResource(R.mipmap.icon_sieve_light);
        }
    }
}
