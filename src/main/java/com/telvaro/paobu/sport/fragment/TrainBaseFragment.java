/*
 * Base for training screens that share a view binding type, a speech synthesizer and an optional
 * location client. onCreate reads the sport type from the arguments. onCreateView builds the
 * binding and then runs, in fixed order, event bus registration, selection of header images by
 * sport type, lookup of the shared synthesizer, location setup when the subclass enables it, and
 * finally initListener. Location runs between onResume and onPause. The client is destroyed and
 * the binding cleared in onDestroyView, and the event bus is unregistered only in onDestroy.
 * Location callbacks are forwarded to the subclass through onLocationChange.
 */
package com.telvaro.paobu.sport.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.fragment.BaseFragment;
import com.telvaro.paobu.tts.control.MySyntherizer;

import org.greenrobot.eventbus.EventBus;

public abstract class TrainBaseFragment<T extends ViewBinding> extends BaseFragment implements AMapLocationListener {
    /**
     * Valid only from onCreateView until onDestroyView, which sets it back to null.
     */
    public T binding;
    public static final String SPORT_TYPE = "sport_type";
    /**
     * Stays -1 when there are no arguments; when arguments exist but lack the key, Bundle.getInt
     * returns 0, which selects running.
     */
    public int sportType = -1;

    /**
     * 合成播放引擎
     */
    protected MySyntherizer synthesizer;
    AMapLocationClient mLocationClient;

    public MySyntherizer getSynthesizer() {
        return synthesizer;
    }

    public abstract boolean isEnableLocation();

    public int getSportType() {
        return sportType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sportType = getArguments().getInt(SPORT_TYPE);
            getArguments().getInt(SPORT_TYPE, -1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Created before the init calls, so subclass code in showSportView and initListener can
        // already use binding.
        binding = createViewBinding(inflater, container, false);
        initEventBus();
        initSportTypeView();
        initSpeech();
        initAMap();
        initListener();
        return binding.getRoot();
    }

    protected void initEventBus() {
        // The check is needed because EventBus throws when the same subscriber is registered
        // twice, which could happen because onCreateView runs again each time the view is
        // recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected void initSportTypeView() {  //parent init ,child view create
        Log.d(tag, "=========" + this.sportType);
        // Running images are the defaults, so -1 and any unknown type also show them.
        int headBgId = R.drawable.pic_paobu;
        int tipIconId = R.drawable.icon_paobu;
        switch (this.sportType) {
            case 0: //跑步
                headBgId = R.drawable.pic_paobu;
                tipIconId = R.drawable.icon_paobu;
                break;
            case 1: //健走
                headBgId = R.drawable.pic_jianzou;
                tipIconId = R.drawable.icon_jianzou;
                break;
            case 2: //骑行
                headBgId = R.drawable.pic_qixing;
                tipIconId = R.drawable.icon_qixing;
                break;
            default:
                break;
        }
        showSportView(headBgId, tipIconId);
    }

    public abstract void showSportView(int headBgId, int tipIconId);

    public void initSpeech() {
        // If the application has no synthesizer, the field keeps its previous value, which is null
        // the first time.
        if (SHUAApplication.getmSpeechSynthesizer() != null) {
            synthesizer = SHUAApplication.getmSpeechSynthesizer();
        }

    }

    protected void initAMap() {
        if (!isEnableLocation()) {
            return;
        }
        try {
            // On failure mLocationClient stays null, and startLocation and stopLocation then do
            // nothing.
            mLocationClient = new AMapLocationClient(getActivity());//初始化定位
        } catch (Exception e) {
            // The location SDK refuses to start until its privacy consent is given.
            Log.e(tag, "location client", e);
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();//初始化定位参数
        option.setInterval(3);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        startLocation();

    }

    protected void startLocation() {
        // A fragment that is not visible at resume does not start location here.
        if (isEnableLocation() && mLocationClient != null && isVisible()) {
            mLocationClient.startLocation();
        }
    }

    protected abstract void initListener();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        if (mLocationClient != null) {
            // The client is destroyed and dropped with the view; initAMap creates a new one the
            // next time onCreateView runs.
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        onLocationChange(aMapLocation);
    }

    public abstract void onLocationChange(AMapLocation aMapLocation);

    @Override
    public void onPause() {
        super.onPause();
        stopLocation();
    }

    @Override
    public void onDestroy() {
        // Registration made in onCreateView outlives view recreation and ends only here, before
        // the superclass teardown.
        unRegisterEventBus();
        super.onDestroy();
    }

    protected void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * onCreateView passes false as the last argument.
     */
    public abstract T createViewBinding(LayoutInflater inflater, ViewGroup viewGroup, boolean b);
}
