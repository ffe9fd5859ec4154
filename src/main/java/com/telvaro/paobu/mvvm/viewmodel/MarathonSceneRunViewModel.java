/*
 * Holds LiveData for a marathon scene run screen: video authorisation, playback and panel state,
 * and heart-rate text. loadVideoAuth asks the API for the scene's video authorisation and
 * publishes either the result object or the failure message. The other fields only get start
 * values here.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.bean.VideoAuthInfo;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;

public class MarathonSceneRunViewModel extends MvvmBaseViewModel {
    public final MutableLiveData<Integer> authState = new MutableLiveData<>(-1);
    public final MutableLiveData<String> videoUrl = new MutableLiveData<>();
    public final MutableLiveData<VideoAuthInfo> videoAuthInfo = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isAuthorized = new MutableLiveData<>(false);

    public void loadVideoAuth(String cmSceneId) {
        // The result is published as-is, null included. errorMessage is inherited from the base
        // view model.
        ApiCalls.getVideoAuth(cmSceneId, 0, new ResultListener() {
            @Override
            public void onSuccess(int apiCode, Object object) {
                VideoAuthInfo bean = (VideoAuthInfo) object;
                videoAuthInfo.setValue(bean);
            }

            @Override
            public void onFail(int apiCode, String msg) {
                errorMessage.setValue(msg);
            }
        });
    }

    public final MutableLiveData<String> heartRateText = new MutableLiveData<>("--");
    /**
     * heartRate is the same object as heartRateText, not a copy, so a write to one is seen through
     * the other.
     */
    public final MutableLiveData<String> heartRate = heartRateText;
    public final MutableLiveData<Boolean> panelShown = new MutableLiveData<>(false);
    public final MutableLiveData<Integer> playerState = new MutableLiveData<>(0);
}
