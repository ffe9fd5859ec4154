/*
 * Shows a title-less confirmation dialog with a hint and two buttons, reports the choice to an
 * OnClickListener and then dismisses itself. The static show helpers build the dialog, drop the
 * title and show it. onCreate inflates the layout and applies the button texts, and hides the
 * cancel button when needShowFinish is false. For three exact hint texts it puts in fixed button
 * labels and a full-screen half-transparent window.
 */
package com.telvaro.paobu.defineView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvaro.paobu.R;

public class LiveHintDialog extends Dialog {
    private Context context;
    private String hint;
    private String goOnStr;
    private OnClickListener onClickListener;
    /**
     * These defaults hold for the three-argument constructor: a tap outside cancels, and the
     * cancel button is shown.
     */
    private boolean cancelOnTouchOutside = true;
    private boolean needShowFinish = true;
    private String finishStr;

    public interface OnClickListener {
        void onConfirm();
        void onCancel();
    }

    public static LiveHintDialog show(Context context, String hint, OnClickListener onClickListener) {
        LiveHintDialog liveHintDialog = new LiveHintDialog(context, hint, onClickListener);
        // The no-title request has to come before show, because show runs onCreate, which sets the
        // content.
        liveHintDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        liveHintDialog.show();
        return liveHintDialog;
    }

    public static LiveHintDialog show(Context context, String hint, String finishStr, String goOnStr, OnClickListener onClickListener) {
        // Both longer overloads pass false, so a tap outside does not close the dialog.
        LiveHintDialog liveHintDialog = new LiveHintDialog(context, hint, finishStr, goOnStr, false, onClickListener);
        liveHintDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        liveHintDialog.show();
        return liveHintDialog;
    }

    public static LiveHintDialog show(Context context, String hint, String finishStr, String goOnStr, boolean needShowFinish, OnClickListener onClickListener) {
        LiveHintDialog liveHintDialog = new LiveHintDialog(context, hint, finishStr, goOnStr, false, onClickListener);
        liveHintDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Set before show, since onCreate reads the flag when the dialog is first shown.
        liveHintDialog.setNeedShowFinish(needShowFinish);
        liveHintDialog.show();
        return liveHintDialog;
    }

    public void setNeedShowFinish(boolean needShowFinish) {
        this.needShowFinish = needShowFinish;
    }

    /**
     * Stores only the context; no theme, hint or listener is set.
     */
    public LiveHintDialog(Context context) {
        super(context);
        this.context = context;
    }

    public LiveHintDialog(Context context, String hint, OnClickListener onClickListener) {
        super(context,R.style.style_dialog_null_background);
        this.context = context;
        this.hint = hint;
        this.onClickListener = onClickListener;
    }

    /**
     * @param finish  取消按钮文本
     * @param goOn 确定按钮文本
     */
    public LiveHintDialog(Context context, String hint, String finish, String goOn, boolean cancelOnTouchOutside, OnClickListener onClickListener) {
        super(context,R.style.style_dialog_null_background);
        this.context = context;
        this.hint = hint;
        this.finishStr = finish;
        this.goOnStr = goOn;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // Transparent backdrop by default; the special hints below replace it.
        window.setBackgroundDrawableResource(R.color.null_color);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        // 设置布局
        this.setContentView(R.layout.dialog_live_hint);
        TextView tvHint = findViewById(R.id.tv_hint);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        // Null or empty texts keep whatever the layout defines.
        if (!TextUtils.isEmpty(goOnStr)) {
            tvConfirm.setText(goOnStr);
        }
        if (!TextUtils.isEmpty(hint)) {
            tvHint.setText(hint);
        }
        if (needShowFinish) {
            tvCancel.setVisibility(View.VISIBLE);
            if (TextUtils.equals("运动将终止，是否继续？", hint)) {
                // A null or empty finish text falls back to a default label.
                tvCancel.setText(TextUtils.isEmpty(finishStr) ? "结束" : finishStr);
            }else{
                tvCancel.setText(TextUtils.isEmpty(finishStr) ? "结束" : finishStr);
            }
        }else{
            tvCancel.setVisibility(View.GONE);
        }
        // These checks compare the whole hint text, so any change in wording at the caller loses
        // the custom labels and the full-screen half-transparent window.
        if(TextUtils.equals("你确定要解除连接吗？",hint)){
            tvConfirm.setText("确定");
            window.setBackgroundDrawableResource(R.color.color_half_transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        if(TextUtils.equals("确定要删除此动态?",hint)){
            tvConfirm.setText("确认");
            tvCancel.setText("取消");
            window.setBackgroundDrawableResource(R.color.color_half_transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        if(TextUtils.equals("确定退出吗？退出将不保存草稿",hint)){
            tvConfirm.setText("退出编辑");
            tvCancel.setText("取消");
            window.setBackgroundDrawableResource(R.color.color_half_transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        // The listener runs before dismiss; closing by a tap outside or the back key calls neither
        // callback.
        tvCancel.setOnClickListener((v)->{
            onClickListener.onCancel();
            dismiss();
        });
        tvConfirm.setOnClickListener((v)->{
            onClickListener.onConfirm();
            dismiss();
        });
    }
}
