/*
 * Shows a bottom-styled dialog that asks for a whole number, checks it and hands it to
 * SaveWeightCallback. showInputCountDialog builds a plain Dialog, sizes it to 75% of the screen
 * width, fills the field with the given value and keeps the keyboard visible. Confirm runs
 * validateAndSave, which dismisses only after the callback succeeds, and cancel dismisses
 * directly. Each dismissal also triggers the dismiss listener, which hides the keyboard again
 * after a short delay.
 */
package com.telvaro.paobu.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.ResourceUtils;
import com.telvaro.paobu.utils.ToastUtils;
import app.window.KeyboardUtils;

public class CountInputDialog extends Dialog {

    public CountInputDialog(@NonNull Context context) {
        super(context, R.style.style_bottom_dialog);
    }
    /**
     * Builds a Dialog rather than this subclass and returns it already shown; touching outside
     * does not close it.
     */
    public static Dialog showInputCountDialog(Activity context, String value, SaveWeightCallback saveWeightCallback) {
        Dialog dialog = new Dialog(context, R.style.style_bottom_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_input_count);
        Window window = dialog.getWindow();
        // ⭐ 垂直居中
        window.setGravity(Gravity.CENTER_VERTICAL);
        // ⭐ 宽度 75%
        WindowManager.LayoutParams params = window.getAttributes();
        // 75% of the display width, truncated: a 1080 px wide display gives 810.
        params.width = (int) (ResourceUtils.getResources2()
                .getDisplayMetrics().widthPixels * 0.75);
        // ⭐ 高度自适应内容
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        EditText etInput = dialog.findViewById(R.id.et_input);
        etInput.setTextIsSelectable(false);
        // Keeps the keyboard up while the dialog shows and pans the window rather than resizing
        // it.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        etInput.setText(value);
        etInput.requestFocus();
        AppCompatTextView tvConfirm = dialog.findViewById(R.id.tv_confirm);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        tvConfirm.setOnClickListener(v -> {
            validateAndSave(etInput, context,saveWeightCallback, dialog,v);
        });
        tvCancel.setOnClickListener(v -> {
            onCancelClick(etInput, dialog,v);
        });
        // Runs on any dismissal, including back press, so the keyboard is hidden even when neither
        // button was used.
        dialog.setOnDismissListener((it)->onDismissHideKeyboard(context,it));
        dialog.show();
        return dialog;
    }

    /**
     * 保存体重回调
     */

    public interface SaveWeightCallback {
        /**
         * Receives the parsed value, already checked to lie within 50 to 9999.
         */
        void onSave(int weight);
    }


    /**
     * Empty input or input outside 50–9999 shows a toast and keeps the dialog open. Non-numeric
     * input, or any exception thrown by the callback, lands in the catch, which shows the same
     * toast and keeps the dialog open.
     */
    private static void validateAndSave(EditText etInput, Activity context, SaveWeightCallback saveWeightCallback, Dialog dialog, View v) {
        String input = etInput.getText().toString();
        if (TextUtils.isEmpty(input)) {
            ToastUtils.showToast(context, "请输入有效数量");
            return;
        }
        try {
            // A leading sign or zeros still parse, for example "0100" gives 100, which passes the
            // range check.
            int weight = Integer.parseInt(input);
            if (weight < 50 || weight > 9999) {
                ToastUtils.showToast(context, "请输入有效数量");
                return;
            }
            saveWeightCallback.onSave(Integer.parseInt(input));

        } catch (Exception e) {
            ToastUtils.showToast(context, "请输入有效数量");
            return;
        }
        KeyboardUtils.hideKeyboardFromView(etInput);
        dialog.dismiss();
    }

    /**
     * Hides the keyboard from the field before dismissing; the dismiss listener hides it again
     * shortly after.
     */
    private static void onCancelClick(EditText etInput, Dialog dialog, View v) {
        KeyboardUtils.hideKeyboardFromView(etInput);
        dialog.dismiss();
    }

    private static void onDismissHideKeyboard(Activity context, DialogInterface dialog) {
        // The no-argument Handler binds to the calling thread's looper; 50 ms after dismissal the
        // keyboard is hidden from whichever view then holds focus in the activity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.hideKeyboardFromFocus(context);
            }
        }, 50);
    }

}
