/*
 * Shows a drop-down menu under an anchor view with two actions: scanning to connect a device and
 * adding a device. Each action starts its screen and then dismisses the popup. Both click handlers
 * close over the one PopupWindow created in showPopup.
 */
package com.telvaro.paobu.main.util;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.activity.ScanConnectActivity;
import com.telvaro.paobu.manager.UserInfoManager;

import app.common.EventTracker;

/**
 * 运动界面 扫一扫 + 添加设备 popupwindow 弹窗
 */
public class SportPopupMenu {

    private static void onScanClicked(Activity act, PopupWindow popupWindow, View v) {
        // A user who still has to fill in body info is stopped here and the popup stays open.
        // Otherwise the tap is logged, the scan screen starts and the popup closes.
        if (UserInfoManager.getInstance().checkNeedFillBodyInfo(act)) {
            return;
        }
        EventTracker.trackEvent("", "scan", "", "home_scan", "扫一扫", "", "");
        ScanConnectActivity.start(act);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private static void onAddDeviceClicked(Activity activity, PopupWindow popupWindow, View v) {
        // Opens the same smart device fragment that the smartDevice deep link uses.
        Intent intent = new Intent(activity, ContainerActivity.class);
        intent.putExtra("LOAD_FRAGMENT_TYPE", "FRAGMENT_SMART_DEVICE");
        activity.startActivity(intent);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        popupWindow.dismiss();
    }

    public static void showPopup(Activity activity, View anchor) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_sport_popup_window, null);
        TextView scanTv = contentView.findViewById(R.id.tv_popup_scan);
        TextView addDeviceTv = contentView.findViewById(R.id.tv_popup_add_device);
        PopupWindow mPopupWindow = new PopupWindow(
                contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable but not outside-touchable, so the popup takes focus and touches outside it are
        // not passed to it as dismissals.
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(true);
        // The x and y offsets are in pixels, with the popup aligned to the anchor's end edge.
        mPopupWindow.showAsDropDown(anchor, 5, 8, Gravity.END);
        scanTv.setOnClickListener(v -> {
            onScanClicked(activity, mPopupWindow, v);
        });
        addDeviceTv.setOnClickListener(v -> {
            onAddDeviceClicked(activity, mPopupWindow, v);
        });
    }
}
