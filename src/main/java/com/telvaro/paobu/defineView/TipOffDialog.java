/*
 * Shows a borderless dialog from the dialog_tip_off layout. Tapping its ll_tip_off row calls the
 * optional listener's onTipOff and then closes the dialog. The static show method builds the
 * dialog with a listener and displays it in one call.
 */
package com.telvaro.paobu.defineView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.telvaro.paobu.R;

public class TipOffDialog extends Dialog {
    private Context context;
    private OnClickListener onClickListener;
    public TipOffDialog(Context context) {
        super(context);
        this.context = context;
    }

    public TipOffDialog(Context context, OnClickListener onClickListener) {
        super(context);
        this.context = context;
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onTipOff();
    }

    /**
     * Returns the dialog already showing, so the caller can dismiss it later.
     */
    public static TipOffDialog show(Context context, OnClickListener onClickListener) {
        TipOffDialog dialog = new TipOffDialog(context, onClickListener);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window background is set to the null_color resource, so only the inflated layout's
        // own drawing is visible.
        getWindow().setBackgroundDrawableResource(R.color.null_color);
        // Tapping outside closes the dialog without calling onTipOff.
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_tip_off);
        LinearLayout tipOffText = findViewById(R.id.ll_tip_off);
        tipOffText.setOnClickListener(view -> {
            // The listener may be null here; only the two-argument constructor and show() set
            // it.
            if (onClickListener != null) {
                onClickListener.onTipOff();
            }
            // The dialog closes on every tap of the row, whether or not a listener was set.
            dismiss();
        });
    }
}
