/*
 * Shows sport statistics for one time period, chosen by timeType, and one sport type. For timeType
 * 4 it fetches a single summary. For the other types it pages period records from the server into
 * a horizontal snapping picker, and each snap fetches a detailed summary for the snapped item's
 * start and end dates. Both kinds of request answer through onSuccess and are told apart by
 * request code: timeType for record pages and 0x1001 for summaries. A MessageEvent carrying a new
 * sport type clears the loaded records and starts again from page 1.
 */
package com.telvaro.paobu.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.LinearSnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.PickerAdapter;
import com.telvaro.paobu.adapter.SliderLayoutManager;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.statisticInfo.SportRecordStatisListInfo;
import com.telvaro.paobu.bean.statisticInfo.StatisticDataBean;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.event.MessageEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.FormatUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticFragment extends BaseFragment implements SliderLayoutManager.OnItemSnappedListener, ResultListener {


    @BindView(R.id.tv_statistic_time)
    NumberTypeFaceTextView tvStatisticTime;
    @BindView(R.id.tv_statistic_time_info)
    TextView tvStatisticTimeInfo;
    @BindView(R.id.tv_statistic_calorie)
    NumberTypeFaceTextView tvStatisticCalorie;
    @BindView(R.id.tv_statistic_calorie_info)
    TextView tvStatisticCalorieInfo;
    @BindView(R.id.ll_statistic_calorie)
    LinearLayout llStatisticCalorie;
    @BindView(R.id.tv_statistic_kilometer)
    NumberTypeFaceTextView tvStatisticKilometer;
    @BindView(R.id.tv_statistic_speed)
    NumberTypeFaceTextView tvStatisticSpeed;
    @BindView(R.id.tv_statistic_speed_info)
    TextView tvStatisticSpeedInfo;
    @BindView(R.id.tv_statistic_total_calorie)
    TextView tvStatisticTotalCalorie;
    @BindView(R.id.tv_statistic_total_content)
    TextView tvStatisticTotalContent;
    @BindView(R.id.tv_statistic_num)
    NumberTypeFaceTextView tvStatisticNum;
    @BindView(R.id.recycler_view_statistic)
    RecyclerView recyclerViewStatistic;
    @BindView(R.id.rl_list_view_statistic)
    RelativeLayout rlListViewStatistic;
    @BindView(R.id.rl_total_statistic)
    RelativeLayout rlTotalStatistic;
    @BindView(R.id.ll_statistic_speed)
    LinearLayout llStatisticSpeed;
    @BindView(R.id.view_bottom_vertical_line)
    View viewBottomVerticalLine;
    @BindView(R.id.ll_statistic_total_num)
    LinearLayout llStatisticTotalNum;

    //本fragment统计的时间类型
    private int timeType;
    @BindView(R.id.iv_statistic_arrow_up)
    ImageView ivStatisticArrowUp;
    private SliderLayoutManager layoutManager;
    private PickerAdapter adapter;
    private int lastPosition;
    //保存类型、List数据，刷新时，直接显示
    private HashMap<Integer, List<SportRecordStatisListInfo.SportRecordStatBean>> recordsByType = new HashMap<>();
    /**
     * The single list that every page is appended to. The same instance goes to the adapter and
     * into recordsByType, so clearing it also empties what they hold.
     */
    private List<SportRecordStatisListInfo.SportRecordStatBean> records = new ArrayList<>();
    //保存类型、页码
    private HashMap<String, Integer> pageNumbers = new HashMap<>();

    private String sportType = "2";
    /**
     * True until the first record page arrives; that page then requests the summary for position
     * 0, once per load or reset.
     */
    private boolean firstLoad = true;
    /**
     * Copied from the server's isSlide flag on each page; further pages are requested only while
     * it is true.
     */
    private boolean slidable = false;
    /**
     * Set while a next-page request is in flight, so snapping near the end does not ask for the
     * same page twice.
     */
    private boolean loadingMore = false;

    public StatisticFragment() {
    }

    /**
     * The start page 1 is stored under the time type as a string key, the form in which
     * onCreateView, loadNextPage and onFail read it.
     */
    public StatisticFragment(int selectType, String sportType) {
        this.timeType = selectType;
        this.pageNumbers.put("" + selectType, 1);
        this.sportType = sportType;
    }


    /**
     * Requests a summary under request code 0x1001. An argument of -1 asks for the whole range;
     * any other value is an index into the loaded records, whose start and end dates narrow the
     * query.
     */
    private void requestStatisticData(int nowPosition) {
        Map<String, String> params = new HashMap<>();
        params.put("sportType", sportType);
        // The server's time type is one above timeType, e.g. timeType 0 is sent as "1".
        params.put("timeType", (timeType + 1) + "");
        if (nowPosition != -1) {
            //详情数据，跟着列表走
            List<SportRecordStatisListInfo.SportRecordStatBean> loaded = recordsByType.get(timeType);
            // Before any page has arrived there are no dates to send, so nothing is requested.
            if (loaded == null) {
                return;
            }
            SportRecordStatisListInfo.SportRecordStatBean bean = loaded.get(nowPosition);
            // A null record still sends the request, only without a date range.
            if (bean != null) {
                params.put("startTime", bean.getStartDate());
                params.put("endTime", bean.getEndDate());
            }
        }
        ApiCalls.getStatisticData(SHUAApplication.loadUserToken(), params, 0x1001, this);
    }

    /**
     * The picker runs horizontally and reversed, so position 0 sits at the right edge.
     * LinearSnapHelper makes each fling settle on one item, and the layout manager reports that
     * item through onItemSnapped.
     */
    private void setupRecyclerView() {
        layoutManager = new SliderLayoutManager(getActivity(), recyclerViewStatistic);
        layoutManager.setOnItemSnappedListener(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.setReverseLayout(true);

        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerViewStatistic);
        recyclerViewStatistic.setLayoutManager(layoutManager);
        adapter = new PickerAdapter(getActivity(), timeType, recyclerViewStatistic);
        recyclerViewStatistic.setAdapter(adapter);
        // The padding treats one item as a fixed share of the screen width: a fifth for type 1, a
        // seventh for type 3, a ninth otherwise.
        int dimensionWidth = DisplayUtils.getScreenWidth(getActivity());

        if (timeType == 1) {
            dimensionWidth = dimensionWidth / 5;
        } else if (timeType == 3) {
            dimensionWidth = dimensionWidth / 7;
        } else {
            dimensionWidth = dimensionWidth / 9;
        }
        // Equal side padding of half the screen minus half an item lets the first and last items
        // reach the centre. E.g. on a 1080 px screen with type 1, the item is 216, so each side
        // gets 540 - 108 = 432.
        recyclerViewStatistic.setPadding(DisplayUtils.getScreenWidth(getActivity()) / 2 - (dimensionWidth / 2), 0,
                DisplayUtils.getScreenWidth(getActivity()) / 2 - (dimensionWidth / 2), 0);
    }


    /**
     * Type 4 shows only the calorie block, hides both the totals and the picker, and returns
     * early. The other types show the picker and choose a calorie caption for their period.
     */
    @Override
    protected void initBackgroundView() {
        super.initBackgroundView();
        if (timeType == 4) {
            llStatisticCalorie.setVisibility(View.VISIBLE);
            rlTotalStatistic.setVisibility(View.GONE);
            rlListViewStatistic.setVisibility(View.GONE);
            tvStatisticTimeInfo.setText("累计(天)");
            tvStatisticCalorieInfo.setText("总消耗(千卡)");
            return;
        }
        // Only type 0 labels the time as a duration; every other type counts days, which matches
        // how showStatisticData formats it.
        if (timeType == 0) {
            tvStatisticTimeInfo.setText("累计用时");
            tvStatisticCalorieInfo.setText("今日总消耗(千卡)");
        } else {
            if (timeType == 1) {
                tvStatisticCalorieInfo.setText("本周总消耗(千卡)");
            } else if (timeType == 2) {
                tvStatisticCalorieInfo.setText("本月总消耗(千卡)");
            } else if (timeType == 3) {
                tvStatisticCalorieInfo.setText("今年总消耗(千卡)");
            }
            tvStatisticTimeInfo.setText("累计(天)");
        }
        rlTotalStatistic.setVisibility(View.GONE);
        rlListViewStatistic.setVisibility(View.VISIBLE);
        llStatisticCalorie.setVisibility(View.VISIBLE);
    }

    /**
     * Order matters: views are bound before initBackgroundView and setupRecyclerView use them, and
     * the adapter has to exist before the first page reaches onSuccess.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statistic, container, false);
        ButterKnife.bind(this, view);
        initBackgroundView();
        setupRecyclerView();
        // An empty sport type from the constructor falls back to "2", the same default as the
        // field.
        if (CommonUtils2.isNullOrEmpty(sportType)) {
            sportType = "2";
        }
        if (timeType == 4) {
            requestStatisticData(-1);
        } else {
            // With no page stored, as after the no-argument constructor, page 0 is requested
            // rather than 1; only page 1 scrolls the picker back to the start.
            int page = 0;
            if (pageNumbers.get(String.valueOf(timeType)) != null) {
                page = pageNumbers.get(String.valueOf(timeType));
            }
            loadPage(page, sportType);
        }
        return view;
    }

    /**
     * If nothing has loaded yet, requestStatisticData returns at once because there are no records
     * to take dates from.
     */
    @Override
    public void onItemSnapped(int position) {
        lastPosition = position;
        if (recordsByType.get(timeType) == null) {
            requestStatisticData(position);
            return;
        }
        // Within ten items of the end, the next page is prefetched if the server allows more and
        // none is loading. E.g. with 20 records, snapping to position 11 or later triggers it.
        if (position > recordsByType.get(timeType).size() - 10) {
            if (slidable && !loadingMore) {
                loadNextPage();
            }
        }
        // The bound check keeps the index inside the loaded list before its dates are read.
        if (position < recordsByType.get(timeType).size()) {
            requestStatisticData(position);
        }
    }

    /**
     * Runs on an EventBus post carrying a new sport type. It empties the records and the adapter,
     * then resets the page to 1 and firstLoad. For type 4 it refetches the single summary.
     * Otherwise it loads page 1, whose arrival requests the first detail.
     */
    @Subscribe
    public void onMessageEvent4(MessageEvent event) {
        recordsByType.clear();
        records.clear();
        adapter.setStatisticType(timeType);
        adapter.setStatisticList(records);
        adapter.notifyDataSetChanged();
        sportType = event.getMessage();
        firstLoad = true;
        pageNumbers.put(timeType + "", 1);
        lastPosition = 0;
        if (timeType == 4) {
            requestStatisticData(-1);
            return;
        }
        recordsByType.clear();
        loadPage(1, sportType);
    }

    private void loadNextPage() {
        // With no page stored for timeType, page 0 was the last one loaded.
        Integer stored = pageNumbers.get("" + timeType);
        int page = (stored == null ? 0 : stored) + 1;
        loadPage(page, sportType);
        // The page is stored as soon as it is requested; onFail steps it back by one if the
        // request fails.
        pageNumbers.put("" + timeType, page);
        loadingMore = true;
    }

    /**
     * Requests one page of 20 period records, using timeType itself as the request code; onSuccess
     * and onFail match responses on that code.
     */
    private void loadPage(int page, String sportType) {
        // Page 1 starts a fresh list, so the picker is scrolled back to its first item.
        if (page == 1) {
            recyclerViewStatistic.scrollToPosition(0);
        }
        Map<String, String> params = new HashMap<>();
        params.put("sportType", sportType);
        params.put("timeType", (timeType + 1) + "");
        params.put("pageNo", page + "");
        params.put("pageSize", "20");
        ApiCalls.getSportRecordStatis(SHUAApplication.loadUserToken(), params, timeType, this);
    }

    /**
     * Fills the summary views. Which figure goes in the speed slot, and how it is formatted,
     * depends on the sport type string. Numeric fields arrive as strings and go through
     * Double.parseDouble, which throws NumberFormatException on text that is not a number.
     */
    private void showStatisticData(StatisticDataBean statisticDataBean) {
        if (llStatisticTotalNum.getVisibility() == View.GONE) {
            llStatisticTotalNum.setVisibility(View.VISIBLE);
        }
        // Sport types 3, 12, 13 and 14 show average speed in km/h.
        if (sportType.equals("3") || sportType.equals("12") || sportType.equals("13") || sportType.equals("14")) {
            double averageVelocity = Double.parseDouble(statisticDataBean.getAverageVelocity());
            if (averageVelocity == 0) {
                tvStatisticSpeed.setText("--");
            } else {
                tvStatisticSpeed.setText(FormatUtils.formatDistance(averageVelocity));
            }
            tvStatisticSpeedInfo.setText("平均速度(km/h)");
            tvStatisticTotalContent.setText("累计里程(公里)");
        } else if (sportType.equals("11")) {
            if (Double.parseDouble(statisticDataBean.getTotalTime()) == 0) {
                tvStatisticSpeed.setText("--");
            } else {
                tvStatisticSpeed.setText(statisticDataBean.getTotalTime());
            }
            tvStatisticSpeedInfo.setText("累计运动(次)");
            llStatisticTotalNum.setVisibility(View.GONE);
            tvStatisticTotalContent.setText("累计跳绳个数");
        } else if (sportType.equals("lyc")) {
            if (Double.parseDouble(statisticDataBean.getTotalTime()) == 0) {
                tvStatisticSpeed.setText("--");
            } else {
                tvStatisticSpeed.setText(statisticDataBean.getTotalTime());
            }
            tvStatisticTotalContent.setText("累计里程(公里)");
            tvStatisticSpeedInfo.setText("累计运动(次)");
            llStatisticTotalNum.setVisibility(View.GONE);

        } else {
            String averageSpeed = statisticDataBean.getAverageSpeed();
            if (Double.parseDouble(averageSpeed) == 0) {
                tvStatisticSpeed.setText("--");
            } else {
                int seconds = (int) Double.parseDouble(averageSpeed);
                tvStatisticSpeed.setText(FormatUtils.formatPaceSeconds(seconds));
            }
            tvStatisticSpeedInfo.setText(getString(R.string.str_average_pace_unit));
            tvStatisticTotalContent.setText("累计里程(公里)");
        }

        // Zero is shown as "--". Type 0 formats the total as a duration; the other types show the
        // raw number of days.
        if (statisticDataBean.getTotalLongTime() == 0) {
            tvStatisticTime.setText("--");
        } else {
            if (timeType == 0) {
                tvStatisticTime.setText(FormatUtils.formatDuration(statisticDataBean.getTotalLongTime()) + "");
            } else {
                tvStatisticTime.setText(statisticDataBean.getTotalLongTime() + "");
            }
        }

        // Calorie is truncated to a whole number, e.g. 152.9 shows as 152, and the large figure is
        // tinted only when it is non-zero.
        if (statisticDataBean.getCalorie() == 0) {
            tvStatisticTotalCalorie.setText("--");
            tvStatisticCalorie.setText("--");
        } else {
            tvStatisticCalorie.setTextColor(Color.rgb(40, 198, 198));
            tvStatisticTotalCalorie.setText((int) statisticDataBean.getCalorie() + "");
            tvStatisticCalorie.setText((int) statisticDataBean.getCalorie() + "");
        }
        // For type 11 this slot shows the total sport count instead, so a zero distance does not
        // blank it.
        if (Double.parseDouble(statisticDataBean.getTotalKilometer()) == 0 && sportType.equals("11") == false) {
            tvStatisticKilometer.setText("--");
        } else {
            if (sportType.equals("11")) {
                if (Double.parseDouble(statisticDataBean.getTotalSportNum()) == 0) {
                    tvStatisticKilometer.setText("--");
                } else {
                    tvStatisticKilometer.setText(statisticDataBean.getTotalSportNum());
                }
            } else {
                tvStatisticKilometer.setText(statisticDataBean.getTotalKilometer());
            }

        }
        if (Double.parseDouble(statisticDataBean.getTotalTime()) == 0) {
            tvStatisticNum.setText("--");
        } else {
            tvStatisticNum.setText(statisticDataBean.getTotalTime());
        }
    }


    /**
     * Dispatches by request code: timeType means a record page and 0x1001 a summary. A page is
     * appended to records, the shared list is stored under timeType again and the adapter is
     * refreshed. The first page after a load or reset also requests the summary for position 0.
     */
    @Override
    public void onSuccess(int what, Object result) {
        if (what == timeType) {
            // Cleared even when result is null, so later snaps can page again.
            loadingMore = false;
            if (result != null) {
                SportRecordStatisListInfo listInfo = (SportRecordStatisListInfo) result;
                List<SportRecordStatisListInfo.SportRecordStatBean> statisticBean
                        = listInfo.getSportRecordStatList();
                slidable = listInfo.isSlide();
                records.addAll(statisticBean);
                adapter.setStatisticList(records);
                recordsByType.put(timeType, records);
                adapter.notifyDataSetChanged();
                if (firstLoad) {
                    requestStatisticData(0);
                    firstLoad = false;
                }
            }
        } else if (what == 0x1001) {
            if (result != null) {
                StatisticDataBean statisticDataBean = (StatisticDataBean) result;
                showStatisticData(statisticDataBean);
            }
        }
    }


    @Override
    public void onResultError(int what, String error, Object result) {
        ListenerDispatch.dispatchFail(this, what, error, result);
    }

    @Override
    public void onSuccessList(int what, List listData) {

    }

    @Override
    public void onResultFailed(int what, String msg, Object result) {
        ListenerDispatch.dispatchError(this, what, msg, result);
    }

    /**
     * A failed next-page request steps the stored page back by one, so the next snap near the end
     * asks for that page again. Failures of a first page or of a summary change no state, because
     * loadingMore is false for them.
     */
    @Override
    public void onFail(int what, String msg) {
        if (what == timeType && loadingMore) {
            pageNumbers.put("" + timeType, pageNumbers.get("" + timeType) - 1);
            loadingMore = false;
        }
    }


}
