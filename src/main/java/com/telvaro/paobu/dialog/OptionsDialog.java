package com.telvaro.paobu.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The period record screen's menu: one entry opens the period introduction, the other the AI
 * period settings. Choosing an entry closes the menu and tells the listener which one it was.
 */
public class OptionsDialog {

    public interface OptionsDialogListener {
        void onIntroduceClick();

        void onAiSettingClick();
    }

    public static AlertDialog show(Context context, OptionsDialogListener listener) {
        return new AlertDialog.Builder(context)
                .setItems(new String[]{"生理期介绍", "AI生理期设置"}, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener == null) {
                        return;
                    }
                    if (which == 0) {
                        listener.onIntroduceClick();
                    } else {
                        listener.onAiSettingClick();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
