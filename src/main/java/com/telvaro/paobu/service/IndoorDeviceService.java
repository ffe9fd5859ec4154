/*
 * Foreground service that keeps a treadmill link active over Bluetooth. onCreate registers for
 * EventBus events, binds BluetoothConnectService and starts a monitor thread; the bound service
 * object arrives later through the connection callback. Every 200 ms the thread sends one byte to
 * SHUAApplication.connectedAddress, and after a STOP event sets stopRequested it sends the stop
 * command on each tick instead. A RESUME event sends the heartbeat command at once. On Android O
 * and later, onStartCommand builds the notification, opens an activity picked by the notification
 * skip type and enters the foreground.
 */
package com.telvaro.paobu.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.share.common.utils.ThreadManager;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.activity.ProgramTreadmillActivity;
import com.telvaro.paobu.activity.WeightLossTreadmillActivity;
import com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bluetooth.CommandUtil;
import com.telvaro.paobu.event.IndoorDeviceEvent;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.NotificationHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IndoorDeviceService extends Service {
    private NotificationHelper notificationHelper;
    private Notification notification;
    private BluetoothConnectService bluetoothService;
    /**
     * Set in onDestroy. The monitor loop checks it before each wait, so the thread ends after at
     * most one more tick.
     */
    private boolean destroyed = false;
    /**
     * Set by a STOP event. From then on the monitor sends the stop command each tick instead of
     * the 0x51 byte.
     */
    private boolean stopRequested = false;

    public IndoorDeviceService() {
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Until this callback runs, bluetoothService is null and the monitor skips its ticks.
            bluetoothService = ((BluetoothConnectService.LocalBinder) iBinder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bluetoothService = null;
        }
    };

    @SuppressLint("NewApi")
    protected void sendAsync(BluetoothConnectService service, byte[] cmd, String address) {
        // Writes run on the ThreadManager work thread, so the caller (the monitor thread or the
        // EventBus handler) does not wait for the Bluetooth send.
        ThreadManager.getInstance().runOnWorkThread(() -> {
            sendBytes(service, cmd, address);
        });
    }

    private static void sendBytes(BluetoothConnectService service, byte[] cmd, String address) {
        CommandUtil.sendCommand(service, cmd, address);
    }

    @SuppressLint("NewApi")
    protected void dispatchCommand(String action, BluetoothConnectService service, String address) {
        Log.i("dsadsadasd", action);
        // Each action maps to one command: "start" empty, "result" flush, "status" init, "model"
        // time sync, "continue" heartbeat. "id" returns without sending, and any other string,
        // such as "stop", picks the stop command.
        byte[] command = new byte[0];
        CommandUtil commandUtil = new CommandUtil();
        if (action.equals("start")) {
            command = commandUtil.getEmptyCommand();
        } else if (action.equals("result")) {
            command = commandUtil.getFlushCommand();
        } else if (action.equals("status")) {
            command = commandUtil.getInitCommand();
        } else if (action.equals("id")) {
            return;
        } else if (action.equals("model")) {
            command = CommandUtil.getTimeSyncCommand();
        } else if (action.equals("continue")) {
            command = commandUtil.getHeartbeatCommand();
        } else {
            command = CommandUtil.getStopCommand();
        }

        // Nothing is sent while the Bluetooth service is unbound or no address is connected; the
        // command has already been built either way.
        if (service != null && !CommonUtils2.isNullOrEmpty(address)) {
            sendAsync(service, command, address);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The isRegistered check keeps EventBus from throwing on a second registration of this
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = new Intent(this, BluetoothConnectService.class);
        // BIND_AUTO_CREATE creates BluetoothConnectService if it is not already running.
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
        Thread thread = new Thread(new ConnectionMonitor());
        thread.start();
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    private class ConnectionMonitor implements Runnable {
        @Override
        public void run() {
            try {
                while (!destroyed) {
                    Thread.sleep(200);
                    // 每200ms向跑步机发送一次0x51指令
                    if (!CommonUtils2.isNullOrEmpty(SHUAApplication.connectedAddress) && !stopRequested) {
                        // continue jumps to the next iteration, which sleeps again, so ticks
                        // resume once the service is bound.
                        if (bluetoothService == null) continue;
                        byte[] buffer = {(byte) 0x51};
                        sendAsync(bluetoothService, buffer, SHUAApplication.connectedAddress);
                    } else if (stopRequested) {
                        // dispatchCommand repeats the service and address checks, so with no
                        // connected address nothing is sent.
                        dispatchCommand("stop", bluetoothService, SHUAApplication.connectedAddress);
                    }
                }
            } catch (InterruptedException e) {
                // An interrupt ends the loop, and with it the thread, for good.
                e.printStackTrace();
            }
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationHelper = new NotificationHelper(this);
            Notification.Builder builder = notificationHelper.buildNotification("后台运行中", "");
            notification = builder.build();
            Intent notificationIntent = new Intent(this, IndoorDeviceService.class);
            int type = SHUAApplication.getNotificationSkipType();
            // The skip type picks what to open: 1 opens nothing, 2 the normal treadmill screen, 3
            // the weight-loss screen, 4 the program screen, and any other value MainActivity.
            if (type == 1) {
                // 类型1时不启动页面
            } else if (type == 2) {
                Intent intent0 = new Intent(this, NewNormalTreadmillActivity.class);
                startActivity(intent0);
            } else if (type == 3) {
                Intent intent0 = new Intent(this, WeightLossTreadmillActivity.class);
                startActivity(intent0);
            } else if (type == 4) {
                Intent intent0 = new Intent(this, ProgramTreadmillActivity.class);
                startActivity(intent0);
            } else {
                Intent intent0 = new Intent(this, MainActivity.class);
                startActivity(intent0);
            }
            int flag = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flag = PendingIntent.FLAG_IMMUTABLE;
            }
            PendingIntent pendingIntent = PendingIntent.getService(this, 0, notificationIntent, flag);
            builder.setContentIntent(pendingIntent);
            // Notification id 2 ties the service to the notification built above. Below Android O
            // this method does not enter the foreground.
            startForeground(2, notification);
        }
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Subscribe
    public void onDeviceEvent(IndoorDeviceEvent event) {
        if (event != null) {
            switch (event.getAction()) {
                case STOP:
                    // Only sets the flag; the monitor thread sends the stop command on its next
                    // tick.
                    stopRequested = true;
                    break;
                case RESUME:
                    // Sends the heartbeat command once, right away; stopRequested is left
                    // unchanged.
                    this.dispatchCommand("continue", bluetoothService, SHUAApplication.connectedAddress);
                    break;
                default:
                    break;
            }
        }
    }
}
