/*
 * Lets the user pick training programs, filtered by a type tab, and adds the chosen ones to the
 * marathon plan. initViews reads the launch extras and builds the adapter. initListeners wires
 * pull-to-refresh, load-more and the view model's LiveData. initData asks for the type list and
 * the first page of courses, so the first request goes out before any tab has been tapped. Tapping
 * a tab stores its type and reloads from the first page. Confirm copies the adapter's selections
 * into MarathonPlanManager, posts RefreshListEvent and FinishActionEvent, and closes the screen.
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
import com.telvaro.paobu.bean.train.PlanInfoDetailBean;
import com.telvaro.paobu.bean.train.TypeBean;
import com.telvaro.paobu.databinding.MarathonSelectCourseBinding;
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

public class MarathonSelectProgramActivity extends  BaseActivity<MarathonSelectCourseBinding, MarathonSelectViewModel>{

    private CourseListAdapter adapter;
    /**
     * Filled from the launch extras in initViews, except selectedType, which only changes when a
     * tab is tapped.
     */
    public String sportType, sportContent, selectedType;
    public int sportModel;

    /**
     * Passes false so the view model continues from its current page instead of starting over.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        requestData(false);
    }

    private void onCoursesLoaded(ArrayList list) {
        showData(list);
    }

    private void onTypesLoaded(ArrayList list) {
        // An empty type list builds no navigator, so no tabs appear and no tab can change
        // selectedType.
        if (!ListUtils.isEmpty(list)) {
            ((TypeBean) list.get(0)).isSelected = true;
            setupIndicator(list);
        }
    }

    /**
     * The value comes from hasMoreData, so load-more stays enabled only while the view model
     * reports further pages.
     */
    private void onLoadingChanged(Boolean isLoading) {
        this.binding.refreshLayout.setEnableLoadMore(isLoading);
    }

    /**
     * Hides the dialog that requestData showed, and ends both refresh and load-more as failed so
     * neither spinner keeps running.
     */
    private void onLoadFailed() {
        hideLoading();
        this.binding.refreshLayout.finishLoadMore(false);
        this.binding.refreshLayout.finishRefresh(false);
    }

    /**
     * Selected items go to the plan manager one at a time. Both events are posted even when
     * nothing was selected. The sport model and sport type activities have FinishActionEvent
     * subscribers that call finish.
     */
    private void onConfirmClick(View view) {
        if (!ListUtils.isEmpty(adapter.getSelectedItems())) {
            for (PlanInfoDetailBean bean : adapter.getSelectedItems()) {
                MarathonPlanManager.getInstance().addSelect(bean);
            }
        }
        EventBus.getDefault().post(new RefreshListEvent());
        EventBus.getDefault().post(new FinishActionEvent());
        finish();
    }
    /**
     * The extra keys "type", "string" and "integer" must match the ones initViews reads back.
     */
    public static void start(Context context, String sportType, String sportContent, int sportModel) {
        Intent intent = new Intent(context, MarathonSelectProgramActivity.class);
        intent.putExtra("type", sportType);
        intent.putExtra("string", sportContent);
        intent.putExtra("integer", sportModel);
        context.startActivity(intent);
    }
    private void setupIndicator(final List<TypeBean> types) {
        final MagicIndicator indicator = this.binding.magicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, titles keep their own width and the tab bar can scroll instead of
        // stretching to fit.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            // Moves the indicator to the tapped position with zero scroll offset so the title
            // callbacks mark it selected. It then records that tab's type and reloads from page
            // one.
            private void selectTab(MagicIndicator indicator, int position, List list, View view) {
                indicator.onPageSelected(position);
                indicator.onPageScrolled(position, 0.0f, 0);
                MarathonSelectProgramActivity.this.selectedType = ((TypeBean) list.get(position)).type;
                MarathonSelectProgramActivity.this.requestData(true);
            }

            @Override
            public int getCount() {
                // A null type list yields zero tabs rather than a NullPointerException.
                return types == null ? 0 : types.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A zero line height hides the underline; the selected state is shown only by the
                // title backgrounds below.
                indicator.setLineHeight(0.0f);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                View titleLayout = LayoutInflater.from(context).inflate(R.layout.layout_block_pager_title3, null);
                final TextView titleTv = (TextView) titleLayout.findViewById(R.id.tv);
                titleTv.setText(types.get(index).desc);
                titleView.setContentView(titleLayout);
                // Both backgrounds are built once per title and then swapped by the listener: a
                // dark fill with 12dp corners when selected, and a white fill with a 1dp light
                // stroke when not.
                final Drawable selectedBackground = new DrawableCreator.Builder().setSolidColor(MarathonSelectProgramActivity.this.getColor(R.color.color_1b1a1d)).setCornersRadius(DensityUtils.dipToPx(MarathonSelectProgramActivity.this.context, 12.0f)).build();
                final Drawable normalBackground = new DrawableCreator.Builder().setStrokeColor(MarathonSelectProgramActivity.this.getColor(R.color.color_ebf0f4)).setStrokeWidth(DensityUtils.dipToPx(MarathonSelectProgramActivity.this.context, 1.0f)).setSolidColor(MarathonSelectProgramActivity.this.getColor(R.color.white)).setCornersRadius(DensityUtils.dipToPx(MarathonSelectProgramActivity.this.context, 12.0f)).build();
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleTv.setBackground(selectedBackground);
                        titleTv.setTextColor(MarathonSelectProgramActivity.this.getColor(R.color.white));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleTv.setBackground(normalBackground);
                        titleTv.setTextColor(MarathonSelectProgramActivity.this.getColor(R.color.color_64748b));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                // Copies into locals for the click lambda; index is already final, so each title
                // reports its own position.
                final MagicIndicator magicIndicator = indicator;
                final List<TypeBean> list = types;
                titleView.setOnClickListener(view -> selectTab(magicIndicator, index, list, view));
                return titleView;
            }
        });
        indicator.setNavigator(commonNavigator);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        requestData(true);
    }

    /**
     * The loading dialog is shown on every request; showData or a failure hides it. Concatenating with
     * "" sends the text "null" when the extra was missing.
     */
    public void requestData(boolean needRefresh) {
        showLoading("加载中...");
        this.viewModel.loadSportModelCourses(needRefresh, "" + this.sportType, this.selectedType);
    }

    /**
     * The view model's page decides what happens. Page 1 replaces the list and any later page
     * appends. An empty first page shows the empty view and hides bottomLayout, and a non-empty
     * first page shows it again.
     */
    public void showData(ArrayList<CourseListBean> beanArrayList) {
        hideLoading();
        // Both finish calls are made because this one callback answers either a refresh or a
        // load-more.
        this.binding.refreshLayout.finishLoadMore();
        this.binding.refreshLayout.finishRefresh();
        if (this.viewModel.page == 1) {
            adapter.submitList(beanArrayList);
            if (ListUtils.isEmpty(beanArrayList)) {
                setEmptyView(adapter, -1);
                this.binding.bottomLayout.setVisibility(View.GONE);
                return;
            }
            this.binding.bottomLayout.setVisibility(View.VISIBLE);
            return;
        }
        adapter.addAll(beanArrayList);
    }

    @Override
    protected void initData() {
        // The type list and the first course page are requested independently, and either response
        // may arrive first.
        this.viewModel.loadTypeList();
        requestData(true);
    }

    @Override
    protected void initListeners() {
        this.binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        this.binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        // The course list, type list, more-data flag and failure event each go to their own
        // handler, and all of them are observed with this activity as lifecycle owner.
        this.viewModel.sportModelCourses.observe(this, items -> onCoursesLoaded(items));
        this.viewModel.typeList.observe(this, list -> onTypesLoaded(list));
        this.viewModel.hasMoreData.observe(this, isLoading -> onLoadingChanged(isLoading));
        this.viewModel.failEvent.observe(this, v -> onLoadFailed());
        this.binding.confirmButton.setOnClickListener(view -> onConfirmClick(view));
    }

    @Override
    protected void initViews() {
        sportType = getIntent().getStringExtra("type");
        sportContent = getIntent().getStringExtra("string");
        sportModel = getIntent().getIntExtra("integer", 0);
        // The adapter needs sportType and sportModel, so it can only be built after the extras are
        // read. initListeners later relies on it for the confirm click.
        adapter = new CourseListAdapter(sportType, sportModel);

        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.titleBar.setCenterTitle("选择程式");
        // The header is hidden on this screen.
        this.binding.headerLayout.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_marathon_select_course;

    }
}
