/*
 * Loads a paged list of sport records and turns each page into month-header and record rows. It
 * also fetches a single record's detail and per-type statistics into their own fields.
 * loadSportRecords reads isRefresh to choose between page 1 and the next page, then passes the
 * result to bindRecordItems. bindRecordItems stores the month of the page's last record in
 * lastRecordDate, so the following page continues under that month without repeating its header.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.WeightLossRecordItem;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.bean.sportRecord.SportRecordListInfo;
import com.telvaro.paobu.bean.statisticInfo.StatisticDataBean;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;
import com.telvaro.paobu.utils.ListUtils;
import com.telvaro.util.StringUtils;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SportRecordListViewModel extends MvvmBaseViewModel {

    public MutableLiveData<List<WeightLossRecordItem>> recordItems = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRefresh = new MutableLiveData<>();

    public MutableLiveData<StatisticDataBean> statistics = new MutableLiveData<>();
    public MutableLiveData<SportRecordBean> sportRecord = new MutableLiveData<>();

    /**
     * Month label of the last record bound so far; it is cleared on refresh and read when the next
     * page is bound.
     */
    private String lastRecordDate = null;

    public void loadSportRecord(final String recordId) {
        ApiRequest.getSportRecordDetail(SHUAApplication.getInstance(), recordId, 0, new RequestCallback() {

            @Override
            public void onSuccess(int pageCode, Object data) {
                sportRecord.setValue((SportRecordBean) data);
            }

            @Override
            public void onFail(int pageCode, String errorMsg) {
                failEvent.call();
            }
        });
    }

    /**
     * The caller sets isRefresh beforehand; a null or false value means fetch the next page.
     */
    public void loadSportRecords(final String sportType) {
        // The page size is forced to 20 here, so the full-page check below compares against 20.
        pageSize = 20;
        if (Boolean.TRUE.equals(isRefresh.getValue())) {
            pageNo = 1;
            lastRecordDate = null;
        } else {
            pageNo = pageNo + 1;
        }
        HashMap<String, String> params = new HashMap<>();
        // An empty sportType is left out, so the request is not filtered by type.
        if (!StringUtils.isEmpty(sportType)) {
            params.put("sportType", sportType);
        }
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        ApiRequest.getSportRecordList(SHUAApplication.getInstance(), params, 0, new RequestCallback() {

            @Override
            public void onSuccess(int pageCode, Object data) {
                List<SportRecordListInfo.SportRecordInfo> list = ((SportRecordListInfo) data).getSportRecordList();
                // A page of exactly 20 means there may be more; fewer means the end.
                hasMore.setValue(list.size() == pageSize);
                // Page 1 is treated as a refresh, so its first month always gets a header.
                bindRecordItems(pageNo == 1, lastRecordDate, list);
            }

            @Override
            public void onFail(int pageCode, String errorMsg) {
                // Undoes the advance, but never below page 1, so a retry requests the same page.
                if (pageNo > 1) {
                    pageNo = pageNo - 1;
                }
                failEvent.call();
            }
        });
    }

    public void loadSportStatistics(String sportType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("sportType", sportType);
        ApiRequest.getSportStatistics(SHUAApplication.getInstance(), params, 0, new RequestCallback() {

            @Override
            public void onSuccess(int pageCode, Object data) {
                statistics.setValue((StatisticDataBean) data);
            }

            @Override
            public void onFail(int pageCode, String errorMsg) {
                failEvent.call();
            }
        });
    }

    // Groups records under month headers: item type 1 is a month header, type 2 a record
    public void bindRecordItems(boolean isRefresh, String lastRecordDate, List<SportRecordListInfo.SportRecordInfo> list) {
        // Months are not zero-padded, so March is formatted as 3, not 03, in the header text.
        Format format = new SimpleDateFormat("yyyy年M月");
        if (ListUtils.isEmpty(list)) {
            // An empty page publishes an empty list and keeps lastRecordDate, so a later page
            // still continues from the earlier month.
            recordItems.setValue(new ArrayList<WeightLossRecordItem>());
        } else {
            List<WeightLossRecordItem> temp = new ArrayList<>();
            String lastDate;
            if (isRefresh) {
                // Starting with the first record's month means the loop's first record matches
                // lastDate and does not add a second header.
                lastDate = format.format(list.get(0).getCreateTime());
                temp.add(new WeightLossRecordItem(1, lastDate));
            } else {
                // When this matches the first record's month, no header is added at the top of the
                // page.
                lastDate = lastRecordDate;
            }
            for (SportRecordListInfo.SportRecordInfo info : list) {
                String currentDate = format.format(info.getCreateTime());
                // Months A, A, B give header A, record, record, header B, record.
                if (currentDate.equals(lastDate)) {
                    temp.add(new WeightLossRecordItem(2, info));
                } else {
                    temp.add(new WeightLossRecordItem(1, currentDate));
                    temp.add(new WeightLossRecordItem(2, info));
                    lastDate = currentDate;
                }
            }
            // The last record's month is saved for the next page.
            this.lastRecordDate = format.format(list.get(list.size() - 1).getCreateTime());
            recordItems.setValue(temp);
        }
    }

}
