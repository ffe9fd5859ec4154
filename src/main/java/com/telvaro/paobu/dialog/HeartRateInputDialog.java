/*
 * Shows a centered dialog for entering a resting heart rate. showEditDialog builds a plain Dialog,
 * not an instance of this class, wires its buttons and shows it; showSaveDialog is the editable
 * variant. Confirm validates the typed value, reports it through HeartRateInputListener.onSave,
 * stores it in preferences and closes. The test button closes and calls onCancel. The cancel
 * button only hides the keyboard and closes, with no callback.
 */
package com.telvaro.paobu.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.window.KeyboardUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.RhrSetDialogBinding;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.share.common.utils.ToastUtils;

/**
 * 静息心率输入框
 */
public class HeartRateInputDialog extends Dialog {
    public HeartRateInputDialog(@androidx.annotation.NonNull Context context) {
        super(context, R.style.style_bottom_dialog);
    }


    public interface HeartRateInputListener {
        /**
         * 保存了数据
         */
        void onSave(String value);

        /**
         * 未测量，关闭弹框
         */
        void onCancel();
    }

    /**
     * 展示可编辑的dialog
     */
    public static void showSaveDialog(Activity activity, String rhr, HeartRateInputListener callback) {
        showEditDialog(activity, rhr, true, callback);
    }

    /**
     * 展示dialog
     */
    public static void showEditDialog(Activity activity, String rhr, boolean canEdit, HeartRateInputListener callback) {
        // canEdit picks the confirm label, whether the test button is shown, and whether a success
        // toast follows a save.
        Dialog dialog = new Dialog(activity, R.style.style_bottom_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        RhrSetDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_custome_set_rhr_layout, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        //显示在中间
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        // ALWAYS_VISIBLE opens the keyboard together with the dialog. ADJUST_PAN shifts the window
        // so the focused field stays visible above the keyboard.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        //禁止文本可点击
        binding.edtHeartRate.setTextIsSelectable(false);
        binding.edtHeartRate.requestFocus();

        if (!canEdit) {
            //不可编辑
            binding.tvTest.setVisibility(View.GONE);
            //修改文案
            binding.tvConfirm.setText("确定");
        } else {
            //可编辑
            binding.tvTest.setVisibility(View.VISIBLE);
            binding.tvConfirm.setText("保存");
        }
        //取消
        binding.tvCancel.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboardFromView(binding.edtHeartRate);
            dialog.dismiss();
        });
        //确定
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The catch spans the whole handler. Text that Integer.parseInt rejects ends here
                // with the invalid-value toast, and so does any exception thrown by onSave or by
                // the preference write.
                try{
                    String input = binding.edtHeartRate.getText().toString();
                    // 检查输入是否为空
                    if (TextUtils.isEmpty(input)) {
                        ToastUtils.showShortText("请输入数据，再保存");
                        return;
                    }

                    // 转换为整数，并转换失败捕获异常到 catch
                    int edtValue = Integer.parseInt(input);
                    // 判断心率值是否在合理范围内
                    if (edtValue > 100 || edtValue < 40) {
                        // Accepted values are 40 to 100 inclusive. 39 and 101 get this toast; 40
                        // and 100 pass.
                        ToastUtils.showShortResource(R.string.str_input_rhr_tips);
                        return;
                    }
                    // 回调接口，处理心率值保存的逻辑
                    if (callback != null) {
                        // The raw text is passed and stored, not the parsed number, so "065"
                        // passes the range check and is saved as typed.
                        callback.onSave(binding.edtHeartRate.getText().toString());
                    }
                    // Saved under key_rhr_value whether or not a callback was given.
                    PreferenceUtils.putString(activity, "key_rhr_value", binding.edtHeartRate.getText().toString());
                    // 隐藏键盘，关闭对话框
                    KeyboardUtils.hideKeyboardFromView(binding.edtHeartRate);
                    dialog.dismiss();
                    // 如果需要显示测试信息，显示保存成功提示
                    if (canEdit) {
                        ToastUtils.showShortResource(R.string.string_save_success);
                    }
                } catch(Exception e){
                    ToastUtils.showShortText("请输入正确的静息心率");
                }
            }
        });

        binding.tvTest.setOnClickListener(v -> {
            cancelAndDismiss(dialog,callback,v);
        });

        dialog.show();
    }

    /**
     * Hides the keyboard before dismissing, then calls onCancel. This is the only path in the
     * dialog that calls onCancel.
     */
    private static void cancelAndDismiss(Dialog dialog, HeartRateInputListener callback, View v) {
        KeyboardUtils.hideDialogKeyboard(dialog);
        dialog.dismiss();
        //测量静息心率
        if (callback != null) {
            callback.onCancel();
        }
    }
}
