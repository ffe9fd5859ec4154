/*
 * Runs a timed location diagnostic screen. On view creation it shows all three checks as loading
 * and starts a rotating image. It also starts an AMap location client that requests high-accuracy
 * fixes every second. The permission, network and GPS checks are scheduled on a handler at 2, 4
 * and 6 seconds. Location callbacks only set the locationAccurate flag, which the GPS check reads
 * when it finally runs, so the result reflects fixes received during those six seconds. The GPS
 * check ends the diagnosis by updating the status text and stopping the rotation. Pressing back
 * cancels pending checks, and destroying the view also releases the location client.
 */
package com.telvaro.paobu.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.LoadingView;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.NetworkUtils2;

public class LocationCheckFragment extends BaseFragment implements AMapLocationListener{

    @BindView(R.id.ibtn_navigation_bar_left)
    ImageButton ibtnNavigationBarLeft;
    @BindView(R.id.tv_navigation_title)
    TextView tvNavigationTitle;
    @BindView(R.id.tv_location_check)
    TextView tvLocationCheck;
    @BindView(R.id.tv_location_permission_check_tips)
    TextView tvLocationPermissionCheckTips;
    @BindView(R.id.lv_location_permission_check)
    LoadingView lvLocationPermissionCheck;
    @BindView(R.id.tv_network_check_tips)
    TextView tvNetworkCheckTips;
    @BindView(R.id.lv_network_check)
    LoadingView lvNetworkCheck;
    @BindView(R.id.tv_location_check_tips)
    TextView tvLocationCheckTips;
    @BindView(R.id.lv_location_check)
    LoadingView lvLocationCheck;
    @BindView(R.id.iv_location_xuanzhuan)
    ImageView imageXuanZhuan;
    /**
     * All delayed checks are posted on this handler. The back button sets it to null.
     */
    private Handler handler = new Handler();
    /**
     * Created in initLocationClient and destroyed in onDestroyView. It stays null if creation
     * threw before assignment.
     */
    public AMapLocationClient locationClient = null;
    /**
     * Every permission listed here must be granted for the permission check to pass, including the
     * storage and phone-state entries.
     */
    protected String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * Set to true by onLocationChanged on a good GPS fix and never reset, so one good fix during
     * the screen's life is enough.
     */
    private boolean locationAccurate = false;

    @SuppressLint("NewApi")
    private void checkLocationPermission(){
        // Reports a single pass or fail for the whole set; the tip does not say which permission
        // is missing.
        if(hasAllPermissions(permissions)){
            lvLocationPermissionCheck.showSuccess(R.drawable.icon_check_right);
            tvLocationPermissionCheckTips.setText("无异常");
        }else{
            lvLocationPermissionCheck.showFail(R.drawable.icon_check_wrong);
            tvLocationPermissionCheckTips.setText("所需权限未打开，请去设置页面打开");
        }
    }

    @SuppressLint("NewApi")
    private boolean hasAllPermissions(String[] permissions){
        // Without an attached activity, the permissions count as not granted.
        if (getActivity() == null) {
            return false;
        }
        for(String permission : permissions){
            // Activity.checkSelfPermission needs API 23, which is why NewApi is suppressed on
            // these methods.
            int result = getActivity().checkSelfPermission(permission);
            if(result != PackageManager.PERMISSION_GRANTED){
                return false;
            }
        }
        return true;
    }

    private void checkGpsStatus(){
        // When the fragment is detached as the delayed check fires, this check is skipped and its
        // row stays in the loading state.
        if (getActivity() == null) {
            return;
        }
        // With location services on, the result depends on whether an accurate GPS fix arrived.
        // With them off, the check reports failure regardless of any fix.
        if(CommonUtils2.isLocationEnabled(getActivity())){
            if(locationAccurate){
                lvLocationCheck.showSuccess(R.drawable.icon_check_right);
                tvLocationCheckTips.setText("无异常");
            }else{
                lvLocationCheck.showSuccess(R.drawable.icon_check_wrong);
                tvLocationCheckTips.setText("GPS信号弱，请尝试到户外重新检测");
            }
            // This check is scheduled last, so it marks the diagnosis as done and stops the
            // rotation.
            tvLocationCheck.setText("诊断完成");
            imageXuanZhuan.clearAnimation();
        }else{
            lvLocationCheck.showFail(R.drawable.icon_check_wrong);
            tvLocationCheckTips.setText("GPS开关未打开，请打开后重试");
            tvLocationCheck.setText("诊断完成");
            imageXuanZhuan.clearAnimation();
        }
    }

    private void checkNetworkStatus() {
        if (getActivity() == null) {
            return;
        }
        // Only connectivity at the moment this runs is checked, which is 4 s after the view was
        // created.
        boolean isNetworkAvailble = NetworkUtils2.isNetworkAvailable(getActivity());
        if (isNetworkAvailble) {
            lvNetworkCheck.showSuccess(R.drawable.icon_check_right);
            tvNetworkCheckTips.setText("无异常");
        } else {
            lvNetworkCheck.showFail(R.drawable.icon_check_wrong);
            tvNetworkCheckTips.setText("无网络连接");
        }
    }

    private void initLocationClient() {
        try{
            // Any exception while creating or starting the client is printed and swallowed.
            // locationAccurate then stays false, so the GPS check reports a weak signal whenever
            // location is enabled.
            locationClient = new AMapLocationClient(getActivity());
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            // The interval is in milliseconds, so fixes are requested every 1000 ms and several
            // can arrive before the GPS check at 6000 ms.
            mLocationOption.setInterval(1000);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationClient.setLocationOption(mLocationOption);
            locationClient.setLocationListener(this);
            locationClient.startLocation();
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    private void runPermissionCheck(){
        checkLocationPermission();
    }

    private void runNetworkCheck(){
        checkNetworkStatus();
    }

    private void runGpsCheck(){
        checkGpsStatus();
    }

    private void startLoadingAnimation(){
        // The rotation starts only if the animation resource loads.
        Animation rotateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.location_check_anim);
        if(rotateAnimation != null){
            imageXuanZhuan.setAnimation(rotateAnimation);
            imageXuanZhuan.startAnimation(rotateAnimation);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_location_check, container, false);
        ButterKnife.bind(this, view);
        setTitleText(R.string.str_location_check,tvNavigationTitle);
        // Must run after ButterKnife.bind, because it touches bound views; it also posts the three
        // checks.
        initBackgroundView();
        initLocationClient();
        startLoadingAnimation();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            // Cancels any check that has not run yet, so none touches views after they are gone.
            handler.removeCallbacksAndMessages(null);
        }
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Only error-free GPS fixes with an accuracy below 20 count. For example, an accuracy
            // of 15 sets the flag and 25 does not; non-GPS fixes are ignored.
            if (aMapLocation.getErrorCode() == 0) {
                //GPS定位结果
                if (aMapLocation.getLocationType() == AMapLocation.LOCATION_TYPE_GPS) {
                    //精度足够高，视为定位正常
                    if (aMapLocation.getAccuracy() < 20) {
                        locationAccurate = true;
                    }
                }
            }
        }
    }

    @OnClick({R.id.ibtn_navigation_bar_left})
    public void onClick(){
        // Cancels pending checks before navigating back. The handler is then dropped, so
        // onDestroyView skips it.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        navigateBack();
    }

    @Override
    protected void initBackgroundView() {
        // Puts all three rows into their loading text and animation before any result is known.
        tvLocationPermissionCheckTips.setText("正在检测...");
        tvNetworkCheckTips.setText("正在检测...");
        tvLocationCheckTips.setText("正在检测...");
        lvLocationPermissionCheck.showLoading(R.drawable.anim_location_check_loading);
        lvNetworkCheck.showLoading(R.drawable.anim_location_check_loading);
        lvLocationCheck.showLoading(R.drawable.anim_location_check_loading);

        // Delays are in milliseconds from now: permission at 2000, network at 4000, GPS at 6000.
        // GPS must come last because it ends the diagnosis.
        handler.postDelayed(()-> runPermissionCheck(), 2000);
        handler.postDelayed(()-> runNetworkCheck(), 4000);
        handler.postDelayed(()-> runGpsCheck(), 6000);
    }
}
