/*
 * Shows one of several fixed confirm-or-cancel prompts over a full-screen, half-transparent
 * window; an integer type picks the prompt. The static show helper builds the dialog with the type
 * and a callback and shows it. onCreate then fills the title, hint and button labels for types 1
 * to 6. It routes both buttons to the callback and dismisses the dialog after each one.
 */
package com.telvaro.paobu.defineView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvaro.paobu.R;

public class PlanHintDialog extends Dialog {
    private Context context;
    private int type;
    private OnClickListener onClickListener;

    /**
     * This constructor sets neither type nor callback, so type stays 0 and the switch below keeps
     * the layout's own texts.
     */
    public PlanHintDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The title bar is removed before show, because show runs onCreate and setContentView.
     */
    public static PlanHintDialog show(Context context, int type, OnClickListener onClickListener) {
        PlanHintDialog dialog = new PlanHintDialog(context, type, onClickListener);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        return dialog;
    }

    public PlanHintDialog(Context context, int type, OnClickListener onClickListener) {
        super(context, R.style.style_dialog_null_background);
        this.context = context;
        this.type = type;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_exit_hint);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvHint = findViewById(R.id.tv_hint);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);

        window.setBackgroundDrawableResource(R.color.color_half_transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        // A type outside 1 to 6 matches no case, so the layout's default texts stay. Type 2 builds
        // its hint from HTML, so part of that sentence is drawn in a highlight color.
        switch (type) {
            case 1:
                tvTitle.setText("当前正在参加其他计划");
                tvHint.setText("确认加入此计划后，之前正在参与的计划将会自动退出，进度记录不会被保存。");
                tvConfirm.setText("加入");
                break;
            case 2:
                tvTitle.setText("开启日历权限");
                tvHint.setText(Html.fromHtml("请在<font color=\"#28C6C6\">设置-隐私-日历</font>中设置允许乐跑健身访问日历。"));
                tvConfirm.setText("设置");
                break;
            case 3:
                tvTitle.setText("提前训练");
                tvHint.setText("今日将会执行下个训练日的训练内容，下个训练日则调整为休息日。");
                tvConfirm.setText("确定");
                break;
            case 4:
                tvTitle.setText("温馨提示");
                tvHint.setText("注销后你的部分应用信息将丢失且无法恢复找回，提交申请后，工作人员会在7个工作日处理，请再次确定是否注销账号。");
                // Here the labels are swapped: the cancel view reads as confirm and the confirm
                // view reads as cancel. The callback's onCancel therefore runs when the user taps
                // the confirming label.
                tvCancel.setText("确定");
                tvConfirm.setText("取消");
                break;
            case 5:
                tvTitle.setText("温馨提示");
                tvHint.setText("本次测试需要大约5分钟，中途不可暂停退出，请知悉。");
                tvCancel.setText("");
                // Type 5 hides the cancel view, so onConfirm is the only callback method a button
                // can reach.
                tvCancel.setVisibility(View.GONE);
                tvConfirm.setText("继续");
                break;
            case 6:
                tvTitle.setText("温馨提示");
                tvHint.setText("训练未结束");
                tvCancel.setText("结束");
                tvConfirm.setText("继续");
                break;
        }


        // Each button calls the callback before dismiss, so the callback runs while the dialog is
        // still showing. Closing the dialog with back or an outside touch calls neither method.
        tvCancel.setOnClickListener(v -> {
            onClickListener.onCancel();
            dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            onClickListener.onConfirm();
            dismiss();
        });

    }

    public interface OnClickListener {
        void onCancel();

        void onConfirm();
    }
}
