package cn.galvilio.icdevicemanager.common;

import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for the device SDK's timer (not in the first commit): once started it calls back every
 * interval on the main thread until stopped. create does not start it.
 */
public class ICTimer {
    public interface ICTimerCallBack {
        void onCallBack();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int interval;
    private final ICTimerCallBack callBack;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // Re-armed before the callback, so a callback that stops the timer ends it.
            handler.postDelayed(this, interval);
            callBack.onCallBack();
        }
    };

    private ICTimer(int interval, ICTimerCallBack callBack) {
        this.interval = interval;
        this.callBack = callBack;
    }

    public static ICTimer create(int intervalMs, ICTimerCallBack callBack) {
        return new ICTimer(intervalMs, callBack);
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        handler.postDelayed(tick, interval);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
