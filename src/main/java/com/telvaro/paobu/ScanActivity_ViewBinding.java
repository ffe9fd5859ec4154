package com.telvaro.paobu;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * ButterKnife 10 form of ScanActivity$$ViewBinder (which the served ButterKnife does not read): binds
 * the same views and click handlers when ScanActivity calls ButterKnife.bind.
 */
public class ScanActivity_ViewBinding implements Unbinder {
    private ScanActivity target;

    @UiThread
    public ScanActivity_ViewBinding(ScanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanActivity_ViewBinding(final ScanActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.btn_scan_hand_connect, "field 'btnScanHandConnect' and method 'onClikc'");
        target.btnScanHandConnect = Utils.castView(view, R.id.btn_scan_hand_connect, "field 'btnScanHandConnect'", Button.class);
        // The debouncing listener drops repeat clicks that arrive before the first one is handled, so
        // one tap runs onClikc once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClikc(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan_back, "field 'ivScanBack' and method 'onClikc'");
        target.ivScanBack = Utils.castView(view, R.id.iv_scan_back, "field 'ivScanBack'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClikc(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zxing_scanner_view, "field 'zxingScannerView'");
        target.zxingScannerView = Utils.castView(view, R.id.zxing_scanner_view, "field 'zxingScannerView'", ZXingScannerView.class);
        view = Utils.findRequiredView(source, R.id.scan_line, "field 'scanLine'");
        target.scanLine = view;
        view = Utils.findRequiredView(source, R.id.tv_scan_page_title, "field 'tvScanPageTitle'");
        target.tvScanPageTitle = Utils.castView(view, R.id.tv_scan_page_title, "field 'tvScanPageTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_scan_connect_device_tips, "field 'tvScanConnectDeviceTips'");
        target.tvScanConnectDeviceTips = Utils.castView(view, R.id.tv_scan_connect_device_tips, "field 'tvScanConnectDeviceTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_scan_hand_connect_tips, "field 'tvScanHandConnectTips'");
        target.tvScanHandConnectTips = Utils.castView(view, R.id.tv_scan_hand_connect_tips, "field 'tvScanHandConnectTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnScanHandConnect = null;
        target.ivScanBack = null;
        target.zxingScannerView = null;
        target.scanLine = null;
        target.tvScanPageTitle = null;
        target.tvScanConnectDeviceTips = null;
        target.tvScanHandConnectTips = null;
    }
}
