/*
 * Shows which treadmill and heart-rate device are connected, sends framed commands to the
 * treadmill over BluetoothConnectService, and only allows training to start when both devices are
 * connected and the treadmill reports it can be used. onCreateView binds the views and the
 * service, registers a broadcast receiver and restores connection state from ApplicationEx. The
 * receiver then updates fields and ApplicationEx from the CONNECT, CONNECT_DEVICE, UNCONNECT and
 * READ_DATA broadcasts. While the fragment is resumed and a treadmill address is known, a
 * background thread sends a command to the treadmill every 500 ms, and the READ_DATA replies set
 * treadmillCanUse and treadmillStatusStr, which onClick checks before it requests body data. Both
 * the success and the failure result of that request (method 4113) lead to BodyDataActivity, which
 * receives both device addresses.
 */
package com.telvaro.paobu.ui.fragment;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import androidx.fragment.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solrabex.map.util.ToastUtil;
import com.telvaro.paobu.bluetooth.CommandUtil;
import com.telvaro.paobu.R;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.bean.UserBodyInfoBean;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.ui.activity.BodyDataActivity;
import com.telvaro.paobu.ui.activity.ScanConnectActivity;
import com.telvaro.service.BluetoothConnectService;
import com.telvaro.util.Logger;
import com.telvaro.util.StringUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.core.content.ContextCompat;

public class ConnectDeviceFragment extends Fragment implements MyCallback {
    private Unbinder unbinder;
    ImageButton ibtnNavigationBarLeft;
    TextView tvNavigationTitle;
    ImageButton ibtnNavigationBarRight;
    TextView tvNavigationRight;
    TextView tvConnectTreadmill;
    Button btnConnectTreadmill;
    TextView tvConnectHeartRateRing;
    Button btnConnectHeartRing;
    Button btnStartTraining;
    TextView tvConnectedTreadmill;
    TextView tvConnectedRing;

    /**
     * The receiver writes this on the main thread and the polling thread reads it, hence volatile;
     * it selects which command each poll sends.
     */
    private volatile boolean isConnectedTreadmill = false;
    private boolean isConnectedHeartRing = false;
    private BluetoothConnectService bluetoothConnectService;
    /**
     * Set from ApplicationEx in onCreateView or from a treadmill CONNECT broadcast; every polling
     * send goes to this address.
     */
    private volatile String treadmillAddress;
    private String heartRateAddress;
    private String treadmillName;
    /**
     * onClick only refuses to start when this message is non-empty, so while it is still empty the
     * start request goes ahead even if treadmillCanUse is false.
     */
    private String treadmillStatusStr = "";
    private boolean treadmillCanUse = false;
    /**
     * These three hold the values parsed from the most recent CONNECT broadcast; if parsing throws
     * partway through, the fields not yet reached keep their earlier values.
     */
    String deviceServiceId = "";
    String deviceAddress = "";
    String deviceName = "";
    /**
     * onPause sets this and onResume clears it; the polling loop exits at its next check once it
     * reads true.
     */
    private volatile boolean isPause = false;
    /**
     * Holds the current polling thread; any running thread that no longer matches this reference
     * stops itself.
     */
    private volatile Thread sendDataThread;

    public ConnectDeviceFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeping the instance keeps fields such as treadmillAddress when the activity is
        // recreated, while onCreateView still runs again and repeats the binding, service and
        // receiver setup.
        this.setRetainInstance(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_connect_device, container, false);
        // Binding must come before the view fields below are used, because ButterKnife assigns
        // them here.
        unbinder = ButterKnife.bind(this, view);
        tvNavigationTitle.setText(R.string.str_connect_device);
        ibtnNavigationBarRight.setVisibility(View.VISIBLE);
        ibtnNavigationBarRight.setBackgroundResource(R.drawable.icon_device_connect_scan);

        Intent service = new Intent(getActivity(), BluetoothConnectService.class);
        // bindService delivers the service asynchronously, so bluetoothConnectService stays null
        // until onServiceConnected, and processSendData sends nothing until then.
        getActivity().bindService(service, mConnect, Context.BIND_AUTO_CREATE);
        registerReceiver();

        // Restores the state of a device connected while an earlier view existed, using the names
        // and addresses kept in ApplicationEx, which the UNCONNECT and CONNECT handlers keep up to
        // date.
        if (!StringUtils.isEmpty(ApplicationEx.strHeartName) && !StringUtils.isEmpty(ApplicationEx.heartRateAddress)) {
            tvConnectedRing.setText(getText(R.string.str_connected_device) + ApplicationEx.strHeartName);
            heartRateAddress = ApplicationEx.heartRateAddress;
            isConnectedHeartRing = true;
        }

        if (!StringUtils.isEmpty(ApplicationEx.strTreadmillName) && !StringUtils.isEmpty(ApplicationEx.treadmillAddress)) {
            tvConnectedTreadmill.setText(getText(R.string.str_connected_device) + ApplicationEx.strTreadmillName);
            isConnectedTreadmill = true;
            treadmillAddress = ApplicationEx.treadmillAddress;
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        // Greys the first 6 characters of each status line; the text must be at least 6 characters
        // long, or setSpan throws.
        changeTextColor(tvConnectedRing, 6);
        changeTextColor(tvConnectedTreadmill, 6);
        setConnectButtonStyle(btnConnectTreadmill, isConnectedTreadmill);
        setConnectButtonStyle(btnConnectHeartRing, isConnectedHeartRing);

        // isPause was just cleared, so this only checks that a treadmill address is known. Each
        // resume starts a new polling thread, which replaces any previous one.
        if (isPause == false && StringUtils.isEmpty(treadmillAddress) == false) {
            startSendDataThread();
        }
    }

    private void startSendDataThread() {
        // The field is assigned before start, so the new thread passes its identity check while
        // any older thread sees a mismatch and exits after its current sleep.
        sendDataThread = new Thread(new SendDataThread());
        sendDataThread.start();
    }

    /**
     * 蓝牙发送数据（0x02 开头，异或校验，0x03 结尾）
     *
     * @param cmd     命令数据
     * @param address 设备地址
     */
    protected synchronized void processSendData(byte[] cmd, String address) {
        // The frame is the command plus three bytes. Example: cmd {0x51} gives the checksum 0x51
        // and the frame {0x02, 0x51, 0x51, 0x03}; cmd {0x10, 0x20} gives 0x10^0x20 = 0x30 and the
        // frame {0x02, 0x10, 0x20, 0x30, 0x03}. An empty cmd gives {0x02, 0x00, 0x03}.
        int datalength = cmd.length;
        byte senddata[] = new byte[datalength + 3];

        int i, checksum;

        // The start and end marker bytes are not part of the XOR checksum; only the command bytes
        // are.
        senddata[0] = (byte) 0x02;
        for (i = 0, checksum = 0; i < datalength; i++) {
            senddata[1 + i] = cmd[i];
            checksum ^= cmd[i];
        }
        senddata[datalength + 1] = (byte) (checksum);
        senddata[datalength + 2] = (byte) 0x03;
        // The frame is dropped without notice when the service is not bound yet or the address is
        // empty. The method is synchronized so that sends from a polling thread that is finishing
        // and from its replacement do not overlap.
        if (bluetoothConnectService != null && !StringUtils.isEmpty(address)) {
            bluetoothConnectService.sendCustomData(senddata, address);
        }
    }

    private ServiceConnection mConnect = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast straight to MyBinder to get the service object, which works
            // because the service runs in this app's process.
            bluetoothConnectService = ((BluetoothConnectService.MyBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bluetoothConnectService = null;
        }
    };

    /**
     * 注册接收广播
     **/
    private void registerReceiver() {
        // Register for broadcasts when a device is discovered.
        IntentFilter filter = new IntentFilter();
        // 找到设备动作
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        // 扫描模式改变动作
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        // 蓝牙状态改变的广播
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // 扫描结束
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // 连接
        filter.addAction("CONNECT");
        // 读取数据
        filter.addAction("READ_DATA");
        // 断开连接
        filter.addAction("UNCONNECT");
        // 已经连接的跑步机
        filter.addAction("CONNECT_DEVICE");
        // RECEIVER_NOT_EXPORTED makes only broadcasts sent from within this app reach the
        // receiver, which is what the custom action strings above depend on.
        ContextCompat.registerReceiver(getActivity(), mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // 查找到一个设备
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // Get the BluetoothDevice object from the Intent
                // 得到查找到设备
                BluetoothDevice device = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED
                    .equals(action)) {
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED
                    .equals(action)) {
            } else if (BluetoothAdapter.ACTION_SCAN_MODE_CHANGED
                    .equals(action)) {
                int mode = intent.getIntExtra(
                        BluetoothAdapter.EXTRA_SCAN_MODE, BluetoothAdapter.SCAN_MODE_NONE);
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.STATE_OFF);
            } else if ("READ_DATA".equals(action)) {
                // The reply bytes arrive under this extra; a broadcast without them is ignored.
                byte[] data = intent.getByteArrayExtra("BLUE_READ_TELVARO_DATA");
                if (data != null) {
                    readDataProcessing(data);  //数据处理
                }

            } else if ("UNCONNECT".equals(action)) {
                String unConnectAddress = intent.getStringExtra("BLUE_UNCONNECTED_ADDRESS");
                // The heart-rate address is compared first. An address that matches neither device
                // changes nothing, and clearing ApplicationEx keeps the next onCreateView from
                // restoring a disconnected device.
                if (unConnectAddress.equals(heartRateAddress)) {
                    tvConnectedRing.setText(getText(R.string.str_connected_device) + "无");
                    changeTextColor(tvConnectedRing, 6);
                    isConnectedHeartRing = false;
                    ApplicationEx.strHeartName = null;
                    ApplicationEx.heartRateAddress = null;
                    setConnectButtonStyle(btnConnectHeartRing, isConnectedHeartRing);
                } else if (unConnectAddress.equals(treadmillAddress)) {
                    tvConnectedTreadmill.setText(getText(R.string.str_connected_device) + "无");
                    changeTextColor(tvConnectedTreadmill, 6);
                    isConnectedTreadmill = false;
                    ApplicationEx.strTreadmillName = null;
                    ApplicationEx.treadmillAddress = null;
                    setConnectButtonStyle(btnConnectTreadmill, isConnectedTreadmill);
                }
            } else if ("CONNECT".equals(action)) {
                String connectInfo = intent.getStringExtra("BLUE_CONNECT_INFO");
                try {
                    // The connect info is a JSON object whose serverID, name and address keys fill
                    // the three device fields.
                    JSONObject json = new JSONObject(connectInfo);
                    deviceServiceId = json.get("serverID").toString();
                    deviceName = json.get("name").toString();
                    deviceAddress = json.get("address").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // If the JSON could not be parsed, deviceServiceId may still hold the value from
                // an earlier broadcast, and only an empty value stops here.
                if (StringUtils.isEmpty(deviceServiceId)) {
                    return;
                }
                // A treadmill match starts polling and records the address and name but does not
                // mark the treadmill connected; that happens only on CONNECT_DEVICE. A heart-rate
                // match marks the ring connected at once, and its button style is refreshed on the
                // next onResume.
                if (deviceServiceId.equals("0000fff0-0000-1000-8000-00805f9b34fb")) {
                    startSendDataThread();
                    treadmillAddress = deviceAddress;
                    treadmillName = deviceName;
                } else if (deviceServiceId.equals("0000180d-0000-1000-8000-00805f9b34fb")) {
                    isConnectedHeartRing = true;
                    tvConnectedRing.setText(getText(R.string.str_connected_device) + deviceName);
                    heartRateAddress = deviceAddress;
                    ApplicationEx.strHeartName = deviceName;
                    ApplicationEx.heartRateAddress = deviceAddress;
                    ToastUtil.show(getActivity(), "心率设备已连接");
                }
            } else if ("CONNECT_DEVICE".equals(action)) {
                // Relies on treadmillName and treadmillAddress from an earlier CONNECT broadcast for
                // the treadmill. From now on the polling thread sends the 0x51 status query
                // instead of the model command.
                isConnectedTreadmill = true;
                tvConnectedTreadmill.setText(getText(R.string.str_connected_device) + treadmillName);
                setConnectButtonStyle(btnConnectTreadmill, isConnectedTreadmill);
                changeTextColor(tvConnectedTreadmill, 6);
                ApplicationEx.strTreadmillName = treadmillName;
                ApplicationEx.treadmillAddress = treadmillAddress;
                ToastUtil.show(getActivity(), "跑步机已连接");
            }
        }
    };

    /**
     * ButterKnife routes clicks here. The scan page gets "", "treadmill" or "heartRate" as
     * connectRequire, so the navigation button asks for no particular device type.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_navigation_bar_left:
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
                break;
            case R.id.ibtn_navigation_bar_right:
                skipToScanPage("");   //跳转到扫描页面
                break;
            case R.id.btn_connect_treadmill:
                skipToScanPage("treadmill");  //跳转到扫描页面
                break;
            case R.id.btn_connect_heart_ring:
                skipToScanPage("heartRate");   //跳转到扫描页面
                break;
            case R.id.btn_start_training:
                // The checks run in order: treadmill connected, heart ring connected, then the
                // last treadmill status. The first failing check shows its message and stops.
                if (!isConnectedTreadmill) {
                    ToastUtil.show(getActivity(), "您还未连接跑步机，请先连接跑步机");
                    return;
                }
                if (!isConnectedHeartRing) {
                    ToastUtil.show(getActivity(), "还未连接心率设备，请先连接心率设备");
                    return;
                }
                if (treadmillCanUse == false && StringUtils.isEmpty(treadmillStatusStr) == false) {
                    ToastUtil.show(getActivity(), treadmillStatusStr);
                    return;
                }
                // 4113 is the method code that onSuccess and onFail match to recognise this
                // request's result.
                MobApi.getUserBodyInfo(ApplicationEx.getInstance().getLogin().getUser().getUserId(),
                        4113, this);  // 请求身体数据
                break;
        }
    }

    public void readDataProcessing(byte[] data) {
        // data[1] must echo the 0x51 status query and data[2] carries the status, so the reply
        // needs at least 3 bytes. Status 0x00 enables start; 0x03, 0x04, 0x06, 0x07 and 0x09
        // disable it with a message; 0x02 and any other value keep the previous state.
        if (data[1] == 0x51) {
            Logger.v("..............................RCV_SUCESS SYS_STATUS.... ..........");
            if (data[2] == 0x07) {
                treadmillCanUse = false;
                treadmillStatusStr = getText(R.string.notice_devicesleep).toString();
            } else if (data[2] == 0x03) {
                treadmillCanUse = false;
                treadmillStatusStr = getText(R.string.notice_tmrunning).toString();
            } else if (data[2] == 0x00) {
                treadmillCanUse = true;
            } else if (data[2] == 0x04) {
                treadmillCanUse = false;
                treadmillStatusStr = getText(R.string.notice_tmrunning).toString();
            } else if (data[2] == 0x06) {
                treadmillCanUse = false;
                treadmillStatusStr = "跑步机处于安全锁断开状态，请确保安全锁正常连接之后再尝试.";
            } else if (data[2] == 0x02) {

            } else if (data[2] == 0x09) {
                treadmillCanUse = false;
                treadmillStatusStr = "跑步机处于暂停状态，请确保跑步机停止之后再尝试。";
            }
        }
    }

    /**
     * 设置textView前几个字符的颜色
     *
     * @param textView 目标文本
     * @param start    变色的字符数
     */
    private void changeTextColor(TextView textView, int start) {
        // Rebuilds the whole text as a SpannableString so the grey span covers characters 0 to
        // start-1.
        String text = textView.getText().toString();
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF7F7F7F"));//文字颜色
        spannableString.setSpan(colorSpan, 0, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * A connected device shows the change-connection label; an unconnected one shows connect-now
     * with a grey background.
     */
    private void setConnectButtonStyle(Button button, boolean isConnected) {
        if (isConnected) {
            button.setText(R.string.str_change_connect);
            button.setBackgroundResource(R.drawable.bg_feedback_btn);
        } else {
            button.setText(R.string.str_connect_now);
            button.setBackgroundResource(R.drawable.bg_common_gray_btn);
        }
    }

    /**
     * 跳转到扫描连接设备页面
     *
     * @param request 连接的设备类型
     */
    private void skipToScanPage(String request) {
        // ScanConnectActivity reads connectRequire to know which device type was asked for.
        Intent intent = new Intent(getActivity(), ScanConnectActivity.class);
        intent.putExtra("connectRequire", request);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The polling thread sees this within about 500 ms and stops sending until onResume starts
        // a new one.
        isPause = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fields become null here, which is why the service and receiver released next must
        // not be touched after this. Each onCreateView binds and registers again.
        unbinder.unbind();
        if (getActivity() != null) {
            getActivity().unbindService(mConnect);
            getActivity().unregisterReceiver(mReceiver);
        }
    }

    @Override
    public void onSuccess(int method, Object result) {
        if (method == 4113) {
            // The result is cast to UserBodyInfoBean and stored in ApplicationEx, where the next
            // screen can read it.
            ApplicationEx.setUserBodyInfoBean((UserBodyInfoBean) result);
            // 跳转页面
            skipToBodyPage();
        }
    }

    @Override
    public void onSuccessList(int method, List list) {

    }

    @Override
    public void onFail(int method, String errorMsg) {
        // A failed request also continues to the body page, so the user can still go on without
        // the fetched data.
        if (method == 4113) {
            // 跳转页面
            skipToBodyPage();
        }
    }

    /**
     * 跳转到身体数据输入页面
     */
    private void skipToBodyPage() {
        // The network callback may arrive after the fragment has left its activity, and then there
        // is nothing to start from.
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), BodyDataActivity.class);
        intent.putExtra("treadmillAddress", treadmillAddress);
        intent.putExtra("heartRateAddress", heartRateAddress);
        startActivity(intent);
    }

    /**
     * Polls the treadmill every 500 ms until onPause sets isPause or a newer polling thread
     * replaces it. Before CONNECT_DEVICE it sends
     * the command from CommandUtil.getTimeSyncCommand(). After that it sends the 0x51 status query, whose
     * answer readDataProcessing handles.
     */
    private class SendDataThread implements Runnable {

        @Override
        public void run() {
            try {
                // The loop keeps going only while the fragment is not paused and this thread is
                // still the current polling thread.
                while (isPause == false && Thread.currentThread() == sendDataThread) {
                    Thread.sleep(500);
                    // The identity check is repeated after the sleep so that a replaced thread
                    // does not send one more frame alongside its replacement.
                    if (Thread.currentThread() != sendDataThread) {
                        break;
                    }
                    if (isConnectedTreadmill) {
                        byte[] data = {(byte) 0x51};
                        processSendData(data, treadmillAddress);
                    } else {
                        processSendData(CommandUtil.getTimeSyncCommand(), treadmillAddress);
                    }
                }
            } catch (InterruptedException e) {
                // An interrupt during the sleep ends polling for this thread.
                e.printStackTrace();
            }

        }

    }

}
