/*
 * Shows a bottom sheet with camera, album and cancel buttons for picking a portrait.
 * showPortraitDialog inflates the layout, wires each button to a static handler and shows the
 * sheet. Every handler closes the sheet. The camera and album handlers first call the optional
 * listener.
 */
package com.telvaro.paobu.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.SelectPortraitDialogBinding;

public class PortraitSelectDialog extends BottomSheetDialog {

    public PortraitSelectDialog(@androidx.annotation.NonNull Context context) {
        super(context, R.style.MyVipBottomSheetDialog1);
    }

    /**
     * Wired to the camera button, it calls the listener's onCancel.
     */
    private static void onSecondButtonClick(PortraitSelectListener listener, PortraitSelectDialog dialog, View view) {
        if (listener != null) {
            listener.onCancel();
        }
        dialog.dismiss();
    }

    /**
     * Wired to the album button, it calls the listener's onConfirm.
     */
    private static void onFirstButtonClick(PortraitSelectListener listener, PortraitSelectDialog dialog, View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        dialog.dismiss();

    }

    /**
     * 关闭点击
     */
    private static void onCloseClick(PortraitSelectDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * 展示对话框
     */
    public static void showPortraitDialog(Context context, PortraitSelectListener callback) {
        PortraitSelectDialog dialog = new PortraitSelectDialog(context);
        SelectPortraitDialogBinding binding = (SelectPortraitDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_select_portrait, null, false);
        // The handlers capture the local dialog, so each call builds and shows a new sheet.
        binding.cameraText.setOnClickListener(view -> onSecondButtonClick(callback, dialog, view));
        binding.albumText.setOnClickListener(view -> onFirstButtonClick(callback, dialog, view));
        // Cancel only closes the sheet and never calls the listener.
        binding.cancelText.setOnClickListener(e -> onCloseClick(dialog, e));
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    public interface PortraitSelectListener {
        void onConfirm();

        void onCancel();
    }
}
