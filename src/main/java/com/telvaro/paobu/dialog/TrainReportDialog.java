/*
 * A centered report dialog built and shown by the static showTrainReport. It uses a plain Dialog
 * with this class's style rather than an instance of this class. Tapping the image calls onConfirm
 * and then dismisses. The close button dismisses first and then calls onClose.
 */
package com.telvaro.paobu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.CheckTrainReportDialogBinding;

public class TrainReportDialog extends Dialog {
    public TrainReportDialog(@androidx.annotation.NonNull Context context) {
        super(context, R.style.style_bottom_dialog);
    }

    /**
     * 显示训练报告弹窗
     *
     * @param mContext 上下文
     */
    public static void showTrainReport(Context mContext, TrainReportCallback callback) {
        Dialog dialog = new Dialog(mContext, R.style.style_bottom_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        CheckTrainReportDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_check_train_report, null, false);
        dialog.setContentView(binding.getRoot());
        // Only outside taps are blocked; the back key can still cancel the dialog, and a back-key
        // cancel calls neither callback.
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        // Keeps the soft keyboard shown and pans the window instead of resizing it.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //点击图片
        binding.bgImage.setOnClickListener(view -> onConfirmClick(callback, dialog, view));
        // 点击关闭按钮
        binding.closeImage.setOnClickListener(view -> onCloseClick(dialog, callback, view));

        dialog.show();
    }

    /**
     * The callback runs before dismiss here, the reverse of onCloseClick.
     */
    private static void onConfirmClick(TrainReportCallback callback, Dialog dialog, View view) {
        if (callback != null) {
            callback.onConfirm();
        }
        dialog.dismiss();
    }

    /**
     * Dismisses first, then notifies, so onClose runs after the dismiss request has been made.
     */
    private static void onCloseClick(Dialog dialog, TrainReportCallback callback, View view) {
        dialog.dismiss();
        if (callback != null) {
            callback.onClose();
        }
    }

    // 定义回调接口
    public interface TrainReportCallback {
        void onConfirm();

        void onClose();
    }
}
