/*
 * A singleton that switches background keep-alive measures on and off. On devices matched by
 * BrandUtils.isXiaomi it holds a high-performance Wi-Fi lock, and on every device it drives the
 * shared MusicPlayer. Call start before stop, because stop releases only the lock that start
 * stored in wifiLock.
 */
package com.valtelor.adaptive;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.telvaro.paobu.R;
import com.valtelor.service.MusicPlayer;

/**
 * 针对小米设备处理
 */
public class WifiLockManager {

    private static final String TAG = "a";

    WifiManager.WifiLock wifiLock;

    /**
     * Created on the first getInstance call and reused after that, so wifiLock persists between
     * start and stop.
     */
    public static WifiLockManager instance;

    public static WifiLockManager getInstance() {
        if (instance == null) {
            instance = new WifiLockManager();
        }
        return instance;
    }

    private void acquireWifiLock(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        //创建一个锁，一般第二个锁的参数给定一个特定的名称
        wifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "bg_location");
        wifiLock.acquire();
    }


    private void releaseWifiLock() {
        //释放wifi锁
        try {
            // Any exception from release is logged and not rethrown, so stop still goes on to
            // release the MusicPlayer.
            if (wifiLock != null) {
                wifiLock.release();
            }
        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }
    }

    public void stop() {
        if (BrandUtils.isXiaomi()) {
            releaseWifiLock();
        }
        MusicPlayer.getInstance().release();
    }

    public void start(Context context) {
        if (BrandUtils.isXiaomi()) {
            acquireWifiLock(context);
        }
        MusicPlayer.getInstance().play(R.raw.un_sound_music);
    }
}
