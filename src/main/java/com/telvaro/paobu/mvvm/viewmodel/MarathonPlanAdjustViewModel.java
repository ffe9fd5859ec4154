/*
 * Drives marathon-plan adjustment: confirming plan changes, switching single days between rest and
 * training, loading the training calendar and sport days, and exiting the plan. Each method sends
 * one asynchronous request and publishes its result to a LiveData field or event. confirmPlan,
 * changeDayType and loadCalendar ignore failures, while loadSportDays and exitPlan toast the
 * server message.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.databinding.livedata.SingleLiveEvent;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.bean.train.AiTrainCalendarBean;
import com.telvaro.paobu.bean.train.AiTrainDayBean;
import com.telvaro.paobu.bean.train.ExitPlanBean;
import com.telvaro.paobu.bean.train.SportDayBean;
import com.telvaro.paobu.bean.train.TrainPlanListBean;
import com.telvaro.paobu.bean.train.UserTrainPlanResponseBean;
import com.telvaro.paobu.databinding.livedata.DataBindingLiveData;
import com.telvaro.paobu.event.TrainMainPageRefresh;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MarathonPlanAdjustViewModel extends MvvmBaseViewModel {
    public SingleLiveEvent<Void> doneEvent = new SingleLiveEvent<>();
    public MutableLiveData<ExitPlanBean> exitPlanResult = new SingleLiveEvent<>();
    public MutableLiveData<TrainPlanListBean> planList = new DataBindingLiveData<>();
    /**
     * Set by loadSportDays only when the response bean is non-null.
     */
    public MutableLiveData<List<SportDayBean>> sportDays = new DataBindingLiveData<>();
    /**
     * Filled from the calendar response by loadCalendar.
     */
    public SingleLiveEvent<String> reminderTime = new SingleLiveEvent<>();
    /**
     * Calendar day list set by loadCalendar.
     */
    public MutableLiveData<List<AiTrainDayBean>> trainDays = new MutableLiveData<>();

    /**
     * Signals success through the inherited successEvent; a failed update does nothing, so
     * observers get no signal.
     */
    public void confirmPlan(JSONObject object) {
        ApiRequest.updateMarathonPlan(object, new RequestCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                successEvent.call();
            }

            @Override
            public void onFail(int what, String result) {

            }
        });
    }

    /**
     * Sends type REST when isRest is true and TRAIN otherwise, together with the given date;
     * success fires doneEvent.
     */
    public void changeDayType(boolean isRest, String date) {
        JSONObject object = new JSONObject();
        object.put("type", isRest ? "REST" : "TRAIN");
        object.put("date", date);
        ApiRequest.changeMarathonDayType(object, new RequestCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                doneEvent.call();
            }

            @Override
            public void onFail(int what, String result) {

            }
        });
    }

    public void loadCalendar() {
        ApiRequest.getAiTrainCalendar(null, null, new RequestCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                MobBaseEntity<UserTrainPlanResponseBean> t = new MobBaseEntity<>();
                t.setData(new UserTrainPlanResponseBean());
                // The result is cast to AiTrainCalendarBean; its day list and reminder time go to
                // trainDays and then reminderTime.
                AiTrainCalendarBean bean = (AiTrainCalendarBean) result;
                trainDays.setValue(bean.list);
                reminderTime.setValue(bean.reminderTime);
            }

            @Override
            public void onFail(int what, String result) {

            }
        });
    }

    /**
     * A null bean leaves sportDays unchanged; a failure only toasts.
     */
    public void loadSportDays() {
        ApiRequest.getSportDays(new RequestCallback() {
            @Override
            public void onFail(int what, String result) {
                ToastUtils.showShortText(result);
            }

            @Override
            public void onSuccess(int what, Object result) {
                CommonListBean<SportDayBean> bean = (CommonListBean<SportDayBean>) result;
                if (bean != null) {
                    sportDays.setValue(bean.list);
                }
            }
        });
    }

    /**
     * On success posts TrainMainPageRefresh before the toast, then hands the ExitPlanBean to
     * exitPlanResult.
     */
    public void exitPlan() {
        ApiRequest.exitMarathonPlan(new RequestCallback() {
            @Override
            public void onFail(int what, String result) {
                ToastUtils.showShortText(result);
            }

            @Override
            public void onSuccess(int what, Object result) {
                EventBus.getDefault().post(new TrainMainPageRefresh());
                ToastUtils.showShortText("退出成功");
                ExitPlanBean bean = (ExitPlanBean) result;
                exitPlanResult.setValue(bean);
            }
        });


    }
}
