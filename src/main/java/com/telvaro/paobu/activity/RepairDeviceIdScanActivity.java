/*
 * Scans a QR code with the camera and returns a device code to the calling screen. The scanner
 * view hands decoded text to handleResult. handleScanResult accepts text that contains a fixed
 * redirect URL and a c= parameter, takes the c value, and finishes with RESULT_OK and the extra
 * key_device_id. Any other text shows a toast and resumes the preview for another try. The camera
 * permission is requested from onCreate; onResume starts the camera, the scan-line sweep and the
 * result handler, and onPause stops the camera.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.share.common.utils.LogUtils;
import com.share.common.utils.PermissionUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.Arrays;
import java.util.Map;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * 报修设备扫描页面
 */

public class RepairDeviceIdScanActivity extends BaseActivity implements ZXingScannerView.ResultHandler {

    @BindView(R.id.zxing_scanner_view)
    ZXingScannerView zxingScannerView;
    @BindView(R.id.iv_scan_back)
    ImageView ivScanBack;
    @BindView(R.id.tv_scan_page_title)
    TextView tvScanPageTitle;
    @BindView(R.id.scan_line)
    View scanLine;
    Animation scanAnimation;
    /**
     * Request code that onRequestPermissionsResult matches for the camera request.
     */
    private final int permissionRequestCode = 2818;
    /**
     * Stays empty until a scan yields a c value; a non-empty value returns the result and closes
     * the screen.
     */
    String deviceCode = "";
    String[] requiredPermissions = {Manifest.permission.CAMERA};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_scan);
        ButterKnife.bind(this);
        applyStatusBarStyleByVendor(this, false, Color.rgb(136, 136, 136));
        initView();

    }

    private void initView() {
        requestPermission();
        // The sweep spans 62.5% of the display width, centred: on a 1080 px display the width is
        // 675, so the line moves from -332.5 to 332.5 px.
        float width = getWindowManager().getDefaultDisplay().getWidth() * 0.625f;
        scanAnimation = new TranslateAnimation(0.0F, 0.0F, -width / 2 + 5, width / 2 - 5);
        scanAnimation.setDuration(5000);
        // An INFINITE repeat count means the sweep never stops on its own.
        scanAnimation.setRepeatCount(Animation.INFINITE);
    }

    @OnClick({R.id.iv_scan_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_scan_back) {
            finish();
        }
    }

    /**
     * 处理扫描的结果
     */
    private void handleScanResult(String strResult) {
        if (CommonUtils2.isNullOrEmpty(strResult)) {
            return;
        }

        Log.e("设备信息", strResult);
        if (CommonUtils2.isNullOrEmpty(strResult)) {
            return;
        }
        LogUtils.error("lck", "connectDevice------>: " + strResult);

        // Both the fixed URL and the c= parameter must appear; any other text is rejected.
        if (strResult.contains("https://www.fxiaoke.com/eservice/codeRule/redirectUrl") && strResult.contains("c=")) {
            Map<String, String> contentMap = CommonUtils2.parseUrlParams(strResult.trim());
            deviceCode = contentMap.get("c");
            // A matching URL without a c value resumes scanning and leaves deviceCode empty, so
            // nothing is returned.
            if (TextUtils.isEmpty(deviceCode)) {
                // The scanner view stops its preview after it delivers a result, so the preview
                // must be resumed before another scan.
                zxingScannerView.resumeCameraPreview(this);
                scanAnimation.start();
            }
        } else {
            Toast.makeText(this, "请扫描可报修设备的二维码", Toast.LENGTH_SHORT).show();
            zxingScannerView.resumeCameraPreview(this);
            scanAnimation.start();
        }
        Log.e("设备信息", "barcodeName" + deviceCode);
        // Both paths reach this check; only a found code sends the result back and finishes the
        // screen.
        if (!TextUtils.isEmpty(deviceCode)) {
            Intent intent = new Intent();
            intent.putExtra("key_device_id", deviceCode);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(logTag, "onResume");
        // A null array is taken to mean every permission is granted, so the permission dialog is
        // dismissed.
        String[] denied = PermissionUtils.getDeniedPermissions(this, requiredPermissions);
        if (denied == null) {
            dismissPermissionDialog();
        }
        // The camera starts on each resume and stops in onPause, so it is held only while this
        // screen is in front.
        zxingScannerView.startCamera();
        zxingScannerView.setAutoFocus(true);
        scanLine.setAnimation(scanAnimation);
        if (scanAnimation != null) {
            scanAnimation.startNow();
        }
        // Scan results reach handleResult only once this handler is set.
        zxingScannerView.setResultHandler(this);
    }

    private void requestPermission() {
        String[] denied = PermissionUtils.getDeniedPermissions(this, requiredPermissions);
        if (denied != null) {
            requestPermissions(denied, permissionRequestCode);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(logTag, "requestCode===" + requestCode);
        if (requestCode == permissionRequestCode) {
            Log.d(logTag, "result======" + Arrays.toString(grantResults));
            // If any requested permission was refused, requestManageStorage is called.
            boolean success = PermissionUtils.allResultsGranted(grantResults);
            if (!success) {
                requestManageStorage();
            }
        }
    }

    @Override
    protected void onDestroy() {
        dismissPermissionDialog();
        super.onDestroy();
        finish();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onPause() {
        super.onPause();
        zxingScannerView.stopCamera();
    }

    @Override
    public void handleResult(com.google.zxing.Result rawResult) {
        handleScanResult(rawResult.getText());
    }
}
