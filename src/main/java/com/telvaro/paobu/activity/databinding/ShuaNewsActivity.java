/*
 * Shows a news screen with two tabbed pages in a ViewPager2, each holding a pull-to-refresh
 * RecyclerView fed by TrainingViewModel's repository. Each page is bound from its tab index (0 or
 * 1), which creates a NewsListAdapter, wires refresh and load-more to that tab's page counter, and
 * observes the matching LiveData, so results arrive asynchronously through the observer rather
 * than from the fetch call. An indicator bar half the screen wide slides under the tabs as pages
 * scroll. Like and collect taps go to the repository, ShuaNewsRefreshEvent updates rows from
 * elsewhere, and tapping share on a row stores that row in currentData so shareToChannel can build
 * the link.
 */
package com.telvaro.paobu.activity.databinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.ShuaNewsDataList;
import com.telvaro.paobu.bean.ShuaNewsRefreshEvent;
import com.telvaro.paobu.databinding.ActivityShuaNewsBinding;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.EventBusActivity;
import com.telvaro.paobu.databinding.ItemNewsBinding;
import com.telvaro.paobu.databinding.NewsPagerBinding;
import com.telvaro.paobu.databinding.viewmodel.ProgressViewModel;
import com.telvaro.paobu.databinding.viewmodel.ResponseHelper;
import com.telvaro.paobu.databinding.viewmodel.TrainingViewModel;
import com.telvaro.paobu.event.ShareChannelEvent;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.ShareResultListener;
import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LogUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Desc 资讯页
 */
public class ShuaNewsActivity extends EventBusActivity {

    /**
     * Obtained in initViews; every fetch, observer and like/collect call in the inner adapters
     * goes through its workoutRepository.
     */
    private TrainingViewModel viewModel;
    private ActivityShuaNewsBinding binding;
    /**
     * Last selected page, written in onPageSelected and read in onPageScrolled to choose how the
     * indicator margin is computed.
     */
    private int currentPosition;
    /**
     * Set by applyIndicatorWidth; the scroll callback uses half of it as one tab's width, so it
     * must be set before any page scroll.
     */
    private int screenWidth;
    /**
     * Row whose share button was tapped last; stays null until then, and shareToChannel does
     * nothing while it is null.
     */
    private ShuaNewsDataList.ShuaNewsData currentData;
    private NewsPagerAdapter newsPagerAdapter;

    /**
     * Sizes the indicator to one tab's width: on a 1080 px wide screen the bar becomes 540 px, and
     * its left margin later moves it between 0 and 540.
     */
    private void applyIndicatorWidth() {
        // 获取屏幕宽度
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;

        // 将滚动条宽度设置成屏幕的一半
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llSportTopLine.getLayoutParams();
        params.width = (int) (screenWidth / 2f);
        binding.llSportTopLine.setLayoutParams(params);
    }

    /**
     * Copies counts and like/collect state from the event onto the first row whose article id
     * matches, then redraws only that row.
     */
    @Subscribe
    public void onNewsRefresh(ShuaNewsRefreshEvent event) {
        // Adapters are searched in the order their pages were bound; the return below stops at the
        // first match, so an article present in both tabs is updated only in the adapter bound
        // earlier.
        for (NewsListAdapter newsAdapter : newsPagerAdapter.getNewsAdapters()) {
            List<ShuaNewsDataList.ShuaNewsData> newsList = newsAdapter.getItems();
            for (int i = 0; i < newsList.size(); i++) {
                ShuaNewsDataList.ShuaNewsData newsData = newsList.get(i);
                if (newsData.shuaArticleId == event.articleId) {
                    newsData.likeNum = event.likeNum;
                    newsData.readNum = event.readNum;
                    newsData.isCollection = event.isCollection;
                    newsData.likeState = event.isLike;
                    newsAdapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    @Override
    protected void init() {
        // The cast relies on getBindingConfig naming the activity_shua_news layout.
        binding = (ActivityShuaNewsBinding) getDataBinding();
        ImmersionBar.with(this).titleBar(binding.toolbar.getRoot()).statusBarDarkFont(true).init();
        ProgressViewModel progressViewModel = new ProgressViewModel();
        // The toolbar callback: onShow closes the activity, while onHide and onRetry hand the
        // callback to ResponseHelper.
        progressViewModel.actionListener.setValue(new ProgressViewModel.ViewModelCallback() {
            @Override
            public void onShow() {
                finish();
            }

            @Override
            public void onHide() {
                ResponseHelper.notifyFailure(this);
            }

            @Override
            public void onRetry() {
                ResponseHelper.notifyListResult(this);
            }
        });
        // Hidden state and the page title are set before the view model is attached so the first
        // bind already shows them.
        progressViewModel.visible.setValue(false);
        progressViewModel.title.setValue("乐跑资讯");
        binding.setSubViewModel(progressViewModel);

        /**
         * 滑动条
         */
        applyIndicatorWidth();

        newsPagerAdapter = new NewsPagerAdapter(this);
        binding.viewPager.setAdapter(newsPagerAdapter);
        // Keeps pages within two of the current one bound; with only two pages, both stay alive,
        // so switching tabs does not rebuild a page and its observers.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llSportTopLine.getLayoutParams();
                LogUtils.info(tag, "当前执行步骤position:" + position + ",offset:" + positionOffset);
                // Left margin = offset times half width plus the selected tab's start. From tab 0,
                // offset 0.5 on a 1080 px screen gives 0.5 × 540 = 270.
                if (currentPosition == 0 && position == 0) {
                    LogUtils.info(tag, "当前执行步骤1" + positionOffset);
                    params.leftMargin = (int) (positionOffset * (1 * (screenWidth * 1.0 / 2)) + currentPosition * (screenWidth / 2f));
                } else if (currentPosition == 1 && position == 0) {
                    LogUtils.info(tag, "当前执行步骤2" + positionOffset);
                    params.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / 2) + currentPosition * (screenWidth / 2f));
                } else if (currentPosition == 1 && position == 1) {
                    LogUtils.info(tag, "当前执行步骤3" + positionOffset);
                    params.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / 2) + screenWidth / 2f * 2);
                }
                binding.llSportTopLine.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int position) {
                // Selected tab is drawn 18sp, bold and darker; the other drops to 13sp regular.
                if (position == 0) {
                    binding.tvTab1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
                    binding.tvTab1.setTextColor(Color.parseColor("#333333"));
                    binding.tvTab1.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.tvTab2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
                    binding.tvTab2.setTextColor(Color.parseColor("#39364D"));
                    binding.tvTab2.setTypeface(Typeface.DEFAULT);
                } else {
                    binding.tvTab1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
                    binding.tvTab1.setTextColor(Color.parseColor("#39364D"));
                    binding.tvTab1.setTypeface(Typeface.DEFAULT);
                    binding.tvTab2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
                    binding.tvTab2.setTextColor(Color.parseColor("#333333"));
                    binding.tvTab2.setTypeface(Typeface.DEFAULT_BOLD);
                }
                // Updated after styling so the next onPageScrolled call sees the new page.
                currentPosition = position;
            }
        });
        // Items are tab indices; bindItem passes each one to bindPage as currentTab, which picks
        // the data source and page counter.
        List<Integer> data = new ArrayList<>();
        data.add(0);
        data.add(1);
        newsPagerAdapter.replaceItems(data);
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // Passes the view model field and a tab click handler to the layout under the binding
        // variable ids shown; the layout's bindings call the handler's methods.
        return new DataBindingConfig(R.layout.activity_shua_news, 18, viewModel)
                .addBindingValue(2, new NewsTabClickHandler());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        viewModel = getAppViewModel(TrainingViewModel.class);
    }

    @Override
    protected void shareToChannel(ShareChannelEvent.ShareChannel channel) {
        super.shareToChannel(channel);
        // currentData is only set by a row's share tap, so sharing from anywhere else posts
        // nothing here.
        if (null != currentData) {
            UMWeb web = new UMWeb(currentData.linkUrl);
            web.setTitle(currentData.title);//标题
            // The row's description is used only for contentType 1 with non-empty text; other rows
            // get the fixed slogan.
            web.setDescription(currentData.contentType == 1 && !TextUtils.isEmpty(currentData.desc) && !TextUtils.isEmpty(currentData.desc) ? currentData.desc : "乐跑让运动更简单");//描述
            // Falls back to a bundled logo when the row has no first cover image.
            if (TextUtils.isEmpty(currentData.cover1)) {
                web.setThumb(new UMImage(this, R.drawable.logo_share_right_angle));//缩略图
            } else {
                web.setThumb(new UMImage(this, currentData.cover1));  //网络图片
            }
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(channel.getShareMedia())
                    .setCallback(new ShareResultListener(this))
                    .share();
        }
    }

    /**
     * Bound into the layout through getBindingConfig; the tab methods only change page when it
     * differs, and the page change then restyles tabs through onPageSelected.
     */
    public class NewsTabClickHandler {
        public void onBackClick(View view) {
            finish();
        }

        public void onFirstTabClick(View view) {
            if (binding.viewPager.getCurrentItem() != 0) {
                binding.viewPager.setCurrentItem(0);
            }
        }

        public void onSecondTabClick(View view) {
            if (binding.viewPager.getCurrentItem() != 1) {
                binding.viewPager.setCurrentItem(1);
            }
        }
    }

    /**
     * Pages are keyed by tab index and each owns a NewsListAdapter; page counters and size are
     * shared state between the refresh/load-more listeners, fetchNews and the observers.
     */
    public class NewsPagerAdapter extends BaseListAdapter<Integer, NewsPagerAdapter.NewsPagerViewHolder> {
        /**
         * Each bindPage call appends; nothing in this code removes entries, and onNewsRefresh
         * walks all of them.
         */
        private List<NewsListAdapter> newsAdapters = new ArrayList<>();
        /**
         * 1-based page numbers for tab 0 and tab 1; refresh resets a counter to 1 and load-more
         * adds 1 before fetching.
         */
        private int firstTabPage = 1;
        private int secondTabPage = 1;
        /**
         * Requested per call; a response with at least this many items keeps load-more enabled.
         */
        private int pageSize = 10;

        public NewsPagerAdapter(Context context) {
            super(context);
        }

        public class NewsPagerViewHolder extends BaseViewHolder2<NewsPagerBinding> {

            public NewsPagerViewHolder(@NonNull View itemView) {
                super(itemView);
            }

            @Override
            public NewsPagerBinding createBinding(View view) {
                return NewsPagerBinding.bind(view);
            }
        }

        @Override
        public NewsPagerViewHolder createViewHolder(View view) {
            return new NewsPagerViewHolder(view);
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_news_pager;
        }

        @Override
        public void bindItem(@NonNull NewsPagerViewHolder holder, Integer data, int position) {
            bindPage(holder, data);
            LogUtils.debug(tag, "初始化对应新闻列表：" + data);
        }

        private void bindPage(NewsPagerViewHolder holder, Integer currentTab) {
            // A fresh list adapter per bind, registered so onNewsRefresh can reach its rows.
            final NewsListAdapter listAdapter = new NewsListAdapter(currentTab, ShuaNewsActivity.this);
            newsAdapters.add(listAdapter);
            LogUtils.debug(tag, "初始化的MyNewAdapter:" + listAdapter.hashCode());
            holder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(ShuaNewsActivity.this));
            holder.binding.recyclerView.setAdapter(listAdapter);
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) holder.binding.recyclerView.getItemAnimator();
            // Turns off the change cross-fade so notifyItemChanged after a like or collect redraws
            // the row without flashing.
            itemAnimator.setSupportsChangeAnimations(false);
            holder.binding.recyclerView.setItemAnimator(itemAnimator);
            holder.binding.recyclerView.setHasFixedSize(true);
            holder.binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    if (currentTab == 0) {
                        // Reset before fetching so fetchNews asks for page 1 and the observer
                        // treats the result as a replacement.
                        firstTabPage = 1;
                    } else {
                        secondTabPage = 1;
                    }
                    fetchNews(currentTab);
                }
            });
            holder.binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    if (currentTab == 0) {
                        // Incremented before fetching so the request asks for the next page and
                        // the observer appends.
                        firstTabPage += 1;
                    } else {
                        secondTabPage += 1;
                    }
                    fetchNews(currentTab);
                }
            });
            // Observers are attached before the first fetch so the initial result for this tab
            // reaches this page's adapter.
            observeNews(holder, listAdapter, currentTab);
            fetchNews(currentTab);
        }

        private void observeNews(NewsPagerViewHolder holder, NewsListAdapter listAdapter, Integer currentTab) {
            if (currentTab == 0) {
                // Tab 0 listens to the latest-news stream, tab 1 below to the featured stream;
                // both handle results identically apart from the counter they read.
                viewModel.workoutRepository.getLatestNewsLiveData().observe(getDataBinding().getLifecycleOwner(), new Observer<ApiResult<MobBaseEntity<ShuaNewsDataList>>>() {
                    @Override
                    public void onChanged(ApiResult<MobBaseEntity<ShuaNewsDataList>> entityApiResult) {
                        List<ShuaNewsDataList.ShuaNewsData> newsList = entityApiResult.getData().getData().list;
                        // Page 1 or an active refresh replaces the list; load-more is enabled only
                        // on a full page, so 10 items enable it and 7 disable it. An empty result
                        // leaves the current rows in place.
                        if (firstTabPage == 1 || holder.binding.refreshLayout.isRefreshing()) {
                            holder.binding.refreshLayout.finishRefresh(true);
                            holder.binding.refreshLayout.setEnableLoadMore(newsList != null && newsList.size() >= pageSize);
                            if (!CollectionUtils.isEmpty(newsList)) {
                                listAdapter.replaceItems(newsList);
                            }
                        } else {
                            // Otherwise the result is a further page: an empty one ends paging, a
                            // non-empty one is appended, and paging stays on only if it was full.
                            holder.binding.refreshLayout.finishLoadMore(true);
                            if (CollectionUtils.isEmpty(newsList)) {
                                holder.binding.refreshLayout.setEnableLoadMore(false);
                                holder.binding.refreshLayout.setEnableRefresh(true);
                                return;
                            }
                            holder.binding.refreshLayout.setEnableLoadMore(newsList.size() >= pageSize);
                            holder.binding.refreshLayout.setEnableRefresh(true);
                            listAdapter.addItems(newsList);
                        }
                    }
                });
            } else {
                viewModel.workoutRepository.getFeaturedNewsLiveData().observe(getDataBinding().getLifecycleOwner(), new Observer<ApiResult<MobBaseEntity<ShuaNewsDataList>>>() {
                    @Override
                    public void onChanged(ApiResult<MobBaseEntity<ShuaNewsDataList>> entityApiResult) {
                        List<ShuaNewsDataList.ShuaNewsData> newsList = entityApiResult.getData().getData().list;
                        if (secondTabPage == 1 || holder.binding.refreshLayout.isRefreshing()) {
                            holder.binding.refreshLayout.finishRefresh(true);
                            holder.binding.refreshLayout.setEnableLoadMore(newsList != null && newsList.size() >= pageSize);
                            if (!CollectionUtils.isEmpty(newsList)) {
                                listAdapter.replaceItems(newsList);
                            }
                        } else {
                            holder.binding.refreshLayout.finishLoadMore(true);
                            if (CollectionUtils.isEmpty(newsList)) {
                                holder.binding.refreshLayout.setEnableLoadMore(false);
                                holder.binding.refreshLayout.setEnableRefresh(true);
                                return;
                            }
                            holder.binding.refreshLayout.setEnableLoadMore(newsList.size() >= pageSize);
                            holder.binding.refreshLayout.setEnableRefresh(true);
                            listAdapter.addItems(newsList);
                        }
                    }
                });
            }

            // Both pages observe this stream; indexOf depends on ShuaNewsData.equals and returns
            // -1 when the item belongs to the other tab, so only the owning list redraws its row.
            viewModel.workoutRepository.getNewsItemLiveData().observe(getDataBinding().getLifecycleOwner(), newsData -> {
                int index = listAdapter.getItems().indexOf(newsData);
                if (index != -1) {
                    listAdapter.notifyItemChanged(index);
                }
            });
        }

        /**
         * position is the tab index; the counter read here must already be updated by the refresh
         * or load-more listener.
         */
        private void fetchNews(int position) {
            if (position == 0) {
                viewModel.workoutRepository.loadLatestNews(firstTabPage, pageSize);
            } else {
                viewModel.workoutRepository.loadFeaturedNews(secondTabPage, pageSize);
            }
        }

        public List<NewsListAdapter> getNewsAdapters() {
            return newsAdapters;
        }
    }

    /**
     * Renders one tab's rows; actions on a row go to the repository, the share dialog or the
     * detail page.
     */
    public class NewsListAdapter extends BaseListAdapter<ShuaNewsDataList.ShuaNewsData, NewsListAdapter.NewsItemViewHolder> {
        private int tabPosition;

        public class NewsItemViewHolder extends BaseViewHolder2<ItemNewsBinding> {

            public NewsItemViewHolder(@NonNull View itemView) {
                super(itemView);
            }

            @Override
            public ItemNewsBinding createBinding(View view) {
                return ItemNewsBinding.bind(view);
            }
        }

        public NewsListAdapter(int position, Context context) {
            super(context);
            this.tabPosition = position;
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_item_news;
        }

        @Override
        public void bindItem(@NonNull NewsItemViewHolder holder, ShuaNewsDataList.ShuaNewsData data, int position) {
            holder.binding.setNewsData(data);
            // All covers share center-crop plus 8dp rounded corners.
            RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DisplayUtils.dpToPx(getContext2(), 8f))));
            // contentType 1 rows show article covers, one large image when coverNumType is 1 and
            // otherwise three small ones; any other type shows its first cover as a video
            // thumbnail.
            if (data.contentType == 1) {
                if (data.coverNumType == 1) {
                    Glide.with(getContext2()).load(data.cover1).placeholder(R.drawable.pic_proload).error(R.drawable.pic_proload).apply(options).into(holder.binding.ivSimpleImg);
                } else {
                    Glide.with(getContext2()).load(data.cover1).placeholder(R.drawable.pic_proload).error(R.drawable.pic_proload).apply(options).into(holder.binding.ivMulti1);
                    // Missing second or third covers are made INVISIBLE, not GONE, so the three
                    // slots keep their spacing.
                    holder.binding.ivMulti2.setVisibility(TextUtils.isEmpty(data.cover2) ? View.INVISIBLE : View.VISIBLE);
                    holder.binding.ivMulti3.setVisibility(TextUtils.isEmpty(data.cover3) ? View.INVISIBLE : View.VISIBLE);
                    Glide.with(getContext2()).load(data.cover2).placeholder(R.drawable.pic_proload).error(R.drawable.pic_proload).apply(options).into(holder.binding.ivMulti2);
                    Glide.with(getContext2()).load(data.cover3).placeholder(R.drawable.pic_proload).error(R.drawable.pic_proload).apply(options).into(holder.binding.ivMulti3);
                }
            } else {
                Glide.with(getContext2()).load(data.cover1).placeholder(R.drawable.pic_proload).error(R.drawable.pic_proload).apply(options).into(holder.binding.ivVideo);
            }
            holder.binding.tvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog's channel choice later reaches shareToChannel, which reads this
                    // field, so it is set before the dialog opens.
                    currentData = data;
                    showShareDialogWithSavePhoto(ShuaNewsActivity.this, false);
                }
            });

            // State value 1 means liked or collected; any other value shows the plain icon.
            holder.binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(data.likeState == 1 ? R.mipmap.message_icon_praise_on : R.mipmap.message_icon_praise, 0, 0, 0);
            holder.binding.tvCollection.setCompoundDrawablesWithIntrinsicBounds(data.isCollection == 1 ? R.mipmap.message_icon_collect_on : R.mipmap.message_icon_collect, 0, 0, 0);
            // Listeners are reset on every bind so a recycled holder acts on its current item, not
            // the one it showed before.
            holder.binding.tvLike.setOnClickListener(view -> onLikeClicked(data, view));
            holder.binding.tvCollection.setOnClickListener(view -> onCollectClicked(data, view));
            holder.binding.getRoot().setOnClickListener(view -> openNewsDetail(data, view));

            LogUtils.debug(tag, "添加一次监听observe:" + data.hashCode());
        }

        @Override
        public NewsItemViewHolder createViewHolder(View view) {
            return new NewsItemViewHolder(view);
        }

        /**
         * Chooses unlike or like from the item's current state; the item is not changed here, so
         * the row is redrawn only when getNewsItemLiveData emits it or a refresh event updates it.
         */
        private void onLikeClicked(ShuaNewsDataList.ShuaNewsData item, View v) {
            if (item.likeState == 1) {
                viewModel.workoutRepository.unlikeNews(item);
            } else {
                viewModel.workoutRepository.likeNews(item);
            }
        }

        /**
         * Same toggle pattern as likes, using the collection flag.
         */
        private void onCollectClicked(ShuaNewsDataList.ShuaNewsData item, View v) {
            if (item.isCollection == 1) {
                viewModel.workoutRepository.uncollectNews(item);
            } else {
                viewModel.workoutRepository.collectNews(item);
            }
        }

        /**
         * Opens the link in the shared web view page; unlike shareToChannel, the description extra
         * is the raw desc for contentType 1 even when empty.
         */
        private void openNewsDetail(ShuaNewsDataList.ShuaNewsData item, View v) {
            Intent intent = new Intent(ShuaNewsActivity.this, CommonWebViewActivity.class);
            intent.putExtra("LOAD_URL", item.linkUrl);
            intent.putExtra("PAGE_TITLE", "乐跑资讯");
            intent.putExtra("SHARE_DESC", item.contentType == 1 ? item.desc : "乐跑让运动更简单");
            startActivity(intent);
        }
    }
}
