/*
 * Lets the user pick courses for a marathon plan from a paged, filterable list. The launch intent
 * supplies the sport type, content and model. loadData requests the filter categories and the
 * first page. Every refresh, load-more, tab tap and filter choice then goes through loadCourses
 * with the current selectedTypeCode, filterDurationType and filterPlanType. Results come back
 * through observers: showCourseList replaces or appends depending on the view model's page,
 * hasMoreData toggles load-more, and failEvent only stops the loading indicators. Confirming
 * copies the adapter's selected courses into MarathonPlanManager, posts refresh and finish events,
 * and closes the screen.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.noober.background.drawable.DrawableCreator;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.CourseListBean;
import com.telvaro.paobu.bean.train.CourseTypeListBean;
import com.telvaro.paobu.bean.train.PlanInfoDetailBean;
import com.telvaro.paobu.bean.train.TypeBean;
import com.telvaro.paobu.databinding.MarathonSelectCourseBinding;
import com.telvaro.paobu.dialog.FilterDialog;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.event.RefreshListEvent;
import com.telvaro.paobu.manager.MarathonPlanManager;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.ui.adapter.CourseListAdapter;
import com.telvaro.paobu.mvvm.viewmodel.MarathonSelectViewModel;
import com.telvaro.paobu.utils.DensityUtils;
import com.telvaro.paobu.utils.ListUtils;


import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择课程Activity
 */
public class MarathonSelectCourseActivity extends BaseActivity<MarathonSelectCourseBinding, MarathonSelectViewModel> {
    /**
     * Set from the tapped duration tab's type. It is null until a tab is tapped and is sent as is
     * to the view model.
     */
    public String selectedTypeCode;
    public String sportType;
    /**
     * This field and filterDurationType are set only by the filter dialog, which turns null or the
     * text "null" into an empty string.
     */
    public String filterPlanType;
    public String filterDurationType;
    public String sportContent;
    /**
     * Read with a default of 0 when the extra is absent.
     */
    public int sportModel;
    private CourseListAdapter courseAdapter;

    /**
     * The extras use the keys "type", "string" and "integer", which initViews reads back into
     * sportType, sportContent and sportModel.
     */
    public static void start(Context context, String sportType, String sportContent, int sportModel) {
        Intent intent = new Intent(context, MarathonSelectCourseActivity.class);
        intent.putExtra("type", sportType);
        intent.putExtra("string", sportContent);
        intent.putExtra("integer", sportModel);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_marathon_select_course;
    }

    @Override
    protected void loadData() {
        // The filter categories and the first course page are requested together, and their
        // results arrive separately through the observers in bindListeners.
        viewModel.loadCourseTypes();
        loadCourses(true);
    }

    public void loadCourses(boolean isRefresh) {
        // The loading dialog is closed either by showCourseList or by onLoadingDone, whichever
        // observer fires.
        showLoading("加载中...");
        // Concatenating with "" sends the text "null" when no type extra was given. isRefresh is
        // true for refresh, tab and filter changes, and false only for load-more.
        viewModel.loadCourses(isRefresh, sportType + "", selectedTypeCode, filterDurationType, filterPlanType);
    }

    @Override
    protected void bindListeners() {
        binding.refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMoreRequested);
        viewModel.courseList.observe(this, this::onCourseListChanged);
        viewModel.courseTypes.observe(this, this::initFilters);
        // Load-more is switched on or off from the view model's hasMoreData flag.
        viewModel.hasMoreData.observe(this, this::setRefreshEnabled);
        binding.confirmView.setOnClickListener(this::onConfirmSelect);
        // A failed load only stops the loading dialog and both refresh animations, so the current
        // list stays on screen.
        viewModel.failEvent.observe(this, this::onLoadingDone);
    }

    @Override
    protected void initViews() {
        sportType = getIntent().getStringExtra("type");
        sportContent = getIntent().getStringExtra("string");
        sportModel = getIntent().getIntExtra("integer", 0);
        // The adapter gets the same sport type and model as the screen.
        courseAdapter = new CourseListAdapter(sportType, sportModel);
        binding.courseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.courseRecyclerView.setAdapter(courseAdapter);
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        loadCourses(true);
    }

    private void onLoadMoreRequested(RefreshLayout refreshLayout) {
        loadCourses(false);
    }

    private void onCourseListChanged(ArrayList<CourseListBean> courses) {
        showCourseList(courses);
    }

    /**
     * The selected courses are stored in the shared MarathonPlanManager before RefreshListEvent is
     * posted. Both events are posted and the screen closes even when nothing was selected.
     */
    private void onConfirmSelect(View view) {
        if (!ListUtils.isEmpty(courseAdapter.getSelectedCourses())) {
            for (PlanInfoDetailBean bean : courseAdapter.getSelectedCourses()) {
                MarathonPlanManager.getInstance().addSelect(bean);
            }
        }
        EventBus.getDefault().post(new RefreshListEvent());
        EventBus.getDefault().post(new FinishActionEvent());
        finish();
    }

    private void onLoadingDone(Void unused) {
        hideLoading();
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    public void showCourseList(ArrayList<CourseListBean> courses) {
        // The loading dialog and both refresh animations are stopped first, so they end whether
        // the page is empty or not.
        hideLoading();
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        // Page 1 counts as a fresh list: it replaces the adapter's contents and decides whether
        // the confirm bar is shown. Later pages are appended and never hide the bar, even when
        // they are empty.
        if (viewModel.page == 1) {
            courseAdapter.submitList(courses);

            if (ListUtils.isEmpty(courses)) {
                // With no courses, the empty view is shown and the bottom bar is hidden, so there
                // is nothing to confirm.
                setEmptyView(courseAdapter, -1);
                binding.bottomLayout.setVisibility(View.GONE);
            } else {
                binding.bottomLayout.setVisibility(View.VISIBLE);
            }
        } else {
            courseAdapter.addAll(courses);
        }
    }

    private void initFilters(ArrayList<CourseTypeListBean> types) {
        // Only a category whose type equals "DuraTionType" becomes the duration tab row; the other
        // categories are used only by the filter dialog.
        if (!ListUtils.isEmpty(types)) {
            for (CourseTypeListBean typeBean : types) {
                if ("DuraTionType".equals(typeBean.type)) {
                    initDurationTabs(typeBean.typeList);
                }
            }
        }
        // Marks the first option of each category that has options as selected, before the list is
        // handed to the filter dialog. Categories with no options are skipped.
        for (CourseTypeListBean typeBean : types) {
            if (ListUtils.isEmpty(typeBean.typeList)) continue;
            typeBean.typeList.get(0).isSelected = true;
        }
        // The same types list, with those preset selections, is passed to the dialog on every tap.
        binding.filterView.setOnClickListener(view -> showFilterDialog(types, view));
    }

    /**
     * Tab标签栏时长
     */
    private void initDurationTabs(List<TypeBean> typeBeans) {
        // Built like the week tabs on the plan screen: a fresh navigator is made on each call, and
        // adjust mode is off so titles keep their own width.
        MagicIndicator indicator = binding.durationIndicator;
        CommonNavigator mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdjustMode(false);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null option list yields no tabs, so the typeBeans.get calls below never run on
                // null.
                return typeBeans == null ? 0 : typeBeans.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(context);
                View inflate = LayoutInflater.from(context).inflate(R.layout.layout_block_pager_title3, null);
                TextView titleTextView = inflate.findViewById(R.id.tv);
                // The title shows the option's desc, while a tap sends its type as
                // selectedTypeCode.
                titleTextView.setText(typeBeans.get(index).desc);
                pagerTitleView.setContentView(inflate);

                // The backgrounds are created for each title, so each listener swaps between its
                // own selected and normal drawables.
                Drawable selectBg = new DrawableCreator.Builder()
                        .setSolidColor(getColor(R.color.color_1b1a1d))
                        .setCornersRadius(DensityUtils.dp2px(MarathonSelectCourseActivity.this.context, 12))
                        .build();

                Drawable normalBg = new DrawableCreator.Builder()
                        .setStrokeColor(getColor(R.color.color_ebf0f4))
                        .setStrokeWidth(DensityUtils.dp2px(MarathonSelectCourseActivity.this.context, 1))
                        .setSolidColor(getColor(R.color.white))
                        .setCornersRadius(DensityUtils.dp2px(MarathonSelectCourseActivity.this.context, 12))
                        .build();

                pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleTextView.setBackground(selectBg);
                        titleTextView.setTextColor(getColor(R.color.white));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleTextView.setBackground(normalBg);
                        titleTextView.setTextColor(getColor(R.color.color_64748b));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });
                // A tap moves the indicator by hand (select, then scroll with zero offset) and
                // reloads from the first page using the tapped option's type. The dialog's
                // duration and plan filters are left unchanged.
                pagerTitleView.setOnClickListener(v -> {
                    indicator.onPageSelected(index);
                    indicator.onPageScrolled(index, 0, 0);
                    selectedTypeCode = typeBeans.get(index).type;
                    loadCourses(true);
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A zero-height line hides the indicator bar, so the title backgrounds are the
                // only selection mark.
                indicator.setLineHeight(0);
                return indicator;
            }
        });
        indicator.setNavigator(mCommonNavigator);
    }

    /**
     * 展示筛选弹窗
     */
    private void showFilterDialog(ArrayList<CourseTypeListBean> types, View v) {
        // The dialog reports its choices through onFilter, which stores them and reloads the first
        // page.
        FilterDialog.show(context, types, new FilterDialog.OnFilterListener() {
            @Override
            public void onFilter(String durationType, String planType) {
                // For example, a dialog result of null or "null" for either filter is stored and
                // sent as an empty string.
                filterDurationType = durationType == null || "null".equals(durationType) ? "" : durationType;
                filterPlanType = planType == null || "null".equals(planType) ? "" : planType;
                loadCourses(true);
            }

            @Override
            public void onReset() {

            }
        });
    }

    private void setRefreshEnabled(Boolean enabled) {
        // When false, pulling up no longer triggers loadCourses(false).
        binding.refreshLayout.setEnableLoadMore(enabled);
    }
}
