package com.telvaro.paobu.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.telvaro.paobu.R;
import me.dm7.barcodescanner.zxing.ZXingScannerView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds ScanConnectActivity's views by id, as its ButterKnife 7 binder did; unbind clears them.
 */
public class ScanConnectActivity_ViewBinding implements Unbinder {
  private ScanConnectActivity target;

  @UiThread
  public ScanConnectActivity_ViewBinding(ScanConnectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanConnectActivity_ViewBinding(final ScanConnectActivity target, View source) {
    this.target = target;

    View view;
    target.zxingScannerView = Utils.findRequiredViewAsType(source, R.id.zxing_scanner_view, "field 'zxingScannerView'", ZXingScannerView.class);
    view = Utils.findRequiredView(source, R.id.scan_line, "field 'scanLine'");
    // scanLine stays a plain View, since it is only animated.
    target.scanLine = view;
    view = Utils.findRequiredView(source, R.id.iv_scan_back, "field 'ivScanBack' and method 'onClick'");
    target.ivScanBack = Utils.castView(view, R.id.iv_scan_back, "field 'ivScanBack'", ImageView.class);
    // The back and manual-connect buttons both route to onClick. The debouncing listener ignores
    // repeat clicks until the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvScanPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_scan_page_title, "field 'tvScanPageTitle'", TextView.class);
    target.rlScanNavigationBar = Utils.findRequiredViewAsType(source, R.id.rl_scan_navigation_bar, "field 'rlScanNavigationBar'", RelativeLayout.class);
    target.tvScanConnectDeviceTips = Utils.findRequiredViewAsType(source, R.id.tv_scan_connect_device_tips, "field 'tvScanConnectDeviceTips'", TextView.class);
    target.tvScanHandConnectTips = Utils.findRequiredViewAsType(source, R.id.tv_scan_hand_connect_tips, "field 'tvScanHandConnectTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_scan_hand_connect, "field 'btnScanHandConnect' and method 'onClick'");
    target.btnScanHandConnect = Utils.castView(view, R.id.btn_scan_hand_connect, "field 'btnScanHandConnect'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanConnectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.zxingScannerView = null;
    target.scanLine = null;
    target.ivScanBack = null;
    target.tvScanPageTitle = null;
    target.rlScanNavigationBar = null;
    target.tvScanConnectDeviceTips = null;
    target.tvScanHandConnectTips = null;
    target.btnScanHandConnect = null;
  
  }
}
