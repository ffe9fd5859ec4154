/*
 * Fetches sport statistics into two fields. loadStatByType tags the result with the requested type
 * so observers know which type the StatBean belongs to. loadSportRecordStats clamps the requested
 * range to run from no earlier than account creation to no later than now, then publishes the
 * per-record list. Failures are ignored in both methods, and each field keeps its previous value.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.StatBean;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.bean.statisticInfo.SportRecordStatisListInfo;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;
import com.telvaro.paobu.utils.DateUtils;

import java.util.List;

public class SportStatViewModel extends MvvmBaseViewModel {

    public MutableLiveData<StatBean> stat = new MutableLiveData<>();
    public MutableLiveData<List<SportRecordStatisListInfo.SportRecordStatBean>> records = new MutableLiveData<>();

    /**
     * type is final so the anonymous callback can copy it onto the result.
     */
    public void loadStatByType(final int type, String startTime, String endTime) {
        ApiRequest.getSportStat(type, startTime, endTime, new RequestCallback() {

            @Override
            public void onSuccess(int pageCode, Object data) {
                StatBean bean = (StatBean) data;
                bean.curType = type;
                stat.setValue(bean);
            }

            @Override
            public void onFail(int pageCode, String errorMsg) {

            }
        });
    }

    public void loadSportRecordStats(int type, long startTime, long endTime) {
        // A range ending in the future is cut off at the current time.
        if (endTime > DateUtils.getCurrentTime()) {
            endTime = DateUtils.getCurrentTime();
        }
        // Without a user or a creation time, the requested start is used unchanged.
        long st = startTime;
        // Statistics never start before the account was created
        if (SHUAApplication.getUserInfo() != null && !TextUtils.isEmpty(SHUAApplication.getUserInfo().getCreateTime())) {
            // A start earlier than the parsed creation time is raised to the creation time; a
            // later start is kept.
            st = Math.max(startTime, DateUtils.parseToMillis(SHUAApplication.getUserInfo().
                    getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        // Both bounds are sent as millisecond strings built by concatenation.
        ApiRequest.getSportRecordStatList(type, "" + st, "" + endTime, new RequestCallback() {

            @Override
            public void onSuccess(int pageCode, Object data) {
                CommonListBean bean = (CommonListBean) data;
                records.setValue(bean.list);
            }

            @Override
            public void onFail(int pageCode, String errorMsg) {

            }
        });
    }
}
