/*
 * Shows one weekly or monthly exercise report and lets the user share a screenshot of it. A caller
 * launches it through start or startFromHistory, and initView copies those extras into the
 * MonthReportViewModel. initData then asks statHelper for the report detail over the startTime to
 * endTime span, with type 3 for a month and 2 for a week. When that LiveData emits, renderReport
 * fills the ViewModel's text fields, the month's day grid, the kilometre and calorie bar charts
 * and the time list. Sharing starts in ReportActionHandler, which opens a bottom dialog; each
 * option becomes a ShareChannelEvent that handleShareEvent turns into a captured, saved and shared
 * image. viewModel is assigned in initViews and must exist before getBindingConfig and init use
 * it.
 */
package com.telvaro.paobu.activity.databinding;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.privelio.pictureselector.query.Media;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.share.common.utils.bitmap.BitmapUtils;
import com.share.common.utils.bitmap.SaveResult;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.MonthWeekReportDetailData;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.databinding.BaseViewModelActivity;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.MonthWeekReportBinding;
import com.telvaro.paobu.databinding.viewmodel.MonthReportViewModel;
import com.telvaro.paobu.defineView.MyBarChart;
import com.telvaro.paobu.event.ShareChannelEvent;
import com.telvaro.paobu.main.adapter.DateReportAdapter;
import com.telvaro.paobu.main.adapter.ReportTimeAdapter;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.share.ShareUtil;
import com.telvaro.paobu.social.capture.DynamicPublishActivity;
import com.telvaro.paobu.utils.BlurUtils;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.DisplayUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.telvaro.paobu.utils.ActivityUtils;
import com.telvaro.paobu.utils.FileUriHelper;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MonthWeekReportActivity extends BaseViewModelActivity {
    /**
     * Intent extra keys written by the two start methods and read back in initView, where an
     * absent key falls back to false, 0L or null.
     */
    private static final String EXTRA_IS_MONTH = "IS_MONTH";
    private static final String EXTRA_IS_FROM_HIS = "IS_FROM_HIS";
    private static final String EXTRA_DATE = "DATE";
    private static final String EXTRA_START_TIME = "START_TIME";
    private static final String EXTRA_END_TIME = "END_TIME";
    /**
     * Tag put into every ShareChannelEvent this screen creates; handleShareEvent ignores events
     * carrying any other tag.
     */
    private static final String TAG = "ActionLibraryListActivity";

    private MonthReportViewModel viewModel;
    private MonthWeekReportBinding binding21;
    private DateReportAdapter dayAdapter;
    private ReportTimeAdapter timeAdapter;
    /**
     * Report span start and end in epoch milliseconds, read from the intent in initView. They
     * drive both the data request and the month's day grid, and stay 0 when the extras are
     * missing.
     */
    private long startTime = 0;
    private long endTime = 0;

    /**
     * Launches the report without IS_FROM_HIS, so initView reads it as false; the date string is
     * only shown for a weekly report.
     */
    public static void start(Context context, boolean isMonth, String date, long startTime, long endTime) {
        Intent intent = new Intent(context, MonthWeekReportActivity.class);
        intent.putExtra(EXTRA_IS_MONTH, isMonth);
        intent.putExtra(EXTRA_DATE, date);
        intent.putExtra(EXTRA_START_TIME, startTime);
        intent.putExtra(EXTRA_END_TIME, endTime);
        context.startActivity(intent);
    }

    /**
     * Same as start but sets IS_FROM_HIS to true, which initView stores in
     * viewModel.isFromHistory.
     */
    public static void startFromHistory(Context context, boolean isMonth, String date, long startTime, long endTime) {
        Intent intent = new Intent(context, MonthWeekReportActivity.class);
        intent.putExtra(EXTRA_IS_FROM_HIS, true);
        intent.putExtra(EXTRA_IS_MONTH, isMonth);
        intent.putExtra(EXTRA_DATE, date);
        intent.putExtra(EXTRA_START_TIME, startTime);
        intent.putExtra(EXTRA_END_TIME, endTime);
        context.startActivity(intent);
    }

    /**
     * Each emission of the report-detail LiveData is rendered in full by renderReport; the
     * observer is tied to the binding's lifecycle owner, so it stops receiving when that owner is
     * destroyed.
     */
    protected void observeViewModel() {
        viewModel.statHelper.getReportDetail().observe(getDataBinding().getLifecycleOwner(), result -> {
            renderReport(result);
        });
    }

    @Override
    protected void init() {
        // The binding must be cast before initView, since every view access goes through
        // binding21. observeViewModel runs before initData so the observer is already in place
        // when the request is made.
        binding21 = (MonthWeekReportBinding) getDataBinding();

        initView();
        observeViewModel();
        initData();
    }

    protected void initView() {
        // Seven columns make the day grid line up as weeks under the weekday header.
        binding21.rcvDate.setLayoutManager(new GridLayoutManager(this, 7));
        dayAdapter = new DateReportAdapter(this);
        binding21.rcvDate.setAdapter(dayAdapter);

        binding21.rvTime.setLayoutManager(new LinearLayoutManager(this));
        timeAdapter = new ReportTimeAdapter(this);
        binding21.rvTime.setAdapter(timeAdapter);

        // The list's width is only known after layout, so the adapter's max width (half the list
        // width) is set on the first global layout. The listener then removes itself so this runs
        // only once.
        binding21.rvTime.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                timeAdapter.setMaxWidth(binding21.rvTime.getWidth()/2);
                LogUtils.info("ReportTimeListAdapter", "maxWidth："+binding21.rvTime.getWidth());
                binding21.rvTime.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        boolean isFromHis = getIntent().getBooleanExtra(EXTRA_IS_FROM_HIS, false);
        viewModel.isFromHistory.setValue(isFromHis);

        // isMonth must be set here, before initData, renderReport and openHistory unbox it with
        // getValue().
        boolean isMonth = getIntent().getBooleanExtra(EXTRA_IS_MONTH, false);
        viewModel.isMonth.setValue(isMonth);
        viewModel.reportName.setValue(isMonth ? "月报" : "周报");
        // The month's day grid (rcv_date, Sunday first: DateUtils.getWeekdayIndex) has its weekday names above it.
        findViewById(R.id.ll_report_weekdays).setVisibility(isMonth ? View.VISIBLE : View.GONE);

        startTime = getIntent().getLongExtra(EXTRA_START_TIME, 0L);
        endTime = getIntent().getLongExtra(EXTRA_END_TIME, 0L);

        String checkDate = getIntent().getStringExtra(EXTRA_DATE);

        // A weekly report shows the date string passed in. A monthly one ignores it and builds its
        // title from the start month, where Calendar.MONTH is zero-based, so a start in March
        // (MONTH 2) gives "3月/运动月报".
        if (!isMonth) {
            viewModel.reportDate.setValue(checkDate);
            viewModel.reportTitle.setValue("我的运动周报");
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(startTime);

            viewModel.reportTitle.setValue((calendar.get(Calendar.MONTH) + 1)+ "月/运动月报");

        }


        // Header and bottom artwork are chosen by the same month flag as the title.
        viewModel.headerBackground.setValue(isMonth ? R.mipmap.bg_monthly : R.mipmap.bg_weekly);
        viewModel.bottomBackground.setValue(isMonth ? R.drawable.month_bottom_bg : R.drawable.week_bottom_bg);

        // Glide shows the fallback icon when the portrait fails to load.
        UserInfoBean.UserInfo info = SHUAApplication.getUserInfo();
        Glide.with(this).load(info.getPortrait()).error(R.drawable.icon_photo).into(binding21.ivAvatar);

    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // Binds viewModel and a new ReportActionHandler to the layout under the binding ids given
        // here, so the layout can reach both.
        return new DataBindingConfig(R.layout.databinding_activity_month_week_report, 18, viewModel)
                .addBindingValue(2, new ReportActionHandler());
    }

    /**
     * Maps a one-based month number (1 to 12) to its English name, and any other value to an empty
     * string.
     */
    private String getMonthName(int month) {
        switch (month) {
            case 1: return "January";
            case 2: return "February";
            case 3: return "March";
            case 4: return "April";
            case 5: return "May";
            case 6: return "June";
            case 7: return "July";
            case 8: return "August";
            case 9: return "September";
            case 10: return "October";
            case 11: return "November";
            case 12: return "December";
            default: return "";
        }
    }


    /**
     * Assumes the result body is a MobBaseEntity whose data is a MonthWeekReportDetailData. The
     * detail is stored in viewModel.detail before the derived text and charts are built from it.
     */
    private void renderReport(ApiResult result) {
        MonthWeekReportDetailData data = (MonthWeekReportDetailData) ((MobBaseEntity) result.getBody()).getData();
        MonthWeekReportDetailData.DetailBean detail = data.getDetail();

        viewModel.detail.setValue(detail);

        // The summary says "减少了" only for a negative change, so zero and positive both read "增加了";
        // the count shown is the absolute value.
        if (viewModel.isMonth.getValue()) {
            String stateStr = detail.getTotalDayCompare() < 0 ? "减少了" : "增加了";
            stateStr += "<font color='#222222' font-weight='bold'><big>" + Math.abs(detail.getTotalDayCompare()) + "</big></font> 天";
            String compareStr = "你本月运动 <font color='#222222' font-weight='bold'><big>" + detail.getTotalDay() + "</big></font> 天，比上个月" + stateStr + "。每天保持一定的运动量，有助于您的身心健康。";
            viewModel.monthSummary.setValue(Html.fromHtml(compareStr));

            // Builds the month grid. dateRangeList only supplies the number of days, while the
            // cell strings come from stepping calendar forward one day at a time from startTime.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(startTime);
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String startStr = sdf.format(new Date(startTime));
            String endStr = sdf.format(new Date(endTime));
            List<String> dateRangeList = DateUtils.getDatesBetween(startStr, endStr);
            List<String> checkDateList = new ArrayList<>();
            List<String> selectedDate = new ArrayList<>();
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
            // Before the first day, getWeekdayIndex gives how many empty "-1" cells to insert. A
            // start day whose index is 3 yields three placeholders, so the first date lands in the
            // fourth column.
            for (int i = 0; i < dateRangeList.size() ; i++) {
                String dateStr = sdf2.format(calendar.getTime());
                if (i == 0) {
                    int jumpDay = DateUtils.getWeekdayIndex(dateStr);
                    for (int j = 0; j < jumpDay; j++) {
                        checkDateList.add("-1");
                    }
                }
                checkDateList.add(dateStr);
                calendar.add(Calendar.DATE, 1);
            }

            // The empty list made above is replaced by the server's sport dates, which the adapter
            // receives before the full cell list.
            selectedDate = detail.getSportDate();
            dayAdapter.setSelectedDates(selectedDate);
            dayAdapter.replaceItems(checkDateList);

            // monthNumber and monthName come from DateUtils.getMonth on the start date, and
            // getMonthName yields an empty string unless that value is 1 to 12. The year is
            // formatted from startTime, so a span is labelled by its first day.
            int month = DateUtils.getMonth(startStr);
            viewModel.monthNumber.setValue(String.valueOf(month));
            viewModel.monthName.setValue(getMonthName(month)); // Spelled out month
            viewModel.year.setValue(new SimpleDateFormat("yyyy").format(new Date(startTime))); // Year
        } else {
            String stateStr = detail.getTotalDayCompare() < 0 ? "减少了" : "增加了";
            stateStr += "<font color='#222222' font-weight='bold'><big>" + Math.abs(detail.getTotalDayCompare()) + "</big></font> 天";
            String compareStr = "你最近一周运动 <font color='#222222' font-weight='bold'><big>" + detail.getTotalDay() + "</big></font> 天，比上周" + stateStr + "。每天保持一定的运动量，有助于您的身心健康。";
            viewModel.weekSummary.setValue(Html.fromHtml(compareStr));
        }

        // Prefix shared by the distance, calorie and duration comparison lines below.
        String compareStr = viewModel.isMonth.getValue() ? "较上个月" : "较上周";

        // Totals are shown as absolute values. Each comparison prints "减少了" for a negative
        // difference and "增加了" otherwise, followed by the absolute difference and its unit.
        viewModel.totalKilometer.setValue(String.valueOf(Math.abs(detail.getTotalKilometer())));
        viewModel.kilometerCompare.setValue(compareStr + (detail.getTotalKilometerCompare() < 0 ? "减少了" : "增加了") + Math.abs(detail.getTotalKilometerCompare()) + "公里");

        viewModel.totalCalorie.setValue(String.valueOf(Math.abs(detail.getCalorie())));
        viewModel.calorieCompare.setValue(compareStr + (detail.getCalorieCompare() < 0 ? "减少了" : "增加了") + Math.abs(detail.getCalorieCompare()) + "千卡");

        // total duration is split into minutes and seconds
        int hours = Math.abs(detail.getTotalLongTime()) / 60;
        // The total time is divided by 60: the quotient goes to durationMinutes and the remainder
        // to durationSeconds, so 125 gives "2" and "5".
        viewModel.durationMinutes.setValue(String.valueOf(hours));

        int minutes = Math.abs(detail.getTotalLongTime()) % 60;
        viewModel.durationSeconds.setValue(String.valueOf(minutes));

        // The comparison is split the same way from its absolute value, with zero counted as "增加了"
        // through the >= 0 test. A change of -125 on a weekly report reads "较上周减少了2分钟5秒".
        int compareHours = Math.abs(detail.getTotalLongTimeCompare()) / 60;
        int compareMinutes = Math.abs(detail.getTotalLongTimeCompare()) % 60;
        viewModel.durationCompare.setValue(compareStr +
                (detail.getTotalLongTimeCompare() >= 0 ? "增加了" : "减少了") +
                compareHours + "分钟" +
                compareMinutes + "秒");

        // Both charts take the same monthVoList: type 1 plots kilometres on bcTotalKm and type 2
        // plots calories on bcTotalCalorie.
        buildBarChart(1, detail.getMonthVoList());
        buildBarChart(2, detail.getMonthVoList());

        // The time list gets 1 for a month or 2 for a week, along with the same per-bucket list.
        timeAdapter.setReportData(viewModel.isMonth.getValue() ? 1 : 2, detail.getMonthVoList());
    }

    private void initData() {
        // The request type is 3 for a month and 2 for a week; openHistory uses the same mapping.
        int monthWeekType = viewModel.isMonth.getValue() ? 3 : 2;
        viewModel.statHelper.loadReportDetail(monthWeekType, startTime, endTime);
    }

    /**
     * Each list item becomes one bar at x = index + 1, so bars sit at 1..n and x = 0 stays empty.
     * This method's type picks the value and the chart; the label style follows isMonth.
     */
    private void buildBarChart(int type, List<MonthWeekReportDetailData.DetailBean.MonthVoListBean> list) {
        // 准备数据
        List<BarEntry> entries = new ArrayList<>();
        for(int i = 0;i < list.size();i++){
            MonthWeekReportDetailData.DetailBean.MonthVoListBean bean = list.get(i);
            float y = type == 1 ? bean.getKilometer() : bean.getCalorie();
            entries.add(new BarEntry(i + 1, y));
        }

        // The formatter's own type is 1 for month labels and 2 for week labels, unrelated to this
        // method's kilometre/calorie type.
        IAxisValueFormatter xAxisFormatter = createXAxisFormatter(viewModel.isMonth.getValue() ? 1 : 2, list);

        int color = Color.parseColor(type == 1 ? "#28C6C6" : "#FF9F88");

        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setColor(color);
        dataSet.setDrawValues(false);
        dataSet.setHighLightAlpha(0);

        BarData data = new BarData(dataSet);
        // Bar width is in x units, so each bar takes a quarter of the one-unit spacing between
        // bars.
        data.setBarWidth(0.25f);

        // 设置数据到图表并隐藏边框和网格线
        setupBarChart(type == 1 ? binding21.bcTotalKm : binding21.bcTotalCalorie, xAxisFormatter, data);
    }

    /**
     * Labels an x value with the item at value - 1, undoing the +1 offset from buildBarChart, so
     * value 3 reads list.get(2). An index of 0 or below, or a date that fails to parse, gives an
     * empty label.
     */
    private IAxisValueFormatter createXAxisFormatter(int type, List<MonthWeekReportDetailData.DetailBean.MonthVoListBean> list) {
        return new IAxisValueFormatter() {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = (int) value;
                if (index > 0) {
                    String dateRange = list.get(index - 1).getDate();
                    // getDate holds "start~end" or a single day. With only one part, endDate stays
                    // null and a month label shows just month/day.
                    String[] split = dateRange.split("~");
                    try {
                        Date startDate = sdf.parse(split[0]);
                        Date endDate = split.length == 2 ? sdf.parse(split[1]) : null;
                        // Monthly charts label each bar with its date range, weekly ones with the
                        // Chinese weekday of its start day.
                        return type == 1 ? formatDateRange(startDate, endDate) : getChineseWeekday(startDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                return "";
            }
        };
    }

    /**
     * Configures a static chart with no touch, zoom, description, legend or right axis, then sets
     * the data and animates it.
     */
    private void setupBarChart(MyBarChart barChart, IAxisValueFormatter xAxisFormatter, BarData data) {
        barChart.getDescription().setEnabled(false);

        // 禁用触摸事件
        barChart.setTouchEnabled(false);

        // 取消缩放
        barChart.setPinchZoom(false);

        // 禁用背景边框
        barChart.setDrawBorders(false);
        // Room on the right for half the last x label ("12/28-31"), which is centred on the edge.
        barChart.setExtraOffsets(0, 0, 10, 0);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor("#888888"));
        xAxis.setTextSize(6);
        xAxis.setLabelRotationAngle(0);
        // Granularity 1 keeps labels on whole x values; the formatter truncates to int, so a
        // fractional position would repeat a neighbouring label. The label count matches the
        // number of bars.
        xAxis.setGranularity(1);
        xAxis.setLabelCount(data.getEntryCount());
        // An axis minimum of 0 leaves room for the empty slot before the first bar at x = 1.
        xAxis.setAxisMinimum(0);
        xAxis.setValueFormatter(xAxisFormatter);


        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setEnabled(true);
        // Colour 0 is fully transparent, hiding the left axis line while its labels stay visible.
        leftAxis.setAxisLineColor(0);
        leftAxis.setAxisMinimum(0);
        leftAxis.setTextColor(Color.parseColor("#888888"));
        leftAxis.setTextSize(6);
        // The true flag forces exactly five evenly spaced labels from the 0 minimum to the top.
        leftAxis.setLabelCount(5, true);

        // 隐藏右侧Y轴
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);

        // 隐藏图例
        barChart.getLegend().setEnabled(false);

        // Data is set only after all axis settings, and animateXY then animates both axes over
        // 2000 ms each.
        barChart.setData(data);

        // 设置图表动画
        barChart.animateXY(2000, 2000);
    }


    /**
     * Turns a range into "month/day" or "month/day-day", with Calendar.MONTH shifted up by one.
     * Only the start's month is printed, so month M from day A to day B gives "M/A-B". When
     * endDate is null, endCal keeps the current time but is not read.
     */
    private String formatDateRange(Date startDate, Date endDate) {
        // 格式化为 月/日 或 月/日-日
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        startCal.setTime(startDate);
        if (endDate != null) {
            endCal.setTime(endDate);
        }
        return (startCal.get(Calendar.MONTH) + 1) + "/" + startCal.get(Calendar.DATE) + (endDate != null ? "-" + endCal.get(Calendar.DATE) : "");
    }

    /**
     * Maps the date's Calendar.DAY_OF_WEEK to its one-character Chinese name, from Monday "一" to
     * Sunday "日".
     */
    private String getChineseWeekday(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY: return "一";
            case Calendar.TUESDAY: return "二";
            case Calendar.WEDNESDAY: return "三";
            case Calendar.THURSDAY: return "四";
            case Calendar.FRIDAY: return "五";
            case Calendar.SATURDAY: return "六";
            case Calendar.SUNDAY: return "日";
            default: return "";
        }
    }

    /**
     * Click handlers bound to the layout in getBindingConfig; they use binding21 and viewModel
     * from the enclosing activity.
     */
    public class ReportActionHandler {
        public void onBackClick() {
            MonthWeekReportActivity.this.finish();
        }

        /**
         * The bottom bar is made visible first so it is part of the screenshot the share options
         * capture; the dialog hides it again.
         */
        public void onShareClick() {
            binding21.llMonthBottom.setVisibility(View.VISIBLE);
            showShareDialog(MonthWeekReportActivity.this, true, true, true, TAG);
        }

        public void openHistory() {
            // 打开历史页面
            int monthWeekType = viewModel.isMonth.getValue() ? 3 : 2;
            MonthWeekReportHistoryListActivity.startWithType(MonthWeekReportActivity.this, monthWeekType);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        // viewModel is created here; initView, getBindingConfig, the observer and the handlers all
        // dereference it.
        viewModel = getViewModel(MonthReportViewModel.class);
    }

    /**
     * Handles only events tagged with TAG. The five social channels go through shareBitmap, while
     * DYNAMIC and SAVE_PHOTO capture the same image but publish it or save it to the gallery
     * instead. Every path stops early without storage permission.
     */
    public void handleShareEvent(ShareChannelEvent event) {
        if (event.getTag() == null || !event.getTag().equals(TAG)) {
            return;
        }
        switch (event.getShareChannel()) {
            case WECHAT: {
                shareBitmap(SHARE_MEDIA.WEIXIN);
                break;
            }
            case WECHAT_FRIEND: {
                shareBitmap(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            }
            case QQ: {
                shareBitmap(SHARE_MEDIA.QQ);
                break;
            }
            case QZONE: {
                shareBitmap(SHARE_MEDIA.QZONE);
                break;
            }
            case SINA: {
                shareBitmap(SHARE_MEDIA.SINA);
                break;
            }
            case DYNAMIC: {
                if (!checkStoragePermission()) {
                    return;
                }

                // 保存当前手型滑动View
                Bitmap bm = roundCornerBitmap(BlurUtils.captureNestedScrollView(binding21.innerScrollview), DisplayUtils.dpToPx(this, 0));

                // The bar is hidden only after the capture above, so it appears in the image but
                // not on screen afterwards.
                binding21.llMonthBottom.setVisibility(View.GONE);

                SaveResult result = SaveResult.saveToPictures(this, bm, true, true);
                if (result.isSuccess()) {
                    // A null content URI ends here without opening the publish screen.
                    Uri contentUri = FileUriHelper.getUriForFile(this, new File(result.getPath()));
                    if (contentUri == null) {
                        return;
                    }

                    // Opens the publish screen with the saved picture as its media.
                    DynamicPublishActivity.startForSportRecord(this, Media.createMedias(this, contentUri, result.getPath()), 1);
                }
                break;
            }
            case SAVE_PHOTO: {
                if (!checkStoragePermission()) {
                    return;
                }

                // 保存当前手型滑动View
                Bitmap bm = roundCornerBitmap(BlurUtils.captureNestedScrollView(binding21.innerScrollview), DisplayUtils.dpToPx(this, 0));

                binding21.llMonthBottom.setVisibility(View.GONE);

                // Only a successful save shows the confirmation toast; a failed one is silent.
                boolean saveResult = BitmapUtils.saveToGallery(this, bm, true, true);

                if (saveResult) {
                    ToastUtils.showShortText(getString(R.string.str_picture_is_save_album));
                }
                break;
            }
        }
    }

    /**
     * Copies the bitmap into a new ARGB_8888 bitmap clipped to a rounded rectangle of radius
     * roundPx. The white round rect forms the mask, and SRC_IN keeps source pixels only where that
     * mask is opaque. A null input returns null, and any exception returns the input unchanged.
     */
    private Bitmap roundCornerBitmap(Bitmap bitmap, float roundPx) {
        if(bitmap == null)
        {
            return null;
        }
        try
        {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final RectF rectF = new RectF(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
            paint.setAntiAlias(true); // 防止锯齿
            paint.setDither(true); // 防抖动
            // Clearing to transparent leaves the area outside the rounded corners transparent in
            // the result.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(Color.WHITE);
            // drawRoundRect时候paint必须选择非透明色
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN)); // 取两层绘制交集。显示上层
            canvas.drawBitmap(bitmap, rect, rect, paint);
            return output;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return bitmap;
    }


    /**
     * Uses the same capture, hide and save steps as DYNAMIC, then hands the saved file path to
     * ShareUtil for the chosen platform; a failed save shares nothing.
     */
    private void shareBitmap(SHARE_MEDIA shareMedia) {
        if (!checkStoragePermission()) {
            return;
        }

        // 保存当前手型滑动View
        Bitmap bm = roundCornerBitmap(BlurUtils.captureNestedScrollView(binding21.innerScrollview), DisplayUtils.dpToPx(this, 0));

        binding21.llMonthBottom.setVisibility(View.GONE);

        SaveResult result = SaveResult.saveToPictures(this, bm, true, true);
        if (result.isSuccess()) {
            ShareUtil.shareImageFile(this, shareMedia, result.getPath(), false);
        }
    }

    /**
     * Builds the share sheet from layout_share_all_dialog, and does nothing if the activity is
     * already destroyed. The photo option is hidden unless showSavePhoto is set.
     */
    private void showShareDialog(Activity context, boolean showDynamic, boolean showSavePhoto, boolean autoDismiss, String tag) {
        if (ActivityUtils.isDestroyed(context)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.style_bottom_dialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_share_all_dialog, null);
        builder.setView(contentView);

        TextView tvDynamic = contentView.findViewById(R.id.tv_share_to_dynamic);
        TextView tvWechat = contentView.findViewById(R.id.tv_share_to_wechat);
        TextView tvFriend = contentView.findViewById(R.id.tv_share_to_firend);
        TextView tvQq = contentView.findViewById(R.id.tv_share_to_qq);
        TextView tvQzone = contentView.findViewById(R.id.tv_share_to_qzone);
        TextView tvSina = contentView.findViewById(R.id.tv_share_to_sina);
        TextView tvSavePhoto = contentView.findViewById(R.id.tv_share_to_photo);
        TextView tvCancel = contentView.findViewById(R.id.tv_share_to_cancel);

        tvSavePhoto.setVisibility(showSavePhoto ? View.VISIBLE : View.GONE);

        // The dialog is created before the listeners so each one can dismiss it.
        AlertDialog dialog = builder.create();

        tvWechat.setOnClickListener(v -> shareToWechat(tag, autoDismiss, dialog, v));
        tvFriend.setOnClickListener(v -> shareToWechatFriend(tag, autoDismiss, dialog, v));
        tvQq.setOnClickListener(v -> shareToQq(tag, autoDismiss, dialog, v));
        tvQzone.setOnClickListener(v -> shareToQzone(tag, autoDismiss, dialog, v));
        tvSina.setOnClickListener(v -> shareToSina(tag, autoDismiss, dialog, v));
        tvSavePhoto.setOnClickListener(v -> shareSavePhoto(tag, autoDismiss, dialog, v));
        tvDynamic.setOnClickListener(v -> shareToDynamic(tag, autoDismiss, dialog, v));

        tvCancel.setOnClickListener(v -> dismissDialog(dialog, v));
        // Any dismissal, whether by an option, cancel or back, hides the bottom bar again.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                binding21.llMonthBottom.setVisibility(View.GONE);
            }
        });
        setBottomDialogStyle(dialog);

        dialog.show();
    }

    /**
     * Each share wrapper handles its channel's event synchronously with the given tag, then closes
     * the dialog when autoDismiss is set. Capture and saving therefore finish before the dismiss
     * listener hides the bottom bar.
     */
    private void shareToWechat(String tag, boolean autoDismiss, AlertDialog dialog, View v) {
        handleShareEvent(new ShareChannelEvent(ShareChannelEvent.ShareChannel.WECHAT, tag));
        if (autoDismiss) {
            dialog.dismiss();
        }
    }

    private void shareToWechatFriend(String tag, boolean autoDismiss, AlertDialog dialog, View v) {
        handleShareEvent(new ShareChannelEvent(ShareChannelEvent.ShareChannel.WECHAT_FRIEND, tag));
        if (autoDismiss) {
            dialog.dismiss();
        }
    }

    private void shareToQq(String tag, boolean autoDismiss, AlertDialog dialog, View v) {
        handleShareEvent(new ShareChannelEvent(ShareChannelEvent.ShareChannel.QQ, tag));
        if (autoDismiss) {
            dialog.dismiss();
        }
    }

    private void shareToQzone(String tag, boolean autoDismiss, AlertDialog dialog, View v) {
        handleShareEvent(new ShareChannelEvent(ShareChannelEvent.ShareChannel.QZONE, tag));
        if (autoDismiss) {
            dialog.dismiss();
        }
    }

    private void shareToSina(String tag, boolean autoDismiss, AlertDialog dialog, View v) {
        handleShareEvent(new ShareChannelEvent(ShareChannelEvent.ShareChannel.SINA, tag));
        if (autoDismiss) {
            dialog.dismiss();
        }
    }

    private void shareSavePhoto(String tag, boolean autoDismiss, AlertDialog dialog, View v) {
        handleShareEvent(new ShareChannelEvent(ShareChannelEvent.ShareChannel.SAVE_PHOTO, tag));
        if (autoDismiss) {
            dialog.dismiss();
        }
    }

    private void shareToDynamic(String tag, boolean autoDismiss, AlertDialog dialog, View v) {
        handleShareEvent(new ShareChannelEvent(ShareChannelEvent.ShareChannel.DYNAMIC, tag));
        if (autoDismiss) {
            dialog.dismiss();
        }
    }

    private static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    private void loadSampleChart() {
        // 填充样例数据
        viewModel.monthSummary.setValue(Html.fromHtml("你本月运动 <font color='#222222'><big>16</big></font> 天，比上个月增加了 6 天。每天保持一定的运动量，有助于您的身心健康。"));

        Calendar calendar = Calendar.getInstance();
        List<String> checkDateList = new ArrayList<>();
        List<String> selectedDate = new ArrayList<>();
        DateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < 30 ; i++) {
            String dateStr = sdf2.format(calendar.getTime());
            if (i == 0 && DateUtils.isToday(dateStr)) {
                int jumpDay = DateUtils.getWeekdayIndex(dateStr);
                for (int j = 0; j < jumpDay; j++) {
                    checkDateList.add("-1");
                }
            }
            checkDateList.add(dateStr);
            if (i == 3 || i == 6 || i == 10 || i == 1 || i == 11 || i == 23) {
                selectedDate.add(dateStr);
            }
            calendar.add(Calendar.DATE, 1);
        }

        dayAdapter.setSelectedDates(selectedDate);
        dayAdapter.replaceItems(checkDateList);

        // 准备数据
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            entries.add(new BarEntry(i + 1, i + 5));
        }

        createXAxisFormatter(0, null);
        int color = Color.parseColor("#28C6C6");
        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setColor(color);
        dataSet.setDrawValues(false);
        dataSet.setHighLightAlpha(0);
        new BarData(dataSet).setBarWidth(0.25f);
        MyBarChart chart = binding21.bcTotalKm;
    }
}
