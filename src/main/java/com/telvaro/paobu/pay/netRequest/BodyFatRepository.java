package com.telvaro.paobu.pay.netRequest;

import com.alibaba.fastjson.JSONObject;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.bodyFat.BodyFatRecord;
import com.telvaro.paobu.bean.bodyFat.BodyFatRecordList;
import com.telvaro.paobu.bean.bodyFat.BodyFatTrendData;
import com.telvaro.paobu.bean.bodyFat.BodyRecordDateList;
import com.telvaro.paobu.databinding.livedata.StateLiveData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 体脂秤数据请求：记录日期、记录列表、删除、趋势和保存测量结果。每个请求把结果写入自己的
 * LiveData，页面通过对应的getter观察。
 */
public class BodyFatRepository {

    private final StateLiveData<ApiResult<MobBaseEntity<BodyRecordDateList>>> recordDatesResult = new StateLiveData<>();
    private final StateLiveData<ApiResult<MobBaseEntity<BodyFatRecordList>>> recordListResult = new StateLiveData<>();
    private final StateLiveData<ApiResult<MobBaseEntity<Object>>> deleteResult = new StateLiveData<>();
    private final StateLiveData<ApiResult<MobBaseEntity<BodyFatTrendData>>> trendData = new StateLiveData<>();
    private final StateLiveData<ApiResult<MobBaseEntity<BodyFatRecord>>> bodyFatRecordLiveData = new StateLiveData<>();

    /**
     * 查询有测量记录的日期（startTime到endTime）
     */
    public void queryRecordDates(String startTime, String endTime) {
        Map<String, String> params = new HashMap<>();
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        ServiceRequest.getInstance().getBodyRecordDates(SHUAApplication.loadUserToken(), params, recordDatesResult::setValue);
    }

    /**
     * 查询某一天的测量记录
     */
    public void queryRecordList(String date, int pageNo, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("startTime", date);
        params.put("endTime", date);
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        ServiceRequest.getInstance().getBodyFatRecords(SHUAApplication.loadUserToken(), params, recordListResult::setValue);
    }

    /**
     * 批量删除测量记录
     */
    public void deleteRecords(List<Integer> ids) {
        ServiceRequest.getInstance().deleteByIds(SHUAApplication.loadUserToken(), ids, deleteResult::setValue);
    }

    /**
     * 体脂趋势（startTime到endTime）
     */
    public void loadTrendData(String startTime, String endTime) {
        ServiceRequest.getInstance().getBodyFatTrend(SHUAApplication.loadUserToken(), startTime, endTime, trendData::setValue);
    }

    /**
     * 保存一次测量结果，返回本次和上一次的记录
     */
    public void saveBodyFatData(JSONObject data) {
        ServiceRequest.getInstance().saveBodyFatRecord(SHUAApplication.loadUserToken(), data, bodyFatRecordLiveData::setValue);
    }

    public StateLiveData<ApiResult<MobBaseEntity<BodyRecordDateList>>> getRecordDatesResult() {
        return recordDatesResult;
    }

    public StateLiveData<ApiResult<MobBaseEntity<BodyFatRecordList>>> getRecordListResult() {
        return recordListResult;
    }

    public StateLiveData<ApiResult<MobBaseEntity<Object>>> getDeleteResult() {
        return deleteResult;
    }

    public StateLiveData<ApiResult<MobBaseEntity<BodyFatTrendData>>> getTrendData() {
        return trendData;
    }

    public StateLiveData<ApiResult<MobBaseEntity<BodyFatRecord>>> getBodyFatRecordLiveData() {
        return bodyFatRecordLiveData;
    }
}
