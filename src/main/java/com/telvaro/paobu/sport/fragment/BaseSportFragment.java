/*
 * Gives each sport fragment shared lifecycle plumbing. onCreate reads the sport type from the
 * arguments. onCreateView then inflates the subclass binding, registers with EventBus, picks
 * header resources for the sport type, fetches the shared TTS controller and builds an AMap
 * location client if the subclass asks for one, and calls setupViews last. Location fixes reach
 * onLocationChanged and are passed on to onLocationUpdate. Updates start in onResume only while
 * the fragment is visible and stop in onPause. onDestroyView releases the binding and the client,
 * while EventBus registration lasts until onDestroy.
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
import com.telvaro.paobu.fragment.base.MatchNoticeFragment;
import com.telvaro.paobu.tts.control.TtsController;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseSportFragment<T extends ViewBinding> extends MatchNoticeFragment implements AMapLocationListener {
    protected TtsController ttsController;
    /**
     * -1 means no type was read. updateSportTypeUi treats it, and any other value besides 1 and 3,
     * the same as running (2).
     */
    public int sportType = -1; // 1 健走 2跑步 3骑行
    public static final String SPORT_TYPE_KEY = "sport_type";
    /**
     * Null until initLocationClient builds it, and set back to null in onDestroyView.
     */
    AMapLocationClient locationClient;// 声明AMapLocationClient类对象


    public int getSportType() {
        return sportType;
    }

    public TtsController getTtsController() {
        return ttsController;
    }

    protected abstract void setupViews(); // 抽象方法（UI初始化）
    public abstract void onLocationUpdate(AMapLocation aMapLocation); // 抽象定位处理方法

    /**
     * Null before onCreateView and after onDestroyView; isViewDestroyed depends on this.
     */
    public T binding;

    public abstract T createBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot);

    /**
     * Runs on every view creation and destroys any earlier client first, so only one client
     * reports to this listener. It only configures the client; startLocationUpdates begins
     * delivery. If the constructor throws, the exception is printed and locationClient stays null,
     * so start and stop become no-ops.
     */
    protected void initLocationClient() {

        if (!isLocationRequired()) {
            return;
        }
        try {
            if (locationClient != null) {
                locationClient.onDestroy();
                locationClient = null;
            }
            locationClient = new AMapLocationClient(getActivity());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setInterval(3L);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(this);

        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    public abstract boolean isLocationRequired();

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        onLocationUpdate(aMapLocation);
    }

    protected void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * If the application has no synthesizer, ttsController keeps its earlier value, which may be
     * null.
     */
    public void initTtsController() {
        if (SHUAApplication.getSpeechSynthesizer() != null) {
            ttsController = SHUAApplication.getSpeechSynthesizer();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When arguments exist but lack the key, Bundle.getInt returns 0, so sportType becomes 0,
        // not -1; updateSportTypeUi shows 0 as running.
        if (getArguments() != null) {
            sportType = getArguments().getInt(SPORT_TYPE_KEY);
            getArguments().getInt(SPORT_TYPE_KEY, -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Order matters: the binding must exist before updateSportTypeUi and setupViews, and the
        // TTS controller and location client are ready before setupViews runs.
        binding = createBinding(inflater, container, false);
        registerEventBus();// 关联eventBus service
        updateSportTypeUi();
        initTtsController();
        initLocationClient();
        setupViews();
        return binding.getRoot();
    }

    /**
     * Starts from the running set and overrides it for 1 and 3. Example: sportType 3 gives the
     * cycling title, icon_qixing, pic_qixing_new and typeVal 3, while sportType 0 or -1 keeps the
     * running set with typeVal 2.
     */
    protected void updateSportTypeUi() {
        Log.d(tag,"========="+sportType);
        String title = "累计跑步距离 >";
        int fragmentRes = R.drawable.icon_paobu;
        int bgRes = R.drawable.pic_paobu_new;
        int typeVal = 2;
        if (sportType == 1) {
            title = "累计健走距离 >";
            fragmentRes = R.drawable.icon_jianzou;
            bgRes = R.drawable.pic_jianzou_new;
            typeVal = 1;
        }else if (sportType == 2) {
        }else if (sportType == 3) {
            title = "累计骑行距离 >";
            fragmentRes = R.drawable.icon_qixing;
            bgRes = R.drawable.pic_qixing_new;
            typeVal = 3;
        }
        updateHeaderView(bgRes,fragmentRes,title,typeVal);
    }

    public abstract  void updateHeaderView(int bgRes,int fragmentRes,String title,int sportType);

    /**
     * True before onCreateView, after onDestroyView, or once detached, so late callbacks can check
     * it before touching binding.
     */
    public boolean isViewDestroyed() {
        return binding == null || isDetached();
    }


    /**
     * The client is destroyed here to match its creation in onCreateView; the next view builds a
     * new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * All three must hold. If onResume runs while the fragment is hidden, nothing starts, and no
     * other shown code starts it later.
     */
    protected void startLocationUpdates() {
        if (isLocationRequired() && locationClient != null && isVisible()) {
            locationClient.startLocation();
        }
    }

    /**
     * Stops whether or not the subclass needs location; it does nothing when no client was built.
     */
    protected void stopLocationUpdates() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }


    protected void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopLocationUpdates();

    }

    @Override
    public void onResume() {
        super.onResume();
        // 只有可见时才启动定位
        startLocationUpdates();
    }

    /**
     * Matches the guarded registration in onCreateView; the isRegistered check keeps repeated
     * views from registering twice.
     */
    @Override
    public void onDestroy() {
        unregisterEventBus();
        super.onDestroy();

    }


}
