/*
 * Shows a paged history of sport records for one motion type. onCreate reads the type, sign id and
 * date from the intent extras, sets the title and starts the first request. Each pull-to-refresh
 * or load-more callback then sends another page request through MobApi with request code 4134.
 * Results come back through the MyCallback methods, where the isRefresh and isLoadMore flags, set
 * just before each request, decide whether the page replaces or extends the list the adapter
 * holds. The tips text stands in for the list when nothing came back or the request failed, and
 * tapping it retries only after a failure.
 */
package com.telvaro.paobu.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrabex.map.util.ToastUtil;
import com.telvaro.paobu.HistoryDetailActivity;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.SportDetailAdapter;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.ui.activity.EllipticalResultActivity;
import com.telvaro.types.RecordInfoModel;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SportDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener, RefreshableListView.OnRefreshListener, MyCallback {

    private SportDetailAdapter sportDetailAdapter;
    private List<SportDetailInfoModel> sprotDetailInfoModels;
    /**
     * Stays -1 when the intent has no extras; with extras but no motion_type key, Bundle.getInt
     * yields 0. The value picks the title, is given to the adapter and is sent as motionType.
     */
    private int detailType = -1;
    /**
     * -1 means no sign id, and the request then leaves out the singId parameter.
     */
    private int signId = -1;
    private String createDate = "";
    /**
     * Holds the 1-based page last asked for by load-more; onLoading increments it before the
     * request, and a refresh response sets it back to 1.
     */
    private int nowPage = 1;
    private boolean isLoadMore = false;
    private boolean isRefresh = false;
    /**
     * Set when a response had no records and cleared by a failure; while it is true, tapping the
     * tips text does nothing.
     */
    private boolean isNoRecord = false;

    ImageButton ibtnNavigationBarLeft;
    TextView tvNavigationTitle;
    RefreshableListView lvSportDetail;
    TextView tvSportRecordTips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_detail);
        ButterKnife.bind(this);
        if (getIntent().getExtras() != null) {
            detailType = getIntent().getExtras().getInt("motion_type");
            signId = getIntent().getExtras().getInt("sign_type", -1);
            createDate = getIntent().getExtras().getString("create_date");
        }
        Log.e("TAG", "" + detailType);
        // Type codes 1 to 4 pick the title; any other value leaves the layout's title text
        // unchanged.
        setIncludeTitle(detailType);
        initView();
    }

    public void setIncludeTitle(int type) {
        switch (type) {
            case 1:
                tvNavigationTitle.setText(getText(R.string.str_walk_record));
                break;
            case 2:
                tvNavigationTitle.setText(getText(R.string.str_running_record));
                break;
            case 3:
                tvNavigationTitle.setText(getText(R.string.str_ridding_record));
                break;
            case 4:
                tvNavigationTitle.setText(getText(R.string.str_anaerobic_record));
                break;
        }
        tvSportRecordTips.setVisibility(View.GONE);
    }

    private void initView() {
        sprotDetailInfoModels = new ArrayList<>();
        sportDetailAdapter = new SportDetailAdapter(this, sprotDetailInfoModels, detailType);
        lvSportDetail.setEnables(true, true);
        lvSportDetail.setAdapter(sportDetailAdapter);
        lvSportDetail.setOnItemClickListener(this);
        lvSportDetail.setOnRefreshListener(this);
        // Marks the first request as a refresh so its response replaces the empty list instead of
        // being appended to it.
        isRefresh = true;
        doRequestSportDetail(nowPage);
    }

    private void doRequestSportDetail(int page) {
        // The list is made visible before the login check, so with no login it stays visible and
        // no request is sent.
        lvSportDetail.setVisibility(View.VISIBLE);
        tvSportRecordTips.setVisibility(View.GONE);
        HashMap<String, String> param = new HashMap<>();
        if (ApplicationEx.getInstance().getLogin() == null) {
            return;
        }
        param.put("userId", ApplicationEx.getInstance().getLogin().getUser().getUserId());
        // An empty date falls back to the current time in milliseconds, sent as a decimal string.
        if (StringUtils.isEmpty(createDate)) {
            param.put("createDate", String.valueOf(System.currentTimeMillis()));
        } else {
            param.put("createDate", createDate);
        }
        param.put("motionType", String.valueOf(detailType));
        if (signId != -1) {
            param.put("singId", String.valueOf(signId));
        }
        param.put("page", String.valueOf(page));
        // This 10 is the page size that onSuccess compares against to decide whether more pages
        // may follow.
        param.put("pageSize", String.valueOf(10));
        // 4134 is the request code onSuccess checks to pick out this response.
        MobApi.getHistoryRecord(param, 4134, this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_navigation_bar_left:
                this.finish();
                break;
            case R.id.tv_sport_record_tips:
                if (isNoRecord) {
                    return;
                }
                onRefreshing();
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter index is position minus one, so list position 1 maps to the first record;
        // positions beyond the record count are ignored.
        if (position > sprotDetailInfoModels.size()) {
            return;
        }
        SportDetailInfoModel sportDetailModel = (SportDetailInfoModel) sportDetailAdapter.getItem(position - 1);
        if (sportDetailModel != null) {
            // Only records of type E with model 3500 open the elliptical result screen, which gets
            // the whole record and is told not to upload it.
            if (!StringUtils.isEmpty(sportDetailModel.getType())&&sportDetailModel.getType().equals("E")&&sportDetailModel.getModel().equals("3500")) {
                Intent  intent=new Intent(SportDetailActivity.this, EllipticalResultActivity.class);
                intent.putExtra("isUploadData",false);
                intent.putExtra("ellipticalData",sportDetailModel);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, HistoryDetailActivity.class);
                intent.putExtra("sportId", sportDetailModel.getId());
                // Machine ids 20, 21 and 22 are flagged as outdoor sport for the detail screen;
                // every other id is not.
                if (sportDetailModel.getMachineId() == 20 || sportDetailModel.getMachineId() == 21
                        || sportDetailModel.getMachineId() == 22)
                    intent.putExtra("is_outdoor_sport", true);
                else
                    intent.putExtra("is_outdoor_sport", false);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onRefreshing() {
        // Asks for page 1 without touching nowPage; the response handler resets nowPage to 1.
        isRefresh = true;
        isLoadMore = false;
        doRequestSportDetail(1);
    }

    @Override
    public void onLoading() {
        // Example: after a first page of 10 rows, nowPage goes to 2 and page 2 is requested; if it
        // brings 5 rows, the list then holds 15.
        nowPage++;
        isLoadMore = true;
        isRefresh = false;
        doRequestSportDetail(nowPage);
    }

    @Override
    public void onSuccess(int requestCode, Object result) {
        if (result == null) {
            return;
        } else if (requestCode == 4134) {
            RecordInfoModel recordInfoModel = (RecordInfoModel) result;
            // A missing or empty page during load-more only means the end was reached: the second
            // setEnables flag is cleared and the rows already shown stay on screen.
            if (recordInfoModel.getHistoryList() == null || recordInfoModel.getHistoryList().size() == 0) {
                if (isLoadMore) {
                    lvSportDetail.setEnables(true, false);
                    lvSportDetail.onRefreshComplete();
                    return;
                }
                // Otherwise there are no records at all, so the tips text replaces the list. A
                // null list also clears the adapter's rows and stops here. An empty list falls
                // through to the refresh step below, which swaps in that empty list.
                isNoRecord = true;
                tvSportRecordTips.setVisibility(View.VISIBLE);
                tvSportRecordTips.setText(R.string.str_no_sport_record_tips);
                lvSportDetail.setVisibility(View.GONE);
                if (recordInfoModel.getHistoryList() == null) {
                    sprotDetailInfoModels.clear();
                    sportDetailAdapter.notifyDataSetChanged();
                    lvSportDetail.onRefreshComplete();
                    return;
                }
            }
            // Fewer than 10 rows marks the last page, so the second setEnables flag is cleared; a
            // full page keeps it set for another load. Example: 10 rows keep it on, 7 rows turn it
            // off.
            if (isLoadMore) {
                if (recordInfoModel.getHistoryList().size() < 10) {
                    lvSportDetail.setEnables(true, false);
                } else {
                    lvSportDetail.setEnables(true, true);
                }
                sprotDetailInfoModels.addAll(recordInfoModel.getHistoryList());
            }
            // The old list is cleared and the adapter invalidated before the field is pointed at
            // the response's own list, so later load-more pages are appended to that list.
            if (isRefresh) {
                sprotDetailInfoModels.clear();
                sportDetailAdapter.notifyDataSetInvalidated();
                sprotDetailInfoModels = recordInfoModel.getHistoryList();
                nowPage = 1;
                if (sprotDetailInfoModels.size() < 10) {
                    lvSportDetail.setEnables(true, false);
                } else {
                    lvSportDetail.setEnables(true, true);
                }
            }
            // This hand-off is needed because a refresh replaced the field with a new list object
            // that the adapter does not yet hold.
            sportDetailAdapter.setSportDetailList(sprotDetailInfoModels);
            sportDetailAdapter.notifyDataSetChanged();
            lvSportDetail.onRefreshComplete();
        }
    }

    @Override
    public void onSuccessList(int requestCode, List list) {

    }

    @Override
    public void onFail(int requestCode, String message) {
        // A failure with an empty message changes nothing on screen, including the list's
        // refreshing state.
        if (StringUtils.isEmpty(message)) {
            return;
        }
        // Clearing isNoRecord lets a tap on the tips text retry through onRefreshing.
        isNoRecord = false;
        tvSportRecordTips.setVisibility(View.VISIBLE);
        lvSportDetail.setVisibility(View.GONE);
        tvSportRecordTips.setText(R.string.str_weight_record_network_not_smooth);
        lvSportDetail.onRefreshComplete();
        ToastUtil.show(this, message);
    }
}
