/*
 * Shows a paged, pull-to-refresh list of news articles of type "SHUA_ARTICLE" and lets the user
 * like, collect, share or open each one. Every request goes through loadNews with the current
 * pageIndex. The observer on getNewsByTypeLiveData then uses that same pageIndex and the refresh
 * state to either replace the list or append to it. Single-row updates come back through
 * getNewsItemLiveData and the EventBus ShuaNewsRefreshEvent, and each redraws only the matching
 * row. Sharing is split in two: a tap stores the item in selectedNews, and shareToChannel later
 * builds the web share from it.
 */
package com.telvaro.paobu.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.share.common.utils.CollectionUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.ShuaNewsDataList;
import com.telvaro.paobu.bean.ShuaNewsRefreshEvent;
import com.telvaro.paobu.databinding.BaseFragment;
import com.telvaro.paobu.databinding.CollectionNewsFragmentBinding;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.ItemNewsBinding;
import com.telvaro.paobu.databinding.viewmodel.TrainingViewModel;
import com.telvaro.paobu.event.GoSportIndexEvent;
import com.telvaro.paobu.event.ShareChannelEvent;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.ShareResultListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CollectionNewsFragment extends BaseFragment {
    private TrainingViewModel viewModel;
    private CollectionNewsFragmentBinding binding;

    /**
     * One-based page counter, shared between the listeners that change it and the observer that
     * reads it when a result arrives. Refresh resets it to 1 and load-more increments it.
     */
    private int pageIndex = 1;
    /**
     * Also the "more pages" threshold: a page that returns fewer than 10 rows turns load-more off.
     */
    private int pageSize = 10;

    private NewsAdapter adapter;
    private List<GoSportIndexEvent.SportTypeIndex> sportTypes;
    /**
     * Item whose share button was tapped last; it stays null until then, and shareToChannel
     * returns early while it is null.
     */
    private ShuaNewsDataList.ShuaNewsData selectedNews;

    private void initBinding() {
        binding = (CollectionNewsFragmentBinding) getBinding();
        initList();
    }

    private void initList() {
        adapter = new NewsAdapter(requireActivity());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(adapter);
        // The cast relies on the recycler's default animator being a SimpleItemAnimator.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        // Turning off change animations makes the frequent notifyItemChanged calls from like,
        // collect and refresh events redraw a row without a cross-fade.
        itemAnimator.setSupportsChangeAnimations(false);
        binding.recyclerView.setItemAnimator(itemAnimator);
        binding.recyclerView.setHasFixedSize(true);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the observer take the replace branch instead of
                // appending.
                pageIndex = 1;
                loadNews();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                // The counter is bumped before the request, so the observer sees the page number
                // that was actually asked for.
                pageIndex++;
                loadNews();
            }
        });

        // Observers are attached before the first request so its result has a receiver.
        observeData(adapter);
        loadNews();
    }

    private void observeData(NewsAdapter adapter) {
        viewModel.workoutRepository.getNewsByTypeLiveData().observe(getBinding().getLifecycleOwner(), new Observer<ApiResult<MobBaseEntity<ShuaNewsDataList>>>() {
            @Override
            public void onChanged(ApiResult<MobBaseEntity<ShuaNewsDataList>> result) {
                ShuaNewsDataList data = result.getData().getData();
                // row may be null; the null case is handled where load-more is enabled and by
                // CollectionUtils.isEmpty.
                List<ShuaNewsDataList.ShuaNewsData> row = data.row;
                // Page 1, or refreshLayout.isRefreshing() returning true, replaces the whole list. Any other
                // page is appended.
                if (pageIndex == 1
                        || binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(true);
                    // Load-more stays on only for a full page; for example, 10 rows keep it
                    // enabled, while 7 rows disable it because no further page can exist.
                    binding.refreshLayout.setEnableLoadMore(row != null && row.size() >= pageSize);
                    if (!CollectionUtils.isEmpty(row)) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.listNullLayout.setVisibility(View.GONE);
                        adapter.replaceItems(row);
                    } else {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.listNullLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Append branch for pages 2 and up.
                    binding.refreshLayout.finishLoadMore(true);
                    if (!CollectionUtils.isEmpty(row)) {
                        binding.refreshLayout.setEnableLoadMore(row.size() >= pageSize);
                        binding.refreshLayout.setEnableRefresh(true);
                        adapter.addItems(row);
                    } else {
                        // An empty later page means the end of the data, so load-more is switched
                        // off for good until the next refresh.
                        binding.refreshLayout.setEnableLoadMore(false);
                        binding.refreshLayout.setEnableRefresh(true);
                    }
                }
            }
        });

        viewModel.workoutRepository.getNewsItemLiveData().observe(getBinding().getLifecycleOwner(), new Observer<ShuaNewsDataList.ShuaNewsData>() {
            @Override
            public void onChanged(ShuaNewsDataList.ShuaNewsData data) {
                // Finds the row through the items' equals; -1 means the changed item is not in
                // this list, so nothing is redrawn.
                int position = adapter.getItems().indexOf(data);
                if (position != -1) {
                    adapter.notifyItemChanged(position);
                }
            }
        });
    }

    private void loadNews() {
        // Fire-and-forget; the result arrives asynchronously through getNewsByTypeLiveData and the
        // observer above.
        viewModel.workoutRepository.loadNewsByType("SHUA_ARTICLE", pageIndex, pageSize);
    }

    @Override
    protected void shareToChannel(ShareChannelEvent.ShareChannel shareChannel) {
        // The parent handler runs first, then sharing stops if no item was picked.
        super.shareToChannel(shareChannel);
        if (selectedNews == null) {
            return;
        }
        UMWeb umWeb = new UMWeb(selectedNews.linkUrl);
        umWeb.setTitle(selectedNews.title);
        String desc;
        // Only contentType 1 with a non-empty desc uses its own text; any other type, or an empty
        // desc, falls back to the fixed slogan.
        if (selectedNews.contentType == 1 && !TextUtils.isEmpty(selectedNews.desc)) {
            desc = selectedNews.desc;
        } else {
            desc = "澄禾让运动更简单";
        }
        umWeb.setDescription(desc);
        UMImage image;
        // With no cover1 the bundled logo is used as the share thumbnail.
        if (TextUtils.isEmpty(selectedNews.cover1)) {
            image = new UMImage(requireActivity(), R.drawable.logo_share_right_angle);
        } else {
            image = new UMImage(requireActivity(), selectedNews.cover1);
        }
        umWeb.setThumb(image);
        new ShareAction(requireActivity())
                .withMedia(umWeb)
                .setPlatform(shareChannel.getShareMedia())
                .setCallback(new ShareResultListener(requireActivity()))
                .share();
    }

    /**
     * Binds each ShuaNewsData to layout_item_news; every click handler runs against the outer
     * fragment's viewModel and state.
     */
    public class NewsAdapter extends BaseListAdapter<ShuaNewsDataList.ShuaNewsData, NewsAdapter.NewsViewHolder> {
        public NewsAdapter(Context context) {
            super(context);
        }

        @Override
        public void bindItem(@NonNull NewsViewHolder holder, ShuaNewsDataList.ShuaNewsData data, int position) {
            holder.binding.setNewsData(data);

            // One options object for every image: crop to the view first, then round the corners
            // by 8dp, so the corners apply to the cropped shape.
            RequestOptions options = RequestOptions.bitmapTransform(
                    new MultiTransformation<>(
                            new CenterCrop(),
                            new RoundedCorners(DisplayUtils.dpToPx(getContext(), 8.0F))
                    )
            );
            // contentType 1 is an article drawn with one cover (coverNumType 1) or three covers;
            // any other content type loads cover1 into the video image.
            if (data.contentType == 1) {
                if (data.coverNumType == 1) {
                    Glide.with(getContext())
                            .load(data.cover1)
                            .placeholder(R.drawable.pic_proload)
                            .error(R.drawable.pic_proload)
                            .apply(options)
                            .into(holder.binding.ivSimpleImg);
                } else {
                    Glide.with(getContext())
                            .load(data.cover1)
                            .placeholder(R.drawable.pic_proload)
                            .error(R.drawable.pic_proload)
                            .apply(options)
                            .into(holder.binding.ivMulti1);
                    // INVISIBLE rather than GONE keeps the empty slot's space, so a row with only
                    // one or two covers stays aligned.
                    holder.binding.ivMulti2.setVisibility(
                            TextUtils.isEmpty(data.cover2) ? View.INVISIBLE : View.VISIBLE);
                    holder.binding.ivMulti3.setVisibility(
                            TextUtils.isEmpty(data.cover3) ? View.INVISIBLE : View.VISIBLE);
                    Glide.with(getContext())
                            .load(data.cover2)
                            .placeholder(R.drawable.pic_proload)
                            .error(R.drawable.pic_proload)
                            .apply(options)
                            .into(holder.binding.ivMulti2);
                    Glide.with(getContext())
                            .load(data.cover3)
                            .placeholder(R.drawable.pic_proload)
                            .error(R.drawable.pic_proload)
                            .apply(options)
                            .into(holder.binding.ivMulti3);
                }
            } else {
                Glide.with(getContext())
                        .load(data.cover1)
                        .placeholder(R.drawable.pic_proload)
                        .error(R.drawable.pic_proload)
                        .apply(options)
                        .into(holder.binding.ivVideo);
            }

            //列表每item的点赞、收藏、分享操作
            holder.binding.tvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Must be set before the dialog opens, because shareToChannel reads it once a
                    // channel is chosen.
                    selectedNews = data;
                    showShareDialog(requireActivity(), false);
                }
            });
            // A value of 1 means liked or collected; any other value shows the plain icon.
            holder.binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                    data.likeState == 1
                            ? R.mipmap.message_icon_praise_on
                            : R.mipmap.message_icon_praise,
                    0, 0, 0);
            holder.binding.tvCollection.setCompoundDrawablesWithIntrinsicBounds(
                    data.isCollection == 1
                            ? R.mipmap.message_icon_collect_on
                            : R.mipmap.message_icon_collect,
                    0, 0, 0);
            // Listeners are set again on every bind because holders are recycled and must capture
            // the row's current data.
            holder.binding.tvLike.setOnClickListener((v) -> onLikeClick(data, v));
            holder.binding.tvCollection.setOnClickListener((v) -> onCollectClick(data, v));
            holder.binding.getRoot().setOnClickListener((v) -> onItemClick(data, v));
        }

        /**
         * Only sends the request; the icon is not changed here but redrawn when the item LiveData
         * or a refresh event reports the new state.
         */
        private void onLikeClick(ShuaNewsDataList.ShuaNewsData data, View view) {
            if (data.likeState == 1) {
                viewModel.workoutRepository.unlikeNews(data);
            } else {
                viewModel.workoutRepository.likeNews(data);
            }
        }

        /**
         * Same pattern as liking: isCollection 1 uncollects, anything else collects.
         */
        private void onCollectClick(ShuaNewsDataList.ShuaNewsData data, View view) {
            if (data.isCollection == 1) {
                viewModel.workoutRepository.uncollectNews(data);
            } else {
                viewModel.workoutRepository.collectNews(data);
            }
        }

        /**
         * Opens the article in the web view with a fixed page title and the same share-description
         * rule as shareToChannel.
         */
        private void onItemClick(ShuaNewsDataList.ShuaNewsData data, View view) {
            Intent intent = new Intent(requireActivity(), CommonWebViewActivity.class);
            intent.putExtra("LOAD_URL", data.linkUrl);
            intent.putExtra("PAGE_TITLE", "澄禾资讯");
            String shareDesc = data.contentType == 1 && !TextUtils.isEmpty(data.desc)
                    ? data.desc
                    : "澄禾让运动更简单";
            intent.putExtra("SHARE_DESC", shareDesc);
            startActivity(intent);
        }

        @Override
        public NewsViewHolder createViewHolder(View view) {
            return new NewsViewHolder(view);
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_item_news;
        }

        /**
         * Holder whose binding is made from the row view, giving bindItem typed access to its
         * widgets.
         */
        public class NewsViewHolder extends BaseViewHolder2<ItemNewsBinding> {
            public NewsViewHolder(@NonNull View itemView) {
                super(itemView);
            }

            @Override
            public ItemNewsBinding createBinding(View view) {
                return ItemNewsBinding.bind(view);
            }
        }
    }

    /**
     * Copies counts and states from the event into the row with the same article id, redraws only
     * that row and stops at the first match.
     */
    @Subscribe
    public void onNewsRefresh(ShuaNewsRefreshEvent event) {
        List<ShuaNewsDataList.ShuaNewsData> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            ShuaNewsDataList.ShuaNewsData data = items.get(i);
            if (data.shuaArticleId != event.articleId) {
                continue;
            }
            data.likeNum = event.likeNum;
            data.readNum = event.readNum;
            data.isCollection = event.isCollection;
            data.likeState = event.isLike;
            adapter.notifyItemChanged(i);
            break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding setup needs the view that super has just created.
        initBinding();
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // Passes the layout and viewModel to the base class for binding; viewModel must already be
        // set by initData2.
        return new DataBindingConfig(R.layout.fragment_collection_news, 18, viewModel);
    }

    @Override
    protected void initData2() {
        // Must run before getBindingConfig and initList, both of which use viewModel.
        viewModel = getAppViewModel(TrainingViewModel.class);
    }
}
