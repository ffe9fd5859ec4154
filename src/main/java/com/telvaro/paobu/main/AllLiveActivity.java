/*
 * Lists live courses for one chosen date, with a seven-column date strip on top and a paged,
 * pull-to-refresh list below. The date comes from the launch extra or defaults to today; picking a
 * date, refreshing or loading more each reset or advance the shared page counter and call
 * loadLives. The reply goes to renderLives, which tells a first-page load from a load-more by the
 * page number and the refresh state. Course items may open another screen through the registered
 * result launcher, whose result is passed to the course detail helper.
 */
package com.telvaro.paobu.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.DateSelectAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.CourseExerciseData;
import com.telvaro.paobu.bean.home.CourseLiveListInfoBean;
import com.telvaro.paobu.databinding.AllLiveBinding;
import com.telvaro.paobu.databinding.LayoutAbnormalDataBinding;
import com.telvaro.paobu.main.adapter.CourseLiveAdapter;
import com.telvaro.paobu.main.model.CourseDetailHelper;
import com.telvaro.paobu.main.model.LiveEntryHelper;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.RequestParams;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.base.BaseActivity;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.DisplayUtils;

import com.telvaro.paobu.listener.OnLiveItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.telvaro.paobu.utils.ActivityUtils;

import java.util.List;

public class AllLiveActivity extends BaseActivity<AllLiveBinding> {
    /**
     * Intent key for the date shown first; launch stores it and initView reads it back.
     */
    public static final String EXTRA_LIVE_DATE="live_date";
    ActivityResultLauncher<Intent> resultLauncher;
    LiveEntryHelper viewModel;
    private CourseLiveAdapter liveAdapter;
    /**
     * Page to request next, starting at 1; shared by the date, refresh and load-more handlers and
     * by renderLives, which uses it to choose the first-page or load-more path.
     */
    private int page = 1;

    //选中的日期
    private String liveDate;


    /**
     * Registers the launcher the list adapter uses to open other screens; its results go to
     * onExerciseResult together with a CourseDetailHelper from this activity's view model store.
     */
    private void initResultLauncher() {
        CourseDetailHelper viewModel = new ViewModelProvider(this).get(CourseDetailHelper.class);
        resultLauncher = ActivityUtils.register(this, result->onExerciseResult(viewModel, result));
    }

    public static void launch(Context context, String playTime) {
        Intent intent = new Intent(context, AllLiveActivity.class);
        intent.putExtra(EXTRA_LIVE_DATE,playTime);
        context.startActivity(intent);
    }


    /**
     * Must run after initView has read the launch date, because a null date here becomes today's
     * date before the date adapter is built.
     */
    private void setupViews(Context context) {
        initResultLauncher();
        liveDate = liveDate == null ? DateUtils.getTodayDate() : liveDate;
        binding.dateList.setLayoutManager(new GridLayoutManager(context, 7));
        // Both a date change and a direct tap reset to page 1 and reload for the new date.
        DateSelectAdapter dateAdapter = new DateSelectAdapter(context, liveDate, new DateSelectAdapter.DateSelectListener() {
            @Override
            public void onSelectDateChanged(String currentDay) {
                liveDate = currentDay;
                page = 1;
                loadLives();
            }

            @Override
            public void click(String day) {
                liveDate = day;
                page = 1;
                loadLives();
            }
        });
        binding.dateList.setAdapter(dateAdapter);
        liveAdapter = new CourseLiveAdapter(context, resultLauncher);
        binding.contentLayout.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.contentLayout.recyclerView.setAdapter(liveAdapter);
        // Items get 16 dp side margins and 15 dp below; only the first item also gets 15 dp above,
        // so every gap between items is 15 dp.
        binding.contentLayout.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = DisplayUtils.dpToPx(context, 16);
                outRect.right = DisplayUtils.dpToPx(context, 16);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DisplayUtils.dpToPx(context, 15);
                }
                outRect.bottom = DisplayUtils.dpToPx(context, 15);
            }
        });
        liveAdapter.setOnItemClickListener(new OnLiveItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {

            }

            @Override
            public void onReserveClick(View view, RecyclerView.ViewHolder holder, int pos) {

            }

            @Override
            public void onMoreClick(int position) {

            }
        });
    }

    @Override
    protected void initListener() {
        binding.toolbarLayout.title.setText(R.string.string_all_live);

        binding.toolbarLayout.toolbar.setNavigationOnClickListener(this::onBackClicked);
        // Refresh restarts at page 1; load-more advances page before the request, and a failure in
        // loadLives steps it back.
        binding.contentLayout.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadLives();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = page + 1;
                loadLives();
            }
        });
    }

    @Override
    public AllLiveBinding initBinding() {
        return AllLiveBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initData() {
        loadLives();
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            liveDate = getIntent().getStringExtra(EXTRA_LIVE_DATE);
        }
        setupViews(this);
        viewModel = new ViewModelProvider(this).get(LiveEntryHelper.class);
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Only an OK result that carries data is handled; its course exercise data goes to the helper
     * with false as the last argument.
     */
    private void onExerciseResult(CourseDetailHelper viewModel, ActivityResult result) {

        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (intent == null) {
                return;
            }

            CourseExerciseData data = (CourseExerciseData) intent.getSerializableExtra("course_exercise_data");
            LogUtils.debug(tag, "ExerciseData===" + data.toString());
            viewModel.handleCourseExitWithPrompt(this, data,false);

        }
    }

    /**
     * Requests 15 lives for the current date and page, then routes the reply to renderLives or to
     * the failure handling below.
     */
    private void loadLives() {
        ApiCalls.getCourseLiveList(SHUAApplication.loadUserToken(), RequestParams.buildPlayTimeParams(liveDate, page, 15), 1,
                new ResultListener() {
                    @Override
                    public void onFail(int i, String s) {
                        ToastUtils.showShortText(s);
                        SmartRefreshLayout refreshLayout = binding.contentLayout.refreshLayout;
                        // A failed load-more steps page back so the next attempt asks for the same
                        // page. Example: page 3 fails, page becomes 2, and the next load-more
                        // requests 3 again. A failed first page or refresh only ends the refresh.
                        if (page != 1 && !refreshLayout.isRefreshing()) {
                            page = page - 1;
                            refreshLayout.finishLoadMore(false);
                        } else {
                            refreshLayout.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onSuccess(int i, Object o) {
                        List<CourseLiveListInfoBean.CourseLiveInfo> list = ((CourseLiveListInfoBean) o).getList();
                        renderLives(liveAdapter, binding.contentLayout.refreshLayout, list, binding.contentLayout.emptyView, 15);
                    }

                    @Override
                    public void onResultFailed(int i, String s, Object o) {
                        // Here this is the anonymous listener, not the activity.
                        ListenerDispatch.dispatchError(this,i,s,o);
                    }

                    @Override
                    public void onSuccessList(int i, List list) {

                    }

                    @Override
                    public void onResultError(int i, String s, Object o) {
                        ListenerDispatch.dispatchFail(this,i,s,o);
                    }
                });
    }

    /**
     * Chooses the path by state: page above 1 while not refreshing means a load-more, anything
     * else a first page. Load-more appends the items and keeps load-more on only while a full page
     * came back; an empty page turns it off. Example with page size 15: 15 items keep load-more
     * on, 9 turn it off.
     */
    public void renderLives(CourseLiveAdapter adapter, SmartRefreshLayout smartRefreshLayout,
                            List lessonInfoList, LayoutAbnormalDataBinding viewBinding, int pageSize) {
        // 加载更多的数据
        if (page != 1 && !smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishLoadMore(true);
            if (CollectionUtils.isEmpty(lessonInfoList)) {
                smartRefreshLayout.setEnableLoadMore(false);
                smartRefreshLayout.setEnableRefresh(true);
                return;
            }
            smartRefreshLayout.setEnableLoadMore(lessonInfoList.size() >= pageSize);
            smartRefreshLayout.setEnableRefresh(true);
            adapter.addCourses(lessonInfoList);
            return;
        }
        //第一页数据，默认走这里
        smartRefreshLayout.finishRefresh(true);
        smartRefreshLayout.setEnableLoadMore(lessonInfoList != null && lessonInfoList.size() >= pageSize);
        // An empty first page shows the no-live message and clears earlier items so a previous
        // date's lives do not linger; otherwise the list is replaced and scrolled to the top.
        if (CollectionUtils.isEmpty(lessonInfoList)) {
            viewBinding.getRoot().setVisibility(View.VISIBLE);
            viewBinding.tvInfoDesc.setText(R.string.string_no_live_tip);
            viewBinding.tvInfoDesc.setTextColor(getResources().getColor(R.color.color_gray_55));
            adapter.clearCourses();
        } else {
            viewBinding.getRoot().setVisibility(View.GONE);
            adapter.setCourses(lessonInfoList);
            binding.contentLayout.recyclerView.scrollToPosition(0);
        }
    }
}
