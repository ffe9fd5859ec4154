/*
 * Camera QR scanning screen with two modes chosen by the SCAN_TYPE extra. In mode 27 a scanned
 * code is turned into a device name, and a Bluetooth LE scan looks for a device whose name that
 * code contains; a CONNECT_BE broadcast then asks for a connection to its address. In any other
 * mode the code is turned into a product page URL that opens in a web view. The LE scan, a
 * 10-second Handler timeout and the CONNECT/UNCONNECT receiver share mScanning, barcodeName and
 * the progress dialog. The camera preview and scan-line animation are resumed after each ended
 * attempt, because the scanner view pauses after delivering a result.
 */
package com.telvaro.paobu;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.zxing.Result;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.activity.HandConnectActivity;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.util.StringUtils;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import androidx.core.content.ContextCompat;

public class ScanActivity extends BaseNoTitleTaskActivity implements ZXingScannerView.ResultHandler {
    Button btnScanHandConnect;
    ImageView ivScanBack;
    ZXingScannerView zxingScannerView;
    View scanLine;
    TextView tvScanPageTitle;
    TextView tvScanConnectDeviceTips;
    TextView tvScanHandConnectTips;
    Animation verticalAnimation;

    /**
     * Stays -1 until onCreate reads SCAN_TYPE; a missing extra yields 0, which like every value
     * other than 27 selects the product-lookup mode.
     */
    private int scanType = -1;
    private final int PERMISSION_REQUEST_COARSE_LOCATION = 0x0b01;
    /**
     * Request code handed to showOpenGpsDialog when location is off.
     */
    private final int requestCode = 0x0b02;

    /**
     * The text that a found device's name must be contained in; autoConnect sets it before each LE
     * scan.
     */
    String barcodeName = "";
    /**
     * Set once LinkBLe has sent a connect request, so the timeout skips its failure toast; nothing
     * in this class sets it back to false.
     */
    private boolean isScannedDevice = false;
    /**
     * Guards registerReceiver and onDestroy so the receiver is registered and unregistered at most
     * once.
     */
    private boolean receiverRegistered = false;

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // CONNECT means the connection succeeded. The screen then shows the connected device's
            // code and closes, unless curDevice is empty, in which case it only dismisses the
            // dialog.
            if ("CONNECT".equals(action)) {
                dismissDialog();
                if (StringUtils.isEmpty(ApplicationEx.curDevice)) {
                    return;
                }
                SHDeviceName deviceName = new SHDeviceName(ApplicationEx.curDevice);
                Toast.makeText(ScanActivity.this, ScanActivity.this.getText(R.string.str_connected) + deviceName.mCode, Toast.LENGTH_SHORT).show();
                ScanActivity.this.finish();
            } else if ("UNCONNECT".equals(action)) {
                dismissDialog();
                mScanning = false;
                mBluetoothAdapter.stopLeScan(mLeScanCallback);
                zxingScannerView.resumeCameraPreview(ScanActivity.this);
                verticalAnimation.start();
                Toast.makeText(ScanActivity.this, ScanActivity.this.getText(R.string.str_connect_again), Toast.LENGTH_SHORT).show();
            }
        }
    };

    private Handler mHandler;
    // 10秒后停止查找搜索.
    private static final long SCAN_PERIOD = 10000;

    private BluetoothAdapter mBluetoothAdapter;
    /**
     * True while an LE scan started by scanLeDevice is running; LinkBLe stops the scan only when
     * this is set.
     */
    private boolean mScanning;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        ButterKnife.bind(this);
        // LE scanning on API 23 and later needs the coarse-location permission. The request is
        // asynchronous, so onCreate continues before the user answers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_COARSE_LOCATION);
            }
            if (!StringUtils.isGpsEnable(this))
                showOpenGpsDialog(requestCode);
        }

        if (getIntent() != null) {
            scanType = getIntent().getIntExtra("SCAN_TYPE", 0);
        }
        // finish() only schedules the close, so execution carries on through the rest of onCreate.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            finish();
        }

        mHandler = new Handler();
        BluetoothManager bluetoothManager =
                (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();

        // Checks if Bluetooth is supported on the device.
        if (mBluetoothAdapter == null) {
            finish();
            return;
        }

        // Mode 27 keeps the connect tips and the manual-connect button visible; every other mode
        // hides them.
        if (scanType == 27) {
            tvScanPageTitle.setText(R.string.ui_scan);
        } else {
            tvScanPageTitle.setText(R.string.str_scan_fix);
            tvScanConnectDeviceTips.setVisibility(View.GONE);
            tvScanHandConnectTips.setVisibility(View.GONE);
            btnScanHandConnect.setVisibility(View.GONE);
        }

        int width = getWindowManager().getDefaultDisplay().getWidth();

        // The scan band is taken as 0.625 of the screen width; for example, 1080 px wide gives 675
        // px.
        float animHeight = 0.625f * width;

        // These are pixel offsets from the line's own layout position. The line sweeps from 5 px
        // inside the top of the band to 5 px inside its bottom; for 675 px that is -332.5 to
        // +332.5.
        verticalAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, -(animHeight) / 2 + 5,
                Animation.ABSOLUTE, (animHeight) / 2 - 5);
        // One sweep takes 5 s and repeats until cancelled.
        verticalAnimation.setDuration(5000);
        verticalAnimation.setRepeatCount(Animation.INFINITE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera opens on every resume and is released in onPause, so it is not held while the
        // screen is hidden.
        zxingScannerView.startCamera();
        zxingScannerView.setAutoFocus(true);
        scanLine.setAnimation(verticalAnimation);
        if (null != verticalAnimation) {
            verticalAnimation.startNow();
        }
        // Scan results from the restarted camera are delivered to handleResult.
        zxingScannerView.setResultHandler(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        zxingScannerView.stopCamera();
        // Also stops any running LE scan, so it does not go on while the screen is hidden.
        mBluetoothAdapter.stopLeScan(mLeScanCallback);

    }

    @Override
    public void handleResult(Result result) {
        if (scanType == 27) {
            // The receiver is registered before the request goes out, so the CONNECT or UNCONNECT
            // reply is not missed.
            registerReceiver();
            autoConnect(result.getText());
        } else {
            fixDevice(result.getText());
        }
        Log.e("scan", result.getText());
    }

    /**
     * Click target for both the manual-connect button and the back image, told apart by view id.
     */
    public void onClikc(View v) {
        switch (v.getId()) {
            case R.id.btn_scan_hand_connect:
                handConnect();
                break;
            case R.id.iv_scan_back:
                finish();
                break;
        }
    }

    /**
     * Accepts two code forms: a URL containing the vendor type query, whose text after the first
     * '=' becomes the device name, or text starting with sh or SH, used whole. Any other code
     * shows a toast and resumes scanning. A code equal to the already connected device opens the
     * already-connected dialog instead.
     */
    private void autoConnect(String msg) {
        if (StringUtils.isEmpty(msg)) {
            return;
        }
        Log.e("SCAN", msg);
        // The LE scan API needs API 18, so older phones only get a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Only the scanned text is trimmed before the comparison; curDevice is compared as
            // stored.
            if (!StringUtils.isEmpty(ApplicationEx.curDevice) && msg.trim().equals(ApplicationEx.curDevice)) {
                showAlreadyConnectDialog();
                verticalAnimation.cancel();
                return;
            }
            if (StringUtils.isEmpty(msg))
                return;
            if (msg.contains("http://sport.vendor.example/o/?type=")) {
                String tempString = msg.trim();
                int indexOf = tempString.indexOf("=") + 1;
                int length = tempString.length();
                String code = tempString.substring(indexOf, length);
                barcodeName = code;
                Log.i("erdsadsadsad", barcodeName + "");
                // The camera stays paused until the timeout or a CONNECT/UNCONNECT broadcast
                // resumes it.
                scanLeDevice(true);
            } else {
                if (msg.startsWith("sh") || msg.startsWith("SH")) {
                    barcodeName = msg;
                    Log.i("erdsadsadsad", barcodeName + "");
                    scanLeDevice(true);
                    return;
                } else {
                    // Unrecognised code: tell the user and resume scanning for the next one.
                    Toast.makeText(ScanActivity.this, "请扫描可连接设备的二维码", Toast.LENGTH_SHORT).show();
                    zxingScannerView.resumeCameraPreview(ScanActivity.this);
                    verticalAnimation.start();
                }
            }
        } else {
            Toast.makeText(this, "手机不支持BLE", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Connecting happens outside this class. The device address goes out in a CONNECT_BE
     * broadcast, and the outcome comes back as CONNECT or UNCONNECT. Each call sends a broadcast,
     * but only the call that finds mScanning set stops the scan.
     */
    public void LinkBLe(String msg) {
        // 发送连接请求
        isScannedDevice = true;
        Intent intent = new Intent("CONNECT_BE");
        intent.putExtra("address", msg);
        sendBroadcast(intent);
        if (mScanning) {
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
            mScanning = false;
        }
    }

    private void registerReceiver() {
        if (receiverRegistered) {
            return;
        }
        IntentFilter filter = new IntentFilter();

        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction("UNCONNECT");
        filter.addAction("CONNECT");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        ContextCompat.registerReceiver(this, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        receiverRegistered = true;
    }

    private void handConnect() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Hands over to the manual connection screen and closes this one.
            startActivityForResult(new Intent(this, HandConnectActivity.class), 100);
            ScanActivity.this.finish();
        } else {
            Toast.makeText(this, getText(R.string.str_phone_not_support_ble), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Confirm resumes scanning for another code; cancel closes the scan screen.
     */
    private void showAlreadyConnectDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_connect_new_device, null);
        builder.setView(view);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_dialog_connect_confirm);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_dialog_connect_cancel);

        final AlertDialog dialog = builder.create();
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zxingScannerView.resumeCameraPreview(ScanActivity.this);
                verticalAnimation.start();
                dialog.dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScanActivity.this.finish();
            }
        });

        dialog.show();
    }

    /**
     * For text containing the partner host, the product code is the 16 characters that start 7
     * past the first "DECODE", covering the word and one separator. Any other text is used whole
     * as the code.
     */
    private void fixDevice(String result) {
        if (StringUtils.isEmpty(result)) {
            return;
        }
        // indexOf gives -1 when DECODE is absent, which makes 6; the check turns that into 0, so
        // the code starts at the beginning.
        int index = result.indexOf("DECODE") + 7;
        if (index < 7) {
            index = 0;
        }
        String code;
        if (result.indexOf("www.partner.example") != -1) {
            code = result.substring(index, index + 16);
        } else {
            code = result;
        }
        Intent uyIntent = new Intent(this, CommonWebViewActivity.class);
        String url = "http://support.vendor.example/web/ProductInfo.html?_MySessionId_=YOUR_SESSION_ID&QRCode=";
        // A code that is already an http or https link to the support host opens as it is;
        // anything else is appended to the product-info URL.
        if (isSupportUrl(code)) {
            url = code;
        } else {
            url += code;
        }
        uyIntent.putExtra("PAGE_TITLE", "");
        uyIntent.putExtra("LOAD_URL", url);
        startActivity(uyIntent);
        finish();
    }

    /**
     * Scheme and host are compared case-insensitively; a plain code such as ABC parses with no
     * scheme and yields false.
     */
    private static boolean isSupportUrl(String code) {
        Uri uri = Uri.parse(code);
        String scheme = uri.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && "support.vendor.example".equalsIgnoreCase(uri.getHost());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiverRegistered) {
            unregisterReceiver(mReceiver);
        }
        // Removes a pending scan timeout so it cannot run after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        this.finish();
    }

    /**
     * Starting a scan also arms a 10 s timeout, in place of any earlier one. The timeout stops the
     * scan, restores camera scanning and closes the dialog whether or not a device matched.
     */
    private void scanLeDevice(final boolean enable) {
        if (enable) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mScanning = false;
                    mBluetoothAdapter.stopLeScan(mLeScanCallback);
                    zxingScannerView.resumeCameraPreview(ScanActivity.this);
                    verticalAnimation.start();
                    dismissDialog();
                    if (!isScannedDevice)
                        Toast.makeText(ScanActivity.this, ScanActivity.this.getText(R.string.str_search_failed_tips), Toast.LENGTH_SHORT).show();
                }
            }, SCAN_PERIOD);

            // Result handling stays paused and the line animation stops while the search runs.
            mScanning = true;
            verticalAnimation.cancel();
            showDialog(getText(R.string.str_connecting_tips).toString());
            // Advertisements arrive in mLeScanCallback until the scan is stopped.
            mBluetoothAdapter.startLeScan(mLeScanCallback);
        } else {
            mScanning = false;
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }

    // Device scan callback.
    private BluetoothAdapter.LeScanCallback mLeScanCallback =
            new BluetoothAdapter.LeScanCallback() {

                @Override
                public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //根据设备名比较
                            if (!StringUtils.isEmpty(barcodeName) && !StringUtils.isEmpty(device.getName()) && barcodeName.trim().contains(device.getName().trim())) {
                                LinkBLe(device.getAddress());
                            }
                        }
                    });
                }
            };

    /**
     * Only one dialog is tracked; dismissDialog dismisses it and clears the field.
     */
    private ProgressDialog progressDialog;

    private void showDialog(String message) {
        progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog exists. An IllegalArgumentException from dismiss, as when the
     * window is already detached, is swallowed.
     */
    public void dismissDialog() {
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
            }
        } catch (IllegalArgumentException e) {
        }
    }
}
