/*
 * Connects RepairDeviceIdScanActivity's scanner view, back button, title and scan line from a view
 * tree. It routes back-button clicks through a debouncing listener to target.onClick. unbind
 * clears those target fields and the listener, and throws if it is called a second time.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class RepairDeviceIdScanActivity_ViewBinding implements Unbinder {
    private RepairDeviceIdScanActivity target;

    private View ivScanBackView;

    @UiThread
    public RepairDeviceIdScanActivity_ViewBinding(RepairDeviceIdScanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RepairDeviceIdScanActivity_ViewBinding(final RepairDeviceIdScanActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails when its id is missing from the layout; the scanner view and the title
        // are also cast to their field types.
        target.zxingScannerView = Utils.findRequiredViewAsType(source, R.id.zxing_scanner_view, "field 'zxingScannerView'", ZXingScannerView.class);
        view = Utils.findRequiredView(source, R.id.iv_scan_back, "field 'ivScanBack' and method 'onClick'");
        target.ivScanBack = Utils.castView(view, R.id.iv_scan_back, "field 'ivScanBack'", ImageView.class);
        // Kept here so that unbind can remove the click listener.
        ivScanBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvScanPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_scan_page_title, "field 'tvScanPageTitle'", TextView.class);
        // The scan line is kept as a plain View, so no cast is needed.
        target.scanLine = Utils.findRequiredView(source, R.id.scan_line, "field 'scanLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        RepairDeviceIdScanActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call throw.
        this.target = null;

        target.zxingScannerView = null;
        target.ivScanBack = null;
        target.tvScanPageTitle = null;
        target.scanLine = null;

        ivScanBackView.setOnClickListener(null);
        ivScanBackView = null;
    }
}
