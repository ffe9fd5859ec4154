/*
 * Shows a centered dialog for entering a body weight. showWeightInput builds a plain Dialog, fills
 * the field with the given weight and limits typing with DecimalInputFilter, which allows values
 * below 1000 with at most one decimal. Confirm removes a trailing dot or ".0" and passes the text
 * to WeightCallback. Both buttons hide the keyboard and close, and a dismiss listener hides the
 * keyboard again after a short delay.
 */
package com.telvaro.paobu.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.window.KeyboardUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.ResourceUtils;

/**
 * 输入体重弹框
 */
public class WeightInputDialog extends Dialog {
    public WeightInputDialog(@androidx.annotation.NonNull Context context) {
        super(context, R.style.style_bottom_dialog);
    }

    public static void showWeightInput(Activity activity,String weight, WeightCallback saveWeightCallback) {
        Dialog dialog = new Dialog(activity, R.style.style_bottom_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_heartrunning_weight_input);
        //显示在中间
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        //设置宽度
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (ResourceUtils.getResources2().getDisplayMetrics().widthPixels * 0.75);
        attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        EditText etSetWeight = dialog.findViewById(R.id.et_weight);
        etSetWeight.setTextIsSelectable(false);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Allows one decimal place; the filter also rejects a leading 0 or dot. setText also
        // passes through the filter, where an empty field accepts the whole prefill unless it is
        // exactly "0" or ".".
        etSetWeight.setFilters(new InputFilter[]{new DecimalInputFilter(1)});
        etSetWeight.setText(weight);
        etSetWeight.requestFocus();
        //确定
        AppCompatTextView tvConfirm = dialog.findViewById(R.id.tv_confirm);
        //取消
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        tvConfirm.setOnClickListener(v -> {
            onConfirmClicked(etSetWeight,saveWeightCallback,dialog,v);
        });
        tvCancel.setOnClickListener(v -> {
            onCancelClicked(etSetWeight,dialog,v);
        });
        // Runs on every dismiss, including the confirm and cancel paths.
        dialog.setOnDismissListener(dialogInterface -> hideKeyboardOnDismiss(activity,dialogInterface));
        dialog.show();
    }

    private static void onConfirmClicked(EditText etWeight,WeightCallback saveWeightCallback, Dialog dialog, View v) {
        String weight = etWeight.getText().toString();
        // An empty field leaves the dialog open and calls nothing.
        if(TextUtils.isEmpty(weight)){
            return;
        }
        // "65." becomes "65" and "65.0" becomes "65"; "65.5" is passed unchanged.
        if(weight.endsWith(".")){
            weight = weight.replace(".", "");
        }
        if(weight.endsWith(".0")){
            weight = weight.substring(0, weight.length() - 2);
        }
        // Requires a non-null callback.
        saveWeightCallback.onConfirm(weight);
        KeyboardUtils.hideKeyboardFromView(etWeight);
        dialog.dismiss();
    }
    private static void onCancelClicked(EditText etWeight,Dialog dialog, View v) {
        KeyboardUtils.hideKeyboardFromView(etWeight);
        dialog.dismiss();
    }

    private static void hideKeyboardOnDismiss(Activity activity, DialogInterface d) {
        // A new Handler uses the calling thread's looper. The keyboard is hidden 50 ms after
        // dismissal, from whatever view then has focus in the activity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.hideKeyboardFromFocus(activity);
            }
        }, 50);

    }

    /**
     * 数字输入过滤，限制小数位数
     */
    public static class DecimalInputFilter implements InputFilter {
        /**
         * Maximum number of digits allowed after the decimal point.
         */
        private int decimalLength;

        /**
         * 小数位数
         */
        public DecimalInputFilter(int decimal_length) {
            decimalLength = decimal_length;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String sourceText = dest.toString();
            String dstr=sourceText.trim();
            // result is the current text with source inserted at dstart, ignoring any selection.
            // Only the deletion path uses it.
            String result = dstr.substring(0, dstart)
                    + source + dstr.substring(dstart, dstr.length()).trim();
            // Returning "" drops the typed text and returning null keeps it, so a 0 or a dot typed
            // at the start is dropped.
            if(dstart==0 && TextUtils.equals("0",source)){
                //限制input为0
                return "";
            }
            if(dstart==0 && TextUtils.equals(".",source)){
                return "";
            }

            // A deletion has an empty source, so result equals the current text. The deletion is
            // kept when that text parses to a non-zero number and dropped when it parses to zero
            // or fails to parse. Typing into an empty field also lands here and is kept.
            if("".equals(source.toString())||"".equals(dstr)){
                //删除字符或输入框为空
                if(!TextUtils.isEmpty(dstr) && !TextUtils.isEmpty(result)){
                    try {
                        if (Float.parseFloat(result) != 0) {
                            return null;
                        }
                    } catch (Exception e) {
                    }
                    return "";
                }else {
                    return  null;
                }
            }else{
                //计算当前输入框是否为正确的输入
                try {
                    // The value is checked with source in place of the selected text, at the
                    // cursor position. For example, "999" plus "9" gives 9999, which is rejected.
                    String replaced = dstr.substring(0, dstart) + source
                            + dstr.substring(dend, dstr.length()).trim();
                    // A result that is not a number, such as "1.2.3", makes Float.valueOf throw
                    // and is dropped by the catch.
                    float all = Float.valueOf(replaced);
                    if (all >= 1000) {
                        return "";
                    }

                    //用小数点分隔左边数字位数和小数位数,在内存中查看dstart的结果
                    String[] arr = replaced.split("\\.");
                    // split drops a trailing empty piece, so "6." gives ["6"], is judged as the
                    // whole number 6 and is kept.
                    int number = Integer.parseInt(arr[0]);
                    if(arr.length>1){
                        // More decimals than decimalLength are rejected. For example, "65.5" plus
                        // "3" gives "65.53", which is rejected. "65." plus "5" is accepted.
                        if(arr[1].length() > decimalLength) {
                            return "";
                        }
                    }
                    else{
                        // A whole-number result equal to 0 is dropped.
                        if(number==0){
                            return "";
                        }else{
                            if (number > 999) {
                                return source.subSequence(start, end - 1);
                            }
                        }
                    }
                    return null;
                } catch (Exception e) {
                    return "";
                }
            }
        }
    }

    public interface WeightCallback{
        /**
         * 输入完毕
         */
        void onConfirm(String value);
    }
}
