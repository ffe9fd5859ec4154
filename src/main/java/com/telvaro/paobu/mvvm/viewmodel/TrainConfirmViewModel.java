/*
 * Sends training-plan requests, built from a TrainInfoManager or from plain ids, and publishes
 * their results through LiveData. createTrain and submitTrain keep the returned
 * CreateTrainResultBean in currentResult so that publishCurrentResult can re-emit it later. The
 * plan-creating calls emit only an id on planIdLive. refreshUserInfo updates the app-wide user and
 * announces the change on EventBus, and setNotifyTime signals savedEvent once saved. Failures of
 * createTrain, createPlan and previewTrainDay are ignored; the other calls toast the server
 * message.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.SingleMutableLiveData;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.train.CreatePlanResultBean;
import com.telvaro.paobu.bean.train.CreateTrainResultBean;
import com.telvaro.paobu.bean.train.TrainDayBean;
import com.telvaro.paobu.databinding.livedata.SingleLiveEvent;
import com.telvaro.paobu.event.UpdateUserInfoEvent;
import com.telvaro.paobu.manager.TrainInfoManager;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.utils.JsonUtils;

import org.greenrobot.eventbus.EventBus;

public class TrainConfirmViewModel extends MvvmBaseViewModel {

    public MutableLiveData<CreateTrainResultBean> resultLive = new MutableLiveData<CreateTrainResultBean>();
    public MutableLiveData<TrainDayBean> trainDayLive = new MutableLiveData<TrainDayBean>();
    /**
     * Last training result from createTrain or submitTrain; null until one of them succeeds.
     */
    private CreateTrainResultBean currentResult;

    public MutableLiveData<String> bodyShapeLive = new SingleMutableLiveData<String>();
    public MutableLiveData<String> levelLive = new SingleMutableLiveData<String>();
    /**
     * Carries a plan id from either createPlan (data.id) or createUserPlan (data.userPlanId), so
     * observers cannot tell which call produced it.
     */
    public MutableLiveData<Integer> planIdLive = new SingleLiveEvent<Integer>();
    public SingleMutableLiveData<Void> savedEvent = new SingleMutableLiveData<Void>();

    /**
     * Re-emits the cached result, for example to an observer attached after the request finished;
     * does nothing before any success.
     */
    public void publishCurrentResult() {
        if (currentResult == null) {
            return;
        }
        resultLive.setValue(currentResult);
    }

    public void createTrain(int trainId, String trainDay) {
        ApiCalls.createTrainPlan(SHUAApplication.loadUserToken(), trainId, trainDay, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                currentResult = (CreateTrainResultBean) result;
                resultLive.setValue(currentResult);
            }

            @Override
            public void onFail(int what, String msg) {
            }
        });
    }

    public void createPlan(int trainId, String trainDay, boolean isReplace) {
        // Uses the createTrainPlan overload that takes isReplace, and unlike createTrain emits
        // only the new plan's id.
        ApiCalls.createTrainPlan(SHUAApplication.loadUserToken(), trainId, trainDay, isReplace, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                CreatePlanResultBean data = (CreatePlanResultBean) result;
                planIdLive.setValue(data.id);
            }

            @Override
            public void onFail(int what, String msg) {
            }
        });
    }

    public void createUserPlan(TrainInfoManager manager) {
        // The manager is converted to a JSON object with JsonUtils and sent as the request body;
        // submitTrain and previewTrainDay build their bodies the same way.
        JSONObject jsonObject = JsonUtils.beanToJsonObject(manager);
        ApiCalls.createPlanByJson(SHUAApplication.loadUserToken(), jsonObject, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                CreatePlanResultBean data = (CreatePlanResultBean) result;
                planIdLive.setValue(data.userPlanId);
            }

            @Override
            public void onFail(int what, String msg) {
                ToastUtils.showShortText(msg);
            }
        });
    }

    public void submitTrain(TrainInfoManager manager) {
        JSONObject jsonObject = JsonUtils.beanToJsonObject(manager);
        ApiCalls.createTrain(SHUAApplication.loadUserToken(), jsonObject, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                currentResult = (CreateTrainResultBean) result;
                // Body shape and level are emitted before resultLive. A level of 3 becomes "S3".
                bodyShapeLive.setValue(currentResult.getBodyShapeStr());
                levelLive.setValue("S" + currentResult.level);
                resultLive.setValue(currentResult);
            }

            @Override
            public void onFail(int what, String msg) {
                ToastUtils.showShortText(msg);
            }
        });
    }

    public void previewTrainDay(TrainInfoManager manager) {
        JSONObject jsonObject = JsonUtils.beanToJsonObject(manager);
        ApiCalls.fetchTrainDay(SHUAApplication.loadUserToken(), jsonObject, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                trainDayLive.setValue((TrainDayBean) result);
            }

            @Override
            public void onFail(int what, String msg) {
            }
        });
    }

    public void refreshUserInfo() {
        ApiCalls.getUserInfo(SHUAApplication.loadUserToken(), 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                UserInfoBean data = (UserInfoBean) result;
                // The app-wide user is replaced and UpdateUserInfoEvent posted only when both the
                // response and its user are non-null; otherwise a success changes nothing.
                if(data != null && data.getUser()!= null) {
                    SHUAApplication.getInstance().setUserInfo(data.getUser());
                    EventBus.getDefault().post(new UpdateUserInfoEvent());
                }
            }
            @Override
            public void onFail(int what, String msg) {
                ToastUtils.showShortText(msg);
            }
        });
    }

    public void setNotifyTime(int planId, String notifyTime) {
        ApiCalls.setNotifyTime(SHUAApplication.loadUserToken(),planId, notifyTime, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                savedEvent.clearValue();
            }

            @Override
            public void onFail(int what, String msg) {
                ToastUtils.showShortText(msg);
            }
        });
    }

    /**
     * Field initializers run in order and resultLive is already set, so this field is the same
     * LiveData object under a second name, not a copy.
     */
    public final MutableLiveData<CreateTrainResultBean> resultData = resultLive;
}
