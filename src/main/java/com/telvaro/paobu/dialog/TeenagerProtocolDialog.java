/*
 * Shows a centered dialog about the minor-mode agreement. The static showDialog builds a plain
 * Dialog from a layout. Tapping the protocol text opens the agreement page in
 * CommonWebViewActivity. Confirm closes the dialog and then runs the caller's listener; cancel
 * only closes it.
 */
package com.telvaro.paobu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.CommonWebViewActivity;

/**
 * 未成年人模式协议弹框
 */
public class TeenagerProtocolDialog extends Dialog {
    public TeenagerProtocolDialog(@androidx.annotation.NonNull Context context) {
        super(context, R.style.style_bottom_dialog);
    }

    public static void showDialog(Context context, View.OnClickListener onClickListener) {
        Dialog dialog = new Dialog(context, R.style.style_bottom_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_teenager_protocol);
        //显示在中间
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvProtocol = dialog.findViewById(R.id.tv_protocol);
        //点击打开协议
        tvProtocol.setOnClickListener(v -> {
            Intent intent = new Intent(context, CommonWebViewActivity.class);
            intent.putExtra("PAGE_TITLE", "未成年人用户协议");
            intent.putExtra("LOAD_URL", "https://app.example/ex/qxnxz.html");
            context.startActivity(intent);
        });
        //确定
        AppCompatTextView tvConfirm = dialog.findViewById(R.id.tv_confirm);
        //取消
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        //确定
        tvConfirm.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs. A null listener is allowed.
            dialog.dismiss();
            if(onClickListener != null){
                onClickListener.onClick(v);
            }
        });
        //取消
        tvCancel.setOnClickListener(v -> {
                    dialog.dismiss();
                }
        );
        dialog.show();
    }
}
