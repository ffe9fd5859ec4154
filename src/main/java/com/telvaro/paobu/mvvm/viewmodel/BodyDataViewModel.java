/*
 * Holds the user's body data for editing: height, weight, resting heart rate and the weight-sync
 * switch, plus derived display texts for BMI and heart rates. loadUserInfo fetches the user from
 * the server, caches it in the application and calls refreshBodyData, which fills every value from
 * the current session user. saveBodyData writes the edited values back into the cached user, sends
 * it to the server, then replaces the cache with the server's answer, posts UpdateUserInfoEvent
 * and refreshes again.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.SingleMutableLiveData;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.event.UpdateUserInfoEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.JsonUtils;

import org.greenrobot.eventbus.EventBus;

public class BodyDataViewModel extends MvvmBaseViewModel {
    public MutableLiveData<Integer> height = new SingleMutableLiveData<>();// 身高
    public MutableLiveData<Float> weight = new SingleMutableLiveData<>();// 体重
    public MutableLiveData<Integer> restHeartRate = new SingleMutableLiveData<>();// 静息心率
    public MutableLiveData<Boolean> weightSync = new SingleMutableLiveData<>();// 体重同步开关
    /**
     * Filled by refreshBodyData with the BMI rounded to one decimal place.
     */
    public MutableLiveData<String> bmi = new SingleMutableLiveData<>();
    /**
     * Holds the maximum heart rate minus the resting rate, not the resting rate itself: age 30 and
     * rest 60 give "130bpm", or "-- bpm" when no resting rate is set.
     */
    public MutableLiveData<String> restHeartRateText = new SingleMutableLiveData<>();
    public MutableLiveData<String> maxHeartRateText = new SingleMutableLiveData<>();
    public MutableLiveData<String> placeholderText = new SingleMutableLiveData<>();
    public MutableLiveData<String> placeholderTextTwo = new SingleMutableLiveData<>();
    /**
     * Without a stored token nothing is requested; failures are ignored and leave the values
     * unchanged.
     */
    public void loadUserInfo() {
        if (TextUtils.isEmpty(SHUAApplication.loadUserToken())) {
            return;
        }
        ApiCalls.getUserInfo(SHUAApplication.loadUserToken(), 0, new ResultListener() {

            @Override
            public void onSuccess(int what, Object object) {
                UserInfoBean userInfoBean = (UserInfoBean) object;
                SHUAApplication.getInstance().setUserInfo(userInfoBean.getUser());
                refreshBodyData();
            }

            @Override
            public void onFail(int what, String message) {

            }

        });
    }

    /**
     * 刷新UI界面的体脂数据
     */
    public void refreshBodyData() {
        // With no current user nothing is set, and every value keeps what it held before.
        UserInfoBean.UserInfo userInfo = UserSessionHelper.getCurrentUser();
        if (userInfo != null) {
            int age = userInfo.getAge();
            height.setValue(userInfo.getHeight());
            weight.setValue(userInfo.getWeight());
            // BMI is worked out by the helper from the stored weight and height, then formatted to
            // one decimal place.
            double curBmi = UserSessionHelper.calculateBmi(userInfo.getWeight(), userInfo.getHeight());
            bmi.setValue(MathUtils.doubleScaleStr(1, curBmi));
            // Maximum heart rate is 220 minus age, so age 30 gives "190 bpm".
            int maxHR = 220 - age;
            maxHeartRateText.setValue(String.valueOf(maxHR) + " bpm");
            // A missing rate and a rate of 0 both count as not set; restHeartRate becomes 0, so a
            // later save sends 0 rather than null.
            if (userInfo.getRestHeartRate() == null || userInfo.getRestHeartRate() == 0) {
                restHeartRateText.setValue("-- bpm");
                restHeartRate.setValue(0);
            } else {
                int curRestRate = userInfo.getRestHeartRate();
                restHeartRate.setValue(userInfo.getRestHeartRate());
                // Example: maxHR 190 and resting rate 60 give 130.
                int radio = maxHR - curRestRate;
                restHeartRateText.setValue(radio + "bpm");
            }
            // The server keeps the switch as the string "1"; any other value, including null,
            // shows as off.
            weightSync.setValue("1".equals(userInfo.getWeightIsSync()));
        }
    }

    /**
     * refreshBodyData should have run first so every value is set, because weightSync is unboxed
     * here. isFromSwitch picks the success toast.
     */
    public void saveBodyData(boolean isFromSwitch) {
        if (SHUAApplication.getInstance().getUserInfo() == null) {
            ToastUtils.postLongText(getAppContext().getString(R.string.string_later_try));
            return;
        }
        // The cached user object is edited in place before the request, so it holds the edited
        // values even if the request fails.
        UserInfoBean.UserInfo userInfo = SHUAApplication.getInstance().getUserInfo();
        userInfo.setHeight(height.getValue());
        userInfo.setWeight(weight.getValue());
        userInfo.setRestHeartRate(restHeartRate.getValue());
        userInfo.setWeightIsSync(weightSync.getValue() ? "1" : "0");
        JSONObject object = JsonUtils.beanToJsonObject(userInfo);
        // The id is added as a string under "userId" next to the bean's own fields.
        object.put("userId", "" + userInfo.getId());

        ApiCalls.updateUserInfo(SHUAApplication.loadUserToken(), object, 0, new ResultListener() {


            @Override
            public void onSuccess(int what, Object object) {
                if (isFromSwitch) {
                    // A save from the sync switch reports whether automatic sync from the body-fat
                    // scale is now on or off; any other save shows the general success text.
                    ToastUtils.showShortText(weightSync.getValue() ? "当您使用体脂秤时，数据会自动同步" : "数据同步已关闭");
                } else {
                    ToastUtils.showShortText(getAppContext().getText(R.string.str_modify_personal_info_success));
                }
                final UserInfoBean userInfoBean = (UserInfoBean) object;
                // The user returned by the server replaces the cache before the event is posted,
                // so listeners that reload on UpdateUserInfoEvent read the saved data.
                SHUAApplication.getInstance().setUserInfo(userInfoBean.getUser());
                EventBus.getDefault().post(new UpdateUserInfoEvent());
                refreshBodyData();
            }
            @Override
            public void onFail(int what, String message) {
                ToastUtils.showShortText("操作失败");
            }
        });
    }
}
