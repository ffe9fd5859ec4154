/*
 * Holds the text a marathon running screen shows as LiveData, each field starting with a
 * placeholder until real values arrive. loadKilometers fetches relay data for a union id and turns
 * its total and last kilometre values into display strings. Speed, pace and heart rate are not
 * written in this class. The str-prefixed fields declared after the method are second names for
 * the same LiveData objects, so a write through either name reaches both.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.bean.MarathonRelayBean;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;

public class MarathonRunningViewModel extends MvvmBaseViewModel {
    public final MutableLiveData<String> speed = new MutableLiveData<>("--");
    public final MutableLiveData<String> pace = new MutableLiveData<>("--:--");
    public final MutableLiveData<String> heartRate = new MutableLiveData<>("--");
    public final MutableLiveData<String> totalKilometer = new MutableLiveData<>("-- km");
    public final MutableLiveData<String> lastKilometer = new MutableLiveData<>("-- km");


    /**
     * A null distance field shows "--" with no unit, unlike the "-- km" start value. Otherwise the
     * float goes through MathUtils.floatScaleStr with scale 2 and gets " km" appended. A null bean
     * or a failed call leaves both values as they were.
     */
    public void loadKilometers(String cmUnionId) {
        ApiCalls.getMarathonRelay(cmUnionId, new ResultListener() {
            @Override
            public void onSuccess(int apiCode, Object object) {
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

    /**
     * These are aliases, not copies: strTotalDistance is the same object as totalKilometer, so
     * loadKilometers feeds both.
     */
    public final MutableLiveData<String> strTotalDistance = totalKilometer;
    public final MutableLiveData<String> strLastDistance = lastKilometer;
    public final MutableLiveData<String> strSpeed = speed;
    /**
     * strDistance and strTime are separate holders with their own zero start text and are never
     * set in this class.
     */
    public final MutableLiveData<String> strDistance = new MutableLiveData<>("0.00");
    public final MutableLiveData<String> strTime = new MutableLiveData<>("00:00:00");
}
