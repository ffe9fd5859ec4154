/*
 * Shows a map centred on the device's current position and marks that position with a single
 * marker. onCreate sets the window flags and checks whether GPS is on. It then hands the map view
 * to the shared ApplicationEx object and starts its location client with myListener. The listener
 * keeps the newest accepted fix in lastPoint, but only the first fix draws the marker; the reset
 * button redraws it at the newest fix. drawRealtimePoint and addMarker pass the marker and camera
 * update through static fields, which outlive this activity, so a later instance re-applies them
 * in onCreate until the back key clears them.
 */
package com.telvaro.paobu;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.util.Logger;

public class HomeMapActy extends BaseNoTitleTaskActivity implements View.OnClickListener {
    ImageView iv_reset, iv_close;
    private static String TAG = "com.telvaro.paobu.HomeMapActivity";
    private ApplicationEx trackApp = null;// 初始化全局 bmap实例对象
    public final static String LOCATION_RECIEVE = "LOCATION_RECIEVE";
    /**
     * Passed to MyLocationConfiguration in onCreate; FOLLOWING keeps the location layer tracking
     * the device.
     */
    private MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.FOLLOWING; // 地图定位模式
    /**
     * Set only in initLocation after registering, so onDestroy unregisters only a listener that
     * was actually registered.
     */
    private boolean isRegisterReciver = false;
    long lockTime = -1;

	/**
	 * The static fields below are shared by every instance of this activity: drawRealtimePoint
	 * writes overlayOptions and msUpdate, addMarker reads them, and resetOverlay clears
	 * overlayOptions and overlay but leaves msUpdate set.
	 */
	protected static OverlayOptions overlayOptions;
	private static BitmapDescriptor realtimeBitmap;
	protected static MapStatusUpdate msUpdate;
	private static Overlay overlay;
	public static Bitmap gbitmap;

    /**
     * Null until the first accepted fix; a null value here is what makes the first fix draw the
     * marker.
     */
    private LatLng lastPoint; // 当前定位点

    public BDAbstractLocationListener myListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes of any other type return early and leave lastPoint unchanged.
            int locType = location.getLocType();
            if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                    && locType != BDLocation.TypeOffLineLocation) {
                return;
            }
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            Log.e(TAG, "latitude" + lat + "longitude" + lng);
            LatLng curPoint = new LatLng(lat, lng);
            // 网络定位成功时更新息屏计时
            if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                // Called only for its effect on lastScreenOff; the returned value is not used
                // here.
                isScreenOn();
            }
            // Later fixes only update lastPoint, so the marker stays put. Example: fix A draws at
            // A; fix B ten seconds later is only stored; tapping reset then moves the marker to B.
            if (lastPoint == null) {
                drawRealtimePoint(curPoint);
            }
            lastPoint = curPoint;

        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The cast needs the application class to be ApplicationEx; every map and location call
        // below goes through this object.
        trackApp = (ApplicationEx) getApplicationContext();
        setContentView(R.layout.new_bdmapview);
        super.onCreate(savedInstanceState);
        Log.e(TAG, "ONCREATE");
        // 保持屏幕不息屏，直到清除该标识
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        /******
         * 全屏显示
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
            setMiuiStatusBarDarkMode(this, false);
        }
        // Shows a toast when GPS is off; its return value is ignored.
        isOPen(); 
        /********* 全屏显示 结束 */
        iv_reset = (ImageView) findViewById(R.id.iv_position);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        iv_reset.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        // Must come before the getmBaiduMap calls below, which use the map this call sets up.
        trackApp.initBmap((MapView) findViewById(R.id.bmapView)); // 初始化地图控件
        trackApp.getmBaiduMap().setMyLocationEnabled(true);
		trackApp.getmBaiduMap().setMyLocationConfigeration(
				new MyLocationConfiguration(mCurrentMode, true, null));
		initLocation(); // 定位通信初始化
		// Re-applies any camera update and marker left in the static fields by an earlier
		// instance; on a first launch both are null and nothing happens.
		addMarker();
		trackApp.getmBaiduMap().setOnMapClickListener(null);
    }

    /**
     * 地图服务按钮点击事件
     */
    @Override
    public void onClick(View v) {
        if (v == iv_close) {
            finish();
        } else if (v == iv_reset) {
        	// drawRealtimePoint returns at once on null, so tapping reset before the first fix
        	// does nothing.
        	drawRealtimePoint(lastPoint);
        }
    }

    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Logger.v("onActivityResult....");
		switch (requestCode) {
		default:
			if (requestCode == 100) {

			} else if (requestCode == 101) {
				Logger.v(".........101");
			}
			break;
		}
	}
	private void resetOverlay() {
		overlayOptions = null;
		overlay = null;
	}

    @Override
    protected void onResume() {
        trackApp.getBmapView().onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        trackApp.getBmapView().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Turns off the location layer and destroys the map view before stopping the client and
        // removing the listener.
        trackApp.getmBaiduMap().setMyLocationEnabled(false);
        trackApp.getBmapView().onDestroy();
        trackApp.getLocationClient().stop();
        if (myListener != null && isRegisterReciver) {
            trackApp.getLocationClient().unRegisterLocationListener(myListener);
        }
        super.onDestroy();
    }

    // 定位初始化
    protected void initLocation() {
        trackApp.getLocationClient().registerLocationListener(myListener);
        isRegisterReciver = true;
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll"); // 设置坐标类型
        // A 10000 ms span asks for a new fix about every 10 seconds, with bd09ll coordinates.
        option.setScanSpan(10000);
        option.setOpenGps(true); // 打开gps
        trackApp.getLocationClient().setLocOption(option);
        trackApp.getLocationClient().start();
    }

    long lastScreenOff = -1;

    /**
     * 返回当前屏幕状态；息屏后首次调用仍返回true并开始计时
     * 
     * @return
     */
    private boolean isScreenOn() {
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        boolean screenOn = pm.isScreenOn();
        // While the screen is off, both branches of the ternary below give false. Example: screen
        // goes off, a call at t0 stores t0 and returns true; a call 30 s later is not past 60 s,
        // yet it returns screenOn, which is false.
        if (!screenOn) {
            if (lastScreenOff == -1) {
                lastScreenOff = System.currentTimeMillis();
                return true;
            }
            return System.currentTimeMillis() - lastScreenOff > 60 * 1000 ? false : screenOn;
        }
        lastScreenOff = -1;
        return true;
    }

    /**
     * Removes the previous overlay first so only one marker shows. Builds a camera update centred
     * on the point at zoom 18, stores it and the marker options in the static fields, and lets
     * addMarker apply both.
     */
    private void drawRealtimePoint(LatLng point) {
        if (point == null) {
            return;
        }
        if (overlay != null) {
            overlay.remove();
        }
        MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(18.0f).build());
        msUpdate = statusUpdate;
        // The icon descriptor is created once and kept in a static field for later calls.
        if (realtimeBitmap == null) {
            realtimeBitmap = BitmapDescriptorFactory.fromResource(R.drawable.new_member_planpoint);
        }
        OverlayOptions overlayOptions = new MarkerOptions()//
                .position(point)// 设置marker的位置
                .icon(realtimeBitmap)// 设置marker图标
                .zIndex(9) // 设置marker所在层级
                .anchor(0.5f, 0.5f)// 设置锚点中心位置
                .draggable(false); // 设置手势拖拽
         // The local variable hides the static field, so the class name is needed to store the
         // options.
         HomeMapActy.overlayOptions = overlayOptions;
        addMarker();
    }

    /**
     * Moves the camera, then adds the marker. Each call adds a new overlay, so callers must remove
     * the old one first, as drawRealtimePoint does.
     */
    protected void addMarker() {
        // 更新地图状态
        if (msUpdate != null) {
            trackApp.getmBaiduMap().setMapStatus(msUpdate);
        }

        if (overlayOptions != null) {
            overlay = trackApp.getmBaiduMap().addOverlay(overlayOptions);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // clear removes every overlay, and resetOverlay nulls the statics so the next instance
            // adds no marker.
            trackApp.getmBaiduMap().clear();
            resetOverlay();
            this.finish();
        }
        // The key event still reaches the base class after finish().
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 查看系统GPS设置
     * 
     * @return
     */
    private boolean isGPSEnable() {
        // LOCATION_PROVIDERS_ALLOWED is a comma-separated list of provider names; a null value
        // counts as GPS disabled.
        String providers = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        if (providers != null) {
            return providers.contains(LocationManager.GPS_PROVIDER);
        } else {
            return false;
        }
    }

    public boolean isOPen() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS卫星定位，定位级别可以精确到街（通过24颗卫星定位，在室外和空旷的地方定位准确、速度快）
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // The permission result is not used and no permission request is made.
        checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (!gps) {
            // 提示用户开启gps
            Toast.makeText(this, R.string.notice_toopengps, Toast.LENGTH_LONG).show();
        }
        // Returns true whether or not GPS is enabled.
        return true;

    }

    public static boolean checkPermission(Context context, String permissionName) {
        if (context.checkCallingOrSelfPermission(permissionName) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;

    }

    // 转到GPS 设置界面
    public void openGPS(Context paramContext) {
        Intent GPSIntent = new Intent();
        // Opens the system location-settings screen.
        GPSIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(GPSIntent);
    }
}
