/*
 * Holds the state of the menstrual-period screen. loadPeriodDetail turns the server's cycle length
 * and period length into strings and publishes the scheme list. savePeriodRecord and
 * addPeriodRecord post a record and fire the inherited successEvent when it is accepted.
 * startQuestion and nextPeriodHint start with fixed prompt texts that the view can show before any
 * data arrives.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.bean.MenstrualPeriodDetailBean;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;

import java.util.ArrayList;

public class MenstrualPeriodRecordViewModel extends MvvmBaseViewModel {
    public MutableLiveData<String> periodDays=new MutableLiveData<>();
    public MutableLiveData<String> menstrualCycle=new MutableLiveData<>();
    public MutableLiveData<String> startQuestion=new MutableLiveData<>("经期开始了吗？");
    public MutableLiveData<String> nextPeriodHint=new MutableLiveData<>("距离下次经期");
    public MutableLiveData<Boolean> periodStarted=new MutableLiveData<>();
    public MutableLiveData<ArrayList<MenstrualPeriodDetailBean.SchemeBean>> schemes=new MutableLiveData<>();
    /**
     * Sends type as a string (state 2 becomes "2") along with both start and end dates; a failure
     * is ignored and fires no event.
     */
    public void savePeriodRecord(int state,String start,String end){
        JSONObject json = new JSONObject();
        json.put("type",""+state);
        json.put("startDate",start);
        json.put("endDate",end);
        ApiRequest.saveMenstrualPeriodRecord(json, new RequestCallback() {

            @Override
            public void onSuccess(int pageCode, Object data) {
                successEvent.call();
            }

            @Override
            public void onFail(int pageCode, String errorMsg) {
            }
        });
    }
    public void loadPeriodDetail(String date){
        ApiRequest.getMenstrualPeriodDetail(date, new RequestCallback() {

            @Override
            public void onSuccess(int pageCode, Object data) {
                MenstrualPeriodDetailBean bean = (MenstrualPeriodDetailBean) data;
                if (bean!=null){
                    // The numbers become display strings by concatenation, so a cycle of 28 is
                    // published as "28".
                    menstrualCycle.setValue(""+bean.menstrualCycle);
                    periodDays.setValue(""+bean.days);
                    // A null bean leaves all three fields at their previous values.
                    schemes.setValue(bean.list);
                }
            }

            @Override
            public void onFail(int pageCode, String errorMsg) {
                // Only a detail-load failure fires failEvent in this class.
                failEvent.call();
            }
        });
    }
    /**
     * Unlike savePeriodRecord, this sends type as a number, has no end date, and goes to the
     * update endpoint; a failure is ignored.
     */
    public void addPeriodRecord(int type,String start){
        JSONObject json = new JSONObject();
        json.put("type",type);
        json.put("startDate",start);
        ApiRequest.updateMenstrualPeriodRecord(json, new RequestCallback() {

            @Override
            public void onSuccess(int pageCode,Object data) {
                successEvent.call();
            }

            @Override
            public void onFail(int pageCode, String errorMsg) {
            }
        });
    }
}
