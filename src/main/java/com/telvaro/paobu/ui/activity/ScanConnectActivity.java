/*
 * Turns a scanned QR code into a Bluetooth LE connection. The ZXing view hands each decoded text
 * to handleResult, connectDevice extracts a device name into barcodeName, and scanLeDevice starts
 * a 10-second LE scan. Each advertisement goes through mLeScanCallback, which asks the bound
 * BluetoothConnectService to connect when the advertised name matches barcodeName and the
 * connectRequire filter. The outcome comes back as CONNECT or UNCONNECT broadcasts to mReceiver,
 * which either closes the page or restores the camera preview. The timeout on mHandler, the
 * receiver and the scan callback share the progress dialog, isScannedDevice and the scan-line
 * animation.
 */
package com.telvaro.paobu.ui.activity;

import com.telvaro.paobu.BaseActivity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.zxing.Result;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.HandConnectActivity;
import com.telvaro.service.BluetoothConnectService;
import com.telvaro.util.StringUtils;

import java.util.Map;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import androidx.core.content.ContextCompat;

/**
 * 扫描连接页
 */

public class ScanConnectActivity extends BaseActivity implements ZXingScannerView.ResultHandler {
    ZXingScannerView zxingScannerView;
    View scanLine;
    ImageView ivScanBack;
    TextView tvScanPageTitle;
    RelativeLayout rlScanNavigationBar;
    TextView tvScanConnectDeviceTips;
    TextView tvScanHandConnectTips;
    Button btnScanHandConnect;
    private final int requestCode = 2818;
    private final int PERMISSION_REQUEST_COARSE_LOCATION = 2817;
    private BluetoothConnectService mBluetoothService;
    String barcodeName = "";

    private BluetoothAdapter mBluetoothAdapter;
    private boolean mScanning;
    private Handler mHandler;

    private static final long SCAN_PERIOD = 10000;
    /**
     * Set by the scan callback when a device passes the filters, and read by the scan timeout to
     * decide whether to show the failure toast.
     */
    private boolean isScannedDevice = false;
    Animation verticalAnimation;
    private ProgressDialog progressDialog;
    private String connectRequire;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_connect);
        ButterKnife.bind(this);
        // On API 23 and later the location permission is requested, and a GPS prompt is shown when
        // location is off; the code continues without waiting for either answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_COARSE_LOCATION);
            }
            if (!StringUtils.isGpsEnable(this)) {
                showOpenGpsDialog(requestCode);
            }
        }
        // connectRequire stays null when the caller sent no extra; the scan callback treats an
        // empty value as no name filter.
        if (getIntent() != null) {
            connectRequire = getIntent().getStringExtra("connectRequire");
        }
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            finish();
        }
        mHandler = new Handler();
        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        // Returning here skips the animation, the service binding and the receiver registration;
        // onDestroy checks mBluetoothAdapter before undoing them for the same reason.
        if (mBluetoothAdapter == null) {
            finish();
            return;
        }
        // The travel range is derived from the screen width: for a width of 1080 px the height is
        // 675, so the scan line moves from -332.5 to 332.5 px around its layout position, in
        // 5-second passes repeated until cancelled.
        Display display = getWindowManager().getDefaultDisplay();
        float height = display.getWidth() * 0.625f;
        verticalAnimation =
                new TranslateAnimation(0f, 0f, -height / 2 + 5f, height / 2 - 5f);
        verticalAnimation.setDuration(5000);
        verticalAnimation.setRepeatCount(Animation.INFINITE);
        // BIND_AUTO_CREATE creates the service if needed; mBluetoothService stays null until
        // onServiceConnected runs.
        Intent gattServiceIntent = new Intent(this, BluetoothConnectService.class);
        bindService(gattServiceIntent, mConnection, BIND_AUTO_CREATE);
        //注册广播
        registerReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        zxingScannerView.startCamera();
        zxingScannerView.setAutoFocus(true);
        scanLine.setAnimation(verticalAnimation);
        if (verticalAnimation != null) {
            verticalAnimation.startNow();
        }
        zxingScannerView.setResultHandler(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        zxingScannerView.stopCamera();
        // A scan started by scanLeDevice ends when the page leaves the foreground, but the timeout
        // posted on mHandler still runs later.
        mBluetoothAdapter.stopLeScan(mLeScanCallback);
    }

    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mBluetoothService = ((BluetoothConnectService.MyBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBluetoothService = null;
        }
    };

    /**
     * Target of both debounced listeners set by the binder; the view id decides between manual
     * connection and closing the page.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_scan_hand_connect:
                handConnect();
                break;
            case R.id.iv_scan_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void handleResult(Result result) {
        // After a result the scanner delivers no further codes until resumeCameraPreview is
        // called, which the reject, timeout and UNCONNECT paths do.
        connectDevice(result.getText());
    }

    /**
     * 注册广播
     */
    void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction("UNCONNECT");
        intentFilter.addAction("CONNECT");
        // RECEIVER_NOT_EXPORTED keeps other apps from sending CONNECT or UNCONNECT here, while
        // system broadcasts such as the adapter state change still arrive; onDestroy unregisters
        // the receiver.
        ContextCompat.registerReceiver(this, mReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * 连接设备广播
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("CONNECT".equals(action)) {
                // Clearing the handler drops the pending scan timeout, so it cannot resume the
                // camera or show the failure toast after a successful connection.
                mHandler.removeCallbacksAndMessages(null);
                dismissDialog();
                finish();
            } else if ("UNCONNECT".equals(action)) {
                dismissDialog();
                mScanning = false;
                mBluetoothAdapter.stopLeScan(mLeScanCallback);
                zxingScannerView.resumeCameraPreview(ScanConnectActivity.this);
                verticalAnimation.start();
                Toast.makeText(ScanConnectActivity.this, getText(R.string.str_connect_again), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Called for each LE advertisement while the scan runs, possibly off the main thread, so the
     * matching is posted with runOnUiThread.
     */
    private BluetoothAdapter.LeScanCallback mLeScanCallback =
            new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(final BluetoothDevice device, int rssi,
                                     byte[] scanRecord) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Advertisements are ignored until a code has been parsed, and also
                            // when the device has no name.
                            if (StringUtils.isEmpty(barcodeName)) {
                                return;
                            }
                            if (StringUtils.isEmpty(device.getName())) {
                                return;
                            }
                            Log.e("connectrequire",connectRequire+"===="+barcodeName+"==="+device.getName());
                            // Matching is by substring: a code name of SH1234ABCD accepts a device
                            // advertising SH1234, and every matching advertisement triggers
                            // another connect call.
                            if (barcodeName.trim().contains(device.getName().trim())) {
                                // Empty connectRequire accepts any match, heartRate needs HW in
                                // the device name, and treadmill needs SH or BC; any other value
                                // connects nothing and leaves isScannedDevice unchanged.
                                if (StringUtils.isEmpty(connectRequire)) {
                                    mBluetoothService.connect(device.getAddress());
                                    isScannedDevice = true;
                                } else if (connectRequire.equals("heartRate")) {
                                    if (device.getName().contains("HW")) {
                                        mBluetoothService.connect(device.getAddress());
                                        isScannedDevice = true;
                                    } else {
                                        isScannedDevice = false;
                                    }
                                } else if (connectRequire.equals("treadmill")) {
                                    Log.e("tag", "hhhhhh ");
                                    if (device.getName().contains("SH") || device.getName().contains("BC")) {
                                        mBluetoothService.connect(device.getAddress());
                                        isScannedDevice = true;
                                    } else {
                                        isScannedDevice = false;
                                    }
                                }

                            }
                        }
                    });

                }
            };


    /**
     * Accepts three link formats and two raw prefixes. Each accepted branch stores the device name
     * in barcodeName before scanning, because mLeScanCallback compares advertised names against
     * it.
     */
    private void connectDevice(String contents) {
        if (StringUtils.isEmpty(contents)) {
            return;
        }
        Log.e("SCAN", contents);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (StringUtils.isEmpty(contents)) {
                return;
            }

            if (contents.contains("http://qr.vendor.example/o/?type=")) {
                String barcode = contents.trim();
                // The name is everything after the first '=' in the whole text, so a link ending
                // in type=SH1234 yields SH1234.
                barcodeName = barcode.substring(barcode.indexOf("=") + 1,
                        barcode.length());
                Log.i("barcodeName", "" + barcodeName);
                scanLeDevice(true);
            } else if (contents.contains("https://url.cloud.huawei.com/1Lfn1eswP6")) {
                // These two link formats carry the name in the n entry of the map that urlSplit
                // builds from the text.
                Map<String, String> map = StringUtils.urlSplit(contents.trim());
                barcodeName = map.get("n");
                Log.i("barcodeName", "" + barcodeName);
                scanLeDevice(true);
            } else if (contents.contains("https://contentcenter-drcn.dbankcdn.com/cch5/health/qr/qr.html")) {
                Map<String, String> map = StringUtils.urlSplit(contents.trim());
                barcodeName = map.get("n");
                Log.i("barcodeName", "" + barcodeName);
                scanLeDevice(true);
            } else if (contents.startsWith("sh") || contents.startsWith("SH")) {
                barcodeName = contents;
                Log.i("barcodeName", "" + barcodeName);
                scanLeDevice(true);
            } else if (contents.startsWith("HW")) {
                barcodeName = contents;
                scanLeDevice(true);
            } else {
                Toast.makeText(ScanConnectActivity.this, "请扫描可连接设备的二维码", Toast.LENGTH_SHORT).show(); /*弹出提醒*/
                zxingScannerView.resumeCameraPreview(ScanConnectActivity.this);
                verticalAnimation.start();
            }

        } else {
            Toast.makeText(ScanConnectActivity.this, "手机不支持BLE", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Hands connectRequire on to HandConnectActivity and closes this page.
     */
    private void handConnect() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Intent intent = new Intent(this, HandConnectActivity.class);
            intent.putExtra("connectRequire", connectRequire);
            startActivityForResult(intent, 100);
            finish();
        } else {
            Toast.makeText(ScanConnectActivity.this, getText(R.string.str_phone_not_support_ble), Toast.LENGTH_LONG).show();
        }

    }


    private void scanLeDevice(final boolean enable) {
        if (enable) {
            // Removing earlier callbacks keeps a single timeout when codes are scanned in
            // succession, and isScannedDevice is reset so the timeout reports only this attempt.
            mHandler.removeCallbacksAndMessages(null);
            isScannedDevice = false;
            // After SCAN_PERIOD (10 s) the scan is stopped and the camera, animation and dialog
            // are restored; the failure toast appears only if no matching device passed the
            // connectRequire filter.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mScanning = false;
                    mBluetoothAdapter.stopLeScan(mLeScanCallback);
                    zxingScannerView.resumeCameraPreview(ScanConnectActivity.this);
                    verticalAnimation.start();
                    dismissDialog();
                    if (!isScannedDevice) {
                        Toast.makeText(ScanConnectActivity.this, getText(R.string.str_search_failed_tips), Toast.LENGTH_SHORT).show();
                    }
                }
            }, SCAN_PERIOD);
            mScanning = true;
            // The animation is cancelled and a non-cancellable dialog is shown while the scan
            // runs; the timeout or either broadcast removes the dialog.
            verticalAnimation.cancel();
            showDialog(getText(R.string.str_connecting_tips).toString());
            mBluetoothAdapter.startLeScan(mLeScanCallback);
        } else {
            mScanning = false;
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }

    /**
     * Each call creates a new dialog and overwrites progressDialog, so the field holds only the
     * latest one.
     */
    private void showDialog(String msg) {
        progressDialog = new ProgressDialog(this, AlertDialog.THEME_HOLO_LIGHT);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

    }


    public void dismissDialog() {
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Nulling the reference makes repeated calls from the timeout and the receiver
                // harmless; an IllegalArgumentException from dismiss is ignored.
                progressDialog = null;
            }
        } catch (IllegalArgumentException e) {
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver and the service binding exist only when onCreate passed the adapter check,
        // which this condition mirrors.
        if (mBluetoothAdapter != null) {
            unregisterReceiver(mReceiver);
            unbindService(mConnection);
        }
        super.onDestroy();
        finish();
    }
}
