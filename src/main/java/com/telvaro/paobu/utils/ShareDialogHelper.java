/*
 * Shows a bottom-sheet share dialog. Its three options each post a ShareTypeEvent (DYNAMIC, CARD
 * or PICTURE) on the default EventBus and then dismiss the dialog, while cancel only dismisses it.
 * showShareDialog inflates the layout, wires the listeners to the dialog made by the builder,
 * applies setBottomStyle and shows the dialog. The helper is a lazily created singleton with no
 * per-dialog state.
 */
package com.telvaro.paobu.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.telvaro.paobu.R;
import com.telvaro.paobu.event.ShareTypeEvent;

import org.greenrobot.eventbus.EventBus;

public class ShareDialogHelper {

    private ShareDialogHelper() {

    }

    private static ShareDialogHelper instance;

    public static ShareDialogHelper getInstance() {
        // Created on first use. The instance stores nothing, and each showShareDialog call builds
        // a new dialog.
        if (instance == null) {
            instance = new ShareDialogHelper();
        }
        return instance;
    }

    private static void onDynamicShareClick(AlertDialog alertDialog, View view) {
        // The dialog itself does nothing with the choice: subscribers to ShareTypeEvent decide
        // what to share. The dialog closes right after the post.
        EventBus.getDefault().post(new ShareTypeEvent(ShareTypeEvent.ShareType.DYNAMIC));
        alertDialog.dismiss();
    }


    private static void onCardShareClick(AlertDialog alertDialog, View view) {
        EventBus.getDefault().post(new ShareTypeEvent(ShareTypeEvent.ShareType.CARD));
        alertDialog.dismiss();
    }

    private static void onPictureShareClick(AlertDialog alertDialog, View view) {
        EventBus.getDefault().post(new ShareTypeEvent(ShareTypeEvent.ShareType.PICTURE));
        alertDialog.dismiss();
    }

    private static void onCancelClick(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }


    protected void setBottomStyle(AlertDialog alertDialog) {
        Window window = alertDialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // Clearing the decor padding lets the content reach the screen edges, so MATCH_PARENT
            // really spans the full width.
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
                // The edited height, width and gravity take effect on the window once they are set
                // back here.
                window.setAttributes(lp);
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.BottomDialog_Animation);
            }
            // 点击window外的区域 是否消失
            alertDialog.setCanceledOnTouchOutside(true);
        }
    }

    public void showShareDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.style_bottom_dialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_share_dialog, null);
        builder.setView(contentView);
        LinearLayout llShareDialogCard = contentView.findViewById(R.id.ll_share_dialog_card);
        LinearLayout llLongPicture = contentView.findViewById(R.id.ll_share_dialog_long_picture);
        LinearLayout llShareDialogDynamic = contentView.findViewById(R.id.ll_share_dialog_dynamic);
        TextView tvShareDialogCancel = contentView.findViewById(R.id.tv_share_dialog_cancel);
        // The dialog is created before the listeners are attached so each lambda can capture it
        // and dismiss it.
        AlertDialog alertDialog = builder.create();
        llShareDialogDynamic.setOnClickListener(v -> {
            onDynamicShareClick(alertDialog, v);
        });
        llShareDialogCard.setOnClickListener(v -> {
            onCardShareClick(alertDialog, v);
        });
        llLongPicture.setOnClickListener(v -> {
            onPictureShareClick(alertDialog, v);
        });
        tvShareDialogCancel.setOnClickListener(v -> {
            onCancelClick(alertDialog, v);
        });
        // Styling is applied before show, so the window opens at the bottom with the slide
        // animation.
        setBottomStyle(alertDialog);
        alertDialog.show();
    }
}
