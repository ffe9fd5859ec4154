/*
 * Runs a camera QR scanner. For scan type 28 only, each result is turned into a product page
 * address, opened in CommonWebViewActivity, and this screen then closes. onCreate requests
 * location permission, checks location settings, reads the scan type, requires a Bluetooth LE
 * adapter and builds the scan-line animation. onResume starts the camera and onPause stops both
 * the camera and any LE scan. scanLeDevices runs a timed LE search; its callback connects to
 * devices whose names appear in deviceNameFilter, and its timeout resumes the camera preview.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.Result;
import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.CommonUtils2;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import java.util.Locale;

public class ScanActivity extends BaseActivity implements
        ZXingScannerView.ResultHandler {
    private final int REQUEST_CODE_LOCATION = 0x00000b01;
    private final int REQUEST_CODE_LOCATION_SETTINGS = 0x00000b02;
    @BindView(R.id.zxing_scanner_view)
    ZXingScannerView zxingScannerView;
    @BindView(R.id.rl_scan_navigation_bar)
    RelativeLayout rlScanNavigationBar;
    @BindView(R.id.scan_line)
    View scanLine;
    @BindView(R.id.tv_scan_page_title)
    TextView tvScanPageTitle;
    @BindView(R.id.tv_scan_connect_device_tips)
    TextView tvScanConnectDeviceTips;
    @BindView(R.id.tv_scan_hand_connect_tips)
    TextView tvScanHandConnectTips;
    @BindView(R.id.btn_scan_hand_connect)
    Button btnScanHandConnect;
    @BindView(R.id.iv_scan_back)
    ImageView ivScanBack;
    Animation scanAnimation;
    // 标识扫描类型（27 或 28）
    private int scanType = -1;
    private ProgressDialog progressDialog4;
    private BluetoothAdapter bluetoothAdapter;
    private Handler handler;
    private boolean isScanning;
    /**
     * Ten seconds, after which the runnable posted by scanLeDevices stops the LE search.
     */
    private static final long SCAN_TIMEOUT_MS = 10000;
    // 扫描蓝牙设备时的设备名称过滤
    String deviceNameFilter = "";
    /**
     * Set by connectDevice; the scan timeout shows the failure toast only while this is still
     * false.
     */
    private boolean deviceFound = false;

    /**
     * 接收到扫描结果
     */
    private void handleScanResult(String strValue) {
        // Null or empty text opens nothing.
        if (CommonUtils2.isNullOrEmpty(strValue)) {
            return;
        }
        // If "DECODE" is missing, indexOf gives -1 and the sum is 6, which the check resets to 0.
        // For "xxDECODE:ABC" the marker is at 2 and the start is 9, just past the marker and the
        // one character after it.
        int beginIndex = strValue.indexOf("DECODE") + 7;
        if (beginIndex < 7) {
            beginIndex = 0;
        }
        // When the text contains this host, at most the 16 characters after the marker are kept.
        // If fewer than 16 remain, only those that remain are kept.
        if (strValue.indexOf("www.scanvendor.example") != -1) {
            // When the start lies past the end of the text, both bounds become the text length and
            // the result is an empty string.
            int endIndex = Math.min(beginIndex + 16, strValue.length());
            strValue = strValue.substring(Math.min(beginIndex, endIndex), endIndex);
        }
        Intent intent = new Intent(this, CommonWebViewActivity.class);
        String url = strValue;
        // Text that is not already an http(s) address on the product host is URL-encoded into the
        // QRCode parameter of the fixed product page address.
        if (!isProductUrl(url)) {
            url = "http://products.example/productweb/ProductInfo.html?_MySessionId_=YOUR_SESSION_ID&QRCode="
                    + Uri.encode(strValue);
        }
        intent.putExtra("PAGE_TITLE", "");
        intent.putExtra("LOAD_URL", url);
        startActivity(intent);
        finish();
    }

    /**
     * Accepts http or https addresses whose host is the product domain or one of its subdomains.
     * The leading dot in the suffix check rejects hosts that merely end in the same letters, and
     * lowercasing with Locale.ROOT keeps the match independent of the device locale.
     */
    private static boolean isProductUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return false;
        }
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("products.example") || host.endsWith(".products.example");
    }

    /**
     * Only the back icon acts here; a click on the hand-connect button reaches this method but
     * does nothing.
     */
    @OnClick({R.id.iv_scan_back,
            R.id.btn_scan_hand_connect,})
    public void onClikc(View view) {
        if (view.getId() == R.id.iv_scan_back) {
            finish();
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        ButterKnife.bind(this);
        // The permission request is asynchronous and its result is not awaited, so setup continues
        // whether or not it is granted.
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_CODE_LOCATION);
        }
        //没有开启位置的话，跳转到设置界面去打开
        if (!CommonUtils2.isLocationEnabled(this)) {
            showOpenSettingDialog(REQUEST_CODE_LOCATION_SETTINGS, android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        }
        if (getIntent() != null) {
            // An intent without this extra gives 0, which takes the non-27 branch below.
            scanType = getIntent().getIntExtra("SCAN_TYPE", 0);
        }
        if (!getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_BLUETOOTH_LE)) {
            finish();
        }
        handler = new Handler();
        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        // Returning after finish() keeps the setup below from using a null adapter.
        if (bluetoothAdapter == null) {
            finish();
            return;
        }
        // Type 27 keeps the device-connection hints; every other type hides them.
        if (scanType == 27) {
            tvScanPageTitle.setText(R.string.ui_scan);
        } else {
            tvScanPageTitle.setText(R.string.str_scan_fix);
            this.tvScanConnectDeviceTips.setVisibility(View.GONE);
            this.tvScanHandConnectTips.setVisibility(View.GONE);
            this.btnScanHandConnect.setVisibility(View.GONE);
        }
        //动画使用的类
        float height = getWindowManager().getDefaultDisplay().getWidth() * 0.625f;
        scanAnimation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0.0f,
                TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE,
                (-height) / 2 + 5.0f, TranslateAnimation.ABSOLUTE,
                (height) / 2 - 5.0f);
        //移动到目标点的动画所花的时间
        scanAnimation.setDuration(5000);
        scanAnimation.setRepeatCount(Animation.INFINITE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onPause() {
        super.onPause();
        zxingScannerView.stopCamera();
        // Stops any search started by scanLeDevices while the screen is paused.
        bluetoothAdapter.stopLeScan(leScanCallback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        zxingScannerView.startCamera();
        zxingScannerView.setAutoFocus(true);
        scanLine.setAnimation(scanAnimation);
        if (null != scanAnimation) {
            scanAnimation.startNow();
        }
        zxingScannerView.setResultHandler(this);
    }

    /**
     * 接收到扫描结果
     */
    @Override
    public void handleResult(Result strResult) {
        // Other types only log the text. ZXingScannerView delivers one result and then waits for
        // resumeCameraPreview, which the scanLeDevices timeout calls.
        if (scanType == 28) {
            handleScanResult(strResult.getText());
        }
        Log.e("scan", strResult.getText());
    }

    /**
     * LE results arrive off the main thread, so filtering and the connect call are moved to the UI
     * thread.
     */
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi,
                             byte[] scanRecord) {
            ScanActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!CommonUtils2.isNullOrEmpty(deviceNameFilter)) {
                        if (!CommonUtils2.isNullOrEmpty(device.getName())) {
                            // The device name must be contained in the filter, not the reverse: a
                            // filter of "ABC-1,ABC-2" matches a device named "ABC-1". With the
                            // default empty filter, nothing is connected.
                            if (deviceNameFilter.trim().contains(
                                    device.getName().trim())) {

                                connectDevice(device.getAddress());
                            }
                        }
                    }

                }
            });
        }
    };

    /**
     * 自动扫描连接蓝牙设备
     */
    @SuppressLint("NewApi")
    private void scanLeDevices(final boolean enable) {
        if (enable) {
            // The timeout is posted before the search starts. It fires after SCAN_TIMEOUT_MS even
            // when a device was found, and in that case only the toast is skipped.
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    isScanning = false;
                    bluetoothAdapter.stopLeScan(leScanCallback);
                    zxingScannerView.resumeCameraPreview(ScanActivity.this);
                    scanAnimation.start();
                    dismissProgressDialog();
                    if (!deviceFound) {
                        Toast.makeText(ScanActivity.this, getText(R.string.str_search_failed_tips), Toast.LENGTH_SHORT).show();
                    }
                }
            }, SCAN_TIMEOUT_MS);
            isScanning = true;

            // The scan-line animation stays stopped while the progress dialog covers the search.
            scanAnimation.cancel();
            showProgressDialog(getText(R.string.str_connecting_tips).toString());
            bluetoothAdapter.startLeScan(leScanCallback);
        } else {
            isScanning = false;
            bluetoothAdapter.stopLeScan(leScanCallback);

        }
    }

    /**
     * 连接设备
     */
    @SuppressLint("NewApi")
    public void connectDevice(String deviceMac) {
        // Recorded first, so the scan timeout treats the search as having found a device.
        deviceFound = true;
        // 总是抛出 NullPointerException
        throw null;
    }
}
