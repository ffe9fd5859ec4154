/*
 * Holds the state of a marathon run detail screen and the user-profile fields edited alongside it.
 * loadRunDetail publishes the fetched bean in detailLiveData. toggleCollect flips the collected
 * state through one of two ServiceRequest calls, chosen by the current value. saveUserProfile
 * sends weight, birthday and resting heart rate from the text LiveData to the server. Failures of
 * the ApiCalls requests are ignored.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MarathonRunDetailBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.event.UpdateUserInfoEvent;
import com.telvaro.paobu.pay.netRequest.ServiceRequest;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class MarathonRunDetailViewModel extends MvvmBaseViewModel {


    public MutableLiveData<String> modeText = new MutableLiveData<>("自由模式"),
            goalText = new MutableLiveData<>(""),
            birthdayText = new MutableLiveData<>(""),
    weightText = new MutableLiveData<>(""),
    restHeartRateText = new MutableLiveData<>(""),
            remarkText = new MutableLiveData<>("" ),
            titleText = new MutableLiveData<>("");


    /**
     * upperRatio and lowerRatio start at 0.6 and 0.5 and are not changed anywhere in this class.
     */
    public final MutableLiveData<Float> upperRatio = new MutableLiveData<>(0.6f);
    public final MutableLiveData<Float> lowerRatio  = new MutableLiveData<>(0.5f);

    public MutableLiveData<Integer> stepCount = new MutableLiveData<>(4500);


    public MutableLiveData<MarathonRunDetailBean> detailLiveData = new MutableLiveData<>();

    // Collect / favorite state of the run.
    public final MutableLiveData<Boolean> collectedState = new MutableLiveData<>();

    /**
     * collectedState starts null, which counts as not collected: the first toggle calls
     * submitRequest and ends with true; when it is TRUE, postSubmission runs and ends with false.
     */
    public void toggleCollect( String id ){
        HashMap<String,String> map = new HashMap<>();
        map.put("collectType","MARATHON_RUN");
        map.put("collectId",id);
        if( Boolean.TRUE.equals(collectedState.getValue()) ){
            ServiceRequest.getInstance().postSubmission(SHUAApplication.loadUserToken(), map, this::markUncollected);
        }else{
            ServiceRequest.getInstance().submitRequest(SHUAApplication.loadUserToken(), map, this::markCollected);
        }
    }

    public void loadRunDetail(int id, int type) {
        ApiCalls.getMarathonRunDetail(id, type, new ResultListener() {
            @Override
            public void onSuccess(int msgId, Object result) {
                MarathonRunDetailBean bean = (MarathonRunDetailBean) result;
                detailLiveData.setValue(bean);
            }

            @Override
            public void onFail(int msgId, String error) {
            }
        });

    }

    /**
     * Both callbacks set collectedState according to which request was sent, without reading the
     * ApiResult contents.
     */
    private void markCollected(ApiResult apiResult) {
        collectedState.setValue(true);
    }

    private void markUncollected(ApiResult apiResult) {
        collectedState.setValue(false);
    }


    //接口 修改用户信息
    public void saveUserProfile(){
        // userId comes from SHUAApplication.getUserInfo, and weight and birthday are sent as the
        // raw LiveData strings.
        JSONObject params = new JSONObject();
        params.put("userId", SHUAApplication.getUserInfo().getId());
        params.put("weight", weightText.getValue());
        params.put("birthday", birthdayText.getValue());
        int x = 0;
        // Resting heart rate is sent only when it parses to a non-zero int: "62" sends 62, while
        // "", null or "abc" fail to parse, become 0, and the key is left out.
        try { x = Integer.parseInt(restHeartRateText.getValue()); } catch (Exception e) { x=0; }
        if (x != 0) params.put("restHeartRate", x);

        ApiCalls.updateUserInfo(SHUAApplication.loadUserToken(), params, 0, new ResultListener() {
            @Override
            public void onSuccess(int msgId, Object result) {
                UserInfoBean r = (UserInfoBean) result;
                // The returned user replaces the application's copy before UpdateUserInfoEvent is
                // posted on the default EventBus, so subscribers read the new profile.
                SHUAApplication.getInstance().setUserInfo(r.getUser());
                EventBus.getDefault().post(new UpdateUserInfoEvent());
            }

            @Override
            public void onFail(int msgId, String error) {
            }
        });

    }

    // The band-connect layout's names for the texts the detail screen sets: goalText holds the age,
    // remarkText the sport time and titleText the target heart-rate zone.
    public final MutableLiveData<String> age = goalText;
    /**
     * These aliases share the same LiveData objects and, because field initializers run in order,
     * must stay below the fields they name.
     */
    public final MutableLiveData<String> weight = weightText;
    public final MutableLiveData<String> restHeartRate = restHeartRateText;
    public final MutableLiveData<String> defaultHeartRateTarget = titleText;
    public final MutableLiveData<String> sportTimeStr = remarkText;
}
