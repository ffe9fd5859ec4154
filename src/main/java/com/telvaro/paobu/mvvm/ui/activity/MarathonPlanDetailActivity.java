/*
 * Shows one marathon training plan. initViews reads the plan id from the launch intent and sets up
 * the day list, loadData asks the view model for that plan, and each loaded plan reaches
 * bindPlanDetail through the observer registered in bindListeners. bindPlanDetail fills the header
 * texts, the week progress view and a row of week tabs. The day list starts with the first week's
 * days, and each tab tap swaps in the days of the tapped week. planId is written in initViews and
 * read by loadData and the start button, so initViews must run before either.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.noober.background.drawable.DrawableCreator;
import com.share.common.utils.NumberUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.MarathonPlanDetailBean;
import com.telvaro.paobu.bean.WeekPlanDetailBean;
import com.telvaro.paobu.bean.WeekPlanListInfoBean;
import com.telvaro.paobu.databinding.MarathonPlanDetailBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.ui.adapter.PlanDayAdapter;
import com.telvaro.paobu.mvvm.viewmodel.MarathonPlanDetailViewModel;
import com.telvaro.paobu.utils.ColorUtils;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.DensityUtils;
import com.telvaro.paobu.utils.ListUtils;
import app.ui.font.SpanUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 训练计划详情页Activity
 */
public class MarathonPlanDetailActivity extends BaseActivity<MarathonPlanDetailBinding, MarathonPlanDetailViewModel> {

    /**
     * Both the first fill in bindPlanDetail and the week tab taps replace this adapter's list.
     */
    private PlanDayAdapter dayAdapter;
    /**
     * Holds the "id" extra; it is null when the activity was started without that extra.
     */
    public String planId;

    /**
     * Puts the id under the "id" key, which is the key initViews reads back.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, MarathonPlanDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_marathon_plan_detail;
    }

    @Override
    protected void loadData() {
        // Uses the planId set in initViews; the result comes back through the planDetail observer,
        // not as a return value.
        viewModel.loadPlanDetail(planId);
    }

    @Override
    protected void bindListeners() {
        // Each plan the view model emits is passed through onPlanLoaded to bindPlanDetail.
        viewModel.planDetail.observe(this, this::onPlanLoaded);
        binding.startView.setOnClickListener(this::onStartSportClick);
    }

    @Override
    protected void initViews() {
        planId = getIntent().getStringExtra("id");
        dayAdapter = new PlanDayAdapter(false);
        binding.rvPlanDay.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPlanDay.setAdapter(dayAdapter);

    }

    private void onPlanLoaded(MarathonPlanDetailBean response) {
        bindPlanDetail(response);
    }

    private void onStartSportClick(View view) {
        // Only the plan id is handed on, not the loaded bean, so the next screen works from the id
        // alone.
        MarathonSportPlanActivity.startById(context, planId);
    }

    /**
     * 数据回显
     */
    public void bindPlanDetail(MarathonPlanDetailBean data) {
        // A null plan leaves every view unchanged.
        if (data == null) return;
        // The day list starts on week one, which matches the first tab. It is left alone when
        // there are no weeks or the first week entry is null.
        if (!ListUtils.isEmpty(data.planWeekList) && data.planWeekList.get(0) != null) {
            dayAdapter.submitList(data.planWeekList.get(0).planDayList);
        }
        // Tabs are rebuilt even for a null or empty week list, which gives a navigator with no
        // titles.
        initWeekTabs(data.planWeekList);
        binding.tvPlanName.setText(data.planName);
        // planWeek, sportDay and restDay are read from the bean's own totals, not counted from
        // planWeekList.
        binding.tvPlanSummary.setText("共 " + data.planWeek + " 周 ，" + data.sportDay + " 个训练日，" + data.restDay + " 个休息日");
        binding.tvSportDays.setText(SpanUtils.highlight(data.sportDays + "天", "天", ColorUtils.getColor(R.color.color_0f172a), 12));
        String durationStr = "";
        int h = 0;
        // sportDuration is split into hours and leftover minutes only when it is above 60. For
        // example, 135 gives h=2 and m=15 and the text "2h15min", while 45 stays "45min".
        int m = data.sportDuration;
        if (m > 60) {
            h = m / 60;
            m = m % 60;
        }
        if (h > 0) {
            durationStr += h + "h";
        }
        durationStr += m + "min";
        // The unit markers passed for styling match what was appended: both "h" and "min" only
        // when an hour part was written.
        binding.tvSportDuration.setText(SpanUtils.highlightAll(durationStr, h > 0 ? new String[]{"h", "min"} : new String[]{"min"}, ColorUtils.getColor(R.color.color_64748b), 16));
        binding.tvSportCalorie.setText(data.sportCalorie);
        binding.tvSportCount.setText(data.sportCount + "");
        List<WeekPlanListInfoBean> weekPlanBeans = data.planWeekList;
        // Nothing below runs without a week list, so the progress view keeps whatever it showed
        // before.
        if(weekPlanBeans == null) return;
        // week is the number of week entries and is used only by the multi-week progress call.
        int week = weekPlanBeans.size();
        int weekFinish = data.progressWeekDay;
        List<Integer> rateList = new ArrayList<>();
        String startTime = DateUtils.formatDate(data.startDate, "MM/dd");
        String endTime = DateUtils.formatDate(data.endDate, "MM/dd");
        Log.e("dev", "setData: dddd");
        // A single-week plan shows one rate per day of that week. A plan with several weeks shows
        // one rate per week and also passes the week count. An empty list calls neither overload.
        if(data.planWeekList.size() == 1){
            // When the single week has no days, the progress view is not updated.
            if (!ListUtils.isEmpty(data.planWeekList.get(0).planDayList)) {
                for (WeekPlanDetailBean bean : data.planWeekList.get(0).planDayList) {
                    rateList.add(bean.rate);
                }
                binding.weekProgressView.setProgress(weekFinish, rateList,startTime,endTime);
            }
        }else if(data.planWeekList.size() > 1){
            for (WeekPlanListInfoBean bean : data.planWeekList) {
                rateList.add(bean.rate);
            }
            binding.weekProgressView.setProgress(week,weekFinish, rateList, startTime, endTime);
        }
    }

    /**
     * Tab标签栏周
     */
    private void initWeekTabs(List<WeekPlanListInfoBean> weekBeans) {
        // A new navigator is built and attached on every call, replacing any earlier tab row.
        // Adjust mode off lets each title keep its own width.
        MagicIndicator indicator = binding.weekIndicator;
        CommonNavigator mCommonNavigator = new CommonNavigator(context);
        mCommonNavigator.setAdjustMode(false);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields no tabs, so the weekBeans.get calls below never run on null.
                return weekBeans == null ? 0 : weekBeans.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(context);
                View inflate = LayoutInflater.from(context).inflate(R.layout.layout_block_pager_title4, null);
                TextView titleTextView = inflate.findViewById(R.id.tv);
                // The label is formatted from the zero-based tab index, so the first week's title
                // comes from 0.
                titleTextView.setText(NumberUtils.formatNumber(index));
                pagerTitleView.setContentView(inflate);

                // The selected and normal backgrounds are created for each title, so each listener
                // swaps only its own pair.
                Drawable selectBg = new DrawableCreator.Builder()
                        .setSolidColor(getColor(R.color.color_18d98f))
                        .setCornersRadius(DensityUtils.dp2px(MarathonPlanDetailActivity.this.context, 8))
                        .build();

                Drawable normalBg = new DrawableCreator.Builder()
                        .setStrokeColor(getColor(R.color.color_ebf0f4))
                        .setStrokeWidth(DensityUtils.dp2px(MarathonPlanDetailActivity.this.context, 1))
                        .setSolidColor(getColor(R.color.white))
                        .setCornersRadius(DensityUtils.dp2px(MarathonPlanDetailActivity.this.context, 8))
                        .build();

                // Selection only swaps the background and text color; the enter and leave progress
                // callbacks do nothing.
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
                // No pager drives these tabs, so a tap moves the indicator by hand. onPageSelected
                // marks the tab and onPageScrolled with zero offset settles its position. The day
                // list then shows that week's days.
                pagerTitleView.setOnClickListener(v -> {
                    indicator.onPageSelected(index);
                    indicator.onPageScrolled(index, 0, 0);
                    dayAdapter.submitList(weekBeans.get(index).planDayList);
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
        // Setting the navigator makes the indicator build its titles through the adapter above.
        indicator.setNavigator(mCommonNavigator);
    }
}
