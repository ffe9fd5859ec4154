/*
 * Holds body-fat screen state and starts three server calls. Each call passes its reply to its own
 * StateLiveData, which the screen reads through a getter. Each reply is handed to setValue, so it
 * replaces the previous one in that holder. updateRecord and requestZones send the stored user
 * token; loadPrograms sends only an empty JSON body. No method here writes the plain
 * MutableLiveData fields at the top.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.ProgramListBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.bodyFat.BodyFatAnalysis;
import com.telvaro.paobu.bean.bodyFat.BodyFatDetailInfo;
import com.telvaro.paobu.databinding.livedata.StateLiveData;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.pay.netRequest.BodyFatRepository;
import com.telvaro.paobu.pay.netRequest.ServiceRequest;

import java.util.ArrayList;
import java.util.List;

public class BodyFatViewModel extends ViewModel {

    public final MutableLiveData<Integer> position = new MutableLiveData<>();
    public final MutableLiveData<String> statusText = new MutableLiveData<>();
    /**
     * loading and refreshing start at false rather than null.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>(false);
    /**
     * Starts as an empty list rather than null, so getValue() returns a list before any data is
     * written.
     */
    public final MutableLiveData<List<BodyFatDetailInfo>> bodyFatDetails = new MutableLiveData<>(new ArrayList<>());

    public BodyFatRepository bodyFatRepository = new BodyFatRepository();

    /**
     * Only updateRecord writes this. It keeps just the latest reply, so after two quick calls it
     * holds whichever answer arrived last.
     */
    private final StateLiveData<ApiResult<MobBaseEntity<BodyFatAnalysis>>> analysisResult = new StateLiveData<>();

    /**
     * 保存一项体脂指标（id、名称、等级）并取回它的分析，结果写入getAnalysisResult。
     */
    public void updateRecord(int id, String name, String level) {
        // analysisResult::setValue is the callback. LiveData's setValue must run on the main
        // thread, so the request helper has to deliver its reply there.
        ServiceRequest.getInstance().saveBodyFatAnalysis(SHUAApplication.loadUserToken(), id, name, level, analysisResult::setValue);
    }

    public StateLiveData<ApiResult<MobBaseEntity<BodyFatAnalysis>>> getAnalysisResult() {
        return analysisResult;
    }

    private final StateLiveData<ApiResult<MobBaseEntity<UserInfoBean>>> userResult = new StateLiveData<>();
    private final StateLiveData<ApiResult<MobBaseEntity<CommonListBean<ProgramListBean>>>> programResult = new StateLiveData<>();

    /**
     * Saves the user's weight, birthday, sex ("1" woman, "2" man) and resting heart rate, from
     * which the server works out the heart-rate zones; the saved user comes back in userResult.
     */
    public void requestZones(int userId, String weight, String birthday, String sex, int restHeartRate) {
        JSONObject params = new JSONObject();
        // userId goes out as a string and restHeartRate as an int, so the JSON carries one as text
        // and the other as a number.
        params.put("userId", String.valueOf(userId));
        params.put("weight", weight);
        params.put("birthday", birthday);
        params.put("sex", sex);
        params.put("restHeartRate", restHeartRate);
        // The reply replaces userResult's value and is read through userResult().
        ServiceRequest.getInstance().updateUserInfo(SHUAApplication.loadUserToken(), params, userResult::setValue);
    }

    /**
     * 心率跑程序列表，结果写入programResult。
     */
    public void loadPrograms() {
        // Sends an empty JSON object, so no parameters go with this request; the reply lands in
        // programResult.
        ServiceRequest.getInstance().getProgramPage(new JSONObject(), programResult::setValue);
    }

    public StateLiveData<ApiResult<MobBaseEntity<UserInfoBean>>> userResult() {
        return userResult;
    }

    public StateLiveData<ApiResult<MobBaseEntity<CommonListBean<ProgramListBean>>>> programResult() {
        return programResult;
    }
}
