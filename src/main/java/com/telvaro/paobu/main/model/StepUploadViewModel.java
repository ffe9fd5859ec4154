/*
 * Uploads the step count stored on the device for today or for yesterday to the server.
 * uploadSteps reads that day's record from StepDatabase and stops when there are no steps.
 * Otherwise it sends the count with two timestamps and ignores the response.
 */
package com.telvaro.paobu.main.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.share.common.utils.ContextUtils2;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.StepEntity;
import com.telvaro.paobu.bean.home.MenuBean;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.stepModule.DateFormatUtils;
import com.telvaro.paobu.utils.CommonUtils2;

import app.step.db.StepDatabase;

import java.util.HashMap;
import java.util.List;

public class StepUploadViewModel extends ViewModel {

    private MutableLiveData<List<MenuBean>> menuLiveData = new MutableLiveData<>();
    /**
     * Fetched when the view model is created; uploadSteps fetches it again if it is null.
     */
    private StepDatabase stepRepository = StepDatabase.getInstance(ContextUtils2.getContext());

    /**
     * Returns yesterday's date as yyyy-MM-dd, the same format used to look up today's record.
     */
    private String getDateString() {
        return DateFormatUtils.formatYesterday("yyyy-MM-dd");

    }

    public MutableLiveData<List<MenuBean>> getMenus() {
        return menuLiveData;
    }

    /**
     * 把本地记录的步数上传到服务器
     */
    public void uploadSteps(boolean isToday) {
        if (stepRepository == null) {
            stepRepository = StepDatabase.getInstance(ContextUtils2.getContext());
        }
        StepEntity stepEntity = null;
        // For today both timestamps equal the current time; for yesterday the start is 86,400,000
        // ms, that is 24 hours, earlier.
        long endTimeMillis = System.currentTimeMillis();
        long startTimeMillis;
        if (isToday) {
            stepEntity = stepRepository.getStep(DateFormatUtils.formatToday("yyyy-MM-dd"));
            startTimeMillis = endTimeMillis;
        } else {
            startTimeMillis = endTimeMillis - 86400000;
            stepEntity = stepRepository.getStep(getDateString());
        }

        int steps = 0;
        if (stepEntity != null && !CommonUtils2.isNullOrEmpty(stepEntity.getSteps())) {
            // A step string that is not a whole number makes Integer.valueOf throw
            // NumberFormatException.
            steps = Integer.valueOf(stepEntity.getSteps()).intValue();
        }

        // No record, an empty value or a count below 1 means nothing is sent.
        if (steps < 1) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        // Values are sent as strings: createDate carries the current time and endDate the computed
        // start time.
        map.put("pedstep", steps + "");
        map.put("createDate", endTimeMillis + "");
        map.put("endDate", startTimeMillis + "");


        ApiCalls.getLoginInfo2(SHUAApplication.loadUserToken(), map, 1, new ResultListener() {
            @Override
            public void onSuccess(int what, Object result) {

            }

            @Override
            public void onFail(int what, String result) {

            }

            @Override
            public void onSuccessList(int what, List results) {

            }
        });

    }
}
