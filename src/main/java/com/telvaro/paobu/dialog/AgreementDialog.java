package com.telvaro.paobu.dialog;

import android.content.Context;
import android.view.View;

import com.telvaro.paobu.defineView.NewSportTipDialog;

/**
 * Asks the user to agree to the minor-user agreement before going on. Agreeing calls onAgree
 * (with no view); declining only closes the dialog.
 */
public class AgreementDialog {

    public static NewSportTipDialog show(Context context, View.OnClickListener onAgree) {
        return NewSportTipDialog.show(context, true, "提示",
                "请您阅读并同意《未成年用户协议》", "同意", "不同意", new NewSportTipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        if (onAgree != null) {
                            onAgree.onClick(null);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
