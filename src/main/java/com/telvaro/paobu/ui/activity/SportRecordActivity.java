/*
 * Shows the signed-in user's workout records as a paged, pull-to-refresh list grouped under date
 * headers, and opens a detail screen for a tapped record. onCreate binds the views and requests
 * page 1; the list's refresh and load-more callbacks set isRefresh, isLoadMore and nowPage before
 * calling doRequestRecord. The async onSuccess and onFail callbacks read those flags to decide
 * whether to replace or append rows. setRecordItems flattens each page into header rows (type 0)
 * and record rows (type 1) in weightLossRecordItems, the list the adapter displays.
 */
package com.telvaro.paobu.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvaro.paobu.HistoryDetailActivity;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.SportRecordListAdapter;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.bean.WeightLossRecordItem;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.paobu.view.RefreshableListView;
import com.telvaro.types.RecordInfoModel;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SportRecordActivity extends BaseNoTitleTaskActivity implements MyCallback, RefreshableListView.OnRefreshListener, AdapterView.OnItemClickListener {

    ImageButton ibtnNavigationBarLeft;
    TextView tvNavigationTitle;
    RelativeLayout rlSportRecordNull;
    RefreshableListView lvSportRecord;

    /**
     * Page last asked for by load-more; set back to 1 on a successful refresh and stepped back by
     * one when a load-more request fails.
     */
    private int nowPage = 1;
    private boolean isLoadMore = false;
    private boolean isRefresh = false;
    /**
     * Header label of the last appended record, so the next page's first record joins that group
     * instead of getting a second identical header.
     */
    private String lastItemDateStr = null;
    /**
     * Holds only the records of the most recent response, not everything shown; onFail uses it to
     * decide whether to show the empty view.
     */
    private List<SportDetailInfoModel> sportRecordList;
    private SportRecordListAdapter sportRecordListAdapter;
    /**
     * Rows the adapter shows: type 0 rows carry a date label, type 1 rows carry a
     * SportDetailInfoModel.
     */
    private List<WeightLossRecordItem> weightLossRecordItems;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_record);
        ButterKnife.bind(this);
        initNavigationBar();
        setLightStatusBar(this, true);
        initView();
    }
    private void initNavigationBar() {
        tvNavigationTitle.setText(getText(R.string.ui_record));
    }

    private void initView() {
        sportRecordList = new ArrayList<>();
        weightLossRecordItems = new ArrayList<>();
        sportRecordListAdapter = new SportRecordListAdapter(this, weightLossRecordItems);
        lvSportRecord.setAdapter(sportRecordListAdapter);
        lvSportRecord.setEnables(true, true);
        lvSportRecord.setOnRefreshListener(this);
        lvSportRecord.setOnItemClickListener(this);
        // The first load counts as a refresh, so onSuccess clears and rebuilds the rows instead of
        // appending.
        isRefresh = true;
        doRequestRecord(1);

    }

    private void doRequestRecord(int page) {
        // The list is shown and the empty view hidden before the login check, so a signed-out user
        // sees an empty list rather than the empty view.
        lvSportRecord.setVisibility(View.VISIBLE);
        rlSportRecordNull.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        // Without a login the method returns before sending anything, so neither onSuccess nor
        // onFail runs for this attempt.
        if (!isLogin() || ApplicationEx.getInstance().getLogin() == null) {
            return;
        }
        map.put("userId", ApplicationEx.getInstance().getLogin().getUser().getUserId());
        map.put("page", String.valueOf(page));
        // Page size 15 matches the check in onSuccess, where a page with fewer than 15 records
        // turns load-more off.
        map.put("pageSize", String.valueOf(15));
        // 4134 comes back as the first argument of the callbacks; onSuccess and onFail do not read
        // it.
        MobApi.getAllHistoryRecord(map, 4134, this);
    }

    /**
     * Appends rows for sportRecordList, adding a date header each time a record's label differs
     * from the previous one; timeStr is the label already shown (null forces a header first) and
     * recordInfoModel is not read. For example, three records on one day followed by one on
     * another day give header, three records, header, record.
     */
    private void setRecordItems( String timeStr,RecordInfoModel recordInfoModel) {
        if (sportRecordList == null || sportRecordList.size() == 0) {
            return;
        }
        for (SportDetailInfoModel item : sportRecordList) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年M月dd日");
            String nowTime = simpleDateFormat.format(Long.valueOf(item.getStartDate()));
            // The label starts with a four-digit year; when it matches the current year,
            // substring(5) drops the year and the character after it, so only month and day
            // remain.
            if (nowTime.substring(0, 4).equals(simpleDateFormat.format(Long.valueOf(System.currentTimeMillis())).substring(0, 4))) {
                nowTime = nowTime.substring(5);
            }
            if (nowTime.equals(timeStr)) {
                weightLossRecordItems.add(new WeightLossRecordItem(1, item));
            } else {
                weightLossRecordItems.add(new WeightLossRecordItem(0, nowTime));
                weightLossRecordItems.add(new WeightLossRecordItem(1, item));
                timeStr = nowTime;
            }
            // Same form as nowTime, so the next page compares against the shown header.
            lastItemDateStr = nowTime;
        }

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_navigation_bar_left:
                finish();
                break;
        }
    }

    @Override
    public void onSuccessList(int i, List list) {

    }

    @Override
    public void onSuccess(int i, Object o) {
        if (o == null) {
            return;
        }
        RecordInfoModel recordInfoModel = (RecordInfoModel) o;
        sportRecordList = recordInfoModel.getHistoryList();
        // An empty page clears the rows and shows the empty view only on refresh; an empty
        // load-more page keeps the rows already shown.
        if (sportRecordList == null || sportRecordList.size() == 0) {
            if (!isLoadMore) {
                weightLossRecordItems.clear();
                sportRecordListAdapter.notifyDataSetChanged();
                rlSportRecordNull.setVisibility(View.VISIBLE);
            }
            lvSportRecord.onRefreshComplete();
        } else {
            if (isLoadMore) {

                // A page shorter than 15 is taken as the last one, so load-more is switched off; a
                // full page keeps it on.
                if (recordInfoModel.getHistoryList().size() < 15) {
                    lvSportRecord.setEnables(true, false);
                } else {
                    lvSportRecord.setEnables(true, true);
                }
                // Passing lastItemDateStr continues the last shown date group across the page
                // boundary.
                setRecordItems(lastItemDateStr,recordInfoModel);
            }
            if (isRefresh) {
                // Refresh restarts paging and rebuilds from nothing with a null label, so the
                // first record always gets a header.
                nowPage = 1;
                weightLossRecordItems.clear();
                if (recordInfoModel.getHistoryList().size() < 15) {
                    lvSportRecord.setEnables(true, false);
                } else {
                    lvSportRecord.setEnables(true, true);
                }
                setRecordItems(null, recordInfoModel);

            }
            sportRecordListAdapter.setItems(weightLossRecordItems);
            sportRecordListAdapter.notifyDataSetChanged();
            lvSportRecord.onRefreshComplete();
        }

    }

    @Override
    public void onFail(int i, String s) {
        // Undoes the increment made in onLoading, so the next load-more asks for the same page
        // again.
        if (isLoadMore) {
            nowPage -= 1;
        }
        lvSportRecord.onRefreshComplete();
        // The list gives way to the empty view only if the last successful page was empty or
        // nothing has loaded yet.
        if (sportRecordList == null || sportRecordList.size() == 0) {
            rlSportRecordNull.setVisibility(View.VISIBLE);
            lvSportRecord.setVisibility(View.GONE);
        }

    }

    @Override
    public void onRefreshing() {
        isRefresh = true;
        isLoadMore = false;
        doRequestRecord(1);
    }

    /**
     * nowPage is advanced before the request and is stepped back in onFail if it fails.
     */
    @Override
    public void onLoading() {
        nowPage += 1;
        isLoadMore = true;
        isRefresh = false;
        doRequestRecord(nowPage);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (weightLossRecordItems == null || weightLossRecordItems.size() == 0) {
            return;
        }
        SportDetailInfoModel example = null;
        // The row index is position - 1, so list position 1 maps to the first row.
        WeightLossRecordItem weightLossRecordItem = weightLossRecordItems.get(position - 1);
        // Date header rows have no detail screen.
        if (weightLossRecordItem.getType() == 0) {
            return;
        }
        example = (SportDetailInfoModel) weightLossRecordItem.getRecordInfo();
        Intent intent;
        // Motion type 5 opens WeightLossResultActivity with the record passed through the
        // application-wide holder; every other type opens HistoryDetailActivity with only the
        // record id.
        if (example.getMotionType() == 5) {
            //减脂
            intent = new Intent(this, WeightLossResultActivity.class);
            ApplicationEx.setSportDetailInfoModel(example);
            intent.putExtra("isUploadData", false);
        } else {
            intent = new Intent(this, HistoryDetailActivity.class);
            intent.putExtra("sportId", example.getId());
            // Machine ids 20, 21 and 22 are marked as outdoor sports; any other id as indoor.
            switch (example.getMachineId()) {
                case 20:
                case 21:
                case 22:
                    intent.putExtra("is_outdoor_sport", true);
                    break;
                default:
                    intent.putExtra("is_outdoor_sport", false);
                    break;
            }
        }
        startActivity(intent);


    }
}
