/*
 * Holds LiveData text for a marathon scene running screen, each field starting at a placeholder.
 * loadKilometers requests relay data by part id and turns the total and last kilometre values into
 * display strings. The scene name, heart rate, duration and pace fields are not written in this
 * class.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.bean.MarathonRelayBean;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;

public class MarathonSceneRunningViewModel extends MvvmBaseViewModel {
    public final MutableLiveData<String> sceneName = new MutableLiveData<>("");
    public final MutableLiveData<String> heartRate = new MutableLiveData<>("--");
    public final MutableLiveData<String> duration = new MutableLiveData<>("--:--");
    public final MutableLiveData<String> pace = new MutableLiveData<>("--");
    public final MutableLiveData<String> totalKilometer = new MutableLiveData<>("-- km");
    public final MutableLiveData<String> lastKilometer = new MutableLiveData<>("-- km");


    /**
     * A null distance field shows "--" with no unit. Otherwise the float is passed to
     * MathUtils.floatScaleStr with scale 2 and " km" is appended. A null bean or a failed call
     * keeps the current text.
     */
    public void loadKilometers(String cmPartId) {
        ApiCalls.getMarathonRelay(cmPartId, new ResultListener() {
            @Override
            public void onSuccess(int apiCode, Object object) {
                // Logs the raw result at error level under the tag "lck" before the cast.
                Log.e("lck","result="+object);
                MarathonRelayBean bean = (MarathonRelayBean) object;
                if (bean != null) {
                    totalKilometer.setValue(bean.totalKilometer == null ? "--" :
                            MathUtils.floatScaleStr(2, bean.totalKilometer.floatValue()) + " km");
                    lastKilometer.setValue(bean.lastKilometer == null ? "--" :
                            MathUtils.floatScaleStr(2, bean.lastKilometer.floatValue()) + " km");
                }
            }

            @Override
            public void onFail(int apiCode, String msg) {
            }
        });
    }

}
