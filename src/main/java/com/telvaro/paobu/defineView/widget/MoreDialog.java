/*
 * A bottom action sheet offering share, a second action and cancel. The int passed to show or the
 * three-argument constructor decides whether the second action reports or deletes, setting both
 * its label and its callback. Each choice calls OnClickListener, then dismisses the sheet.
 */
package com.telvaro.paobu.defineView.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvaro.paobu.R;

public class MoreDialog extends Dialog {

    private Context context;
    private OnClickListener onClickListener;

    /**
     * Builds the dialog with the action-sheet style and shows it at once, returning it so the
     * caller can dismiss it later.
     */
    public static MoreDialog show(Context context, int isMyDynamic, OnClickListener oc) {
        MoreDialog dialog = new MoreDialog(context, isMyDynamic, oc);
        dialog.show();
        return dialog;
    }

    /**
     * Uses the default dialog theme and sets neither a listener nor a mode, so the mode stays 0.
     */
    public MoreDialog(Context context) {
        super(context);
        this.context = context;
    }

    public MoreDialog(Context context, int isMyDynamic, OnClickListener oc) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.isMyDynamic = isMyDynamic;
        this.onClickListener = oc;
    }

    //是否是自己的动态 0：举报 1：删除
    private int isMyDynamic = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.layout_popup_window_more);
        TextView tv_share = (TextView) findViewById(R.id.tv_share);
        TextView tv_tip_off = (TextView) findViewById(R.id.tv_tip_off);
        TextView tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        // The window attributes are applied after setContentView, making the sheet span the full
        // width, size to its content and sit on the bottom edge with no decor padding.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.PopupAnimation);
        window.setBackgroundDrawableResource(R.color.color_gray_dd);

        // Any value other than 0 or 1 keeps the layout's own text, yet a tap on that view still
        // goes to onDelete below.
        if (isMyDynamic == 0) {
            tv_tip_off.setText("举报");
            tv_tip_off.setTextColor(context.getResources().getColor(R.color.color_black_22));
        } else if (isMyDynamic == 1) {
            tv_tip_off.setText("删除");
            tv_tip_off.setTextColor(context.getResources().getColor(R.color.color_red2));
        }

        tv_cancel.setOnClickListener(v -> dismiss());
        tv_share.setOnClickListener(v -> {
            onClickListener.onShare();
            dismiss();
        });

        // The same mode field picks the callback here, so the label and the action match for 0 and
        // 1.
        tv_tip_off.setOnClickListener(v -> {
            if (isMyDynamic == 0) {
                onClickListener.onTipOff();
            } else {
                onClickListener.onDelete();
            }
            dismiss();
        });
    }

    public interface OnClickListener {

        void onShare();

        void onTipOff();

        void onDelete();

    }
}
