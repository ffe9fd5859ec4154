/*
 * Updates the signed-in user's weight optimistically. It edits the cached user first and sends the
 * whole user as JSON. On success it stores the server's user; on failure it puts the old weight
 * back. Both outcomes post an UpdateUserInfoEvent so listeners can reread the user.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.event.UpdateUserInfoEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.BodyFatRepository;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.JsonUtils;

import org.greenrobot.eventbus.EventBus;

public class UserWeightViewModel extends ViewModel {
    public BodyFatRepository repository = new BodyFatRepository();

    public void updateWeight(float targetValue) {
        // Without a cached user there is nothing to send, so the call does nothing.
        if (SHUAApplication.getInstance().getUserInfo() == null) {
            return;
        }
        UserInfoBean.UserInfo userInfo = SHUAApplication.getInstance().getUserInfo();
        final float oldWeight = userInfo.getWeight();
        // The cached object changes before the request, so the JSON below carries the new weight,
        // and oldWeight is kept to undo it on failure.
        userInfo.setWeight(targetValue);

        JSONObject params = JsonUtils.beanToJsonObject(userInfo);
        // userId is added as text built from the numeric id, so 42 becomes "42".
        params.put("userId", userInfo.getId() + "");

        ApiCalls.getUserInfo(SHUAApplication.loadUserToken(), params, 0, new ResultListener<UserInfoBean>() {
            @Override
            public void onSuccess(int what, UserInfoBean data) {
                // Replaces the cached user with the server's copy instead of keeping the edited
                // object.
                SHUAApplication.getInstance().setUserInfo(data.getUser());
                EventBus.getDefault().post(new UpdateUserInfoEvent());
            }

            @Override
            public void onFail(int what, String message) {
                userInfo.setWeight(oldWeight);
                EventBus.getDefault().post(new UpdateUserInfoEvent());
            }
        });
    }
}
