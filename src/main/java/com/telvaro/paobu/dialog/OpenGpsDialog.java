/*
 * A bottom sheet that asks the user to enable location, built and shown by the static
 * showOpenGpsDialog. The grant button opens the app's details settings when fine or background
 * location permission is missing. Otherwise it opens location settings only if GPS is off. Either
 * way the sheet is dismissed 200 ms later. The cancel button dismisses the sheet at once.
 */
package com.telvaro.paobu.dialog;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.DialogOpenGpsLayoutBinding;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.telvaro.paobu.sport.permission.PermissionHelper2;

public class OpenGpsDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    private DialogOpenGpsLayoutBinding binding;

    public OpenGpsDialog(@androidx.annotation.NonNull Context context) {
        super(context);
    }

    public OpenGpsDialog(@androidx.annotation.NonNull Context context, int theme) {
        super(context, theme);
    }

    protected OpenGpsDialog(@androidx.annotation.NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private static void onGrantClick(Context context, OpenGpsDialog dialog, View view) {
        // Both permissions must be granted to skip the app settings; missing either one sends the
        // user there. With both granted and GPS on, no screen is opened and the sheet just closes.
        if (!PermissionHelper2.isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) || !PermissionHelper2.isPermissionGranted(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            //没有定位权限
            PermissionSettingsHelper.openAppDetailsSettings(context);
        } else {
            if (!PermissionSettingsHelper.isGpsEnabled(context)) { //GPS开关没打开
                PermissionSettingsHelper.openLocationSettings(context);
            }
        }
        // The 200 ms delayed dismiss runs on every branch, including the one that opens nothing.
        new Handler().postDelayed(() -> {
            dismissDialog(dialog);
        }, 200);
    }

    private static void dismissDialog(OpenGpsDialog dialog) {
        dialog.dismiss();
    }

    private static void onCancelClick(OpenGpsDialog dialog, View view) {
        dialog.dismiss();
    }

    public static OpenGpsDialog showOpenGpsDialog(Context context) {
        OpenGpsDialog openGpsDialog = new OpenGpsDialog(context, R.style.MyVipBottomSheetDialog1);
        // The layout is inflated and wired here, then set as content before show, so this class
        // has no onCreate of its own.
        DialogOpenGpsLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_open_gps_layout, null, false);
        binding.tvNext.setOnClickListener(v -> onGrantClick(context, openGpsDialog, v));
        binding.tvCancel.setOnClickListener(v -> onCancelClick(openGpsDialog, v));
        openGpsDialog.setContentView(binding.getRoot());
        openGpsDialog.show();
        return openGpsDialog;
    }
}
