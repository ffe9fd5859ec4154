/*
 * Shows the body-fat records of one selected day, with a month calendar that marks days having
 * records and a list that refreshes and pages. This class is the ResultListener for two requests.
 * Code 4097 asks which days of a month have records and marks them on the calendar. Code 4098
 * fetches one page of records for selectedDate. pageNo, refreshing, loadingMore and reloadPending
 * decide whether a 4098 reply replaces the list, is appended, or is dropped in favour of a request
 * for a newly chosen day.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.BodyFatRecordAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.bodyFat.BodyFatDetailInfo;
import com.telvaro.paobu.bean.bodyFat.BodyFatRecordList;
import com.telvaro.paobu.bean.bodyFat.BodyRecordDateList;
import com.telvaro.paobu.defineView.MyListView;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.coach.BodyCompositionActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BodyFatRecordActivity extends BaseActivity implements
        CalendarView.OnCalendarSelectListener,CalendarView.OnMonthChangeListener,
        CalendarView.OnYearChangeListener, ResultListener, OnRefreshLoadMoreListener {
    @BindView(R.id.tv_navigation_title)
    TextView tvNavigationTitle;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.tv_body_fat_record_date)
    TextView tvBodyFatRecordDate;
    @BindView(R.id.lv_body_fat_record)
    MyListView lvBodyFatRecord;
    @BindView(R.id.ll_body_fat_null)
    LinearLayout llBodyFatNull;
    @BindView(R.id.smartRefreshBody)
    SmartRefreshLayout smartRefreshBody;
    /**
     * Last 4097 reply and its list of days, read only while marking days.
     */
    private BodyRecordDateList recordDateList;
    private List<BodyRecordDateList.BodyRecordDateInfo> recordDates;

    /**
     * Marked days keyed by Calendar.toString(), so a day that appears in several replies is added
     * once. The whole map is handed to the calendar on each addition, and entries are never
     * removed.
     */
    private Map<String, Calendar> schemeMap = new HashMap<>();

    /**
     * The adapter's items. A refresh replaces this with the reply's own list, and a load-more
     * appends to it.
     */
    private List<BodyFatDetailInfo> detailList = new ArrayList<>();

    private BodyFatRecordAdapter adapter;
    /**
     * Page of selectedDate last requested, starting at 1. onLoadMore raises it before asking, and
     * a failed load-more lowers it again.
     */
    private int pageNo = 1;
    /**
     * Set while a load-more request is in flight, so its reply is appended and a day change during
     * it is deferred.
     */
    private boolean loadingMore = false;
    /**
     * True when the day changed while a load-more request was pending; the selected day is
     * loaded once that reply arrives.
     */
    private boolean reloadPending = false;
    /**
     * When true, the next 4098 reply replaces detailList; when false, the reply is appended.
     */
    private boolean refreshing = true;

    /**
     * Unpadded year-month-day built from calendar getters, e.g. year Y, month 7, day 4 gives
     * "Y-7-4". It is sent as both the start and the end of the record query.
     */
    private String selectedDate = "";

    private int recordCount = 0;

    /**
     * Year applied to the month-day pairs of 4097 replies.
     */
    private int curYear;

    UserInfoBean.UserInfo userInfo2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_fat_record);
        ButterKnife.bind(this);

        userInfo2 = SHUAApplication.getUserInfo();

        tvNavigationTitle.setText(R.string.str_history_data);

        applyStatusBarStyleByVendor(this, true, Color.rgb(255, 255, 255));

        adapter = new BodyFatRecordAdapter(this);
        // The adapter and this activity hold the same list object until a refresh reassigns
        // detailList. onSuccess then passes the new list back through setItems.
        adapter.setItems(detailList);
        lvBodyFatRecord.setAdapter(adapter);

        lvBodyFatRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.d(logTag, "=SSS ==" + position);

                //跳转到身材分析
                if (null != detailList) {
                    // The clicked position is used directly as an index into detailList.
                    BodyFatDetailInfo item = detailList.get(position);

                    BodyCompositionActivity.start(BodyFatRecordActivity.this, item, false,0);
                }
            }
        });

        smartRefreshBody.setOnRefreshLoadMoreListener(this);
        smartRefreshBody.setEnableLoadMore(true);
        smartRefreshBody.setEnableRefresh(true);

        calendarView.setOnYearChangeListener(this);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnCalendarSelectListener(this);

        if (userInfo2!=null){
            // range starts at the date the account was created
            String[] values = userInfo2.getCreateTime().substring(0,10).split("-");
            // The first ten characters of createTime are split on '-' into start year, month and
            // day, so they must be in yyyy-MM-dd form or valueOf throws. The range ends at day 31
            // of the current month.
            calendarView.setRange(
                    Integer.valueOf(values[0]), Integer.valueOf(values[1]), Integer.valueOf(values[2])
                    , calendarView.getCurYear(), calendarView.getCurMonth(), 31);
        }else {
            // Without user info, the range runs from day 1 of the same month last year to the
            // current month.
            calendarView.setRange(
                    calendarView.getCurYear()-1, calendarView.getCurMonth(), 1
                    , calendarView.getCurYear(), calendarView.getCurMonth(), 31);
        }

        curYear = calendarView.getCurYear();
        // The month header, as onMonthChange writes it; the calendar reports no change for the
        // first month.
        int month = calendarView.getCurMonth();
        tvBodyFatRecordDate.setText(curYear + (month < 10 ? "-0" : "-") + month);

        // Two requests start on create: the current month's marked days, and page 1 of today's
        // records.
        loadRecordDates(calendarView.getCurYear()+"-"+calendarView.getCurMonth()+"-1",
                calendarView.getCurYear()+"-"+calendarView.getCurMonth()+"-31");

        selectedDate = calendarView.getCurYear()+"-"+calendarView.getCurMonth()+"-"+calendarView.getCurDay();

        loadRecords(selectedDate, pageNo);
    }

    /**
     * Asks which days between startDate and endDate have records; the reply reaches onSuccess with
     * code 4097. Callers pass an unpadded month and days 1 and 31, e.g. year Y, month 7 gives
     * Y-7-1 and Y-7-31.
     */
    private void loadRecordDates(String startDate, String endDate) {
        HashMap<String, String> params = new HashMap<>();

        params.put("startTime", startDate);
        params.put("endTime", endDate);

        ApiCalls.getBodyRecordDates(SHUAApplication.loadUserToken(), params, 4097, this);
    }

    /**
     * Asks for one page of ten records of a single day by sending the same date as start and end.
     * The reply reaches onSuccess with code 4098.
     */
    private void loadRecords(String date,int pageNo) {
        HashMap<String, String> params = new HashMap<>();

        params.put("startTime", date);
        params.put("endTime", date);
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "10");

        ApiCalls.getBodyFatRecords(SHUAApplication.loadUserToken(), params, 4098, this);
    }

    private Calendar buildScheme(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(Color.rgb(40,198,198));
        return calendar;
    }

    private void addSchemeDate(int year, int month, int day) {
        // A Calendar is built here only for its toString key. An existing key returns early, so
        // the calendar is not handed the same map again.
        if (schemeMap.containsKey(buildScheme(year,month,day).toString())) {
            return;
        }

        schemeMap.put(buildScheme(year,month,day).toString(),
                buildScheme(year,month,day));

        calendarView.setSchemeDate(schemeMap);
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean b) {
        Log.e("日期选中",calendar.getDay()+"=="+b);

        // A new day always starts over at page 1 and replaces the list.
        pageNo = 1;
        refreshing = true;

        selectedDate = calendar.getYear()+"-"+calendar.getMonth()+"-"+calendar.getDay();

        if (loadingMore) {
            // A page of the previous day is still pending; this day loads when it returns.
            reloadPending = true;
            return;
        }
        loadRecords(selectedDate, pageNo);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onYearChange(int year) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing loadingMore here means the next 4098 reply is treated as a refresh and is not
        // appended.
        refreshing = true;
        loadingMore = false;
        pageNo = 1;

        loadRecords(selectedDate, pageNo);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshing = false;
        loadingMore = true;
        // pageNo is raised before the request. If it fails, endFailedRecords lowers it: a failed
        // page 3 leaves pageNo at 2, so the next load-more asks for page 3 again.
        pageNo++;

        loadRecords(selectedDate, pageNo);
    }

    @Override
    public void onSuccess(int what, Object results) {
        // A null result is ignored for both codes, so a pending refresh or load-more indicator is
        // not finished here.
        if (results == null) return;

        // 4097: days of the month that have records, 4098: records of the selected day
        if (what == 4097) {
            recordDateList = (BodyRecordDateList) results;

            recordDates = recordDateList.getList();

            // An empty month returns early and leaves earlier marks in place.
            if (recordDates == null || recordDates.size() == 0) return;

            for (BodyRecordDateList.BodyRecordDateInfo info : recordDates) {
                String[] dates = info.getDate().split("-");

                // Each returned date is read as month-day. The year comes from curYear, the year
                // last passed to onMonthChange or else the current year.
                addSchemeDate(curYear, Integer.valueOf(dates[0]), Integer.valueOf(dates[1]));
            }
        } else if (what == 4098) {
            smartRefreshBody.setEnableRefresh(true);

            // loadingMore is cleared before the reply is used, so a deferred day can be requested
            // normally.
            if (loadingMore) {
                loadingMore = false;
                if (reloadPending) {
                    // This page belongs to the previously selected day; load the current one.
                    reloadPending = false;
                    smartRefreshBody.finishLoadMore();
                    // onCalendarSelect already reset pageNo to 1 and set refreshing, so the reply
                    // to this request will replace the list.
                    loadRecords(selectedDate, pageNo);
                    return;
                }
            }

            BodyFatRecordList recordList = (BodyFatRecordList) results;

            List<BodyFatDetailInfo> list = recordList.getList();

            if (refreshing) {
                // The reply's list becomes the shared list itself; the adapter only sees it after
                // setItems below.
                this.detailList = list;

                smartRefreshBody.finishRefresh();
            } else {
                smartRefreshBody.finishLoadMore();
                this.detailList.addAll(list);
            }

            // An empty result shows the placeholder, hides the list and turns off load-more. The
            // adapter is left unchanged in this branch.
            if (this.detailList == null || this.detailList.size() == 0) {
                llBodyFatNull.setVisibility(View.VISIBLE);
                lvBodyFatRecord.setVisibility(View.GONE);
                smartRefreshBody.setEnableLoadMore(false);
            } else {
                llBodyFatNull.setVisibility(View.GONE);
                lvBodyFatRecord.setVisibility(View.VISIBLE);

                // More pages remain while pageNo is below totalPage: page 2 of 3 enables
                // load-more, and page 3 of 3 disables it.
                if (pageNo < recordList.getTotalPage()) {
                    smartRefreshBody.setEnableLoadMore(true);
                } else {
                    smartRefreshBody.setEnableLoadMore(false);
                }

                adapter.setItems(this.detailList);

                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResultFailed(int what, String message, Object results) {
        // Both failure callbacks hand off to ListenerDispatch. In the shown code, only onFail ends
        // the record request's indicators.
        ListenerDispatch.dispatchError(this, what, message, results);
    }

    /**
     * Ends a failed 4098 request; 4097 failures need no cleanup here. A failed load-more either
     * requests the deferred day or undoes the pageNo increment. A failed refresh only ends the
     * refresh with a failure flag.
     */
    private void endFailedRecords(int what) {
        if (what != 4098) return;
        if (loadingMore) {
            loadingMore = false;
            smartRefreshBody.finishLoadMore(false);
            if (reloadPending) {
                reloadPending = false;
                loadRecords(selectedDate, pageNo);
                return;
            }
            pageNo--;
        } else {
            smartRefreshBody.finishRefresh(false);
        }
    }

    @Override
    public void onResultError(int what, String message, Object results) {
        ListenerDispatch.dispatchFail(this, what, message, results);
    }

    @Override
    public void onSuccessList(int what, List results) {

    }

    @Override
    public void onFail(int what, String msg) {
        endFailedRecords(what);
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Stores the year for the following 4097 reply, since that reply gives only month and day.
        curYear = year;
        loadRecordDates(year+"-"+month+"-1",
                year+"-"+month+"-31");
        // Pads the month to two digits: month 7 shows as Y-07 and month 11 as Y-11.
        if (month < 10) {
            tvBodyFatRecordDate.setText(year+"-0"+month);
        } else {
            tvBodyFatRecordDate.setText(year+"-"+month);
        }
    }

    @OnClick({R.id.ibtn_navigation_bar_left,R.id.iv_body_record_left,R.id.iv_body_record_right})
    public void onClick(View view) {
        if (view.getId() == R.id.ibtn_navigation_bar_left) {
            finish();
        } else if (view.getId() == R.id.iv_body_record_left) {
            // The arrows only page the calendar. Any new month's header and marks come from
            // onMonthChange.
            calendarView.scrollToPre();
        } else if (view.getId() == R.id.iv_body_record_right) {
            calendarView.scrollToNext();
        }
    }
}
