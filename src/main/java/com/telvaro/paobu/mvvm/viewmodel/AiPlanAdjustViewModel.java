/*
 * Sends AI training-plan changes to the server: modifying a plan, requesting leave on the AI or
 * marathon plan, and exiting. It reports outcomes by toast and through finishEvent or reportId.
 * Each method is one asynchronous request whose callback decides whether the screen is told to
 * finish.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.databinding.livedata.SingleLiveEvent;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.train.TrainPlanListBean;
import com.telvaro.paobu.bean.train.TrainReportBean;
import com.telvaro.paobu.databinding.livedata.DataBindingLiveData;
import com.telvaro.paobu.event.TrainMainPageRefresh;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;

import org.greenrobot.eventbus.EventBus;

public class AiPlanAdjustViewModel extends MvvmBaseViewModel {
    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    public MutableLiveData<Integer> reportId = new SingleLiveEvent<>();
    public MutableLiveData<TrainPlanListBean> trainPlan = new DataBindingLiveData<>();

    /**
     * finishEvent fires on both success and failure, so the screen is told to finish whatever the
     * outcome; a failure toast shows the server message.
     */
    public void modifyPlan(int type, String date) {
        ApiRequest.modifyAiPlan(type, date, new RequestCallback() {
            @Override
            public void onFail(int what, String result) {
                ToastUtils.showShortText(result);
                finishEvent.call();
            }

            @Override
            public void onSuccess(int what, Object result) {
                ToastUtils.showShortText("修改成功");
                finishEvent.call();
            }
        });
    }

    public void requestLeave(boolean isMarathon, String leaveReason, String date, int leaveDay) {
        // Marathon plans go through a separate request built from a JSON body, with no token
        // argument.
        if (isMarathon) {
            requestMarathonLeave(leaveReason, date, leaveDay);
            return;
        }
        // finishEvent fires only on success, which closes the screen; a failure shows its message
        // and leaves the screen open to try again.
        ApiRequest.requestAiPlanLeave(SHUAApplication.getToken(), leaveReason, date, leaveDay, new RequestCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                ToastUtils.showShortText("请假成功");
                finishEvent.call();
            }

            @Override
            public void onFail(int what, String result) {
                ToastUtils.showShortText(result);
            }
        });
    }

    /**
     * Builds the body by hand with leaveDay as a string, so 3 is sent as "3"; success and failure
     * are handled as in the AI-plan path of requestLeave.
     */
    public void requestMarathonLeave(String leaveReason, String date, int leaveDay) {
        JSONObject object = new JSONObject();
        object.put("leaveReason", leaveReason);
        object.put("date", date);
        object.put("leaveDay", "" + leaveDay);
        ApiRequest.requestMarathonLeave(object, new RequestCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                ToastUtils.showShortText("请假成功");
                finishEvent.call();
            }

            @Override
            public void onFail(int what, String result) {
                ToastUtils.showShortText(result);
            }
        });
    }

    /**
     * On success posts TrainMainPageRefresh so the main training page can reload, then publishes
     * the report id of the exited plan.
     */
    public void exitPlan() {
        ApiRequest.exitAiPlan(SHUAApplication.getToken(), new RequestCallback() {
            @Override
            public void onFail(int what, String result) {
                ToastUtils.showShortText(result);
            }

            @Override
            public void onSuccess(int what, Object result) {
                EventBus.getDefault().post(new TrainMainPageRefresh());
                ToastUtils.showShortText("退出成功");
                // The success result is cast to TrainReportBean and only its reportId is used.
                TrainReportBean bean = (TrainReportBean) result;
                reportId.setValue(bean.reportId);
            }
        });

    }
}
