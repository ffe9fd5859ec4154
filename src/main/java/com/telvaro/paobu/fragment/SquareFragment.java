/*
 * Shows a feed of dynamics in a two-column staggered grid, filtered by type when it is non-zero,
 * with an auto-scrolling banner when it is 0. initBackgroundView, run from onCreateView after
 * binding, sends the banner and first-page requests and wires the adapter and refresh layout.
 * Responses arrive through the ResultListener callbacks, matched by a tag equal to type or by
 * bannerRequestWhat. The refreshing and loadingMore flags, set by onRefresh and onLoadMore, decide
 * whether a page replaces or extends dynamicList, while pageNumbers keeps a page counter per type.
 * EventBus events on deletion, publishing and likes update or reload the list.
 */
package com.telvaro.paobu.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.DynamicDetailActivity;
import com.telvaro.paobu.activity.VideoListActivity;
import com.telvaro.paobu.adapter.BannerPagerAdapter2;
import com.telvaro.paobu.adapter.DynamicAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.DynamicBean;
import com.telvaro.paobu.bean.DynamicLike;
import com.telvaro.paobu.bean.DynamicList;
import com.telvaro.paobu.bean.home.BannerListInfoBean;
import com.telvaro.paobu.event.DynamicLikeEvent;
import com.telvaro.paobu.event.DynamicStateEvent;
import com.telvaro.paobu.my.PersonCenterActivity;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.NetworkUtils2;
import com.telvaro.paobu.utils.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class SquareFragment extends BaseFragment implements ResultListener, OnRefreshLoadMoreListener {
    /**
     * Delay in milliseconds between automatic banner page turns, used both for the first post and
     * for each re-post in bannerRunnable.
     */
    private static int bannerIntervalMs = 4 * 1000;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_list_null)
    LinearLayout rlCourseListNull;
    @BindView(R.id.banner_find_page)
    ViewPager bannerFindPage;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.ll_find_banner_dots)
    LinearLayout llFindBannerDots;

    /**
     * Exactly one of these two flags is true while a dynamics request is pending; refreshing
     * starts as true so the first-page response sent from initBackgroundView takes the refresh
     * branch in onSuccess and sets the page counter to 1.
     */
    private boolean loadingMore = false;
    private boolean refreshing = true;
    private DynamicAdapter dynamicAdapter;
    private DynamicBean currentDynamic;
    /**
     * Adapter position of currentDynamic, kept so like events without an id can refresh just that
     * row.
     */
    private int currentDynamicPosition;
    //动态类型 0:全部
    private int type = 0;
    //分页，记录每个类型对应的 页码
    private HashMap<String, Integer> pageNumbers = new HashMap<>();
    //当前类型的动态数据
    private List<DynamicBean> dynamicList = new ArrayList<>();
    //用于记录每种类型获取过的数据
    private HashMap<Integer, List<DynamicBean>> dynamicCache = new HashMap<>();
    private List<BannerListInfoBean.BannerInfo> bannerList = new ArrayList<>();
    private BannerPagerAdapter2 bannerAdapter;
    private List<ImageView> dotViews;
    private Handler handler = new Handler();
    /**
     * Request tag for the banner call, compared against what in onSuccess; dynamics requests use
     * type as their tag instead.
     */
    private int bannerRequestWhat = 4097;
    /**
     * Index into bannerList of the dot that is currently highlighted, so onPageSelected knows
     * which dot to turn gray again.
     */
    private int currentBannerIndex = 0;
    // 轮播
    Runnable bannerRunnable = new Runnable() {
        @Override
        public void run() {
            // Moves the banner one page forward and re-posts itself, so it keeps turning until
            // onDestroy removes it from the handler.
            bannerFindPage.setCurrentItem(bannerFindPage.getCurrentItem() + 1);
            handler.postDelayed(this, bannerIntervalMs);
        }
    };

    public SquareFragment() {
    }

    /**
     * A type of 0 means all dynamics and also turns on the banner; any other value is sent as a
     * filter.
     */
    public SquareFragment(int type) {
        this.type = type;
    }

    private void loadDynamics(int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        // Type 0 leaves the filter out so the server returns every type.
        if (type != 0) {
            params.put("type", type + "");
        }
        params.put("pageNo", page + "");
        params.put("pageSize", pageSize + "");
        // type is passed as the request tag, which is why onSuccess and onFail test what == type.
        ApiCalls.getDynamicList(SHUAApplication.loadUserToken(), params, type, this);
    }

    /**
     * Runs after a successful banner response with a non-empty bannerList, so the modulo and dot
     * lookups below never divide by zero or index an empty list.
     */
    private void initBanner() {
        bannerAdapter = new BannerPagerAdapter2(getActivity());
        bannerFindPage.setAdapter(bannerAdapter);
        bannerFindPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager uses very large positions, so the modulo maps the page back onto a
                // banner; with 3 banners, position 1073741824 gives index 1.
                int index = position % bannerList.size();
                dotViews.get(index).setImageResource(R.drawable.bg_banner_color_point);
                // With a single banner the new and old index are both 0, so graying the old dot
                // would undo the highlight just set.
                if (bannerList.size() > 1) {
                    dotViews.get(currentBannerIndex).setImageResource(R.drawable.bg_banner_gray_point);
                }
                currentBannerIndex = index;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // One dot per banner, with the first already highlighted to match the starting page chosen
        // in showBannerStart.
        dotViews = createDots(llFindBannerDots, R.drawable.bg_banner_gray_point, bannerList.size());
        showBannerStart();
        // Starts the automatic turning; each run re-posts itself with the same delay.
        handler.postDelayed(bannerRunnable, bannerIntervalMs);
    }

    /**
     * 开始显示Banner
     */
    private void showBannerStart() {
        // Starts near the middle of the int range so the user can swipe either way, rounded down
        // to a multiple of the banner count so the first page is banner 0; for 4 banners,
        // 1073741823 % 4 is 3, giving 1073741820.
        int currentPositon = Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % bannerList.size();
        Log.e("currentPositon", currentPositon + "");
        bannerFindPage.setCurrentItem(currentPositon);
        dotViews.get(0).setImageResource(R.drawable.bg_banner_color_point);
    }

    private void showDynamicList(List<DynamicBean> dynamics) {
        //初始化动态图片宽高比
        for (DynamicBean dynamic : dynamics) {
            if (dynamic.getScale() == 0) {
                Glide.with(getContext()).load(dynamic.getPicture1Url()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        float scale = (float) resource.getIntrinsicWidth() / resource.getIntrinsicHeight();
                        dynamic.setScale(scale);
                        // 通知adapter刷新
                        dynamicAdapter.notifyItemChanged(dynamics.indexOf(dynamic));
                    }
                });
            }
        }
        dynamicAdapter.setDynamics(dynamics);
        dynamicAdapter.notifyDataSetChanged();
        //将当前页面对应的类型数据缓存
        dynamicCache.put(type, dynamics);
    }

    /**
     * Builds one 7dp by 7dp dot with 3dp on each side, appends it to dotLayout and returns it so
     * its image can be swapped later.
     */
    public ImageView createDot(final LinearLayout dotLayout, int selector) {
        final ImageView dotView = new ImageView(getActivity());

        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        imageParams.width = DisplayUtils.dpToPx(getActivity(), 7);
        imageParams.height = DisplayUtils.dpToPx(getActivity(), 7);
        imageParams.setMargins(DisplayUtils.dpToPx(getActivity(), 3), 0, DisplayUtils.dpToPx(getActivity(), 3), 0);
        dotView.setLayoutParams(imageParams);

        dotView.setImageResource(selector);
        dotLayout.addView(dotView);

        return dotView;
    }


    /**
     * The first dot always gets the highlighted drawable whatever selector is passed; selector is
     * used only for the rest.
     */
    public List<ImageView> createDots(final LinearLayout dotLayout, int selector, int count) {
        List<ImageView> dotViews = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ImageView dotView;
            if (i == 0) {
                dotView = createDot(dotLayout, R.drawable.bg_banner_color_point);
            } else {
                dotView = createDot(dotLayout, selector);
            }
            dotViews.add(dotView);
        }
        return dotViews;
    }

    /**
     * Deletion with an id reloads the first page; deletion without an id removes the dynamic last
     * opened from this fragment; publish and JUMP_FIND also reload.
     */
    @Subscribe
    public void onDynamicStateEvent(DynamicStateEvent event) {
        if (event == null) {
            return;
        }
        if (event.getDynamicState() == DynamicStateEvent.DynamicState.DELETE) {
            if (event.getDynamicId() != null) {
                // 刷新数据即可
                onRefresh(refreshLayout);
            } else {
                // The contains check skips the removal when the list was replaced since the click
                // and the item is no longer in it.
                if (currentDynamic != null && dynamicList.contains(currentDynamic)) {
                    dynamicList.remove(currentDynamic);
                    dynamicAdapter.notifyDataSetChanged();
                }
            }
        } else if (event.getDynamicState() == DynamicStateEvent.DynamicState.PUBLISH || event.getDynamicState() == DynamicStateEvent.DynamicState.JUMP_FIND) {
            // 刷新数据
            onRefresh(refreshLayout);
        }
    }

    @Subscribe
    public void onDynamicLikeEvent(DynamicLikeEvent event) {
        // A like event without an id refers to the dynamic last clicked here, updated at its
        // stored position; with an id, every row with that id is updated.
        DynamicLike.GiveALikeVoDTO giveALikeVo = event.getDynamicLike().getGiveALikeVo();
        String dynamicId = event.getDynamicId();
        if (dynamicId == null) {
            if (currentDynamic != null && dynamicList.contains(currentDynamic)) {
                currentDynamic.setLikeNum(giveALikeVo.getLikeNum());
                currentDynamic.setLikeState(giveALikeVo.getLikeState());
                dynamicAdapter.notifyItemChanged(currentDynamicPosition);
            }
        } else {
            // Matching goes by id with TextUtils.equals, so a null id on either side simply fails
            // to match.
            for (int i = 0; i < dynamicList.size(); i++) {
                DynamicBean dynamicVo = dynamicList.get(i);
                if (TextUtils.equals(dynamicVo.getId(), dynamicId)) {
                    dynamicVo.setLikeNum(giveALikeVo.getLikeNum());
                    dynamicVo.setLikeState(giveALikeVo.getLikeState());
                    dynamicAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Without a network the refresh indicator is closed as failed and the flags stay as they were.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //下拉刷新
        if (!NetworkUtils2.isNetworkAvailable(getContext())) {
            ToastUtils.show(getContext(), "网络连接不可用，请检查网络后重试");
            refreshLayout.finishRefresh(false);
            return;
        }
        // Sets the mode flags before the request so onSuccess replaces the list and resets the
        // page counter to 1.
        refreshing = true;
        loadingMore = false;
        loadDynamics(1, 15);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //上拉加载
        if (!NetworkUtils2.isNetworkAvailable(getContext())) {
            ToastUtils.show(getContext(), "网络连接不可用，请检查网络后重试");
            refreshLayout.finishLoadMore(false);
            return;
        }
        // Marks the response as an append, so onSuccess adds to dynamicList and onFail steps the
        // counter back.
        loadingMore = true;
        refreshing = false;
        // The page counter is kept per type, under the key type + "". It is advanced when the
        // request is sent and stepped back in onFail if the request fails.
        Integer pageAtomic = pageNumbers.get(type + "");
        // After a refresh has succeeded the stored value is 1, so the next load asks for page 2;
        // with no stored value the request starts at page 1.
        if (pageAtomic == null) {
            pageAtomic = 1;
        } else {
            pageAtomic += 1;
        }
        // The counter is stored after the request is sent, holding the page now in flight.
        loadDynamics(pageAtomic, 15);
        //将当前页面加一页记录
        pageNumbers.put(type + "", pageAtomic);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_square, container, false);
        ButterKnife.bind(this, view);
        // Runs after ButterKnife.bind because it uses the bound views.
        initBackgroundView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the banner loop, which would otherwise keep posting itself after the fragment is
        // gone.
        handler.removeCallbacks(bannerRunnable);
    }

    @Override
    public void onResultFailed(int what, String message, Object data) {
        ListenerDispatch.dispatchError(this, what, message, data);
    }

    @Override
    public void onResultError(int what, String message, Object data) {
        ListenerDispatch.dispatchFail(this, what, message, data);
    }

    @Override
    public void onFail(int what, String result) {
        // Drops the response when the host activity is gone, since the steps below touch views.
        if (isActivityGone()) {
            return;
        }
        // Only the dynamics request is handled here; a failed banner request leaves the banner
        // area as it is.
        if (what == type) {
            //加载失败
            if (loadingMore) {
                // Undoes the increment from onLoadMore so retrying asks for the same page again.
                Integer failedPage = pageNumbers.get(type + "");
                if (failedPage != null) {
                    pageNumbers.put(type + "", failedPage - 1);
                }
                refreshLayout.finishLoadMore(false);
            } else if (refreshing) {
                refreshLayout.finishRefresh(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSuccess(int what, Object result) {
        if (isActivityGone()) {
            return;
        }
        // The response carries the dynamics request tag, which equals the current type.
        if (what == type) {
            //加载成功
            DynamicList dynamicList = (DynamicList) result;
            //根据返回条数设置刷新状态
            if (dynamicList.getDynamicVoList().size() < 15) {
                // Fewer than 15 items, the page size used in every request, means the last page
                // was reached, so load-more is turned off until a full page comes back.
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.setEnableRefresh(true);
            } else {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.setEnableRefresh(true);
            }
            //分别判断是否为下拉刷新/上拉加载
            if (loadingMore) {
                // On an append the new items are added to the existing list object held by the
                // adapter.
                refreshLayout.finishLoadMore(true);
                this.dynamicList.addAll(dynamicList.getDynamicVoList());
            } else if (refreshing) {
                //下拉刷新成功后重置页码和集合
                pageNumbers.put(type + "", 1);
                // On a refresh the list is replaced by the response list itself, dropping earlier
                // pages.
                this.dynamicList = dynamicList.getDynamicVoList();
                refreshLayout.finishRefresh(true);
            }
            //第一页列表为空时显示空布局
            if ((this.dynamicList == null || this.dynamicList.size() == 0) && pageNumbers.get(type + "") == 1) {
                // The empty layout shows only when the list is empty while the counter is at page
                // 1; an empty later page keeps the grid visible.
                rlCourseListNull.setVisibility(View.VISIBLE);
                rcvList.setVisibility(View.GONE);
            } else {
                rlCourseListNull.setVisibility(View.GONE);
                rcvList.setVisibility(View.VISIBLE);
            }
            // The adapter is given the list again because a refresh replaces the list object.
            dynamicAdapter.setDynamics(this.dynamicList);
            dynamicAdapter.notifyDataSetChanged();
            //将当前页面对应的类型数据缓存
            dynamicCache.put(type, this.dynamicList);
        } else if (what == bannerRequestWhat) {
            // An empty or null banner list hides the whole banner area and skips initBanner.
            bannerList = ((BannerListInfoBean) result).getList();
            if (bannerList != null && bannerList.size() > 0) {
                rlBanner.setVisibility(View.VISIBLE);
                // initBanner needs bannerList already set, since it sizes the dots and start
                // position from it.
                initBanner();
                bannerAdapter.setBanners(bannerList);
                bannerAdapter.notifyDataSetChanged();
            } else {
                rlBanner.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onSuccessList(int what, List result) {

    }

    @Override
    protected void initBackgroundView() {
        super.initBackgroundView();
        //加载首页轮播图
        if (type == 0) {
            // Only the all-types feed requests banners.
            ApiCalls.getBannerList(SHUAApplication.loadUserToken(), bannerRequestWhat, this);
        }
        //首页数据加载
        loadDynamics(1, 15);
        // Two columns, items laid out vertically in a staggered grid.
        rcvList.setFocusable(false);
        dynamicAdapter = new DynamicAdapter(getActivity());
        //动态列表瀑布流布局
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rcvList.setLayoutManager(manager);
        rcvList.setAdapter(dynamicAdapter);
        dynamicAdapter.notifyDataSetChanged();
        // Scrolling is left to the enclosing layout, and change animations are turned off so
        // single-item updates, such as like changes, do not flash.
        rcvList.setHasFixedSize(true);
        rcvList.setNestedScrollingEnabled(false);
        //动态规避动画效果
        ((androidx.recyclerview.widget.SimpleItemAnimator) rcvList.getItemAnimator()).setSupportsChangeAnimations(false);
        //动态itemClick
        dynamicAdapter.setOnItemClickListener(new DynamicAdapter.OnDynamicClickListener() {
            // A click on the item body opens the detail screen, but only while a network is
            // available.
            @Override
            public void onSquareClick(int position, DynamicBean dynamic) {
                //加载动态详情
                if (!NetworkUtils2.isNetworkAvailable(getContext())) {
                    ToastUtils.show(getContext(), "网络连接不可用，请检查网络后重试");
                    return;
                }
                // Remembered so delete and like events without an id can find this item later.
                currentDynamic = dynamic;
                currentDynamicPosition = position;
                Intent intent;
                // Type 1 opens the detail screen by id; every other type opens the video list with
                // the whole bean passed as an extra.
                if (dynamic.getType() == 1) {
                    intent = new Intent(getActivity(), DynamicDetailActivity.class);
                    intent.putExtra("dynamic_id", dynamic.getId());
                } else {
                    intent = new Intent(getActivity(), VideoListActivity.class);
                    intent.putExtra("dynamic_detail", dynamic);
                }
                startActivity(intent);
            }

            @Override
            public void onItemClick(int position, DynamicBean dynamic) {
                // 打开个人中心
                currentDynamic = dynamic;
                // Opening the author's profile also records the item, so later events without an
                // id apply to it.
                currentDynamicPosition = position;
                // The last flag tells the profile screen whether the dynamic belongs to the
                // current user, which is the case when myDynamic equals 1.
                PersonCenterActivity.startWithSelfFlag(requireActivity(), dynamic.getNickname(), dynamic.getUserId(), dynamic.getShowId(), dynamic.getPortrait(), dynamic.myDynamic == 1);
            }
        });
        //列表刷新加载
        refreshLayout.setEnableLoadMore(true);
        // Both gestures start enabled; onSuccess later turns load-more off when a short page
        // arrives.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }
}
