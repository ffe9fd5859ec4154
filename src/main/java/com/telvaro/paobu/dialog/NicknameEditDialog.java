/*
 * Shows a centered dialog for editing a nickname and reports the result through NicknameCallback.
 * showDialog stores the callback and shows the dialog. onCreate builds the view, limits input with
 * an emoji filter and a 10-character cap, and wires confirm and cancel. Confirm validates the
 * text, passes it to onConfirm and closes; cancel calls onCancel and closes.
 */
package com.telvaro.paobu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.DialogInputNicknameBinding;
import com.telvaro.paobu.utils.ResourceUtils;
import com.telvaro.paobu.utils.EmojiInputFilter;
import com.share.common.utils.ToastUtils;

/**
 * 昵称编辑框
 */
public class NicknameEditDialog extends Dialog {
    public NicknameEditDialog(@androidx.annotation.NonNull Context context) {
        super(context, R.style.style_bottom_dialog);
    }

    /**
     * Set by showDialog. While it is null, confirm does nothing and the dialog stays open, but
     * cancel still closes it.
     */
    private NicknameCallback callback;


    public interface NicknameCallback{
        void onConfirm(String value);

        void onCancel();
    }

    public void showDialog(NicknameCallback callback) {
        this.callback = callback;
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogInputNicknameBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_input_nickname, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        //设置宽度
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 75% of the screen width, truncated: a 1080 px wide screen gives 810.
        attributes.width = (int) (ResourceUtils.getResources2().getDisplayMetrics().widthPixels * 0.75);
        attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        //默认获得焦点
        binding.etName.requestFocus();
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        //确定
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    String s = binding.etName.getText().toString();
                    //校验值
                    if (TextUtils.isEmpty(s.trim())) {
                        ToastUtils.showShortText("昵称不能为空");
                        return;
                    }
                    // The length check uses the untrimmed text, so " a" (space plus letter) has
                    // length 2 and passes. The upper bound of 10 comes from the LengthFilter
                    // below.
                    if (s.length() < 2) {
                        ToastUtils.showShortText("昵称支持2-10个字符长度");
                        return;
                    }
                    if (callback != null) {
                        callback.onConfirm(s);
                    }
                    dismiss();
                }
            }
        });
        //禁用表情
        binding.etName.setFilters(new InputFilter[]{new EmojiInputFilter(),new InputFilter.LengthFilter(10)});
        //取消
        binding.tvCancel.setOnClickListener(this::onCancelClicked);
    }

    private void onCancelClicked(View v) {
        if (callback != null) {
            callback.onCancel();
        }
        dismiss();
    }
}
