/*
 * A dialog in the bottom-dialog style whose static show() builds it, removes its title bar, stores
 * the listener and displays it; onCreate then sets the layout, centres it vertically and wires the
 * open button to onConfirm followed by dismiss.
 */
package com.telvaro.paobu.defineView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.telvaro.paobu.R;

public class SVipOpenTipDialog extends Dialog {
    public interface OnClickListener {
        void onCancel();

        void onConfirm();
    }

    private Context context;

    private OnClickListener onClickListener;

    public SVipOpenTipDialog(Context context) {
        super(context, R.style.style_bottom_dialog);
        this.context = context;
    }

    public static SVipOpenTipDialog show(Context context, OnClickListener onclickListener) {
        SVipOpenTipDialog dialog = new SVipOpenTipDialog(context);
        // Must be requested before the content view is set, which happens in onCreate during
        // show().
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.onClickListener = onclickListener;
        dialog.show();
        return dialog;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Touching outside closes the dialog without any listener callback.
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_svip_open_tip);
        getWindow().setGravity(Gravity.CENTER_VERTICAL);

        TextView tv_open_svip = findViewById(R.id.tv_open_svip);
        tv_open_svip.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onConfirm();
            }
            // Dismisses whether or not a listener is set.
            dismiss();
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
