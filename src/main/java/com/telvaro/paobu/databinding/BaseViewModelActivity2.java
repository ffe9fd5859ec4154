/*
 * Gives fragment subclasses shared helpers that all go through the host activity held in the
 * inherited activity field: the application context, opening a URI, showing the keyboard, sending
 * Bluetooth bytes off the UI thread, and getting ViewModels. The two ViewModel providers are built
 * on first use and cached in fields. The same class asked for again through the same getter gives
 * the same instance for as long as that owner's store lives.
 */
package com.telvaro.paobu.databinding;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.share.common.utils.ThreadManager;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bluetooth.CommandUtil;
import com.telvaro.paobu.service.BluetoothConnectService;

public abstract class BaseViewModelActivity2 extends BaseShareFragment {


    // =========================================================================
    // 方法
    // =========================================================================

    protected Context getAppContext() {
        // Needs the fragment to be attached so that activity is set. The application context is
        // returned rather than the activity, so keeping it does not keep the activity alive.
        return activity.getApplicationContext();
    }

    protected void openUrl(String uri) {
        Uri uri2 = Uri.parse(uri);
        // Nothing is opened when no app handles the URI. Uri.parse
        // does not validate the string.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri2));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    protected void showSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard for the focused view; toggles only when no view has focus.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 发送数据
     */
    @SuppressLint("NewApi")
    protected void sendDataInBackground(byte[] data, String deviceId, BluetoothConnectService mService) {
        // Returns at once and the send runs later on ThreadManager's worker thread; nothing
        // reports success or failure back to the caller. The lambda holds the same array
        // reference, so changing data before the send runs changes what is sent.
        ThreadManager.getInstance().runOnWorkThread(
                () -> sendBluetoothData(mService, data, deviceId)
        );
    }

    private static void sendBluetoothData(BluetoothConnectService mService, byte[] data, String deviceId) {
        CommandUtil.sendCommand(mService, data, deviceId);
    }

    // =========================================================================
    // [ViewModel]
    // =========================================================================

    private ViewModelProvider viewModelProvider;
    private ViewModelProvider fragmentViewModelProvider;
    private ViewModelProvider activityViewModelProvider;

    /**
     * 使用app 的 ViewModel
     */
    protected <T extends ViewModel> T getAppViewModel(@NonNull Class<T> modelClass) {
        // Delegates to the application singleton, so the instance is not tied to this fragment or
        // its activity.
        return SHUAApplication.getInstance().getViewModel(modelClass);
    }

    /**
     * 使用当前 fragment 提供的 ViewModel
     */
    protected <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        // The owner here is this fragment itself, so models live in the fragment's own store, are
        // shared with no other fragment and go away with it.
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        return viewModelProvider.get(modelClass);
    }

    /**
     * 使用 activity 提供的 ViewModel
     */
    protected <T extends ViewModel> T getFragmentViewModel(@NonNull Class<T> modelClass) {
        if (fragmentViewModelProvider == null) {
            // The owner is the host activity, so every fragment of that activity asking for the
            // same class gets one shared instance. activity must already be set, so call this only
            // after attach.
            fragmentViewModelProvider = new ViewModelProvider(activity);
        }
        return fragmentViewModelProvider.get(modelClass);
    }

}
